package unnamed;

// Stand-in for the mobile ads SDK (not served by the registry): wraps the ad-event listener for the loader.
public class AdListenerAdapter {
    public final AdEventListener listener;

    public AdListenerAdapter(AdEventListener listener) {
        this.listener = listener;
    }
}
