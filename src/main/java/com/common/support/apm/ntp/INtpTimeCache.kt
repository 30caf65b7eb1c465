/*
 * Contract for storing long values that hold persisted NTP time, plus the preferences file and key
 * names; the companion clear wipes that whole file from a Context without needing an instance.
 */
package com.common.support.apm.ntp

import android.content.Context
import androidx.core.content.edit

interface INtpTimeCache {
    fun get(key: String, defaultValue: Long = 0L): Long
    fun save(key: String, value: Long)
    fun clear()

    companion object {
        const val SP_NAME = "sailfish_ntp_time"

        const val KEY_CACHED_NTP_TIME = "cached_ntp_time"
        const val KEY_CACHED_DEVICE_UPTIME = "cached_device_uptime"
        const val KEY_CACHED_BOOT_TIME = "cached_boot_time"

        // Clears every key in the file, not only the three NTP keys.
        fun clear(context: Context) {
            val sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
            sp.edit {
                this.clear()
            }
        }
    }
}
