package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;

import ixvetix.teddybearphotoframe.Activity.MainActivity;
import ixvetix.teddybearphotoframe.Activity.Share_Activity;

/**
 * Runs a second after back on the share screen: opens the home screen, as every other back does.
 */
public class ShareBackPressTask implements Runnable {
    public final Share_Activity activity;
    public final ProgressDialog dialog;

    public ShareBackPressTask(Share_Activity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        this.dialog.dismiss();
        Share_Activity.showInterstitialIfReady(this.activity);
        this.activity.startActivity(new Intent(this.activity, MainActivity.class));
        this.activity.finish();
    }
}
