package unnamed;

// Stand-in for the mobile ads SDK (not served by the registry): wraps the content ad listener for the loader.
public class ContentAdListenerAdapter {
    public ContentAdListenerAdapter(ContentAd.OnContentAdLoadedListener listener) {
    }
}
