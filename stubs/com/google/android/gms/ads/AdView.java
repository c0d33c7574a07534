/*
 * Stand-in for the Google Mobile Ads SDK banner view (an ad service, not rebuilt here). There is
 * no ad server, so no ad ever loads: the view stays gone and the screen goes on without it.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
        setVisibility(GONE);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
        // No ad server answers: nothing is loaded and nothing is shown.
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
