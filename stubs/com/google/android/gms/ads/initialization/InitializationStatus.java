/*
 * Stand-in for the Google Mobile Ads SDK initialization status (an ad service, not rebuilt here).
 */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
