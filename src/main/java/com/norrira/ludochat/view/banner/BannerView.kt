/*
 * Runs a RecyclerView as a paged banner that can advance by itself: a snap helper settles each
 * scroll on one page, and runnableBanner smooth-scrolls to the next page and then reposts itself
 * every loopInterval milliseconds. startLoop and stopLoop set the isLooping flag that the
 * lifecycle callbacks consult, so onStop pauses the timer, onResume restarts it only if looping
 * was on, and onDestroy stops it for good. Starting or stopping normally first jumps to the middle
 * of the adapter's range, and the adapter is expected to be a BannerAdapter. Touch handling keeps
 * the parent from taking drags along the banner's axis.
 */
package com.norrira.ludochat.view.banner

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.LinearLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import kotlin.math.abs

open class BannerView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle), DefaultLifecycleObserver {

    // Sets the smooth-scroll time per pixel, so a larger value slows the scroll.
    var speed = LOOP_SPEED
    var loopInterval = LOOP_INTERVAL_DEFAULT
    var orientation = LinearLayout.VERTICAL
    private var isLooping = false
    private var layoutManager: LinearLayoutManager? = null
    private val TAG = "BannerView"
    var scrollToCenterWhenResume = true

    // applyAttrs must run before initView, because the layout manager takes orientation when it is
    // built.
    init {
        applyAttrs(attrs)
        initView(context)
    }

    private fun applyAttrs(attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }

        val a = context.obtainStyledAttributes(attrs, R.styleable.BannerView, 0, 0)
        this.speed = a.getFloat(R.styleable.BannerView_speed, LOOP_SPEED)
        this.loopInterval =
            a.getInt(R.styleable.BannerView_interval, LOOP_INTERVAL_DEFAULT.toInt()).toLong()
        this.orientation = a.getInt(R.styleable.BannerView_orientation, LinearLayout.VERTICAL)
        a.recycle()
    }

    private fun initView(context: Context) {
        layoutManager = providerLayoutManager(context)
        setLayoutManager(layoutManager)
        PagerSnapHelper().attachToRecyclerView(this)
    }

    open fun providerLayoutManager(context: Context): LinearLayoutManager {
        return object : LinearLayoutManager(context, orientation, false) {
            override fun smoothScrollToPosition(
                recyclerView: RecyclerView,
                state: RecyclerView.State?,
                position: Int
            ) {
                // Time per pixel grows with speed and shrinks with view height and scaledDensity.
                // For example, speed 800, height 400 px and scaledDensity 2 give 1 ms per pixel,
                // so one full page takes about 400 ms whatever the height.
                val smoothScroller: RecyclerView.SmoothScroller =
                    object : LinearSmoothScroller(recyclerView.context) {
                        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                            return speed / this@BannerView.height / displayMetrics.scaledDensity
                        }
                    }
                smoothScroller.targetPosition = position
                startSmoothScroll(smoothScroller)
            }
        }
    }

    // Jumps without animation to the multiple of the list size just below half the item count, so
    // it lands on list item 0 with room to scroll either way. For example, 2147483646 items and 5
    // data items give 1073741823, minus remainder 3, which is position 1073741820.
    private fun scrollToCenter() {
        adapter?.let {
            if (it.itemCount != 0) {
                val bannerAdapter = it as BannerAdapter<*>
                val size = bannerAdapter.data?.size
                scrollToPosition((bannerAdapter.itemCount / 2).run { this - this % size!! })
            }
        }
    }

    open fun onActionDown() {}
    open fun onActionUpOrCancel() {}

    // Restarts the countdown while visible, so the next automatic scroll comes a full interval
    // later; it reposts only if looping was started.
    fun resetLoopTime() {
        if (visibility == VISIBLE) {
            internalStop()
            if (isLooping) {
                internalStart()
            }
        }
    }


    val runnableBanner: Runnable = object : Runnable {
        override fun run() {
            scrollToNext()
            postDelayed(this, loopInterval)
        }
    }


    // Returns -1 when nothing is visible; otherwise it returns the position it scrolls to, one
    // past the first visible item.
    fun scrollToNext(): Int {
        var itemTarget = 0

        layoutManager?.let {
            itemTarget = it.findFirstVisibleItemPosition()
            if(itemTarget==-1){
                return itemTarget
            }
            smoothScrollToPosition(++itemTarget)
        }
        return itemTarget
    }

    private val touchSlop: Int by lazy { ViewConfiguration.get(context).scaledTouchSlop }
    var mLastX = 0f
    var mLastY = 0f
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Claims the gesture at once so the parent cannot intercept the first moves.
                parent.requestDisallowInterceptTouchEvent(true)
                onActionDown()
            }
            MotionEvent.ACTION_MOVE -> {
                val offsetX = x - mLastX
                val offsetY = y - mLastY

                if (orientation == LinearLayout.HORIZONTAL) {
                    //水平滑动
                    if (abs(offsetY) - abs(offsetX) > touchSlop) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                } else {
                    //垂直滑动
                    if (orientation == LinearLayout.VERTICAL && abs(offsetX) - abs(offsetY) > touchSlop) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
                onActionUpOrCancel()
            }
            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
                onActionUpOrCancel()
            }

        }
        // Recorded only on ACTION_DOWN, so the offsets are distances from the down point.
        if (event.action == MotionEvent.ACTION_DOWN) {
            mLastX = x
            mLastY = y
        }
        return super.dispatchTouchEvent(event)
    }

    fun internalStart(scrollToCenter: Boolean = true) {


        if (scrollToCenter) {
            scrollToCenter()
        }

        // Removing first keeps only one runnable chain pending however often this is called.
        removeCallbacks(runnableBanner)
        postDelayed(runnableBanner, loopInterval)

    }

    fun internalStop(scrollToCenter: Boolean = true) {
        if (scrollToCenter) {
            scrollToCenter()
        }

        removeCallbacks(runnableBanner)
    }

    fun startLoop() {
        isLooping = true
        internalStart()
    }

    fun stopLoop() {
        isLooping = false
        internalStop()
    }

    // Called from onResume. It leaves isLooping untouched, so it only restarts a loop begun with
    // startLoop, and it jumps to center only if scrollToCenterWhenResume is set.
    fun temporaryResume(){
        LogTools.logError(TAG){
            "$this temporaryResume() call"
        }
        if (isLooping) {
            internalStart(scrollToCenterWhenResume)
        }
    }

    // Stops the timer but keeps isLooping, so a later temporaryResume can restart it.
    fun temporaryStop(){
        LogTools.logError(TAG){
            "$this temporaryStop() call"
        }
        internalStop(scrollToCenterWhenResume)
    }

    companion object {
        const val LOOP_SPEED: Float = 800f

        const val LOOP_INTERVAL_DEFAULT = 3000L
        const val LOOP_INTERVAL_RANK = 4000L

    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        stopLoop()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        temporaryResume()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        temporaryStop()
    }
}
