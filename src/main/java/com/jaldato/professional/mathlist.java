/*
 * Presents a menu screen of math exercise buttons, each of which starts its own activity, with an
 * adaptive banner ad anchored in a container of the layout. onCreate inflates the layout,
 * initializes the Mobile Ads SDK, applies a global request configuration, and posts loadBanner to
 * the ad container so it runs after layout. loadBanner builds the AdView and asks getAdSize for a
 * width-based adaptive size before loading. adView stays null until that posted call runs, so the
 * pause, resume and destroy overrides all guard against null before forwarding lifecycle events to
 * it.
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

public class mathlist extends AppCompatActivity {
    Button btnback;
    Button btnslo1,btnslo2,btnslo3,btnslo4,btnslo5,btnslo6,btnslo7,btnslo8,btnslo9,btnslo10;
    Button btnslo11,btnslo12,btnslo13,btnslo14,btnslo15,btnslo16,btnslo17,btnslo18,btnslo19,btnslo20,btnslo21,btnslo22,btnslo23;
    private static final String TAG = "MainActivity";
    /**
     * Null from creation until the runnable posted in onCreate calls loadBanner; any lifecycle
     * callback that fires before then must skip it.
     */
    private AdView adView;
    /**
     * Assigned in onCreate before the post call; loadBanner and getAdSize both read it, so neither
     * may run before onCreate sets it.
     */
    private FrameLayout adContainerView;
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mathlist);

        // The completion callback is empty, so nothing waits on initialization; the banner request
        // is started separately by the posted runnable below.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });
        // Applied globally through MobileAds, so it affects every ad request made after this call,
        // including the one from loadBanner; listed device IDs receive test ads.
        RequestConfiguration configuration = new RequestConfiguration.Builder()
                .setTestDeviceIds(Arrays.asList("ABCDEF012345"))
                .build();
        MobileAds.setRequestConfiguration(configuration);
        adContainerView = findViewById(R.id.ad_view_container);

        // Posting to the container queues loadBanner on the UI thread after the pending layout
        // pass, so getAdSize can usually read the container's real width instead of zero.
        adContainerView.post(new Runnable() {
            @Override
            public void run() {
                loadBanner();
            }
        });


        // Each button below is looked up by its layout id and, on click, starts its target
        // activity with a plain explicit intent and no flags, leaving this menu underneath it.
        btnslo1 = findViewById(R.id.buttonslo1);
        btnslo1.setOnClickListener(v -> {
            Intent s1 = new Intent(mathlist.this, Math_addition_normal.class);
            startActivity(s1);
        });

        btnslo2 = findViewById(R.id.buttonslo2);
        btnslo2.setOnClickListener(v -> {
            Intent s2 = new Intent(mathlist.this, Math_subtraction_normal.class);
            startActivity(s2);
        });

        btnslo3 = findViewById(R.id.buttonslo3);
        btnslo3.setOnClickListener(v -> {
            Intent s3 = new Intent(mathlist.this, Math_multiplication.class);
            startActivity(s3);
        });

        btnslo4 = findViewById(R.id.buttonslo4);
        btnslo4.setOnClickListener(v -> {
            Intent s4 = new Intent(mathlist.this, Math_division.class);
            startActivity(s4);
        });

        btnslo5 = findViewById(R.id.buttonslo5);
        btnslo5.setOnClickListener(v -> {
            Intent s5 = new Intent(mathlist.this, Math_fraction.class);
            startActivity(s5);
        });

        btnslo6 = findViewById(R.id.buttonslo6);
        btnslo6.setOnClickListener(v -> {
            Intent s6 = new Intent(mathlist.this, Math_readtime.class);
            startActivity(s6);
        });

        btnslo7 = findViewById(R.id.buttonslo7);
        btnslo7.setOnClickListener(v -> {
            Intent s7 = new Intent(mathlist.this, Math_similar_fraction.class);
            startActivity(s7);
        });

        btnslo8 = findViewById(R.id.buttonslo8);
        btnslo8.setOnClickListener(v -> {
            Intent s8 = new Intent(mathlist.this, Math_realife.class);
            startActivity(s8);
        });

        btnslo9 = findViewById(R.id.buttonslo9);
        btnslo9.setOnClickListener(v -> {
            Intent s9 = new Intent(mathlist.this, Math_2digit_multiplication.class);
            startActivity(s9);
        });

        btnslo10 = findViewById(R.id.buttonslo10);
        btnslo10.setOnClickListener(v -> {
            Intent s10 = new Intent(mathlist.this, Math_4digit_addition.class);
            startActivity(s10);
        });

        btnslo11 = findViewById(R.id.buttonslo11);
        btnslo11.setOnClickListener(v -> {
            Intent s11 = new Intent(mathlist.this, Math_4digit_subtraction.class);
            startActivity(s11);
        });

        btnslo12 = findViewById(R.id.buttonslo12);
        btnslo12.setOnClickListener(v -> {
            Intent s12 = new Intent(mathlist.this, Math_wordproblem.class);
            startActivity(s12);
        });

        btnslo13 = findViewById(R.id.buttonslo13);
        btnslo13.setOnClickListener(v -> {
            Intent s13 = new Intent(mathlist.this, Math_wordproblem_subtraction.class);
            startActivity(s13);
        });
        btnslo14 = findViewById(R.id.buttonslo14);
        btnslo14.setOnClickListener(v -> {
            Intent s14 = new Intent(mathlist.this, Math_even_odd.class);
            startActivity(s14);
        });
        btnslo15 = findViewById(R.id.buttonslo15);
        btnslo15.setOnClickListener(v -> {
            Intent s14 = new Intent(mathlist.this, Math_shapes.class);
            startActivity(s14);
        });
        btnslo16 = findViewById(R.id.buttonslo16);
        btnslo16.setOnClickListener(v -> {
            Intent s15 = new Intent(mathlist.this, Math_symbols.class);
            startActivity(s15);
        });
        btnslo17 = findViewById(R.id.buttonslo17);
        btnslo17.setOnClickListener(v -> {
            Intent s15 = new Intent(mathlist.this, Math_placevalue.class);
            startActivity(s15);
        });

        // Leads to MainActivity, the same destination onBackPressed uses.
        btnslo21 = findViewById(R.id.buttonslo21);
        btnslo21.setOnClickListener(v -> {
            Intent s18 = new Intent(mathlist.this, MainActivity.class);
            startActivity(s18);
        });
    }
    @Override
    public void onPause() {
        // Pauses the banner while the screen is leaving the foreground; the null check covers a
        // pause that arrives before loadBanner has run.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();

    }
    @Override
    public void onResume() {
        // Calls super first and only then resumes the ad, the reverse of the order in onPause.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
    @Override
    public void onDestroy() {
        // Releases the banner's resources before the activity itself is torn down; skipped if no
        // banner was ever created.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    private void loadBanner() {
        // Creates a fresh AdView on every call; clearing the container first means only this one
        // banner view sits inside it.
        adView = new AdView(this);
        adView.setAdUnitId(AD_UNIT_ID);
        adContainerView.removeAllViews();
        adContainerView.addView(adView);
        // The size is set after the unit ID and before loadAd, since the SDK needs both set before
        // a request can be made.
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
        // Width in pixels; it is zero if the container has not been measured yet, which triggers
        // the screen-width fallback below.
        float adWidthPixels = adContainerView.getWidth();


        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // Divides pixels by density to get dp, the unit the adaptive size call expects, and the
        // cast truncates; for example 1080 px at density 2.75 gives 392.7, so 392 dp.
        int adWidth = (int) (adWidthPixels / density);

        // The SDK picks the banner height for this dp width in the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    @Override
    public void onBackPressed() {
        // Starts MainActivity with a new intent instead of running the default back handling,
        // since super is not called.
        Intent bp = new Intent(mathlist.this, MainActivity.class);
        startActivity(bp);
    }
}
