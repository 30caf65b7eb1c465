/*
 * Builds one row of the leaderboard rules: a rank or rank range on the left and the reward icons
 * for that range beside it. Each constructor inflates the row layout and finds its child views.
 * setData then turns each reward into a matching child view and appends it to the reward
 * container. setRank chooses a medal image for ranks 1 to 3 alone, or text for other ranks and
 * ranges.
 */
package com.norrira.games.rank.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.segRank.R;
import com.norrira.games.rank.entity.RankRulesData;
import com.norrira.games.rank.view.rulesreward.BadgeRulesRewardView;
import com.norrira.games.rank.view.rulesreward.CollectRewardView;
import com.norrira.games.rank.view.rulesreward.DiamondCoinRulesRewardView;
import com.norrira.games.rank.view.rulesreward.FrameRulesRewardView;

import java.util.List;

import app.util2.ScreenUtils;

import tracking.CollectionPackKt;

public class GlobalRankRulesView extends LinearLayout {

    public Context context;
    public TextView rankText;
    public ImageView rankImage;
    public LinearLayout rewardContainer;


    public GlobalRankRulesView(Context context) {
        super(context);
        initView(context);
    }

    public GlobalRankRulesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GlobalRankRulesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * view的初始化
     *
     * @param context
     */
    public final void initView(Context context) {
        // Kept so that setData can create the reward child views.
        this.context = context;
        // Inflating into this view attaches the layout as its children, which lets the
        // findViewById calls below find them.
        inflate(context, R.layout.item_rank_rules_view, this);
        setOrientation(LinearLayout.VERTICAL);

        rankText = findViewById(R.id.tv_rank);
        rankImage = findViewById(R.id.iv_rank);
        rewardContainer = findViewById(R.id.ll_reward);
    }

    public void setData(RankRulesData data) {
        // A null or empty reward list leaves the container untouched.
        if (data == null || data.getRewardInfos() == null || data.getRewardInfos().isEmpty()) {
            return;
        }

        List<RankRulesData.RulesReward> list = data.getRewardInfos();
        for (int i = 0; i < list.size(); i++) {
            RankRulesData.RulesReward reward = list.get(i);
            View childView = null;

            /**
             * 奖励类型
             * 1:钻石
             * 2:金币
             * 3:头像框
             * 7:徽章
             * 24:收藏包
             */
            if (reward.getRewardType() == 1) {
                DiamondCoinRulesRewardView view = new DiamondCoinRulesRewardView(context);
                // The amount shown is count times value, so count 2 and value 50 shows 100; the
                // first argument repeats the type code.
                view.setNum(1, reward.getRewardCount() * reward.getRewardValue());
                childView = view;
            }

            if (reward.getRewardType() == 2) {
                DiamondCoinRulesRewardView view = new DiamondCoinRulesRewardView(context);
                view.setNum(2, reward.getRewardCount() * reward.getRewardValue());
                childView = view;
            }

            if (reward.getRewardType() == 3) {
                FrameRulesRewardView view = new FrameRulesRewardView(context);
                // Frames use the reward value alone, not the count.
                view.setFrame(reward.getRewardValue());
                childView = view;
            }

            reward.getRewardType();

            if (reward.getRewardType() == 7) {
                BadgeRulesRewardView view = new BadgeRulesRewardView(context);
                // Badges are loaded from the reward's URL rather than its value.
                view.setBadge(reward.getUrl());
                childView = view;
            }

            if (reward.getRewardType() == 24) {
                // A collection pack is shown only when CollectionPackKt reports the season active
                // and returns a non-zero drawable; otherwise the reward is skipped.
                if (CollectionPackKt.isSeasonActiveForSource(6)) {
                    int resource = CollectionPackKt.packetDrawableRes(reward.getRewardValue(), context);
                    if (resource != 0) {
                        // 只展示有图片资源的收藏包
                        CollectRewardView view = new CollectRewardView(context);
                        view.setImgRes(resource);
                        childView = view;
                    }
                }
            }

            // Unknown types leave childView null and are skipped. The 30dp start margin depends on
            // the list index, not on how many views were added, so if the first reward is skipped,
            // the first visible view gets 15dp.
            if (childView != null) {
                LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMarginStart(ScreenUtils.dpToPxApp(i == 0 ? 30f : 15f));
                childView.setLayoutParams(layoutParams);
                // Views are appended without clearing rewardContainer, so each call adds to
                // whatever earlier calls put there.
                rewardContainer.addView(childView);
            }
        }
    }

    /**
     * Only exact single ranks 1, 2 and 3 use medal images with the text hidden, so (1, 3) falls
     * through and shows "1-3"; (4, 10) shows "4-10", and (5, 5) shows "5".
     */
    public void setRank(int start, int end) {
        if (start == 1 && end == 1) {
            rankText.setVisibility(View.GONE);
            rankImage.setImageResource(R.drawable.rank_no_1);
        } else if (start == 2 && end == 2) {
            rankText.setVisibility(View.GONE);
            rankImage.setImageResource(R.drawable.rank_no_2);
        } else if (start == 3 && end == 3) {
            rankText.setVisibility(View.GONE);
            rankImage.setImageResource(R.drawable.rank_no_3);
        } else if (start != end) {
            // INVISIBLE rather than GONE keeps the image's space in the layout while the text is
            // shown.
            rankImage.setVisibility(View.INVISIBLE);
            rankText.setVisibility(View.VISIBLE);
            rankText.setText(start + "-" + end);
        } else {
            rankImage.setVisibility(View.INVISIBLE);
            rankText.setVisibility(View.VISIBLE);
            rankText.setText(start + "");
        }
    }
}
