package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;

import ixvetix.teddybearphotoframe.Activity.Edit_Activity;
import ixvetix.teddybearphotoframe.Activity.Share_Activity;

/**
 * Runs a second after the editor's save: hands the saved file on to the share screen and opens it.
 */
public class AfterSaveRunnable implements Runnable {
    public final Edit_Activity activity;
    public final ProgressDialog dialog;

    public AfterSaveRunnable(Edit_Activity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        this.dialog.dismiss();
        if (this.activity.interstitialAd.isLoaded()) {
            this.activity.interstitialAd.delegate.show();
        }
        // Share_Activity shows AppConfig.finalImagePath.
        AppConfig.finalImagePath = ImageStore.savedPath;
        this.activity.startActivity(new Intent(this.activity, Share_Activity.class));
        this.activity.finish();
    }
}
