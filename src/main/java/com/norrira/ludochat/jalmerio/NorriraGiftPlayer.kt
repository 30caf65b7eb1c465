/*
 * Turns a gift id and count into an animation queue entry and submits it to a YLGiftQueue. play
 * first validates the id and count. getQueueModel then looks up the resource names and a size
 * multiplier for the id and fills a QueueModel. play enqueues the result only when the lookup
 * succeeds. Gift ids come from JalmeRioConfig, and an id not handled in the when produces a
 * warning log with nothing queued.
 */
package com.norrira.ludochat.jalmerio

import android.util.Log
import com.norrira.ludochat.jalmerio.JalmeRioConfig.SUPER_CAR_FERRARI
import com.norrira.ludochat.jalmerio.JalmeRioConfig.SUPER_CAR_LAMBORGHINI
import com.norrira.ludochat.jalmerio.JalmeRioConfig.SUPER_CASTLE
import com.norrira.ludochat.jalmerio.JalmeRioConfig.SUPER_CRUISE
import com.norrira.ludochat.jalmerio.JalmeRioConfig.SUPER_FIREWORKS
import com.norrira.ludochat.jalmerio.JalmeRioConfig.SUPER_FLY
import com.norrira.ludochat.jalmerio.JalmeRioConfig.SUPER_HAIDAO
import com.norrira.ludochat.jalmerio.JalmeRioConfig.SUPER_HELICOPTER
import com.norrira.ludochat.jalmerio.JalmeRioConfig.SUPER_MONEY
import com.norrira.ludochat.jalmerio.JalmeRioConfig.SUPER_STAR
import com.norrira.ludochat.jalmerio.JalmeRioConfig.SUPER_YEZAO
import com.norrira.ludochat.jalmerio.JalmeRioConfig.SUPER_YEZAO_ANIMATION_NAME
import com.norrira.ludochat.jalmerio.JalmeRioConfig.SUPER_YEZAO_ATLAS_NAME
import com.norrira.ludochat.jalmerio.JalmeRioConfig.SUPER_YEZAO_DIR
import com.norrira.ludochat.jalmerio.JalmeRioConfig.SUPER_YEZAO_JSON_NAME
import com.norrira.yallagames.StringDecoder
import org.cocos2dx.lib.out.gift.YLGiftQueue
import org.cocos2dx.lib.out.gift.YLGiftQueue.QueueModel

object NorriraGiftPlayer {

