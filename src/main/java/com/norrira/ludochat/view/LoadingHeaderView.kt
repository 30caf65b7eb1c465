/*
 * Provides a SmartRefreshLayout header that shows a ProgressBar spinner. The init block inflates
 * the layout and keeps the bar's indeterminate drawable. onStartAnimator starts that drawable if
 * it is Animatable. The Refreshing, PullDownToRefresh and None states stop it, and so does
 * onFinish. onFinish returns 300 as the delay in milliseconds before the header closes.
 */
package com.norrira.ludochat.view

import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.norrira.ludochat.R
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.constant.SpinnerStyle

class LoadingHeaderView(val mContext: Context) : LinearLayout(mContext), RefreshHeader {

    var rotateDrawable: Drawable

    init {
        View.inflate(mContext, R.layout.room_layout_header_loading, this)
        gravity = Gravity.CENTER
        // The drawable is read once here, so every later start and stop call acts on this
        // instance.
        rotateDrawable = findViewById<ProgressBar>(R.id.head_loading).indeterminateDrawable
    }

    override fun getView(): View {
        return this
    }


    override fun getSpinnerStyle(): SpinnerStyle {
        // With Translate, the header moves along with the content while it is pulled.
        return SpinnerStyle.Translate
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        // The drawable's type depends on the layout and theme, so each start or stop first checks
        // for Animatable.
        if (rotateDrawable is Animatable) {
            (rotateDrawable as Animatable).start()
        }
    }


    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {

            RefreshState.Refreshing  -> {

                if (rotateDrawable is Animatable) {
                    (rotateDrawable as Animatable).stop()
                }
            }

            RefreshState.PullDownToRefresh, RefreshState.None     ->

                if (rotateDrawable is Animatable) {
                    (rotateDrawable as Animatable).stop()
                }


            else     ->      {

            }
        }

    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    /**
     * Returning false means the layout does not send horizontal drags to this header.
     */
    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {

    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        if (rotateDrawable is Animatable) {
            (rotateDrawable as Animatable).stop()
        }

        return 300
    }
}
