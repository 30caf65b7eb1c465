package com.common.support.networkstate

/**
 * Whether the device has a connected network, as last seen.
 */
class NetworkState(val isConnected: Boolean)
