/*
 * Stand-in for the Google Mobile Ads SDK load error (an ad service, not rebuilt here): the error
 * that every ad load ends in, as no ad server exists.
 */
package com.google.android.gms.ads;

public class LoadAdError {

    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }
}
