/*
 * Runs one lottery card held in a RecyclerView. It binds a LotteryData onto a 3x3 grid of reward
 * tiles, the cost labels and a lucky-value progress bar, and plays the draw animation once draw
 * results arrive. The presenter's drawing flag is the busy state every method here reads and
 * writes. Draw clicks call the presenter. playRewardReveal slides the tiles by whole-cell offsets,
 * and onAnimationEnd swaps in the start button with a wobble and a colored blast. The start SVGA's
 * onFinished, or a 5-second fallback, then clears busy, hands the results to the fragment and
 * rebinds the card. release cancels animators, SVGA callbacks, pending posts and the popup.
 */
package app.royal.lottery;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.dialog.NoteDialog;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.shop.bean.DrawLotteryInfo;
import com.norrira.games.shop.bean.LotteryData;
import com.norrira.games.shop.store.NormeTorFragment;
import com.norrira.games.shop.view.RoyalLotteryItemView;

import java.util.List;

import app.normetor.NormeTorPresenter;
import app.game.ServiceRegistry;
import com.opensource.svgaplayer.SVGACallback;
import app.util2.AppContextHolder;
import app.util2.LocaleUtils;
import util.MainHandler;
import app.util2.NetworkMonitor;
import app.util2.ResourceUtils;
import app.util2.ScreenUtils;
import app.util2.ViewUtils;

import tracking.CollectionUtils2;
import tracking.EventReporter;
import tracking.ImageLoader;
import tracking.SoundManager;
import tracking.ToastUtil;

/**
 LotteryHolder
 */

public class RoyalLotteryHolder extends RecyclerView.ViewHolder implements View.OnClickListener, Animator.AnimatorListener, SVGACallback {

    /**
     抽奖
     */
    public FrameLayout startLayout;
    public FrameLayout startLayout10;
    public FrameLayout rewardContainer;
    /**
     * Reveal-order indices 0 to 8 map to these tiles in this order, and bindLottery fills them
     * from the detail list in the same order.
     */
    public RoyalLotteryItemView rewardItem1, rewardItem2, rewardItem3, rewardItem4, rewardItem5, rewardItem6, rewardItem7, rewardItem8, rewardItem9;
    public ImageView coinIcon;
    /**
     * costText shows the single-draw price and costText10 shows ten times that price.
     */
    public StrokeTextView startTimeText, endTimeText, costText;
    public ImageView luckyBoxImage;
    public LudoSVGAView luckyBoxSvga;
    public View luckyProgress;
    public StrokeTextView luckyText;
    public FrameLayout startBtnLayout;
    /**
     * startSvga's callback is this holder, and it sends onFinished when the start animation
     * completes. bindLottery clears that callback and onAnimationEnd sets it again, so only a play
     * started by onAnimationEnd can finish a draw.
     */
    public LudoSVGAView startSvga, blastSvga;
    public FrameLayout startLotteryLayout;
    public StrokeTextView costText10;
    public ImageView probabilityIcon;

    /**
     data
     */
    public int itemWidth, itemHeight;
    /**
     * Full width of the lucky bar in pixels (146 dp). updateLuckyProgress scales the bar against
     * it.
     */
    public int progressMaxWidth;
    /**
     * Receives draw requests, and its public drawing field is the busy flag behind isBusy and
     * setBusy.
     */
    public NormeTorPresenter lotteryListener;
    /**
     * Created on first use in playRewardReveal and reused after that. bindLottery and release
     * clear all of its pending posts, including the 5-second fallback.
     */
    public MainHandler handler;
    /**
     * Copied from the last bound LotteryData. onClick uses them to gate the 10-draw confirmation
     * and the lucky box.
     */
    public int currentLucky;
    public int luckyTotal;
    public PopupWindow probPopup;
    /**
     * Created in playRewardReveal. bindLottery and release cancel it, strip its listeners and set
     * it to null, so the next reveal builds a fresh set.
     */
    public AnimatorSet revealAnimSet;
    public AnimatorSet finishAnimSet;
    public LotteryData lotteryData;
    public long lotteryId;
    /**
     * Set by playRewardReveal, read by the blast color pick and onFinished, and set to null after
     * onFinished shows the result dialog.
     */
    public List<DrawLotteryInfo> drawInfos;
    /**
     * When false, the reveal math mirrors each index within its row, swapping columns 0 and 2.
     */
    public boolean reverseOrder;

