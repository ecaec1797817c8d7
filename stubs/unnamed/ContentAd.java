package unnamed;

// Stand-in for the mobile ads SDK (not served by the registry): a content native ad.
public abstract class ContentAd {
    public abstract CharSequence getHeadline();

    public abstract CharSequence getBody();

    public abstract CharSequence getCallToAction();

    public abstract CharSequence getAdvertiser();

    public interface OnContentAdLoadedListener {
        void onContentAdLoaded(ContentAd ad);
    }
}
