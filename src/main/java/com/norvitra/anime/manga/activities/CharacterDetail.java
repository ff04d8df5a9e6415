/*
 * Shows one character, picked by the int extra "id": init starts four independent requests, for
 * the detail, the voice actors, the anime and the manga the character appears in, and each
 * callback fills its own list and notifies that list's adapter. The detail callback also fills the
 * header views, builds the Character kept in the character field and reads the stored favourites
 * to set the heart. The like button then adds or removes that character and writes the whole
 * favourites list back through pref. Taps on the description expand or collapse it, and the two
 * "more" rows open full lists for the same id.
 */
package com.norvitra.anime.manga.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.google.gson.JsonObject;
import com.norvitra.anime.manga.R;
import com.norvitra.anime.manga.adapter.DetailCharacterAdapter;
import com.norvitra.anime.manga.adapter.UpcomingAdapter;
import com.norvitra.anime.manga.api.APIUtils;
import com.norvitra.anime.manga.api.AllNameAPI;
import com.norvitra.anime.manga.databinding.ActivityCharacterDetailBinding;
import com.norvitra.anime.manga.helper.MySharedPreferences;
import com.norvitra.anime.manga.helper.Tool;
import com.norvitra.anime.manga.model.Anime;
import com.norvitra.anime.manga.model.Character;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CharacterDetail extends AppCompatActivity {

    ActivityCharacterDetailBinding binding;
    AllNameAPI api;
    int id;
    /**
     * True while tvInfo shows every line; false while it is capped at 7 lines, which is the
     * starting state.
     */
    boolean isExpand = false;
    /**
     * Whether this character's id is in the stored favourites; set by the detail callback and
     * flipped by the like button.
     */
    boolean isLiked = false;

    /**
     * In-memory copy of the stored favourites, filled from pref in the detail callback; each like
     * toggle writes the whole list back.
     */
    ArrayList<Character> fvrCharacter;

    Tool tool;

    MySharedPreferences pref;
    ArrayList<Character> characters;
    DetailCharacterAdapter characterAdapter;
    ArrayList<Anime> listAnime;
    ArrayList<Anime> listManga;
    UpcomingAdapter upcomingAdapter;
    /**
     * Built from the detail response; the like button adds it, and removes entries by its id.
     */
    Character character;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init, which attaches adapters to its recycler views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_character_detail);
        init();

        // The card is the value from tool.getWidthScreen() divided by 2.5, and 1.5 times that tall.
        // For example, 1080 gives 432 x 648. The blurred backdrop takes the same height so the two
        // line up.
        int size = (int) (tool.getWidthScreen() / 2.5);

        binding.cv.setLayoutParams(new RelativeLayout.LayoutParams(size, (int) (size * 1.5)));
        binding.rlBlur.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (size * 1.5)));

        binding.btBack.setOnClickListener((v) -> {
            finish();
        });
        // Each tap flips between a 7-line cap with a down arrow and no cap with an up arrow.
        binding.tvInfo.setOnClickListener(v -> {
            if (isExpand) {
                binding.btMore.setImageResource(R.mipmap.ic_down);
                binding.tvInfo.setMaxLines(7);
                isExpand = false;
            } else {
                binding.btMore.setImageResource(R.mipmap.ic_up);
                binding.tvInfo.setMaxLines(Integer.MAX_VALUE);
                isExpand = true;
            }
        });
        binding.btMore.setOnClickListener(v -> {
            // Routes through tvInfo's listener, so both views share one toggle and one isExpand
            // flag.
            binding.tvInfo.performClick();
        });

        binding.rlMoreGraphy.setOnClickListener(v -> {
            // Both rows pass on the same character id that this screen was opened with.
            startActivity(new Intent(this, Animeography.class).putExtra("id", id));
        });
        binding.rlMoreManga.setOnClickListener(v -> {
            startActivity(new Intent(this, Mangaography.class).putExtra("id", id));
        });

        // The toggle changes the in-memory list first and then saves all of it through pref.
        binding.btLike.setOnClickListener(v -> {
            if (isLiked) {
                // Removes every entry with a matching id, so a copy loaded from pref is dropped as
                // well as one added here.
                fvrCharacter.removeIf(f -> f.getId() == character.getId());
                pref.setFavouriteCharacter(fvrCharacter);
                isLiked = false;
                binding.btLike.setImageResource(R.mipmap.ic_heart);
            } else if (character != null) {
                // Stores the object built in getDetail, which has favourites 0 and an empty last
                // field; before the detail has arrived there is nothing to store.
                fvrCharacter.add(character);
                pref.setFavouriteCharacter(fvrCharacter);
                binding.btLike.setImageResource(R.mipmap.ic_liked);
                isLiked = true;
            }
        });
    }

    /**
     * Each list and adapter is created before the request that fills it; the callbacks are
     * delivered on the main thread after onCreate returns, so the sizing and listeners set in
     * onCreate are in place before any data lands.
     */
    private void init() {
        pref = new MySharedPreferences(this);
        tool = new Tool(this);
        // Only the manga callback hides this indicator on success, so it stays up until the manga
        // list has been parsed; a failed detail or manga request hides it as well.
        tool.showLoading();
        api = APIUtils.getAPIBase();
        // Defaults to 0 when the extra is missing; the same value goes to all four requests and to
        // both "more" rows.
        id = getIntent().getIntExtra("id", 0);
        fvrCharacter = new ArrayList<>();
        getDetail(id);
        characters = new ArrayList<>();
        characterAdapter = new DetailCharacterAdapter(characters, this, "voice");
        binding.rcvActor.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rcvActor.setAdapter(characterAdapter);
        getVoiceActor(id);

        listAnime = new ArrayList<>();
        upcomingAdapter = new UpcomingAdapter(listAnime, this, "detail", "anime");
        binding.rcvGraphy.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rcvGraphy.setAdapter(upcomingAdapter);
        getAnime(id);

        listManga = new ArrayList<>();
        // Reassigns the field: the anime recycler keeps the first adapter, and from here on
        // upcomingAdapter is the manga one.
        upcomingAdapter = new UpcomingAdapter(listManga, this, "detail", "manga");
        binding.rcvManga.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rcvManga.setAdapter(upcomingAdapter);
        getManga(id);
        setupAds();
    }

    /**
     * Configures the ad SDK with the screen kept on and a consent value, then asks for one
     * interstitial each time this screen is created.
     */
    private void setupAds() {
        AdColonyAppOptions appOptions = new AdColonyAppOptions().setKeepScreenOn(true)
                .setPrivacyFrameworkRequired("GDPR", true)
                .setPrivacyConsentString("GDPR", "1");
        AdColony.configure(
                this,
                appOptions,
                MySharedPreferences.ADS_APP_ID
        );
        AdColonyInterstitialListener listener = new AdColonyInterstitialListener() {
            @Override
            public void onRequestFilled(AdColonyInterstitial ad) {
                // Only every fourth filled interstitial is actually shown
                int openedAds = pref.getOpenedAds();
                // The counter is read from pref on each fill: stored values 0, 1 and 2 are bumped
                // to 1, 2 and 3 with no ad shown, and at 3 the ad shows and the counter goes back
                // to 0.
                if (openedAds == 3) {
                    ad.show();
                    pref.setOpenedAds(0);
                } else {
                    openedAds++;
                    pref.setOpenedAds(openedAds);
                }
            }
        };
        AdColony.requestInterstitial(MySharedPreferences.ADS_FULL_ZONE_ID, listener);
    }

    /**
     * Fills the header from the "data" object and, once it is parsed, sets up the state the like
     * button relies on.
     */
    private void getDetail(int id) {
        api.getCharacterById(id).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    try {
                        // The Gson body is turned into its JSON text and reparsed with org.json,
                        // keeping only the "data" object.
                        JSONObject json = new JSONObject(String.valueOf(response.body())).optJSONObject("data");
                        Picasso.get().load(json.optJSONObject("images").optJSONObject("jpg").optString("image_url")).fit().into(binding.iv);
                        // The same image goes into the card, fitted, and into the backdrop,
                        // center-cropped and fitted.
                        Picasso.get().load(json.optJSONObject("images").optJSONObject("jpg").optString("image_url")).centerCrop().fit().into(binding.imgBlur);
                        binding.tvName.setText(json.optString("name"));
                        // Groups thousands with the default locale's separator, so 123456 becomes
                        // 123,456, followed by the favourites label.
                        DecimalFormat df = new DecimalFormat("#,###,###");
                        binding.tvLiked.setText(df.format(json.optInt("favorites")) + " " + getResources().getString(R.string.favourites));
                        binding.tvInfo.setText(json.optString("about"));
                        // The main content is made visible only once the detail has been parsed.
                        binding.llMain.setVisibility(View.VISIBLE);
                        character = new Character(
                                json.optInt("mal_id"),
                                0,
                                json.optJSONObject("images").optJSONObject("jpg").optString("image_url"),
                                json.optString("name"),
                                ""
                        );
                        // When pref returns no stored favourites, the list stays empty and the
                        // heart keeps whatever icon it had.
                        if (pref.getCharacterFavourites() != null) {
                            fvrCharacter.addAll(pref.getCharacterFavourites());
                            // Matches on the requested id, not on the mal_id read from the
                            // response.
                            if (fvrCharacter.stream().anyMatch(f -> id == f.getId())) {
                                binding.btLike.setImageResource(R.mipmap.ic_liked);
                                isLiked = true;
                            } else {
                                binding.btLike.setImageResource(R.mipmap.ic_heart);
                                isLiked = false;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A non-success status is sent again a few times, with a growing delay. A
                    // transport failure goes to onFailure, which shows it.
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
     * Turns each entry's "person" object into a Character with favourites 0 and an empty last
     * field, for the horizontal actor row.
     */
    private void getVoiceActor(int id) {
        api.getCharacterVoiceActors(id).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject json = new JSONObject(String.valueOf(response.body()));
                        JSONArray jsonArray = json.optJSONArray("data");
                        // Clearing first means the list holds only this response's entries.
                        characters.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject obj = (JSONObject) jsonArray.get(i);
                            JSONObject characterObj = obj.optJSONObject("person");
                            characters.add(new Character(
                                    characterObj.optInt("mal_id"),
                                    0,
                                    characterObj.optJSONObject("images").optJSONObject("jpg").optString("image_url"),
                                    characterObj.optString("name"),
                                    ""));
                        }
                        characterAdapter.notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    tool.retry(call, this);
                }
            }

            // Empty: a transport failure leaves the actor row as it is and does not touch the
            // loading indicator.
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

            }
        });
    }

    /**
     * Fills the anime row from each entry's "anime" object, with its large image and a score of
     * 0.00.
     */
    private void getAnime(int id) {
        api.getCharacterAnime(id).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject json = new JSONObject(String.valueOf(response.body()));
                        JSONArray jsonArray = json.optJSONArray("data");
                        listAnime.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject obj = (JSONObject) jsonArray.get(i);
                            JSONObject animeObj = obj.optJSONObject("anime");
                            // getInt throws if mal_id is missing or not a number, which ends the
                            // loop at that entry and skips the notify below.
                            listAnime.add(new Anime(animeObj.optString("title"), animeObj.optJSONObject("images").optJSONObject("jpg").optString("large_image_url"), 0.00, animeObj.getInt("mal_id")));
                        }
                        // upcomingAdapter already points at the manga list here
                        binding.rcvGraphy.getAdapter().notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    tool.retry(call, this);
                }
            }

            // Empty, as for the voice actors: nothing is shown on a transport failure.
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

            }
        });
    }

    /**
     * Same parsing as getAnime, reading each entry's "manga" object into the manga row.
     */
    private void getManga(int id) {
        api.getCharacterManga(id).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject json = new JSONObject(String.valueOf(response.body()));
                        JSONArray jsonArray = json.optJSONArray("data");
                        listManga.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject obj = (JSONObject) jsonArray.get(i);
                            JSONObject mangaObj = obj.optJSONObject("manga");
                            listManga.add(new Anime(mangaObj.optString("title"), mangaObj.optJSONObject("images").optJSONObject("jpg").optString("large_image_url"), 0.00, mangaObj.getInt("mal_id")));
                        }
                        // By the time any callback runs, upcomingAdapter is the manga adapter set
                        // in init, so this reaches rcvManga.
                        upcomingAdapter.notifyDataSetChanged();
                        // The only success path that hides loading on this screen.
                        tool.hideLoading();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    tool.retry(call, this);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                tool.failed();
            }
        });
    }
}
