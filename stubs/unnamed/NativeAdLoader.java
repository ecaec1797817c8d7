package unnamed;

import android.content.Context;

// Stand-in for the mobile ads SDK (not served by the registry): the native ad loader. Nothing ever loads.
public class NativeAdLoader {
    public NativeAdLoader(Context context, NativeAdLoaderBuilder built) {
    }

    public void loadAd(NativeAdRequest request) {
    }
}
