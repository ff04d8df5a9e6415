/*
 * Switches Home to the manga tab and checks its top, favourite, manhwa and novel rows and the
 * first top entry's chapter label. It also checks that a row tap opens AnimeDetail with type
 * "manga" and that the top "more" button opens ShowMoreManga with the bypopularity filter.
 */
package com.norvitra.anime.manga.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norvitra.anime.manga.AppTest;
import com.norvitra.anime.manga.R;
import com.norvitra.anime.manga.activities.AnimeDetail;
import com.norvitra.anime.manga.activities.Home;
import com.norvitra.anime.manga.activities.ShowMoreManga;

import org.junit.Test;

public class FrmMangaTest extends AppTest {
    @Test
    public void mangaTabShowsItsSectionsAndOpensDetailAndMore() {
        Home home = start(Home.class);
        ((BottomNavigationView) home.findViewById(R.id.bottom_bar)).setSelectedItemId(R.id.manga);
        // The manga views are absent until the tab switch takes effect, so the wait checks for a
        // non-null list before counting it.
        waitFor(() -> home.findViewById(R.id.rcv_top) != null && count(home.findViewById(R.id.rcv_top)) == 5);
        assertEquals(5, count(home.findViewById(R.id.rcv_favorite)));
        assertEquals(1, java.util.Collections.frequency(dots(home.findViewById(R.id.rcv_favorite)), home.getColor(R.color.pink1)));
        assertEquals(2, count(home.findViewById(R.id.rcv_manhwa)));
        assertEquals(2, count(home.findViewById(R.id.rcv_novel)));
        TextView chapters = item(home.findViewById(R.id.rcv_top), 0).findViewById(R.id.tv_chp);
        assertEquals("CHP: 146", chapters.getText().toString());

        item(home.findViewById(R.id.rcv_top), 0).performClick();
        Intent detail = next(home);
        assertEquals(AnimeDetail.class.getName(), detail.getComponent().getClassName());
        // Manga rows open the same AnimeDetail screen as anime; here only the type extra tells
        // them apart.
        assertEquals("manga", detail.getStringExtra("type"));

        home.findViewById(R.id.rl_more_top).performClick();
        Intent more = next(home);
        assertEquals(ShowMoreManga.class.getName(), more.getComponent().getClassName());
        assertEquals("manga", more.getStringExtra("type"));
        // ApiServer's top() maps this filter to ascending popularity order.
        assertEquals("bypopularity", more.getStringExtra("filter"));
    }
}
