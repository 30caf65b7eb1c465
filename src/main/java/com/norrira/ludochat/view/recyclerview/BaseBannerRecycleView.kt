/*
 * Shows a horizontally paging RecyclerView that advances one page every durationTime milliseconds
 * while auto-play is on. The adapter reports an effectively endless count and maps each position
 * onto its data by modulo, so moving forward with ++currentIndex loops through the items. Touches
 * pause auto-play on down and move and ask for it again on up or cancel. setAutoPlaying only
 * forwards to pageController. The handler task is started or stopped in internalSetAutoPlaying,
 * which runs from the controller's active-change listener and from window visibility changes.
 */
package com.norrira.ludochat.view.recyclerview

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.games.common.view.PageAwareAnimController

open class BaseBannerRecycleView<E> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    var currentIndex = 0
    var isPlaying = false
    private var startX = 0
    private var startY = 0
    val recyclerView: RecyclerView = RecyclerView(context)
    private val pagerSnapHelper = PagerSnapHelper()
    open val mHandler = Handler()
    var durationTime: Long = 2500
    private val pageController = PageAwareAnimController(this)
    private var windowVisible = true

    open val playTask: Runnable = object : Runnable {
        override fun run() {
            // The pre-increment targets the next page. Because the adapter count is Int.MAX_VALUE,
            // this keeps moving forward instead of wrapping back to zero. The task then reposts
            // itself, so it repeats until mHandler's callbacks are removed.
            recyclerView.smoothScrollToPosition(++currentIndex)
            mHandler.postDelayed(this, durationTime)
        }
    }

    abstract class BaseBannerAdapter<T>(layoutRes: Int, data: List<T>? = null) : BaseQuickAdapter<T, BaseViewHolder>(layoutRes, data) {

        override fun getItem(position: Int): T? {
            return getItemData(position)
        }

        fun getItemData(position: Int): T? {
            // Modulo maps any adapter position to a data index, for example position 7 with 3
            // items gives index 1. In Kotlin a negative position leaves a negative remainder, so
            // the >= 0 check makes it return null.
            return if (mData != null && !mData.isEmpty() && position % mData.size >= 0 && position % mData.size < mData.size) {
                mData[position % mData.size]
            } else null
        }

        // Lists with two or more items report an effectively endless count so the banner can loop.
        override fun getItemCount(): Int {
            return if (mData == null || mData.isEmpty()) {
                0
            } else if (mData.size < 2) {
                mData.size
            } else {
                Int.MAX_VALUE
            }
        }

        override fun getItemViewType(position: Int): Int {
            // Passes the wrapped position so the base adapter reads the view type of the real item
            // rather than the endless position.
            return super.getItemViewType(position % mData.size)
        }
    }
    class PagerSnapHelper : androidx.recyclerview.widget.PagerSnapHelper() {
        // Limits a fling to at most one page away from the visible items.
        override fun findTargetSnapPosition(
            layoutManager: RecyclerView.LayoutManager,
            velocityX: Int,
            velocityY: Int
        ): Int {
            val targetSnapPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
            val currentView = findSnapView(layoutManager)
            if (targetSnapPosition == -1 || currentView == null) {
                return targetSnapPosition
            }
            val currentPosition = layoutManager.getPosition(currentView)
            val lm = layoutManager as LinearLayoutManager
            val first = lm.findFirstVisibleItemPosition()
            val last = lm.findLastVisibleItemPosition()
            var refBase = currentPosition
            // Moving backward measures from the last visible item and moving forward from the
            // first. The result is then clamped to one step from that reference. Example: first
            // 10, last 11, current 10 and a fling target of 15 give refBase 10 and a result of 11.
            if (targetSnapPosition < currentPosition) {
                refBase = last
            } else if (targetSnapPosition > currentPosition) {
                refBase = first
            }
            if (targetSnapPosition < refBase) {
                return refBase - 1
            } else if (targetSnapPosition > refBase) {
                return refBase + 1
            }
            return refBase
        }
    }

    init {
        pageController.setOnActiveChangedListener {
            // Each change in the controller's active state re-evaluates whether the task should
            // run.
            applyAutoPlay()
        }
        val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        this.addView(recyclerView, lp)
        // The snap helper is attached before the layout manager is set, so each settled scroll
        // lands on a single page.
        pagerSnapHelper.attachToRecyclerView(recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                super.onScrollStateChanged(rv, newState)
                val firstPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val lastPosition = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // The middle of the visible range is taken as the current page, for example first
                // 4 and last 5 give 4, so the next auto step continues from where the user left
                // off.
                val currentPosition = (firstPosition + lastPosition) / 2
                if (currentIndex != currentPosition) {
                    currentIndex = currentPosition
                }
            }
        })
    }

    /**
     * Empty hook for subclasses, called after each touch ends.
     */
    open fun notifySideLoopAlignment() {
    }

    private fun applyAutoPlay() {
        internalSetAutoPlaying(pageController.isActive() && windowVisible)
    }

    @Synchronized
    private fun internalSetAutoPlaying(isAuto: Boolean) {
        // Starting needs more than two items. Since any list of two or more reports Int.MAX_VALUE,
        // this holds for two or more items. The isPlaying guard keeps playTask from being posted
        // twice.
        if (!isPlaying && isAuto && (recyclerView.adapter?.itemCount ?: 0) > 2) {
            mHandler.postDelayed(playTask, durationTime)
            isPlaying = true
        } else if (isPlaying && !isAuto) {
            // Passing null clears every pending message on mHandler, not only playTask.
            mHandler.removeCallbacksAndMessages(null)
            isPlaying = false
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x.toInt()
                startY = event.y.toInt()
                parent.requestDisallowInterceptTouchEvent(true)
                setAutoPlaying(false)
            }

            MotionEvent.ACTION_MOVE -> {
                val moveX = event.x.toInt()
                val moveY = event.y.toInt()
                val dx = moveX - startX
                val dy = moveY - startY
                var reportVertical = true
                // The parent may intercept only when vertical travel is at least twice the
                // horizontal one. For example, dx 10 and dy 25 let the parent scroll, while dx 10
                // and dy 15 keep the gesture in the banner.
                if (Math.abs(dx) * 2 <= Math.abs(dy)) {
                    reportVertical = false
                }
                parent.requestDisallowInterceptTouchEvent(reportVertical)
                setAutoPlaying(false)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                setAutoPlaying(true)
                notifySideLoopAlignment()
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        pageController.onAttached()
        setAutoPlaying(true)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pageController.onDetached()
        setAutoPlaying(false)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        // The flag is stored before applyAutoPlay, which reads it together with the controller's
        // active state.
        windowVisible = (visibility == View.VISIBLE)
        applyAutoPlay()
        super.onWindowVisibilityChanged(visibility)
    }

    fun resetLoopTime() {
        if (visibility == VISIBLE) {
            // Only while visible, playing and with more than two items, the controller is turned
            // off and on again.
            if (isPlaying && ((recyclerView.adapter?.itemCount ?: 0) > 2)) {
                setAutoPlaying(false)
                setAutoPlaying(true)
            }
        }
    }

    fun setAutoPlaying(isPlay: Boolean) {
        pageController.setPlaying(isPlay)
    }

    fun setBannerAdapter(bannerAdapter: BaseBannerAdapter<E>) {
        recyclerView.adapter = bannerAdapter
    }

}
