package unnamed;

// Stand-in for the mobile ads SDK (not served by the registry): the interstitial's listener.
public abstract class InterstitialListener extends AdEventListener {
    public void onAdClicked() {
    }
}
