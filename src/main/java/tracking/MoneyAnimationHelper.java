/*
 * Shows a short floating label above a view, made of an icon and an amount text, which rises and
 * fades out before the popup is closed and an optional listener is called. showDiamondsAnimation
 * formats a count as a negative amount with the diamond icon and a fixed color, then delegates to
 * showMoneyAnimation. That method builds a PopupWindow from money_anim_layout, anchors it above
 * the view and runs a combined move and fade animation on its content.
 */
package tracking;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.common.R;

import app.ui.lifecycle.EndListener;

public class MoneyAnimationHelper {

    public static void showDiamondsAnimation(View view, int num, EndListener endListener) {
        // The count is prefixed with a minus sign: 30 becomes "-30", and -5 becomes "--5".
        showMoneyAnimation(view, R.drawable.diamonds, "-" + num, Color.parseColor("#34d2ff"), endListener);
    }

    public static void showMoneyAnimation(View view, int resId, String money, int color, EndListener endListener) {
        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        View contentView = inflater.inflate(R.layout.money_anim_layout, null, false);

        TextView tvNum = contentView.findViewById(R.id.tv_num);
        ImageView ivType = contentView.findViewById(R.id.iv_type);

        tvNum.setText(money);
        tvNum.setTextColor(color);
        ivType.setImageResource(resId);

        // Takes the anchor's measured width, which is 0 if the view has not been measured yet; the
        // height is fixed at 400 px and the popup is focusable.
        PopupWindow popupWindow = new PopupWindow(contentView, view.getMeasuredWidth(), 400, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);

        try {
            // A drop-down's top normally sits at the anchor's bottom; with anchor height 100 the
            // offset is -300, which puts the popup top 200 px above the anchor's top.
            popupWindow.showAsDropDown(view, 0, -(view.getMeasuredHeight() + 200));
            TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -200);
            AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
            AnimationSet animationSet = new AnimationSet(true);
            // The set shares one interpolator and a 1000 ms duration for both children: the label
            // moves up 200 px while its alpha goes from 1 to 0. Fill-after keeps it faded until
            // the popup closes.
            animationSet.setFillAfter(true);
            animationSet.setDuration(1000);
            animationSet.addAnimation(translateAnimation);
            animationSet.addAnimation(alphaAnimation);
            alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Closes the popup first, then calls endListener if one was given.
                    popupWindow.dismiss();
                    if (endListener != null) {
                        endListener.onEnd();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            contentView.startAnimation(animationSet);
        } catch (Exception e) {
            // If showing or animating throws, the exception is printed and endListener is never
            // called.
            e.printStackTrace();
        }
    }
}
