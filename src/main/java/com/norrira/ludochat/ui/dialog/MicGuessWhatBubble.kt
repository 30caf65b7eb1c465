/*
 * Works out where a mic-seat Guess What bubble should sit on screen and builds its nine-patch
 * background to match. The code suspends until the mic head view is about to draw, then reads its
 * on-screen x position. It compares the space left and right of the head's centre with half the
 * bubble width to pick the stretch ranges and the alignment. It then wraps the bubble bitmap in a
 * NinePatchDrawable. measureTextWidth uses the same padding, so a measured text width fits inside
 * the drawable's content area.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.view.Gravity
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.ViewCompat
import androidx.core.view.doOnPreDraw
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.getScreenWidth
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.ext_fun.getDrawable
import com.norrira.ludochat.ext_fun.resumeIfActive
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import tracking.RangeBuilder
import kotlin.coroutines.coroutineContext

/**
 * 麦位 Guess What 气泡的创建工具：将 .9 背景加载为 [Drawable]，并根据麦位在屏幕上的位置给出气泡对齐方式。
 */
class MicGuessWhatBubble {

    /**
     * Overall size given to each RangeBuilder, in pixels. At density 2 the width is 70 px, so the
     * x range at one quarter starts at 17 and the one at three quarters starts at 52.
     */
    private val bubbleWidth = 35f.dpToPx()
    private val bubbleHeight = 32f.dpToPx()
    private val maxWidth = 300f.dpToPx()
    private val minWidth = 76f.dpToPx()
    /**
     * Used both as the nine-patch content padding and in measureTextWidth, so the two stay in
     * step.
     */
    private val padding = Rect(dpToPxInt(4), 0, dpToPxInt(4), dpToPxInt(5))

    suspend fun createMicGuessWhatBubbleDrawable(
        context: Context,
        micHeadView: View,
        width: Float,
    ): Pair<Drawable?, Int> = run {
        // 等待麦位头像完成布局后取其在屏幕上的 x 坐标
        val x1 = suspendCancellableCoroutine<Int> { cont ->
            LogTools.logDebug("MicGuessWhatBubble") {
                "doOnPreDraw:---->micHeadView[${micHeadView.hashCode()}].isAttachedToWindow=${micHeadView.isAttachedToWindow};ViewCompat.isLaidOut(this)=${ViewCompat.isLaidOut(micHeadView)};isLayoutRequested=${micHeadView.isLayoutRequested}"
            }
            // The location is read only in the pre-draw callback, after layout. If the view never
            // draws, the coroutine stays suspended until it is cancelled.
            micHeadView.doOnPreDraw {
                cont.resumeIfActive(
                    IntArray(2).run {
                        micHeadView.getLocationOnScreen(this)
                        get(0)
                    }
                )
            }
        }
        LogTools.logDebug("MicGuessWhatBubble") { "doOnPreDraw end-----" }
        // Throws CancellationException if the job was cancelled while waiting, before any drawable
        // is built.
        coroutineContext.ensureActive()
        val widthPx = micHeadView.layoutParams.width
        val halfWith = width / 2f
        val centerX = x1 + widthPx / 2f
        LogTools.logDebug("MicGuessWhatBubble") {
            "micHeadView.isAttachedToWindow=${micHeadView.isAttachedToWindow},x1 = $x1,halfWith = $halfWith,centerX = $centerX,ScreenWidth=${getScreenWidth()}"
        }
        // Example: x1=10, widthPx=100 and width=200 give centerX=60 and leftSpace=-40, so the
        // first branch is taken when rightSpace is at least 0.
        val leftSpace = centerX - halfWith
        val rightSpace = getScreenWidth() - centerX - halfWith
        // 根据左右剩余空间决定 .9 图的横向拉伸区域和气泡对齐方式
        val (chunk, align) = when {
            // There is too little room on the left, so only the right-hand x range is added. The
            // gravity flips when appNameplateFeatureEnabled is set.
            leftSpace < 0 && rightSpace >= 0 -> RangeBuilder(bubbleWidth.toInt(), bubbleHeight.toInt())
                .addXRange((bubbleWidth * 3 / 4).toInt(), 1)
                .addYRange((bubbleHeight / 2).toInt(), 1)
                .build() to if (appNameplateFeatureEnabled) Gravity.END else Gravity.START

            leftSpace >= 0 && rightSpace < 0 -> RangeBuilder(bubbleWidth.toInt(), bubbleHeight.toInt())
                .addXRange((bubbleWidth / 4).toInt(), 1)
                .addYRange((bubbleHeight / 2).toInt(), 1)
                .build() to if (appNameplateFeatureEnabled) Gravity.START else Gravity.END

            else -> RangeBuilder(bubbleWidth.toInt(), bubbleHeight.toInt())
                .addXRange((bubbleWidth / 4).toInt(), 1)
                .addXRange((bubbleWidth * 3 / 4).toInt(), 1)
                .addYRange((bubbleHeight / 2).toInt(), 1)
                .build() to Gravity.CENTER
        }
        // In debug builds a failure here yields a null drawable. In release builds the exception
        // reaches the caller.
        val d = if (isDebugBuild()) {
            runCatching {
                NinePatchDrawable(
                    context.resources,
                    getDrawable(R.drawable.room_mic_guess_what_bubble).toBitmap(),
                    chunk,
                    padding,
                    null,
                )
            }.getOrNull()
        } else NinePatchDrawable(
            context.resources,
            getDrawable(R.drawable.room_mic_guess_what_bubble).toBitmap(),
            chunk,
            padding,
            null,
        )
        d to align
    }

    /**
     * The width is the text width plus 4 dp plus the horizontal padding, clamped to 76–300 dp. At
     * density 2 a 100 px text gives 124, which is raised to 152.
     */
    fun measureTextWidth(paint: Paint, txt: String) = if (isDebugBuild()) {
        runCatching {
            (paint.measureText(txt) + dpToPxInt(4) + padding.left + padding.right).coerceIn(
                minWidth,
                maxWidth
            )
        }.getOrElse {
            // This fallback is used only in debug builds, when measuring throws.
            minWidth
        }
    } else (paint.measureText(txt) + dpToPxInt(4) + padding.left + padding.right).coerceIn(
        minWidth,
        maxWidth
    )
}
