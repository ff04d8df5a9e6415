/*
 * Fills the manga home screen from four independent asynchronous requests: a snapping horizontal
 * carousel of the most favourited manga, horizontal manhwa and novel rows, and a vertical list
 * ranked by popularity. init builds each list and adapter before queueing its request, and each
 * callback clears and refills that same list, then notifies its adapter. Every response is read as
 * JSON with a "data" array; toAnime turns carousel and row entries into Anime items, while getTop
 * builds Manga items with a demographic label. The loading overlay shown at the start is hidden by
 * the top list's callback.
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
import com.norvitra.anime.manga.activities.Home;
import com.norvitra.anime.manga.activities.ShowMoreManga;
import com.norvitra.anime.manga.adapter.AiringAdapter;
import com.norvitra.anime.manga.adapter.TopMangaAdapter;
import com.norvitra.anime.manga.adapter.UpcomingAdapter;
import com.norvitra.anime.manga.api.APIUtils;
import com.norvitra.anime.manga.api.AllNameAPI;
import com.norvitra.anime.manga.databinding.FrmMangaBinding;
import com.norvitra.anime.manga.helper.RcvIndicator;
import com.norvitra.anime.manga.helper.Tool;
import com.norvitra.anime.manga.model.Anime;
import com.norvitra.anime.manga.model.Manga;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home screen for manga: a most-favourited carousel, manhwa and novel rows, and the ranked top
 * manga list. Each is filled by its own asynchronous request.
 */
public class FrmManga extends Fragment {
    Home activity;
    FrmMangaBinding binding;
    /**
     * Created in init and filled in place by the response callbacks, which clear and refill these
     * objects rather than assigning new lists, so each adapter is notified about the list it was
     * built with.
     */
    ArrayList<Anime> favorite, manhwa, novel;
    ArrayList<Manga> mangaList;
    AiringAdapter favoriteAdapter;
    UpcomingAdapter manhwaAdapter;
    UpcomingAdapter novelAdapter;
    TopMangaAdapter topMangaAdapter;
    AllNameAPI api;
    Tool tool;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // Home; activity then serves as the Context for adapters, Tool and intents.
        activity = (Home) requireActivity();
        binding = DataBindingUtil.inflate(inflater, R.layout.frm_manga, container, false);

