/*
 * Forwards a raw touch event to the preview close button and clicks it when isRawTouchInView
 * reports that the touch is on it.
 */
package com.norrira.ludochat.ui.frag

import android.view.MotionEvent
import android.widget.ImageView
import com.norrira.ludochat.ext_fun.isRawTouchInView
import debug.DebugFlags

// 预览加载弹窗中关闭按钮的点击处理
internal class PreviewCloseClickHandler(
    private val fragment: RoomFastPreviewListFragment
) : (MotionEvent) -> Unit {
    /**
     * If binding is null or the button is absent, the event is ignored and nothing is clicked.
     */
    override fun invoke(it: MotionEvent) {
        // With DebugFlags.safeClickEnabled set, runCatching swallows any exception from the
        // lookup, hit test or click; otherwise the same steps run unguarded and exceptions reach
        // the caller.
        if (DebugFlags.safeClickEnabled) {
            runCatching {
                val closeButton: ImageView? = fragment.binding?.ivRoomPreviewClose
                if (closeButton != null && closeButton.isRawTouchInView(it)) {
                    closeButton.performClick()
                }
            }
        } else {
            val closeButton: ImageView? = fragment.binding?.ivRoomPreviewClose
            if (closeButton != null && closeButton.isRawTouchInView(it)) {
                closeButton.performClick()
            }
        }
    }
}
