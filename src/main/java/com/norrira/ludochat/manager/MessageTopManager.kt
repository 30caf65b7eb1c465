/*
 * Queues room chat messages received from the event bus under key "107" and shows them one at a
 * time at the top of the room, publishing display events on topMessages and a per-second countdown
 * on countdown. Each message's display runs in uiJob: it emits the message, waits displayTime
 * while a child job counts down, then ends the message and starts the next queued one. The head of
 * messageQueue is the message currently on screen and stays queued until its display ends. reset
 * drops everything and cancels both jobs, while showTopMessage is a separate path that bypasses
 * the queue.
 */
package com.norrira.ludochat.manager

import androidx.lifecycle.LifecycleOwner
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.RoomIdentity
import com.norrira.ludochat.network.socket.MineLorManager
import app.eventbus.EventBus2
import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import app.util2.Logger2

/**
 * 消息顶部管理器类，负责管理房间内顶部消息的显示和队列
 */
class MessageTopManager(private val owner: LifecycleOwner, private val scope: CoroutineScope) {
    private val tag: String = "MessageTopManager"

    // 顶部消息显示持续时间，单位：毫秒
    private val displayTime: Long = 8000L

    // 待显示的消息队列
    private var messageQueue = LinkedList<RoomChatModel>()

    // 是否正在显示消息
    private var isShowing = false

    // 顶部消息显示 UI 协程任务
    private var uiJob: Job? = null

    // 顶部消息剩余时长计时协程任务
    private var stayJob: Job? = null

    // 顶部消息显示事件流
    private val topMessageFlow = MutableSharedFlow<RoomEvent>()

    // 消息剩余时长计时事件流
    private val countdownFlow = MutableSharedFlow<Int>()

    /**
     * 获取顶部消息事件流
     */
    val topMessages: Flow<RoomEvent> get() = topMessageFlow

    /**
     * 获取消息剩余时长计时事件流
     */
    val countdown: Flow<Int> get() = countdownFlow

    /**
     * Registration happens at construction, so messages start queuing as soon as the owner's
     * lifecycle lets the observer receive them.
     */
    init {
        observeMessages()
    }

    /**
     * 是否房主/副房主/管理员
     */
    private fun canManageRoom(): Boolean {
        return RoomIdentity.isHost || RoomIdentity.isSubHost || RoomIdentity.isAdmin
    }

    /**
     * 是否文字消息
     */
    fun isTextMessage(message: RoomChatModel): Boolean {
        return message.type == 0
    }

    /**
     * 延迟指定的停留时间，同时发射剩余时间的事件
     * @param stayTime 停留时间，单位：毫秒（小于等于 0 时直接返回）
     * @param scope 启动倒计时任务所用的协程作用域
     */
    private suspend fun delayStayTime(stayTime: Long, scope: CoroutineScope) {
        // 如果时间小于等于 0，直接退出
        if (stayTime <= 0) return

        // 取消之前的倒计时任务（确保不会多个定时任务同时执行）
        stayJob?.cancel()

        // 启动新的协程任务
        stayJob = scope.launch {
            // 剩余时间（秒）
            var remainingTimeSeconds = (stayTime / 1000).toInt()

            // 协程处于活动状态且剩余时间大于 0 时逐秒倒计时
            while (isActive && remainingTimeSeconds > 0) {
                // 发射剩余时间事件
                countdownFlow.emit(remainingTimeSeconds)

                // 每次递减一秒
                remainingTimeSeconds--

                Logger2.info(
                    tag,
                    "job:${coroutineContext[Job]} delayStayTime step messageTimeDownFlow emit:$remainingTimeSeconds"
                )

                // 等待 1 秒
                delay(1000)
            }
        }

        // 等待直到总停留时间结束
        delay(stayTime)
    }

    /**
     * 结束顶部消息的 UI 显示。
     */
    private fun endTopMessageUi(anim: Boolean) {
        scope.launch {
            topMessageFlow.emit(AnimationToggleEvent(anim))
        }
    }

    /**
     * 监听消息事件流
     */
    private fun observeMessages() {
        // The payload is observed as Any and filtered here, so events of any other type are
        // ignored.
        EventBus2.observeRoomTyped("107", Any::class.java).observe(owner) {
            if (it is RoomChatModel) {
                enqueue(it)
            }
        }
    }

    /**
     * 将消息添加到队列中，如果当前没有消息显示，则立即显示该消息。
     *
     * @param message 顶部消息的对象。
     */
    private fun enqueue(message: RoomChatModel) {
        messageQueue.offer(message)
        // 当队列中只有一条消息，且当前没有消息显示，则开始显示消息
        if (messageQueue.size == 1 && !isShowing) {
            // Because the shown message stays at the head, a size of 1 while nothing is showing
            // means the message just added is the only one and can start now; otherwise it waits
            // for endCurrentMessage.
            messageQueue.peek()?.let { m1 ->
                startTopMessageUi(m1)
            }
        }
    }

    /**
     * 重置管理器状态，清空消息队列，取消所有ui和等待协程，
     */
    fun reset() {
        // isShowing is cleared first so the next enqueue starts a display at once; the final emit
        // asks the UI to close without animation.
        isShowing = false
        messageQueue.clear()
        uiJob?.cancel()
        stayJob?.cancel()
        endTopMessageUi(false)
    }

    /**
     * 开始显示顶部消息的 UI 部分。
     *
     * @param message 显示的顶部消息对象。
     */
    private fun startTopMessageUi(message: RoomChatModel) {
        // The previous uiJob is cancelled, and with it any countdown it started, so only one
        // message drives the flows at a time.
        isShowing = true
        uiJob?.cancel()
        uiJob = scope.launch {
            // The countdown job is launched from this coroutine, so it is its child; with
            // displayTime 8000 it emits 8 down to 1, one value per second, while delay(8000) runs.
            topMessageFlow.emit(
                RoomChatStateEvent(
                    data = message
                )
            )

            // 等待总停留时长结束
            delayStayTime(displayTime, this)

            // 结束当前顶部消息显示
            endCurrentMessage()
        }
    }

    /**
     * 结束当前消息的显示，并判断是否继续显示下一条消息。
     */
    private fun endCurrentMessage() {
        // poll removes the message just shown, and the animated end is emitted only if the queue
        // still held it, so nothing closes after a reset.
        isShowing = false
        if (messageQueue.isNotEmpty()) {
            messageQueue.poll()
            endTopMessageUi(true)
        }

        // After removal the new head, if any, is shown next, so the queue drains in arrival order.
        if (messageQueue.isNotEmpty()) {
            messageQueue.peek()?.let { m1 ->
                startTopMessageUi(m1)
            }
        }
    }

    /**
     * 显示顶部消息
     *
     * @param message 要显示的顶部消息内容。
     * @param withOutTip 为 true 时直接发送置顶消息，否则发射顶部消息事件。
     */
    fun showTopMessage(message: RoomChatModel, withOutTip: Boolean = false) {
        // 判断是否是文字消息，若不是文字消息，则无需处理，直接返回
        if (!isTextMessage(message)) return
        // Non-text messages never reach here; the send or emit runs later in its own coroutine,
        // after this call returns.
        scope.launch {
            if (withOutTip) {
                // 直接通过房间连接发送置顶消息
                MineLorManager.getInstance().sendTopMessage(message)
            } else {
                // 否则触发顶部消息事件
                topMessageFlow.emit(RoomChatMessageEvent(message))
            }
        }
    }
}
