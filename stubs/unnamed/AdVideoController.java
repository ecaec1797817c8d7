package unnamed;

// Stand-in for the mobile ads SDK (not served by the registry): the video controller of a native ad. These ads
// carry no video.
public class AdVideoController {
    public void setLifecycleCallbacks(LifecycleCallbacks callbacks) {
    }

    public boolean hasVideoContent() {
        return false;
    }

    public abstract static class LifecycleCallbacks {
        public void onVideoEvent() {
        }
    }
}
