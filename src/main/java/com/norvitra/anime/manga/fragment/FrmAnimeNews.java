/*
 * Lists anime news in a vertical list, loaded once when the view is created. The news API returns
 * a Channel already converted by Retrofit, and its news entries replace the list's contents before
 * the adapter is notified. A loading indicator is shown from init until the callback answers.
 */
package com.norvitra.anime.manga.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitra.anime.manga.R;
import com.norvitra.anime.manga.activities.Home;
import com.norvitra.anime.manga.adapter.NewsAdapter;
import com.norvitra.anime.manga.api.APIUtils;
import com.norvitra.anime.manga.databinding.FrmListBinding;
import com.norvitra.anime.manga.helper.Tool;
import com.norvitra.anime.manga.model.Channel;
import com.norvitra.anime.manga.model.News;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FrmAnimeNews extends Fragment {
    Home activity;
    FrmListBinding binding;
    ArrayList<News> list;
    NewsAdapter adapter;
    Tool tool;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cast throws ClassCastException unless the host activity is Home.
        activity = (Home) requireActivity();
        binding = DataBindingUtil.inflate(inflater, R.layout.frm_list, container, false);
        init();
        return binding.getRoot();
    }

    private void init() {
        tool = new Tool(activity);
        // Shown before the request is sent; the callback's branches end it.
        tool.showLoading();

        list = new ArrayList<>();
        adapter = new NewsAdapter(list, activity);
        binding.rcv.setAdapter(adapter);
        binding.rcv.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        getNews();
    }


    private void getNews() {
        // Uses the news API from APIUtils, not the base API the other screens use.
        APIUtils.getAPINews().getAnimeNews()
                .enqueue(new Callback<Channel>() {
                    @Override
                    public void onResponse(@NonNull Call<Channel> call,
                                           @NonNull Response<Channel> response) {

                        // Loading is hidden on any outcome; a non-2xx response or a failure is
                        // shown as such.
                        if (response.isSuccessful()) {
                            // The body is the Channel object built by Retrofit's converter. The
                            // list is cleared first, so a second response replaces the items
                            // rather than adding to them.
                            Channel channel = response.body();
                            list.clear();
                            // The adapter was built with this same list, so it sees the new items
                            // after the notify.
                            list.addAll(channel.getNews());
                            adapter.notifyDataSetChanged();
                            tool.hideLoading();
                        } else {
                            tool.failed();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<Channel> call, @NonNull Throwable t) {
                        // The failure message goes to logcat under the tag TAG before the failure
                        // is shown.
                        Log.d("TAG", "onFailure: " + t.getLocalizedMessage());
                        tool.failed();
                    }
                });
    }
}
