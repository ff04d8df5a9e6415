/*
 * Robolectric tests of the Videos screen, opened with an anime id in the "id" extra. One test
 * checks that an entry with promos lists them and that tapping a row shows a player dialog whose
 * WebView is destroyed on dismiss. The other checks that an entry without promos shows the
 * no-video text and an empty list.
 */
package com.norvitra.anime.manga.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.norvitra.anime.manga.AppTest;
import com.norvitra.anime.manga.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class VideosTest extends AppTest {
    /**
     * Builds the launching intent by hand so each test can choose which entry's videos the screen
     * asks for.
     */
    private static Videos open(int id) {
        return start(Videos.class, new Intent(RuntimeEnvironment.getApplication(), Videos.class).putExtra("id", id));
    }

    @Test
    public void promosListAndATapOpensThePlayer() {
        Videos videos = open(101);
        View rcv = videos.findViewById(R.id.rcv);
        // Rows arrive after the screen starts, so the test waits for all three before reading any.
        waitFor(() -> count(rcv) == 3);
        // This matches ApiServer, which titles promos "PV n" by their position starting at 1, so
        // the first row reads "PV 1".
        assertEquals("PV 1", ((TextView) item(rcv, 0).findViewById(R.id.tv)).getText().toString());
        item(rcv, 0).performClick();
        Dialog player = ShadowDialog.getLatestDialog();
        assertTrue(player.isShowing());
        assertNotNull(player.findViewById(R.id.yt_player));
        android.webkit.WebView web = webView(player.findViewById(R.id.yt_player));
        player.dismiss();
        settle();
        // Dismissing the player has to destroy its WebView, which the Robolectric shadow records.
        assertTrue(org.robolectric.Shadows.shadowOf(web).wasDestroyCalled());
    }

    /**
     * Depth-first search that returns the first WebView at or below view, or null if there is
     * none. The loop condition skips anything that is not a ViewGroup.
     */
    private static android.webkit.WebView webView(View view) {
        if (view instanceof android.webkit.WebView) {
            return (android.webkit.WebView) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.webkit.WebView found = webView(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void noPromoShowsTheNoVideoText() {
        Videos videos = open(106);
        TextView none = videos.findViewById(R.id.tv_no_data);
        waitFor(() -> none.getVisibility() == View.VISIBLE);
        assertEquals(videos.getString(R.string.no_video), none.getText().toString());
        assertEquals(0, count(videos.findViewById(R.id.rcv)));
    }
}
