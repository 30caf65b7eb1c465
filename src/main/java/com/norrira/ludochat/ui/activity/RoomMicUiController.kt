/*
 * Drives the room's mic-seat grid. It sets up a grid layout manager and an adapter for the active
 * mic model. It routes each seat tap, by the seat's status code, to a take-mic, lock, invite,
 * profile or join-room flow, and reports a tracking event for most choices. Taking a seat always
 * goes through takeMic: it checks or requests record-audio access, then applyMicOrder sends onMic,
 * or switchMic when the user is already seated. Two fields carry state between these steps:
 * hostOrAdminMode is set by the seat dialogs and read by applyMicOrder, and micRequested is set on
 * the permission path and used there to resume music.
 */
package com.norrira.ludochat.ui.activity

import com.norrira.ludochat.ext_fun.setStrokeText
import android.app.Activity
import com.norrira.ludochat.ext_fun.replaceX
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.SparseIntArray
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util2.AppContextHolder
import androidx.core.os.bundleOf
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.AssetsType
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.fragmentContext
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getMirroredDrawable
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.ext_fun.isSafeState
import com.norrira.ludochat.ext_fun.isRoomServiceReady
import com.norrira.ludochat.ext_fun.viewLifecycleScope
import com.norrira.ludochat.ext_fun.safeProperty
import com.norrira.ludochat.ext_fun.safeViewLifecycleOwner
import com.norrira.ludochat.ext_fun.setEndDrawable
import com.norrira.ludochat.ext_fun.setStrokeStyle
import com.norrira.ludochat.ext_fun.setHeight
import com.norrira.ludochat.ext_fun.setWidth
import com.norrira.ludochat.ext_fun.showBindFb
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.ext_fun.withDiamondIcon
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.manager.mic.model.MicModel
import com.norrira.ludochat.manager.mic.model.SingingMicModel
import com.norrira.ludochat.model.MIC
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.ludochat.model.RoomIdentity
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.GiftScoreboardGame
import com.norrira.ludochat.model.game.ThunderGame
import com.norrira.ludochat.music_player.MusicController
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ui.dialog.InviteToMicListDialog
import com.norrira.ludochat.ui.dialog.MessageDialog
import com.norrira.ludochat.ui.dialog.PageDialog
import com.norrira.ludochat.ui.dialog.WeakProperty
import com.norrira.ludochat.ui.dialog.buildDialog
import app.room.RoomRepo
import kotlinx.coroutines.launch
import com.norrira.ludochat.ui.dialog.youtube.YouTubeVideoListDialog
import com.norrira.ludochat.ui.dialog.youtube.YouTubeVideoWebDialog
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.utils.AdminPermission
import com.norrira.ludochat.utils.ConfirmDialogHelper
import com.norrira.ludochat.utils.EntranceBehavior
import com.norrira.ludochat.utils.MicSeatUtils
import com.norrira.ludochat.utils.RoomRechargeEntranceHelper
import com.norrira.ludochat.utils.ReportClickEvent
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.utils.paramconfig.ParamConfigReader
import com.norrira.ludochat.view.ConfirmView
import com.norrira.ludochat.view.ItemMicView
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.FixGridLayoutManager
import com.norrira.ludochat.view.recyclerview.recyclerviewflexibledivider.MicModelItemDecoration
import com.norrira.ludochat.view_model.holder.biz.selection.SelectionState
import androidx.core.content.ContextCompat
import app.eventbus.EventBus2
import app.mic.adapter.MicAdapterFactory
import app.manager.micro.MicModelUtils
import app.manager.micro.getActiveModel
import org.json.JSONObject
import micpermission.MicPermissionTask
import tracking.EventReporter
import com.norrira.ludochat.ext_fun.getAppContext
import tracking.ToastUtil
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

/**
 * 座位相关UI：麦位列表、点击行为、麦位模式切换
 */
class RoomMicUiController(liveFragment: LiveRoomFragment) : RoomBaseUiController(liveFragment) {

    private val logTag = "RoomMicUiController"

    /**
     * 请求上麦时的录音权限申请
     */
    private val micPermission: MicPermissionTask by lazy { RecordAudioPermissionTask(this) }

    /**
     * Set by showInviteToMicListDialog to the sheet it opened, or to null when the fragment could
     * not show one. The value is kept through the WeakProperty delegate.
     */
    private var inviteToMicListDialog: InviteToMicListDialog? by WeakProperty()

    /** 麦位 adapter 工厂 */
    private val micAdapterFactory = MicAdapterFactory()

    /**
     * 用来保存麦位的列表的 adapter，避免每次都要重新 new
     */
    private val micAdapterMap: MutableMap<MicModel, RecyclerView.Adapter<*>> = mutableMapOf()

    /** 麦位列表 */
    private val micRecyclerView: RecyclerView = liveFragment.binding.rvRoomMic

    /**
     * Read through the fragment's safeMicRecycleViewProperty with safeProperty. It is a separate
     * handle from micRecyclerView, which is taken straight from the binding.
     */
    private val safeMicRecycleView: RecyclerView by liveFragment.safeMicRecycleViewProperty.safeProperty()

