/*
 * Parses response bodies with gson while reporting serialization timing to the tracer cached for
 * the call under the call's hash code.
 */
package com.common.support.apm.sailfishhttp.convertor

import com.common.support.apm.sailfishhttp.HttpTracerCache
import com.common.support.apm.utils.gson
import com.common.support.okhttpforsdk.ResponseDataConvertor
import okhttp3.Call
import okhttp3.ResponseBody
import java.lang.reflect.Type

class SysServerConvertor : ResponseDataConvertor {
    override fun <T> convert(call: Call, responseBody: ResponseBody, type: Type?): T? {
        // The tracer is removed from the cache here, so a second conversion of the same call finds
        // none.
        val tracer = HttpTracerCache.getAndRemove(call.hashCode())
        tracer?.serializationStart()
        return try {
            with(responseBody.string()) {
                gson.fromJson<T>(this, type).also {
                    tracer?.serializationEnd()
                }
            }
        } finally {
            // Runs even if reading or parsing throws, whereas serializationEnd runs only on
            // success.
            tracer?.end(call.request().url.host)
        }
    }
}
