/*
 * Shows a growing list of characters, one page at a time: init asks for page 1, and each time the
 * scroll view reaches its bottom the page field is advanced and the next page is asked for. Each
 * successful response is appended to the same list behind a vertical adapter. The page field is
 * shared by the scroll listener and the callbacks, which take it back by one when a page fails.
 */
package com.norvitra.anime.manga.activities;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.norvitra.anime.manga.R;
import com.norvitra.anime.manga.adapter.AllCharacterAdapter;
import com.norvitra.anime.manga.api.APIUtils;
import com.norvitra.anime.manga.api.AllNameAPI;
import com.norvitra.anime.manga.databinding.ShowAllBinding;
import com.norvitra.anime.manga.helper.Tool;
import com.norvitra.anime.manga.model.Character;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CharacterRank extends AppCompatActivity {

    ShowAllBinding binding;
    ArrayList<Character> list;
    AllCharacterAdapter adapter;
    Tool tool;

    /**
     * Number of the last page asked for, starting at 1.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.show_all);
        init();
        binding.btBack.setOnClickListener(v->{
            finish();
        });
        binding.nestScr.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (nestedContentScrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The bottom is detected by exact equality between the scroll offset and the child
            // height minus the viewport height. A page that fails to load is taken back, so the
            // next bottom hit asks for it again.
            if (page > 0 && scrollY == (nestedContentScrollView.getChildAt(0).getMeasuredHeight() - nestedContentScrollView.getMeasuredHeight())) {
                page = page + 1;
                tool.showLoading();
                getData(page);
            }
        });
        binding.tvTitle.setText(getResources().getString(R.string.most_favourited_characters));
    }

    /**
     * Loading is shown here for page 1; the scroll listener shows it again for each later page.
     */
    private void init() {
        list = new ArrayList<>();
        tool = new Tool(this);
        tool.showLoading();
        adapter = new AllCharacterAdapter(this, list);
        binding.rcv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rcv.setAdapter(adapter);
        getData(page);
    }

    private void getData(int page) {
        // A new API instance is taken for each page.
        AllNameAPI api = APIUtils.getAPIBase();
        api.getCharacter(page).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject json = new JSONObject(String.valueOf(response.body()));
                        JSONArray jsonArray = json.getJSONArray("data");
                        // An empty page appends nothing, yet the adapter is notified, loading is
                        // hidden and page stays advanced, so the next bottom hit asks for the page
                        // after it.
                        if (jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject obj = (JSONObject) jsonArray.get(i);
                                // Unlike the detail screens, this list keeps each character's
                                // favourites count.
                                list.add(new Character(obj.optInt("mal_id"), obj.optInt("favorites"), obj.optJSONObject("images").optJSONObject("jpg").optString("image_url"), obj.optString("name"), ""));
                            }
                        }
                        adapter.notifyDataSetChanged();
                        tool.hideLoading();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        // The error body is logged before the same page is retried after a delay.
                        // If the body is not JSON, the exception is caught and the page fails.
                        JSONObject json = new JSONObject(response.errorBody().string());
                        Log.d("TAG", "onResponse: " + json);
                        tool.retry(call, this);
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                        onFailure(call, e);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                tool.failed();
                // Uses the page argument, not the field: if page 3 fails the field becomes 2, and
                // the next bottom hit asks for 3 again.
                CharacterRank.this.page = page - 1;
            }
        });
    }
}