        // init reads binding, so it must come after the inflate; it also starts all four requests.
        init();
        binding.rlMoreFavorite.setOnClickListener(view ->
                showMore("manga", "favorite", getResources().getString(R.string.most_favourited_manga)));
        binding.rlMoreTop.setOnClickListener(view ->
                showMore("manga", "bypopularity", getResources().getString(R.string.top_manga)));
        // The rows are requested without a filter, so "more" sends none either.
        binding.rlMoreManhwa.setOnClickListener(view ->
                showMore("manhwa", null, getResources().getString(R.string.top_manhwa)));
        binding.rlMoreNovel.setOnClickListener(view ->
                showMore("novel", null, getResources().getString(R.string.top_novel)));
        return binding.getRoot();
    }

    /**
     * Filter may be null, as for the manhwa and novel headers; the extra is then stored with a
     * null value.
     */
    private void showMore(String type, String filter, String title) {
        startActivity(new Intent(activity, ShowMoreManga.class)
                .putExtra("type", type)
                .putExtra("filter", filter)
                .putExtra("title", title));
    }

    /**
     * api and tool are set first because the request methods and showLoading use them. For each
     * section the list and adapter fields are assigned before the request is queued, since the
     * callback refers to those fields when the response arrives.
     */
    private void init() {
        api = APIUtils.getAPIBase();
        tool = new Tool(activity);
        // Hidden, with main_view revealed, when the top list arrives.
        tool.showLoading();

        favorite = new ArrayList<>();
        favoriteAdapter = new AiringAdapter(favorite, activity, "manga");
        binding.rcvFavorite.setAdapter(favoriteAdapter);
        // PagerSnapHelper settles scrolling on one item at a time, so the indicator dots track a
        // single current item.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.rcvFavorite);
        binding.rcvFavorite.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        binding.rcvFavorite.addItemDecoration(new RcvIndicator("manga"));
        getFavorite();

        manhwa = new ArrayList<>();
        manhwaAdapter = new UpcomingAdapter(manhwa, activity, "home", "manga");
        binding.rcvManhwa.setAdapter(manhwaAdapter);
        binding.rcvManhwa.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        getRow("manhwa", manhwa, manhwaAdapter);

        novel = new ArrayList<>();
        novelAdapter = new UpcomingAdapter(novel, activity, "home", "manga");
        binding.rcvNovel.setAdapter(novelAdapter);
        binding.rcvNovel.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        getRow("novel", novel, novelAdapter);

        mangaList = new ArrayList<>();
        topMangaAdapter = new TopMangaAdapter(activity, mangaList);
        binding.rcvTop.setAdapter(topMangaAdapter);
        binding.rcvTop.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        getTop();
    }

    /**
     * Reads one API entry with opt getters: a missing title gives "", a missing score NaN and a
     * missing mal_id 0. The image lookup expects each entry to hold an images object with a jpg
     * object inside; the values go to Anime as title, image URL, score and id.
     */
    private static Anime toAnime(JSONObject item) {
        return new Anime(
                item.optString("title"),
                item.optJSONObject("images").optJSONObject("jpg").optString("large_image_url"),
                item.optDouble("score"),
                item.optInt("mal_id"));
    }

    private void getFavorite() {
        // First page of manga under the "favorite" filter; the carousel takes at most ten of its
        // entries.
        api.getManga("manga", "favorite", 1)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            try {
                                // The Gson body is turned back into JSON text and parsed with
                                // org.json. A null body becomes the text "null", which the
                                // JSONObject constructor rejects with a JSONException, caught
                                // below.
                                JSONArray array = new JSONObject(String.valueOf(response.body())).optJSONArray("data");
                                // Clearing first means a repeated response replaces the carousel
                                // instead of appending to it.
                                favorite.clear();
                                // The carousel keeps the first 10, as many as the anime one.
                                for (int i = 0; i < Math.min(array.length(), 10); i++) {
                                    favorite.add(toAnime((JSONObject) array.get(i)));
                                }
                                favoriteAdapter.notifyDataSetChanged();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A non-success status queues a fresh request at once, with no delay
                            // or count, and this repeats for as long as the server answers with an
                            // error status.
                            getFavorite();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                    }
                });
    }

    /**
     * Shared by the manhwa and novel rows: the caller passes the type plus the list and adapter to
     * fill, so one callback serves both. 10 is passed as the limit, and every returned entry is
     * kept.
     */
    private void getRow(String type, ArrayList<Anime> list, UpcomingAdapter adapter) {
        api.getMangaLimit(type, 10)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            try {
                                JSONArray array = new JSONObject(String.valueOf(response.body())).optJSONArray("data");
                                list.clear();
                                for (int i = 0; i < array.length(); i++) {
                                    list.add(toAnime((JSONObject) array.get(i)));
                                }
                                adapter.notifyDataSetChanged();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            getRow(type, list, adapter);
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                    }
                });
    }

    /**
     * Page 1 of manga under the "bypopularity" filter feeds the ranked list; its success is what
     * ends the loading state.
     */
    private void getTop() {
        api.getManga("manga", "bypopularity", 1)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            try {
                                JSONArray array = new JSONObject(String.valueOf(response.body())).optJSONArray("data");
                                JSONObject item;
                                mangaList.clear();
                                for (int i = 0; i < array.length(); i++) {
                                    item = (JSONObject) array.get(i);
                                    // Demographic label: the first entry's name, or the localized
                                    // unknown text when the array is missing or empty. For
                                    // [{"name":"Seinen"},{"name":"Josei"}] the label is "Seinen";
                                    // for [] it is R.string.unknown.
                                    JSONArray demographics = item.optJSONArray("demographics");
                                    String demo = demographics != null && demographics.length() > 0
                                            ? demographics.optJSONObject(0).optString("name")
                                            : activity.getString(R.string.unknown);
                                    // Constructor order is id, chapters, title, image URL, status,
                                    // demographic; missing chapters read as 0 and a missing status
                                    // as "".
                                    mangaList.add(new Manga(
                                            item.optInt("mal_id"),
                                            item.optInt("chapters"),
                                            item.optString("title"),
                                            item.optJSONObject("images").optJSONObject("jpg").optString("large_image_url"),
                                            item.optString("status"),
                                            demo));
                                }
                                topMangaAdapter.notifyDataSetChanged();
                                // The page body is made visible only here, so the carousel and
                                // rows may fill before it shows.
                                binding.mainView.setVisibility(View.VISIBLE);
                                tool.hideLoading();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            getTop();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                    }
                });
    }
}
