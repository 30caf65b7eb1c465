/*
 * Sets loading when a non-refresh preview load starts; refreshes leave it untouched.
 */
package com.norrira.ludochat.view_model

internal fun RoomFastPreviewListViewModel.onPreviewFlowStart(isRefresh: Boolean) {
    if (!isRefresh) {
        loading = true
    }
}
