/*
 * Fetches a room's chat history when the room is created, keeps it in a per-room ChatMessageStore,
 * and later passes those messages plus two welcome system messages to appendChatItems. onCreate
 * starts the fetch on the IO dispatcher at once. A coroutine launched when the lifecycle is
 * resumed awaits that result and hands it to the welcome step. The welcome step only runs while
 * the global flag in RoomLiveDataSource is pending, and the history reaches appendChatItems only
 * through that step. The companion object holds one message ID cache shared by every instance.
 */
package com.norrira.ludochat.manager.chathistory

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.ext_fun.resolveRes
import com.norrira.ludochat.lifecycle.LudoRoomLifecycleHook
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import com.norrira.ludochat.roomchat.case_.appendChatItems
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.ludochat.utils.AppLogger
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import com.norrira.ludochat.R
import chat.ChatMessageStore
import app.room.SpecialRoom as LudoRoom
import com.norrira.ludochat.lifecycle.materials.RoomActiveDetail
import cache.MessageIdCache

/**
 * 房间内聊天历史数据管理类
 * 管理房间聊天历史的拉取与缓存
 * 处理房间欢迎语等系统消息的注入逻辑、维护消息 ID 缓存
 */
class ChatHistoryManager(
    private val ludoRoom: LudoRoom
) : LudoRoomLifecycleHook(ludoRoom) {

    private val logTag = "ChatHistoryManager"
    internal val roomId: Long = ludoRoom.roomId

    /**
     * Keyed by the room ID; its contents are replaced only when a non-empty history list arrives.
     */
    private val chatStore = ChatMessageStore(ludoRoom.roomId)

    /**
     * 房间进入时的欢迎语系统消息注入
     *
     * @param roomActiveDetail 房间活跃详情
     * @param models 欢迎语之前的聊天消息模型列表
     *
     * 功能说明：
     * - 仅在 RoomLiveDataSource 标记待展示时添加欢迎语
     * - 依次添加房间欢迎、房主欢迎
     * - 通过 RoomLiveDataSource 的标记确保不重复执行
     */
    private fun enterRoomWelcomeMessage(roomActiveDetail: RoomActiveDetail, models: List<RoomChatModel>?) {
        AppLogger.log(logTag) { "enterRoomWelcomeMessage roomActiveDetail=$roomActiveDetail, models=${models?.size}" }
        // The flag is read and then cleared before any message is built, so a later call returns
        // here without appending anything.
        if (!RoomLiveDataSource.isWelcomePending()) {
            return
        }
        RoomLiveDataSource.setWelcomePending(false)
        val welcomeMsgModel = RoomChatModel().apply {
            type = 3
            systemMessage = RoomChatModel.SystemMessage(
                resolveRes(R.string.room_welcome_top)
            )
        }
        // A null owner name becomes an empty string in the second system message.
        val ownerWelcomeMsgModel = RoomChatModel().apply {
            type = 4
            systemMessage = RoomChatModel.SystemMessage(
                roomActiveDetail.owner().name() ?: ""
            )
        }
        // With null or empty models the result holds only the two welcome items; with three
        // history models it holds five, with the welcome items after the history.
        val finalList = if (models.isNullOrEmpty()) {
            mutableListOf(welcomeMsgModel, ownerWelcomeMsgModel)
        } else {
            ArrayList<RoomChatModel>(models).apply {
                add(welcomeMsgModel)
                add(ownerWelcomeMsgModel)
            }
        }
        appendChatItems(finalList, ludoRoom)
    }

    /**
     * 拉取房间聊天历史
     *
     * @return Deferred<List<RoomChatModel>> 房间聊天消息模型列表（异步）
     *
     * 功能说明：
     * - 异步执行聊天历史拉取操作
     * - 通过网关同步请求获取历史消息，仅在房间与用户匹配时写入缓存，再转换为 RoomChatModel 列表
     */
    private fun fetchRoomChatHistory(): Deferred<List<RoomChatModel>> {
        AppLogger.log(logTag) { "fetchRoomChatHistory" }
        return ludoRoom.lifecycleScope.async(Dispatchers.IO) {
            val response = syncPremiseGateway {
                ChatHistoryApi(roomId = roomId).suspendSync()
            }
            // A failed response, null data, or a room or user ID mismatch all give an empty list,
            // which leaves chatStore untouched; the result is then whatever chatStore already
            // held.
            val chatHistoryDataList = if (response.isSuccess()) {
                val chatResp = response.data
                if (chatResp != null && chatResp.roomId == roomId && chatResp.userId == AccountManager.selfUid) {
                    chatResp.hisList
                } else {
                    arrayListOf()
                }
            } else {
                arrayListOf()
            }
            AppLogger.log(logTag) { "fetchRoomChatHistory response=$response, size=${chatHistoryDataList?.size}" }
            // Throws CancellationException if the room scope was cancelled during the request, so
            // the store is not modified after cancellation.
            ensureActive()
            if (!chatHistoryDataList.isNullOrEmpty()) {
                // Clearing first makes the store mirror the latest history instead of accumulating
                // duplicates across fetches.
                chatStore.clear()
                chatHistoryDataList.forEach { chatHistory ->
                    chatStore.append(chatHistory.msg)
                }
            }
            chatStore.toModels()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Started here rather than on resume, so the network request overlaps with the wait for
        // the RESUMED state.
        val chatHistoryDeferred = fetchRoomChatHistory()

        // 创建并启动一个协程：在 Lifecycle 处于 RESUMED 状态时执行，并在 Lifecycle 销毁时自动取消
        ludoRoom.lifecycleScope.launchWhenResumed {
            // 在 IO 调度器上处理聊天历史
            withContext(Dispatchers.IO) {
                val chatHistory = chatHistoryDeferred.await()
                // If roomActiveDetail is null, neither the history nor the welcome messages are
                // appended.
                ludoRoom.roomActiveDetail?.let { enterRoomWelcomeMessage(it, chatHistory) }
            }
        }
    }

    companion object {

        /**
         * Lives in the companion object, so every room and instance shares one cache, constructed
         * with 10.
         */
        private val DEDUP_CACHE = MessageIdCache(10)

        fun containsMessageId(messageId: String?): Boolean {
            // Null or empty IDs always report as not contained, without touching the cache.
            if (messageId.isNullOrEmpty()) return false
            return DEDUP_CACHE.contains(messageId)
        }

        fun addMessageId(messageId: String) {
            DEDUP_CACHE.add(messageId)
        }
    }
}
