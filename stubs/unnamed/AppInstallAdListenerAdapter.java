package unnamed;

// Stand-in for the mobile ads SDK (not served by the registry): wraps the app-install ad listener for the loader.
public class AppInstallAdListenerAdapter {
    public AppInstallAdListenerAdapter(AppInstallAd.OnAppInstallAdLoadedListener listener) {
    }
}
