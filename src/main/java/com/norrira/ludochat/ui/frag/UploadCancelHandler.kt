/*
 * Runs on cancellation, whatever the cause, and clears the listener on the fragment's
 * imageUploader.
 */
package com.norrira.ludochat.ui.frag

internal class UploadCancelHandler(
    private val fragment: UploadCustomThemeFragment,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        onCancelled(cause)
    }

    private fun onCancelled(e: Throwable?) {
        fragment.imageUploader.setListener(null)
    }
}
