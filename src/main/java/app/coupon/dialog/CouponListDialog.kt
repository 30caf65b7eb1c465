/*
 * Shows a dialog of event coupons from which the user can pick one, and reports the outcome
 * through a listener once the dialog closes. After the layout inflates, onDetailContentInflated
 * wires up the adapter and buttons, then observes a LiveData from CouponHelper.loadCoupons. Each
 * emission goes through updateCoupons, which refills the shared coupons list, switches between the
 * empty view and the list, and records the selection seen at load time. Clicks flip the isSelected
 * flag on the coupon objects themselves, so the selection lives in the items rather than in the
 * dialog. Confirming sets confirmed and dismisses, and the dismiss handler then stops observing
 * and, only after a confirm, saves a changed selection and notifies the listener.
 */
package app.coupon.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.game.base.view.StrokeButton
import com.norrira.game.base.view.StrokeTextView
import com.norrira.games.common.base.BaseDialog
import com.norrira.games.common.dialog.SimpleDialog
import com.norrira.games.common.ext.setThrottledClickListener as clickWithDebounce
import com.norrira.games.common.ext.getString2 as getResString
import com.norrira.games.common.ext.getStringReplaced as getResStringReplaced
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.games.resource.R as ResR
import com.norrira.games.service.entity.EventCouponInfo
import com.norrira.games.skin.CouponHelper
import com.norrira.games.skin.DominoSkinFragment
import com.norrira.games.skin.R
import com.norrira.games.skin.SkinFragment
import com.norrira.games.skin.jackaroo.JackarooSkinFragment

import analytics.SoundManager
import tracking.ButtonStateHelper
import app.core.SessionHub

import app.util2.ResourceUtils
import app.util2.ServerTimeUtils
import app.util2.LocaleUtils
import config.AppConfig2

/**
 * Dialog listing the user's event coupons; confirming stores the selected coupon.
 */
class CouponListDialog(context: Context, couponType: Int) : BaseDialog(context, R.style.MyDialogStyle_Floating) {

    /**
     * Read once when the dialog is built; the adapter uses it to choose which of the two discount
     * labels is shown and tinted.
     */
    private val isEnglish = !LocaleUtils.isArabic()

    private var couponRecycler: RecyclerView? = null

    private var confirmButton: StrokeButton? = null

    /**
     * Selection found after the latest data load; hasSelectionChanged compares the current
     * selection's id against this one.
     */
    private var lastSelectedCoupon: EventCouponInfo? = null

    private var adapter: BaseQuickAdapter<EventCouponInfo, BaseViewHolder>? = null

    private var listener: CouponSelectListener? = null

    /**
     * When true, confirm starts disabled and is enabled only once the selection differs from the
     * loaded one, and confirming also opens the matching skin page.
     */
    private var jumpMode = false

    /**
     * Kept so the dismiss handler can remove the forever-observer; without that removal the
     * observer would keep receiving data after the dialog is gone.
     */
    private var couponLiveData: LiveData<List<EventCouponInfo>>? = null

    /**
     * Set only by the confirm button; a dismiss by back press or outside touch leaves it false, so
     * nothing is saved and the listener is not called.
     */
    private var confirmed = false

    // Tracks the coupon category requested by the caller
    private var couponType: Int = couponType

    // Type used when saving a selected coupon of type 0; -1 when unset
    private var subCouponType: Int = -1

    /**
     * Backing list shared with the adapter by reference, so updateCoupons mutates it in place and
     * then notifies the adapter instead of replacing it.
     */
    private val coupons = ArrayList<EventCouponInfo>()

    /**
     * Registered with observeForever rather than with a lifecycle owner, so every emission reaches
     * updateCoupons until onDialogDismiss removes it.
     */
    private val couponObserver = Observer<List<EventCouponInfo>> { data ->
        updateCoupons(data)
    }

    companion object {

        /**
         * Factory method with optional configuration.
         *
         * @param context Host context
         * @param couponType Coupon category for the list
         * @param subCouponType Optional sub-category override (-1 to skip)
         * @param jumpMode Whether confirming opens the skin page matching the selected coupon
         * @param listener Callback invoked on dismiss after confirming
         */
        @JvmStatic
        fun create(
            context: Context,
            couponType: Int,
            subCouponType: Int = -1,
            jumpMode: Boolean = false,
            listener: CouponSelectListener? = null
        ): CouponListDialog {

            // apply sets these fields right after construction, before the instance is returned to
            // the caller.
            return CouponListDialog(context, couponType).apply {

                this.subCouponType = subCouponType
                this.jumpMode = jumpMode
                setListener(listener)
            }
        }

        /**
         * Leaves subCouponType at -1 and jumpMode false, so a confirmed change is always saved
         * under couponType and confirm starts enabled.
         */
        @JvmStatic
        fun createBasic(context: Context, couponType: Int, listener: CouponSelectListener?): Dialog {

            return CouponListDialog(context, couponType).apply {

                setListener(listener)
            }
        }
    }

