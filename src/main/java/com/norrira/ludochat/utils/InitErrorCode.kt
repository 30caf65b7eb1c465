/*
 * Sets the syncing flag first, then loads the error codes.
 */
package com.norrira.ludochat.utils

suspend fun initErrorCode() {
    ErrorCodeUtils.isSyncing= true
    ErrorCodeUtils.loadErrorCodes()
}
