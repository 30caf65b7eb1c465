/*
 * Proxy modes, each carrying a byte code from 0 to 2.
 */
package com.common.support.firebreak.strategy

enum class ProxyStrategy(val value: Byte) {
    OFF(0),
    ON(1),
    AUTO(2),
}
