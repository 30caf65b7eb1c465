/*
 * Exposes one shared Gson instance built with the default builder settings.
 */
package com.common.support.atd.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object JsonUtil {
    val gson: Gson = GsonBuilder().create()
}
