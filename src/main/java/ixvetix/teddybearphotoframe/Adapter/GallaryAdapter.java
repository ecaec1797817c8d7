/*
 * Backs a grid of saved images from a list of path strings. getCount and getItem read that list
 * directly, so the grid follows the caller's changes to it once notifyDataSetChanged runs, and
 * getView makes each cell an image 120 dp tall loaded from its path.
 */
package ixvetix.teddybearphotoframe.Adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * My_Creation's grid: a cell per saved image. It keeps the very list it is given, which
 * My_Creation refills after handing it over.
 */
public class GallaryAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<String> paths;

    public GallaryAdapter(Context context, ArrayList<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    @Override
    public int getCount() {
        return this.paths.size();
    }

    @Override
    public Object getItem(int position) {
        return this.paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView cell = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(this.context);
        // 120 dp in pixels, truncated: at density 2.0 a cell is 240 px tall.
        int height = (int) (120 * this.context.getResources().getDisplayMetrics().density);
        cell.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height));
        cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.setImageURI(Uri.parse(this.paths.get(position)));
        return cell;
    }
}
