/*
 * Robolectric tests for Home's bottom navigation. Switching tabs hides the other fragments instead
 * of replacing them and tints the checked icon per tab. Recreating the activity restores the tabs
 * without adding duplicate fragments. The first test also checks the banner slot and the first
 * back press.
 */
package com.norvitra.anime.manga.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.R.attr;
import android.view.View;
import android.view.ViewGroup;

import com.adcolony.sdk.AdColonyAdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norvitra.anime.manga.AppTest;
import com.norvitra.anime.manga.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTest {
    @Test
    public void tabsKeepTheirStateTintTheBarAndBackOnceWarns() {
        Home home = start(Home.class);
        BottomNavigationView bar = home.findViewById(R.id.bottom_bar);
        // Kept so the test can show later that returning to anime reuses this same fragment view.
        View animeView = home.frmAnime.getView();

        bar.setSelectedItemId(R.id.manga);
        settle();
        assertTrue(home.frmManga.isVisible());
        assertTrue(home.frmAnime.isHidden());
        assertEquals(home.getColor(R.color.pink1), checkedTint(bar));

        // Two switches happen before a single settle, and afterwards only the final anime
        // selection may be visible.
        bar.setSelectedItemId(R.id.news);
        bar.setSelectedItemId(R.id.anime);
        settle();
        assertTrue(home.frmAnime.isVisible());
        assertTrue(home.frmManga.isHidden() && home.frmNews.isHidden());
        assertSame(animeView, home.frmAnime.getView());
        assertEquals(home.getColor(R.color.blue), checkedTint(bar));

        ViewGroup ads = home.findViewById(R.id.rl_ads);
        // The first child of the rl_ads container must be an AdColony banner view.
        assertTrue(ads.getChildAt(0) instanceof AdColonyAdView);

        // One back press toasts exit_app and sets doubleBackToExit to 2.
        home.onBackPressed();
        assertEquals(home.getString(R.string.exit_app), ShadowToast.getTextOfLatestToast());
        assertEquals(2, home.doubleBackToExit);
    }

    @Test
    public void aRecreatedHomeKeepsItsTabsWithoutAddingAnother() {
        ActivityController<Home> controller = Robolectric.buildActivity(Home.class).setup();
        controller.get().<BottomNavigationView>findViewById(R.id.bottom_bar).setSelectedItemId(R.id.manga);
        settle();
        Home home = controller.recreate().get();
        settle();
        // After recreation only two fragments exist, the anime and manga tabs restored with their
        // visibility, not a new set added on top.
        assertEquals(2, home.getSupportFragmentManager().getFragments().size());
        assertTrue(home.frmManga.isVisible() && home.frmAnime.isHidden());
        home.<BottomNavigationView>findViewById(R.id.bottom_bar).setSelectedItemId(R.id.anime);
        settle();
        assertTrue(home.frmAnime.isVisible() && home.frmManga.isHidden());
    }

    /**
     * Reads the icon tint for the checked state, which is the selected tab's colour, or 0 if the
     * list has none for that state.
     */
    private static int checkedTint(BottomNavigationView bar) {
        return bar.getItemIconTintList().getColorForState(new int[]{attr.state_checked}, 0);
    }
}