    /**
     * One listener is shared by every adapter built in updateMicLayout. Each seat view reports
     * taps here with its list position and status code.
     */
    private val micListener = object : ItemMicView.OnMicListener {
        override fun onClick(position: Int, micStatus: Int) {
            // Status 1 goes to showHostMicDialog, 2 to onMicSeatClick, and 3 or 4 to
            // showMicActionDialog. Any other status is ignored.
            when (micStatus) {
                1 -> showHostMicDialog(position)
                2 -> onMicSeatClick(position)
                3, 4 -> {
                    if (isRoomServiceReady()) {
                        // While isRoomServiceReady() is true, the bind prompt replaces the
                        // seat action. Event 20027 is reported from its callback.
                        showBindFb {
                            val map = newExtParamMap(20027)
                            EventReporter.reportEvent(20027, null, map)
                            LogTools.logInfo("ROOM_TRACKING", ReportClickEvent(20027, null, map))
                        }
                        return
                    }
                    if (micStatus == 4) {
                        // 点击了被封的麦位，上报一个埋点
                        val map = newExtParamMap(20287)
                        with(RoomIdMapExt) { map.putRoomId() }
                        EventReporter.reportEvent(20287, null, map)
                        LogTools.logInfo("ROOM_TRACKING", ReportClickEvent(20287, null, map))
                    }
                    // Statuses 3 and 4 open the same seat action dialog; only status 4 also
                    // reports event 20287 first.
                    showMicActionDialog(position)
                }
            }
        }

        // Opens the gift dialog with the tapped seat user preselected. A null uid does nothing.
        // When readShowPrivateGift() is false, tapping your own entry returns early.
        override fun onScoreboardClick(user: RoomUserModel) {
            if (user.uid != null) {
                if (!ParamConfigReader.readShowPrivateGift()) {
                    if (user.uid == AccountManager.selfUid) {
                        return
                    }
                }
                if (isRoomServiceReady()) {
                    showBindFb()
                    return
                }
                // One tap can report both events: 20378 when MicModelUtils.isPkMic() is true, and
                // 20377 when the scoreboard game type is enabled.
                if (MicModelUtils.isPkMic()) {
                    val map = newExtParamMap(20378)
                    with(RoomIdMapExt) { map.putRoomId() }
                    EventReporter.reportEvent(20378, null, map)
                    LogTools.logInfo("ROOM_TRACKING", ReportClickEvent(20378, null, map))
                }
                if (GameManager.isGameTypeEnabled(Game.GameType.GAME_SCOREBOARD)) {
                    val map = newExtParamMap(20377)
                    with(RoomIdMapExt) { map.putRoomId() }
                    EventReporter.reportEvent(20377, null, map)
                    LogTools.logInfo("ROOM_TRACKING", ReportClickEvent(20377, null, map))
                }
                // The gift dialog gets the whole user model through the SelectedUser selection
                // state.
                uiControllerBridge.withGiftDialog { dialog ->
                    dialog.showGiftDialog(SelectionState.SelectedUser(user))
                }
            }
        }

        // Handles buttons inside a seat's video area, chosen by view id; other ids are ignored.
        override fun onVideoChildElementClick(viewId: Int) {
            when (viewId) {
                R.id.btnAddVideo -> {
                    YouTubeVideoWebDialog.show(liveFragment)
                    // 麦位添加视频埋点
                    val map = newExtParamMap(20482)
                    with(RoomIdMapExt) { map.putRoomId() }
                    EventReporter.reportEvent(20482, null, map)
                    LogTools.logInfo("ROOM_TRACKING", ReportClickEvent(20482, null, map))
                }

                R.id.ivVideoListAdd -> {
                    YouTubeVideoListDialog.newInstance(liveFragment)
                }

                // Only the host or sub-host get the close confirmation. Everyone else who taps
                // power-off is shown the web video dialog instead.
                R.id.ivPowerOff -> {
                    if (!RoomIdentity.isHost && !RoomIdentity.isSubHost) {
                        YouTubeVideoWebDialog.show(liveFragment)
                    } else {
                        showPowerOffConfirm()
                    }
                }
            }
        }
    }

    /**
     * 点击自己所在麦位时的操作弹窗
     */
    private val micSelfDialog by lazy {
        // Built once and reused. onMicSeatClick rebinds the leave and profile actions to the
        // tapped position before each show.
        MicSeatMenuDialog(liveFragment, this, liveFragment.requireContext()).apply {
            setContentLayout(R.layout.room_dialog_click_mic_yourself)
        }
    }

    /** 各麦位的状态 */
    private val micStateByPosition = SparseIntArray(15)

    /**
     * 是否已申请过麦克风权限，从系统设置页面返回后上麦时据此恢复音频
     */
    private var micRequested = false

    /** 当前是否以房主/管理员身份操作麦位 */
    private var hostOrAdminMode = false

    /**
     * Last seen scoreboard state, so the list is redrawn only when the game moves into or out of
     * state 1, not on every update.
     */
    private var _scoreboardActive = false

    /**
     * Latest invitation dialog. It is lateinit, so every reader checks isInitialized first,
     * because no invitation may have arrived yet.
     */
    private lateinit var invitedToMicDialogGeneral: MessageDialog

