/*
 * Renders one seat of an undercover game over a nested mic view: the ready mark, out and safe-zone
 * marks, the speaking wave, the PK icon, a vote button and up to five voted seat numbers. The view
 * is its own lifecycle owner. It is created on attach, destroyed on detach, and started or paused
 * with window visibility, so work launched in its lifecycleScope lives only while it is attached.
 * initView has to run before attach, because initBus reads the stored mic LiveData and preview
 * flag only at attach time. Each update first clears every undercover element, dispatches on seat
 * state (locked, busy, free) and then on game phase, and the chosen phase method re-shows only
 * what applies.
 */
package com.norrira.ludochat.view.undercover

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.getColor
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import app.room.RoomRepo
import app.room.host.AppContextProvider
import com.raldelor.logtools.LogTools
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomViewUndercoverMicBinding
import com.norrira.ludochat.ext_fun.getString
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.manager.mic.model.MicModel
import com.norrira.ludochat.model.MicInfo
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.UndercoverGame
import com.norrira.ludochat.view.CustomStrokeTextView
import com.norrira.ludochat.view.ItemMicView
import com.norrira.ludochat.view.lifecycle.CommonLifecycle
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.undercover.vote.IUndercoverPKVoteUI
import com.norrira.ludochat.view.undercover.vote.IUndercoverVoteStrategy
import com.norrira.ludochat.view.undercover.vote.IUndercoverVoteUI
import com.norrira.proto.UndercoverOperate
import com.norrira.proto.UndercoverUser
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import tracking.SoundManager
import androidx.core.view.children

