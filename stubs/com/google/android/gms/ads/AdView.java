package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import unnamed.BannerRequest;
import unnamed.BannerSize;

// Stand-in for the mobile ads SDK (not served by the registry): the banner view, an empty layout. No banner ever loads.
public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(BannerSize size) {
    }

    public void loadAd(BannerRequest request) {
    }

    public void destroy() {
    }

    public void pause() {
    }

    public void resume() {
    }
}
