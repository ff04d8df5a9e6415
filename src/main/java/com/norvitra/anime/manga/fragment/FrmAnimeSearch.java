/*
 * Shows search results as a three-column grid and loads further pages when the scroll view reaches
 * its bottom. The search text comes from the fragment argument data. Each page's response is
 * re-parsed with org.json and appended, so pages pile up in order. currentPage tracks the last
 * requested page and is rolled back when a request fails. getType and getSearch are the hooks a
 * subclass overrides to run a different search with the same paging.
 */
package com.norvitra.anime.manga.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.JsonObject;
import com.norvitra.anime.manga.R;
import com.norvitra.anime.manga.activities.Home;
import com.norvitra.anime.manga.adapter.UpcomingAdapter;
import com.norvitra.anime.manga.api.APIUtils;
import com.norvitra.anime.manga.databinding.FrmListBinding;
import com.norvitra.anime.manga.helper.GridViewSpacing;
import com.norvitra.anime.manga.helper.Tool;
import com.norvitra.anime.manga.model.Anime;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FrmAnimeSearch extends Fragment {
    Home activity;
    FrmListBinding binding;
    ArrayList<Anime> list;
    UpcomingAdapter adapter;
    /**
     * Starts at 1 for the first request from init; each bottom hit increments it before asking for
     * that page.
     */
    int currentPage = 1;
    Tool tool;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = (Home) requireActivity();
        binding = DataBindingUtil.inflate(inflater, R.layout.frm_list, container, false);
        init();

        // Loads the next page once the scroll view reaches its bottom
        binding.nestScr.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // This is an exact equality. With a 2000-pixel content child and an 800-pixel scroll
            // view, it triggers only when scrollY is exactly 2000 - 800 + 40 = 1240, and a scroll
            // that jumps over that value does not trigger.
            if (currentPage > 0 && scrollY - 40 == view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight()) {
                currentPage++;
                tool.showLoading();
                getData(currentPage, getArguments().getString("data"));
            }
        });

        return binding.getRoot();
    }

    private void init() {
        tool = new Tool(activity);
        tool.showLoading();

        list = new ArrayList<>();
        // getType supplies the adapter's type string, so a subclass's items go through the same
        // adapter.
        adapter = new UpcomingAdapter(list, activity, "all", getType());
        binding.rcv.setAdapter(adapter);
        binding.rcv.setLayoutManager(new GridLayoutManager(activity, 3));
        binding.rcv.addItemDecoration(new GridViewSpacing(3, getResources().getDimensionPixelSize(R.dimen.dp_8), false));
        // Without arguments no request is sent, and the loading shown above stays up.
        if (getArguments() != null) {
            getData(currentPage, getArguments().getString("data"));
        }
    }

    /**
     * The item type handed to UpcomingAdapter; FrmMangaSearch returns "manga".
     */
    protected String getType() {
        return "anime";
    }

    /**
     * The request for one page of results; FrmMangaSearch sends the manga search instead.
     */
    protected Call<JsonObject> getSearch(String data, int page) {
        return APIUtils.getAPIBase().getAnimeSearch(data, page);
    }

    private void getData(int page, String data) {
        // getSearch builds the call, so a subclass's search gets the same paging and parsing.
        getSearch(data, page).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject obj = new JSONObject(String.valueOf(response.body()));
                        JSONArray array = obj.optJSONArray("data");
                        JSONObject item;
                        // Appends without clearing, so page 2 lands after page 1's items.
                        for (int i = 0; i < array.length(); i++) {
                            item = (JSONObject) array.get(i);
                            list.add(new Anime(
                                    item.optString("title"),
                                    item.optJSONObject("images").optJSONObject("jpg").optString("large_image_url"),
                                    item.optDouble("score"),
                                    item.optInt("mal_id")));
                        }
                        adapter.notifyDataSetChanged();
                        // Counts all pages together, so the not-found text appears only when the
                        // first page held nothing.
                        if (adapter.getItemCount() == 0) {
                            binding.tvNoData.setVisibility(View.VISIBLE);
                            binding.tvNoData.setText(getResources().getString(R.string.not_found));
                        }
                        tool.hideLoading();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A non-2xx response re-sends the same page a few times, with a growing delay.
                    tool.retry(call, this);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // The page is taken back, so the next bottom hit asks for it again.
                tool.failed();
                // Uses the page this request asked for: if page 3 fails, currentPage becomes 2,
                // and the next bottom hit raises it back to 3.
                currentPage = page - 1;
            }
        });
    }
}
