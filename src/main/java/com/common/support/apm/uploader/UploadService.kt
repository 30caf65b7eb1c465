/*
 * Thin wrapper that builds one UploadApi from the engine config, HTTP client and default domain,
 * then passes each file-log upload and its MD5 to it.
 */
package com.common.support.apm.uploader

import com.common.support.apm.SailfishEngineConfig
import com.common.support.apm.sailfishhttp.BaseServerResponse
import java.io.File
import okhttp3.OkHttpClient

internal class UploadService(
    engineConfig: SailfishEngineConfig,
    okHttpClient: OkHttpClient,
    defaultDomain: String
) {
    private var uploadApi = UploadApi(engineConfig, okHttpClient, defaultDomain)

    fun uploadFileLog(file: File, fileMD5: String): BaseServerResponse<Unit> {
        return uploadApi.uploadFileLog(file,fileMD5)
    }
}
