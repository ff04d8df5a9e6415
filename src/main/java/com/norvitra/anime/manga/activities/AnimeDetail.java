/*
 * Shows the detail screen for one anime or manga, whose id and type come from the launching
 * intent, and lets the user mark it as a favourite. onCreate binds the layout, then init builds
 * the three horizontal lists (recommendations, characters, genres). It picks the anime or manga
 * branch from type and queues three independent Retrofit requests plus an interstitial ad request.
 * Each callback re-parses the response body with org.json and fills the shared binding or one
 * backing list; only the detail callback hides the loading view and reveals the main layout. That
 * callback also builds the anime or manga record and loads the stored favourites, which the like
 * button later edits and saves back to preferences.
 */
package com.norvitra.anime.manga.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.google.gson.JsonObject;
import com.norvitra.anime.manga.R;
import com.norvitra.anime.manga.adapter.DetailCharacterAdapter;
import com.norvitra.anime.manga.adapter.GenresAdapter;
import com.norvitra.anime.manga.adapter.UpcomingAdapter;
import com.norvitra.anime.manga.api.APIUtils;
import com.norvitra.anime.manga.api.AllNameAPI;
import com.norvitra.anime.manga.databinding.ActivityDetailBinding;
import com.norvitra.anime.manga.helper.MySharedPreferences;
import com.norvitra.anime.manga.helper.Tool;
import com.norvitra.anime.manga.model.Anime;
import com.norvitra.anime.manga.model.Character;
import com.norvitra.anime.manga.model.Genres;
import com.norvitra.anime.manga.model.Manga;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AnimeDetail extends AppCompatActivity {
    ActivityDetailBinding binding;
    AllNameAPI api;
    /**
     * isExpand records whether the synopsis shows all of its lines. isLiked mirrors whether the
     * current id is among the stored favourites, and so decides whether the like button removes
     * the item or adds it.
     */
    boolean isExpand = false, isLiked = false;
    ArrayList<Character> crtList;
    DetailCharacterAdapter crtAdapter;
    /**
     * Item id from the intent extra, 0 when the extra is absent; every request and both child
     * screens use it.
     */
    int id;
    /**
     * "anime" selects the anime requests and labels; any other value takes the manga branch.
     */
    String type;
    UpcomingAdapter rcmAdapter;
    ArrayList<Anime> rcmList;
    Tool tool;
    ArrayList<Genres> genres;
    GenresAdapter genresAdapter;
    /**
     * Built by the detail callback for the favourites list; both stay null until that response has
     * been parsed.
     */
    Anime anime;
    Manga manga;
    /**
     * Working copies of the stored favourites, filled from preferences by the detail callback and
     * written back whole after each like toggle.
     */
    ArrayList<Anime> animeList;
    ArrayList<Manga> mangaList;
    MySharedPreferences pref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init, which attaches adapters to views reached through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail);
        init();


        // Card and header are sized from tool.getWidthScreen(). For 1080 this gives size 720, a 720
        // x 936 card, and a 1080 high blurred header.
        int size = (int) (tool.getWidthScreen() / 1.5);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, (int) (size * 1.3));
        binding.cv.setLayoutParams(params);

        RelativeLayout.LayoutParams blurParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (size * 1.5));
        binding.rlBlur.setLayoutParams(blurParams);


        binding.btBack.setOnClickListener(view -> finish());
        // Tapping the synopsis switches between 7 visible lines and no limit, and swaps the arrow
        // icon to match.
        binding.tvDes.setOnClickListener(view -> {
            if (isExpand) {
                binding.tvDes.setMaxLines(7);
                isExpand = false;
                binding.btMore.setImageResource(R.mipmap.ic_down);


            } else {
                binding.btMore.setImageResource(R.mipmap.ic_up);

                binding.tvDes.setMaxLines(Integer.MAX_VALUE);
                isExpand = true;

            }
        });
        // The arrow forwards its click to the synopsis, so both views share one isExpand state.
        binding.btMore.setOnClickListener(view -> binding.tvDes.performClick());
        binding.btVideo.setOnClickListener(view -> startActivity(new Intent(this, Videos.class).putExtra("id", id)));
        // The characters screen also gets type, while the video screen gets only the id.
        binding.rlMoreCharater.setOnClickListener(view -> startActivity(new Intent(this, Characters.class).putExtra("id", id).putExtra("type", type)));
        binding.btLike.setOnClickListener(view -> {
            // Removal matches by id, so every entry with the shown item's id is dropped, not only
            // the instance this screen added; the whole list is then saved.
            if (isLiked) {
                if (type.equals("anime")){
                    animeList.removeIf(anime -> anime.getId() == this.anime.getId());
                    pref.setFavouriteAnime(animeList);
                }else {
                    mangaList.removeIf(manga -> manga.getId() == this.manga.getId());
                    pref.setFavouriteManga(mangaList);
                }

                binding.btLike.setImageResource(R.mipmap.ic_heart);
                isLiked = false;
            } else {
                // Adding appends the record built by the detail callback and saves the whole list.
                if (type.equals("anime")){
                    animeList.add(anime);
                    pref.setFavouriteAnime(animeList);
                }else {
                    mangaList.add(manga);
                    pref.setFavouriteManga(mangaList);
                }
                binding.btLike.setImageResource(R.mipmap.ic_liked);
                isLiked = true;
            }
        });
    }

    /**
     * Reads the intent extras, creates the helpers and shows the loading view. It then wires the
     * three horizontal RecyclerViews to empty backing lists before any request starts, so the
     * callbacks only need to append and notify. The type branch queues the three requests for that
     * kind and relabels the shared fields: for manga the premiered, source and studios slots
     * become volumes, author and chapters, and the video button is hidden.
     */
    private void init() {
        pref = new MySharedPreferences(this);
        id = getIntent().getIntExtra("id", 0);
        type = getIntent().getStringExtra("type");
        api = APIUtils.getAPIBase();
        tool = new Tool(this);
        tool.showLoading();
        animeList = new ArrayList<>();
        mangaList = new ArrayList<>();
        rcmList = new ArrayList<>();
        rcmAdapter = new UpcomingAdapter(rcmList, this, "home", type);
        binding.rcvRecommend.setAdapter(rcmAdapter);
        binding.rcvRecommend.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        crtList = new ArrayList<>();
        crtAdapter = new DetailCharacterAdapter(crtList, this, "character");
        binding.rcvCharacter.setAdapter(crtAdapter);
        binding.rcvCharacter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        genres = new ArrayList<>();
        genresAdapter = new GenresAdapter(this, genres);
        binding.rcvGenres.setAdapter(genresAdapter);
        binding.rcvGenres.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        if (type.equals("anime")) {
            getAnimeData(id);
            getAnimeRecommend(id);
            getAnimeCharacter(id);
            binding.btVideo.setVisibility(View.VISIBLE);
            binding.tvPut.setText(getResources().getString(R.string.aired));
            binding.tvTitleSource.setText(getResources().getString(R.string.source));
            binding.tvTitlePre.setText(getResources().getString(R.string.premiered));
            binding.tvCre.setText(getResources().getString(R.string.studios));

        } else {
            getMangaData(id);
            getMangaCharacter(id);
            getMangaRecommend(id);
            binding.btVideo.setVisibility(View.GONE);
            binding.tvPut.setText(getResources().getString(R.string.published));
            binding.tvTitleSource.setText(getResources().getString(R.string.author));
            binding.tvTitlePre.setText(getResources().getString(R.string.volumes));
            binding.tvCre.setText(getResources().getString(R.string.chapters));

        }

        // Ads are requested on every opening of this screen, after the data requests have been
        // queued.
        setupAds();
    }

    /**
     * Configures the ad SDK with privacy settings and requests one interstitial. A counter of
     * opened ads, stored in preferences, decides whether a filled request is actually shown.
     */
    private void setupAds() {
        // Cấu hình AdColony
        AdColonyAppOptions appOptions = new AdColonyAppOptions().setKeepScreenOn(true)
                .setPrivacyFrameworkRequired("GDPR", true).setPrivacyConsentString("GDPR", "1");

        AdColony.configure(this, appOptions, MySharedPreferences.ADS_APP_ID);

        // Tạo một đối tượng AdColonyInterstitialListener để nhận kết quả đặt hàng quảng cáo
        AdColonyInterstitialListener listener = new AdColonyInterstitialListener() {
            @Override
            public void onRequestFilled(AdColonyInterstitial adColonyInterstitial) {
                // The ad is shown only when the counter reads 3, and the counter is then reset to
                // 0; otherwise it is incremented. Starting from 0, three fills raise it to 3, and
                // the fourth fill shows the ad and resets it.
                int open = pref.getOpenedAds();
                // Hiển thị quảng cáo
                if (open == 3) {
                    adColonyInterstitial.show();
                    pref.setOpenedAds(0);
                } else {
                    pref.setOpenedAds(open + 1);
                }

            }

        };

        // Gửi yêu cầu đặt hàng quảng cáo
        AdColony.requestInterstitial(MySharedPreferences.ADS_FULL_ZONE_ID, listener);

    }

    /**
     * Loads the anime detail and fills the shared layout. A non-successful response re-sends the
     * same request a few times, with a growing delay.
     */
    private void getAnimeData(int id) {
        api.getAnimeById(id).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {


                    try {
                        // The Gson body is turned back into text with String.valueOf and reparsed
                        // with org.json; the "data" object holds every field read below.
                        JSONObject jsonObject = new JSONObject(String.valueOf(response.body())).optJSONObject("data");
                        // The same large image fills both the card and the blurred header.
                        Picasso.get().load(jsonObject.optJSONObject("images").optJSONObject("jpg").optString("large_image_url")).into(binding.iv);
                        Picasso.get().load(jsonObject.optJSONObject("images").optJSONObject("jpg").optString("large_image_url")).into(binding.imgBlur);

                        // Score is formatted to one decimal, so 8.62 gives "8.6". A missing score
                        // makes optDouble return NaN, which prints as "NaN".
                        binding.tvRate.setText(String.format("%.1f", jsonObject.optDouble("score")));
                        binding.tv.setText(String.format("%.1f", jsonObject.optDouble("score")));
                        binding.tvType.setText(jsonObject.optString("type"));
                        binding.tvEp.setText(jsonObject.optString("episodes") + " EP");
                        // The " per ep" suffix is stripped, so "24 min per ep" shows as "24 min".
                        binding.tvDuration.setText(jsonObject.optString("duration").replace(" per ep", ""));
                        binding.tvName.setText(jsonObject.optString("title"));
                        binding.tvRank.setText("#" + jsonObject.optString("rank"));
                        binding.tvPopular.setText("#" + jsonObject.optString("popularity"));
                        binding.tvLike.setText(tool.prettyCount(jsonObject.optInt("favorites")));
                        binding.tvMember.setText(tool.prettyCount(jsonObject.optInt("members")));
                        binding.tvAired.setText(jsonObject.optJSONObject("aired").optString("string"));
                        binding.tvStatus.setText(jsonObject.optString("status"));
                        // Season and year are joined with one space, so "spring" and "2020" give
                        // "spring 2020".
                        binding.tvPremiere.setText(jsonObject.optString("season") + " " + jsonObject.optString("year"));
                        // The stored record keeps only the title, the large image URL, a fixed 0
                        // score and mal_id.
                        anime = new Anime(jsonObject.optString("title"), jsonObject.optJSONObject("images").optJSONObject("jpg").optString("large_image_url"), 0D, jsonObject.optInt("mal_id"));
                        // Stored favourites are appended to animeList only when preferences return
                        // a list. The icon and isLiked are then set by comparing the requested id
                        // with each stored id. When preferences return null, the icon keeps its
                        // layout default and isLiked stays false.
                        if (pref.getAnimeFavourites() != null) {
                            animeList.addAll(pref.getAnimeFavourites());

                            if (animeList.stream().anyMatch(anime -> id == anime.getId())) {

                                binding.btLike.setImageResource(R.mipmap.ic_liked);
                                isLiked = true;
                            } else {
                                isLiked = false;
                                binding.btLike.setImageResource(R.mipmap.ic_heart);
                            }
                        }
                        // Only the first studio is shown; an empty array leaves the field
                        // untouched.
                        if (jsonObject.optJSONArray("studios").length() > 0) {
                            JSONObject jsonObjectStudio = (JSONObject) jsonObject.optJSONArray("studios").get(0);
                            binding.tvStudio.setText(jsonObjectStudio.optString("name"));
                        }
                        if (jsonObject.optJSONArray("demographics").length() > 0) {
                            JSONObject jsonObjectDemo = (JSONObject) jsonObject.optJSONArray("demographics").get(0);
                            binding.tvDemo.setText(jsonObjectDemo.optString("name"));
                        }
                        binding.tvSource.setText(jsonObject.optString("source"));
                        binding.tvDes.setText(jsonObject.optString("synopsis"));

                        // Every genre is appended to the shared list, and the adapter is refreshed
                        // once after the loop.
                        for (int i = 0; i < jsonObject.optJSONArray("genres").length(); i++) {
                            JSONObject genre = (JSONObject) jsonObject.optJSONArray("genres").get(i);
                            genres.add(new Genres(genre.optInt("mal_id"), genre.optString("name")));
                        }
                        genresAdapter.notifyDataSetChanged();
                        // The main content is revealed and the loading view hidden only here,
                        // after all fields are set. A JSONException thrown above skips both steps,
                        // and the recommendation and character requests never touch them.
                        binding.llMain.setVisibility(View.VISIBLE);

                        tool.hideLoading();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                } else {
                    // A non-successful response is sent again a few times, with a growing delay.
                    tool.retry(call, this);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A transport failure of the detail request goes to tool.failed, while the
                // onFailure of the recommendation and character requests does nothing.
                tool.failed();
            }
        });
    }

    /**
     * Appends each recommended entry to rcmList as an Anime with the small image URL and a 0
     * score. A missing "data" array leaves the list empty, but the adapter is still refreshed.
     */
    private void getAnimeRecommend(int id) {
        api.getAnimeRecommend(id).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                if (response.isSuccessful()) {

                    try {
                        // The root object is kept here, unlike in the detail request, because
                        // "data" is an array.
                        JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                        JSONArray jsonArray = jsonObject.optJSONArray("data");
                        if (jsonArray != null) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject item = (JSONObject) jsonArray.get(i);
                                JSONObject entry = item.optJSONObject("entry");
                                rcmList.add(new Anime(entry.optString("title"), entry.optJSONObject("images").optJSONObject("jpg").optString("image_url"), 0D, entry.optInt("mal_id")));

                            }
                        }
                        rcmAdapter.notifyDataSetChanged();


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
     * Fills crtList from the "character" object of each element, keeping its id, image URL and
     * name, with 0 and an empty string for the other two constructor arguments.
     */
    private void getAnimeCharacter(int id) {
        api.getAnimeCharacters(id).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                if (response.isSuccessful()) {

                    try {
                        JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                        JSONArray jsonArray = jsonObject.optJSONArray("data");
                        if (jsonArray != null) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject item = (JSONObject) jsonArray.get(i);
                                JSONObject character = item.optJSONObject("character");
                                crtList.add(new Character(character.optInt("mal_id"), 0, character.optJSONObject("images").optJSONObject("jpg").optString("image_url"), character.optString("name"), ""));

                            }
                        }
                        crtAdapter.notifyDataSetChanged();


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
     * Manga counterpart of the detail request. It fills the same layout fields, but the slots
     * relabelled in init receive volumes, chapters and the first author, and the date range comes
     * from "published".
     */
    @SuppressLint("SetTextI18n")
    private void getMangaData(int id) {
        api.getMangaById(id).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                if (response.isSuccessful()) {


                    try {
                        JSONObject jsonObject = new JSONObject(String.valueOf(response.body())).optJSONObject("data");
                        Picasso.get().load(jsonObject.optJSONObject("images").optJSONObject("jpg").optString("large_image_url")).into(binding.iv);
                        Picasso.get().load(jsonObject.optJSONObject("images").optJSONObject("jpg").optString("large_image_url")).into(binding.imgBlur);

                        binding.tvRate.setText(String.format("%.1f", jsonObject.optDouble("score")));
                        binding.tv.setText(String.format("%.1f", jsonObject.optDouble("score")));
                        binding.tvType.setText(jsonObject.optString("type"));
                        binding.tvEp.setText(jsonObject.optString("episodes") + " EP");
                        binding.tvDuration.setText(jsonObject.optString("duration").replace(" per ep", ""));
                        binding.tvName.setText(jsonObject.optString("title"));
                        binding.tvRank.setText("#" + jsonObject.optString("rank"));
                        binding.tvPopular.setText("#" + jsonObject.optString("popularity"));
                        binding.tvLike.setText(tool.prettyCount(jsonObject.optInt("favorites")));
                        binding.tvMember.setText(tool.prettyCount(jsonObject.optInt("members")));
                        binding.tvAired.setText(jsonObject.optJSONObject("published").optString("string"));
                        binding.tvStatus.setText(jsonObject.optString("status"));
                        // optDouble yields NaN when volumes is absent, null or not numeric, so the
                        // unknown label is shown; otherwise the integer is printed, so 12 gives
                        // "12".
                        if (Double.isNaN(jsonObject.optDouble("volumes"))) {
                            binding.tvPremiere.setText(getResources().getString(R.string.unknown));
                        } else {
                            binding.tvPremiere.setText(String.valueOf(jsonObject.optInt("volumes")));
                        }
                        // Chapters follow the same rule and go into tvStudio, which init labels as
                        // chapters for manga.
                        if (Double.isNaN(jsonObject.optDouble("chapters"))) {
                            binding.tvStudio.setText(getResources().getString(R.string.unknown));
                        } else {
                            binding.tvStudio.setText(String.valueOf(jsonObject.optInt("chapters")));
                        }


                        // Only the first author is shown, in the source slot that init labels as
                        // author.
                        if (jsonObject.optJSONArray("authors").length() > 0) {
                            JSONObject jsonObjectAuthor = (JSONObject) jsonObject.optJSONArray("authors").get(0);
                            binding.tvSource.setText(jsonObjectAuthor.optString("name"));

                        }
                        if (jsonObject.optJSONArray("demographics").length() > 0) {
                            JSONObject jsonDemographic = (JSONObject) jsonObject.optJSONArray("demographics").get(0);
                            binding.tvDemo.setText(jsonDemographic.optString("name"));
                        }

                        binding.tvDes.setText(jsonObject.optString("synopsis"));

                        for (int i = 0; i < jsonObject.optJSONArray("genres").length(); i++) {
                            JSONObject genre = (JSONObject) jsonObject.optJSONArray("genres").get(i);
                            genres.add(new Genres(genre.optInt("mal_id"), genre.optString("name")));
                        }
                        // Argument order differs from Anime: id first, then 0, title, image URL
                        // and two empty strings.
                        manga = new Manga(jsonObject.optInt("mal_id"), 0, jsonObject.optString("title"), jsonObject.optJSONObject("images").optJSONObject("jpg").optString("large_image_url"),"","");
                        // Same favourites check as for anime, against mangaList and the stored
                        // manga favourites.
                        if (pref.getMangaFavourites() != null) {
                            mangaList.addAll(pref.getMangaFavourites());

                            if (mangaList.stream().anyMatch(manga -> id == manga.getId())) {

                                binding.btLike.setImageResource(R.mipmap.ic_liked);
                                isLiked = true;
                            } else {
                                isLiked = false;
                                binding.btLike.setImageResource(R.mipmap.ic_heart);
                            }
                        }
                        genresAdapter.notifyDataSetChanged();
                        binding.llMain.setVisibility(View.VISIBLE);
                        tool.hideLoading();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                } else {
                    tool.retry(call, this);
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                tool.failed();
            }
        });
    }

    /**
     * Same parsing as the anime recommendations; manga results are still stored as Anime items in
     * rcmList.
     */
    private void getMangaRecommend(int id) {
        api.getMangaRecommend(id).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                if (response.isSuccessful()) {

                    try {
                        JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                        JSONArray jsonArray = jsonObject.optJSONArray("data");
                        if (jsonArray != null) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject item = (JSONObject) jsonArray.get(i);
                                JSONObject entry = item.optJSONObject("entry");
                                rcmList.add(new Anime(entry.optString("title"), entry.optJSONObject("images").optJSONObject("jpg").optString("image_url"), 0D, entry.optInt("mal_id")));

                            }
                        }
                        rcmAdapter.notifyDataSetChanged();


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
     * Same as the anime character parsing, except that mal_id is read with optLong and narrowed to
     * int.
     */
    private void getMangaCharacter(int id) {
        api.getMangaCharacters(id).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                if (response.isSuccessful()) {

                    try {
                        JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                        JSONArray jsonArray = jsonObject.optJSONArray("data");
                        if (jsonArray != null) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject item = (JSONObject) jsonArray.get(i);
                                JSONObject character = item.optJSONObject("character");
                                crtList.add(new Character((int) character.optLong("mal_id"), 0, character.optJSONObject("images").optJSONObject("jpg").optString("image_url"), character.optString("name"), ""));

                            }
                        }
                        crtAdapter.notifyDataSetChanged();


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                } else {
                    tool.retry(call, this);
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {

            }
        });
    }
}
