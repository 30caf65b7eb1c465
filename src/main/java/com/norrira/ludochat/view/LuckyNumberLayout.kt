/*
 * Shows the lucky-number purchase options as a three-column grid in a live room, with each cell's
 * icon chosen by the item's shopSubClass and its price printed below it. Tapping a cell's image
 * reports a room tracking event for that tier and then compares the user's diamond balance with
 * the price. If the balance is short, the recharge prompt opens. Otherwise a throttled socket
 * request sends the lucky number. Either way, the callback from setParentDismiss runs so the host
 * can close. The adapter is lazy, so setData must be called before anything is bound.
 */
package com.norrira.ludochat.view

import tracking.EventReporter
import androidx.recyclerview.widget.RecyclerView
import com.norrira.ludochat.utils.newExtParamMap
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.AssetsType
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.fragmentSafeContext
import com.norrira.ludochat.model.props.LuckyNumType
import com.norrira.ludochat.model.props.GarraRexModel
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.utils.ClickThrottle
import com.norrira.ludochat.utils.EntranceBehavior
import com.norrira.ludochat.utils.RechargeEntranceHelper
import com.norrira.ludochat.utils.TrackEvent
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.FixGridLayoutManager

class LuckyNumberLayout(liveFragment: LiveRoomFragment) : RecyclerView(liveFragment.requireContext()) {

    /**
     * Set by setParentDismiss; while it is null, taps never close the host.
     */
    private var requestParentDismiss: (() -> Unit)? = null
    init {
        layoutManager = FixGridLayoutManager(context, 3)
    }

    /**
     * Keyed by shopSubClass; an item with any other sub-class keeps whatever image the item layout
     * already has.
     */
    private val mapDrawable = mapOf(
        LuckyNumType.NINE.shopSubClass to R.drawable.room_lucky_number_icon_1,
        LuckyNumType.NINETY_NINE.shopSubClass to R.drawable.room_lucky_number_icon_2,
        LuckyNumType.NINE_HUNDRED_NINETY_NINE.shopSubClass to R.drawable.room_lucky_number_icon_3,
    )

    /**
     * Created on the first access, which is the first setData call; binding to this RecyclerView
     * happens inside that creation, so the grid shows nothing before then.
     */
    private val adapter by lazy {
       object : BaseAdapter<GarraRexModel>(context, R.layout.room_item_lucky_number) {
            override fun convert(helper: BaseViewHolder, item: GarraRexModel) {
                mapDrawable[item.shopSubClass]?.let { helper.setImageResource(R.id.img, it) }
                helper.addOnClickListener(R.id.img)
                helper.setText(R.id.tv_price, item.price.toString())
            }
        }.apply {
            // i is the adapter position; getOrNull ignores a position past the end of the current
            // data.
            setOnItemChildClickListener { _, _, i ->

                data.getOrNull(i)?.run {
                    // An unrecognised shopSubClass gives null, so the whole tap is ignored,
                    // including tracking, the balance check and dismissal.
                    val luckType = LuckyNumType.fromValue(shopSubClass)
                    luckType?.let {
                        when (it) {
                            LuckyNumType.NINE -> {
                                newExtParamMap(20055).let {
                                    it["roomId"] = liveFragment.roomLoginModel.id
                                    EventReporter.trackRoomEventType1(20055, null, it)
                                }
                            }

                            LuckyNumType.NINETY_NINE -> {
                                newExtParamMap(20056).let {
                                    it["roomId"] = liveFragment.roomLoginModel.id
                                    EventReporter.trackRoomEventType1(20056, null, it)
                                }
                            }

                            LuckyNumType.NINE_HUNDRED_NINETY_NINE -> {
                                newExtParamMap(20057)
                                    .let {
                                        it["roomId"] = liveFragment.roomLoginModel.id
                                        EventReporter.trackRoomEventType1(20057, null, it)
                                    }
                            }
                        }
                        // A missing balance counts as 0, so, for example, a price of 9 with no
                        // known balance opens the recharge prompt instead of sending.
                        if ((AccountManager.getSelfDiamondLive().value ?: 0L) < price) {
                            RechargeEntranceHelper.showRechargeInteraction(liveFragment.fragmentSafeContext(), EntranceBehavior.NOT_ENOUGH_TIP_DIALOG, AssetsType.Diamond, liveFragment)
                             requestParentDismiss?.invoke()
                        } else {
                            // When the throttle rejects the click, nothing is sent and the host
                            // stays open.
                            if (ClickThrottle.tryRoomMessageClick()) {
                                MineLorManager.getInstance().sendLuckyNumber(shopSubClass)
                                requestParentDismiss?.invoke()
                            }
                        }
                    }
                }
            }
            bindToRecyclerView(this@LuckyNumberLayout)
        }
    }

    /**
     * Replaces all items, then calls showEmptyIfNeeded; the first call also builds the adapter and
     * binds it to this view.
     */
    fun setData(data: List<GarraRexModel>) {
        adapter.setNewData(data)
        adapter.showEmptyIfNeeded()
    }
    fun setParentDismiss(parentDismiss: ()-> Unit){
        requestParentDismiss = parentDismiss
    }
}
