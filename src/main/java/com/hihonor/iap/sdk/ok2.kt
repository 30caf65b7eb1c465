package com.hihonor.iap.sdk

import app.util7.GsonProvider

/**
 * Turns a response object into its JSON text, for log lines.
 */
object ok2 {

    @JvmStatic
    fun OooO00o(any: Any?): String = GsonProvider.gson.toJson(any)
}
