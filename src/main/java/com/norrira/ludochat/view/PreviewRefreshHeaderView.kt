/*
 * A SmartRefreshLayout header showing a gradient tip text and a spinner driven by the loading
 * bar's indeterminate drawable. It starts invisible and becomes visible when the state turns None
 * or PullDownToRefresh. While the content moves, onMoving caps the pull percent at 1, uses it as
 * the header's alpha and passes it to onMovingCall. onStartAnimator starts the spinner, and
 * onFinish stops it and returns 300 as the finish delay. onStateChanged also stops the spinner in
 * None, PullDownToRefresh and Refreshing, and swaps the tip between the pull text and the
 * refreshing text.
 */
package com.norrira.ludochat.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.raldelor.logtools.LogTools
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomLayoutPreviewRefreshHeaderBinding
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.setGradientText
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.constant.SpinnerStyle

class PreviewRefreshHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), RefreshHeader {

    /**
     * Runs before binding is inflated, because Kotlin runs init blocks and property initializers
     * in declaration order.
     */
    init {
        visibility = View.INVISIBLE
        gravity = Gravity.CENTER
    }

    val binding = RoomLayoutPreviewRefreshHeaderBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    private val rotateDrawable: Drawable? = binding.headLoading.indeterminateDrawable

    /**
     * Both tip strings are resolved once at construction, so a later locale change is not picked
     * up.
     */
    private val textTipRefreshing = getString3(R.string.C_1410_052)
    private val textTipPullDownToRefresh = getString3(
        R.string.C_1410_051
    )

    /**
     * Gradient runs from white to the light blue, with a dark outline; they are read once and
     * reused on every tip change.
     */
    private val startColor: Int = getColor(R.color.white)
    private val endColor: Int = getColor(R.color.room_color_C4EFFF)
    private val strokeColor: Int = getColor(R.color.room_color_18324D)

    /**
     * Optional hook that gets the same capped percent that is used for alpha, on each onMoving
     * call.
     */
    var onMovingCall : ((percent: Float)->Unit)? = null


    /**
     * Redraws the tip with the gradient and a 1dp stroke; it is called on every matching state
     * change, even when the text is unchanged.
     */
    private fun showRefreshTip(tip: String) {
        binding.apply {
            tvRefreshTip.setGradientText(
                str = tip,
                startColor = startColor,
                endColor = endColor,
                strokeColor = strokeColor,
                strokeWith = 1f.dpToPx()
            )
        }
    }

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

        LogTools.logError("PreviewRefreshHeaderView") {
            "onMoving isDragging:${isDragging} " +
                    "percent:$percent " +
                    "offset:$offset " +
                    "height:$height " +
                    "maxDragHeight:$maxDragHeight"
        }


        // Only the top is capped: an overscroll percent of 1.4 becomes 1.0, while 0.5 stays 0.5
        // and the header is half transparent.
        val coercedPercent = percent.coerceAtMost(1f)
        onMovingCall?.invoke(coercedPercent)
        alpha = coercedPercent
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
    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {

        // Visibility is set only in None and PullDownToRefresh; a header that never gets either
        // state stays INVISIBLE.
        when (newState) {
            RefreshState.None -> {
                visibility = View.VISIBLE
                showRefreshTip(textTipPullDownToRefresh)
                stopAnim()
            }

            RefreshState.PullDownToRefresh -> {
                visibility = View.VISIBLE
                showRefreshTip(textTipPullDownToRefresh)
                stopAnim()
            }

            // Visibility and spinner are left as they were; only the tip is redrawn with the pull
            // text.
            RefreshState.ReleaseToRefresh -> {
                showRefreshTip(textTipPullDownToRefresh)
            }

            // The tip switches to the refreshing text, but the spinner is stopped here; only
            // onStartAnimator starts it.
            RefreshState.Refreshing -> {
                showRefreshTip(textTipRefreshing)
                stopAnim()
            }

            else -> {}
        }
    }
}
