/*
 * Cancellation handler for resume that discards the cause without acting.
 */
package com.norrira.ludochat.ui.dialog

object UploadErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) = Unit
}
