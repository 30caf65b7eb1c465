/*
 * Wraps one page message. tag is the value to echo in replies, and params is the whole parsed JSON
 * object, including tag, read through org.json opt accessors.
 */
package com.norrira.games.common.view.webview

import org.json.JSONArray
import org.json.JSONObject

data class JsRequest(
    val tag: String?,
    val params: JSONObject
){
    // region get
    fun getJsonArray(name: String?): JSONArray? = params.optJSONArray(name)
    fun getJsonObject(name: String?): JSONObject? = params.optJSONObject(name)
    fun getString(name: String?, def: String = ""): String = params.optString(name, def)
    fun getStringOrNull(name: String?): String? {
        // The OrNull getters return null only when the key is absent. A present key is coerced as
        // the opt call does, e.g. "x" read by getIntOrNull gives 0.
        return params.optString(name).takeIf { params.has(name) }
    }
    fun getInt(name: String?, def: Int = 0): Int = params.optInt(name, def)
    fun getIntOrNull(name: String?): Int? {
        return params.optInt(name).takeIf { params.has(name) }
    }
    fun getLong(name: String?, def: Long = 0): Long = params.optLong(name, def)
    fun getBoolean(name: String?, def: Boolean = false): Boolean = params.optBoolean(name, def)
    fun getBooleanOrNull(name: String?): Boolean? {
        return params.optBoolean(name).takeIf { params.has(name) }
    }
    // endregion // get

    // region opt
    fun getOptJsonArray(name: String?): JSONArray? = params.optJSONArray(name)
    // endregion // opt
}
