package unnamed;

// Stand-in for the mobile ads SDK (not served by the registry): an ad request as the crop screen names it.
public class RequestParams extends InterstitialRequest {
    public RequestParams(RequestParamsBuilder builder) {
        super(builder);
    }
}
