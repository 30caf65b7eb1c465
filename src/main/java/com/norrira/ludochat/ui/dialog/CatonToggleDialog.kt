/*
 * Shows a bottom dialog with one switch for the lag mode. The switch starts from
 * MemoryUtils.isLowPerformance(), and clicking it writes a new CachePrefs value and updates the
 * switch.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.CheckedTextView
import com.norrira.ludochat.databinding.RoomCatonDialogBinding
import com.norrira.ludochat.ext_fun.setCheckedWithBackground
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.utils.ClickThrottle
import com.norrira.ludochat.utils.MemoryUtils
import app.domain.config.CachePrefs

/**
 * 卡顿模式切换弹窗
 *
 * 提供切换卡顿模式的快捷入口。
 *
 * @param context 上下文
 * @param fragment 所属的直播间 Fragment
 */
class CatonToggleDialog(context: Context?, fragment: LiveRoomFragment?) :
    LifecycleBaseDialog<RoomCatonDialogBinding>(
        context = context!!,
        lifecycleHostOwner = fragment!!,
        locationGravity = Gravity.BOTTOM
    ) {

    override fun onBindRootView(rootView: View) {
        binding.toggleCaton.apply {
            // Starts from the measured low-performance state, not from a stored checked flag. Each
            // click re-reads the same source.
            setCheckedWithBackground(MemoryUtils.isLowPerformance())
            setOnClickListener { view -> onCatonClick(view) }
        }
    }

    companion object {

        /**
         * 卡顿模式切换点击处理
         *
         * 根据当前模式切换卡顿模式：
         * - 低性能模式时切换为普通模式
         * - 普通模式时切换为低性能模式
         *
         * @param view 点击的视图
         */
        private fun onCatonClick(view: View) {
            // Clicks from any view that is not a CheckedTextView are ignored. Rapid repeat clicks
            // are dropped by the throttle before any preference changes.
            if (view !is CheckedTextView) return
            if (!ClickThrottle.tryClick()) return

            val isCurrentLowPerformance = MemoryUtils.isLowPerformance()
            if (isCurrentLowPerformance) {
                // Writes 2 when currently low-performance and 1 otherwise, and the switch shows
                // the opposite of the state read above.
                CachePrefs.isOpenCatonSp = 2
                view.setCheckedWithBackground(false)
            } else {
                CachePrefs.isOpenCatonSp = 1
                view.setCheckedWithBackground(true)
            }
        }
    }

}
