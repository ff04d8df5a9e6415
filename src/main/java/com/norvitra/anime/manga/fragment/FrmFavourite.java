/*
 * Shows three favourite pages in a ViewPager with matching tabs. onCreateView inflates frm_tab,
 * init installs an adapter that builds the anime, manga and character pages, and the TabLayout is
 * then tied to the pager so it takes its labels from getPageTitle. init reads binding, so it must
 * run after inflation.
 */
package com.norvitra.anime.manga.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.norvitra.anime.manga.R;
import com.norvitra.anime.manga.databinding.FrmTabBinding;

/**
 * Favourites tab: anime, manga and character favourites, one page each.
 */
public class FrmFavourite extends Fragment {
    FrmTabBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.frm_tab, container, false);
        init();
        return binding.getRoot();
    }

    private void init() {
        // The child fragment manager makes the pages children of this fragment, so they follow its
        // lifecycle.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new FrmAnimeFvr();
                    case 1:
                        return new FrmMangaFvr();
                    // Any position of 2 or more yields the character page; getCount keeps
                    // positions within 0 to 2.
                    default:
                        return new FrmCharacterFvr();
                }
            }

            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                switch (position) {
                    case 0:
                        return getString(R.string.anime);
                    case 1:
                        return getString(R.string.manga);
                    default:
                        return getString(R.string.characters);
                }
            }
        });
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
