/*
 * Sends a request of this proxy package type over the FireBreak channel picked for the URL,
 * suspends until httpEngine.execute returns, and reports the HTTP-style result on the main
 * dispatcher. Headers are first filled by headersFunc on an empty map, then passed through
 * FireBreak.getRequestHeaderData.
 */
package com.common.support.firebreak

import com.common.support.firebreak.http.ProxyPackageWrapper
import com.common.support.firebreak.socket.base.ProxyPackage
import com.common.support.firebreak.socket.base.ProxyPackageType
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * request socket, but the return value is http.
 */
internal suspend fun <Resp> ProxyPackageType.requestProxyHttp(
    url: String,
    headersFunc: (MutableMap<String, String>.() -> Unit)?,
    body: ByteArray,
    responseType: Type,
    onSuccessAction: (Resp) -> Unit,
    onFailureAction: ((code: Int, msg: String) -> Unit)?
) {

    //push and wait response.
    val response = FireBreak.httpEngine.execute(
        proxyPackageWrapper = ProxyPackageWrapper(
            fireBreakChannel = FireBreak.getFireBreakChannel(this, url),
            proxyPackage = ProxyPackage.create(
                type = this,
                baseUrl = url,
                headerMap = FireBreak.getRequestHeaderData(
                    { mutableMapOf<String, String>().apply { headersFunc?.invoke(this) } }, this, url
                ),
                body = body
            )
        )
    )

    //判断结果
    val success = response.httpCode == 200
    // Only an HTTP 200 body is converted, and any other code leaves data null.
    @Suppress("UNCHECKED_CAST")
    val data = if (success) FireBreak.convertBody<Resp>(response, responseType) else null

    //call back.
    withContext(Dispatchers.Main) {
        // The cast runs only on success. On failure, httpCode and msg are dropped when
        // onFailureAction is null.
        if (success) onSuccessAction(data as Resp)
        else onFailureAction?.invoke(response.httpCode, response.msg)
    }
}
