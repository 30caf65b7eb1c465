/*
 * Shows the center panel of an undercover word game: a top area (title animation, rule button,
 * countdown, the player's word or both words at the end) above a RecyclerView whose adapter
 * depends on the current game operation. When the view is attached it creates its own lifecycle
 * and registers with GameManager for undercover game updates, passing itself as the
 * LifecycleOwner. Each update first rebuilds the top area through updateTopUI and then replaces
 * the list adapter through switchAdapter. Window visibility moves that lifecycle between resumed
 * and stopped, and detaching destroys it.
 */
package com.norrira.ludochat.view.undercover

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Chronometer
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomViewUndercoverCenterBinding
import com.norrira.ludochat.ext_fun.applyFontTypeface
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.expandTouchArea
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.setOnChronometerCountdownTickListener
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.manager.component.game.undercover.UndercoverComponent2
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.UndercoverGame
import com.norrira.ludochat.model.game.isOutOrRunaway
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.view.undercover.vote.UndercoverUserState
import com.norrira.ludochat.ui.dialog.WebRuleDialog
import com.norrira.ludochat.ui.dialog.WeakProperty
import com.norrira.ludochat.utils.H5UrlHelper
import com.norrira.ludochat.view.adapter.mic.UndercoverCreateAdapter
import com.norrira.ludochat.view.adapter.mic.UndercoverDescriberAdapter
import com.norrira.ludochat.view.adapter.mic.UndercoverEliminatedAdapter
import com.norrira.ludochat.view.adapter.mic.UndercoverEndResultAdapter
import com.norrira.ludochat.view.adapter.mic.UndercoverNoneEliminatedAdapter
import com.norrira.ludochat.view.adapter.mic.UndercoverNoneVoteAdapter
import com.norrira.ludochat.view.adapter.mic.UndercoverPKAdapter
import com.norrira.ludochat.view.lifecycle.CommonLifecycle
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.proto.UndercoverOperate
import com.norrira.proto.UndercoverRole
import com.norrira.proto.UndercoverUser
import app.room.RoomRepo
import java.util.Locale
import com.norrira.ludochat.ext_fun.topFragment

/**
 * Implements LifecycleOwner so that it can be handed to GameManager.observeGame as the owner of
 * the observation.
 */
class ItemUndercoverCenterView : ConstraintLayout, LifecycleOwner {

    /**
     * Lifecycle state driven only by this view's attach, detach and window visibility callbacks
     * below.
     */
    private val commonLifecycle = CommonLifecycle()

    override val lifecycle: Lifecycle
        get() = commonLifecycle.lifecycle

    /**
     * The layout is inflated with this view as parent, so its child views live inside this
     * ConstraintLayout rather than in a separate root.
     */
    private val binding = RoomViewUndercoverCenterBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * Yields null when there is no platform or session, which makes the Create branch treat the
     * player list as empty.
     */
    private fun getUndercoverComponent(): UndercoverComponent2? {
        return RoomRepo.platform?.session?.undercoverComponent2
    }

