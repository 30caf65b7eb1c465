/*
 * A two-way verdict on a room login result, with no data.
 */
package com.norrira.ludochat.manager.component.roomloginresulttimeout

/**
 * 登录结果的处理决定：CONTINUE 照常处理该结果，IGNORE_CONFIRMED_TIMEOUT 丢弃已判定超时的请求的迟到结果
 */
enum class RoomLoginResultDecision {
    CONTINUE,
    IGNORE_CONFIRMED_TIMEOUT
}
