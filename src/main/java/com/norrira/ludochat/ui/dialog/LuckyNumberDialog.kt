/*
 * Shows a bottom-sheet grid of lucky-number props and lets the user use one. updateProps supplies
 * the list and the selected item, sizes the grid to one to three columns and refreshes the
 * adapter. A cell click returns to the dialog, which reports a tracking event and checks a paid
 * item's price against the diamond balance. If the balance is short it shows a recharge prompt;
 * otherwise the click passes a throttle, every item is marked used, and the socket is asked to use
 * the lucky number before the dialog closes.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.ext_fun.getString3
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.AssetsType
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.fragmentSafeContext
import com.norrira.ludochat.ext_fun.getDrawable as getResDrawable
import com.norrira.ludochat.ext_fun.hide
import com.norrira.ludochat.ext_fun.setColorSpanOf
import com.norrira.ludochat.ext_fun.show
import com.norrira.ludochat.model.props.LuckyNumType
import com.norrira.ludochat.model.props.GarraRexModel
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.utils.ClickThrottle
import com.norrira.ludochat.utils.EntranceBehavior
import com.norrira.ludochat.utils.RechargeEntranceHelper
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.FixGridLayoutManager
import tracking.EventReporter

class LuckyNumberDialog(context: Context, val liveFragment: LiveRoomFragment) :
    PageDialog(context, liveFragment, 0) {

    /**
     * Item handed in by updateProps; a use request sets its isUsed along with every listed item's.
     */
    var selectedItem: GarraRexModel? = null

    /**
     * Keyed by shopSubClass; a subclass not listed here leaves the cell image untouched in
     * convert.
     */
    private val luckyIconMap = mapOf(
        LuckyNumType.NINE.shopSubClass to R.drawable.room_lucky_number_icon_1,
        LuckyNumType.NINETY_NINE.shopSubClass to R.drawable.room_lucky_number_icon_2,
        LuckyNumType.NINE_HUNDRED_NINETY_NINE.shopSubClass to R.drawable.room_lucky_number_icon_3
    )

    val adapter by lazy {
        LuckyNumberAdapter(
            context,
            this,
            R.layout.room_item_lucky_number
        ).apply {
            // Inside apply, this is the adapter itself, so the handler reads rows from the same
            // data the grid shows.
            setOnItemChildClickListener { baseAdapter, view, position ->
                onItemChildClick(
                    this,
                    baseAdapter,
                    view,
                    position
                )
            }
        }
    }

    val recyclerView: RecyclerView

    /**
     * The content must be inflated before any findViewById, and the layout manager set before the
     * adapter is bound.
     */
    init {
        setGravity(Gravity.BOTTOM)
        setWindowAnimations(R.style.room_anim_user_info)
        setContentLayout(R.layout.room_dialog_lucky_number)
        findView<View>(R.id.ivRule).hide()
        recyclerView = findView(R.id.rv_fun_center) as RecyclerView
        recyclerView.layoutManager = FixGridLayoutManager(context, 3)
        adapter.bindToRecyclerView(recyclerView)
    }

    override fun show() {
        // Clears the last click time on the same throttle that gates use requests in
        // onItemChildClick, each time the dialog opens.
        ClickThrottle.lastClickTime = 0L
        super.show()
    }

    /**
     * The column count is the list size clamped to 1..3: an empty list gives 1, two items give 2,
     * and five give 3. The safe cast leaves the span unchanged if the manager is not a
     * GridLayoutManager.
     */
    fun updateProps(list: List<GarraRexModel>, item: GarraRexModel) {
        this.selectedItem = item
        val span = maxOf(minOf(list.size, 3), 1) //设定一行的个数
        (recyclerView.layoutManager as? GridLayoutManager)?.spanCount = span
        adapter.setNewData(list)
        adapter.showEmptyIfNeeded()
    }

    private fun onItemChildClick(
        adapter: LuckyNumberAdapter,
        baseAdapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        // An out-of-range position or a subclass that LuckyNumType does not know ends the click
        // with nothing reported or sent.
        val item = adapter.data.getOrNull(position) ?: return
        val type = LuckyNumType.fromValue(item.shopSubClass) ?: return
        // Tracking event id for each lucky number type
        val trackingId = when (type) {
            LuckyNumType.NINE -> 20055
            LuckyNumType.NINETY_NINE -> 20056
            LuckyNumType.NINE_HUNDRED_NINETY_NINE -> 20057
        }
        // The reporting channel depends on the id range
        when (trackingId) {
            100051, 100058, in 100001..100020 -> {
                val params = newExtParamMap(trackingId)
                params["roomId"] = liveFragment.roomModel.id
                EventReporter.trackRoomEventType2(trackingId, null, params)
                LogTools.logDebug("ROOM_TRACKING") { "tracking id:$trackingId params:$params" }
            }
            in 200001..200003 -> {
                val params = newExtParamMap(trackingId)
                params["roomId"] = liveFragment.roomModel.id
                EventReporter.trackRoomEventType3(trackingId, null, params)
                LogTools.logDebug("ROOM_TRACKING") { "tracking id:$trackingId params:$params" }
            }
            else -> {
                val params = newExtParamMap(trackingId)
                params["roomId"] = liveFragment.roomModel.id
                EventReporter.reportEvent(trackingId, null, params)
                LogTools.logDebug("ROOM_TRACKING") { "tracking id:$trackingId params:$params" }
            }
        }
        // A missing balance counts as 0. Only used items are charged: with balance 50 and price
        // 100, a used item opens the recharge prompt and closes the dialog, while an unused one
        // goes on as free.
        val balance = AccountManager.getSelfDiamondLive().value ?: 0L
        val isUsed = item.isUsed
        if (balance < item.price && isUsed) {
            RechargeEntranceHelper.showRechargeInteraction(
                liveFragment.fragmentSafeContext(),
                EntranceBehavior.NOT_ENOUGH_TIP_DIALOG,
                AssetsType.Diamond,
                liveFragment
            )

            dismiss()
            return
        }

        // This runs after the balance check, so the recharge path is never throttled; a rejected
        // click changes nothing.
        if (!ClickThrottle.tryClick())
            return

        // Once any item is used, all items are priced, so the next bind shows prices instead of
        // the free label.
        adapter.data.forEach { it.isUsed = true }
        selectedItem?.isUsed = true
        MineLorManager.getInstance()
            .sendLuckyNumber(item.shopSubClass)
        dismiss()
    }

    class LuckyNumberAdapter(
        context: Context,
        val dialog: LuckyNumberDialog,
        layoutId: Int
    ) : BaseAdapter<GarraRexModel>(context, layoutId) {
        override fun convert(helper: BaseViewHolder, item: GarraRexModel) {
            val imgRes = dialog.luckyIconMap[item.shopSubClass]
            imgRes?.also {
                helper.setImageResource(R.id.img, it)
            }
            helper.addOnClickListener(R.id.img)
            val tvPrice = helper.getView<TextView>(R.id.tv_price)
            val ivPrice = helper.getView<View>(R.id.ivPrice)
            tvPrice.setTextColor(Color.WHITE)
            val freeBackground = if (item.isUsed) null
            else getResDrawable(R.drawable.room_funcenter_free_bg)
            // Styling is reset on every bind because recycled holders keep the look of the row
            // they showed before.
            tvPrice.background = null
            // Used items show the price icon and number; unused ones hide the icon and show an
            // orange highlighted label on the free background.
            if (item.isUsed) {
                ivPrice.show()
                helper.setText(R.id.tv_price, "${item.price}")
            } else {
                ivPrice.hide()
                tvPrice.background = freeBackground
                tvPrice.setTextColor(Color.parseColor("#ED9536"))
                tvPrice.setColorSpanOf(
                    getString3(R.string.C_1340_118),
                    getString3(R.string.C_1340_123),
                    Color.parseColor("#FF8400")
                )
            }
        }
    }
}
