package unnamed;

// Stand-in for the mobile ads SDK (not served by the registry): an ad request.
public class InterstitialRequest {
    public InterstitialRequest(InterstitialRequestBuilder builder) {
    }
}
