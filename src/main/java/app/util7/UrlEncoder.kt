package app.util7

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

object UrlEncoder {
    /**
     * Encode a string using UTF-8 encoding scheme
     * @param value      the string to encode
     * @return the encoded string
     */
    fun encode(value: String): String {
        try {
            // Form encoding: spaces become '+', not %20.
            return URLEncoder.encode(value, "utf-8")
        } catch (e: UnsupportedEncodingException) {
            // UTF-8 is always supported, so this is rethrown unchecked.
            throw IllegalStateException("Unable to encode using UTF-8")
        }
    }
}
