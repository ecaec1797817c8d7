package unnamed;

import android.content.Context;

// Stand-in for the mobile ads SDK (not served by the registry): an interstitial ad. A load request is taken and
// nothing ever loads: isLoaded() stays false and show() does nothing.
public class Interstitial {
    public final Controller controller = new Controller();

    public Interstitial(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdEventListener listener) {
    }

    public boolean isLoaded() {
        return false;
    }

    public static class Controller {
        public void loadAd(InterstitialRequest request) {
        }

        public void show() {
        }
    }
}
