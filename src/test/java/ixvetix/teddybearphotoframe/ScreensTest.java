/*
 * Tests home, the privacy web page, crop, share, my creations and the native ad slots under
 * Robolectric. The static helpers are shared with EditorTest: open builds a set-up activity,
 * assertOpened reads the next started intent, idle advances the paused main looper, and
 * creationsFolder and writePicture make the DCIM folder and test pictures. Screens are chained by
 * hand. pickPhoto clicks Start and feeds a gallery result to home, and the intent home then starts
 * opens crop; crop's Done in turn gives the editor's intent. The ad listeners are called directly
 * with hand-filled ad objects.
 */
package ixvetix.teddybearphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ixvetix.teddybearphotoframe.Activity.Edit_Activity;
import ixvetix.teddybearphotoframe.Activity.MainActivity;
import ixvetix.teddybearphotoframe.Activity.My_Creation;
import ixvetix.teddybearphotoframe.Activity.Share_Activity;
import ixvetix.teddybearphotoframe.Activity.WebActivity;
import ixvetix.teddybearphotoframe.Activity.activity_crop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppConfig;
import unnamed.AppInstallAdImpl;
import unnamed.ContentAdImpl;
import unnamed.ImageAsset;
import unnamed.ImageStore;
import unnamed.MyCreationAppInstallAdListener;
import unnamed.MyCreationContentAdListener;
import unnamed.ShareAppInstallAdListener;
import unnamed.ShareContentAdListener;

