package unnamed;

import android.content.Context;

// Stand-in for the mobile ads SDK (not served by the registry): the SDK client that makes native ad loaders.
public class AdClient {
    public static final AdClient instance = new AdClient();
    public final LoaderFactory loaderFactory = new LoaderFactory();

    public static class LoaderFactory {
        public NativeAdLoaderBuilder newLoaderBuilder(Context context, String adUnitId, AdapterCreator adapterCreator) {
            return new NativeAdLoaderBuilder();
        }
    }
}
