package unnamed;

// Stand-in for the mobile ads SDK (not served by the registry): the native ad options.
public class NativeAdConfig {
    public static class Builder {
        public VideoAdOptions videoOptions;

        public NativeAdConfig build() {
            return new NativeAdConfig();
        }
    }
}
