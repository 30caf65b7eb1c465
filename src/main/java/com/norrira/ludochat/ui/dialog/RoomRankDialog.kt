/*
 * Shows a full-width dialog that pages through room rank entries, one ViewPager page per entry,
 * each with a tip text and a rank animation. setData copies the list into rankModels and installs
 * a new RankPagerAdapter. The page listener keeps the previous and next arrows in step with the
 * pager. On each page selection it resets the animation on every live page and reloads only the
 * page whose view tag matches the selected position. The arrow clicks move the pager by one page,
 * kept within the page range.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.ext_fun.setGone
import com.norrira.ludochat.ext_fun.setInvisible
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.ext_fun.appendText
import com.norrira.ludochat.model.RoomRankModel
import com.norrira.ludochat.view.RankSVGAView
import com.norrira.ludochat.view.viewpager.base.BaseViewPagerAdapter
import com.norrira.ludochat.R

class RoomRankDialog(context: Context, fragment: Fragment) : BaseDialog(context, fragment) {
    /**
     * Mirrors the list passed to setData. updateArrows reads its size, so setData fills it before
     * updating the arrows.
     */
    private val rankModels: MutableList<RoomRankModel> = arrayListOf()
    private val viewPager: ViewPager
    private val prevButton: ImageView
    private val nextButton: ImageView

    init {
        if (dialog.window != null) {
            setCanceledOnTouchOutside(false)
            setFullWidth()
            // The window does not take input focus.
            dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }

        // 设置布局
        contentLayout = R.layout.room_dialog_rank

        findView<View>(R.id.tvOk).setOnClickListener(this)
        prevButton = findView(R.id.ivPreLeft)
        nextButton = findView(R.id.ivPreRight)
        prevButton.setOnClickListener(this)
        nextButton.setOnClickListener(this)

        viewPager = findView(R.id.viewPager)
        // Up to three pages on each side stay alive, so children can hold several pages and
        // onPageSelected must reset each of them.
        viewPager.offscreenPageLimit = 3
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                LogTools.logDebug("sang") { "onPageScrolled ->$position" }
                // The arrows are recomputed on every scroll frame, using the leftmost visible
                // page's index.
                updateArrows(position)
            }

            override fun onPageSelected(position: Int) {
                LogTools.logDebug("sang") { "viewPager onPageSelected ->$position" }
                // Reset every page's animation, then show and load only the selected one
                viewPager.children.forEachIndexed { index, view ->
                    val rankSvga = view.findViewById<RankSVGAView>(R.id.rankSVGA)
                    rankSvga.refreshOrder()
                    rankSvga.source = ""
                    rankSvga.stopAnimation(true)
                    rankSvga.setImageDrawable(null)
                    rankSvga.setInvisible()
                    // The view tag holds the position set in onBindView. For example, with pages
                    // tagged 0, 1 and 2 and position 1, only the middle page is shown and
                    // reloaded.
                    if (view.getTag(R.id.rankSVGA) == position) {
                        rankSvga.setVisible()
                        rankSvga.loadRankSVGA()
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    override fun onContentClick(view: View) {
        when (view.id) {
            R.id.tvOk -> {
                dismissDialog()
            }
            R.id.ivPreLeft->{
                // The index is clamped at 0, so pressing left on the first page keeps it there.
                viewPager.currentItem = (viewPager.currentItem - 1).coerceAtLeast(0)
            }
            R.id.ivPreRight->{
                // The upper bound is count minus 1, or 0 with no adapter. With 3 items on page 2,
                // min(3, 2) gives 2, so the pager does not move.
                viewPager.currentItem =
                    (viewPager.currentItem + 1).coerceAtMost((viewPager.adapter?.count ?: 1) - 1)
            }
        }
    }

    /**
     * The new adapter starts on page 0, so the arrows are set for position 0.
     */
    fun setData(data: MutableList<RoomRankModel>) {
        rankModels.clear()
        rankModels.addAll(data)
        viewPager.adapter = RankPagerAdapter(data)
        updateArrows(0)
    }

    /**
     * With one item, both arrows are hidden. With 3 items at position 2, 3 >= 3 holds, so only
     * prev shows. At position 1, both arrows show.
     */
    private fun updateArrows(position: Int) {
        if (position == 0) {
            prevButton.setGone()
            // 如果不是只有一项数据
            if (rankModels.size > 1) {
                nextButton.setVisible()
            } else {
                nextButton.setGone()
            }
        } else if ((position + 1) >= rankModels.size) {
            prevButton.setVisible()
            nextButton.setGone()
        } else {
            if(prevButton.visibility != View.VISIBLE) prevButton.setVisible()
            if (nextButton.visibility != View.VISIBLE){
                nextButton.setVisible()
            }
        }
    }

    class RankPagerAdapter(items: List<RoomRankModel>) : BaseViewPagerAdapter<RoomRankModel>(items) {
        override fun onCreateItemView(context: Context, position: Int): View {
            val view = View.inflate(context, R.layout.room_dialog_item_rank, null)
            return view
        }

        override fun onBindView(view: View, item: RoomRankModel, position: Int) {
            // Records the page's position so onPageSelected can find the selected page among the
            // pager's children.
            view.setTag(R.id.rankSVGA, position)
            val tvTip = view.findViewById<TextView>(R.id.tvTip)
            // The tip is a string resource followed by the rank number and the rank type
            // description.
            tvTip.text = getStringById(R.string.C_1350_56).appendText(item.rankNum.toString()).appendText(item.roomRankTypeDesc)
            val rankSvga = view.findViewById<RankSVGAView>(R.id.rankSVGA)
            rankSvga.setType(item.rankNum, item.rankType)
            // Each page starts its animation as soon as it is bound. onPageSelected later hides
            // and clears every page except the selected one.
            rankSvga.loadRankSVGA()
        }

    }

}
