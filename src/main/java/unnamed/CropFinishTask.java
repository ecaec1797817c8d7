package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;

import ixvetix.teddybearphotoframe.Activity.Edit_Activity;
import ixvetix.teddybearphotoframe.Activity.activity_crop;

/**
 * Runs a second after Done on the crop screen: hands the crop on to the editor and opens it.
 */
public class CropFinishTask implements Runnable {
    public final activity_crop activity;
    public final ProgressDialog dialog;

    public CropFinishTask(activity_crop activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        this.dialog.dismiss();
        if (this.activity.interstitialAd.isLoaded()) {
            this.activity.interstitialAd.delegate.show();
        }
        // Edit_Activity shows ImageStore.sourceBitmap.
        ImageStore.sourceBitmap = ImageHolder.croppedBitmap;
        this.activity.startActivity(new Intent(this.activity, Edit_Activity.class));
        this.activity.finish();
    }
}
