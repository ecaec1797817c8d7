/*
 * Shows each content ad that arrives in Share_Activity's ad slot, in place of the slot's old
 * content.
 */
package unnamed;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.NativeContentAdView;

import ixvetix.teddybearphotoframe.Activity.Share_Activity;
import ixvetix.teddybearphotoframe.R;

/**
 * Lays a loaded content ad out in Share_Activity's ad slot.
 */
public class ShareContentAdListener implements ContentAd.OnContentAdLoadedListener {
    public final Share_Activity activity;

    public ShareContentAdListener(Share_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onContentAdLoaded(ContentAd ad) {
        FrameLayout adSlot = this.activity.findViewById(R.id.fl_adplaceholder);
        // The slot supplies layout params without attaching, so the view is filled before it goes
        // in.
        NativeContentAdView adView = (NativeContentAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_content, adSlot, false);
        Share_Activity.populateContentAdFrom(this.activity, ad, adView);
        // Emptied first so a newer ad replaces the old one instead of stacking.
        adSlot.removeAllViews();
        adSlot.addView(adView);
    }
}
