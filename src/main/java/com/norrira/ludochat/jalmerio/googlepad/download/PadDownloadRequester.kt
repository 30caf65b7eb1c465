/*
 * Declares one call to request a download, with exceptions passed to a suspending handler.
 */
package com.norrira.ludochat.jalmerio.googlepad.download

interface PadDownloadRequester {
    fun requestDownload(targetAssetPackName: String?, triggerMode: Int, exceptionHandle: suspend (Exception) -> Unit)
}
