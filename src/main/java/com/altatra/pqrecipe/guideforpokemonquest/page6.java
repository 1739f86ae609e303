/*
 * Menu of tips built from a string-array resource, with a banner ad and a preloaded interstitial.
 * Tapping a row passes its zero-based position to the html activity, which loads the matching
 * bundled page, and shows the interstitial if one is ready. Closing an ad requests another. Both
 * button handlers go to page7.
 */
package com.altatra.pqrecipe.guideforpokemonquest;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class page6 extends AppCompatActivity {


    /**
     * Set in onCreate before the list listener is attached, so every tap can call isLoaded on it.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page6);

        AdView adViews = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adViews.loadAd(adRequest);

        mInterstitialAd=new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Reloads after each dismissal so the next row tap has an ad available.
                requestNewInterstitial();
            }
        });

        requestNewInterstitial();


        ListView listView = findViewById(R.id.MyListView);
        String[] textes = getResources().getStringArray(R.array.textesfortips);
        // Each row inflates the web layout and puts its string into the texttips TextView. Rows
        // keep the array's order.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.web, R.id.texttips, textes);
        listView.setAdapter(arrayAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(page6.this,html.class);

                // The position is the row index: tapping the first row sends 0, and html then
                // loads 1.html.
                intent.putExtra("page",position);
                startActivity(intent);
                // The ad is shown over the newly started page. A tap made before loading finishes
                // just opens the page.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Videos and Next both start page7 without finishing this menu, so Back returns here.
     */
    public void Videos(View view) {
        Intent page7 = new Intent(this,page7.class);
        startActivity(page7);
    }

    public void Next(View view) {
        Intent page7 = new Intent(this,page7.class);
        startActivity(page7);
    }
}
