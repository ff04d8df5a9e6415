/*
 * Lists the characters of one anime or one manga, given by the "type" and "id" extras. The list is
 * fetched again on every onResume, so coming back to the screen reloads it, and each response
 * clears and refills the one list behind a vertical adapter. Both fetch paths read the same shape:
 * each entry's "character" object for id, image and name, plus the entry's own "role".
 */
package com.norvitra.anime.manga.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.norvitra.anime.manga.R;
import com.norvitra.anime.manga.adapter.CharacterAdapter;
import com.norvitra.anime.manga.api.APIUtils;
import com.norvitra.anime.manga.api.AllNameAPI;
import com.norvitra.anime.manga.databinding.ShowAllBinding;
import com.norvitra.anime.manga.helper.Tool;
import com.norvitra.anime.manga.model.Character;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Characters extends AppCompatActivity {
    ShowAllBinding binding;
    ArrayList<Character> list;
    CharacterAdapter adapter;
    /**
     * Read once in init and checked on every onResume to pick the endpoint.
     */
    String type;

    Tool tool;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.show_all);
        binding.tvTitle.setText(getResources().getString(R.string.characters));
        binding.btBack.setOnClickListener(v->{
            finish();
        });
        init();
    }

    /**
     * Sets up the list and adapter only; the first fetch happens in onResume, which runs after
     * onCreate.
     */
    private void init() {
        type = getIntent().getStringExtra("type");
        tool = new Tool(this);
        list = new ArrayList<>();
        adapter = new CharacterAdapter(list, this);
        binding.rcv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rcv.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the exact value "anime" picks the anime endpoint; any other value goes to the manga
        // one.
        if (type.equals("anime")) {
            getAnimeData();
        } else {
            getMangaData();
        }
    }

    private void getAnimeData() {
        // Shown on each fetch and hidden after a successful parse or a failure.
        tool.showLoading();
        AllNameAPI api = APIUtils.getAPIBase();
        // Read from the intent on each fetch; 0 when the extra is missing.
        int id = getIntent().getIntExtra("id", 0);

        api.getAnimeCharacters(id).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject json = new JSONObject(String.valueOf(response.body()));
                        JSONArray jsonArray = json.optJSONArray("data");
                        // Clearing first makes a refetch on resume replace the list instead of
                        // adding to it.
                        list.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject obj = (JSONObject) jsonArray.get(i);
                            JSONObject characterObj = obj.optJSONObject("character");
                            // The role comes from the outer entry, not the character object;
                            // favourites is always 0 here.
                            list.add(new Character(characterObj.optInt("mal_id"), 0, characterObj.optJSONObject("images").optJSONObject("jpg").optString("image_url"), characterObj.optString("name"), obj.optString("role")));
                        }
                        adapter.notifyDataSetChanged();
                        tool.hideLoading();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A non-success status is retried a few times, with a growing delay.
                    tool.retry(call, this);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                tool.failed();
            }
        });
    }

    /**
     * Same steps as getAnimeData against the manga endpoint, sharing the same list, adapter and
     * loading indicator.
     */
    private void getMangaData() {
        tool.showLoading();
        AllNameAPI api = APIUtils.getAPIBase();
        int id = getIntent().getIntExtra("id", 0);

        api.getMangaCharacters(id).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject json = new JSONObject(String.valueOf(response.body()));
                        JSONArray jsonArray = json.optJSONArray("data");
                        list.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject obj = (JSONObject) jsonArray.get(i);
                            JSONObject characterObj = obj.optJSONObject("character");
                            list.add(new Character(characterObj.optInt("mal_id"), 0, characterObj.optJSONObject("images").optJSONObject("jpg").optString("image_url"), characterObj.optString("name"), obj.optString("role")));
                        }
                        adapter.notifyDataSetChanged();
                        tool.hideLoading();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A non-success status goes to the same retry path as the anime fetch.
                    tool.retry(call, this);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A transport failure goes to tool.failed; the list keeps what it held before.
                tool.failed();
            }
        });
    }
}
