/*
 * A bottom-aligned dialog shows ball props in a grid and starts a bowling or football game when
 * one is tapped. showProps loads the items and remembers the prop that opened the dialog.
 * PropsAdapter draws each item as free or priced from its isUsed flag, using the dialog's iconMap.
 * A tap goes to onItemClick, which reports the click and checks the diamond balance for priced
 * items. It then marks the item used, updates the selected prop and sends the game through
 * MineLorManager.
 */
package com.norrira.ludochat.ui.dialog

import tracking.EventReporter
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.AssetsType
import com.norrira.ludochat.databinding.RoomDialogLuckyNumberBinding
import com.norrira.ludochat.ext_fun.dismissBaseDialog
import com.norrira.ludochat.ext_fun.getColorById
import com.norrira.ludochat.ext_fun.getDrawable as getDrawableById
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.ext_fun.setColorSpanOf
import com.norrira.ludochat.ext_fun.setGone
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.model.props.BallPropsType
import com.norrira.ludochat.model.props.GarraRexModel
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.ui.vb.dialog.BaseBindingDialog
import com.norrira.ludochat.utils.ClickThrottle
import com.norrira.ludochat.utils.EntranceBehavior
import com.norrira.ludochat.utils.RoomRechargeEntranceHelper
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.FixGridLayoutManager

import kotlin.math.max
import kotlin.math.min

import com.chad.library.adapter.base.BaseViewHolder

import com.norrira.ludochat.R

class BallDialog(context: Context, val liveFragment: LiveRoomFragment) : BaseBindingDialog<RoomDialogLuckyNumberBinding>(context, liveFragment) {
    /**
     * Only taps on the item image reach onItemClick, because convert registers a child click for
     * R.id.img alone.
     */
    private val adapter: PropsAdapter by lazy {
        PropsAdapter(context, this@BallDialog, R.layout.room_item_lucky_number).apply {
            setOnItemChildClickListener { _, view, position ->
                onItemClick(this, this@BallDialog, view, position)
            }
        }
    }
    /**
     * This flag becomes true only once every listed item has been used.
     */
    private var selectedProp : GarraRexModel? = null
    /**
     * Keyed by shopSubClass; an item whose subclass is missing here keeps whatever image its
     * recycled view had.
     */
    private val iconMap = mapOf(
        BallPropsType.BOWLING.value to R.drawable.room_bowling_icon,
        BallPropsType.FOOTBALL.value to R.drawable.room_football_icon
    )

    private fun onItemClick(adapter: PropsAdapter, dialog: BallDialog, view: View, position: Int) {
        val item = adapter.data.getOrNull(position)
        if (item == null) return

        // Items whose shopSubClass has no BallPropsType are ignored without reporting or playing.
        val ballPropsType = BallPropsType.fromValue(item.shopSubClass)?: return

        when(ballPropsType) {
            BallPropsType.BOWLING -> {
                // Each ball type reports its own event id before any balance or throttle check, so
                // a tap that ends in a recharge prompt is still reported.
                val param = newExtParamMap(20422)
                EventReporter.reportClick(20422, null, param)
            }

            BallPropsType.FOOTBALL -> {
                val param = newExtParamMap(20391)
                EventReporter.reportClick(20391, null, param)
            }

            else -> {}
        }

        // An unknown balance counts as 0, so any priced item with a positive price leads to the
        // recharge prompt.
        val diamond = AccountManager.getSelfDiamondLive().value ?: 0L
        // Only used (priced) items are checked: with price 100 and 50 diamonds, a used item opens
        // recharge, while an unused (free) item still plays.
        if (diamond < item.price && item.isUsed) {
            RoomRechargeEntranceHelper.showRechargeInteraction(
                liveFragment.activityContext,
                EntranceBehavior.NOT_ENOUGH_TIP_DIALOG,
                AssetsType.Diamond, liveFragment
            )
            dialog.dismissBaseDialog()
        } else if (ClickThrottle.tryClick()) {
            // Marking the item used makes its next bind show the price instead of the free label.
            item.isUsed = true
            // With two items of which one is used, this sets false; once both are used, it sets
            // true.
            selectedProp?.isUsed = adapter.data.all { it.isUsed }
            when(ballPropsType) {
                BallPropsType.BOWLING -> MineLorManager.getInstance().sendBowlingGame()
                BallPropsType.FOOTBALL -> MineLorManager.getInstance().sendSoccerGame()
                else -> {}
            }
            dialog.dismissDialog()
        }
    }

    init {
        setGravity(Gravity.BOTTOM)
        setWindowAnimations(R.anim.room_anim_user_info)
        binding.ivRule.setGone()
        binding.tvTitle.text = getStringById(R.string.C_1440_0060)
        // It starts at three columns, and showProps narrows this to the item count.
        binding.rvFunCenter.layoutManager = FixGridLayoutManager(context, 3)
        adapter.bindToRecyclerView(binding.rvFunCenter)
    }

    override fun show() {
        // Clearing the last click time lets the first tap after opening pass the throttle,
        // whatever was clicked before.
        ClickThrottle.lastClickTime = 0L
        super.show()
    }

    fun showProps(data: List<GarraRexModel>,item:GarraRexModel) {
        selectedProp = item
        binding.tvTitle.text = item.shopName
        val minSpanCount = 1
        val maxSpanCount = 3
        // The count is clamped to 1..3: 0 items give 1 column, 2 items give 2, and 5 items give 3.
        val newSpanCount = max(min(data.size, maxSpanCount), minSpanCount)
        val manager = binding.rvFunCenter.layoutManager
        // If the manager is not a GridLayoutManager, the span count stays unchanged.
        val layoutManager = (manager as? GridLayoutManager)
        layoutManager?.spanCount = newSpanCount
        adapter.setNewData(data)
        adapter.showEmptyIfNeeded()
    }

    class PropsAdapter(context: Context, private val dialog: BallDialog, layoutId: Int) : BaseAdapter<GarraRexModel>(context, layoutId) {
        override fun convert(helper: BaseViewHolder, item: GarraRexModel) {
            dialog.iconMap[item.shopSubClass]?.let { helper.setImageResource(R.id.img, it) }
            helper.addOnClickListener(R.id.img)
            helper.setVisible(R.id.tv_name, true)
            helper.setText(R.id.tv_name, item.shopName?: "")
            val tvPrice = helper.getView<TextView>(R.id.tv_price)
            val ivPrice = helper.getView<View>(R.id.ivPrice)
            tvPrice.setTextColor(Color.WHITE)
            val freeBgDrawable = if (item.isUsed) null else getDrawableById(R.drawable.room_funcenter_free_bg)
            // The background is reset on every bind because views are recycled, so a used item
            // never keeps the free background.
            tvPrice.background = null
            if (item.isUsed) {
                ivPrice.setVisible()
                helper.setText(R.id.tv_price, item.price.toString())
            } else {
                // Free items hide the price icon and show the free label, with part of it coloured
                // by the span.
                ivPrice.setGone()
                tvPrice.background = freeBgDrawable
                tvPrice.setTextColor(getColorById(R.color.room_color_ED9536))
                tvPrice.setColorSpanOf(
                    getStringById(R.string.C_1340_118),
                    getStringById(R.string.C_1340_123),
                    getColorById(R.color.room_color_FF8400)
                )
            }
        }
    }
}
