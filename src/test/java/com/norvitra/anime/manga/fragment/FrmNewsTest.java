/*
 * Opens Home's news tab and checks that both pages of its pager list all six feed items and that
 * the first row shows the first item's title. It also checks that tapping that row fires an
 * ACTION_VIEW intent for the item's link.
 */
package com.norvitra.anime.manga.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norvitra.anime.manga.AppTest;
import com.norvitra.anime.manga.R;
import com.norvitra.anime.manga.activities.Home;

import org.junit.Test;

public class FrmNewsTest extends AppTest {
    @Test
    public void bothNewsTabsListTheFeedAndATapOpensTheLink() {
        Home home = start(Home.class);
        ((BottomNavigationView) home.findViewById(R.id.bottom_bar)).setSelectedItemId(R.id.news);
        settle();
        ViewPager pager = home.findViewById(R.id.view_pager);
        waitFor(() -> pager.getChildCount() == 2 && count(pager.getChildAt(0).findViewById(R.id.rcv)) == 6
                && count(pager.getChildAt(1).findViewById(R.id.rcv)) == 6);
        View row = item(pager.getChildAt(0).findViewById(R.id.rcv), 0);
        assertEquals("Kestrel Bay Lanterns gets a second season",
                ((TextView) row.findViewById(R.id.tv_title)).getText().toString());

        row.performClick();
        Intent open = next(home);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // ApiServer numbers feed links from 1 in feed order, so the first row's link ends in 1.
        assertEquals("https://example.com/news/1", open.getDataString());
    }
}
