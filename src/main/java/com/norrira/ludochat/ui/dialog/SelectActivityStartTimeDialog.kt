/*
 * Bottom dialog that lets the user pick a start time from three linked wheels: day, hour and
 * five-minute step. Every bound comes from currentTime, which show refreshes. getStartTime gives
 * the earliest selectable moment, and getMinTime, two hours after currentTime, picks the day and
 * hour selected at first. Choosing the first day, or the first hour of that day, swaps in
 * restricted adapters so earlier times cannot be picked; other choices use the full 0–23 and 0–55
 * wheels. Pressing OK rebuilds the chosen moment in milliseconds, passes it to
 * timeSelectedListener and dismisses the dialog.
 */
package com.norrira.ludochat.ui.dialog

import android.view.Gravity
import androidx.fragment.app.Fragment
import com.norrira.games.common.view.wheel.WheelView
import com.norrira.ludochat.databinding.RoomDialogSelectActivityStartTimeBinding
import app.util2.LocaleUtils
import com.norrira.ludochat.ext_fun.toIntOrZero
import com.norrira.ludochat.ui.vb.dialog.BaseBindingDialog
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SelectActivityStartTimeDialog(fragment: Fragment) :
    BaseBindingDialog<RoomDialogSelectActivityStartTimeBinding>(fragment.requireContext(), fragment) {
    val dayMillis = 24 * 60 * 60 * 1000L
    /**
     * Scratch calendar shared by getStartTime, getStartDayOfMonth, getStartHourOfDay and
     * getStartDayIndex; each call overwrites its time, so it must be read right after being set.
     */
    val calendar = Calendar.getInstance()
    var currentTime = System.currentTimeMillis()
    /**
     * Second scratch calendar, used by the restricted adapters and getStartHourIndex; each of them
     * reloads getStartTime before reading it.
     */
    val startCalendar = Calendar.getInstance().apply { timeInMillis = getStartTime() }
    val weekMillis = 7 * dayMillis
    /**
     * With an Arabic locale the day label puts the day before the month; otherwise the month comes
     * first.
     */
    val dateFormat = SimpleDateFormat(
        if (LocaleUtils.isArabic()) "dd MMM" else "MMM dd",
        if (LocaleUtils.isArabic()) Locale("ar") else Locale.ENGLISH
    )
    val fullHourAdapter = HourAdapter()

    // Hours of the first day, starting at the hour of the earliest selectable time
    val hourAdapter = object : WheelView.WheelDataSource() {

        // Example: a start time of 14:15 gives 10 items, hours 14 through 23.
        override fun getItemCount(): Int {
            startCalendar.timeInMillis = getStartTime()
            return 24 - startCalendar.get(Calendar.HOUR_OF_DAY)
        }

        override fun getItem(index: Int): String {
            startCalendar.timeInMillis = getStartTime()
            return (startCalendar[Calendar.HOUR_OF_DAY] + index).toString()
        }
    }
    val fiveMinuteAdapter = FiveMinuteAdapter()

    // Minutes of the first hour, in steps of five, starting at the minute of the earliest selectable time
    val minuteAdapter = object : WheelView.WheelDataSource() {
        override fun getItem(index: Int): String {
            startCalendar.timeInMillis = getStartTime()
            return ((startCalendar[Calendar.MINUTE]) + index * 5).toString()
        }

        override fun getItemCount(): Int {
            startCalendar.timeInMillis = getStartTime()
            // Finds the first multiple of five at or after the start minute. getStartTime already
            // lands on such a minute, so a start minute of 15 gives 15 and a count of 9 (15
            // through 55).
            val start = (0..55).filter { it % 5 == 0 }.firstOrNull {
                it >= startCalendar.get(Calendar.MINUTE)
            } ?: 0
            return (start..55).count { it % 5 == 0 }
        }

    }

    init {
        setGravity(Gravity.BOTTOM)
        dialog.window?.setWindowAnimations(R.anim.room_anim_user_info)
        binding.tvOk.clickWithTrigger {
            val daySelectIndex = binding.wheelView1.currentItem
            val hourSelectIndex = binding.wheelView2.currentItem
            val minSelectIndex = binding.wheelView3.currentItem
            // Adds the hour and minute values shown on the wheels to midnight of the chosen day.
            // Reading the labels rather than the indices keeps this right for both the restricted
            // and the full adapters. Example: day index 1, hour label 9 and minute label 30 give
            // the next day's midnight plus 9 h 30 min.
            timeSelectedListener?.invoke(
                parseDate(formatDate(getStartTime() + daySelectIndex * dayMillis))
                        + binding.wheelView2.adapter.getItem(hourSelectIndex).toIntOrZero() * 60 * 60 * 1000
                        + binding.wheelView3.adapter.getItem(minSelectIndex).toIntOrZero() * 60 * 1000L
            )
            dismissDialog()
        }
        binding.tvCancel.clickWithTrigger {
            dismissDialog()
        }
        binding.wheelView1.apply {
            initRecyclerView(context)
            adapter = object : WheelView.WheelDataSource() {
                // Eight days, starting from the day of the earliest selectable time.
                override fun getItemCount(): Int {
                    return 8
                }

                override fun getItem(index: Int): String {
                    return dateFormat.format(Date(getStartTime() + index * dayMillis))
                }

            }
            // Any day change resets hour and minute to their first items, because the adapters
            // switch ranges.
            setOnItemSelectedListener { view, i ->
                if (i == 0) {
                    binding.wheelView2.adapter = hourAdapter
                    binding.wheelView3.adapter = minuteAdapter
                } else {
                    binding.wheelView2.adapter = fullHourAdapter
                    binding.wheelView3.adapter = fiveMinuteAdapter
                }
                binding.wheelView2.currentItem = 0
                binding.wheelView3.currentItem = 0
            }
        }
        binding.wheelView2.apply {
            initRecyclerView(context)
            adapter = if (getStartDayIndex() == 0) hourAdapter else fullHourAdapter
            setOnItemSelectedListener { view, i ->
                if (i == 0 && binding.wheelView1.currentItem == 0) {
                    binding.wheelView3.adapter = minuteAdapter
                } else {
                    binding.wheelView3.adapter = fiveMinuteAdapter
                }
                binding.wheelView3.currentItem = 0
            }
        }
        binding.wheelView3.apply {
            initRecyclerView(context)
            // Starts on the full minute list even when the first hour is preselected; the
            // listeners swap it only when the other wheels change.
            adapter = fiveMinuteAdapter
            setOnItemSelectedListener { view, i ->

            }
        }
        // Preselects the day and hour of getMinTime, two hours ahead.
        binding.wheelView1.currentItem = getStartDayIndex()
        binding.wheelView2.currentItem = getStartHourIndex()
        binding.wheelView3.currentItem = 0
    }

    override fun show() {
        super.show()
        // The restricted adapters recompute from currentTime on every call, so their ranges follow
        // this new value; the positions chosen in init are not recomputed.
        currentTime = System.currentTimeMillis()
    }

    var timeSelectedListener: ((Long) -> Unit)? = null

    /**
     * Uses the default locale and time zone, the same as parseDate, so the round trip matches.
     */
    fun formatDate(timeMillis: Long): String {
        val date = Date(timeMillis)
        val format = SimpleDateFormat("yyyy/MM/dd")
        return format.format(date)
    }

    fun getStartDayOfMonth(): Int {
        calendar.timeInMillis = getMinTime()
        return calendar[Calendar.DAY_OF_MONTH]
    }

    fun getStartHourOfDay(): Int {
        calendar.timeInMillis = getMinTime()
        return calendar[Calendar.HOUR_OF_DAY]
    }

    /**
     * Returns 0 or 1, depending on whether getMinTime falls on the start day or the next one.
     * Example: at 23:00 the start is 23:10 but getMinTime is 01:00 the next day, giving 1.
     */
    fun getStartDayIndex(): Int {
        for (index in 0..1) {
            calendar.timeInMillis = getStartTime() + index * dayMillis
            // The left side is read before getStartDayOfMonth reuses calendar, so this order must
            // be kept.
            if (calendar.get(Calendar.DAY_OF_MONTH) == getStartDayOfMonth()) {
                return index
            }
        }
        return 0
    }

    /**
     * Converts getMinTime's hour into a position on the hour wheel. On the first day this is an
     * offset from the start hour; otherwise it is the hour itself. Example: a start of 14:15 and a
     * min time of 16:03 give 2.
     */
    fun getStartHourIndex(): Int {
        startCalendar.timeInMillis = getStartTime()
        if (getStartDayIndex() == 0) {
            for (index in 0 until 24 - startCalendar.get(Calendar.HOUR_OF_DAY)) {
                if (startCalendar.get(Calendar.HOUR_OF_DAY) + index == getStartHourOfDay()) {
                    return index
                }
            }
            // Returned when the min hour is not in the first day's list.
            return 0
        } else {
            return getStartHourOfDay()
        }
    }

    // Earliest selectable time: ten minutes from now, rounded up to a multiple of five minutes
    fun getStartTime(): Long {
        // Example: at 14:03:20 this gives 14:13:20. Minute 13 rounds up to 15, so 2 minutes are
        // added, giving 14:15:20; seconds are kept. At minute 58 the target of 60 carries into the
        // next hour.
        val time = currentTime + 10 * 60 * 1000
        calendar.timeInMillis = time
        val currentMin = calendar[Calendar.MINUTE]
        val start = (0..60).filter { it % 5 == 0 }
            .firstOrNull { it >= calendar.get(Calendar.MINUTE) } ?: 0
        val min = (start - currentMin).coerceAtLeast(0)
        return time + min * 60 * 1000L
    }

    fun parseDate(dString: String): Long {
        val format = SimpleDateFormat("yyyy/MM/dd")
        return runCatching { format.parse(dString).time }.getOrElse { 0 }
    }


    fun getMinTime(): Long {
        // Two hours after currentTime; only its day and hour are used, to preselect the wheels.
        return currentTime + 2 * 60 * 60 * 1000
    }
}
