/*
 * Shows the singing game header of a room: the current singer's avatar and name, the queue, a
 * join, leave or end-turn button, and next and end controls for privileged users. The view is its
 * own LifecycleOwner through CommonLifecycle. That lifecycle is created in init and on attach,
 * started and resumed or paused and stopped with window visibility, and destroyed on detach. On
 * each attach, initBus subscribes to the singing game from GameManager, to seat LiveData in
 * RoomStateStore and to EventBus2 room events, and redraws the mic wave, the mic indicator and the
 * button state. Queue and turn actions are sent through MineLorManager after game-enabled and role
 * checks.
 */
package com.norrira.ludochat.view

import android.content.Context
import com.norrira.ludochat.ext_fun.topFragment
import com.norrira.ludochat.ext_fun.setPermissionCallbacks
import com.norrira.ludochat.ext_fun.isRoomServiceReady
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getColor
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.raldelor.logtools.LogTools
import com.norrira.games.common.base.PageStateObservable
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomViewSingingTopBinding
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.model.MIC
import com.norrira.ludochat.model.MicInfo
import com.norrira.ludochat.model.RoomIdentity
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.SingingGame
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ui.dialog.buildDialog
import com.norrira.ludochat.view.adapter.mic.SingingQueueAdapter
import com.norrira.ludochat.view.lifecycle.CommonLifecycle
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager
import com.norrira.proto.SingQueueUser
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.eventbus.EventBus2
import tracking.ToastUtil

/**
 * Being its own LifecycleOwner ties every LiveData observer and lifecycleScope coroutine started
 * here to this view's attach and visibility, not to a host fragment.
 */
class SingingTopView : ConstraintLayout, LifecycleOwner {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    /**
     * Tag for the diagnostic log lines written by the observers below.
     */
    val TAG = "SingingTopView"

    companion object {


        /**
         * Reached from the end dialog's positive button. Before the close request is sent, it runs
         * the same game-enabled and role checks as the buttons, so a role lost while the dialog
         * was open blocks the request.
         */
        fun confirmEndSinging(view: SingingTopView) {
            view.checkGameIsOpenAndIdentity {
                sendEndSinging()
            }
        }

        /**
         * Sends the close request with no checks of its own. Callers must do the checking.
         */
        fun sendEndSinging() {
            MineLorManager.getInstance().closeSingQueue()
        }
    }

    /**
     * Backs the lifecycle property below. Every observer registered with this view follows its
     * state.
     */
    private val commonLifecycle = CommonLifecycle()
    override val lifecycle: Lifecycle get() = commonLifecycle.lifecycle

    /**
     * Kept so the page-state listener can be removed from the same page on detach.
     */
    private var hostPage: PageStateObservable? = null
    /**
     * Only gates showing the wave for event "46". The page listener and onAttachedToWindow keep it
     * in sync with the host page.
     */
    private var isPageVisible = true

    /**
     * Inflates with this view as parent, so the layout is attached directly under this
     * ConstraintLayout.
     */
    private val bind = RoomViewSingingTopBinding.inflate(
        LayoutInflater.from(context), this
    )

    //默认数据，用于占位
    private val defaultList = mutableListOf<SingQueueUser?>()

    /**
     * Fills 15 null placeholders (0..14 inclusive) so the queue shows empty slots before any game
     * data arrives. Kotlin runs initializers in order, so this block must stay above the adapter
     * declaration.
     */
    init {
        for (i in 0..14) {
            defaultList.add(null)
        }
    }

    /**
     * Starts on the placeholder list. The game observer replaces its contents through updateList.
     */
    private val singingQueueAdapter = SingingQueueAdapter(context, defaultList)

    init {
        isPageVisible = true
        // The lifecycle is created here and again in onAttachedToWindow.
        commonLifecycle.create()

        // 下一首
        bind.ivNext.drawable?.isAutoMirrored = true
        // The next label and its icon share one handler.
        bind.tvSingingNext.clickWithTrigger { nextSingingClick() }
        bind.ivNext.clickWithTrigger { nextSingingClick() }
        // 结束
        bind.ivEnd.clickWithTrigger {
            // With no top fragment there is nothing to host the dialog, and the click does
            // nothing.
            topFragment()?.let {
                buildDialog(
                    context,
                    it,
                    getString3(R.string.tips),
                    content = getString3(R.string.C_1500_0062),
                    positive = R.string.C_1500_0060,
                    negative = R.string.C_1500_0061
                ) {
                    // The confirm action goes through the checks again at confirm time, not only
                    // at click time.
                    confirmEndSinging(this@SingingTopView)
                }
            }
        }
    }