    /**
     * 根据礼物Id 返回 QueueModel
     * @return null 如果giftId 不存在
     */
    private fun getQueueModel(
        scale: Float,
        giftId: Int,
        giftCount: Int
    ): QueueModel? {

        // Stays null unless one of the branches below matches, which is how an unknown id becomes
        // the null return.
        var queueModel: QueueModel? = null

        // All branches but SUPER_YEZAO compare against compile-time constants; SUPER_YEZAO is a
        // var in JalmeRioConfig, so its branch compares against the value held at call time. Each
        // branch copies giftCount into number and multiplies the caller's scale by a per-gift
        // factor.
        when (giftId) {
            SUPER_CAR_FERRARI -> {
                queueModel = QueueModel().apply {
                    fordername = StringDecoder.decode("")
                    filename = StringDecoder.decode("")
                    atlasfilename = StringDecoder.decode("")
                    animationname = StringDecoder.decode("")
                    number = giftCount
                    // Final scale is the caller's scale times the gift's factor; for example, a
                    // scale of 0.5 gives 0.5 × 1.389 = 0.6945 here.
                    this.scale = scale * 1.389f
                    x = 0.0f
                    y = 0.1f
                }
            }

            SUPER_HELICOPTER -> {
                queueModel = QueueModel().apply {
                    fordername = StringDecoder.decode("")
                    filename = StringDecoder.decode("")
                    atlasfilename = StringDecoder.decode("")
                    animationname = StringDecoder.decode("")
                    number = giftCount
                    // The helicopter uses 1.289, slightly smaller than the 1.389 shared by most
                    // gifts.
                    this.scale = scale * 1.289f
                    x = 0.0f
                    y = 0.1f
                }
            }

            SUPER_MONEY -> {
                queueModel = QueueModel().apply {
                    fordername = StringDecoder.decode("")
                    filename = StringDecoder.decode("")
                    atlasfilename = StringDecoder.decode("")
                    animationname = StringDecoder.decode("")
                    // Only the SUPER_MONEY entry sets isStick; every other entry leaves it at the
                    // QueueModel default.
                    isStick = true
                    number = giftCount
                    this.scale = scale * 2.4f
                    x = 0.0f
                    y = 0.1f
                }
            }

            SUPER_CRUISE -> {
                queueModel = QueueModel().apply {
                    fordername = StringDecoder.decode("")
                    filename = StringDecoder.decode("")
                    atlasfilename = StringDecoder.decode("")
                    animationname = StringDecoder.decode("")
                    number = giftCount
                    this.scale = scale * 1.389f
                    x = 0.0f
                    // The cruise is the one entry placed at y 0.4; all others use y 0.1, and every
                    // entry uses x 0.0.
                    y = 0.4f
                }
            }

            //烟花
            SUPER_FIREWORKS -> {
                queueModel = QueueModel().apply {
                    fordername =
                        StringDecoder.decode("")
                    filename = StringDecoder.decode("")
                    atlasfilename = StringDecoder.decode("")
                    animationname = StringDecoder.decode("")
                    number = giftCount
                    this.scale = scale * 1.389f
                    x = 0.0f
                    y = 0.1f
                }
            }
            SUPER_CAR_LAMBORGHINI -> {
                queueModel = QueueModel().apply {
                    fordername = StringDecoder.decode("")
                    filename = StringDecoder.decode("")
                    atlasfilename = StringDecoder.decode("")
                    animationname = StringDecoder.decode("")
                    number = giftCount
                    this.scale = scale * 1.389f
                    x = 0.0f
                    y = 0.1f
                }
            }
            SUPER_YEZAO -> {
                queueModel = QueueModel().apply {
                    // This branch takes its names from JalmeRioConfig's lateinit SUPER_YEZAO
                    // fields, which that object's init block sets. Reading them here triggers that
                    // object's initialization first if it has not yet run.
                    fordername = SUPER_YEZAO_DIR
                    filename = SUPER_YEZAO_JSON_NAME
                    atlasfilename = SUPER_YEZAO_ATLAS_NAME
                    animationname = SUPER_YEZAO_ANIMATION_NAME
                    number = giftCount
                    this.scale = scale * 1.389f
                    x = 0.0f
                    y = 0.1f
                }
            }
            SUPER_CASTLE -> {
                queueModel = QueueModel().apply {
                    fordername = StringDecoder.decode("")
                    filename = StringDecoder.decode("")
                    atlasfilename = StringDecoder.decode("")
                    animationname = StringDecoder.decode("")
                    number = giftCount
                    // Castle, fly and star use larger factors (2.3, 2.0 and 2.4); with a scale of
                    // 1.0 the castle entry gets 2.3.
                    this.scale = scale * 2.3f
                    x = 0.0f
                    y = 0.1f
                }
            }
            SUPER_FLY -> {
                queueModel = QueueModel().apply {
                    fordername = StringDecoder.decode("")
                    filename = StringDecoder.decode("")
                    atlasfilename = StringDecoder.decode("")
                    animationname = StringDecoder.decode("")
                    number = giftCount
                    this.scale = scale * 2.0f
                    x = 0.0f
                    y = 0.1f
                }
            }
            SUPER_HAIDAO -> {
                queueModel = QueueModel().apply {
                    fordername = StringDecoder.decode("")
                    filename = StringDecoder.decode("")
                    atlasfilename = StringDecoder.decode("")
                    animationname = StringDecoder.decode("")
                    number = giftCount
                    this.scale = scale * 1.389f
                    x = 0.0f
                    y = 0.1f
                }
            }
            SUPER_STAR -> {
                queueModel = QueueModel().apply {
                    fordername = StringDecoder.decode("")
                    filename = StringDecoder.decode("")
                    atlasfilename = StringDecoder.decode("")
                    animationname = StringDecoder.decode("")
                    number = giftCount
                    this.scale = scale * 2.4f
                    x = 0.0f
                    y = 0.1f
                }
            }
            else -> {
                // Reached for any positive id other than the eleven above, such as 100. The method
                // then returns null and play queues nothing.
                Log.w(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
            }
        }

        return queueModel
    }

    /**
     * 播放礼物动画，根据礼物Id取出礼物对应的公共资源包
     * 如果资源包不存在礼物Id，直接打印log
     */
    fun play(giftQueue: YLGiftQueue, scale: Float, giftId: Int, giftCount: Int) {
        // Zero or negative ids and counts are rejected before the lookup, so getQueueModel never
        // sees them. For example, giftCount 0 with a valid id logs both values and returns.
        if (giftId <= 0 || giftCount <= 0) {
            Log.w(
                StringDecoder.decode(""),
                StringDecoder.decode("") + giftId + StringDecoder.decode(
                    ""
                ) + giftCount
            )
            return
        }

        // A null result means the id is unknown. getQueueModel has already logged it, so the null
        // is dropped without further logging here.
        val queueModel = getQueueModel(scale, giftId, giftCount)
        if (queueModel != null) {
            giftQueue.inQueue(queueModel)
        }
    }
}
