package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the Google Mobile Ads SDK initialization status (an ad service, not rebuilt here).
 */
public interface InitializationStatus {
}
