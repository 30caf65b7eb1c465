/*
 * Detects the soft keyboard from global layout passes by comparing a scaled decor-view bottom with
 * the window's visible frame bottom. attach stores the decor view, a baseline ratio of visible
 * bottom to decor bottom, and the result listener. onDismiss registers the layout listener and
 * onShow removes it, so nothing is reported until onDismiss runs after attach. Open and close
 * results reach the listener only when the measured height changes.
 */
package app.keyboard

import android.graphics.Rect
import com.norrira.ludochat.utils.dpToPxInt
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import app.game.dialog.DialogHost
import app.game.dialog.DialogResultListener
import app.util2.Logger2

class GlobalLayoutKeyboardMonitor : DialogHost {
    val tag = "KeyboardCompatibleMonitor"

    var decorView: View? = null

    var bottomOffset = 0

    var visibleBottom = 0

    var keyboardListener: DialogResultListener? = null

    /**
     * Starts at -1 so that the first zero difference still reports the keyboard as closed.
     */
    var lastKeyboardHeight = -1

    /**
     * 触发高度变化
     */
    val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { onGlobalLayout2() }

    private fun onGlobalLayout2() {
        if (decorView == null) {
            return
        }
        val rect = Rect()
        decorView?.getWindowVisibleDisplayFrame(rect)
        // 计算输入法所占的高度
        // 先按初始可见区域底部与根视图底部的比例修正屏幕高度，比例不在 1~5 之间时按 1 处理
        var value = 1f
        // Example: a visible bottom of 2400 and a decor bottom of 2340 at attach give a ratio of
        // about 1.026; ratios outside 1 to 5 fall back to 1.
        if (visibleBottom != 0 && bottomOffset != 0) {
            value = (visibleBottom.toFloat()) / bottomOffset.toFloat()
        }
        var scale = 1f
        if (value < 1f || value > 5f) {
            value = scale
        }
        scale = value
        val realScreenHeight = decorView!!.bottom * scale

        // With that ratio and a decor bottom of 2340, a visible bottom of 1500 gives a difference
        // of 900.
        val heightDifference = realScreenHeight.toInt() - rect.bottom

        Logger2.info(tag, "call onGlobalLayout() diff:$heightDifference")
        if (heightDifference == 0) {
            if (lastKeyboardHeight != 0) {
                keyboardListener?.onResult(false, 0)
                Logger2.info(tag, "keyboardStateChange(false, 0)")
            }
            lastKeyboardHeight = 0
            return
        }
        // Negative differences, and positive ones up to 70 dp, are ignored and leave
        // lastKeyboardHeight unchanged.
        if (heightDifference > 0) {
            // 说明键盘是弹出状态
            if (heightDifference > dpToPxInt(70)) {
                if (lastKeyboardHeight != heightDifference) {
                    keyboardListener?.onResult(true, heightDifference)
                    Logger2.info(tag, "keyboardStateChange(true, diff)")
                }
                lastKeyboardHeight = heightDifference
            }
        }
    }

    override fun onShow() {
        decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onDismiss() {
        decorView?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun attach(window: Window, rootView: View?, listener: DialogResultListener?) {
        decorView = window.decorView
        if (decorView != null) {
            bottomOffset = decorView!!.bottom
            val rect = Rect()
            decorView!!.getWindowVisibleDisplayFrame(rect)
            visibleBottom = rect.bottom
        }
        keyboardListener = listener
    }
}
