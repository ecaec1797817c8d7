package unnamed;

import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Small helpers of the editor.
 */
public class EditUtils {
    // The first 20 values are the 4x5 colour matrix; any more are ignored.
    public static void applyColorMatrix(float[] values, ImageView view) {
        view.setColorFilter(new ColorMatrixColorFilter(values));
    }

    public static void addOverlay(int thumbnail, int frame, ArrayList<OverlayItem> items) {
        items.add(new OverlayItem(thumbnail, frame));
    }
}
