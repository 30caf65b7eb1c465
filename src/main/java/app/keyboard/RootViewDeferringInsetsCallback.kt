/*
 * Tracks IME insets animations on a root view and reports keyboard start, per-frame height, end
 * and in-place height changes to an optional KeyboardStateCall. onApplyWindowInsets keeps the
 * latest insets and view. onPrepare marks an IME animation pending and reports from those stored
 * insets, onProgress reports each frame's height while pending, and onEnd clears the flag, reports
 * the final state and re-applies the stored insets to the view. Insets applied while pending are
 * only stored and consumed, which is why onEnd binds them afterwards. imeHeight holds the last
 * reported height across all these paths.
 */
package app.keyboard

import android.view.View
import com.raldelor.logtools.LogTools
import debug.DebugFlags
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

/**
 * 窗口 insets 的回调
 * - 将键盘的动画分发出来，便于自定义处理
 */
class RootViewDeferringInsetsCallback(
    // 回调处理键盘动画
    keyboardStateCall: KeyboardStateCall? = null,

    // 去除系统栏的高度
    private val heightExceptSystemBars: Boolean = false,

    // 分发模式，默认继续向子 View 分发
    dispatchMode: Int = 1
) : WindowInsetsAnimationCompat.Callback(dispatchMode), OnApplyWindowInsetsListener {

    private var stateCallback = keyboardStateCall

    /**
     * An empty tag is used when debug flags are off.
     */
    private val tag =
        if (DebugFlags.isDebug()) "RootViewDeferringInsetsCallback" else ""

    /**
     * True from an IME onPrepare until its onEnd; it gates onProgress reporting and makes
     * onApplyWindowInsets return early.
     */
    private var imeAnimationPending = false
    private var lastInsets: WindowInsetsCompat? = null
    private var rootView: View? = null
    private var imeHeight: Int = 0

    override fun onEnd(animation: WindowInsetsAnimationCompat) {
        super.onEnd(animation)

        LogTools.logDebug(tag) { "onEnd call typeMask:${animation.typeMask}" }
        // 监听键盘 IME 动画即可
        if ((animation.typeMask and WindowInsetsTypes.imeType) == 0) {
            return
        }
        if (imeAnimationPending) {
            imeAnimationPending = false
            // 1. 从最近一次 insets 获取 IME 可见状态和高度
            val isVisible =
                lastInsets?.isVisible(WindowInsetsTypes.imeType) ?: false

            // The non-null assertion cannot fail here, since isVisible is only true when
            // lastInsets exists.
            val imeHeight = if (isVisible)
                lastInsets!!.getBottomInset(heightExceptSystemBars)
            else
                0

            LogTools.logDebug(tag) { "==> imeType visible:${isVisible} height:${imeHeight}" }

            // 2. 通知键盘状态变化
            stateCallback?.onKeyboardAnimEnd(isVisible, imeHeight)

            // 记录新的高度，用于键盘自身高度变更检测
            this.imeHeight = imeHeight

            // 3. 手动触发布局更新，应用新的状态（补充dispatchApplyWindowInsets分发）
            lastInsets?.let { insets ->
                rootView?.let { root ->
                    ViewCompat.dispatchApplyWindowInsets(root, insets)
                }
            }
        }
    }

    override fun onPrepare(animation: WindowInsetsAnimationCompat) {
        super.onPrepare(animation)

        LogTools.logDebug(tag) { "onPrepare call typeMask:${animation.typeMask}" }
        // 监听键盘 IME 动画即可
        if ((animation.typeMask and WindowInsetsTypes.imeType) == 0) {
            return
        }
        // The start event is read from the insets last stored by onApplyWindowInsets, so it
        // reflects the state before any insets applied during this animation.
        imeAnimationPending = true
        val isVisible =
            lastInsets?.isVisible(WindowInsetsTypes.imeType) ?: false

        val imeHeight = if (isVisible)
            lastInsets!!.getBottomInset(heightExceptSystemBars)
        else
            0

        stateCallback?.onKeyboardAnimStart(isVisible, imeHeight)

        this.imeHeight = imeHeight
    }

    override fun onProgress(
        insets: WindowInsetsCompat, runningAnimations: List<WindowInsetsAnimationCompat>
    ):WindowInsetsCompat {
        LogTools.logDebug(tag) {
            "onProgress call runningAnimations:${
                runningAnimations.joinToString(
                    separator = ",", prefix = "[", postfix = "]"
                ) { it.typeMask.toString() }
            }"
        }
        // Frames report only when the pending flag is set and an IME animation is running; other
        // animations get their insets back untouched.
        val imeAnimation = runningAnimations.firstOrNull {
            it.typeMask and WindowInsetsCompat.Type.ime() != 0
        }
        if (!imeAnimationPending || imeAnimation == null) {
            return insets
        }

        val imeHeight = insets.getBottomInset(heightExceptSystemBars)
        LogTools.logDebug(tag) { "==> imeAnimation height:${imeHeight}" }
        stateCallback?.onKeyboardHeightChange(imeHeight)

        this.imeHeight = imeHeight
        return insets
    }

    override fun onStart(
        animation: WindowInsetsAnimationCompat, bounds: WindowInsetsAnimationCompat.BoundsCompat
    ): WindowInsetsAnimationCompat.BoundsCompat {

        // Only logs; bounds are returned as the base class gives them.
        LogTools.logDebug(tag) { "onStart typeMask:${'$'}${animation.typeMask} bounds:${bounds}" }
        return super.onStart(animation, bounds)
    }

    override fun onApplyWindowInsets(
        view: View, insets: WindowInsetsCompat
    ):WindowInsetsCompat {
        LogTools.logDebug(tag) { "onApplyWindowInsets view:${view} insets:${insets}" }

        // 保存最新状态，用于动画结束后更新
        lastInsets = insets
        rootView = view
        // During an IME animation the insets are only stored and consumed; onEnd binds them to
        // rootView once the animation finishes.
        if (imeAnimationPending) {
            // 动画执行中，按动画实时高度
            return WindowInsetsCompat.CONSUMED
        }
        // 不在键盘动画过程中，按系统已固定的键盘和导航高度计算
        if (insets.isVisible(WindowInsetsTypes.imeType)) {
            val imeHeight = insets.getBottomInset(heightExceptSystemBars)
            val bottomSystemBars =
                insets.getInsets(WindowInsetsTypes.systemBars).bottom
            // A visible IME no taller than the bottom system bar, such as 48 with a 48 bar, is
            // treated as the navigation bar alone and reported as nothing.
            if (bottomSystemBars > 0 && imeHeight <= bottomSystemBars) {
                LogTools.logDebug(tag) { "==> visible:true ignore for navigation bar" }
                // 消耗剩余 insets，避免下传
                return WindowInsetsCompat.CONSUMED
            } else if (imeHeight <= 0 || this.imeHeight <= 0 || this.imeHeight == imeHeight) {
                LogTools.logDebug(tag) { "==> visible:true ignore for height no change" }
            } else {
                // Reached only when the new and recorded heights are both positive and differ. For
                // example, with 800 recorded and 850 now, it reports onKeyboardSelfChange(850) and
                // records 850.
                stateCallback?.onKeyboardSelfChange(imeHeight)

                this.imeHeight = imeHeight
                LogTools.logDebug(tag) { "==> visible:true notify keyboard self change" }
            }
        } else {
            LogTools.logDebug(tag) { "==> visible:false" }
        }
        // Every path returns CONSUMED, so this listener never passes insets further down by its
        // return value.
        return WindowInsetsCompat.CONSUMED
    }
}