    /**
     * Looks up every view once and makes this holder the click listener for both draw buttons, all
     * nine tiles, both lucky-box views and the probability icon. Pixel sizes are computed here, so
     * they follow the density at construction time.
     */
    public RoyalLotteryHolder(@NonNull View itemView, boolean reverse, NormeTorPresenter lottoryListener) {
        super(itemView);
        this.lotteryListener = lottoryListener;
        this.reverseOrder = reverse;
        startLayout = itemView.findViewById(R.id.ll_start_lottery);
        startLayout.setOnClickListener(this);
        startLayout10 = itemView.findViewById(R.id.ll_start_lottery_10_draw);
        startLayout10.setOnClickListener(this);
        rewardItem1 = itemView.findViewById(R.id.fl_reward_1);
        rewardItem2 = itemView.findViewById(R.id.fl_reward_2);
        rewardItem3 = itemView.findViewById(R.id.fl_reward_3);
        rewardItem4 = itemView.findViewById(R.id.fl_reward_4);
        rewardItem5 = itemView.findViewById(R.id.fl_reward_5);
        rewardItem6 = itemView.findViewById(R.id.fl_reward_6);
        rewardItem7 = itemView.findViewById(R.id.fl_reward_7);
        rewardItem8 = itemView.findViewById(R.id.fl_reward_8);
        rewardItem9 = itemView.findViewById(R.id.fl_reward_9);
        rewardContainer = itemView.findViewById(R.id.fl_reward_conent);
        coinIcon = itemView.findViewById(R.id.iv_coin);
        rewardItem1.setOnClickListener(this);
        rewardItem2.setOnClickListener(this);
        rewardItem3.setOnClickListener(this);
        rewardItem4.setOnClickListener(this);
        rewardItem5.setOnClickListener(this);
        rewardItem6.setOnClickListener(this);
        rewardItem7.setOnClickListener(this);
        rewardItem8.setOnClickListener(this);
        rewardItem9.setOnClickListener(this);
        startTimeText = itemView.findViewById(R.id.ctv_time_start);
        endTimeText = itemView.findViewById(R.id.ctv_time_end);
        costText = itemView.findViewById(R.id.tv_cost_coin);
        luckyBoxImage = itemView.findViewById(R.id.iv_lucky_box);
        luckyBoxImage.setOnClickListener(this);
        luckyBoxSvga = itemView.findViewById(R.id.svga_lucky_box);
        luckyBoxSvga.setOnClickListener(this);
        luckyProgress = itemView.findViewById(R.id.view_lucky_process);
        luckyText = itemView.findViewById(R.id.stv_lucky);
        startBtnLayout = itemView.findViewById(R.id.fl_start_lottery);
        startSvga = itemView.findViewById(R.id.svga_start_lottory);
        startSvga.setCallback(this);
        blastSvga = itemView.findViewById(R.id.svga_blast);
        startLotteryLayout = itemView.findViewById(R.id.fl_start_lottory);
        costText10 = itemView.findViewById(R.id.tv_cost_coin_10_draw);
        probabilityIcon = itemView.findViewById(R.id.iv_lottery_probability);
        probabilityIcon.setOnClickListener(this);
        itemWidth = ScreenUtils.dpToPxApp(108);
        itemHeight = ScreenUtils.dpToPxApp(84);
        progressMaxWidth = ScreenUtils.dpToPxApp(146);
    }

    /**
     * Static pass-through to the instance method. The reveal Runnable calls it with
     * RoyalLotteryHolder.this.
     */
    public static ObjectAnimator animateTranslationX(RoyalLotteryHolder holder, int index, FrameLayout item) {
        return holder.createTranslationXAnimator(index, item);
    }

    public static ObjectAnimator animateTranslationY(RoyalLotteryHolder holder, int index, FrameLayout item) {
        return holder.createTranslationYAnimator(index, item);
    }

    /**
     * A tile can be left translated by an earlier reveal, so its offsets are reset to 0 first. The
     * tag holds the detail that onClick reads back to open that reward.
     */
    public final void bindRewardItem(RoyalLotteryItemView itemView, LotteryData.ItemLotteryDetail lotteryDetail) {
        itemView.setTranslationX(0);
        itemView.setTranslationY(0);
        itemView.setTag(lotteryDetail);
        itemView.setVisibility(View.VISIBLE);
        itemView.setData(lotteryDetail);
    }

    /**
     * With reverseOrder false, index i becomes i/3*3 + (2 - i%3). For example, 0 becomes 2, 5
     * becomes 3 and 4 stays 4. The end X is (1 - column) * itemWidth, so column 0 moves
     * +itemWidth, column 1 stays and column 2 moves -itemWidth. The start delay uses the mirrored
     * index too.
     */
    public final ObjectAnimator createTranslationXAnimator(int index, FrameLayout item) {
        if (!reverseOrder) index = index / 3 * 3 + (2 - index % 3);
        float endValue = itemWidth - (index % 3) * itemWidth;
        ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(item, "translationX", endValue).setDuration(300);
        translateAnimator.setStartDelay(getRevealDelay(index));
        return translateAnimator;
    }