    override fun contentDetailResourceId(): Int {

        return R.layout.dialog_coupon_list
    }

    /**
     * Returns the first coupon flagged isSelected, or null when none is; the click handler clears
     * every other flag before setting one.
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
     * Maps coupon.type to a localized name; types without an entry, such as 9 or 10, get an empty
     * title.
     */
    private fun getCouponName(coupon: EventCouponInfo): String {

        return when (coupon.type) {

            0 -> getResString(ResR.string.G_1510_0284)

            1 -> getResString(ResR.string.G_1492_0124)

            2 -> getResString(ResR.string.G_1492_0125)

            3 -> getResString(ResR.string.G_1492_0126)

            4 -> getResString(ResR.string.G_1492_0127)

            5 -> getResString(ResR.string.G_1492_0128)

            6 -> getResString(ResR.string.G_1492_0129)

            7 -> getResString(ResR.string.G_1492_0130)

            8 -> getResString(ResR.string.G_1492_0131)

            11 -> getResString(ResR.string.G_1492_0132)

            12 -> getResString(ResR.string.G_1492_0133)

            15 -> getResString(ResR.string.G_1492_0134)

            18 -> getResString(ResR.string.G_1492_0135)

            else -> ""
        }
    }

    /**
     * Each emission replaces the whole list: null or empty data shows the empty view and hides
     * both the list and the confirm button, and any other data does the reverse.
     */
    private fun updateCoupons(newData: List<EventCouponInfo>?) {

        coupons.clear()

        if (newData.isNullOrEmpty()) {

            // Visibility is written only when it differs; on a LudoSVGAView the resume-on-attach
            // flag follows the empty view's visibility.
            if (emptyView?.visibility != View.VISIBLE) {

                emptyView?.apply {

                    visibility = View.VISIBLE

                    if (this is LudoSVGAView) {

                        setResumeOnAttach(true)
                    }
                }
            }

            if (couponRecycler?.visibility != View.GONE) {

                couponRecycler?.visibility = View.GONE
            }

            if (confirmButton?.visibility != View.GONE) {

                confirmButton?.visibility = View.GONE
            }

            return
        }

        if (emptyView?.visibility != View.GONE) {

            emptyView?.apply {

                visibility = View.GONE

                if (this is LudoSVGAView) {
                    setResumeOnAttach(false)
                }
            }
        }

        if (couponRecycler?.visibility != View.VISIBLE) {

            couponRecycler?.visibility = View.VISIBLE
        }

        if (confirmButton?.visibility != View.VISIBLE) {

            confirmButton?.visibility = View.VISIBLE
        }

        // Only the first MAX_COUPON_COUNT entries are kept; with 25 coupons, entries 21 to 25 are
        // dropped and cannot be picked.
        coupons.addAll(newData.take(MAX_COUPON_COUNT))

        adapter?.notifyDataSetChanged()

        // Re-taken on every emission, so a reload resets the baseline that hasSelectionChanged
        // compares against.
        lastSelectedCoupon = getSelectedCoupon()
    }

    /**
     * Assigned in onDetailContentInflated; updateCoupons toggles it against the list.
     */
    private var emptyView: View? = null

    fun setListener(listener: CouponSelectListener?) {

        this.listener = listener
    }

    /**
     * Compares by id, so two different objects for the same coupon count as unchanged; having
     * nothing selected before and now also counts as unchanged.
     */
    private fun hasSelectionChanged(): Boolean {

        val previousId = lastSelectedCoupon?.id

        val currentId = getSelectedCoupon()?.id

        return previousId != currentId
    }

