/*
 * Robolectric tests for the ShowMore grids. The anime grid loads pages on scroll and spaces its
 * three columns evenly. The manga grid lists items for a valid type and toasts the error reply for
 * an unsupported one.
 */
package com.norvitra.anime.manga.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvitra.anime.manga.AppTest;
import com.norvitra.anime.manga.R;
import com.norvitra.anime.manga.helper.MySharedPreferences;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ShowMoreTest extends AppTest {
    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    @Test
    public void animeGridPagesOnScrollWithEvenGaps() {
        ShowMoreAnime more = start(ShowMoreAnime.class, intent(ShowMoreAnime.class)
                .putExtra("filter", "bypopularity").putExtra("title", "Most Popular"));
        RecyclerView rcv = more.findViewById(R.id.rcv);
        waitFor(() -> count(rcv) == 25);
        assertEquals("Most Popular", ((TextView) more.findViewById(R.id.tv_title)).getText().toString());
        // Between two neighbours, the right inset of one plus the left inset of the next must
        // equal dp_8, and the outer edges get no inset.
        int gap = more.getResources().getDimensionPixelSize(R.dimen.dp_8);
        RecyclerView.LayoutManager grid = rcv.getLayoutManager();
        View first = item(rcv, 0), second = item(rcv, 1), third = item(rcv, 2), fourth = item(rcv, 3);
        assertEquals(0, grid.getLeftDecorationWidth(first));
        assertEquals(gap, grid.getRightDecorationWidth(first) + grid.getLeftDecorationWidth(second));
        assertEquals(gap, grid.getRightDecorationWidth(second) + grid.getLeftDecorationWidth(third));
        assertEquals(0, grid.getRightDecorationWidth(third));
        // The first row has no top inset, while the fourth item starts row two and carries the
        // full gap above it.
        assertEquals(0, grid.getTopDecorationHeight(first));
        assertEquals(gap, grid.getTopDecorationHeight(fourth));

        // Reaching the bottom of the scroll view loads a second page, taking the grid from 25 to
        // 30 items.
        scrollToBottom(more.findViewById(R.id.nest_scr));
        waitFor(() -> count(rcv) == 30);
    }

    @Test
    public void mangaGridListsItsTypeAndToastsAnErrorReply() {
        ShowMoreManga more = start(ShowMoreManga.class, intent(ShowMoreManga.class)
                .putExtra("type", "manga").putExtra("filter", "bypopularity"));
        waitFor(() -> count(more.findViewById(R.id.rcv)) == 5);

        // An unsupported type brings an error reply whose message, mentioning type, is toasted,
        // and the grid stays empty.
        ShowMoreManga bad = start(ShowMoreManga.class, intent(ShowMoreManga.class).putExtra("type", "comic"));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("type"));
        assertEquals(0, count(bad.findViewById(R.id.rcv)));
    }
}
