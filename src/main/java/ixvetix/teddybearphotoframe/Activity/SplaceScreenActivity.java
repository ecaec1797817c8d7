/*
 * Shows the splash layout full screen, starts loading an interstitial with a
 * SplashInterstitialListener, and after 5000 ms opens MainActivity and finishes. The delayed start
 * is posted on the handler field. onDestroy removes every pending callback and message from that
 * handler, so a splash closed early does not open MainActivity afterwards.
 * loadInterstitialAdRequest is static and needs interstitialAd already set on the activity, which
 * onCreate does just before calling it.
 */
package ixvetix.teddybearphotoframe.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import ixvetix.teddybearphotoframe.R;

import unnamed.Interstitial;
import unnamed.InterstitialRequest;
import unnamed.InterstitialRequestBuilder;
import unnamed.SplashInterstitialListener;

public class SplaceScreenActivity extends AppCompatActivity {
    public Interstitial interstitialAd;
    // Holds the delayed opening of MainActivity, so that leaving the splash early cancels it.
    public final Handler handler = new Handler();
    public SplaceScreenActivity()
    {
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splace_screen);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        this.interstitialAd = new Interstitial(this);
        this.interstitialAd.setAdUnitId(getString(R.string.AdMob_InterstitialAd));
        this.interstitialAd.setAdListener(new SplashInterstitialListener(this));
        // Called after the ad unit id and listener are set, so the request goes out with both in
        // place.
        loadInterstitialAdRequest(this);

        this.handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                SplaceScreenActivity.this.startActivity(new Intent(SplaceScreenActivity.this, MainActivity.class));
                SplaceScreenActivity.this.finish();
            }
        }
                , 5000);
    }

    @Override
    public void onDestroy()
    {
        this.handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public static void loadInterstitialAdRequest(SplaceScreenActivity activity)
    {
        InterstitialRequestBuilder builder = new InterstitialRequestBuilder();
        // Uses the same fixed test device id as the share screen's requests.
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        InterstitialRequest adRequest =  new InterstitialRequest(builder);
        activity.interstitialAd.controller.loadAd(adRequest);
    }
}
