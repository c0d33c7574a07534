/*
 * Stand-in for the Google Mobile Ads SDK full-screen ad callback (an ad service, not rebuilt
 * here). No interstitial is ever loaded, so it is never called.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
