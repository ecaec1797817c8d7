/*
 * Shows the finished image whose path is in AppConfig.finalImagePath, and shows an interstitial
 * and a native ad. The user can open the image full screen, send it to one of four fixed share
 * targets, or go to My_Creation. onCreate reads the path, creates and loads the interstitial,
 * makes this activity the click listener of each tappable view and starts the native ad loader.
 * Every click goes through onClick, which builds one share intent for the image and then picks the
 * action by view id. The interstitial is reloaded each time it closes. Back shows a progress
 * dialog and hands control to ShareBackPressTask a second later.
 */
package ixvetix.teddybearphotoframe.Activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.internal.ads.zzaei;

import java.io.File;
import java.util.List;

import ixvetix.teddybearphotoframe.R;

import unnamed.AdClient;
import unnamed.AdListenerAdapter;
import unnamed.AdLogger;
import unnamed.AdVideoController;
import unnamed.AdapterCreator;
import unnamed.AppConfig;
import unnamed.AppInstallAd;
import unnamed.AppInstallAdImpl;
import unnamed.AppInstallAdListenerAdapter;
import unnamed.ContentAd;
import unnamed.ContentAdImpl;
import unnamed.ContentAdListenerAdapter;
import unnamed.ImageAsset;
import unnamed.Interstitial;
import unnamed.InterstitialListener;
import unnamed.InterstitialRequest;
import unnamed.InterstitialRequestBuilder;
import unnamed.NativeAdConfig;
import unnamed.NativeAdLoader;
import unnamed.NativeAdLoaderBuilder;
import unnamed.NativeAdModel;
import unnamed.NativeAdRequest;
import unnamed.ShareAdListener;
import unnamed.ShareAppInstallAdListener;
import unnamed.ShareBackPressTask;
import unnamed.ShareContentAdListener;
import unnamed.VideoAdOptions;

public class Share_Activity extends AppCompatActivity implements View.OnClickListener {
    public ImageView backView;

    /**
     * Created in onCreate and reused afterwards; its listener reloads it after each close, and it
     * is shown only when isLoaded reports true.
     */
    public Interstitial interstitialAd;
    /**
     * Set once from AppConfig.finalImagePath in onCreate; every click builds a File from it, so it
     * must not be null.
     */
    public String imagePath;
    public ImageView myCreationView;
    public ImageView facebookView;
    public ImageView finalImageView;
    public ImageView hikeView;
    public ImageView instagramView;

    public TextView imagePathText;
    public ImageView whatsAppView;

    public Share_Activity() {

    }

    @Override
    public void onBackPressed() {
        // The dialog stays up while the 1000 ms delay runs. The Handler is tied to the main
        // thread's looper, so ShareBackPressTask later runs there with this activity and the
        // dialog.
        final ProgressDialog dialog = ProgressDialog.show(this, "Please Wait", "AD is Loding");
        new Handler().postDelayed(new ShareBackPressTask(this, dialog), 1000);
    }

