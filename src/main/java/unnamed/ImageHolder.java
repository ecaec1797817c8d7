package unnamed;

import android.graphics.Bitmap;

/**
 * The crop screen's result, scaled to fit the screen.
 */
public class ImageHolder {
    public static Bitmap croppedBitmap;
}
