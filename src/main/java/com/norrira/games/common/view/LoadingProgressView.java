/*
 * Adds a progress bar and a percentage label to the base loading view. LoadingView's constructor
 * inflates the layout from the overridden getLayoutRes, then initProgress finds the two views and
 * starts an animator. The animator counts 0 to 99 over ten seconds with deceleration and never
 * reaches 100 on its own. Stopping the loading also cancels the animator.
 */
package com.norrira.games.common.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.common.R;

/**
 * 进度的加载动画
 */
public class LoadingProgressView extends LoadingView {

    public ProgressBar progressBar;
    public TextView progressText;
    public ValueAnimator animator;
    /**
     * Duration of the animator in milliseconds.
     */
    public final int animDuration = 10000;

    public LoadingProgressView(Context context) {
        super(context);
        initProgress(context, null);
    }

    public LoadingProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initProgress(context, attrs);
    }

    public LoadingProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initProgress(context, attrs);
    }

    @Override
    public int getLayoutRes() {
        // LoadingView calls this during its own constructor, before this class's fields are
        // assigned, so it may only return a constant.
        return R.layout.view_loading_progress;
    }

    @Override
    public void stopLoading() {
        super.stopLoading();
        if (animator != null) {
            // The listeners are removed before cancel, so no further progress or text updates
            // reach the views. Restarting the animator after this would not move the bar.
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

    @Override
    public void stopLoading(boolean addAnimEndListener) {
        super.stopLoading(addAnimEndListener);
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

    public final void initProgress(Context context, AttributeSet attrs) {
        // These lookups work because LoadingView's constructor has already inflated
        // view_loading_progress into this view.
        progressBar = findViewById(R.id.view_loading_progress);
        progressText = findViewById(R.id.tv_progress);
        animator = ValueAnimator.ofInt(0, 99);
        animator.setDuration(animDuration);
        // A factor of 2 makes the count rise quickly at first and slow sharply near 99.
        DecelerateInterpolator interpolator = new DecelerateInterpolator(2);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (progressBar != null) {
                    int value = (int) animation.getAnimatedValue();
                    progressBar.setProgress(value);
                    progressText.setText(value + "%");
                }
            }
        });
        // Starts as soon as the view is built, whether or not startLoading is ever called.
        animator.start();
    }
}
