/*
 * Returns a single constant key that does not depend on any user.
 */
package com.norrira.ludochat.storage.sp

internal object WssRoomSpKey : () -> String {

    override fun invoke(): String {
        return "wssRoomSp"
    }

}
