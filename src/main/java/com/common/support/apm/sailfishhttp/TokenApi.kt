/*
 * Builds the POST request that fetches an access token, sending the engine config's app id, app
 * secret and device id as named values to the token path on the base host.
 */
package com.common.support.apm.sailfishhttp

import com.common.support.apm.SailfishEngineConfig
import com.common.support.okhttpforsdk.ResponseDataConvertor
import okhttp3.OkHttpClient
import okhttp3.Request

class TokenApi(
    engineConfig: SailfishEngineConfig,
    okHttpClient: OkHttpClient,
    defaultBaseUrl: String,
    dataConvertor: ResponseDataConvertor
) : BaseHostApi(engineConfig, okHttpClient, defaultBaseUrl, dataConvertor) {

    companion object {
        const val TOKEN_REQUEST_PATH = "oauth/access_token"
    }

    /**
     * Only builds the request; TokenAuthenticator runs it synchronously through sync.
     */
    fun createTokenRequest(): Request {
        return post(
            TOKEN_REQUEST_PATH,
            "app_id" to engineConfig.appId,
            "random" to engineConfig.appSecret,
            "device_id" to engineConfig.deviceId
        )
    }
}
