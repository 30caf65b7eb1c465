/*
 * Shows a single row with a countdown for the no-one-eliminated state. The time left is the
 * leftTime passed in minus the time since responseTime, and it is clamped to zero. The
 * chronometer's base is set that far in the future, and the ticks show whole seconds in a
 * localised string. When no time is left, it shows 0 without starting the timer.
 */
package com.norrira.ludochat.view.adapter.mic

import android.content.Context
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.getString3
import android.os.SystemClock
import android.widget.Chronometer
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.applyFontTypeface
import com.norrira.ludochat.ext_fun.setOnChronometerCountdownTickListener
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import java.util.Locale

class UndercoverNoneEliminatedAdapter(
    val context: Context,
    val leftTime: Long,//剩余时间还剩多少毫秒
    val responseTime: Long = SystemClock.elapsedRealtime()
):
    BaseAdapter<String>(
    context,
    R.layout.room_item_undercover_center_none_eliminated,
    mutableListOf("")
) {

    // 实时剩余时间
    private val realLeftTime: Long
        get() = (leftTime - (SystemClock.elapsedRealtime() - responseTime)).coerceAtLeast(0)

    /**
     * This text is shown once the countdown reaches or passes zero.
     */
    private val zero = "0"
    override fun convert(holder: BaseViewHolder, item: String) {
        // 结束倒计时
        val txtEnd = holder.getView<Chronometer>(R.id.tvUndercoverNoneEliTxt)
        txtEnd.paint.applyFontTypeface()
        // The previous timer and listener are cleared before rebinding, so recycled views do not
        // keep old countdowns.
        txtEnd.stop()
        txtEnd.onChronometerTickListener = null
        // Each tick shows whole seconds, for example 4200 ms shows 4. At zero or below the timer
        // stops and shows 0.
        txtEnd.setOnChronometerCountdownTickListener { timeLeft ->
            val time = if (timeLeft <= 0) {
                stop()
                zero
            } else {
                String.format(Locale.ENGLISH, "%d", timeLeft / 1000)
            }
            txtEnd.text = getString3(R.string.C_1490_0026)
                .replaceX(time)
        }
        // For example, with leftTime 5000 and 2000 ms elapsed, the base lies 3000 ms ahead of now.
        txtEnd.base = SystemClock.elapsedRealtime() + realLeftTime
        if (realLeftTime > 0) {
            txtEnd.start()
        } else {
            txtEnd.text = getString3(R.string.C_1490_0026)
                .replaceX(zero)
        }
    }

    /**
     * Every position reports view type 19.
     */
    override fun getItemViewType(position: Int): Int = 19
}
