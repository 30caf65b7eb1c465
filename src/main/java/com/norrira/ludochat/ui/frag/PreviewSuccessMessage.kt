/*
 * Snapshots the ids and flags a preview-success observer saw, and when invoked joins them after
 * the fragment's logPrefix into one line.
 */
package com.norrira.ludochat.ui.frag

/**
 * Null request ids print as null, so page, socket and global ids can be compared side by side in a
 * single line.
 */
internal class PreviewSuccessMessage(
    private val fragment: RoomPreviewFragment,
    private val targetSuccessRoomId: Long,
    private val pagePreviewRoomId: Long,
    private val pagePreviewRequestId: String?,
    private val socketRequestId: String?,
    private val globalCurrentPreviewId: Long,
    private val isAppBackground: Boolean,
    private val viewDestroy: Boolean,
    private val dealEnable: Boolean
) : () -> String {
    override fun invoke(): String {
        return "${fragment.logPrefix()} previewSuccessObserver received " +
            "targetSuccessRoomId:$targetSuccessRoomId pagePreviewRoomId:$pagePreviewRoomId " +
            "pagePreviewRequestId:$pagePreviewRequestId socketRequestId:$socketRequestId " +
            "globalCurrentPreviewId:$globalCurrentPreviewId isAppBackground:$isAppBackground " +
            "viewDestroy:$viewDestroy dealEnable:$dealEnable"
    }
}
