/*
 * Slides a view sideways while a list scrolls, and slides it back once scrolling has stayed idle
 * for 800 ms. The caller attaches onScrollListener to a RecyclerView. Scroll events start the hide
 * animator, and an idle state posts a debounced show on the main-thread handler. currentState and
 * the view's translationX decide which animator may start. destroy cancels both animators and any
 * pending show.
 */
package com.norrira.ludochat.view.regress

import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import com.norrira.ludochat.ext_fun.dp
import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norrira.ludochat.ext_fun.isDebugBuild
import kotlin.math.abs

class RoomRegressRewardAnim constructor(
    view: View
) : IRoomBackRewardAnim {

    /**
     * The sum is worked out in integer pixels before conversion: at density 2, 110 * 3 / 4
     * truncates to 82, and 82 + 32 - 2 gives 112.
     */
    private val passDistance: Float =
        ((55.dp * 3 / 4) + 16.dp - 1.dp).toFloat()

    private val handler = Handler(Looper.getMainLooper())

    /**
     * 显示动画防抖延时时间
     */
    private val showDelayMillis = 800L

    private val animDuration = 800L

    private fun cancelShowDebounce() {
        handler.removeCallbacks(showRunnable)
    }

    private fun scheduleShowDebounce() {
        handler.removeCallbacks(showRunnable)
        handler.postDelayed(showRunnable, showDelayMillis)
    }

    private val showRunnable = Runnable { startShowAnimIfPossible(view) }

    private val hideAnim by lazy {
        // The direction is negated when appNameplateFeatureEnabled is true; showAnim mirrors it back to 0.
        ObjectAnimator.ofFloat(view, "translationX", 0f, if (appNameplateFeatureEnabled) -passDistance else passDistance)
            .setDuration(animDuration)
    }

    private val showAnim by lazy {
        ObjectAnimator.ofFloat(view, "translationX", if (appNameplateFeatureEnabled) -passDistance else passDistance, 0f)
            .setDuration(animDuration)
    }

    /**
     * Starts at -1, which is not idle, so an onScrolled call before any state change can still
     * hide the view.
     */
    private var currentState = -1

    private fun startHideAnimIfPossible(v: View) {
        // Hides only from the rest position, so repeated scroll callbacks never restart a hide
        // that is running or move a view that is already hidden.
        if (currentState != RecyclerView.SCROLL_STATE_IDLE && abs(v.translationX) < 0.01f && !hideAnim.isRunning) {
            hideAnim.start()
        }
    }

    private fun startShowAnimIfPossible(v: View) {
        // Shows only when the view is displaced, so an idle state with the view already in place
        // does nothing.
        if (currentState == RecyclerView.SCROLL_STATE_IDLE && abs(v.translationX) >= 0.01f && !showAnim.isRunning) {
            showAnim.start()
        }
    }

    override val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            currentState = newState
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                scheduleShowDebounce()
            } else {
                cancelShowDebounce()

                startHideAnimIfPossible(view)
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // A zero vertical delta, such as the callback RecyclerView sends after a layout,
            // neither hides the view nor cancels a pending show.
            if (dy == 0) {
                return
            }

            cancelShowDebounce()

            startHideAnimIfPossible(view)
        }
    }

    fun destroy() {
        // Debug builds swallow any exception thrown during cleanup; other builds let it propagate.
        if (isDebugBuild()) {
            runCatching {
                hideAnim.cancel()
                showAnim.cancel()

                handler.removeCallbacks(showRunnable)
            }
        } else {
            hideAnim.cancel()
            showAnim.cancel()

            handler.removeCallbacks(showRunnable)
        }
    }
}
