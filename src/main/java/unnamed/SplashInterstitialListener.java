package unnamed;

import ixvetix.teddybearphotoframe.Activity.SplaceScreenActivity;

/**
 * The splash's interstitial listener: shows the interstitial once it has loaded.
 */
public class SplashInterstitialListener extends InterstitialListener {
    public final SplaceScreenActivity activity;

    public SplashInterstitialListener(SplaceScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        if (this.activity.interstitialAd.isLoaded()) {
            this.activity.interstitialAd.controller.show();
        }
    }
}
