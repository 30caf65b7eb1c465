/*
 * Holds an HTTP status code and the raw response bytes, both reassignable after construction.
 */
package com.nortavo.client.share.base.net.http

data class ApiResponseInfo(
    var httpCode: Int,
    var data: ByteArray
)
