package com.norrira.ludochat.storage.sp

import di.ActivityFragmentProvider

object StoredGiftVideoPathToDbKey : () -> String {
    /**
     * Takes the id from the account component, not AccountManager, on each call.
     */
    override fun invoke(): String = "isStoredGiftVideoPathToDB${ActivityFragmentProvider.appComponent().accountComponent().userId()}"
}
