/*
 * Provides the Urdu lesson menu, where each button opens a separate exercise activity, and shows
 * an adaptive banner ad inside a frame container. Setup runs in onCreate: layout, Mobile Ads
 * initialization, a global test-device request configuration, then a post to the ad container that
 * defers loadBanner until layout has happened. loadBanner creates the AdView, places it in the
 * container and requests an ad using the width computed by getAdSize. Because adView is only
 * assigned inside that deferred call, each of the three lifecycle overrides checks it for null
 * before passing the event on.
 */
package com.jaldato.professional;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Arrays;

public class urdulist extends AppCompatActivity {
    Button btnback;
    Button btnslo1,btnslo2,btnslo3,btnslo4,btnslo5,btnslo6,btnslo7,btnslo8,btnslo9,btnslo10;
    Button btnslo11,btnslo12,btnslo13,btnslo14,btnslo15,btnslo16,btnslo17,btnslo18,btnslo19,btnslo20,btnslo21,btnslo22,btnslo23;
    private static final String TAG = "MainActivity";
    /**
     * Remains null until the posted loadBanner call runs, so lifecycle methods reached earlier
     * have nothing to pause, resume or destroy.
     */
    private AdView adView;
    /**
     * Must be set in onCreate before the deferred loadBanner call reads it, along with getAdSize.
     */
    private FrameLayout adContainerView;
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urdulist);

        // The listener ignores the status it receives; loading the banner does not depend on this
        // callback.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });
        // Set on MobileAds as a whole, so it covers all later requests from this process,
        // including the banner request in loadBanner.
        RequestConfiguration configuration = new RequestConfiguration.Builder()
                .setTestDeviceIds(Arrays.asList("ABCDEF012345"))
                .build();
        MobileAds.setRequestConfiguration(configuration);
        adContainerView = findViewById(R.id.ad_view_container);

        // Deferring through the container's message queue lets layout finish first, so the width
        // read in getAdSize is normally non-zero.
        adContainerView.post(new Runnable() {
            @Override
            public void run() {
                loadBanner();
            }
        });


        // Every listener here builds an explicit intent for one exercise activity and starts it on
        // top of this menu.
        btnslo1 = findViewById(R.id.buttonslo1);
        btnslo1.setOnClickListener(v -> {
            Intent s1 = new Intent(urdulist.this, Urdu_jor_k_tor.class);
            startActivity(s1);
        });

        btnslo2 = findViewById(R.id.buttonslo2);
        btnslo2.setOnClickListener(v -> {
            Intent s2 = new Intent(urdulist.this, Urdu_tor_k_jor.class);
            startActivity(s2);
        });

        btnslo3 = findViewById(R.id.buttonslo3);
        btnslo3.setOnClickListener(v -> {
            Intent s3 = new Intent(urdulist.this, Urdu_arkanmilana.class);
            startActivity(s3);
        });

        btnslo4 = findViewById(R.id.buttonslo4);
        btnslo4.setOnClickListener(v -> {
            Intent s4 = new Intent(urdulist.this, Urdu_tarteeb.class);
            startActivity(s4);
        });

        btnslo5 = findViewById(R.id.buttonslo5);
        btnslo5.setOnClickListener(v -> {
            Intent s5 = new Intent(urdulist.this, Urdu_tafheem.class);
            startActivity(s5);
        });

        btnslo6 = findViewById(R.id.buttonslo6);
        btnslo6.setOnClickListener(v -> {
            Intent s6 = new Intent(urdulist.this, Urdu_tafheemkahani.class);
            startActivity(s6);
        });

        btnslo7 = findViewById(R.id.buttonslo7);
        btnslo7.setOnClickListener(v -> {
            Intent s7 = new Intent(urdulist.this, Urdu_humalfaz.class);
            startActivity(s7);
        });

        btnslo8 = findViewById(R.id.buttonslo8);
        btnslo8.setOnClickListener(v -> {
            Intent s8 = new Intent(urdulist.this, Urdu_hamani.class);
            startActivity(s8);
        });

        btnslo9 = findViewById(R.id.buttonslo9);
        btnslo9.setOnClickListener(v -> {
            Intent s9 = new Intent(urdulist.this, Urdu_ramooz.class);
            startActivity(s9);
        });

        btnslo10 = findViewById(R.id.buttonslo10);
        btnslo10.setOnClickListener(v -> {
            Intent s10 = new Intent(urdulist.this, Urdu_izafat.class);
            startActivity(s10);
        });

        btnslo11 = findViewById(R.id.buttonslo11);
        btnslo11.setOnClickListener(v -> {
            Intent s11 = new Intent(urdulist.this, Urdu_tabdeeli.class);
            startActivity(s11);
        });

        btnslo12 = findViewById(R.id.buttonslo12);
        btnslo12.setOnClickListener(v -> {
            Intent s12 = new Intent(urdulist.this, Urdu_mutazad.class);
            startActivity(s12);
        });

        btnslo13 = findViewById(R.id.buttonslo13);
        btnslo13.setOnClickListener(v -> {
            Intent s13 = new Intent(urdulist.this, Urdu_ism.class);
            startActivity(s13);
        });
        btnslo14 = findViewById(R.id.buttonslo14);
        btnslo14.setOnClickListener(v -> {
            Intent s14 = new Intent(urdulist.this, Urdu_fale.class);
            startActivity(s14);
        });
        btnslo15 = findViewById(R.id.buttonslo15);
        btnslo15.setOnClickListener(v -> {
            Intent s14 = new Intent(urdulist.this, Urdu_shapes.class);
            startActivity(s14);
        });
        btnslo16 = findViewById(R.id.buttonslo16);
        btnslo16.setOnClickListener(v -> {
            Intent s15 = new Intent(urdulist.this, Urdu_wahidjama.class);
            startActivity(s15);
        });
        btnslo17 = findViewById(R.id.buttonslo17);
        btnslo17.setOnClickListener(v -> {
            Intent s15 = new Intent(urdulist.this, Urdu_araab.class);
            startActivity(s15);
        });

        // Returns to MainActivity, matching what onBackPressed does.
        btnslo21 = findViewById(R.id.buttonslo21);
        btnslo21.setOnClickListener(v -> {
            Intent s18 = new Intent(urdulist.this, MainActivity.class);
            startActivity(s18);
        });
    }
    @Override
    public void onPause() {
        // Forwarded only if the banner exists; pause can arrive before the deferred load has
        // created it.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();

    }
    @Override
    public void onResume() {
        // Super runs before the ad resumes, mirroring onPause where the ad pauses before super.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
    @Override
    public void onDestroy() {
        // Frees the banner before the activity is destroyed; a banner never created needs no
        // cleanup.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    private void loadBanner() {
        // A new AdView replaces whatever the container held, since removeAllViews runs before it
        // is added.
        adView = new AdView(this);
        adView.setAdUnitId(AD_UNIT_ID);
        adContainerView.removeAllViews();
        adContainerView.addView(adView);
        // Size must be set together with the unit ID before loadAd is called.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
    private AdSize getAdSize() {
        // Use the container width, or the screen width if the container is not laid out yet.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        // Pixel width of the container, zero if it has not been laid out, in which case the
        // display width is used instead.
        float adWidthPixels = adContainerView.getWidth();


        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // Pixel width over density yields dp, truncated by the cast; for example 720 px at density
        // 2.0 gives 360 dp.
        int adWidth = (int) (adWidthPixels / density);

        // Returns an anchored adaptive banner size whose height the SDK chooses for this width and
        // orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    @Override
    public void onBackPressed() {
        // Back press opens MainActivity through a new intent; without a super call this activity
        // is not finished here.
        Intent bp = new Intent(urdulist.this, MainActivity.class);
        startActivity(bp);
    }
}
