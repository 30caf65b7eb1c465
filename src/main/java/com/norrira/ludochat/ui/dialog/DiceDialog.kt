/*
 * Shows a bottom-anchored, full-screen dialog that lists dice props in a grid and sends the prop
 * the user taps to the room socket. updateProps must run before the user taps, because it stores
 * the prop the dialog was opened for, sets the title and column count, and fills the adapter. Each
 * tap is reported to tracking first. A used prop the user cannot afford opens the recharge prompt;
 * otherwise the prop is marked used, sent, and the dialog closes. A rule icon opens a small popup
 * with the rule text just above itself.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.utils.RoomIdMapExt
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import tracking.EventReporter
import com.raldelor.logtools.LogTools
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.AssetsType
import com.norrira.ludochat.databinding.RoomDialogLuckyNumberBinding
import com.norrira.ludochat.ext_fun.dismissBaseDialog
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.fragmentSafeContext
import com.norrira.ludochat.ext_fun.getColorById
import com.norrira.ludochat.ext_fun.getMirroredDrawable
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.ext_fun.setColorSpanOf
import com.norrira.ludochat.ext_fun.setGone
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.model.props.DicePropsType
import com.norrira.ludochat.model.props.GarraRexModel
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.ui.vb.dialog.BaseBindingDialog
import com.norrira.ludochat.utils.ClickThrottle
import com.norrira.ludochat.utils.EntranceBehavior
import com.norrira.ludochat.utils.RoomRechargeEntranceHelper
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.FixGridLayoutManager
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R

class DiceDialog(
    context: Context,
    val liveFragment: LiveRoomFragment
) : BaseBindingDialog<RoomDialogLuckyNumberBinding>(context, liveFragment) {

    /**
     * Maps a prop's shopSubClass to its grid icon; for any other sub-class, convert leaves the
     * image view untouched.
     */
    private val iconResMap = mapOf(
        DicePropsType.CLASSICS.shopSubClass to R.drawable.room_dice_classic,
        DicePropsType.THREE.shopSubClass to R.drawable.room_dice_three_dice,
        DicePropsType.BOMB.shopSubClass to R.drawable.room_dice_bomb,
    )

    /**
     * Set by updateProps; after a send, its isUsed becomes true only if every listed prop is then
     * used.
     */
    private var selectedProp : GarraRexModel? = null

    /**
     * Built on the first tap of the rule icon. The text view is measured with unspecified specs so
     * its measuredHeight is known before the popup is sized and offset from it.
     */
    private val rulePopupWindowHolder by lazy {
        val contentWidth = 184.dpToPx()
        val contentView = CustomTextView(context).apply {
            setBackgroundResource(R.drawable.room_backpack_rule_bg)
            background.setAutoMirrored(true)
            text = getStringById(R.string.C_1450_0147)
            layoutParams = ViewGroup.LayoutParams(contentWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            width = contentWidth
            textSize = 12f
            setTextColor(getColorById(R.color.room_color_46606B))
            measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
        }
        RulePopupWindow(contentView, contentWidth, contentView.measuredHeight, context)
    }

    private val adapter by lazy {
        PropsAdapter(context, R.layout.room_item_lucky_number).apply {
            // Fires only for the image view registered in convert; a position outside data or a
            // sub-class that DicePropsType.fromValue rejects does nothing.
            setOnItemChildClickListener { adapter, view, position ->
                data.getOrNull(position)?.let { prop ->
                    DicePropsType.fromValue(prop.shopSubClass)?.let {
                        // Tracking happens before the balance and throttle checks, so taps that
                        // end in the recharge prompt or are throttled are still reported.
                        val eventCode = 20061
                        val eventSubCode = prop.shopSubClass.toString()
                        val map = newExtParamMap(eventCode).apply {
                            with(RoomIdMapExt) { putRoomId(liveFragment.roomModel.id) }
                        }
                        EventReporter.trackRoomEventType1(
                            eventCode,
                            eventSubCode,
                            map
                        )
                        LogTools.logDebug("ROOM_TRACKING", true) {
                            "reportClick eventCode:$eventCode, subCode:$eventSubCode, params:$map"
                        }
                        // Only used props are charged; unused ones go straight to sending. A null
                        // balance counts as 0. With balance 50 and price 100, a used prop opens
                        // the recharge prompt and closes this dialog, while an unused one is sent.
                        if((AccountManager.getSelfDiamondLive().value ?: 0L) < prop.price && prop.isUsed){
                            RoomRechargeEntranceHelper.showRechargeInteraction(
                                liveFragment.fragmentSafeContext(),
                                EntranceBehavior.NOT_ENOUGH_TIP_DIALOG,
                                AssetsType.Diamond,
                                liveFragment,
                            )
                            this@DiceDialog.dismissBaseDialog()
                            return@setOnItemChildClickListener
                        }
                        // A throttled tap returns before any state changes, so isUsed stays as it
                        // was.
                        if(!ClickThrottle.tryClick()){return@setOnItemChildClickListener}
                        // Marked before sending so the prop is drawn with its price on the next
                        // bind; selectedProp is recomputed after this so it counts the new state.
                        prop.isUsed = true
                        selectedProp?.isUsed = data.all { it.isUsed }
                        MineLorManager.getInstance().sendDiceProp(it)
                        dismissDialog()
                    }
                }
            }
        }
    }

    fun updateProps(data: List<GarraRexModel>, selectedProp: GarraRexModel) {
        this.selectedProp = selectedProp
        binding.tvTitle.text = selectedProp.shopName
        // Clamps the column count to 1..3: no items gives 1, two items give 2, five items give 3.
        val maxOf = maxOf(minOf(data.size, 3), 1)
        (binding.rvFunCenter.layoutManager as? GridLayoutManager)?.spanCount = maxOf
        adapter.setNewData(data)
        adapter.showEmptyIfNeeded()
    }

    override fun show() {
        // Clears the shared throttle timestamp before each show.
        ClickThrottle.lastClickTime = 0L
        super.show()
    }

    init {
        // Stretches the window to the display's full pixel width and height; gravity then pins the
        // content to the bottom.
        dialog.window?.let {
            it.setAttributes(
                it.attributes.apply {
                    width = context.resources.displayMetrics.widthPixels
                    height = context.resources.displayMetrics.heightPixels
                }
            )
        }
        setGravity(Gravity.BOTTOM)
        setWindowAnimations(R.anim.room_anim_user_info)
        binding.ivRule.setVisible()
        binding.ivRule.clickWithTrigger {
            // The negative y offset lifts the popup by its content height plus the anchor height
            // minus the anchor's top padding. With content 60px, anchor 48px and padding 8px, it
            // moves up 100px, so the popup sits above the icon.
            rulePopupWindowHolder.showAsDropDown(it, 0, -(rulePopupWindowHolder.contentView.measuredHeight + it.height - it.paddingTop), Gravity.TOP or Gravity.END)
        }
        // Starts with three columns; updateProps adjusts the span count once the data size is
        // known.
        binding.rvFunCenter.layoutManager = FixGridLayoutManager(context, 3)
        adapter.bindToRecyclerView(binding.rvFunCenter)
    }

    /**
     * Transparent, non-focusable popup that closes on an outside touch; its height is the measured
     * text height plus 4dp.
     */
    class RulePopupWindow(contentView: CustomTextView, contentWidth: Int, contentHeight: Int, context: Context) : PopupWindow(context) {
        init{
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            this.contentView = contentView
            width = contentWidth
            height = contentHeight + 4.dpToPx()
            isOutsideTouchable = true
            isFocusable = false
        }
    }

    private inner class PropsAdapter(context: Context, @LayoutRes layoutRes: Int) :
        BaseAdapter<GarraRexModel>(context, layoutRes) {

        override fun convert(holder: BaseViewHolder, item: GarraRexModel) {
            iconResMap[item.shopSubClass]?.let {
                holder.setImageResource(R.id.img, it)
            }
            holder.addOnClickListener(R.id.img)
            holder.setVisible(R.id.tv_name, true)
            holder.setText(R.id.tv_name, item.shopName.orEmpty())
            val priceView = holder.getView<TextView>(R.id.tv_price)
            val iconView = holder.getView<View>(R.id.ivPrice)
            // The text colour and background are reset on every bind because holders are recycled
            // and the unused branch overrides both.
            priceView.setTextColor(Color.WHITE)
            // The free-label background is used only for unused props.
            val resId = if(item.isUsed) null else getMirroredDrawable(R.drawable.room_funcenter_free_bg)
            priceView.background = null
            if (item.isUsed) {
                iconView.setVisible()
                holder.setText(R.id.tv_price, item.price.toString())
            } else {
                iconView.setGone()
                priceView.background = resId
                priceView.setTextColor(getColorById(R.color.room_color_ED9536))
                // Unused props show a coloured label built from two strings instead of the price,
                // and the price icon is hidden.
                priceView.setColorSpanOf(getStringById(R.string.C_1340_118), getStringById(R.string.C_1340_123), getColorById(R.color.room_color_FF8400))
            }
        }

    }

}
