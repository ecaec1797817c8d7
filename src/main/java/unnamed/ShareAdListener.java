package unnamed;

import ixvetix.teddybearphotoframe.Activity.Share_Activity;

/**
 * The ad-event listener of Share_Activity's native ad loader.
 */
public class ShareAdListener extends AdEventListener {
    public final Share_Activity activity;

    public ShareAdListener(Share_Activity activity) {
        this.activity = activity;
    }
}
