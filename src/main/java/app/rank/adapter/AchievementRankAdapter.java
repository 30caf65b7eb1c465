/*
 * Binds one achievement-ranking row per AchievementRankInfo. BaseQuickAdapter calls convert for
 * each row it shows, and convert fills the reused view holder from that item. myAccountId is read
 * once when the adapter is built. It chooses the highlighted background and stroke colour for the
 * current user's own row, and it tells the badge view whether the row belongs to that user. Each
 * branch sets both states of every view it touches, because rows are recycled and would otherwise
 * keep values from an earlier item.
 */
package app.rank.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.segRank.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.BadgeView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.PrivilegeFlagView;
import com.norrira.games.rank.entity.AchievementRankInfo;

import java.util.List;

import app.util2.LocaleUtils;
import tracking.RoyalEntranceManager;
import tracking.CollectionUtils2;

import app.frame.FrameConfig;

import app.session.UserManager;

public class AchievementRankAdapter extends BaseQuickAdapter<AchievementRankInfo, BaseViewHolder> {

    /**
     * Evaluated once per adapter instance, so every later bind compares against the id the session
     * held at construction time.
     */
    public long myAccountId = UserManager.getInstance().getBasicInfo().getIdx();

    public AchievementRankAdapter(int layoutResId, List<AchievementRankInfo> data) {
        super(layoutResId, data);
    }


    @Override
    public void convert(BaseViewHolder viewHolder, final AchievementRankInfo item) {
        StrokeTextView tvEarning = viewHolder.getView(R.id.tv_earning);
        if (item.getAccountId() == myAccountId) {
            viewHolder.itemView.setBackgroundResource(R.drawable.ranking_oneself);
            tvEarning.setStrokeColor(Color.parseColor("#C26C20"));
        } else {
            viewHolder.itemView.setBackgroundResource(R.drawable.ranking_others);
            tvEarning.setStrokeColor(Color.parseColor("#0e6349"));
        }
        BadgeView badgeView = viewHolder.getView(R.id.badge_view);
        PrivilegeFlagView vipFlagView = viewHolder.getView(R.id.vip_flag_view);
        // Direction and gravity are set together so that the points text sits on the reading side,
        // left in LTR locales and right in RTL ones.
        if (LocaleUtils.isArabic()) {
            tvEarning.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            tvEarning.setGravity(Gravity.RIGHT);
        } else {
            tvEarning.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            tvEarning.setGravity(Gravity.LEFT);
        }
        // The value is padded with one space on each side, so 1200 points are shown as " 1200 ".
        tvEarning.setText(" " + item.getAchievementPoints() +" ");
        viewHolder.setText(R.id.tv_name, item.getName());
        LoopGradientTextView tvName = viewHolder.getView(R.id.tv_name);
        RoyalEntranceManager.applyRoyalTextStyle((int) item.getAccountId(), item.isRoyalLevelNameAnimation(),tvName ,item.getRoyalLevelReal());
        // Badges are shown only when the worn-medal list is non-empty. Otherwise the view is set
        // to GONE, so a recycled row never keeps an earlier player's medals and the space
        // collapses.
        if (CollectionUtils2.isNotEmpty(item.getMedalWearList())) {
            badgeView.setVisibility(View.VISIBLE);
            badgeView.setDataByMedal(item.getGoldMedalTotalCount(), item.getMedalWearList(), item.getAccountId() == myAccountId, com.example.common.R.drawable.new_rank_item_show_num_ic_);
        } else {
            badgeView.setVisibility(View.GONE);
        }
        HeadView headView = viewHolder.itemView.findViewById(R.id.iv_head);
        headView.setHead(item.getAvatar());
        headView.setFrame(FrameConfig.getFrame((int) item.getAvatarFrameId()));
        // The visibility field counts as true only when it equals 1. Any other value is passed as
        // false.
        vipFlagView.setVipInfo(item.isOfficial(), item.getVipLevel(), item.isHideVip(), (int)item.getAccountId(),item.getVisibility()==1,item.getRoyalLevelReal(),item.getPrettyNumLevel());
        viewHolder.setText(R.id.tv_rank, String.valueOf(item.getRank()));
    }
}
