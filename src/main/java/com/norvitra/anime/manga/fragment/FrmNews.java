package com.norvitra.anime.manga.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.norvitra.anime.manga.R;
import com.norvitra.anime.manga.adapter.TabNewsAdapter;
import com.norvitra.anime.manga.databinding.FrmTabBinding;

/**
 * News tab: anime news and manga news pages under a tab strip.
 */
public class FrmNews extends Fragment {
    FrmTabBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frm_tab, container, false);
        binding.viewPager.setAdapter(new TabNewsAdapter(getChildFragmentManager(), 2));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // TabNewsAdapter has no page titles, so the tabs are named here, after setup made them.
        binding.tabLayout.getTabAt(0).setText(R.string.anime_news);
        binding.tabLayout.getTabAt(1).setText(R.string.manga_news);
        return binding.getRoot();
    }
}
