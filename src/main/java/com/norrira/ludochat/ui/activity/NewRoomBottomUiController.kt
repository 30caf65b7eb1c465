/*
 * Runs the live room's bottom bar: a static bar (sound, mic, mic emoji, props, gift, chat entry)
 * and an expandable text input with a face panel, routing each tap to a room action. initEvent
 * wires the static and input views' callback properties to this controller's methods and then
 * subscribes to event bus channels. Some of those channels reuse the bar's soundAction and
 * switchMicAction, so the wiring must come first. Keyboard requests are posted to the edit text
 * through two reusable runnables. A transparent mask over the room closes the face panel and
 * keyboard when tapped. Text, reply and picture messages leave through MineLorManager after
 * rate, duplicate and permission checks.
 */
package com.norrira.ludochat.ui.activity

import com.norrira.ludochat.ext_fun.isRoomServiceReady
import com.norrira.ludochat.utils.RoomIdMapExt
import app.eventbus.EventBus2
import android.app.Activity
import com.norrira.ludochat.ext_fun.getString3
import android.graphics.Bitmap
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.raldelor.logtools.LogTools
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getAppContext
import com.norrira.ludochat.ext_fun.defaultImageSize
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.isSafeState
import com.norrira.ludochat.ext_fun.setGone
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.ext_fun.showBindFb
import com.norrira.ludochat.image.RoomQNImageUploader
import com.norrira.ludochat.manager.component.msgrate.SendBlocked
import com.norrira.ludochat.model.DisableChatState
import com.norrira.ludochat.model.GiftBoxModel
import com.norrira.ludochat.model.SelectedGiftModel
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.service.MicSuitResource
import com.norrira.ludochat.techtrace.tracer.biz.uploadpic.UploadPicBizType
import com.norrira.ludochat.ui.dialog.GeneralTipsDialog
import com.norrira.ludochat.ui.dialog.WeakProperty
import com.norrira.ludochat.ui.dialog.NewMicEmojiDialog
import com.norrira.ludochat.ui.dialog.RoomGiftDialog
import com.norrira.ludochat.ui.dialog.disablechat.DisableChatInfoDetailDialog
import com.norrira.ludochat.ui.dialog.props.GarraRexDialog
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.utils.TrackEvent
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.view.FixedEmojiEditText
import com.norrira.ludochat.view.RoomBottomInputView
import com.norrira.ludochat.view.StaticRoomBottomView
import com.norrira.ludochat.view.listener.NoMultiTouchClickUtil
import com.norrira.ludochat.view_model.holder.biz.selection.SendNumModel
import tracking.EventReporter
import tracking.ToastUtil
import androidx.core.content.ContextCompat
import app.util2.KeyboardUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.upload2.UploadOptions2
import com.norrira.games.common.album.AlbumSession
import com.norrira.games.common.utils.imguploader.model.UploadFileParam
import app.permission.ui.CameraPermissionDialog
import android.net.Uri
import app.game.ServiceRegistry
import storage.LocalConfig
import app.domain.config.CachePrefs
import app.session.UserManager
import app.upload.MediaPickerListener
import app.engine.span.SailfishUploadPicTracer
import kotlin.math.roundToInt

class NewRoomBottomUiController(liveFragment: LiveRoomFragment) : RoomBaseUiController(liveFragment) {

    /**
     * Collapsed bar shown by default; its action properties are assigned in initEvent.
     */
    private val staticBottomView = liveFragment.findViewById<StaticRoomBottomView>(R.id.staticRoomBottomView)
    /**
     * Expanded input area holding the edit text, the face panel and the reply preview; it stays
     * gone until chat is opened.
     */
    internal val bottomInputView = liveFragment.findViewById<RoomBottomInputView>(R.id.roomBottomInputView)
    private val inputEditView: FixedEmojiEditText = bottomInputView.inputEditView
    /**
     * Full-area mask that is shown while the input is active; tapping it closes the face panel and
     * hides the keyboard.
     */
    private val inputMaskView: View = liveFragment.findViewById(R.id.vInputMask)

    /**
     * Pending job from inputMaskPreShow. Any show or hide of the mask cancels it, so an earlier
     * delayed hide cannot undo a later state.
     */
    private var refreshJob: Job? = null

