/*
 * Frame priorities, packed into the high four bits of the priority-and-code byte.
 */
package com.common.support.firebreak.socket.base

enum class ProxyPackagePriority(val value: Byte) {
    HEARTBEAT(0),
    NORMAL(1),
    HIGH(2)
}
