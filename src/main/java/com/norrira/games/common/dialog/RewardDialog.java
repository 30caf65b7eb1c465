/*
 * Shows a reward popup for coins (type 1) or diamonds (type 2). When a first-recharge extra
 * applies, the first button press expands the popup to list every extra item. Callers either set
 * the fields through the setters and call show(), or call showReward or displayReward with
 * explicit values. displayReward inflates a fresh layout each time, passes the stored dismiss and
 * repeat flags up to ManagedDialog, shows the window if it is hidden, then fills in the texts and
 * visibility. The collect button's listener keeps its own flag, so with an extra reward the first
 * press expands the view and the next press dismisses it.
 */
package com.norrira.games.common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.common.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.view.CustomTextView;

import app.util2.DialogHelper;
import app.util2.FormatUtils;
import app.util2.ResourceUtils;

import tracking.EventReporter;
import tracking.SoundManager;

/**
 * 领取奖励弹框：金币，钻石，礼物
 */
public class RewardDialog extends ManagedDialog {

    public Context context;
    public boolean hasExtraReward;
    /**
     * Read by show(): 1 means coins and 2 means diamonds; with any other value displayReward does
     * nothing.
     */
    public int rewardType;
    /**
     * show() treats 0 as unset and returns without displaying anything.
     */
    public int rewardAmount;
    /**
     * Stored here by the overridden setShowMoreTimes and handed to the parent only when
     * displayReward runs.
     */
    public boolean moreTimesEnabled;
    public boolean confirmRequired;
    /**
     * Passed to the parent's setDismissOnSameDialogShow on each displayReward call; it defaults to
     * true.
     */
    public boolean dismissOnSameShow = true;

