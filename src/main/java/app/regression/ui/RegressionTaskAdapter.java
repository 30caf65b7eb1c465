/*
 * Shows returning-player tasks as a horizontal list of fixed-size day cards. Each card nests a
 * vertical task list and a horizontal reward strip. Binding sets the title, status text and
 * collect control from the receive status. It then rescales and fades every visible card.
 * pendingUnlock, set by updatePendingUnlock from a per-user, per-day preference, makes today's
 * task rows play a key animation once. Binding clears it and stores that the lock is no longer
 * needed. Tapping the animated collect control sends the card's data to the visible
 * RegressionHomeFragment.
 */
package app.regression.ui;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrira.game.base.utils.Sputils;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.entity.SkinInfo;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadFrameView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.R;
import com.norrira.games.events.entity.RegressionTaskListInfo;
import com.norrira.games.events.regression.RegressionHomeFragment;
import com.norrira.games.user.data.FrameData;

import java.util.List;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import app.util2.NetworkMonitor;
import app.util2.FormatUtils;
import app.util2.LocaleUtils;

import tracking.ImageLoader;
import tracking.SoundManager;
import tracking.CollectionUtils2;
import tracking.ToastUtil;
import tracking.SkinFrameCache;

import app.frame.FrameConfig;
import app.game.ServiceRegistry;

/**
 * The fields below are shared by every card and by the nested task and reward adapters, whose
 * convert callbacks read them at bind time.
 */
public class RegressionTaskAdapter extends RecyclerView.Adapter<RegressionTaskAdapter.RegressionTaskHolder> {

    /**
     * Each element is one day card; its task list and reward list feed the two nested adapters.
     */
    public List<RegressionTaskListInfo.PlayerReturnTaskListBean> dayList;
    /**
     * Fixed card size in pixels, set once from 307×410 dp and applied to every inflated card.
     */
    public int itemWidth, itemHeight;
    /**
     * Decides which argument (1 or 2) bindDayTask passes to getLocalLanguageContent.
     */
    public boolean lockEnabled;
    /**
     * Set by updatePendingUnlock and cleared in onBindViewHolder; while it is true, task rows for
     * currentDay show the key animation instead of the lock.
     */
    public boolean pendingUnlock;
    /**
     * Day the player has reached; compared with each card's day and each task's days to choose
     * lock and status display.
     */
    public int currentDay;
    /**
     * Kept so each bind can rescale all visible cards, not just the one being bound.
     */
    public RecyclerView dayRecycler;
    /**
     * Translucent white and black (alpha 0x80) used to dim rewards already received.
     */
    public int translucentWhite;
    public int translucentBlack;

    public RegressionTaskAdapter(List<RegressionTaskListInfo.PlayerReturnTaskListBean> list, RecyclerView recyclerView) {
        this.dayList = list;
        itemWidth = ScreenUtils.dpToPxApp(307);
        itemHeight = ScreenUtils.dpToPxApp(410);
        // True unless LocaleUtils.isArabic() returns true.
        lockEnabled = !LocaleUtils.isArabic();
        translucentWhite = Color.parseColor("#80ffffff");
        translucentBlack = Color.parseColor("#80000000");
        this.dayRecycler = recyclerView;
    }

    /**
     * Only stores the value; callers need refresh() for visible cards to pick it up.
     */
    public void setCurrentDay(int currentDay) {
        this.currentDay = currentDay;
    }

