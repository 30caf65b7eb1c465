/*
 * Shows a full-screen dialog of eye-protection settings: two toggle rows (protection on/off and
 * timed mode) followed by start/end time rows, joined in one list. A row click only pushes the
 * wanted value into a state flow. Collectors started in initView send that value to
 * RoomEyeProtectionServer and show or hide the time rows. A bus event makes refreshData re-read
 * the server's info and redraw the rows. The time rows and clockTimeData hold the same TimeItem
 * objects, so a time picked in a row is what later server updates send.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.CheckedTextView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.getAppContext
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getScreenHeight
import com.norrira.ludochat.ext_fun.setCheckedIcon
import com.norrira.ludochat.service.eyeproject.RoomEyeProtectionServer
import tracking.EventReporter
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.recyclerviewflexibledivider.DashedItemDecoration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.eventbus.EventBus2
import tracking.ToastUtil
import com.norrira.ludochat.R

class EyeProtectionDialog(context: Context, curFragment: Fragment) :
    GeneralDialog(context, curFragment, contentLayoutRes = R.layout.room_dialog_general_stretch_base) {
    private val logTag: String = "EyeProtectionDialog"
    /**
     * Starts at null, which the collector in initView skips, so nothing is sent to the server
     * until a row is clicked; a StateFlow also drops a value equal to the current one.
     */
    private val timeSwitchState = MutableStateFlow<Boolean?>(null)
    private val switchKey = "EyeProtectionSwitch"
    private val timeKey = "EyeProtectionTime"
    /**
     * Written both by the switch row click and by refreshData, which copies the server's current
     * value; the collector's equality check keeps the second case from being applied again.
     */
    private val switchState = MutableStateFlow<Boolean?>(null)

    /**
     * Read from the server once, on first access; index 0 is always the start time and index 1 the
     * end time.
     */
    private val clockTimeData: MutableList<TimeItem> by lazy {
        mutableListOf(
            TimeItem(
                R.string.eye_protection_start_time,
                RoomEyeProtectionServer.getEyeInfo().startTime
            ),
            TimeItem(
                R.string.eye_protection_end_time,
                RoomEyeProtectionServer.getEyeInfo().endTime
            )
        )
    }
    /**
     * Built during construction, before the init block, so the toggle states, subtitle and time
     * rows reflect the server's info when the dialog opens; the time adapter starts empty unless
     * timed mode is on.
     */
    private var adapters: Map<String, BaseQuickAdapter<out Any, BaseViewHolder>> = mapOf(
        switchKey to EyeProtectionSwitchAdapter(R.layout.room_item_eye_protection_switch).apply {
            addData(
                listOf(
                    SwitchItem(
                        R.string.eye_protection_title,
                        getSwitchBottomText(),
                        RoomEyeProtectionServer.getEyeInfo().eyeOpen,
                        type = EYEPROTECTTYPE.SWITCH
                    ),
                    SwitchItem(
                        R.string.eye_protection_time_title,
                        getString3(R.string.eye_protection_time_bottom),
                        RoomEyeProtectionServer.getEyeInfo().eyeTimeOpen,
                        type = EYEPROTECTTYPE.TIME_SWITCH
                    )
                )
            )
        },
        timeKey to EyeProtectionTimeAdapter(R.layout.room_item_eye_protection_time).apply {
            if (RoomEyeProtectionServer.getEyeInfo().eyeTimeOpen) {
                addData(clockTimeData)
            }
        }
    )
    /**
     * Argument order fixes the layout: both switch rows come first, then any time rows.
     */
    private val concatAdapter by lazy {
        ConcatAdapter(adapters[switchKey], adapters[timeKey])
    }
    private var recyclerView: RecyclerView

    init {
        setFullScreen()
        // 软键盘弹出时不调整布局
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        setTitle(getString3(R.string.eye_protection_title))
        // Content must be inflated before the RecyclerView can be looked up, and initView needs
        // that RecyclerView.
        inflateContent(R.layout.room_dialog_eye_protection)
        recyclerView = findView(R.id.recycler_eye_protection)
        initView()
    }

    /**
     * Picks the subtitle of the main switch from the server's info: timed and on gives the "until"
     * text with the end time, timed and off gives the "from" text with the start time, otherwise a
     * plain on or off text.
     */
    private fun getSwitchBottomText(): String {
        val eyeProtectionInfo = RoomEyeProtectionServer.getEyeInfo()
        return if (eyeProtectionInfo.eyeTimeOpen) {
            if (eyeProtectionInfo.eyeOpen) {
                getString3(R.string.eye_protection_until).replaceX(
                    eyeProtectionInfo.endTime
                )
            } else {
                getString3(R.string.eye_protection_from).replaceX(
                    eyeProtectionInfo.startTime
                )
            }
        } else {
            if (eyeProtectionInfo.eyeOpen) {
                getString3(R.string.eye_protection_on)
            } else {
                getString3(R.string.eye_protection_off)
            }
        }
    }

    private fun initView() {
        val view = findView<View>(R.id.fl_general_dialog)
        val lp = view.layoutParams as LinearLayout.LayoutParams
        val screenHeight = getScreenHeight()
        val fixHeight = 200.dpToPx()
        // Example: a 2000px screen with 200dp equal to 600px gives a top margin of 700px, which
        // would centre a 200dp-tall block.
        val margin = (screenHeight - fixHeight) / 2
        lp.topMargin = margin
        view.layoutParams = lp
        hideBottomBar()
        recyclerView.adapter = concatAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        recyclerView.addItemDecoration(
            DashedItemDecoration(
                recyclerView.context,
                colorResId = R.color.room_color_BCD0CB,
                dashWidth = 4.dpToPx().toFloat(),
                dashGap = 3.dpToPx().toFloat(),
                lineHeight = 1.dpToPx().toFloat(),
                startMargin = 20.dpToPx(),
                endMargin = 20.dpToPx(),
                drawLastItem = false
            )
        )
        // Runs for the dialog's lifecycle; each non-null value sends the timed flag together with
        // the current start and end times, then shows or hides the time rows to match.
        dialog.lifecycleScope.launch {
            timeSwitchState.collect {
                it?.let {
                    RoomEyeProtectionServer.updateEyeProtection(
                        it,
                        clockTimeData[0].time,
                        clockTimeData[1].time
                    )

                    updateTimeItems(it)
                }
            }
        }
        dialog.lifecycleScope.launch {
            switchState.collect {
                it?.let {
                    // Skips the call when the server already holds this value, as it does whenever
                    // refreshData set the flow.
                    if (RoomEyeProtectionServer.getEyeInfo().eyeOpen != it) {
                        RoomEyeProtectionServer.applyEyeOpen(it)
                    }
                }
            }
        }
        // The payload is only logged; any posted value makes the whole dialog resync from the
        // server.
        EventBus2.observeRoomTyped("147", Boolean::class.java)
            .observe(dialog) {
                LogTools.logDebug(logTag) {
                    "msg=$it"
                }
                refreshData()
            }
    }

    /**
     * True refills the time adapter with the shared clockTimeData items and announces them as
     * inserted (two rows); false empties it, leaving only the switch rows.
     */
    fun updateTimeItems(it: Boolean) {
        if (it) {
            (adapters[timeKey] as EyeProtectionTimeAdapter?)?.run {
                data.clear()
                data.addAll(clockTimeData)
                notifyItemRangeInserted(0, data.size)
            }
        } else {
            (adapters[timeKey] as EyeProtectionTimeAdapter?)?.run {
                data.clear()
                notifyDataSetChanged()
            }
        }
    }

    // 设置同步
    private fun refreshData() {
        val eyeProtectionInfo = RoomEyeProtectionServer.getEyeInfo() //数据来源

        // The flow now equals the server's value, so its collector makes no applyEyeOpen call for
        // this write.
        switchState.value = eyeProtectionInfo.eyeOpen

        //设置开关（当前状态）
        (adapters[switchKey] as EyeProtectionSwitchAdapter).run {
            // Items are changed in place and the full redraw below lets each switch row bind its
            // new state and subtitle.
            this.data.forEach {
                when (it.type) {
                    EYEPROTECTTYPE.SWITCH -> {
                        it.on = eyeProtectionInfo.eyeOpen
                        it.bottomName = getSwitchBottomText()
                    }

                    EYEPROTECTTYPE.TIME_SWITCH -> it.on = eyeProtectionInfo.eyeTimeOpen
                    else -> {}
                }
            }
            this.notifyDataSetChanged()
        }

        //设置时间（开始/结束）
        if (eyeProtectionInfo.eyeTimeOpen) {
            (adapters[timeKey] as EyeProtectionTimeAdapter).run {
                // The times go into clockTimeData, which always holds the start entry at 0 and the
                // end entry at 1; the rows show these same items once updateTimeItems adds them.
                clockTimeData[0].apply {
                    time = eyeProtectionInfo.startTime
                }

                clockTimeData[1].apply {
                    time = eyeProtectionInfo.endTime
                }
                // Covers only the rows now in the adapter; when they are hidden the size is 0 and
                // nothing is redrawn.
                this.notifyItemRangeChanged(0, this.data.size)
            }
        }
    }

    /**
     * bottomName and on are mutable so refreshData can update rows without replacing the list.
     */
    private class SwitchItem(
        val titleRes: Int, var bottomName: String, var on: Boolean, val type: EYEPROTECTTYPE
    )

    private class TimeItem(
        val titleRes: Int, var time: String
    )

    private inner class EyeProtectionSwitchAdapter(layoutResId: Int) :
        BaseQuickAdapter<SwitchItem, BaseViewHolder>(layoutResId) {

        /**
         * Binds title, subtitle and check icon; the click handler is set again on every bind, with
         * the item that row now holds.
         */
        override fun convert(holder: BaseViewHolder?, item: SwitchItem?) {
            if (holder == null || item == null) {
                return
            }
            holder.setText(R.id.tv_top_name, item.titleRes)
            holder.setText(R.id.tv_bottom_name, item.bottomName)
            (holder.getView(R.id.swRight) as CheckedTextView).setCheckedIcon(item.on)
            holder.itemView.clickWithTrigger {
                when (item.type) {
                    EYEPROTECTTYPE.SWITCH -> {
                        // The action shows the direction of the change from the row's current
                        // state: "0" when turning off, "1" when turning on.
                        val action = if (item.on) "0" else "1"
                        val param = newExtParamMap(20392)
                        with(RoomIdMapExt) { param.putRoomId() }
                        EventReporter.reportEvent(
                            20392,
                            action,
                            param
                        )
                        LogTools.logInfo("ROOM_TRACKING") {
                            "reportClick id=20392, action=$action, param=$param"
                        }
                        // The row itself is not flipped here; its icon changes only when
                        // refreshData redraws it from the server.
                        switchState.value = !item.on
                    }

                    EYEPROTECTTYPE.TIME_SWITCH -> {
                        val action = if (item.on) "0" else "1"
                        val param = newExtParamMap(20393)
                        with(RoomIdMapExt) { param.putRoomId() }
                        EventReporter.reportEvent(
                            20393,
                            action,
                            param
                        )
                        LogTools.logInfo("ROOM_TRACKING") {
                            "reportClick id=20393, action=$action, param=$param"
                        }
                        // The collector in initView sends this to the server and adds or removes
                        // the time rows.
                        timeSwitchState.value = !item.on
                    }

                    else -> {}
                }
            }
        }
    }

    private inner class EyeProtectionTimeAdapter(layoutResId: Int) :
        BaseQuickAdapter<TimeItem, BaseViewHolder>(layoutResId) {

        override fun convert(holder: BaseViewHolder?, item: TimeItem?) {
            if (holder == null || item == null) {
                return
            }
            holder.setText(R.id.tv_leftName, item.titleRes)
            holder.setText(R.id.tv_time, item.time)
            // The time must be "hour:minute" with numeric parts, e.g. "22:30" opens the picker at
            // 22 and 30; other text makes toInt throw.
            holder.itemView.clickWithTrigger {
                EyeProtectionTimePickerDialog(
                    getAppContext(),
                    item.time.split(":")[0].toInt(),
                    item.time.split(":")[1].toInt(),
                    fragment,
                    {
                        // A null result is ignored. If the other row already holds the picked
                        // time, a toast is shown and nothing changes, e.g. start 22:00 and end
                        // 07:00, then 07:00 chosen for start.
                        it?.let { newTime ->
                            data.forEach {
                                if (item != it) {
                                    if (it?.time == newTime) {
                                        ToastUtil.showShort(getString3(R.string.eye_protection_time_conflict))
                                        return@let
                                    }
                                }
                            }
                            // The item is the same object as in clockTimeData, so the server
                            // update below carries the new time.
                            item.time = newTime
                            notifyItemChanged(data.indexOf(item))
                            // Passes true for timed mode, since time rows are only present while
                            // it is on.
                            RoomEyeProtectionServer.updateEyeProtection(
                                true,
                                clockTimeData[0].time,
                                clockTimeData[1].time
                            )
                        }
                    }
                ).show()
            }
        }
    }

    /**
     * Tells the two switch rows apart in click handling and in refreshData.
     */
    private enum class EYEPROTECTTYPE {
        SWITCH, TIME_SWITCH
    }
}
