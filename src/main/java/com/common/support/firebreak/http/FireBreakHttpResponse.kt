/*
 * Holds a proxied result as raw header and body bytes with a status and message. Values of
 * httpCode from 0 down mark failures, not HTTP statuses.
 */
package com.common.support.firebreak.http

class FireBreakHttpResponse {
    var header: ByteArray? = null
    var body: ByteArray? = null
    var code: Int = 0
    var httpCode: Int = 0
    var msg: String = ""

   companion object {
        internal fun createEmptyResponse(): FireBreakHttpResponse {
            return FireBreakHttpResponse().apply {
                this.httpCode = CODE_EMPTY
            }
        }

        /**
         * CODE_EMPTY equals the default httpCode, so a response never filled in reads as empty.
         */
        internal const val CODE_EMPTY = 0
        internal const val CODE_TIMEOUT = -1
        internal const val CODE_ERROR = -2
        internal const val CODE_CONNECTION_ERROR = -3

        internal val emptyResponseForOriginalWebRequest = createEmptyResponse()
    }
}
