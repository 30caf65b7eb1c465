/*
 * Recovers from 401 responses by fetching a new access token, saving it through TokenManager and
 * replaying the failed request with rebuilt common headers. authenticate runs the token request
 * synchronously on tokenApi. The fetchingToken flag lets only one caller fetch at a time.
 */
package com.common.support.apm.sailfishhttp

import com.common.support.apm.SailfishEngineConfig
import com.common.support.apm.sailfishhttp.cookie.TokenManager
import com.google.gson.reflect.TypeToken
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean

class TokenAuthenticator(
    private val engineConfig: SailfishEngineConfig
) : Authenticator {
    /**
     * Assigned after construction; while it is null, every 401 returns null without a fetch.
     */
    var tokenApi: TokenApi? = null

    // Ensures only one token fetch runs at a time
    private val fetchingToken = AtomicBoolean(false)

    private fun createNewRequest(response: Response): Request {
        val newRequestBuilder = response.request.newBuilder()
        val headers = HttpClient.createCommonHeaders(engineConfig)(response.request)
        // Each non-null header value replaces any header of the same name, while null values leave
        // the original header in place.
        headers.forEach { entry ->
            entry.value?.let { value ->
                newRequestBuilder.removeHeader(entry.key)
                newRequestBuilder.addHeader(entry.key, value)
            }
        }
        return newRequestBuilder.build()
    }

    @Throws(IOException::class)
    override fun authenticate(route: Route?, response: Response): Request? {
        // Non-401 responses, and 401s that arrive while another fetch holds the flag, return null,
        // which tells OkHttp not to retry.
        return if (response.code == 401 && fetchingToken.compareAndSet(false, true)) {
            engineConfig.logD { "TokenAuthenticator begin to fetch access token." }
            try {
                tokenApi?.let {
                    val token = object : TypeToken<BaseServerResponse<String>>() {}.type
                    val tokenResponse = it.sync(
                        it.createTokenRequest(),
                        token
                    ) as BaseServerResponse<*>?
                    if (tokenResponse?.success == true) {
                        engineConfig.logD { "TokenAuthenticator fetch access success!" }
                        // Null token data is passed as an empty string, which saveToken replaces
                        // with a fake token.
                        TokenManager(engineConfig.appId).saveToken(tokenResponse.data as String? ?: "")
                        // Cleared here because the early return skips the reset below.
                        fetchingToken.set(false)
                        return@authenticate createNewRequest(response)
                    } else {
                        engineConfig.logD { "TokenAuthenticator fetch access failed!" }
                    }
                }
            } catch (e: Throwable) {
                // Reset before rethrowing, or the flag would stay set and block every later fetch.
                fetchingToken.set(false)
                throw e
            }
            fetchingToken.set(false)
            return null
        } else null
    }
}
