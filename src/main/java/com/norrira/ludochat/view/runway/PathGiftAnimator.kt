/*
 * Plays a gift effect that pulses the gift icon once per gift and, on a background coroutine,
 * launches that many small icons from the centre of a container toward mic-seat views. The caller
 * fills giftRoomModel, giftTotalNumber, receiveUsersIdList, pathIcon and showMicEffectUrl, then
 * calls startIfNeeded. Each icon that lands posts its target uid and effect URL on a room event
 * channel. pathPlaySum counts the flights still to launch and marks which flight is last. Either
 * that last flight's landing or the loop end with nothing flying calls onAllPathFinished.
 */
package com.norrira.ludochat.view.runway

import android.view.Gravity
import com.norrira.ludochat.utils.dpToPxInt
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.ext_fun.viewLifecycleScope
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.model.GiftRoomModel
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.utils.GlideUtil
import app.eventbus.EventBus2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 轨迹礼物（飞向麦位）动画执行器。
 */
class PathGiftAnimator(
    private val giftImage: ImageView,
    private val flPathGiftContainer: FrameLayout,
    private val micLocationProvider: MicLocationProvider,
    private val onAllPathFinished: () -> Unit
) {

    companion object {
        /**
         * One value serves as the pulse period, the flight time and the gap between launches, so
         * each launch lines up with one pulse of the icon.
         */
        private const val GIFT_ICON_SCALE_DURATION = 869L
    }

    // 当前正在执行的礼物数据
    var giftRoomModel: GiftRoomModel? = null

    // 当前礼物总数，驱动图标抖动动画
    var giftTotalNumber: Int = 0

    /**
     * The background loop decrements this once per iteration, hit or miss. When it reaches 0 just
     * before a flight starts, that flight is tagged as the last.
     */
    @Volatile
    var pathPlaySum: Int = 0

    /**
     * Position in receiveUsersIdList in all-mic mode. It advances every iteration and is reset to
     * 0 when the loop ends. With 3 receivers and num 5, iterations 4 and 5 skip the lookup, keep
     * micPos at -1 and launch nothing.
     */
    private var curPlayIndex: Int = 0

    // 目标用户 ID 列表（包麦礼物使用）
    var receiveUsersIdList = arrayListOf<Long>()

    // 正在播放飞行动画的状态
    @Volatile
    @get:Synchronized
    var isFlyingMicGift: Boolean = false

    // path Gift icon url
    var pathIcon: String? = null

    // 显示的动画地址
    var showMicEffectUrl: String? = null

    /**
     * 播放轨迹礼物飞行动画。
     *
     * 根据 [allMic] 决定是向单个麦位发射，还是依次遍历所有麦位。
     * 所有飞行动画完成后通过 [onAllPathFinished] 回调结束礼物生命周期。
     *
     * @param num     本轮要发射的飞行礼物总数
     * @param allMic  true = 向全部麦位发射（包麦/全麦礼物）
     */
    private fun showPathEffect(
        num: Int,
        allMic: Boolean
    ) {
        // Without a lifecycle fragment nothing is launched, and onAllPathFinished is not called
        // from here.
        val owner = micLocationProvider.getLifecycleFragment() ?: return
        val startLocation = IntArray(2)
        // Added to both coordinates of the mic view's on-screen position so the icon aims inside
        // the seat rather than at its corner.
        val currentPlayerWidth = dpToPxInt(25)

        this.pathPlaySum = num

        owner.viewLifecycleScope.launch(Dispatchers.Default) {
            while (true) {
                if (this@PathGiftAnimator.pathPlaySum <= 0) {
                    curPlayIndex = 0
                    return@launch
                }

                LogTools.logError("MiniFlyMic") { "展示轨迹礼物，sum：${this@PathGiftAnimator.pathPlaySum}" }
                // Decremented before the flight is built, so the tag written later reads true
                // exactly for the flight launched when the count hits 0.
                this@PathGiftAnimator.pathPlaySum -= 1

                // The single recipient is the default target, falling back to 0L when the model
                // has no recipient.
                var targetUid: Long = giftRoomModel?.to?.uid ?: 0L
                var micPos = -1

                // 如果需要向所有麦位投送
                if (allMic) {
                    // Out-of-range indexes leave micPos at -1, so this iteration launches no
                    // flight.
                    if (curPlayIndex >= 0 && curPlayIndex < receiveUsersIdList.size) {
                        targetUid = receiveUsersIdList[curPlayIndex]
                        // 遍历找到麦位
                        run escape@{
                            // Takes the first seat whose occupant uid matches; return@escape
                            // leaves forEachIndexed at that match.
                            RoomStateStore.micSeatLives.forEachIndexed { index, data ->
                                if (data.value?.user?.uid == targetUid) {
                                    micPos = index
                                    return@escape
                                }
                            }
                        }
                    }
                } else {
                    // 单个麦位投送，查找找当前的 麦位
                    run escape@{
                        // Same first-match seat lookup, using the single recipient's uid.
                        RoomStateStore.micSeatLives.forEachIndexed { index, data ->
                            if (data.value?.user?.uid == targetUid) {
                                micPos = index
                                return@escape
                            }
                        }
                    }
                }

                curPlayIndex++
                //找到了

                if (micPos >= 0) {
                    // Set before switching to the main thread, so the end-of-loop check below sees
                    // this flight as in progress.
                    isFlyingMicGift = true
                    withContext(Dispatchers.Main) {
                        // 动态创建一个视图
                        val pathImage = ImageView(flPathGiftContainer.context)
                        val size = dpToPxInt(30)
                        pathImage.setLayoutParams(
                            FrameLayout.LayoutParams(
                                size,
                                size
                            ).also {
                                it.gravity = Gravity.CENTER
                            }
                        )

                        flPathGiftContainer.addView(pathImage)

                        // 拿到麦位坐标
                        val successPlayLocation =
                            micLocationProvider.getTargetMicViewLocation(micPos)
                                ?: return@withContext run {
                                    flPathGiftContainer.removeView(pathImage)
                                    isFlyingMicGift = false
                                }

                        // 获取自身 view 坐标
                        flPathGiftContainer.getLocationOnScreen(startLocation) // 赋值了上面的 startLocation

                        //通用计算
                        val startX = startLocation[0] + flPathGiftContainer.width / 2
                        // The view is centred in the container, so the container's centre is the
                        // view's centre. getLocationOnScreen returns the container's top-left corner.
                        val startY = startLocation[1] + flPathGiftContainer.height / 2

                        // Example: the seat is at (300, 800) and 25dp is 50px, giving a target of
                        // (350, 850). With the container at (0, 0) and 400x600, the start is (200,
                        // 300) and the delta is (150, 550).
                        val targetX = successPlayLocation[0] + currentPlayerWidth
                        val targetY = successPlayLocation[1] + currentPlayerWidth

                        val deltaX = targetX - startX
                        val deltaY = targetY - startY
                        val micEffectPair = Pair(targetUid, showMicEffectUrl)
                        // The tag is ((targetUid, effectUrl), isLast); the end listener reads
                        // isLast from it.
                        pathImage.setTag(micEffectPair to (this@PathGiftAnimator.pathPlaySum == 0))

                        // 5. 创建 TranslateAnimation
                        val translateAnimation = TranslateAnimation(
                            Animation.ABSOLUTE,
                            0f,
                            Animation.ABSOLUTE,
                            deltaX.toFloat(),
                            Animation.ABSOLUTE,
                            0f,
                            Animation.ABSOLUTE,
                            deltaY.toFloat()
                        )

                        translateAnimation.duration = GIFT_ICON_SCALE_DURATION
                        translateAnimation.interpolator = LinearInterpolator()

                        // 6. 设置动画监听（可选，如回调、移除 View）
                        translateAnimation.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation) {
                            }

                            // Every landing posts its pair. Only the flight tagged last clears the
                            // flag and finishes the gift.
                            override fun onAnimationEnd(animation: Animation) {
                                EventBus2.observeRoom("113").postOrderly(micEffectPair)
                                // The icon is hidden, not removed from the container.
                                pathImage.hideView()
                                val tag = pathImage.getTag()
                                if (tag is Pair<*, *> && tag.second == true) {
                                    isFlyingMicGift = false
                                    LogTools.logError("MiniFlyMic") { "轨迹动画结束 ---- 开始退出跑道" }
                                    onAllPathFinished()
                                }
                            }

                            override fun onAnimationRepeat(animation: Animation) {
                            }
                        })

                        GlideUtil.loadDrawable(flPathGiftContainer.context, pathIcon)?.into(pathImage)
                        // 7. 启动动画
                        pathImage.startAnimation(translateAnimation)

                    }
                } else {
                    // No matching seat means no flight is running for this iteration.
                    isFlyingMicGift = false
                }

                // 8. 延迟后循环下一个

                if (this@PathGiftAnimator.pathPlaySum != 0) {
                    delay(GIFT_ICON_SCALE_DURATION)
                } else {
                    // 没有正在飞行的动画时直接结束
                    if (!isFlyingMicGift) {
                        withContext(Dispatchers.Main.immediate) {
                            LogTools.logError("MiniFlyMic") { "没有路径动画 --- 直接退出跑道" }
                            onAllPathFinished()
                        }
                    }
                }
            }

        }
    }

    /**
     * Scales the gift icon from 1.0 to 1.2 about its centre. With repeatCount set to num - 1 it
     * plays num times, so num 4 gives 4 pulses of 869 ms each.
     */
    private fun showPathGiftAnim(num: Int) {
        val scaleAnimImpl = ScaleAnimation(
            1.0f,
            1.2f,
            1.0f,
            1.2f,
            Animation.RELATIVE_TO_SELF,
            0.5f,  // 锚点 X 居中
            Animation.RELATIVE_TO_SELF,
            0.5f   // 锚点 Y 居中
        )

        val scaleDuration = GIFT_ICON_SCALE_DURATION
        scaleAnimImpl.duration = scaleDuration
        scaleAnimImpl.repeatCount = num - 1
        LogTools.logError("MiniFlyMic") { "礼物图标-缩放动画-开启" }
        giftImage.startAnimation(scaleAnimImpl)
    }

    /**
     * Acts only when a model with a gift flagged isMiniFlyMicGift is set. All-mic mode is chosen
     * when the gift goes to all mics or to everyone. Pulses and flights start together using
     * giftTotalNumber.
     */
    fun startIfNeeded() {
        val model = giftRoomModel ?: return
        val gift = model.gift ?: return
        if (gift.isMiniFlyMicGift) {
            val sumQuantity = giftTotalNumber
            showPathGiftAnim(sumQuantity)
            showPathEffect(sumQuantity, model.isSendAllMic || model.isSendEveryOne)
        }
    }
}
