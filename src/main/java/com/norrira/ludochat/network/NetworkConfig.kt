/*
 * Holds the global switch that Host.url reads to choose test hosts.
 */
package com.norrira.ludochat.network

object NetworkConfig {
    @JvmField
    val isTestHttpService: Boolean = false
}
