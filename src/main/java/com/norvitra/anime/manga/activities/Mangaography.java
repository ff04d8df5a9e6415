/*
 * Shows, in a three-column grid, the manga tied to the id passed in the intent, which is 0 when
 * the extra is absent. init builds the list and adapter and then calls getData. getData fills the
 * shared list from the response and tells the adapter to redraw; non-success responses go to
 * tool.retry.
 */
package com.norvitra.anime.manga.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.JsonObject;
import com.norvitra.anime.manga.R;
import com.norvitra.anime.manga.adapter.UpcomingAdapter;
import com.norvitra.anime.manga.api.APIUtils;
import com.norvitra.anime.manga.databinding.ShowAllBinding;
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

public class Mangaography extends AppCompatActivity {
    ShowAllBinding binding;
    UpcomingAdapter adapter;
    ArrayList<Anime> list;
    Tool tool;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.show_all);
        binding.tvTitle.setText(getResources().getString(R.string.mangaography));
        binding.btBack.setOnClickListener(v -> finish());
        init();
    }

    private void init() {
        tool = new Tool(this);
        list = new ArrayList<>();
        // The adapter reads the same list that getData fills, so changes to it show after
        // notifyDataSetChanged.
        adapter = new UpcomingAdapter(list, this, "all", "manga");
        binding.rcv.setLayoutManager(new GridLayoutManager(Mangaography.this, 3));
        binding.rcv.setAdapter(adapter);
        // Spacing of dp_8 is placed between the three columns, matching the span count of the
        // layout manager.
        binding.rcv.addItemDecoration(new GridViewSpacing(3, getResources().getDimensionPixelSize(R.dimen.dp_8), false));
        getData();
    }

    private void getData() {
        APIUtils.getAPIBase().getCharacterManga(getIntent().getIntExtra("id", 0)).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject jo = new JSONObject(String.valueOf(response.body()));
                        JSONArray ja = jo.optJSONArray("data");
                        // Clearing first keeps a later successful response from doubling the
                        // entries.
                        list.clear();
                        for (int i = 0; i < ja.length(); i++) {
                            JSONObject item = (JSONObject) ja.get(i);
                            // Each entry keeps its fields in a nested manga object. Score is given
                            // as 0.0, and getInt makes a missing mal_id throw.
                            JSONObject manga = item.optJSONObject("manga");
                            list.add(new Anime(
                                    manga.optString("title"),
                                    manga.optJSONObject("images").optJSONObject("jpg").optString("large_image_url"),
                                    0.0,
                                    manga.getInt("mal_id")
                            ));
                        }
                        adapter.notifyDataSetChanged();
                    } catch (JSONException e) {
                        // On a JSON error the loop stops there: entries already added stay in the
                        // list, but notifyDataSetChanged is skipped.
                        e.printStackTrace();
                    }
                } else {
                    // A non-success response is sent again a few times, with a growing delay.
                    tool.retry(call, this);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

            }
        });
    }
}
