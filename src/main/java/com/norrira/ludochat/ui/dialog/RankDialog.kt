/*
 * Shows a full-screen, non-focusable dialog that pages through room rank entries, one ViewPager
 * page per entry, with left and right arrow buttons and an OK button that dismisses it.
 * setRankList fills the pager: it copies the list into ranks, which updateArrows reads, and
 * installs a RankPagerAdapter. Each bound page stores its position as a view tag. When a page is
 * selected, every attached page's RankSVGAView is cleared and hidden, and only the page whose tag
 * matches the selected position is shown and reloaded.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.ext_fun.replaceX
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.makeInvisible
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.RoomRankModel
import com.norrira.ludochat.view.RankSVGAView
import com.norrira.ludochat.view.viewpager.base.BaseViewPagerAdapter
import androidx.core.view.children
import com.norrira.ludochat.ext_fun.getString3

class RankDialog(context: Context, fragment: Fragment) :
    PageDialog(context, fragment) {
    private val viewPager: ViewPager
    private val preLeftView: ImageView
    private val preRightView: ImageView
    /**
     * Copy of the current list, kept only for its size in updateArrows; empty until setRankList
     * runs.
     */
    private val ranks: MutableList<RoomRankModel> = ArrayList()

    init {
        if (dialog.window != null) {
            setCanceledOnTouchOutside(false)
            setFullScreen()
            dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
        setContentLayout(R.layout.room_dialog_rank)
        findView<View>(R.id.tvOk).setOnClickListener(this)
        preLeftView = findView<ImageView>(R.id.ivPreLeft)
        preRightView = findView<ImageView>(R.id.ivPreRight)
        preLeftView.setOnClickListener(this)
        preRightView.setOnClickListener(this)
        viewPager = findView<ViewPager>(R.id.viewPager)
        // Keeps up to three pages on each side attached, so the loop in onPageSelected also resets
        // those neighbouring children.
        viewPager.setOffscreenPageLimit(3)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int){
                LogTools.logError("sang")  { "onPageScrolled ->$position"}
                // Runs on every scroll frame with the left-hand page index, so the arrows follow
                // the drag before a page is selected.
                updateArrows(position)
            }

            override fun onPageSelected(position: Int) {
                LogTools.logError("sang") { "viewPager onPageSelected ->$position" }
                // 取消其他页面
                viewPager.children.forEachIndexed { index, view ->
                    val item = view.findViewById<RankSVGAView>(R.id.rankSVGA)
                    item.refreshOrder()
                    item.setSource("")
                    item.stopAnimation(true)
                    item.setImageDrawable(null)
                    item.makeInvisible()
                    // Child order does not follow page order, so the tag set in onBindView is what
                    // identifies the selected page.
                    if (view.getTag(R.id.rankSVGA) == position) {
                        item.showView()
                        // 只当前可见时，触发SVGA动画
                        item.loadRankSVGA()
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    public override fun onDialogClick(view: View) {
        val id = view.id
        if (id == R.id.tvOk) {
            dismiss()
        } else if (id == R.id.ivPreLeft) {
            // coerceAtLeast(0) keeps a left tap on the first page from asking for index -1.
            viewPager.setCurrentItem((viewPager.currentItem - 1).coerceAtLeast(0))
        } else if (id == R.id.ivPreRight) {
            // Without an adapter the count falls back to 1, so the target is clamped to 0.
            viewPager.setCurrentItem(
                (viewPager.currentItem + 1).coerceAtMost((viewPager.adapter?.count ?: 1) - 1)
            )
        }
    }

    fun setRankList(data: List<RoomRankModel>) {
        ranks.clear()
        ranks.addAll(data)
        val roomRankPagerAdapter = RankPagerAdapter(data)
        viewPager.adapter = roomRankPagerAdapter
        updateArrows(0)
    }

    /**
     * With three ranks, position 0 hides left and shows right, position 1 shows both, and position
     * 2 gives (2+1)>=3, so left shows and right hides. With one or zero ranks, position 0 hides
     * both arrows.
     */
    fun updateArrows(position: Int) {
        if (position == 0) {
            preLeftView.hideView()
            if (ranks.size > 1) {
                preRightView.showView()
            } else {
                preRightView.hideView()
            }
        } else if ((position + 1) >= ranks.size) {
            preLeftView.showView()
            preRightView.hideView()
        } else {
            if (preLeftView.visibility != View.VISIBLE) {
                preLeftView.showView()
            }
            if (preRightView.visibility != View.VISIBLE) {
                preRightView.showView()
            }
        }
    }

    class RankPagerAdapter(list: List<RoomRankModel>) :
        BaseViewPagerAdapter<RoomRankModel>(list) {
        public override fun onBindView(view: View, item: RoomRankModel, position: Int) {
            val tv = view.findViewById<TextView>(R.id.tvTip)
            // replaceX is applied twice, first with the rank number and then with the rank type
            // description.
            tv.text = getString3(R.string.C_1350_56).replaceX(item.RankNum.toString()).replaceX(item.getRoomRankTypeDesc())
            view.setTag(R.id.rankSVGA, position)
            val rankSVGA = view.findViewById<RankSVGAView>(R.id.rankSVGA)
            rankSVGA.setType(item.RankNum, item.RankType)
            // Loads on every bound page, including offscreen ones, until onPageSelected clears all
            // but the selected page.
            rankSVGA.loadRankSVGA()
        }

        public override fun onCreateItemView(context: Context, position: Int): View {
            return View.inflate(context, R.layout.room_dialog_item_rank, null)
        }
    }
}
