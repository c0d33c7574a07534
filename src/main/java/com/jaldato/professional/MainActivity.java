/*
 * Shows the home screen, where each of three buttons starts a different lesson-list activity
 * through an explicit intent; this activity is not finished when a list opens.
 */
package com.jaldato.professional;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Home screen: each button opens one lesson menu.
 */
public class MainActivity extends AppCompatActivity {
    Button btnmath,btnenglish,btnurdu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, or the findViewById lookups below would find no views.
        setContentView(R.layout.activity_main);

        btnmath = findViewById(R.id.buttonmath);
        // The listener only starts the math list activity and passes it no extras.
        btnmath.setOnClickListener(v -> {
            Intent s1 = new Intent(MainActivity.this, mathlist.class);
            startActivity(s1);
        });

        btnenglish = findViewById(R.id.buttonenglish);
        btnenglish.setOnClickListener(v -> {
            Intent s2 = new Intent(MainActivity.this, englishlist.class);
            startActivity(s2);
        });

        btnurdu = findViewById(R.id.buttonurdu);
        btnurdu.setOnClickListener(v -> {
            Intent s3 = new Intent(MainActivity.this, urdulist.class);
            startActivity(s3);
        });
    }
}
