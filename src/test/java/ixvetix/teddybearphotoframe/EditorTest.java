/*
 * Drives the photo editor under Robolectric, opening it in @Before on a plain 200x100 bitmap
 * placed in ImageStore.sourceBitmap. Each test clicks views by id and reads the editor's public
 * fields. Effects are checked through the colour filter on the edited image, frames and stickers
 * through mainFrame's children, and drag and pinch through the image matrix. Save is checked
 * through the written file, the toast and the broadcast. touch builds multi-pointer MotionEvents
 * for dispatchTouchEvent, and the text test hands TextDemoActivity's result back through the
 * shadow's receiveResult.
 */
package ixvetix.teddybearphotoframe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

import ixvetix.teddybearphotoframe.Activity.Edit_Activity;
import ixvetix.teddybearphotoframe.Activity.Share_Activity;
import ixvetix.teddybearphotoframe.Subfile.StickerImageView;
import ixvetix.teddybearphotoframe.Subfile.TextDemoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppConfig;
import unnamed.ImageStore;

/** The editor: effects, frames, stickers, text, touch, save and panels. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    Edit_Activity editor;

    @Before
    public void openEditorOnPhoto() {
        // Moves the public folders into Robolectric's external storage, so the save test writes
        // into DCIM there and can find the file.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        Bitmap photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(180, 140, 90));
        // Must be set before the editor opens: it shows the bitmap from this static field, and the
        // intent passed is null.
        ImageStore.sourceBitmap = photo;
        editor = ScreensTest.open(Edit_Activity.class, null);
    }

    /**
     * Copies out the 20 values of the view's colour matrix. A filter of another type throws
     * ClassCastException, and a missing filter throws NullPointerException.
     */
    static float[] matrixOf(ImageView view) {
        ColorMatrix matrix = new ColorMatrix();
        ((ColorMatrixColorFilter) view.getColorFilter()).getColorMatrix(matrix);
        return matrix.getArray();
    }

    void click(int id) {
        editor.findViewById(id).performClick();
    }

    @Test
    public void eachEffectButtonPreviewsItsOwnEffect() {
        int[] ids = {R.id.ef_original, R.id.ef1, R.id.ef2, R.id.ef3, R.id.ef4, R.id.ef5, R.id.ef6, R.id.ef7, R.id.ef8,
                R.id.ef9, R.id.ef10, R.id.ef11, R.id.ef12, R.id.ef13, R.id.ef14, R.id.ef15, R.id.ef16, R.id.ef17,
                R.id.ef18, R.id.ef19, R.id.ef20, R.id.ef21, R.id.ef22};
        // Each button carries its own effect as its filter, and a click must copy exactly that
        // matrix onto the photo; a delta of 0 demands equal values.
        for (int id : ids) {
            click(id);
            assertArrayEquals(matrixOf((ImageView) editor.findViewById(id)), matrixOf(editor.editedImage), 0f);
        }
        // Without this check, buttons that all shared one matrix would still pass the loop above.
        assertFalse(java.util.Arrays.equals(matrixOf(editor.effect2Button), matrixOf(editor.effect4Button)));
    }

    @Test
    public void tappedFrameLiesOverThePhoto() {
        click(R.id.overlay);
        assertEquals(20, editor.overlayList.getAdapter().getCount());
        // Position 3 is the fourth frame, so it must load f4.
        editor.overlayList.performItemClick(null, 3, 3);
        assertEquals(R.drawable.f4, shadowOf(editor.overlayImage.getDrawable()).getCreatedFromResId());
        assertEquals(editor.mainFrame, editor.overlayImage.getParent());
        // A higher child index is drawn later, so the frame is painted over the photo.
        assertTrue(editor.mainFrame.indexOfChild(editor.overlayImage) > editor.mainFrame.indexOfChild(editor.editedImage));
    }

    StickerImageView addSticker(int position) {
        editor.stickersList.performItemClick(null, position, position);
        // Each sticker is appended as mainFrame's last child, which is how the helper finds it.
        return (StickerImageView) editor.mainFrame.getChildAt(editor.mainFrame.getChildCount() - 1);
    }

    @Test
    public void stickersAreAddedMovedAndShowTheirOwnControls() {
        click(R.id.stickers);
        assertEquals(22, editor.stickersList.getAdapter().getCount());
        StickerImageView first = addSticker(0);
        // Position 21 is the last of the 22 cells and gives st24, so drawable numbers do not
        // follow positions.
        StickerImageView second = addSticker(21);
        // A positive id means the editor gave the sticker a generated id, which it keeps in
        // stickerIds.
        assertTrue(first.getId() > 0);
        assertTrue(editor.stickerIds.contains(second.getId()));
        assertEquals(R.drawable.st24, shadowOf(second.imageView.getDrawable()).getCreatedFromResId());

        // Tapping the frame hides every sticker's controls; tapping one sticker then shows only
        // its own border.
        click(R.id.main_frm);
        assertEquals(View.INVISIBLE, first.deleteControl.getVisibility());
        assertEquals(View.INVISIBLE, second.scaleControl.getVisibility());
        first.performClick();
        assertEquals(View.VISIBLE, first.border.getVisibility());
        assertEquals(View.INVISIBLE, second.border.getVisibility());

        float x = first.getX();
        first.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
        // The pointer moves 30 px right of the down point (40 - 10), so the sticker's x must grow
        // by 30.
        first.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 40, 25));
        assertEquals(x + 30, first.getX(), 0.01f);
        second.deleteControl.performClick();
        // indexOfChild gives -1 once the delete control has removed the sticker from mainFrame.
        assertEquals(-1, editor.mainFrame.indexOfChild(second));
    }

    @Test
    public void typedTextComesBackAsSticker() {
        click(R.id.text);
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        // Code 12 is the request code used below to feed results back.
        assertEquals(12, request.requestCode);
        TextDemoActivity textScreen = ScreensTest.open(TextDemoActivity.class, request.intent);
        // With the field empty, Done only shows a toast and the screen stays open.
        textScreen.findViewById(R.id.btn_done).performClick();
        assertEquals("Please enter text", ShadowToast.getTextOfLatestToast());
        assertFalse(textScreen.isFinishing());

        ((EditText) textScreen.findViewById(R.id.et_text)).setText("Teddy");
        textScreen.findViewById(R.id.btn_done).performClick();
        assertTrue(textScreen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(textScreen).getResultCode());
        // The text comes back through the static TextDemoActivity.textBitmap, since the result
        // intent is null.
        assertTrue(TextDemoActivity.textBitmap.getWidth() > 0);

        int children = editor.mainFrame.getChildCount();
        // receiveResult matches the recorded request and calls onActivityResult with code 12,
        // which appends one sticker at the old child count.
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, null);
        StickerImageView sticker = (StickerImageView) editor.mainFrame.getChildAt(children);
        assertSame(TextDemoActivity.textBitmap, ((BitmapDrawable) sticker.imageView.getDrawable()).getBitmap());

        // A second call adds a second text sticker at children + 1, so the test can check that
        // selecting one leaves the other's border hidden.
        editor.onActivityResult(12, Activity.RESULT_OK, null);
        click(R.id.main_frm);
        sticker.performClick();
        assertEquals(View.VISIBLE, sticker.border.getVisibility());
        assertEquals(View.INVISIBLE, ((StickerImageView) editor.mainFrame.getChildAt(children + 1)).border.getVisibility());
    }

    static MotionEvent touch(int action, float... xy) {
        // Values are read as x,y pairs, one pair per pointer, with ids 0 to n-1; an odd last value
        // is dropped because count rounds down.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // Down and event time are both now. After the coords come meta state, button state, x and
        // y precision of 1, device id, edge flags, source and flags.
        return MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    float[] imageMatrix() {
        float[] values = new float[9];
        editor.editedImage.getImageMatrix().getValues(values);
        return values;
    }

    @Test
    public void photoIsDraggedAndPinchZoomed() {
        float[] before = imageMatrix();
        editor.editedImage.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 50, 50));
        editor.editedImage.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 80, 90));
        editor.editedImage.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 80, 90));
        float[] dragged = imageMatrix();
        // A drag from (50,50) to (80,90) must move the translation by exactly (30,40).
        assertEquals(before[Matrix.MTRANS_X] + 30, dragged[Matrix.MTRANS_X], 0.01f);
        assertEquals(before[Matrix.MTRANS_Y] + 40, dragged[Matrix.MTRANS_Y], 0.01f);

        editor.editedImage.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        // The pointer index goes into the action's index bits: pointer 1 joins at (140,100), 40 px
        // from the first finger.
        editor.editedImage.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 140, 100));
        editor.editedImage.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 100, 100, 180, 100));
        // The fingers go from 40 px to 80 px apart, twice the distance, so the scale must double.
        assertEquals(dragged[Matrix.MSCALE_X] * 2, imageMatrix()[Matrix.MSCALE_X], 0.01f);
    }

    @Test
    public void saveWritesPaintedAreaAndOpensShare() {
        click(R.id.save);
        File saved = new File(ImageStore.savedPath);
        // Save writes the file into DCIM/Teddy Bear Photo Frame, the same folder that
        // ScreensTest.creationsFolder builds.
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Teddy Bear Photo Frame"), saved.getParentFile());
        assertTrue(saved.getName().endsWith(".jpeg"));
        assertEquals("Image Saved", ShadowToast.getTextOfLatestToast());
        // The save sends a broadcast whose data is the saved file's path.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(saved.getPath(), scan.getData().getPath());
        Bitmap written = BitmapFactory.decodeFile(saved.getPath());
        // The transparent rest of the frame is cut off: what is left is the 2:1 photo as painted.
        assertEquals(ImageStore.savedBitmap.getWidth(), written.getWidth());
        // The photo is 200x100, so the written image keeps that 2:1 ratio while being shorter than
        // the frame view.
        assertEquals(written.getWidth(), 2 * written.getHeight());
        assertTrue(written.getHeight() < editor.mainFrame.getHeight());

        // Share opens only after 1 s of looper time, and AppConfig.finalImagePath carries the file
        // path to it.
        ScreensTest.idle(1000);
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(saved.getPath(), AppConfig.finalImagePath);
        Share_Activity share = ScreensTest.open(Share_Activity.class, next);
        assertEquals(saved.getPath(), ((TextView) share.findViewById(R.id.tvFinalImagePath)).getText().toString());
    }

    @Test
    public void cropToContentKeepsPaintedPixelsOnly() {
        Bitmap bitmap = Bitmap.createBitmap(6, 5, Bitmap.Config.ARGB_8888);
        // A fully transparent bitmap gives null.
        assertNull(editor.cropToContent(bitmap));
        bitmap.setPixel(1, 2, 0x80FF0000);
        bitmap.setPixel(3, 4, Color.BLUE);
        // Pixels at (1,2) and (3,4) bound columns 1 to 3 and rows 2 to 4, a 3x3 crop; the
        // half-transparent red counts as painted, and the blue pixel moves from (3,4) to (2,2).
        Bitmap cropped = editor.cropToContent(bitmap);
        assertEquals(3, cropped.getWidth());
        assertEquals(3, cropped.getHeight());
        assertEquals(Color.BLUE, cropped.getPixel(2, 2));
    }

    @Test
    public void openingOnePanelClosesTheOthers() {
        // Only one panel is open at a time, and close_all_list hides allList together with the
        // panel inside it.
        click(R.id.effect);
        assertEquals(View.VISIBLE, editor.effectScrollView.getVisibility());
        click(R.id.overlay);
        assertEquals(View.VISIBLE, editor.overlayList.getVisibility());
        assertEquals(View.GONE, editor.effectScrollView.getVisibility());
        click(R.id.stickers);
        assertEquals(View.VISIBLE, editor.stickersList.getVisibility());
        assertEquals(View.GONE, editor.overlayList.getVisibility());
        click(R.id.close_all_list);
        assertEquals(View.GONE, editor.allList.getVisibility());
        assertEquals(View.GONE, editor.stickersList.getVisibility());
        assertNotNull(editor.findViewById(R.id.HL_Effact));
    }
}
