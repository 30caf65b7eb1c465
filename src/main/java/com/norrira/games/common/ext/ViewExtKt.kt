/*
 * View helpers for animations, click throttling, sizes, resource lookup, coordinates and SVGA
 * nameplates. Click throttling keeps the last accepted click time in a view tag. The throttled
 * listener checks that tag through shouldTriggerClick, which reads it and updates it only when a
 * click is accepted.
 */
package com.norrira.games.common.ext

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.View
import app.event3.PlayOptions
import com.opensource.svgaplayer.utils.SVGARange
import app.util2.AppContextHolder
import app.util2.LocaleUtils
import app.util2.ScreenUtils
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.games.service.entity.NameplateWearInfo
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable

/**
 * The builder runs after playTogether, so it can set durations or listeners. This function does
 * not start the set.
 */
fun createAnimatorSet(vararg animators: Animator,builder:(it:AnimatorSet)->Unit): AnimatorSet {
    val animatorSet = AnimatorSet()
    animatorSet.playTogether(*animators)
    builder.invoke(animatorSet)
    return animatorSet
}

fun <T : View> T.setLastClickTime(value: Long) {
    setTag(com.example.common.R.id.common_click_trigger_time_id, value)
}

/**
 * block receives the receiver T rather than the listener's view parameter.
 */
fun <T : View> T.setThrottledClickListener(time: Long = 500L, block: (T) -> Unit) {
    setOnClickListener { view ->
        if (shouldTriggerClick(time)) {

            block(this)
        }
    }
}

fun <T : View> T.getLastClickTime(): Long {
    // An unset tag reads as -1, so the first click is accepted. A non-Long tag fails the cast.
    return if (getTag(com.example.common.R.id.common_click_trigger_time_id) == null)-1L else getTag(com.example.common.R.id.common_click_trigger_time_id) as Long

}

// 距上次点击已超过 time 毫秒时记录本次时间并返回 true
fun <T : View> T.shouldTriggerClick(time: Long):Boolean {

    val now=System.currentTimeMillis()
    // Example with the last accepted click at 1000 and time 500: a click at 1400 is rejected and
    // leaves 1000 stored. A click at 1500 is accepted and stored.
    if (now-getLastClickTime()>=time) {

            setLastClickTime(now)
            return true
    }
   return false
}

fun Int.dpToPx(): Int {
    return ScreenUtils.dpToPxApp(this.toFloat())
}

fun String?.getDrawableResId(): Int {
    // Returns 0 for null or empty names. getIdentifier also returns 0 when no such drawable
    // exists.
    return if (this.isNullOrEmpty()) 0 else AppContextHolder.getContext().resources.getIdentifier(
        this, "drawable", AppContextHolder.getContext().packageName
    )
}



fun isLowSystemVersion():Boolean{
    val screenAspectRatio= ScreenUtils.getScreenAspectRatio(AppContextHolder.getContext())
    if (screenAspectRatio<=1.80) {
        return true
    }
    return false
}
/**
 * 获取相对坐标并转换为Pair
 * @param target 参考锚点
 * @param x 相对当前视图的X坐标
 * @param y 相对当前视图的Y坐标
 * @return Pair(relativeX, relativeY) 相对锚点的坐标
 */
fun View. getRelativePosition(target: View, x: Float, y: Float): Pair<Float, Float> {
    // x and y are local to this view. Example: view at (100,200), target at (40,50), x=10, y=5
    // gives (70,155).
    val location = IntArray(2)
    this.getLocationOnScreen(location) // 获取点击视图在屏幕上的位置
    val locationAnchor = IntArray(2)
    target.getLocationOnScreen(locationAnchor) // 获取目标view在屏幕上的位置

    // 转换为相对坐标
    val relativeX = (location[0] + x) - locationAnchor[0]
    val relativeY = (location[1] + y) - locationAnchor[1]

    return relativeX to relativeY
}

fun LudoSVGAView.playSvgaWithCallback(url:String?, finalFrame: Int,option: PlayOptions) {
    setCallback(object : SVGACallback {
        override fun onPause() {
        }

        override fun onRepeat() {
        }

        override fun onStep(frame: Int, percentage: Double) {
        }

        // After the first full play, the animation loops from finalFrame to the last frame. The
        // callback is cleared first, so this switch happens once.
        override fun onFinished() {
            // 2. 设置 loops 为 -1 循环播放
            setLoops(-1)

            // 3. 重置回调（避免重复触发）
            setCallback(null)

            // 4. 开始循环播放
            (drawable as? SVGADrawable)?.let {
                startAnimation(
                    SVGARange(
                        finalFrame,
                        it.videoItem.frames - finalFrame
                    )
                )
            }
        }
    })
    // 5. 开始播放
    play(url, option)
}

/**
 * Returns false only when the view or wearInfo is null. An Arabic locale picks the arb URLs.
 */
fun LudoSVGAView?.bindNameplate(wearInfo: NameplateWearInfo?): Boolean {
    this ?: return false
    wearInfo ?: return false

    val playOption = PlayOptions().apply { forceReload = true }
    setSVGAPlayOption(playOption)

    // 提取语言相关参数
    val isArabic = LocaleUtils.isArabic()
    val (staticUrl, dynamicUrl) = when {
        isArabic -> wearInfo.arbStaticUrl to wearInfo.arbDynamicUrl
        else -> wearInfo.engStaticUrl to wearInfo.engDynamicUrl
    }

    when {

        // Without a dynamic URL, only the static image is shown, using an empty string when it is
        // null.
        dynamicUrl.isNullOrEmpty() -> {
            showImage(staticUrl?:"")
        }
        else -> {
            // 同时设置图片和准备动效
            setStaticUrl(staticUrl)

            // A detached view stores the source and resumes playback on attach.
            if (isAttachedToWindow) {
                this.play(dynamicUrl, playOption)
            } else {
                setResumeOnAttach(true)
                setSource(dynamicUrl)
            }
        }
    }
    return true
}

fun LudoSVGAView?.bindFirstNameplate(wearInfoList: List<NameplateWearInfo?>?):Boolean {
    // A null or empty list passes null on, so the result is false.
    return bindNameplate(wearInfoList?.firstOrNull())
}
