/*
 * Robolectric tests of two helpers: the compact number format of Tool.prettyCount, and the
 * favourite lists and search history in MySharedPreferences.
 */
package com.norvitra.anime.manga.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.norvitra.anime.manga.model.Anime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class HelperTest {
    @Test
    public void prettyCountRoundsDownWithTheRightSuffix() {
        Tool tool = new Tool(RuntimeEnvironment.getApplication());
        assertEquals("999", tool.prettyCount(999));
        // Digits past the first decimal are dropped, not rounded: 1999 is 1.999K and shows as
        // 1.9K, and 999_999 stays 999.9K rather than becoming 1.0M.
        assertEquals("1.9K", tool.prettyCount(1999));
        assertEquals("999.9K", tool.prettyCount(999_999));
        assertEquals("1.0M", tool.prettyCount(1_000_000));
        // Integer.MAX_VALUE, 2_147_483_647, still formats, giving 2.1B.
        assertEquals("2.1B", tool.prettyCount(2_147_483_647));
    }

    @Test
    public void favouritesAreNullUntilStoredAndLastAcrossInstances() {
        Context app = RuntimeEnvironment.getApplication();
        MySharedPreferences pref = new MySharedPreferences(app);
        assertNull(pref.getAnimeFavourites());
        assertNull(pref.getMangaFavourites());
        assertNull(pref.getCharacterFavourites());
        // Unlike the favourite getters, which give null before anything is stored, the history
        // getter gives an empty list.
        assertTrue(pref.getSearchHistory().isEmpty());

        ArrayList<Anime> list = new ArrayList<>();
        list.add(new Anime("Kestrel Bay Lanterns", "image", 7.5, 101));
        pref.setFavouriteAnime(list);
        // A second instance reads the list back, so the stored value does not live only in the
        // first object.
        Anime stored = new MySharedPreferences(app).getAnimeFavourites().get(0);
        assertEquals(101, stored.getId());
        assertEquals("Kestrel Bay Lanterns", stored.getTitle());
        assertEquals(7.5, stored.getScore(), 0);
    }
}
