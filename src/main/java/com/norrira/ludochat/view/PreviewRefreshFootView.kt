/*
 * A SmartRefreshLayout footer that inflates its layout into itself and runs the loading bar's
 * indeterminate drawable as a spinner. The layout drives it: onStartAnimator starts the spinner,
 * and onFinish stops it and returns 300 as the finish delay. onStateChanged also restarts the
 * spinner in None or PullDownToRefresh and stops it in ReleaseToRefresh. Drag, release and colour
 * callbacks are left empty, so the footer's look does not follow the drag distance.
 */
package com.norrira.ludochat.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.norrira.ludochat.databinding.RoomLayoutPreviewRefreshFootBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.constant.SpinnerStyle

class PreviewRefreshFootView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), RefreshFooter {

    val binding = RoomLayoutPreviewRefreshFootBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * Read once at construction; if it is null or not Animatable, the safe cast makes startAnim
     * and stopAnim do nothing.
     */
    private val rotateDrawable: Drawable? = binding.loading.indeterminateDrawable

    private fun startAnim() {
        (rotateDrawable as? Animatable)?.start()
    }

    private fun stopAnim() {
        (rotateDrawable as? Animatable)?.stop()
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate makes the footer move along with the content instead of staying fixed behind
        // it.
        return SpinnerStyle.Translate
    }

    @SuppressLint("RestrictedApi")
    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    @SuppressLint("RestrictedApi")
    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    @SuppressLint("RestrictedApi")
    override fun setPrimaryColors(vararg colors: Int) {
    }

    @SuppressLint("RestrictedApi")
    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
    }

    @SuppressLint("RestrictedApi")
    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    @SuppressLint("RestrictedApi")
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        startAnim()
    }

    @SuppressLint("RestrictedApi")
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        stopAnim()
        return 300 // 动画的时长，结束刷新时会使用到
    }

    @SuppressLint("RestrictedApi")
    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        // Returning true reports the no-more-data state as handled, though the view itself does
        // not change.
        return true
    }

    @SuppressLint("RestrictedApi")
    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        // Any other state, such as loading, leaves the spinner as onStartAnimator or onFinish set
        // it.
        when (newState) {
            RefreshState.None -> {
                startAnim()
            }

            RefreshState.PullDownToRefresh -> {
                startAnim()
            }

            RefreshState.ReleaseToRefresh -> {
                stopAnim()
            }

            else -> {}
        }
    }
}
