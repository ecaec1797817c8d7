package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Colours a crop-mode icon (its tint) or label (its text) with a colour resource.
 */
public class ViewTint {
    public static void apply(Context context, int colorResource, View view) {
        int color = ContextCompat.getColor(context, colorResource);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageTintList(ColorStateList.valueOf(color));
        } else if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        }
    }
}