    // 检查游戏是否开启和身份
    private fun checkGameIsOpenAndIdentity(block: () -> Unit) {
        // A disabled game stops here with a toast, and the role check is skipped.
        if (!GameManager.isGameTypeEnabled(Game.GameType.GAME_SINGING)) {
            ToastUtil.showShort(getString3(R.string.C_1430_0050))
            return
        }
        checkIdentity {
            block()
        }
    }

    private fun checkIdentity(block: () -> Unit) {
        val singingGame = GameManager.getGame(Game.GameType.GAME_SINGING, SingingGame::class)
        val owner = singingGame?.owner
        // A missing game or owner counts as not owner.
        val isGameOwner = owner != null && AccountManager.selfUid == owner.userid

        // Host, sub-host or game owner may go on. Anyone else gets the error toast and the block
        // does not run.
        if (!RoomIdentity.isHost && !RoomIdentity.isSubHost && !isGameOwner) {
            ToastUtil.showShort(getString3(R.string.room_error_code_1030))
            return
        }
        block()
    }

    // 获取正在上麦的麦位用户
    private fun getCurrentSingingMicUser(singUserId: Long = getCurrentSingingUserId()): RoomUserModel? {
        // Scans every seat LiveData for a user with that uid and returns null when no seat holds
        // them. The default argument is the current singer, or 0 when there is none.
        return RoomStateStore.micSeatLives.find {
            it.value?.user?.uid == singUserId
        }?.value?.user
    }

    private fun getCurrentSingingUserId(): Long {
        // Gives 0 when the singing game is absent or has no current singer.
        return GameManager.getGame(Game.GameType.GAME_SINGING, SingingGame::class)?.getCurrentSingingUser()?.userid
            ?: 0
    }

