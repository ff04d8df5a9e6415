/*
 * Keeps a query history in MySharedPreferences and switches between a history panel and a two-tab
 * result pager. The search button, the keyboard's search action and taps on history entries
 * (through clickItem) all lead to search, which trims the text, moves it to the front of the
 * history, saves it, rebuilds the pager and hides the keyboard. Blanking the field only swaps the
 * panels back; the result pages stay attached until the next search replaces them.
 */
package com.norvitra.anime.manga.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitra.anime.manga.R;
import com.norvitra.anime.manga.activities.Home;
import com.norvitra.anime.manga.adapter.HistoryAdapter;
import com.norvitra.anime.manga.adapter.TabSearchAdapter;
import com.norvitra.anime.manga.databinding.FrmSearchBinding;
import com.norvitra.anime.manga.helper.MySharedPreferences;
import com.norvitra.anime.manga.onClickItem.OnClickItemSearch;

import java.util.ArrayList;

/**
 * Search tab: a query field over the saved search history. A query is stored at the top of the
 * history and its anime and manga results are shown in two tabs; emptying the field shows the
 * history again.
 */
public class FrmSearch extends Fragment implements OnClickItemSearch {
    Home activity;
    FrmSearchBinding binding;
    MySharedPreferences pref;
    /**
     * Loaded once in init; search edits this list in place, saves it and then notifies
     * historyAdapter.
     */
    ArrayList<String> historyList;
    HistoryAdapter historyAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = (Home) requireActivity();
        binding = DataBindingUtil.inflate(inflater, R.layout.frm_search, container, false);
        init();

        binding.btSearch.setOnClickListener(v -> search(binding.edSearch.getText().toString()));
        binding.edSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes only the search action; other editor actions fall through to
            // the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(binding.edSearch.getText().toString());
                return true;
            }
            return false;
        });
        binding.edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as empty, matching the trim in search.
                if (s.toString().trim().isEmpty()) {
                    binding.llResult.setVisibility(View.GONE);
                    binding.llHistory.setVisibility(View.VISIBLE);
                }
            }
        });

        return binding.getRoot();
    }

    private void init() {
        pref = new MySharedPreferences(activity);
        historyList = pref.getSearchHistory();
        historyAdapter = new HistoryAdapter(historyList, activity, this);
        binding.rcvHistory.setAdapter(historyAdapter);
        binding.rcvHistory.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
    }

    @Override
    public void clickItem(String text) {
        // setText triggers afterTextChanged, but the text is non-empty so the panels are left to
        // showResult; the selection then puts the cursor at the end.
        binding.edSearch.setText(text);
        binding.edSearch.setSelection(text.length());
        search(text);
    }

    private void search(String text) {
        // Example: "  one piece " becomes "one piece"; an entry equal to it is moved to index 0
        // rather than duplicated, and the others keep their order. Blank input returns before
        // anything is saved.
        String query = text.trim();
        if (query.isEmpty()) {
            return;
        }
        // Newest first, each query once.
        historyList.remove(query);
        historyList.add(0, query);
        pref.setSearchHistory(historyList);
        historyAdapter.notifyDataSetChanged();

        showResult(query);
        hideKeyboard();
    }

    private void showResult(String query) {
        FragmentManager fm = getChildFragmentManager();
        // The pager looks its pages up by position, so the last query's pages are removed first;
        // otherwise the new adapter would re-attach them with the old query.
        FragmentTransaction transaction = fm.beginTransaction();
        for (Fragment fragment : fm.getFragments()) {
            transaction.remove(fragment);
        }
        // commitNow runs the removal synchronously; a plain commit would still be pending when the
        // new adapter asks the manager for its pages.
        transaction.commitNow();

        binding.viewPager.setAdapter(new TabSearchAdapter(fm, 2, query));
        // setupWithViewPager rebuilds the tabs from the adapter, so the titles are set again after
        // every search; with two pages, positions 0 and 1 exist.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.getTabAt(0).setText(R.string.anime);
        binding.tabLayout.getTabAt(1).setText(R.string.manga);
        binding.llHistory.setVisibility(View.GONE);
        binding.llResult.setVisibility(View.VISIBLE);
    }

    private void hideKeyboard() {
        // The field's window token tells the input method which keyboard to close; clearFocus then
        // takes the cursor out of the field.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.edSearch.getWindowToken(), 0);
        binding.edSearch.clearFocus();
    }
}
