/*
 * Shows a short floating label with an icon and text above a view, then moves it up while fading
 * it out, and dismisses it. showDiamondsAnimation fixes the icon, colour and minus sign and hands
 * off to showMoneyAnimation, which builds the popup and runs the animation.
 */
package analytics;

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

import anim.PointsAnimationListener;

public class MoneyAnimationHelper {

    /**
     * 显示金额/钻石变化动画
     * @param anchor 参考View
     * @param icon 图标资源ID
     * @param text 显示文本
     * @param textColor 文本颜色
     * @param listener 动画监听
     */
    public static void showMoneyAnimation(View anchor, int icon, String text, int textColor, final PointsAnimationListener listener) {
        View popView = LayoutInflater.from(anchor.getContext())
                .inflate(R.layout.money_anim_layout, null, false);
        TextView tvNum = popView.findViewById(R.id.tv_num);
        ImageView ivType = popView.findViewById(R.id.iv_type);
        tvNum.setText(text);
        tvNum.setTextColor(textColor);
        ivType.setImageResource(icon);

        // Width follows the anchor's measured width, so an anchor that hasn't been measured yet
        // gives a zero-width popup. Height is fixed at 400 px.
        int width = anchor.getMeasuredWidth();
        int height = 400;
        final PopupWindow mPopupWindow = new PopupWindow(popView, width, height, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);

        int xOffset = 0;
        int yOffset = 200;
        try {
            // showAsDropDown places the popup below the anchor, and the negative offset lifts it
            // by the anchor's height plus 200. E.g. an anchor 120 px tall gives -320, so the
            // popup's top sits 200 px above the anchor's top.
            mPopupWindow.showAsDropDown(anchor, xOffset, -(anchor.getMeasuredHeight() + yOffset));
            Animation tran = new TranslateAnimation(0, 0, 0, -200);
            Animation alpha = new AlphaAnimation(1.0f, 0);

            final AnimationSet set = new AnimationSet(true);
            // Both child animations run for the set's 1000 ms, rising 200 px while fading to
            // transparent. fillAfter keeps the faded end state until dismiss, so the label doesn't
            // snap back to visible.
            set.setFillAfter(true);
            set.setDuration(1000);
            set.addAnimation(tran);
            set.addAnimation(alpha);

            alpha.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation arg0) {}
                @Override
                public void onAnimationRepeat(Animation arg0) {}
                @Override
                public void onAnimationEnd(Animation arg0) {
                    mPopupWindow.dismiss();
                    if(listener != null) {
                        listener.onEnd();
                    }
                }
            });

            popView.startAnimation(set);
        } catch (Exception e) {
            // If showing or animating throws, the exception is printed and listener.onEnd is
            // called so the caller can continue.
            e.printStackTrace();
            if (listener != null) {
                listener.onEnd();
            }
        }
    }

    /**
     * 显示钻石消耗动画
     * @param anchor 参考View
     * @param diamondDelta 钻石消耗值
     * @param listener 动画监听
     */
    public static void showDiamondsAnimation(View anchor, int diamondDelta, final PointsAnimationListener listener) {
        int diamondIcon = R.drawable.diamonds;
        // The minus sign is added here, so diamondDelta should be the positive amount spent: 50
        // shows -50.
        String text = "-" + String.valueOf(diamondDelta);
        int textColor = Color.parseColor("#34d2ff");
        showMoneyAnimation(anchor, diamondIcon, text, textColor, listener);
    }
}
