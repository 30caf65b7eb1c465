/*
 * Like the completion handler, it turns the trailer dialog's button loading off.
 */
package com.norrira.ludochat.ui.dialog

internal suspend fun onLangNoticeFailed(dialog: CreateActivityTrailerDialog) {
    dialog.setButtonLoading(false)
}