    /**
     * Registers event-bus observers keyed by string channel, plus the scoreboard game observer
     * tied to liveFragment.
     */
    override fun initEvent() {
        // The payload is cast to MIC without a check. When the mic holder is this account, the
        // own-seat menu is dismissed. Reading micSelfDialog here creates it if it has never been
        // shown.
        EventBus2.observer<Any>("29") {
            // 自己已经上麦成功
            if ((it as MIC).userid == AccountManager.selfUid) {
                micSelfDialog.dismiss()
            }
        }
        // Each message on this key builds a new no-seat notice that has only a confirm button.
        EventBus2.observer<Any>("5") {
            val dialog = MessageDialog(liveFragment.activityContext, liveFragment)
            dialog.setContentText(getString3(R.string.room_no_mic_available))
            dialog.setConfirm()
            dialog.show()
        }
        // The triple carries the inviter first and the mic order third (cast to Int); the second
        // value is not read. A new invite is dropped while the previous invite dialog is still
        // showing, so at most one is on screen.
        EventBus2.observer<Triple<*, *, *>>("26") { triple ->
            if (::invitedToMicDialogGeneral.isInitialized && invitedToMicDialogGeneral.dialog.isShowing) {
                return@observer
            }
            val dialog = MessageDialog(liveFragment.activityContext, liveFragment)
            dialog.setCanceledOnTouchOutside(false)
            // A missing inviter, or one that is not a RoomUserModel, gives an empty name in the
            // text and makes the decline button send nothing.
            val inviter = triple.first as? RoomUserModel
            val text = getString3(R.string.room_xxx_invite_take_mic)
            dialog.setContentText(text.replaceX(inviter?.name ?: ""), true)
            dialog.setRefuse(getString3(R.string.room_decline)) {
                val uid = inviter?.uid
                if (uid != null) {
                    val map = newExtParamMap(20169)
                    EventReporter.reportEvent(20169, null, map)
                    LogTools.logInfo("ROOM_TRACKING", ReportClickEvent(20169, null, map))
                    // Declining with a known uid reports 20169 and then tells the server through
                    // refuseMicInvite.
                    MineLorManager.getInstance().refuseMicInvite(uid)
                }
            }
            dialog.setConfirm(getString3(R.string.room_accept)) {
                if (isRoomServiceReady()) {
                    showBindFb {
                        val map = newExtParamMap(20040)
                        EventReporter.reportEvent(20040, null, map)
                        LogTools.logInfo("ROOM_TRACKING", ReportClickEvent(20040, null, map))
                    }
                } else if (MicSeatUtils.hasOpenMicSeat()) {
                    // The invite's mic order (the triple's third value) is sent. Accepting uses op 1, while
                    // other take paths use 0.
                    takeMic(1, triple.third as Int)
                } else {
                    // No seat is open, so a toast is shown and no request is sent.
                    ToastUtil.showShortRes(R.string.C_1390_019)
                }
            }
            // Stored before show so the "26" duplicate check, the "75" observer and
            // onChangeRoomResetUi can all reach this dialog.
            invitedToMicDialogGeneral = dialog
            dialog.show()
        }
        // Closes the pending invitation dialog, if one was ever created.
        EventBus2.observer<Any>("75") {
            if (::invitedToMicDialogGeneral.isInitialized) {
                invitedToMicDialogGeneral.dismiss()
            }
        }
        EventBus2.observer<Any>("77") {
            // 清除该用户的头像饰品
            if (it is Long) {
                // Only Long payloads are handled, and they are passed to findSeatIndex. A negative
                // or out-of-range index skips the update.
                val index = RoomStateStore.findSeatIndex(it)
                if (index >= 0 && index < RoomStateStore.micSeatLives.size) {
                    val value = RoomStateStore.micSeatLives[index].value
                    if (value != null) {
                        // -1 is written into headWeared on the current value, and that same object
                        // is posted back so the seat's observers redraw.
                        value.user?.headWeared = -1
                        RoomStateStore.micSeatLives[index].postValue(value)
                    }
                }
            }
        }
        // Refreshes the seat list when the scoreboard starts or stops. This observer is tied to
        // liveFragment, while the thunder observer uses viewLifecycleOwner.
        GameManager.observeGame(Game.GameType.GAME_SCOREBOARD, liveFragment) { game: GiftScoreboardGame ->
            if (game.state == 1) {
                // Example: two state-1 updates in a row refresh once; a later state-0 update
                // resets the flag and refreshes again.
                if (!_scoreboardActive) {
                    _scoreboardActive = true
                    refreshMicList()
                }
            } else if (_scoreboardActive) {
                _scoreboardActive = false
                refreshMicList()
            }
        }
    }

    /**
     * One-time grid setup: animations off, the divider decoration, the factory's shared view pool,
     * then the layout for the current model and the thunder binding.
     */
    override fun initView() {
        val micModel = getActiveModel()
        val animator = micRecyclerView.itemAnimator
        if (animator != null) {
            // With zero durations, the frequent notifyDataSetChanged calls from refreshMicList
            // redraw seats in place with no visible change animation.
            animator.changeDuration = 0
            animator.moveDuration = 0
            animator.addDuration = 0
            animator.removeDuration = 0
        }
        micRecyclerView.addItemDecoration(MicModelItemDecoration())
        // The pool comes from the factory, so view holders can be reused across the adapters that
        // updateMicLayout swaps in.
        micRecyclerView.setRecycledViewPool(micAdapterFactory.getRecycledViewPool())
        updateMicLayout(micModel)
        bindThunder()
    }

    /** The thunder game: the holder's transfer button and the bomb on its seat; a new game is cleared once it has run out. */
    private fun bindThunder() {
        // A Ref holder lets the observer lambda and scheduleThunderGameRemoval share the last seen
        // game uuid. It starts empty, so the first non-empty uuid counts as new.
        val thunderGameUUID = Ref.ObjectRef<String>().apply { element = "" }
        GameManager.observeGame(Game.GameType.GAME_THUNDER, liveFragment.viewLifecycleOwner) { game: ThunderGame ->
            liveFragment.binding.thunderControlView.updateUI(game)
            // Every seat of the active model gets the game update. The safe casts skip seats whose
            // view is missing or is not an ItemMicView.
            for (position in 0 until getActiveModel().micCount) {
                (getMicView(position) as? ItemMicView)?.bind?.micThunderView?.updateUI(game, position)
            }
            val uuid = game.uuid
            // Removal is scheduled once per distinct uuid. Repeated updates for the same game, and
            // null or empty uuids, start nothing new.
            if (!uuid.isNullOrEmpty() && uuid != thunderGameUUID.element) {
                thunderGameUUID.element = uuid
                // The removal runs in viewLifecycleScope and is given the shared uuid holder.
                viewLifecycleScope.launch { scheduleThunderGameRemoval(game, thunderGameUUID) }
            }
        }
    }

