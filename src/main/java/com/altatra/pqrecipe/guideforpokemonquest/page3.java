/*
 * Start screen that loops a bundled video under a banner ad and keeps an interstitial ad
 * preloaded. Tapping start opens page4 and, if an ad has finished loading, shows it over the new
 * screen. Closing an ad triggers a new load, so a request is always pending or ready for the next
 * tap.
 */
package com.altatra.pqrecipe.guideforpokemonquest;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.VideoView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class page3 extends AppCompatActivity {

    private VideoView videoView;
    /**
     * Created in onCreate before any request is made, and start reads it, so start can only run
     * after onCreate.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page3);
        videoView = findViewById(R.id.vew);
        // An android.resource URI addresses the raw video by package name and resource id.
        Uri video=Uri.parse("android.resource://"+getPackageName()+"/"+R.raw.zervideos);
        videoView.setVideoURI(video);
        videoView.start();
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Looping is set on the prepared player, because VideoView only hands out its
                // MediaPlayer once the source is prepared.
                mp.setLooping(true);
                mp.setVolume(3,3);
            }
        });

        AdView adViews = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adViews.loadAd(adRequest);

        mInterstitialAd=new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Loads a fresh ad each time one is dismissed, keeping the next one ready.
                requestNewInterstitial();
            }
        });

        requestNewInterstitial();
    }


    private void requestNewInterstitial() {
        // Each call builds a new request. The test-device marker is passed through as given.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }


        /**
         * Navigation never waits for the ad: if none has loaded yet, page4 opens with no
         * interstitial.
         */
        public void start(View view) {
            Intent page4 = new Intent(this,page4.class);
            startActivity(page4);
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }



}
