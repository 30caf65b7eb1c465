package com.common.support.apm.otlp.biz.entity

/**
 * 网络类型, reported as the network.type attribute
 */
enum class NetworkType(val value: String) {
    NO_NETWORK("none"),
    NETWORK_WIFI("wifi"),
    NETWORK_2G("2g"),
    NETWORK_3G("3g"),
    NETWORK_4G("4g"),
    NETWORK_5G("5g"),
    NETWORK_UNKNOWN("unknown"),
}
