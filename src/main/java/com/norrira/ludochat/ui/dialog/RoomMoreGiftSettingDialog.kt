/*
 * Shows the live room's gift settings, with switches for blocking broadcasts, sound effects and,
 * when the param config allows, private gifts. onBindRootView sets each switch from its
 * AppSettings flag and wires clicks to handlers in the companion object. Each handler flips that
 * shared flag, reports a room tracking event carrying the new state, refreshes the switch
 * background and shows a toast. The parent RoomMoreActionDialog is passed through so the sound
 * handler can reach the live fragment.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.utils.RoomIdMapExt
import android.content.Context
import com.norrira.ludochat.ext_fun.getString3
import android.view.View
import android.widget.CheckedTextView
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomMoreGiftSettingBinding
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.setCheckedWithBackground
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.utils.ReportClickEvent
import com.norrira.ludochat.utils.buildRoomIdMap
import com.norrira.ludochat.utils.paramconfig.ParamConfigReader
import app.eventbus.EventBus2
import tracking.EventReporter
import tracking.ToastUtil
import settings.AppSettings
import com.norrira.ludochat.ext_fun.toInt

/**
 * 直播间礼物设置弹窗
 *
 * 用于配置礼物相关的功能，包括：
 * - 拦截礼物广播
 * - 礼物音效
 * - 私密礼物（需要配置开启）
 *
 * @param parentDialog 父弹窗，用于获取所属的直播间 Fragment
 * @param context 上下文
 * @param fragment 所属的直播间 Fragment
 */
class RoomMoreGiftSettingDialog(
    private val parentDialog: RoomMoreActionDialog,
    context: Context?,
    fragment: LiveRoomFragment?
) : LifecycleBaseDialog<RoomMoreGiftSettingBinding>(
    context = context!!,
    ownerFragment = fragment
) {

    override fun onBindRootView(rootView: View) {
        // Here this is the dialog, since the lambda is outside apply. Inside the apply blocks
        // below, this is the switch view.
        binding.ivGiftSettingX.setOnClickListener { onCloseClick(this) }
        binding.tvBlockBroadcastsSwitch.apply {
            setCheckedWithBackground(AppSettings.isBlockBroadcasts  )
            setOnClickListener { onBlockBroadcastsClick(this) }
        }
        // The companion handlers have no instance access, so the parent dialog is captured here
        // and handed to the sound handler as an argument.
        val dialog = parentDialog
        binding.tvSoundEffectSwitch.apply {
            setCheckedWithBackground(AppSettings.isSoundEffectEnabled)
            setOnClickListener { onSoundEffectClick(this, dialog) }
        }

        // If private gifts are disabled by config, the whole group is hidden and its switch gets
        // no listener.
        if (ParamConfigReader.readShowPrivateGift()) {
            binding.groupPrivateGift.showView()
            binding.tvPrivateGiftSwitch.apply {
                setCheckedWithBackground(AppSettings.isPrivateGiftEnabled)
                setOnClickListener { onPrivateGiftSwitchClick(this) }
            }
        } else {
            binding.groupPrivateGift.hideView()
        }
    }

    private companion object {

        /** 上报直播间埋点并写入 ROOM_TRACKING 日志 */
        private fun trackRoomEvent(eventId: Int, ext: String) {
            // Builds the room-id map for the event, adds the room id, sends it with the status
            // string, and logs the same event under ROOM_TRACKING.
            val params = buildRoomIdMap(eventId)
            with(RoomIdMapExt) { params.putRoomId() }
            EventReporter.trackRoomEventType1(eventId, ext, params)
            LogTools.logError("ROOM_TRACKING", ReportClickEvent(eventId, ext, params))
        }

        private fun onCloseClick(dialog: RoomMoreGiftSettingDialog) {
            dialog.dismiss()
        }

        private fun onBlockBroadcastsClick(view: CheckedTextView) {
            // Flips the flag first, so the tracked status and the toast both reflect the new
            // value.
            val curStatus = !AppSettings.isBlockBroadcasts
            AppSettings.isBlockBroadcasts = curStatus
            val strStatus = curStatus.toInt().toString()
            trackRoomEvent(20435, strStatus)
            if (AppSettings.isBlockBroadcasts) {
                ToastUtil.showShort(getString3(R.string.C_1460_0058))
                // Posts 1 on the room bus channel "165" only when blocking is turned on. Turning
                // it off sends nothing.
                EventBus2.observeRoom("165").post(1)
            } else {
                ToastUtil.showShort(getString3(R.string.C_1460_0059))
            }
            view.setCheckedWithBackground(AppSettings.isBlockBroadcasts)
        }

        private fun onSoundEffectClick(view: CheckedTextView, parentDialog: RoomMoreActionDialog) {
            // Read before the flip, so "0" is sent when sound was on and is being turned off. The
            // reported value is therefore the new state.
            val strStatus = if (AppSettings.isSoundEffectEnabled) "0" else "1"
            trackRoomEvent(20357, strStatus)
            AppSettings.isSoundEffectEnabled = !AppSettings.isSoundEffectEnabled
            view.setCheckedWithBackground(AppSettings.isSoundEffectEnabled)
            ToastUtil.showShort(
                getString3(
                    if (AppSettings.isSoundEffectEnabled) R.string.C_1440_0006
                    else R.string.C_1440_0007
                )
            )
            // Applies the new sound state to the live fragment right away, not just to the stored
            // setting.
            parentDialog.getLiveFragmentOf().applySoundEffect(isPlaying = AppSettings.isSoundEffectEnabled)
        }

        private fun onPrivateGiftSwitchClick(view: CheckedTextView) {
            AppSettings.isPrivateGiftEnabled = !AppSettings.isPrivateGiftEnabled
            // Flipped before computing the status, so "1" means private gifts are now enabled.
            val strStatus = if (AppSettings.isPrivateGiftEnabled) "1" else "0"
            trackRoomEvent(20403, strStatus)
            view.setCheckedWithBackground(AppSettings.isPrivateGiftEnabled)
            ToastUtil.showShort(
                getString3(
                    if (AppSettings.isPrivateGiftEnabled) R.string.C_1440_0008
                    else R.string.C_1440_0009
                )
            )
        }
    }

}
