/*
 * Declares a Retrofit GET call that streams the response body from a caller-supplied URL.
 */
package com.norrira.games.address;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface Address {

    @GET
    @Streaming
    Call<ResponseBody> downloadUrl(@Url String url);
}
