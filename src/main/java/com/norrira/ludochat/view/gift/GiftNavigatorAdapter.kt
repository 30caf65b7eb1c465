/*
 * Builds the gift panel's tab strip: one title view per entry of mData and a fixed-width underline
 * indicator. Each title's sort icon, red dot, text and colour are first set from its model, and a
 * change listener then updates them as pages change, writing isSelected back into the shared
 * models. A configType 0 tab shows the live getGiftSortType() icon while selected and the default
 * icon after losing selection. Clicks go out through onTabClickBlock.
 */
package com.norrira.ludochat.view.gift

import android.content.Context
import com.norrira.ludochat.ext_fun.getColor
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible

import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.GiftSortType
import com.norrira.ludochat.view.GiftPageTabModel
import com.norrira.ludochat.view.listener.clickWithTrigger

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class GiftNavigatorAdapter(
    val mData: List<GiftPageTabModel>,
    val getGiftSortType: () -> GiftSortType,
    val hideGiftTabRedDot: (position: Int) -> Unit,
    val onTabClickBlock: (itemView: View?, position: Int, item: GiftPageTabModel?) -> Unit,
) : CommonNavigatorAdapter() {
    /**
     * Selected titles and the indicator use white and other titles use mNormalColor, which is
     * resolved once when the adapter is built; onEnter and onLeave blend between the two.
     */
    private val mSelectedColor: Int = Color.WHITE
    private val mNormalColor: Int = getColor(R.color.color_37b)
    override fun getCount(): Int {
        return mData.size
    }

    override fun getIndicator(context: Context?): IPagerIndicator {
        return LinePagerIndicator(context).apply {
            setColors(mSelectedColor)
            lineWidth = 34f.dpToPx()
            lineHeight = 1.5f.dpToPx()
            roundRadius = 1f.dpToPx()
            yOffset = 5f.dpToPx()
            mode = LinePagerIndicator.MODE_EXACTLY
        }
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        // An index outside mData gives a null item, so the title has no sort icon, no red dot,
        // empty text and the normal colour.
        val gitTabItem = mData.getOrNull(index)
        val view = CommonPagerTitleView(context)
        view.setContentView(
            View.inflate(context, R.layout.room_item_gift_page_tab, null),
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
            ),
        )
        val ivGiftSort: ImageView = view.findViewById(R.id.ivGiftSort)
        if (gitTabItem?.configType == 0) {
            ivGiftSort.showView()
            ivGiftSort.setImageResource(getGiftSortType().sortIconRes)
        } else {
            ivGiftSort.hideView()
        }
        val ivGiftRedDot: View = view.findViewById(R.id.ivGiftRedDot)
        ivGiftRedDot.isVisible = gitTabItem?.isShowRedPoint == true
        val tvGiftTab: TextView = view.findViewById(R.id.tvGiftTab)
        tvGiftTab.text = gitTabItem?.title.orEmpty()
        // The starting colour comes from the model's isSelected flag, so a newly built title
        // matches the stored selection before any change callback runs.
        if (gitTabItem?.isSelected == true) {
            tvGiftTab.setTextColor(mSelectedColor)
        } else {
            tvGiftTab.setTextColor(mNormalColor)
        }
        view.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
            // Uses the callback's own index, marks that model selected, and clears the red dot on
            // screen and through hideGiftTabRedDot.
            override fun onSelected(index: Int, totalCount: Int) {
                val tabItem = mData.getOrNull(index)
                tabItem?.isSelected = true
                if (tabItem?.configType == 0) {
                    ivGiftSort.showView()
                    ivGiftSort.setImageResource(getGiftSortType().sortIconRes)
                } else {
                    ivGiftSort.hideView()
                }
                ivGiftRedDot.hideView()
                hideGiftTabRedDot(index)
            }

            // A configType 0 tab reverts to GiftSortType.DEFAULT's icon, not the current sort
            // type; the red dot is left as it is.
            override fun onDeselected(index: Int, totalCount: Int) {
                val tabItem = mData.getOrNull(index)
                tabItem?.isSelected = false
                if (tabItem?.configType == 0) {
                    ivGiftSort?.showView()
                    ivGiftSort?.setImageResource(GiftSortType.DEFAULT.sortIconRes)
                } else {
                    ivGiftSort?.hideView()
                }
            }

            // leavePercent goes from 0 to 1, so at 0.5 the text is halfway between white and the
            // normal colour.
            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                tvGiftTab.setTextColor(ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor))
            }

            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                tvGiftTab.setTextColor(ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor))
            }
        })
        // index and item are the ones captured when this view was built, and item is null if index
        // is outside mData.
        view.clickWithTrigger {
            onTabClickBlock(view, index, mData.getOrNull(index))
        }
        return view
    }
}
