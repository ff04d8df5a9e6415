/*
 * Builds a Retrofit instance for a base URL and parses responses with a lenient Gson, which
 * tolerates malformed JSON. Nothing is cached: every call creates a new Retrofit and a new
 * OkHttpClient.
 */
package com.norvitra.anime.manga.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    public static Retrofit getClient(String baseUrl) {
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
        // Retrofit throws IllegalArgumentException if the base URL's path does not end in a slash.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build();
    }
}
