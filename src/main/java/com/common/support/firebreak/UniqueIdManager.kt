/*
 * Keeps one identifier per appId in the private firebreak_sdk_config preferences. get returns the
 * stored value, or creates, saves and returns a new one. save overwrites the value with one the
 * caller supplies.
 */
package com.common.support.firebreak

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

import java.util.UUID

/**
 * 唯一标识符创建器
 */
object UniqueIdManager {

    private const val KEY_UNIQUE_ID = "unique_id"

    fun get(context: Context,appId : String): String {
        val sp = context.getSharedPreferences("firebreak_sdk_config", Context.MODE_PRIVATE)
        return sp.getString(getUniqueIdKey(appId), null) ?: createAndSave(sp,appId)
    }

    private fun createAndSave(sp: SharedPreferences,appId: String): String {
        val uuid = UUID.randomUUID().toString()
        // For example, a 36-character UUID becomes a 32-character hex string.
        val uniqueId = uuid.replace("-", "")
        // By default the core-ktx edit block applies the change asynchronously, but the value is
        // returned at once.
        sp.edit {
            putString(getUniqueIdKey(appId), uniqueId)
        }
        return uniqueId
    }

    fun save(context: Context,appId: String,uniqueId: String){
        val sp = context.getSharedPreferences("firebreak_sdk_config", Context.MODE_PRIVATE)
        sp.edit {
            putString(getUniqueIdKey(appId), uniqueId)
        }
    }

    /**
     * The key includes the app id, so appId "a" uses the key unique_id_a.
     */
    private fun getUniqueIdKey(appId: String) = "${KEY_UNIQUE_ID}_$appId"
}
