/*
 * Hosts a chat room screen. It resets room state when switching rooms, applies the room's mic
 * layout and background "pre-source" from a cache or the network, observes theme state flows, and
 * shows the reconnect-failure and feature dialogs. setRoomPreSource first tries applyRoomPreSource
 * against RoomPreSourceCache. On a miss, it launches a network load in the room scope and keeps
 * the job in exitJob. resetRoom pushes room info to RoomServiceHolder, resets the UI, then stores
 * the new login model stamped with the current server IP. Background video pause and resume are
 * gated by an optimization switch and by playState.
 */
package com.norrira.ludochat.ui.frag

import android.content.Context
import com.norrira.ludochat.ext_fun.getString3
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldelor.logtools.LogTools
import com.common.videoplayer.PlayState
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrira.games.common.utils.OptimizationSwitchConfig
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomLayoutRoomBinding
import com.norrira.ludochat.ext_fun.DebugConfig
import com.norrira.ludochat.ext_fun.collectFlowInLifecycle
import com.norrira.ludochat.ext_fun.shortMessage
import com.norrira.ludochat.ext_fun.isSafeCatchEnabled
import com.norrira.ludochat.ext_fun.roomScope
import com.norrira.ludochat.ext_fun.setDialogFlag
import com.norrira.ludochat.ext_fun.toSafeString
import com.norrira.ludochat.model.ExitByReconnectFail
import com.norrira.ludochat.model.RoomLoginModel
import com.norrira.ludochat.model.event.ICloseRoomEvent
import com.norrira.ludochat.model.event.IMemberLevelUp
import com.norrira.ludochat.network.ServerIpProvider
import com.norrira.ludochat.service.RoomBackgroundState
import com.norrira.ludochat.service.RoomService
import com.norrira.ludochat.service.RoomServiceHolder
import com.norrira.ludochat.service.RoomThemeState
import com.norrira.ludochat.service.TopicSuitState
import com.norrira.ludochat.ui.activity.NewRoomBottomUiController
import com.norrira.ludochat.ui.activity.controller.UiControllerMediator
import com.norrira.ludochat.ui.dialog.GeneralTipsDialog
import com.norrira.ludochat.ui.dialog.DialogPropertyDelegate
import com.norrira.ludochat.ui.dialog.MoreFeatureDialog
import com.norrira.ludochat.ui.dialog.MyGiftRecordBottomSheetDialog
import com.norrira.ludochat.ui.dialog.RoomFeatureDialog
import com.norrira.ludochat.ui.dialog.RoomMenuDialog
import com.norrira.ludochat.ui.dialog.RoomUserInfoPopupDialog
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.utils.RoomPreSourceCache
import com.norrira.ludochat.utils.debug.DebugPanelController
import com.norrira.ludochat.view.SafeWebFloatingView
import com.norrira.ludochat.view_model.AppBaseViewModel
import com.norrira.ludochat.view_model.RoomViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import apiclient.ApiClientFactory
import asynclog.AsyncLogger
import asynclog.LogTagProvider
import analytics.DebugToolManager
import app.eventbus.EventBus2
import app.broadcast.RoomHost
import app.coroutine.RwsLogger
import app.util2.KeyboardUtils
import util.Logger

/**
 * Views and models are lateinit fields that must be assigned before any method reads them, because
 * reading an unassigned one throws UninitializedPropertyAccessException.
 */
class LiveRoomFragment : YLBaseBindingFragment<RoomLayoutRoomBinding>(), RoomHost {

