/*
 * Splash screen that checks for a connected mobile or Wi-Fi network. If one is found, it moves on
 * to page2 after a fixed delay. The pending move is posted to a Handler owned by the activity and
 * cleared in onDestroy, which ties the timer to the activity's lifetime. Without a connection it
 * only shows a toast and stays on this screen.
 */
package com.altatra.pqrecipe.guideforpokemonquest;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

public class page1 extends AppCompatActivity {

    /**
     * Delay in milliseconds before leaving the splash: 3600 ms is 3.6 seconds.
     */
    private static int SPLASH_TIME_OUT = 3600;
    /**
     * Created with the activity on the main thread, so the posted Runnable runs there and may
     * start activities.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page1);

        ConnectivityManager connectivityManager=(ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
        // Either network type may be absent on the device (null)
        NetworkInfo mobileInfo=connectivityManager.getNetworkInfo(connectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo=connectivityManager.getNetworkInfo(connectivityManager.TYPE_WIFI);
        // Only the CONNECTED state counts. A network that is still connecting or is disconnected
        // takes the else branch.
        if((mobileInfo!=null&&mobileInfo.getState()==NetworkInfo.State.CONNECTED)||(wifiInfo!=null&&wifiInfo.getState()==NetworkInfo.State.CONNECTED)) {
            handler.postDelayed(new Runnable() {


                @Override
                public void run() {

            /* Show the splash briefly, then continue to page2. */
                    Intent mainIntent = new Intent(page1.this, page2.class);
                    page1.this.startActivity(mainIntent);
                    // Finishing keeps the splash out of the back stack.
                    page1.this.finish();
                }
            }, SPLASH_TIME_OUT);
        }else
        {
            // No retry is scheduled, so after enabling a network the user has to open this screen
            // again.
            Toast.makeText(this, "Error , No Internet, Activate It Now !!!!" , Toast.LENGTH_SHORT).show();
        }

    }


    @Override
    protected void onDestroy() {
        // Leaving before the wait ends cancels the move to the next screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
