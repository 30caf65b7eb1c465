/*
 * Shows a bottom-anchored dialog listing ball-game props (bowling and football) in a grid, and
 * starts the matching game over the socket manager when one is tapped. setProps fills the adapter
 * and remembers the prop that opened the dialog. The adapter's child click listener reports an
 * event, checks the diamond balance for items already marked used, throttles, updates the used
 * flags, sends the game and dismisses. PropsAdapter reads its icons from the host dialog's map.
 */
package com.norrira.ludochat.ui.dialog

import tracking.EventReporter
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.AssetsType
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogLuckyNumberBinding
import com.norrira.ludochat.ext_fun.dismissChatDialogSafely
import com.norrira.ludochat.ext_fun.fragmentSafeContext
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getMirroredDrawable
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.setColorForSubstring
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.props.BallPropsType
import com.norrira.ludochat.model.props.GarraRexModel
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.utils.ClickThrottle
import com.norrira.ludochat.utils.EntranceBehavior
import com.norrira.ludochat.utils.RechargeEntranceHelper
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.FixGridLayoutManager
import viewbinding.BaseBindingDialog

class LuckyNumberDialog3(
    context: Context,
    private val liveFragment: LiveRoomFragment
) : BaseBindingDialog<RoomDialogLuckyNumberBinding>(
    context,
    liveFragment
) {

    /**
     * Keyed by shopSubClass; a subclass missing here leaves the row image untouched, so a recycled
     * holder may keep an earlier icon.
     */
    private val iconByType: Map<Int, Int> = mapOf(
        BallPropsType.BOWLING.value to R.drawable.room_bowling_icon,
        BallPropsType.FOOTBALL.value to R.drawable.room_football_icon
    )

    class PropsAdapter(
        context: Context,
        private val host: LuckyNumberDialog3,
        @LayoutRes layoutResId: Int
    ) : BaseAdapter<GarraRexModel>(context, layoutResId) {

        // An unused item is shown as free, with the price icon hidden and the free background and
        // colours applied; a used item shows its numeric price beside the price icon.
        override fun convert(helper: BaseViewHolder, item: GarraRexModel) {
            host.iconByType[item.shopSubClass]?.let { helper.setImageResource(R.id.img, it) }
            helper.addOnClickListener(R.id.img)
            helper.setVisible(R.id.tv_name,true)
            helper.setText(R.id.tv_name, item.shopName ?: "")

            val priceTextView = helper.getView<TextView>(R.id.tv_price)
            val priceIcon = helper.getView<View>(R.id.ivPrice)

            // Colour and background are reset on every bind because holders are recycled, so a
            // used row never keeps a free row's styling.
            priceTextView.setTextColor(Color.WHITE)

            val freeBg = if (item.isUsed) null else getMirroredDrawable(R.drawable.room_funcenter_free_bg)
            priceTextView.background = null

            if (item.isUsed) {
                priceIcon.showView()
                helper.setText(R.id.tv_price, item.price.toString())
            } else {
                priceIcon.hideView()
                priceTextView.background = freeBg
                priceTextView.setTextColor(getColor(R.color.room_color_ED9536))
                priceTextView.setColorForSubstring(
                    getString3(R.string.C_1340_118),
                    getString3(R.string.C_1340_123),
                    getColor(R.color.room_color_FF8400)
                )
            }
        }
    }

    /**
     * The prop passed to setProps; its isUsed is recomputed after each successful click.
     */
    private var selectedProp: GarraRexModel? = null

    /**
     * Built on first access in init; createAdapter receives this dialog as host so rows can read
     * iconByType.
     */
    private val adapter: PropsAdapter by lazy { createAdapter(context, this) }

    init {
        this.setGravity(Gravity.BOTTOM)
        setWindowAnimations(R.style.room_anim_user_info)
        binding.ivRule.hideView()
        binding.tvTitle.text = getString3(R.string.C_1440_0060)

        binding.rvFunCenter.layoutManager = FixGridLayoutManager(context, 3)
        adapter.bindToRecyclerView(binding.rvFunCenter)

    }

    override fun show() {
        // Clears the shared ClickThrottle timestamp each time the dialog is shown.
        ClickThrottle.lastClickTime = 0L
        super.show()
    }

    fun setProps(list: List<GarraRexModel>, item: GarraRexModel) {
        selectedProp = item
        binding.tvTitle.text = item.shopName
        // Columns equal the list size clamped to 1..3: two items give 2, five give 3, an empty
        // list gives 1. The safe cast leaves the span alone if the manager is not a
        // GridLayoutManager.
        val count = list.size.coerceAtMost(3)
        val spanCount = count.coerceAtLeast(1)
        (binding.rvFunCenter.layoutManager as? GridLayoutManager)?.spanCount = spanCount
        adapter.setNewData(list)
        adapter.showEmptyIfNeeded()
    }

    private fun createAdapter(context: Context, host: LuckyNumberDialog3): PropsAdapter {
        val adapter = PropsAdapter(
            context,
            host,
            R.layout.room_item_lucky_number
        )
        // Only child clicks on R.id.img reach this listener, since that is the only child view the
        // adapter registers.
        adapter.setOnItemChildClickListener { _, _, position ->
            val item = adapter.data.getOrNull(position) ?: return@setOnItemChildClickListener

            // Subclasses not covered by BallPropsType end the click with no event and no game.
            val type = BallPropsType.fromValue(item.shopSubClass) ?: return@setOnItemChildClickListener
            when (type) {
                BallPropsType.BOWLING -> {
                    EventReporter.trackRoomEventType1(20422, null, newExtParamMap(20422))
                }
                BallPropsType.FOOTBALL -> {
                    EventReporter.trackRoomEventType1(20391, null, newExtParamMap(20391))
                }
            }

            // A null balance counts as 0. Only used items are checked: price 10 with 5 diamonds
            // opens the recharge prompt and closes the dialog, while an unused item passes even at
            // 0.
            val myDiamond = AccountManager.getSelfDiamondLive().value ?: 0L
            if(myDiamond < item.price && item.isUsed){
                RechargeEntranceHelper.showRechargeInteraction(
                    liveFragment.fragmentSafeContext(),
                    EntranceBehavior.NOT_ENOUGH_TIP_DIALOG,
                    AssetsType.Diamond,
                    liveFragment
                )
                host.dismissChatDialogSafely()
                return@setOnItemChildClickListener
            }
            // The throttle is checked after the balance test, so the recharge path is never
            // throttled.
            if (!ClickThrottle.tryRoomMessageClick()) return@setOnItemChildClickListener
            // After the first tap the item is treated as paid, so its next bind shows the price.
            item.isUsed = true
            // The prop that opened the dialog is marked used only once every listed item is used.
            selectedProp?.let { selected ->
                selected.isUsed = adapter.data.all { it.isUsed }
            }
            when (type) {
                BallPropsType.BOWLING -> MineLorManager.getInstance().sendBowlingGame()
                BallPropsType.FOOTBALL -> MineLorManager.getInstance().sendSoccerGame()
            }
            host.dismiss()
        }
        return adapter
    }
}
