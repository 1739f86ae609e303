/*
 * Shows the end screen and asks its banner view for an ad with a default request. It has no
 * buttons or handlers, so it opens nothing further.
 */
package com.altatra.pqrecipe.guideforpokemonquest;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * End screen opened by page13; as page13 finishes itself, back from here returns to page8.
 */
public class page14 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page14);

        AdView adViews = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adViews.loadAd(adRequest);
    }
}
