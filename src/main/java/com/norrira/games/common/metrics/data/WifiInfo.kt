package com.norrira.games.common.metrics.data

import java.io.Serializable

/**
 * WiFi 信息
 */
data class WifiInfo(
    val ssid: String?,
    val bssid: String?,
    val signal_strength: Int,
    val frequency_band: String?
) : Serializable
