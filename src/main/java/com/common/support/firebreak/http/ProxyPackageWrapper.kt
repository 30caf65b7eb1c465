/*
 * Pairs a proxy package with the channel it is sent or received on.
 */
package com.common.support.firebreak.http

import com.common.support.firebreak.socket.base.ProxyPackage

class ProxyPackageWrapper(
    val fireBreakChannel: FireBreakChannel,
    val proxyPackage: ProxyPackage
)
