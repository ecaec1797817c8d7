package unnamed;

// Stand-in for the mobile ads SDK (not served by the registry): the ad request builder as the crop screen names it.
public class RequestParamsBuilder extends InterstitialRequestBuilder {
}
