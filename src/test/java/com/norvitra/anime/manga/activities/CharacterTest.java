/*
 * Robolectric tests for the character screens: the character list for an anime, the character
 * detail with its like toggle, the paged ranking, and the anime and manga lists for one character.
 * Each test starts its activity with id extras built by intent(), waits on adapter counts and then
 * reads row text through text().
 */
package com.norvitra.anime.manga.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.norvitra.anime.manga.AppTest;
import com.norvitra.anime.manga.R;
import com.norvitra.anime.manga.helper.MySharedPreferences;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class CharacterTest extends AppTest {
    private static Intent intent(Class<?> type, int id) {
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtra("id", id);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void charactersListTheirRolesAndTheFirstLikeIsStored() {
        Characters characters = start(Characters.class, intent(Characters.class, 101).putExtra("type", "anime"));
        View rcv = characters.findViewById(R.id.rcv);
        // The adapter fills asynchronously, so the test waits for the count before reading any
        // rows.
        waitFor(() -> count(rcv) == 3);
        assertEquals("Mira Solenne", text(item(rcv, 0), R.id.tv_name));
        assertEquals("Main", text(item(rcv, 0), R.id.tv_role));
        assertEquals("Supporting", text(item(rcv, 1), R.id.tv_role));

        // Liking the first row stores character 301 as the first favourite and switches that row's
        // icon to liked while the list stays open.
        item(rcv, 0).findViewById(R.id.bt_like).performClick();
        assertEquals(301, new MySharedPreferences(characters).getCharacterFavourites().get(0).getId());
        assertEquals(R.mipmap.ic_liked, imageRes(item(rcv, 0).findViewById(R.id.bt_like)));
    }

    @Test
    public void characterDetailShowsDataRowsAndTogglesTheLike() {
        CharacterDetail detail = start(CharacterDetail.class, intent(CharacterDetail.class, 301));
        waitFor(() -> count(detail.findViewById(R.id.rcv_manga)) == 1 && count(detail.findViewById(R.id.rcv_actor)) == 1);
        View root = detail.findViewById(R.id.ll_main);
        assertEquals("Mira Solenne", text(root, R.id.tv_name));
        // The favourites figure is shown with thousands separators and a Favourites suffix.
        assertEquals("26,972 Favourites", text(root, R.id.tv_liked));
        assertTrue(text(root, R.id.tv_info).startsWith("Mira is"));
        assertEquals(3, count(detail.findViewById(R.id.rcv_graphy)));

        MySharedPreferences pref = new MySharedPreferences(detail);
        // Two clicks toggle the like: the first adds 301 to the stored favourites, and the second
        // removes it, leaving an empty list and the plain heart icon.
        detail.findViewById(R.id.bt_like).performClick();
        assertEquals(301, pref.getCharacterFavourites().get(0).getId());
        detail.findViewById(R.id.bt_like).performClick();
        assertTrue(pref.getCharacterFavourites().isEmpty());
        assertEquals(R.mipmap.ic_heart, imageRes(detail.findViewById(R.id.bt_like)));
    }

    @Test
    public void aLikeBeforeTheDetailArrivesStoresNothing() throws java.io.IOException {
        // With every request failing, the detail never arrives, so a like click must store
        // nothing; the stored list may be null or empty.
        apiDown();
        CharacterDetail detail = start(CharacterDetail.class, intent(CharacterDetail.class, 301));
        detail.findViewById(R.id.bt_like).performClick();
        MySharedPreferences pref = new MySharedPreferences(detail);
        assertTrue(pref.getCharacterFavourites() == null || pref.getCharacterFavourites().isEmpty());
    }

    @Test
    public void rankingNumbersRowsHighlightsTheFirstAndPages() {
        CharacterRank rank = start(CharacterRank.class);
        View rcv = rank.findViewById(R.id.rcv);
        // The first page holds 25 rows numbered from 1, with the top row on the orange background;
        // scrolling to the bottom loads the next page, giving 30 rows.
        waitFor(() -> count(rcv) == 25);
        assertEquals("1", text(item(rcv, 0), R.id.tv_no));
        assertEquals("2", text(item(rcv, 1), R.id.tv_no));
        assertEquals(R.drawable.bg_orange, org.robolectric.Shadows.shadowOf(
                item(rcv, 0).findViewById(R.id.rl_item).getBackground()).getCreatedFromResId());
        scrollToBottom(rank.findViewById(R.id.nest_scr));
        waitFor(() -> count(rcv) == 30);
    }

    @Test
    public void graphiesListTheCharactersTitles() {
        // Animeography lists three titles for character 301 and Mangaography lists one, each led
        // by the same titles the detail tests expect.
        Animeography anime = start(Animeography.class, intent(Animeography.class, 301));
        waitFor(() -> count(anime.findViewById(R.id.rcv)) == 3);
        assertEquals("Kestrel Bay Lanterns", text(item(anime.findViewById(R.id.rcv), 0), R.id.tv_title));
        Mangaography manga = start(Mangaography.class, intent(Mangaography.class, 301));
        waitFor(() -> count(manga.findViewById(R.id.rcv)) == 1);
        assertEquals("Ink Moth Chronicle", text(item(manga.findViewById(R.id.rcv), 0), R.id.tv_title));
    }
}
