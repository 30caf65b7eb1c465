/*
 * Shows a top-anchored dialog with a wheel picker listing levels 1 through MAX_LEVEL and reports
 * the picked level through a callback. The show function builds and displays the dialog only when
 * the fragment is in a safe state. onBindRootView then wires the title, the close and confirm
 * buttons, and the wheel. WheelAdapter feeds rows to the wheel from the shared levels list, and
 * the confirm handler maps the wheel's current index back into that same list.
 */
package com.norrira.ludochat.ui.dialog.disablechat

import android.view.Gravity
import android.view.View
import com.norrira.games.common.base.BaseFragment
import com.norrira.games.common.view.wheel.WheelDrawContext
import com.norrira.games.common.view.wheel.WheelView
import com.norrira.ludochat.databinding.RoomDialogDisableChatLevelSelectBinding
import com.norrira.ludochat.ext_fun.dismissDialog
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.getSafeContext
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.ext_fun.setMarginTop
import com.norrira.ludochat.view.listener.clickWithTrigger
import app.util2.ScreenUtils
import com.norrira.ludochat.ext_fun.isSafeState
import com.norrira.ludochat.R
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import wheelstyle.WheelDecorationImpl
import decoration.WheelDecoration

/**
 * 禁言等级选择弹窗
 * 类型：滚轮选择器弹窗
 *
 * 功能说明：
 * - 显示 1-40 级的等级数字
 * - 点击确认返回选中的等级值
 */
@Suppress("unused")
class DisableChatLevelSelectDialog(
    fragment: BaseFragment,
    private val selectedLevel: Int,
    private var onLevelSelected: ((Int) -> Unit)?
) : LifecycleBaseDialog<RoomDialogDisableChatLevelSelectBinding>(
    fragment.getSafeContext(),
    fragment,
    Gravity.TOP
) {

    companion object {
        const val MAX_LEVEL = 40

        /**
         * Returns null without creating a dialog when the fragment is not in a safe state;
         * otherwise it returns a dialog that is already showing.
         */
        fun show(fragment: BaseFragment, selectedLevel: Int, onLevelSelected: ((Int) -> Unit)?): DisableChatLevelSelectDialog? {
            if (!fragment.isSafeState()) {
                return null
            }
            return DisableChatLevelSelectDialog(fragment, selectedLevel, onLevelSelected).also { it.show() }
        }
    }


    /**
     * Index i holds level i + 1, so with MAX_LEVEL 40 the list is 1..40 and index 0 maps to level
     * 1.
     */
    private val levels = List(MAX_LEVEL) { it + 1 }

    private val wheelAdapter by lazy { WheelAdapter() }


    override fun onBindRootView(root: View) {

        initBinding()

        // Pushes the container down by half of the screen width left over after 320dp; for
        // example, a 1080px-wide screen where 320dp equals 840px gives a 120px top margin.
        setMarginTop(binding.clDialogContainerRoot, (ScreenUtils.getScreenWidth(context) - dpToPx(320)) / 2)

        // 设置标题
        binding.tvDialogTitle.text = getStringById(R.string.C_1460_0056)

        // 关闭按钮
        binding.ivDialogX.clickWithTrigger {
            dismissDialog(this@DisableChatLevelSelectDialog)
        }

        // 确认按钮
        binding.btnDialogConfirm.text = getStringById(R.string.C_1460_0031)
        binding.btnDialogConfirm.clickWithTrigger {
            val currentIndex = binding.wheelView.currentItem
            // An out-of-range wheel index falls back to level 1 instead of failing, so the
            // callback only ever receives a value in 1..MAX_LEVEL.
            val resultLevel = if (currentIndex in levels.indices) {
                levels.getOrNull(currentIndex) ?: 1
            } else {
                1
            }
            // The callback runs before the dialog is dismissed.
            onLevelSelected?.invoke(resultLevel)
            dismissDialog(this@DisableChatLevelSelectDialog)
        }

        // 初始化滚轮，未找到当前等级时选中第一个
        val initialIndex = levels.indexOf(selectedLevel).takeIf { it in levels.indices } ?: 0

        // A selectedLevel outside 1..40, such as 0 or 55, gives indexOf -1 and so starts the wheel
        // at index 0, which is level 1.
        binding.wheelView.setWheelDecorationFactory(WheelDecorationFactory())
        binding.wheelView.applyDefaultStyle(context)
        binding.wheelView.adapter = wheelAdapter
        // currentItem is set after the adapter, so the index refers to rows the adapter supplies.
        binding.wheelView.currentItem = initialIndex
    }

    /**
     * Passes the wheel's decoration settings to WheelDecorationImpl, truncating curve to Int; for
     * example, a curve of 2.7 becomes 2.
     */
    class WheelDecorationFactory : WheelView.DecorationFactory {
        override fun createDecoration(
            context: WheelDrawContext?,
            strokeColor: Int,
            strokeWidth: Float,
            selectedBgColor: Int,
            centerTextColor: Int,
            selectedRadius: Int,
            textSize: Float,
            gravity: Int,
            curve: Float
        ): WheelDecoration = WheelDecorationImpl(
            context, strokeColor, strokeWidth, selectedBgColor,
            centerTextColor, selectedRadius.toInt(), textSize, gravity, curve.toInt()
        )
    }

    /**
     * 滚轮适配器
     */
    private inner class WheelAdapter : WheelView.BaseWheelAdapter() {

        /**
         * Returns null for indices outside the list; otherwise it returns the level as text, so
         * index 4 gives "5".
         */
        override fun getItemText(index: Int): String? {
            return levels.getOrNull(index)?.toString()
        }

        override fun getItemCount(): Int {
            return levels.size
        }
    }


    /**
     * 清除回调引用
     */
    fun clearOnLevelSelected() {
        // After this call, confirming still closes the dialog but reports no level.
        onLevelSelected = null
    }
}
