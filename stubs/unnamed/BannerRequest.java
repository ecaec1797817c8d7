package unnamed;

// Stand-in for the mobile ads SDK (not served by the registry): the banner's ad request.
public class BannerRequest {
    public BannerRequest(Builder builder) {
    }

    public static class Builder {
        public final InterstitialRequestBuilder options = new InterstitialRequestBuilder();
    }
}
