/*
 * Shows a five-page intro slider and then opens Home. The Next button steps through the pages, and
 * on the last one it stores the skip flag so that later launches go straight to Home.
 */
package com.norvitra.anime.manga.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.norvitra.anime.manga.R;
import com.norvitra.anime.manga.adapter.SliderAdapter;
import com.norvitra.anime.manga.databinding.ActivitySplashBinding;
import com.norvitra.anime.manga.helper.MySharedPreferences;
import com.norvitra.anime.manga.model.Intro;

import java.util.ArrayList;
import java.util.List;

public class Splash extends AppCompatActivity {
    ActivitySplashBinding binding;
    List<Intro> list;
    SliderAdapter adapter;
    MySharedPreferences pref;
    int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        pref = new MySharedPreferences(this);
        addList();
        adapter = new SliderAdapter(this, list);
        binding.viewPager.setAdapter(adapter);
        // The tab indicator follows the pager, and because autoRefresh is true it rebuilds its
        // tabs when the adapter's data changes.
        binding.tabSlider.setupWithViewPager(binding.viewPager, true);
        binding.btNext.setOnClickListener(v -> {

            position = binding.viewPager.getCurrentItem();
            // With five pages, positions run from 0 to 4. From 0 to 3 Next moves one page on, and
            // at 4 it records the flag, opens Home and closes the intro.
            if (position < list.size() - 1) {
                binding.viewPager.setCurrentItem(position + 1);
            } else if (position == list.size() - 1) {
                pref.setSkipSplash(true);
                startActivity(new Intent(this, Home.class));
                finish();
            }
        });

        // Once the intro has been seen, Splash hands straight over to Home and closes.
        if (pref.getSkipSplash()) {
            // The slider is already built by this point, and finish removes Splash so that Back
            // from Home does not return to it.
            startActivity(new Intent(this, Home.class));
            finish();
        }
    }

    /**
     * The order of the entries here is the order of the pages in the slider.
     */
    private void addList() {
        list = new ArrayList<>();
        list.add(new Intro(R.drawable.splash1,
                getResources().getString(R.string.welcome_to_animexmanga),
                getResources().getString(R.string.splash_text_1)));
        list.add(new Intro(R.drawable.splash2,
                getResources().getString(R.string.anime),
                getResources().getString(R.string.splash_text_2)));
        list.add(new Intro(R.drawable.splash3,
                getResources().getString(R.string.manga),
                getResources().getString(R.string.splash_text_3)));
        list.add(new Intro(R.drawable.splash4,
                getResources().getString(R.string.favourites),
                getResources().getString(R.string.splash_text_4)));
        list.add(new Intro(R.drawable.splash5,
                getResources().getString(R.string.search),
                getResources().getString(R.string.splash_text_5)));
    }
}
