package com.norrira.ludochat.storage.sp

/**
 * Returns the same constant key for all users on every invocation.
 */
object RoomSpRoomPreviewGuideSp2 : () -> String {
    override fun invoke(): String {
        return "roomPreviewGuideSp"
    }
}
