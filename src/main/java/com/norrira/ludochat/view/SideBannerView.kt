/*
 * Banner that calls internalStop(false) when a touch goes down and internalStart when it ends,
 * then runs notifySideLoopAlignmentBlock. Its layout manager drives smooth scrolls in the banner's
 * orientation, and each scroll step takes a time set by speed rather than by distance.
 */
package com.norrira.ludochat.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.norrira.ludochat.view.banner.BannerView

class SideBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BannerView(context, attrs) {

    /**
     * Optional hook run at the end of every touch, after internalStart; when null, nothing is
     * notified.
     */
    var notifySideLoopAlignmentBlock: (() -> Unit)? = null

    override fun onActionDown() {
        super.onActionDown()
        // Called after the base handling, so the base class sees the press before the banner is
        // stopped.
        internalStop(false)
    }

    override fun onActionUpOrCancel() {
        super.onActionUpOrCancel()
        internalStart()
        // Runs only after internalStart, so the hook sees the banner already restarted.
        notifySideLoopAlignmentBlock?.invoke()
    }

    /**
     * Replaces the base layout manager with one that lays out in the banner's orientation, without
     * reversing.
     */
    public override fun providerLayoutManager(context: Context): LinearLayoutManager =

        object : LinearLayoutManager(context, orientation, false) {

                override fun smoothScrollToPosition(
                    recyclerView: RecyclerView,
                    state: RecyclerView.State?, position: Int
                ) {
                    val smoothScroller: LinearSmoothScroller =
                        object : LinearSmoothScroller(recyclerView.context) {
                            // dx is ignored, so the time never depends on distance: with speed
                            // 800, a 100 px step and a 1000 px step both take 800 ms.
                            override fun calculateTimeForScrolling(dx: Int): Int {
                                return (this@SideBannerView.speed).toInt()
                            }
                        }
                    smoothScroller.targetPosition = position
                    startSmoothScroll(smoothScroller)
                }
            }

}
