/*
 * Checks the anime tab of Home: its character, airing, upcoming and popular rows fill from the
 * API. It also checks that the upcoming "more" button opens ShowMoreAnime with the upcoming filter
 * and title, and that removing the tab cancels its Timer.
 */
package com.norvitra.anime.manga.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.norvitra.anime.manga.AppTest;
import com.norvitra.anime.manga.R;
import com.norvitra.anime.manga.activities.Home;
import com.norvitra.anime.manga.activities.ShowMoreAnime;

import org.junit.Test;

public class FrmAnimeTest extends AppTest {
    @Test
    public void animeTabFillsItsRowsFromTheApiAndMoreOpensTheGrid() {
        Home home = start(Home.class);
        waitFor(() -> count(home.findViewById(R.id.rcv_character)) == 3);
        assertEquals(View.VISIBLE, home.findViewById(R.id.main_view).getVisibility());
        assertEquals(6, count(home.findViewById(R.id.rcv_airing)));
        java.util.List<Integer> dots = dots(home.findViewById(R.id.rcv_airing));
        assertEquals(6, dots.size());
        assertEquals(1, java.util.Collections.frequency(dots, home.getColor(R.color.blue)));
        assertEquals(5, java.util.Collections.frequency(dots, home.getColor(R.color.gray1)));
        assertEquals(6, count(home.findViewById(R.id.rcv_upcoming)));
        // 25 is ApiServer's default and largest page size, so the popular row shows exactly one
        // full page.
        assertEquals(25, count(home.findViewById(R.id.rcv_popular)));

        home.findViewById(R.id.rl_more_upcoming).performClick();
        Intent more = next(home);
        assertEquals(ShowMoreAnime.class.getName(), more.getComponent().getClassName());
        assertEquals("upcoming", more.getStringExtra("filter"));
        assertEquals(home.getString(R.string.top_upcoming_anime), more.getStringExtra("title"));

        // This assumes the anime tab is the first fragment in Home's manager; otherwise the cast
        // fails.
        FrmAnime tab = (FrmAnime) home.getSupportFragmentManager().getFragments().get(0);
        home.getSupportFragmentManager().beginTransaction().remove(tab).commitNow();
        // java.util.Timer throws IllegalStateException from schedule once it has been cancelled.
        // So this passes only if removing the fragment cancelled its timer.
        org.junit.Assert.assertThrows(IllegalStateException.class, () -> tab.timer.schedule(new java.util.TimerTask() {
            @Override
            public void run() {
            }
        }, 0));
    }
}
