/*
 * Serializable snapshot of whether a VPN is active and a proxy is configured; proxy_address may be
 * null.
 */
package com.norrira.games.common.metrics.data

import java.io.Serializable

data class ProxyStatus(
    val is_vpn_active: Boolean,
    val is_proxy_configured: Boolean,
    val proxy_address: String?
): Serializable
