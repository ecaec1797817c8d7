/*
 * Puts each content ad that arrives into My_Creation's ad slot, in place of what was there.
 */
package unnamed;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.NativeContentAdView;

import ixvetix.teddybearphotoframe.Activity.My_Creation;
import ixvetix.teddybearphotoframe.R;

/**
 * Lays a loaded content ad out in My_Creation's ad slot.
 */
public class MyCreationContentAdListener implements ContentAd.OnContentAdLoadedListener {
    public final My_Creation activity;

    public MyCreationContentAdListener(My_Creation activity) {
        this.activity = activity;
    }

    @Override
    public void onContentAdLoaded(ContentAd ad) {
        FrameLayout adSlot = this.activity.findViewById(R.id.fl_adplaceholder);
        // Inflated against the slot for its layout params but not attached, so it is added only
        // once, below.
        NativeContentAdView adView = (NativeContentAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_content, adSlot, false);
        My_Creation.populateContentAdFrom(this.activity, ad, adView);
        // Without this clear, each new ad would stack on the old one.
        adSlot.removeAllViews();
        adSlot.addView(adView);
    }
}
