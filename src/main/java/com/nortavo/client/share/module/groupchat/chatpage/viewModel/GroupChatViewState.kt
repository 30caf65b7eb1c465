/*
 * Holds the immutable state of one group chat screen: the group id, the fetched group info, the
 * pending partial list update, the draft text, the quoted message, the keyboard state and the
 * bottom list padding. The mute flags are recomputed on every read by comparing end times from the
 * group info with the platform's server time.
 */
package com.nortavo.client.share.module.groupchat.chatpage.viewModel

import com.nortavo.client.share.base.mvvm.BaseViewState
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.module.groupchat.chatpage.data.GroupChatMsg
import com.nortavo.groupchat.proto.GetGroupChatInfoReplyData

/**
 * 群聊状态管理
 * @param groupId 群聊ID
 * @param groupChatInfo 群聊信息
 * @param partialUpdateAction 刷新消息
 * @param inputText 当前未发送的文本 - 本地草稿
 * @param replyMessage 当前消息引用内容
 * @param keyboardState 键盘状态，判断当前键盘是否弹起，判断当前是否是表情键盘，两个状态
 * @param listPaddingBottom 上方列表在底部预留的padding高度
 */
data class GroupChatViewState(
    val groupId: Long,
    val groupChatInfo: GetGroupChatInfoReplyData? = null,
    val partialUpdateAction: Pair<Long, PartialUpdate>? = null,
    val inputText: String = "",
    val replyMessage: GroupChatMsg? = null,
    val keyboardState: KeyboardState = KeyboardState(false, false),
    val listPaddingBottom: Int = 0,
) : BaseViewState() {
    /**
     * Missing group info counts as 0, so isMute stays false until the info has loaded.
     */
    val muteEndTime: Long
        get() = groupChatInfo?.muteendtime ?: 0L

    val userMuteEndTime: Long
        get() {
            return groupChatInfo?.userMuteendtime ?: 0L
        }

    val isGroupDisbanded: Boolean
        get() {
            // False while the info is null; otherwise true only when groupStatus equals 1.
            return groupChatInfo != null && groupChatInfo.groupStatus == 1
        }

    /**
     * 是否群聊禁言
     */
    val isMute: Boolean
        get() = muteEndTime > ludoPlatform.getServerTime()

    /**
     * 是否用户禁言
     */
    val isUserMute: Boolean
        get() = userMuteEndTime > ludoPlatform.getServerTime()
}
