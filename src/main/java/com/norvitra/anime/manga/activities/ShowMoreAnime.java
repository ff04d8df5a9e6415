/*
 * Shows a paged three-column grid of anime for the filter passed in the intent, titled by the
 * title extra. init loads page 1, and the scroll listener asks for the next page each time the
 * scroll view reaches its bottom. getData appends that page's entries to the shared list. The page
 * field moves forward before each request and back when a request fails, so a failed page is asked
 * for again.
 */
package com.norvitra.anime.manga.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.gson.JsonObject;
import com.norvitra.anime.manga.R;
import com.norvitra.anime.manga.adapter.UpcomingAdapter;
import com.norvitra.anime.manga.api.APIUtils;
import com.norvitra.anime.manga.databinding.ShowAllBinding;
import com.norvitra.anime.manga.helper.GridViewSpacing;
import com.norvitra.anime.manga.helper.Tool;
import com.norvitra.anime.manga.model.Anime;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShowMoreAnime extends AppCompatActivity {
    ShowAllBinding binding;
    ArrayList<Anime> list;
    UpcomingAdapter adapter;
    /**
     * Current page, starting at 1. A page that fails to load is taken back, and only a failed first
     * page brings it to 0, which stops the page > 0 check.
     */
    int page = 1;
    Tool tool;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.show_all);
        init();
        binding.btBack.setOnClickListener(v -> finish());

        // Load the next page once the scroll view reaches its bottom
        binding.nestScr.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (page > 0) {
                View child = v.getChildAt(0);
                // diff is the greatest scroll offset. With content 3000px tall in an 1800px view
                // it is 1200, and only a scrollY of exactly 1200 loads the next page.
                int diff = (child.getMeasuredHeight() - v.getMeasuredHeight());

                if (scrollY == diff) {
                    page += 1;
                    tool.showLoading();
                    getData(page);
                }
            }
        });
        binding.tvTitle.setText(getIntent().getStringExtra("title"));
    }

    private void init() {
        tool = new Tool(this);
        // The loading indicator is shown before the first request; for later pages the scroll
        // listener shows it.
        tool.showLoading();
        list = new ArrayList<>();
        adapter = new UpcomingAdapter(list, this, "all", "anime");
        // Stable ids, no change animation and a zero change duration keep notifyDataSetChanged
        // from cross-fading the cells already shown each time a page is appended.
        adapter.setHasStableIds(true);
        RecyclerView.ItemAnimator animator = binding.rcv.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        binding.rcv.getItemAnimator().setChangeDuration(0);
        binding.rcv.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rcv.setAdapter(adapter);
        binding.rcv.addItemDecoration(new GridViewSpacing(3, getResources().getDimensionPixelSize(R.dimen.dp_8), false));
        getData(page);
    }

    private void getData(int page) {
        APIUtils.getAPIBase().getAnime(getIntent().getStringExtra("filter"), page).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject jObj = new JSONObject(String.valueOf(response.body()));
                        JSONArray ja = jObj.optJSONArray("data");
                        // Entries are appended and never cleared, so the grid grows page by page;
                        // optDouble gives NaN for a missing score.
                        for (int i = 0; i < ja.length(); i++) {
                            JSONObject item = (JSONObject) ja.get(i);

                            list.add(new Anime(
                                    item.optString("title"),
                                    item.optJSONObject("images").optJSONObject("jpg").optString("large_image_url"),
                                    item.optDouble("score"),
                                    item.optInt("mal_id")));
                        }
                        adapter.notifyDataSetChanged();
                        // Loading is hidden after a successful parse or a failed page; a JSON
                        // error leaves it showing.
                        tool.hideLoading();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        // The error body is parsed and then discarded; the page fails.
                        new JSONObject(response.errorBody().string());
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                    // onFailure is called with a null throwable, so both failure paths take the
                    // same page back.
                    onFailure(call, null);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // The page is taken back, so the next bottom hit asks for it again.
                tool.failed();
                // page here is the parameter the callback captured, not the field. If page 3
                // fails, the field becomes 2 even if it had moved on meanwhile, and a failed first
                // page makes it 0.
                ShowMoreAnime.this.page = page - 1;
            }
        });
    }
}
