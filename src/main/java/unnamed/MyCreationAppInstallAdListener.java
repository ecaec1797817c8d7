/*
 * Fills My_Creation's ad slot with each app-install ad that arrives, replacing whatever the slot
 * held.
 */
package unnamed;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import ixvetix.teddybearphotoframe.Activity.My_Creation;
import ixvetix.teddybearphotoframe.R;

/**
 * Lays a loaded app-install ad out in My_Creation's ad slot.
 */
public class MyCreationAppInstallAdListener implements AppInstallAd.OnAppInstallAdLoadedListener {
    public final My_Creation activity;

    public MyCreationAppInstallAdListener(My_Creation activity) {
        this.activity = activity;
    }

    @Override
    public void onAppInstallAdLoaded(AppInstallAd ad) {
        FrameLayout adSlot = this.activity.findViewById(R.id.fl_adplaceholder);
        // The slot is passed only for layout params; attachToRoot false leaves the adding to the
        // lines below.
        NativeAppInstallAdView adView = (NativeAppInstallAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_app_install, adSlot, false);
        My_Creation.populateAppInstallAdFrom(this.activity, ad, adView);
        // Clearing first means a later ad replaces the earlier one rather than stacking.
        adSlot.removeAllViews();
        adSlot.addView(adView);
    }
}
