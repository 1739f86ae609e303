/*
 * Shows a remote guide page inside a WebView under a banner ad. The page is loaded once, when the
 * activity is created.
 */
package com.altatra.pqrecipe.guideforpokemonquest;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class page12 extends AppCompatActivity {
    private WebView awebview ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page12);

        AdView adViews = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adViews.loadAd(adRequest);

        awebview=findViewById(R.id.weeb12);
        // A plain WebViewClient keeps followed links inside this view instead of handing them to
        // an external browser.
        awebview.setWebViewClient(new WebViewClient());
        // JavaScript and DOM storage are turned on so pages that rely on scripts and local storage
        // render.
        awebview.getSettings().setJavaScriptEnabled(true);
        awebview.getSettings().setDomStorageEnabled(true);
        // Hides the overscroll glow at both ends of the page.
        awebview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        awebview.loadUrl("http://guides.example/2018/07/l-4.html");

    }
}
