/*
 * Shows the red and blue scores above an animated PK bar. It installs PKProgressDrawable as the
 * background of viewBg and moves the progressCenter marker to follow red's right edge. When
 * appNameplateFeatureEnabled is on, the bar and marker are mirrored. The highlight starts off, and
 * openStrengthenStyle and closeStrengthenStyle switch it on and off.
 */
package com.norrira.ludochat.view.pk

import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.norrira.ludochat.databinding.RoomPkProgressViewBinding
import com.norrira.ludochat.ext_fun.formatKMUnit
import kotlin.math.abs

class PKProgressView (context: Context) : FrameLayout(context) {
    private val bind: RoomPkProgressViewBinding = RoomPkProgressViewBinding.inflate(LayoutInflater.from(context), this)
    private val minPercent = 0.16f
    private val mPKProgressDrawable = PKProgressDrawable(minPercent).apply {
        // Centres the marker on red's edge by subtracting half its width and adding viewBg's start
        // margin, or 0 without MarginLayoutParams. An edge of 200, a width of 40 and a margin of
        // 10 give 190.
        onUpdateProgress = {
            val realLeft = it - bind.progressCenter.width / 2F + (bind.viewBg.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart.let { marginStart ->
                marginStart ?: 0
            }
            bind.progressCenter.translationX = if (appNameplateFeatureEnabled) -realLeft else realLeft
        }
    }

    init {
        if (appNameplateFeatureEnabled) {
            // 翻转进度条方向
            bind.viewBg.rotationY = 180f
            bind.progressCenter.rotationY = 180f
        }
        bind.viewBg.background = mPKProgressDrawable
        closeStrengthenStyle()
    }

    private fun setProgressWithAnimator(progress: Float) {
        mPKProgressDrawable.startProgressAnimator(progress)
    }


    /**
     * 启动高亮动画
     */
    private fun startLightAnimator() {
        mPKProgressDrawable.startLightAnimator()
    }

    /**
     * 停止高亮动画
     */
    private fun stopLightAnimator() {
        mPKProgressDrawable.stopLightAnimator()
    }

    fun closeStrengthenStyle() {
        stopLightAnimator()
    }

    fun openStrengthenStyle() {
        startLightAnimator()
    }

    fun updateProgressAndScore(
        redScore: Long,
        blueScore: Long
    ) {
        bind.tvRed.text = redScore.formatKMUnit()
        bind.tvBlue.text = blueScore.formatKMUnit()
        // Both scores at zero would divide 0 by 0, so an even 0.5 is used instead.
        if (redScore == 0L && blueScore == 0L) {
            //双方都是0，进度0.5，平局
            setProgressWithAnimator(0.5f)
            return
        }
        // Red 300 and blue 100 give 0.75, which the drawable maps to 0.67 of the bar's width.
        setProgressWithAnimator(abs(redScore).toFloat() / (abs(redScore) + abs(blueScore)))
    }

}
