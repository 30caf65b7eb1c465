package com.norrira.ludochat.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import app.room.host.AppContextProvider
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomIncludeRoomMicItemBinding
import com.norrira.ludochat.ext_fun.bindScoreboard
import com.norrira.ludochat.ext_fun.bindScoreboardWithTeamColor
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.makeInvisible
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.manager.mic.model.MicModel
import com.norrira.ludochat.model.MicInfo
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.view.adapter.mic.IPK
import com.norrira.ludochat.view.lifecycle.CommonLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ui.DoubleClickGuard

/**
 * One mic seat of the room: the seat's head (the user's photo, or the free, locked or guide icon),
 * the user's name, the mute mark and the gift scoreboard. The adapters give it the host page
 * (initItemMic), its seat and listener (setParameters) and the seat's MicInfo LiveData
 * (setMicInformation); from then on every MicInfo change is drawn through freeMic, lockMic,
 * busyMic or guideMic, which subclasses extend. micState: 1 locked, 2 busy, 3 (or 0) free,
 * 4 reserved by the mic guide.
 */
open class ItemMicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), LifecycleOwner {

    interface OnMicListener {
        fun onClick(position: Int, micStatus: Int)

        fun onScoreboardClick(user: RoomUserModel) {}

        /** A control of the video seat (power off, add video) was clicked. */
        fun onVideoChildElementClick(viewId: Int) {}
    }

    val bind: RoomIncludeRoomMicItemBinding =
        RoomIncludeRoomMicItemBinding.inflate(LayoutInflater.from(context), this)

    private val commonLifecycle = CommonLifecycle()

    override val lifecycle: Lifecycle
        get() = commonLifecycle.lifecycle

    open var onMicListener: OnMicListener? = null

    /** The seat's position in the mic list; -1 until setParameters runs. */
    var micPosition: Int = -1
        private set

    var micState: Int = 3
        private set

    protected var mIsPreviewModel: Boolean = false

    /** Read on every scoreboard value: the gift scoreboard shows only while its game is open. */
    val currentEnableScoreboard: Boolean
        get() = GameManager.isGameTypeEnabled(Game.GameType.GAME_SCOREBOARD)

    private var itemMicHostPage: AppContextProvider? = null
    private var micModel: MicModel? = null
    private var micInfoLiveData: LiveData<MicInfo>? = null
    private var onMicStateChange: ((Int) -> Unit)? = null
    private var scoreboardJob: Job? = null
    private var lastScore: Long = 0

    init {
        clipChildren = false
        val seatClick = object : DoubleClickGuard() {
            override fun onNoDoubleClick(view: View) {
                // A seat that has not been set up yet ignores clicks.
                if (micPosition != -1) {
                    onMicListener?.onClick(micPosition, micState)
                }
            }
        }
        bind.roomMicItemHead.setOnClickListener(seatClick)
        bind.roomMicGuideHead.setOnClickListener(seatClick)
        bind.llScoreboardView.setOnClickListener {
            micInfoLiveData?.value?.user?.let { user -> onMicListener?.onScoreboardClick(user) }
        }
    }

    fun initItemMic(itemMicHostPage: AppContextProvider) {
        this.itemMicHostPage = itemMicHostPage
    }

    open fun setParameters(
        micListPosition: Int,
        micListener: OnMicListener,
        micModel: MicModel,
        isPreviewModel: Boolean
    ) {
        micPosition = micListPosition
        onMicListener = micListener
        this.micModel = micModel
        mIsPreviewModel = isPreviewModel
    }

    /**
     * Binds the seat's data. When the view is already attached the observers move to the new
     * LiveData at once; otherwise they start on attach.
     */
    fun setMicInformation(micInfo: LiveData<MicInfo>) {
        micInfoLiveData?.removeObservers(this)
        micInfoLiveData = micInfo
        micInfo.value?.let { updateMic(it) }
        if (isAttachedToWindow) {
            initBus()
        }
    }

