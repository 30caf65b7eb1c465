/*
 * Plays one gift runway's animations in sequence: an enter animation, then a repeating scale pulse
 * on the gift count, then an exit slide that hides the runway and posts events. The enter
 * animation is either a horizontal slide of the whole runway or a delayed reveal that fades the
 * child views in from the leading edge. Each step starts the next from its end callback: enter end
 * starts the number pulse and the path gift animator, and each pulse end shows the next value in
 * numberList. When numberList runs out, the exit starts, and exit end posts the model on the room
 * bus. generateNumberSequence fills numberList, and isAnimCancelled, set by cancelAll and reset by
 * startEnterAnimation, stops the enter and pulse callbacks.
 */
package com.norrira.ludochat.view.runway

import android.animation.Animator
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.setVisible
import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import app.util2.LocaleUtils
import com.raldelor.logtools.LogTools
import com.norrira.games.common.view.LoopGradientTextView
import com.norrira.games.common.view.NumberFrameLayout
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.resetSvga
import com.norrira.ludochat.model.GiftAdditionalInfo
import com.norrira.ludochat.model.GiftAdditionalType
import com.norrira.ludochat.model.GiftRoomModel
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.view.RoundImageView
import app.eventbus.EventBus2
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.max
import com.norrira.ludochat.ext_fun.setInvisible

/**
 * 礼物跑道动画控制器
 * 负责：入场动画、出场动画、数字滚动动画（数字跳动）的编排与执行
 */
