/*
 * Kotlin extension shortcuts that hand serializing and parsing to GsonProvider.
 */
package com.norrira.ludochat.utils

fun Any.toJson2(): String {
    // Any exception is printed and turned into an empty string instead of being thrown.
    return try {
        val gson = GsonProvider.getGson()
        gson.toJson(this)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

fun <T> String.fromJsonList(type: Class<T>): MutableList<T> {
    return GsonProvider.fromJsonList(this, type)
}

fun <T> String.fromJson(type: Class<T>): T? {
    return GsonProvider.fromJson2(this, type)
}
