package com.common.support.zeus

import androidx.annotation.Keep

/**
 * A signing result: the headers to add to the request and the body to send in its place.
 */
@Keep
class ZeusEntity(
    private val headers: Map<String, String>,
    val encryptedPostBody: ByteArray
) {
    fun headers(): Map<String, String> = headers

    override fun toString(): String {
        return "ZeusEntity(headers=$headers, encryptedPostBody=${encryptedPostBody.size} bytes)"
    }
}
