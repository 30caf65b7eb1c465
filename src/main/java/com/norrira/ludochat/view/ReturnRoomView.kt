/*
 * Shows a countdown badge for going back to the previous room. showReturnRoom loads the room
 * image, starts the circular progress countdown and stores its length and start time in
 * RoomLoginStack; when the countdown ends, the view hides itself and calls
 * RoomLoginStack.clearKeepTop. While the countdown runs, the title shrinks from the long label's
 * width to the short label's width, and the text swaps partway through. changeRoom reports the
 * remaining time, cancels both animations and passes the stored room to switchRoom.
 */
package com.norrira.ludochat.view

import android.animation.ObjectAnimator
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.ext_fun.getString3
import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.isNull
import com.norrira.ludochat.ext_fun.makeInvisible
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.model.RoomLoginModel
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.RoomLoginStack
import com.norrira.ludochat.utils.TrackEvent
import tracking.EventReporter

class ReturnRoomView : FrameLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        //设置样式
        View.inflate(context, R.layout.room_return_room, this)
        //头像
        img = findViewById(R.id.ivHead)
        //标题
        tvTitle = findViewById(R.id.tvTitle)
        //回最后一个房间
        maxText = tvTitle.paint.measureText(getString3(R.string.room_back_the_last_room))
        //回房间
        minText = tvTitle.paint.measureText(getString3(R.string.room_back))
        tvTitle.width = maxText.toInt()
        //进度条动画
        circleProgressView = findViewById(R.id.circleProgressView)
        circleProgressView.progress = 0
    }

    private val img : ImageView
    private val tvTitle : TextView
    private val maxText : Float
    private val minText : Float
    private val circleProgressView: CircleProgressBar

    private var returnRoom: RoomLoginModel? = null
    /**
     * Reset to false by each showReturnRoom and set to true by changeRoom.
     * cancelReturnRoomAnimator reads it to choose between zeroing the stored timer and refreshing
     * it.
     */
    var isReturnRoom = false// 是否是从短期返回房间进入的

    /**
     * durationTime 倒计时的时间(毫秒)
     */
    fun showReturnRoom(roomModel: RoomLoginModel, durationTime: Long = 15000L) {
        returnRoom = roomModel
        isReturnRoom = false
        //房间背景
        img.setImageResource(R.drawable.room_default)
        //显示
        this.showView()
        //加载图像
        GlideUtil.loadImage(context,roomModel.image.resolveUrl(),R.drawable.room_default,img)
        //清理上个倒计时
        cancelReturnRoomAnimator()
        // Progress starts in proportion to the time already used out of a full 15000 ms countdown.
        // With maxProgress 100, 15000 ms gives 0 and 6000 ms gives 100 - 40 = 60.
        circleProgressView.progress =
            circleProgressView.maxProgress - (durationTime / 15000f * circleProgressView.maxProgress).toInt()
        // A countdown of 12000 ms or less starts at the short width, so the block below never
        // starts the shrink animation for it.
        tvTitle.setWidth(if (durationTime <= 12000L) minText.toInt() else maxText.toInt())
        tvTitle.text = getString3(R.string.room_back_the_last_room)

        // changeRoom subtracts the time since elapsedBase from timeout to get the remaining time.
        RoomLoginStack.apply {
            timeout = durationTime
            elapsedBase = SystemClock.elapsedRealtime()
        }

        circleProgressView.showAnimator(durationTime, onAnimatorEnd = {
            //隐藏
            makeInvisible()
            tvTitle.width = maxText.toInt()
            returnRoom = null
            // 整个返房结束 清理栈数据
            RoomLoginStack.clearKeepTop()
        }, block = {
            if (tvTitle.width == maxText.toInt() && !animator.isRunning) {
                animator.start()
            }
        })
    }

    /**
     * 进入返回的房间
     */
    fun changeRoom(liveRoomFragment: LiveRoomFragment) {
        returnRoom?.let {
            // Remaining milliseconds: timeout minus the time since elapsedBase. For example, 15000
            // - 4000 elapsed = 11000.
            val elapsedTime =
                RoomLoginStack.timeout - SystemClock.elapsedRealtime() + RoomLoginStack.elapsedBase
            val backType = (RoomLoginStack.peekThird().isNull == false).toString()

            val extParam = newExtParamMap(20088).apply {
                put("durationNum", elapsedTime)
            }
            EventReporter.reportEvent(20088, backType, extParam)
            LogTools.logDebug("ROOM_TRACKING", TrackEvent(eventId = 20088, returnTypeValue = backType, extParam = extParam))

            // Set before cancelling so that cancelReturnRoomAnimator zeroes the stored timer
            // instead of refreshing it.
            isReturnRoom = true
            cancelReturnRoomAnimator()
            makeInvisible()
            liveRoomFragment.switchRoom(it)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 处理异常情况：  view 不显示了，还在进行倒计时
        cancelReturnRoomAnimator()
    }

    /**
     * 取消环形动画和宽度变化动画
     */
    private fun cancelReturnRoomAnimator() {
        circleProgressView.animator?.let {
            if(!it.isRunning) return@let
            if(isReturnRoom){
                RoomLoginStack.apply {
                    timeout = 0L
                    elapsedBase = 0L
                }
            } else {
                // 记录剩余时间
                RoomLoginStack.refreshTimer()
            }
            // Listeners are removed before cancel so that nothing registered on the countdown
            // reacts to the cancel.
            it.removeAllUpdateListeners()
            it.removeAllListeners()
            it.cancel()
        }
        animator.apply {
            if(isRunning) {
                removeAllUpdateListeners()
                removeAllListeners()
                cancel()
            }
        }
    }

    /**
     * 回房间 宽度变化动画
     */
    private val animator: ObjectAnimator by lazy {
        val diff = (maxText - minText).toInt()
        // The width goes from the long label's width, through the midpoint, to the short label's
        // width. With widths of 200 and 80, diff is 120 and the midpoint is 140.
        ObjectAnimator.ofInt(tvTitle, "width", maxText.toInt(), (minText + diff / 2f).toInt(), minText.toInt()).apply {
            addUpdateListener {
                val value = it.animatedValue as? Int
                value?.let {
                    // The text switches to the short label once the animated width lies between
                    // the midpoint and 10 px above it (140 to 150 in that example), so it changes
                    // before the width reaches its minimum.
                    if(it <= (minText + diff / 2f).toInt() + 10 && (minText + diff / 2f).toInt() <= it) {
                        if (tvTitle.text == getString3(R.string.room_back_the_last_room)){
                            tvTitle.text = getString3(R.string.room_back)
                        }
                    }
                }
            }
        }
    }

}
