package com.hihonor.iap.sdk

import app.util7.GsonProvider

/**
 * Turns a response object into its JSON text, for log lines.
 */
object LogJson {

    @JvmStatic
    fun toJson(any: Any?): String = GsonProvider.gson.toJson(any)
}
