/*
 * Hands out an OkHttp event-listener factory for an app id by delegating to
 * HttpEventListener.newExternalFactory.
 */
package com.common.support.apm.otlp.biz

import com.common.support.apm.sailfishhttp.HttpEventListener
import okhttp3.EventListener

object OtlpHttpEventListener {

    fun get(appId: String): EventListener.Factory {
        return HttpEventListener.newExternalFactory(appId)
    }
}
