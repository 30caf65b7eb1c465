/*
 * Plays a path-gift animation. A 30dp icon is added to the runway's path container and moved in a
 * straight line toward a mic seat's screen position. Its tag tells PathAnimEndListener whether
 * this path should also end the runway. The move runs from the icon's on-screen center to the
 * seat's offset position. If the fragment returns no seat location, both distances stay 0 and the
 * icon animates in place.
 */
package com.norrira.ludochat.view

import android.view.Gravity
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.utils.GlideUtil

/** 播放轨迹礼物动画 */
fun GiftRunwayView.playPathGift(
    fragment: LiveRoomFragment,
    micPos: Int,
    startLocation: IntArray,
    targetUid: Long
) {
    // The icon is centered in the container, so every path starts from the container's center.
    val pathImage = ImageView(this.context)
    val params = FrameLayout.LayoutParams(30.dpToPx(), 30.dpToPx())
    params.gravity = Gravity.CENTER
    pathImage.layoutParams = params
    this.flPathGiftContainer.addView(pathImage)

    // 获取麦位位置
    val targetLocation = fragment.findMicPosition(micPos)

    // 初始化动画距离
    var xDistance = 0
    var yDistance = 0

    // 如果找到了目标麦位的位置，则计算动画距离
    if (targetLocation != null) {
        // 获取轨迹动画起始位置的中心点
        pathImage.getLocationOnScreen(startLocation)
        // Adds half the 30dp icon size to turn its top-left corner into its center; at density 3,
        // a start of (100, 200) px becomes (145, 245).
        val centerStartX = startLocation[0] + 15.dpToPx()
        val centerStartY = startLocation[1] + 15.dpToPx()

        // 计算中心点位置
        val centerEndX = targetLocation[0] + 25.dpToPx()
        val centerEndY = targetLocation[1] + 25.dpToPx()

        // 计算移动距离
        xDistance = centerEndX - centerStartX
        yDistance = centerEndY - centerStartY
        LogTools.logDebug(
            "MiniFlyMic", msg = PathDistanceLog(
                centerStartX = centerStartX,
                centerStartY = centerStartY,
                micPos = micPos,
                centerEndX = centerEndX,
                centerEndY = centerEndY,
                xDistance = xDistance,
                YDistance = yDistance
            )
        )
    }

    // 设置 tag，包含 targetUid 和是否需要退出跑道的标记
    val showMicEffectPair = targetUid to showMicEffectUrl
    // Only when pathPlaySum is 0 does this icon's end trigger the runway exit; the end listener
    // reads this flag from the tag.
    val exitRunway = pathPlaySum == 0
    pathImage.tag = Pair(showMicEffectPair, exitRunway)

    // Deltas are relative to the icon's current position, so zero distances leave it still for the
    // full 869 ms linear run.
    val translateAnimation = TranslateAnimation(0f, xDistance.toFloat(), 0f, yDistance.toFloat())
    translateAnimation.duration = 869
    translateAnimation.interpolator = LinearInterpolator()
    // The listener gets the same uid and URL pair that is stored in the tag.
    translateAnimation.setAnimationListener(
        PathAnimEndListener(
            micEffectPair = showMicEffectPair,
            pathImage = pathImage,
            giftRunway = this
        )
    )

    // 加载动画资源
    GlideUtil.load(this.context, pathIcon)?.into(pathImage)

    pathImage.startAnimation(translateAnimation)
    LogTools.logDebug("MiniFlyMic", msg = PathStartLog(targetUid, this))
}
