/*
 * Shows one eliminated undercover player with a countdown, seat badge, avatar and revealed role.
 * The remaining time is leftTime counted from responseTime. getRealLeftTime subtracts the time
 * elapsed since then and clamps the result at zero, so a later bind shows less time. The
 * Chronometer's base is set to now plus that remainder, and a countdown listener writes whole
 * seconds into a localized string on each tick.
 */
package com.norrira.ludochat.view.adapter.mic

import android.widget.ImageView
import android.content.Context
import com.norrira.ludochat.ext_fun.replaceX
import android.os.SystemClock
import android.widget.Chronometer
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.applyFontTypeface
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.setOnChronometerCountdownTickListener
import com.norrira.ludochat.ext_fun.toOssUrl
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.CustomStrokeTextView
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.proto.UndercoverRole
import com.norrira.proto.UndercoverUser
import java.util.Locale

class UndercoverEliminatedAdapter(
    val context: Context,
    undercoverUser: UndercoverUser,
    val leftTime: Long,
    val responseTime: Long = SystemClock.elapsedRealtime()
) : BaseAdapter<UndercoverUser>(
    context, R.layout.room_item_undercover_center_eliminated, mutableListOf(undercoverUser)
) {
    /**
     * For example, leftTime 30000 with responseTime 10 s ago gives 20000. If 40 s have passed, the
     * result is 0 rather than negative.
     */
    private fun getRealLeftTime() = (leftTime - (SystemClock.elapsedRealtime() - responseTime)).coerceAtLeast(0L)

    private val zero = "0"

    override fun convert(helper: BaseViewHolder, item: UndercoverUser) {
        val chronometerLeftTime: Chronometer = helper.getView(R.id.tvUndercoverEliTxt)
        chronometerLeftTime.paint.applyFontTypeface()
        chronometerLeftTime.apply {
            // Stopping the timer and dropping the old listener first keeps a rebound view from
            // running the previous item's tick handler.
            stop()
            setOnChronometerTickListener(null)
            // At or below zero, the chronometer stops itself and shows 0. Otherwise time is
            // divided by 1000 and truncated, so 4999 shows 4.
            setOnChronometerCountdownTickListener { time ->
                val timeStr = if (time <= 0L) {
                    stop()
                    zero
                } else {
                    "%d".format(Locale.ENGLISH, time / 1000L)
                }
                chronometerLeftTime.text = getString3(R.string.C_1490_0026).replaceX(timeStr)
            }
            base = SystemClock.elapsedRealtime() + getRealLeftTime()
            if (getRealLeftTime() > 0L) {
                this.start()
            } else {
                // When nothing is left, the timer is not started and the zero text is set
                // directly, since no tick would ever set it.
                text = getString3(R.string.C_1490_0026).replaceX(zero)
            }
        }

        helper.setText(R.id.tvUndercoverEliName, getString3(R.string.C_1490_0025).replaceX(item.micorder.toString()))
        GlideUtil.loadImage(
            context,
            item.userphoto.toOssUrl(),
            R.drawable.user_default,
            helper.getView<ImageView>(R.id.ivUndercoverEliHead),
            false
        )
        helper.getView<TextView>(R.id.tvUndercoverEliNum).apply {
            text = item.micorder.toString()
            setBackgroundResource(
                if (item.userid == AccountManager.selfUid) {
                    // The green badge marks the viewer's own seat.
                    R.drawable.room_undercover_mic_num_green
                } else {
                    R.drawable.room_undercover_mic_num
                }
            )
        }
        val tvRole = helper.getView<CustomStrokeTextView>(R.id.tvUndercoverEliRole)
        // Only Civilian and Undercover get a label and styling. Any other role leaves tvRole as
        // the layout or an earlier bind set it.
        when (item.role) {
            UndercoverRole.Civilian -> {
                tvRole.text = getString3(R.string.C_1490_0027)
                tvRole.setTextColor(getColor(R.color.room_color_B4FFEE))
                tvRole.setStrokeColor(getColor(R.color.room_color_076465))
                tvRole.setBackgroundResource(R.drawable.room_undercover_civilian_bg)
            }

            UndercoverRole.Undercover -> {
                tvRole.text = getString3(R.string.C_1490_0028)
                tvRole.setTextColor(getColor(R.color.room_color_FFF95D))
                tvRole.setStrokeColor(getColor(R.color.room_color_80570F))
                tvRole.setBackgroundResource(R.drawable.room_undercover_spy_bg)
            }

            else -> {

            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return 20
    }
}