    var micEmojiDialog: NewMicEmojiDialog? by WeakProperty()
    /**
     * Held as a Lazy so that isGiftDialogShowing can ask isInitialized() without building the
     * dialog just to check it.
     */
    private val giftDialogLazy: Lazy<RoomGiftDialog> = lazy {
        RoomGiftDialog(liveFragment.activityContext, liveFragment)
    }
    /**
     * Confirm popup shown to non-qualifying users who try to send a picture. Its positive button
     * hides the keyboard and then opens page 2 of the main screen.
     */
    val bottomPopup: BottomPopup by lazy {
        BottomPopup(liveFragment, liveFragment.activityContext).apply {
            setContent(getString3(R.string.C_1340_119), true)
            setRefuse { dismissDialog() }
            setConfirm {
                this@NewRoomBottomUiController.refreshKeyboardState()
                // Page 2 of the main screen is the battle page (tab code -4).
                ServiceRegistry.getInstance().preferences.moveToPositionMinus4()
            }
        }
    }
    var disableChatInfoDetailDialog: DisableChatInfoDetailDialog? by WeakProperty()

    /**
     * Last accepted message, compared ignoring case in checkMessageSendable to reject an immediate
     * repeat; it changes only when a message passes every check.
     */
    private var lastMessage = ""

    private var garraRexDialog: GarraRexDialog? = null

    /**
     * Tri-state flag: true means a refresh of the face list is pending, and null means nothing is
     * pending. It is set by channel "118" and consumed by refreshPanelListIfNeed.
     */
    private var isNeedRefreshFaceData: Boolean? = null
    /**
     * Created once through lazy, so removeCallbacks in cancelKeyboardCallbacks matches the exact
     * instance that was posted.
     */
    val showKeyboardRunnable: Runnable by lazy {
        Runnable {
            // The runnable runs later on the view's queue, so it checks again that the fragment is
            // still active before touching the keyboard.
            if (liveFragment.isSafeState()) {
                liveFragment.context?.let { KeyboardUtils.showKeyboard(inputEditView, it) }
            }
        }
    }

    val hideKeyboardRunnable: Runnable by lazy {
        Runnable {
            if (liveFragment.isSafeState()) {
                liveFragment.context?.let { KeyboardUtils.hideKeyboard(inputEditView, it) }
            }
        }
    }

    /**
     * Text of the most recent insertion of 20 or more characters. It is reported with the next
     * sent message and then cleared.
     */
    private var pasteContent: String? = null

    /**
     * Chat permission as decided by the chat component; it gates picture and text sending.
     */
    private fun canOperateInRoom(): Boolean {
        return liveFragment.roomVM.canChat()
    }

    override fun initView() {
        // Initial state: the static bar is visible and the input area is hidden until
        // onStaticInputClick opens it.
        staticBottomView.setVisible()
        bottomInputView.setGone()

        staticBottomView.initialization(liveFragment)
        bottomInputView.initialization(liveFragment)
        inputEditView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // not-used
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Long insertions are remembered as pasted text
                if (count >= 20) {
                    if (s != null) {
                        pasteContent = s.substring(start, start + count)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // not-used
            }
        })