    /**
     * Views are looked up before the adapter and click handlers use them, and coupons are loaded
     * last, so updateCoupons finds the views already assigned.
     */
    override fun onDetailContentInflated() {

        setCanceledOnTouchOutside(true)

        couponRecycler = findViewById(R.id.rv_coupon_list)

        emptyView = findViewById(R.id.ll_no_data)

        confirmButton = findViewById(R.id.btn_confirm)

        header.setRightIcon(R.drawable.description_rule_dialog)

        header.setOnRightIconClick { view ->

            onRulesClick(view)
        }

        // The adapter is given the coupons list itself, so clearing or filling it in updateCoupons
        // changes what the adapter shows.
        adapter = object : BaseQuickAdapter<EventCouponInfo, BaseViewHolder>(R.layout.item_coupon, coupons) {

            override fun convert(holder: BaseViewHolder, item: EventCouponInfo) {

                val couponLayout = holder.getView<FrameLayout>(R.id.fl_coupon)

                val discountAr = holder.getView<StrokeTextView>(R.id.tv_coupon_discount_percent)

                val discountSymbol = holder.getView<StrokeTextView>(R.id.tv_percent)

                val discountEnLabel = holder.getView<StrokeTextView>(R.id.ctv_off_en)

                val discountArLabel = holder.getView<StrokeTextView>(R.id.ctv_off_ar)

                val title = holder.getView<StrokeTextView>(R.id.tv_title)

                val expireTime = holder.getView<StrokeTextView>(R.id.stv_time)

                discountAr.text = item.discountPercent.toString()

                title.text = getCouponName(item)

                expireTime.text = formatExpireTime(item.expireTime)

                // Whichever discount label is visible for the current language is the one that
                // receives the gradient below.
                val labelTag = if (isEnglish) discountEnLabel else discountArLabel

                if (isEnglish) {

                    if (discountEnLabel.visibility != View.VISIBLE) {

                        discountEnLabel.visibility = View.VISIBLE
                    }

                    if (discountArLabel.visibility != View.GONE) {

                        discountArLabel.visibility = View.GONE
                    }

                } else {

                    if (discountEnLabel.visibility != View.GONE) {

                        discountEnLabel.visibility = View.GONE
                    }

                    if (discountArLabel.visibility != View.VISIBLE) {

                        discountArLabel.visibility = View.VISIBLE
                    }
                }

                // General coupons get the gold palette and background, and all others get the
                // green one; every row sets all of these colours, so a recycled view never keeps
                // the previous row's palette.
                if (item.isGeneral) {

                    val gradientStart = Color.parseColor("#DEA531")

                    val gradientEnd = Color.parseColor("#AC5C01")

                    discountAr.setStartColor(gradientStart)

                    discountAr.setEndColor(gradientEnd)

                    discountSymbol.setStartColor(gradientStart)

                    discountSymbol.setEndColor(gradientEnd)

                    labelTag.setStartColor(gradientStart)

                    labelTag.setEndColor(gradientEnd)

                    title.setEndColor(Color.parseColor("#FFC91A"))

                    title.setStrokeColor(Color.parseColor("#B15D01"))

                    expireTime.setTextColor(Color.parseColor("#FFE16B"))

                    expireTime.setStrokeColor(Color.parseColor("#B15D01"))

                    couponLayout.setBackgroundResource(R.drawable.bg_campaign_coupon_general)

                } else {

                    val gradientStart = Color.parseColor("#1DB46B")

                    val gradientEnd = Color.parseColor("#0C7D46")

                    discountAr.setStartColor(gradientStart)

                    discountAr.setEndColor(gradientEnd)

                    discountSymbol.setStartColor(gradientStart)

                    discountSymbol.setEndColor(gradientEnd)

                    labelTag.setStartColor(gradientStart)

                    labelTag.setEndColor(gradientEnd)

                    title.setEndColor(Color.parseColor("#3DFFA6"))

                    title.setStrokeColor(Color.parseColor("#088345"))

                    expireTime.setTextColor(Color.parseColor("#96FFCF"))

                    expireTime.setStrokeColor(Color.parseColor("#088345"))

                    couponLayout.setBackgroundResource(R.drawable.bg_campaign_coupon_other)
                }

                holder.setVisible(R.id.iv_new, item.isNew)

                // The selected look comes from the item flag, so a rebind after notifyItemChanged
                // reflects the toggle made in the click handler.
                if (item.isSelected) {

                    holder.setVisible(R.id.iv_coupon_selected, true)

                    holder.getView<FrameLayout>(R.id.rl_main)
                        .setBackgroundResource(R.drawable.bg_campaign_coupon_selector)

                } else {

                    holder.setVisible(R.id.iv_coupon_selected, false)

                    holder.getView<FrameLayout>(R.id.rl_main).setBackgroundResource(0)
                }

                couponLayout.clickWithDebounce {

                    SoundManager.playClick()

                    // Tapping the selected coupon clears it and leaves nothing selected; tapping
                    // another one first clears and redraws any selected row, giving single
                    // selection.
                    if (item.isSelected) {

                        item.isSelected = false

                    } else {

                        for ((index, couponItem) in coupons.withIndex()) {

                            if (couponItem.isSelected) {

                                couponItem.isSelected = false

                                notifyItemChanged(index)
                            }
                        }

                        item.isSelected = true
                    }

                    // The position is looked up at click time instead of being captured at bind
                    // time, because the list may have been refilled since this row was bound; -1
                    // means the item is gone and nothing is redrawn.
                    val changedIndex = coupons.indexOf(item)

                    if (changedIndex >= 0) {

                        notifyItemChanged(changedIndex)
                    }

                    // In jump mode, confirm is enabled only while the selection differs from the
                    // loaded one; outside jump mode it stays enabled. Example: loaded A, tap B
                    // gives enabled; tap B again to clear it, and null still differs from A, so
                    // confirm stays enabled.
                    ButtonStateHelper.setButtonEnabled(
                        confirmButton,
                        !(jumpMode && !hasSelectionChanged())
                    )
                }
            }
        }

        // With no item animator, notifyItemChanged redraws rows without the default change
        // animation.
        couponRecycler?.itemAnimator = null

        couponRecycler?.layoutManager = LinearLayoutManager(context)

        couponRecycler?.adapter = adapter

        confirmButton?.let { button ->
            button.clickWithDebounce {
                onConfirmClick(button)
            }
        }

        // State before any tap: disabled in jump mode, since nothing has changed yet.
        ButtonStateHelper.setButtonEnabled(confirmButton, !jumpMode)

        setOnDismissListener { dialog ->
            onDialogDismiss(dialog)
        }

        // The negated jumpMode is passed as CouponHelper's flag, and the lambda is handed over as
        // the retry callback for this couponType.
        val data = CouponHelper.loadCoupons(couponType, !jumpMode) { onCouponsRetry() }

        data.observeForever(couponObserver)

        couponLiveData = data
    }

