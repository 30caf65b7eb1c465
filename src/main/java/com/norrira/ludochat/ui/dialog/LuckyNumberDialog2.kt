/*
 * Shows a full-screen, bottom-anchored dialog with a grid of dice props, and sends the chosen prop
 * to the room socket. The caller passes the list and a parent item to showProps, which sizes the
 * grid to 1–3 columns and fills the adapter. The adapter draws each entry and reports item taps
 * back to the dialog's click listener. That listener reports a tracking click, then either opens a
 * recharge prompt or sends the prop and updates the isUsed flags. A small RulePopup shows rule
 * text above the rule icon.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.utils.newExtParamMap
import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseViewHolder
import com.raldelor.logtools.LogTools
import com.norrira.games.common.view.CustomTextView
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
import com.norrira.ludochat.model.props.DicePropsType
import com.norrira.ludochat.model.props.GarraRexModel
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.utils.ClickThrottle
import com.norrira.ludochat.utils.EntranceBehavior
import com.norrira.ludochat.utils.RechargeEntranceHelper
import com.norrira.ludochat.utils.ReportClickEvent
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.FixGridLayoutManager
import kotlin.math.max
import kotlin.math.min
import tracking.EventReporter
import viewbinding.BaseBindingDialog

class LuckyNumberDialog2(context: Context, val liveFragment: LiveRoomFragment) :
    BaseBindingDialog<RoomDialogLuckyNumberBinding>(context, liveFragment) {

    /**
     * Parent item from the last showProps call; its isUsed flag is recomputed from the whole list
     * after every send.
     */
    var selectedItem: GarraRexModel? = null

    /**
     * Shop subclass to icon for the three dice types; the adapter reads this map when it binds a
     * row.
     */
    private val iconResByType = mapOf(
        DicePropsType.CLASSICS.shopSubClass to R.drawable.room_dice_classic,
        DicePropsType.THREE.shopSubClass to R.drawable.room_dice_three_dice,
        DicePropsType.BOMB.shopSubClass to R.drawable.room_dice_bomb
    )

    /**
     * Created on first access, which happens in init when it is bound to the grid.
     */
    private val adapter by lazy { createAdapter(context) }

    /**
     * Built only on the first tap of the rule icon.
     */
    private val ruleView by lazy { createRuleView(context) }

    init {
        // Sizes the window to the full display in pixels; content then sits at the bottom through
        // setGravity.
        dialog.window?.let { window ->
            window.attributes = window.attributes.apply {
                width = context.resources.displayMetrics.widthPixels
                height = context.resources.displayMetrics.heightPixels
            }
        }
        setGravity(Gravity.BOTTOM)
        setWindowAnimations(R.style.room_anim_user_info)
        binding.ivRule.showView()
        binding.ivRule.clickWithTrigger {   showRulePopup(it) }
        binding.rvFunCenter.layoutManager = FixGridLayoutManager(context, 3)
        adapter.bindToRecyclerView(binding.rvFunCenter)
    }

    override fun show() {
        // Resets the ClickThrottle timestamp to 0 on every show, before the base class displays
        // the dialog.
        ClickThrottle.lastClickTime = 0
        super.show()
    }

    fun showProps(list: List<GarraRexModel>, item: GarraRexModel) {
        selectedItem = item
        binding.tvTitle.text = item.shopName
        // Clamps the column count to 1..3: an empty list gives 1, two items give 2, five items
        // give 3.
        val count = max(min(list.size, 3), 1)
        val layoutManager = binding.rvFunCenter.layoutManager
        (layoutManager as? GridLayoutManager)?.spanCount = count
        adapter.setNewData(list)
        // The empty view appears when the list is empty.
        adapter.showEmptyIfNeeded()
    }

    private fun showRulePopup(view: ImageView) {
        ruleView.showAsDropDown(
            view,
            0,
            -(ruleView.contentView.measuredHeight + view.height - view.paddingTop),
            Gravity.TOP or Gravity.END
        )
    }

    private fun createAdapter(context: Context): LuckyNumberAdapter {
        return LuckyNumberAdapter(context, this, R.layout.room_item_lucky_number).apply {
            // Only R.id.img is registered as a child click in convert, so only icon taps reach
            // here.
            setOnItemChildClickListener { _, _, position ->
                val item = data.getOrNull(position) ?: return@setOnItemChildClickListener
                // Entries whose subclass maps to no DicePropsType are ignored and never reported.
                val type = DicePropsType.fromValue(item.shopSubClass) ?: return@setOnItemChildClickListener
                // 点击埋点上报
                val subClass = item.shopSubClass.toString()
                // Event 20061 is reported with the subclass as a string and the room id added to
                // the params. The same event is also logged under ROOM_TRACKING.
                val params = newExtParamMap(20061)
                with(RoomIdMapExt) { params.putRoomId() }
                EventReporter.reportClick(20061, subClass, params)
                LogTools.logDebug("ROOM_TRACKING", ReportClickEvent(20061, subClass, params))
                // A null balance counts as 0. The recharge path is taken only when isUsed is true
                // and the balance is below the price. Entries with isUsed false skip the balance
                // check.
                if ((AccountManager.getSelfDiamondLive().value ?: 0L) < item.price && item.isUsed) {
                    RechargeEntranceHelper.showRechargeInteraction(
                        liveFragment.fragmentSafeContext(),
                        EntranceBehavior.NOT_ENOUGH_TIP_DIALOG,
                        AssetsType.Diamond, liveFragment
                    )
                    // Closes this dialog after the recharge interaction is opened.
                    dismissChatDialogSafely()
                } else {
                    // A throttled click sends nothing and leaves the flags unchanged.
                    if (ClickThrottle.tryRoomMessageClick()) {
                        item.isUsed = true
                        // The parent item becomes used only once every entry is used. For example,
                        // if two of three entries are used, sending the third sets it to true.
                        selectedItem?.isUsed = data.all { it.isUsed }
                        MineLorManager.getInstance().sendDiceProp(type)
                        dismiss()
                    }
                }
            }
        }
    }

    private fun createRuleView(context: Context): RulePopup {
        val contentWidth = dpToPxInt(184)
        val textView = CustomTextView(context).apply {
            setBackgroundResource(R.drawable.room_backpack_rule_bg)
            background.isAutoMirrored = true
            setText(getString3(R.string.C_1450_0147))
            layoutParams = ViewGroup.LayoutParams(contentWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            setWidth(contentWidth)
            textSize = 12f
            setTextColor(getColor(R.color.room_color_46606B))
        }
        // Measures now so that measuredHeight is known both for the popup height and for the
        // upward offset in showRulePopup.
        textView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        return RulePopup(textView, contentWidth, textView.measuredHeight, context)
    }

    class LuckyNumberAdapter(
        context: Context,
        private val dialog: LuckyNumberDialog2,
        layoutResId: Int
    ) : BaseAdapter<GarraRexModel>(
        context,
        layoutResId
    ) {

        override fun convert(helper: BaseViewHolder, item: GarraRexModel) {
            // Subclasses with no entry in the map leave the image as it is.
            dialog.iconResByType[item.shopSubClass]?.let { helper.setImageResource(R.id.img, it) }
            helper.addOnClickListener(R.id.img)
            helper.setVisible(R.id.tv_name, true)
            helper.setText(R.id.tv_name, item.shopName ?: "")
            val tvPrice = helper.getView<TextView>(R.id.tv_price)
            val priceIcon = helper.getView<View>(R.id.ivPrice)
            // Color and background are reset before branching because recycled holders keep the
            // previous row's state.
            tvPrice.setTextColor(Color.WHITE)
            val backgroundDrawable =
                if (item.isUsed) null else getMirroredDrawable(R.drawable.room_funcenter_free_bg)
            tvPrice.background = null
            // Used entries show the price icon and the numeric price with no background.
            if (item.isUsed) {
                priceIcon.showView()
                helper.setText(R.id.tv_price, item.price.toString())
                return
            }

            // Unused entries hide the price icon and show a string resource with a substring
            // recolored, on the mirrored background.
            priceIcon.hideView()
            tvPrice.background = backgroundDrawable
            tvPrice.setTextColor(getColor(R.color.room_color_ED9536))
            tvPrice.setColorForSubstring(getString3(R.string.C_1340_118), getString3(R.string.C_1340_123), getColor(R.color.room_color_FF8400))

        }
    }

    /**
     * Transparent background, with a height 4 dp taller than the measured text. isOutsideTouchable
     * lets an outside tap dismiss it. isFocusable false leaves input focus with the dialog.
     */
    class RulePopup(view: CustomTextView, width: Int, height: Int, context: Context) : PopupWindow(context) {
        init {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            contentView = view
            setWidth(width)
            setHeight(height + dpToPxInt(4))
            isOutsideTouchable = true
            isFocusable = false
        }

    }

}
