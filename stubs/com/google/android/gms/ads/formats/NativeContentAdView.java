/*
 * Keeps the asset views and the ad in public fields; setNativeAd only stores the ad, without the
 * click and impression tracking the SDK's view sets up.
 */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.ContentAd;

// Stand-in for the mobile ads SDK (not served by the registry): the content ad's layout; it keeps the asset
// views and the ad that it is handed.
public class NativeContentAdView extends FrameLayout {
    public View headlineView, imageView, bodyView, callToActionView, logoView, advertiserView;
    public ContentAd nativeAd;

    public NativeContentAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
        this.headlineView = view;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setImageView(View view) {
        this.imageView = view;
    }

    public View getImageView() {
        return imageView;
    }

    public void setBodyView(View view) {
        this.bodyView = view;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setCallToActionView(View view) {
        this.callToActionView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setLogoView(View view) {
        this.logoView = view;
    }

    public View getLogoView() {
        return logoView;
    }

    public void setAdvertiserView(View view) {
        this.advertiserView = view;
    }

    public View getAdvertiserView() {
        return advertiserView;
    }

    public void setNativeAd(ContentAd ad) {
        this.nativeAd = ad;
    }
}
