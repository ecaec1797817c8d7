/*
 * Runs the photo editing screen: the picture in ImageStore.sourceBitmap is shown inside a frame
 * layout, and the user can apply effects to it, choose an overlay, and place image or text
 * stickers on top of it. One click handler dispatches on view ids. Each tool button first hides
 * every panel, then shows the shared bottom container with a single list. Stickers are views added
 * to the frame, and their ids are kept in stickerIds so their controls can be hidden together.
 * Saving draws the frame into a bitmap, trims transparent edges, writes a JPEG under DCIM, records
 * the result in ImageStore and, after one second, hands off to AfterSaveRunnable.
 */
package ixvetix.teddybearphotoframe.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

import ixvetix.teddybearphotoframe.R;
import ixvetix.teddybearphotoframe.Subfile.DemoStickerView;
import ixvetix.teddybearphotoframe.Subfile.HorizontalListView;
import ixvetix.teddybearphotoframe.Subfile.StickerImageView;
import ixvetix.teddybearphotoframe.Subfile.TextDemoActivity;

import unnamed.AdEventListener;
import unnamed.AdRequestConfig;
import unnamed.AdRequestConfigBuilder;
import unnamed.AfterSaveRunnable;
import unnamed.EditUtils;
import unnamed.EffectFilters;
import unnamed.ImageStore;
import unnamed.ImageTouchListener;
import unnamed.InterstitialAdHolder;
import unnamed.OverlayAdapter;
import unnamed.OverlayItem;
import unnamed.OverlayItemClickListener;
import unnamed.StickerAdapter;

public class Edit_Activity extends AppCompatActivity implements View.OnClickListener {
    /**
     * allList is the shared container for the overlay, sticker and effect panels; it is shown
     * together with exactly one of them and hidden by hideAllPanels.
     */
    public LinearLayout allList, saveButton, overlayButton, effectButton, textButton, stickersButton;
    public ImageView overlayImage, editedImage, closeAllButton, originalEffectButton;
    public ImageView effect1Button, effect2Button, effect3Button, effect4Button, effect5Button, effect6Button;
    public ImageView effect7Button, effect8Button, effect9Button, effect10Button, effect11Button, effect12Button;
    public ImageView effect13Button, effect14Button, effect15Button, effect16Button, effect17Button, effect18Button;
    public ImageView effect19Button, effect20Button, effect21Button, effect22Button;
    public FrameLayout mainFrame;
    public HorizontalScrollView effectScrollView;
    public HorizontalListView overlayList;
    public HorizontalListView stickersList;
    /**
     * Rebuilt each time the sticker panel opens; a click position in stickersList is used as an
     * index into this list, so its order must match what StickerAdapter shows.
     */
    public ArrayList<Integer> stickerResources;
    public InterstitialAdHolder interstitialAd;
    /**
     * Ids of every sticker added to mainFrame, from the sticker list or the text screen; in this
     * class entries are only appended, never removed, so hideStickerControls walks all of them.
     */
    public ArrayList<Integer> stickerIds = new ArrayList<>();

    public ArrayList<OverlayItem> overlayItems;
    /**
     * Holds the id of the most recently added sticker; it is overwritten by each new sticker.
     */
    public int currentStickerId;
    public Integer selectedStickerResource;
    public StickerImageView currentSticker;
    public StickerAdapter stickerAdapter;

    /**
     * An empty callback implementation that is handed to every StickerImageView this activity
     * creates.
     */
    public DemoStickerView.StickerCallback stickerListener = new DemoStickerView.StickerCallback() {
    };

    // Hides the controls of every sticker placed on the given activity.
    public static void hideAllStickerControls(Edit_Activity activity) {
        activity.hideStickerControls();
    }

    /**
     * Collapses the bottom container and all three lists, then hides sticker controls; every
     * panel-opening case calls this first, so at most one list is visible at a time.
     */
    public final void hideAllPanels() {
        this.allList.setVisibility(View.GONE);
        this.overlayList.setVisibility(View.GONE);
        this.stickersList.setVisibility(View.GONE);
        this.effectScrollView.setVisibility(View.GONE);
        hideStickerControls();
    }

