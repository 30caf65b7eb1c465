/*
 * Plays a translationX ObjectAnimator on a view over the given duration; a null view does nothing.
 */
package tracking;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

public class ViewAnimations {


    public static void animateTranslationX(final View view, long duration, float... value) {
        if (view == null) {
            return;
        }
        // The varargs become keyframes: one value animates from the current translation to it, and
        // several pass through each in order.
        final ObjectAnimator oa = ObjectAnimator
                .ofFloat(view, "translationX", value).setDuration(duration);
        oa.start();

        // 动画更新时，将当前值同时设为x、y轴缩放
        oa.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                view.setScaleX(value);
                view.setScaleY(value);
            }
        });
    }
}
