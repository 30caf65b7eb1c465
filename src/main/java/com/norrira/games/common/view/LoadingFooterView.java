/*
 * Shows an indeterminate ProgressBar as the load-more footer of a SmartRefreshLayout, starting and
 * stopping its animation from the layout's callbacks. The footer layout is inflated in every
 * constructor, and the bar's drawable is kept as an Animatable. onStartAnimator, onFinish and
 * onStateChanged all drive that one drawable. Every other callback is empty.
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

import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class LoadingFooterView extends FrameLayout implements RefreshFooter {

    /**
     * Must be an Animatable. The ProgressBar in the layout needs an indeterminate drawable that
     * implements it, or the cast in inflateLayout throws.
     */
    public Animatable progressDrawable;

    public LoadingFooterView(@NonNull Context context) {
        super(context);

        inflateLayout();
    }

    public LoadingFooterView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);

        inflateLayout();
    }

    public LoadingFooterView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflateLayout();
    }

    public final void inflateLayout() {
        // Passing this as root attaches the inflated layout to the FrameLayout, so the returned
        // view is this view.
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
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Stops the spinner before the layout closes the footer.
        progressDrawable.stop();

        // The delay in milliseconds that the refresh layout waits after the finish before it
        // closes the footer.
        return 300;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel refreshKernel, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        progressDrawable.start();
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // ReleaseToRefresh stops the spinner, and None and PullUpToLoad start it. All other states
        // leave it as it is.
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
        // Translate makes the footer move with the content as it is dragged.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Returning false tells the layout that this footer has no no-more-data display.
        return false;
    }
}
