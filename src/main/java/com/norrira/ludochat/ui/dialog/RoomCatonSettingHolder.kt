/*
 * Shows a bottom-anchored dialog holding one caton switch. initView draws the switch from
 * GlideConfig.isCatonEnabled() and sends its clicks to onCatonToggleClick, which stores the
 * opposite choice in RoomPrefs and redraws the switch.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.CheckedTextView
import com.norrira.ludochat.databinding.RoomCatonDialogBinding
import com.norrira.ludochat.ext_fun.updateSwitchState
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleDialog
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.utils.ClickThrottle
import com.norrira.ludochat.utils.GlideConfig
import app.domain.config.CachePrefs

class RoomCatonSettingHolder(
    context: Context,
    roomFragment: LiveRoomFragment,
) : LifecycleDialog<RoomCatonDialogBinding>(context, roomFragment, Gravity.BOTTOM) {

    companion object {
        @JvmStatic
        fun onCatonToggleClick(view: android.view.View) {
            if (view !is CheckedTextView) return
            if (!ClickThrottle.tryClick()) return
            val isGlideEnable = GlideConfig.isCatonEnabled()
            // 2 turns the caton option off, 1 turns it on
            if (isGlideEnable) {
                CachePrefs.isOpenCatonSp = 2
            } else {
                CachePrefs.isOpenCatonSp = 1
            }
            updateSwitchState(view, !isGlideEnable)
        }
    }

    override fun initView(rootView: View) {
        val isEnable = GlideConfig.isCatonEnabled()
        binding.toggleCaton.apply {
            updateSwitchState(this, isEnable)
            setOnClickListener { onCatonToggleClick(it) }
        }
    }
}
