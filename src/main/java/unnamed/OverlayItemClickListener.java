/*
 * Maps a tap in the frame list to the OverlayItem at that position in the editor's overlayItems
 * and shows its frame over the photo.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import ixvetix.teddybearphotoframe.Activity.Edit_Activity;

/**
 * Lays the tapped frame over the editor's photo.
 */
public class OverlayItemClickListener implements AdapterView.OnItemClickListener {
    public final Edit_Activity activity;

    public OverlayItemClickListener(Edit_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Setting the resource replaces any earlier frame.
        this.activity.overlayImage.setImageResource(this.activity.overlayItems.get(position).frame);
    }
}
