package unnamed;

import android.content.Context;

// Stand-in for the mobile ads SDK (not served by the registry): the adaptive banner size.
public class BannerSize {
    public static BannerSize forWidth(Context context, int width) {
        return new BannerSize();
    }
}