    fun setOnMicStateChange(onChange: (Int) -> Unit) {
        onMicStateChange = onChange
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        commonLifecycle.create()
        initBus()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        commonLifecycle.destroy()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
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

    /**
     * Observes the seat while attached. Preview seats draw their data but follow no scoreboard.
     */
    open fun initBus() {
        val micInfo = micInfoLiveData ?: return
        micInfo.removeObservers(this)
        micInfo.observe(this) { updateMic(it) }
        scoreboardJob?.cancel()
        if (mIsPreviewModel) {
            bind.scoreViewGroup.hideView()
            return
        }
        scoreboardJob = lifecycleScope.launch {
            micInfo.asFlow()
                .map { mic ->
                    val score = mic.giftScore
                    // The switcher animates only when the score changed since the last value.
                    val showNext = score != lastScore
                    lastScore = score
                    Triple(showNext, mic.user?.uid ?: 0L, score)
                }
                .distinctUntilChanged()
                .collect(ScoreboardCollector(this@ItemMicView))
        }
    }

    private fun updateMic(mic: MicInfo) {
        micPosition = mic.position
        val changed = mic.micState != micState
        micState = mic.micState
        when (mic.micState) {
            1 -> lockMic()
            2 -> busyMic(mic)
            4 -> guideMic()
            else -> freeMic()
        }
        if (changed) {
            onMicStateChange?.invoke(micState)
        }
    }

    /** Clears what a user or the guide left on the seat. */
    private fun resetSeat() {
        bind.roomMicGuideHead.hideView()
        bind.ivMicGuideFinger.hideView()
        bind.roomMicItemMute.hideView()
        bind.scoreViewGroup.hideView()
        bind.roomMicItemHead.showView()
    }

    open fun freeMic() {
        resetSeat()
        micMaskDrawable(false)
        bind.roomMicItemName.text = (micPosition + 1).toString()
        bind.roomMicItemName.background = null
    }

    open fun lockMic() {
        resetSeat()
        micMaskDrawable(true)
        bind.roomMicItemName.text = (micPosition + 1).toString()
        bind.roomMicItemName.background = null
    }

    /** The empty seat's artwork: the lock when the seat is locked, else the free seat. */
    open fun micMaskDrawable(isLock: Boolean) {
        bind.roomMicItemHead.setImageResource(if (isLock) R.drawable.room_ic_room_mic_lock else R.drawable.room_ic_room_mic_free)
    }

    open fun busyMic(mic: MicInfo) {
        resetSeat()
        val user = mic.user
        GlideUtil.loadCircleAvatar(context, user?.headPhoto, bind.roomMicItemHead, null)
        bind.roomMicItemName.text = user?.name.orEmpty()
        // The seat is shown muted when the room muted it or the user has no speaking right.
        if (mic.micMuteSomeOne) {
            bind.roomMicItemMute.showView()
        }
    }

    /** A seat reserved by the mic guide: the guide head with the pointing finger. */
    open fun guideMic() {
        resetSeat()
        bind.roomMicItemHead.makeInvisible()
        bind.roomMicGuideHead.showView()
        bind.ivMicGuideFinger.showView()
        bind.roomMicItemName.text = (micPosition + 1).toString()
    }

    /**
     * Shows the scoreboard of the seat's user; a value for another uid (the seat changed hands)
     * is ignored.
     */
    fun setUserScore(isShowNext: Boolean, uid: Long, score: Long) {
        val seatUser = micInfoLiveData?.value?.user?.uid ?: 0L
        if (micState != 2 || uid == 0L || uid != seatUser) {
            bind.scoreViewGroup.hideView()
            return
        }
        bind.scoreViewGroup.showView()
        if (micModel is IPK) {
            bindScoreboardWithTeamColor(bind.tvScoreboard, bind.llScoreboardView, score, isShowNext)
        } else {
            bindScoreboard(bind.tvScoreboard, bind.llScoreboardView, score, isShowNext)
        }
    }

    /** Only PK seats have a team; any other seat counts as blue. */
    fun isInRedTeam(): Boolean = (micModel as? IPK)?.isInRedTeam(micPosition) == true

    /** The background of a scoreboard with points. */
    fun getScoreBoardDrawable(): Drawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = dpToPxInt(10).toFloat()
        setStroke(dpToPxInt(1), getColor(R.color.room_color_2F94A5))
        setColor(Color.WHITE)
    }

    /** The name background that marks the viewer's own seat. */
    protected fun getNormalNameSelectDrawable(): Drawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = dpToPxInt(8).toFloat()
        setColor(NAME_SELECT_COLOR)
    }

    companion object {
        /** The seat's height and width in px, as the mic adapters lay seats out. */
        @JvmField
        val DEFAULT_HEIGHT: Int = dpToPxInt(90)

        @JvmField
        val ITEM_MIC_VIEW_WIDTH: Int = dpToPxInt(72)

        private const val NAME_SELECT_COLOR = 0x66000000
    }
}

/**
 * The seat's log tag and its instance in the logs, e.g. "ItemMicView[12345]", as the seat's Glide
 * targets (BusyMicViewTarget, GuideMicViewTarget) write them. Extensions, so that a subclass's own
 * private TAG (UndercoverMicView) stays its own.
 */
val ItemMicView.TAG: String
    get() = "ItemMicView"

val ItemMicView.VIEW_IDENTITY_CODE: String
    get() = "${TAG}[${hashCode()}]"
