/*
 * Shows the user's event coupons in a floating dialog with single selection, and reports the
 * confirmed choice when the dialog closes. CouponHelper supplies a LiveData of coupons; every
 * delivery goes through showCoupons, which refills the shared coupons list, toggles the empty view
 * and records the selection baseline in selectedCoupon. Row clicks flip isSelected on the coupon
 * objects themselves, and hasSelectionChanged compares the current pick against that baseline to
 * enable the confirm button. Confirming may first open a skin page tab, then sets confirmed and
 * dismisses. onDismissed removes the observer and, only after a confirm, stores a changed choice
 * and notifies the listener.
 */
package app.skin.shop

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.game.ServiceRegistry
import app.util2.LocaleUtils
import app.util2.ResourceUtils
import app.util2.ServerTimeUtils
import category.CategoryListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.game.base.view.StrokeButton
import com.norrira.game.base.view.StrokeTextView
import com.norrira.games.common.dialog.BaseDetailDialog
import com.norrira.games.common.dialog.WebDialog2
import com.norrira.games.common.ext.getString2
import com.norrira.games.common.ext.getStringReplaced
import com.norrira.games.common.ext.setThrottledClickListener as setSafeClickListener
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.games.service.entity.EventCouponInfo
import com.norrira.games.skin.CouponHelper
import com.norrira.games.skin.DominoSkinFragment
import com.norrira.games.skin.R
import com.norrira.games.skin.SkinFragment
import com.norrira.games.skin.jackaroo.JackarooSkinFragment
import tracking.ButtonStateHelper
import tracking.SoundManager
import ui.FeatureFlags

