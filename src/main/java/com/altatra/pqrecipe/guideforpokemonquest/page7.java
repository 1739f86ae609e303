/*
 * Transition screen that shows the bundled index.html in a WebView with a banner ad, then opens
 * page8 and finishes itself after four seconds. The pending jump lives on the activity's own
 * Handler and is cleared in onDestroy, so leaving early stops it.
 */
package com.altatra.pqrecipe.guideforpokemonquest;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class page7 extends AppCompatActivity {

    private ProgressBar spinner;
    /**
     * Milliseconds this screen stays up: 4000 ms is four seconds.
     */
    private static int SPLASH_TIME_OUT = 4000;
    /**
     * Created on the main thread with the activity, so the delayed Runnable runs on the UI thread.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page7);

        AdView adViews = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adViews.loadAd(adRequest);

        WebView webView=findViewById(R.id.webapp7);
        // Script is enabled only for the bundled asset page shown while waiting.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/index.html");
        handler.postDelayed(new Runnable() {


            @Override
            public void run() {

            /* Show this screen briefly, then continue to page8. */
                Intent mainIntent = new Intent(page7.this,page8.class);
                page7.this.startActivity(mainIntent);
                // Finishing means Back from page8 skips this screen.
                page7.this.finish();
            }
        }, SPLASH_TIME_OUT);
    }

    @Override
    protected void onDestroy() {
        // Leaving before the wait ends cancels the move to the next screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
