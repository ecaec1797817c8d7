package unnamed;

// Stand-in for the mobile ads SDK (not served by the registry): the video options of native ads.
public class VideoAdOptions {
    public VideoAdOptions(Builder builder, Object unused) {
    }

    public static class Builder {
    }
}
