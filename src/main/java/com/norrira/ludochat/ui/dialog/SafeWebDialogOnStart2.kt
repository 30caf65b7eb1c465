/*
 * Runs one suspending whitelist refresh through WebDomainWhitelist.updateWhitelistIfNeeded.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.utils.WebDomainWhitelist

internal suspend fun safeWebDialogOnStart2() {
   WebDomainWhitelist.updateWhitelistIfNeeded()
}
