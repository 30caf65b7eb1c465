/*
 * Mutable follow flag, false by default, with a readable string form.
 */
package com.norrira.ludochat.lifecycle.materials

internal class RoomFollowState(
    var isFollow: Boolean = false,
) {
    override fun toString(): String {
        return "RoomInfoSuccessful(isFollow=$isFollow)"
    }
}
