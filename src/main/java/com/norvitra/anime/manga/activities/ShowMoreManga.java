/*
 * Shows a paged three-column grid of manga, fetched by the type and filter extras and titled by
 * the title extra. init reads the extras and loads page 1, and the scroll listener asks for the
 * next page each time the scroll view reaches its bottom. getData appends each page to the shared
 * list. The page field moves forward before each request and back when the response is not a
 * success or the request fails.
 */
package com.norvitra.anime.manga.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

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

public class ShowMoreManga extends AppCompatActivity {
    ShowAllBinding binding;
    ArrayList<Anime> list;
    /**
     * Passed to getManga as it is; it stays null when the intent has no type extra.
     */
    String type;
    /**
     * Read from the filter extra and passed to getManga along with type and the page.
     */
    String filter;
    UpcomingAdapter adapter;
    /**
     * Current page, starting at 1; a page that fails to load is taken back.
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
            // When page 1 fails, the counter drops to 0, and this check then stops any further
            // loads.
            if (page > 0) {
                View child = v.getChildAt(0);
                // diff is the greatest scroll offset, content height minus view height; the next
                // page loads only when scrollY equals it exactly.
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
        tool.showLoading();

        Intent intent = getIntent();
        if (intent != null) {
            if (intent.getStringExtra("type") != null) {
                type = intent.getStringExtra("type");
            }
            if (intent.getStringExtra("filter") != null) {
                filter = intent.getStringExtra("filter");
            }

        }
        filter = intent.getStringExtra("filter");
        list = new ArrayList<>();
        adapter = new UpcomingAdapter(list, this, "all", "manga");
        // Stable ids, disabled change animations and a zero change duration keep appended pages
        // from making the existing cells flash.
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
        APIUtils.getAPIBase().getManga(type, filter, page).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject jObj = new JSONObject(String.valueOf(response.body()));
                        JSONArray ja = jObj.optJSONArray("data");
                        // Entries are appended and never cleared; optDouble turns a missing score
                        // into NaN, and optInt turns a missing mal_id into 0.
                        for (int i = 0; i < ja.length(); i++) {
                            JSONObject item = (JSONObject) ja.get(i);

                            list.add(new Anime(
                                    item.optString("title"),
                                    item.optJSONObject("images").optJSONObject("jpg").optString("large_image_url"),
                                    item.optDouble("score"),
                                    item.optInt("mal_id")));
                        }
                        adapter.notifyDataSetChanged();
                        // Loading is hidden after a successful parse or a failed page.
                        tool.hideLoading();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        // The non-success body is read as JSON and its message field is shown in a
                        // toast. optString gives empty text when message is absent, and a body
                        // that fails to parse shows no toast.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        Toast.makeText(ShowMoreManga.this, "" + jObjError.optString("message"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                    // Here the loading indicator is simply hidden instead of going to tool.failed,
                    // and the page is still taken back.
                    tool.hideLoading();
                    ShowMoreManga.this.page = page - 1;
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // The page is taken back, so the next bottom hit asks for it again.
                tool.failed();
                // page is the captured parameter, so the field lands one below the page that
                // failed; for example it becomes 2 after page 3 fails.
                ShowMoreManga.this.page = page - 1;
            }
        });
    }
}
