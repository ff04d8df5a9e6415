/*
 * Shows the favourite characters stored in MySharedPreferences as a three-column grid with dp_8
 * spacing. Every onResume rebuilds the list from preferences, so favourites changed elsewhere
 * appear on return, and the no-data text is visible exactly when the grid is empty.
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
import com.norvitra.anime.manga.adapter.FvrCharacterAdapter;
import com.norvitra.anime.manga.databinding.FrmListBinding;
import com.norvitra.anime.manga.helper.GridViewSpacing;
import com.norvitra.anime.manga.helper.MySharedPreferences;
import com.norvitra.anime.manga.helper.Tool;
import com.norvitra.anime.manga.model.Character;

import java.util.ArrayList;

public class FrmCharacterFvr extends Fragment {
    Home activity;
    FrmListBinding binding;
    ArrayList<Character> list;
    FvrCharacterAdapter adapter;
    Tool tool;
    MySharedPreferences pref;
    /**
     * A static handle to the current view's no-data text, reassigned in init each time the view is
     * built, so code outside this fragment can reach it.
     */
    public static TextView tvNoData;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = (Home) requireActivity();
        binding = DataBindingUtil.inflate(inflater, R.layout.frm_list, container, false);
        init();
        return binding.getRoot();
    }

    private void init() {
        tvNoData = binding.tvNoData;
        tool = new Tool(activity);
        pref = new MySharedPreferences(activity);
        list = new ArrayList<>();
        adapter = new FvrCharacterAdapter(activity, list);
        binding.rcv.setAdapter(adapter);
        binding.rcv.setLayoutManager(new GridLayoutManager(activity, 3));
        binding.rcv.addItemDecoration(new GridViewSpacing(3, getResources().getDimensionPixelSize(R.dimen.dp_8), false));
    }

    @Override
    public void onResume() {
        super.onResume();
        addList();
    }

    private void addList() {
        list.clear();
        // getCharacterFavourites is called twice, and a null result leaves the list empty.
        if (pref.getCharacterFavourites() != null) {
            list.addAll(pref.getCharacterFavourites());
        }
        adapter.notifyDataSetChanged();
        // Checked after the notify, so the text follows the adapter's count.
        if (adapter.getItemCount() > 0) {
            binding.tvNoData.setVisibility(View.GONE);
        } else {
            binding.tvNoData.setVisibility(View.VISIBLE);
        }
    }
}
