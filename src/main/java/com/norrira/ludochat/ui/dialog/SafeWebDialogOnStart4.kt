/*
 * Calls WebDomainWhitelist.updateIsLowMemory once a minute until the receiving coroutine scope is
 * cancelled.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.utils.WebDomainWhitelist
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.safeWebDialogOnStart4() {
   while (isActive) {
      // The delay comes first, so no call happens before the first minute.
      delay(60 * 1000L)
      WebDomainWhitelist.updateIsLowMemory()
   }
}
