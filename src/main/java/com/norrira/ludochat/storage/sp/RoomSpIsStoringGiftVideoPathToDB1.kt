/*
 * Appends the session user's id, read at each call, to a fixed prefix.
 */
package com.norrira.ludochat.storage.sp

import app.game.ServiceRegistry

object RoomSpIsStoringGiftVideoPathToDB1 : () -> String {
    override fun invoke(): String {
        return "isStoringGiftVideoPathToDB" + ServiceRegistry.getInstance().userSession.userId
    }
}
