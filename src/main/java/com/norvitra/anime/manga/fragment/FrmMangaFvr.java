/*
 * Displays the saved favourite manga and reloads them each time the page resumes. onCreateView
 * inflates the layout and calls init, which builds the adapter over one list. addList later
 * empties that same list and refills it in place on every onResume, so the adapter never has to be
 * replaced.
 */
package com.norvitra.anime.manga.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.norvitra.anime.manga.R;
import com.norvitra.anime.manga.activities.Home;
import com.norvitra.anime.manga.adapter.FvrMangaAdapter;
import com.norvitra.anime.manga.databinding.FrmListBinding;
import com.norvitra.anime.manga.helper.GridViewSpacing;
import com.norvitra.anime.manga.helper.MySharedPreferences;
import com.norvitra.anime.manga.model.Manga;

import java.util.ArrayList;

/**
 * Three-column grid of manga saved as favourites, read from MySharedPreferences.
 */
public class FrmMangaFvr extends Fragment {
    Home activity;
    ArrayList<Manga> list;
    FrmListBinding binding;
    MySharedPreferences pref;
    FvrMangaAdapter adapter;
    /**
     * Static, so FvrMangaAdapter can reach it without a fragment reference. Each init overwrites
     * it with the newest instance's view.
     */
    public static TextView tvNoData;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cast throws ClassCastException if the host activity is not Home.
        activity = (Home) requireActivity();
        binding = DataBindingUtil.inflate(inflater, R.layout.frm_list, container, false);
        init();
        return binding.getRoot();
    }

    private void init() {
        tvNoData = binding.tvNoData;
        pref = new MySharedPreferences(activity);
        list = new ArrayList<>();
        // The adapter keeps this list object, which is why addList clears and refills it rather
        // than making a new one.
        adapter = new FvrMangaAdapter(activity, list);
        binding.rcv.setAdapter(adapter);
        binding.rcv.setLayoutManager(new GridLayoutManager(activity, 3));
        // The 3 matches the span count of the GridLayoutManager above.
        binding.rcv.addItemDecoration(new GridViewSpacing(3, getResources().getDimensionPixelSize(R.dimen.dp_8), false));
    }

    @Override
    public void onResume() {
        super.onResume();
        addList();
    }

    /**
     * When preferences return null, the list stays empty and the "no data" text is shown.
     */
    private void addList() {
        list.clear();
        if (pref.getMangaFavourites() != null) {
            list.addAll(pref.getMangaFavourites());
        }
        adapter.notifyDataSetChanged();
        // Visibility is taken from the adapter's count after the refill, so an empty favourites
        // list shows tvNoData.
        if (adapter.getItemCount() > 0) {
            binding.tvNoData.setVisibility(View.GONE);
        } else {
            binding.tvNoData.setVisibility(View.VISIBLE);
        }
    }
}
