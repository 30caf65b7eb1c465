package com.common.support.apm

import android.content.Context
import java.util.UUID

/**
 * The device id of each appId, kept in preferences; a new random one is made and kept when none
 * is stored.
 */
internal object DeviceIDManager {
    private const val SP_NAME = "sailfish_device_id"

    fun get(context: Context, appId: String): String {
        val sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        return sp.getString(appId, null) ?: UUID.randomUUID().toString().replace("-", "").also {
            save(context, appId, it)
        }
    }

    fun save(context: Context, appId: String, deviceId: String) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putString(appId, deviceId).apply()
    }

    fun clear(context: Context) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().clear().apply()
    }
}
