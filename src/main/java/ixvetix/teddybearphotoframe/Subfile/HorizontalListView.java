package ixvetix.teddybearphotoframe.Subfile;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * The editor's horizontal, scrolling list of frames and stickers: the framework's horizontal
 * AdapterView, with its adapter and item clicks.
 */
@SuppressWarnings("deprecation")
public class HorizontalListView extends Gallery {
    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
