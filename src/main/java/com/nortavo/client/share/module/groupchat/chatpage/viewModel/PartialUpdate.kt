package com.nortavo.client.share.module.groupchat.chatpage.viewModel

import com.nortavo.client.share.module.groupchat.chatpage.data.GroupChatMsg

// 为NativeViewState更新提供结构化数据
sealed interface PartialUpdate {
    /**
     * 刷新数据
     * @param messages 新的消息列表
     * @param shouldScrollToBottom 是否需要滚动到底部
     */
    data class FlushData(val messages: List<GroupChatMsg>, val shouldScrollToBottom: Boolean) : PartialUpdate

    /**
     * 刷新Item
     * @param index 刷新消息的索引
     * @param status 消息状态
     * @param clientMsgId 消息ID
     */
    data class FlushItem(val index: Int, val status: Int, val clientMsgId: String = "") : PartialUpdate

    /**
     * 结束刷新
     */
    data object EndRefresh : PartialUpdate

    /**
     * 滚动到某个位置
     * @param index 滚动到的索引
     * @param animate 是否有动画
     * @param alignType 对齐方式
     * @param suppressAutoScrollToBottom 滚动完成后是否短期拦截自动贴底
     */
    data class ScrollTo(
        val index: Int,
        val alignType: Int,
        val animate: Boolean,
        val suppressAutoScrollToBottom: Boolean = false,
    ) : PartialUpdate
}