        // The mask is transparent; it only catches taps outside the input area.
        inputMaskView.setBackgroundColor(ContextCompat.getColor(getAppContext(), R.color.transparent))
        inputMaskView.setOnClickListener { view: View ->
            onInputMaskClick(view)
        }
    }

    /**
     * Clears the typed text, closes any open chat-restriction detail dialog and collapses the
     * input, so that nothing carries over into the new room.
     */
    override fun onChangeRoomResetUi() {
        bottomInputView.resetInputEmpty()
        disableChatInfoDetailDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        bottomInputView.setGone()
    }

    /**
     * Reskins every bar icon and the input style from the room's suit. Sound and mic each take an
     * on icon and an off icon, so the bar can show either state.
     */
    override fun updateRoomThemeUI(suitResource: MicSuitResource) {
        staticBottomView.applyIvPropResource(suitResource.propImageResId)
        staticBottomView.applyIvMicEmojiImageResource(suitResource.micEmojiImageResId)
        staticBottomView.applyIvSoundImageResource(suitResource.inputSoundResId, suitResource.inputSoundOffResId)
        staticBottomView.applyIvMicImageResource(suitResource.inputMicResId, suitResource.inputMicOffResId)
        staticBottomView.applyInputStyle(
            suitResource.inputEditResId,
            suitResource.inputEditDisableResId,
            suitResource.inputHintColorResId,
        )
    }

    fun getGiftPointView(): ImageView {
        return staticBottomView.findViewById(R.id.ivGiftPointNew)
    }

    fun getRoomGiftDialog(): RoomGiftDialog {
        return giftDialogLazy.value
    }

    fun getStaticBottomView(): StaticRoomBottomView {
        return staticBottomView
    }

    fun getBottomInputView(): RoomBottomInputView {
        return bottomInputView
    }

    /**
     * Removes both runnables, so that only the most recent show or hide request stays queued.
     */
    fun cancelKeyboardCallbacks() {
        inputEditView.removeCallbacks(showKeyboardRunnable)
        inputEditView.removeCallbacks(hideKeyboardRunnable)
    }

    /**
     * Cancelling first means a show posted right after a hide wins, instead of both running in
     * order.
     */
    fun postShowKeyboard() {
        if (liveFragment.isSafeState()) {
            cancelKeyboardCallbacks()
            inputEditView.post(showKeyboardRunnable)
        }
    }

    fun postHideKeyboard() {
        if (liveFragment.isSafeState()) {
            cancelKeyboardCallbacks()
            inputEditView.post(hideKeyboardRunnable)
        }
    }

    fun clearInputFocus() {
        inputEditView.clearFocus()
    }

    /**
     * Currently just hides the keyboard; the bottom popup's positive click uses it before leaving
     * for another page.
     */
    fun refreshKeyboardState() {
        postHideKeyboard()
    }

    /**
     * Hides the mask at once and drops any pending delayed hide.
     */
    fun hideInputMaskAndCancelJob() {
        refreshJob?.cancel()
        inputMaskView.setGone()
    }

    fun showInputMaskAndCancelJob() {
        refreshJob?.cancel()
        inputMaskView.setVisible()
    }

    /**
     * 显示输入遮罩500毫秒
     */
    fun inputMaskPreShow() {
        refreshJob?.cancel()
        refreshJob = liveFragment.lifecycleScope.launch {
            inputMaskView.setVisible()
            delay(500)
            inputMaskView.setGone()
        }
    }

    fun isGiftDialogShowing(): Boolean {
        return giftDialogLazy.isInitialized() && giftDialogLazy.value.isShowing
    }

    /**
     * Reports event 20074. Any dialog already showing is dismissed, and a new NewMicEmojiDialog is
     * always created and shown.
     */
    fun showMicEmojiDialog() {
        val param = newExtParamMap(20074)
        EventReporter.reportEvent(20074, null, param)
        LogTools.logInfo("ROOM_TRACKING", TrackEvent(20074, null, param))
        if (micEmojiDialog?.isShowing == true) {
            micEmojiDialog?.dismiss()
        }
        micEmojiDialog = NewMicEmojiDialog(liveFragment)
        micEmojiDialog?.show()
    }

    /**
     * Flips the shared speaker-muted state. When it is muted, all remote audio is unmuted;
     * otherwise all remote audio is muted. The RTC call and the state write happen together.
     */
    fun toggleSound() {
        val speakerMuted = RoomStateStore.loadingLive
        val isSpeakerMuted = if (speakerMuted.value == true) 1 else 0
        if (isSpeakerMuted != 0) {
            LogTools.logInfo("RTC") {
                buildUserManualUnmuteLog()
            }
            EventReporter.logFirebaseEvent(getAppContext(), "InRoom_soundon")
            liveFragment.roomService?.observer?.muteAllRemoteAudio(false, "RoomBottomUiController")
            LogTools.logInfo("RoomServiceObserver") {
                "============>接收全房音频，muteAllRemoteAudioStreams：false"
            }
            speakerMuted.value = false
        } else {
            LogTools.logInfo("RTC") {
                buildUserManualMuteLog()
            }
            EventReporter.logFirebaseEvent(getAppContext(), "InRoom_soundoff")
            liveFragment.roomService?.observer?.muteAllRemoteAudio(true, "RoomBottomUiController")
            LogTools.logInfo("RoomServiceObserver") {
                "============>全房静音，muteAllRemoteAudioStreams：true"
            }
            speakerMuted.value = true
        }
        // Report 20526 carries the state before the toggle and whether the user is on mic. For
        // example, a muted listener who taps sends isSpeakerEnabled 1 and isOnMic 0.
        val isOnMic = if (RoomStateStore.visibleLive.value == true) 1 else 0
        val paramsLogger = JSONObject().apply {
            put("isSpeakerEnabled", isSpeakerMuted)
            put("isOnMic", isOnMic)
        }.toString()
        val param20526 = newExtParamMap(20526)
        EventReporter.reportEvent(
            20526,
            paramsLogger,
            param20526
        )
        LogTools.logInfo("ROOM_TRACKING", TrackEvent(20526, paramsLogger, param20526))
    }

    /**
     * fromPath only changes the log text: "bottom_bar" is logged as a user tap, and any other
     * value is logged as the path itself.
     */
    fun toggleMic(fromPath: String) {
        val rtcEngine = liveFragment.roomService?.observer ?: return
        val micMuted = RoomStateStore.readyLive
        val curMuteValue = micMuted.value as Boolean
        // The state flips before branching, so curState is the new value: true means the user has
        // just muted.
        micMuted.value = !curMuteValue
        val curState = micMuted.value == true
        val roomId = RoomStateStore.roomIdLive.value ?: 0L
        // Mic state 0 is sent only when muting with mic separation disabled. Unmuting, or muting
        // while separation is enabled, both send state 1 so that streaming continues.
        if (curState && !CachePrefs.openMicMusicSeparation) {
            reportMicEvent(roomId, fromPath, "静音自己，闭麦不推流，麦克风分离功能是关的")
            EventReporter.logFirebaseEvent(getAppContext(), "InRoom_mutemic_self")
            rtcEngine.updateMusicState(0)
        } else {
            if (curState) {
                reportMicEvent(roomId, fromPath, "静音自己，但开启了麦克风分离功能，在推流-背景音乐")
            } else {
                reportMicEvent(roomId, fromPath, "取消静音自己，开麦推流")
            }
            EventReporter.logFirebaseEvent(getAppContext(), "InRoom_unmutemic_self")
            rtcEngine.updateMusicState(1)
        }
        // Report 20527 gets 1 when the new state is unmuted and 0 when it is muted.
        val param20527 = if (!curState) 1 else 0
        val param = param20527.toString()
        val exParams = newExtParamMap(20527)
        EventReporter.reportEvent(
            20527,
            param,
            exParams
        )
        LogTools.logInfo("ROOM_TRACKING", TrackEvent(20527, param, exParams))
    }

    /**
     * Guests get the bind prompt; its callback reports 20029, and the method returns false. For
     * other users, input shielding is cleared, the face panel is hidden and the method returns
     * true.
     */
    fun canChat(): Boolean {
        if (isRoomServiceReady()) {
            showBindFb {
                val param = newExtParamMap(20029)
                EventReporter.reportEvent(20029, null, param)
                LogTools.logInfo("ROOM_TRACKING", TrackEvent(20029, null, param))
            }
            return false
        } else {
            bottomInputView.setShieldInputState(false)
            bottomInputView.facePanelView.hide(false)
            EventReporter.logFirebaseEvent(getAppContext(), "InRoom_sayhi")
            return true
        }
    }

    /**
     * Checks run in order: guest prompt, room permission toast, then a direct upload when vipLevel
     * equals 2. Every other user sees bottomPopup.
     */
    fun onPictureSend() {
        EventReporter.logFirebaseEvent(getAppContext(), "InRoom_gift")

        if (isRoomServiceReady()) {
            showBindFb {
                val param = newExtParamMap(20030)
                EventReporter.reportEvent(20030, null, param)
                LogTools.logInfo("ROOM_TRACKING", TrackEvent(20030, null, param))
            }
            return
        }

        if (!canOperateInRoom()) {
            ToastUtil.showShort(getString3(R.string.C_1390_040))
            return
        }
        val isVip = UserManager.getInstance().getGameInfo().vipLevel == 2
        if (isVip) {
            postHideKeyboard()
            openPictureUpload()
            EventReporter.logFirebaseEvent(getAppContext(), "InRoom_picture")
            return
        }

        // Avoids calling show on the popup a second time if it is already on screen.
        if (!bottomPopup.isShowing()) {
            bottomPopup.show()
        }
    }

    /**
     * Runs when the face panel is shown. The flag is reset to null before the refresh, so a single
     * "118" event triggers a single reload.
     */
    fun refreshPanelListIfNeed() {
        LogTools.logDebug(TAG) {
            " onShow() BUY_EMOJI_RESULT isNeedRefreshFaceData: ${this.isNeedRefreshFaceData} "
        }
        if (isNeedRefreshFaceData == true) {
            liveFragment.lifecycleScope.launch {
                isNeedRefreshFaceData = null
                bottomInputView.facePanelView.refreshPanelListIfNeed()
            }
        }
    }

    fun initEventBusObs() {
        EventBus2.observeRoomTyped("118", String::class.java).observe(liveFragment) { result ->
            LogTools.logDebug(TAG) {
                " BUY_EMOJI_RESULT result: $result !bottomInputView.facePanelView.isVisible:" +
                    "${bottomInputView.facePanelView.visibility != View.VISIBLE}"
            }
            // If the face panel is visible when "118" arrives, no refresh is marked as pending.
            if (bottomInputView.facePanelView.visibility == View.VISIBLE) return@observe
            isNeedRefreshFaceData = true
        }

        // An expiry event closes the face panel if it is open, then forces a reload of its list
        // with refreshPanelListIfNeed(true).
        EventBus2.observeRoomTyped("174", Int::class.java).observe(liveFragment) { _ ->
            liveFragment.lifecycleScope.launch {
                LogTools.logDebug(TAG) {
                    " BUY_EMOJI_RESULT Event.ROOM_SINGLE_FACE_EXPIRED : refreshPanelList() "
                }
                if (bottomInputView.facePanelVisible()) {
                    refreshFacePanel()
                }
                bottomInputView.facePanelView.refreshPanelListIfNeed(true)
            }
        }
        // Whenever the user goes on mic, the RTC mic state is set to 1, whatever the current local
        // mute value is.
        RoomStateStore.visibleLive.observer {
            if (it == true) {
                liveFragment.roomService?.observer?.updateMusicState(1)
                LogTools.logInfo("RTC") { "上麦，如果在播放音乐，发送显示音乐波纹" }
            }
        }
        LiveEventBus.get("37", SelectedGiftModel::class.java).observe(liveFragment) {
            onSendGiftEvent(it)
        }
        // An external request for a speaker state. toggleSound runs through soundAction only when
        // the request differs from the current muted state, so a repeated request changes nothing.
        EventBus2.observeRoomTyped("195", Boolean::class.java).observe(liveFragment) {
            val isActive = RoomStateStore.loadingLive.value == true
            when {
                it == true && !isActive -> {
                    staticBottomView.soundAction?.invoke()
                }
                it == false && isActive -> {
                    staticBottomView.soundAction?.invoke()
                }
            }
        }
        // Same pattern for the mic: switchMicAction calls toggleMic with "recording_mute" only
        // when the requested muted state differs from the current one.
        EventBus2.observeRoomTyped("196", Boolean::class.java).observe(liveFragment) {
            val isActive = RoomStateStore.readyLive.value == true
            when {
                it == true && !isActive -> {
                    staticBottomView.switchMicAction?.invoke("recording_mute")
                }

                it == false && isActive -> {
                    staticBottomView.switchMicAction?.invoke("recording_mute")
                }
            }
        }
    }

    /**
     * A null model is ignored. A positive num preselects a count: gift boxes are fixed at 1 with
     * flag false, and plain gifts get num with flag true. For example, num 5 on a gift box gives
     * SendNumModel(1, false), and num 0 gives no preselection.
     */
    private fun onSendGiftEvent(model: SelectedGiftModel?) {
        model?.let { giftEvent ->
            val isGiftBox = giftEvent.isGiftBox
            val num = giftEvent.num
            val preSelectedOption: SendNumModel? = if (num > 0) {
                if (isGiftBox) {
                    SendNumModel(1, false)
                } else {
                    SendNumModel(num, true)
                }
            } else {
                null
            }

            // The panel opens first; the block then selects the gift. A gift box id is
            // converted through GiftBoxModel before selectGift.
            getRoomGiftDialog().showGiftDialog(
                targetSendNumModel = preSelectedOption,
                block = {
                    val giftId = if (isGiftBox) {
                        GiftBoxModel.giftBoxIdToGiftId(giftEvent.id)
                    } else {
                        giftEvent.id
                    }
                    getRoomGiftDialog().selectGift(giftId, giftEvent.giftThemeId)
                }
            )
        }
    }

    /**
     * Hides the mask and then always hides the keyboard. A panel that is hidden and has zero
     * height is left alone; otherwise the bridge resets the face panel first.
     */
    fun refreshFacePanel() {
        hideInputMaskAndCancelJob()

        if (!bottomInputView.facePanelVisible() && bottomInputView.facePanelHeight() == 0) {
            postHideKeyboard()
        } else {
            uiControllerBridge.closeEmojiPanel()
            postHideKeyboard()
        }
    }

    private fun onInputMaskClick(view: View) {
        // Wrapped to ignore rapid or multi-touch taps, so that the panel reset does not run twice.
        NoMultiTouchClickUtil.noMultiTouchClick {
            refreshFacePanel()
        }
    }

    /**
     * Picks a single uncropped image, with the camera allowed and JPEG compression, once the
     * camera and album access is granted (CameraPermissionDialog asks while it is missing). It
     * uploads in the fragment's scope and sends an image message from the success callback.
     */
    fun openPictureUpload() {
        if (CameraPermissionDialog.hasCameraPermissions()) {
            pickAndUploadPicture()
            return
        }
        object : CameraPermissionDialog() {
            override fun isDialogEnabled(): Boolean = !hasCameraPermissions()
        }.request { allGranted ->
            // Picking proceeds when either all were granted or the access was granted by the
            // time the callback runs.
            if (allGranted || CameraPermissionDialog.hasCameraPermissions()) {
                pickAndUploadPicture()
            }
        }
    }

    private fun pickAndUploadPicture() {
        val uploader = RoomQNImageUploader(
            liveFragment.activityContext,
            UploadPicBizType.PIC_MESSAGE
        ).apply {
            scope = liveFragment.lifecycleScope
            setListener(object : MediaPickerListener {
                override fun onFailed(errMsg: String?) {
                    // A failed upload ends the trace.
                    SailfishUploadPicTracer.endUploadToCloud(
                        UploadPicBizType.PIC_MESSAGE,
                        false,
                        errorMsg = errMsg.orEmpty()
                    )
                }

                override fun onFinished(showToast: Boolean) {
                }

                override fun onTimeOut() {
                }

                override fun onLoading(loading: Boolean) {
                }

                override fun onFileSelected(path: String?, sourceUri: Uri?) {
                }

                override fun onSuccess(url: String?) {
                    SailfishUploadPicTracer.endUploadToCloud(
                        UploadPicBizType.PIC_MESSAGE,
                        true,
                        url.orEmpty()
                    )
                    // A null url sends nothing and does not end the trace; only a non-null url
                    // marks the upload and ends the trace.
                    if (url != null) {
                        SailfishUploadPicTracer.startBizRequest(UploadPicBizType.PIC_MESSAGE)
                        // If the uploader gives no file parameters, the image is not sent,
                        // although the trace still ends.
                        val param = this@apply.uploadFileParam()
                        if (param != null) {
                            var w = defaultImageSize()
                            var h = defaultImageSize()
                            val aspectArray = param.aspectArray
                            // The first two values are width and height
                            if (aspectArray != null && aspectArray.isNotEmpty()) {
                                // Index 0 becomes the width and index 1 the height, and later
                                // entries are ignored. For example, [720, 1280, 3] gives 720×1280,
                                // while [720] keeps the default height.
                                aspectArray.forEachIndexed { index, value ->
                                    if (index == 0) {
                                        w = value
                                    }
                                    if (index == 1) {
                                        h = value
                                    }
                                }
                            }
                            MineLorManager.getInstance().sendPicture(url, w, h)
                            SailfishUploadPicTracer.endBizRequest(
                                UploadPicBizType.PIC_MESSAGE,
                                true
                            )
                        }
                        SailfishUploadPicTracer.endTrace(
                            UploadPicBizType.PIC_MESSAGE
                        )
                    }
                }
            })
        }
        val pickConfig = UploadOptions2().apply {
            cropOption = null
            multiSelect = false
            keepOriginal = false
            showTakePhoto = true
            format = Bitmap.CompressFormat.JPEG
        }

        // The trace starts before the upload, so that the callback's biz request and endTrace
        // calls follow a started trace.
        SailfishUploadPicTracer.startTrace(UploadPicBizType.PIC_MESSAGE)
        AlbumSession.getInstance().setup(pickConfig) { list ->
            // Only the first picked image is uploaded; an empty pick or one without a path or
            // Uri uploads nothing.
            val media = list?.firstOrNull() ?: return@setup
            val path = media.path
            val uri = media.uri
            if (path.isNullOrEmpty() || uri == null) return@setup
            val param = UploadFileParam().apply {
                setPath(path)
                setUri(uri)
                setVideo(false)
                setFormat(if (path.lowercase().endsWith(".gif")) ".gif" else ".png")
                aspectArray = intArrayOf(media.width, media.height)
            }
            uploader.startUpload(param)
        }
    }

    /**
     * Picks one of four send calls: mention ranges with or without a reply, then plain text with
     * or without a reply. It then clears the reply preview, reports any pasted content and empties
     * the input.
     */
    fun sendTextMessage(inputView: FixedEmojiEditText) {
        if (!canOperateInRoom()) {
            ToastUtil.showShort(getString3(R.string.C_1390_040))
            return
        }
        val referenceReplyView = bottomInputView.referenceReplyView
        inputView.text.toString().apply message@{
            if (checkMessageSendable(this)) {
                // Mention ranges are cleared only on the ranges path, after the send.
                if (inputView.mRangeManager.size > 0) {
                    if (referenceReplyView.hasReferenceReply) {
                        val referenceReplyModel = referenceReplyView.referenceReplyModel
                        if (referenceReplyModel != null) {
                            MineLorManager.getInstance()
                                .sendReferenceReply(this, referenceReplyModel, inputView.mRangeManager)
                        }
                    } else {
                        MineLorManager.getInstance()
                            .sendTextMessage(this, inputView.mRangeManager)
                    }
                    inputView.mRangeManager.clear()
                } else {
                    if (referenceReplyView.hasReferenceReply) {
                        val referenceReplyModel = referenceReplyView.referenceReplyModel
                        if (referenceReplyModel != null) {
                            MineLorManager.getInstance().sendReferenceReply(
                                this,
                                referenceReplyModel,
                            )
                        }
                    } else {
                        MineLorManager.getInstance().sendTextMessage(this)
                    }
                }
                referenceReplyView.showReferenceReplyView(null)
                // Report 20477 pairs the stored pasted snippet with the full sent text;
                // pasteContent is then reset so that it is reported only once.
                pasteContent?.let {
                    val paramsLogger = JSONObject().apply {
                        put("pasteContent", it)
                        put("sendContent", this@message)
                    }.toString()

                    LogTools.logDebug(TAG) { "Room_Chat_Paste_Send returnValue: $paramsLogger" }

                    val param = newExtParamMap(20477)
                    with(RoomIdMapExt) { param.putRoomId() }
                    EventReporter.reportEvent(20477, paramsLogger, param)
                    LogTools.logInfo("ROOM_TRACKING", TrackEvent(20477, paramsLogger, param))

                    pasteContent = null
                }
                inputView.setText("")
            } else {
                return
            }
        }
    }

    /**
     * Rejects blank text, text equal to lastMessage ignoring case (so "Hi" after "hi" fails), and
     * any text while the rate state is MsgRateLimited. Only a message that passes every check is
     * stored in lastMessage.
     */
    fun checkMessageSendable(message: String): Boolean {
        if (message.isBlank()) {
            return false
        }
        if (message.equals(lastMessage, true)) {
            ToastUtil.showShortWithContext(
                liveFragment.activityContext, getString3(R.string.room_Repeated_message)
            )
            return false
        }
        val banManger = liveFragment.roomVM.msgRateConfig
        if (banManger is SendBlocked) {
            val leftBanTime = banManger.remainingMs
            // The toast shows the remaining seconds rounded to the nearest whole number, with a
            // minimum of 1. For example, 2400 ms shows 2 and 300 ms shows 1. No toast appears when
            // no time remains.
            if (leftBanTime > 0) {
                val second = try {
                    (leftBanTime / 1000.0f).roundToInt().takeIf { it != 0 } ?: 1
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    1
                }
                val string = getString3(R.string.C_1390_107).replaceX(second.toString())
                ToastUtil.showShortWithContext(liveFragment.activityContext, string)
            }
            return false
        }
        lastMessage = message
        return true
    }

    /**
     * true switches from the face panel to the keyboard. false shows the face panel and hides the
     * keyboard; input is shielded unless the panel is on its emoji page.
     */
    private fun onEditViewSwitchFacePanel(showKeyboard: Boolean) {
        if (showKeyboard) {
            bottomInputView.setShieldInputState(false)
            bottomInputView.facePanelView.hide(false)
            postShowKeyboard()
            EventReporter.logFirebaseEvent(getAppContext(), "InRoom_sayhi_keyboard")
        } else {
            bottomInputView.facePanelView.show()
            bottomInputView.setShieldInputState(!bottomInputView.facePanelView.isEmojiPanel)
            postHideKeyboard()
            val param = newExtParamMap(20219)
            with(RoomIdMapExt) { param.putRoomId() }
            EventReporter.reportEvent(20219, null, param)
            LogTools.logInfo("ROOM_TRACKING", TrackEvent(20219, null, param))
            EventReporter.logFirebaseEvent(getAppContext(), "InRoom_sayhi_face")
        }
    }

    private fun buildUserManualMuteLog(): String {
        val roomId = RoomStateStore.roomIdLive.value ?: 0L
        return "roomId:$roomId, 用户手动点击-全方静音"
    }

    private fun buildUserManualUnmuteLog(): String {
        val roomId = RoomStateStore.roomIdLive.value ?: 0L
        return "roomId:$roomId, 用户手动取消-全方静音"
    }

    /**
     * fromPath "bottom_bar" is logged as a user click; any other path is written into the log line
     * as given.
     */
    fun reportMicEvent(roomId: Long, fromPath: String, msg: String) {
        if (fromPath == "bottom_bar") {
            LogTools.logInfo("RTC") {
                "roomId:$roomId, 用户点击 - $msg"
            }
        } else {
            LogTools.logInfo("RTC") {
                "roomId:$roomId, $fromPath - $msg"
            }
        }
    }

    /**
     * Opens the input only when canChat passes: the edit text is activated, the mask is shown for
     * 500 ms, and the keyboard is requested.
     */
    fun onStaticInputClick(): Boolean = canChat().also { result ->
        if (result) {
            bottomInputView.setInputEditActive(true)
            inputMaskPreShow()
            postShowKeyboard()
        }
    }

    /**
     * Reports 20054 with the room id. Any props dialog already showing is dismissed, and a new
     * GarraRexDialog is created each time.
     */
    private fun onPropsClick() {
        val exParams = newExtParamMap(20054)
        exParams["roomId"] = liveFragment.roomModel.id
        EventReporter.reportEvent(20054, null, exParams)
        LogTools.logInfo("ROOM_TRACKING", TrackEvent(20054, null, exParams))

        EventReporter.logFirebaseEvent(getAppContext(), "InRoom_funcenter")
        garraRexDialog?.dismiss()
        garraRexDialog = GarraRexDialog(liveFragment.requireContext(), liveFragment)
        garraRexDialog?.show()
    }

    /**
     * Actions are assigned before initEventBusObs, because the "195" and "196" observers call
     * soundAction and switchMicAction. With no actions assigned, those requests would do nothing.
     */
    override fun initEvent() {
        staticBottomView.apply {
            soundAction = { toggleSound() }
            switchMicAction = { fromPath -> toggleMic(fromPath) }
            micEmojiAction = { showMicEmojiDialog() }
            staticInputAction = { onStaticInputClick() }
            propOpenAction = { onPropsClick() }
            sendGiftAction = { onGiftClick() }
            chatDisableDetail = { onChatDisableDetailClick() }
        }
        bottomInputView.apply {
            staticInputAction = { canChat() }
            toggleEmojiPanelAction = { showKeyboard -> onEditViewSwitchFacePanel(showKeyboard) }
            textSendAction = { inputView -> sendTextMessage(inputView) }
            pictureSendAction = { onPictureSend() }
        }
        initEventBusObs()
    }

    /**
     * If the red dot is showing, it is hidden, and the version of the tab with id -1 is saved so
     * the dot stays cleared. The gift panel then opens with no preselection.
     */
    private fun onGiftClick() {
        EventReporter.logFirebaseEvent(getAppContext(), "InRoom_gift")
        if (getGiftPointView().visibility == View.VISIBLE) {
            getGiftPointView().visibility = View.GONE
            liveFragment.getPropTagStatusList()?.firstOrNull { it.id == -1 }?.let { tab ->
                LogTools.logInfo("GiftRedPoint") {
                    "new:${tab.v}"
                }
                LocalConfig.propTagVersion(-1).set(tab.v)
            }
        }

        val param = newExtParamMap(20478)
        with(RoomIdMapExt) { param.putRoomId() }
        EventReporter.reportEvent(20478, null, param)
        LogTools.logInfo("ROOM_TRACKING", TrackEvent(20478, null, param))
        getRoomGiftDialog().showGiftDialog()
    }

    /**
     * The detail dialog opens only while the fragment is active and a real restriction exists,
     * meaning the state is not NoneLimit. Any open copy is dismissed before a new one is stored.
     */
    private fun onChatDisableDetailClick() {
        val baseState = liveFragment.roomViewModelIfReady
        val disableChatState = baseState?.disableChatState
        if (liveFragment.isSafeState()
            && baseState != null
            && disableChatState != null
            && disableChatState !is DisableChatState.NoneLimit
        ) {
            disableChatInfoDetailDialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
            disableChatInfoDetailDialog = DisableChatInfoDetailDialog.show(liveFragment, baseState, disableChatState)
        }
    }

    /**
     * Runs the block on the gift dialog, creating the dialog on first use.
     */
    fun withGiftDialog(block: (RoomGiftDialog) -> Unit) {
        block(getRoomGiftDialog())
    }

    companion object {
        private const val TAG = "NewRoomBottomUiController"
    }

    /**
     * Confirm dialog used by bottomPopup; the activity passed in must not be null.
     */
    class BottomPopup(
        liveRoomFragment: LiveRoomFragment,
        activity: Activity?,
    ) : GeneralTipsDialog(
        activity!!, liveRoomFragment
    ) {
        /**
         * Shown without a title, and it closes when the user taps outside it.
         */
        init {
            findView<View>(R.id.tvDialogTitle).setGone()
            setCanceledOnTouchOutside(true)
        }
    }

}