/** Home, privacy page, crop, share, my creations and their native ads. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // The intent may be null, and setup takes the activity through create to resume so its
        // views are ready for clicks.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void assertOpened(Activity from, Class<?> expected) {
        // This consumes one started intent, so the checks must come in launch order; if nothing
        // was started it throws NullPointerException.
        assertEquals(expected.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    static void idle(long millis) {
        // Delayed posts on the paused main looper run only as time is advanced here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static File creationsFolder() {
        // As on a device, the public folders lie in the external storage that FileProvider serves.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // This is the folder the editor's save writes into.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Teddy Bear Photo Frame");
        folder.mkdirs();
        return folder;
    }

    static File writePicture(File file, int width, int height) throws IOException {
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(200, 120, 40));
        // A single blue pixel in the middle lets crop tests find the picture's centre, for example
        // (200,150) in a 400x300 picture.
        picture.setPixel(width / 2, height / 2, Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The name picks the format: .png gives PNG, and any other name gives JPEG at quality
            // 100.
            picture.compress(file.getName().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    /** Home's Start, the gallery answering with the picture: gives the intent that home starts. */
    static Intent pickPhoto(MainActivity home, Uri picture) {
        home.findViewById(R.id.btn_start).performClick();
        Intent pick = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The gallery's answer carries the picture's Uri as data. Home reacts by starting its next
        // screen, which is returned as an intent that is not yet opened.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void homePicksPhotoForCropAndOpensOtherScreens() {
        MainActivity home = open(MainActivity.class, null);
        Intent crop = pickPhoto(home, Uri.parse("content://media/external/images/media/7"));
        assertEquals(activity_crop.class.getName(), crop.getComponent().getClassName());
        // The Uri reaches crop unchanged, as a string extra.
        assertEquals("content://media/external/images/media/7", crop.getStringExtra("image_Uri"));

        home.findViewById(R.id.btn_my_creation).performClick();
        // Each assertOpened takes one intent, so clicks and checks must alternate in this order.
        assertOpened(home, My_Creation.class);
        home.findViewById(R.id.btn_privacy_policy).performClick();
        assertOpened(home, WebActivity.class);
    }

    @Test
    public void privacyPageKeepsWebLinksAndHandsOthersOn() throws IOException {
        WebActivity web = open(WebActivity.class, null);
        // Opening the asset proves the page named in AppConfig ships among the app's assets.
        assertEquals(AppConfig.privacyPolicyUrl, shadowOf(web.webView).getLastLoadedUrl());
        web.getAssets().open(AppConfig.privacyPolicyUrl.replace("file:///android_asset/", "")).close();

        WebViewClient client = shadowOf(web.webView).getWebViewClient();
        // false lets the WebView load web links itself; other schemes return true and are sent on
        // as ACTION_VIEW intents.
        assertFalse(client.shouldOverrideUrlLoading(web.webView, "https://example.com/terms"));
        assertTrue(client.shouldOverrideUrlLoading(web.webView, "mailto:help@example.com"));
        Intent mail = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals("mailto:help@example.com", mail.getDataString());
        // From here startActivity throws when no app resolves the intent. The market link must
        // still return true without the exception escaping, so the screen absorbs it.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(web.webView, "market://details?id=none"));

        web.onBackPressed();
        // Back goes to home explicitly and finishes this screen.
        assertOpened(web, MainActivity.class);
        assertTrue(web.isFinishing());
    }

    static activity_crop openCrop() throws IOException {
        // A 400x300 PNG in the cache folder reaches crop along the same gallery path as a real
        // pick.
        File photo = writePicture(new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png"), 400, 300);
        return open(activity_crop.class, pickPhoto(open(MainActivity.class, null), Uri.fromFile(photo)));
    }

    static void assertCrop(activity_crop crop, int buttonId, int width, int height) {
        crop.findViewById(buttonId).performClick();
        Bitmap cropped = crop.cropImageView.getCroppedBitmap();
        // The size is compared as one WxH string, so a failure shows both numbers.
        assertEquals(width + "x" + height, cropped.getWidth() + "x" + cropped.getHeight());
    }

    @Test
    public void cropModesAndRotationCropThePicture() throws IOException {
        activity_crop crop = openCrop();
        // On 400x300, free and fit keep the whole picture. 1:1 is bound by height to 300x300, and
        // 3:4 gives 225x300. 9:16 gives 300*9/16 = 168.75, cut to 168, and 16:9 gives 400x225.
        assertCrop(crop, R.id.buttonFree, 400, 300);
        assertCrop(crop, R.id.buttonFitImage, 400, 300);
        assertCrop(crop, R.id.button1_1, 300, 300);
        assertCrop(crop, R.id.button3_4, 225, 300);
        assertCrop(crop, R.id.button4_3, 400, 300);
        assertCrop(crop, R.id.button9_16, 168, 300);
        assertCrop(crop, R.id.button16_9, 400, 225);
        assertCrop(crop, R.id.buttonCustom, 400, 285);
        assertCrop(crop, R.id.buttonShowCircleButCropAsSquare, 300, 300);
        // The centred 300x300 square spans x 50 to 350, so its (150,150) is the picture's blue
        // centre pixel at (200,150).
        assertEquals(Color.BLUE, crop.cropImageView.getCroppedBitmap().getPixel(150, 150));
        assertCrop(crop, R.id.buttonCircle, 300, 300);
        Bitmap circle = crop.cropImageView.getCroppedBitmap();
        // Circle mode makes the corners outside the circle transparent and keeps the centre.
        assertEquals(Color.TRANSPARENT, circle.getPixel(0, 0));
        assertEquals(Color.BLUE, circle.getPixel(150, 150));

        crop.findViewById(R.id.buttonRotateRight).performClick();
        // After rotating right the picture is 300x400, so 16:9 is bound by width: 300 wide and
        // 300*9/16 = 168.75, cut to 168, high.
        assertCrop(crop, R.id.button16_9, 300, 168);
        crop.findViewById(R.id.buttonRotateLeft).performClick();
        crop.findViewById(R.id.buttonRotateLeft).performClick();
        // Two left turns leave the picture a quarter turn left of where it started; 1:1 is 300x300
        // either way.
        assertCrop(crop, R.id.button1_1, 300, 300);

        crop.findViewById(R.id.Iv_back_crop).performClick();
        assertOpened(crop, MainActivity.class);
        assertTrue(crop.isFinishing());

        // A Uri to a file that does not exist makes crop finish at once.
        activity_crop missing = open(activity_crop.class, pickPhoto(open(MainActivity.class, null), Uri.parse("file:///gone.png")));
        assertTrue(missing.isFinishing());
    }

    @Test
    public void doneOpensEditorWithCropScaledToScreen() throws IOException {
        activity_crop crop = openCrop();
        crop.findViewById(R.id.button16_9).performClick();
        // Done takes the 400x225 crop from 16:9.
        crop.findViewById(R.id.buttonDone).performClick();
        // The editor starts 1 s after Done: there is no intent at 999 ms and there is one at 1000
        // ms.
        idle(999);
        assertEquals(null, shadowOf(crop).getNextStartedActivity());
        idle(1);
        Edit_Activity editor = open(Edit_Activity.class, shadowOf(crop).getNextStartedActivity());
        assertTrue(crop.isFinishing());
        assertSame(ImageStore.sourceBitmap, ((BitmapDrawable) editor.editedImage.getDrawable()).getBitmap());
        int screenWidth = crop.getWindowManager().getDefaultDisplay().getWidth();
        assertTrue(screenWidth < 400);
        assertEquals(screenWidth, ImageStore.sourceBitmap.getWidth());
        // The crop is scaled to the screen width, which is under 400 here, keeping 16:9: height =
        // 225*screenWidth/400 in integer division.
        assertEquals(225 * screenWidth / 400, ImageStore.sourceBitmap.getHeight());
    }

    @Test
    public void shareSendsImageToTargetsAndGoesBackHome() throws IOException {
        // The picture lies in the creations folder, which the FileProvider serves.
        File image = writePicture(new File(creationsFolder(), "20261216_120000.jpeg"), 64, 48);
        AppConfig.finalImagePath = image.getPath();
        Share_Activity share = open(Share_Activity.class, null);
        assertEquals(image.getPath(), ((TextView) share.findViewById(R.id.tvFinalImagePath)).getText().toString());

        share.findViewById(R.id.ivWhatsApp).performClick();
        Intent send = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The share goes to the named package and carries the image as a content Uri from the
        // app's FileProvider authority, not as a file path.
        assertEquals("com.whatsapp", send.getPackage());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("ixvetix.teddybearphotoframe.fileprovider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/20261216_120000.jpeg"));

        share.findViewById(R.id.ivFinalImage).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.iv_image));
        share.findViewById(R.id.llForMyCreation).performClick();
        assertOpened(share, My_Creation.class);

        // From here unresolved intents throw, and the Facebook button must answer with a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        share.findViewById(R.id.ivFacebook).performClick();
        assertEquals("Facebook doesn't installed", ShadowToast.getTextOfLatestToast());

        share.onBackPressed();
        // Back goes home only after 1 s of looper time.
        idle(1000);
        assertOpened(share, MainActivity.class);
        assertTrue(share.isFinishing());
    }

    @Test
    public void myCreationsListsSavedImagesAndShowsOneFullScreen() throws IOException {
        File folder = creationsFolder();
        for (String name : new String[] {"a.jpg", "b.png", "c.txt", "d.jpeg"}) {
            try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
                // d.jpeg is 1024 bytes and the others are 1025 bytes; with c.txt and the real
                // picture e.JPG, only a.jpg and b.png are expected in the list.
                out.write(new byte[name.equals("d.jpeg") ? 1024 : 1025]);
            }
        }
        writePicture(new File(folder, "e.JPG"), 64, 48);
        List<String> expected = new ArrayList<>();
        for (File file : folder.listFiles()) {
            if (Arrays.asList("a.jpg", "b.png").contains(file.getName())) {
                // Inserting at 0 reverses the order from listFiles, which is the order
                // creationPaths must match.
                expected.add(0, file.toString());
            }
        }
        My_Creation creations = open(My_Creation.class, null);
        assertEquals(expected, My_Creation.creationPaths);
        GridView grid = (GridView) creations.findViewById(R.id.lv_my_creation);
        assertEquals(2, grid.getAdapter().getCount());

        grid.performItemClick(null, 1, 1);
        // The tapped position is kept in the static selectedIndex, and a dialog shows the picture.
        assertEquals(1, My_Creation.selectedIndex);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        creations.onBackPressed();
        assertOpened(creations, MainActivity.class);
    }

    @Test
    public void nativeAdsFillEachScreensSlot() throws IOException {
        AppConfig.finalImagePath = writePicture(new File(creationsFolder(), "s.jpeg"), 8, 8).getPath();
        Share_Activity share = open(Share_Activity.class, null);
        My_Creation creations = open(My_Creation.class, null);

        // Hand-filled ads go straight to each screen's listener, which must put one ad view of the
        // matching type into fl_adplaceholder.
        AppInstallAdImpl appInstallAd = new AppInstallAdImpl();
        appInstallAd.headline = "Honey Jar";
        appInstallAd.icon = new ImageAsset(new ColorDrawable(Color.YELLOW));
        appInstallAd.images.add(new ImageAsset(new ColorDrawable(Color.GREEN)));
        appInstallAd.starRating = 4.5;
        ContentAdImpl contentAd = new ContentAdImpl();
        contentAd.headline = "Picnic Basket";

        new ShareAppInstallAdListener(share).onAppInstallAdLoaded(appInstallAd);
        assertAdHeadline(share, NativeAppInstallAdView.class, R.id.appinstall_headline, "Honey Jar");
        new ShareContentAdListener(share).onContentAdLoaded(contentAd);
        assertAdHeadline(share, NativeContentAdView.class, R.id.contentad_headline, "Picnic Basket");
        new MyCreationContentAdListener(creations).onContentAdLoaded(contentAd);
        assertAdHeadline(creations, NativeContentAdView.class, R.id.contentad_headline, "Picnic Basket");
        new MyCreationAppInstallAdListener(creations).onAppInstallAdLoaded(appInstallAd);
        assertAdHeadline(creations, NativeAppInstallAdView.class, R.id.appinstall_headline, "Honey Jar");
    }

    static void assertAdHeadline(Activity screen, Class<?> adViewType, int headlineId, String headline) {
        FrameLayout slot = (FrameLayout) screen.findViewById(R.id.fl_adplaceholder);
        // Exactly one child: a second ad loaded on the same screen replaces the first instead of
        // stacking beside it.
        assertEquals(1, slot.getChildCount());
        assertTrue(adViewType.isInstance(slot.getChildAt(0)));
        assertEquals(headline, ((TextView) slot.getChildAt(0).findViewById(headlineId)).getText().toString());
    }
}
