/*
 * Binds one row of the unique-id ranking per RankUniqueIdItem. Every player field is read from the
 * item's nested player object, while rank and surfing value come from the item itself. The row
 * shows an own-row highlight, the formatted surfing value, name, VIP flags, country flag, avatar,
 * a fixed tag icon, rank number and worn medals. myAccountId is read when the adapter is built and
 * is compared with player.idx for the highlight, the hidden-country rule and the badge view's
 * own-row flag. The head view is tied to the UniqueIdRankFragment found through the lobby view
 * when it is a PageStateObservable.
 */
package app.rank.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.segRank.R;
import com.norrira.games.common.entity.NationalityData;
import com.norrira.game.base.utils.Sputils;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.PageStateObservable;
import com.norrira.games.common.view.BadgeView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.PrivilegeFlagView;
import com.norrira.games.rank.UniqueIdRankFragment;
import com.norrira.games.rank.entity.UniqueIdRankData;

import java.util.List;

import app.util2.FormatUtils;
import app.util2.LocaleUtils;
import app.util2.NationalityRepository;

import tracking.RoyalEntranceManager;
import tracking.CollectionUtils2;
import tracking.ImageLoader;
import app.frame.FrameConfig;

import app.core.SessionHub;

import app.session.UserManager;

public class UniqueIdRankAdapter extends BaseQuickAdapter<UniqueIdRankData.RankUniqueIdItem, BaseViewHolder> {

    public long myAccountId = UserManager.getInstance().getBasicInfo().getIdx();

    public UniqueIdRankAdapter(int layoutResId, List<UniqueIdRankData.RankUniqueIdItem> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder viewHolder, final UniqueIdRankData.RankUniqueIdItem item) {
        // With no player object there is nothing to compare or display, so the row is hidden
        // instead of bound.
        if (item.player == null){
            viewHolder.itemView.setVisibility(View.INVISIBLE);
            return;
        }
        viewHolder.itemView.setVisibility(View.VISIBLE);
        StrokeTextView tvEarning = viewHolder.getView(R.id.tv_earning);
        if (item.player.idx == myAccountId) {
            viewHolder.itemView.setBackgroundResource(R.drawable.ranking_oneself);
            tvEarning.setStrokeColor(Color.parseColor("#C26C20"));
        } else {
            viewHolder.itemView.setBackgroundResource(R.drawable.ranking_others);
            tvEarning.setStrokeColor(Color.parseColor("#0e6349"));
        }
        BadgeView badgeView = viewHolder.getView(R.id.badge_view);
        if (LocaleUtils.isArabic()) {
            tvEarning.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            tvEarning.setGravity(Gravity.RIGHT);
        } else {
            tvEarning.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            tvEarning.setGravity(Gravity.LEFT);
        }
        // surfingValue is a string and is parsed with Long.parseLong before formatting. It must
        // hold a plain integer such as "15000", because parseLong throws NumberFormatException on
        // anything else, including null or an empty string.
        tvEarning.setText(" " + FormatUtils.formatNumber(Long.parseLong(item.surfingValue))+" ");
        LoopGradientTextView textView = viewHolder.getView(R.id.tv_name);
        textView.setText(item.player.nikeName);
        RoyalEntranceManager.applyRoyalTextStyle(item.player.idx, item.player.royalLevelNameAnimation, textView, item.player.realRoyLevel);
        PrivilegeFlagView vipFlagView = viewHolder.getView(R.id.iv_vip_tag);
        // The third argument is true only when vipVisible equals 1. royVisibility and ludoSurfing
        // are passed through unchanged.
        vipFlagView.setVipInfo(item.player.isOfficial, item.player.viplevel,item.player.vipVisible==1, item.player.idx, item.player.royVisibility, item.player.realRoyLevel,item.player.ludoSurfing);
        ImageView ivCountry = viewHolder.itemView.findViewById(R.id.iv_country);
        NationalityData.DataBean foreignerBean = NationalityRepository.findById(item.player.country);
        //自己设置了隐藏国籍时显示无国籍图标
        if (foreignerBean != null && item.player.idx == myAccountId) {
            // Same own-row rule as the star list. The preference is keyed by "hide_country_" plus
            // the shop service's user id and defaults to false. When it is set, a placeholder bean
            // with the bundled no-country flag is swapped in.
            boolean hideCountry = (boolean) Sputils.getValue("hide_country_" + SessionHub.getInstance().getShopService().getLevel(), false);
            if (hideCountry) {
                foreignerBean = new NationalityData.DataBean();
                foreignerBean.setId(9999);
                foreignerBean.setFlagUrl("file:///android_asset/app/country_img/NO_COUNTRY.png");
                foreignerBean.setName("");
                foreignerBean.setName_ar("");
                foreignerBean.setShortName("");
                foreignerBean.setAreaCode("");
            }
        }
        // The flag is shown only for a non-empty URL. Otherwise it is set to INVISIBLE, which
        // keeps its space in the row.
        if (foreignerBean != null && !TextUtils.isEmpty(foreignerBean.getFlagUrl())) {
            ivCountry.setVisibility(View.VISIBLE);
            ImageLoader.loadContextDrawable(ivCountry.getContext(), foreignerBean.getFlagUrl()).into(ivCountry);
        } else {
            ivCountry.setVisibility(View.INVISIBLE);
        }
        HeadView headView = viewHolder.itemView.findViewById(R.id.iv_head);
        // The fragment is looked up on each bind. The page-state binding is skipped unless the
        // fragment is a PageStateObservable.
        Fragment fragment = SessionHub.getInstance().getLobbyView().findFragment(UniqueIdRankFragment.class);
        if (fragment instanceof PageStateObservable) {
            headView.setBindPageState((PageStateObservable) fragment);
        }
        headView.setHead(item.player.faceUrl);
        headView.setFrame(FrameConfig.getFrame(item.player.faceId));
        if (LocaleUtils.isArabic()) {
            tvEarning.setGravity(Gravity.RIGHT);
        } else {
            tvEarning.setGravity(Gravity.LEFT);
        }
        viewHolder.setText(R.id.tv_rank, String.valueOf(item.rank));
        ImageView star = viewHolder.getView(R.id.iv_star);
        // Every row shows the same fixed tag drawable in the iv_star slot, in place of the star
        // icon that the star list derives from a count.
        star.setImageResource(R.drawable.unique_rank_id_tag);
        // Medals come from the player's wearMedalInfo and are passed to setData with goldNum. An
        // empty list hides the badge view with GONE.
        if (CollectionUtils2.isNotEmpty(item.player.wearMedalInfo)) {
            badgeView.setVisibility(View.VISIBLE);
            badgeView.setData(item.player.goldNum,item.player.wearMedalInfo,item.player.idx==myAccountId, R.drawable.new_rank_item_show_num_ic_);
        } else {
            badgeView.setVisibility(View.GONE);
        }
    }
}