    /**
     * Same mirroring as the X animator, but the end Y is (1 - row) * itemHeight. For mirrored
     * index 2, row 0 gives +itemHeight. For index 4, both offsets are 0, so the middle tile never
     * moves.
     */
    public final ObjectAnimator createTranslationYAnimator(int index, FrameLayout item) {
        if (!reverseOrder) index = index / 3 * 3 + (2 - index % 3);
        float endValue = itemHeight - (index / 3) * itemHeight;
        ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(item, "translationY", endValue);
        translateAnimator.setStartDelay(getRevealDelay(index));
        translateAnimator.setDuration(300);
        return translateAnimator;
    }

    /**
     * A missing presenter counts as not busy, so every click gate then stays open.
     */
    public boolean isBusy() {
        return lotteryListener != null && lotteryListener.drawing;
    }

    /**
     * Staggers the tiles around the ring: 3, 6, 7, 8, 5, 2 and 1 start 100 ms apart, from 100 to
     * 700. Indexes 0 and 4 start at once. The last 300 ms slide therefore ends 1000 ms after the
     * set starts.
     */
    public long getRevealDelay(int index) {
        if (index == 3) return 100;
        if (index == 6) return 200;
        if (index == 7) return 300;
        if (index == 8) return 400;
        if (index == 5) return 500;
        if (index == 2) return 600;
        if (index == 1) return 700;
        return 0;
    }

    /**
     * A null argument only hides the probability icon and keeps all earlier state. Otherwise the
     * lucky bar and lotteryData are always updated. If a draw is in progress, the method returns
     * before touching the times, costs, tiles or animations, because those are mid-reveal.
     */
    public void bindLottery(LotteryData lotteryInfo) {
        if (lotteryInfo == null) {
            ViewUtils.hide(probabilityIcon);
            return;
        }
        updateLuckyProgress(lotteryInfo);
        this.lotteryData = lotteryInfo;
        if (this.isBusy()) return;
        // Kept for the click handlers, which pass it to drawLottery and drawLottery10.
        lotteryId = lotteryInfo.getLotteryId();
        startTimeText.setText(lotteryInfo.getStartTimeStr() == null ? "" : lotteryInfo.getStartTimeStr());
        endTimeText.setText(lotteryInfo.getEndTimeStr() == null ? "" : lotteryInfo.getEndTimeStr());

        // Spaces pad the number on both sides. With a cost of 20, the labels read " 20 " and " 200
        // ".
        costText.setText(" " + lotteryInfo.getCost() + " ");
        costText10.setText(" " + lotteryInfo.getCost() * 10 + " ");
        // Puts the card back into its idle look: the start button and blast are hidden and the
        // tile grid is shown again.
        startBtnLayout.setVisibility(View.INVISIBLE);
        blastSvga.setVisibility(View.INVISIBLE);
        rewardContainer.setVisibility(View.VISIBLE);

        // Drops the pending 5-second fallback and any reveal or blast post, so nothing from an
        // earlier draw fires into the new binding.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        if (revealAnimSet != null) {
            revealAnimSet.cancel();
            revealAnimSet.removeAllListeners();
            revealAnimSet = null;
        }
        if (finishAnimSet != null) {
            finishAnimSet.cancel();
            finishAnimSet.removeAllListeners();
            finishAnimSet = null;
        }
        // Removing the start SVGA's callback means a leftover play can no longer call onFinished.
        // onAnimationEnd sets it again for the next draw.
        startSvga.setCallback(null);
        startSvga.clearAnimation();
        blastSvga.setCallback(null);
        blastSvga.clearAnimation();

