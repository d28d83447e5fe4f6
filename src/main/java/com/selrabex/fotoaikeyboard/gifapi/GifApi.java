/*
 * Retrofit declaration of three GET calls, two on v2/search and one on v2/autocomplete. Each is a
 * suspend function that takes a Continuation, and every other argument is sent as a query
 * parameter. Returning Response lets callers read the HTTP status before using the body.
 */
package com.selrabex.fotoaikeyboard.gifapi;

import com.selrabex.emoji.gif.model.GifSearchSuggestion;
import com.selrabex.emoji.gif.model.GifTenorResponse;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GifApi {
    @GET("v2/search")
    Object searchGifs(@Query("key") String key, @Query("q") String query, @Query("locale") String locale, @Query("limit") long limit, @Query("pos") String pos, @Query("client_key") String clientKey, Continuation<? super Response<GifTenorResponse>> continuation);

    /**
     * Same endpoint as searchGifs, but it sends a random flag in place of the pos paging token.
     */
    @GET("v2/search")
    Object searchGifsRandom(@Query("key") String key, @Query("q") String query, @Query("locale") String locale, @Query("limit") long limit, @Query("random") boolean random, @Query("client_key") String clientKey, Continuation<? super Response<GifTenorResponse>> continuation);

    @GET("v2/autocomplete")
    Object autocomplete(@Query("key") String key, @Query("q") String query, @Query("limit") long limit, @Query("client_key") String clientKey, Continuation<? super Response<GifSearchSuggestion>> continuation);
}
