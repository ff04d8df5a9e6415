/*
 * Robolectric tests for AnimeDetail, opened with id and type extras. They check that anime and
 * manga screens show and relabel their data, that a like is stored and shown again on a later
 * opening, and that the fourth opening shows a dialog. open() blocks until the screen has filled,
 * so every assertion reads a finished screen.
 */
package com.norvitra.anime.manga.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.norvitra.anime.manga.AppTest;
import com.norvitra.anime.manga.R;
import com.norvitra.anime.manga.helper.MySharedPreferences;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class AnimeDetailTest extends AppTest {
    private static AnimeDetail open(int id, String type) {
        AnimeDetail detail = start(AnimeDetail.class, new Intent(RuntimeEnvironment.getApplication(), AnimeDetail.class)
                .putExtra("id", id).putExtra("type", type));
        // The wait ends only when the main layout is visible, the character list has more than one
        // row and the recommendation list has at least one, so callers never see a half-filled
        // screen.
        waitFor(() -> detail.findViewById(R.id.ll_main).getVisibility() == View.VISIBLE
                && count(detail.findViewById(R.id.rcv_character)) > 1 && count(detail.findViewById(R.id.rcv_recommend)) > 0);
        return detail;
    }

    private static String text(AnimeDetail detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    @Test
    public void animeShowsItsDataAndTheLikeIsKept() {
        AnimeDetail detail = open(101, "anime");
        assertEquals("Kestrel Bay Lanterns", text(detail, R.id.tv_name));
        assertEquals("Movie", text(detail, R.id.tv_type));
        assertEquals("Kitebird Works", text(detail, R.id.tv_studio));
        assertEquals(detail.getString(R.string.aired), text(detail, R.id.tv_put));
        // The like count appears shortened to one decimal with a K suffix.
        assertEquals("78.2K", text(detail, R.id.tv_like));
        assertEquals(3, count(detail.findViewById(R.id.rcv_genres)));
        assertEquals(3, count(detail.findViewById(R.id.rcv_character)));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.bt_video).getVisibility());

        // A like click stores the anime as the first favourite, and a fresh AnimeDetail for the
        // same id reads that store back and shows the liked icon.
        detail.findViewById(R.id.bt_like).performClick();
        assertEquals(101, new MySharedPreferences(detail).getAnimeFavourites().get(0).getId());
        AnimeDetail again = open(101, "anime");
        assertEquals(R.mipmap.ic_liked, imageRes(again.findViewById(R.id.bt_like)));
    }

    @Test
    public void mangaRelabelsTheFieldsItFills() {
        AnimeDetail detail = open(201, "manga");
        assertEquals("Ink Moth Chronicle", text(detail, R.id.tv_name));
        // For manga, the same views are relabelled: tv_put reads published and tv_title_pre reads
        // volumes, fields with no data fall back to unknown, and the video button is hidden.
        assertEquals(detail.getString(R.string.published), text(detail, R.id.tv_put));
        assertEquals(detail.getString(R.string.volumes), text(detail, R.id.tv_title_pre));
        assertEquals(detail.getString(R.string.unknown), text(detail, R.id.tv_premiere));
        assertEquals(detail.getString(R.string.unknown), text(detail, R.id.tv_studio));
        assertEquals(View.GONE, detail.findViewById(R.id.bt_video).getVisibility());
        detail.findViewById(R.id.bt_like).performClick();
        assertEquals(201, new MySharedPreferences(detail).getMangaFavourites().get(0).getId());
    }

    @Test
    public void interstitialShowsOnTheFourthFillOnly() {
        // The first three openings fill the screen without any dialog; the fourth shows one and
        // resets the opened-ads count in preferences to 0.
        for (int i = 0; i < 3; i++) {
            start(AnimeDetail.class, new Intent(RuntimeEnvironment.getApplication(), AnimeDetail.class)
                    .putExtra("id", 101).putExtra("type", "anime"));
        }
        assertNull(ShadowDialog.getLatestDialog());
        start(AnimeDetail.class, new Intent(RuntimeEnvironment.getApplication(), AnimeDetail.class)
                .putExtra("id", 101).putExtra("type", "anime"));
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertEquals(0, new MySharedPreferences(RuntimeEnvironment.getApplication()).getOpenedAds());
    }
}
