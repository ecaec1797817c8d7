/*
 * Lists the images saved under the app's DCIM folder in a grid, opens a tapped image in a
 * full-screen dialog, and loads one native ad whose assets are drawn into layout views. onCreate
 * scans the folder into the static creationPaths list, attaches GallaryAdapter to the grid, and
 * wires item clicks. A click stores the position in the static selectedIndex before
 * showFullScreenImage reads both. The ad loader is built with listeners constructed with this
 * activity. The populate methods, also reachable through static forwarders, copy an app-install or
 * content ad's assets into its view and then bind the ad. Back always returns to MainActivity as a
 * new task.
 */
package ixvetix.teddybearphotoframe.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.internal.ads.zzaei;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ixvetix.teddybearphotoframe.Adapter.GallaryAdapter;
import ixvetix.teddybearphotoframe.R;

import unnamed.AdClient;
import unnamed.AdListenerAdapter;
import unnamed.AdLogger;
import unnamed.AdVideoController;
import unnamed.AdapterCreator;
import unnamed.AppInstallAd;
import unnamed.AppInstallAdImpl;
import unnamed.AppInstallAdListenerAdapter;
import unnamed.ContentAd;
import unnamed.ContentAdImpl;
import unnamed.ContentAdListenerAdapter;
import unnamed.ImageAsset;
import unnamed.MyCreationAdListener;
import unnamed.MyCreationAppInstallAdListener;
import unnamed.MyCreationContentAdListener;
import unnamed.NativeAdConfig;
import unnamed.NativeAdLoader;
import unnamed.NativeAdLoaderBuilder;
import unnamed.NativeAdModel;
import unnamed.NativeAdRequest;
import unnamed.VideoAdOptions;

public class My_Creation extends AppCompatActivity {
    /**
     * Static, so the list outlives any one instance of this screen; onCreate clears and refills
     * it, and showFullScreenImage indexes it with selectedIndex.
     */
    public static ArrayList<String> creationPaths = new ArrayList<>();
    public ImageView backButton;
    public GridView creationGrid;
    public GallaryAdapter galleryAdapter;
    /**
     * Grid position of the last tapped item, written by the click listener just before
     * showFullScreenImage reads it; being static, it is shared by all instances.
     */
    public static int selectedIndex;

