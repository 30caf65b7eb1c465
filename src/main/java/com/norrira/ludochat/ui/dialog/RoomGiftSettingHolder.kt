/*
 * Shows the gift-settings dialog with switches for blocking broadcasts, muting gift sound and
 * private gifts. The private-gift switch appears only when ParamConfigReader enables it. initView
 * draws each switch from its RoomPrefs flag and routes clicks to static handlers in the companion.
 * Each handler flips the stored flag, reports a tracking event, redraws the switch and shows a
 * toast. The sound handler also uses the owning RoomMoreActionDialog to tell its live room
 * fragment the new muted state.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.utils.RoomIdMapExt
import android.content.Context
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.ext_fun.getString3
import android.view.View
import android.widget.CheckedTextView
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomMoreGiftSettingBinding
import com.norrira.ludochat.ext_fun.hide
import com.norrira.ludochat.ext_fun.show
import com.norrira.ludochat.ext_fun.toInt
import com.norrira.ludochat.ext_fun.setCheckedWithBackground
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleDialog
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.utils.TrackEvent
import com.norrira.ludochat.utils.paramconfig.ParamConfigReader
import tracking.EventReporter
import tracking.ToastUtil
import app.eventbus.EventBus2
import app.domain.config.CachePrefs

class RoomGiftSettingHolder(
    private val dialog: RoomMoreActionDialog,
    context: Context,
    roomFragment: LiveRoomFragment,
) : LifecycleDialog<RoomMoreGiftSettingBinding>(context, roomFragment) {

    companion object {
        @JvmStatic
        fun onCloseClick(holder: RoomGiftSettingHolder, view: android.view.View) {
            holder.dismiss()
        }

        @JvmStatic
        fun onBlockBroadcastsToggle(switchTextView: CheckedTextView, view: android.view.View) {
            // The negated flag is stored before anything else, so the reported value, the toast
            // and the switch all read the new state.
            val newValue = !CachePrefs.isBlockBroadcastsSp
            CachePrefs.isBlockBroadcastsSp = newValue
            val value = newValue.toInt().toString()
            // report the toggle to tracking
            val params = newExtParamMap(20435)
            with(RoomIdMapExt) { params.putRoomId() }
            EventReporter.reportEvent(20435, value, params)
            LogTools.logDebug("ROOM_TRACKING", TrackEvent(20435, value, params))
            // Only turning blocking on posts 1 on the "165" bus channel; turning it off only shows
            // a toast.
            if (CachePrefs.isBlockBroadcastsSp) {
                ToastUtil.showShort(getString3(R.string.C_1460_0058))
                EventBus2.observeRoom("165").post(1)
            } else {
                ToastUtil.showShort(getString3(R.string.C_1460_0059))
            }
            switchTextView.setCheckedWithBackground(CachePrefs.isBlockBroadcastsSp)
        }

        @JvmStatic
        fun onSoundEffectToggle(
            switchTextView: CheckedTextView,
            dialog: RoomMoreActionDialog,
            view: android.view.View,
        ) {
            // Unlike the other handlers, this one builds the value before flipping the flag, from
            // the current mute state. If sound is muted now, "1" is reported, and the flag then
            // becomes unmuted. The value therefore matches the state after the toggle.
            val value = if (CachePrefs.isMuteGiftSoundSp) "0" else "1"
            // report the toggle to tracking
            val params = newExtParamMap(20357)
            with(RoomIdMapExt) { params.putRoomId() }
            EventReporter.reportEvent(20357, value, params)
            LogTools.logDebug("ROOM_TRACKING", TrackEvent(20357, value, params))
            // Every read below this flip sees the new mute state, including the one passed to the
            // fragment at the end.
            CachePrefs.isMuteGiftSoundSp = !CachePrefs.isMuteGiftSoundSp
            switchTextView.setCheckedWithBackground(CachePrefs.isMuteGiftSoundSp)
            ToastUtil.showShort(getString3(if (CachePrefs.isMuteGiftSoundSp) R.string.C_1440_0006 else R.string.C_1440_0007))
            dialog.liveFragment.updateGiftSoundState(muted = CachePrefs.isMuteGiftSoundSp)
        }

        @JvmStatic
        fun onPrivateGiftToggle(switchTextView: CheckedTextView, view: android.view.View) {
            // The flag flips before the value is built, so "1" means private gifts are now open.
            CachePrefs.isOpenPrivateGift = !CachePrefs.isOpenPrivateGift
            val value = if (CachePrefs.isOpenPrivateGift) "1" else "0"
            // report the toggle to tracking
            val params = newExtParamMap(20403)
            with(RoomIdMapExt) { params.putRoomId() }
            EventReporter.reportEvent(20403, value, params)
            LogTools.logDebug("ROOM_TRACKING", TrackEvent(20403, value, params))
            switchTextView.setCheckedWithBackground(CachePrefs.isOpenPrivateGift)
            ToastUtil.showShort(getString3(if (CachePrefs.isOpenPrivateGift) R.string.C_1440_0008 else R.string.C_1440_0009))
        }
    }

    override fun setupContent(root: View) {
        // The close icon dismisses this dialog through onCloseClick.
        binding.ivGiftSettingX.setOnClickListener { onCloseClick(this, it) }
        binding.tvBlockBroadcastsSwitch.apply {
            this.setCheckedWithBackground(CachePrefs.isBlockBroadcastsSp)
            setOnClickListener { onBlockBroadcastsToggle(this, it) }
        }
        binding.tvSoundEffectSwitch.apply {
            this.setCheckedWithBackground(CachePrefs.isMuteGiftSoundSp)
            setOnClickListener { onSoundEffectToggle(this, dialog, it) }
        }
        // When private gifts are disabled, the whole group is hidden and its switch gets no click
        // listener.
        if (ParamConfigReader.readShowPrivateGift()) {
            binding.groupPrivateGift.show()
            binding.tvPrivateGiftSwitch.apply {
                this.setCheckedWithBackground(CachePrefs.isOpenPrivateGift)
                setOnClickListener { onPrivateGiftToggle(this, it) }
            }
        } else {
            binding.groupPrivateGift.hide()
        }
    }
}