    lateinit var appViewModel: AppBaseViewModel
    lateinit var bottomUiController: NewRoomBottomUiController
    lateinit var contentView: View
    lateinit var titleView: TextView
    lateinit var firstStub: ViewStub
    lateinit var secondStub: ViewStub
    lateinit var thirdStub: ViewStub
    lateinit var fourthStub: ViewStub
    lateinit var subtitleView: TextView
    lateinit var customTextView: CustomTextView
    lateinit var recyclerView: RecyclerView
    lateinit var webFloatingView: SafeWebFloatingView
    lateinit var roomViewModel: RoomViewModel
    /**
     * The current room's login data, assigned only through updateRoomLoginModel in the code here.
     * observeRoomLogin checks isInitialized before reading it.
     */
    lateinit var roomLoginModel: RoomLoginModel
    var roomService: RoomService? = null
    /**
     * The last known video background state. The pause and resume methods compare against it, and
     * null matches none of their branches, so neither acts.
     */
    var playState: PlayState? = null
    /**
     * Holds the coroutine started by setRoomPreSourceFromListNet. That method calls cancelExitJob
     * before assigning a new one.
     */
    var exitJob: Job? = null
    lateinit var topRecyclerView: RecyclerView
    @JvmField val logTag = "LiveRoomFragment"
    @JvmField val uiMediator = UiControllerMediator()
    /**
     * Starts from the empty theme's background state, and resetBackgroundState writes that same
     * value back.
     */
    @JvmField val backgroundStateFlow: MutableStateFlow<RoomBackgroundState> =
        MutableStateFlow(RoomThemeState.empty().toBackgroundState())

    // ---- Dialog 引用·字段委托 ----
    var userInfoDialog: RoomUserInfoPopupDialog? by DialogPropertyDelegate()
    var featureDialog: RoomFeatureDialog? by DialogPropertyDelegate()
    var roomMenuDialog: RoomMenuDialog? by DialogPropertyDelegate()
    var giftRecordDialog: MyGiftRecordBottomSheetDialog? by DialogPropertyDelegate()

    /**
     * 监听话题套装状态变化并更新麦位
     */
    fun observeTopicSuit() {
        // Maps theme state to topic-suit state and drops consecutive equal values, so setMicIndex
        // runs only when the suit changes. If safeRoomVM is null, the whole chain is null and is
        // passed on as such.
        val flow = safeRoomVM?.themeStateFlow
            ?.map { it.toTopicSuitState() }
            ?.distinctUntilChanged()
        collectFlowInLifecycle(flow, Dispatchers.Main) { state ->
            fun applyTopicSuit() {
                // A ThemeKey is turned into a resource id through resolveThemeResId, while a ResId
                // is used as is. The when covers both subtypes, so micId is always set.
                val micId = when (state) {
                    is TopicSuitState.ThemeKey -> resolveThemeResId(state.key)
                    is TopicSuitState.ResId -> state.resId
                }
                setMicIndex(micId)
            }
            // 开关打开时才捕获异常，否则直接抛出
            val result = if (isSafeCatchEnabled()) {
                runCatching { applyTopicSuit() }
            } else {
                applyTopicSuit()
                // With the switch off, an exception escapes the collector before this line.
                // Reaching it means success, and wrapping it in a Result keeps the logging step
                // below the same for both paths.
                Result.success(Unit)
            }
            // Only a captured failure is logged. A success gives a null exception and writes
            // nothing.
            result.exceptionOrNull()?.let { throwable ->
                AsyncLogger.log(LogTagProvider.roomTag()) {
                    "isTopicSuit 进房获取主题失败：${throwable.shortMessage()}"
                }
            }
        }
    }

    fun pauseRoomBackground() {
        // When the optimization switch is off, the method does nothing, not even log.
        if (!OptimizationSwitchConfig.isBackgroundOptimizeEnabled()) return
        LogTools.logDebug("RoomBackground") { "onPause videoCache playState = $playState" }
        // Playing, Pause and Prepare lead to videoCache.pause(). Any other state, null included,
        // leaves the video untouched.
        if (playState == PlayState.Playing || playState == PlayState.Pause || playState == PlayState.Prepare) {
            LogTools.logDebug("RoomBackground") { "onPause pauseVideo" }
            videoCache.pause()
        }
    }

    fun readyExitRoom(roomRepoDispatch: () -> Unit) {
        RwsLogger.log(logTag) { "readyExitRoom" }
        // prepareExitRoom always runs first. If roomService is null, only that preparation
        // happens, and this path never hands roomRepoDispatch to the service.
        prepareExitRoom()
        roomService?.serviceObserver()?.exitRoom(roomRepoDispatch, true)
    }

