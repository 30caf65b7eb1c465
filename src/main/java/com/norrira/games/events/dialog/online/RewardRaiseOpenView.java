/*
 * Shows the raised reward after RewardOpenView hands over a multiplied amount and pushes this
 * view. Becoming visible hides the coin row and plays a spring animation on the box. When the
 * spring finishes, the box opens, which starts the coin row rising and then the end animation,
 * both only while the dialog is showing. setNumber has to be called before the view is shown,
 * because the coin text is filled in only when the open starts.
 */
package com.norrira.games.events.dialog.online;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrira.games.events.R;

import tracking.SoundManager;

public class RewardRaiseOpenView extends RewardBaseView {
    public CydeNexBoxView boxView;
    public Context context;
    public Button btnBack;
    public ImageView ivCoinType;
    public TextView tvCoinNum;
    public int number;
    public LinearLayout llCoin;
    public ValueAnimator coinAnim;

    public RewardRaiseOpenView(Context context) {
        this(context, null);
    }

    public RewardRaiseOpenView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardRaiseOpenView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    /**
     * Same unwinding as in RewardOpenView: pops recursively until a RewardWaitingView is on top or
     * the stack is empty.
     */
    private void checkTopView() {
        View topView = visibilityController.getCurrentView();
        if (topView == null || topView instanceof RewardWaitingView) {
            return;
        }
        visibilityController.pop();
        checkTopView();
    }

    private void initViews() {
        inflate(context, R.layout.view_raise_open, this);
        boxView = findViewById(R.id.box_view);
        boxView.setName("raise_open");
        ivCoinType = findViewById(R.id.iv_coin_type);
        llCoin = findViewById(R.id.ll_coin);
        tvCoinNum = findViewById(R.id.tv_coin_num);
        btnBack = findViewById(R.id.btn_back);
        btnBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundManager.playClick();
                checkTopView();
            }
        });
        // Here the chest sound plays as the spring starts, and the open animation is chained off
        // the end of the spring.
        boxView.setOnBoxStatusListener(new CydeNexBoxView.OnBoxStatusAdapter() {
            @Override
            public void onOpenStart() {
                if (!dialog.isShowing()) {
                    return;
                }
                animateCoins();
            }

            @Override
            public void onOpenFinished() {
                if (!dialog.isShowing()) {
                    return;
                }
                boxView.playOpenEnd();
            }

            @Override
            public void onSpringFinished() {
                boxView.playOpen();
            }

            @Override
            public void onSpringStart() {
                SoundManager.playChest();
            }
        });

    }

    /**
     * Same 159 dp rise and fade as RewardOpenView, 318 px at density 2.0; it is skipped when
     * number is 0 or less.
     */
    private void animateCoins() {
        if (number <= 0) {
            return;
        }
        if (coinAnim != null) {
            coinAnim.cancel();
        }
        // 获取屏幕密度
        float density = getResources().getDisplayMetrics().density;
        // 计算dp值对应的像素值
        int dpValue = (int) (density * 159f);
        coinAnim = ValueAnimator.ofFloat(0, dpValue);
        coinAnim.setDuration(1000);
        coinAnim.setInterpolator(new LinearInterpolator());
        coinAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 获取当前动画值
                if (llCoin.getVisibility() != View.VISIBLE) {
                    llCoin.setVisibility(View.VISIBLE);
                }
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) llCoin.getLayoutParams();
                float value = (float) animation.getAnimatedValue();
                lp.bottomMargin = (int)value;
                llCoin.requestLayout();
                llCoin.setAlpha(value / dpValue * 1);
            }
        });
        coinAnim.start();
        ivCoinType.setImageResource(R.drawable.coin_big);
        tvCoinNum.setText("+ " + number);
    }

    /**
     * Only stores the amount; nothing is redrawn until the next open starts animateCoins.
     */
    public void setNumber(int number) {
        this.number = number;
    }

    /**
     * A show starts with the spring rather than the open, so the coin rise comes later than in
     * RewardOpenView; hiding the view clears the box.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            llCoin.setVisibility(View.GONE);
            boxView.playSpring();
        } else if (visibility != View.VISIBLE){
            boxView.clear();
        }
        onVisibilityApplied();
    }
}