// Dialog listing the user's event coupons
class CouponListDialog(context: Context, private var couponType: Int) :
    BaseDetailDialog(context, R.style.MyDialogStyle_Floating) {

    // data
    private val coupons = mutableListOf<EventCouponInfo>()
    /**
     * Bound to the coupons list; showCoupons and the click handler change that list or its items
     * and then call the notify methods, so the adapter must exist before the first LiveData
     * delivery.
     */
    private var adapter: BaseQuickAdapter<EventCouponInfo, BaseViewHolder>? = null

    // state
    /**
     * If > 0, the selection is stored under the coupon's own type, or under this value for type-0 coupons;
     * otherwise it is stored under couponType.
     */
    private var subCouponType: Int = -1
    /**
     * Selection baseline, taken from the data on each non-empty delivery; hasSelectionChanged
     * compares against it by id.
     */
    private var selectedCoupon: EventCouponInfo? = null
    /**
     * When true, confirm starts disabled and only enables once the selection differs from the
     * baseline, and confirming opens a skin tab for the selected coupon type.
     */
    private var jumpMode: Boolean = false
    /**
     * Set only by onConfirmClick; dismissing any other way, such as tapping outside, leaves it
     * false, so onDismissed neither stores a choice nor calls the listener.
     */
    private var confirmed = false

    // data
    private var couponLiveData: LiveData<List<EventCouponInfo>>? = null

    // ui
    private var couponList: RecyclerView? = null
    private var noDataView: View? = null
    private var confirmButton: StrokeButton? = null
    private var listener: CouponSelectListener? = null

    /**
     * Fixed when the dialog is constructed: true for every non-Arabic locale, which makes each row
     * show the ctv_off_en label and hide ctv_off_ar.
     */
    private val isLimited: Boolean = !LocaleUtils.isArabic()

    /**
     * Kept in a field so that onDismissed can pass the same instance to removeObserver;
     * observeForever is not tied to a lifecycle and would otherwise keep delivering.
     */
    private val couponObserver = Observer<List<EventCouponInfo>> { data ->
        showCoupons(data)
    }

    override fun titleName(): String = getString2(R.string.G_1492_0122)

    override fun contentDetailResourceId(): Int = R.layout.dialog_coupon_list


    override fun onDetailContentInflated() {
        setCanceledOnTouchOutside(true)
        couponList = findViewById(R.id.rv_coupon_list)
        noDataView = findViewById(R.id.ll_no_data)
        confirmButton = findViewById(R.id.btn_confirm)

        header.setEndIconResource(R.drawable.description_rule_dialog)
        header.setEndIconClickListener { view ->
            showRules(view)
        }

        // Rows are styled in one of two colour sets chosen by isGeneral; every branch sets each
        // colour and background again because recycled holders keep the previous row's styling.
        adapter = object : BaseQuickAdapter<EventCouponInfo, BaseViewHolder>(R.layout.item_coupon, coupons) {
            override fun convert(holder: BaseViewHolder, item: EventCouponInfo) {
                val background: FrameLayout = holder.getView(R.id.fl_coupon)
                val discountPercentTv: StrokeTextView = holder.getView(R.id.tv_coupon_discount_percent)
                val percentSignTv: StrokeTextView = holder.getView(R.id.tv_percent)
                val offCtvAr: StrokeTextView = holder.getView(R.id.ctv_off_ar)
                val offCtvEn: StrokeTextView = holder.getView(R.id.ctv_off_en)
                val couponTypeTv: StrokeTextView = holder.getView(R.id.tv_title)
                val expireTimeTv: StrokeTextView = holder.getView(R.id.stv_time)

                discountPercentTv.text = item.discountPercent.toString()
                couponTypeTv.text = couponName(item)
                expireTimeTv.text = formatExpireTime(item.expireTime)

                val offCtv = if (isLimited) {
                    offCtvAr.visibility = View.GONE
                    offCtvEn.visibility = View.VISIBLE
                    offCtvEn
                } else {
                    offCtvEn.visibility = View.GONE
                    offCtvAr.visibility = View.VISIBLE
                    offCtvAr
                }
                if (item.isGeneral) {
                    val goldContentColor = Color.parseColor("#DEA531")
                    val goldContentColorEnd = Color.parseColor("#AC5C01")
                    discountPercentTv.setStartColor(goldContentColor)
                    discountPercentTv.setEndColor(goldContentColorEnd)
                    // Percent sign and "off" label
                    percentSignTv.setStartColor(goldContentColor)
                    percentSignTv.setEndColor(goldContentColorEnd)
                    offCtv.setStartColor(goldContentColor)
                    offCtv.setEndColor(goldContentColorEnd)
                    // Title and expiry time
                    couponTypeTv.setEndColor(Color.parseColor("#FFC91A"))
                    couponTypeTv.setStrokeColor(Color.parseColor("#B15D01"))
                    expireTimeTv.setTextColor(Color.parseColor("#FFE16B"))
                    expireTimeTv.setStrokeColor(Color.parseColor("#B15D01"))
                    // Background
                    background.setBackgroundResource(R.drawable.bg_campaign_coupon_general)
                } else {
                    val contentColor = Color.parseColor("#1DB46B")
                    val contentColorEnd = Color.parseColor("#0C7D46")
                    discountPercentTv.setStartColor(contentColor)
                    discountPercentTv.setEndColor(contentColorEnd)
                    // Percent sign and "off" label
                    percentSignTv.setStartColor(contentColor)
                    percentSignTv.setEndColor(contentColorEnd)
                    offCtv.setStartColor(contentColor)
                    offCtv.setEndColor(contentColorEnd)
                    // Title and expiry time
                    couponTypeTv.setEndColor(Color.parseColor("#3DFFA6"))
                    couponTypeTv.setStrokeColor(Color.parseColor("#088345"))
                    expireTimeTv.setTextColor(Color.parseColor("#96FFCF"))
                    expireTimeTv.setStrokeColor(Color.parseColor("#088345"))
                    // Background
                    background.setBackgroundResource(R.drawable.bg_campaign_coupon_other)
                }

                holder.setVisible(R.id.iv_new, item.isNew)
                val frameMain: FrameLayout = holder.getView(R.id.rl_main)
                if (item.isSelected) {
                    holder.setVisible(R.id.iv_coupon_selected, true)
                    frameMain.setBackgroundResource(R.drawable.bg_campaign_coupon_selector)
                } else {
                    holder.setVisible(R.id.iv_coupon_selected, false)
                    // Resource id 0 clears the selection background left by a recycled, previously
                    // selected row.
                    frameMain.setBackgroundResource(0)
                }

                // Keeps at most one coupon selected: tapping the selected row deselects it, and
                // tapping any other row first clears and redraws each selected row before
                // selecting this one.
                background.setSafeClickListener {
                    SoundManager.playClick()
                    if (item.isSelected) {
                        item.isSelected = false
                    } else {
                        coupons.forEachIndexed { index, couponInfo ->
                            if (couponInfo.isSelected) {
                                couponInfo.isSelected = false
                                notifyItemChanged(index)
                            }
                        }
                        item.isSelected = true
                    }
                    // refresh current Item
                    val pos = coupons.indexOf(item)
                    if (pos >= 0) {
                        notifyItemChanged(pos)
                    }
                    // Example in jump mode with baseline coupon id A: tapping A deselects it, so
                    // current null differs from A and confirm is enabled; tapping A again restores
                    // A and disables it.
                    val isClickable = !jumpMode || hasSelectionChanged()
                    ButtonStateHelper.setNormalButtonState(
                        confirmButton, isClickable
                    )
                }
            }
        }
        // With no item animator, the notifyItemChanged calls above redraw rows in place without
        // RecyclerView's default change animation.
        couponList?.itemAnimator = null
        couponList?.layoutManager = LinearLayoutManager(context)
        couponList?.adapter = adapter

        confirmButton?.setSafeClickListener {
            onConfirmClick(it)
        }
        // Initial state before any tap: always enabled in normal mode, disabled in jump mode until
        // hasSelectionChanged returns true.
        ButtonStateHelper.setNormalButtonState(confirmButton, !jumpMode)

        setOnDismissListener { onDismissed(it) }

        // reloadCoupons is the callback handed to CouponHelper here; the observer is registered
        // only after the adapter and views exist, because showCoupons uses them.
        val liveData = CouponHelper.observeCoupons(couponType, !jumpMode) { reloadCoupons() }
        liveData.observeForever(couponObserver)
        this.couponLiveData = liveData

    }

    /**
     * Calls CouponHelper.cancelRedDot for the dialog's couponType whenever CouponHelper invokes
     * the callback passed to observeCoupons.
     */
    private fun reloadCoupons() {
        CouponHelper.cancelRedDot(couponType)
    }

    /**
     * The list is cleared on every delivery, but the adapter is notified and the baseline updated
     * only in the non-empty branch; for empty data, the list and confirm button are hidden
     * instead.
     */
    private fun showCoupons(data: List<EventCouponInfo>?) {
        coupons.clear()
        if (data.isNullOrEmpty()) {
            noDataView?.let {
                if (it.visibility != View.VISIBLE) {
                    it.visibility = View.VISIBLE
                    // Resume-on-attach is switched only when visibility actually changes, so
                    // repeated empty deliveries do not touch the animation view again.
                    if (it is LudoSVGAView) {
                        it.setResumeOnAttach(true)
                    }
                }

            }
            couponList?.let {
                if (it.visibility != View.GONE) {
                    it.visibility = View.GONE
                }
            }
            confirmButton?.let {
                if (it.visibility != View.GONE) {
                    it.visibility = View.GONE
                }
            }
        } else {
            noDataView?.let {
                if (it.visibility != View.GONE) {
                    it.visibility = View.GONE
                    if (it is LudoSVGAView) {
                        it.setResumeOnAttach(false)
                    }
                }
            }

            couponList?.let {
                if (it.visibility != View.VISIBLE) {
                    it.visibility = View.VISIBLE
                }
            }
            confirmButton?.let {
                if (it.visibility != View.VISIBLE) {
                    it.visibility = View.VISIBLE
                }
            }
            // At most 20
            val items = data.take(20)// never exceed 20
            coupons.addAll(items)
            adapter?.notifyDataSetChanged()
            // Re-reading the selection after each delivery resets the baseline, so a change counts
            // only against the most recently delivered data.
            selectedCoupon = getSelectedCoupon()
        }
    }

    private fun onDismissed(di: DialogInterface) {
        // Runs on every dismissal, confirmed or not, so the forever observer never outlives the
        // dialog.
        couponLiveData?.removeObserver(couponObserver)
        couponLiveData = null

        if (confirmed) {
            var recordLog = false
            val hasChanged = hasSelectionChanged()
            val selectedCoupon = getSelectedCoupon()
            // Selection changed: store the manual choice
            if (hasChanged) {
                recordLog = true
                // Storage key rules. Example with subCouponType 3: a selected type-0 coupon is
                // stored under 3, a type-5 coupon under 5, and no selection under couponType; with
                // subCouponType -1, everything goes under couponType.
                if (subCouponType > 0) {
                    if (selectedCoupon != null && selectedCoupon.type == 0) {
                        CouponHelper.setManualSelectedCoupon(subCouponType, selectedCoupon)
                    } else {
                        CouponHelper.setManualSelectedCoupon(selectedCoupon?.type ?: couponType, selectedCoupon)
                    }
                } else {
                    CouponHelper.setManualSelectedCoupon(couponType, selectedCoupon)
                }

            }

            // recordLog is true only when the selection changed and was stored; the listener is
            // still called on an unchanged confirm, with false.
            listener?.onCouponChanged(selectedCoupon, recordLog)
        }
    }

    fun setListener(listener: CouponSelectListener?) {
        this.listener = listener
    }

    private fun onConfirmClick(view: View) {
        SoundManager.playClick()
        val selectedCoupon = getSelectedCoupon()
        // Example mapping of coupon type to tab: 1 and 2 open SkinFragment tabs 1 and 2, 4 opens
        // tab 3, 3 opens tab 4; 5 and 6 open DominoSkinFragment tabs 6 and 5; 7 and 8 open
        // JackarooSkinFragment tabs 9 and 8. Any other type or no selection opens nothing, but the
        // dialog is still confirmed and dismissed.
        if (jumpMode) {
            // Jump to the skin page tab for the selected coupon type
            when (selectedCoupon?.type) {
                1 -> {
                    openSkinTab(SkinFragment::class.java, 1)
                }

                2 -> {
                    openSkinTab(SkinFragment::class.java, 2)
                }

                4 -> {
                    openSkinTab(SkinFragment::class.java, 3)
                }

                3 -> {
                    openSkinTab(SkinFragment::class.java, 4)
                }

                5 -> {//domino
                    openSkinTab(DominoSkinFragment::class.java, 6)
                }

                6 -> {
                    openSkinTab(DominoSkinFragment::class.java, 5)
                }

                7 -> {
                    openSkinTab(JackarooSkinFragment::class.java, 9)
                }

                8 -> {
                    openSkinTab(JackarooSkinFragment::class.java, 8)
                }

            }
        }
        confirmed = true
        dismiss()
    }

    /**
     * If the visible fragment already has the requested class, its tab is switched through
     * CategoryListener; otherwise the page is started with the tab index under the "category" key.
     */
    private fun openSkinTab(clazz: Class<out Fragment>, index: Int) {
        val preferences = ServiceRegistry.getInstance().preferences
        val fragment: Fragment? = preferences.visibleFragment
        if (clazz.isInstance(fragment)) {
            // Already on that page: switch the tab directly
            (fragment as CategoryListener).onCategorySelected(index)
        } else {
            preferences.startPage(clazz, Bundle().apply { putInt("category", index) })
        }
    }

    /**
     * Opens the rules page in a WebDialog2; FeatureFlags.featureC chooses which of the two page
     * addresses is loaded.
     */
    private fun showRules(view: View) {
        SoundManager.playClick()
        val dialog = WebDialog2(ServiceRegistry.getInstance().preferences.activity)
        dialog.width = LocaleUtils.getCurrentLanguageIndex()
        dialog.height = 450
        dialog.setPageTitle(ResourceUtils.getString(R.string.rules))
        val serverUrl = if (!FeatureFlags.featureC) "https://fat-activity.webhost.example/front/nestedpage/activityCoupon.html"
        else "https://activity.webhost.example/front/nestedpage/activityCoupon.html"
        dialog.setUrl(serverUrl)
        dialog.show()
    }

    /**
     * Returns the first coupon flagged isSelected; the click handler keeps at most one flagged,
     * but flags that arrive with the data are taken as they are.
     */
    private fun getSelectedCoupon(): EventCouponInfo? {
        for (coupon in coupons) {
            if (coupon.isSelected) {
                return coupon
            }
        }
        return null
    }

    /**
     * Compares ids, so two distinct objects with the same id count as unchanged, and null against
     * null is also unchanged.
     */
    private fun hasSelectionChanged(): Boolean {
        val selected = getSelectedCoupon()
        val beforeSelectedId = selectedCoupon?.id
        val currentSelectedId = selected?.id
        return beforeSelectedId != currentSelectedId
    }

    /**
     * Maps each known coupon type to its title string; any type not listed gives an empty title.
     */
    private fun couponName(coupon: EventCouponInfo): String {
        return when (coupon.type) {
            11 -> getString2(com.norrira.games.resource.R.string.G_1492_0132)
            12 -> getString2(com.norrira.games.resource.R.string.G_1492_0133)
            15 -> getString2(com.norrira.games.resource.R.string.G_1492_0134)
            18 -> getString2(com.norrira.games.resource.R.string.G_1492_0135)
            0 -> getString2(com.norrira.games.resource.R.string.G_1510_0284)
            1 -> getString2(com.norrira.games.resource.R.string.G_1492_0124)
            2 -> getString2(com.norrira.games.resource.R.string.G_1492_0125)
            3 -> getString2(com.norrira.games.resource.R.string.G_1492_0126)
            4 -> getString2(com.norrira.games.resource.R.string.G_1492_0127)
            5 -> getString2(com.norrira.games.resource.R.string.G_1492_0128)
            6 -> getString2(com.norrira.games.resource.R.string.G_1492_0129)
            7 -> getString2(com.norrira.games.resource.R.string.G_1492_0130)
            8 -> getString2(com.norrira.games.resource.R.string.G_1492_0131)
            else -> ""
        }
    }

    /**
     * Formats the expiry with ServerTimeUtils in the dd/MM/yyyy HH:mm pattern and puts it in place
     * of the "XX" placeholder in the localized template.
     */
    private fun formatExpireTime(expireMillis: Long): String {
        val timeStr = ServerTimeUtils.formatWithPattern(expireMillis, "dd/MM/yyyy HH:mm")
        return getStringReplaced(R.string.G_1492_0136, "XX", timeStr)
    }


    /**
     * create assigns subCouponType and jumpMode right after construction, before the dialog is
     * returned; createDialog leaves them at -1 and false, so its dialogs always store under
     * couponType and never navigate.
     */
    companion object Factory {
        /**
         * @param subCouponType type under which a selected coupon of type 0 is stored; ignored when not > 0
         */
        @JvmStatic
        fun create(
            context: Context, couponType: Int, subCouponType: Int = -1,
            jumpMode: Boolean = false,
            listener: CouponSelectListener? = null,
        ): CouponListDialog {
            val dialog = CouponListDialog(context, couponType)
            dialog.subCouponType = subCouponType
            dialog.jumpMode = jumpMode
            dialog.setListener(listener)
            return dialog
        }

        @JvmStatic
        fun createDialog(
            context: Context, couponType: Int, listener: CouponSelectListener?
        ): Dialog {
            val dialog = CouponListDialog(context, couponType)
            dialog.setListener(listener)
            return dialog
        }

    }


    /**
     * Called from onDismissed after a confirm, with the current selection or null; isSelectChanged
     * receives the recordLog flag.
     */
    interface CouponSelectListener {
        fun onCouponChanged(coupon: EventCouponInfo?, isSelectChanged: Boolean)
    }


}
