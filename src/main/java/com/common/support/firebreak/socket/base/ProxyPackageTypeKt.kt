/*
 * Converts raw type bytes to ProxyPackageType and package types to HTTP request types.
 */
@file:JvmName("ProxyPackageTypeKt")

package com.common.support.firebreak.socket.base

import com.common.support.firebreak.config.HttpRequestType

/**
 * Scans all enum values and returns the first whose value matches; a byte matching none yields
 * UNKNOWN.
 */
fun Byte.toProxyPackageType(): ProxyPackageType {
    ProxyPackageType.values().forEach {
        if (it.value == this)
            return it
    }

    return ProxyPackageType.UNKNOWN
}

/**
 * Only the three HTTP types map; every other type gives HttpRequestType.UNKNOWN.
 */
fun ProxyPackageType.toHttpRequestType(): HttpRequestType {
    return when (this) {
        ProxyPackageType.HTTP_GET -> HttpRequestType.GET
        ProxyPackageType.HTTP_POST -> HttpRequestType.POST
        ProxyPackageType.HTTP_OPTIONS -> HttpRequestType.OPTIONS
        else -> HttpRequestType.UNKNOWN
    }
}
