/*
 * Declares the HTTP GET calls the app makes, each returning an unexecuted Retrofit Call that the
 * caller must enqueue or execute. Every method except getAnimeNews yields a raw Gson JsonObject,
 * so fields are pulled out at the call site. getAnimeNews yields a Channel and needs the XML
 * converter, so it must be created through APIUtils.getAPINews, while the JSON methods go through
 * getAPIBase. Paths have no leading slash, so they resolve beneath the path segment already in the
 * base URL instead of replacing it.
 */
package com.norvitra.anime.manga.api;

import com.google.gson.JsonObject;
import com.norvitra.anime.manga.model.Channel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AllNameAPI {
    /**
     * For example, getAnime("airing", 2) requests top/anime?filter=airing&page=2 under the base. A
     * null filter is dropped from the query by Retrofit, while the int page is always sent.
     */
    @GET("top/anime")
    @Headers("Content-Type: application/json")
    Call<JsonObject> getAnime(@Query("filter") String filter, @Query("page") int page);

    @GET("top/manga")
    @Headers("Content-Type: application/json")
    Call<JsonObject> getManga(@Query("type") String type, @Query("filter") String filter, @Query("page") int page);

    /**
     * The int id fills the {id} segment, so getAnimeById(5) requests anime/5.
     */
    @GET("anime/{id}")
    @Headers("Content-Type: application/json")
    Call<JsonObject> getAnimeById(@Path("id") int id);

    @GET("manga/{id}")
    @Headers("Content-Type: application/json")
    Call<JsonObject> getMangaById(@Path("id") int id);

    @GET("anime/{id}/characters")
    @Headers("Content-Type: application/json")
    Call<JsonObject> getAnimeCharacters(@Path("id") int id);

    @GET("manga/{id}/characters")
    @Headers("Content-Type: application/json")
    Call<JsonObject> getMangaCharacters(@Path("id") int id);

    @GET("top/characters")
    @Headers("Content-Type: application/json")
    Call<JsonObject> getCharacter(@Query("page") int page);

    @GET("characters/{id}")
    @Headers("Content-Type: application/json")
    Call<JsonObject> getCharacterById(@Path("id") int id);

    @GET("characters/{id}/manga")
    @Headers("Content-Type: application/json")
    Call<JsonObject> getCharacterManga(@Path("id") int id);

    @GET("characters/{id}/voices")
    @Headers("Content-Type: application/json")
    Call<JsonObject> getCharacterVoiceActors(@Path("id") int id);

    @GET("characters/{id}/anime")
    @Headers("Content-Type: application/json")
    Call<JsonObject> getCharacterAnime(@Path("id") int id);

    @GET("random/manga")
    @Headers("Content-Type: application/json")
    Call<JsonObject> getRandomManga();

    @GET("random/anime")
    @Headers("Content-Type: application/json")
    Call<JsonObject> getRandomAnime();

    @GET("anime/{id}/recommendations")
    @Headers("Content-Type: application/json")
    Call<JsonObject> getAnimeRecommend(@Path("id") int id);

    @GET("manga/{id}/recommendations")
    @Headers("Content-Type: application/json")
    Call<JsonObject> getMangaRecommend(@Path("id") int id);

    @GET("anime/{id}/videos")
    @Headers("Content-Type: application/json")
    Call<JsonObject> getAnimeVideo(@Path("id") int id);

    @GET("anime")
    @Headers("Content-Type: application/json")
    Call<JsonObject> getAnimeSearch(@Query("q") String q, @Query("page") int page);

    @GET("manga")
    @Headers("Content-Type: application/json")
    Call<JsonObject> getMangaSearch(@Query("q") String q, @Query("page") int page);

    /**
     * This method has no Content-Type header and returns a Channel, so only the
     * SimpleXml-converting client can parse its response.
     */
    @GET("rss/news.xml")
    Call<Channel> getAnimeNews();

    /**
     * Same endpoint as getAnime, but it sends a limit query parameter in place of page.
     */
    @GET("top/anime")
    @Headers("Content-Type: application/json")
    Call<JsonObject> getAiring(@Query("filter") String filter, @Query("limit") int limit);

    /**
     * Same endpoint as getManga, with limit sent instead of filter and page.
     */
    @GET("top/manga")
    @Headers("Content-Type: application/json")
    Call<JsonObject> getMangaLimit(@Query("type") String type, @Query("limit") int limit);
}
