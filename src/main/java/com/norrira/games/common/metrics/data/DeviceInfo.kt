/*
 * Captures platform, OS, app build, root state, battery, power mode, free disk space as text, and
 * region; only region is nullable.
 */
package com.norrira.games.common.metrics.data

import java.io.Serializable

data class DeviceInfo(
    val platform: String,
    val os_version: String,
    val device_model: String,
    val app_version: String,
    val build_number: String,
    val is_rooted: Boolean,
    val battery_level: Float,
    val is_low_power_mode: Boolean,
    val disk_free_space: String,
    val region: String?
) : Serializable
