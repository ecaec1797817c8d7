/*
 * All framing works from the bitmap last given to setImageBitmap, so one must be set before
 * rotateImage or getCroppedBitmap, and onDraw draws no outline until then. setCropMode and
 * setCustomRatio only choose the ratio and redraw; frameRect turns it into image pixels, which
 * onDraw maps through the image matrix onto the view and getCroppedBitmap copies out. rotateImage
 * builds a turned bitmap and passes it back through setImageBitmap, so later frames use its
 * swapped size.
 */
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

// Small working replacement for the crop view library (not served by the registry): it shows the
// image with its crop frame outlined and crops the largest frame of the mode's ratio, centred in
// the image. There is no touch editing of the frame.
public class CropImageView extends ImageView {
    public enum CropMode { FIT_IMAGE, FREE, SQUARE, RATIO_3_4, RATIO_4_3, RATIO_9_16, RATIO_16_9, CIRCLE, CIRCLE_SQUARE, CUSTOM }

    public enum RotateDegrees { ROTATE_90D, ROTATE_M90D }

    public Bitmap source;
    public CropMode cropMode = CropMode.SQUARE;
    public int customRatioX = 1, customRatioY = 1;
    public final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        this.source = bitmap;
        super.setImageBitmap(bitmap);
    }

    public void setCropMode(CropMode mode) {
        this.cropMode = mode;
        invalidate();
    }

    public void setCustomRatio(int ratioX, int ratioY) {
        this.customRatioX = ratioX;
        this.customRatioY = ratioY;
        setCropMode(CropMode.CUSTOM);
    }

    /** Turns the held image by a quarter, clockwise for ROTATE_90D. */
    public void rotateImage(RotateDegrees degrees) {
        int width = source.getWidth(), height = source.getHeight();
        int[] in = new int[width * height];
        int[] out = new int[width * height];
        source.getPixels(in, 0, width, 0, 0, width, height);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int target = degrees == RotateDegrees.ROTATE_90D ? x * height + (height - 1 - y) : (width - 1 - x) * height + y;
                out[target] = in[y * width + x];
            }
        }
        setImageBitmap(Bitmap.createBitmap(out, height, width, Bitmap.Config.ARGB_8888));
    }

    /** The crop frame in image pixels: the largest of the mode's ratio, centred. */
    public Rect frameRect(int width, int height) {
        int ratioX, ratioY;
        switch (cropMode) {
            case SQUARE: case CIRCLE: case CIRCLE_SQUARE: ratioX = 1; ratioY = 1; break;
            case RATIO_3_4: ratioX = 3; ratioY = 4; break;
            case RATIO_4_3: ratioX = 4; ratioY = 3; break;
            case RATIO_9_16: ratioX = 9; ratioY = 16; break;
            case RATIO_16_9: ratioX = 16; ratioY = 9; break;
            case CUSTOM: ratioX = customRatioX; ratioY = customRatioY; break;
            default: return new Rect(0, 0, width, height);
        }
        int frameWidth = width, frameHeight = height;
        if ((long) width * ratioY > (long) height * ratioX) {
            frameWidth = height * ratioX / ratioY;
        } else {
            frameHeight = width * ratioY / ratioX;
        }
        int left = (width - frameWidth) / 2, top = (height - frameHeight) / 2;
        return new Rect(left, top, left + frameWidth, top + frameHeight);
    }

    /** The image inside the frame; for CIRCLE the pixels outside the inscribed circle are transparent. */
    public Bitmap getCroppedBitmap() {
        Rect frame = frameRect(source.getWidth(), source.getHeight());
        int width = frame.width(), height = frame.height();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, frame.left, frame.top, width, height);
        if (cropMode == CropMode.CIRCLE) {
            float radius = width / 2f;
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    float dx = x + 0.5f - radius, dy = y + 0.5f - radius;
                    if (dx * dx + dy * dy > radius * radius) {
                        pixels[y * width + x] = Color.TRANSPARENT;
                    }
                }
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (source == null) {
            return;
        }
        RectF frame = new RectF(frameRect(source.getWidth(), source.getHeight()));
        getImageMatrix().mapRect(frame);
        frame.offset(getPaddingLeft(), getPaddingTop());
        if (cropMode == CropMode.CIRCLE || cropMode == CropMode.CIRCLE_SQUARE) {
            canvas.drawOval(frame, framePaint);
        } else {
            canvas.drawRect(frame, framePaint);
        }
    }
}