    /**
     * Must run after createInterstitialAd has set interstitialAd, because it loads through that
     * holder's delegate; onCreate keeps this order.
     */
    public void loadAd() {
        AdRequestConfigBuilder builder = new AdRequestConfigBuilder();
        builder.addTestDevice("YOUR_TEST_DEVICE_ID");
        this.interstitialAd.delegate.loadAd(new AdRequestConfig(builder));
    }

    /**
     * Looks up each stored id in mainFrame; a missing id gives null, and null fails instanceof, so
     * stale or unknown ids are skipped rather than throwing.
     */
    public final void hideStickerControls() {
        for (int i = 0; i < this.stickerIds.size(); i++) {
            View childAt = this.mainFrame.findViewById(this.stickerIds.get(i).intValue());
            if (childAt instanceof StickerImageView) {
                ((StickerImageView) childAt).setControlItemsHidden(true);
            }
        }
    }

    /**
     * Builds the interstitial holder with the ad unit id from string resources; only the close
     * event does anything.
     */
    public InterstitialAdHolder createInterstitialAd() {
        InterstitialAdHolder ad = new InterstitialAdHolder(this);
        ad.setAdUnitId(getString(R.string.AdMob_InterstitialAd));
        ad.setAdListener(new AdEventListener() {
            @Override
            public void onAdClosed() {
                // Requests a new ad as soon as the shown one closes, so the next display has one
                // loaded.
                Edit_Activity.this.loadAd();
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLoaded() {
            }
        });
        return ad;
    }

    /**
     * Turns the bitmap left in TextDemoActivity.textBitmap into a new sticker when the text screen
     * returns RESULT_OK; a cancelled result adds nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 12 is the request code used when the text screen is started from the text button.
        if (resultCode == RESULT_OK && requestCode == 12) {
            this.currentSticker = new StickerImageView(this, this.stickerListener);
            this.currentSticker.setImageBitmap(TextDemoActivity.textBitmap);
            // A random id is drawn so the sticker can later be found again with findViewById;
            // duplicates are not checked.
            this.currentStickerId = new Random().nextInt();
            int id = this.currentStickerId;
            // id - id*2 equals -id, so a negative id becomes positive, e.g. -5 gives -5 - (-10) =
            // 5. For Integer.MIN_VALUE, id*2 wraps to 0, so the id stays negative.
            if (id < 0) {
                this.currentStickerId = id - (id * 2);
            }
            this.currentSticker.setId(this.currentStickerId);
            this.stickerIds.add(Integer.valueOf(this.currentStickerId));
            // Tapping a sticker reveals only its own controls; tapping the frame background hides
            // them all again through the main_frm case.
            this.currentSticker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((StickerImageView) view).setControlItemsHidden(false);
                }
            });
            // Added last, so the new sticker is drawn above the photo, the overlay and earlier
            // stickers.
            this.mainFrame.addView(this.currentSticker);
        }
    }

    /**
     * Back opens MainActivity as a new screen and finishes this one, so edits here are dropped
     * rather than kept on the back stack.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Every button registered in onCreate routes here; ids with no case fall through to default
     * and do nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_all_list:
                hideAllPanels();
                return;
            case R.id.effect:
                hideAllPanels();
                this.allList.setVisibility(View.VISIBLE);
                this.effectScrollView.setVisibility(View.VISIBLE);
                return;
            case R.id.ef13:
                // Each applyColorMatrix case passes a fixed float array together with editedImage.
                // To add an effect, add a case here and wire its button in onCreate.
                EditUtils.applyColorMatrix(new float[]{0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                        0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F}, this.editedImage);
                return;
            case R.id.ef12:
                EditUtils.applyColorMatrix(new float[]{1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                        1.0F, 0.0F, 90.0F, 0.213F, 0.715F, 0.072F, 0.0F, 255.0F}, this.editedImage);
                return;
            case R.id.ef11:
                EditUtils.applyColorMatrix(new float[]{1.0F, 0.0F, 0.0F, 0.0F, -60.0F, 0.0F, 1.0F, 0.0F, 0.0F, -60.0F, 0.0F, 0.0F,
                        1.0F, 0.0F, -90.0F, -0.213F, -0.715F, -0.072F, 0.0F, 255.0F}, this.editedImage);
                return;
            case R.id.ef10:
                EditUtils.applyColorMatrix(new float[]{1.0F, 0.0F, 0.0F, 0.0F, -60.0F, 0.0F, 1.0F, 0.0F, 0.0F, -60.0F, 0.0F, 0.0F,
                        1.0F, 0.0F, -90.0F, 0.213F, 0.715F, 0.072F, 0.0F, 255.0F}, this.editedImage);
                return;
            case R.id.ef_original:
                EditUtils.applyColorMatrix(new float[]{1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                        1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F}, this.editedImage);
                return;
            case R.id.ef1:
                EditUtils.applyColorMatrix(new float[]{0.213F, 0.715F, 0.072F, 0.0F, 0.0F, 0.213F, 0.715F, 0.072F, 0.0F, 0.0F,
                        0.213F, 0.715F, 0.072F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F}, this.editedImage);
                return;
            case R.id.ef2:
                // ef2, ef4 and ef5 call the same EffectFilters routines that onCreate uses on
                // their buttons, here applied to editedImage.
                EffectFilters.applyEffect2(this.editedImage);
                return;
            case R.id.ef3:
                EditUtils.applyColorMatrix(new float[]{0.5F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.2F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                        -1.8F, 0.0F, 0.0F, -1.0F, 0.0F, 0.0F, 1.0F, 0.0F}, this.editedImage);
                return;
            case R.id.ef4:
                EffectFilters.applyEffect4(this.editedImage);
                return;
            case R.id.ef5:
                EffectFilters.applyEffect5(this.editedImage);
                return;
            case R.id.ef6:
                EditUtils.applyColorMatrix(new float[]{2.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 2.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                        2.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.5F, 0.0F}, this.editedImage);
                return;
            case R.id.ef7:
                EditUtils.applyColorMatrix(new float[]{2.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 2.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                        2.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, -0.1F, -0.1F, -0.1F, 0.0F, 1.0F}, this.editedImage);
                return;
            case R.id.ef8:
                EditUtils.applyColorMatrix(new float[]{0.0F, 0.0F, 0.0F, 0.0F, 60.0F, 0.0F, 0.0F, 0.0F, 0.0F, 60.0F, 0.0F, 0.0F,
                        0.0F, 0.0F, 90.0F, -0.213F, -0.715F, -0.072F, 0.0F, 255.0F}, this.editedImage);
                return;
            case R.id.ef9:
                EditUtils.applyColorMatrix(new float[]{1.0F, 0.0F, 0.0F, 0.0F, -60.0F, 0.0F, 1.0F, 0.0F, 0.0F, -60.0F, 0.0F, 0.0F,
                        1.0F, 0.0F, -90.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F}, this.editedImage);
                return;
            case R.id.ef14:
                EditUtils.applyColorMatrix(new float[]{1.375F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.390625F, 0.0F, 0.0F, 0.0F, 0.0F,
                        0.0F, 1.1640625F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.6796875F, 0.0F}, this.editedImage);
                return;
            case R.id.ef15:
                EditUtils.applyColorMatrix(new float[]{1.5234375F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.203125F, 0.0F, 0.0F, 0.0F,
                        0.0F, 0.0F, 1.015625F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.28125F, 0.0F}, this.editedImage);
                return;
            case R.id.ef16:
                EditUtils.applyColorMatrix(new float[]{1.0390625F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.3671875F, 0.0F, 0.0F, 0.0F,
                        0.0F, 0.0F, 1.5F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.4921875F, 0.0F}, this.editedImage);
                return;
            case R.id.ef17:
                EditUtils.applyColorMatrix(new float[]{1.5625F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.565625F, 0.0F, 0.0F, 0.0F, 0.0F,
                        0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.5234375F, 0.0F}, this.editedImage);
                return;
            case R.id.ef18:
                EditUtils.applyColorMatrix(new float[]{0.9609375F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.6171875F, 0.0F, 0.0F, 0.0F,
                        0.0F, 0.0F, 1.40625F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.8046875F, 0.0F}, this.editedImage);
                return;
            case R.id.ef19:
                EditUtils.applyColorMatrix(new float[]{0.7109375F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.34375F, 0.0F, 0.0F, 0.0F, 0.0F,
                        0.0F, 1.35625F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.9921875F, 0.0F}, this.editedImage);
                return;
            case R.id.ef20:
                EditUtils.applyColorMatrix(new float[]{1.0703125F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.25F, 0.0F, 0.0F, 0.0F, 0.0F,
                        0.0F, 1.140625F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.4140625F, 0.0F}, this.editedImage);
                return;
            case R.id.ef21:
                EditUtils.applyColorMatrix(new float[]{1.1953125F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.671875F, 0.0F, 0.0F, 0.0F,
                        0.0F, 0.0F, 0.3984375F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.7265625F, 0.0F}, this.editedImage);
                return;
            case R.id.ef22:
                EditUtils.applyColorMatrix(new float[]{1.1953125F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.671875F, 0.0F, 0.0F, 0.0F,
                        0.0F, 0.0F, 0.3984375F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.8671875F, 0.0F}, this.editedImage);
                return;
            // The frame itself is clickable, so a tap on empty space in it hides every sticker's
            // controls.
            case R.id.main_frm:
                hideStickerControls();
                return;
            case R.id.overlay:
                hideAllPanels();
                this.allList.setVisibility(View.VISIBLE);
                this.overlayList.setVisibility(View.VISIBLE);
                // The overlay list is rebuilt from scratch on each open, so repeated opens do not
                // add duplicate entries; each item pairs a t and an f drawable.
                this.overlayItems = new ArrayList<>();
                EditUtils.addOverlay(R.drawable.t1, R.drawable.f1, this.overlayItems);
                EditUtils.addOverlay(R.drawable.t2, R.drawable.f2, this.overlayItems);
                EditUtils.addOverlay(R.drawable.t3, R.drawable.f3, this.overlayItems);
                EditUtils.addOverlay(R.drawable.t4, R.drawable.f4, this.overlayItems);
                EditUtils.addOverlay(R.drawable.t5, R.drawable.f5, this.overlayItems);
                EditUtils.addOverlay(R.drawable.t6, R.drawable.f6, this.overlayItems);
                EditUtils.addOverlay(R.drawable.t7, R.drawable.f7, this.overlayItems);
                EditUtils.addOverlay(R.drawable.t8, R.drawable.f8, this.overlayItems);
                EditUtils.addOverlay(R.drawable.t9, R.drawable.f9, this.overlayItems);
                EditUtils.addOverlay(R.drawable.t10, R.drawable.f10, this.overlayItems);
                EditUtils.addOverlay(R.drawable.t11, R.drawable.f11, this.overlayItems);
                EditUtils.addOverlay(R.drawable.t12, R.drawable.f12, this.overlayItems);
                EditUtils.addOverlay(R.drawable.t13, R.drawable.f13, this.overlayItems);
                EditUtils.addOverlay(R.drawable.t14, R.drawable.f14, this.overlayItems);
                EditUtils.addOverlay(R.drawable.t15, R.drawable.f15, this.overlayItems);
                EditUtils.addOverlay(R.drawable.t16, R.drawable.f16, this.overlayItems);
                EditUtils.addOverlay(R.drawable.t17, R.drawable.f17, this.overlayItems);
                EditUtils.addOverlay(R.drawable.t18, R.drawable.f18, this.overlayItems);
                EditUtils.addOverlay(R.drawable.t19, R.drawable.f19, this.overlayItems);
                // The twentieth pair is added through the OverlayItem constructor directly instead
                // of addOverlay.
                this.overlayItems.add(new OverlayItem(R.drawable.t20, R.drawable.f20));
                this.overlayList.setAdapter(new OverlayAdapter(this, this.overlayItems));
                // The click listener gets this activity so it can act on its views when an overlay
                // is picked.
                this.overlayList.setOnItemClickListener(new OverlayItemClickListener(this));
                return;
            case R.id.save:
                // hideAllPanels also hides sticker controls, so the handles are not drawn into the
                // captured image.
                hideAllPanels();
                // The capture matches the frame's current on-screen size in pixels and keeps
                // alpha, so cropToContent can find transparent borders.
                Bitmap bitmap = Bitmap.createBitmap(this.mainFrame.getWidth(), this.mainFrame.getHeight(), Bitmap.Config.ARGB_8888);
                this.mainFrame.draw(new Canvas(bitmap));
                // If the frame drew nothing opaque, cropToContent returns null; the compress call
                // below then throws, and the catch shows the failure toast.
                ImageStore.savedBitmap = cropToContent(bitmap);
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath());
                // Images go into one app folder under the public DCIM directory; mkdirs creates it
                // on first save.
                File folder = new File(file + "/Teddy Bear Photo Frame");
                folder.mkdirs();
                // The name is an eight-digit date, an underscore and a six-digit time, so two
                // saves within the same second share a name, and FileOutputStream overwrites the
                // earlier file.
                String format = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                String fileName = format + ".jpeg";
                File imageFile = new File(folder, fileName);
                imageFile.renameTo(imageFile);
                StringBuilder uriBuilder = new StringBuilder();
                uriBuilder.append("file://");
                uriBuilder.append(file);
                uriBuilder.append("/Teddy Bear Photo Frame/");
                uriBuilder.append(fileName);
                String fileUri = uriBuilder.toString();
                StringBuilder pathBuilder = new StringBuilder();
                pathBuilder.append(file);
                pathBuilder.append("/Teddy Bear Photo Frame/");
                pathBuilder.append(fileName);
                ImageStore.savedPath = pathBuilder.toString();
                try {
                    // The finally block closes the stream even when compress or flush throws; the
                    // exception still reaches the catch below.
                    FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
                    try {
                        ImageStore.savedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                    } finally {
                        fileOutputStream.close();
                    }
                    // Asks the media scanner to index the new file so it shows up in gallery apps.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(fileUri)));
                    Toast.makeText(getApplicationContext(), "Image Saved", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Nothing was written, so there is no image to share.
                    Toast.makeText(getApplicationContext(), "Image not saved", Toast.LENGTH_LONG).show();
                    return;
                }
                // Runs only after the write above succeeded. After one second (1000 ms)
                // AfterSaveRunnable takes over with this activity and the dialog.
                ProgressDialog progressDialog = ProgressDialog.show(this, "Please Wait", "AD is Loding");
                new Handler().postDelayed(new AfterSaveRunnable(this, progressDialog), 1000);
                return;
            case R.id.stickers:
                hideAllPanels();
                this.allList.setVisibility(View.VISIBLE);
                this.stickersList.setVisibility(View.VISIBLE);
                // Twenty-two drawables are listed; st2 and st15 are not among them.
                this.stickerResources = new ArrayList<>();
                this.stickerResources.add(Integer.valueOf(R.drawable.st1));
                this.stickerResources.add(Integer.valueOf(R.drawable.st3));
                this.stickerResources.add(Integer.valueOf(R.drawable.st4));
                this.stickerResources.add(Integer.valueOf(R.drawable.st5));
                this.stickerResources.add(Integer.valueOf(R.drawable.st6));
                this.stickerResources.add(Integer.valueOf(R.drawable.st7));
                this.stickerResources.add(Integer.valueOf(R.drawable.st8));
                this.stickerResources.add(Integer.valueOf(R.drawable.st9));
                this.stickerResources.add(Integer.valueOf(R.drawable.st10));
                this.stickerResources.add(Integer.valueOf(R.drawable.st11));
                this.stickerResources.add(Integer.valueOf(R.drawable.st12));
                this.stickerResources.add(Integer.valueOf(R.drawable.st13));
                this.stickerResources.add(Integer.valueOf(R.drawable.st14));
                this.stickerResources.add(Integer.valueOf(R.drawable.st16));
                this.stickerResources.add(Integer.valueOf(R.drawable.st17));
                this.stickerResources.add(Integer.valueOf(R.drawable.st18));
                this.stickerResources.add(Integer.valueOf(R.drawable.st19));
                this.stickerResources.add(Integer.valueOf(R.drawable.st20));
                this.stickerResources.add(Integer.valueOf(R.drawable.st21));
                this.stickerResources.add(Integer.valueOf(R.drawable.st22));
                this.stickerResources.add(Integer.valueOf(R.drawable.st23));
                this.stickerResources.add(Integer.valueOf(R.drawable.st24));
                this.stickerAdapter = new StickerAdapter(this, this.stickerResources);
                this.stickersList.setAdapter(this.stickerAdapter);
                this.stickersList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View itemView, int position, long id) {
                        // Each tap creates a new sticker, so tapping the same entry twice places
                        // two independent copies.
                        Edit_Activity.this.currentSticker = new StickerImageView(Edit_Activity.this, Edit_Activity.this.stickerListener);
                        Edit_Activity.this.selectedStickerResource = Edit_Activity.this.stickerResources.get(position);
                        Edit_Activity.this.currentSticker.setImageResource(Edit_Activity.this.selectedStickerResource.intValue());
                        // Same id scheme as in onActivityResult: a random int, made positive when
                        // it is negative.
                        Edit_Activity.this.currentStickerId = new Random().nextInt();
                        if (Edit_Activity.this.currentStickerId < 0) {
                            Edit_Activity.this.currentStickerId = Edit_Activity.this.currentStickerId - (Edit_Activity.this.currentStickerId * 2);
                        }
                        Edit_Activity.this.currentSticker.setId(Edit_Activity.this.currentStickerId);
                        Edit_Activity.this.stickerIds.add(Integer.valueOf(Edit_Activity.this.currentStickerId));
                        Edit_Activity.this.currentSticker.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ((StickerImageView) view).setControlItemsHidden(false);
                            }
                        });
                        // The sticker is added without layout parameters, so its placement depends
                        // on the frame layout's defaults and StickerImageView.
                        Edit_Activity.this.mainFrame.addView(Edit_Activity.this.currentSticker);
                    }
                });
                return;
            case R.id.text:
                hideAllPanels();
                // Request code 12 must match the check in onActivityResult, or the returned text
                // is never placed.
                startActivityForResult(new Intent(this, TextDemoActivity.class), 12);
                return;
            default:
                return;
        }
    }

    /**
     * Views are looked up after setContentView, and every click handler depends on the fields set
     * here; the panels start in whatever visibility the layout gives them.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_edit_);
        // Requests a fullscreen window for this activity.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The holder is created before loadAd, which reads interstitialAd.
        this.interstitialAd = createInterstitialAd();
        loadAd();
        this.saveButton = findViewById(R.id.save);
        this.saveButton.setOnClickListener(this);
        this.overlayButton = findViewById(R.id.overlay);
        this.overlayButton.setOnClickListener(this);
        this.effectButton = findViewById(R.id.effect);
        this.effectButton.setOnClickListener(this);
        this.textButton = findViewById(R.id.text);
        this.textButton.setOnClickListener(this);
        this.stickersButton = findViewById(R.id.stickers);
        this.stickersButton.setOnClickListener(this);
        this.mainFrame = findViewById(R.id.main_frm);
        this.mainFrame.setOnClickListener(this);
        this.editedImage = findViewById(R.id.edited_image);
        // The photo comes from a static field filled before this screen opens; ImageTouchListener
        // handles touches on it.
        this.editedImage.setImageBitmap(ImageStore.sourceBitmap);
        this.editedImage.setOnTouchListener(new ImageTouchListener());
        this.overlayImage = findViewById(R.id.overlay_image);
        this.allList = findViewById(R.id.all_list);
        this.closeAllButton = findViewById(R.id.close_all_list);
        this.closeAllButton.setOnClickListener(this);
        this.overlayList = findViewById(R.id.overlay_list);
        this.stickersList = findViewById(R.id.stickers_list);
        this.effectScrollView = findViewById(R.id.HL_Effact);
        this.originalEffectButton = findViewById(R.id.ef_original);
        this.originalEffectButton.setOnClickListener(this);
        this.effect1Button = findViewById(R.id.ef1);
        this.effect1Button.setOnClickListener(this);
        this.effect2Button = findViewById(R.id.ef2);
        this.effect2Button.setOnClickListener(this);
        this.effect3Button = findViewById(R.id.ef3);
        this.effect3Button.setOnClickListener(this);
        this.effect4Button = findViewById(R.id.ef4);
        this.effect4Button.setOnClickListener(this);
        this.effect5Button = findViewById(R.id.ef5);
        this.effect5Button.setOnClickListener(this);
        this.effect6Button = findViewById(R.id.ef6);
        this.effect6Button.setOnClickListener(this);
        this.effect7Button = findViewById(R.id.ef7);
        this.effect7Button.setOnClickListener(this);
        this.effect8Button = findViewById(R.id.ef8);
        this.effect8Button.setOnClickListener(this);
        this.effect9Button = findViewById(R.id.ef9);
        this.effect9Button.setOnClickListener(this);
        this.effect10Button = findViewById(R.id.ef10);
        this.effect10Button.setOnClickListener(this);
        this.effect11Button = findViewById(R.id.ef11);
        this.effect11Button.setOnClickListener(this);
        this.effect12Button = findViewById(R.id.ef12);
        this.effect12Button.setOnClickListener(this);
        this.effect13Button = findViewById(R.id.ef13);
        this.effect13Button.setOnClickListener(this);
        this.effect14Button = findViewById(R.id.ef14);
        this.effect14Button.setOnClickListener(this);
        this.effect15Button = findViewById(R.id.ef15);
        this.effect15Button.setOnClickListener(this);
        this.effect16Button = findViewById(R.id.ef16);
        this.effect16Button.setOnClickListener(this);
        this.effect17Button = findViewById(R.id.ef17);
        this.effect17Button.setOnClickListener(this);
        this.effect18Button = findViewById(R.id.ef18);
        this.effect18Button.setOnClickListener(this);
        this.effect19Button = findViewById(R.id.ef19);
        this.effect19Button.setOnClickListener(this);
        this.effect20Button = findViewById(R.id.ef20);
        this.effect20Button.setOnClickListener(this);
        this.effect21Button = findViewById(R.id.ef21);
        this.effect21Button.setOnClickListener(this);
        this.effect22Button = findViewById(R.id.ef22);
        this.effect22Button.setOnClickListener(this);
        // Each effect button is passed to its own EffectFilters method, before any effect has been
        // applied to editedImage.
        EffectFilters.applyOriginal(this.originalEffectButton);
        EffectFilters.applyEffect1(this.effect1Button);
        EffectFilters.applyEffect2(this.effect2Button);
        EffectFilters.applyEffect3(this.effect3Button);
        EffectFilters.applyEffect4(this.effect4Button);
        EffectFilters.applyEffect5(this.effect5Button);
        EffectFilters.applyEffect6(this.effect6Button);
        EffectFilters.applyEffect7(this.effect7Button);
        EffectFilters.applyEffect8(this.effect8Button);
        EffectFilters.applyEffect9(this.effect9Button);
        EffectFilters.applyEffect10(this.effect10Button);
        EffectFilters.applyEffect11(this.effect11Button);
        EffectFilters.applyEffect12(this.effect12Button);
        EffectFilters.applyEffect13(this.effect13Button);
        EffectFilters.applyEffect14(this.effect14Button);
        EffectFilters.applyEffect15(this.effect15Button);
        EffectFilters.applyEffect16(this.effect16Button);
        EffectFilters.applyEffect17(this.effect17Button);
        EffectFilters.applyEffect18(this.effect18Button);
        EffectFilters.applyEffect19(this.effect19Button);
        EffectFilters.applyEffect20(this.effect20Button);
        EffectFilters.applyEffect21(this.effect21Button);
        EffectFilters.applyEffect22(this.effect22Button);
    }

    // Crops the bitmap to the bounds of its non-transparent pixels; returns null when there are none.
    public Bitmap cropToContent(Bitmap bitmap) {
        // Bounds start inverted, with left and top past the far edge and right and bottom at -1,
        // so the first opaque pixel sets all four.
        int left = bitmap.getWidth();
        int top = bitmap.getHeight();
        int right = -1;
        int bottom = -1;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                // The alpha byte is the top eight bits of the ARGB int, and any alpha above 0
                // counts as content. Example: in a 3x3 bitmap where only (1,2) is opaque, left =
                // right = 1 and top = bottom = 2.
                if (((bitmap.getPixel(x, y) >> 24) & 255) > 0) {
                    if (x < left) {
                        left = x;
                    }
                    if (x > right) {
                        right = x;
                    }
                    if (y < top) {
                        top = y;
                    }
                    if (y > bottom) {
                        bottom = y;
                    }
                }
            }
        }
        // If no pixel was opaque, right is still -1 and below left, so null is returned instead of
        // a zero-size bitmap.
        if (right < left || bottom < top) {
            return null;
        }
        // Bounds are inclusive, hence +1; in the 3x3 example this gives a 1x1 bitmap taken at
        // (1,2).
        return Bitmap.createBitmap(bitmap, left, top, (right - left) + 1, (bottom - top) + 1);
    }
}