    public My_Creation() {
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        // MainActivity starts as the root of a fresh task, so this screen is not returned to.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_my__creation);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();

            }
        });
        this.creationGrid = findViewById(R.id.lv_my_creation);
        // The adapter is built on the same static list object that the scan below clears and
        // refills.
        this.galleryAdapter = new GallaryAdapter(this, creationPaths);
        creationPaths.clear();
        // Collect saved images larger than 1 KB
        File creationDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/Teddy Bear Photo Frame/");
        // listFiles returns null when the folder does not exist or cannot be read, which the else
        // branch reports.
        File[] files = creationDir.listFiles();
        if (files != null) {
            int index = files.length;
            // Walks the array from the last entry to the first, so creationPaths holds the files
            // in reverse of listFiles order; with entries a, b, c that all pass, it ends as c, b,
            // a.
            while (--index >= 0) {
                String current_file = files[index].toString();
                File file = new File(current_file);
                // A file is kept only if it is longer than 1024 bytes and its full path contains
                // .jpg, .png or .jpeg anywhere. For example, a 2048-byte photo.png is added, while
                // a 900-byte photo.png and a 5000-byte note.txt are not. Every entry is printed,
                // kept or not.
                if ((file.length() > 1024L) && ((file.toString().contains(".jpg")) || (file.toString().contains(".png")) || (file.toString().contains(".jpeg")))) {
                    creationPaths.add(current_file);
                }
                System.out.println(current_file);
            }
        } else {
            System.out.println("Empty Folder");
        }
        this.creationGrid.setAdapter(this.galleryAdapter);
        this.creationGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                long l = My_Creation.this.galleryAdapter.getItemId(position);
                // The grid position is used directly as an index into creationPaths.
                My_Creation.selectedIndex = position;
                My_Creation.this.showFullScreenImage();
            }
        });

        // For native ad setup, each builder step that fails with RemoteException is only logged,
        // so loading still goes ahead with whatever was set.
        String adUnitId = getString(R.string.native_advance);

        AdLogger.checkNotNull(this, "context cannot be null");
        // The loader builder comes from the shared AdClient instance and is tied to this activity
        // and to the ad unit id from resources.
        NativeAdLoaderBuilder builder = AdClient.instance.loaderFactory.newLoaderBuilder(this, adUnitId, new AdapterCreator());

        // App-install and content ad listeners are registered separately, each wrapped in its own
        // adapter class before it is handed to the builder.
        MyCreationAppInstallAdListener appInstallListener = new MyCreationAppInstallAdListener(this);
        try {
            builder.setAppInstallAdListener(new AppInstallAdListenerAdapter(appInstallListener));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to add app install ad listener", e);
        }

        MyCreationContentAdListener contentAdListener = new MyCreationContentAdListener(this);
        try {
            builder.setContentAdListener(new ContentAdListenerAdapter(contentAdListener));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to add content ad listener", e);
        }

        VideoAdOptions.Builder videoOptionsBuilder = new VideoAdOptions.Builder();
        // Video options use the default builder settings and are placed in the native ad config,
        // which is wrapped before the builder accepts it.
        VideoAdOptions videoOptions = new VideoAdOptions(videoOptionsBuilder, null);
        NativeAdConfig.Builder adOptionsBuilder = new NativeAdConfig.Builder();
        adOptionsBuilder.videoOptions = videoOptions;
        NativeAdConfig adOptions = adOptionsBuilder.build();
        try {
            builder.setNativeAdOptions(new zzaei(adOptions));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to specify native ad options", e);
        }

        MyCreationAdListener adListener = new MyCreationAdListener(My_Creation.this);
        try {
            builder.setAdListener(new AdListenerAdapter(adListener));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to set AdListener.", e);
        }
        NativeAdLoader adLoader = null;
        try {
            adLoader = new NativeAdLoader(this, builder.build());
        } catch (RemoteException e) {
            AdLogger.error("Failed to build AdLoader.", e);
        }
        NativeAdRequest.Builder adRequestBuilder = new NativeAdRequest.Builder();
        // A loader that failed to build stays null, and the screen goes on without the ad.
        if (adLoader != null) {
            adLoader.loadAd(new NativeAdRequest(adRequestBuilder));
        }
    }

    /**
     * Opens the image at creationPaths[selectedIndex] in a translucent, title-less, full-screen
     * dialog that closes on an outside touch. selectedIndex must be a valid index into the current
     * list, or get throws IndexOutOfBoundsException.
     */
    public final void showFullScreenImage()
    {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The display size in pixels is used below to stretch the dialog window over the whole
        // screen.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent);
        // Window features must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.activity_full_screen_view);
        dialog.getWindow().setLayout(displayMetrics.widthPixels, displayMetrics.heightPixels);
        dialog.setCanceledOnTouchOutside(true);
        ((ImageView)dialog.findViewById(R.id.iv_image)).setImageURI(Uri.parse(creationPaths.get(selectedIndex)));
        dialog.show();
    }

    /**
     * These static entry points take the activity explicitly and forward to the instance methods,
     * for callers that hold only a My_Creation reference.
     */
    public static void populateAppInstallAdFrom(My_Creation activity, AppInstallAd appInstallAd, NativeAppInstallAdView appInstallAdView) {
        activity.populateAppInstallAd(appInstallAd, appInstallAdView);
    }

    public static void populateContentAdFrom(My_Creation activity, ContentAd contentAd, NativeContentAdView contentAdView) {
        activity.populateContentAd(contentAd, contentAdView);
    }

    /**
     * Each asset view is registered with the ad view first, then filled through the getters, so
     * getHeadlineView and the others return the views found here. The casts require headline,
     * body, price and store to be TextViews, the call to action a Button, the icon an ImageView
     * and the stars a RatingBar.
     */
    public final void populateAppInstallAd(AppInstallAd appInstallAd, NativeAppInstallAdView appInstallAdView) {
        AdVideoController videoController = appInstallAd.getVideoController();

        // An empty callback is registered on the video controller, so video events are received
        // but not acted on.
        videoController.setLifecycleCallbacks(new AdVideoController.LifecycleCallbacks() {
            @Override
            public void onVideoEvent() {

            }
        });

        appInstallAdView.setHeadlineView(appInstallAdView.findViewById(R.id.appinstall_headline));
        appInstallAdView.setBodyView(appInstallAdView.findViewById(R.id.appinstall_body));
        appInstallAdView.setCallToActionView(appInstallAdView.findViewById(R.id.appinstall_call_to_action));
        appInstallAdView.setIconView(appInstallAdView.findViewById(R.id.appinstall_app_icon));
        appInstallAdView.setPriceView(appInstallAdView.findViewById(R.id.appinstall_price));
        appInstallAdView.setStarRatingView(appInstallAdView.findViewById(R.id.appinstall_stars));
        appInstallAdView.setStoreView(appInstallAdView.findViewById(R.id.appinstall_store));

        ((TextView) appInstallAdView.getHeadlineView()).setText(appInstallAd.getHeadline());
        ((TextView) appInstallAdView.getBodyView()).setText(appInstallAd.getBody());
        ((Button) appInstallAdView.getCallToActionView()).setText(appInstallAd.getCallToAction());
        // The icon and images come from concrete AppInstallAdImpl fields, so the ad must be of
        // that type or the cast throws ClassCastException.
        AppInstallAdImpl appInstallAdImpl = (AppInstallAdImpl) appInstallAd;
        ((ImageView) appInstallAdView.getIconView()).setImageDrawable(appInstallAdImpl.icon.drawable);

        MediaView mediaView = appInstallAdView.findViewById(R.id.appinstall_media);
        ImageView mainImageView = appInstallAdView.findViewById(R.id.appinstall_image);

        // Only one of the media view and the image view stays visible. Video ads go to the media
        // view; other ads show the first entry of the ad's image list, which must then hold at
        // least one image.
        if (videoController.hasVideoContent()) {
            appInstallAdView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            appInstallAdView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);

            mainImageView.setImageDrawable(((ImageAsset) appInstallAdImpl.images.get(0)).drawable);
        }

        // A missing price, store or rating hides its view with INVISIBLE, which keeps its space in
        // the layout, unlike the GONE used for the media views above.
        if (appInstallAd.getPrice() == null) {
            appInstallAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            appInstallAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) appInstallAdView.getPriceView()).setText(appInstallAd.getPrice());
        }

        if (appInstallAd.getStore() == null) {
            appInstallAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            appInstallAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) appInstallAdView.getStoreView()).setText(appInstallAd.getStore());
        }

        if (appInstallAd.getStarRating() == null) {
            appInstallAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) appInstallAdView.getStarRatingView())
                    .setRating(appInstallAd.getStarRating().floatValue());
            appInstallAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        // The ad is bound last, after every asset view has been registered and filled.
        appInstallAdView.setNativeAd(appInstallAd);
    }

    /**
     * Follows the same register-then-fill order as populateAppInstallAd, with the text views cast
     * to TextView and the image and logo taken from ContentAdImpl fields.
     */
    public final void populateContentAd(ContentAd contentAd,
                                        NativeContentAdView contentAdView) {
        contentAdView.setHeadlineView(contentAdView.findViewById(R.id.contentad_headline));
        contentAdView.setImageView(contentAdView.findViewById(R.id.contentad_image));
        contentAdView.setBodyView(contentAdView.findViewById(R.id.contentad_body));
        contentAdView.setCallToActionView(contentAdView.findViewById(R.id.contentad_call_to_action));
        contentAdView.setLogoView(contentAdView.findViewById(R.id.contentad_logo));
        contentAdView.setAdvertiserView(contentAdView.findViewById(R.id.contentad_advertiser));

        ((TextView) contentAdView.getHeadlineView()).setText(contentAd.getHeadline());
        ((TextView) contentAdView.getBodyView()).setText(contentAd.getBody());
        ((TextView) contentAdView.getCallToActionView()).setText(contentAd.getCallToAction());
        ((TextView) contentAdView.getAdvertiserView()).setText(contentAd.getAdvertiser());

        ContentAdImpl contentAdImpl = (ContentAdImpl) contentAd;
        List<NativeAdModel.Image> images = contentAdImpl.images;
        // With no images, the image view is left as it was; otherwise the first image is shown.
        if (images.size() > 0) {
            ((ImageView) contentAdView.getImageView()).setImageDrawable(
                    ((ImageAsset) images.get(0)).drawable);
        }

        // The logo may be absent.
        ImageAsset logoImage = contentAdImpl.logo;
        if (logoImage == null) {
            contentAdView.getLogoView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) contentAdView.getLogoView()).setImageDrawable(logoImage.drawable);
            contentAdView.getLogoView().setVisibility(View.VISIBLE);
        }

        // Assign native ad object to the native view.
        contentAdView.setNativeAd(contentAd);
    }
}
