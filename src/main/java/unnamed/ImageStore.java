package unnamed;

import android.graphics.Bitmap;

/**
 * The editor's pictures: the photo it shows, and the picture it last saved with its path.
 */
public class ImageStore {
    public static Bitmap sourceBitmap;
    public static Bitmap savedBitmap;
    public static String savedPath;
}
