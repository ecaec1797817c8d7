/*
 * Keeps two matrices: the one shown and a copy taken when a drag or pinch starts. Every move
 * rebuilds the shown matrix from that copy plus the whole offset or scale since the gesture began,
 * so small per-event errors never accumulate. When a second finger lands or one lifts, a new copy
 * is taken so the next step continues from what is on screen.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Moves the editor's photo with one finger and pinch-zooms it with two, through the ImageView's
 * image matrix.
 */
public class ImageTouchListener implements View.OnTouchListener {
    public final Matrix matrix = new Matrix();
    public final Matrix savedMatrix = new Matrix();
    public final PointF start = new PointF();
    public final PointF middle = new PointF();
    public float startDistance;
    public boolean zooming;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ImageView imageView = (ImageView) view;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Starts from where the photo is drawn now, then keeps it in matrix mode.
                this.matrix.set(imageView.getImageMatrix());
                imageView.setScaleType(ImageView.ScaleType.MATRIX);
                this.savedMatrix.set(this.matrix);
                this.start.set(event.getX(), event.getY());
                this.zooming = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                this.startDistance = distance(event);
                // Fingers closer than 10 px don't start a pinch, which keeps the later scale from
                // dividing by a distance near zero.
                if (this.startDistance > 10f) {
                    this.savedMatrix.set(this.matrix);
                    this.middle.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    this.zooming = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                this.matrix.set(this.savedMatrix);
                if (this.zooming) {
                    // Ratio of current to starting spread: fingers 200 px apart that move to 300
                    // px scale the image by 1.5 about their starting midpoint.
                    float scale = distance(event) / this.startDistance;
                    this.matrix.postScale(scale, scale, this.middle.x, this.middle.y);
                } else {
                    this.matrix.postTranslate(event.getX() - this.start.x, event.getY() - this.start.y);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger that stays goes on dragging from where it is.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                this.savedMatrix.set(this.matrix);
                this.start.set(event.getX(remaining), event.getY(remaining));
                this.zooming = false;
                break;
            // Other actions, such as the last finger lifting, leave the image where it is.
            default:
                return true;
        }
        imageView.setImageMatrix(this.matrix);
        return true;
    }

    /**
     * Distance between the first two pointers; callers reach it only once two are down.
     */
    public static float distance(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }
}
