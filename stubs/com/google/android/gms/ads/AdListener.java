package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's listener; a screen overrides the calls it acts on.
 */
public abstract class AdListener {

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
