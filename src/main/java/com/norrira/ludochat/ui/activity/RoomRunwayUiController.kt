/*
 * Drives the room's floating runway UI: entrance banners for users who join, two big-gift runway
 * lanes backed by an overflow queue held in RoomService, the combo-send button with its vibration
 * and auto-hide timer, and the scrolling broadcast bar. Events arrive through LiveBus channels, a
 * mute LiveData and a room event flow; the resumed flag drops gift and broadcast messages while
 * the fragment is paused. Views come from ViewStubs that are inflated lazily on first use, so
 * every cleanup path checks whether a view exists before touching it. propHallLock resets all of
 * this state when the room changes or is hooked, and it never inflates anything while doing so.
 */
package com.norrira.ludochat.ui.activity

import com.norrira.ludochat.ext_fun.showBindFb
import com.norrira.ludochat.ext_fun.isRoomServiceReady
import app.eventbus.EventBus2
import com.norrira.ludochat.utils.RoomIdMapExt
import android.annotation.SuppressLint
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.ext_fun.setGone
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.util2.LocaleUtils
import app.broadcast.Prioritized
import com.raldelor.logtools.LogTools
import com.norrira.games.common.db.model.ShopConfigModel
import com.norrira.games.common.view.NumberFrameLayout
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomIncludeRoomBodyFloatBarBinding
import com.norrira.ludochat.databinding.RoomIncludeRoomBodyFloatItem2Binding
import com.norrira.ludochat.databinding.RoomIncludeRoomBodyTopMsgItemBinding
import com.norrira.ludochat.databinding.RoomLayoutGiftRunAwayBinding
import com.norrira.ludochat.ext_fun.isTouchInside
import com.norrira.ludochat.ext_fun.viewLifecycleScope
import com.norrira.ludochat.ext_fun.playSvgaOrDefer
import com.norrira.ludochat.ext_fun.resumeIfActive
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.manager.AnimationToggleEvent
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.manager.MessageTopManager
import com.norrira.ludochat.manager.RoomChatStateEvent
import com.norrira.ludochat.model.GiftAdditionalInfo
import com.norrira.ludochat.model.GiftAdditionalType
import com.norrira.ludochat.model.GiftBroadcastModel
import com.norrira.ludochat.model.GiftRoomModel
import com.norrira.ludochat.model.InOutRoomModel
import com.norrira.ludochat.model.RoomLoginModel
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.model.SendGiftMessageModel
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.resetCombo
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.service.RoomService
import com.norrira.ludochat.service.RoomService2
import androidx.lifecycle.asFlow
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ui.dialog.GeneralTipsDialog
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.utils.EnterCarSvgaText
import com.norrira.ludochat.utils.ShopEffectDownloadHelper
import com.norrira.ludochat.view.svga.SimpleSVGACallback
import com.norrira.ludochat.utils.EffectSettings
import com.norrira.ludochat.utils.InitShopConfigHelper
import com.norrira.ludochat.utils.TrackEvent
import com.norrira.ludochat.view.TopMessageView
import com.norrira.ludochat.view.broadcast.RoomRunwayView
import com.norrira.ludochat.view.runway.GiftRunawayAnimType
import com.norrira.ludochat.view.runway.GiftRunwayView
import tracking.ToastUtil
import tracking.EventReporter
import app.wellabex.MemberLevelTiers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import ui.DoubleClickGuard
import roomenter.EnterRoomTracker
import app.domain.config.CachePrefs
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import app.event3.PlayOptions
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.setInvisible

/**
 * Holds no state of its own beyond the views and queues below; everything is driven by initEvent
 * subscriptions and the lifecycle callbacks onResume and onPause.
 */
