/*
 * Stand-in for the Google Mobile Ads SDK ad error (an ad service, not rebuilt here): what a failed
 * ad load or show reports.
 */
package com.google.android.gms.ads;

public class AdError {
}
