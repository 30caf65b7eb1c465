/*
 * Shows a bottom-anchored grid of room timing items and turns taps into timer control commands.
 * updateItems sets the title and grid width, then converts GarraRexModel entries into
 * TimingFunCenterModel rows for the adapter. The adapter picks one of three icons from the same
 * open, otherOpen and operator flags that onTimingItemClick tests. Taps either send a control code
 * through MineLorManager, show a toast, or hand off to the lazily built CountdownTimeDialog.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.utils.newExtParamMap
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.model.props.GarraRexModel
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.utils.ReportClickEvent
import com.norrira.ludochat.utils.RoomIdMapExt.putRoomId
import com.norrira.ludochat.view.adapter.SubFunCenterAdapter
import com.norrira.ludochat.view.recyclerview.FixGridLayoutManager

import kotlin.math.min

import tracking.EventReporter
import tracking.ToastUtil

/**
 * 房间"计时器"面板：展示计时器 / 倒计时列表。
 *
 * Item 行为：
 *  - 计时器 (shopSubClass == 1)：已开启且操作者标记为 true -> 发送计时器控制 (3) 并关闭；
 *    未开启 -> 若其他计时已开启则提示只能开启一个，否则上报点击、发送计时器控制 (0) 并关闭。
 *  - 倒计时 (shopSubClass == 2)：已开启且操作者标记为 true -> 发送倒计时控制 (3, 0) 并关闭；
 *    未开启 -> 若其他计时已开启则提示只能开启一个，否则关闭并弹出 [CountdownTimeDialog] 子面板。
 */
class TimingDialog(context: Context, liveRoomFragment: LiveRoomFragment) :
    PageDialog(context, liveRoomFragment, 0) {

    /**
     * Built on the first countdown tap and reused for every later one.
     */
    private val timerPanel by lazy { CountdownTimeDialog(context, liveRoomFragment) }

    private val titleView: TextView
    private val timingList: RecyclerView

    /**
     * The click listener passes the adapter itself, so positions are resolved against its current
     * data.
     */
    private val timingAdapter by lazy { TimingAdapter(context).apply { setOnItemClickListener { _, _, position -> onTimingItemClick(this, position) } } }

    init {
        setGravity(Gravity.BOTTOM)
        setWindowAnimations(R.style.room_anim_user_info)
        // The content layout must be set before findView, or the two view fields cannot be
        // assigned.
        setContentLayout(R.layout.room_dialog_timing)
        titleView = findView(R.id.tv_title)
        timingList = findView(R.id.rv_timing)
        // 最多 3 列
        timingList.layoutManager = FixGridLayoutManager(context, 3)
        timingAdapter.bindToRecyclerView(timingList)
    }

    /**
     * 设置标题与列表数据，列数取 1..3。
     */
    fun updateItems(list: List<GarraRexModel>, name: String) {
        titleView.text = name
        // Example: 0 items gives 1 column, 2 items give 2, and 5 items give 3.
        val span = min(list.size, 3).coerceAtLeast(1)
        (timingList.layoutManager as? FixGridLayoutManager)?.setSpanCount(span)
        // Running inside with(TimingFunCenterModel) brings the fromGarraRexModels extension into
        // scope.
        timingAdapter.setNewData(with(TimingFunCenterModel) { list.fromGarraRexModels() })
        timingAdapter.showEmptyIfNeeded()
    }

    /**
     * [SubFunCenterAdapter] 子类：
     * icon 三态 (默认 / 已开启 focused / 不可操作 unfocused)。
     * 不展示 price。
     */
    private class TimingAdapter(context: Context) : SubFunCenterAdapter<TimingFunCenterModel>(context) {
        /**
         * Each icon list is indexed as 0 for default, 1 for focused and 2 for unfocused, and
         * bindIcon relies on that order.
         */
        private val stopwatchIcons = listOf(R.drawable.room_stopwatch, R.drawable.room_stopwatch_focused,
            R.drawable.room_stopwatch_unfocused)
        private val countdownIcons = listOf(R.drawable.room_countdown, R.drawable.room_countdown_focused,
            R.drawable.room_countdown_unfocused)

        override fun convert(helper: BaseViewHolder, item: TimingFunCenterModel) {
            super.convert(helper, item)
            showPrice(false, helper, item)
            bindIcon(helper, item)
        }

        private fun bindIcon(helper: BaseViewHolder, item: TimingFunCenterModel) {
            // Any shopSubClass other than 1 uses countdown icons, even though clicks ignore values
            // other than 1 and 2.
            val iconDrawables = if (item.shopSubClass == 1) stopwatchIcons else countdownIcons
            val drawable = when {
                // An open item shows unfocused only when isOperatorOrNull is false. A null value
                // shows focused, yet the click handler acts only when it is true.
                item.open -> if (item.isOperatorOrNull == false) iconDrawables[2] else iconDrawables[1]
                // otherOpen is checked only for items that are not open themselves.
                item.otherOpen -> iconDrawables[2]
                else -> iconDrawables[0]
            }
            helper.getView<ImageView>(R.id.img).setImageResource(drawable)
        }
    }

    private fun onTimingItemClick(adapter: TimingAdapter,position: Int) {
        // A tap at a position outside the current data is ignored.
        val item = adapter.data.getOrNull(position) ?: return
        when {
            item.shopSubClass == 1 -> {
                if (item.open) {
                    // When the flag is false or null, the tap on an open stopwatch does nothing
                    // and the dialog stays.
                    if(item.isOperatorOrNull == true){
                        MineLorManager.getInstance().sendStopwatchCtl(3)
                        dismiss()
                    }
                    // 否则 -> 不处理
                } else {
                    if (item.otherOpen) {
                        // 其他计时已开启 -> 提示只能开启一个
                        ToastUtil.showShort(getString3(R.string.room_timer_only_start_one))
                        // Returning here skips both the report and the start command.
                        return
                    }
                    // 未开启 -> 上报点击后开启
                    val reportMap = newExtParamMap(20071)
                    // The event id 20071 is used for the map, the report and the log. A missing
                    // room id is reported as 0.
                    reportMap.putRoomId(RoomStateStore.roomIdLive.value ?: 0L)
                    EventReporter.trackRoomEventType1(20071, null, reportMap)
                    LogTools.logError("ROOM_TRACKING", ReportClickEvent(20071, null, reportMap))
                    MineLorManager.getInstance().sendStopwatchCtl(0)
                    dismiss()
                }
            }

            // A shopSubClass that is neither 1 nor 2 matches no branch, so the tap does nothing.
            item.shopSubClass == 2 -> {
                if (item.open) {
                    if(item.isOperatorOrNull == true){
                        MineLorManager.getInstance().sendTimerCtl(3, 0)
                        dismiss()
                    }
                    // 否则 -> 不处理
                } else {
                    if (item.otherOpen) {
                        // 其他计时已开启 -> 提示只能开启一个
                        ToastUtil.showShort(getString3(R.string.room_timer_only_start_one))
                        return
                    }
                    // 未开启 -> 倒计时子面板
                    dismiss()
                    timerPanel.show()
                }
            }
        }
    }

    companion object

}
