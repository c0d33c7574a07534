/*
 * Stand-in for the Google Mobile Ads SDK ad request (an ad service, not rebuilt here). A request
 * carries nothing, as no ad server exists to send it to.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
