/*
 * Supplies MagicIndicator's CommonNavigator with one title view per BackpackPageTabModel and a
 * fixed-width white underline. Each title inflates a tab layout and hides its sort icon. It takes
 * its red dot and starting text colour from the model, then blends the text colour between normal
 * and selected as the pager scrolls. Selecting a tab hides that view's red dot, and clicks go to
 * onTabClickBlock with the index and model.
 */
package com.norrira.ludochat.view.backpack

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ui.dialog.BackpackPageTabModel
import com.norrira.ludochat.view.listener.clickWithTrigger

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator

class BackpackNavigatorAdapter(
    val mData: List<BackpackPageTabModel>,
    val onTabClickBlock: (view: View, index: Int, data: BackpackPageTabModel?) -> Unit
) :
    CommonNavigatorAdapter() {

    private val mSelectedColor = Color.WHITE
    /**
     * Unselected text colour; it is the start of the blend in onEnter and the end of it in
     * onLeave.
     */
    private val mNormalColor = getColor(R.color.color_37b)
    override fun getCount(): Int {
        return mData.size
    }

    override fun getIndicator(context: Context?): IPagerIndicator {
        return LinePagerIndicator(context).apply {
            setColors(mSelectedColor)
            // MODE_EXACTLY below makes the underline use this fixed 34dp width instead of the
            // title's width.
            setLineWidth(34f.dpToPx())
            setLineHeight(1.5f.dpToPx())
            setRoundRadius(1f.dpToPx())
            setMode(LinePagerIndicator.MODE_EXACTLY)
        }
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        // getOrNull makes an out-of-range index yield a tab with empty text, no red dot and the
        // normal colour instead of throwing.
        val tabModel = mData.getOrNull(index)

        var view = CommonPagerTitleView(context)
        view.setContentView(
            View.inflate(context, R.layout.room_item_gift_page_tab, null),
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        view.findViewById<ImageView>(R.id.ivGiftSort).hideView()
        val ivGiftRedDot = view.findViewById<View>(R.id.ivGiftRedDot).apply {
            // The dot shows only when isShowRedPoint is exactly true; false or a null model hides
            // it.
            this.visibility = if (tabModel?.isShowRedPoint == true) View.VISIBLE else View.GONE
        }
        val tvTitle = view.findViewById<TextView>(R.id.tvGiftTab).apply {
            this.text = tabModel?.title ?: ""
            if (tabModel?.isSelected == true) {
                this.setTextColor(mSelectedColor)
            } else {
                this.setTextColor(mNormalColor)
            }
        }
        view.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                // enterPercent climbs from 0 to 1 as this tab becomes current, so at 0.5 the text
                // sits halfway between the normal and selected colours.
                tvTitle.setTextColor(ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor))
            }

            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                // Mirror of onEnter: leavePercent 0 keeps the selected colour and 1 reaches the
                // normal colour.
                tvTitle.setTextColor(ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor))
            }

            override fun onSelected(index: Int, totalCount: Int) {
                // Only this view's dot is hidden; the model's isShowRedPoint is untouched, so a
                // rebuilt title shows it again.
                ivGiftRedDot.hideView()
            }

            override fun onDeselected(index: Int, totalCount: Int) {}
        })

        view.clickWithTrigger {
            // The model is looked up again at click time, so an index with no entry reaches the
            // callback as null.
            onTabClickBlock(view, index, mData.getOrNull(index))
        }
        return view
    }

}
