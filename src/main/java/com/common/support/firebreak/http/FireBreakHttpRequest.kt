/*
 * Wraps the proxy package that carries one outgoing request.
 */
package com.common.support.firebreak.http

import com.common.support.firebreak.socket.base.ProxyPackage

class FireBreakHttpRequest(val proxyPackage: ProxyPackage) {
}
