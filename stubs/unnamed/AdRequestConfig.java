package unnamed;

// Stand-in for the mobile ads SDK (not served by the registry): an ad request as the editor names it.
public class AdRequestConfig extends InterstitialRequest {
    public AdRequestConfig(AdRequestConfigBuilder builder) {
        super(builder);
    }
}