    @Override
    public void onClick(View view) {
        // The share intent is built before the switch for every click, back and My Creation
        // included. So imagePath must name a file that this FileProvider authority covers, or
        // getUriForFile throws IllegalArgumentException.
        File image = new File(imagePath);
        Uri imageUri = FileProvider.getUriForFile(this, "ixvetix.teddybearphotoframe.fileprovider", image);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        // The shared text is the app name and the creator name joined by a fixed phrase; with
        // appName Frames and creatorName Studio it reads Frames Created By : Studio.
        intent.putExtra(Intent.EXTRA_TEXT, AppConfig.appName + " Created By : " + AppConfig.creatorName);
        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
        // Each share case uses the same intent; only the package set on it differs from one target
        // to the next.
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.ivWhatsApp:

                try {
                    // setPackage limits the share to one app. If that app is absent, startActivity
                    // throws ActivityNotFoundException, which is caught to show the toast.
                    intent.setPackage("com.whatsapp");
                    startActivity(intent);
                } catch (Exception e) {

                    Toast.makeText(this, "WhatsApp doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.ivFacebook:
                try {
                    intent.setPackage("com.facebook.katana");
                    startActivity(intent);
                } catch (Exception e) {

                    Toast.makeText(this, "Facebook doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.ivInstagram:

                try {
                    intent.setPackage("com.instagram.android");
                    startActivity(intent);
                } catch (Exception e) {

                    Toast.makeText(this, "Instagram doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.llForMyCreation:
                // My_Creation is started before the interstitial is shown, and the interstitial is
                // skipped when it has not finished loading.
                startActivity(new Intent(this, My_Creation.class));
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.controller.show();

                }
                break;
            case R.id.ivHike:
                try {
                    intent.setPackage("com.hike");
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this, "Hike doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;

            // Shows the final image in the same translucent full-screen dialog layout that
            // My_Creation uses, sized to the display in pixels; touching outside closes it.
            case R.id.ivFinalImage:
                Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                dialog.setContentView(R.layout.activity_full_screen_view);
                dialog.getWindow().setLayout(displayMetrics.widthPixels, displayMetrics.heightPixels);
                dialog.setCanceledOnTouchOutside(true);
                ((ImageView) dialog.findViewById(R.id.iv_image)).setImageURI(Uri.parse(imagePath));
                dialog.show();
                break;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_share_);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Read once, so a later change to AppConfig.finalImagePath does not reach this screen.
        this.imagePath = AppConfig.finalImagePath;

        // The field must be set before loadInterstitialAdRequest, which calls loadAd on
        // this.interstitialAd.
        this.interstitialAd = createInterstitialAd();
        loadInterstitialAdRequest();

        this.myCreationView = findViewById(R.id.llForMyCreation);
        // Starts the zoominout1 animation on the My Creation view.
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.zoominout1);
        myCreationView.startAnimation(anim);
        myCreationView.setOnClickListener(this);

        this.backView = findViewById(R.id.back);
        this.backView.setOnClickListener(this);

        this.imagePathText = findViewById(R.id.tvFinalImagePath);
        // The raw path is shown as text, and it is parsed as a Uri for the preview below.
        this.imagePathText.setText(this.imagePath);

        this.finalImageView = findViewById(R.id.ivFinalImage);
        this.finalImageView.setImageURI(Uri.parse(imagePath));
        this.finalImageView.setOnClickListener(this);

        this.whatsAppView = findViewById(R.id.ivWhatsApp);
        this.whatsAppView.setOnClickListener(this);

        this.facebookView = findViewById(R.id.ivFacebook);
        this.facebookView.setOnClickListener(this);

        this.instagramView = findViewById(R.id.ivInstagram);
        this.instagramView.setOnClickListener(this);

        this.hikeView = findViewById(R.id.ivHike);
        this.hikeView.setOnClickListener(this);

        // Native ad setup matches My_Creation step for step but uses the Share listeners; a
        // RemoteException at any builder step is logged and the remaining steps still run.
        String adUnitId = getString(R.string.native_advance);

        AdLogger.checkNotNull(this, "context cannot be null");
        NativeAdLoaderBuilder builder = AdClient.instance.loaderFactory.newLoaderBuilder(this, adUnitId, new AdapterCreator());

        ShareAppInstallAdListener appInstallAdListener = new ShareAppInstallAdListener(this);
        try {
            builder.setAppInstallAdListener(new AppInstallAdListenerAdapter(appInstallAdListener));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to add app install ad listener", e);
        }
        ShareContentAdListener contentAdListener = new ShareContentAdListener(this);
        try {
            builder.setContentAdListener(new ContentAdListenerAdapter(contentAdListener));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to add content ad listener", e);
        }

        VideoAdOptions.Builder videoOptionsBuilder = new VideoAdOptions.Builder();
        VideoAdOptions videoOptions = new VideoAdOptions(videoOptionsBuilder, null);
        NativeAdConfig.Builder adOptionsBuilder = new NativeAdConfig.Builder();
        adOptionsBuilder.videoOptions = videoOptions;
        NativeAdConfig adOptions = adOptionsBuilder.build();
        try {
            builder.setNativeAdOptions(new zzaei(adOptions));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to specify native ad options", e);
        }
        ShareAdListener adListener = new ShareAdListener(this);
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
     * Builds a new Interstitial bound to the interstitial ad unit id from resources. onAdClosed
     * requests a fresh ad each time, so the instance is refilled after every showing; open and
     * click events are ignored.
     */
    public Interstitial createInterstitialAd() {
        Interstitial interstitialAd = new Interstitial(this);
        interstitialAd.setAdUnitId(getString(R.string.AdMob_InterstitialAd));
        interstitialAd.setAdListener(new InterstitialListener() {
            @Override
            public void onAdClosed() {
                loadInterstitialAdRequest();
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }
        });
        return interstitialAd;
    }

    public void loadInterstitialAdRequest() {
        InterstitialRequestBuilder builder = new InterstitialRequestBuilder();
        // Every request registers the same fixed test device id before loading.
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        InterstitialRequest adRequest = new InterstitialRequest(builder);
        // Requires interstitialAd to be non-null, which onCreate ensures by creating it first.
        this.interstitialAd.controller.loadAd(adRequest);
    }

    /**
     * These static forwarders take the activity explicitly, for callers that hold only a
     * Share_Activity reference.
     */
    public static void populateAppInstallAdFrom(Share_Activity activity, AppInstallAd appInstallAd, NativeAppInstallAdView appInstallAdView) {
        activity.populateAppInstallAd(appInstallAd, appInstallAdView);
    }

    public static void populateContentAdFrom(Share_Activity activity, ContentAd contentAd, NativeContentAdView contentAdView) {
        activity.populateContentAd(contentAd, contentAdView);
    }

    /**
     * Shows the interstitial only if it exists and has finished loading; otherwise nothing
     * happens.
     */
    public static void showInterstitialIfReady(Share_Activity activity) {
        if (activity.interstitialAd != null && activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.controller.show();
        }
    }

    /**
     * Registers the asset views and then fills them. Video ads use the media view and hide the
     * image, while other ads show the first ad image. A missing price, store or rating makes its
     * view INVISIBLE, and the ad is bound last.
     */
    public final void populateAppInstallAd(AppInstallAd appInstallAd, NativeAppInstallAdView appInstallAdView) {
        AdVideoController videoController = appInstallAd.getVideoController();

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
        // Concrete AppInstallAdImpl fields supply the icon and the images, so any other
        // AppInstallAd type fails this cast.
        AppInstallAdImpl appInstallAdImpl = (AppInstallAdImpl) appInstallAd;
        ((ImageView) appInstallAdView.getIconView()).setImageDrawable(appInstallAdImpl.icon.drawable);

        MediaView mediaView = appInstallAdView.findViewById(R.id.appinstall_media);
        ImageView mainImageView = appInstallAdView.findViewById(R.id.appinstall_image);

        // Non-video ads read images.get(0), so that list needs at least one entry here.
        if (videoController.hasVideoContent()) {
            appInstallAdView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            appInstallAdView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);

            mainImageView.setImageDrawable(((ImageAsset) appInstallAdImpl.images.get(0)).drawable);
        }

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

        appInstallAdView.setNativeAd(appInstallAd);
    }

    /**
     * Registers six asset views and fills the texts, then uses ContentAdImpl fields for the first
     * image and the optional logo before binding the ad.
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
        // An empty image list leaves the image view untouched.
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
