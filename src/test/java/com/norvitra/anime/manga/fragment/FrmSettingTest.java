/*
 * Checks that the settings button opens FrmSetting and that its privacy row launches Privacy,
 * whose back button finishes it. It also checks that leaving settings by its own back button or by
 * the system back both return doubleBackToExit to 1, after which one more back shows the exit
 * toast.
 */
package com.norvitra.anime.manga.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.norvitra.anime.manga.AppTest;
import com.norvitra.anime.manga.R;
import com.norvitra.anime.manga.activities.Home;
import com.norvitra.anime.manga.activities.Privacy;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FrmSettingTest extends AppTest {
    /**
     * Opens settings and asserts that doubleBackToExit reads 3 while they are shown.
     */
    private static FrmSetting open(Home home) {
        home.findViewById(R.id.bt_setting).performClick();
        settle();
        assertEquals(3, home.doubleBackToExit);
        return setting(home);
    }

    /**
     * Returns null once the settings fragment has been removed, which the test uses to confirm it
     * closed.
     */
    private static FrmSetting setting(Home home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof FrmSetting) {
                return (FrmSetting) f;
            }
        }
        return null;
    }

    @Test
    public void settingsOpenPrivacyAndBothBacksRestoreDoubleBack() {
        Home home = start(Home.class);
        FrmSetting settings = open(home);
        settings.getView().findViewById(R.id.rl_privacy).performClick();
        Intent privacyIntent = next(home);
        assertEquals(Privacy.class.getName(), privacyIntent.getComponent().getClassName());
        // The captured intent is started by hand, so the Privacy screen's own back button can be
        // tested.
        Privacy privacy = start(Privacy.class, privacyIntent);
        privacy.findViewById(R.id.bt_back).performClick();
        assertTrue(privacy.isFinishing());

        settings.getView().findViewById(R.id.bt_back).performClick();
        settle();
        assertNull(setting(home));
        assertEquals(1, home.doubleBackToExit);

        open(home);
        home.onBackPressed();
        settle();
        assertNull(setting(home));
        assertEquals(1, home.doubleBackToExit);
        home.onBackPressed();
        assertEquals(home.getString(R.string.exit_app), ShadowToast.getTextOfLatestToast());
    }
}
