package unnamed;

// Stand-in for the mobile ads SDK (not served by the registry): the ad request builder as the editor names it.
public class AdRequestConfigBuilder extends InterstitialRequestBuilder {
}