class RoomRunwayUiController(
    liveFragment: LiveRoomFragment,
    binding: RoomIncludeRoomBodyFloatBarBinding
) : RoomBindingUiController<RoomIncludeRoomBodyFloatBarBinding>(liveFragment, binding) {

    private val TAG = "RoomRunwayUi"

    /**
     * The combo button container, its SVGA animation and its counter are shown by
     * showGiftBroadcast and hidden again by onComboFinished.
     */
    private val comboLayout: FrameLayout = liveFragment.binding.flCombo
    private val comboSvga: LudoSVGAView = liveFragment.binding.ivCombo
    private val comboGiftNumber: NumberFrameLayout = liveFragment.binding.comboGiftNumber
    /**
     * Auto-hide timer for the combo button; startHideComboTask replaces it on every tap, so only
     * the latest tap's countdown can hide the button.
     */
    private var comboJob: Job? = null

    /**
     * Stays null until the first playComboSvga call. Once set, later calls skip the asset decode
     * and only restart the animation that is already loaded.
     */
    private var comboImageLoader: SVGAParser? = null

    /**
     * On API S and newer the default vibrator comes from VibratorManager; older devices get it
     * through the deprecated VIBRATOR_SERVICE.
     */
    @SuppressLint("WrongConstant")
    private var vibrator: Vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val vibratorManager = liveFragment.activityContext.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
        vibratorManager.defaultVibrator
    } else {
        @Suppress("DEPRECATION")
        liveFragment.activityContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    /**
     * Built once by vibrateTick on its first run and reused for every later tick.
     */
    private var vibrationEffect: VibrationEffect? = null

    /**
     * Entrance events (not gifts) that arrive while the entrance runway is busy. enterRunnable
     * drains them one at a time in arrival order.
     */
    private val pendingGifts = mutableListOf<InOutRoomModel>()
    /**
     * Starts from RoomService.enterRunwayReady, or false when that value is null.
     * launchSomeoneEnterRoom waits for it to become true and sets it true itself afterwards.
     * Channel "166" also sets it true, and propHallLock sets it back to false.
     */
    internal val isRoomHalted = MutableStateFlow(RoomService.enterRunwayReady().value ?: false)
    /**
     * Inflates vsNoticeBoard at most once. Cleanup code checks isInitialized on this Lazy rather
     * than on roomRunwayView, because reading roomRunwayView would inflate the stub.
     */
    private val enterRunawayStubLazy: Lazy<View> = lazy { binding.vsNoticeBoard.inflate() }
    /**
     * The first access inflates the notice board stub through createBroadcastView.
     */
    private val roomRunwayView: RoomRunwayView by lazy { createBroadcastView(liveFragment) }
    /**
     * These lateinit fields are set by updateGiftLayouts and ensureEnterViews. Every other method
     * must either run after those two or check isInitialized first.
     */
    private lateinit var vsFirstGiftAnimInflateBinding: RoomLayoutGiftRunAwayBinding
    private lateinit var vsSecondGiftAnimInflateBinding: RoomLayoutGiftRunAwayBinding
    private var enterItemBinding: RoomIncludeRoomBodyFloatItem2Binding? = null

    /**
     * Queues the top messages posted on room event "107" and shows each for its stay time. The
     * banner that shows them is inflated from vsTopMessage on the first one.
     */
    private val topMessageManager = MessageTopManager(liveFragment, liveFragment.lifecycleScope)
    private var topMessageView: TopMessageView? = null
    private lateinit var enterRunawayLayout: View
    /**
     * A single dialog instance is created on first use and shared by every room-jump request.
     */
    private val toastDialogLazy = lazy {
        createJumpDialog(liveFragment)
    }
    private val enterCarSvga: LudoSVGAView = binding.enterCarSvga

    /**
     * Built on the first custom car entrance and reused after that.
     */
    private val resourceHelperLazy = lazy(LazyThreadSafetyMode.NONE) {
        EnterCarSvgaText(liveFragment.resources)
    }
    /**
     * The hardware check runs once, and the answer is cached for every later vibrateTick.
     */
    private val hasVibratorLazy = lazy { vibrator.hasVibrator() }

    private lateinit var firstGiftRunwayLayout: GiftRunwayView
    private lateinit var firstGiftNumber: NumberFrameLayout
    private lateinit var secondGiftRunwayLayout: GiftRunwayView
    private lateinit var secondGiftNumber: NumberFrameLayout

    /**
     * hideComboRunnableLazy holds the runnable from createResetRunnable, and resetRunnableLazy
     * holds the one from createEnterRunnable. They are returned by resetRunnable() and
     * enterRunnable() respectively. Because each Runnable instance is stable, removeCallbacks in
     * propHallLock can match the ones that were posted.
     */
    private val hideComboRunnableLazy = lazy { createResetRunnable() }
    private val resetRunnableLazy = lazy { createEnterRunnable() }

    /**
     * Upper bound, in milliseconds, that someoneEnterRoom waits for the car animation to finish.
     */
    private val defaultDelay = 15000L
    /**
     * Set by onResume and cleared by onPause. The gift and broadcast handlers ignore messages
     * while it is false.
     */
    private var resumed = false
    /**
     * The coroutine for the entrance that is currently playing. propHallLock cancels it.
     */
    private var roomJob: Job? = null

    /**
     * Returns every runway to idle: it clears queued entrances and gifts, cancels the entrance
     * coroutine and any posted runnables, and stops the car, broadcast and gift-lane animations.
     * Each view block runs only if that view was already inflated, so an empty room reset inflates
     * nothing.
     */
    fun propHallLock() {
        pendingGifts.clear()
        // Drops queued top messages and hides the banner without animation.
        topMessageManager.reset()
        if (::enterRunawayLayout.isInitialized) {
            // Cancelling the job also runs loadCarAnimation's cancellation handler.
            // someoneEnterRoom then skips its final isActive block, so no reset runnable gets
            // posted afterwards.
            roomJob?.cancel()
            roomJob = null
            enterCarSvga.setGone()
            enterCarSvga.callback = null
            enterCarSvga.stopAnimation()

            enterRunawayLayout.setGone()
            // Both runnables are removed so that an already posted hide step or next-entrance step
            // cannot show the runway again after the reset.
            enterRunawayLayout.removeCallbacks(resetRunnable())
            enterRunawayLayout.removeCallbacks(enterRunnable())
        }
        // Once this is false, the next entrance waits again for readiness (channel "166") or for
        // the 5 s timeout.
        isRoomHalted.value = false
        if (enterRunawayStubLazy.isInitialized()) {
            roomRunwayView.isFirstRunwayUI = false
            roomRunwayView.clearBroadcastMessage()
            roomRunwayView.cancelAnimator()
            roomRunwayView.removeRunwayRunnable()
            roomRunwayView.bind.flBroadcast.setGone()
        }

        // This queue lives in RoomService and is shared with the gift handlers, so clearing it
        // drops every gift that is waiting for a free lane.
        RoomStateStore.giftList.clear()

        if (::firstGiftRunwayLayout.isInitialized) {
            firstGiftRunwayLayout.clearAnimation()
            firstGiftRunwayLayout.cancelAnimationSet()
            // Lanes are parked as INVISIBLE, not GONE, because showFirstGift treats only INVISIBLE
            // lanes as free.
            firstGiftRunwayLayout.setInvisible()
        }
        if (::firstGiftNumber.isInitialized) {
            firstGiftNumber.clearAnimation()
        }

        if (::secondGiftRunwayLayout.isInitialized) {
            secondGiftRunwayLayout.clearAnimation()
            secondGiftRunwayLayout.cancelAnimationSet()
            secondGiftRunwayLayout.setInvisible()
        }
        if (::secondGiftNumber.isInitialized) {
            secondGiftNumber.clearAnimation()
        }
    }

    override fun onChangeRoomResetUi() {
        propHallLock()
    }

    override fun onHookRoom() {
        propHallLock()
    }

    /**
     * DoubleClickGuard ignores taps that come within 400 ms of the last accepted one. Each
     * accepted tap on flCombo resends the current combo gift through playVibration.
     */
    override fun initView() {
        comboLayout.setOnClickListener(object : DoubleClickGuard(400L) {
            override fun onNoDoubleClick(view: View) {
                if (view.id == R.id.flCombo) {
                    playVibration()
                }
            }
        })
    }

    /**
     * Subscribes every runway input. The handlers must not run before initView, because they touch
     * the combo views and the lazily inflated runways.
     */
    override fun initEvent() {
        val bus = EventBus2
        // Entrance events are dropped while the page is not visible. Only kind 0 is handled.
        bus.observer<InOutRoomModel>("25") { model ->
            if (!isPageVisible()) return@observer
            if (model.kind == 0) {
                // ensureEnterViews must run first, because enterRunawayLayout is lateinit.
                ensureEnterViews()

                // GONE is the only idle state. VISIBLE, and INVISIBLE during the 200 ms gap after
                // an entrance, both count as busy, so the model is queued for enterRunnable.
                if (enterRunawayLayout.visibility == View.GONE) {
                    launchSomeoneEnterRoom(model)
                } else {
                    pendingGifts.add(model)
                }
            }

            // Runs only after the visibility check above, so the self-entered hook is skipped when
            // the page is hidden.
            val shouldShowJoin = model.kind == 0 && model.user?.uid == AccountManager.selfUid
            if (shouldShowJoin) {
                EnterRoomTracker.onSelfEntered()
            }
        }

        // Channels "33" and "34" pass categories 1 and 0 into showGiftBroadcast, which uses them
        // when building the send model. Channels "78" and "79" only enqueue the gift and never
        // show the combo button.
        bus.observer<GiftRoomModel>("33") { model ->
            handleGiftBroadcast(model, 1)
        }
        bus.observer<GiftRoomModel>("78") { model ->
            handleComboGiftMessage(model)
        }
        bus.observer<GiftBroadcastModel>("34") { model ->
            handleGiftBroadcast(model, 0)
        }
        bus.observer<GiftBroadcastModel>("79") { model ->
            handleComboGiftMessage(model)
        }
        // Broadcast messages for the scrolling bar.
        bus.observer<Any>("40") { model ->
            handleBroadcastResume(model)
        }
        // Both this channel and the room event flow feed handleRoomViewModelData, which clears the
        // broadcast bar when it receives an Int.
        bus.observeRoom("165").observe(liveFragment) { model ->
            handleRoomViewModelData(model)
        }

        bus.observer<Any>("41") { model ->
            handleUpdateGiftBottomSheet(model)
        }
        // Only the transition to true has an effect; a false value leaves the car sound as it is.
        val muteState = RoomService.muteEffectSound()
        muteState.observe(liveFragment) { isForked ->
            handleForkedStateChange(isForked)
        }

        // Top messages: each shown one is bound to the banner, which then counts its stay down.
        liveFragment.lifecycleScope.launch {
            topMessageManager.topMessages.collect { event ->
                when (event) {
                    is RoomChatStateEvent -> ensureTopMessageView().apply {
                        bindData(event.data)
                        setVisible()
                    }
                    is AnimationToggleEvent -> topMessageView?.setGone()
                    else -> Unit
                }
            }
        }
        liveFragment.lifecycleScope.launch {
            topMessageManager.countdown.collect { topMessageView?.setTimeDown(it) }
        }
        // collectLatest cancels the handling of the previous value when a new one arrives. The
        // room's event data starts with its last value (null after the room screen's view is gone).
        liveFragment.lifecycleScope.launch {
            RoomService2.getRoomEventData().asFlow().collectLatest {
                handleRoomViewModelData(it)
            }
        }

        bus.observer<Any>("166") { model ->
            handleBroadcastPause(model)
        }
        // A change of rooms (CONNECTING) makes the next entrance wait for the new room's runway.
        liveFragment.viewLifecycleScope.launch {
            liveFragment.roomVM.observeLoadingUiState()?.collect { if (it != null) handleLoadingState(it) }
        }
    }

    /**
     * Setting the flag releases any entrance that is waiting in launchSomeoneEnterRoom.
     */
    private fun handleBroadcastPause(originalMessage: Any) {
        isRoomHalted.value = true
    }

    /**
     * The combo button and send model are updated before the gift is routed to a runway lane.
     */
    private fun handleGiftBroadcast(giftRoomModel: GiftRoomModel, type: Int) {
        if (!resumed) return
        showGiftBroadcast(giftRoomModel, type)
        enqueueGift(giftRoomModel)
    }

    private fun handleComboGiftMessage(giftRoomModel: GiftRoomModel) {
        if (!resumed) return
        enqueueGift(giftRoomModel)
    }

    /**
     * Acts only while resumed, for Prioritized payloads, with broadcasts not blocked (CachePrefs.isBlockBroadcastsSp) and no
     * undercover game running. When the bar is idle (no first UI shown and no animator running),
     * the message is displayed at once. Otherwise the view queues it.
     */
    private fun handleBroadcastResume(originalMessage: Any) {
        if (resumed && originalMessage is Prioritized && !CachePrefs.isBlockBroadcastsSp &&
            !GameManager.isGameTypeEnabled(Game.GameType.GAME_UNDERCOVER)
        ) {
            if (!roomRunwayView.isFirstRunwayUI && !roomRunwayView.isBroadcastAnimatorRunning()) {
                roomRunwayView.isFirstRunwayUI = true
                roomRunwayView.displayBroadcast(originalMessage)
                return
            }
            roomRunwayView.addBroadcastMessage(originalMessage)
        }
    }

    private fun handleForkedStateChange(isForked: Boolean) {
        if (isForked) {
            enterCarSvga.stopSound()
        }
    }

    /**
     * Non-Int values, and any value that arrives before the notice board is inflated, are ignored.
     */
    private fun handleRoomViewModelData(emitValue: Any?) {
        if (emitValue is Int && enterRunawayStubLazy.isInitialized()) {
            roomRunwayView.isFirstRunwayUI = false
            roomRunwayView.clearBroadcastMessage()
            roomRunwayView.cancelAnimator()
            roomRunwayView.removeRunwayRunnable()
            roomRunwayView.bind.flBroadcast.setGone()
        }
    }

    /**
     * Pulls the head of the overflow queue into a free lane.
     */
    private fun handleUpdateGiftBottomSheet(originalMessage: Any) {
        showNextCombo()
    }

    /**
     * Gift-box extras play only when their room id matches the current room; other extra types are
     * ignored. Plain gifts for the current room play on a runway. Type 2 gifts from another room
     * are reposted on channel "99", and the rest are dropped. A null current room id never
     * matches.
     */
    fun enqueueGift(giftRoomModel: GiftRoomModel) {
        val gift = giftRoomModel.gift ?: return
        if (gift is GiftAdditionalInfo) {
            when (gift.additionalType) {
                GiftAdditionalType.GIFT_BOX -> {
                    val currentRoomId = RoomService2.currentRoomId().value
                    if (currentRoomId != null && currentRoomId == giftRoomModel.roomid) {
                        playRunawayGift(giftRoomModel)
                    }
                }
            }
        } else {
            val currentRoomId = RoomService2.currentRoomId().value
            if (currentRoomId != null && currentRoomId == giftRoomModel.roomid) {
                playRunawayGift(giftRoomModel)
                return
            }
            if (gift.gifttype == 2) {
                EventBus2.observeRoom("99").post(giftRoomModel)
            }
        }
    }

    /**
     * Synchronized on this controller, like playRunawayGift, so the shared queue is not popped
     * while a gift is being routed. It removes the head and hands it to showFirstGift, which takes
     * whichever lane is INVISIBLE.
     */
    @Synchronized
    fun showNextCombo() {
        if (RoomStateStore.giftList.isNotEmpty()) {
            val giftRoomModel = RoomStateStore.giftList[0]
            RoomStateStore.giftList.removeAt(0)
            LogTools.logDebug("combo") { "checkExitMoreAnimation()~~~~~~~~~~~~~~~继续获取栈顶数据，" + giftRoomModel?.gift?.id }
            showFirstGift(giftRoomModel!!)
        }
    }

    /**
     * Resets the combo counters on the current send model, stops the hide timer and hides the
     * button if it is showing. startHideComboTask calls it 3369 ms after the last tap.
     */
    fun onComboFinished(currentSentGiftModel: SendGiftMessageModel?) {
        currentSentGiftModel?.let {
            LogTools.logDebug("comboGift") { "发送连击礼物消息，comboid:${it.comboid} comboNum:${it.comboNum}" }
            it.resetCombo()
        }
        comboJob?.cancel()
        if (comboLayout.visibility == View.VISIBLE) {
            comboSvga.setGone()
            comboSvga.stopAnimation()
            comboLayout.setGone()
        }
    }

    /**
     * Does nothing, not even animate or vibrate, when there is no current send model. Otherwise it
     * restarts the button animation, which also resets the hide timer, gives a 100 ms pulse at
     * amplitude 230 (valid range 1–255), and sends the same gift model over the socket.
     */
    @SuppressLint("MissingPermission")
    private fun playVibration() {
        val sendGiftModel = RoomStateStore.pendingGiftMessage ?: return
        playComboSvga()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val vibe = VibrationEffect.createOneShot(100L, 230)
            vibrator.vibrate(vibe)
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(100L)
        }
        MineLorManager.getInstance().sendGiftMessage(sendGiftModel)
    }

    /**
     * Forwards DOWN, UP and CANCEL touches from the broadcast view to the sidebar when they land
     * inside it. MOVE events are never forwarded. The copied event carries sidebar-local
     * coordinates and is recycled after dispatch.
     */
    internal fun onRoomMotion(motionEvent: MotionEvent) {
        if (motionEvent.action == MotionEvent.ACTION_DOWN ||
            motionEvent.action == MotionEvent.ACTION_UP ||
            motionEvent.action == MotionEvent.ACTION_CANCEL
        ) {
            val sidebar = liveFragment.findViewById<LinearLayout>(R.id.roomBodySidebar) ?: return
            val inBounds = sidebar.isTouchInside(motionEvent)
            if (inBounds) {
                // Example: sidebar at screen (40, 300) and a raw touch at (100, 350) gives the
                // local point (60, 50).
                val (localX, localY) = computeLocalPoint(sidebar, motionEvent.rawX, motionEvent.rawY)
                val translated = MotionEvent.obtain(
                    motionEvent.downTime, motionEvent.eventTime, motionEvent.action,
                    localX, localY, motionEvent.metaState
                )
                // The message is built at once: building it forwards the event to the sidebar.
                val dispatchLog =
                    "manualDispatchTouchEvent dispatchTouchEvent handel:${sidebar.dispatchTouchEvent(translated)} event:$translated"
                LogTools.logInfo("initBroadcastLayout") { dispatchLog }
                translated.recycle()
            }
        }
    }

    /**
     * Used when no shop config applies. A non-zero level gives the member-club runway (3000 ms),
     * and level 0 gives the normal runway (2000 ms).
     */
    fun forcedStrategyEnter(enterRoomLevel: Int, user: RoomUserModel): Pair<Long, Int> {
        if (enterRoomLevel != 0) {
            return pairMemberClubEnter(user)
        }
        return pairNormalEnter(user)
    }

    /**
     * Converts raw screen coordinates to coordinates relative to the view's top-left corner on
     * screen.
     */
    fun computeLocalPoint(view: View, rawX: Float, rawY: Float): Pair<Float, Float> {
        val offset = IntArray(2)
        view.getLocationOnScreen(offset)
        return rawX - offset[0] to rawY - offset[1]
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        resumed = false
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        resumed = true
    }

    fun isPageVisible(): Boolean {
        return liveFragment.isPageVisible()
    }

    /**
     * Requires ensureEnterViews to have run. The layout becomes visible straight away so that
     * entrances arriving meanwhile are queued. The tag stays null during the wait, so clicks do
     * nothing until the user is known. A model without a user falls back to an empty
     * RoomUserModel.
     */
    fun launchSomeoneEnterRoom(inOutRoomModel: InOutRoomModel) {
        val user = inOutRoomModel.user ?: RoomUserModel()
        enterRunawayLayout.setVisible()
        enterRunawayLayout.tag = null
        roomJob = liveFragment.viewLifecycleScope.launch {
            // Wait up to 5s for the runway to become ready before showing the entrance
            withTimeoutOrNull(5000L) { isRoomHalted.first { it } }
            // Set even after a timeout, so later entrances start without waiting until
            // propHallLock resets the flag.
            isRoomHalted.value = true
            enterRunawayLayout.tag = user
            someoneEnterRoom(user)
        }
    }

    /** Plays the user's car effect; resumes with 0 when no car animation is shown. */
    private suspend fun loadCarAnimation(user: RoomUserModel): Int = suspendCancellableCoroutine { continuation ->
        LogTools.logDebug(TAG) { "loadCarAnimation uid:${user.uid}" }
        // The car starts hidden. The coroutine resumes with 1 when a one-loop animation finishes,
        // and with 0 when there is no URL, the effect is disabled or the resolved URL is empty.
        // The caller bounds the wait with defaultDelay.
        enterCarSvga.visibility = View.GONE
        val carUrl = user.userCargifurl
        val effectDisabled = EffectSettings.isEnterEffectDisabled()
        if (!carUrl.isNullOrEmpty() && !effectDisabled) {
            val gifUrl = carUrl.resolveUrl()
            if (gifUrl.length > 0) {
                val (exists, cachedPath) = ShopEffectDownloadHelper.checkCacheFile(gifUrl)
                LogTools.logDebug(TAG) { "car url:$gifUrl cached:$exists path:$cachedPath" }
                enterCarSvga.visibility = View.VISIBLE
                // The car is mirrored only when the layout is right-to-left and the user's car
                // asks for mirroring.
                enterCarSvga.scaleX = if (LocaleUtils.isArabic() && user.carIsMirror) -1.0f else 1.0f
                // A single loop makes onFinished fire after one pass.
                enterCarSvga.loops = 1
                enterCarSvga.callback = object : SimpleSVGACallback() {
                    override fun onFinished() {
                        continuation.resumeIfActive(1)
                    }
                }

                val options = PlayOptions()
                // Custom cars receive a dynamic item built from the user's showID.
                if (user.carIsCustom) {
                    options.setDynamicEntity(resourceHelper().createDynamicEntity(user.showID()))
                }
                options.setAutoPlay(true)
                // An uncached effect is loaded by URL; a cached one plays from its local file
                // path.
                if (!exists) {
                    LogTools.logDebug(TAG) { "car load from url:$gifUrl" }
                    enterCarSvga.playSvgaOrDefer(gifUrl, false, options)
                } else {
                    LogTools.logDebug(TAG) { "car play from cache:$cachedPath" }
                    enterCarSvga.setVisible()
                    enterCarSvga.play(cachedPath, options)
                }
            } else {
                continuation.resumeIfActive(0)
            }
        } else {
            LogTools.logDebug(TAG) { "car skipped url:$carUrl disabled:$effectDisabled" }
            continuation.resumeIfActive(0)
        }
        // Clearing the callback on cancellation stops a later finish from reaching a cancelled
        // continuation.
        continuation.invokeOnCancellation {
            enterCarSvga.callback = null
        }
    }

    /**
     * Chooses and binds one runway variant, works out how long it stays up, plays the car, and
     * then posts the hide step that continues the queue.
     */
    private suspend fun someoneEnterRoom(user: RoomUserModel) {
        val roomMemberUserFeature = user.roomMemberUserFeature
        // The level is resolved from the user's position and room level, with 0 used when the user
        // has no room feature.
        val enterRoomLevel = MemberLevelTiers.getMemberTier(
            user.position,
            roomMemberUserFeature?.userRoomLevel ?: 0
        )
        val inRoomSpecialId = user.inRoomSpecialId
        LogTools.logDebug(TAG) { "someoneEnterRoom call useId:${user.uid} inRoomSpecialId:$inRoomSpecialId" }

        // A shop config is looked up only for a positive special id. For the current user, a
        // missing config falls back to the cached self-enter animation when its shopId matches,
        // and a config that is found is written back to AccountManager.
        val shopConfig: ShopConfigModel?
        if (inRoomSpecialId <= 0) {
            shopConfig = null
        } else {
            var config: ShopConfigModel? = InitShopConfigHelper.findShopConfigById(inRoomSpecialId)
            if (user.uid == AccountManager.selfUid) {
                if (config == null) {
                    val cached = AccountManager.getShopConfig()
                    if (cached != null && cached.shopId == inRoomSpecialId) {
                        config = cached
                        LogTools.logDebug(TAG) { "======> self enter use accountSelfEnterAnim cache:$config" }
                    } else {
                        LogTools.logDebug(TAG) { "======> self enter self shopId no same:${cached?.shopId}" }
                    }
                } else {
                    LogTools.logDebug(TAG) { "======> self enter updateSelfEnterByShopConfig:$config" }
                    AccountManager.setShopConfig(config)
                }
            }
            shopConfig = config
        }

        // Example: with a config, a non-zero level and a mergeable config, the member-club runway
        // is used for 3000 ms. With level 0 and a mergeable config, the shop runway is bound but
        // lasts 2000 ms. A non-mergeable config gives the shop runway for 3000 ms. Without a
        // config, forcedStrategyEnter decides.
        val duration: Long
        if (shopConfig != null) {
            LogTools.logDebug(TAG) { "======> shopConfig:$shopConfig" }
            val memberMergeable = shopConfig.isSpecialShop()
            if (enterRoomLevel != 0 && memberMergeable) {
                duration = pairMemberClubEnter(user).first
            } else {
                val pair = pairAnimShopEnter(user, shopConfig)
                duration = if (memberMergeable) 2000L else pair.first
            }
        } else {
            LogTools.logDebug(TAG) { "======> shopConfig:null do forcedStrategyEnter" }
            duration = forcedStrategyEnter(enterRoomLevel, user).first
        }

        // Result 1 (the car finished) or null (timed out after 15 s) adds no wait. Result 0 (no
        // car) waits the runway duration instead, so the banner stays up for either the car's
        // length or the chosen duration.
        val playResumeType = withTimeoutOrNull(defaultDelay) { loadCarAnimation(user) }
        if (playResumeType != null && playResumeType == 0) {
            delay(duration)
        }
        // A job cancelled by propHallLock skips this block, so no hide step is posted for it.
        if (currentCoroutineContext().isActive) {
            enterCarSvga.visibility = View.GONE
            enterCarSvga.callback = null
            enterRunawayLayout.post(resetRunnable())
        }
    }

    /**
     * Binds the shop-style entrance view and returns a 3000 ms duration with variant code 3.
     */
    fun pairAnimShopEnter(user: RoomUserModel, shopConfig: ShopConfigModel): Pair<Long, Int> {
        LogTools.logDebug(TAG) { "pairAnimShopEnter call" }
        enterItemBinding?.shopEnterRunway?.bindUiData(user, shopConfig)
        return 3000L to 3
    }

    /**
     * Binds the member-club entrance view and returns a 3000 ms duration with variant code 2.
     */
    fun pairMemberClubEnter(user: RoomUserModel): Pair<Long, Int> {
        LogTools.logDebug(TAG) { "pairMemberClubEnter call" }
        enterItemBinding?.memberEnterRunway?.bindUiData(user)
        return 3000L to 2
    }

    /**
     * Binds the plain entrance view and returns a 2000 ms duration with variant code 1.
     */
    fun pairNormalEnter(user: RoomUserModel): Pair<Long, Int> {
        LogTools.logDebug(TAG) { "pairNormalEnter call" }
        enterItemBinding?.normalEnterRunway?.bindUiData(user)
        return 2000L to 1
    }

    /**
     * Idempotent: the stub is inflated only on the first call, since a ViewStub can be inflated
     * only once. The layout starts GONE so the first entrance plays immediately.
     */
    fun ensureEnterViews() {
        if (enterItemBinding != null && ::enterRunawayLayout.isInitialized) {
            return
        }
        enterItemBinding = RoomIncludeRoomBodyFloatItem2Binding.bind(
            binding.vsEnterRunaway.inflate()
        )
        enterItemBinding?.memberEnterRunway?.lifecycleOwner = liveFragment
        enterItemBinding?.normalEnterRunway?.lifecycleOwner = liveFragment
        enterItemBinding?.shopEnterRunway?.lifecycleOwner = liveFragment
        enterRunawayLayout = enterItemBinding!!.root
        enterRunawayLayout.setOnClickListener { v -> onEnterRunawayClick(v) }
        enterRunawayLayout.setGone()
    }

    /** Inflates the top-message banner on first use; later calls return the same view. */
    private fun ensureTopMessageView(): TopMessageView = topMessageView
        ?: RoomIncludeRoomBodyTopMsgItemBinding.bind(binding.vsTopMessage.inflate()).topMessageView.also {
            it.lifecycleOwner = liveFragment
            topMessageView = it
        }

    /**
     * Acts only after launchSomeoneEnterRoom has stored the user in the tag. Guests get the login
     * prompt instead. Everyone else is tracked, and the user is posted on channel "54".
     */
    private fun onEnterRunawayClick(view: View) {
        val tag = enterRunawayLayout.tag
        if (tag != null && tag is RoomUserModel) {
            if (isRoomServiceReady()) {
                showBindFb()
                return
            }

            val params = newExtParamMap(20170)
            EventReporter.reportEvent(20170, "runway", params)
            LogTools.logDebug("ROOM_TRACKING", TrackEvent(20170, "runway", params))

            EventBus2.observeRoom("54").post(tag)
        }
    }

    /**
     * Inflates each lane stub at most once and checks the two lanes independently. Every other
     * lane method depends on this running first, which playRunawayGift ensures.
     */
    fun updateGiftLayouts() {
        if (!::vsFirstGiftAnimInflateBinding.isInitialized || !::firstGiftRunwayLayout.isInitialized) {
            vsFirstGiftAnimInflateBinding = RoomLayoutGiftRunAwayBinding.bind(
                liveFragment.vsGiftAnim.inflate()
            )
            firstGiftRunwayLayout = vsFirstGiftAnimInflateBinding.root
            firstGiftNumber = firstGiftRunwayLayout.giftNumber
        }
        if (::vsSecondGiftAnimInflateBinding.isInitialized && ::secondGiftRunwayLayout.isInitialized) {
            return
        }
        vsSecondGiftAnimInflateBinding = RoomLayoutGiftRunAwayBinding.bind(
            liveFragment.vsGiftAnimSecond.inflate()
        )
        secondGiftRunwayLayout = vsSecondGiftAnimInflateBinding.root
        secondGiftNumber = secondGiftRunwayLayout.giftNumber
    }

    /**
     * Both lanes busy means the gift is queued. Otherwise it plays now only if nothing is already
     * waiting; if gifts are waiting, it goes behind them so they keep their order.
     */
    fun enqueueComboGift(giftRoomModel: GiftRoomModel, isComboPut: Boolean = false) {
        if (firstGiftRunwayLayout.visibility == View.VISIBLE &&
            secondGiftRunwayLayout.visibility == View.VISIBLE
        ) {
            LogTools.logDebug("combo") { "是否是连击礼物：$isComboPut------------------------------>压入" }
            RoomStateStore.giftList.add(giftRoomModel)
            return
        }
        val queue = RoomStateStore.giftList
        if (queue.isEmpty()) {
            showFirstGift(giftRoomModel)
            return
        }
        LogTools.logDebug("combo") { "是否是连击礼物：$isComboPut------------------------------>压入" }
        queue.add(giftRoomModel)
    }

    /**
     * Runs only on devices with a vibrator. runCatching swallows any error from the vibrate call.
     * Q and newer use a predefined effect, O to P a 5 ms one-shot, and older APIs a plain 5 ms
     * pulse.
     */
    @SuppressLint("MissingPermission")
    fun vibrateTick() {
        if (hasVibrator()) {
            runCatching {
                val sdk = Build.VERSION.SDK_INT
                if (sdk >= Build.VERSION_CODES.Q) {
                    if (vibrationEffect == null) {
                        vibrationEffect = VibrationEffect.createPredefined(2)
                    }
                    vibrator.vibrate(vibrationEffect)
                } else if (sdk >= Build.VERSION_CODES.O) {
                    if (vibrationEffect == null) {
                        vibrationEffect = VibrationEffect.createOneShot(5L, 2)
                    }
                    vibrator.vibrate(vibrationEffect)
                } else {
                    @Suppress("DEPRECATION")
                    vibrator.vibrate(5L)
                }
            }
        }
    }

    /**
     * Returns at once without a context. The first call decodes the asset asynchronously and
     * returns; the animation and hide timer start in onComplete, and nothing happens on error.
     * Later calls restart the loaded animation and the timer immediately.
     */
    fun playComboSvga() {
        val context = liveFragment.context ?: return
        if (comboImageLoader == null) {
            comboImageLoader = SVGAParser(context)
            comboImageLoader!!.decodeFromAssets(
                "room_combo_btn.svga",
                object : SVGAParser.ParseCompletion {
                    override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                        LogTools.logDebug("combo") { "~~~~~~~~~~~~~连击礼物按钮动效-------第一次展示" }
                        comboSvga.setImageDrawable(SVGADrawable(svgaVideoEntity))
                        comboSvga.startAnimation()
                        startHideComboTask()
                    }

                    override fun onError() {}
                })
            return
        }
        LogTools.logDebug("combo") { "~~~~~~~~~~~~~再次点击--连击礼物，按钮动效重新启动" }
        comboSvga.startAnimation()
        startHideComboTask()
    }

    /**
     * Each call restarts the countdown. Example: taps at 0 ms and 2000 ms hide the button at 5369
     * ms, not at 3369 ms.
     */
    private fun startHideComboTask() {
        comboJob?.cancel()
        comboJob = liveFragment.lifecycleScope.launch {
            delay(3369L)
            if (isActive) {
                onComboFinished(RoomStateStore.pendingGiftMessage)
            }
        }
    }

    /**
     * Finds hScrollView inside the notice board stub and wires up its lifecycle owner, touch
     * forwarding to the sidebar, and room-jump callback.
     */
    private fun createBroadcastView(liveRoomFragment: LiveRoomFragment): RoomRunwayView {
        val view = enterRunawayStubLazy.value.findViewById<RoomRunwayView>(R.id.hScrollView)
        view.hostLifecycleOwner = liveRoomFragment
        view.manualDispatchTouchEvent = { onRoomMotion(it) }
        view.changeRoomBlock = { roomLoginModel, broadcastType -> changeRoom(roomLoginModel, broadcastType) }
        return view
    }

    /**
     * Tapping a broadcast for the current room only shows a toast. For another room, the shared
     * dialog receives a fresh confirm action that replaces the previous one; confirming jumps,
     * tracks the broadcast type and dismisses the dialog.
     */
    private fun changeRoom(roomLoginModel: RoomLoginModel, broadcastType: RoomRunwayView.BroadcastType) {
        if (liveFragment.roomModel.id == roomLoginModel.id) {
            ToastUtil.showShort(getString3(R.string.room_you_are_already_in_the_room))
        } else {
            val dialog = toastDialog()
            dialog.setConfirm { _ ->
                liveFragment.switchRoom(roomLoginModel)
                when (broadcastType) {
                    RoomRunwayView.BroadcastType.BIG_GIFT,
                    RoomRunwayView.BroadcastType.SITE_WIDE_GIFTS -> {
                        val params = newExtParamMap(20018)
                        EventReporter.reportEvent(20018, null, params)
                        LogTools.logDebug("ROOM_TRACKING", TrackEvent(20018, null, params))
                    }
                    RoomRunwayView.BroadcastType.ROOM_UPGRADE -> {
                        val params = newExtParamMap(20417)
                        EventReporter.reportEvent(20417, null, params)
                        LogTools.logDebug("ROOM_TRACKING", TrackEvent(20417, null, params))
                    }
                    else -> {}
                }
                dialog.dismissDialog()
            }
            dialog.show()
        }
    }

    private fun createJumpDialog(liveRoomFragment: LiveRoomFragment): GeneralTipsDialog =
        showJumpRoom(liveRoomFragment)

    /**
     * Title, message and cancel text are set once here; the confirm action is supplied per request
     * by changeRoom.
     */
    private fun showJumpRoom(liveRoomFragment: LiveRoomFragment): GeneralTipsDialog {
        return GeneralTipsDialog(liveRoomFragment.activityContext, liveRoomFragment).apply {
            setTitle(getString3(R.string.tips))
            setContent(getString3(R.string.room_jump_room))
            setRefuse(getString3(R.string.cancel))
        }
    }

    /** Hides the entrance runway, then continues with the next queued entrance. */
    private fun createResetRunnable(): Runnable {
        return Runnable {
            enterRunawayLayout.setInvisible()
            // During the 200 ms gap the layout is INVISIBLE rather than GONE, so entrances that
            // arrive meanwhile are queued instead of overlapping.
            enterRunawayLayout.postDelayed(enterRunnable(), 200L)
        }
    }

    /**
     * Starts the next pending entrance when there is one. Only when the queue is empty does the
     * layout go GONE, which marks the entrance runway as idle.
     */
    private fun createEnterRunnable(): Runnable {
        return Runnable {
            if (pendingGifts.isNotEmpty()) {
                launchSomeoneEnterRoom(pendingGifts.removeAt(0))
                return@Runnable
            }
            enterRunawayLayout.setGone()
        }
    }

    /**
     * These accessors return the same cached Runnable instances each time, which removeCallbacks
     * relies on.
     */
    fun resetRunnable(): Runnable = hideComboRunnableLazy.value

    fun enterRunnable(): Runnable = resetRunnableLazy.value

    fun hasVibrator(): Boolean = hasVibratorLazy.value

    private fun resourceHelper(): EnterCarSvgaText = resourceHelperLazy.value

    fun toastDialog(): GeneralTipsDialog = toastDialogLazy.value

    /**
     * The first lane is preferred. INVISIBLE marks a lane as free; if neither lane is INVISIBLE,
     * the call does nothing.
     */
    fun showFirstGift(giftRoomModel: GiftRoomModel) {
        if (firstGiftRunwayLayout.visibility == View.INVISIBLE) {
            LogTools.logDebug("combo") { "开启第一个跑道：" }
            firstGiftRunwayLayout.setVisible()
            firstGiftRunwayLayout.setCurFragment(liveFragment)
            firstGiftRunwayLayout.startGiftRunAwayAnimation(giftRoomModel)
            return
        }
        if (secondGiftRunwayLayout.visibility == View.INVISIBLE) {
            LogTools.logDebug("combo") { "开启第二个跑道：" }
            secondGiftRunwayLayout.setVisible()
            secondGiftRunwayLayout.setCurFragment(liveFragment)
            secondGiftRunwayLayout.startGiftRunAwayAnimation(giftRoomModel)
        }
    }

    /**
     * Synchronized with showNextCombo. A combo gift whose comboid matches a visible, non-exiting
     * lane only updates that lane's number. Example: lane one is showing comboid c1, and a c1
     * message with comboNum 6 updates it in place instead of taking a lane.
     */
    @Synchronized
    fun playRunawayGift(giftRoomModel: GiftRoomModel) {
        LogTools.logDebug("bigGift") { "收到大礼物" }
        updateGiftLayouts()

        val gift = giftRoomModel.gift ?: return
        val comboNum = gift.comboNum
        val comboid = gift.comboid
        if (comboNum > 0) {
            val first = firstGiftRunwayLayout
            if (first.visibility == View.VISIBLE && first.viewAnimalType != GiftRunawayAnimType.GIFT_EXIT) {
                val firstComboid = first.currentGiftRoomModel?.gift?.comboid
                if (firstComboid == comboid) {
                    LogTools.logDebug("combo") { "展示第一个跑道的连击--数字更新：" }
                    first.updateComboNumberList(gift.comboNum)
                    return
                }
            }
            val second = secondGiftRunwayLayout
            if (second.visibility == View.VISIBLE && second.viewAnimalType != GiftRunawayAnimType.GIFT_EXIT) {
                val secondComboid = second.currentGiftRoomModel?.gift?.comboid
                if (secondComboid == comboid) {
                    LogTools.logDebug("combo") { "展示第二个跑道的连击--数字更新：" }
                    second.updateComboNumberList(gift.comboNum)
                    return
                }
            }
            enqueueComboGift(giftRoomModel, true)
        } else {
            enqueueComboGift(giftRoomModel)
        }
    }

    /**
     * Acts only for combo gifts (comboNum above 0 and a non-empty comboid) sent by the current
     * user. It tracks the event, shows the combo button if hidden, and then updates or creates the
     * send model that later taps resend.
     */
    fun showGiftBroadcast(giftRoomModel: GiftRoomModel, giftCategory: Int) {
        val gift = giftRoomModel.gift ?: return
        if (gift.comboNum <= 0 || gift.comboid.length <= 0) return

        val user = giftRoomModel.from ?: return
        if (user.uid == null || user.uid != AccountManager.selfUid) return

        val params = newExtParamMap(20182)
        with(RoomIdMapExt) { params.putRoomId(liveFragment.roomModel.id) }
        EventReporter.reportEvent(20182, null, params)
        LogTools.logDebug("ROOM_TRACKING", TrackEvent(20182, null, params))

        if (comboLayout.visibility == View.GONE) {
            comboLayout.setVisible()
            comboSvga.setVisible()
            playComboSvga()
        }

        val model = RoomStateStore.pendingGiftMessage
        if (model != null) {
            model.comboNum = gift.comboNum
        } else {
            // The receiver uid is 0 when the gift has no target. Example: category 1 with a bag
            // gift selects type 10061, and category 0 without one selects 10008.
            val uid = giftRoomModel.to?.uid ?: 0L
            // Message type depends on the gift category and whether the gift comes from the bag
            val type = if (giftCategory == 1) {
                if (gift.isbagift == 1) 10061 else 10007
            } else {
                if (gift.isbagift == 1) 10062 else 10008
            }
            val sendModel = SendGiftMessageModel(
                uid,
                gift.id,
                gift.num,
                gift.price,
                giftCategory,
                gift.comboNum,
                gift.comboid,
                type,
                giftRoomModel.isPrivate
            )
            RoomStateStore.pendingGiftMessage = sendModel
        }
        // The counter always shows the latest comboNum, whether the send model was updated or
        // newly created.
        comboGiftNumber.setDisplayNumber(gift.comboNum)
    }

}
