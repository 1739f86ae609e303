// Stand-in for the ad service's request class: the ad service is not rebuilt here, and no request
// ever reaches one. Only the members that the app calls are here.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        /**
         * The id is ignored here, whereas the real builder records test devices.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
