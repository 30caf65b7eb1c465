/*
 * Read-only record of a chat silence change in a room, built by toSilenceChatReplay from a
 * Message10087.
 */
package com.norrira.ludochat.model

data class SilenceChatReplayModel(
    val roomId: Long,
    val operate: Int,
    val leftTime: Int,
    val position: Int,
    val userid: Long,
    val silence: ChatSilenceInfo,
    val username: String
) {

    /**
     * Holds the codes 1 to 3 that name each kind of silence operation.
     */
    companion object {
        const val OPERATE_MANUAL_OPEN = 1   // 手动开启禁言
        const val OPERATE_MANUAL_CLOSE = 2  // 手动关闭禁言
        const val OPERATE_AUTO_CLOSE = 3    // 自动解除禁言
    }
}
