/*
 * Holds room PK and guessing-game state in flows fetched by string key from the room platform, and
 * fills them from typed EventBus2 room events once onCreate runs. Each event replaces the matching
 * flow value, and PK progress events also split their top-user lists into per-camp contributor
 * flows. The red and blue card flows are also collected, so that when a card's remaining time runs
 * out, a card-end chat message is dispatched if the same PK is still open. Nothing is observed
 * before onCreate.
 */
package com.norrira.ludochat.manager

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import room.RoomLifecycleObserver
import app.room.SpecialRoom
import com.norrira.ludochat.lifecycle.ext.repeatOnLoginSuccess
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.PKCamp
import com.norrira.ludochat.model.game.PKCardWrapper
import com.norrira.ludochat.model.game.PKGame
import com.norrira.ludochat.model.game.event.GuessWhatAnswerModel
import com.norrira.ludochat.model.game.event.GuessWhatResultModel
import com.norrira.ludochat.model.game.event.GuessWhatSelectWordModel
import com.norrira.ludochat.model.game.event.PKResultModel
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.roomchat.dispatch.dispatchRoomChatMessage
import com.norrira.ludochat.view.ChatItemUsePKCard
import com.norrira.proto.PKContributeUser
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.eventbus.EventBus2
/**
 * 管理和游戏玩法相关的房间玩法，比如pk，游戏
 */
open class RoomGameManager(private val ludoRoom: SpecialRoom) : RoomLifecycleObserver(ludoRoom) {

    /**
     * Each flow comes from ludoRoom.platform under its string key, and the lambda builds its
     * starting value, which is null, empty or false until the first event arrives.
     */
    private val redCardEndFlow = ludoRoom.platform.getOrCreateStateFlow("pkRedCardEndJobFlow") { MutableStateFlow<PKCardWrapper?>(null) }
    private val blueCardEndFlow = ludoRoom.platform.getOrCreateStateFlow("pkBlueCardEndJobFlow") { MutableStateFlow<PKCardWrapper?>(null) }
    private val pkProgressFlow = ludoRoom.platform.getOrCreateStateFlow("pkProgressState") { MutableStateFlow<PKCamp?>(null) }
    private val redContributeUsersFlow = ludoRoom.platform.getOrCreateStateFlow("redPKContributeUserList") { MutableStateFlow<List<PKContributeUser>>(emptyList()) }
    private val blueContributeUsersFlow = ludoRoom.platform.getOrCreateStateFlow("bluePKContributeUserList") { MutableStateFlow<List<PKContributeUser>>(emptyList()) }
    private val pkResultFlow = ludoRoom.platform.getOrCreateStateFlow("showPKResultDialogFlow") { MutableStateFlow<PKResultModel?>(null) }
    private val rocketBoxFlow = ludoRoom.platform.getOrCreateStateFlow("showRocketBoxFlow") { MutableStateFlow<Boolean>(false) }
    private val guessWhatSelectWordFlow = ludoRoom.platform.getOrCreateStateFlow("guessWhatSelectWord") { MutableStateFlow<GuessWhatSelectWordModel?>(null) }
    private val guessWhatAnswerFlow = ludoRoom.platform.getOrCreateStateFlow("guessWhatAnswerFlow") { MutableStateFlow<GuessWhatAnswerModel?>(null) }
    private val guessWhatResultFlow = ludoRoom.platform.getOrCreateStateFlow("guessWhatResultFlow") { MutableStateFlow<GuessWhatResultModel?>(null) }