internal class RunwayAnimController(
    private val runwayView: GiftRunwayView,
    private val giftNumber: NumberFrameLayout,
    private val giftImage: ImageView,
    private val senderPhoto: RoundImageView,
    private val senderName: LoopGradientTextView,
    private val receiverName: View,
    private val viewContentBg: View,
    private val svgaContentBgDynamic: LudoSVGAView,
    private val flPathGiftContainer: FrameLayout,
    private val ivGiftNumberX: View,
    private val tvPrivateGiftHint: View
) {

    // ==================== 内部状态 ====================

    @get:Synchronized
    @Volatile
    var isScalingNum = false
        private set

    internal var pathGiftAnimator: PathGiftAnimator? = null
    /**
     * Reference width in px for the reveal edge and for the x offsets of views placed relative to
     * the background.
     */
    private val bgWidth = dpToPxInt(200)
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Values shown one per scale pulse, read by index in the pulse listener and cleared once the
     * pulses run out; the combo branch of generateNumberSequence appends without clearing.
     */
    val numberList = CopyOnWriteArrayList<Int>()
    /**
     * Checked by the enter and pulse callbacks so they stop instead of chaining on once cancelAll
     * has run.
     */
    @Volatile
    private var isAnimCancelled = false

    // ==================== 公开方法 ====================

    fun setPathGiftAnimator(animator: PathGiftAnimator?) { this.pathGiftAnimator = animator }
    fun getPathGiftAnimator(): PathGiftAnimator? = pathGiftAnimator

    /**
     * 开始进场动画
     * @param useR5Style 是否使用 R5/Plus 样式的渐显进场动画
     */
    fun startEnterAnimation(useR5Style: Boolean) {
        // Cleared so the callbacks of this new run are allowed to chain.
        isAnimCancelled = false
        if (useR5Style) {
            // The reveal raises each mapped view from alpha 0, while the slide moves the whole
            // runway, so its children start fully opaque.
            prepareItems(false)
            r5AndPlusEnterAnimator.start()
        } else {
            prepareItems(true)
            runwayView.startAnimation(normalEnterAnimation)
        }
    }

    /**
     * 开始出场动画
     */
    fun startExitAnimation() {
        val pathGiftAnimator = this.pathGiftAnimator
        // Exit is refused while a mic gift is flying, numbers are still pulsing or path plays
        // remain; the pulse listener calls this again itself once the sequence ends.
        if (pathGiftAnimator?.isFlyingMicGift == true || isScalingNum || (pathGiftAnimator?.pathPlaySum ?: 0) > 0) {
            LogTools.warn("MiniFlyMic") { "退出跑道动画被拦截，isFlyingMicGift：${pathGiftAnimator?.isFlyingMicGift}，isScalingNum：$isScalingNum" }
            return
        }
        flPathGiftContainer.removeAllViews()
        LogTools.logError("combo") { "===>礼物跑道--->缩放动画结束，开启退出动画" }
        runwayView.startAnimation(exitAnimation)
    }

    /**
     * 取消所有动画
     */
    fun cancelAll() {
        // Set before the cancel() calls below so that any enter or pulse end callbacks they fire
        // return early.
        isAnimCancelled = true
        if (svgaContentBgDynamic.isVisible) svgaContentBgDynamic.resetSvga()
        // Also drops a pending delayed startExitAnimation posted by the pulse listener.
        handler.removeCallbacksAndMessages(null)
        normalEnterAnimation.cancel()
        r5AndPlusEnterAnimator.cancel()
        numScaleAnimationSet.cancel()
        exitAnimation.cancel()
        giftNumber.clearAnimation()
        runwayView.clearAnimation()
        senderPhoto.animate().cancel()
        senderPhoto.alpha = 1f
    }

    /**
     * 生成数字跳动序列
     * 
     * @param giftRoomModel 当前礼物项
     * @param giftTotalNumber 礼物总数量
     */
    fun generateNumberSequence(giftRoomModel: GiftRoomModel, giftTotalNumber: Int) {
        // Without a gift model, numberList is left untouched.
        val gift = giftRoomModel.gift ?: return
        if (gift.comboNum <= 0) {
            // 普通礼物：从1开始生成跳动序列
            numberList.clear()
            // Example: a total of 15 gives a step of 1, so the list becomes 2..15 with 14 entries,
            // because the starting 1 is never added; a total of 1 or less leaves the list empty.
            var currentNumber = 1
            while (currentNumber < giftTotalNumber) {
                currentNumber = getNextIndex(giftTotalNumber, currentNumber)
                numberList.add(currentNumber)
            }
        } else if (gift.comboid.isNotEmpty() && RoomStateStore.giftList.isNotEmpty()) {
            // 连击礼物：从已有的连击列表中取值，遇到不同连击时停止
            val removeCollection = ArrayList<GiftRoomModel>()
            // Takes entries from the front of the shared list for as long as they share this
            // comboid and stops at the first entry with a different comboid or no gift; each taken
            // entry adds its comboNum and bumps gift.num.
            for (model in RoomStateStore.giftList) {
                val giftInfo = model.gift
                if (giftInfo != null && gift.comboid == giftInfo.comboid) {
                    numberList.add(giftInfo.comboNum)
                    gift.num += 1
                    removeCollection.add(model)
                    LogTools.logError("combo") { "添加连击礼物的数字跳动值 ${giftInfo.comboNum}，加入播放列表" }
                } else {
                    LogTools.logError("combo") { "连击中断-----------------------" }
                    break
                }
            }
            // Taken entries are removed from the shared store so they are not played again as
            // separate gifts.
            RoomStateStore.giftList.removeAll(removeCollection.toSet())
        }
    }

    // ==================== 内部动画 ====================

    private val normalEnterAnimation: TranslateAnimation by lazy {
        // Slides in from one own width off the left edge to rest, or from the right edge when the
        // locale is Arabic.
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, if (LocaleUtils.isArabic()) 1.0f else -1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f
        ).apply {
            duration = 450L
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    onRunwayEnterAnimEnd()
                }
            })
        }
    }

    /**
     * Leading x offset in px of each revealed view from the runway start; the two names share one
     * offset, as do the count multiplier and the private hint; LinkedHashMap keeps the insertion
     * order.
     */
    private val viewPosXMap: Map<View, Float> by lazy {
        LinkedHashMap<View, Float>().apply {
            put(senderName, (senderPhoto.layoutParams.let { if (it is ViewGroup.MarginLayoutParams) it.marginStart else 0 } + dpToPxInt(35) + senderName.layoutParams.let { if (it is ViewGroup.MarginLayoutParams) it.marginStart else 0 }).toFloat())
            put(receiverName, get(senderName) ?: 0f)
            // Example: with a 20px marginEnd, 200dp - 60dp - 20px - 40dp puts the gift image 100dp
            // minus 20px from the start.
            put(giftImage, (bgWidth - dpToPxInt(60) - giftImage.layoutParams.let { if (it is ViewGroup.MarginLayoutParams) it.marginEnd else 0 }).toFloat() - dpToPxInt(40))
            put(ivGiftNumberX, (bgWidth + ivGiftNumberX.layoutParams.let { if (it is ViewGroup.MarginLayoutParams) it.marginStart else 0 }).toFloat())
            put(tvPrivateGiftHint, get(ivGiftNumberX) ?: 0f)
        }
    }

    private fun onRevealProgress(progress: Float) {
        // The reveal edge moves linearly from 0 to bgWidth plus the multiplier's marginStart plus
        // twice the multiplier's width.
        val revealWidth = (bgWidth + ivGiftNumberX.layoutParams.let { if (it is ViewGroup.MarginLayoutParams) it.marginStart else 0 } + ivGiftNumberX.width.times(2)) * progress
        viewPosXMap.keys.forEach { view ->
            val startX = viewPosXMap[view] ?: 0f
            // The names fade as one block using the wider of the two; the floor of 1 avoids
            // dividing by zero for views not yet measured.
            val width = (if (view == senderName || view == receiverName) max(max(senderName.width, receiverName.width), 1) else max(view.width, 1)).toFloat()
            val centerX = startX + width / 2f
            // Alpha ramps as the edge moves from the view's centre to one width past it, for
            // example startX 100, width 40, edge 140 gives 0.5, squared to 0.25; progress 1 forces
            // full opacity.
            val alpha = if (progress == 1f) 1f else ((revealWidth - centerX) / width).coerceIn(0f, 1f)
            view.alpha = alpha * alpha
        }
    }

    private val r5AndPlusEnterAnimator: ValueAnimator by lazy {
        ValueAnimator.ofFloat(0f, 1f).apply {
            // Waits 500ms, then reveals over 1200ms at a linear rate.
            startDelay = 500L
            duration = 1200L
            interpolator = LinearInterpolator()
            addUpdateListener { onRevealProgress(it.animatedValue as Float) }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    onRunwayEnterAnimEnd()
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }

    private fun prepareItems(isVisible: Boolean) {
        viewPosXMap.keys.forEach { it.alpha = if (isVisible) 1f else 0f }
    }

    /**
     * Built on first use, which also marks the runway as jumping; currentPosition lives in the
     * closure and persists across pulses until it is reset.
     */
    private val numScaleAnimationSet: Animation by lazy {
        val scaleAnimationSet = AnimationUtils.loadAnimation(runwayView.context, R.anim.room_thepinanim)
        runwayView.viewAnimalType = GiftRunawayAnimType.GIFT_JUMPING
        var currentPosition = 0
        scaleAnimationSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                // A cancelled run resets the index and ends the chain without starting the exit.
                if (isAnimCancelled) {
                    currentPosition = 0
                    return
                }
                // Each pulse end shows the next value and restarts this same animation, so the
                // count pulses once on entry plus once per list entry.
                if (currentPosition <= numberList.lastIndex && numberList.isNotEmpty()) {
                    continueExecute(currentPosition)
                    currentPosition++
                } else {
                    // The sequence is done, so the list and the index are reset for the next gift
                    // and the exit begins.
                    runwayView.viewAnimalType = GiftRunawayAnimType.GIFT_EXIT
                    numberList.clear()
                    currentPosition = 0
                    val model = runwayView.currentGiftRoomModel
                    if (model != null && model.gift != null) {
                        isScalingNum = false
                        // Effect gifts wait one second before the exit; the wait goes through the
                        // handler, so cancelAll can drop it.
                        if (model.gift!!.iseffectsgift == 1 || model.gift!!.ishasactivitygifteffects) {
                            handler.postDelayed({ startExitAnimation() }, 1000L)
                        } else {
                            LogTools.logError("MiniFlyMic") { "数字跳动结束 ---- 开始退出跑道" }
                            startExitAnimation()
                        }
                    }
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        scaleAnimationSet
    }

    private fun continueExecute(currentPosition: Int) {
        val currentLocationNum: Int = numberList[currentPosition]
        giftNumber.setDisplayNumber(currentLocationNum)
        // The pulse starts on the next animation frame, after the new number is set, and is
        // skipped if a cancel happened in between.
        giftNumber.postOnAnimation {
            if (isAnimCancelled) return@postOnAnimation
            giftNumber.setVisible()
            giftNumber.startAnimation(numScaleAnimationSet)
        }
    }

    private val exitAnimation: TranslateAnimation by lazy {
        // Slides from rest by one parent width to the right, or two widths to the left for Arabic,
        // after a 666ms hold.
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_PARENT, if (LocaleUtils.isArabic()) -2.0f else 1.0f,
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f
        ).apply {
            duration = 250L
            startOffset = 666L
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    onExitAnimEnd()
                }
            })
        }
    }

    /**
     * 进场动画结束
     */
    private fun onRunwayEnterAnimEnd() {
        if (isAnimCancelled) return
        giftNumber.setVisible()
        LogTools.logError("combo") { "礼物跑道--->进场动画结束，开启数字缩放动画" }
        // Blocks startExitAnimation until the pulse listener finishes the number sequence.
        isScalingNum = true
        runwayView.viewAnimalType = GiftRunawayAnimType.GIFT_JUMPING
        giftNumber.startAnimation(numScaleAnimationSet)
        pathGiftAnimator?.startIfNeeded()
    }

    /**
     * 出场动画结束
     */
    private fun onExitAnimEnd() {
        giftNumber.setInvisible()
        if (svgaContentBgDynamic.isVisible) {
            svgaContentBgDynamic.resetSvga()
        }

        LogTools.logError("combo") { "礼物跑道--->出场动画执行结束，发送消息取 礼物栈 数据" }
        // Posting order: the finished model on room channel 99, then each boxed gift on 99, then
        // true on channel 41 last.
        runwayView.setInvisible()
        val model = runwayView.currentGiftRoomModel
        LogTools.logError("combo") { "===>数字缩放动画结束,开启礼物动效个数:${model?.gift?.num}" }
        EventBus2.observeRoom("99").post(model)

        // 处理附加礼物：逐个投递其包含的礼物
        when (val gift = model?.gift) {
            is GiftAdditionalInfo -> {
                when (gift.additionalType) {
                    GiftAdditionalType.GIFT_BOX -> {
                        gift.giftModelList.forEach { 
                            EventBus2.observeRoom("99").post(it)
                        }
                    }
                }
            }
            else -> {
                // 其他类型无需额外处理
            }
        }
        EventBus2.observeRoom("41").postOrderly(true)
    }

    // ==================== 工具方法 ====================

    companion object {
        /**
         * Picks a random step that grows with the total and caps the result at maxSize, so the
         * sequence always ends on maxSize; for example a maxSize of 300 steps 4 to 10, and index
         * 296 plus 8 is capped to 300; a maxSize of 0 or less steps by 1.
         */
        fun getNextIndex(maxSize: Int, index: Int): Int {
            val offset = when {
                maxSize in 1..20 -> 1
                maxSize in 21..100 -> (2..4).random()
                maxSize in 101..500 -> (4..10).random()
                maxSize in 501..1000 -> (10..20).random()
                maxSize in 1001..Int.MAX_VALUE -> (20..30).random()
                else -> 1
            }
            return (index + offset).coerceAtMost(maxSize)
        }
    }
}
