package unnamed;

import android.content.Context;

// Stand-in for the mobile ads SDK (not served by the registry): the interstitial as the crop screen names it.
public class InterstitialLoader extends Interstitial {
    public final Controller delegate = this.controller;

    public InterstitialLoader(Context context) {
        super(context);
    }
}
