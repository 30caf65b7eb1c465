/*
 * Shows a wheel of fixed minute durations and passes the chosen one to a callback. The companion
 * show builds and shows the dialog only when the fragment is in a safe state. onBindRootView sets
 * up the title, close button, confirm button and wheel. The wheel adapter and the confirm handler
 * both index the same durations list, so a wheel position maps straight back to minutes. After
 * clearOnDurationSelected, confirming only dismisses the dialog.
 */
package com.norrira.ludochat.ui.dialog.disablechat

import com.norrira.games.common.base.BaseFragment
import com.norrira.games.common.view.wheel.WheelDrawContext
import com.norrira.games.common.view.wheel.WheelView
import com.norrira.ludochat.databinding.RoomDialogDisableChatDurationSelectBinding
import com.norrira.ludochat.ext_fun.dismissDialog
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.formatTemplate
import com.norrira.ludochat.ext_fun.fragmentContext
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.ext_fun.setMarginTop
import com.norrira.ludochat.view.listener.clickWithTrigger
import app.util2.ScreenUtils
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.isSafeState
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import decoration.WheelDecoration
import decorationimpl.WheelDecorationImpl
import android.view.View

/**
 * 禁言时长选择弹窗
 */
class DisableChatDurationSelectDialog(
    fragment: BaseFragment,
    private val initialDurationMinutes: Int,
    private var onDurationSelected: ((durationMinutes: Int) -> Unit)?
) : LifecycleBaseDialog<RoomDialogDisableChatDurationSelectBinding>(
    fragment.fragmentContext(),
    fragment,
    48
) {

    /**
     * List order is the mapping from wheel position to minutes: position 2 means 30. An initial
     * value not in the list starts the wheel at position 0, so 45 gives indexOf -1 and the wheel
     * starts at 10.
     */
    private val durations = listOf(10, 20, 30, 60)
    /**
     * Lazy, so the template is looked up only when the adapter first renders an item.
     */
    private val durationMinuteStringTemplate: String by lazy { getStringById(R.string.C_1460_0030) }

    override fun onBindRootView(rootView: View) {
        // Binding must be initialised before the views below are touched. The container's top
        // margin is half of the screen width minus 320dp; at density 3 on a 1080px-wide screen
        // that is (1080 - 960) / 2 = 60px.
        initBinding()
        // 设置顶部边距
        binding.clDialogContainerRoot.setMarginTop(
            (ScreenUtils.getScreenWidth(context) - 320.dpToPx()) / 2
        )

        binding.tvDialogTitle.text = getStringById(R.string.C_1460_0027)

        binding.ivDialogX.clickWithTrigger { dismissDialog(this) }

        // 确定按钮
        binding.btnDialogConfirm.text = getStringById(R.string.C_1460_0031)
        binding.btnDialogConfirm.clickWithTrigger {
            // If currentItem falls outside the list, the first duration is used. The ?: 10
            // fallback gives that same first value.
            val selectedIndex = binding.wheelView.currentItem
            // 确保索引在有效范围内，防止数组越界
            val validIndex = if (selectedIndex in 0 until durations.size) {
                selectedIndex
            } else {
                0 // 默认选择第一个
            }
            val selectedDuration = durations.getOrNull(validIndex) ?: 10
            // The callback is null after clearOnDurationSelected, and the dialog still dismisses.
            onDurationSelected?.invoke(selectedDuration)
            dismissDialog(this)
        }

        // 配置并初始化滚轮
        val initialIndex = durations.indexOf(initialDurationMinutes).let { index ->
            if (index in 0 until durations.size) index else 0
        }

        // currentItem is assigned last, after the adapter that supplies durations.size items is
        // attached.
        binding.wheelView.run {
            wheelDecorationFactory = WheelDecorationFactory()
            initWheel(this@DisableChatDurationSelectDialog.context)
            adapter = wheelAdapter
            currentItem = initialIndex
        }
    }

    /** 滚轮 Adapter，封装显示逻辑 */
    private val wheelAdapter by lazy {
        object : WheelView.BaseWheelAdapter() {
            override fun getItemText(index: Int): String {
                // An index outside the list passes an empty string into the template instead of
                // failing.
                val duration = durations.getOrNull(index)?.toString() ?: ""
                return durationMinuteStringTemplate.formatTemplate(duration)
            }

            override fun getItemsCount() = durations.size
        }
    }

    /** 清除时长选择回调 */
    fun clearOnDurationSelected() {
        onDurationSelected = null
    }

    /** 滚轮装饰工厂 */
    class WheelDecorationFactory : WheelView.DecorationFactory {
        /**
         * Forwards every value unchanged except selectedItemIndex, which toInt truncates toward
         * zero, so 2.7 becomes 2.
         */
        override fun createDecoration(
            context: WheelDrawContext,
            itemSize: Int,
            itemHeight: Float,
            itemWidth: Int,
            visibleItemCount: Int,
            itemTextBaseline: Int,
            fontSize: Float,
            maxItemIndex: Int,
            selectedItemIndex: Float
        ): WheelDecoration = WheelDecorationImpl(
            context, itemSize, itemHeight, itemWidth, visibleItemCount,
            itemTextBaseline, fontSize, maxItemIndex, selectedItemIndex.toInt()
        )
    }

    companion object {
        fun show(
            fragment: BaseFragment,
            initialDurationMinutes: Int,
            onDurationSelected: ((durationMinutes: Int) -> Unit)?
        ): DisableChatDurationSelectDialog? {
            // Returns null without building the dialog, so callers must handle a missing instance.
            if (!fragment.isSafeState()) return null

            return DisableChatDurationSelectDialog(
                fragment,
                initialDurationMinutes,
                onDurationSelected
            ).apply {
                show()
            }
        }
    }
}
