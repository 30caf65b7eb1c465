/*
 * Adds five signing headers to each outgoing OkHttp request, then passes it down the chain and
 * returns the response unchanged. The decoded URL's hash, the device id and a client timestamp
 * feed Security.signForHeader, and a second hash ties the user id to that same timestamp.
 */
package com.norrira.ludochat.network

import app.session.UserManager
import com.norrira.ludochat.const_.device_id
import com.norrira.ludochat.utils.Security
import com.norrira.yallagames.StringDecoder
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.net.URLDecoder
import java.util.UUID

class CommonHeaderInterceptor() : Interceptor {

    // Signs every request with the decoded URL's hash, the device id and a time-based nonce
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val url = chain.request().url.toString()
        val decode = URLDecoder.decode(url, StringDecoder.decode(""))
        val urlMd5 = Security.md5(decode)
        val deviceId = device_id
        // Millisecond time plus three random UUID characters, so two requests in one millisecond
        // still differ, e.g. "1000" plus "9c1" gives "10009c1".
        val clientTime = System.currentTimeMillis().toString() + UUID.randomUUID().toString().substring(0, 3)

        val sign = Security.signForHeader(urlMd5, deviceId, clientTime)

        // Uses 0 when no one is logged in.
        val uid = (UserManager.getInstance().loginInfo?.id ?: 0).toString()
        val uid_sign_str = clientTime + uid
        val uid_sign = Security.md5(uid_sign_str)

        // addHeader appends, so a same-named header already on the request is kept as well.
        val builder1 = chain.request().newBuilder()
        builder1.addHeader(StringDecoder.decode(""), uid_sign)
        builder1.addHeader(StringDecoder.decode(""), urlMd5)
        builder1.addHeader(StringDecoder.decode(""), deviceId)
        builder1.addHeader(StringDecoder.decode(""), clientTime)
        builder1.addHeader(StringDecoder.decode(""), sign)
        val response = chain.proceed(builder1.build())
        return response

    }
}
