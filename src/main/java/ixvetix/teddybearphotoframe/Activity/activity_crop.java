/*
 * Shows a picked image in a crop view, lets the user choose an aspect ratio, shape or rotation,
 * and passes the cropped result on to the next step. onCreate inflates the layout, starts the ad
 * SDK, attaches one shared click listener to every control, then decodes the image named by the
 * "image_Uri" intent extra into the crop view, closing the screen if that fails. Each mode button
 * first resets all mode icons and labels through resetModeColors, then tints its own pair and sets
 * the crop mode. Done runs finishCrop, which stores the cropped bitmap in the static
 * ImageHolder.croppedBitmap, shrinks it to fit the display and, after a one second delay behind a
 * progress dialog, runs CropFinishTask. A banner and an interstitial ad are loaded as well, and
 * the banner follows the activity's pause, resume and destroy calls.
 */
package ixvetix.teddybearphotoframe.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.isseiaoki.simplecropview.CropImageView;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import ixvetix.teddybearphotoframe.R;

import unnamed.AdEventListener;
import unnamed.AdsManager;
import unnamed.BannerRequest;
import unnamed.BannerSize;
import unnamed.CropFinishTask;
import unnamed.ImageHolder;
import unnamed.InitListener;
import unnamed.InitStatus;
import unnamed.InterstitialLoader;
import unnamed.RequestParams;
import unnamed.RequestParamsBuilder;
import unnamed.ViewTint;

public class activity_crop extends AppCompatActivity {

    /**
     * The crop view and the state below are public, so code given this activity, such as the
     * static helpers in this class, can reach them.
     */
    public CropImageView cropImageView;
    /**
     * Source image decoded in onCreate; it stays null when the URI can't be opened or decoded, and
     * onCreate then finishes the activity.
     */
    public Bitmap bitmap;
    public Uri imageUri;
    /**
     * Created in onCreate before the first loadInterstitialAd call, which dereferences it.
     */
    public InterstitialLoader interstitialAd;

    /**
     * Null until the banner load posted in onCreate runs, so the lifecycle methods check it before
     * use.
     */
    public AdView adView;
    public FrameLayout adContainer;


    /**
     * Each crop mode has a label and icon pair, looked up in onCreate and tinted by
     * resetModeColors and by the click listener.
     */
    public TextView freeLabel, squareLabel, fitImageLabel, ratio34Label, ratio43Label, ratio916Label, ratio169Label, customLabel, circleLabel, circleSquareLabel;
    public ImageView freeIcon, squareIcon, fitImageIcon, ratio34Icon, ratio43Icon, ratio916Icon, ratio169Icon, customIcon, circleIcon, circleSquareIcon;

    /**
     * Requests a new interstitial; called once from onCreate and again from the listener's
     * onAdClosed, so a new ad is requested each time one is closed.
     */
    public void loadInterstitialAd() {
        // The request is sent through the interstitial's delegate.
        RequestParamsBuilder requestBuilder = new RequestParamsBuilder();
        requestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        this.interstitialAd.delegate.loadAd(new RequestParams(requestBuilder));
    }

    /**
     * Static bridge so the Runnable posted in onCreate can start the banner load on a given
     * activity.
     */
    public static void runLoadBannerAd(activity_crop activity) {
        activity.loadBannerAd();
    }

    /**
     * Builds a fresh banner, makes it the only child of adContainer, sizes it to the container's
     * width and requests an ad.
     */
    public final void loadBannerAd() {
        adView = new AdView(this);
        adView.setAdUnitId(this.getString(R.string.Admob_banner));
        // Clearing the container first leaves only the new banner in it if this method runs again.
        adContainer.removeAllViews();
        adContainer.addView(adView);

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();

        // Fall back to the screen width before the container is laid out
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // The banner size is given in density-independent units, so pixels are divided by density
        // and truncated; a 1080 px wide container at density 2.75 gives 392.
        int adWidth = (int) (adWidthPixels / density);

        BannerSize adSize = BannerSize.forWidth(this, adWidth);
        adView.setAdSize(adSize);

        BannerRequest.Builder builder = new BannerRequest.Builder();
        builder.options.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        BannerRequest adRequest = new BannerRequest(builder);

        adView.loadAd(adRequest);
    }

