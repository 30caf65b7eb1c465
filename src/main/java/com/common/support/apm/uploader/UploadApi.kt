package com.common.support.apm.uploader

import com.common.support.apm.SailfishEngineConfig
import com.common.support.apm.sailfishhttp.BaseHostApi
import com.common.support.apm.sailfishhttp.BaseServerResponse
import com.common.support.apm.sailfishhttp.convertor.SysServerConvertor
import com.google.gson.reflect.TypeToken
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Uploads one log file as a multipart form with its MD5 and the app and device ids.
 */
internal class UploadApi(
    engineConfig: SailfishEngineConfig,
    okHttpClient: OkHttpClient,
    defaultBaseUrl: String
) : BaseHostApi(engineConfig, okHttpClient, defaultBaseUrl, SysServerConvertor()) {

    fun uploadFileLog(file: File, fileMD5: String): BaseServerResponse<Unit> {
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("app_id", engineConfig.appId)
            .addFormDataPart("device_id", engineConfig.deviceId)
            .addFormDataPart("md5", fileMD5)
            .addFormDataPart("file", file.name, file.asRequestBody(OCTET_STREAM.toMediaType()))
            .build()
        val request = Request.Builder().url(url(UPLOAD_REQUEST_PATH)).post(body).build()
        val type = object : TypeToken<BaseServerResponse<Unit>>() {}.type
        @Suppress("UNCHECKED_CAST")
        return sync(request, type) as BaseServerResponse<Unit>?
            ?: BaseServerResponse<Unit>().apply { code = -1; message = "no response" }
    }

    private companion object {
        const val UPLOAD_REQUEST_PATH = "sailfish_sysservice/log/v1/upload"
        const val OCTET_STREAM = "application/octet-stream"
    }
}
