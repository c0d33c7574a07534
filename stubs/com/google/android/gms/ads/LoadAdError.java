package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK load error (an ad service, not rebuilt here): the error
 * that every ad load ends in, as no ad server exists.
 */
public class LoadAdError {

    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }
}
