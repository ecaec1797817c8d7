package unnamed;

import ixvetix.teddybearphotoframe.Activity.My_Creation;

/**
 * The ad-event listener of My_Creation's native ad loader.
 */
public class MyCreationAdListener extends AdEventListener {
    public final My_Creation activity;

    public MyCreationAdListener(My_Creation activity) {
        this.activity = activity;
    }
}
