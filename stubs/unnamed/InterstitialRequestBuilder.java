package unnamed;

// Stand-in for the mobile ads SDK (not served by the registry): the ad request builder.
public class InterstitialRequestBuilder {
    public void addTestDevice(String deviceId) {
    }
}
