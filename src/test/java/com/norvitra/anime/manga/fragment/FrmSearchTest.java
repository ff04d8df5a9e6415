/*
 * Drives Home's search tab: a query fills an anime and a manga result list, and a query with no
 * match shows the not-found text. A later Home instance then lists both past queries, newest
 * first, and re-runs one when tapped.
 */
package com.norvitra.anime.manga.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norvitra.anime.manga.AppTest;
import com.norvitra.anime.manga.R;
import com.norvitra.anime.manga.activities.Home;

import org.junit.Test;

public class FrmSearchTest extends AppTest {
    /**
     * Starts a new Home on each call, so calling it again checks that history outlives the
     * activity. It fails with an AssertionError if no FrmSearch is attached.
     */
    private static FrmSearch openSearch() {
        Home home = start(Home.class);
        ((BottomNavigationView) home.findViewById(R.id.bottom_bar)).setSelectedItemId(R.id.search);
        settle();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof FrmSearch) {
                return (FrmSearch) f;
            }
        }
        throw new AssertionError("no search tab");
    }

    private static void search(FrmSearch tab, String query) {
        ((EditText) tab.getView().findViewById(R.id.ed_search)).setText(query);
        tab.getView().findViewById(R.id.bt_search).performClick();
    }

    /** The result list of the anime (0) or manga (1) tab once it has answered. */
    private static View results(FrmSearch tab, int page) {
        // A one-slot array, because the lambda may only capture effectively final locals yet must
        // hand the matching fragment out.
        Fragment[] pages = new Fragment[1];
        waitFor(() -> {
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                // Page 1 accepts only FrmMangaSearch and page 0 any other child. A page counts as
                // answered once it has rows or shows its no-data text.
                if ((f instanceof FrmMangaSearch) == (page == 1) && f.getView() != null
                        && (count(f.getView().findViewById(R.id.rcv)) > 0
                        || f.getView().findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE)) {
                    pages[0] = f;
                    return true;
                }
            }
            return false;
        });
        return pages[0].getView();
    }

    @Test
    public void queriesListAnimeAndMangaKeepHistoryAndRunAgainFromIt() {
        FrmSearch tab = openSearch();
        search(tab, "the");
        // ApiServer matches q as a lower-case substring of the title, which here yields two anime
        // and one manga for "the".
        assertEquals(2, count(results(tab, 0).findViewById(R.id.rcv)));
        assertEquals(1, count(results(tab, 1).findViewById(R.id.rcv)));

        search(tab, "zzz");
        TextView none = results(tab, 0).findViewById(R.id.tv_no_data);
        assertEquals(View.VISIBLE, none.getVisibility());
        assertEquals(tab.getString(R.string.not_found), none.getText().toString());

        FrmSearch relaunched = openSearch();
        View history = relaunched.getView().findViewById(R.id.rcv_history);
        assertEquals(2, count(history));
        // "zzz" was searched last, so it heads the history and "the" sits at index 1.
        assertEquals("zzz", ((TextView) item(history, 0).findViewById(R.id.tv)).getText().toString());
        item(history, 1).performClick();
        assertEquals(2, count(results(relaunched, 0).findViewById(R.id.rcv)));
        assertEquals(View.VISIBLE, relaunched.getView().findViewById(R.id.ll_result).getVisibility());
    }
}
