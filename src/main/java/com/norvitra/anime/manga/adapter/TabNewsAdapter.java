/*
 * Serves news tabs to a ViewPager: an anime news fragment at position 0 and a manga news fragment
 * at position 1, with the page count taken from the constructor.
 */
package com.norvitra.anime.manga.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.norvitra.anime.manga.fragment.FrmAnimeNews;
import com.norvitra.anime.manga.fragment.FrmMangaNews;

public class TabNewsAdapter extends FragmentPagerAdapter {
    int tab;
    public TabNewsAdapter(@NonNull FragmentManager fm, int tab) {
        super(fm);
        this.tab = tab;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position){
            case 0:
                return new FrmAnimeNews();
            case 1:
                return new FrmMangaNews();
        }
        // Reached for any position other than 0 or 1, so tab must not exceed 2.
        return null;
    }

    @Override
    public int getCount() {
        return tab;
    }


    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager treat each existing page as removed on
        // notifyDataSetChanged, so pages are rebuilt rather than kept.
        return POSITION_NONE;
    }
}
