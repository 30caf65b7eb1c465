/*
 * Three-way restriction result: not yet queried, not restricted, or restricted, with the
 * restriction details attached.
 */
package com.norrira.ludochat.model

sealed class ForbiddenState {
    /** 未查询 */
    object DEFAULT: ForbiddenState()

    /** 未被禁止 */
    object NONE: ForbiddenState()

    /** 被禁止 */
    data class Forbidden(val data: RoomInfoForbidden): ForbiddenState()
}
