/*
 * Keeps one room's monster round as a MonsterGame in gameModelState and moves it between the
 * Closed, Fighting and Chest stages. onCreate registers subscribeMonsterCommand, so each
 * successful 10115 push goes to dispatchByOperate. That method routes the push by operate to a
 * handler, which checks the monster uuid and current stage before it replaces the state and posts
 * a room chat message. onGameInitialize rebuilds the same state from a room status snapshot
 * instead, without posting messages. Outside attack calls lower the stored hp only while the uuid
 * matches and the left hp falls, and accepted normal attacks are also emitted on a shared flow for
 * collectors.
 */
package com.norrira.ludochat.manager.component.game.monster

import android.os.SystemClock
import androidx.lifecycle.LifecycleOwner
import analytics.EventLogger
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.ext_fun.shortMessage
import com.norrira.ludochat.manager.component.scaffolds.room.BaseGameComponent
import com.norrira.ludochat.model.MessageUser
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.MonsterEffectEvent
import com.norrira.ludochat.model.game.MonsterGame
import com.norrira.ludochat.model.game.MonsterNormalAttackEvent
import com.norrira.ludochat.model.game.MonsterRewardModel
import com.norrira.ludochat.model.game.MonsterStage
import com.norrira.ludochat.model.game.chat.MonsterGameMessageModel
import com.norrira.ludochat.model.game.toModel
import com.norrira.ludochat.model.game.toModelOrNull
import com.norrira.ludochat.roomchat.dispatch.dispatchRoomChatMessage
import com.norrira.proto.Message10049
import com.norrira.proto.Message10115
import com.norrira.proto.MonsterAttackInfo
import com.norrira.proto.MonsterOperate
import com.norrira.proto.MonsterRequest
import com.norrira.proto.RoomGameStatus
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import app.config2.LogFacade
import app.room.SpecialRoom

