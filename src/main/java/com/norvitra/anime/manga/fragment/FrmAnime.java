/*
 * Builds the anime home screen from four rows: an auto-scrolling airing carousel, upcoming and
 * most-popular strips, and a short character list. init pairs each list with its adapter and then
 * sends that row's Retrofit request. Each callback re-parses the Gson body with org.json, clears
 * and refills the shared list, and notifies the adapter. The whole view stays hidden behind the
 * loading indicator until getCharacter answers. A Timer keeps moving the carousel until
 * onDestroyView cancels it. The "more" rows open ShowMoreAnime or CharacterRank, and the settings
 * button pushes FrmSetting onto Home.
 */
package com.norvitra.anime.manga.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.google.gson.JsonObject;
import com.norvitra.anime.manga.R;
import com.norvitra.anime.manga.activities.CharacterRank;
import com.norvitra.anime.manga.activities.Home;
import com.norvitra.anime.manga.activities.ShowMoreAnime;
import com.norvitra.anime.manga.adapter.AiringAdapter;
import com.norvitra.anime.manga.adapter.HomeCharacterAdapter;
import com.norvitra.anime.manga.adapter.UpcomingAdapter;
import com.norvitra.anime.manga.api.APIUtils;
import com.norvitra.anime.manga.api.AllNameAPI;
import com.norvitra.anime.manga.databinding.FrmAnimeBinding;
import com.norvitra.anime.manga.helper.RcvIndicator;
import com.norvitra.anime.manga.helper.Tool;
import com.norvitra.anime.manga.model.Anime;
import com.norvitra.anime.manga.model.Character;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FrmAnime extends Fragment {
    /**
     * The host activity, set in onCreateView; the adapters, Tool and the carousel timer all use
     * it.
     */
    Home activity;
    FrmAnimeBinding binding;
    /**
     * Each list is the same instance its adapter was built with, so the callbacks clear and refill
     * it in place and then notify, never replacing it.
     */
    ArrayList<Anime> airing, upcoming, popular;
    AiringAdapter airingAdapter;
    UpcomingAdapter upcomingAdapter;
    UpcomingAdapter popularAdapter;
    HomeCharacterAdapter homeCharacterAdapter;
    ArrayList<Character> characters;
    AllNameAPI api;
    Tool tool;
    /**
     * Created in init and cancelled in onDestroyView, so each new view gets a new Timer.
     */
    Timer timer;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requireActivity throws if the fragment is not attached, and the cast throws
        // ClassCastException unless the host is Home.
        activity = (Home) requireActivity();
        // The view is not attached to container here; the fragment manager adds the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.frm_anime, container, false);

        // init needs binding, so it must run after the inflate; the click listeners below need
        // only binding and activity.
        init();
        binding.rlMoreCharater.setOnClickListener(view -> startActivity(new Intent(activity, CharacterRank.class)));
        // The filter strings sent to ShowMoreAnime match the ones this fragment's own requests
        // use: bypopularity for the popular row, and upcoming and airing for the other two.
        binding.rlMorePopular.setOnClickListener(view ->
                startActivity(new Intent(activity, ShowMoreAnime.class)
                        .putExtra("filter", "bypopularity")
                        .putExtra("title", getResources().getString(R.string.most_popular))));
        binding.rlMoreUpcoming.setOnClickListener(view ->
                startActivity(new Intent(activity, ShowMoreAnime.class)
                        .putExtra("filter", "upcoming")
                        .putExtra("title", getResources().getString(R.string.top_upcoming_anime))));
        binding.rlMoreAiring.setOnClickListener(view ->
                startActivity(new Intent(activity, ShowMoreAnime.class)
                        .putExtra("filter", "airing")
                        .putExtra("title", getResources().getString(R.string.top_airing_anime))));

        // Opens settings inside Home rather than as a new activity, and sets Home's
        // doubleBackToExit to 3.
        binding.btSetting.setOnClickListener(view -> {
            activity.addFrm(new FrmSetting());
            activity.doubleBackToExit = 3;
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The carousel timer belongs to this view; a new view starts its own in init.
        timer.cancel();
    }

    /**
     * Sets up each row in the same order: build the list, the adapter and the layout manager, then
     * send that row's request.
     */
    private void init() {
        api = APIUtils.getAPIBase();
        tool = new Tool(activity);
        // getCharacter hides this loading indicator, on success or failure; the airing, upcoming
        // and popular requests never hide it.
        tool.showLoading();

        airing = new ArrayList<>();
        airingAdapter = new AiringAdapter(airing, activity, "anime");
        binding.rcvAiring.setAdapter(airingAdapter);
        // PagerSnapHelper makes each fling stop on a single airing item, one page at a time.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.rcvAiring);
        // Kept as a local so the timer task below can ask it for positions and scroll it.
        LinearLayoutManager manager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        binding.rcvAiring.setLayoutManager(manager);
        binding.rcvAiring.addItemDecoration(new RcvIndicator("anime"));

        // Auto-scrolls the airing carousel every 3 seconds, wrapping back to the start; the
        // scroll itself runs on the main thread, which owns the views.
        timer = new Timer();
        // The first run has no delay, and later runs come every 3000 ms. With 10 items, a last
        // fully visible position of 4 scrolls to 5, and a position of 9, the last index, wraps to
        // 0. Before any data arrives the count is 0 and the position is -1, so -1 < -1 is false
        // and it scrolls to 0.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                activity.runOnUiThread(() -> {
                    int last = manager.findLastCompletelyVisibleItemPosition();
                    if (last < airingAdapter.getItemCount() - 1) {
                        manager.smoothScrollToPosition(binding.rcvAiring, new RecyclerView.State(), last + 1);
                    } else {
                        manager.smoothScrollToPosition(binding.rcvAiring, new RecyclerView.State(), 0);
                    }
                });
            }
        }, 0, 3000);
        // Sent right away; its results fill the carousel that the timer is already scrolling.
        getAiring();

        upcoming = new ArrayList<>();
        upcomingAdapter = new UpcomingAdapter(upcoming, activity, "home", "anime");
        binding.rcvUpcoming.setAdapter(upcomingAdapter);
        binding.rcvUpcoming.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        getUpcoming();

        popular = new ArrayList<>();
        // The popular row reuses UpcomingAdapter with the same arguments; only its list and its
        // request differ.
        popularAdapter = new UpcomingAdapter(popular, activity, "home", "anime");
        binding.rcvPopular.setAdapter(popularAdapter);
        binding.rcvPopular.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        getPopular();

        characters = new ArrayList<>();
        homeCharacterAdapter = new HomeCharacterAdapter(characters, activity);
        binding.rcvCharacter.setAdapter(homeCharacterAdapter);
        // Characters stack vertically, unlike the three horizontal rows.
        binding.rcvCharacter.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        getCharacter();
    }

    /**
     * Fetches the airing row with the filter airing and reads the anime entries from the
     * response's data array.
     */
    private void getAiring() {
        api.getAiring("airing", 10)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            try {
                                // The Gson JsonObject is turned back into JSON text and parsed
                                // again with org.json. A null body becomes the text null, which
                                // makes JSONObject throw JSONException.
                                JSONObject obj = new JSONObject(String.valueOf(response.body()));
                                JSONArray array = obj.optJSONArray("data");
                                JSONObject item;
                                // Cleared before filling, so a repeated or retried response
                                // replaces the row instead of appending to it.
                                airing.clear();
                                for (int i = 0; i < array.length(); i++) {
                                    item = (JSONObject) array.get(i);
                                    // Missing fields fall back to org.json defaults: an empty
                                    // title, a NaN score and an id of 0.
                                    airing.add(new Anime(
                                            item.optString("title"),
                                            item.optJSONObject("images").optJSONObject("jpg").optString("large_image_url"),
                                            item.optDouble("score"),
                                            item.optInt("mal_id")));
                                }
                                airingAdapter.notifyDataSetChanged();
                            } catch (JSONException e) {
                                // On a parse error the list stays as far as the loop got, and the
                                // adapter is not notified.
                                e.printStackTrace();
                            }
                        } else {
                            // Only non-2xx responses are re-sent, a few times with a growing
                            // delay. Transport failures reach the empty onFailure and end there,
                            // leaving the carousel empty.
                            tool.retry(call, this);
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                    }
                });
    }

    private void getUpcoming() {
        // Same parsing as getAiring, with the filter upcoming.
        api.getAnime("upcoming", 1)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            try {
                                JSONObject obj = new JSONObject(String.valueOf(response.body()));
                                JSONArray array = obj.optJSONArray("data");
                                JSONObject item;
                                upcoming.clear();
                                for (int i = 0; i < array.length(); i++) {
                                    item = (JSONObject) array.get(i);
                                    upcoming.add(new Anime(
                                            item.optString("title"),
                                            item.optJSONObject("images").optJSONObject("jpg").optString("large_image_url"),
                                            item.optDouble("score"),
                                            item.optInt("mal_id")));
                                }
                                upcomingAdapter.notifyDataSetChanged();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A non-2xx response is retried only if its error body parses as a
                            // JSON object. Otherwise JSONException or IOException is caught and
                            // printed, and the row stays empty. Reading the error body consumes
                            // it.
                            try {
                                new JSONObject(response.errorBody().string());
                                tool.retry(call, this);
                            } catch (JSONException | IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                    }
                });
    }

    private void getPopular() {
        // Same parsing as getAiring with the filter bypopularity; every non-2xx response goes
        // straight to tool.retry.
        api.getAnime("bypopularity", 1)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            try {
                                JSONObject obj = new JSONObject(String.valueOf(response.body()));
                                JSONArray array = obj.optJSONArray("data");
                                JSONObject item;
                                popular.clear();
                                for (int i = 0; i < array.length(); i++) {
                                    item = (JSONObject) array.get(i);
                                    popular.add(new Anime(
                                            item.optString("title"),
                                            item.optJSONObject("images").optJSONObject("jpg").optString("large_image_url"),
                                            item.optDouble("score"),
                                            item.optInt("mal_id")));
                                }
                                popularAdapter.notifyDataSetChanged();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            tool.retry(call, this);
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                    }
                });
    }

    /**
     * This is the only request whose callbacks hide the loading indicator and show mainView, so
     * the whole screen waits on it.
     */
    private void getCharacter() {
        api.getCharacter(1).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                        JSONArray array;
                        JSONObject item;
                        // getJSONArray, unlike the optJSONArray used by the other rows, throws
                        // JSONException when data is missing. The catch then leaves the screen
                        // hidden and loading.
                        array = jsonObject.getJSONArray("data");
                        characters.clear();
                        // Takes exactly the first three characters. A shorter array makes
                        // array.get throw JSONException after the earlier ones were added, and the
                        // catch then skips the notify, mainView and hideLoading below.
                        for (int i = 0; i < 3; i++) {
                            item = (JSONObject) array.get(i);
                            // Reads image_url here rather than the large_image_url the anime rows
                            // use; the last argument is always empty.
                            characters.add(new Character(item.optInt("mal_id"),
                                    item.optInt("favorites"),
                                    item.optJSONObject("images").optJSONObject("jpg").optString("image_url"),
                                    item.optString("name"), ""));
                        }
                        homeCharacterAdapter.notifyDataSetChanged();
                        // Shown only now, after the three characters are in; the other rows may
                        // still be loading or empty.
                        binding.mainView.setVisibility(View.VISIBLE);
                        tool.hideLoading();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A non-2xx response goes to tool.retry with this same callback, so a retried
                    // call comes back through these branches.
                    tool.retry(call, this);
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                // The rows that did load are shown with the failure.
                binding.mainView.setVisibility(View.VISIBLE);
                tool.failed();
            }
        });
    }
}
