package com.common.support.firebreak.socket.base

/**
 * 四元组
 */
data class Quad<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D
)
