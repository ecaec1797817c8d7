package unnamed;

// Stand-in for the mobile ads SDK (not served by the registry): the native ad request.
public class NativeAdRequest {
    public NativeAdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