    @NonNull
    @Override
    public RegressionTaskHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the size is set explicitly on the next line for every card
        // to match.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.regression_task_rcy_item, null);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, itemHeight));
        return new RegressionTaskHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RegressionTaskHolder holder, int position) {
        // Stores the position as the tag before any other work.
        holder.itemView.setTag(position);
        RegressionTaskListInfo.PlayerReturnTaskListBean data = dayList.get(position);
        // The day number comes from the first task's days when tasks exist; otherwise it falls
        // back to position + 1. For example, an empty list at position 2 is shown as day 3.
        int day;
        if (CollectionUtils2.isNotEmpty(data.getPlayerReturnTaskList())) {
            day = data.getPlayerReturnTaskList().get(0).getDays();
        } else {
            day = position + 1;
        }
        // The localized template has a literal "N" that is replaced by the day number.
        holder.dayTitle.setText(ResourceUtils.getString(R.string.regression_task_day_num).replace("N", String.valueOf(day)));
        bindStatusText(data, holder.dayTip);
        // The click handler reads this tag to know which day's data to forward.
        holder.collectSvga.setTag(data);
        // Status 2 hides every collect control and gives the reward list 310 dp instead of 289 dp
        // to fill the freed space.
        if (data.getReceiveStatus() == 2) {
            holder.collectButton.setVisibility(View.GONE);
            holder.collectSvga.setVisibility(View.GONE);
            holder.collectSvgaText.setVisibility(View.GONE);
            ViewUtils.setHeight(holder.rewardList, ScreenUtils.dpToPxApp(310));
        } else {
            ViewUtils.setHeight(holder.rewardList, ScreenUtils.dpToPxApp(289));
            // Status 1 shows the animated collect control, the only view with a click listener.
            // Any other status shows the static button.
            if (data.getReceiveStatus() == 1) {
                holder.collectButton.setVisibility(View.GONE);
                holder.collectSvga.setVisibility(View.VISIBLE);
                holder.collectSvgaText.setVisibility(View.VISIBLE);
                holder.collectSvga.play("anniu_big.svga");
            } else {
                holder.collectButton.setVisibility(View.VISIBLE);
                holder.collectSvga.setVisibility(View.GONE);
                holder.collectSvgaText.setVisibility(View.GONE);
            }
        }
        // Only the card for currentDay reacts to a pending unlock.
        if (currentDay == day && pendingUnlock) {
            // If the day's tasks report being done, the unlock animation is skipped and the flag
            // cleared at once.
            if (data.hasDoTasked()) {
                pendingUnlock = false;
            } else {
                // Posting defers storing the lock and clearing the flag until after this bind.
                // Because the flag is shared, clearing it affects task rows on every card bound
                // afterwards.
                holder.itemView.post(new Runnable() {
                    @Override
                    public void run() {
                        setDayLockShown(false, currentDay);
                        pendingUnlock = false;
                    }
                });
            }
        }
        // The completion icon is hidden only for status 0.
        holder.completeIcon.setVisibility(data.getReceiveStatus() == 0 ? View.GONE : View.VISIBLE);
        // Nested adapters are created once per recycled card. Later binds swap data with
        // setNewData, so the convert callbacks must take everything from the item and the shared
        // fields, not from the first data they were built with.
        if (holder.taskList.getAdapter() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(holder.itemView.getContext());
            holder.taskList.setLayoutManager(layoutManager);
            holder.taskList.setAdapter(new BaseQuickAdapter<RegressionTaskListInfo.PlayerReturnTaskListBean.PlayerReturnDayBean, BaseViewHolder>(R.layout.item_regression_day_task, data.getPlayerReturnTaskList()) {
                @Override
                public void convert(BaseViewHolder holder, RegressionTaskListInfo.PlayerReturnTaskListBean.PlayerReturnDayBean item) {
                    bindDayTask(lockEnabled ? 1 : 2, currentDay, holder, item);
                }
            });
        } else {
            RecyclerView.Adapter adapter = holder.taskList.getAdapter();
            if (adapter instanceof BaseQuickAdapter) {
                ((BaseQuickAdapter) adapter).setNewData(data.getPlayerReturnTaskList());
            }
        }
        // Same create-once, then setNewData pattern as the task list, for the horizontal reward
        // strip.
        if (holder.rewardList.getAdapter() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(holder.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            holder.rewardList.setLayoutManager(layoutManager);
            holder.rewardList.setAdapter(new BaseQuickAdapter<RegressionTaskListInfo.PlayerReturnTaskListBean.PlayerReturnRewardBean, BaseViewHolder>(R.layout.item_regression_rewards, data.getPlayerReturnReward()) {
                @Override
                public void convert(BaseViewHolder holder, RegressionTaskListInfo.PlayerReturnTaskListBean.PlayerReturnRewardBean item) {
                    bindRewardEntry(translucentWhite, translucentBlack, holder, item);
                }
            });
        } else {
            RecyclerView.Adapter adapter = holder.rewardList.getAdapter();
            if (adapter instanceof BaseQuickAdapter) {
                ((BaseQuickAdapter) adapter).setNewData(data.getPlayerReturnReward());
            }
        }

        // Runs after every bind so all visible cards, including neighbours, get their scale and
        // alpha updated.
        applyScaleAnimation(dayRecycler);


    }


    /**
     * The offset from the left padding is measured in card widths and capped at 1, then mapped to
     * scale and alpha. Example: a card half a width away gets percent 0.5, scale ≈ 0.99 and alpha
     * 0.7. A card at the padding edge stays at 1 and 1.
     */
    public void applyScaleAnimation(@NonNull RecyclerView recyclerView) {
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View itemView = recyclerView.getChildAt(i);
            // 计算item距离RecyclerView左侧内边距的比例
            float percent = Math.min(1.0f, Math.abs(itemView.getLeft() - recyclerView.getPaddingLeft()) * 1.0f / itemView.getWidth());
            // At the cap (percent 1), scale drops to about 0.98.
            float scale = 1.0f - 0.01999998f * percent ; // 调整最大缩小比例
            itemView.setScaleX(scale);
            itemView.setScaleY(scale);
            // Alpha falls linearly from 1 down to 0.4 at the cap.
            float alpha = 1.0f - 0.6f * percent;
            itemView.setAlpha(alpha);
        }
    }


    /**
     * Colors only the first occurrence of divider in str green. If divider is absent, str is shown
     * uncolored.
     */
    public final void highlightText(CustomTextView tvNum, String str, String divider) {
        SpannableString spannableString = new SpannableString(str);
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#5FFF11"));
        if (str.indexOf(divider) >= 0) {
            int start = str.indexOf(divider);
            int end = start + divider.length();
            // INCLUSIVE_INCLUSIVE means text later inserted at either edge of the span would also
            // be colored.
            spannableString.setSpan(foregroundColorSpan1, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        tvNum.setText(spannableString);
    }


    @Override
    public int getItemCount() {
        return CollectionUtils2.size(dayList);
    }


    /**
     * Rebinds every card, which also re-runs the scale pass and the pending unlock check.
     */
    public void refresh() {
        notifyDataSetChanged();
    }


    /**
     * Arms the unlock animation only when currentDay is a valid 1-based index into dayList, the
     * stored lock flag for that day is still true, and b is false. Every other case clears it.
     * Call setCurrentDay first, because the check reads currentDay.
     */
    public void updatePendingUnlock(boolean b) {
        if (currentDay > 0 && currentDay <= CollectionUtils2.size(dayList) && isDayLockShown(currentDay) && !b) {
            pendingUnlock = true;
        } else {
            pendingUnlock = false;
        }
    }


    /**
     * Holds the views of one day card; only the animated collect view gets a click listener.
     */
    public static class RegressionTaskHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public CustomTextView dayTitle, dayTip;
        public RecyclerView rewardList, taskList;
        public StrokeTextView collectButton, collectSvgaText;
        public LudoSVGAView collectSvga;
        public ImageView completeIcon;

        public RegressionTaskHolder(@NonNull View itemView) {
            super(itemView);
            dayTitle = itemView.findViewById(R.id.tv_day_title);
            rewardList = itemView.findViewById(R.id.rv_day_rewards);
            taskList = itemView.findViewById(R.id.rv_day_task);
            collectButton = itemView.findViewById(R.id.stv_collect);
            collectSvga = itemView.findViewById(R.id.stv_collect_svga);
            collectSvgaText = itemView.findViewById(R.id.stv_collect_svga_text);
            completeIcon = itemView.findViewById(R.id.iv_day_complete);
            dayTip = itemView.findViewById(R.id.tv_day_tip);
            // The static collect button gets no listener here, so only the animated one reacts to
            // taps.
            collectSvga.setOnClickListener(this);
        }

        public void clearCollectAnimation() {
            collectSvga.clearAnimation();
        }


        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.stv_collect_svga) {
                // Taps that ViewUtils.isFastClick(1000) reports as too quick are ignored.
                if (!ViewUtils.isFastClick(1000)) {
                    // With no network, the user sees a toast and nothing is forwarded.
                    if (!NetworkMonitor.isNetworkConnected(v.getContext())) {
                        ToastUtil.showShortWithContext(v.getContext(), ResourceUtils.getString(R.string.check_connecttion));
                        return;
                    } else {
                        SoundManager.playClick();
                        // Forwarding happens only when the visible fragment is a
                        // RegressionHomeFragment and the tag holds the day data set in
                        // onBindViewHolder.
                        Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                        if (fragment instanceof RegressionHomeFragment && v.getTag() != null && v.getTag() instanceof RegressionTaskListInfo.PlayerReturnTaskListBean) {
                            ((RegressionHomeFragment) fragment).bindTaskInfo((RegressionTaskListInfo.PlayerReturnTaskListBean) v.getTag());
                        }
                    }
                }
            }
        }
    }


    /**
     * The empty-rewards check must come first, because the next branch reads the first reward's
     * days.
     */
    public void bindStatusText(RegressionTaskListInfo.PlayerReturnTaskListBean rewardBean, CustomTextView dayTip) {
        // With no rewards, the complete-any-item text is shown plain, without the highlight used
        // for status 0.
        if (CollectionUtils2.isEmpty(rewardBean.getPlayerReturnReward())) {
            dayTip.setText(ResourceUtils.getString(R.string.regression_complete_any_item));
            return;
        } else if (currentDay < rewardBean.getPlayerReturnReward().get(0).getDays()) {
            dayTip.setText(ResourceUtils.getString(R.string.regression_not_start_yet));
            return;
        } else {
            // A started day with status 0 shows the complete-any-item text with its key phrase
            // highlighted; any other status shows the completed text.
            if (rewardBean.getReceiveStatus() == 0) {
                highlightText(dayTip, ResourceUtils.getString(R.string.regression_complete_any_item), ResourceUtils.getString(R.string.regression_complete_any_item_sp));
                return;
            } else {
                dayTip.setText(ResourceUtils.getString(R.string.regression_complete_today));
                return;
            }
        }
    }


    /**
     * currentDay is passed in from the field; lockVisible is forwarded unchanged to
     * getLocalLanguageContent.
     */
    public final void bindDayTask(int lockVisible, int currentDay, BaseViewHolder holder, RegressionTaskListInfo.PlayerReturnTaskListBean.PlayerReturnDayBean item) {
        View lockView = holder.getView(R.id.view_lock);
        LudoSVGAView svgaLockKey = holder.getView(R.id.csvga_lock_key);
        // While an unlock is pending for this task's day, the lock view gives way to the key
        // animation.
        if (pendingUnlock && currentDay == item.getDays()) {
            ViewUtils.show(svgaLockKey);
            ViewUtils.hide(lockView);
            // Checking isAnimating stops rebinds from restarting the single-loop animation partway
            // through.
            if (!svgaLockKey.isAnimating()) {
                svgaLockKey.setLoops(1);
                svgaLockKey.play("pass/pass_task_item_lock_key.svga");
            }
        } else {
            // The lock is invisible for days already reached and visible for future ones.
            // INVISIBLE keeps its space in the layout.
            lockView.setVisibility(currentDay >= item.getDays() ? View.INVISIBLE : View.VISIBLE);
            svgaLockKey.setVisibility(View.GONE);
        }
        StrokeTextView taskContent = holder.getView(R.id.tv_task);
        taskContent.setText(item.getLocalLanguageContent(lockVisible));
        StrokeTextView tvTaskProgress = holder.getView(R.id.tv_task_progress);
        String target = "/";
        // Progress turns yellow once the current count reaches or passes the target. For example,
        // 5 of 5 and 6 of 5 are yellow, and 4 of 5 is white.
        if (item.getCurrentCount() >= item.getCount()) {
            tvTaskProgress.setTextColor(Color.parseColor("#FFFF43"));
        } else {
            tvTaskProgress.setTextColor(Color.WHITE);
        }
        // Padded with spaces, so 3 of 5 shows as " 3/5 ".
        tvTaskProgress.setText(" " + item.getCurrentCount() + target + item.getCount() + " ");
    }


    /**
     * 任务列表 - 奖励
     */
    public static void bindRewardEntry(int translucentWhite, int translucentBlack, BaseViewHolder holder, RegressionTaskListInfo.PlayerReturnTaskListBean.PlayerReturnRewardBean item) {
        // Chooses the icon source from the reward type: local drawables for 0–2 and 5–8, a head
        // frame for 3, and network or named drawables for 4 and 10–13. Every other type uses
        // rewardImage or hides the icon. It then dims received rewards.
        StrokeTextView tvNum = holder.getView(R.id.tv_num);
        tvNum.setText(FormatUtils.formatCount(item.getRewardCount()));
        View itemView = holder.itemView;
        ImageView ivNetIcon = itemView.findViewById(R.id.iv_net_icon);
        ImageView ivLocalIcon = itemView.findViewById(R.id.iv_local_icon);
        // The frame view is only visible for type 3; every other type hides it.
        HeadFrameView ivFrame = itemView.findViewById(R.id.chest_iv_frame);
        //--- 头像框单独设置
        ivFrame.setVisibility(item.getRewardType() == 3 ? View.VISIBLE : View.GONE);

        //金币
        if (item.getRewardType() == 0) {
            ViewUtils.show(ivLocalIcon);
            ViewUtils.hide(ivNetIcon);
            ivLocalIcon.setImageResource(R.drawable.regression_coin_ic);

        } else if (item.getRewardType() == 1) {
            ViewUtils.show(ivLocalIcon);
            ViewUtils.hide(ivNetIcon);

            ivLocalIcon.setImageResource(R.drawable.coin1_no_space);
            //钻石
        } else if (item.getRewardType() == 2) {
            ViewUtils.show(ivLocalIcon);
            ViewUtils.hide(ivNetIcon);
            ivLocalIcon.setImageResource(R.drawable.diamonds1_no_space);
            //头像框
        } else if (item.getRewardType() == 3) {
            ViewUtils.hide(ivLocalIcon);
            ViewUtils.hide(ivNetIcon);
            // The frame is looked up from rewardTypeValue and shown unlocked, without a timer or
            // background.
            FrameData frameData = FrameConfig.getFrame(item.getRewardTypeValue());
            ivFrame.setIsLock(false);
            ivFrame.setFrameData(frameData);
            ivFrame.setTimeVisible(false);
            ivFrame.setShowFrameBg(false);
            //皮肤
        } else if (item.getRewardType() == 4) {
            ViewUtils.hide(ivLocalIcon);
            ViewUtils.show(ivNetIcon);
            // Type 4 prefers rewardImage. Without it, the skin's image URL is looked up by
            // rewardTypeValue, and the icon is hidden if none is found.
            if (TextUtils.isEmpty(item.getRewardImage())) {
                SkinInfo skin = SkinFrameCache.findSkinById(item.getRewardTypeValue());
                if (skin != null && !TextUtils.isEmpty(skin.getImageUrl()))
                    ImageLoader.loadContextDrawable(ivNetIcon.getContext(), skin.getImageUrl()).into(ivNetIcon);
                else
                    ViewUtils.hide(ivNetIcon);
            } else {
                ImageLoader.loadContextDrawable(ivNetIcon.getContext(), item.getRewardImage()).into(ivNetIcon);
            }
            //经验值
        } else if (item.getRewardType() == 5) {
            ViewUtils.show(ivLocalIcon);
            ViewUtils.hide(ivNetIcon);
            ivLocalIcon.setImageResource(R.drawable.exp_ic);
            //宝箱
        } else if (item.getRewardType() == 6) {
            ViewUtils.show(ivLocalIcon);
            ViewUtils.hide(ivNetIcon);
            ivLocalIcon.setImageResource(R.drawable.treasure1);
            //宝箱
        } else if (item.getRewardType() == 7) {
            ViewUtils.show(ivLocalIcon);
            ViewUtils.hide(ivNetIcon);
            ivLocalIcon.setImageResource(R.drawable.treasure2);
            //宝箱
        } else if (item.getRewardType() == 8) {
            ViewUtils.show(ivLocalIcon);
            ViewUtils.hide(ivNetIcon);
            ivLocalIcon.setImageResource(R.drawable.treasure3);
        } else if (item.getRewardType() > 9 && item.getRewardType() < 14) {
            ViewUtils.show(ivNetIcon);
            ViewUtils.hide(ivLocalIcon);
            if (!TextUtils.isEmpty(item.getRewardImage())) {
                ImageLoader.loadContextDrawable(ivNetIcon.getContext(), item.getRewardImage()).into(ivNetIcon);
            } else {
                // Resolves a drawable by name. For example, value 12 looks up skin_fragment_12,
                // and getIdentifier returns 0 when no such resource exists.
                int resId = holder.itemView.getContext().getResources().getIdentifier("skin_fragment_" + item.getRewardTypeValue(), "drawable", holder.itemView.getContext().getPackageName());
                if (resId != 0) {
                    ivNetIcon.setImageResource(resId);
                } else if (!TextUtils.isEmpty(item.getFragmentImageUrl_temp())) {
                    ImageLoader.loadContextDrawable(ivNetIcon.getContext(), item.getFragmentImageUrl_temp()).into(ivNetIcon);

                } else {
                    ViewUtils.hide(ivNetIcon);
                }
            }
        } else {
            // Any other type, including 9 and types above 13, shows rewardImage or nothing.
            ViewUtils.hide(ivLocalIcon);
            if (!TextUtils.isEmpty(item.getRewardImage())) {
                ViewUtils.show(ivNetIcon);
                ImageLoader.loadContextDrawable(ivNetIcon.getContext(), item.getRewardImage()).into(ivNetIcon);
            } else {
                ViewUtils.hide(ivNetIcon);
            }
        }

        View ivChecked = holder.getView(R.id.iv_checked);
        ImageView ivRewardBg = holder.getView(R.id.iv_reward_bg);
        // Status 2 dims the frame, background and icons with a translucent black overlay and shows
        // the check mark.
        if (item.getReceiveStatus() == 2) { //调色
            ivFrame.setAlpha(0.5f);
            ivChecked.setVisibility(View.VISIBLE);
            ivRewardBg.setColorFilter(translucentBlack, PorterDuff.Mode.SRC_ATOP);
            ivLocalIcon.setColorFilter(translucentBlack, PorterDuff.Mode.SRC_ATOP);
            ivNetIcon.setColorFilter(translucentBlack, PorterDuff.Mode.SRC_ATOP);
            tvNum.setTextColor(translucentWhite);
        } else {
            ivFrame.setAlpha(1f);
            ivChecked.setVisibility(View.GONE);
            // Views are recycled, so the filters are reset with a transparent color and the text
            // and alpha restored. Otherwise a received reward's dimming would carry over to the
            // next reward.
            ivRewardBg.setColorFilter(0);
            ivLocalIcon.setColorFilter(0);
            ivNetIcon.setColorFilter(0);
            tvNum.setTextColor(Color.WHITE);
        }
    }


    /**
     * 是否需要开启今日锁
     */
    public static boolean isDayLockShown(int currentDay) {
        // The key combines the day and the user id, so each user and day has its own flag. It
        // reads true when nothing has been stored yet.
        return (boolean) Sputils.getValue("is_need_regression_task_today_lock_" + currentDay + "_" + ServiceRegistry.getInstance().getUserSession().getUserId(), true);
    }

    /**
     * 设置是否需要开启今日锁
     */
    public static void setDayLockShown(boolean isNeed, int currentDay) {
        // Writes the same per-day, per-user key that isDayLockShown reads, through
        // Sputils.putEncodedApply.
        Sputils.putEncodedApply("is_need_regression_task_today_lock_" + currentDay + "_" + ServiceRegistry.getInstance().getUserSession().getUserId(), isNeed);
    }
}