    /**
     * Formats the timestamp as two-digit day, month, four-digit year and 24-hour time, then puts
     * it in place of the XX placeholder in the localized string.
     */
    private fun formatExpireTime(timestamp: Long): String {

        val formattedTime = ServerTimeUtils.getDateFormat(timestamp, "dd/MM/yyyy HH:mm")

        return getResStringReplaced(R.string.G_1492_0136, "XX", formattedTime)
    }

    override fun titleName(): String {

        return getResString(R.string.G_1492_0122)
    }

    private fun onRulesClick(view: View) {

        SoundManager.playClick()

        // The rules page opens in a separate dialog built on the lobby view's context, and
        // AppConfig2.showForbidden chooses which page host is loaded.
        SimpleDialog(
            SessionHub.getInstance()
                .getLobbyView().getHostActivity()
        ).apply {

            setDirection(LocaleUtils.getLayoutDirection())
            setContentHeight(450)
            setTitleText(ResourceUtils.getString(R.string.rules))
            setUrl(

                if (AppConfig2.showForbidden)

                    "https://fat-activity.coupons.example/front/nestedpage/activityCoupon.html"

                else

                    "https://activity.coupons.example/front/nestedpage/activityCoupon.html"
            )
            show()
        }
    }

    private fun onConfirmClick(button: StrokeButton) {

        SoundManager.playClick()

        // Navigation runs before dismiss; an unlisted type, or no selection at all, navigates
        // nowhere but still confirms.
        if (jumpMode) {

            val selectedType = getSelectedCoupon()?.type

            // Each case switches the category in place when the matching skin page is already
            // current, and otherwise starts that page on the category; for example, type 4 gives
            // SkinFragment category 3 and type 6 gives DominoSkinFragment category 5.
            when (selectedType) {

                1 -> {

                    val fragment = SessionHub.getInstance().getLobbyView().getTopFragment()

                    if (fragment is SkinFragment) {
                        fragment.onCategoryChanged(1)
                    } else {
                        SessionHub.getInstance().getLobbyView().navigateWithArgs(SkinFragment::class.java, 1)
                    }
                }

                2 -> {

                    val fragment = SessionHub.getInstance().getLobbyView().getTopFragment()

                    if (fragment is SkinFragment) {
                        fragment.onCategoryChanged(2)
                    } else {
                        SessionHub.getInstance().getLobbyView().navigateWithArgs(SkinFragment::class.java, 2)
                    }
                }

                4 -> {

                    val fragment = SessionHub.getInstance().getLobbyView().getTopFragment()

                    if (fragment is SkinFragment) {
                        fragment.onCategoryChanged(3)
                    } else {
                        SessionHub.getInstance().getLobbyView().navigateWithArgs(SkinFragment::class.java, 3)
                    }
                }

                3 -> {

                    val fragment = SessionHub.getInstance().getLobbyView().getTopFragment()

                    if (fragment is SkinFragment) {
                        fragment.onCategoryChanged(4)
                    } else {
                        SessionHub.getInstance().getLobbyView().navigateWithArgs(SkinFragment::class.java, 4)
                    }
                }

                5 -> {

                    val fragment = SessionHub.getInstance().getLobbyView().getTopFragment()

                    if (fragment is DominoSkinFragment) {
                        fragment.onCategoryChanged(6)
                    } else {
                        SessionHub.getInstance().getLobbyView().navigateWithArgs(DominoSkinFragment::class.java, 6)
                    }
                }

                6 -> {

                    val fragment = SessionHub.getInstance().getLobbyView().getTopFragment()

                    if (fragment is DominoSkinFragment) {
                        fragment.onCategoryChanged(5)
                    } else {
                        SessionHub.getInstance().getLobbyView().navigateWithArgs(DominoSkinFragment::class.java, 5)
                    }
                }

                7 -> {

                    val fragment = SessionHub.getInstance().getLobbyView().getTopFragment()

                    if (fragment is JackarooSkinFragment) {
                        fragment.onCategoryChanged(9)
                    } else {
                        SessionHub.getInstance().getLobbyView().navigateWithArgs(JackarooSkinFragment::class.java, 9)
                    }
                }

                8 -> {

                    val fragment = SessionHub.getInstance().getLobbyView().getTopFragment()

                    if (fragment is JackarooSkinFragment) {
                        fragment.onCategoryChanged(8)
                    } else {
                        SessionHub.getInstance().getLobbyView().navigateWithArgs(JackarooSkinFragment::class.java, 8)
                    }
                }
            }
        }

        // Must be set before dismiss, because onDialogDismiss, reached through the dismiss
        // listener, reads this flag.
        confirmed = true

        dismiss()
    }

