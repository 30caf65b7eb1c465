/*
 * Binds one achievement leaderboard row for each AchievementRankInfo: rank number, styled name,
 * achievement points, avatar with frame, worn medals and privilege flags. The current user's
 * account id is read once in the constructor and compared against every row to pick that row's
 * highlight, so a change of signed-in user after construction is not reflected.
 */
package rank.adapter;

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

import app.frame.FrameConfig;
import app.session.UserManager;
import app.util2.LocaleUtils;
import tracking.CollectionUtils2;
import tracking.RoyalEntranceManager;

public class AchievementRankAdapter extends BaseQuickAdapter<AchievementRankInfo, BaseViewHolder> {
    /**
     * Account id of the signed-in user, captured at construction; rows whose getAccountId matches
     * it get the "oneself" styling.
     */
    public long myAccountId;
    public AchievementRankAdapter(int layoutResId, List<AchievementRankInfo> data) {
        super(layoutResId, data);
        this.myAccountId = UserManager.getInstance().getBasicInfo().getIdx();
    }

    @Override
    public void convert(BaseViewHolder helper, AchievementRankInfo item) {
        StrokeTextView earningView = helper.getView(R.id.tv_earning);
        // Both branches set the background and stroke colour, so a recycled view that last showed
        // the user's own row is fully reset for another player's row.
        if (item.getAccountId() == this.myAccountId) {
            helper.itemView.setBackgroundResource(R.drawable.ranking_oneself);
            earningView.setStrokeColor(Color.parseColor("#C26C20"));
        } else {
            helper.itemView.setBackgroundResource(R.drawable.ranking_others);
            earningView.setStrokeColor(Color.parseColor("#0e6349"));
        }

        BadgeView badgeView = helper.getView(R.id.badge_view);
        PrivilegeFlagView flagView = helper.getView(R.id.vip_flag_view);
        // Both branches set direction and gravity explicitly, because a recycled view keeps
        // whatever the previous bind left.
        if(LocaleUtils.isArabic()){
            earningView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            earningView.setGravity(Gravity.RIGHT);
        }else {
            earningView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            earningView.setGravity(Gravity.LEFT);
        }
        // Points are padded with one space on each side, so a value of 1200 is shown as " 1200 ".
        earningView.setText(" " + item.getAchievementPoints() + " ");
        helper.setText(R.id.tv_name, item.getName());

        LoopGradientTextView tvName=(LoopGradientTextView)helper.getView(R.id.tv_name);
        RoyalEntranceManager.applyRoyalTextStyle((int) item.getAccountId(), item.isRoyalLevelNameAnimation(), tvName, item.getRoyalLevelReal());
        // The badge view is hidden unless the medal list is non-empty; the isMe flag passed to it
        // repeats the same account-id comparison used for the background.
        if (CollectionUtils2.isNotEmpty(item.getMedalWearList())) {
            badgeView.setVisibility(View.VISIBLE);
            badgeView.setDataByMedal(item.getGoldMedalTotalCount(), item.getMedalWearList(),item.getAccountId() == myAccountId, com.example.common.R.drawable.new_rank_item_show_num_ic_);
        } else {
            badgeView.setVisibility(View.GONE);
        }
        HeadView headView = helper.itemView.findViewById(R.id.iv_head);
        headView.setHead(item.getAvatar());
        headView.setFrame(FrameConfig.getFrame((int) item.getAvatarFrameId()));
        // Visibility is passed as a boolean that is true only when getVisibility() equals 1;
        // account ids are narrowed to int here and in the royal style call.
        flagView.setVipInfo(item.isOfficial(), item.getVipLevel(), item.isHideVip(), (int) item.getAccountId(), item.getVisibility() == 1, item.getRoyalLevelReal(), item.getPrettyNumLevel());
        helper.setText(R.id.tv_rank, String.valueOf(item.getRank()));
    }
}
