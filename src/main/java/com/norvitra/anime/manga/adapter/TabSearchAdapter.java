/*
 * Builds search-result tabs for a ViewPager: position 0 yields an anime search fragment and
 * position 1 a manga search fragment. Each fragment gets the search text in its argument Bundle
 * under the key "data". The tab count comes from the constructor, and returning POSITION_NONE
 * makes the pager rebuild its pages on notifyDataSetChanged.
 */
package com.norvitra.anime.manga.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.norvitra.anime.manga.fragment.FrmAnimeSearch;
import com.norvitra.anime.manga.fragment.FrmMangaSearch;

public class TabSearchAdapter extends FragmentPagerAdapter {
    int tab;
    String search;
    public TabSearchAdapter(@NonNull FragmentManager fm, int tab, String search) {
        super(fm);
        this.tab = tab;
        this.search = search;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position){
            case 0:
                // Each call builds a fresh Bundle, so the two fragments never share an argument
                // object; a null search string is stored as is.
                Bundle bundleAnime = new Bundle();
                bundleAnime.putString("data", search);
                FrmAnimeSearch frmAnimeSearch = new FrmAnimeSearch();
                frmAnimeSearch.setArguments(bundleAnime);
                return frmAnimeSearch;
            case 1:
                Bundle bundleManga = new Bundle();
                bundleManga.putString("data", search);
                FrmMangaSearch frmMangaSearch = new FrmMangaSearch();
                frmMangaSearch.setArguments(bundleManga);
                return frmMangaSearch;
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
        return POSITION_NONE;
    }
}
