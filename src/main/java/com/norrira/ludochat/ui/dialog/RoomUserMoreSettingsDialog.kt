/*
 * Shows a settings dialog for one room user with a volume slider, a mute toggle, a block toggle
 * and a report entry. setupContent reads the block state from the RoomViewModel and the mute state
 * from the voice controller, then wires the clicks. The micMuted and blocked fields mirror what
 * the two toggles show, and every path that changes them redraws the toggle through showMuteState
 * or showBlockState. Muting flips the user's mic-seat LiveData and the voice controller together.
 * Blocking goes through RoomViewModel.toggleShield, and its callback mutes or unmutes both the
 * seat and the voice controller to match.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.utils.RoomIdMapExt
import android.view.View
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.ext_fun.setGone
import com.norrira.ludochat.ext_fun.getString3
import android.widget.SeekBar
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogUserMoreSettingsBinding
import com.norrira.ludochat.ext_fun.setCheckedWithBackground as setCheckedState
import com.norrira.ludochat.ext_fun.toInt as toFlag
import com.norrira.ludochat.model.ReportContentTipsModel
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.service.RoomStateHolder as RoomDataCenter
import com.norrira.ludochat.service.RoomServiceHolder
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleDialog
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import app.util2.JsonUtils
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view_model.RoomViewModel
import com.norrira.proto.ReportRequest
import tracking.EventReporter
import tracking.ToastUtil
import com.norrira.ludochat.ext_fun.isDebugBuild
import updateRoomLevelProportion.LogTagProvider
import com.norrira.ludochat.service.RoomServiceObserver as BuildFlags

/**
 * 房间用户更多设置弹窗
 *
 * 提供音量、静音、黑名单、举报等操作功能
 * 
 * @param liveFragment 主房间 Fragment，用于获取语音控制器和房间 ViewModel
 * @param userInfo 目标用户信息
 */
