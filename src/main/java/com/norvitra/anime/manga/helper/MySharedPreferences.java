/*
 * Wraps one private preferences file holding a splash-skip flag, an integer count and four
 * Gson-encoded lists: favourite anime, manga and characters, and search history. Each setter
 * rewrites its whole key through apply, which updates the in-memory values at once and writes to
 * disk in the background.
 */
package com.norvitra.anime.manga.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvitra.anime.manga.model.Anime;
import com.norvitra.anime.manga.model.Character;
import com.norvitra.anime.manga.model.Manga;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Settings, favourites and search history in one preferences file. Lists are stored as JSON.
 */
public class MySharedPreferences {
    public static final String ADS_APP_ID = "app-id";
    public static final String ADS_BANNER_ZONE_ID = "banner-zone";
    public static final String ADS_FULL_ZONE_ID = "interstitial-zone";

    private static final String PREF_NAME = "anime_manga_pref";
    private static final String SKIP_SPLASH = "skip_splash";
    private static final String OPENED_ADS = "opened_ads";
    private static final String FAVOURITE_ANIME = "favourite_anime";
    private static final String FAVOURITE_MANGA = "favourite_manga";
    private static final String FAVOURITE_CHARACTER = "favourite_character";
    private static final String SEARCH_HISTORY = "search_history";

    private final SharedPreferences pref;
    /**
     * Shared by getList and putList; Gson reads and writes list elements field by field.
     */
    private final Gson gson = new Gson();

    public MySharedPreferences(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public boolean getSkipSplash() {
        return pref.getBoolean(SKIP_SPLASH, false);
    }

    public void setSkipSplash(boolean skip) {
        pref.edit().putBoolean(SKIP_SPLASH, skip).apply();
    }

    public int getOpenedAds() {
        return pref.getInt(OPENED_ADS, 0);
    }

    public void setOpenedAds(int count) {
        pref.edit().putInt(OPENED_ADS, count).apply();
    }

    // The favourite getters return null while nothing is stored.
    public ArrayList<Anime> getAnimeFavourites() {
        // The anonymous TypeToken subclass keeps the element type, so Gson returns Anime objects
        // rather than generic maps.
        return getList(FAVOURITE_ANIME, new TypeToken<ArrayList<Anime>>() {}.getType());
    }

    public void setFavouriteAnime(ArrayList<Anime> list) {
        putList(FAVOURITE_ANIME, list);
    }

    public ArrayList<Manga> getMangaFavourites() {
        return getList(FAVOURITE_MANGA, new TypeToken<ArrayList<Manga>>() {}.getType());
    }

    public void setFavouriteManga(ArrayList<Manga> list) {
        putList(FAVOURITE_MANGA, list);
    }

    public ArrayList<Character> getCharacterFavourites() {
        return getList(FAVOURITE_CHARACTER, new TypeToken<ArrayList<Character>>() {}.getType());
    }

    public void setFavouriteCharacter(ArrayList<Character> list) {
        putList(FAVOURITE_CHARACTER, list);
    }

    // Newest first; an empty list when nothing is stored.
    public ArrayList<String> getSearchHistory() {
        ArrayList<String> list = getList(SEARCH_HISTORY, new TypeToken<ArrayList<String>>() {}.getType());
        // Unlike the favourite getters, this one never returns null, so FrmSearch can edit the
        // result directly.
        return list != null ? list : new ArrayList<>();
    }

    public void setSearchHistory(ArrayList<String> list) {
        putList(SEARCH_HISTORY, list);
    }

    /**
     * Returns null when the key was never written. Storing a null list writes the text "null",
     * which Gson also reads back as null.
     */
    private <T> ArrayList<T> getList(String key, Type type) {
        String json = pref.getString(key, null);
        if (json == null) {
            return null;
        }
        return gson.fromJson(json, type);
    }

    private void putList(String key, ArrayList<?> list) {
        // The list is serialized whole, and a later put for the same key replaces it, so callers
        // pass the complete list each time.
        pref.edit().putString(key, gson.toJson(list)).apply();
    }
}
