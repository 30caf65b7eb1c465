/*
 * Calls updateWhitelistIfNeeded every five minutes until the receiving scope is cancelled.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.utils.WebDomainWhitelist
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.safeWebDialogOnStart3() {
   while (isActive) {
      // The delay comes first, so the first call happens only after five minutes.
      delay(5 * 60 * 1000L)
      WebDomainWhitelist.updateWhitelistIfNeeded()
   }
}