        List<LotteryData.ItemLotteryDetail> list = lotteryInfo.getLotteryDetails();
        // The icon is shown only when there are details to list in the popup.
        probabilityIcon.setVisibility(CollectionUtils2.isEmpty(list) ? View.GONE : View.VISIBLE);
        // The chain binds the first min(size, 9) details to tiles 1 upward and makes the rest
        // INVISIBLE, which keeps their grid space. For example, 5 details fill tiles 1 to 5 and
        // hide 6 to 9. Entries past the ninth are never shown.
        if (CollectionUtils2.size(list) > 8) {
            bindRewardItem(rewardItem1, list.get(0));
            bindRewardItem(rewardItem2, list.get(1));
            bindRewardItem(rewardItem3, list.get(2));

            bindRewardItem(rewardItem4, list.get(3));
            bindRewardItem(rewardItem5, list.get(4));
            bindRewardItem(rewardItem6, list.get(5));

            bindRewardItem(rewardItem7, list.get(6));
            bindRewardItem(rewardItem8, list.get(7));
            bindRewardItem(rewardItem9, list.get(8));

        } else if (CollectionUtils2.size(list) > 7) {
            bindRewardItem(rewardItem1, list.get(0));
            bindRewardItem(rewardItem2, list.get(1));
            bindRewardItem(rewardItem3, list.get(2));

            bindRewardItem(rewardItem4, list.get(3));
            bindRewardItem(rewardItem5, list.get(4));
            bindRewardItem(rewardItem6, list.get(5));

            bindRewardItem(rewardItem7, list.get(6));
            bindRewardItem(rewardItem8, list.get(7));
            rewardItem9.setVisibility(View.INVISIBLE);

        } else if (CollectionUtils2.size(list) > 6) {
            bindRewardItem(rewardItem1, list.get(0));
            bindRewardItem(rewardItem2, list.get(1));
            bindRewardItem(rewardItem3, list.get(2));

            bindRewardItem(rewardItem4, list.get(3));
            bindRewardItem(rewardItem5, list.get(4));
            bindRewardItem(rewardItem6, list.get(5));

            bindRewardItem(rewardItem7, list.get(6));
            rewardItem8.setVisibility(View.INVISIBLE);
            rewardItem9.setVisibility(View.INVISIBLE);

        } else if (CollectionUtils2.size(list) > 5) {
            bindRewardItem(rewardItem1, list.get(0));
            bindRewardItem(rewardItem2, list.get(1));
            bindRewardItem(rewardItem3, list.get(2));

            bindRewardItem(rewardItem4, list.get(3));
            bindRewardItem(rewardItem5, list.get(4));
            bindRewardItem(rewardItem6, list.get(5));

            rewardItem7.setVisibility(View.INVISIBLE);
            rewardItem8.setVisibility(View.INVISIBLE);
            rewardItem9.setVisibility(View.INVISIBLE);

        } else if (CollectionUtils2.size(list) > 4) {
            bindRewardItem(rewardItem1, list.get(0));
            bindRewardItem(rewardItem2, list.get(1));
            bindRewardItem(rewardItem3, list.get(2));

            bindRewardItem(rewardItem4, list.get(3));
            bindRewardItem(rewardItem5, list.get(4));

            rewardItem6.setVisibility(View.INVISIBLE);
            rewardItem7.setVisibility(View.INVISIBLE);
            rewardItem8.setVisibility(View.INVISIBLE);
            rewardItem9.setVisibility(View.INVISIBLE);

        } else if (CollectionUtils2.size(list) > 3) {
            bindRewardItem(rewardItem1, list.get(0));
            bindRewardItem(rewardItem2, list.get(1));
            bindRewardItem(rewardItem3, list.get(2));

            bindRewardItem(rewardItem4, list.get(3));

            rewardItem5.setVisibility(View.INVISIBLE);
            rewardItem6.setVisibility(View.INVISIBLE);
            rewardItem7.setVisibility(View.INVISIBLE);
            rewardItem8.setVisibility(View.INVISIBLE);
            rewardItem9.setVisibility(View.INVISIBLE);

        } else if (CollectionUtils2.size(list) > 2) {
            bindRewardItem(rewardItem1, list.get(0));
            bindRewardItem(rewardItem2, list.get(1));
            bindRewardItem(rewardItem3, list.get(2));

            rewardItem4.setVisibility(View.INVISIBLE);
            rewardItem5.setVisibility(View.INVISIBLE);
            rewardItem6.setVisibility(View.INVISIBLE);
            rewardItem7.setVisibility(View.INVISIBLE);
            rewardItem8.setVisibility(View.INVISIBLE);
            rewardItem9.setVisibility(View.INVISIBLE);

        } else if (CollectionUtils2.size(list) > 1) {
            bindRewardItem(rewardItem1, list.get(0));
            bindRewardItem(rewardItem2, list.get(1));

            rewardItem3.setVisibility(View.INVISIBLE);
            rewardItem4.setVisibility(View.INVISIBLE);
            rewardItem5.setVisibility(View.INVISIBLE);
            rewardItem6.setVisibility(View.INVISIBLE);
            rewardItem7.setVisibility(View.INVISIBLE);
            rewardItem8.setVisibility(View.INVISIBLE);
            rewardItem9.setVisibility(View.INVISIBLE);

        } else if (CollectionUtils2.size(list) > 0) {
            bindRewardItem(rewardItem1, list.get(0));

            rewardItem2.setVisibility(View.INVISIBLE);
            rewardItem3.setVisibility(View.INVISIBLE);
            rewardItem4.setVisibility(View.INVISIBLE);
            rewardItem5.setVisibility(View.INVISIBLE);
            rewardItem6.setVisibility(View.INVISIBLE);
            rewardItem7.setVisibility(View.INVISIBLE);
            rewardItem8.setVisibility(View.INVISIBLE);
            rewardItem9.setVisibility(View.INVISIBLE);

        } else {
            rewardItem1.setVisibility(View.INVISIBLE);
            rewardItem2.setVisibility(View.INVISIBLE);
            rewardItem3.setVisibility(View.INVISIBLE);
            rewardItem4.setVisibility(View.INVISIBLE);
            rewardItem5.setVisibility(View.INVISIBLE);
            rewardItem6.setVisibility(View.INVISIBLE);
            rewardItem7.setVisibility(View.INVISIBLE);
            rewardItem8.setVisibility(View.INVISIBLE);
            rewardItem9.setVisibility(View.INVISIBLE);
        }
        // Reached only when not busy, so this write leaves the shared flag false after the rebind.
        this.setBusy(false);
    }

    /**
     * Besides the cleanup bindLottery does, this also detaches the lucky-box SVGA and closes the
     * probability popup. Each view is null-checked before use.
     */
    public void release() {
        if (revealAnimSet != null) {
            revealAnimSet.cancel();
            revealAnimSet.removeAllListeners();
            revealAnimSet = null;
        }
        if (finishAnimSet != null) {
            finishAnimSet.cancel();
            finishAnimSet.removeAllListeners();
            finishAnimSet = null;
        }
        if (startSvga != null) {
            startSvga.setCallback(null);
            startSvga.clearAnimation();
        }
        if (blastSvga != null) {
            blastSvga.setCallback(null);
            blastSvga.clearAnimation();
        }
        if (luckyBoxSvga != null) {
            luckyBoxSvga.setCallback(null);
            luckyBoxSvga.clearAnimation();
        }
        if (handler != null) handler.removeCallbacksAndMessages(null);
        if (probPopup != null && probPopup.isShowing()) probPopup.dismiss();
    }

    /**
     * Does nothing without a presenter, which matches isBusy reading false in that case.
     */
    public void setBusy(boolean busy) {
        if (lotteryListener != null) {
            lotteryListener.drawing = busy;
        }
    }

    /**
     * The bar width is currentLucky / luckyTotal of the full width, with a floor of one tenth. At
     * 3x density the full width is 438 px, so 3/100 gives 13 px, which is raised to 43. 50/100
     * gives 219 px. Values at or above the total fill the bar and swap the static box for its
     * SVGA.
     */
    public final void updateLuckyProgress(LotteryData lotteryInfo) {
        luckyTotal = lotteryInfo.getLuckyValue();
        currentLucky = lotteryInfo.getCurrentLuckyValue();
        if (luckyTotal > 0) {
            if (currentLucky > 0) {
                if (currentLucky >= luckyTotal) {
                    luckyProgress.getLayoutParams().width = progressMaxWidth;
                    luckyBoxImage.setVisibility(View.GONE);
                    luckyBoxSvga.setVisibility(View.VISIBLE);
                } else {
                    int width = (int) (currentLucky * 1.0F / luckyTotal * progressMaxWidth);

                    luckyProgress.getLayoutParams().width = (int) Math.max(progressMaxWidth / 10f, width);
                    luckyBoxImage.setVisibility(View.VISIBLE);
                    luckyBoxSvga.setVisibility(View.GONE);
                }
                // Setting the layout params again makes the view use the changed width. Changing
                // the width field alone does not trigger a new layout.
                luckyProgress.setLayoutParams(luckyProgress.getLayoutParams());
                luckyProgress.setVisibility(View.VISIBLE);
            } else {
                luckyProgress.setVisibility(View.INVISIBLE);
                luckyBoxImage.setVisibility(View.VISIBLE);
                luckyBoxSvga.setVisibility(View.GONE);
            }
            luckyText.setText(currentLucky + " / " + luckyTotal);
        } else {
            luckyText.setText("0 / 0");
            luckyProgress.setVisibility(View.INVISIBLE);
            luckyBoxImage.setVisibility(View.VISIBLE);
            luckyBoxSvga.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the reveal for a finished draw request. Empty results, or a missing grid, only clear
     * busy and return.
     */
    public void playRewardReveal(List<DrawLotteryInfo> drawInfos) {
        this.drawInfos = drawInfos;
        if (CollectionUtils2.isEmpty(drawInfos) || rewardContainer == null) {
            this.setBusy(false);
            return;
        }
        if (handler == null) handler = new MainHandler();
        else handler.removeCallbacksAndMessages(null);

        // Fallback: if nothing has cleared busy within 5 seconds, onFinished runs anyway, so the
        // card cannot stay locked. bindLottery cancels this post when the normal path rebinds
        // first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isBusy()) onFinished();
            }
        }, 5000);

        // Visible tiles are switched to their locked look before they start to slide.
        stopItemAnimations();
        if (revealAnimSet == null) revealAnimSet = new AnimatorSet();
        if (finishAnimSet == null) finishAnimSet = new AnimatorSet();

        // This holder's onAnimationEnd starts the second stage, and onAnimationCancel clears busy.
        revealAnimSet.addListener(this);

        // Each play(...).with(...) pairs a tile's X and Y animators. Separate play calls are not
        // chained to each other, so all nine pairs start together and only their own start delays
        // stagger them. The null check skips the start if the set was released during the 300 ms
        // wait.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (revealAnimSet != null) {
                    revealAnimSet.play(animateTranslationX(RoyalLotteryHolder.this, 0, rewardItem1)).with(animateTranslationY(RoyalLotteryHolder.this, 0, rewardItem1));
                    revealAnimSet.play(animateTranslationX(RoyalLotteryHolder.this, 1, rewardItem2)).with(animateTranslationY(RoyalLotteryHolder.this, 1, rewardItem2));
                    revealAnimSet.play(animateTranslationX(RoyalLotteryHolder.this, 2, rewardItem3)).with(animateTranslationY(RoyalLotteryHolder.this, 2, rewardItem3));
                    revealAnimSet.play(animateTranslationX(RoyalLotteryHolder.this, 3, rewardItem4)).with(animateTranslationY(RoyalLotteryHolder.this, 3, rewardItem4));
                    revealAnimSet.play(animateTranslationX(RoyalLotteryHolder.this, 4, rewardItem5)).with(animateTranslationY(RoyalLotteryHolder.this, 4, rewardItem5));
                    revealAnimSet.play(animateTranslationX(RoyalLotteryHolder.this, 5, rewardItem6)).with(animateTranslationY(RoyalLotteryHolder.this, 5, rewardItem6));
                    revealAnimSet.play(animateTranslationX(RoyalLotteryHolder.this, 6, rewardItem7)).with(animateTranslationY(RoyalLotteryHolder.this, 6, rewardItem7));
                    revealAnimSet.play(animateTranslationX(RoyalLotteryHolder.this, 7, rewardItem8)).with(animateTranslationY(RoyalLotteryHolder.this, 7, rewardItem8));
                    revealAnimSet.play(animateTranslationX(RoyalLotteryHolder.this, 8, rewardItem9)).with(animateTranslationY(RoyalLotteryHolder.this, 8, rewardItem9));

                    revealAnimSet.start();
                }
            }
        }, 300);
    }

    /**
     * Only VISIBLE tiles are switched to the locked state. Tiles that bindLottery hid are skipped.
     */
    public final void stopItemAnimations() {
        if (rewardItem1.getVisibility() == View.VISIBLE) rewardItem1.showLocked();
        if (rewardItem2.getVisibility() == View.VISIBLE) rewardItem2.showLocked();
        if (rewardItem3.getVisibility() == View.VISIBLE) rewardItem3.showLocked();

        if (rewardItem4.getVisibility() == View.VISIBLE) rewardItem4.showLocked();
        if (rewardItem5.getVisibility() == View.VISIBLE) rewardItem5.showLocked();
        if (rewardItem6.getVisibility() == View.VISIBLE) rewardItem6.showLocked();

        if (rewardItem7.getVisibility() == View.VISIBLE) rewardItem7.showLocked();
        if (rewardItem8.getVisibility() == View.VISIBLE) rewardItem8.showLocked();
        if (rewardItem9.getVisibility() == View.VISIBLE) rewardItem9.showLocked();
    }

    /**
     * Does nothing until a bound lottery has details. The list's scroll is stopped before the
     * anchor's screen position is read.
     */
    public final void showProbabilityPopup(View anchor) {
        if (lotteryData == null || CollectionUtils2.isEmpty(lotteryData.getLotteryDetails())) return;
        Fragment tmp = ServiceRegistry.getInstance().getPreferences().findFragment(NormeTorFragment.class);
        if (tmp instanceof NormeTorFragment) ((NormeTorFragment) tmp).stopRecyclerScroll();

        // Any earlier popup is closed before a new one replaces the reference, so only one stays
        // on screen.
        if (probPopup != null) probPopup.dismiss();
        Context context = anchor.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.royal_lottery_probi_pop, null, false);
        // The window is 184x298 dp. The transparent background plus outside-touchable lets a tap
        // outside close it. Focus is turned off after construction, even though the constructor
        // asked for focus.
        probPopup = new PopupWindow(view, ScreenUtils.dpToPxApp(184), ScreenUtils.dpToPxApp(298), true);
        probPopup.setClippingEnabled(false);
        probPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        probPopup.setOutsideTouchable(true);
        probPopup.setFocusable(false);

        RecyclerView rv = view.findViewById(R.id.rcy_probability);
        rv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        BaseQuickAdapter<LotteryData.ItemLotteryDetail, com.chad.library.adapter.base.BaseViewHolder> adapter = new BaseQuickAdapter<LotteryData.ItemLotteryDetail, com.chad.library.adapter.base.BaseViewHolder>(R.layout.dialog_item_probability, lotteryData.getLotteryDetails()) {
            @Override
            public void convert(com.chad.library.adapter.base.BaseViewHolder helper, LotteryData.ItemLotteryDetail item) {
                // The divider is hidden on the first row only.
                helper.getView(R.id.view_line).setVisibility(helper.getAdapterPosition() == 0 ? View.INVISIBLE : View.VISIBLE);
                TextView tvRemaining = (CustomTextView) helper.getView(R.id.ctv_remaining);
                // -1 or anything over 999 shows "999+". Other negatives are clamped to 0, so -5
                // shows "0" and 12 shows "12".
                if (item.getRemainDrawCount() == -1 || item.getRemainDrawCount() > 999)
                    tvRemaining.setText("999+");
                else tvRemaining.setText(String.valueOf(Math.max(0, item.getRemainDrawCount())));

                CustomTextView tvProbability = (CustomTextView) helper.getView(R.id.ctv_probability);
                tvProbability.setText(item.getProbability() == null ? "" : item.getProbability());

                ImageView imageView = helper.getView(R.id.iv_probability);
                ImageLoader.loadViewDrawable(imageView, item.getImg()).into(imageView);
            }
        };
        rv.setAdapter(adapter);

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);

        // The popup opens just below the anchor. Horizontally it is offset 2 dp left of the anchor
        // in Arabic, otherwise 148 dp left.
        int x = location[0] + ScreenUtils.dpToPxApp(LocaleUtils.isArabic() ? -2 : -148);
        int y = location[1] + anchor.getHeight();

        probPopup.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    /**
     * AnimatorListener implement
     */

    @Override
    public void onAnimationCancel(@NonNull Animator animation) {
        // A canceled reveal clears busy, so the draw buttons work again.
        this.setBusy(false);
    }

    /**
     * Second stage, run after all tiles finish sliding. The start button is shown and its
     * pre-animation plays once, with this holder set as its callback so that its onFinished ends
     * the draw. The grid is then hidden.
     */
    @Override
    public void onAnimationEnd(@NonNull Animator animation) {
        startBtnLayout.setVisibility(View.VISIBLE);
        startSvga.setCallback(this);
        startSvga.setLoops(1);
        startSvga.play("app/royal/royal_lottory_animi_pre.svga");
        rewardContainer.setVisibility(View.INVISIBLE);
        if (finishAnimSet != null) {
            // Fourteen keyframes swing the start layout between -10 and 10 degrees and end at 0.
            // Over the same 1500 ms it grows to 1.7x on both axes.
            ObjectAnimator translateX = ObjectAnimator.ofFloat(startLotteryLayout, "rotation", -10, 10, -10, 10, -10, 10, -10, 10, -10, 10, -10, 10, -10, 0).setDuration(1500);
            ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(startLotteryLayout, "scaleX", 1.0f, 1.7f).setDuration(1500);
            ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(startLotteryLayout, "scaleY", 1.0f, 1.7f).setDuration(1500);
            finishAnimSet.play(translateX).with(scaleDownX).with(scaleDownY);
            finishAnimSet.start();
        }

        // playRewardReveal already created handler before starting the reveal set. The blast
        // appears 1 second into the wobble.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                blastSvga.setVisibility(View.VISIBLE);
                // The result with the lowest non-zero color sets the blast color, and 0 is used
                // only when every color is 0. For colors [0, 3, 1], the pick starts at 0, moves to
                // 3 and then to 1, which plays the first asset.
                int color = 0;
                if (CollectionUtils2.isNotEmpty(drawInfos)) {
                    DrawLotteryInfo targetInfo = null;
                    for (DrawLotteryInfo drawInfo : drawInfos) {
                        // Starts from the first entry and replaces it with an entry whose non-zero
                        // color is below the current pick, or when the current pick has color 0.
                        if (targetInfo == null || (drawInfo.getColor() != 0 && (targetInfo.getColor() == 0 || drawInfo.getColor() < targetInfo.getColor())))
                            targetInfo = drawInfo;
                    }
                    if (targetInfo != null) color = targetInfo.getColor();
                }

                // Colors 1, 2 and 3 each have their own asset. 0 and any other value use the last
                // one.
                if (color == 1) blastSvga.play("app/royal/baodian_jin.svga");
                else if (color == 2) blastSvga.play("app/royal/baodian_zi.svga");
                else if (color == 3) blastSvga.play("app/royal/baodian_lan.svga");
                else blastSvga.play("app/royal/baodian_lv.svga");
                blastSvga.setLoops(1);
            }
        }, 1000);
    }

    /**
     * A single-run AnimatorSet neither repeats nor needs setup at start, so these two stay empty.
     */
    @Override
    public void onAnimationRepeat(@NonNull Animator animation) {
    }

    @Override
    public void onAnimationStart(@NonNull Animator animation) {
    }

    /**
     * View.OnClickListener implement
     */
    @Override
    public void onClick(View v) {
        // Rapid repeated taps are dropped before any branch runs.
        if (ViewUtils.isFastClick()) return;
        // Single draw: skipped while busy. It needs a network connection and otherwise shows a
        // toast. The presenter then gets the bound lotteryId.
        if (v.getId() == R.id.ll_start_lottery) {
            if (!this.isBusy()) {
                boolean isNetworkConnected = NetworkMonitor.isNetworkConnected(AppContextHolder.getContext());
                if (!isNetworkConnected) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.network_service));
                    return;
                }
                SoundManager.playClick();
                if (lotteryListener != null) lotteryListener.drawLottery(lotteryId);
            }
        } else if (v.getId() == R.id.ll_start_lottery_10_draw) {
            if (!this.isBusy()) {
                boolean isNetworkConnected = NetworkMonitor.isNetworkConnected(AppContextHolder.getContext());
                if (!isNetworkConnected) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.network_service));
                    return;
                }
                SoundManager.playClick();
                // A confirmation dialog appears when ten more draws would push the lucky value
                // past its total. With a total of 100, current 95 gives 105, so the dialog is
                // shown. Current 90 gives exactly 100 and draws at once. Only the confirm button
                // sends the 10-draw request.
                if (luckyTotal > 0 && currentLucky + 10 > luckyTotal) {
                    NoteDialog dialog = new NoteDialog(ServiceRegistry.getInstance().getPreferences().getActivity(), new NoteDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            if (lotteryListener != null) lotteryListener.drawLottery10(lotteryId);
                        }
                    }).setNoListener(new NoteDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {

                        }
                    });
                    dialog.setContentText(ResourceUtils.getString(R.string.G_1492_0104));
                    dialog.setYesText(ResourceUtils.getString(R.string.G_1492_0107));
                    dialog.setNoText(ResourceUtils.getString(R.string.G_1492_0108));
                    dialog.show();
                } else {
                    if (lotteryListener != null) lotteryListener.drawLottery10(lotteryId);
                }
            }
        } else if (v.getId() == R.id.iv_lucky_box || v.getId() == R.id.svga_lucky_box) {
            // The lucky box opens only when the lucky value is full. The currentLucky != 0 check
            // keeps the 0 / 0 state from counting as full.
            if (!this.isBusy() && currentLucky != 0 && currentLucky >= luckyTotal) {
                SoundManager.playClick();
                Fragment tmp = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                if (tmp instanceof NormeTorFragment) ((NormeTorFragment) tmp).showLotteryPopup();
            }
        } else if (v.getId() == R.id.iv_lottery_probability) {
            // Opens the probability list and reports the tap as a tracking event.
            if (!this.isBusy()) {
                SoundManager.playClick();
                showProbabilityPopup(v);
                EventReporter.trackEventType1(10497);
            }
        } else if (!this.isBusy() && v.getTag() instanceof LotteryData.ItemLotteryDetail) {
            SoundManager.playClick();
            LotteryData.ItemLotteryDetail item = (LotteryData.ItemLotteryDetail) v.getTag();
            Fragment fg = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
            if (fg instanceof NormeTorFragment) ((NormeTorFragment) fg).showLotteryReward(item);
        }
    }

    /**
     * SVGACallback implement
     */
    @Override
    public void onFinished() {
        setBusy(false);
        // If this has already run, drawInfos is null, so a second call only clears busy again.
        if (CollectionUtils2.isEmpty(drawInfos) || rewardContainer == null) return;
        Fragment tmp = ServiceRegistry.getInstance().getPreferences().findFragment(NormeTorFragment.class);
        if (tmp instanceof NormeTorFragment) ((NormeTorFragment) tmp).showLotteryDialog(drawInfos);
        // The rebind resets the tiles and cancels the pending posts, then drawInfos is set to null
        // so the results are shown once only.
        if (lotteryData != null) bindLottery(lotteryData);
        drawInfos = null;
    }

    /**
     * Only completion matters from the SVGA player. Pause, repeat and step events leave the card's
     * state unchanged.
     */
    @Override
    public void onPause() {
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onStep(int frame, double percentage) {
    }
}
