/*
 * Keeps the outline text view's layout direction equal to this view's own whenever the RTL
 * properties change.
 */
package com.norrira.ludochat.view

import android.content.Context
import android.util.AttributeSet
import com.norrira.games.common.view.LoopGradientTextView

class LoopSyncStrokeDirectionGradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LoopGradientTextView(context, attrs) {
    override fun onRtlPropertiesChanged(layoutDirection: Int) {
        super.onRtlPropertiesChanged(layoutDirection)

        //Activity 添加时，语言切换时，textView 的布局切换一并跟上
        outlineTextView?.apply {
            // The direction is assigned only when it differs.
            if (layoutDirection != this.layoutDirection) {
                this.layoutDirection = layoutDirection
            }
        }
    }
}
