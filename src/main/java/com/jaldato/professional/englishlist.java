/*
 * Shows the English topic menu, where each button starts one quiz activity and one button returns
 * to MainActivity. It also hosts an adaptive banner ad. The banner is built and requested only
 * after the container has been laid out, because its size depends on the container's measured
 * width in density-independent pixels. The lifecycle overrides forward pause, resume and destroy
 * to the banner once it exists. The back key opens MainActivity instead of finishing this screen.
 */
package com.jaldato.professional;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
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

public class englishlist extends AppCompatActivity {
    /**
     * Null until the posted loadBanner runs, which is why each lifecycle override checks it first.
     */
    private AdView adView;

    private FrameLayout adContainerView;
    private static final String TAG = "MainActivity";
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    Button btnslo1, btnslo2, btnslo3, btnslo4, btnslo5, btnslo6, btnslo7, btnslo8, btnslo9, btnslo10, btnslo11, btnslo12, btnslo13, btnslo14, btnslo15, btnslo16, btnslo17, btnslo18, btnslo19, btnslo20,btnslo21,btnslo22,btnslo23, btnback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_englishlist);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        // Set before the banner request is built. The request is made later from the posted
        // runnable, so it uses this configuration.
        RequestConfiguration requestConfiguration =
                new RequestConfiguration.Builder()
                        .setTestDeviceIds(Arrays.asList("ABCDEF012345"))
                        .build();
        MobileAds.setRequestConfiguration(requestConfiguration);
        adContainerView = findViewById(R.id.ad_view_container);
        // post queues loadBanner to run after the current layout pass, so
        // adContainerView.getWidth() usually returns the real width rather than 0.
        adContainerView.post(
                new Runnable() {
                    @Override
                    public void run() {
                        loadBanner();
                    }
                });

        // None of the click handlers finish this activity, so pressing back in a started quiz
        // returns here.
        btnslo1 = findViewById(R.id.buttonslo1);
        btnslo1.setOnClickListener(new View.OnClickListener() { @Override  public void onClick(View v) {
            Intent intent = new Intent(englishlist.this , Eng_correctspelling.class);
            startActivity(intent);
        }});

        btnslo2 = findViewById(R.id.buttonslo2);
        btnslo2.setOnClickListener(new View.OnClickListener() { @Override  public void onClick(View v) {
            Intent intent = new Intent(englishlist.this , Eng_is_are_am.class);
            startActivity(intent);
        }});

        btnslo3 = findViewById(R.id.buttonslo3);
        btnslo3.setOnClickListener(new View.OnClickListener() { @Override  public void onClick(View v) {
            Intent intent = new Intent(englishlist.this , Eng_pronouns.class);
            startActivity(intent);
        }});

        btnslo4 = findViewById(R.id.buttonslo4);
        btnslo4.setOnClickListener(new View.OnClickListener() { @Override  public void onClick(View v) {
            Intent intent = new Intent(englishlist.this , Eng_actionwords.class);
            startActivity(intent);
        }});

        btnslo5 = findViewById(R.id.buttonslo5);
        btnslo5.setOnClickListener(new View.OnClickListener() { @Override  public void onClick(View v) {
            Intent intent = new Intent(englishlist.this , Eng_comprehension.class);
            startActivity(intent);
        }});

        btnslo6 = findViewById(R.id.buttonslo6);
        btnslo6.setOnClickListener(new View.OnClickListener() { @Override  public void onClick(View v) {
            Intent intent = new Intent(englishlist.this , Eng_punctuation.class);
            startActivity(intent);
        }});

        btnslo7 = findViewById(R.id.buttonslo7);
        btnslo7.setOnClickListener(new View.OnClickListener() { @Override  public void onClick(View v) {
            Intent intent = new Intent(englishlist.this , Eng_common_proper_noun.class);
            startActivity(intent);
        }});

        btnslo8 = findViewById(R.id.buttonslo8);
        btnslo8.setOnClickListener(new View.OnClickListener() { @Override  public void onClick(View v) {
            Intent intent = new Intent(englishlist.this , Eng_initialblends.class);
            startActivity(intent);
        }});
        btnslo9 = findViewById(R.id.buttonslo9);
        btnslo9.setOnClickListener(new View.OnClickListener() { @Override  public void onClick(View v) {
            Intent intent = new Intent(englishlist.this , Eng_preposition.class);
            startActivity(intent);
        }});
        btnslo10 = findViewById(R.id.buttonslo10);
        btnslo10.setOnClickListener(new View.OnClickListener() { @Override  public void onClick(View v) {
            Intent intent = new Intent(englishlist.this , Eng_trigraph.class);
            startActivity(intent);
        }});
        btnslo11 = findViewById(R.id.buttonslo11);
        btnslo11.setOnClickListener(new View.OnClickListener() { @Override  public void onClick(View v) {
            Intent intent = new Intent(englishlist.this , Eng_digraph.class);
            startActivity(intent);
        }});
        btnslo12 = findViewById(R.id.buttonslo12);
        btnslo12.setOnClickListener(new View.OnClickListener() { @Override  public void onClick(View v) {
            Intent intent = new Intent(englishlist.this , Eng_adjective.class);
            startActivity(intent);
        }});
        btnslo13 = findViewById(R.id.buttonslo13);
        btnslo13.setOnClickListener(new View.OnClickListener() { @Override  public void onClick(View v) {
            Intent intent = new Intent(englishlist.this , Eng_arrange_svo.class);
            startActivity(intent);
        }});
        btnslo14 = findViewById(R.id.buttonslo14);
        btnslo14.setOnClickListener(new View.OnClickListener() { @Override  public void onClick(View v) {
            Intent intent = new Intent(englishlist.this , Eng_articles.class);
            startActivity(intent);
        }});
        btnslo15 = findViewById(R.id.buttonslo15);
        btnslo15.setOnClickListener(new View.OnClickListener() { @Override  public void onClick(View v) {
            Intent intent = new Intent(englishlist.this , Eng_reading_understanding.class);
            startActivity(intent);
        }});
        btnslo16= findViewById(R.id.buttonslo16);
        btnslo16.setOnClickListener(new View.OnClickListener() { @Override  public void onClick(View v) {
            Intent intent = new Intent(englishlist.this , Eng_identify_object.class);
            startActivity(intent);
        }});
        btnslo17 = findViewById(R.id.buttonslo17);
        btnslo17.setOnClickListener(new View.OnClickListener() { @Override  public void onClick(View v) {
            Intent intent = new Intent(englishlist.this , Eng_alpha_order.class);
            startActivity(intent);
        }});
        btnslo18 = findViewById(R.id.buttonslo18);
        btnslo18.setOnClickListener(new View.OnClickListener() { @Override  public void onClick(View v) {
            Intent intent = new Intent(englishlist.this , Eng_capital_small.class);
            startActivity(intent);
        }});
        btnslo19  = findViewById(R.id.buttonslo19);
        btnslo19.setOnClickListener(new View.OnClickListener() { @Override  public void onClick(View v) {
            Intent intent = new Intent(englishlist.this , Eng_complete_seriese.class);
            startActivity(intent);
        }});
        btnslo20 = findViewById(R.id.buttonslo20);
        btnslo20.setOnClickListener(new View.OnClickListener() { @Override  public void onClick(View v) {
            Intent intent = new Intent(englishlist.this , Eng_singular_plural.class);
            startActivity(intent);
        }});
        // Unlike the topic buttons, this one opens MainActivity, the same target as onBackPressed.
        btnslo21 = findViewById(R.id.buttonslo21);
        btnslo21.setOnClickListener(new View.OnClickListener() { @Override  public void onClick(View v) {
            Intent intent = new Intent(englishlist.this , MainActivity.class);
            startActivity(intent);
        }});

    }

    @Override
    public void onPause() {
        // The banner is paused before super.onPause, and onResume below resumes it only after
        // super.onResume, so the ad is active only while the activity is resumed.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            // Releases the banner before the activity is torn down. If the posted load never ran,
            // there is nothing to release.
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Builds a new AdView each time, clears the container so only one banner is attached, and sets
     * the unit id and size before loadAd, since the size must be set before a request.
     */
    private void loadBanner() {
        adView = new AdView(this);
        adView.setAdUnitId(AD_UNIT_ID);
        adContainerView.removeAllViews();
        adContainerView.addView(adView);
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Works out the banner width in dp from the container width, or from the screen width when the
     * container still measures 0.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();

        // fall back to the screen width before the container is laid out
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to dp by dividing by density and truncating. For example, 1080 px at
        // density 2.625 gives 411.4, stored as 411.
        int adWidth = (int) (adWidthPixels / density);

        // The returned size has this width, and its height is chosen for the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public void onBackPressed() {
        // Starts a new MainActivity on top of the stack rather than calling super, so this screen
        // is not finished by the back key.
        Intent intent = new Intent(this , MainActivity.class);
        startActivity(intent);
    }
}
