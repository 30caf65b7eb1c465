package com.common.support.firebreak.utils

object UrlUtil {

    /**
     * {a=1, b=2} gives "a=1&b=2". Keys and values are joined as given, so callers encode them first.
     */
    fun convertQueryParams(params: Map<String, String>): String {
        return params.entries.joinToString("&") { (key, value) -> "$key=$value" }
    }

    /**
     * The map as one JSON object of strings, in the map's order.
     */
    fun convertJsonParams(params: Map<String, String>): String {
        return gson.toJson(params)
    }
}
