/*
 * One Robolectric test of the launch path. Splash is the launcher activity and its intro pager
 * runs five slides. The last Next opens Home, finishes Splash and sets the skip flag, and Home
 * then fills its lists. A second launch goes straight to Home.
 */
package com.norvitra.anime.manga.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.norvitra.anime.manga.AppTest;
import com.norvitra.anime.manga.R;
import com.norvitra.anime.manga.helper.MySharedPreferences;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SplashTest extends AppTest {
    @Test
    public void introRunsFiveSlidesThenHomeWithDataAndIsSkippedOnTheNextLaunch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Splash.class.getName(), launch.getComponent().getClassName());
        Splash splash = start(Splash.class, launch);
        // The binding must hold the inflated pager, so binding views and findViewById agree.
        assertSame(splash.findViewById(R.id.view_pager), splash.binding.viewPager);
        TextView title = splash.binding.viewPager.getChildAt(0).findViewById(R.id.tv_title);
        assertEquals("Welcome to Anime & Manga", title.getText().toString());

        // Each Next click moves one page on, from 1 to 4; no activity starts until the fifth
        // click, made on the last page.
        for (int page = 1; page < 5; page++) {
            splash.binding.btNext.performClick();
            assertEquals(page, splash.binding.viewPager.getCurrentItem());
        }
        assertNull(next(splash));
        splash.binding.btNext.performClick();
        Intent home = next(splash);
        assertEquals(Home.class.getName(), home.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(new MySharedPreferences(app).getSkipSplash());
        Home opened = start(Home.class, home);
        waitFor(() -> count(opened.findViewById(R.id.rcv_character)) == 3 && count(opened.findViewById(R.id.rcv_airing)) > 0
                && count(opened.findViewById(R.id.rcv_upcoming)) > 0 && count(opened.findViewById(R.id.rcv_popular)) > 0);

        // With the skip flag stored, a new Splash forwards to Home at once.
        Splash again = start(Splash.class, launch);
        assertEquals(Home.class.getName(), next(again).getComponent().getClassName());
    }
}
