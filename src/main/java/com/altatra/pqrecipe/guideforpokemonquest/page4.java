/*
 * Shows a screen with a banner and opens page5 when its Next button is pressed.
 */
package com.altatra.pqrecipe.guideforpokemonquest;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Screen opened by page3's start and page8's Back; its Next button leads on to page5.
 */
public class page4 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page4);

        AdView adViews = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adViews.loadAd(adRequest);
    }

    /**
     * Public, with one View parameter, the form a layout's onClick attribute needs in order to
     * bind to it by name.
     */
    public void Next(View view) {
        Intent page5 = new Intent(this,page5.class);
        // page4 is not finished, so back from page5 returns here.
        startActivity(page5);
    }
}