    /**
     * One listener serves every control; the view id picks the action and each case returns at
     * once.
     */
    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.button4_3:
                    // Every mode case resets all pairs first, then tints its own pair, then sets
                    // the mode on the crop view.
                    resetModeColors(activity_crop.this);
                    ViewTint.apply(activity_crop.this, R.color.colorWhite, ratio43Icon);
                    ViewTint.apply(activity_crop.this, R.color.colorWhite, ratio43Label);
                    cropImageView.setCropMode(CropImageView.CropMode.RATIO_4_3);
                    return;
                case R.id.button9_16:
                    resetModeColors(activity_crop.this);
                    ViewTint.apply(activity_crop.this, R.color.colorWhite, ratio916Icon);
                    ViewTint.apply(activity_crop.this, R.color.colorWhite, ratio916Label);
                    cropImageView.setCropMode(CropImageView.CropMode.RATIO_9_16);
                    return;
                case R.id.button1_1:
                    resetModeColors(activity_crop.this);
                    ViewTint.apply(activity_crop.this, R.color.colorWhite, squareIcon);
                    ViewTint.apply(activity_crop.this, R.color.colorWhite, squareLabel);
                    cropImageView.setCropMode(CropImageView.CropMode.SQUARE);
                    return;
                case R.id.button3_4:
                    resetModeColors(activity_crop.this);
                    ViewTint.apply(activity_crop.this, R.color.colorWhite, ratio34Icon);
                    ViewTint.apply(activity_crop.this, R.color.colorWhite, ratio34Label);
                    cropImageView.setCropMode(CropImageView.CropMode.RATIO_3_4);
                    return;
                case R.id.button16_9:
                    resetModeColors(activity_crop.this);
                    ViewTint.apply(activity_crop.this, R.color.colorWhite, ratio169Icon);
                    ViewTint.apply(activity_crop.this, R.color.colorWhite, ratio169Label);
                    cropImageView.setCropMode(CropImageView.CropMode.RATIO_16_9);
                    return;
                case R.id.buttonCircle:
                    resetModeColors(activity_crop.this);
                    ViewTint.apply(activity_crop.this, R.color.colorWhite, circleIcon);
                    ViewTint.apply(activity_crop.this, R.color.colorWhite, circleLabel);
                    cropImageView.setCropMode(CropImageView.CropMode.CIRCLE);
                    return;
                case R.id.buttonCustom:
                    resetModeColors(activity_crop.this);
                    ViewTint.apply(activity_crop.this, R.color.colorWhite, customIcon);
                    ViewTint.apply(activity_crop.this, R.color.colorWhite, customLabel);
                    // A fixed 7:5 ratio instead of one of the named modes.
                    cropImageView.setCustomRatio(7, 5);
                    return;
                case R.id.buttonDone:
                    // Done leaves the mode colours alone; it crops and moves on.
                    finishCrop();
                    return;
                case R.id.buttonFitImage:
                    resetModeColors(activity_crop.this);
                    ViewTint.apply(activity_crop.this, R.color.colorWhite, fitImageIcon);
                    ViewTint.apply(activity_crop.this, R.color.colorWhite, fitImageLabel);
                    cropImageView.setCropMode(CropImageView.CropMode.FIT_IMAGE);
                    return;
                case R.id.buttonFree:
                    resetModeColors(activity_crop.this);
                    ViewTint.apply(activity_crop.this, R.color.colorWhite, freeIcon);
                    ViewTint.apply(activity_crop.this, R.color.colorWhite, freeLabel);
                    cropImageView.setCropMode(CropImageView.CropMode.FREE);
                    return;
                case R.id.buttonRotateLeft:
                    // Rotation turns the image a quarter turn and resets the colours, but leaves
                    // the crop mode as it was.
                    resetModeColors(activity_crop.this);
                    cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D);
                    return;
                case R.id.buttonRotateRight:
                    resetModeColors(activity_crop.this);
                    cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
                    return;
                case R.id.buttonShowCircleButCropAsSquare:
                    resetModeColors(activity_crop.this);
                    ViewTint.apply(activity_crop.this, R.color.colorWhite, circleSquareIcon);
                    ViewTint.apply(activity_crop.this, R.color.colorWhite, circleSquareLabel);
                    cropImageView.setCropMode(CropImageView.CropMode.CIRCLE_SQUARE);
                    return;
                case R.id.Iv_back_crop:
                    // Back returns to MainActivity and closes this screen, the same as
                    // onBackPressed.
                    startActivity(new Intent(activity_crop.this,MainActivity.class));
                    finish();
                default:
            }
        }




    };

    // Resets the colour of every crop mode icon and label
    public static void resetModeColors(activity_crop activity) {
        ViewTint.apply(activity, R.color.colorWhite, activity.freeIcon);
        ViewTint.apply(activity, R.color.colorWhite, activity.squareIcon);
        ViewTint.apply(activity, R.color.colorWhite, activity.fitImageIcon);
        ViewTint.apply(activity, R.color.colorWhite, activity.ratio34Icon);
        ViewTint.apply(activity, R.color.colorWhite, activity.ratio43Icon);
        ViewTint.apply(activity, R.color.colorWhite, activity.ratio916Icon);
        ViewTint.apply(activity, R.color.colorWhite, activity.ratio169Icon);
        ViewTint.apply(activity, R.color.colorWhite, activity.customIcon);
        ViewTint.apply(activity, R.color.colorWhite, activity.circleIcon);
        ViewTint.apply(activity, R.color.colorWhite, activity.circleSquareIcon);

        ViewTint.apply(activity, R.color.colorWhite, activity.freeLabel);
        ViewTint.apply(activity, R.color.colorWhite, activity.squareLabel);
        ViewTint.apply(activity, R.color.colorWhite, activity.fitImageLabel);
        ViewTint.apply(activity, R.color.colorWhite, activity.ratio43Label);
        ViewTint.apply(activity, R.color.colorWhite, activity.ratio34Label);
        ViewTint.apply(activity, R.color.colorWhite, activity.customLabel);
        ViewTint.apply(activity, R.color.colorWhite, activity.circleLabel);
        ViewTint.apply(activity, R.color.colorWhite, activity.circleSquareLabel);



        ViewTint.apply(activity, R.color.colorWhite, activity.ratio916Label);
        ViewTint.apply(activity, R.color.colorWhite, activity.ratio169Label);
    }

    /**
     * Crops, fits the result to the display, publishes it through ImageHolder.croppedBitmap and
     * hands off to CropFinishTask after a delay.
     */
    public void finishCrop() {

        Bitmap croppedBitmap = cropImageView.getCroppedBitmap();

        // The holder is set again after each scaling step below, so it ends up holding the last
        // bitmap made.
        ImageHolder.croppedBitmap = croppedBitmap;

        Display display = getWindowManager().getDefaultDisplay();
        int screenWidth = display.getWidth();
        int screenHeight = display.getHeight();

        // Scale the cropped image down so that it fits on the screen
        if (croppedBitmap.getHeight() > croppedBitmap.getWidth()) {
            // Portrait crops are fitted to the height first, then to the width; on a 1080x1920
            // display a 1500x3000 crop becomes 960x1920, and the width check then passes since 960
            // fits.
            if (croppedBitmap.getHeight() > screenHeight) {
                // Width is multiplied before dividing so the integer ratio keeps precision; the
                // result is truncated.
                ImageHolder.croppedBitmap = croppedBitmap = Bitmap.createScaledBitmap(croppedBitmap,
                        (croppedBitmap.getWidth() * screenHeight / croppedBitmap.getHeight()),
                        screenHeight, false);
            }

            if (croppedBitmap.getWidth() > (screenWidth)) {
                ImageHolder.croppedBitmap = croppedBitmap = Bitmap.createScaledBitmap(croppedBitmap,
                        screenWidth,
                        (croppedBitmap.getHeight() * screenWidth / croppedBitmap.getWidth()),
                        false);
            }
        } else {
            // Landscape and square crops are fitted to the width first; a 4000x2000 crop on the
            // same display becomes 1080x540, and the height check then passes.
            if (croppedBitmap.getWidth() > (screenWidth)) {
                ImageHolder.croppedBitmap = croppedBitmap = Bitmap.createScaledBitmap(croppedBitmap,
                        screenWidth,
                        (croppedBitmap.getHeight() * screenWidth / croppedBitmap.getWidth()),
                        false);
            }

            if (croppedBitmap.getHeight() > screenHeight) {
                ImageHolder.croppedBitmap = croppedBitmap = Bitmap.createScaledBitmap(croppedBitmap,
                        (croppedBitmap.getWidth() * screenHeight / croppedBitmap.getHeight()),
                        screenHeight
                        , false);
            }
        }

        // The dialog stays up while the delayed task is pending and is passed to CropFinishTask
        // along with this activity.
        final ProgressDialog show = ProgressDialog.show(this, "Please Wait", "AD is Loding");
        // The Handler is created on the main thread from the click, so CropFinishTask runs there
        // about 1000 ms later.
        new Handler().postDelayed(new CropFinishTask(this, show), 1000);
    }


    /**
     * Builds the interstitial with its unit id and a listener; only onAdClosed acts, requesting
     * the next ad.
     */
    public InterstitialLoader createInterstitialAd() {
        InterstitialLoader interstitialAd = new InterstitialLoader(this);
        interstitialAd.setAdUnitId(this.getString(R.string.AdMob_InterstitialAd));
        interstitialAd.setAdListener(new AdEventListener() {
            @Override
            public void onAdClosed() {
                loadInterstitialAd();
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLoaded() {
            }
        });
        return interstitialAd;
    }


    @Override
    public void onBackPressed() {
        // Back leads to a new MainActivity instead of to whatever screen started this one.
        this.startActivity(new Intent(activity_crop.this,MainActivity.class));
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_crop);
        // The SDK start-up callback does nothing; the ads are requested without waiting for it.
        InitListener initializationCompleteCallback = new InitListener() {
            @Override
            public void onInitComplete(InitStatus initializationStatus) {

            }
        };
        AdsManager adsManager = AdsManager.getInstance();
        adsManager.initialize(this, null, initializationCompleteCallback);
        adContainer = findViewById(R.id.ad_view_container);


        // Posting to the container defers the banner load until after layout, so getWidth in
        // loadBannerAd usually returns the laid-out width.
        adContainer.post(new Runnable() {
            @Override
            public void run() {
                runLoadBannerAd(activity_crop.this);
            }
        });

        this.cropImageView = this.findViewById(R.id.cropImageView);
        // Every control shares clickListener; the view id in onClick decides what happens.
        this.findViewById(R.id.buttonDone).setOnClickListener(this.clickListener);
        this.findViewById(R.id.Iv_back_crop).setOnClickListener(this.clickListener);
        this.findViewById(R.id.buttonRotateLeft).setOnClickListener(this.clickListener);
        this.findViewById(R.id.buttonRotateRight).setOnClickListener(this.clickListener);
        this.findViewById(R.id.buttonDone).setOnClickListener(this.clickListener);
        this.findViewById(R.id.buttonFitImage).setOnClickListener(this.clickListener);
        this.findViewById(R.id.button1_1).setOnClickListener(this.clickListener);
        this.findViewById(R.id.button3_4).setOnClickListener(this.clickListener);
        this.findViewById(R.id.button4_3).setOnClickListener(this.clickListener);
        this.findViewById(R.id.button9_16).setOnClickListener(this.clickListener);
        this.findViewById(R.id.button16_9).setOnClickListener(this.clickListener);
        this.findViewById(R.id.buttonFree).setOnClickListener(this.clickListener);
        this.findViewById(R.id.buttonRotateLeft).setOnClickListener(this.clickListener);
        this.findViewById(R.id.buttonRotateRight).setOnClickListener(this.clickListener);
        this.findViewById(R.id.buttonCustom).setOnClickListener(this.clickListener);
        this.findViewById(R.id.buttonCircle).setOnClickListener(this.clickListener);
        this.findViewById(R.id.buttonShowCircleButCropAsSquare).setOnClickListener(this.clickListener);
        // These fields are filled here and read by resetModeColors on every mode click.
        this.freeLabel = findViewById(R.id.tv_free);
        this.freeIcon = findViewById(R.id.iv_free);
        this.squareLabel = findViewById(R.id.tv_one11);
        this.squareIcon = findViewById(R.id.iv_one11);
        this.fitImageLabel = findViewById(R.id.tv_fitImage);
        this.fitImageIcon = findViewById(R.id.iv_fitImage);
        this.ratio34Label = findViewById(R.id.tv_34);
        this.ratio34Icon = findViewById(R.id.iv_34);
        this.ratio43Label = findViewById(R.id.tv_43);
        this.ratio43Icon = findViewById(R.id.iv_43);
        this.ratio916Label = findViewById(R.id.tv_916);
        this.ratio916Icon = findViewById(R.id.iv_916);
        this.ratio169Label = findViewById(R.id.tv_169);
        this.ratio169Icon = findViewById(R.id.iv_169);
        this.customLabel = findViewById(R.id.tv_custom);
        this.customIcon = findViewById(R.id.iv_custom);
        this.circleLabel = findViewById(R.id.tv_circle);
        this.circleIcon = findViewById(R.id.iv_circle);
        this.circleSquareLabel = findViewById(R.id.tv_squrecircle);
        this.circleSquareIcon = findViewById(R.id.iv_squrecircle);
        // The interstitial must exist before loadInterstitialAd reads it.
        this.interstitialAd = createInterstitialAd();
        loadInterstitialAd();
        // Square is the starting mode, set before the image is loaded.
        this.cropImageView.setCropMode(CropImageView.CropMode.SQUARE);
        // The image arrives as a URI string under the "image_Uri" extra.
        this.imageUri = Uri.parse(getIntent().getStringExtra("image_Uri"));

        InputStream inputStream = null;
        try {

            // A missing file leaves inputStream null, and the bitmap check below then closes the
            // screen.
            inputStream = getContentResolver().openInputStream(imageUri);

        } catch (FileNotFoundException e) {


            e.printStackTrace();
        }

        if (inputStream != null) {
            // decodeStream returns null when the data can't be decoded, which the same check
            // handles.
            bitmap = BitmapFactory.decodeStream(inputStream);
            try {
                // The stream is closed whether or not decoding worked.
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // An image that could not be opened or decoded leaves nothing to crop, so the screen closes.
        if (bitmap == null) {
            Toast.makeText(this, "Image can't be opened", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        // Only reached with a decoded bitmap.
        cropImageView.setImageBitmap(bitmap);
    }

    @Override
    public void onDestroy() {
        if (this.adView != null) {
            // Releases the banner before the activity is torn down by super.onDestroy.
            this.adView.destroy();
        }
        super.onDestroy();
    }


    @Override
    public void onPause() {
        if (this.adView != null) {
            // Pauses the banner while the activity is out of the foreground; onResume resumes it.
            this.adView.pause();
        }
        super.onPause();
    }


    @Override
    public void onResume() {
        // The super call runs first here, while onPause and onDestroy call it last.
        super.onResume();
        if (this.adView != null) {
            this.adView.resume();
        }
    }

}
