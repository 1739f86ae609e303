// Stand-in for the ad service's listener: the ad service is not rebuilt here, so no ad is ever
// shown or closed and nothing calls it.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
