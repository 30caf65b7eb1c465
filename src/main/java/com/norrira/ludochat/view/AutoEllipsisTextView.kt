/*
 * Limits a text view's height in pixels by turning that limit into a line count and ellipsizing
 * the end of the text. Setting maxHeightPx lifts the line limit. onMeasure then measures once, and
 * if the result is taller than the limit, asks calculateMaxLine how many whole lines fit and
 * measures again with that limit.
 */
package com.norrira.ludochat.view

import android.content.Context
import android.text.Layout
import android.text.TextUtils
import android.util.AttributeSet
import com.raldelor.logtools.LogTools
import com.norrira.games.common.chat.view.EmojiTextView

class AutoEllipsisTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : EmojiTextView(context, attrs) {
    private val TAG = "AutoEllipsisTextView"

    /**
     * 设置view的 高度限制, 超出部分省略用...显示
     */
    var maxHeightPx = -1
        set(maxHeight) {
            field = maxHeight
            // Lifting any earlier limit lets the next measure see the full text height rather than
            // a height already cut by an older line count.
            this.maxLines = Int.Companion.MAX_VALUE
        }


    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        LogTools.logError(TAG) { "onMeasure call maxHeightPx:$maxHeightPx measuredHeight:$measuredHeight" }
        val measuredHeight = this.measuredHeight
        val maxHeight = maxHeightPx
        // The default of -1, or any negative value, turns the limit off.
        if (maxHeight >= 0 && maxHeight < measuredHeight) {
            val targetSetMaxLine = this.calculateMaxLine(maxHeight, this.layout)
            if (this.maxLines != targetSetMaxLine) {
                this.maxLines = targetSetMaxLine
                LogTools.logError(TAG) { "==> setMaxLines targetSetMaxLine:$targetSetMaxLine" }
                // The second measure runs only when the line limit actually changed, so the view
                // is not measured again for nothing.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
        }
    }

    /**
     * 总高度 限制后,返回需要限制的行数
     */
    private fun calculateMaxLine(maxHeight: Int, textLayout: Layout?): Int {
        LogTools.logError(TAG) { "calculateMaxLine call maxHeight:$maxHeight textLayout:$textLayout" }
        if (maxHeight <= 0) {
            // A limit of zero also means no limit.
            return Int.Companion.MAX_VALUE
        }
        var targetSetMaxLine = Int.Companion.MAX_VALUE
        // Padding is counted before any line, so it uses up part of the limit.
        var sumHeight = this.compoundPaddingTop + this.compoundPaddingBottom
        if (textLayout != null) {
            val lineCount = textLayout.lineCount
            for (lineIndex in 0..<lineCount) {
                val indexHeight = textLayout.getLineBottom(lineIndex) - textLayout.getLineTop(
                    lineIndex
                )
                sumHeight = sumHeight + indexHeight

                LogTools.logError(TAG) { "==> lineIndex:$lineIndex indexHeight:$indexHeight sumHeight:$sumHeight" }
                if (sumHeight > maxHeight) {
                    // lineIndex equals the number of lines before the one that overflows: with 10
                    // px padding, 20 px lines and a 55 px limit, the sums are 30, 50, then 70, so
                    // the result is 2.
                    targetSetMaxLine = lineIndex
                    break
                }
            }
        } else {
            val lineHeight = this.lineHeight
            if (lineHeight > 0) {
                // With no layout, the count ignores padding and rounds down: 55 / 20 gives 2.
                targetSetMaxLine = maxHeight / lineHeight
            }
        }

        LogTools.logError(TAG) { "==> return targetSetMaxLine:$targetSetMaxLine" }
        // The result stays at MAX_VALUE when every line fits.
        return targetSetMaxLine
    }


    init {
        this.ellipsize = TextUtils.TruncateAt.END
    }
}
