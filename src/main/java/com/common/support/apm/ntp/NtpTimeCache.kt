/*
 * Stores one NTP time sample in private SharedPreferences as three longs: the NTP time, the device
 * uptime when taken, and the boot time they imply. cacheNtpTimeInfo writes all three keys, clear
 * removes them, and isNtpTimeCachedFromPreviousBoot compares stored and current uptime.
 */
package com.common.support.apm.ntp

import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import com.common.support.apm.Sailfish

class NtpTimeCache(context: Context) : INtpTimeCache {

  private val cachedBootTimeKey = "cached_boot_time"
  private val cachedDeviceUptimeKey = "cached_device_uptime"
  private val cachedNtpTimeKey = "cached_ntp_time"

  private val sp: SharedPreferences = context.getSharedPreferences("sailfish_ntp_time", Context.MODE_PRIVATE)
  private fun remove(key: String) = sp.edit().remove(key).apply()

  fun cacheNtpTimeInfo(cachedNtpTime: Long, cachedDeviceUptime: Long) {
    // Boot time is NTP time minus uptime, e.g. 1_000_000 - 40_000 gives 960_000.
    save(cachedBootTimeKey, cachedNtpTime - cachedDeviceUptime)
    save(cachedDeviceUptimeKey, cachedDeviceUptime)
    save(cachedNtpTimeKey, cachedNtpTime)
  }

  override fun clear() {
    remove(cachedBootTimeKey)
    remove(cachedDeviceUptimeKey)
    remove(cachedNtpTimeKey)
  }

  fun clearNtpTimeInfo() {
    clear()
  }

  override fun get(key: String, defaultValue: Long): Long =
    sp.getLong(key, defaultValue)

  fun getCachedDeviceUptime(): Long = get(cachedDeviceUptimeKey, 0L)
  fun getCachedNtpTime(): Long = get(cachedNtpTimeKey, 0L)

  fun isNtpTimeCachedFromPreviousBoot(): Boolean {
    // No cache exists
    if (get(cachedBootTimeKey, 0L) == 0L) {
      return false
    }
    // Check if device has rebooted since last time
    return (SystemClock.elapsedRealtime() < getCachedDeviceUptime()).apply {
      Sailfish.logD { "Boot time changed: $this" }
    }.not()
  }

  override fun save(key: String, value: Long) =
    sp.edit().putLong(key, value).apply()
}
