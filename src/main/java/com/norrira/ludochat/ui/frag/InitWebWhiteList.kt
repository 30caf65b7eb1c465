/*
 * Refreshes the web domain whitelist if needed, then waits three seconds before updating the
 * low-memory state.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.utils.WebDomainWhitelist
import kotlinx.coroutines.delay

suspend fun initWebWhiteList() {
    WebDomainWhitelist.updateWhitelistIfNeeded()
    delay(3000)
    WebDomainWhitelist.updateIsLowMemory()
}
