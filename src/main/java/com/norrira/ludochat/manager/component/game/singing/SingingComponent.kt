/*
 * Turns singing-queue updates from the event bus into local chat tips for the room. onCreate
 * subscribes, and each message is parsed into a SingingGame and passed to handleGame. handleGame
 * drops repeats of the last round and operation, and posts an open, close or first-join tip. It
 * also warns the current user when they head the queue but are not on a mic. The last operation,
 * round and head-of-queue id are kept between messages and cleared in onDestroy.
 */
package com.norrira.ludochat.manager.component.game.singing

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.manager.component.scaffolds.room.BaseRoomComponent
import com.norrira.ludochat.model.MessageUser
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.SingingGameMessageModel
import com.norrira.ludochat.model.game.SingingGame
import com.norrira.ludochat.roomchat.dispatch.dispatchRoomChatMessage
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.utils.DailyTriggerLimiter
import com.norrira.proto.Message10111
import com.norrira.proto.SingQueueOperate
import com.norrira.proto.SingQueueUser

import app.eventbus.EventBus2
import app.room.SpecialRoom as LudoRoom

import debug.DebugFlags

class SingingComponent(override val ludoRoom: LudoRoom) : BaseRoomComponent() {

    private val TAG = if (DebugFlags.isDebug()) "SingingComponent" else ""

    /**
     * Snapshot of the previous message, used by handleGame to skip duplicates and to warn only
     * once per turn.
     */
    private var lastOperate: SingQueueOperate = SingQueueOperate.SingQueueUnknown
    private var lastRound: Int = 0
    private var lastUserId: Long = 0L

    /**
     * Created on first use, which only happens when the current user joins the queue.
     */
    private val dailyLimiter: DailyTriggerLimiter by lazy { DailyTriggerLimiter() }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        launchCoroutine {
            // Singing queue updates arrive on channel "192"
            EventBus2.observeRoomTyped("192", Message10111::class.java)
                .observe(ludoRoom, Observer {
                    val game = SingingGame.parseMessageToGame(ludoRoom.roomId, it)
                    handleGame(game)
                })
        }
    }

    private fun handleGame(game: SingingGame) {
        val operate = game.operate
        val round = game.round
        // Round 0 never counts as a repeat, so every round-0 message is handled. For example, with
        // lastRound=3 and lastOperate=Join, a new Join in round 3 is dropped without touching the
        // saved state.
        if (round != 0 && round == lastRound && operate == lastOperate) {
            return
        }
        LogTools.logDebug(TAG) {
            "handleSingingGame operate=$operate round=$round lastRound=$lastRound"
        }
        when (operate) {
            SingQueueOperate.SingQueueOpen -> {
                game.owner?.toMessageUser()?.let { owner ->
                    sendMessage(SingingGameMessageModel.Create(owner))
                }
            }
            SingQueueOperate.SingQueueClose -> {
                // The close tip is sent only when the closing user has a positive id.
                if ((game.user?.userid ?: 0L) > 0) {
                    game.user?.toMessageUser()?.let { user ->
                        sendMessage(SingingGameMessageModel.Close(user))
                    }
                }
            }
            SingQueueOperate.SingQueueJoin -> {
                game.user?.let { user ->
                    if (user.userid == AccountManager.selfUid && checkFirstQueueTip()) {
                        sendMessage(SingingGameMessageModel.FirstQueueTip())
                    }
                }
            }
            else -> Unit
        }
        // firstOrNull 判断
        val currentUserId = game.queue.firstOrNull()?.userid ?: 0L
        // Warns once per turn: a user who stays at the head of the queue across messages matches
        // lastUserId and gets no second warning.
        if (!game.isClose() && currentUserId != 0L &&
            currentUserId == AccountManager.selfUid &&
            currentUserId != lastUserId && !isUserOnMic()
        ) {
            sendMessage(SingingGameMessageModel.NotOnMicWhenTurn())
        }
        // Saved after every message that passes the repeat check, including ones that sent
        // nothing.
        lastOperate = operate
        lastRound = round
        lastUserId = currentUserId
    }

    private fun SingQueueUser.toMessageUser() =
        MessageUser(uid = userid, name = username)

    private fun sendMessage(model: SingingGameMessageModel) {
        val message = RoomChatModel().apply {
            type = 25
            game = model
        }
        message.dispatchRoomChatMessage(ludoRoom)
    }

    /**
     * A successful check marks the trigger at once, so later checks fail until the limiter allows
     * it again.
     */
    private fun checkFirstQueueTip(): Boolean = dailyLimiter.isTriggerAllowed(
        "SINGING_FIRST_QUEUE_TIP", 1
    ).also {
        if (it) dailyLimiter.recordTrigger("SINGING_FIRST_QUEUE_TIP")
    }

    private fun isUserOnMic(): Boolean {
        val userId = AccountManager.selfUid
        val mics = RoomStateStore.micSeatLives
        if (mics.isEmpty()) return false
        mics.forEach { micData ->
            val mic = micData.value
            val uid = mic?.user?.uid
            // Only a slot holding this user with micState 2 counts, and slots with a null value
            // are skipped.
            if (uid != null && uid == userId && mic?.micState == 2) {
                return true
            }
        }
        return false
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        lastOperate = SingQueueOperate.SingQueueUnknown
        lastRound = 0
        lastUserId = 0L
    }

    companion object
}
