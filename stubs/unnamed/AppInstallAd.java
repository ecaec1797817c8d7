package unnamed;

// Stand-in for the mobile ads SDK (not served by the registry): an app-install native ad.
public abstract class AppInstallAd {
    public abstract CharSequence getHeadline();

    public abstract CharSequence getBody();

    public abstract CharSequence getCallToAction();

    public abstract CharSequence getPrice();

    public abstract CharSequence getStore();

    public abstract Double getStarRating();

    public abstract AdVideoController getVideoController();

    public interface OnAppInstallAdLoadedListener {
        void onAppInstallAdLoaded(AppInstallAd ad);
    }
}
