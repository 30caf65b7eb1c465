/*
 * Builds a per-user key from the ServiceRegistry session userId, not AccountManager.selfUid.
 */
package com.norrira.ludochat.storage.sp

import app.game.ServiceRegistry

object StoredGiftVideoPathToDbKey : () -> String {
    override fun invoke(): String = "isStoredGiftVideoPathToDB${ServiceRegistry.getInstance().userSession.userId}"
}
