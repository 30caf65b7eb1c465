/*
 * Describes a connection: type, proxy status and IP details are always present, while Wi-Fi and
 * cellular details may be null.
 */
package com.norrira.games.common.metrics.data

import java.io.Serializable

data class NetworkStatus(
    val connection_type: String,
    val proxy_status: ProxyStatus,
    val wifi_info: WifiInfo?,
    val cellular_info: CellularInfo?,
    val ip_info: IpInfo
) : Serializable
