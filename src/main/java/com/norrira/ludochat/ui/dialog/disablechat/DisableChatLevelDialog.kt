/*
 * Shows a top-gravity dialog in which the user picks a mute level from 1 to 40 on a wheel and
 * confirms it through a callback. The companion `show` checks the fragment state, builds the
 * dialog and shows it. `onBindRootView` then positions the container, wires the close and confirm
 * buttons and fills the wheel through `LevelWheelAdapter`, which reads `levelList`. Confirm turns
 * the wheel's current index back into a level, passes it to the callback and dismisses; close
 * dismisses without calling back.
 */
package com.norrira.ludochat.ui.dialog.disablechat

import android.view.Gravity
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.getString3
import android.view.View
import app.util2.ScreenUtils
import com.norrira.games.common.base.BaseFragment
import com.norrira.games.common.view.wheel.WheelAdapter
import com.norrira.games.common.view.wheel.WheelItemDecoration
import com.norrira.games.common.view.wheel.WheelView
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogDisableChatLevelSelectBinding
import com.norrira.ludochat.ext_fun.isSafeState
import com.norrira.ludochat.ext_fun.dismissDialogSafely
import com.norrira.ludochat.ext_fun.fragmentSafeContext
import com.norrira.ludochat.ext_fun.setTopMargin
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import com.norrira.ludochat.view.listener.clickWithTrigger

/**
 * 禁言房间内等级选择弹窗
 * 功能：显示1-40级可选列表，支持滚轮选择禁言等级
 */
class DisableChatLevelDialog(
    fragment: BaseFragment,
    private val targetSelectLevel: Int, // 弹窗显示时的默认选中等级
    private var selectResultCallBack: ((Int) -> Unit)? // 选中结果回调: 禁言等级
) : LifecycleBaseDialog<RoomDialogDisableChatLevelSelectBinding>(
    fragment.fragmentSafeContext(),
    fragment,
    Gravity.TOP
) {
    // 等级数据列表（1-40）
    private val levelList = (1..MAX_LEVEL).toList()
    // 等级适配器，懒加载
    private val levelAdapter: LevelWheelAdapter by lazy { LevelWheelAdapter(this) }

    /**
     * 绑定根视图，配置弹窗核心位置、UI文本、滚轮数据
     * @param rootView 弹窗的根视图
     */
    override fun onBindRootView(rootView: View) {
        setFullScreenLayout()
        // 计算并设置弹窗在屏幕中的垂直居中偏移
        val screenHeight = ScreenUtils.getScreenHeight(context)
        val dialogHeight = dpToPxInt(320)
        // Centers the 320dp container vertically by hand. For example, a 2400px screen with a
        // 960px dialog (320dp at density 3) gives a top margin of 720px.
        val topMargin = (screenHeight - dialogHeight) / 2
        binding.clDialogContainerRoot.setTopMargin(topMargin)

        // 设置弹窗标题
        binding.tvDialogTitle.text = getString3(R.string.C_1460_0056)
        // 设置关闭按钮点击事件（带防抖）
        binding.ivDialogX.clickWithTrigger {
            onCloseClick()
        }
        // 设置确认按钮文本+点击事件（带防抖）
        binding.btnDialogConfirm.text = getString3(R.string.C_1460_0031)
        binding.btnDialogConfirm.clickWithTrigger {
            // This button is the only path that reports a level to the caller.
            onConfirmClick()
        }
        // 获取默认选中项，越界兜底为第一项
        val defaultIndex = levelList.indexOf(targetSelectLevel).takeIf { it in levelList.indices } ?: 0
        // 初始化滚轮视图：设置自定义装饰工厂 -> 初始化recyclerView -> 设置数据适配器 -> 定位到默认选中项
        binding.wheelView.setWheelDecorationFactory(LevelWheelDecorationFactory())
        // `defaultIndex` is always in 0..39, because `indexOf` returns -1 for a level outside
        // 1..40 (such as 0 or 41) and that falls back to index 0. Level 25 gives index 24.
        binding.wheelView.initRecyclerView(context)
        binding.wheelView.setAdapter(levelAdapter)
        // The wheel index is set last, after the adapter is attached.
        binding.wheelView.currentItem = defaultIndex
    }

    /**
     * After this runs, confirm still dismisses the dialog, but the safe-call invocation reports
     * nothing.
     */
    fun clearCallback() {
        this.selectResultCallBack = null
    }

    /**
     * 确认按钮点击事件：获取当前选中等级，回调结果后关闭弹窗
     */
    private fun onConfirmClick() {
        // 获取当前选中项并兜底越界（默认1级）
        val selectedIndex = binding.wheelView.currentItem.takeIf { it in levelList.indices } ?: 0
        // Index i maps to level i + 1, so index 9 gives level 10.
        val selectedLevel = levelList.getOrNull(selectedIndex) ?: DEFAULT_SELECT_LEVEL
        // 回调选中的等级结果
        selectResultCallBack?.invoke(selectedLevel)
        // 关闭弹窗
        dismissDialogSafely()
    }

    /**
     * 关闭按钮点击事件：仅关闭弹窗，无业务回调
     */
    private fun onCloseClick() {
        // Only dismisses; the callback is not invoked.
        dismissDialogSafely()
    }

    companion object {
        // 常量定义
        private const val MAX_LEVEL = 40 // 最大等级
        private const val DEFAULT_SELECT_LEVEL = 1 // 默认选中等级（越界兜底）
        /**
         * 对外暴露的弹窗显示方法：安全校验+弹窗创建+显示+实例返回
         * @param fragment 关联的BaseFragment
         * @param targetSelectLevel 默认选中等级
         * @param selectResultCallBack 选中结果回调
         * @return 弹窗实例（null表示Fragment状态不允许显示）
         */
        fun show(
            fragment: BaseFragment,
            targetSelectLevel: Int,
            selectResultCallBack: ((Int) -> Unit)?
        ): DisableChatLevelDialog? {
            // Fragment状态安全校验
            if (!fragment.isSafeState()) {
                // Returns without creating a dialog, so callers must handle null.
                return null
            }
            // 初始化弹窗并显示
            val dialog = DisableChatLevelDialog(fragment, targetSelectLevel, selectResultCallBack)
            dialog.show()
            // The instance is returned so the caller can later call `clearCallback`.
            return dialog
        }
    }

    /**
     * 禁言等级滚轮适配器，适配WheelView数据源
     */
    class LevelWheelAdapter(private val dialog: DisableChatLevelDialog) : WheelView.WheelDataSource() {
        // 获取指定位置的等级文本（空值兜底）
        override fun getItem(index: Int): String? {
            // The nested class reads the dialog's private list. An index outside 0..39 yields null
            // rather than throwing.
            return dialog.levelList.getOrNull(index)?.toString()
        }
        // 获取总数据条数
        override fun getItemCount(): Int {
            // This is always 40, matching `MAX_LEVEL`.
            return dialog.levelList.size
        }
    }

    class LevelWheelDecorationFactory : WheelView.WheelDecorationFactory {
        /**
         * Every styling argument is passed through unchanged except `dividerSize`, which is
         * truncated to an `Int`, so 1.8f becomes 1.
         */
        override fun createDecoration(
            adapter: WheelAdapter,
            showItemCount: Int,
            itemDegree: Float,
            gravity: Int,
            textColor: Int,
            textColorCenter: Int,
            textSize: Float,
            dividerColor: Int,
            dividerSize: Float
        ): WheelItemDecoration = DurationWheelDrawer(
            adapter, showItemCount, itemDegree, gravity, textColor, textColorCenter, textSize, dividerColor, dividerSize.toInt()
        )
    }
}
