/*
 * Each read of this property creates a new no-op function object.
 */
package com.common.support.firebreak

/**
 * 发送通道 Ping 时使用的空回调
 */
internal val sendChannelPing
    get() = object : () -> Unit {
        override fun invoke() {
        }
    }
