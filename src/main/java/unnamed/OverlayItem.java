package unnamed;

/**
 * One frame of the frame list: its thumbnail and the frame laid over the photo.
 */
public class OverlayItem {
    public int thumbnail;
    public int frame;

    public OverlayItem(int thumbnail, int frame) {
        this.thumbnail = thumbnail;
        this.frame = frame;
    }
}
