/*
 * Builds a Retrofit instance the same way as RetrofitClient, but converts responses with
 * SimpleXml, which is what lets AllNameAPI return a Channel. A new client is made on every call.
 */
package com.norvitra.anime.manga.api;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public class RetrofitClientXml {
    public static Retrofit getClient(String baseUrl){
        OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .client(okHttpClient)
                .build();
    }
}
