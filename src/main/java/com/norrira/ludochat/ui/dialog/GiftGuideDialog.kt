/*
 * Shows a full-screen, dimmed dialog that leads the user through three highlighted steps, and
 * draws each step into the dialog's own container. bindGuideViews stores the recipient-name view
 * and the send-count view, then starts a delayed coroutine that finds the first gift cell on the
 * selected page and highlights it. Dismissing that first step clears CachePrefs.giftGuide and
 * opens showSelectUserGuide. Dismissing that step opens showSendGuide, and dismissing the last
 * step closes the dialog. bindGuideViews must run before any later step, because secondGuide and
 * thirdGuide are lateinit.
 */
package com.norrira.ludochat.ui.dialog

import android.app.Activity
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getColor
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.domain.config.CachePrefs
import app.util2.LocaleUtils
import app.util2.Logger2
import com.common.guideview.GuideBuilder
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.setCustomTextColorSpans
import com.norrira.ludochat.view.GiftViewPage
import com.norrira.ludochat.view.GuideViewComponent
import com.norrira.ludochat.view.viewpager.GiftViewPagerAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GiftGuideDialog(
    context: Context,
    liveFragment: Fragment
) : PageDialog(context, liveFragment) {

    /**
     * Every guide in the chain is shown inside this layout from the dialog's content view.
     */
    private val guideContainer: LinearLayout
    /**
     * Assigned only in bindGuideViews, so showing a later step before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var secondGuide: View
    private lateinit var thirdGuide: View

    init {
        setWindowGravity()
        setWindowSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setContentLayout(R.layout.room_layout_gift_guide_dialog)
        // The lookup comes after setContentLayout, so it searches the layout that was just set.
        guideContainer = container.findViewById(R.id.ll_gift_guide_dialog)
        setDimAmount(0.30f)
    }

    override fun show() {
        super.show()
    }

    fun setWindowSize(width: Int, height: Int) {
        // The current attributes are read, only width and height are changed, and the object is
        // assigned back so the window applies it. If there is no window, every step is skipped.
        val layoutParams = dialog.window?.attributes
        layoutParams?.width = width
        layoutParams?.height = height
        dialog.window?.attributes = layoutParams
    }

    fun setWindowGravity() {
        // FILL stretches the dialog on both axes, and RELATIVE_LAYOUT_DIRECTION makes it follow
        // right-to-left layouts.
        setGravity(Gravity.FILL or Gravity.RELATIVE_LAYOUT_DIRECTION)
    }

    fun bindGuideViews(giftLayout: GiftViewPage, tvUserName: View, llSendNum: View) {
        // The coroutine waits 800 ms before it reads any view, so the assignments below are made
        // before any guide can be dismissed.
        launchGiftGuideDelayed(giftLayout)

        secondGuide = tvUserName
        thirdGuide = llSendNum
    }

    // Waits for the gift pages to be laid out, then highlights the first gift of the selected page.
    fun launchGiftGuideDelayed(giftLayout: GiftViewPage) {
        fragment?.lifecycleScope?.launch {
            delay(800)
            Logger2.error("showGiftGuide" ,"giftLayout.getChildAt(0)-."+giftLayout.viewPagerGift.getChildAt(0) )

            var recycleView: RecyclerView? = null
            if (giftLayout.viewPagerGift.adapter is GiftViewPagerAdapter) {
                // indexOfFirst returns -1 when no item is selected, and coerceAtLeast turns that
                // into 0. A missing adapter or missing data also gives 0. For example, a selected
                // item at index 2 targets child 2 of the pager.
                val page = giftLayout.giftNavigatorAdapter?.mData?.indexOfFirst { it.isSelected }?.coerceAtLeast(0) ?: 0
                // Evaluates to null unless that pager child is a ViewGroup whose first child is a
                // RecyclerView.
                recycleView = ((giftLayout.viewPagerGift.getChildAt(page) as? ViewGroup)?.getChildAt(0) as? RecyclerView)
            }
            // The holder is null while item 0 is not laid out. In that case no guide appears and
            // the cached flag is left unchanged.
            recycleView?.findViewHolderForAdapterPosition(0)?.let { secondGiftViewHolder ->
                val builder = GuideBuilder()
                builder.setTargetView(secondGiftViewHolder.itemView).setAlpha(160).setHighlightStyle(1)
                builder.setOnGuideListener(object : GuideBuilder.OnGuideListener {
                    override fun onDismiss() {
                        // The flag is cleared only when this first step is dismissed, not when it
                        // is shown.
                        CachePrefs.giftGuide = false
                        showSelectUserGuide()
                    }

                    override fun onShown() {

                    }
                })
                val component = GuideViewComponent()
                component.setGuideType(true)
                component.setGuideMsg(getString3(R.string.room_gift_toast_select_gift))
                component.setAnchor(if (LocaleUtils.isArabic()) 1 else 3)
                component.setGuideViewGravity(32)
                builder.addComponent(component)
                // Throws ClassCastException if the dialog's context is not an Activity.
                builder.createGuide().show(context as Activity, guideContainer)
            }
        }
    }

    fun showSendGuide() {
        val builder = GuideBuilder()
        // The highlight is padded by 16 dp and mirrored for Arabic.
        builder.setTargetView(thirdGuide).setAlpha(160).setHighlightPadding(dpToPxInt(16)).setHighlightStyle(1).setMirrored(LocaleUtils.isArabic())
        builder.setOnGuideListener(object : GuideBuilder.OnGuideListener {
            override fun onDismiss() {
                // This is the final step, so dismissing it closes the whole dialog.
                dismiss()
            }

            override fun onShown() {

            }
        })
        val component = GuideViewComponent()
        component.setGuideMsg(
            getString3(R.string.room_gift_toast_send).setCustomTextColorSpans(
                arrayOf(getString3(R.string.send)),
                getColor(R.color.room_color_137FB7)
            )
        )
        component.setAnchor(2)
        component.setGuideViewGravity(48)
        builder.addComponent(component)
        builder.createGuide().show(context as Activity, guideContainer)
    }

    fun showSelectUserGuide() {
        val builder = GuideBuilder()
        builder.setTargetView(secondGuide).setAlpha(160).setHighlightPadding(dpToPxInt(16)).setHighlightStyle(1).setMirrored(LocaleUtils.isArabic())
        builder.setOnGuideListener(object : GuideBuilder.OnGuideListener {
            override fun onDismiss() {
                // Moves on to the third step, the send-button guide.
                showSendGuide()
            }

            override fun onShown() {

            }
        })
        val component = GuideViewComponent()
        component.setGuideMsg(getString3(R.string.room_gift_toast_select_user))
        component.setAnchor(2)
        component.setGuideViewGravity(16)
        builder.addComponent(component)
        builder.createGuide().show(context as Activity, guideContainer)
    }
}
