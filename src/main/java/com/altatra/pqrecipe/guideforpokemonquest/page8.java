/*
 * Hub of four video buttons plus Back and Next, with a banner ad and a preloaded interstitial.
 * Videos1 to Videos4 open page9 to page12, and only the second and fourth also show the
 * interstitial when it has loaded. Closing an ad requests another. The system back key is replaced
 * by a dialog that either opens the store page or finishes this screen.
 */
package com.altatra.pqrecipe.guideforpokemonquest;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class page8 extends AppCompatActivity {

    /**
     * Created in onCreate, which the button handlers below rely on being done.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page8);

        AdView adViews = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adViews.loadAd(adRequest);

        mInterstitialAd=new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Loads a fresh ad after each dismissal so Videos2 and Videos4 can show one again.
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
     * This button and Videos3 never show the interstitial.
     */
    public void Videos1(View view) {
        Intent page9 = new Intent(this,page9.class);
        startActivity(page9);
    }

    public void Videos2(View view) {
        Intent page10 = new Intent(this,page10.class);
        startActivity(page10);
        // Shown after page10 is started, so it appears over the new screen. If no ad has loaded
        // yet, the page simply opens.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    public void Videos3(View view) {
        Intent page11 = new Intent(this,page11.class);
        startActivity(page11);
    }

    public void Videos4(View view) {
        Intent page12 = new Intent(this,page12.class);
        startActivity(page12);
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**
     * Starts page4 without finishing this screen, so page8 stays beneath it on the back stack.
     */
    public void Back(View view) {
        Intent page4 = new Intent(this,page4.class);
        startActivity(page4);
    }

    /**
     * Same pattern: page13 opens on top and this screen remains underneath.
     */
    public void Next(View view) {
        Intent page13= new Intent(this,page13.class);
        startActivity(page13);
    }


    /**
     * super.onBackPressed is not called, so the back key never leaves directly. Only "Close!"
     * finishes the screen.
     */
    @Override
    public void onBackPressed() {

        AlertDialog.Builder builder = new AlertDialog.Builder(page8.this);
        builder.setMessage("Do you want to Rate this App ?");
        // Tapping outside the dialog or pressing back again dismisses it and stays on this screen.
        builder.setCancelable(true);
        builder.setNegativeButton("Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // The dialog is dismissed before the store page opens, so this screen is
                        // left as it was underneath.
                        dialog.cancel();
                        // ACTION_VIEW on a web URL lets whatever app handles it open the listing
                        // for this package.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.altatra.pqrecipe.guideforpokemonquest"));
                        startActivity(intent);
                    }
                });
        builder.setPositiveButton("Close!",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Finishing closes only this activity. Screens below it on the back stack remain.
                finish();
            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }
}
