/*
 * Builds a movable, resizable overlay as a FrameLayout of stacked children: the subclass's
 * content, a white border the same size, and two small controls on top. Moving and resizing both
 * follow the finger in raw screen coordinates through the shared lastX and lastY, which every
 * touch event updates, so each move step applies only the distance since the previous event. The
 * sticker's size lives in its own layout params, which the constructor sets and the resize control
 * edits.
 */
package ixvetix.teddybearphotoframe.Subfile;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ixvetix.teddybearphotoframe.R;

/**
 * A sticker laid on the editor's frame: its content under a border, a control that removes the
 * sticker and one that is dragged to resize it. A one-finger drag moves the sticker.
 */
public abstract class DemoStickerView extends FrameLayout {
    /** Handed in by the editor; it asks nothing of the sticker. */
    public interface StickerCallback {
    }

    public StickerCallback callback;
    public View border;
    public ImageView deleteControl;
    public ImageView scaleControl;
    public float lastX, lastY;

    public DemoStickerView(Context context, StickerCallback callback) {
        super(context);
        this.callback = callback;
        int controlSize = dp(24);
        LayoutParams contentParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Insets the content by half a control on each side, so each control's centre lands on a
        // corner of the border; with 24 dp at density 2 the inset is 24 px.
        contentParams.setMargins(controlSize / 2, controlSize / 2, controlSize / 2, controlSize / 2);
        addView(getMainView(), contentParams);
        GradientDrawable frame = new GradientDrawable();
        frame.setStroke(dp(1), Color.WHITE);
        this.border = new View(context);
        this.border.setBackground(frame);
        // Added after the content, so it draws over it; the controls added next draw over both.
        addView(this.border, new LayoutParams(contentParams));
        this.deleteControl = addControl(R.drawable.ic_sticker_delete, Gravity.TOP | Gravity.START, controlSize);
        this.deleteControl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ViewGroup) getParent()).removeView(DemoStickerView.this);
            }
        });
        this.scaleControl = addControl(R.drawable.ic_sticker_scale, Gravity.BOTTOM | Gravity.END, controlSize);
        this.scaleControl.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                    ViewGroup.LayoutParams params = getLayoutParams();
                    // Grows by the raw finger delta, never below 48 dp: at density 2 a 280 px
                    // sticker dragged 30 px right becomes 310 px, and a drag that would take it
                    // under 96 px stops at 96.
                    params.width = Math.max(dp(48), params.width + (int) (event.getRawX() - lastX));
                    params.height = Math.max(dp(48), params.height + (int) (event.getRawY() - lastY));
                    setLayoutParams(params);
                }
                // Recorded on every event, down included, so the first move measures from where
                // the finger landed.
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            }
        });
        // Starts as a centred 140 dp square; the resize listener then edits these params in
        // pixels.
        setLayoutParams(new FrameLayout.LayoutParams(dp(140), dp(140), Gravity.CENTER));
    }

    /** The sticker's content. Called from this constructor, before a subclass's own fields are set. */
    public abstract View getMainView();

    public ImageView addControl(int drawable, int gravity, int size) {
        ImageView control = new ImageView(getContext());
        control.setImageResource(drawable);
        addView(control, new LayoutParams(size, size, gravity));
        return control;
    }

    public int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public void setControlItemsHidden(boolean hidden) {
        // INVISIBLE rather than GONE keeps the controls' space, so hiding them leaves the content
        // where it was.
        int visibility = hidden ? View.INVISIBLE : View.VISIBLE;
        this.border.setVisibility(visibility);
        this.deleteControl.setVisibility(visibility);
        this.scaleControl.setVisibility(visibility);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Raw coordinates are used because the view moves under the finger, which would shift
            // any coordinates local to it.
            setX(getX() + event.getRawX() - this.lastX);
            setY(getY() + event.getRawY() - this.lastY);
        }
        this.lastX = event.getRawX();
        this.lastY = event.getRawY();
        // The framework turns a touch that ends on the sticker into its click.
        super.onTouchEvent(event);
        return true;
    }
}
