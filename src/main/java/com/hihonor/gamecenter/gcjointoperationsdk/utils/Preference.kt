/*
 * Backs a Kotlin property with one SharedPreferences entry through by-delegation. Reads go to
 * readValue and writes go to writeValue, which pick the typed getter or putter from the runtime
 * type of the default or new value. The preferences file is opened lazily from the application
 * context on first access, so the context holder must be set up before then. Only Long, String,
 * Int, Boolean and Float are supported; other types throw IllegalArgumentException.
 */
package com.hihonor.gamecenter.gcjointoperationsdk.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.hihonor.iap.sdk.AppContext
import kotlin.reflect.KProperty

/**
 * 工具类（用于SharedPreferences的存取）
 */
class Preference<T>(
    private val fileName: String,
    private val key: String,
    private val defaultValue: T
) {

    private val preferences: SharedPreferences? by lazy {
        AppContext.getApplication().getSharedPreferences(fileName, Context.MODE_PRIVATE)
    }

    /**
     * Stores into the shared default file, so `var x by Preference("k", 0)` reads getInt("k", 0).
     */
    constructor(
        key: String,
        defaultValue: T
    ) : this("gc_sdk_sp_name", key, defaultValue)

    /**
     * 简化存取
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return readValue(key, defaultValue)
    }

    /**
     * 简化存取
     */
    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        writeValue(key, value)
    }

    /**
     * 查找preference
     */
    private fun getPrefs(): SharedPreferences? {
        return preferences
    }

    /**
     * 获取preference中保存的数据
     */
    @Suppress("UNCHECKED_CAST")
    private fun readValue(name: String, defaultValue: T): T {
        val sharedPreferences = getPrefs() ?: return "" as T
        // The branch follows the type of defaultValue, so a default of 0L reads with getLong and a
        // default of "" reads with getString.
        return when (defaultValue) {
            is Long -> {
                sharedPreferences.getLong(name, defaultValue)
            }

            is String -> {
                sharedPreferences.getString(name, defaultValue)
            }

            is Int -> {
                sharedPreferences.getInt(name, defaultValue)
            }

            is Boolean -> {
                sharedPreferences.getBoolean(name, defaultValue)
            }

            is Float -> {
                sharedPreferences.getFloat(name, defaultValue)
            }

            else -> {
                throw IllegalArgumentException("This type of data cannot be saved!")
            }
        } as T
    }

    /**
     * 保存数据到preference
     */
    @SuppressLint("CommitPrefEdits")
    private fun writeValue(name: String, value: T) {
        val editor = getPrefs()?.edit() ?: return
        when (value) {
            is Long -> {
                editor.putLong(name, value)
            }

            is String -> {
                editor.putString(name, value)
            }

            is Int -> {
                editor.putInt(name, value)
            }

            is Boolean -> {
                editor.putBoolean(name, value)
            }

            is Float -> {
                editor.putFloat(name, value)
            }

            else -> {
                throw IllegalArgumentException("This type of data cannot be saved!")
            }
        }.apply()
    }
}
