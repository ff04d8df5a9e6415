package com.norvitra.anime.manga.fragment;

import com.google.gson.JsonObject;
import com.norvitra.anime.manga.api.APIUtils;

import retrofit2.Call;

/**
 * Paged manga search results for the query in the "data" argument; the grid, paging and "not
 * found" text are FrmAnimeSearch's.
 */
public class FrmMangaSearch extends FrmAnimeSearch {

    @Override
    protected String getType() {
        return "manga";
    }

    @Override
    protected Call<JsonObject> getSearch(String data, int page) {
        return APIUtils.getAPIBase().getMangaSearch(data, page);
    }
}
