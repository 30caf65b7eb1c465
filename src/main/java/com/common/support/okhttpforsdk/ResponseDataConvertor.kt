package com.common.support.okhttpforsdk

import java.lang.reflect.Type
import okhttp3.Call
import okhttp3.ResponseBody

/**
 * Turns the body of a finished call into the requested type.
 */
interface ResponseDataConvertor {
    fun <T> convert(call: Call, responseBody: ResponseBody, type: Type?): T?
}
