/*
 * Dialog that picks a future start time with three wheels for day, hour and minute. Every wheel
 * label is derived from getStartMillis, which is recomputed from lastUpdateMillis on each call, so
 * the selectable range depends on when that field was last set. Choosing the first day swaps the
 * hour and minute wheels to adapters that begin at the start hour and minute, while later days use
 * the full 0–23 and 0–55 ranges. On OK the chosen day's local midnight plus the selected hour and
 * minute are passed as epoch millis to onTimeSelected.
 */
package com.norrira.ludochat.ui.dialog

import androidx.fragment.app.Fragment
import com.norrira.games.common.view.wheel.WheelView
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogSelectActivityStartTimeBinding
import app.util2.LocaleUtils
import com.norrira.ludochat.ext_fun.safeToInt
import com.norrira.ludochat.view.listener.clickWithTrigger
import base.ResponseCallback2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class StartTimeDialog(fragment: Fragment) : ResponseCallback2<RoomDialogSelectActivityStartTimeBinding>(fragment.requireContext(), fragment) {
    private val calendar = Calendar.getInstance()
    /**
     * Base instant for every derived time; set at construction and reset in onShow.
     */
    private var lastUpdateMillis = System.currentTimeMillis()
    /**
     * Must be declared after calendar and lastUpdateMillis, because getStartMillis reads both
     * while this initializer runs. The adapters also rewrite it as shared scratch state before
     * each read.
     */
    private val startCalendar = Calendar.getInstance().apply { timeInMillis = getStartMillis() }
    private val dayMillis = 24 * 60 * 60 * 1000L
    private val weekMillis = 7 * dayMillis

    private val dateFormat =
        SimpleDateFormat(if (LocaleUtils.isArabic()) "dd MMM" else "MMM dd", if (LocaleUtils.isArabic()) Locale("ar") else Locale.ENGLISH)

    private val hourAdapter = HourAdapter()
    private val relativeHourAdapter = object : WheelView.Adapter() {
        override fun getItem(index: Int): String {
            startCalendar.timeInMillis = getStartMillis()
            // Labels run upward from the start hour, e.g. a start of 21:15 gives 21, 22, 23.
            return (startCalendar.get(Calendar.HOUR_OF_DAY) + index).toString()
        }

        override fun getItemsCount(): Int {
            startCalendar.timeInMillis = getStartMillis()
            return 24 - startCalendar.get(Calendar.HOUR_OF_DAY)
        }
    }
    private val minuteAdapter = MinuteAdapter()
    private val filteredMinuteAdapter = object : WheelView.Adapter() {
        private val minuteEntries = (0..55).filter { it % 5 == 0 }

        override fun getItem(index: Int): String {
            startCalendar.timeInMillis = getStartMillis()
            return (startCalendar.get(Calendar.MINUTE) + index * 5).toString()
        }

        override fun getItemsCount(): Int {
            startCalendar.timeInMillis = getStartMillis()
            // First multiple of 5 not below the start minute; a start minute of 40 gives 40, so
            // the count is 4 (40, 45, 50, 55).
            val startIndex = minuteEntries.firstOrNull { it >= startCalendar.get(Calendar.MINUTE) } ?: 0
            return (startIndex..55).filter { it % 5 == 0 }.size
        }
    }

    var onTimeSelected: ((time: Long) -> Unit)? = null

    init {
        setGravity(80)
        getDialog().window?.setWindowAnimations(R.style.room_anim_user_info)
        binding.tvOk.clickWithTrigger {
            val dDay = binding.wheelView1.currentItem
            val currentItem2 = binding.wheelView2.currentItem
            val currentItem3 = binding.wheelView3.currentItem
            // Formatting to yyyy/MM/dd and parsing back drops the time of day, which gives local
            // midnight of the chosen day; a parse failure yields 0.
            val selectedDayMillis = parseDate(formatDate(getStartMillis() + dDay * dayMillis))
            // Hour and minute are read from the installed adapters' labels, so they are absolute
            // clock values whichever adapter is active.
            val hour = safeToInt(binding.wheelView2.adapter.getItem(currentItem2)) * 60 * 60 * 1000
            val minute = safeToInt(binding.wheelView3.adapter.getItem(currentItem3)) * 60 * 1000L
            onTimeSelected?.invoke(selectedDayMillis + hour + minute)
            dismiss()
        }
        binding.tvCancel.clickWithTrigger {
            dismiss()
        }

        // 1=DAY
        binding.wheelView1.run {
            initView(context)
            setAdapter(object : WheelView.Adapter() {
                override fun getItemsCount(): Int = 8

                override fun getItem(index: Int): String {
                    return dateFormat.format(Date(getStartMillis() + index * dayMillis))
                }
            })
            // Index 0 is the start day, where hours and minutes before the start must not be
            // offered; both dependent wheels go back to their first item after the swap.
            setOnItemSelectedListener() { wheelView, index ->
                if (index == 0) {
                    binding.wheelView2.setAdapter(relativeHourAdapter)
                    binding.wheelView3.setAdapter(filteredMinuteAdapter)
                } else {
                    binding.wheelView2.setAdapter(hourAdapter)
                    binding.wheelView3.setAdapter(minuteAdapter)
                }
                binding.wheelView2.setCurrentItem(0)
                binding.wheelView3.setCurrentItem(0)
            }
        }
        // 2=HOURS
        binding.wheelView2.run {
            initView(context)
            setAdapter(if (getDayIndex() == 0) relativeHourAdapter else hourAdapter)
            setOnItemSelectedListener() { wheelView, index ->
                if (index == 0 && (binding.wheelView1.currentItem == 0)) {
                    binding.wheelView3.setAdapter(filteredMinuteAdapter)
                } else {
                    binding.wheelView3.setAdapter(minuteAdapter)
                }
                binding.wheelView3.setCurrentItem(0)
            }
        }
        // 3=MINUTE
        binding.wheelView3.run {
            initView(context)
            setAdapter(minuteAdapter)
            setOnItemSelectedListener() { wheelView, index -> }
        }

        // Preselects the day and hour of earliestMillis, two hours after lastUpdateMillis.
        binding.wheelView1.setCurrentItem(getDayIndex())
        binding.wheelView2.setCurrentItem(getMinuteIndex())
        binding.wheelView3.setCurrentItem(0)
    }

    override fun onShow() {
        super.onShow()
        // Every adapter calls getStartMillis, so refreshing this moves their ranges the next time
        // they are read.
        lastUpdateMillis = System.currentTimeMillis()
        binding.wheelView1.setAdapter(binding.wheelView1.adapter)
        binding.wheelView1.setCurrentItem(getDayIndex())
        binding.wheelView2.setAdapter(if (getDayIndex() == 0) relativeHourAdapter else hourAdapter)
        binding.wheelView2.setCurrentItem(getMinuteIndex())
        binding.wheelView3.setAdapter(minuteAdapter)
        binding.wheelView3.setCurrentItem(0)
    }

    private val earliestMillis: Long
        get() = lastUpdateMillis + 120 * 60 * 1000L

    // Ten minutes after the last reset, rounded up to the next 5-minute mark
    private fun getStartMillis(): Long {
        val millis = lastUpdateMillis + 10 * 60 * 1000L
        calendar.timeInMillis = millis
        val minute = calendar.get(Calendar.MINUTE)
        // Example: lastUpdateMillis at 9:47 gives 9:57; the first multiple of 5 at or above 57 is
        // 60, so 3 minutes are added and the result is 10:00. Seconds are left as they are.
        val roundedMinute = (0..60).filter { it % 5 == 0 }
            .firstOrNull { it >= calendar.get(Calendar.MINUTE) } ?: 0
        return millis + (roundedMinute - minute).coerceAtLeast(0) * 60 * 1000L
    }

    /**
     * Returns an index for the hour wheel. On the first day this is the offset of earliestMillis's
     * hour from the start hour (start 21:15 with earliest 23:05 gives 2); on other days it is the
     * hour itself. Falls back to 0 when no offset matches.
     */
    private fun getMinuteIndex(): Int {
        startCalendar.timeInMillis = getStartMillis()
        return if (getDayIndex() == 0) {
            (0 until (24 - startCalendar.get(Calendar.HOUR_OF_DAY)))
                .firstOrNull { startCalendar.get(Calendar.HOUR_OF_DAY) + it == getHourOfDay() } ?: 0
        } else {
            getHourOfDay()
        }
    }

    /**
     * Checks only the start day and the day after. Example: lastUpdateMillis at 23:00 gives a
     * start of 23:10 and an earliest time of 01:00 the next day, so the index is 1.
     */
    private fun getDayIndex() = (0..1)
        .firstOrNull {
            calendar.timeInMillis = getStartMillis() + it * dayMillis
            calendar.get(Calendar.DAY_OF_MONTH) == getDayOfMonth()
        } ?: 0

    private fun getDayOfMonth(): Int {
        calendar.timeInMillis = earliestMillis
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    private fun getHourOfDay(): Int {
        calendar.timeInMillis = earliestMillis
        return calendar.get(Calendar.HOUR_OF_DAY)
    }

    private fun formatDate(time: Long): String = SimpleDateFormat("yyyy/MM/dd")
        .format(Date(time))

    private fun parseDate(time: String) = SimpleDateFormat("yyyy/MM/dd")
        .run {
            try {
                parse(time)?.time ?: 0L
            } catch (e: Throwable) {
                0L
            }
        }

    fun setOnTimeSelectedListener(listener: ((time: Long) -> Unit)?) {
        onTimeSelected = listener
    }

    /**
     * Full-day hours 0–23, used for any day after the first.
     */
    class HourAdapter : WheelView.Adapter() {
        override fun getItemsCount(): Int = 24
        override fun getItem(index: Int): String = index.toString()
    }

    /**
     * Twelve 5-minute steps, from 0 to 55.
     */
    class MinuteAdapter : WheelView.Adapter() {
        override fun getItemsCount(): Int = 12
        override fun getItem(index: Int): String = (index * 5).toString()
    }
}