    /**
     * These getters return the backing flow instances. pkProgress, the contributor lists and
     * pkResult are typed read-only, while the card and guessWhat getters keep the mutable inferred
     * type.
     */
    val redCardEnd get() = redCardEndFlow
    val blueCardEnd get() = blueCardEndFlow
    val pkProgress: StateFlow<PKCamp?> get() = pkProgressFlow
    val redContributeUsers: StateFlow<List<PKContributeUser>> get() = redContributeUsersFlow
    val blueContributeUsers: StateFlow<List<PKContributeUser>> get() = blueContributeUsersFlow
    val pkResult: StateFlow<PKResultModel?> get() = pkResultFlow
    /**
     * The rocket flow is a MutableStateFlow exposed as a SharedFlow, so equal consecutive values
     * are not delivered twice.
     */
    val rocketBox: SharedFlow<Boolean> get() = rocketBoxFlow
    val guessWhatSelectWord get() = guessWhatSelectWordFlow
    val guessWhatAnswer get() = guessWhatAnswerFlow
    val guessWhatResult get() = guessWhatResultFlow


    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The prop-center pull is handed to repeatOnLoginSuccess rather than called once here.
        ludoRoom.repeatOnLoginSuccess {
            MineLorManager.getInstance().pullPropCenterState()
        }
        ludoRoom.lifecycleScope.launch {

            // ludoRoom is the lifecycle owner for every observer registered in this block.
            EventBus2.observeRoomTyped("130", PKCamp::class.java).observe(ludoRoom) {
                pkProgressFlow.value = (it)
                // Each score entry is routed by its camp, and entries with a camp other than 1 or
                // 2 change nothing.
                it.pkTopUserScoreList.forEach { tus ->
                    updateContributeUsers(tus.camp, tus.tops)
                }
            }

            EventBus2.observeRoomTyped("134", PKResultModel::class.java).observe(ludoRoom) {
                pkResultFlow.value = (it)
            }
            EventBus2.observeRoomTyped("151", PKCardWrapper::class.java).observe(ludoRoom) { pc ->
                when (pc.camp) {
                    // Only camps 1 and 2 are stored, and any other camp value is dropped.
                    1 -> redCardEndFlow.value = pc //红
                    2 -> blueCardEndFlow.value = pc //蓝
                }
            }
            EventBus2.observeRoom("148").observe(ludoRoom) {
                // tryEmit on a StateFlow always succeeds, and any payload that is not exactly true
                // becomes false.
                rocketBoxFlow.tryEmit(it == true)
            }

            //你画我猜开始选词。
            EventBus2.observeRoomTyped("156", GuessWhatSelectWordModel::class.java).observe(ludoRoom) {
                guessWhatSelectWordFlow.value = it
            }
            //你画我猜答题中。
            EventBus2.observeRoomTyped("157", GuessWhatAnswerModel::class.java).observe(ludoRoom) {
                guessWhatAnswerFlow.value = it
            }
            //你画我猜结题结束。
            EventBus2.observeRoomTyped("158", GuessWhatResultModel::class.java).observe(ludoRoom) {
                guessWhatResultFlow.value = it
            }
        }

        // Red and blue each get their own collector, so their end timers run independently.
        listOf(redCardEndFlow, blueCardEndFlow).forEach {
            ludoRoom.lifecycleScope.launch {
                // collectLatest cancels a pending dispatch when a newer card arrives for the same
                // camp, so only the latest card can produce an end message. Cards with no time
                // left are skipped.
                it.filterNotNull().filter { pcw -> pcw.getRealLeftTime() > 0 }.collectLatest {
                    dispatchPKCardEndMessage(it)
                }
            }
        }
    }

    /**
     * Waits out the card's remaining time, then emits a type 25 chat item with isEnd set, but only
     * if the card still belongs to the current open PK game.
     */
    private suspend fun dispatchPKCardEndMessage(pkCardWrapper: PKCardWrapper) {
        val currentGame = GameManager.getGame(Game.GameType.GAME_PK, PKGame::class)
        // Waits for the shorter of the card time and the game time, falling back to 100 when no PK
        // game exists. For example, a card left time of 30000 and a game left time of 12000 waits
        // 12000.
        delay(pkCardWrapper.getRealLeftTime().coerceAtMost(currentGame?.realLeftTime ?: 100))
        // 俩个局 的时间可能有误差，要取最接近结束留言的那个
        val currentGame2 = GameManager.getGame(Game.GameType.GAME_PK, PKGame::class)
        val open = currentGame2?.isOpen() == true
        // Both the pkId match and the open check are needed, so a card from an earlier PK, or a
        // closed PK, posts nothing.
        if (pkCardWrapper.pkId == currentGame2?.pkid && open) {
            RoomChatModel().also {
                it.type = 25
                it.game = ChatItemUsePKCard(
                    isEnd = true,
                    camp = pkCardWrapper.camp,
                    card = pkCardWrapper.card,
                    pkId = pkCardWrapper.pkId
                )
            }.also { chatModel ->
                chatModel.dispatchRoomChatMessage(ludoRoom)
            }
        }
    }

    /**
     * Each update replaces the whole list for that camp.
     */
    private fun updateContributeUsers(camp: Int, userList: List<PKContributeUser>) {
        when (camp) {
            1 -> redContributeUsersFlow.value = (userList)
            2 -> blueContributeUsersFlow.value = (userList)
        }
    }
}
