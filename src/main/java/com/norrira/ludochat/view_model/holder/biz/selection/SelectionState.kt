/*
 * Defines the room selection choices: a single user, everyone on mic, everyone in the room, or
 * nothing.
 */
package com.norrira.ludochat.view_model.holder.biz.selection

import com.norrira.ludochat.model.RoomUserModel

/**
 * 房间内的选择状态
 */
sealed class SelectionState {
    /**
     * 仅仅选择某一个用户
     */
    class SelectedUser(val user: RoomUserModel) : SelectionState() {
        /**
         * Prints only the user's uid and name, for logging.
         */
        override fun toString(): String {
            return "SelectedUser[uid:${user.uid} name:${user.name}]"
        }

        /**
         * Two SelectedUser values are equal when their users are equal, and hashCode matches this.
         * A StateFlow therefore won't re-emit when an equal selection replaces the current one.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SelectedUser) return false

            if (user != other.user) return false

            return true
        }

        override fun hashCode(): Int {
            return user.hashCode()
        }
    }

    /**
     * 选择所有在麦上的用户
     */
    object SelectedAllOnMic : SelectionState() {
        override fun toString(): String {
            return "SelectedAllOnMic"
        }
    }

    /**
     * 选择房间内所有用户
     */
    object SelectedAllInRoom : SelectionState() {
        override fun toString(): String {
            return "SelectedAllInRoom"
        }
    }

    /**
     * 什么都没有选择
     */
    object SelectedNone : SelectionState() {
        override fun toString(): String {
            return "SelectedNone"
        }
    }

}