class MonsterGameComponent(
    ludoRoom: SpecialRoom,
) : BaseGameComponent<MonsterGame>(ludoRoom, Game.GameType.GAME_MONSTER), MonsterComponent {
    /**
     * When logging is not allowed the tag is empty, so every log call below carries no tag.
     */
    private val logTag = if (LogFacade.isLoggable()) "MonsterGame" else ""
    /**
     * When this lambda creates the flow it has no buffer, so emit in sendAttack suspends until
     * each active collector has taken the event, and with no collectors the event is dropped.
     */
    override val normalAttacks = ludoRoom.platform.getOrCreateSharedFlow(STATUS_GAME_MONSTER_NORMAL_ATTACK_EVENT) {
        MutableSharedFlow<MonsterNormalAttackEvent>()
    }
    /**
     * When created here it has one extra buffer slot, so a single MonsterDead emit can return
     * without waiting for a slow collector.
     */
    override val effectEvents = ludoRoom.platform.getOrCreateSharedFlow(STATUS_GAME_MONSTER_EFFECT_EVENT) {
        MutableSharedFlow<MonsterEffectEvent>(extraBufferCapacity = 1)
    }

    /**
     * The state update and emit run inside launchCoroutine, so this returns before either happens.
     */
    override fun sendAttack(fromRoomId: Long, attackInfo: MonsterAttackInfo, giftNum: Int) {
        launchCoroutine {
            LogTools.logError(logTag) { "sendAttack call fromRoomId:$fromRoomId giftNum:$giftNum" }
            // If the state update is refused, nothing is emitted. A killing blow with leftHp 0
            // still passes tryUpdateAttackState and stores 0, but it emits no normal attack; the
            // kill is reported through handleChest instead.
            if (!tryUpdateAttackState(fromRoomId, attackInfo) || attackInfo.leftHp <= 0) return@launchCoroutine
            // critical is true for any positive server value. giftNum is raised to at least 1, so
            // a caller passing 0 or a negative count reports one gift.
            val event = MonsterNormalAttackEvent(
                uuid = attackInfo.uuid,
                hp = attackInfo.hp,
                leftHp = attackInfo.leftHp,
                damage = attackInfo.damage,
                critical = attackInfo.critical > 0,
                giftNum = giftNum.coerceAtLeast(1),
            )
            LogTools.logError(logTag) { "==> normalAttackEvent:$event" }
            observeNormalAttacks().emit(event)
        }
    }

    /**
     * Any failure becomes a failed Result, except cancellation, which is rethrown so the calling
     * coroutine still stops.
     */
    override suspend fun fetchRewards(): Result<List<MonsterRewardModel>> {
        return runCatching {
            // Sends a claim-reward request and accepts only a 10115 reply whose operate is also
            // claim-reward. onGlobalError gets a predicate that matches only
            // ERROR_MONSTER_CLAIMED.
            val response = awaitCommand(
                10115,
                Message10115.parser(),
                codeOf = { it.code },
                filter = { it.operate == MonsterOperate.MonsterOpClaimReward },
                requestProto = {
                    MonsterRequest.newBuilder()
                        .setOperate(MonsterOperate.MonsterOpClaimReward)
                        .build()
                },
                onGlobalError = { it == ERROR_MONSTER_CLAIMED },
            )
            // Each reward proto is converted with toModel, and the order of the list is kept.
            response.rewardsList.map { it.toModel() }
        }.onFailure { error ->
            if (error is CancellationException) throw error
        }
    }

    /**
     * Works like sendAttack but only updates hp in the state; it emits no event and takes no gift
     * count.
     */
    override fun sendFreeAttack(
        fromRoomId: Long,
        attackInfo: MonsterAttackInfo,
    ) {
        launchCoroutine {
            LogTools.logError(logTag) { "sendFreeAttack call fromRoomId:$fromRoomId" }
            tryUpdateAttackState(fromRoomId, attackInfo)
        }
    }

    /**
     * Reads the current state without changing it. Example: in a Fighting round with monster "a",
     * an attack with uuid "a", effectid 3 and leftHp 10 gives true, while leftHp 0 or effectid 0
     * gives false. Unlike tryUpdateAttackState, it does not check that hp is falling.
     */
    override fun canAttack(
        attackInfo: MonsterAttackInfo,
    ): Boolean {
        val state = gameModelState.value
        val currentMonster = state.monster
        return currentMonster != null &&
            currentMonster.uuid == attackInfo.uuid &&
            state.stage == MonsterStage.Fighting &&
            attackInfo.effectid > 0 &&
            attackInfo.leftHp > 0
    }

    override suspend fun onGameInitialize(roomId: Long, message: Message10049, status: RoomGameStatus?) {
        LogTools.logError(logTag) { "onGameInitialize roomId:$roomId status:\n$status" }
        // A positive roomId that belongs to another room is ignored and the state is left alone.
        // Zero or a negative id is treated as this room.
        if (roomId > 0L && roomId != ludoRoom.roomId) return
        // A missing status, or any status value other than 1, closes the game.
        if (status == null || status.status != 1) {
            closeGame()
            return
        }

        // Parse failures are only caught when the flag is set; otherwise they propagate.
        val commandResult = if (isDebugBuild()) {
            runCatching { Message10115.parseFrom(status.extensions) }
                .onFailure { error -> if (error is CancellationException) throw error }
        } else {
            Result.success(Message10115.parseFrom(status.extensions))
        }
        // Runs only on a parse failure and logs the extension size and the exception class, never
        // the raw bytes.
        commandResult.onFailure { error ->
            LogTools.logInfo(logTag) { "==> restore parse failed roomId:$roomId error:${error.shortMessage()}" }
            EventLogger.log(EVENT_MONSTER_RESTORE_FAILED, RESTORE_REASON_EXTENSION_PARSE_FAILED) {
                "extension_size=${status.extensions.size()} " +
                    "error=${error::class.java.simpleName}"
            }
        }
        val command = commandResult.getOrNull()
        // A failed parse leaves command null, so the game is closed rather than keeping an earlier
        // monster.
        if (command == null) {
            closeGame()
            return
        }
        // Only Start and Chest snapshots can be restored. Any other operate is logged as
        // unsupported and closes the game.
        when (command.operate) {
            MonsterOperate.MonsterOpStart -> restoreFighting(command)
            MonsterOperate.MonsterOpChest -> restoreChest(command)
            else -> {
                EventLogger.log(EVENT_MONSTER_RESTORE_FAILED, RESTORE_REASON_UNSUPPORTED_OPERATE) {
                    "operate=${command.operate}"
                }
                closeGame()
            }
        }
    }

    /**
     * Replaces the whole state with a default MonsterGame instead of editing single fields, so no
     * uuid, deadline or claimed flag carries over.
     */
    private fun closeGame() {
        LogTools.logError(logTag) { "closeGame call" }
        gameModelState.value = MonsterGame()
    }

    /**
     * Every handler runs synchronously and reads and writes gameModelState directly, so each one
     * sees the state left by the previous push.
     */
    private fun dispatchByOperate(message: Message10115) {
        LogTools.logError(logTag) { "dispatchByOperate call operate:${message.operate}" }
        when (message.operate) {
            MonsterOperate.MonsterOpStart -> handleStart(message)
            MonsterOperate.MonsterOpChest -> handleChest(message)
            MonsterOperate.MonsterOpEnd -> handleEnd(message)
            // Granting a reward changes no state; it only posts a chat message whose photo comes
            // from resolvePhoto.
            MonsterOperate.MonsterOpGrantReward ->
                dispatchGameMessage(MonsterGameMessageModel.RewardGranted(resolvePhoto(message)))
            MonsterOperate.MonsterOpClaimReward -> markClaimedIfMatched(message)
            // Unknown, unrecognized or absent operates change no state and are only logged with
            // the current stage.
            MonsterOperate.MonsterOpUnknown, MonsterOperate.UNRECOGNIZED, null -> {
                EventLogger.log(EVENT_MONSTER_COMMAND_REJECTED, REJECT_REASON_UNSUPPORTED_OPERATE) {
                    "operate=${message.operate} current_stage=${stageName(gameModelState.value.stage)}"
                }
            }
        }
    }

    private fun dispatchGameMessage(message: MonsterGameMessageModel) {
        LogTools.logError(logTag) { "dispatchGameMessage call message:\n$message" }
        // The chat model carries the monster message as its game field and is handed to the room's
        // chat dispatcher.
        val chatMessage = RoomChatModel().apply {
            this.type = 25
            this.game = message
        }
        chatMessage.dispatchRoomChatMessage(ludoRoom)
    }

    fun observeNormalAttacks(): MutableSharedFlow<MonsterNormalAttackEvent> {
        return normalAttacks
    }

    fun observeEffectEvents(): MutableSharedFlow<MonsterEffectEvent> {
        return effectEvents
    }

    /**
     * Rejects in this order, logging one reason each: no current monster, an incoming monster that
     * toModelOrNull cannot convert, and a uuid that differs from the current one.
     */
    private fun handleChest(message: Message10115) {
        LogTools.logError(logTag) { "handleChest call message:\n$message" }
        val currentState = gameModelState.value
        val currentMonster = currentState.monster ?: run {
            EventLogger.log(EVENT_MONSTER_COMMAND_REJECTED, REJECT_REASON_CHEST_WITHOUT_FIGHTING) {
                "operate=chest incoming_uuid=${message.monster.uuid} " +
                    "current_stage=${stageName(currentState.stage)}"
            }
            return
        }
        val incomingMonster = message.monster.toModelOrNull() ?: run {
            EventLogger.log(EVENT_MONSTER_COMMAND_REJECTED, REJECT_REASON_INVALID_MONSTER) {
                "operate=chest incoming_uuid=${message.monster.uuid} " +
                    "current_uuid=${currentMonster.uuid} " +
                    "current_stage=${stageName(currentState.stage)}"
            }
            return
        }
        if (incomingMonster.uuid != currentMonster.uuid) {
            LogTools.logError(logTag) { "==> incomingMonster.uuid:${incomingMonster.uuid} currentMonster.uuid:${currentMonster.uuid}" }
            EventLogger.log(EVENT_MONSTER_COMMAND_REJECTED, REJECT_REASON_UUID_MISMATCH) {
                "operate=chest incoming_uuid=${incomingMonster.uuid} " +
                    "current_uuid=${currentMonster.uuid} " +
                    "current_stage=${stageName(currentState.stage)}"
            }
            return
        }

        // Fighting to Chest is the kill: the state switches and resets claimed, MonsterDead is
        // emitted and a Defeated message is posted. A repeat push in Chest only refreshes the
        // monster and deadline, keeps claimed, and posts nothing again. In Closed the push is
        // rejected.
        when (currentState.stage) {
            MonsterStage.Fighting -> {
                gameModelState.value = currentState.copy(
                    stage = MonsterStage.Chest,
                    monster = incomingMonster,
                    targetEndTimeRealtime = message.lefttime.toDeadlineMillis(),
                    claimed = false,
                )
                // The emit runs in its own coroutine, so the Defeated dispatch below does not wait
                // for collectors.
                launchCoroutine {
                    observeEffectEvents().emit(
                        MonsterEffectEvent.MonsterDead(monster = incomingMonster)
                    )
                }
                dispatchGameMessage(
                    MonsterGameMessageModel.Defeated(
                        monsterEnName = incomingMonster.enName,
                        monsterArName = incomingMonster.arName,
                        monsterPhoto = incomingMonster.photo,
                    )
                )
            }
            MonsterStage.Chest -> {
                gameModelState.value = currentState.copy(
                    monster = incomingMonster,
                    targetEndTimeRealtime = message.lefttime.toDeadlineMillis(),
                )
            }
            MonsterStage.Closed -> {
                EventLogger.log(EVENT_MONSTER_COMMAND_REJECTED, REJECT_REASON_CHEST_WITHOUT_FIGHTING) {
                    "operate=chest incoming_uuid=${incomingMonster.uuid} current_stage=closed"
                }
            }
        }
    }

    private fun handleEnd(message: Message10115) {
        LogTools.logError(logTag) { "handleEnd call message:\n$message" }
        // Without a current monster the push is dropped without logging; a different uuid is
        // logged as a mismatch.
        val currentMonster = gameModelState.value.monster ?: return
        if (message.monster.uuid != currentMonster.uuid) {
            EventLogger.log(EVENT_MONSTER_COMMAND_REJECTED, REJECT_REASON_UUID_MISMATCH) {
                "operate=end incoming_uuid=${message.monster.uuid} " +
                    "current_uuid=${currentMonster.uuid} " +
                    "current_stage=${stageName(gameModelState.value.stage)}"
            }
            return
        }
        // The game is closed first, and the message uses the photo captured from the monster that
        // just ended.
        closeGame()
        dispatchGameMessage(MonsterGameMessageModel.RoundEnded(currentMonster.photo))
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The subscription starts after the base onCreate, so pushes are handled only from
        // creation on.
        subscribeMonsterCommand()
    }

    /**
     * Returns false in every case. Only a claim-reward failure with ERROR_MONSTER_CLAIMED changes
     * state, by marking the chest claimed.
     */
    private fun handleMonsterCommandFailure(
        message: Message10115,
        requestCommand: Int,
        errorCode: Int,
        fromRoomId: Long,
    ): Boolean {
        LogTools.logInfo(logTag) { "handleMonsterCommandFailure call operate:${message.operate} errorCode:$errorCode" }
        if (
            message.operate == MonsterOperate.MonsterOpClaimReward &&
            errorCode == ERROR_MONSTER_CLAIMED
        ) {
            markClaimed()
        }
        return false
    }

    private fun handleStart(message: Message10115) {
        LogTools.logError(logTag) { "handleStart call message:\n$message" }
        val incomingMonster = message.monster.toModelOrNull() ?: run {
            EventLogger.log(EVENT_MONSTER_COMMAND_REJECTED, REJECT_REASON_INVALID_MONSTER) {
                "operate=start incoming_uuid=${message.monster.uuid} " +
                    "hp=${message.monster.hp} left_hp=${message.monster.leftHp} " +
                    "current_stage=${stageName(gameModelState.value.stage)}"
            }
            return
        }
        val currentState = gameModelState.value
        val currentMonster = currentState.monster
        // For the same uuid, Fighting only refreshes the deadline, and Chest ignores the start so
        // a late push cannot revive a defeated monster. Closed, or a different or absent monster,
        // falls through to a fresh round.
        if (currentMonster?.uuid == incomingMonster.uuid) {
            when (currentState.stage) {
                MonsterStage.Fighting -> {
                    gameModelState.value = currentState.copy(targetEndTimeRealtime = message.lefttime.toDeadlineMillis())
                    return
                }
                MonsterStage.Chest -> {
                    return
                }
                MonsterStage.Closed -> Unit
            }
        }
        // A new round always starts unclaimed and posts exactly one Summoned message.
        gameModelState.value = MonsterGame(
            stage = MonsterStage.Fighting,
            monster = incomingMonster,
            targetEndTimeRealtime = message.lefttime.toDeadlineMillis(),
            claimed = false,
        )
        dispatchGameMessage(
            MonsterGameMessageModel.Summoned(
                user = MessageUser(uid = message.owner.id.toLong(), name = message.owner.name),
                monsterEnName = incomingMonster.enName,
                monsterArName = incomingMonster.arName,
                monsterPhoto = incomingMonster.photo,
            ),
        )
    }

    /**
     * Lowercase stage names are used only in the event log detail strings.
     */
    private fun stageName(stage: MonsterStage): String {
        return when (stage) {
            MonsterStage.Closed -> "closed"
            MonsterStage.Fighting -> "fighting"
            MonsterStage.Chest -> "chest"
        }
    }

    private fun markClaimed() {
        LogTools.logError(logTag) { "markClaimed call" }
        val currentState = gameModelState.value
        // Outside the Chest stage this does nothing, so a late claim cannot flag a fight or a
        // closed round.
        if (currentState.stage != MonsterStage.Chest) return
        LogTools.logError(logTag) { "==> claimed = true" }
        gameModelState.value = currentState.copy(claimed = true)
    }

    private fun markClaimedIfMatched(message: Message10115) {
        LogTools.logError(logTag) { "markClaimedIfMatched call message:\n$message" }
        val currentState = gameModelState.value
        // All of these must hold: Chest stage, a current monster with a uuid, and a non-blank
        // incoming uuid that equals it.
        if (currentState.stage != MonsterStage.Chest) return
        val currentMonster = currentState.monster ?: return
        val currentUuid = currentMonster.uuid ?: return
        val claimedUuid = message.monster.uuid.takeIf(String::isNotBlank) ?: return
        if (claimedUuid == currentUuid) {
            markClaimed()
        }
    }

    private fun resolvePhoto(message: Message10115): String {
        // The incoming photo wins when it is not blank. Otherwise the current photo is used, but
        // only if the incoming uuid is blank or matches. Example: incoming uuid "b" with a blank
        // photo and current monster "a" gives "".
        val incomingMonster = message.takeIf(Message10115::hasMonster)?.monster
        incomingMonster
            ?.photo
            ?.takeIf(String::isNotBlank)
            ?.let { return it }

        val currentMonster = gameModelState.value.monster ?: return ""
        // Without a usable incoming uuid the current monster's photo is used.
        val monsterUuid = incomingMonster?.uuid.orEmpty()
        return currentMonster.photo
            .takeIf { monsterUuid.isBlank() || monsterUuid == currentMonster.uuid }
            ?: ""
    }

    private fun restoreChest(message: Message10115) {
        LogTools.logError(logTag) { "restoreChest call message:$message" }
        val monster = message.monster.toModelOrNull() ?: run {
            EventLogger.log(EVENT_MONSTER_RESTORE_FAILED, REJECT_REASON_INVALID_MONSTER) {
                "operate=chest incoming_uuid=${message.monster.uuid} " +
                    "hp=${message.monster.hp} left_hp=${message.monster.leftHp}"
            }
            closeGame()
            return
        }
        // claimed comes from the snapshot, unlike the live Fighting to Chest move, which resets
        // it.
        gameModelState.value = MonsterGame(
            stage = MonsterStage.Chest,
            monster = monster,
            targetEndTimeRealtime = message.lefttime.toDeadlineMillis(),
            claimed = message.claimed,
        )
    }

    private fun restoreFighting(message: Message10115) {
        LogTools.logError(logTag) { "restoreFighting call message:\n$message" }
        val monster = message.monster.toModelOrNull() ?: run {
            EventLogger.log(EVENT_MONSTER_RESTORE_FAILED, REJECT_REASON_INVALID_MONSTER) {
                "operate=start incoming_uuid=${message.monster.uuid} " +
                    "hp=${message.monster.hp} left_hp=${message.monster.leftHp}"
            }
            closeGame()
            return
        }
        // Like restoreChest, this posts no chat message and emits no event; it only sets the
        // state.
        gameModelState.value = MonsterGame(
            stage = MonsterStage.Fighting,
            monster = monster,
            targetEndTimeRealtime = message.lefttime.toDeadlineMillis(),
            claimed = false,
        )
    }

    private fun tryUpdateAttackState(
        fromRoomId: Long,
        attackInfo: MonsterAttackInfo,
    ): Boolean {
        LogTools.logError(logTag) { "tryUpdateAttackState call fromRoomId:$fromRoomId ludoRoom.roomId:${ludoRoom.roomId} attackInfo:\n$attackInfo" }
        // A positive room id from another room is refused; zero or a negative id counts as this
        // room.
        if (fromRoomId > 0L && fromRoomId != ludoRoom.roomId) return false

        val state = gameModelState.value
        val currentMonster = state.monster ?: return false
        if (state.stage != MonsterStage.Fighting) return false
        val uuid = attackInfo.uuid
        // Accepts only a non-blank matching uuid, hp above 0, leftHp between 0 and hp, and leftHp
        // strictly below the stored value. Example: with 500 stored, hp 1000 and leftHp 450 is
        // accepted; a repeated or out-of-order 450 or 480 is refused, so hp never climbs back.
        if (
            uuid.isBlank() ||
            currentMonster.uuid != uuid ||
            attackInfo.hp <= 0 ||
            attackInfo.leftHp < 0 ||
            attackInfo.leftHp > attackInfo.hp ||
            attackInfo.leftHp >= currentMonster.leftHp
        ) {
            LogTools.logError(logTag) { "==> valid false" }
            return false
        }
        // Only hp and leftHp change; the stage, deadline and claimed flag are kept.
        gameModelState.value = state.copy(
            monster = currentMonster.copy(
                hp = attackInfo.hp,
                leftHp = attackInfo.leftHp,
            ),
        )
        LogTools.logError(logTag) { "==> update success hp:${attackInfo.hp} leftHp:${attackInfo.leftHp}" }
        return true
    }

    private fun Int.toDeadlineMillis(): Long {
        // Turns seconds left into an elapsedRealtime deadline, which wall-clock changes do not
        // move. Example: 30 gives now plus 30000 ms, and -5 is clamped to now.
        return SystemClock.elapsedRealtime() + coerceAtLeast(0) * 1000L
    }

    private fun subscribeMonsterCommand() {
        // A successful push goes to dispatchByOperate, and a push with an error code goes to
        // handleMonsterCommandFailure.
        subscribeCommand(
            10115,
            Message10115.parser(),
            codeOf = Message10115::getCode,
            onFail = { message, requestCommand, errorCode, fromRoomId ->
                handleMonsterCommandFailure(message, requestCommand, errorCode, fromRoomId)
            },
            onSuccess = ::dispatchByOperate,
        )
    }

    companion object {
        /**
         * The two STATUS keys name the shared flows; the remaining strings are event names and
         * reason values passed to EventLogger.
         */
        private const val STATUS_GAME_MONSTER_NORMAL_ATTACK_EVENT = "monster_game_normal_attack_event"
        private const val STATUS_GAME_MONSTER_EFFECT_EVENT = "monster_game_effect_event"
        private const val EVENT_MONSTER_RESTORE_FAILED = "monster_restore_failed"
        private const val EVENT_MONSTER_COMMAND_REJECTED = "monster_command_rejected"
        private const val RESTORE_REASON_EXTENSION_PARSE_FAILED = "extension_parse_failed"
        private const val RESTORE_REASON_UNSUPPORTED_OPERATE = "unsupported_operate"
        private const val REJECT_REASON_UNSUPPORTED_OPERATE = "unsupported_operate"
        private const val REJECT_REASON_CHEST_WITHOUT_FIGHTING = "chest_without_fighting"
        private const val REJECT_REASON_INVALID_MONSTER = "invalid_monster"
        private const val REJECT_REASON_UUID_MISMATCH = "uuid_mismatch"
        private const val ERROR_MONSTER_CLAIMED = 1139
    }
}
