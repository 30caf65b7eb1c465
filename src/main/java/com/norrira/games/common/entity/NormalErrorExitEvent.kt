/*
 * Exit event carrying a string value, which toString shows in parentheses.
 */
package com.norrira.games.common.entity

class NormalErrorExitEvent(value: String) : RoomErrorExitEvent(value) {
    override fun toString(): String {
        return "NormalErrorExitEvent(${value})"
    }
}
