/*
 * Retrofit interface that streams a file's body from a full URL given at call time.
 */
package com.norrira.ludochat.api

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface RoomDownloadApi {
    // 动态URL下载文件
    @Streaming
    @GET
    suspend fun downloadFile(@Url url: String): ResponseBody
}
