package unnamed;

import android.graphics.drawable.Drawable;

// Stand-in for the mobile ads SDK (not served by the registry): an image of a native ad.
public class ImageAsset extends NativeAdModel.Image {
    public final Drawable drawable;

    public ImageAsset(Drawable drawable) {
        this.drawable = drawable;
    }
}
