package com.norrira.ludochat.api

import com.norrira.ludochat.network.Hosts
import com.norrira.ludochat.network.HttpServiceManager

/**
 * The JSON services of the room hosts (BaseApiService subclasses): each is a Retrofit proxy on
 * its service's host, answered through Gson, over one shared client.
 */
object Api {
    private val client by lazy { HttpServiceManager.createClient() }

    @Suppress("UNCHECKED_CAST")
    fun <T> createApi(service: BaseApiService<T>): T =
        HttpServiceManager.retrofitGsonBuilder(client)
            .baseUrl(service.baseUrl())
            .build()
            .create(service.apiClass()) as T

    /** A service interface on the main host. */
    fun <T> createApi(apiClass: Class<T>): T =
        HttpServiceManager.retrofitGsonBuilder(client)
            .baseUrl(Hosts.mainHost.url())
            .build()
            .create(apiClass)

    fun roomApi(): RoomApiService.RoomApi = createApi(RoomApiService())
}
