/*
 * Binds up to seven weekly sign-in days to grid cells and sends taps on a cell to a
 * SignInListener. The adapter keeps its own copy of the items, and updateItems replaces that copy
 * and redraws all cells. A bind sets most view states a day can change, because holders are
 * recycled and would otherwise keep the previous day's look. The listener is asked on each bind
 * whether re-signing is enabled and on each tap whether sign-in is allowed. Its answers decide
 * which label and overlay a cell shows and whether a toast appears.
 */
package com.norrira.games.events.events.signin;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.events.R;
import com.norrira.games.events.entity.AccountSignInTimeInfo;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.LocaleUtils;
import app.util2.AppContextHolder;

import tracking.ImageLoader;
import tracking.CollectionUtils2;
import tracking.ToastUtil;

public class WeeklySignInAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        View.OnClickListener {
    /**
     * Owned copy. The constructor and updateItems copy into it, so changes to a caller's list are
     * not seen until updateItems is called again.
     */
    public List<AccountSignInTimeInfo> items = new ArrayList<>();
    public boolean isEnglish;
    public SignInListener listener;

    /**
     * The list passed in must be non-null, since ArrayList.addAll throws on null.
     */
    public WeeklySignInAdapter(List<AccountSignInTimeInfo> items, SignInListener listener) {
        this.listener = listener;
        isEnglish = "en".equals(LocaleUtils.getCurrentLanguageCode());
        this.items.addAll(items);
    }

