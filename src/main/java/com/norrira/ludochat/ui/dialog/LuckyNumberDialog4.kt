/*
 * A bottom dialog that lists lucky-number props in a grid of up to three columns. updateProps
 * supplies the list and the current selection, and LuckyNumberAdapter draws each entry. Tapping an
 * item's image does four things in order: it reports a tracking event, checks the diamond balance
 * for paid items, sends the chosen shopSubClass through MineLorManager, and closes the dialog.
 * show clears the click throttle first, so a tap made before opening does not block the first tap
 * here.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.utils.newExtParamMap
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.AssetsType
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.dismissChatDialogSafely
import com.norrira.ludochat.ext_fun.fragmentSafeContext
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.model.props.LuckyNumType
import com.norrira.ludochat.model.props.GarraRexModel
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.utils.ClickThrottle
import com.norrira.ludochat.utils.EntranceBehavior
import com.norrira.ludochat.utils.RechargeEntranceHelper
import com.norrira.ludochat.view.recyclerview.FixGridLayoutManager
import kotlin.math.max
import kotlin.math.min
import tracking.EventReporter
import com.norrira.ludochat.utils.TrackEvent

class LuckyNumberDialog4(
    context: Context,
    private val liveFragment: LiveRoomFragment
) : PageDialog(context, liveFragment, 0) {

    /**
     * The model given to updateProps. After a send it is marked used along with every list entry,
     * because it may be a different object from those entries.
     */
    private var selectedItem: GarraRexModel? = null
    private lateinit var recyclerView: RecyclerView
    /**
     * Keys are shopSubClass values. The adapter reads this map to pick each cell's icon, and a
     * value missing from it gets no icon set.
     */
    val shopSubClassIcons = mapOf(
        LuckyNumType.NINE.shopSubClass to R.drawable.room_lucky_number_icon_1,
        LuckyNumType.NINETY_NINE.shopSubClass to R.drawable.room_lucky_number_icon_2,
        LuckyNumType.NINE_HUNDRED_NINETY_NINE.shopSubClass to R.drawable.room_lucky_number_icon_3,
    )

    /**
     * Built on first access, which happens in init through bindToRecyclerView. By then
     * shopSubClassIcons is already initialized for the adapter to read.
     */
    val adapter by lazy { createAdapter(context, this) }

    init {
        setGravity(Gravity.BOTTOM)
        setWindowAnimations(R.style.room_anim_user_info)
        setContentLayout(R.layout.room_dialog_lucky_number)

        val ivRule = findView<View>(R.id.ivRule)
        ivRule.hideView()

        recyclerView = findView(R.id.rv_fun_center)
        // Starts at three columns; updateProps narrows this to the list size.
        recyclerView.layoutManager = FixGridLayoutManager(context, 3)
        adapter.bindToRecyclerView(recyclerView)
    }

    override fun show() {
        // 重置点击时间，允许直接触发点击事件
        ClickThrottle.lastClickTime = 0L
        super.show()
    }

    fun updateProps(props: List<GarraRexModel>, item: GarraRexModel) {
        selectedItem = item
        // Clamps the span count to 1..3. For example, 2 props give 2 columns, 5 give 3, and an
        // empty list gives 1, so GridLayoutManager never receives 0, which it rejects.
        val spanCount = max(min(props.size, 3), 1)
        (recyclerView.layoutManager as? GridLayoutManager)?.spanCount = spanCount
        adapter.setNewData(props)
        adapter.showEmptyIfNeeded()

    }
    private fun createAdapter(
        context: Context,
        dialog: LuckyNumberDialog4,
    ): LuckyNumberAdapter {
        val adapter = LuckyNumberAdapter(
            context = context,
            dialog = dialog,
            layoutResId = R.layout.room_item_lucky_number
        )
        // Fires only for child views the adapter registered, which is the image.
        adapter.setOnItemChildClickListener { _, _, position ->
            val item = adapter.data.getOrNull(position) ?: return@setOnItemChildClickListener
            val type = LuckyNumType.fromValue(item.shopSubClass) ?: return@setOnItemChildClickListener
            // Each lucky-number type maps to its own event id: 20055, 20056 or 20057.
            val eventId = when (type) {
                LuckyNumType.NINE                 -> 20055
                LuckyNumType.NINETY_NINE          -> 20056
                LuckyNumType.NINE_HUNDRED_NINETY_NINE -> 20057
            }
            // Picks the tracking call by id range. Every branch adds roomId to the parameters and
            // logs the same event under ROOM_TRACKING.
            when (eventId) {
                100051, 100058 -> {
                    val params = newExtParamMap(eventId)
                    params["roomId"] = liveFragment.roomLoginModel.id
                    EventReporter.trackRoomEventType2(eventId, null, params)
                    LogTools.logDebug("ROOM_TRACKING", TrackEvent(eventId, null, params))
                }
                in 100001..100020 -> {
                    val params = newExtParamMap(eventId)
                    params["roomId"] = liveFragment.roomLoginModel.id
                    EventReporter.trackRoomEventType2(eventId, null, params)
                    LogTools.logDebug("ROOM_TRACKING", TrackEvent(eventId, null, params))
                }
                200001, 200002, 200003 -> {
                    val params = newExtParamMap(eventId)
                    params["roomId"] = liveFragment.roomLoginModel.id
                    EventReporter.trackRoomEventType3(eventId, null, params)
                    LogTools.logDebug("ROOM_TRACKING", TrackEvent(eventId, null, params))
                }

                else -> {
                    val params = newExtParamMap(eventId)
                    params["roomId"] = liveFragment.roomLoginModel.id
                    EventReporter.trackRoomEventType1(eventId, null, params)
                    LogTools.logDebug("ROOM_TRACKING", TrackEvent(eventId, null, params))
                }
            }

            // The balance check applies only to items with isUsed true, and a null balance counts
            // as 0. For example, a balance of 50 with price 99 opens the recharge prompt and
            // closes the dialog without sending.
            if ((AccountManager.getSelfDiamondLive().value ?: 0L) < item.price && item.isUsed) {
                RechargeEntranceHelper.showRechargeInteraction(
                    liveFragment.fragmentSafeContext(),
                    EntranceBehavior.NOT_ENOUGH_TIP_DIALOG,
                    AssetsType.Diamond,
                    liveFragment,
                )
                dismissChatDialogSafely()
                return@setOnItemChildClickListener
            }

            // Because show set lastClickTime to 0, this gate is not held shut by a click made
            // before the dialog opened.
            if (ClickThrottle.tryRoomMessageClick()) {
                // Marks every entry and the selection as used. The next time the adapter binds
                // these same objects, it shows prices instead of the free label.
                adapter.data.forEach {
                    it.isUsed = true
                }
                selectedItem?.isUsed = true
                // The send happens before dismiss, and only when the throttle lets the click
                // through.
                MineLorManager.getInstance().sendLuckyNumber(item.shopSubClass)
                dismiss()
            }
        }
        return adapter
    }
}
