/*
 * Reads the error-code tables as JSON files from Hosts.fileHost, with one file for production and
 * one for test. Both calls return the bare list of ErrorModel entries without a YlApiBean wrapper.
 */
package com.norrira.ludochat.api

import com.norrira.ludochat.model.ErrorModel
import com.norrira.ludochat.network.Hosts
import retrofit2.http.GET

class ErrorCodeApiService :
    BaseApiService<ErrorCodeApiService.AppBaseApi>(Hosts.fileHost) {

    override fun apiClass(): Class<out AppBaseApi> {
        return AppBaseApi::class.java
    }

    interface AppBaseApi {
        @GET("ErrorCode/errorcode.json")
        suspend fun readAllErrorCode(): MutableList<ErrorModel>

        /**
         * Same shape as readAllErrorCode, but it reads the test file.
         */
        @GET("ErrorCode/testerrorcode.json")
        suspend fun readAllErrorCodeTest(): MutableList<ErrorModel>
    }
}