    public final void bindDayView(final DayViewHolder viewHolder, AccountSignInTimeInfo item, int pos) {
        // The tag carries the bound item to onClick, which reads it back from the tapped view.
        viewHolder.rlItem.setTag(item);
        boolean canReSign = listener.isResignEnabled();
        viewHolder.ivSigned.setVisibility(item.getDaySignInType() == 0 ? View.INVISIBLE : View.VISIBLE);
        // Example: an unsigned day that needs re-signing keeps the front overlay visible when
        // re-signing is disabled and hides it when enabled. Any signed day keeps the overlay
        // visible.
        if (item.getDaySignInType() == 0 && (!item.isNeedResign || canReSign)) {
            viewHolder.viewFront.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.viewFront.setVisibility(View.VISIBLE);
        }
        //重签
        if (item.isNeedResign && canReSign) {
            // The re-sign label replaces the day-count label only when the day needs it and the
            // listener allows it.
            viewHolder.tvDayCount.setVisibility(View.GONE);
            viewHolder.tvResign.setVisibility(View.VISIBLE);
            viewHolder.tvResign.setText(ResourceUtils.getString(R.string.sign_re_sign));
        } else {
            viewHolder.tvDayCount.setVisibility(View.VISIBLE);
            // The X in the sign_day string is replaced by the day count, so day 3 shows the string
            // with 3 in place of X.
            viewHolder.tvDayCount.setText(ResourceUtils.getString(viewHolder.tvDayCount.getContext(), R.string.sign_day).replace("X", item.getDayCount() + ""));
            viewHolder.tvResign.setVisibility(View.INVISIBLE);
        }
        //中间图片
        AccountSignInTimeInfo.RewardModelsBean rewardModelsBean = null;
        // Only the first reward is displayed. A null or empty reward list hides the icon and the
        // image and makes the count invisible.
        if (CollectionUtils2.size(item.getRewardModels()) > 0) {
            rewardModelsBean = item.getRewardModels().get(0);
        }
        if (rewardModelsBean != null) {
            viewHolder.ivCoin.setVisibility(View.VISIBLE);
            viewHolder.tvCoinNum.setVisibility(View.VISIBLE);
            viewHolder.ivMiddleShow.setVisibility(View.VISIBLE);
            // Each known reward type sets both the width and the height of the middle image, so a
            // recycled cell does not keep another type's size. requestLayout at the end of the
            // bind applies these sizes.
            if (rewardModelsBean.getRewardType() == 1) {
                viewHolder.ivCoin.setImageDrawable(ContextCompat.getDrawable(viewHolder.ivCoin.getContext(), R.drawable.coin));
                viewHolder.ivMiddleShow.setImageDrawable(ContextCompat.getDrawable(viewHolder.ivMiddleShow.getContext(), R.drawable.signin_item_gold_ic));
                viewHolder.ivMiddleShow.getLayoutParams().width = ScreenUtils.dpToPx(viewHolder.ivMiddleShow.getContext(), 38.5f);
                viewHolder.ivMiddleShow.getLayoutParams().height = ScreenUtils.dpToPx(viewHolder.ivMiddleShow.getContext(), 42.9f);
            } else if (rewardModelsBean.getRewardType() == 2) {// 蓝钻
                viewHolder.ivCoin.setImageDrawable(ContextCompat.getDrawable(viewHolder.ivCoin.getContext(), R.drawable.diamonds));
                viewHolder.ivMiddleShow.setImageDrawable(ContextCompat.getDrawable(viewHolder.ivMiddleShow.getContext(), R.drawable.signin_item_diamond_ic));
                viewHolder.ivMiddleShow.getLayoutParams().width = ScreenUtils.dpToPx(viewHolder.ivMiddleShow.getContext(), 45);
                viewHolder.ivMiddleShow.getLayoutParams().height = ScreenUtils.dpToPx(viewHolder.ivMiddleShow.getContext(), 50);
            } else if (rewardModelsBean.getRewardType() == 13) {//拼图
                viewHolder.ivCoin.setImageDrawable(ContextCompat.getDrawable(viewHolder.ivCoin.getContext(), R.drawable.fragment_skin_icon));
                // getIdentifier returns 0 when the app package has no drawable named
                // skin_fragment_ followed by the reward value.
                int resIndex = AppContextHolder.getContext().getResources().getIdentifier("skin_fragment_" + rewardModelsBean.getRewardTypeValue(), "drawable", AppContextHolder.getContext().getPackageName());
                if (resIndex != 0) {
                    // When the local drawable exists, it goes through RequestOptions.placeholderOf
                    // into the image request. Otherwise the fragment image URL is loaded without it.
                    RequestOptions options = RequestOptions.placeholderOf(resIndex);
                    ImageLoader.loadContextDrawable(viewHolder.ivMiddleShow.getContext(), rewardModelsBean.getRewardFragmentImageUrl()).apply(options).into(viewHolder.ivMiddleShow);
                } else {
                    ImageLoader.loadContextDrawable(viewHolder.ivMiddleShow.getContext(), rewardModelsBean.getRewardFragmentImageUrl()).into(viewHolder.ivMiddleShow);
                }
                viewHolder.ivMiddleShow.getLayoutParams().width = ScreenUtils.dpToPx(viewHolder.ivMiddleShow.getContext(), 51);
                viewHolder.ivMiddleShow.getLayoutParams().height = ScreenUtils.dpToPx(viewHolder.ivMiddleShow.getContext(), 45);
            } else {
                // Any other reward type hides the images and resets the size to wrap_content. The
                // count text below is still written but stays hidden.
                viewHolder.tvCoinNum.setVisibility(View.GONE);
                viewHolder.ivCoin.setVisibility(View.GONE);
                viewHolder.ivMiddleShow.setVisibility(View.GONE);
                viewHolder.ivMiddleShow.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                viewHolder.ivMiddleShow.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            viewHolder.tvCoinNum.setText(String.valueOf(rewardModelsBean.getRewardMaxCount()));
        } else {
            viewHolder.tvCoinNum.setVisibility(View.INVISIBLE);
            viewHolder.ivCoin.setVisibility(View.GONE);
            viewHolder.ivMiddleShow.setVisibility(View.GONE);
        }
        //当前
        if (item.isCurrentDay && item.getDaySignInType() == 0) {
            // Uses the same today-and-unsigned test that WeeklyRecyclerView uses to place the
            // finger. Making a ViewStub visible inflates its layout the first time.
            viewHolder.vsbCsvBg.setVisibility(View.VISIBLE);
            viewHolder.vsbCsvFront.setVisibility(View.VISIBLE);
        } else {
            viewHolder.vsbCsvBg.setVisibility(View.GONE);
            viewHolder.vsbCsvFront.setVisibility(View.GONE);
        }
        // Position 6, the last of the seven cells, is 155dp wide instead of 76dp and has its own
        // final-day backgrounds.
        viewHolder.rlItem.getLayoutParams().width = ScreenUtils.dpToPx(viewHolder.ivMiddleShow.getContext(), pos == 6 ? 155 : 76);
        if (pos == 6) {//第7天
            viewHolder.bgItem.setBackground(ContextCompat.getDrawable(viewHolder.rlItem.getContext(), item.isCurrentDay ? R.drawable.sign_week_final_day_check_bg : R.drawable.sign_week_final_day_normal_bg));
            viewHolder.bgItem.setVisibility(View.VISIBLE);
            viewHolder.bgItem14.setVisibility(View.GONE);
        } else {
            // Other days switch between two background views: bgItem14 for the current day and
            // bgItem otherwise. bgItem's drawable is updated even while it is hidden.
            if (item.isCurrentDay) {
                viewHolder.bgItem.setVisibility(View.GONE);
                viewHolder.bgItem14.setVisibility(View.VISIBLE);
            } else {
                viewHolder.bgItem.setVisibility(View.VISIBLE);
                viewHolder.bgItem14.setVisibility(View.GONE);
            }
            viewHolder.bgItem.setBackground(ContextCompat.getDrawable(viewHolder.rlItem.getContext(), item.isCurrentDay ? R.drawable.week_signin_item_check_bg : R.drawable.week_signin_item_bg));
        }
        // Today's day label gets a different colour from the other days.
        viewHolder.tvDayCount.setTextColor(Color.parseColor(item.isCurrentDay ? "#db8d1e" : "#71c0a9"));
        viewHolder.ivMiddleShow.requestLayout();
    }

    @Override
    public int getItemCount() {
        // Capped at seven, so extra items are never bound, and a shorter list gives fewer cells.
        return Math.min(CollectionUtils2.size(items), 7);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_signin_weekly_day, null);
        return new DayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DayViewHolder viewHolder = (DayViewHolder) holder;
        AccountSignInTimeInfo item = items.get(position);
        bindDayView(viewHolder, item, position);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_item) {
            // The tag is the item that bindDayView stored on rlItem.
            if (v.getTag() != null && v.getTag() instanceof AccountSignInTimeInfo) {
                // With no listener, sign-in is treated as allowed.
                boolean isFinger = true;
                if (listener != null) {
                    isFinger = listener.isSignInAllowed();
                }
                // The toast appears for a day that does not need re-signing when sign-in is
                // allowed. onDayClick then runs whether or not the toast was shown.
                if (!((AccountSignInTimeInfo) v.getTag()).isNeedResign && isFinger) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1380_154));
                }
                listener.onDayClick(v.getContext(), (AccountSignInTimeInfo) v.getTag());
            }

        }
    }

    /**
     * An inner class, so each holder can register the enclosing adapter as the click listener for
     * its cell's rlItem.
     */
    public class DayViewHolder extends RecyclerView.ViewHolder {
        public TextView tvDayCount;
        public CustomTextView tvDayCountCsv;
        public ImageView ivCoin;
        public TextView tvCoinNum;
        public ImageView ivMiddleShow;
        public TextView tvResign;
        public ImageView ivSigned;
        public View viewFront;
        /**
         * These stubs are not inflated until bindDayView first makes them visible for the current
         * day.
         */
        public ViewStub vsbCsvBg;
        public ViewStub vsbCsvFront;
        public RelativeLayout rlItem;
        public View bgItem;
        public View bgItem14;

        public DayViewHolder(@NonNull View itemView) {
            super(itemView);
            ivSigned = itemView.findViewById(R.id.iv_signed);
            viewFront = itemView.findViewById(R.id.view_front);
            vsbCsvBg = itemView.findViewById(R.id.vsb_csv_bg);
            vsbCsvFront = itemView.findViewById(R.id.vsb_csv_front);
            rlItem = itemView.findViewById(R.id.rl_item);
            bgItem = itemView.findViewById(R.id.bg_item);
            bgItem14 = itemView.findViewById(R.id.bg_item_1_4);
            tvDayCount = itemView.findViewById(R.id.tv_dayCount);
            tvResign = itemView.findViewById(R.id.tv_resign);
            tvDayCountCsv = itemView.findViewById(R.id.tv_dayCount);
            ivCoin = itemView.findViewById(R.id.iv_coin);
            tvCoinNum = itemView.findViewById(R.id.tv_coin_num);
            ivMiddleShow = itemView.findViewById(R.id.iv_middle_show);
            rlItem.setOnClickListener(WeeklySignInAdapter.this);
        }
    }

    public void updateItems(List<AccountSignInTimeInfo> items) {
        // A null or empty list is ignored and the previous days stay on screen.
        if (CollectionUtils2.isNotEmpty(items)) {
            if (this.items != null) {
                this.items.clear();
                this.items.addAll(items);
                // Rebinds every visible cell, because any day's signed state or current-day flag
                // may differ in the new list.
                notifyDataSetChanged();
            }
        }
    }

    public interface SignInListener {
        void onDayClick(Context context, AccountSignInTimeInfo item);

        /**
         * Read in onClick to decide whether the toast is shown.
         */
        boolean isSignInAllowed();

        /**
         * Read on every bind to choose between the re-sign label and the day count and to decide
         * the front overlay.
         */
        boolean isResignEnabled();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Adds nothing beyond the base class, because the next bindDayView rewrites the states a
     * recycled holder's views carry.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }
}
