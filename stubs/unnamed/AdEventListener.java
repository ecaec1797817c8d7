package unnamed;

// Stand-in for the mobile ads SDK (not served by the registry): the ad-event listener. No ad loads here, so
// the SDK calls none of these.
public abstract class AdEventListener {
    public void onAdClosed() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }
}
