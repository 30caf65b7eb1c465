/*
 * A SmartRefreshLayout footer that inflates a layout holding a ProgressBar and drives that bar's
 * indeterminate drawable as an Animatable. The spinner starts when the load animation begins or
 * the state becomes None or PullUpToLoad, and it stops on finish and on ReleaseToRefresh. The
 * footer moves with the content in Translate style, and the remaining callbacks do nothing.
 */
package com.norrira.games.common.view;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.common.R;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class WhiteLoadingFooterView extends FrameLayout implements RefreshFooter {
    public Animatable mLoadingView;
    public WhiteLoadingFooterView(@NonNull Context context) {
        super(context);
        initView();
    }

    public WhiteLoadingFooterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public WhiteLoadingFooterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.white_footer_loading, this);
        ProgressBar loadingView = findViewById(R.id.footer_loading);
        // The cast throws during construction unless the bar's indeterminate drawable implements
        // Animatable.
        mLoadingView = (Animatable) loadingView.getIndeterminateDrawable();
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        // do nothing
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel scrollContainer, int height, int extendHeight) {
        // do nothing
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // do nothing
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {
        // do nothing
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {
        mLoadingView.start();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        mLoadingView.stop();
        // The library waits this many milliseconds after finishing before it ends the load.
        return 300;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Returning false tells the library this footer does not show a no-more-data state.
        return false;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Any other state leaves the spinner as it is; because None starts it, the spinner keeps
        // running while the footer is idle.
        switch (newState) {
            case None:
            case PullUpToLoad:
                mLoadingView.start();
                break;
            case ReleaseToRefresh:
                mLoadingView.stop();
                break;
        }
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
        // do nothing
    }
}
