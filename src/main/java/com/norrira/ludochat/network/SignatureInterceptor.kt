/*
 * Signs outgoing POST requests; requests with any other method pass through unchanged. signRequest
 * gathers session, device and app values into a header map. It builds a signing string from the
 * map's values in key order followed by the URL path, then gives that string, the raw body and the
 * server time to Zeus.signWithHmac. The request is rebuilt with the returned headers, every map
 * entry as a header, and the returned encrypted body, keeping the original content type.
 */
package com.norrira.ludochat.network

import android.os.Build
import app.game.ServiceRegistry
import app.util2.LocaleUtils
import app.util2.ServerTimeUtils
import com.raldelor.logtools.LogTools
import com.common.support.zeus.Zeus
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.ext_fun.stripNonAscii
import com.norrira.ludochat.model.GatewayLoginModel
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer

class SignatureInterceptor (private val mContentType: String = "application/json"): Interceptor {

    /**
     * Orders entries by their keys cast to String, in natural order, where uppercase sorts before
     * lowercase; a null entry or a non-String key throws.
     */
    private class ParamKeyComparator : Comparator<Map.Entry<Any?, Any?>> {
        override fun compare(p0: Map.Entry<Any?, Any?>?, p1: Map.Entry<Any?, Any?>?): Int {
            val k1 = p0!!.key as String
            val k2 = p1!!.key as String
            // 按 key 升序排列
            return compareValues(k1, k2)
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val builder = originalRequest.newBuilder()

        //仅对POST请求参数做签名,Get 请求直接返回
        if(originalRequest.method == "POST") {
            return chain.proceed(signRequest(originalRequest))
        }
        return chain.proceed(builder.build())
    }

    /**
     * Joins only the values, each followed by '&'; for example {b=2, a=1} becomes "1&2&". With the
     * keys used here, the token value comes first and the value for N-Grpc-Auth-V comes last.
     */
    private fun buildSortedQuery(parameters: MutableMap<String, Any>): String {
        return parameters.entries.sortedWith(ParamKeyComparator())
            .joinToString(separator = "&", postfix = "&") { "${it.value}" }
    }

    private fun signRequest(request: Request): Request{
        LogTools.logError("userCountry"){
            "国家id: ${ServiceRegistry.getInstance().userSession.getCountry()}"
        }
        //拼接参数
        val userToken: String = AccountManager.getGatewayLoginModel()?.N_Authentication ?:""
        val nGatewayID : String = AccountManager.getGatewayLoginModel()?.N_GatewayID ?:""
        val userId = AccountManager.selfIdx
        val countryId = ServiceRegistry.getInstance().userSession.getCountry()

        val mParams= mutableMapOf<String, Any>(
            "N-Authentication" to userToken,
            "N-GatewayID" to nGatewayID,
            "N-Content-Type" to this.mContentType,
            "N-Grpc-Auth-Region" to LocaleUtils.getCurrentLanguageIndex().toString(),
            "N-Grpc-Auth-V" to "36",
            "N-Grpc-Auth-P" to "2",
            "N-Grpc-Auth-UserId" to userId,
            "N-Grpc-Auth-Country" to countryId,
            "N-Grpc-Auth-ChannelPackage" to ServiceRegistry.getInstance().preferences.channelPackage,
            "N-Grpc-Auth-MJ" to 0,
            "N-Grpc-Auth-DetailedVersion" to "${ServiceRegistry.getInstance().preferences.channelName}_${ServiceRegistry.getInstance().preferences.appVersion}",
            "N-Grpc-Auth-Device" to "${Build.BRAND}_${Build.MODEL.stripNonAscii()}"
        )


        //拿出请求体
        val originalRequestBody = request.body
        val buffer = Buffer()
        originalRequestBody?.writeTo(buffer)
        //构建 scheme://host
        val url = request.url
        val host = "${url.scheme}://${url.host}"
        //拿到 请求的path
        val requestPath = url.toString().replace(host,"")

        //签名数据 = 所有的header参数值（按照 key 升序排列） + url path
        //拼接数据，构建签名数据源
        val signVerifyData = buildSortedQuery(mParams) + requestPath

        // The guard matters: replacing an empty token would insert *** between every character.
        LogTools.logError("sang"){"生成签名的数据: ${if (userToken.isEmpty()) signVerifyData else signVerifyData.replace(userToken, "***")}"}

        //使用签名签名工具，获取数据源和请求body
        val signedReq = Zeus.signWithHmac(
            signVerifyData.toByteArray(),
            buffer.readByteArray(),
            ServerTimeUtils.currentServerTimeMillis(),
            true
        )

        val newRequestBody = signedReq.encryptedPostBody
            .toRequestBody(request.body?.contentType())

        //构建新的请求体，替换请求体
        val requestBuilder = request.newBuilder()
        // Headers from the signing result that have a null value are skipped.
        signedReq.headers().forEach { (key, value) ->
            value?.let {
                requestBuilder.addHeader(key, it)
            }
        }

        // addHeader appends, so a header of the same name already on the request is kept alongside
        // the new one.
        mParams.entries.forEach {
            requestBuilder.addHeader(it.key, it.value.toString())
        }
        return requestBuilder.post(newRequestBody).build()
    }
}