    /**
     * Runs on every dismissal; it always stops observing, but saving and the listener call happen
     * only after a confirm.
     */
    private fun onDialogDismiss(dialog: DialogInterface) {

        couponLiveData?.removeObserver(couponObserver)

        couponLiveData = null

        if (confirmed) {

            val hasChanged = hasSelectionChanged()

            val selected = getSelectedCoupon()

            if (hasChanged) {

                // Coupons of type 0 are stored under the sub-coupon type when one is set
                if (subCouponType > 0) {

                    // With subCouponType 3, a selected type-0 coupon is saved under 3 and a type-5
                    // coupon under 5; with no selection, the key falls back to couponType.
                    if (selected?.type == 0) {

                        CouponHelper.saveSelectedCoupon(subCouponType, selected)

                    } else {

                        CouponHelper.saveSelectedCoupon(selected?.type ?: couponType, selected)
                    }

                } else {

                    // When subCouponType is -1 or 0, everything is saved under couponType,
                    // whatever the coupon's own type.
                    CouponHelper.saveSelectedCoupon(couponType, selected)
                }
            }

            // Called after every confirm, even when nothing changed, with hasChanged telling the
            // caller whether a save happened; selected is null when the user cleared the
            // selection.
            listener?.onCouponChanged(selected, hasChanged)
        }
    }

    /**
     * Retry callback given to loadCoupons; it asks CouponHelper to refresh this dialog's
     * couponType.
     */
    private fun onCouponsRetry() {

        CouponHelper.refreshCoupons(couponType)
    }

    /**
     * Implemented by callers to receive the outcome of a confirmed dialog.
     */
    interface CouponSelectListener {

        fun onCouponChanged(selected: EventCouponInfo?, hasChanged: Boolean)
    }
}

/**
 * Upper bound on the number of coupons listed, applied in updateCoupons.
 */
private const val MAX_COUPON_COUNT = 20
