/*
 * Singleton exit event with an empty value, printed by a fixed name.
 */
package com.norrira.games.common.entity

/**
 * description: 没什么意义，仅为重置意义
 */
object MeaninglessForResetEvent : RoomErrorExitEvent("") {
    override fun toString(): String {
        return "MeaninglessForResetEvent"
    }
}