    /**
     * Maps the game operation to the adapter for the center list; a null result is passed to
     * swapAdapter and leaves the list without an adapter.
     */
    private fun getCenterAdapter(undercoverGame: UndercoverGame): RecyclerView.Adapter<*>? {
        when (undercoverGame.operate) {
            UndercoverOperate.Create -> {
                // Linear search for the own uid; it stays -1 when the player list is missing or
                // does not contain this account, so isJoined becomes false.
                var myIndex = -1
                getUndercoverComponent()?.observePlayers()?.value?.apply {
                    for (index in indices) {
                        if (this[index].userid == AccountManager.selfUid) {
                            myIndex = index
                            break
                        }
                    }
                }
                val isJoined = myIndex >= 0
                // A null LiveData value counts as false, the same as an explicit false.
                val isFull = RoomStateStore.visibleLive.value == true
                // A missing startUser is replaced by an empty built user, so the adapter always
                // gets a non-null object.
                return UndercoverCreateAdapter(context, undercoverGame.startUser ?: UndercoverUser.newBuilder()
                    .build(), isJoined, isFull)
            }
            UndercoverOperate.RunAway -> return null
            UndercoverOperate.RoundStart -> {
                // The speaker is the user whose micorder equals roundMicOrder; when nobody
                // matches, an empty user is shown instead.
                val currentTalkUser =
                    undercoverGame.users.find { user: UndercoverUser -> user.micorder == undercoverGame.roundMicOrder }

                return UndercoverDescriberAdapter(
                    context,
                    undercoverGame.round,
                    currentTalkUser ?: UndercoverUser.newBuilder().build(),
                    undercoverGame.isParticipants
                )
            }
            UndercoverOperate.RoundVote -> {
                val voteMap = undercoverGame.votes
                val selfUser =
                    undercoverGame.users.find { user: UndercoverUser -> user.userid == AccountManager.selfUid }
                val outOrRunaway = isOutOrRunaway(selfUser)
                // The "no vote" list appears only while no votes exist and this account is a
                // spectator or is out or has run away; for example empty votes, isParticipants
                // true and an active self gives null.
                if (voteMap.isEmpty() && (!undercoverGame.isParticipants || outOrRunaway)) {
                    return UndercoverNoneVoteAdapter(context)
                }
                return null
            }
            UndercoverOperate.RoundVoteShow -> return null
            UndercoverOperate.RoundVoteResult -> {
                // Priority is an eliminated user with a positive id, then the PK list, then the
                // "nobody eliminated" list; for example showUser userid 0 with pkMics [3, 5] picks
                // the PK adapter.
                undercoverGame.showUser?.apply {
                    if (userid > 0L) {
                        return UndercoverEliminatedAdapter(context, this, undercoverGame.realLeftTime)
                    }
                }
                if (undercoverGame.pkMics.isNotEmpty()) {
                    return UndercoverPKAdapter(context, undercoverGame.pkMics, undercoverGame.realLeftTime)
                }

                return UndercoverNoneEliminatedAdapter(context, undercoverGame.realLeftTime)
            }
            UndercoverOperate.GameResult -> {
                val winnerRole = undercoverGame.winnerRole
                val over = undercoverGame.startUser ?: UndercoverUser.newBuilder()
                    .build()
                // Without a winner role the result phase shows an empty list.
                if (winnerRole != null) {
                    return UndercoverEndResultAdapter(context, winnerRole, over, undercoverGame.realLeftTime)
                }
                return null
            }
            else -> return null
        }
    }

    private fun initBus() {
        // The top area is updated before the adapter is swapped, on every undercover game update.
        GameManager.observeGame(Game.GameType.GAME_UNDERCOVER, this) { undercoverGame: UndercoverGame ->
            updateTopUI(undercoverGame)
            switchAdapter(undercoverGame)
        }
    }

    private fun switchAdapter(undercoverGame: UndercoverGame) {
        binding.rvUndercoverCenter.apply {
            suppressLayout(true)
            // The layout manager is created only once; prefetch is off and recycleChildrenOnDetach
            // returns children to the pool when the RecyclerView detaches.
            if (layoutManager == null) {
                layoutManager = object : LinearLayoutManager(context) {
                }.apply {
                    isItemPrefetchEnabled = false
                    recycleChildrenOnDetach = true
                }
            }
            // Passing true removes and recycles the views of the previous adapter instead of
            // keeping them for reuse.
            swapAdapter(getCenterAdapter(undercoverGame), true)
        }
    }

    /**
     * ivUndercoverCenterTitle2 and tvTime also belong to the participants group, so callers hide
     * one group before showing the other; reversing that order would hide the shared views again.
     */
    private fun updateCenterTopAudienceStyle(isVisible: Boolean) {
        binding.ivUndercoverCenterTitle2.isVisible = isVisible
        binding.tvDescContent2.isVisible = isVisible
        binding.tvTime.isVisible = isVisible
    }

    /**
     * Groups the end-of-game labels and both word containers.
     */
    private fun updateCenterTopGameResultStyle(isVisible: Boolean, ) {
        binding.tvSpy.isVisible = isVisible
        binding.flSpyWord.isVisible = isVisible
        binding.tvCivilian.isVisible = isVisible
        binding.flCivilianWord.isVisible = isVisible
    }

    /**
     * Shares ivUndercoverCenterTitle2 and tvTime with the audience group.
     */
    private fun updateCenterTopParticipantsStyle(isVisible: Boolean) {
        binding.ivUndercoverCenterTitle2.isVisible = isVisible
        binding.tvMyWord.isVisible = isVisible
        binding.tvDescContent.isVisible = isVisible
        binding.tvTime.isVisible = isVisible
    }