class ItemUndercoverMicView : ConstraintLayout, LifecycleOwner, IUndercoverVoteUI,
        IUndercoverPKVoteUI {

    /**
     * Inflated with this view as parent, so the mic view, vote button and vote-number row are
     * children of this ConstraintLayout, which initConstraint depends on.
     */
    val binding: RoomViewUndercoverMicBinding =
            RoomViewUndercoverMicBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Number of vote-number cells built in init. updateUndercoverVoteResultUI fills them by index,
     * so any vote past the fifth has no cell and is not drawn.
     */
    val maxVoteSize: Int = 5

    private val TAG = "ItemUndercoverMicView"

    /**
     * Backs the lifecycle exposed below. It is assigned at the end of init, before any attach or
     * visibility callback can reach it.
     */
    private val commonLifecycle: CommonLifecycle

    override val lifecycle: Lifecycle
        get() = commonLifecycle.lifecycle

    /**
     * Set by initView. initBus reads it at attach time, and several phase methods read its current
     * value later.
     */
    private var micInfoLiveData: LiveData<MicInfo>? = null

    /**
     * Set by initView. In preview mode no game is passed to the dispatchers, so the operate is
     * null and every dispatch falls to its else branch, leaving the undercover UI hidden.
     */
    private var isPreviewModel: Boolean = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr)

    init {
        clipChildren = false

        // Builds a fixed pool of 18dp square number cells with 2dp side margins. Afterwards only
        // their text, background and visibility change.
        repeat(maxVoteSize) {
            binding.llUndercoverVoteResult.addView(CustomTextView(context).apply {
                textSize = 11f
                setTextColor(Color.WHITE)
                gravity = Gravity.CENTER
            }, LinearLayout.LayoutParams(dpToPxInt(18), dpToPxInt(18)).apply {
                setMargins(dpToPxInt(2), 0, dpToPxInt(2), 0)
                gravity = Gravity.CENTER_VERTICAL
            })
        }

        commonLifecycle = CommonLifecycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The lifecycle is created before initBus launches its collectors. destroy() on detach
        // moves it to DESTROYED, which cancels those coroutines and removes LiveData observers
        // tied to this owner.
        commonLifecycle.create()
        // Runs on every attach and takes micInfoLiveData and isPreviewModel as they are at that
        // moment.
        initBus()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        commonLifecycle.destroy()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // VISIBLE raises the lifecycle to resumed, and INVISIBLE or GONE drops it back, so
        // lifecycle-aware LiveData observers get updates only while the window is visible.
        when (visibility) {
            VISIBLE -> {
                commonLifecycle.start()
                commonLifecycle.resume()
            }

            INVISIBLE, GONE -> {
                commonLifecycle.pause()
                commonLifecycle.stop()
            }
        }
    }


    // micState passed on: 1 = locked, 2 = busy, 3 = free
    internal fun busyMicUI(
        micInfo: MicInfo?,
        undercoverGame: UndercoverGame?,
    ) {
        // Handles a seat with a user (state 2). The Create, RoundVote and RoundVoteResult phases,
        // plus any unknown or null phase, also hide the speaking wave. RoundStart leaves the wave
        // to inRoundStartMicUI, and RoundVoteShow and GameResult do not touch it here.
        val operate = undercoverGame?.operate
        // micOrder in the log is position + 1, the 1-based seat number that the game data uses.
        LogTools.logError(TAG) { "busyMicUI operate:$operate, micOrder:${(micInfo?.position ?: 0) + 1},micInfo:$micInfo, undercoverGame:$undercoverGame" }
        when (operate) {
            UndercoverOperate.Create -> {
                hideUndercoverWave()
                inCreateMicUI(undercoverGame, 2, micInfo)
            }

            UndercoverOperate.RoundStart -> {
                inRoundStartMicUI(undercoverGame, 2, micInfo)
            }

            UndercoverOperate.RoundVote -> {
                hideUndercoverWave()
                inRoundVoteMicUI(undercoverGame, 2, micInfo)
            }

            UndercoverOperate.RoundVoteShow -> inRoundVoteShowMicUI(undercoverGame,
                2,
                micInfo)

            UndercoverOperate.RoundVoteResult -> {
                hideUndercoverWave()
                inRoundVoteResultMicUI(undercoverGame, 2, micInfo)
            }

            UndercoverOperate.GameResult -> {
                inGameResultMicUI(undercoverGame, 2, micInfo)
            }

            else -> {
                hideUndercoverWave()
                hideAllUI()
            }
        }
    }

    /**
     * Same phase dispatch as busyMicUI, passing state 3 and hiding no wave. initBus sends every
     * state other than 1 or 2 here.
     */
    internal fun freeMicUI(
        micInfo: MicInfo?,
        undercoverGame: UndercoverGame?,
    ) {
        val operate = undercoverGame?.operate
        LogTools.logError(TAG) { "freeMicUI operate:$operate, micOrder:${(micInfo?.position ?: 0) + 1}, micInfo:$micInfo, undercoverGame:$undercoverGame" }
        when (operate) {
            UndercoverOperate.Create -> {
                inCreateMicUI(undercoverGame, 3, micInfo)
            }

            UndercoverOperate.RoundStart -> {
                inRoundStartMicUI(undercoverGame, 3, micInfo)
            }

            UndercoverOperate.RoundVote -> {
                inRoundVoteMicUI(undercoverGame, 3, micInfo)
            }

            UndercoverOperate.RoundVoteShow -> inRoundVoteShowMicUI(undercoverGame,
                3,
                micInfo)

            UndercoverOperate.RoundVoteResult -> {
                inRoundVoteResultMicUI(undercoverGame, 3, micInfo)
            }

            UndercoverOperate.GameResult -> {
                inGameResultMicUI(undercoverGame, 3, micInfo)
            }

            else -> {
                hideAllUI()
            }
        }
    }

    /**
     * Same phase dispatch, passing state 1 for a locked seat.
     */
    internal fun lockMicUI(
        micInfo: MicInfo?,
        undercoverGame: UndercoverGame?,
    ) {
        val operate = undercoverGame?.operate
        LogTools.logError(TAG) { "lockMicUI operate:$operate, micOrder:${(micInfo?.position ?: 0) + 1},micInfo:$micInfo, undercoverGame:$undercoverGame" }
        when (operate) {
            UndercoverOperate.Create -> {
                inCreateMicUI(undercoverGame, 1, micInfo)
            }

            UndercoverOperate.RoundStart -> {
                inRoundStartMicUI(undercoverGame, 1, micInfo)
            }

            UndercoverOperate.RoundVote -> {
                inRoundVoteMicUI(undercoverGame, 1, micInfo)
            }

            UndercoverOperate.RoundVoteShow -> inRoundVoteShowMicUI(undercoverGame,
                1,
                micInfo)

            UndercoverOperate.RoundVoteResult -> {
                inRoundVoteResultMicUI(undercoverGame, 1, micInfo)
            }

            UndercoverOperate.GameResult -> {
                inGameResultMicUI(undercoverGame, 1, micInfo)
            }

            else -> {
                hideAllUI()
            }
        }
    }

    private fun initBus() {
        // Drops observers that this view registered on the LiveData during an earlier preview-mode
        // attach, so repeated attaches do not stack observers.
        micInfoLiveData?.removeObservers(this@ItemUndercoverMicView)
        if (!isPreviewModel) {
            lifecycleScope.launch {
                // combine emits once both sources have emitted, and again whenever either changes,
                // pairing the latest game with the latest seat. If getGameFlow returns null,
                // nothing is collected. If no LiveData was set, the empty flow makes combine
                // finish without emitting.
                GameManager.getGameFlow<UndercoverGame>(Game.GameType.GAME_UNDERCOVER)?.combine(micInfoLiveData?.asFlow()
                    ?: emptyFlow()) { undercoverGame: UndercoverGame?, micInfo: MicInfo -> undercoverGame to micInfo }
                    ?.collect { (undercoverGame: UndercoverGame?, micInfo: MicInfo) ->
                        hideAllUI()
                        // An empty seat passes uid 0.
                        updateUndercoverMicOrderUI(micInfo.position, micInfo.user?.uid ?: 0)
                        // For example, a busy seat in RoundStart keeps its wave for
                        // inRoundStartMicUI to decide. A free seat in RoundStart, or a busy seat
                        // in any other phase, loses it here.
                        if (2 != micInfo.micState || undercoverGame?.operate != UndercoverOperate.RoundStart) {
                            // 如果不是 BUSY，或者不是圓桌談話狀態，隱藏話筒波浪
                            hideUndercoverWave()
                        }

                        when (micInfo.micState) {
                            2 -> {
                                busyMicUI(micInfo, undercoverGame)
                            }

                            1 -> {
                                lockMicUI(micInfo, undercoverGame)
                            }

                            else -> {
                                freeMicUI(micInfo, undercoverGame)
                            }
                        }
                    }
            }

            lifecycleScope.launch {
                // A second collector, independent of the first, tracks the component's player
                // list. It reads the game as a current snapshot from GameManager rather than from
                // a flow.
                getUndercoverComponent()?.observePlayers()?.collectLatest {
                    val undercoverGame = GameManager.getGame(Game.GameType.GAME_UNDERCOVER,
                        UndercoverGame::class)
                    val micInfo = micInfoLiveData?.value
                    // An empty seat looks up uid -1.
                    val userId = micInfo?.user?.uid ?: -1
                    val currentVoteUser =
                            it?.firstOrNull { it1 -> it1.userid == userId }
                    // The ready mark shows only in the Create phase, for a seat whose user is a
                    // listed player, and status 1 means ready. Both this collector and
                    // inCreateMicUI set the mark, so whichever runs last decides what shows.
                    if (undercoverGame?.operate == UndercoverOperate.Create && currentVoteUser != null) {
                        updateReadyUI(currentVoteUser.status == 1)
                    } else {
                        hideReadyUI()
                    }
                }
            }
        } else {
            // Preview mode observes only the seat LiveData, which delivers while the lifecycle is
            // started, and passes a null game to the dispatchers.
            micInfoLiveData?.observe(this@ItemUndercoverMicView) { micInfo ->
                updateUndercoverMicOrderUI(micInfo.position, micInfo.user?.uid ?: 0)
                hideAllUI()
                if (2 != micInfo.micState) {
                    // 如果不是 BUSY，隱藏話筒波浪
                    hideUndercoverWave()
                }
                when (micInfo.micState) {
                    2 -> {
                        busyMicUI(micInfo, null)
                    }

                    1 -> {
                        lockMicUI(micInfo, null)
                    }

                    else -> {
                        freeMicUI(micInfo, null)
                    }
                }
            }
        }
    }

    private fun getCurrentUndercoverUser(
        micState: Int,
        undercoverGame: UndercoverGame?,
        micInfo: MicInfo?,
    ): UndercoverUser? {
        // Matches a player to this seat by 1-based micorder, so position 2 looks for micorder 3,
        // and a null micInfo looks for micorder 0. For a busy seat with a user, the uid must also
        // match, so a player listed at that micorder with a different uid is not taken. Other
        // states match by micorder alone.
        val currentVoteUser = undercoverGame?.users?.firstOrNull {
            var result = it.micorder == (micInfo?.position ?: -1) + 1
            val userId = it.userid == (micInfo?.user?.uid ?: -1)
            if (micState == 2 && micInfo?.user != null) {
                result = result && userId
            }
            result
        }
        return currentVoteUser
    }

    private fun getUndercoverComponent() =
            RoomRepo.platform?.session?.undercoverComponent2

    private fun guideMicUI(
        micInfo: MicInfo?,
        undercoverGame: UndercoverGame?,
    ) {
        hideUndercoverWave()
    }

    private fun inCreateMicUI(
        undercoverGame: UndercoverGame?,
        micState: Int,
        micInfo: MicInfo?,
    ) {
        // Only a busy seat can show ready. The creator of the game sees ready exactly on the seat
        // its own uid occupies. Anyone else sees ready on a seat when the component's player list
        // has an entry at its micorder, whatever that entry's status. For example, a non-creator
        // viewing position 0 sees ready if a player has micorder 1.
        hideAllUI()
        if (micState == 2) {
            val accountManager = AccountManager
            val isCurrentUserReady =
                    if (undercoverGame != null && accountManager.selfUid == undercoverGame.createByUid) {
                        micInfo?.user?.uid == accountManager.selfUid
                    } else {
                        isCurrentMicUserReady((micInfo?.position ?: -1) + 1)
                    }
            updateReadyUI(isCurrentUserReady)
        } else {
            hideReadyUI()
        }
    }

    private fun inGameResultMicUI(
        undercoverGame: UndercoverGame?,
        micState: Int,
        micInfo: MicInfo?,
    ) {
        // The game result phase passes isGameResultState true, so the identity is shown even for
        // players who are neither out nor safe. The win mark then comes from winnerRole.
        val currentUndercoverUser = getCurrentUndercoverUser(micState, undercoverGame, micInfo)

        hideAllUI()
        // 安全区域 或 淘汰状态
        showOutOrRunwayUIIfNeed(currentUndercoverUser, true)
        binding.undercoverMicView.showWinUIIfNeed(micState,
            undercoverGame?.winnerRole,
            currentUndercoverUser)
    }

    private fun inRoundStartMicUI(
        undercoverGame: UndercoverGame?,
        micState: Int,
        micInfo: MicInfo?,
    ) {
        val currentUndercoverUser = getCurrentUndercoverUser(micState, undercoverGame, micInfo)

        hideAllUI()

        // 安全区域 or 淘汰状态
        showOutOrRunwayUIIfNeed(currentUndercoverUser, false)
        // The wave shows only on a busy seat whose player's micorder equals roundMicOrder. For
        // example, roundMicOrder 4 lights the busy seat holding micorder 4 and hides the wave on
        // every other seat.
        if (currentUndercoverUser != null
            && undercoverGame?.roundMicOrder == currentUndercoverUser.micorder
            && micState == 2
        ) {
            showUndercoverWave()
        } else {
            hideUndercoverWave()
        }
        // PK 玩家
        if (currentUndercoverUser != null &&
            isPKUser(undercoverGame, currentUndercoverUser.userid)
        ) {
            showPKIcon()
        } else {
            hidePKIcon()
        }
    }

    private fun inRoundVoteMicUI(
        undercoverGame: UndercoverGame?,
        micState: Int,
        micInfo: MicInfo?,
    ) {
        // Here the player is only used for the log.
        val currentUndercoverUser = getCurrentUndercoverUser(micState, undercoverGame, micInfo)

        LogTools.logError(TAG) { "inRoundVoteMicUI micOrder:${(micInfo?.position ?: -1) + 1}, micState:$micState,currentUndercoverUser:$currentUndercoverUser" }

        // The vote phase UI is handed to a strategy chosen from this view, the seat and the game.
        // The strategy receives this view through the vote UI interfaces it implements. No
        // hideAllUI runs here, because the initBus collector has already cleared the seat.
        val strategy = IUndercoverVoteStrategy.getStrategy(this, micInfo, undercoverGame)
        strategy.initUI(micState, micInfo, undercoverGame)
    }

    private fun inRoundVoteResultMicUI(
        undercoverGame: UndercoverGame?,
        micState: Int,
        micInfo: MicInfo?,
    ) {
        val currentUndercoverUser = getCurrentUndercoverUser(micState, undercoverGame, micInfo)

        hideAllUI()
        showOutOrRunwayUIIfNeed(currentUndercoverUser)
        // PK 玩家
        if (currentUndercoverUser != null &&
            isPKUser(undercoverGame, currentUndercoverUser.userid)
        ) {
            showPKIcon()
        } else {
            hidePKIcon()
        }
    }

    private fun inRoundVoteShowMicUI(
        undercoverGame: UndercoverGame?,
        micState: Int,
        micInfo: MicInfo?,
    ) {
        val currentUndercoverUser = getCurrentUndercoverUser(micState, undercoverGame, micInfo)

        // Clears the seat, then shows the out or safe mark and the PK icon, then this seat's vote
        // numbers.
        hideAllUI()
        // 显示安全区域
        showOutOrRunwayUIIfNeed(currentUndercoverUser)
        // 显示 PK 玩家或隐藏 PK
        if (currentUndercoverUser != null &&
            isPKUser(undercoverGame, currentUndercoverUser.userid)
        ) {
            showPKIcon()
        } else {
            hidePKIcon()
        }

        // 显示自己麦位的投票标识
        if (currentUndercoverUser != null) {
            val roundVotes =
                    undercoverGame?.votes ?: emptyList()
            val undercoverUserList = undercoverGame?.users ?: emptyList()
            // The vote entry is looked up by the LiveData's current position plus one, not by the
            // micInfo argument.
            val roundVoteResult = roundVotes.firstOrNull {
                it.micorder == (micInfoLiveData?.value?.position ?: -1) + 1
            }

            // For example, an entry for micorder 2 with voteMicList [3, 5] makes two number cells
            // show 3 and 5. A missing entry gives an empty list, which hides the row.
            val list = roundVoteResult?.voteMicList ?: emptyList()
            updateUndercoverVoteResultUI(undercoverUserList, list)
        }
    }

    private fun isCurrentMicUserReady(micOrder: Int): Boolean {
        // True as soon as any player entry has this micorder. A null component or player list
        // gives false.
        val currentReadyUser =
                getUndercoverComponent()?.observePlayers()?.value?.firstOrNull {
                    it.micorder == micOrder
                }
        return currentReadyUser != null
    }

    private fun isPKUser(
        undercoverGame: UndercoverGame?,
        userId: Long,
    ): Boolean {
        // A null game or a null pkMics gives -1, which means not a PK user.
        val pkIndex = undercoverGame?.pkMics?.indexOfFirst {
            it.userid == userId
        } ?: -1
        return pkIndex >= 0
    }

    private fun showGameIdentityIfNeed(user: UndercoverUser?) {
        binding.undercoverMicView.showGameIdentityIfNeed(user)
    }

    // status 2: out of the game, 3: in the safe zone
    private fun showOutOrRunwayUIIfNeed(
        user: UndercoverUser?,
        isGameResultState: Boolean = false,
    ) {
        // Status 2 shows the out mark and status 3 the safe-zone mark, each with the identity. Any
        // other status, or no player, runs hideAllUI and clears every element of this seat, so
        // callers show the PK icon and vote numbers only after this call.
        when (user?.status) {
            2 -> {
                LogTools.logError("UndercoverMicView") {
                    "showOutOrRunwayUI user:$user, micInfo:position->:${micInfoLiveData?.value?.position
                    },user -> ${micInfoLiveData?.value?.user?.name}"
                }
                // 显示出局标识
                showOutUI()
                showGameIdentityIfNeed(user)
            }

            3 -> {
                LogTools.logError("UndercoverMicView") {
                    "showOutOrRunwayUI user:$user, micInfo:position->:${micInfoLiveData?.value?.position
                    },user -> ${micInfoLiveData?.value?.user?.name}"
                }
                showRunwayUI()
                showGameIdentityIfNeed(user)
            }

            else -> {
                hideAllUI()
                if (isGameResultState) {
                    showGameIdentityIfNeed(user)
                }
            }
        }
    }

    internal fun updateUndercoverMicOrderUI(
        micIndex: Int,
        userId: Long,
    ) {
        // Forwards the 0-based seat index and the seat's uid to the nested mic view.
        binding.undercoverMicView.updateUndercoverMicOrderUI(micIndex, userId)
    }


    override fun showVoteUI(
        round: Int,
        currentUndercoverUser: UndercoverUser,
    ) {
        // Puts the vote button in its open state. A tap plays the click sound and chooses this
        // seat's player micorder as the target for the given round. With no component, a tap only
        // plays the sound.
        binding.tvUndercoverVote.updateVoteState()
        binding.tvUndercoverVote.showView()
        binding.tvUndercoverVote.clickWithTrigger {
            SoundManager.playClick()
            getUndercoverComponent()?.chooseTarget(round, currentUndercoverUser.micorder)
        }
        binding.tvUndercoverVote.text = getString(R.string.C_1490_0022)
        binding.tvUndercoverVote.setBackgroundResource(R.drawable.room_undercover_vote_bg)
    }

    override fun showVotingUI() {
        binding.tvUndercoverVote.showView()
        binding.tvUndercoverVote.updateVotingState()
        // The listener is removed, so taps while in the voting state submit nothing.
        binding.tvUndercoverVote.setOnClickListener(null)
        binding.tvUndercoverVote.text = getString(R.string.C_1490_0023)
        binding.tvUndercoverVote.setBackgroundResource(R.drawable.room_undercover_voting_bg)
    }


    override fun showPKIcon() {
        binding.undercoverMicView.showPKIcon()
    }

    override fun showOutOrRunwayUI(user: UndercoverUser?) {
        // Uses isGameResultState false, so a player who is neither out nor safe clears the whole
        // seat.
        showOutOrRunwayUIIfNeed(user)
    }

    private fun showOutUI() {
        binding.undercoverMicView.showOutUI()
    }

    internal fun hideUndercoverWave() {
        binding.undercoverMicView.hideUndercoverWave()
    }

    private fun showRunwayUI() {
        binding.undercoverMicView.showRunwayUI()
    }

    private fun showUndercoverWave() {
        binding.undercoverMicView.showUndercoverWave()
    }


    override fun showVoteResultUI(
        undercoverUserList: List<UndercoverUser>,
        voteMic: List<Int>,
    ) {
        // Shows the given seat numbers in this seat's number cells.
        updateUndercoverVoteResultUI(undercoverUserList, voteMic)
    }

    internal fun hideReadyUI() {
        binding.undercoverMicView.hideReadyUI()
    }

    override fun hideAllUI() {
        // Clears the nested view's undercover marks, the vote button, each number cell and then
        // the row itself.
        binding.undercoverMicView.hideAllUndercoverUI()
        binding.tvUndercoverVote.hideView()
        binding.llUndercoverVoteResult.children.forEach { it.visibility = GONE }
        binding.llUndercoverVoteResult.hideView()
    }

    override fun hidePKIcon() {
        binding.undercoverMicView.hidePKIcon()
    }

    private fun initConstraint(micIndex: Int) {
        // Starts from a clone of the current constraints, so only the horizontal anchors of the
        // three views change. For seats 0 to 2, the mic is pinned to the parent start and the
        // button and numbers sit after it. For seat 3 and up, the layout is mirrored, with the mic
        // at the parent end and the others before it. For example, micIndex 1 sits on the start
        // side and micIndex 4 on the end side.
        ConstraintSet().apply {
            clone(this@ItemUndercoverMicView)
            val topId = binding.undercoverMicView.id
            val bottomId = binding.tvUndercoverVote.id
            val undercoverVoteResultId = binding.llUndercoverVoteResult.id
            clear(topId, ConstraintSet.END)
            clear(topId, ConstraintSet.START)
            clear(bottomId, ConstraintSet.START)
            clear(bottomId, ConstraintSet.END)
            clear(undercoverVoteResultId, ConstraintSet.START)
            clear(undercoverVoteResultId, ConstraintSet.END)
            if (micIndex in 0..<3) {
                connect(topId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                connect(bottomId, ConstraintSet.START, topId, ConstraintSet.END)
                connect(undercoverVoteResultId, ConstraintSet.START, topId, ConstraintSet.END)
            } else {
                connect(topId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                connect(bottomId, ConstraintSet.END, topId, ConstraintSet.START)
                connect(undercoverVoteResultId, ConstraintSet.END, topId, ConstraintSet.START)
            }
            applyTo(this@ItemUndercoverMicView)
        }
    }

    internal fun updateReadyUI(isReady: Boolean) {
        binding.undercoverMicView.updateReadyUI(isReady)
    }

    fun initView(
        itemMicHostPage: AppContextProvider, micIndex: Int,
        micListener: ItemMicView.OnMicListener,
        micModel: MicModel,
        isPreviewModel: Boolean,
        micInfo: MutableLiveData<MicInfo>,
    ) {
        // Resets the seat and stores the preview flag and the LiveData that initBus reads on the
        // next attach. It then picks the constraint side, sets the seat order, and hands the host
        // page, listener, model and LiveData to the nested mic view.
        LogTools.logError("UndercoverMicView") { "initView" }
        hideAllUI()
        this.isPreviewModel = isPreviewModel
        micInfoLiveData = micInfo
        initConstraint(micIndex)
        updateUndercoverMicOrderUI(micIndex, micInfo.value?.user?.uid ?: 0)
        binding.undercoverMicView.initItemMic(itemMicHostPage)
        binding.undercoverMicView.setParameters(micIndex, micListener, micModel, isPreviewModel)
        binding.undercoverMicView.setMicInformation(micInfo)
    }

    private fun updateUndercoverVoteResultUI(
        undercoverUserList: List<UndercoverUser>,
        voteMic: List<Int>,
    ) {
        // An empty list hides the row and leaves the cells untouched.
        if (voteMic.isEmpty()) {
            binding.llUndercoverVoteResult.hideView()
            return
        }

        val currentUndercoverUser =
                undercoverUserList.firstOrNull { it.userid == AccountManager.selfUid }
        // Cell i shows voteMic[i], and cells with no matching entry are hidden. A number matching
        // the viewer's own player micorder gets the green background. For example, with voteMic
        // [3, 5] and the viewer at micorder 5, cell 0 shows 3 in the normal style, cell 1 shows 5
        // in green, and the other three cells are hidden.
        binding.llUndercoverVoteResult.children.forEachIndexed { index, view ->
            val micOrder = voteMic.getOrNull(index)

            if (micOrder != null) {
                val tvUndercoverVote = view as? TextView
                tvUndercoverVote?.text = micOrder.toString()
                val currentUserMicOrder = (currentUndercoverUser?.micorder ?: -1)
                tvUndercoverVote?.setBackgroundResource(
                    if (currentUserMicOrder == micOrder) R.drawable.room_undercover_mic_num_green
                    else R.drawable.room_undercover_mic_num
                )
                tvUndercoverVote?.visibility = VISIBLE
            } else {
                view.visibility = GONE
            }
        }

        binding.llUndercoverVoteResult.showView()
    }

    /**
     * Stroke and text colours for the open vote button set by showVoteUI.
     */
    fun CustomStrokeTextView.updateVoteState() {
        setStrokeColor(getColor(R.color.room_color_FFFFF08B))
        setTextColor(getColor(R.color.room_AB6E0F))
    }

    /**
     * Stroke and text colours for the voting state set by showVotingUI.
     */
    fun CustomStrokeTextView.updateVotingState() {
        setStrokeColor(getColor(R.color.room_color_1B9798))
        setTextColor(getColor(R.color.room_color_BDFEFF))
    }
}
