/*
 * Builds and sends the log upload request. The file is streamed as an octet-stream POST body to
 * the system service path, which the base class's url() resolves against its base URL. The app id,
 * device id, file name and MD5 go in the query. The result comes back through the base class's
 * sync, which is built with a SysServerConvertor.
 */
package com.common.support.apm.uploader

import com.common.support.apm.SailfishEngineConfig
import com.common.support.apm.sailfishhttp.BaseHostApi
import com.common.support.apm.sailfishhttp.BaseServerResponse
import com.common.support.apm.sailfishhttp.convertor.SysServerConvertor
import com.google.gson.reflect.TypeToken
import java.io.File
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Uploads one log file as the request body; its name, MD5 and the app and device ids go in the
 * query.
 */
internal class UploadApi(
    engineConfig: SailfishEngineConfig,
    okHttpClient: OkHttpClient,
    defaultBaseUrl: String
) : BaseHostApi(engineConfig, okHttpClient, defaultBaseUrl, SysServerConvertor()) {

    fun uploadFileLog(file: File, fileMD5: String): BaseServerResponse<Unit> {
        val url = url(UPLOAD_REQUEST_PATH).toHttpUrl().newBuilder()
            .addQueryParameter("app_id", engineConfig.appId)
            .addQueryParameter("device_id", engineConfig.deviceId)
            .addQueryParameter("file_name", file.name)
            .addQueryParameter("md5", fileMD5)
            .build()
        val request = Request.Builder()
            .url(url)
            .post(file.asRequestBody(OCTET_STREAM.toMediaType()))
            .build()
        // The anonymous TypeToken subclass keeps the generic argument Unit at runtime, so sync
        // receives the full parameterized type and not an erased class.
        val type = object : TypeToken<BaseServerResponse<Unit>>() {}.type
        // A null result from sync is replaced by a response with code -1 and message "no
        // response", so this method does not return null.
        @Suppress("UNCHECKED_CAST")
        return sync(request, type) as BaseServerResponse<Unit>?
            ?: BaseServerResponse<Unit>().apply { code = -1; message = "no response" }
    }

    private companion object {
        const val UPLOAD_REQUEST_PATH = "sailfish_sysservice/log/v1/upload"
        const val OCTET_STREAM = "application/octet-stream"
    }
}
