package unnamed;

// Stand-in for the mobile ads SDK (not served by the registry): the native ad's image type.
public class NativeAdModel {
    public abstract static class Image {
    }
}
