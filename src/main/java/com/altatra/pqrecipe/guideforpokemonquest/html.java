/*
 * Shows one bundled HTML page, chosen by a list position passed in the starting intent, under a
 * banner ad. A button returns to page6.
 */
package com.altatra.pqrecipe.guideforpokemonquest;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class html extends AppCompatActivity {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html);
        AdView adViews = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adViews.loadAd(adRequest);

        WebView webView=findViewById(R.id.webView);
        // The starting intent must carry extras. Bundle.getInt returns 0 when the "page" key is
        // absent, so a missing key shows the first file.
        Bundle bndl = getIntent().getExtras();
        int index=bndl.getInt("page");
        // Positions start at 0 but file names start at 1, so position 2 loads 3.html from the
        // assets folder.
        webView.loadUrl("file:///android_asset/"+(index+1)+".html");

    }

    /**
     * Opens a new page6 and finishes this screen, so Back from page6 does not return here.
     */
    public void back(View view) {
        Intent page6 = new Intent(this,page6.class);
        startActivity(page6);
        finish();
    }
}
