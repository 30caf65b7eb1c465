/*
 * Binds one row of the spending leaderboard for each NewRankInfo: accumulated spend, styled name,
 * VIP tag, nationality flag, avatar with frame, rank number and worn medals. The avatar is tied to
 * the page state of the BillionRankFragment, which is looked up on every bind, and every
 * conditional view is set in both branches so that recycled rows do not keep stale content.
 */
package rank.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.segRank.R;
import com.norrira.games.common.entity.NationalityData;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.PageStateObservable;
import com.norrira.games.common.view.BadgeView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.PrivilegeFlagView;
import com.norrira.games.rank.BillionRankFragment;
import com.norrira.games.rank.entity.NewRankInfo;

import java.util.List;

import app.frame.FrameConfig;
import app.game.ServiceRegistry;
import app.util2.LocaleUtils;
import app.util2.NationalityRepository;
import tracking.CollectionUtils2;
import tracking.ImageLoader;
import tracking.RoyalEntranceManager;

public class BillionRankAdapter extends BaseQuickAdapter<NewRankInfo, BaseViewHolder> {
    public BillionRankAdapter(int layoutResId, List<NewRankInfo> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, NewRankInfo item) {
        TextView nameText = helper.getView(R.id.tv_name);
        BadgeView badgeView = helper.getView(R.id.badge_view);
        StrokeTextView earningView = helper.getView(R.id.tv_earning);
        // Direction and gravity are reset on every bind, right-aligned for Arabic and left-aligned
        // otherwise.
        if(LocaleUtils.isArabic()){
            earningView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            earningView.setGravity(Gravity.RIGHT);
        }else {
            earningView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            earningView.setGravity(Gravity.LEFT);
        }
        // The spend is padded with one space on each side, so 5000 is shown as " 5000 ".
        earningView.setText(" " + item.getAcculateSpentAmount() + " ");

        LoopGradientTextView tvName=(LoopGradientTextView)helper.getView(R.id.tv_name);
        tvName.setText(item.getName());
        RoyalEntranceManager.applyRoyalTextStyle((int) item.getAccountId(), item.isRoyalLevelNameAnimation(), tvName, item.getRoyalLevelReal());
        PrivilegeFlagView vipTagLayout = helper.getView(R.id.iv_vip_tag);
        // The first argument is fixed to false, so this ranking never passes an official flag,
        // unlike the achievement adapter.
        vipTagLayout.setVipInfo(false, item.getVipType(), item.isHideVip(), (int) item.getAccountId(), item.getVisibility() == 1, item.getRoyalLevelReal(), item.getPrettyNumLevel());
        ImageView countryImageView=helper.itemView.findViewById(R.id.iv_country);
        // The flag shows only when the nationality id resolves to an entry with a non-empty flag
        // URL; otherwise the view is made INVISIBLE rather than GONE, so the row layout keeps its
        // space.
        NationalityData.DataBean dataBean= NationalityRepository.findById((int) item.getNationalityID());
        if(dataBean!=null&&!TextUtils.isEmpty(dataBean.getFlagUrl())){
            countryImageView.setVisibility(View.VISIBLE);
            ImageLoader.loadContextDrawable(countryImageView.getContext(),dataBean.getFlagUrl()).into(countryImageView);
        }else{
            countryImageView.setVisibility(View.INVISIBLE);
        }

        HeadView headView = helper.itemView.findViewById(R.id.iv_head);
        // The fragment is looked up on each bind; the avatar is bound to page state only when the
        // fragment is found and implements PageStateObservable, and otherwise it is left unbound.
        Fragment fragment=ServiceRegistry.getInstance().getPreferences().findFragment(BillionRankFragment.class);
        if(fragment instanceof PageStateObservable){
            headView.setBindPageState((PageStateObservable) fragment);
        }
        headView.setHead(item.getAvatar());
        headView.setFrame(FrameConfig.getFrame((int) item.getAvatarFrameId()));

        helper.setText(R.id.tv_rank, String.valueOf(item.getRank()));
        if (CollectionUtils2.isNotEmpty(item.getWearMedalInfos())) {
            badgeView.setVisibility(View.VISIBLE);
            // The isMe argument is always false here, so no row is marked as the user's own.
            badgeView.setDataByRankMedal(item.getGoldMedalTotalCount(), item.getWearMedalInfos(), false, R.drawable.new_rank_item_show_num_ic_);
        } else {
            badgeView.setVisibility(View.GONE);
        }
    }
}
