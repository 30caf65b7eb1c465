/*
 * Serves as the pull-to-refresh header of a SmartRefreshLayout. It uses the same footer layout and
 * ProgressBar id as LoadingFooterView. Each constructor inflates the layout and keeps the bar's
 * indeterminate drawable as an Animatable. onStartAnimator, onFinish and onStateChanged start and
 * stop that drawable, and the other callbacks do nothing.
 */
package com.norrira.games.common.view;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.example.common.R;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class LoadingHeaderView extends FrameLayout implements RefreshHeader {

    /**
     * Comes from the indeterminate drawable of the footer_loading ProgressBar, which must
     * implement Animatable for the cast to succeed.
     */
    public Animatable progressDrawable;

    public LoadingHeaderView(@NonNull Context context) {
        super(context);

        inflateLayout();
    }

    public LoadingHeaderView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);

        inflateLayout();
    }

    public LoadingHeaderView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflateLayout();
    }

    private void inflateLayout() {
        // Inflates into this view as root, so findViewById on the returned view searches this
        // header.
        View contentView = View.inflate(getContext(), R.layout.diamonds_bussiness_footer_loading, this);
        progressDrawable = (Animatable) ((ProgressBar) contentView.findViewById(R.id.footer_loading)).getIndeterminateDrawable();
    }

    @Override
    @NonNull
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        // nothing to do
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel refreshKernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // The layout calls this when the refresh begins, so the spinner runs for the length of the
        // refresh.
        progressDrawable.start();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        progressDrawable.stop();

        // The layout waits this many milliseconds after the finish before it retracts the header.
        return 300;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Stops on ReleaseToRefresh and starts on None or PullUpToLoad. Other states keep the
        // current animation state.
        switch (newState) {
            case ReleaseToRefresh:
                progressDrawable.stop();
                break;

            case None:
            case PullUpToLoad:
                progressDrawable.start();
                break;

            default:
                // nothing
        }
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate moves the header along with the content as it is pulled.
        return SpinnerStyle.Translate;
    }
}
