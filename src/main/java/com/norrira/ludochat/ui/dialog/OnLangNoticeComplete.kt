/*
 * Switches the trailer dialog's button loading state off, from a coroutine.
 */
package com.norrira.ludochat.ui.dialog

internal suspend fun onLangNoticeComplete(dialog: CreateActivityTrailerDialog) {
    dialog.setButtonLoading(false)
}
