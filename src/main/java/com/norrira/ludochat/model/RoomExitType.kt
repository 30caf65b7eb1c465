/*
 * Integer codes for room exit kinds: reconnect is 1 and RTC switch is 2.
 */
package com.norrira.ludochat.model

object RoomExitType {
    const val TYPE_RECONNECT = 1

    const val TYPE_RTC_SWITCH = 2
}
