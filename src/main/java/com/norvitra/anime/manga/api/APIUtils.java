/*
 * Hands out AllNameAPI proxies: getAPIBase for the JSON endpoints and getAPINews for the XML news
 * feed, each backed by a new Retrofit client on every call.
 */
package com.norvitra.anime.manga.api;

public class APIUtils {
    public static String apiBase = "https://api.jikan.moe/v4/";
    public static String apiNews = "https://myanimelist.net/";

    public static AllNameAPI getAPIBase() {
        return RetrofitClient.getClient(apiBase).create(AllNameAPI.class);
    }

    public static AllNameAPI getAPINews() {
        return RetrofitClientXml.getClient(apiNews).create(AllNameAPI.class);
    }

}
