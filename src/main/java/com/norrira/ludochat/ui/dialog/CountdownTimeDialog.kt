/*
 * Lets the user pick a countdown on two wheels, minutes and seconds, each 0 to 59. On confirm it
 * logs a tracking event and sends the total in seconds as a timer command. Construction order
 * matters: the first init block sets the window and content layout, then the wheel and button
 * properties are looked up from that layout, and only then are listeners attached. The minutes and
 * seconds fields follow the wheel selections through setMinutes and setSeconds, which also keep OK
 * disabled at 0:00. Each time show runs, the selection is reset to 3:00.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.utils.newExtParamMap
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.raldelor.logtools.LogTools
import com.norrira.games.common.view.wheel.WheelView
import com.norrira.ludochat.R
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.utils.ReportClickEvent
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.view.adapter.CountdownWheelDecoration
import tracking.EventReporter
import app.util2.LocaleUtils

class CountdownTimeDialog(
    context: Context,
    liveRoomFragment: LiveRoomFragment
) : PageDialog(context, liveRoomFragment, 0) {

    /**
     * Last selected minute, updated by the minute wheel's listener and by show, and read by
     * updateOkState and show.
     */
    @JvmField
    var minutes = 3
    @JvmField
    var seconds = 0

    init {
        initWindow()
        initDialogView()
    }

    // Looked up only after the content layout has been set above
    val minuteWheel: WheelView = findView(R.id.wheel_view_min)
    val secondWheel: WheelView = findView(R.id.wheel_view_sec)
    val okView: TextView = findView(R.id.tv_ok)

    /**
     * Placed after the wheel properties so initListeners sees them already assigned; moved above
     * them, it would touch fields that are not yet initialized.
     */
    init {
        initListeners(context)
    }

    private fun initWindow() {
        setGravity(Gravity.BOTTOM)
        setWindowAnimations(R.style.room_anim_user_info)
    }

    private fun initDialogView() {
        setContentLayout(R.layout.room_dialog_countdown_time)
        findView<View>(R.id.tv_cancel).setOnClickListener { dismiss() }
    }

    private fun initListeners(context: Context) {
        // Each wheel gets its own decoration through the factory: this one keeps the passed
        // gravity and is flagged isMin = true.
        minuteWheel.setWheelDecorationFactory { adapter, itemWidth, itemWidthFactor, gravity,
                                                textMainColor, textSideColor, lineColor,
                                                lineHeight, lineHeightFactor ->
            val decoration = CountdownWheelDecoration(
                adapter!!, itemWidth, itemWidthFactor, gravity, textMainColor, textSideColor,
                lineColor, lineHeight, lineHeightFactor
            )
            decoration.isMin = true
            decoration
        }
        minuteWheel.initRecyclerView(context)
        minuteWheel.adapter = MinuteAdapter()

        secondWheel.setWheelDecorationFactory { adapter, itemWidth, itemWidthFactor, gravity,
                                                textMainColor, textSideColor, lineColor,
                                                lineHeight, lineHeightFactor ->
            // Seconds label gravity: 1 (CENTER_HORIZONTAL) for right-to-left, 3 (LEFT) otherwise
            val secondGravity = if (LocaleUtils.isArabic()) 1 else 3
            val decoration = CountdownWheelDecoration(
                adapter!!, itemWidth, itemWidthFactor, secondGravity, textMainColor, textSideColor,
                lineColor, lineHeight, lineHeightFactor
            )
            decoration.isMin = false
            decoration
        }
        secondWheel.initRecyclerView(context)
        secondWheel.adapter = SecondAdapter()

        // A position equals its value because both adapters list index i as the number i, so
        // position 7 means 7 seconds.
        secondWheel.setOnItemSelectedListener(object : WheelView.OnItemSelectedListener {
            override fun onItemSelected(wheelView: WheelView, position: Int) {
                setSeconds(position)
            }
        })

        minuteWheel.setOnItemSelectedListener(object : WheelView.OnItemSelectedListener {
            override fun onItemSelected(wheelView: WheelView, position: Int) {
                setMinutes(position)
            }
        })

        okView.setOnClickListener {
            // Sends what the wheels currently show rather than the minutes and seconds fields.
            val minute = minuteWheel.currentItem
            val second = secondWheel.currentItem
            val event = newExtParamMap(20070)
            // Falls back to room id 0 when no live room id is set.
            with(RoomIdMapExt) { event.putRoomId(RoomStateStore.roomIdLive.value ?: 0L) }
            EventReporter.trackRoomEventType1(20070, null, event)
            LogTools.logError("ROOM_TRACKING", ReportClickEvent(20070, null, event))
            // Total in seconds, e.g. 2 minutes and 30 seconds gives 2*60+30 = 150, at most
            // 59*60+59 = 3599. The first argument is always 0.
            MineLorManager.getInstance().sendTimerCtl(0, minute * 60 + second)
            dismiss()
        }
    }

    fun setMinutes(value: Int) {
        minutes = value
        updateOkState()
    }

    fun setSeconds(value: Int) {
        seconds = value
        updateOkState()
    }

    /**
     * At 0:00 the OK button is disabled and dark gray; any non-zero minute or second enables it
     * again in white.
     */
    private fun updateOkState() {
        val isZeroCount = minutes == 0 && seconds == 0
        okView.isEnabled = !isZeroCount
        okView.setTextColor(if (isZeroCount) Color.DKGRAY else Color.WHITE)
    }

    /**
     * Runs after super.show, so each opening starts at 3:00 even if an earlier opening changed the
     * wheels. The fields are set first so the OK state and wheel positions agree.
     */
    override fun show() {
        super.show()
        setMinutes(3)
        setSeconds(0)
        minuteWheel.currentItem = minutes
        secondWheel.currentItem = seconds
    }

    /**
     * Offers 0 through 59 as plain decimal strings, each index equal to its value.
     */
    class SecondAdapter : WheelView.WheelDataSource() {
        override fun getItemCount(): Int = 60

        override fun getItem(index: Int): String {
            return index.toString()
        }
    }

    /**
     * Uses the same 0 to 59 range as SecondAdapter, so at most 59 minutes can be chosen.
     */
    class MinuteAdapter : WheelView.WheelDataSource() {
        override fun getItemCount(): Int = 60

        override fun getItem(index: Int): String {
            return index.toString()
        }
    }
}
