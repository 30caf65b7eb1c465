/*
 * A FrameLayout footer that inflates a layout containing a ProgressBar and runs that bar's
 * indeterminate drawable as an Animatable in response to RefreshFooter callbacks. onStateChanged,
 * onStartAnimator and onFinish start or stop the animation as the refresh layout's RefreshState
 * changes. The drag, move, release, initialisation and colour callbacks do nothing. Every
 * constructor calls initView, which sets loadingAnimation, so it is ready before any callback
 * arrives.
 */
package com.norrira.games.shop.view;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.shop.R;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class LoadingFooterView extends FrameLayout implements RefreshFooter {

    public Animatable loadingAnimation;

    public LoadingFooterView(@NonNull Context context) {
        super(context);
        initView();
    }

    public LoadingFooterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LoadingFooterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        inflate(getContext(), R.layout.diamonds_bussiness_footer_loading, this);
        ProgressBar footer_loading = findViewById(R.id.footer_loading);
        // The inflated layout must contain R.id.footer_loading, and its indeterminate drawable
        // must be Animatable; otherwise this line throws.
        loadingAnimation = (Animatable) footer_loading.getIndeterminateDrawable();
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // None and PullUpToLoad start the animation, ReleaseToRefresh stops it, and every other
        // state leaves it unchanged. For example, moving from PullUpToLoad to Loading keeps it
        // running.
        switch (newState) {
            case None:
            case PullUpToLoad:
                loadingAnimation.start();
                break;
            case ReleaseToRefresh:
                loadingAnimation.stop();
                break;
            default:
                break;
        }
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // This start does not depend on the state, so the animation runs even if onStateChanged
        // has not started it yet.
        loadingAnimation.start();
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public boolean setNoMoreData(boolean success) {
        // Always returns false, whatever success is.
        return false;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // The animation stops whether or not the load succeeded, and the method always returns a
        // fixed 300.
        loadingAnimation.stop();
        return 300;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }
}
