/*
 * Builds org.json values from Kotlin pairs or by mapping list elements.
 */
package com.norrira.games.common.ext

import org.json.JSONArray
import org.json.JSONObject

fun <V> jsonObjectOf(vararg pairs: Pair<String, V>): JSONObject {
    val jsonObject = JSONObject()
    // JSONObject.put replaces an existing value, so for a repeated key the last pair wins.
    pairs.forEach { (k, v) -> jsonObject.put(k, v) }
    return jsonObject
}

fun <T> List<T>.jsonArrayOf(block: (T) -> Any?): JSONArray {
    val jsonArray = JSONArray()
    forEach { v -> jsonArray.put(block(v)) }
    return jsonArray
}