    fun showReconnectFailDialog(context: Context, exitEvent: ExitByReconnectFail) {
        val tipMessage = exitEvent.tipMessage
        val dialog = GeneralTipsDialog(context, this)
        // The dialog can only be closed through a button. The negative button calls
        // reconnectRoomOnClick and the positive one calls onInfoClicked.
        dialog.setTouchOutsideCancelable(false)
        val centerText = getString3(R.string.C_1370_190)
        val okText = getString3(R.string.C_1370_189)
        dialog.setContentText(tipMessage, true)
        dialog.setNegativeButton(centerText) {
            reconnectRoomOnClick()
        }
        val btn = dialog.setPositiveButton(okText) {
            onInfoClicked()
        }
        btn.requestFocus()
        // The keyboard is hidden when the dialog shows, but only while the fragment is still
        // attached (isAdded), since the callback may fire after detachment.
        dialog.setOnShowCallback {
            if (isAdded) KeyboardUtils.hideKeyboard(btn)
        }
        dialog.setDialogFlag()
        dialog.showSafely()
    }

    /** 调试主题开关：开启快速话题房主题入口。 */
    fun showDebugTheme() {
        // Returns before registering any observer or panel when debug tools are disabled.
        if (!DebugToolManager.isDebugEnabled()) return
        DebugToolManager.observeBooleanConfig(this, "FastRoomTheme", FastRoomThemeObserver())
        DebugPanelController().attach(this)
    }

    fun resetRoom(roomLoginModel: RoomLoginModel, withOutResetPwDialogNull: Boolean) {
        Logger.i(logTag, "RoomActivity resetRoom")
        // Passing true leaves the password dialog reference as it is. Passing false clears it
        // through resetPwDialogNull.
        if (!withOutResetPwDialogNull) {
            resetPwDialogNull()
        }
        LogTools.logDebug("LiveRoomFragment") { "resetRoomData" }
        // A non-positive idx becomes 0 (for example, -5 gives 0). A null or empty name or image
        // becomes null, so the holder never receives empty strings.
        val idx = if (roomLoginModel.idx > 0L) roomLoginModel.idx else 0L
        val name = if (!roomLoginModel.name.isNullOrEmpty()) roomLoginModel.name else null
        val image = if (!roomLoginModel.image.isNullOrEmpty()) roomLoginModel.image else null
        RoomServiceHolder.updateRoomInfo(idx, name, image)
        // The holder is updated first, then the UI is reset, and the login model is replaced last.
        resetRoomUi()
        updateRoomLoginModel(roomLoginModel)
    }

    fun resetRoomUi() {
        // The ?. calls skip a missing view manager, user info dialog or view model, so a reset
        // works with any of them absent.
        uiMediator.reset()
        dynamicRoomViewManager?.dispatchChangeRoomResetUi()
        userInfoDialog?.dismiss()
        safeRoomVM?.resetRoomState()
    }

    fun clearRoomEvents() {
        // Clears EventBus2, then posts None values to two LiveEventBus channels and an empty string
        // to EventBus2 channel "6". This replaces the last value those channels carry.
        EventBus2.clear()
        LiveEventBus.get("room" + "87", ICloseRoomEvent::class.java).post(ICloseRoomEvent.None)
        LiveEventBus.get("room" + "97", IMemberLevelUp::class.java).post(IMemberLevelUp.None)
        EventBus2.observeRoom("6").post("")
    }

    fun resumeRoomBackground() {
        if (!OptimizationSwitchConfig.isBackgroundOptimizeEnabled()) return
        LogTools.logDebug("RoomBackground") { "onResume videoCache playState = $playState" }
        if (playState == PlayState.Pause || playState == PlayState.Prepare) {
            LogTools.logDebug("RoomBackground") { "onResume playVideo" }
            videoCache.resume()
        }
    }

