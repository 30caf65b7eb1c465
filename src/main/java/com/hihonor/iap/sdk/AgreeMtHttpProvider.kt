/*
 * Hands the agreement client its server API (IAgreeMtHttpApi), built once over OkHttp; the server
 * address is no known host, so ServerOverride sends the calls to this machine's stand-in server.
 */
package com.hihonor.iap.sdk

import com.hihonor.baselib.IDataProvider
import com.hihonor.cloudclient.agtservice.api.IAgreeMtHttpApi
import com.norrira.games.common.manager.ServerOverride
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AgreeMtHttpProvider : IDataProvider<IAgreeMtHttpApi> {
    private val api: IAgreeMtHttpApi by lazy {
        Retrofit.Builder()
            .baseUrl(ServerConfig.BASE_URL)
            .client(OkHttpClient.Builder().addInterceptor(ServerOverride.INSTANCE).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(IAgreeMtHttpApi::class.java)
    }

    override fun get(): IAgreeMtHttpApi = api
}
