/*
 * Single-line text view set up for a horizontal marquee that repeats without end. It also holds a
 * ValueAnimator that, while running, scrolls the content vertically from 0 down to the view
 * height. Each constructor calls initMarquee, and onSizeChanged keeps the animator's end value
 * equal to the current height.
 */
package com.norrira.games.shop.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;

public class VerticalMarqueeTextView extends CustomTextView {

    public ValueAnimator scrollAnimator;

    public VerticalMarqueeTextView(Context context) {
        super(context);
        initMarquee();
    }

    public void initMarquee() {
        setSingleLine(true);
        // 打开滚动
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // 无限重复
        setMarqueeRepeatLimit(-1);
        setHorizontalFadingEdgeEnabled(false);
        setMovementMethod(new ScrollingMovementMethod());
        // 设置自定义动画
        scrollAnimator = ValueAnimator.ofFloat(0, getHeight());
        scrollAnimator.setDuration(5000);
        scrollAnimator.setInterpolator(new LinearInterpolator());
        scrollAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
                float currentFloatValue = (Float) valueAnimator.getAnimatedValue();
                // Each frame moves the content to the animated offset: with height 48 the offset
                // rises linearly from 0 to 48 over 5000 ms, then starts again at 0.
                scrollTo(0, (int)currentFloatValue);
            }
        });
    }

    public VerticalMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMarquee();
    }

    public VerticalMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initMarquee();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // scrollAnimator is set here because every constructor runs initMarquee before any size
        // change can happen.
        scrollAnimator.setFloatValues(0, h);
    }


}
