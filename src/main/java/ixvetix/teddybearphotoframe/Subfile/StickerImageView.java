package ixvetix.teddybearphotoframe.Subfile;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

/**
 * A sticker whose content is an image: a drawable from the sticker list, or the text screen's bitmap.
 */
public class StickerImageView extends DemoStickerView {
    public ImageView imageView;

    public StickerImageView(Context context, StickerCallback callback) {
        super(context, callback);
    }

    @Override
    public View getMainView() {
        if (this.imageView == null) {
            this.imageView = new ImageView(getContext());
            this.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        return this.imageView;
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.imageView.setImageBitmap(bitmap);
    }

    public void setImageResource(int resource) {
        this.imageView.setImageResource(resource);
    }
}
