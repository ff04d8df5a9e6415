/*
 * Stores one favourite anime, manga and character, opens Home's favourite tab and checks that each
 * of its three pages lists one row. It then checks that tapping the anime row opens AnimeDetail
 * with its id, and that the row's like button removes it from storage and from the page, which
 * then shows the no-data text.
 */
package com.norvitra.anime.manga.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norvitra.anime.manga.AppTest;
import com.norvitra.anime.manga.R;
import com.norvitra.anime.manga.activities.AnimeDetail;
import com.norvitra.anime.manga.activities.Home;
import com.norvitra.anime.manga.api.APIUtils;
import com.norvitra.anime.manga.helper.MySharedPreferences;
import com.norvitra.anime.manga.model.Anime;
import com.norvitra.anime.manga.model.Character;
import com.norvitra.anime.manga.model.Manga;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;

public class FrmFavouriteTest extends AppTest {
    @Test
    public void likedItemsShowInTheirTabsOpenAndUnlike() {
        Home home = start(Home.class);
        MySharedPreferences pref = new MySharedPreferences(home);
        String image = APIUtils.apiBase + "images/1.jpg";
        // The lists are saved before the favourite tab is selected, so they are stored by the time
        // its pages load. The anime id 101 is what the detail intent must carry later.
        pref.setFavouriteAnime(new ArrayList<>(Collections.singletonList(new Anime("Kestrel Bay Lanterns", image, 0, 101))));
        pref.setFavouriteManga(new ArrayList<>(Collections.singletonList(new Manga(201, 0, "Ink Moth Chronicle", image, "", ""))));
        pref.setFavouriteCharacter(new ArrayList<>(Collections.singletonList(new Character(301, 0, image, "Mira Solenne", ""))));
        ((BottomNavigationView) home.findViewById(R.id.bottom_bar)).setSelectedItemId(R.id.favourite);
        settle();
        ViewPager pager = home.findViewById(R.id.view_pager);
        // Only two page views exist at first; moving to page 2 makes the pager build the third.
        waitFor(() -> pager.getChildCount() >= 2 && count(pager.getChildAt(0).findViewById(R.id.rcv)) == 1);
        pager.setCurrentItem(2);
        waitFor(() -> pager.getChildCount() == 3);
        for (int page = 0; page < 3; page++) {
            assertEquals(1, count(pager.getChildAt(page).findViewById(R.id.rcv)));
        }

        View animeRow = item(pager.getChildAt(0).findViewById(R.id.rcv), 0);
        animeRow.performClick();
        Intent open = next(home);
        assertEquals(AnimeDetail.class.getName(), open.getComponent().getClassName());
        assertEquals(101, open.getIntExtra("id", 0));

        animeRow.findViewById(R.id.bt_like).performClick();
        // A fresh preferences object is read so the check sees what was written back. Unliking the
        // last item leaves an empty list rather than null.
        assertTrue(new MySharedPreferences(home).getAnimeFavourites().isEmpty());
        assertEquals(0, count(pager.getChildAt(0).findViewById(R.id.rcv)));
        assertEquals(View.VISIBLE, pager.getChildAt(0).findViewById(R.id.tv_no_data).getVisibility());
    }
}
