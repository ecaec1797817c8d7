/*
 * Shows each app-install ad that arrives in Share_Activity's ad slot, replacing the slot's old
 * content.
 */
package unnamed;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import ixvetix.teddybearphotoframe.Activity.Share_Activity;
import ixvetix.teddybearphotoframe.R;

/**
 * Lays a loaded app-install ad out in Share_Activity's ad slot.
 */
public class ShareAppInstallAdListener implements AppInstallAd.OnAppInstallAdLoadedListener {
    public final Share_Activity activity;

    public ShareAppInstallAdListener(Share_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAppInstallAdLoaded(AppInstallAd ad) {
        FrameLayout adSlot = this.activity.findViewById(R.id.fl_adplaceholder);
        // Inflated with the slot only for layout params; it is attached by hand after
        // Share_Activity fills it.
        NativeAppInstallAdView adView = (NativeAppInstallAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_app_install, adSlot, false);
        Share_Activity.populateAppInstallAdFrom(this.activity, ad, adView);
        // The slot is emptied first so only the newest ad shows.
        adSlot.removeAllViews();
        adSlot.addView(adView);
    }
}