class RoomUserMoreSettingsDialog(
    private val liveFragment: LiveRoomFragment,
    userInfo: RoomUserModel
) : LifecycleDialog<RoomDialogUserMoreSettingsBinding>(liveFragment.activityContext, liveFragment, 80, 0) {

    // ==================== Dialog 调试日志 ====================
    private val logTag: String = if (isDebugBuild()) "RoomUserMoreSettingsDialog" else ""

    /**
     * Read once when the dialog is built, so the dialog always works against the fragment's view
     * model from that moment.
     */
    private val viewModel: RoomViewModel = liveFragment.roomVM

    /** 当前用户是否被静音 */
    private var micMuted: Boolean = false
    
    /** 是否被拉黑 */
    private var blocked: Boolean = false

    private val roomUser = userInfo

    /**
     * A null uid becomes 0, and that 0 is passed to every voice-controller and volume call.
     */
    private val userId: Int = userInfo.uid?.toInt() ?: 0
    private val hasMic: Boolean = userInfo.hasMic > 0

    override fun setupContent(rootView: View) {
        // 关闭按钮关闭弹窗
        binding.ivClose.clickWithTrigger { dismiss() }

        // Initialize states
        blocked = viewModel.checkShieldState(roomUser.uid)
        // A blocked user always starts as muted, so the voice controller is only asked about users
        // who are not blocked.
        micMuted = if (blocked) true else {
            getVoiceController()?.isUserMuted(userId) ?: false
        }
        
        showMuteState(micMuted)
        showBlockState(blocked)

        // Users without a mic get neither volume nor mute controls, and the slider listener is
        // never installed for them.
        if (!hasMic) {
            binding.groupVolume.setGone()
            binding.groupMute.setGone()
        } else {
            initVolumeSlider()
        }

        binding.groupMute.clickWithTrigger {
            onMuteToggle()
        }

        binding.groupBlock.clickWithTrigger {
            onBlockToggle()
        }

        binding.groupReport.clickWithTrigger {
            reportUser()
        }
    }

    /** 从房间会话获取语音控制器 */
    private fun getVoiceController(): BuildFlags? {
        // Returns null when no room service runs, so every later getVoiceController()?.… call
        // does nothing.
        val room = RoomServiceHolder.service ?: return null
        return room.observer
    }

    /** 初始化音量滑块与音量从 SDK 远端用户音量映射而得 */
    private fun initVolumeSlider() {
        // Falls back to 100 when there is no controller, which matches the slider's fixed 0..100
        // range.
        val currentVolume = getVoiceController()?.getUserVolume(userId) ?: 100

        LogTools.logDebug(logTag) { "更多设置弹窗开始设置远端用户音量， currentVolume: $currentVolume" }

        binding.tvVolumeValue.text = currentVolume.toString()
        binding.sbVolume.max = 100
        binding.sbVolume.progress = currentVolume

        // Captured by the listener and holds the last value the user dragged to; if the user stops
        // without moving, the starting volume is committed again.
        var toSetVolume = currentVolume
        binding.sbVolume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags count, so progress set from code does not push a volume.
                if (fromUser) {
                    binding.tvVolumeValue.text = progress.toString()
                    setVolume(progress)
                    toSetVolume = progress
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            // Each drag step adjusts volume live through setVolume, but the controller value and
            // the 20508 event are sent once, when the drag ends.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // 设置 SDK 远端用户音量
                getVoiceController()?.setUserVolume(userId, toSetVolume)

                // 打点
                val volText = toSetVolume.toString()
                val volParams = newExtParamMap(20508)
                with(RoomIdMapExt) { volParams.putRoomId() }
                EventReporter.reportEvent(20508, volText, volParams)
                LogTools.logDebug("ROOM_TRACKING") { "eventId: 20508, value: $volText, params: $volParams" }
            }
        })
    }

    /** 设置远端用户音量 */
    private fun setVolume(toSetVolume: Int) {
        // The result is -1 when the room service field or its observer is missing, which is
        // treated as a failure below.
        val res = RoomServiceHolder.service
            ?.observer
            ?.adjustUserPlaybackSignalVolume(userId, toSetVolume) ?: -1

        val now = System.currentTimeMillis()
        // A drag can fail on every step, so errors are logged at most once per 500 ms; failures at
        // 0, 200 and 700 ms log at 0 and 700.
        if (res < 0 && (now - lastVolumeErrorTime) > 500L) {
            LogTools.logError(LogTagProvider.tag()) { "滑动设置音量失败，userId:$userId, volume:$toSetVolume, res:$res" }
            lastVolumeErrorTime = now
        }
    }

    /**
     * Starts at 0, so the first failure is always logged.
     */
    private var lastVolumeErrorTime = 0L

    /**
     * Looks up the seat by uid, using 0 when the uid is null.
     */
    private fun micIndex(): Int = RoomDataCenter.micIndexOf(roomUser.uid ?: 0L)

    /** 切换麦位静音状态 */
    private fun toggleMicMute() {
        var muteState: Boolean
        // getOrNull gives null for an index outside the seat list, which sends the user down the
        // off-mic branch.
        val micState = RoomDataCenter.micSeats().getOrNull(micIndex())
        if (micState != null) {
            // A seat with no value or no user returns early, so neither the controller mute nor
            // the tracking runs.
            val info = micState.value ?: return
            val uid = info.user?.uid ?: return
            info.micMuteSomeOne = !info.micMuteSomeOne
            muteState = info.micMuteSomeOne
            // postValue hands the change to observers asynchronously; the same info object is
            // changed in place and then reposted.
            micState.postValue(info)

            // The sync event is skipped only when the flag is exactly true; a null flag still
            // sends it.
            if (RoomDataCenter.muteAllRemoteAudio().value != true) {
                RoomDataCenter.muteSomeone().setValue(uid to info.micMuteSomeOne)
            }
        } else {
            // Off mic, there is no seat to flip, so the new state is just the inverse of the local
            // flag.
            muteState = !micMuted
        }

        LogTools.logInfo(LogTagProvider.tag()) {
            "roomId:${RoomDataCenter.channelId().value ?: 0L}, 静音用户：$userId, muteState: $muteState, onMic: ${micState != null}"
        }
        // The controller, the local flag and the toggle are updated together so they never
        // disagree after a toggle.
        getVoiceController()?.setUserMuted(userId, muteState)
        micMuted = muteState
        showMuteState(micMuted)
        
        // The same muted flag is reported under two event ids, 20318 and 20509.
        val mutedText = muteState.toFlag().toString()
        val muteParams = newExtParamMap(20318)
        with(RoomIdMapExt) { muteParams.putRoomId() }
        EventReporter.reportEvent(20318, mutedText, muteParams)
        LogTools.logDebug("ROOM_TRACKING") { "eventId: 20318, value: $mutedText, params: $muteParams" }

        val mutedText2 = muteState.toFlag().toString()
        val muteParams2 = newExtParamMap(20509)
        with(RoomIdMapExt) { muteParams2.putRoomId() }
        EventReporter.reportEvent(20509, mutedText2, muteParams2)
        LogTools.logDebug("ROOM_TRACKING") { "eventId: 20509, value: $mutedText2, params: $muteParams2" }
    }

    /** 应用麦位静音状态设置 */
    private fun applyMicMute(disableMic: Boolean) {
        // Unlike toggleMicMute, this sets an absolute value and silently returns when the user
        // holds no seat.
        val micState = RoomDataCenter.micSeats().getOrNull(micIndex()) ?: return
        val info = micState.value ?: return
        val uid = info.user?.uid ?: return
        info.micMuteSomeOne = disableMic
        micState.postValue(info)

        if (RoomDataCenter.muteAllRemoteAudio().value != true) {
            RoomDataCenter.muteSomeone().setValue(uid to info.micMuteSomeOne)
        }
    }

    /** 静音按钮点击处理 */
    private fun onMuteToggle() {
        // Because a block forces micMuted to true, a blocked user cannot be unmuted here; the
        // toast is shown instead.
        if (blocked) {
            // blocked 状态下 mutedMic 必为 true
            if (micMuted) {
                ToastUtil.showShort(getString3(R.string.C_1520_0171))
                return
            }
        }
        
        toggleMicMute()
        EventReporter.reportEvent("InRoom_userprofile_mutemic", null)
    }

    /** 显示静音状态 UI */
    private fun showMuteState(mute: Boolean) {
        binding.tvMuteToggle.setCheckedState(mute)
    }

    /** 举报操作 */
    private fun reportUser() {
        // Reporting needs a uid, so a user without one makes the click do nothing.
        val uid = roomUser.uid ?: return
        val reportRequest = ReportRequest.newBuilder().apply {
            setSources(2)
            setSourceid(uid)
            setMoudle(0)
            setContent("")
            setChatInfo("")
        }

        // json 参数携带被举报用户的昵称与头像
        liveFragment.showH5ReportDialog(reportRequest, JsonUtils.toJson(ReportContentTipsModel(roomUser.name, roomUser.headPhoto)))
        // The dialog closes before the 20511 event is reported; the tracking below still runs.
        dismiss()

        val reportParams = newExtParamMap(20511)
        with(RoomIdMapExt) { reportParams.putRoomId() }
        EventReporter.reportEvent(20511, null, reportParams)
        LogTools.logDebug("ROOM_TRACKING") { "eventId: 20511, value: null, params: $reportParams" }
    }

    /** 显示拉黑状态 UI */
    private fun showBlockState(shielded: Boolean) {
        binding.tvBlockToggle.setCheckedState(shielded)
    }

    /** 拉黑按钮点击处理 */
    private fun onBlockToggle() {
        // The callback is a local function passed by reference, so it reads and writes this
        // dialog's blocked and micMuted fields.
        fun cb(success: Boolean, shield: Boolean, code: Int) {
            if (success) {
                // blocked is logged before it is reassigned, so the message shows the state from
                // before the toggle.
                LogTools.logInfo(LogTagProvider.tag()) {
                    "roomId:${RoomDataCenter.channelId().value ?: 0L}, 拉黑用户：$userId, shieldState: $blocked"
                }
                // blocked becomes !shield; for example, shield = false blocks the user and mutes
                // the seat, the controller and the toggle.
                applyMicMute(!shield)
                blocked = !shield
                showBlockState(blocked)

                getVoiceController()?.setUserMuted(userId, blocked)
                micMuted = blocked
                showMuteState(micMuted)
                
                val mutedText = (!shield).toFlag().toString()
                val blockParams = newExtParamMap(20319)
                with(RoomIdMapExt) { blockParams.putRoomId() }
                EventReporter.reportEvent(20319, mutedText, blockParams)
                LogTools.logDebug("ROOM_TRACKING") { "eventId: 20319, value: $mutedText, params: $blockParams" }

                val mutedText2 = (!shield).toFlag().toString()
                val blockParams2 = newExtParamMap(20510)
                with(RoomIdMapExt) { blockParams2.putRoomId() }
                EventReporter.reportEvent(20510, mutedText2, blockParams2)
                LogTools.logDebug("ROOM_TRACKING") { "eventId: 20510, value: $mutedText2, params: $blockParams2" }
            } else {
                // An error code of -1 picks its own message; any other failure uses the generic
                // message.
                val msg = if (code == -1) getString3(R.string.C_1390_088) else getString3(R.string.room_option_failed)
                ToastUtil.showShort(msg)
            }
        }

        // Only blocking asks for confirmation first; unblocking calls toggleShield straight away
        // with the current state, which is true.
        if (!blocked) {
            CommonDialog2.showBlockConfirm(context, liveFragment) {
                viewModel.setShieldState(blocked, roomUser.uid, ::cb)
            }
        } else {
            viewModel.setShieldState(true, roomUser.uid, ::cb)
        }
    }
}
