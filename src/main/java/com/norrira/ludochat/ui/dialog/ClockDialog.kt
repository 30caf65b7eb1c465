/*
 * Shows a grid of clock options at the bottom of the screen, where shopSubClass 1 items are
 * stopwatches and shopSubClass 2 items are countdowns. A tap either sends a control command
 * through MineLorManager and dismisses, shows a toast when another clock is running, or opens
 * CountdownTimeDialog to start a countdown. updateOptions must be called to fill the title, column
 * count and items; init inflates the layout first, so its views exist before that call. The
 * adapter picks each icon from the same running, other-running and canStop state that the click
 * handler checks.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.ext_fun.getString3
import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.model.props.GarraRexModel
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import tracking.EventReporter
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.view.adapter.SubFunCenterAdapter
import com.norrira.ludochat.view.recyclerview.FixGridLayoutManager

import com.norrira.ludochat.utils.RoomIdMapExt
import tracking.ToastUtil

import com.chad.library.adapter.base.BaseViewHolder

import com.norrira.ludochat.R

import kotlin.math.max
import kotlin.math.min

class ClockDialog(
    context: Context,
    liveRoomFragment: LiveRoomFragment
) : BaseDialog(context, liveRoomFragment, 0) {

    /**
     * Only built the first time a countdown is started.
     */
    private val countdownTimeDialog by lazy {
        CountdownTimeDialog(context, liveRoomFragment)
    }

    private val titleView: TextView
    private val timingList: RecyclerView
    /**
     * Forced into existence in init by bindToRecyclerView.
     */
    private val adapter by lazy {
        ClockOptionAdapter(context).apply {
            setOnItemClickListener { _, _, position ->
                data.getOrNull(position)?.let {
                    // Items with any shopSubClass other than 1 or 2 do nothing when tapped.
                    when (it.shopSubClass) {
                        1 -> {
                            if (it.isRunning()) {
                                // canStop() is nullable, so null and false both leave the running
                                // clock alone and keep the dialog open.
                                if (it.canStop() == true) {
                                    // The running branch sends 3 and the idle branch below sends
                                    // 0.
                                    MineLorManager.getInstance().sendStopwatchCtl(3)
                                    dismissDialog()
                                }
                            } else if (it.isOtherRunning()) {
                                ToastUtil.showShort(R.string.room_timer_only_start_one.getString3())
                            } else {
                                // click tracking
                                val params = newExtParamMap(20071)
                                // A room id that is not yet loaded is reported as 0.
                                with(RoomIdMapExt) { params.putRoomId(RoomLiveDataSource.roomId.value ?: 0L) }
                                EventReporter.trackRoomEventType1(20071, null, params)
                                LogTools.logDebug("ROOM_TRACKING", true) { "reportClick eventCode=20071 params=$params" }
                                MineLorManager.getInstance().sendStopwatchCtl(0)
                                dismissDialog()
                            }
                        }
                        2 -> {
                            if (it.isRunning()) {
                                if (it.canStop() == true) {
                                    MineLorManager.getInstance().sendTimerCtl(3, 0)
                                    dismissDialog()
                                }
                            } else if (it.isOtherRunning()) {
                                ToastUtil.showShort(R.string.room_timer_only_start_one.getString3())
                            } else {
                                // The grid closes before the duration picker opens, so only one of
                                // the two dialogs shows at a time.
                                dismissDialog()
                                countdownTimeDialog.show()
                            }
                        }
                    }
                }
            }
        }
    }

    init {
        setGravity(Gravity.BOTTOM)
        setWindowAnimations(R.anim.room_anim_user_info)
        setContentLayout(R.layout.room_dialog_timing)
        // Both lookups depend on setContentLayout having inflated the layout just above.
        titleView = findView(R.id.tv_title)
        timingList = findView(R.id.rv_timing)
        timingList.layoutManager = FixGridLayoutManager(context, 3)
        adapter.bindToRecyclerView(timingList)
    }

    fun updateOptions(options: List<GarraRexModel>, name: String) {
        titleView.text = name
        // Clamps the column count to 1..3: 0 options gives 1 column, 2 gives 2, and 5 gives 3.
        val spanCount = max(min(options.size, 3), 1)
        (timingList.layoutManager as? FixGridLayoutManager)?.spanCount = spanCount
        adapter.setNewData(ClockOption.fromList(options))
        adapter.showEmptyIfNeeded()
    }

    class ClockOptionAdapter(context: Context) : SubFunCenterAdapter<ClockOption>(context) {

        private val stopwatchIcons = listOf(
            R.drawable.room_stopwatch,
            R.drawable.room_stopwatch_focused,
            R.drawable.room_stopwatch_unfocused
        )

        private val countdownIcons = listOf(
            R.drawable.room_countdown,
            R.drawable.room_countdown_focused,
            R.drawable.room_countdown_unfocused
        )

        override fun convert(helper: BaseViewHolder, item: ClockOption) {
            super.convert(helper, item)
            showPrice(false, helper = helper, item = item)
            bindIcon(helper, item)
        }

        private fun bindIcon(helper: BaseViewHolder, item: ClockOption) {
            // Any class other than 1 falls back to the countdown icons.
            val icons = if (item.shopSubClass == 1) stopwatchIcons else countdownIcons
            val res = when {
                // Index 0 is idle, 1 is running and stoppable, and 2 is running but not stoppable,
                // or blocked by another clock. A null canStop gets index 1 here, although the
                // click handler only acts when it is true.
                item.isRunning() -> if (item.canStop() == false) icons[2] else icons[1]
                item.isOtherRunning() -> icons[2]
                else -> icons[0]
            }
            helper.getView<ImageView>(R.id.img).setImageResource(res)
        }
    }

    companion object {
        const val MAX_VISIBLE_ITEMS = 8
    }
}
