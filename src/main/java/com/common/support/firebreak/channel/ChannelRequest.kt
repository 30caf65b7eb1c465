/*
 * Request wrapper carrying a single ProxyPackage.
 */
package com.common.support.firebreak.channel

import com.common.support.firebreak.socket.base.ProxyPackage

class ChannelRequest(
    val proxyPackage: ProxyPackage
)
