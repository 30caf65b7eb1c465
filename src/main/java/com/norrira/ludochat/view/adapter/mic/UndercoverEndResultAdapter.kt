/*
 * Shows the end-of-round result as a single row holding the winning role. It plays a win animation
 * chosen by that role, optionally with a role image swapped into it. It counts down the remaining
 * time, measured from when the adapter was built. It shows a play-again button only when the
 * current account is the creator. Both the countdown and the button are reset on every bind, so a
 * reused view never keeps an old listener or timer.
 */
package com.norrira.ludochat.view.adapter.mic

import android.content.Context
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.SystemClock
import android.view.View
import android.widget.Chronometer
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.applyFontTypeface
import com.norrira.ludochat.ext_fun.playSvgaOrDefer
import com.norrira.ludochat.ext_fun.setOnChronometerCountdownTickListener
import com.norrira.ludochat.manager.component.game.undercover.UndercoverComponent2
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.svga.SimpleSVGACallback
import com.norrira.proto.UndercoverRole
import com.norrira.proto.UndercoverUser
import app.event3.PlayOptions
import app.room.RoomRepo
import com.opensource.svgaplayer.SVGADynamicEntity
import java.util.Locale

/**
 * The list always holds exactly one element, winRole, so convert runs once per bind of that single
 * row.
 */
class UndercoverEndResultAdapter(
    val context: Context,
    val winRole: UndercoverRole,
    val createUser: UndercoverUser,
    val leftTime: Long,//剩余时间还剩多少毫秒
    private val responseTime: Long = SystemClock.elapsedRealtime()
) : BaseAdapter<UndercoverRole>(
    context,
    R.layout.room_item_undercover_center_end,
    mutableListOf(winRole)
) {

    /**
     * This text is shown once the countdown reaches or passes zero.
     */
    private val zero = "0"

    // 实时剩余时间
    private val realLeftTime: Long
        get() = (leftTime - (SystemClock.elapsedRealtime() - responseTime)).coerceAtLeast(0)

    /**
     * This is read on each click rather than cached, so a click uses whatever component the
     * current room session has, or does nothing when none exists.
     */
    private val undercoverComponent: UndercoverComponent2?
        get() = RoomRepo.platform?.session?.undercoverComponent2

    override fun convert(holder: BaseViewHolder, role: UndercoverRole) {
        val svga = holder.getView<LudoSVGAView>(R.id.svgaUndercoverCenterEnd)
        // When playback reaches 100 percent the animation jumps to frame 42 and keeps playing, so
        // frames after 42 loop instead of the whole clip restarting.
        svga.callback = object : SimpleSVGACallback() {
            override fun onStep(frame: Int, percentage: Double) {
                if (percentage >= 1.0) {
                    svga.stepToFrame(42, true)
                }
            }
        }

        // Any role other than Undercover, including unexpected values, falls back to the
        // civilian-win animation.
        val effect = when (winRole) {
            UndercoverRole.Civilian -> "room_undercover_end_civilian_win.svga"
            UndercoverRole.Undercover -> "room_undercover_end_spy_win.svga"
            else -> "room_undercover_end_civilian_win.svga"
        }

        svga.playSvgaOrDefer(effect, true,getWinPlayOption(winRole))

        // 是否为创建者自己
        val isSelfManagement = createUser.userid == AccountManager.selfUid

        val btn = holder.getView<View>(R.id.tvUndercoverCenterEndBtn)
        // 结束倒计时
        val txtEnd = holder.getView<Chronometer>(R.id.tvUndercoverEndTxt)
        // The old timer and tick listener are cleared first, because a recycled view could
        // otherwise keep ticking with a previous countdown.
        txtEnd.stop()
        txtEnd.onChronometerTickListener = null
        txtEnd.paint.applyFontTypeface()
        // The tick time is turned into whole seconds; for example, 6500 ms left shows 6.
        txtEnd.setOnChronometerCountdownTickListener { timeLeft ->
            val time = if (timeLeft <= 0) {
                // At zero or below the timer stops, so it never counts into negative numbers.
                stop()
                zero
            } else {
                String.format(Locale.ENGLISH, "%d", timeLeft / 1000)
            }
            txtEnd.text = getString3(R.string.C_1490_0038)
                .replaceX(time)
        }
        // Setting the base in the future makes time left equal base minus now. For example, with
        // leftTime 10000 and 3000 ms passed since responseTime, realLeftTime is 7000, so the base
        // lies 7 s ahead.
        txtEnd.base = SystemClock.elapsedRealtime() + realLeftTime
        // If the time has already run out, the timer is not started and 0 is written directly.
        if (realLeftTime > 0) {
            txtEnd.start()
        } else {
            txtEnd.text = getString3(R.string.C_1490_0038)
                .replaceX(zero)
        }

        // 再来一局按钮
        btn.visibility = if (isSelfManagement) View.VISIBLE else View.GONE
        if (isSelfManagement) {
            // clickWithTrigger is used for the creator's button, while any other user gets no
            // click listener at all.
            btn.clickWithTrigger {
                // 再来一局需要使用这个方法
                undercoverComponent?.startGame()
            }
        } else {
            btn.setOnClickListener(null)
        }
    }

    /**
     * Every position reports view type 22, whichever item it holds.
     */
    override fun getItemViewType(position: Int): Int = 22


    private fun getWinPlayOption(winRole: UndercoverRole): PlayOptions? {
        // This returns null when the nameplate feature flag is off, so the animation plays without
        // a replaced image.
        if (!appNameplateFeatureEnabled) {
            return null
        }
        // The key names the image slot in the animation that the bitmap replaces, and it differs
        // per winning role.
        val imageKey = if (winRole == UndercoverRole.Undercover) "psd_592" else "psd_360"
        val dynamicEntity = SVGADynamicEntity()
        // The bitmap is decoded from resources on every call, which means once per bind.
        val spyBitmap: Bitmap = BitmapFactory.decodeResource(
            context.resources, when (winRole) {
                UndercoverRole.Undercover -> R.drawable.room_undercover_win_spy
                else -> R.drawable.room_undercover_win_civilian
            }
        )
        dynamicEntity.setDynamicImage(spyBitmap, imageKey)
        val options = PlayOptions()
        options.setDynamicEntity(dynamicEntity)
        return options
    }
}
