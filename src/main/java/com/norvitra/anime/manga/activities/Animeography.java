/*
 * Shows, in a three-column grid, the anime linked to the id passed in the launching intent.
 * onCreate sets the title and back button, then init builds the grid and adapter. getData then
 * sends one Retrofit request, and its callback replaces the list contents and refreshes the
 * adapter.
 */
package com.norvitra.anime.manga.activities;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.JsonObject;
import com.norvitra.anime.manga.R;
import com.norvitra.anime.manga.adapter.UpcomingAdapter;
import com.norvitra.anime.manga.api.APIUtils;
import com.norvitra.anime.manga.api.AllNameAPI;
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

public class Animeography extends AppCompatActivity {
    ShowAllBinding binding;
    UpcomingAdapter adapter;
    ArrayList<Anime> list;
    Tool tool;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.show_all);
        binding.tvTitle.setText(getResources().getString(R.string.animeography));
        binding.btBack.setOnClickListener(view -> finish());
        init();
    }

    private void init() {
        tool = new Tool(this);
        list = new ArrayList<>();
        // The adapter runs in "all" mode over list; the same list object is later cleared and
        // refilled, and notifyDataSetChanged makes the adapter pick up the changes.
        adapter = new UpcomingAdapter(list,this,"all","anime");
        binding.rcv.setLayoutManager(new GridLayoutManager(this,3));
        binding.rcv.setAdapter(adapter);
        // Spacing of the dp_8 dimension between the 3 columns, matching the span count above.
        binding.rcv.addItemDecoration(new GridViewSpacing(3,getResources().getDimensionPixelSize(R.dimen.dp_8),false));
        getData();
    }
    private void getData() {

        AllNameAPI api = APIUtils.getAPIBase();
        // The id defaults to 0 when the extra is missing.
        api.getCharacterAnime(getIntent().getIntExtra("id",0)).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                if (response.isSuccessful()) {

                    try {
                        JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                        JSONArray jsonArray = jsonObject.optJSONArray("data");
                        // Clearing first means a repeated successful response replaces the list
                        // rather than doubling it.
                        list.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject data = (JSONObject) jsonArray.get(i);
                            JSONObject jsonDetail = data.optJSONObject("anime");
                            // getInt, unlike the optInt used elsewhere, throws JSONException when
                            // mal_id is missing, which sends control to the catch block.
                            list.add(new Anime(jsonDetail.optString("title"), jsonDetail.optJSONObject("images").optJSONObject("jpg").optString("large_image_url"), 0D, jsonDetail.getInt("mal_id")));

                        }

                        adapter.notifyDataSetChanged();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                } else {
                    // A non-successful response is sent again a few times, with a growing delay.
                    tool.retry(call, this);
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {

            }
        });
    }
}
