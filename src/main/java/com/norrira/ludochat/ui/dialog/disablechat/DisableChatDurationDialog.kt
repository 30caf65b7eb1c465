/*
 * Shows a top-anchored dialog where the user picks a chat-disable duration in minutes on a wheel
 * and gets it back through a callback. onBindRootView sets the texts, the click handlers and the
 * wheel, and preselects the requested duration. DurationWheelAdapter labels the rows from the
 * dialog's durations and titleText, and DurationDecorationFactory supplies a DurationWheelDrawer
 * to paint them. Confirm maps the wheel's current index back to minutes, calls the callback, then
 * dismisses the dialog.
 */
package com.norrira.ludochat.ui.dialog.disablechat

import android.view.Gravity
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.getString3
import android.view.View
import android.widget.ImageView
import app.util2.ScreenUtils
import com.norrira.games.common.base.BaseFragment
import com.norrira.games.common.view.wheel.WheelAdapter
import com.norrira.games.common.view.wheel.WheelItemDecoration
import com.norrira.games.common.view.wheel.WheelView
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogDisableChatDurationSelectBinding
import com.norrira.ludochat.ext_fun.dismissDialogSafely
import com.norrira.ludochat.ext_fun.fragmentSafeContext
import com.norrira.ludochat.ext_fun.isSafeState
import com.norrira.ludochat.ext_fun.setTopMargin
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import com.norrira.ludochat.view.CustomStrokeTextView
import com.norrira.ludochat.view.listener.clickWithTrigger

/**
 * 时长选择弹窗（RoomDialogDisableChatDurationSelectBinding：只含时长 Scroller）。
 * [durations] 为待选分钟数列表。
 */
class DisableChatDurationDialog(
    fragment: BaseFragment,
    private val targetDurationMinutes: Int,
    private var selectResultCallBack: ((durationMin: Int) -> Unit)?,
) : LifecycleBaseDialog<RoomDialogDisableChatDurationSelectBinding>(
    fragment.fragmentSafeContext(),
    fragment,
    locationGravity = Gravity.TOP,
) {
    /**
     * This order is the wheel order: index 0 is 10 minutes and index 3 is 60. The adapter, the
     * preselection and the confirm lookup all index into this list.
     */
    private val durations: List<Int> = listOf(10, 20, 30, 60)
    private val titleText: String by lazy { getString3(R.string.C_1460_0030) }
    private val wheelAdapter: DurationWheelAdapter by lazy { DurationWheelAdapter(this) }

    companion object {
        fun show(
            fragment: BaseFragment,
            targetDurationMinutes: Int,
            selectResultCallBack: ((durationMin: Int) -> Unit)?,
        ): DisableChatDurationDialog? {
            // Returns null without building the dialog when the fragment is not in a safe state.
            if (!fragment.isSafeState()) return null
            return DisableChatDurationDialog(
                fragment,
                targetDurationMinutes,
                selectResultCallBack,
            ).apply { show() }
        }
    }

    /** 释放结果回调 */
    fun clearCallback() {
        // After this, confirm still dismisses the dialog but reports no duration, since the
        // callback is invoked through a safe call.
        selectResultCallBack = null
    }

    override fun onBindRootView(rootView: View) {
        setFullScreenLayout()
        // The top margin is half the screen height left after 320 dp. For example, a 2000 px
        // screen with 320 dp at 960 px gives (2000 - 960) / 2 = 520 px.
        binding.clDialogContainerRoot.setTopMargin((ScreenUtils.getScreenHeight(context) - dpToPxInt(320)) / 2)
        binding.tvDialogTitle.text = getString3(R.string.C_1460_0027)

        binding.ivDialogX.clickWithTrigger { onCloseClick(it) }
        binding.btnDialogConfirm.text = getString3(R.string.C_1460_0031)
        binding.btnDialogConfirm.clickWithTrigger { onConfirmClick(it) }

        // A target that is not in durations, such as 45, gives -1 from indexOf and falls back to
        // index 0, so the wheel opens on 10 minutes.
        val index = durations.indexOf(targetDurationMinutes)
        val safeIndex = if (index < 0 || index >= durations.size) 0 else index
        binding.wheelView.setWheelDecorationFactory(DurationDecorationFactory())
        binding.wheelView.initRecyclerView(context)
        binding.wheelView.adapter = wheelAdapter
        binding.wheelView.setCurrentItem(safeIndex)
    }

    private fun onCloseClick(view: ImageView) {
        dismissDialogSafely()
    }

    private fun onConfirmClick(view: CustomStrokeTextView) {
        // The selection is read from the wheel only at confirm time; for example, index 3 maps to
        // 60 minutes.
        val index = binding.wheelView.currentItem
        val safeIndex = if (index < 0 || index >= durations.size) 0 else index
        val data = durations.getOrNull(safeIndex) ?: 10
        selectResultCallBack?.invoke(data)
        dismissDialogSafely()
    }

    private class DurationDecorationFactory : WheelView.WheelDecorationFactory {
        override fun createDecoration(
            adapter: WheelAdapter,
            showItemCount: Int,
            itemDegree: Float,
            gravity: Int,
            textColor: Int,
            textColorCenter: Int,
            textSize: Float,
            dividerColor: Int,
            dividerSize: Float,
        ): WheelItemDecoration {
            // Passes every wheel setting through unchanged except dividerSize, which is truncated
            // from Float to Int for the drawer.
            return DurationWheelDrawer(
                adapter = adapter,
                itemCount = showItemCount,
                itemDegree = itemDegree,
                gravity = gravity,
                textColor = textColor,
                textColorCenter = textColorCenter,
                textSize = textSize,
                dividerColor = dividerColor,
                dividerSize = dividerSize.toInt(),
            )
        }
    }

    private class DurationWheelAdapter(
        private val dialog: DisableChatDurationDialog,
    ) : WheelView.WheelDataSource() {
        override fun getItem(index: Int): String {
            // Each label is titleText run through replaceX with the minute value. An index outside
            // durations yields an empty value string rather than throwing.
            val value = dialog.durations.getOrNull(index)?.toString().orEmpty()
            return dialog.titleText.replaceX(value)
        }

        override fun getItemCount(): Int = dialog.durations.size
    }
}