    // 初始化订阅事件
    private fun initBus() {
        // Here the next and end group shows for the game owner or when the rank value is 1 or 6.
        // initView instead decides from RoomIdentity.
        RoomStateStore.rankLive.observe(this) {
            val singingGame = GameManager.getGame(Game.GameType.GAME_SINGING, SingingGame::class)
            val owner = singingGame?.owner
            bind.groupNextAndClose.isVisible =
                owner != null && AccountManager.selfUid == owner.userid
                        || (it == 1 || it == 6)
        }

        // One flow per seat. combine emits whenever any seat changes, but only after every seat
        // flow has emitted once.
        val micInfoFlowList = RoomStateStore.micSeatLives.map { it.asFlow() }
        lifecycleScope.launch {
            combine(
                *micInfoFlowList.toTypedArray()
            ) { micInfoArray ->
                getCurrentSingingUserId().let {
                    if (it != 0L) {
                        val curSinger = micInfoArray.find { mic ->
                            mic?.user?.uid == it
                        }

                        // This also cancels the wave when the singer holds no seat: curSinger is
                        // null, so null != 2 holds.
                        if (curSinger?.micState != 2) {
                            bind.singingMicView.cancelMicWave()
                        }
                        curSinger
                    } else null
                }
            }.map { curSinger -> curSinger != null }
                .collectLatest { hasSingMicUser ->
                    LogTools.logError(TAG) {
                        "combine micInfoFlowList hasSingMicUser=$hasSingMicUser"
                    }
                    if (hasSingMicUser) {
                        // The indicator is only switched when it isn't already visible, so
                        // repeated emissions do not set the resume flag again and again.
                        if (bind.ivSingingMic.visibility != VISIBLE) {
                            bind.ivSingingMic.visibility = VISIBLE
                            if (bind.ivSingingMic is LudoSVGAView) {
                                bind.ivSingingMic.setResumeOnAttach(true)
                            }
                        }
                    } else {
                        bind.ivSingingMic.hideView()
                        bind.singingMicView.cancelMicWave()
                    }
                }
        }

        // The first queue entry is treated as the current singer. The queue entry, not the seat,
        // gives the avatar and name.
        GameManager.observeGame<SingingGame>(Game.GameType.GAME_SINGING, this) { singingGame ->
            val currentSingUser = singingGame.queue.firstOrNull()
            LogTools.logError(TAG) {
                "GameManager observe currentSingUser != null->${currentSingUser != null}---1111111111"
            }
            if (currentSingUser != null) {
                bind.singingMicView.showBusyMic(
                    currentSingUser.userphoto ?: "",
                    currentSingUser.userid
                )
                bind.tvSingingName.text = currentSingUser.username ?: ""

                // The indicator depends on whether that queue user also holds a mic seat right
                // now.
                val currentSingingMicUser = getCurrentSingingMicUser(currentSingUser.userid)
                LogTools.logError(TAG) {
                    "GameManager observe currentSingingMicUser!= null->${currentSingingMicUser != null}----22222222222"
                }
                if (currentSingingMicUser != null) {
                    if (bind.ivSingingMic.visibility != VISIBLE) {
                        bind.ivSingingMic.visibility = VISIBLE
                        if (bind.ivSingingMic is LudoSVGAView) {
                            bind.ivSingingMic.setResumeOnAttach(true)
                        }
                    }
                } else {
                    bind.ivSingingMic.hideView()
                    bind.singingMicView.cancelMicWave()
                }
            } else {
                // An empty queue shows the free-seat text and free mic and hides the indicator.
                bind.tvSingingName.text =
                    getString3(R.string.C_1500_0050)
                bind.singingMicView.showFreeMic()
                bind.ivSingingMic.hideView()
            }
            //是否在演唱中
            if (currentSingUser != null && currentSingUser.userid == AccountManager.selfUid) {
                // When you are the current singer, the button ends your own turn.
                bind.tvSingingAdd.setBackgroundResource(R.drawable.room_singing_unjoin_bg)
                bind.tvSingingAdd.setTextColor(getColor(R.color.room_color_08846B))
                bind.tvSingingAdd.setStrokeColor(
                    getColor(
                        R.color.room_color_61F2CA
                    )
                )
                bind.tvSingingAdd.text = getString3(R.string.C_1500_0054)
                // The click handler is set again on each update so it matches the state just
                // drawn.
                bind.tvSingingAdd.clickWithTrigger {
                    MineLorManager.getInstance().endSingQueue()
                }
            } else {//不在游戏中
                val hasIdxInSingQueue =
                    singingGame.queue.any { it.userid == AccountManager.selfUid }
                // You are queued but not singing, so the button leaves the queue.
                if (hasIdxInSingQueue) {
                    bind.tvSingingAdd.setBackgroundResource(R.drawable.room_singing_unjoin_bg)
                    bind.tvSingingAdd.setTextColor(
                        getColor(
                            R.color.room_color_08846B
                        )
                    )
                    bind.tvSingingAdd.setStrokeColor(
                        getColor(
                            R.color.room_color_61F2CA
                        )
                    )
                    bind.tvSingingAdd.text =
                        getString3(R.string.C_1500_0053)
                    bind.tvSingingAdd.clickWithTrigger {
                        MineLorManager.getInstance().unJoinSingQueue()
                    }
                } else {
                    // You are not in the queue, so the button joins it.
                    bind.tvSingingAdd.setBackgroundResource(R.drawable.room_singing_join_bg)
                    bind.tvSingingAdd.setTextColor(getColor(R.color.room_AB6E0F))
                    bind.tvSingingAdd.setStrokeColor(
                        getColor(
                            R.color.room_color_FFFFF08B
                        )
                    )
                    bind.tvSingingAdd.text =
                        getString3(R.string.C_1500_0052)
                    bind.tvSingingAdd.clickWithTrigger {
                        // When isRoomServiceReady returns true, the click goes to
                        // setPermissionCallbacks and the join request is not sent from here.
                        if (isRoomServiceReady()) {
                            setPermissionCallbacks()
                        } else {
                            MineLorManager.getInstance().joinSingQueue()
                        }
                    }
                }
            }

            //列表更新
            singingQueueAdapter.updateList(singingGame.queue)
        }

        // The payload is compared with the current singer's uid. The check is posted to the mic
        // view and runs only while the host page is visible.
        EventBus2.observeRoom("46").observe(this) {
            bind.singingMicView.post {
                if (isPageVisible) {
                    getCurrentSingingMicUser()?.let { data ->
                        //如果麦位用户已申请准备，那么波纹也要取消展示
                        if (data.uid == AccountManager.selfUid && RoomStateStore.readyLive.value == true) {
                            bind.singingMicView.cancelMicWave()
                        } else if (data.uid == it) {
                            bind.singingMicView.showMicWave()
                        }
                    } ?: run {
                        // With no singer on a seat, any wave still showing is cleared.
                        bind.singingMicView.cancelMicWave()
                    }
                }
            }
        }
        // Cancels the wave when the event's user is the current singer on a seat.
        EventBus2.observeRoomTyped("29", MicInfo::class.java).observe(this) {
            getCurrentSingingMicUser()?.let { data ->
                if (data.uid == it?.user?.uid) {
                    bind.singingMicView.cancelMicWave()
                }
            }
        }
        EventBus2.observeRoom("28").observe(this) {
            // The payload is cast to MIC, and the wave is cancelled when its user is the current
            // singer.
            val mic = it as MIC
            val curSinger = getCurrentSingingMicUser()
            val uid = mic.user?.uid
            if (uid != null && uid == curSinger?.uid) {
                bind.singingMicView.cancelMicWave()
            }
        }

        // When ready becomes true while you are the seated singer, your wave is cancelled. Other
        // singers are not affected.
        RoomStateStore.readyLive.observe(this) {
            it?.let { ready ->
                val curSinger = getCurrentSingingMicUser()
                if (ready && curSinger != null) {
                    if (curSinger.uid == AccountManager.selfUid) {
                        bind.singingMicView.cancelMicWave()
                    }
                }
            }
        }
    }

