/*
 * Lists, top to bottom, the promo videos for the anime whose id comes in the intent extra.
 * getVideo shows the loading indicator and fetches the data. It then fills the shared list and
 * either hides the no-data text or shows the no-video message. Non-success responses go to
 * tool.retry and transport failures go to tool.failed.
 */
package com.norvitra.anime.manga.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.norvitra.anime.manga.R;
import com.norvitra.anime.manga.adapter.VideoAdapter;
import com.norvitra.anime.manga.api.APIUtils;
import com.norvitra.anime.manga.databinding.ShowAllBinding;
import com.norvitra.anime.manga.helper.Tool;
import com.norvitra.anime.manga.model.Video;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Videos extends AppCompatActivity {
    ShowAllBinding binding;
    ArrayList<Video> list;
    VideoAdapter adapter;
    Tool tool;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.show_all);
        init();
        binding.tvTitle.setText(getResources().getString(R.string.videos));
        binding.btBack.setOnClickListener(v -> finish());
    }

    private void init() {
        tool = new Tool(this);
        // The adapter shares this list, so getVideo only needs to add to it and notify.
        list = new ArrayList<>();
        adapter = new VideoAdapter(list, this);
        binding.rcv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rcv.setAdapter(adapter);
        getVideo();
    }

    private void getVideo() {
        tool.showLoading();
        // The id extra defaults to 0, and the same id is stored in each Video.
        APIUtils.getAPIBase().getAnimeVideo(getIntent().getIntExtra("id", 0)).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject jObject = new JSONObject(String.valueOf(response.body()));
                        // The promo array sits inside the data object. From each entry, the
                        // trailer object gives the preview image and the video's id, and together
                        // with the entry's title they make one Video.
                        JSONArray array = jObject.optJSONObject("data").optJSONArray("promo");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject item = (JSONObject) array.get(i);
                            list.add(new Video(
                                    item.optJSONObject("trailer").optJSONObject("images").optString("maximum_image_url"),
                                    item.optString("title"),
                                    item.optJSONObject("trailer").optString("youtube_id"),
                                    getIntent().getIntExtra("id", 0)
                            ));
                        }
                        adapter.notifyDataSetChanged();
                        // The item count is checked after the list is filled, so an empty promo
                        // array shows the no_video text instead of a blank list.
                        if (adapter.getItemCount() > 0) {
                            binding.tvNoData.setVisibility(View.GONE);
                        } else {
                            binding.tvNoData.setText(getResources().getString(R.string.no_video));
                            binding.tvNoData.setVisibility(View.VISIBLE);
                        }
                        // Loading is hidden only after a full parse; a JSON error leaves it
                        // showing and skips the adapter refresh.
                        tool.hideLoading();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A non-success response is sent again a few times, with a growing delay.
                    tool.retry(call, this);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A transport failure goes to tool.failed, and nothing is added to the list.
                tool.failed();
            }
        });
    }
}