    fun observeRoomLogin() {
        // Does nothing until a login model has been assigned. The observation is tied to
        // viewLifecycleOwner, so it ends when the view is destroyed.
        if (::roomLoginModel.isInitialized) {
            roomViewModel.roomInitConfig(roomLoginModel.id).observe(viewLifecycleOwner) { response ->
                handleRoomInitConfig(response)
            }
        }
    }

    fun setRoomPreSourceFromListNet(model: RoomLoginModel) {
        LogTools.logDebug(logTag) { "setRoomPreSourceFromListNet: ${model.id}" }
        cancelExitJob()
        // roomScope() can return null. In that case exitJob becomes null and no network load
        // starts.
        exitJob = roomScope()?.launch {
            loadRoomPreSource(model)
        }
    }

    fun updateRoomLoginModel(roomLoginModel: RoomLoginModel) {
        // Writes the current IP into the caller's model object itself before keeping a reference
        // to it.
        roomLoginModel.ip = ServerIpProvider.currentIp()
        this.roomLoginModel = roomLoginModel
    }

    fun setRoomPreSource(model: RoomLoginModel) {
        // The network load runs only when applyRoomPreSource reports a cache miss.
        if (!applyRoomPreSource(model.id)) {
            setRoomPreSourceFromListNet(model)
        }
    }

    fun applyRoomPreSource(roomId: Long): Boolean {
        LogTools.logDebug(logTag) { "setRoomPreSourceFromCache: " }
        // 尝试应用缓存
        val cache = RoomPreSourceCache.getCache(roomId)
        if (cache == null) {
            LogTools.logDebug(logTag) { "setRoomPreSourceFromCache cache = null" }
            return false
        }
        LogTools.logDebug(logTag) { "setRoomPreSourceFromCache 使用缓存数据 cache  => $cache" }

        val micId = cache.micType
        val secondId = cache.subMicType
        // Builds the mic model from the cached main and sub mic types.
        val micModel = ApiClientFactory.createMicModel(micId, secondId)

        // 获取是否为话题套装
        val isTopicSuit = cache.isTopicSuit()

        var videoBgUrl = cache.videoBgUrl.toSafeString()
        var staticBgUrl = cache.staticBgUrl.toSafeString()

        // 调试模式下 safeRoomVM 不应为 null
        if (DebugConfig.isDebug() && safeRoomVM == null) error("safeRoomVM is null")
        // 主题管理就绪后更新麦位布局与背景
        safeRoomVM?.themeManager
            ?.addOnReadyListener {
                updateTopicServiceMic2(
                    micModel, staticBgUrl, videoBgUrl, isTopicSuit, it
                )
            }

        // true means a cache entry existed, not that the update has run, so the caller skips the
        // network fallback either way.
        return true
    }

    fun updateRoomDelegate() {
        roomDelegate.update()
    }

    fun showMoreFeatureDialog(context: Context, tipString: String, showMoreOP: Boolean) {
        val dialog = MoreFeatureDialog(context, this)
        // Touching outside the dialog does not close it.
        dialog.setTouchOutsideCancelable(false)
        dialog.setTitleText(getString3(R.string.tips))
        dialog.applyCenterLayout()
        dialog.setContent(tipString)
        if (showMoreOP) {
            // Requests the follow or joined state only when showMoreOP is set, and uses
            // roomLoginModel.id, so the model must already be assigned. The result updates the
            // dialog while the view lifecycle is active.
            roomViewModel.checkFollowOrJoinedRoom(roomLoginModel.id).observe(viewLifecycleOwner) { response ->
                dialog.updateFollowState(response)
            }
        }
        // The confirm click passes both the dialog and the clicked view to
        // onMoreFeatureFollowClicked.
        val btn = dialog.setConfirmButton { v ->
            onMoreFeatureFollowClicked(dialog, v)
        }
        btn.requestFocus()
        dialog.setOnShowCallback {
            if (isAdded) KeyboardUtils.hideKeyboard(btn)
        }
        dialog.showSafely()
    }

    fun resetBackgroundState() {
        // Restores the same empty-theme background state the flow was created with.
        backgroundStateFlow.value = RoomThemeState.empty().toBackgroundState()
    }

    companion object
}
