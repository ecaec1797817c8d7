package unnamed;

import android.content.Context;

// Stand-in for the mobile ads SDK (not served by the registry): the interstitial as the editor names it.
public class InterstitialAdHolder extends Interstitial {
    public final Controller delegate = this.controller;

    public InterstitialAdHolder(Context context) {
        super(context);
    }
}
