/*
 * Shows the privacy screen from its layout; the back button closes this activity.
 */
package com.norvitra.anime.manga.activities;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.norvitra.anime.manga.R;

public class Privacy extends AppCompatActivity {
    LinearLayout btBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        btBack = findViewById(R.id.bt_back);
        btBack.setOnClickListener(v -> finish());
    }
}
