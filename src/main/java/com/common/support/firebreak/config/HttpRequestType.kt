/*
 * HTTP methods with byte codes: UNKNOWN is 0, the others 1 to 3.
 */
package com.common.support.firebreak.config

enum class HttpRequestType(val value: Byte) {
    UNKNOWN(0),
    GET(1),
    POST(2),
    OPTIONS(3);
}