    /**
     * Rebinds every seat. Does nothing until updateMicLayout has set an adapter.
     */
    fun refreshMicList() {
        micRecyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * 点击有人的麦位：自己的麦位弹操作菜单，别人的麦位显示用户详情
     */
    fun onMicSeatClick(position: Int) {
        // A position outside the seat list, or a seat with no value, is ignored.
        val data = RoomStateStore.micSeatLives.getOrNull(position) ?: return
        val value = data.value ?: return
        val user = value.user
        // Only your own seat opens the menu. Empty seats and other users' seats go to
        // showMicUserProfile, possibly with a null user.
        if (user != null && user.uid == AccountManager.selfUid) {
            micSelfDialog.bindLeaveMicClick(position)
            micSelfDialog.bindProfileClick(value.user, position)
            micSelfDialog.show()
            return
        }
        showMicUserProfile(value.user, position)
    }

    /**
     * 点击被锁的麦位
     */
    fun showHostMicDialog(position: Int) {
        val level = RoomStateStore.rankLive.value ?: return
        val isHost = RoomIdentity.isHost || RoomIdentity.isSubHost
        // A non-host may act on a state-1 seat only when the identity (rankLive) is 2 and the cached
        // LockMic permission allows it. A null level shows nothing.
        val isAdminLock = level == 2 && AdminPermission.LockMic.isAllowByLocalCache()
        if (!isHost && !isAdminLock) {
            ToastUtil.showShort(getString3(R.string.C_1370_232))
            return
        }
        // Set before the dialog shows, so a takeMic started from it switches seats in
        // applyMicOrder without the confirm step.
        hostOrAdminMode = true
        val takeMicDialog = PageDialog(liveFragment.fragmentContext(), liveFragment)
        takeMicDialog.setFullScreen()
        takeMicDialog.setContentLayout(R.layout.room_dialog_room_take_mic)
        takeMicDialog.findView<TextView>(R.id.takeMic).setOnClickListener {
            // List positions start at 0 and mic orders at 1, so position 2 sends order 3.
            takeMic(0, position + 1)
            takeMicDialog.dismiss()
        }
        // In this dialog the lock button gets the unlock icon and calls offMic. It reports 20047
        // with isLockMic set to 1.
        val lockMic = takeMicDialog.findView<TextView>(R.id.lockMic)
        lockMic.text = getString3(R.string.C_1520_0173)
        lockMic.setEndDrawable(getMirroredDrawable(R.drawable.room_icon_dialog_unlock_mic))
        lockMic.clickWithTrigger {
            val micOrder = position + 1
            // The offMic request goes out before the tracking event is built.
            MineLorManager.getInstance().offMic(micOrder)
            val data = JSONObject().apply {
                put("micOrder", micOrder)
                put("isLockMic", 1)
            }.toString()
            val map = newExtParamMap(20047)
            map["roomId"] = liveFragment.roomLoginModel.id
            EventReporter.reportEvent(20047, data, map)
            LogTools.logInfo("ROOM_TRACKING", ReportClickEvent(20047, data, map))
            takeMicDialog.dismiss()
        }
        takeMicDialog.findView<TextView>(R.id.inviteMic).clickWithTrigger {
            // The invite list sheet closes this page dialog itself.
            showInviteToMicListDialog(position, takeMicDialog)
        }
        takeMicDialog.show()
    }

    /**
     * 点击空麦位：
     * 房主/副房主、管理员弹出上麦/锁麦/邀请弹窗，游客先加入房间，其他人直接上麦
     */
    fun showMicActionDialog(position: Int) {
        // Handles a tap on a state-3 or state-4 seat. What happens depends on the viewer's role.
        val activity = liveFragment.activityContext
        // While the identity (rankLive) is null, tapping an empty seat does nothing for any role.
        if (RoomStateStore.rankLive.value != null) {
            // Three branches follow for anyone who is not host or sub-host: admins get the page
            // dialog, guests go to showJoinRoomDialog, and everyone else takes the seat at once.
            // Host and sub-host get the full dialog at the end.
            if (!RoomIdentity.isHost && !RoomIdentity.isSubHost) {
                if (RoomIdentity.isAdmin) {
                    hostOrAdminMode = true
                    // The admin branch shows the lock row only while LockMic is allowed by the
                    // local cache. Its buttons use clickWithTrigger, while the host branch below
                    // uses plain setOnClickListener for take and lock.
                    val takeMicDialog = PageDialog(activity!!, liveFragment)
                    takeMicDialog.setFullScreen()
                    takeMicDialog.setContentLayout(R.layout.room_dialog_room_take_mic)
                    val lockGroup = takeMicDialog.findView<Group>(R.id.lockMicGroup)
                    if (!AdminPermission.LockMic.isAllowByLocalCache()) {
                        lockGroup.hideView()
                    } else {
                        lockGroup.showView()
                    }
                    takeMicDialog.findView<TextView>(R.id.takeMic).clickWithTrigger {
                        takeMic(0, position + 1)
                        takeMicDialog.dismiss()
                    }
                    takeMicDialog.findView<TextView>(R.id.lockMic).clickWithTrigger {
                        lockMicSeat(activity!!, position)
                        takeMicDialog.dismiss()
                    }
                    takeMicDialog.findView<TextView>(R.id.inviteMic).clickWithTrigger {
                        showInviteToMicListDialog(position, takeMicDialog)
                    }
                    takeMicDialog.show()
                    return
                }
                if (RoomIdentity.isGuest) {
                    hostOrAdminMode = false
                    showJoinRoomDialog(position)
                    return
                }
                // The flag is cleared so a seated member moving to this seat sees the confirmation
                // in applyMicOrder.
                hostOrAdminMode = false
                takeMic(0, position + 1)
                return
            }
            hostOrAdminMode = true
            val takeMicDialog = PageDialog(activity!!, liveFragment)
            takeMicDialog.setFullScreen()
            takeMicDialog.setContentLayout(R.layout.room_dialog_room_take_mic)
            takeMicDialog.findView<TextView>(R.id.takeMic).setOnClickListener {
                takeMic(0, position + 1)
                takeMicDialog.dismiss()
            }
            takeMicDialog.findView<TextView>(R.id.lockMic).setOnClickListener {
                lockMicSeat(activity!!, position)
                takeMicDialog.dismiss()
            }
            takeMicDialog.findView<TextView>(R.id.inviteMic).clickWithTrigger {
                showInviteToMicListDialog(position, takeMicDialog)
            }
            takeMicDialog.show()
        }
    }

    /**
     * 打开邀请上麦列表
     */
    private fun showInviteToMicListDialog(position: Int, dialog: PageDialog) {
        // Reports 20302 on every call, even when the sheet cannot be shown.
        val map = newExtParamMap(20302)
        with(RoomIdMapExt) { map.putRoomId() }
        EventReporter.reportEvent(20302, null, map)
        LogTools.logInfo("ROOM_TRACKING", ReportClickEvent(20302, null, map))
        val fragment = liveFragment
        // mic_order starts at 1. It is merged into the arguments after the dialog height key.
        val bundle = bundleOf("mic_order" to position + 1)
        val dialogHeight = fragment.getRoomAreaHeight()
        var sheet: InviteToMicListDialog? = null
        val activity = fragment.activity
        // The sheet is built only when the activity is alive, the fragment is added, and its view
        // lifecycle is at least RESUMED. Otherwise sheet stays null, the stored property becomes
        // null, and the page dialog still closes.
        if (activity != null && !activity.isDestroyed && !activity.isFinishing && fragment.isAdded &&
            fragment.safeViewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        ) {
            // In debug builds a construction failure is caught by runCatching and leaves sheet
            // null. In other builds the exception propagates.
            if (isDebugBuild()) {
                runCatching {
                    sheet = InviteToMicListDialog::class.java.getDeclaredConstructor().newInstance()
                }
            } else {
                sheet = InviteToMicListDialog::class.java.getDeclaredConstructor().newInstance()
            }
            sheet?.let {
                // The sheet gets the fragment reference directly, in addition to its arguments
                // bundle.
                it.liveRoomFragment = fragment
                val args = Bundle()
                args.putInt("BUNDLE_KEY_DIALOG_HEIGHT", dialogHeight)
                args.putAll(bundle)
                it.arguments = args
            }
            sheet?.show(fragment.requireActivity().supportFragmentManager, InviteToMicListDialog::class.java.simpleName)
        }
        inviteToMicListDialog = sheet
        dialog.dismiss()
    }

    /**
     * 房主点击锁麦按钮
     */
    fun lockMicSeat(activity: Activity, position: Int) {
        // This requires seats to hold at least micCount entries, otherwise subList throws
        // IndexOutOfBoundsException.
        val micList = RoomStateStore.micSeatLives.subList(0, getActiveModel().micCount)
        // A seat at this position in any state other than 3 or 4 gets lockMic(order) straight
        // away, with no confirmation and no 20047 event.
        val heldData = micList.firstOrNull { data ->
            data.value?.position == position && data.value?.micState != 3 && data.value?.micState != 4
        }
        // The lockMic request carries the mic order, which starts at 1.
        if (heldData != null) {
            MineLorManager.getInstance().lockMic(position + 1)
            return
        }
        // 未被锁的麦位
        val unlockedSeats = micList.filter { data -> data.value?.micState != 1 }
        // The price prompt appears only when exactly one seat is not in state 1. For example, with
        // 9 seats and 8 of them in state 1, the confirm dialog shows readTopMessagePrice(), and
        // lockMic gets the extra argument 1. With a price of 0, the code falls through to the
        // plain request below.
        if (unlockedSeats.size == 1) {
            // The price comes from the param config, which is read in the view's scope.
            liveFragment.viewLifecycleScope.launch {
                // The price is read inside the coroutine, so the decision between the priced and
                // plain requests is made there.
                val price = ParamConfigReader.readTopMessagePrice()
                if (price > 0) {
                    val message = getString3(R.string.C_1480_0035).replaceX(price.toString())
                        .withDiamondIcon(activity, price)
                    // Confirming sends lockMic with the extra argument 1 and reports the same
                    // 20047 payload as lockMicWithoutPrice. Cancelling sends nothing.
                    buildDialog(
                        activity,
                        liveFragment,
                        titleRes = R.string.tips,
                        content = message,
                        positiveAction = {
                            val micOrder = position + 1
                            val data = JSONObject().apply {
                                put("micOrder", micOrder)
                                put("isLockMic", 0)
                            }.toString()
                            val map = newExtParamMap(20047)
                            map["roomId"] = liveFragment.roomLoginModel.id
                            EventReporter.reportEvent(20047, data, map)
                            LogTools.logInfo("ROOM_TRACKING", ReportClickEvent(20047, data, map))
                            MineLorManager.getInstance().lockMic(micOrder, 1)
                        }
                    )
                } else {
                    lockMicWithoutPrice(position)
                }
            }
            // Returns here because the coroutine sends whichever request applies.
            return
        }
        lockMicWithoutPrice(position)
    }

    /**
     * Plain lock request. Position 0 goes out as micOrder 1, and the payload's isLockMic is 0,
     * where the offMic path in showHostMicDialog sends 1.
     */
    private fun lockMicWithoutPrice(position: Int) {
        val micOrder = position + 1
        val data = JSONObject().apply {
            put("micOrder", micOrder)
            put("isLockMic", 0)
        }.toString()
        val map = newExtParamMap(20047)
        map["roomId"] = liveFragment.roomLoginModel.id
        EventReporter.reportEvent(20047, data, map)
        LogTools.logInfo("ROOM_TRACKING", ReportClickEvent(20047, data, map))
        MineLorManager.getInstance().lockMic(micOrder)
    }

    /**
     * @return 麦位状态
     */
    fun getMicState(micPosition: Int): Int {
        // A position never passed to setMicState reads as 3.
        return micStateByPosition.get(micPosition, 3)
    }

    /**
     * 上麦，录音权限未授予时先申请权限
     *
     * @param op 上麦操作类型
     * @param micorder 麦位序号（从1开始）
     */
    fun takeMic(op: Int, micorder: Int) {
        // Event 20046 and the Firebase event are reported on every call, before the permission
        // result is known.
        val map = newExtParamMap(20046)
        map["roomId"] = liveFragment.roomLoginModel.id
        EventReporter.reportEvent(20046, null, map)
        LogTools.logInfo("ROOM_TRACKING", ReportClickEvent(20046, null, map))
        EventReporter.logFirebaseEvent(getAppContext(), "InRoom_take_mic")

        // With access already granted, the request goes out directly and micRequested stays as it
        // is.
        if (micPermission.hasPermissions()) {
            applyMicOrder(micorder, op)
            return
        }
        // micRequested is set whether or not access is granted, so the next applyMicOrder that
        // sees selfMicState 0 tries to resume music.
        micPermission.request { isGranted ->
            micRequested = true
            if (isGranted) {
                applyMicOrder(micorder, op)
                return@request
            }
            // On denial the server gets failure reason 1082, event 20049 is reported, and no seat
            // request is sent.
            MineLorManager.getInstance().sendUpMicFailedReason(1082)
            // 麦克风权限被拒绝
            val trackParam = newExtParamMap(20049)
            trackParam["roomId"] = liveFragment.roomLoginModel.id
            EventReporter.reportEvent(20049, null, trackParam)
            LogTools.logInfo("ROOM_TRACKING", ReportClickEvent(20049, null, trackParam))
        }
    }

    /**
     * Sends the seat request once record-audio access is present. hostOrAdminMode decides whether
     * a seat switch needs confirmation.
     */
    fun applyMicOrder(micorder: Int, op: Int) {
        // Marks the mic switch as set by the user before any request goes out.
        liveFragment.roomService?.observer?.setMicSwitchSelf(true)

        // 从系统设置页面授权返回后恢复音频与音乐播放
        if (liveFragment.roomService != null) {
            val value = RoomStateStore.selfMicState.value
            // Resumes at most once per permission request: it needs selfMicState exactly 0 and
            // micRequested true, and the flag is cleared at once.
            if (value != null && value == 0 && micRequested) {
                micRequested = false
                liveFragment.roomService?.observer?.clearGiftState()
                val position = MusicController.getPlayPosition()
                // A play position of -1 is skipped. Playback restarts only when music is playing
                // and a position is known.
                if (MusicController.isPlaying() && position != -1) {
                    MusicController.startMusic(position)
                }
            }
        }

        // A null isOnMic sends nothing at all.
        val isSelfOnMic = RoomLiveDataSource.isOnMic.value
        if (isSelfOnMic != null) {
            if (isSelfOnMic) {
                // 已在麦上，换麦
                RoomStateStore.micSeatLives.forEachIndexed { index, data ->
                    val uid = data.value?.user?.uid
                    // Seat index i is sent as the old order i + 1. Every seat holding this uid
                    // gets a switch request.
                    if (uid != null && AccountManager.selfUid == uid) {
                        // Host and admin dialog flows switch at once. Others must confirm first,
                        // and a null context skips the switch entirely.
                        if (hostOrAdminMode) {
                            MineLorManager.getInstance().switchMic(index + 1, micorder)
                        } else {
                            val context = liveFragment.context
                            if (context != null) {
                                val confirm = MessageDialog(context, liveFragment)
                                confirm.setContentText(getString3(R.string.room_switch_mic_sure))
                                confirm.setRefuse(getString3(R.string.room_Cancel))
                                confirm.setConfirm(getString3(R.string.confirm)) {
                                    val map = newExtParamMap(20146)
                                    EventReporter.reportEvent(20146, null, map)
                                    LogTools.logInfo("ROOM_TRACKING", ReportClickEvent(20146, null, map))
                                    MineLorManager.getInstance().switchMic(index + 1, micorder)
                                }
                                confirm.show()
                            }
                        }
                    }
                }
            } else {
                // Not seated: op and order go straight to onMic. op is 0 for seat taps and 1 when
                // accepting an invite.
                MineLorManager.getInstance().onMic(op, micorder)
            }
        }
    }

    /**
     * Overwrites the cached state that getMicState reads. The SparseIntArray starts sized for 15
     * entries and grows when needed.
     */
    fun setMicState(micPosition: Int, micState: Int) {
        micStateByPosition.put(micPosition, micState)
    }

    /**
     * 金币不足加入房间：未关注时提示充值或关注，已关注时直接弹出充值入口
     */
    fun showNoCoinDialog(dialog: PageDialog) {
        // The follow state is read before the passed join dialog is closed.
        val isFollowed = RoomStateStore.followLive.value == true
        dialog.dismiss()
        if (!isFollowed) {
            val messageDialog = MessageDialog(liveFragment.activityContext, liveFragment)
            messageDialog.dismiss()
            messageDialog.setContent(R.string.room_join_room_no_coin_follow).gravity = Gravity.START
            // Recharge first posts true on room key "18", then opens the shop entrance directly
            // and closes the notice.
            val rechargeView = messageDialog.setConfirm(getString3(R.string.room_recharge), false) {
                EventBus2.observeRoom("18").post(true)
                RoomRechargeEntranceHelper.showRechargeInteraction(
                    liveFragment.activityContext,
                    EntranceBehavior.DIRECT_APP_SHOP,
                    AssetsType.Diamond,
                    liveFragment
                )
                messageDialog.dismiss()
            }
            rechargeView.setAllCaps(false)
            rechargeView.setBackgroundColor(getColor(R.color.transparent))
            rechargeView.setTextColor(getColor(R.color.color_798))
            // Follow acts only when a room id is known. A null id leaves the notice open.
            val followView = messageDialog.setRefuse(getString3(R.string.room_Follow)) {
                val roomId = RoomStateStore.roomIdLive.value
                if (roomId != null) {
                    followRoom(roomId, dialog)
                    messageDialog.dismiss()
                }
            }
            followView.setBackgroundResource(R.drawable.room_btn_yellow_bg)
            followView.setTextColor(getColor(R.color.color_a72))
            messageDialog.show()
            return
        }
        // Users who already follow skip the notice and get the not-enough-balance entrance.
        RoomRechargeEntranceHelper.showRechargeInteraction(
            liveFragment.activityContext,
            EntranceBehavior.NOT_ENOUGH_TIP_DIALOG,
            AssetsType.Diamond,
            liveFragment
        )
    }

    /**
     * 用户详情
     */
    fun showMicUserProfile(roomUserModel: RoomUserModel?, position: Int) {
        // While isRoomServiceReady() is true, the bind prompt replaces the profile, and 20027 is
        // reported from its callback.
        if (isRoomServiceReady()) {
            showBindFb {
                val map = newExtParamMap(20027)
                EventReporter.reportEvent(20027, null, map)
                LogTools.logInfo("ROOM_TRACKING", ReportClickEvent(20027, null, map))
            }
            return
        }
        val fragment = liveFragment
        // The profile opens only when the fragment is in a safe state and the bridge's isMicOpen()
        // is false. Otherwise the tap does nothing.
        if (fragment.isSafeState() && !uiControllerBridge.isMicOpen()) {
            fragment.showUserInfoDialog(roomUserModel, position, false, true)
        }
    }

    /**
     * 游客上麦前需先加入房间
     */
    fun showJoinRoomDialog(position: Int) {
        // A null identity returns silently. Members skip the join prompt and take the seat at the
        // tapped position.
        val identity = RoomStateStore.rankLive.value ?: return
        if (RoomIdentity.isMember(identity)) {
            takeMic(0, position + 1)
            return
        }
        // A missing price counts as 0, which selects the free text and the stock confirm button.
        val price = RoomStateStore.joinRoomPrice.value ?: 0
        val content = if (price > 0) {
            getString3(R.string.room_join_room_by_money)
        } else {
            getString3(R.string.room_join_room_free)
        }
        val confirmDialog = MessageDialog(liveFragment.activityContext, liveFragment)
        // The balance is compared with the price at click time, and getSelfGoldLive must hold a
        // value because !! throws on null. Example: price 50 with balance 30 goes to
        // showNoCoinDialog; a balance of 50 or more reports 20050 and sends joinRoom(0).
        val onJoinClick: ((View) -> Unit)? = {
            if (AccountManager.getSelfGoldLive().value!! >= price) {
                val map = newExtParamMap(20050)
                map["roomId"] = liveFragment.roomLoginModel.id
                EventReporter.reportEvent(20050, null, map)
                LogTools.logInfo("ROOM_TRACKING", ReportClickEvent(20050, null, map))
                EventReporter.logFirebaseEvent(getAppContext(), "InRoom_roomProfile_join")
                MineLorManager.getInstance().joinRoom(0)
            } else {
                showNoCoinDialog(confirmDialog)
            }
        }
        // Priced joins hide the stock confirm button and add a ConfirmView of 100 by 47 dp that
        // shows the price.
        if (price > 0) {
            val bottomLayout = confirmDialog.findView<ViewGroup>(R.id.llDialogBottomLayout)
            confirmDialog.findView<View>(R.id.tvDialogConfirm).hideView()
            val confirmView = ConfirmView(confirmDialog.context)
            bottomLayout.addView(confirmView)
            confirmView.setWidth(confirmDialog.context.dpToPx(100F).toInt())
            confirmView.setHeight(confirmDialog.context.dpToPx(47F).toInt())
            // The price button runs the same join logic, then dismisses the dialog.
            confirmView.setConfirm(getString3(R.string.join), price.toLong()) { view ->
                onJoinClick?.invoke(view)
                confirmDialog.dismiss()
            }
        } else {
            // Free joins keep the stock confirm button, with stroked text in the dialog's colors.
            confirmDialog.setConfirm(getString3(R.string.join), listener = onJoinClick).setStrokeText(
                getString3(R.string.join),
                confirmDialog.context.dpToPx(1F),
                strokeColor = ContextCompat.getColor(confirmDialog.context, R.color.color_a72),
                txtColor = ContextCompat.getColor(confirmDialog.context, R.color.room_color_FFF08B)
            )
        }
        // replaceX inserts the price into whichever text was chosen, including 0 for the free
        // text.
        confirmDialog.setContentText(content.replaceX(price.toString()))
        // Cancelling only reports 20051; no request is sent.
        val refuseView = confirmDialog.setRefuse(getString3(R.string.room_Cancel)) {
            val map = newExtParamMap(20051)
            map["roomId"] = liveFragment.roomLoginModel.id
            EventReporter.reportEvent(20051, null, map)
            LogTools.logInfo("ROOM_TRACKING", ReportClickEvent(20051, null, map))
        }
        refuseView.setStrokeText(
            getString3(R.string.room_Cancel),
            confirmDialog.context.dpToPx(1F),
            strokeColor = ContextCompat.getColor(confirmDialog.context, R.color.room_color_0E7E62),
            txtColor = ContextCompat.getColor(confirmDialog.context, R.color.room_color_6AF2CF)
        )
        // Matches the cancel button's height to the 47 dp price button.
        if (price > 0) {
            refuseView.setHeight(confirmDialog.context.dpToPx(47F).toInt())
        }
        confirmDialog.show()
    }

    /**
     * 上到第一个空闲的麦位
     */
    fun tryTakeFirstAvailableMic() {
        // An already-seated user gets a toast and nothing else.
        if (RoomLiveDataSource.isOnMic.value == true) {
            ToastUtil.showShort(getString3(R.string.room_error_code_1027))
            return
        }
        val range = 0 until getActiveModel().micCount
        var position = 0
        var found = false
        // position counts loop iterations, so it is the offset inside the model's seat range of the first seat
        // in state 3 or 4. position + 1 is then used as the 1-based mic order.
        for (index in range) {
            // Seats missing from the store give null and are not counted as free. Example: with
            // states 1, 2, 3 at indices 0 to 2, position ends at 2 and order 3 is requested.
            val micState = RoomStateStore.micSeatLives.getOrNull(index)?.value?.micState
            if (micState == 3 || micState == 4) {
                found = true
                break
            }
            position++
        }
        if (found) {
            // Guests are sent through the join prompt with the found position instead of taking
            // the seat.
            if (RoomIdentity.isGuest) {
                showJoinRoomDialog(position)
                return
            }
            takeMic(0, position + 1)
            return
        }
        // No seat in the active range is in state 3 or 4.
        ToastUtil.showLong(getString3(R.string.C_1390_019))
    }

    /**
     * 关闭麦位视频的确认弹窗
     */
    fun showPowerOffConfirm() {
        // Without a context, no dialog is shown.
        val context = liveFragment.context ?: return
        // Confirming asks the platform session's YouTube component to close its panel. Each step
        // is null-safe, so a missing session does nothing.
        buildDialog(
            context,
            liveFragment,
            contentRes = R.string.C_1510_0011,
            positive = R.string.confirm,
            negative = R.string.cancel,
            positiveAction = {
                RoomRepo.platform?.session?.youtubeComponent?.closePanel()
            }
        )
    }

    /**
     * 根据麦位模式更新布局与 adapter
     */
    fun updateMicLayout(micModel: MicModel) {
        // Layout passes are held while the manager and adapter change.
        micRecyclerView.suppressLayout(true)
        var manager = micRecyclerView.layoutManager as? GridLayoutManager
        // The manager is created only once; later calls only update spanCount.
        if (manager == null) {
            manager = FixGridLayoutManager(liveFragment.activityContext, micModel.spanCount)
            // Item prefetch is turned off on the manager created here.
            manager.isItemPrefetchEnabled = false
            micRecyclerView.layoutManager = manager
        }
        manager.spanCount = micModel.spanCount
        // Singing models get a new adapter on every call. Other models are cached per model in
        // micAdapterMap, so switching back reuses the earlier adapter.
        val adapter = if (micModel is SingingMicModel) {
            micAdapterFactory.createAdapter(liveFragment.micHostPage, micModel, micListener)
        } else {
            micAdapterMap.getOrPut(micModel) {
                micAdapterFactory.createAdapter(liveFragment.micHostPage, micModel, micListener)
            }
        }
        // swapAdapter is passed false, so existing views are not force-recycled when the model
        // changes.
        micRecyclerView.swapAdapter(adapter, false)
    }

    /**
     * Finds the view for a seat index through MicModelUtils. The result may be null.
     */
    fun getMicView(micListPosition: Int): View? {
        return MicModelUtils.getMicView(micRecyclerView, micListPosition)
    }

    /**
     * Sends the follow in the view scope with argument 0. Failure only shows a toast. Success sets
     * followLive to true, which later makes showNoCoinDialog skip the follow notice.
     */
    fun followRoom(roomId: Long, dialog: PageDialog) {
        liveFragment.roomVM.followRoom(roomId, 0, liveFragment.viewLifecycleScope, {
            ToastUtil.showShortWithContext(liveFragment.activityContext, getString3(R.string.room_option_failed))
        }) {
            RoomStateStore.followLive.postValue(true)
            ToastUtil.showShortWithContext(liveFragment.activityContext, getString3(R.string.room_follow_success))
        }
    }

    override fun onChangeMicModel(newMicModel: MicModel) {
        // Every model change goes to updateMicLayout, which reuses a cached adapter unless the
        // model is a singing model.
        LogTools.logInfo("ItemMicView", { "麦位模式变化" })
        updateMicLayout(newMicModel)
    }

    /**
     * Closes a pending invitation dialog when the room UI is reset.
     */
    override fun onChangeRoomResetUi() {
        if (::invitedToMicDialogGeneral.isInitialized) {
            invitedToMicDialogGeneral.dismiss()
        }
    }

    /**
     * 录音权限申请；需要说明时提示用户，并可跳转到系统设置页面开启权限
     */
    class RecordAudioPermissionTask(micUiController: RoomMicUiController) :
        MicPermissionTask("android.permission.RECORD_AUDIO") {
        /**
         * A weak reference, so the lazily created task does not keep the controller alive. The
         * callback checks for null before use.
         */
        val controllerRef = WeakReference(micUiController)

        /**
         * Does nothing beyond the base behaviour once the controller is gone.
         */
        override fun showRationale() {
            super.showRationale()
            val controller = controllerRef.get()
            if (controller != null) {
                // Cancelling reports 20049. Confirming sets micRequested so music can resume on
                // the next applyMicOrder, opens this app's details page in system settings as a
                // new task, and reports 20048.
                ConfirmDialogHelper.showConfirmDialog(
                    controller.liveFragment.activityContext,
                    msg = getString3(R.string.room_record_audio_permission),
                    cancelListener = {
                        val map = newExtParamMap(20049)
                        map["roomId"] = controller.liveFragment.roomLoginModel.id
                        EventReporter.reportEvent(20049, null, map)
                        LogTools.logInfo("ROOM_TRACKING", ReportClickEvent(20049, null, map))
                    },
                    confirm = {
                        controller.micRequested = true
                        val intent = Intent()
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                        val context = AppContextHolder.getContext()
                        intent.data = Uri.fromParts("package", context?.packageName, null)
                        controller.liveFragment.startActivity(intent)
                        val map = newExtParamMap(20048)
                        map["roomId"] = controller.liveFragment.roomLoginModel.id
                        EventReporter.reportEvent(20048, null, map)
                        LogTools.logInfo("ROOM_TRACKING", ReportClickEvent(20048, null, map))
                    }
                )
            }
        }
    }
}