    public RewardDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
    }

    /**
     * 设置显示弹框时，是否取消上一个弹框
     */
    public void setDismissOnSameShow(boolean dismiss) {
        this.dismissOnSameShow = dismiss;
    }

    /**
     * 设置领取奖励的类型:1金币，2钻石
     */
    public void setRewardType(int type) {
        this.rewardType = type;
    }

    /**
     * 设置是否有第一次充值额外奖励
     */
    public void setHasExtraReward(boolean hasExtra) {
        this.hasExtraReward = hasExtra;
    }

    /**
     * 设置领取奖励的数量
     */
    public void setRewardAmount(int amount) {
        this.rewardAmount = amount;
    }

    /**
     * Shortcut that displays the reward with the tip line hidden and without an automatic press.
     */
    public void showReward(boolean hasExtra, int amount, int type) {
        displayReward(hasExtra, amount, type, false, false);
    }

    /**
     * 弹框，根据不同奖励类型显示奖励的道具
     *
     * @param hasExtra       是否有充值首充额外奖励
     * @param rewardNewCount 变化的奖励数量
     * @param rewardType     变化的奖励类型：1金币，2钻石
     */
    public void displayReward(boolean hasExtra, final int rewardNewCount, final int rewardType, boolean confirm, final boolean autoClick) {
        if (context == null)
            return;
        if (rewardType == 1 || rewardType == 2) {
            View layout = getLayoutInflater().inflate(R.layout.dialog_reward, null);
            // The flags are forwarded through super, which bypasses the overridden
            // setShowMoreTimes in this class that only stores the value.
            super.setDismissOnSameDialogShow(dismissOnSameShow);
            super.setShowMoreTimes(moreTimesEnabled);
            setContentView(layout);

            DialogHelper.applyStyle(this);
            // The listener is set before show, so the reward sound plays when this show completes.
            setOnShowListener(new OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    SoundManager.playRewards();
                }
            });
            // super.show() is used because this class's show() calls back into displayReward. The
            // window is resized to full width only after it has been shown.
            if (!isShowing()) {
                super.show();
                getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            final StrokeTextView title = layout.findViewById(R.id.tv_title);
            final CustomTextView playTips = layout.findViewById(R.id.tv_play_points_tips);
            final LinearLayout coinsTips = layout.findViewById(R.id.ll_coin);
            final LinearLayout roomGiftTips = layout.findViewById(R.id.ll_room_heart);
            final LinearLayout diamondsTips = layout.findViewById(R.id.ll_diamonds);
            final FrameLayout headFrame = layout.findViewById(R.id.ll_head_frame);
            final FrameLayout headDecor = layout.findViewById(R.id.ll_head_decor);
            final LinearLayout profileCard = layout.findViewById(R.id.ll_profile_card);
            final TextView coins = layout.findViewById(R.id.tv_coin);
            final TextView roomGifts = layout.findViewById(R.id.tv_room_gift);
            final TextView diamonds = layout.findViewById(R.id.tv_diamonds);
            final ImageView titleImage = layout.findViewById(R.id.iv_title);

            // The tip text is a template in which XX becomes the formatted count and YY the coin
            // or diamond label. For example, a count of 5000 with type 1 puts the formatted 5000
            // at XX and the coins string at YY.
            String rewardDisplay = ResourceUtils.getString(rewardType == 1 ? R.string.coins : R.string.diamonds);
            String strPlay = ResourceUtils.getString(R.string.google_play_points);
            String playTime = FormatUtils.formatNumber(rewardNewCount);
            strPlay = strPlay.replace("XX", playTime).replace("YY", rewardDisplay);
            playTips.setText(strPlay);

            final StrokeButton typeConfirm = layout.findViewById(R.id.btn_collect);
            // The tip line is visible only in confirm mode, which also changes the button text
            // from receive to confirm.
            if (confirm) {
                typeConfirm.setText(ResourceUtils.getString(R.string.confirm));
                playTips.setVisibility(View.VISIBLE);
            } else {
                typeConfirm.setText(ResourceUtils.getString(R.string.btn_receive));
                playTips.setVisibility(View.GONE);
            }

            // The extra-reward sections start hidden; the first press with an extra reward reveals
            // them.
            roomGiftTips.setVisibility(View.GONE);
            headFrame.setVisibility(View.GONE);
            headDecor.setVisibility(View.GONE);
            profileCard.setVisibility(View.GONE);
            if (rewardType == 1) {
                diamondsTips.setVisibility(View.GONE);
                coinsTips.setVisibility(View.VISIBLE);
                // A count of 0 is written as a literal +0 instead of being passed to formatNumber.
                coins.setText("+" + (rewardNewCount == 0 ? "0" : FormatUtils.formatNumber(rewardNewCount)));
            } else if (rewardType == 2) {
                diamondsTips.setVisibility(View.VISIBLE);
                coinsTips.setVisibility(View.GONE);
                diamonds.setText("+" + (rewardNewCount == 0 ? "0" : FormatUtils.formatNumber(rewardNewCount)));
            }

            View collect = layout.findViewById(R.id.btn_collect);
            collect.setOnClickListener(new View.OnClickListener() {
                // Copied from hasExtra and cleared after the first expanding press, so a second
                // press reaches dismiss().
                boolean showExtraReward = hasExtra;

                @Override
                public void onClick(View v) {
                    SoundManager.playClick();
                    if (showExtraReward) {
                        SoundManager.playRewards();
                        EventReporter.logFirebaseEvent("Shop_FirstRechargeReward");
                        // 首充额外奖励：展示全部奖励项
                        if (autoClick) {
                            if (rewardType == 1) {
                                coins.setText("+" + FormatUtils.formatNumber(rewardNewCount + 15000));
                                diamonds.setText("+" + FormatUtils.formatNumber(150));
                            } else {
                                diamonds.setText("+" + FormatUtils.formatNumber(rewardNewCount + 150));
                                coins.setText("+" + FormatUtils.formatNumber(15000));
                            }
                        } else {
                            diamonds.setText("+" + FormatUtils.formatNumber(150));
                            coins.setText("+" + FormatUtils.formatNumber(15000));
                        }
                        roomGifts.setText("+1");

                        roomGiftTips.setVisibility(View.VISIBLE);
                        headDecor.setVisibility(View.VISIBLE);
                        headFrame.setVisibility(View.VISIBLE);
                        profileCard.setVisibility(View.VISIBLE);
                        diamondsTips.setVisibility(View.VISIBLE);
                        coinsTips.setVisibility(View.VISIBLE);
                        titleImage.setVisibility(View.VISIBLE);

                        playTips.setVisibility(View.GONE);
                        // The title switches to the extra-reward heading at 16 sp, and the early
                        // return keeps the dialog open.
                        title.setText(ResourceUtils.getString(R.string.G_1420_129));
                        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        showExtraReward = false;
                        return;
                    }
                    dismiss();
                }
            });
            // The simulated press runs the same listener: with an extra reward it expands at once,
            // and otherwise it dismisses the dialog immediately.
            if (autoClick) {
                collect.performClick();
            }
        }
    }

    public void setConfirmRequired(boolean confirm) {
        this.confirmRequired = confirm;
    }

    @Override
    public void setShowMoreTimes(boolean showMore) {
        this.moreTimesEnabled = showMore;
    }

    @Override
    public void show() {
        if (rewardAmount == 0) {
            // 未设置奖励数量
            return;
        }
        displayReward(hasExtraReward, rewardAmount, rewardType, confirmRequired, false);
    }
}
