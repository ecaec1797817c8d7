package unnamed;

// Stand-in for the mobile ads SDK (not served by the registry): wraps the ad-event listener for the loader.
public class AdListenerAdapter {
    public AdListenerAdapter(AdEventListener listener) {
    }
}
