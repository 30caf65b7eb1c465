/*
 * Clears loading after a failed non-refresh preview load; refresh failures leave it untouched.
 */
package com.norrira.ludochat.view_model

internal fun RoomFastPreviewListViewModel.onPreviewFlowError(isRefresh: Boolean, throwable: Throwable) {
    if (!isRefresh) {
        loading = false
    }
}