    /**
     * Restarts the countdown on every call: the old run is stopped and the plain tick listener
     * cleared before the countdown listener is installed.
     */
    private fun updateTimeUI(chronometer: Chronometer, leftTime: Long) {
        chronometer.stop()
        chronometer.setOnChronometerTickListener(null)
        chronometer.setOnChronometerCountdownTickListener { long ->
            text = when {
                long <= 0L -> {
                    stop()
                    "0s"
                }
                else -> {
                    "${String.format(Locale.ENGLISH, "%d", long / 1000)}s"
                }
            }
        }
        // Base lies leftTime milliseconds in the future, so the remaining time shrinks as
        // elapsedRealtime approaches it.
        chronometer.base = SystemClock.elapsedRealtime() + leftTime
        // A zero or negative leftTime never starts the chronometer and just shows "0s".
        if (leftTime > 0L) {
            chronometer.start()
        } else {
            chronometer.text = "0s"
        }
    }

    /**
     * Every group is hidden and the title shown first, so each operation branch starts from the
     * same state.
     */
    private fun updateTopUI(undercoverGame: UndercoverGame) {
        // Reset the top area before applying the state of the current operation
        updateCenterTopAudienceStyle(false)
        updateCenterTopParticipantsStyle(false)
        updateCenterTopGameResultStyle(false)
        // isResumeOnAttach is changed only when the title's visibility actually flips, and only if
        // the view is a LudoSVGAView.
        if (!binding.ivUndercoverCenterTitle.isVisible) {
            binding.ivUndercoverCenterTitle.isVisible = true
            (binding.ivUndercoverCenterTitle as? LudoSVGAView)?.apply {
                isResumeOnAttach = true
            }
        }
        when (undercoverGame.operate) {
            UndercoverOperate.Create -> {
                updateCenterTopAudienceStyle(false)
                updateCenterTopParticipantsStyle(false)
                updateCenterTopGameResultStyle(false)
                if (!binding.ivUndercoverCenterTitle.isVisible) {
                    binding.ivUndercoverCenterTitle.isVisible = true
                    (binding.ivUndercoverCenterTitle as? LudoSVGAView)?.apply {
                        isResumeOnAttach = true
                    }
                }
            }
            UndercoverOperate.RunAway -> {
                // do nothing
            }
            // All round phases hide the title, run the countdown and then choose the participant
            // or the audience layout.
            UndercoverOperate.RoundStart, UndercoverOperate.RoundVote, UndercoverOperate.RoundVoteShow, UndercoverOperate.RoundVoteResult -> {
                if (!binding.ivUndercoverCenterTitle.isGone) {
                    binding.ivUndercoverCenterTitle.isVisible = false
                    (binding.ivUndercoverCenterTitle as? LudoSVGAView)?.apply {
                        isResumeOnAttach = false
                    }
                }
                updateCenterTopGameResultStyle(false)
                updateTimeUI(binding.tvTime, undercoverGame.realLeftTime)

                val myUser =
                    undercoverGame.users.find { user: UndercoverUser -> user.userid == AccountManager.selfUid }
                // Only users whose status is ACTIVE or OUT see their own word; an unknown role
                // shows an empty word, and anyone else gets the audience layout.
                if (myUser != null && (myUser.status == UndercoverUserState.ACTIVE.state || myUser.status == UndercoverUserState.OUT.state)) {
                    when (myUser.role) {
                        UndercoverRole.Undercover -> {
                            binding.tvDescContent.text = undercoverGame.undercoverWord
                        }
                        UndercoverRole.Civilian -> {
                            binding.tvDescContent.text = undercoverGame.civilianWord
                        }
                        else -> {
                            binding.tvDescContent.text = ""
                        }
                    }
                    updateCenterTopAudienceStyle(false)
                    updateCenterTopParticipantsStyle(true)
                    // Selected state is what a marquee TextView needs in order to scroll long
                    // words.
                    binding.tvDescContent.isSelected = true
                } else {
                    updateCenterTopParticipantsStyle(false)
                    updateCenterTopAudienceStyle(true)
                }
            }
            // Both words are filled in before the result labels are made visible.
            UndercoverOperate.GameResult -> {
                binding.tvSpyWord.text = undercoverGame.undercoverWord
                binding.tvCivilianWord.text = undercoverGame.civilianWord
                if (!binding.ivUndercoverCenterTitle.isGone) {
                    binding.ivUndercoverCenterTitle.isVisible = false
                    (binding.ivUndercoverCenterTitle as? LudoSVGAView)?.apply {
                        isResumeOnAttach = false
                    }
                }
                updateCenterTopAudienceStyle(false)
                updateCenterTopParticipantsStyle(false)
                updateCenterTopGameResultStyle(true)
                binding.tvSpyWord.isSelected = true
                binding.tvCivilianWord.isSelected = true
            }
            else -> {
                updateCenterTopAudienceStyle(false)
                updateCenterTopParticipantsStyle(false)
                updateCenterTopGameResultStyle(false)
                if (!binding.ivUndercoverCenterTitle.isVisible) {
                    binding.ivUndercoverCenterTitle.isVisible = true
                    (binding.ivUndercoverCenterTitle as? LudoSVGAView)?.apply {
                        isResumeOnAttach = true
                    }
                }
            }
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Side padding is 72dp; tvTime gets a rectangle background with a 2dp radius and a 1dp stroke.
     */
    init {
        setPadding(dpToPxInt(72), 0, dpToPxInt(72), 0)
        binding.tvTime.paint.applyFontTypeface()
        binding.tvTime.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = 2f.dpToPx()
            setColor(getColor(R.color.room_color_133074))
            setStroke(dpToPxInt(1), getColor(R.color.room_color_69A3E4))
        }
        // The dialog reference is held through WeakProperty and captured by the listener, which
        // dismisses any previous dialog so only the newest rule dialog stays open.
        var ruleDialog by WeakProperty<WebRuleDialog>()
        val listener = OnClickListener {
            // When topFragment() returns null the click does nothing.
            topFragment()?.let { fragmentActivity ->
                val url = H5UrlHelper.whoSpyRulesUrl()
                ruleDialog?.dismiss()
                ruleDialog = WebRuleDialog.show(fragmentActivity, url)
            }
        }
        // The rule icon's touch area grows by 10dp on each axis.
        binding.ivUndercoverCenterRule.expandTouchArea(dx = dpToPxInt(10), dy = dpToPxInt(10))
        binding.ivUndercoverCenterRule.clickWithTrigger {
            listener.onClick(it)
        }
        // Labels get a trailing colon after the localized text.
        binding.tvSpy.text = "${R.string.C_1490_0028.getString3()}:"
        binding.tvCivilian.text = "${R.string.C_1490_0027.getString3()}:"
        // Runs the same reset as initUI, so the view shows its idle state before any game data
        // arrives.
        initUI()
    }

    /**
     * Public reset: shows the title and the rule button and hides all top groups.
     */
    fun initUI() {
        if (!binding.ivUndercoverCenterTitle.isVisible) {
            binding.ivUndercoverCenterTitle.isVisible = true
            (binding.ivUndercoverCenterTitle as? LudoSVGAView)?.apply {
                isResumeOnAttach = true
            }
        }
        updateCenterTopAudienceStyle(false)
        updateCenterTopParticipantsStyle(false)
        updateCenterTopGameResultStyle(false)
        if (!binding.ivUndercoverCenterRule.isVisible) {
            binding.ivUndercoverCenterRule.isVisible = true
            (binding.ivUndercoverCenterRule as? LudoSVGAView)?.apply {
                isResumeOnAttach = true
            }
        }
    }

    /**
     * The lifecycle is created before initBus, so the observer is registered with an owner that
     * already exists; each attach calls initBus again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        commonLifecycle.create()
        initBus()
    }

    /**
     * Destroying the lifecycle after super ends the owner's life on every detach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        commonLifecycle.destroy()
    }

    /**
     * Visible windows start and resume the lifecycle, and invisible or gone ones pause and stop
     * it; any other value is ignored.
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        when (visibility) {
            View.VISIBLE -> {
                commonLifecycle.start()
                commonLifecycle.resume()
            }
            View.INVISIBLE, View.GONE -> {
                commonLifecycle.pause()
                commonLifecycle.stop()
            }
            else -> {
                // do nothing
            }
        }
    }
}