    /**
     * An empty or missing queue gives a toast and no dialog. The confirm action runs the checks
     * again before asking for the next song.
     */
    private fun nextSingingClick() {
        checkGameIsOpenAndIdentity {
            val singingGame = GameManager.getGame(Game.GameType.GAME_SINGING, SingingGame::class)
            if (singingGame?.queue.isNullOrEmpty()) {
                ToastUtil.showShort(getString3(R.string.C_1500_0058))
            } else {
                topFragment()?.let {
                    buildDialog(
                        context,
                        it,
                        getString3(R.string.tips),
                        content = getString3(R.string.C_1500_0059),
                        positive = R.string.C_1500_0060,
                        negative = R.string.C_1500_0061
                    ) {
                        checkGameIsOpenAndIdentity {
                            MineLorManager.getInstance().nextSingQueue()
                        }
                    }
                }
            }
        }
    }

    private fun showFreeMic() {
        bind.singingMicView.showFreeMic()
    }

    /**
     * This class never calls initView, so the host must call it. It sets up the horizontal queue
     * list and draws the first state from the seats, using the seat user's photo and uid.
     */
    fun initView() {
        showFreeMic()
        bind.rvSingingQueue.layoutManager =
            FixLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        bind.rvSingingQueue.adapter = singingQueueAdapter

        val currentSingingMicUser = getCurrentSingingMicUser()
        if (currentSingingMicUser != null) {
            if (bind.ivSingingMic.visibility != VISIBLE) {
                bind.ivSingingMic.visibility = VISIBLE
                if (bind.ivSingingMic is LudoSVGAView) {
                    bind.ivSingingMic.setResumeOnAttach(true)
                }
            }
            bind.singingMicView.showBusyMic(
                currentSingingMicUser.headPhoto ?: "",
                currentSingingMicUser.uid ?: 0
            )
        } else {
            bind.ivSingingMic.hideView()
            bind.singingMicView.cancelMicWave()
        }

        val singingGame = GameManager.getGame(Game.GameType.GAME_SINGING, SingingGame::class)
        val owner = singingGame?.owner
        // Owner, host or sub-host sees the next and end group. The rank-based rule in initBus may
        // change this later.
        val isGameOwner = singingGame != null && owner != null && AccountManager.selfUid == owner.userid
        val isAdminOrHost = RoomIdentity.isSubHost || RoomIdentity.isHost

        bind.groupNextAndClose.isVisible = isGameOwner || isAdminOrHost
    }

    /**
     * The lifecycle is created first, and the page listener is taken from the top fragment only
     * when that fragment implements PageStateObservable. initBus runs last, so each attach
     * registers its observers on a created lifecycle.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        commonLifecycle.create()
        topFragment()?.let {
            if (it is PageStateObservable) {
                hostPage = it
                it.addOnPageStateChangeListener(onPageStateChangeListener)
                isPageVisible = it.isPageVisible()
            }
        }
        initBus()
    }

    /**
     * The listener is removed before the lifecycle is destroyed. Destroying it drops the LiveData
     * observers and cancels lifecycleScope.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        hostPage?.removePageStateChangeListener(onPageStateChangeListener)
        hostPage = null
        commonLifecycle.destroy()
    }

    /**
     * Hiding the page cancels the wave at once. Showing it again waits for the next "46" event.
     */
    private val onPageStateChangeListener =
        PageStateObservable.PageStateListener { pageVisible ->
            isPageVisible = pageVisible
            if (!isPageVisible) {
                bind.singingMicView.cancelMicWave()
            }
        }

    /**
     * LiveData observers here only receive updates while the lifecycle is started. The combine
     * coroutine in lifecycleScope keeps running until destroy.
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        when (visibility) {
            VISIBLE -> {
                commonLifecycle.start()
                commonLifecycle.resume()
            }

            GONE, INVISIBLE -> {
                commonLifecycle.pause()
                commonLifecycle.stop()
            }
        }
    }
}
