/*
 * Pull-to-refresh header for SmartRefreshLayout that inflates a layout holding a ProgressBar and
 * animates that bar's indeterminate drawable as the refresh state changes. Each constructor calls
 * initView, which inflates the layout and stores the drawable. The state-change, start-animator
 * and finish callbacks then start or stop that drawable. The header moves with the content,
 * ignores colours and horizontal drag, and returns a 300 ms delay when refreshing finishes.
 */
package com.sybelix.selvoto.view.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.sybelix.selvoto.R;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

@SuppressLint("RestrictedApi")
public class DefaultLoadHeader extends FrameLayout implements RefreshHeader {

    /**
     * All three constructors set this through initView before the layout can call back, and the
     * callbacks use it without a null check.
     */
    public Animatable loadingDrawable;

    public DefaultLoadHeader(@NonNull Context context) {
        super(context);
        initView();
    }

    public DefaultLoadHeader(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DefaultLoadHeader(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.default_chat_header_loading, this);

        ProgressBar headLoading = findViewById(R.id.head_loading);
        // The cast requires the bar's indeterminate drawable to implement Animatable; if it does
        // not, construction throws ClassCastException.
        loadingDrawable = (Animatable) headLoading.getIndeterminateDrawable();
    }


    @NonNull
    @Override
    public View getView() {
        return this;
    }


    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // With Translate, the header slides in with the content as it is pulled instead of staying
        // fixed behind it.
        return SpinnerStyle.Translate;
    }


    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // None and PullDownToRefresh start the spinner, and ReleaseToRefresh stops it; any other
        // state leaves it as it was.
        switch (newState) {
            case None: // 还没开始刷新
            case PullDownToRefresh: // 拉动下拉刷新
                loadingDrawable.start();
                break;
            case ReleaseToRefresh:
                loadingDrawable.stop();
                break;
        }
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // This restarts the spinner when the refresh animation begins, after ReleaseToRefresh
        // stopped it.
        loadingDrawable.start();
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        loadingDrawable.stop();
        // Delay in milliseconds that the layout waits, with the spinner already stopped, before it
        // closes the header.
        return 300;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }
}
