/*
 * Supplies the pull-down header for a SmartRefreshLayout in chat: an inflated indeterminate
 * ProgressBar whose drawable animation the layout's callbacks start and stop. It spins while the
 * user pulls and stops once the pull passes the release threshold. It restarts when refreshing
 * begins and stops when the refresh finishes.
 */
package com.norrira.games.friends.view.chat;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.friends.R;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * Chat Header View
 */
public class ChatLoadingHeaderView extends FrameLayout implements RefreshHeader {

    public Animatable loadingAnimation;

    public ChatLoadingHeaderView(@NonNull Context context) {
        super(context);
        initView();
    }

    public ChatLoadingHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ChatLoadingHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        final View head = View.inflate(getContext(), R.layout.chat_header_loading, this);
        ProgressBar pb = head.findViewById(R.id.head_loading);
        // The cast requires the layout's indeterminate drawable to implement Animatable. Every
        // constructor calls initView, so loadingAnimation is set before any callback can use it.
        loadingAnimation = (Animatable) pb.getIndeterminateDrawable();
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int extendHeight) {
        loadingAnimation.start();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        loadingAnimation.stop();
        // After stopping the spinner, this returns 300 as the delay in milliseconds that the
        // layout waits before closing the header.
        return 300;
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header move with the pull instead of staying fixed behind the
        // content.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Only None, PullDownToRefresh and ReleaseToRefresh are handled; any other state leaves
        // the animation as it is.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                loadingAnimation.start();
                break;
            case ReleaseToRefresh:
                loadingAnimation.stop();
                break;
        }
    }
}
