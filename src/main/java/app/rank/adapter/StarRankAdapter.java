/*
 * Binds one star-ranking row per NewRankInfo. The row shows an own-row highlight, the formatted
 * star count with a matching star icon, the name with royal styling, VIP flags, country flag,
 * avatar, rank number and worn medals. myAccountId is taken from the session when the adapter is
 * built. It drives the own-row background and stroke colour, the badge view's own-row flag, and
 * the hidden-country rule. The head view is tied to the StarRankFragment found through the lobby
 * view when that fragment is a PageStateObservable.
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
import com.norrira.games.rank.StarRankFragment;
import com.norrira.games.rank.entity.NewRankInfo;

import java.util.List;

import app.util2.FormatUtils;
import app.util2.LocaleUtils;
import app.util2.NationalityRepository;

import analytics.StarIconResolver;
import tracking.RoyalEntranceManager;
import tracking.CollectionUtils2;
import tracking.ImageLoader;
import app.frame.FrameConfig;

import app.core.SessionHub;

import app.session.UserManager;

public class StarRankAdapter extends BaseQuickAdapter<NewRankInfo, BaseViewHolder> {

    public long myAccountId = UserManager.getInstance().getBasicInfo().getIdx();

    public StarRankAdapter(int layoutResId, List<NewRankInfo> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder viewHolder, final NewRankInfo item) {
        StrokeTextView tvEarning = viewHolder.getView(R.id.tv_earning);
        if (item.getAccountId() == myAccountId) {
            viewHolder.itemView.setBackgroundResource(R.drawable.ranking_oneself);
            tvEarning.setStrokeColor(Color.parseColor("#C26C20"));
        } else {
            viewHolder.itemView.setBackgroundResource(R.drawable.ranking_others);
            tvEarning.setStrokeColor(Color.parseColor("#0e6349"));
        }
        BadgeView badgeView = viewHolder.getView(R.id.badge_view);
        if (LocaleUtils.isArabic()) {
            tvEarning.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            tvEarning.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        // The star count goes through FormatUtils.formatNumber and gets one space on each side.
        tvEarning.setText(" " + FormatUtils.formatNumber(item.getStartNum()) +" ");
        LoopGradientTextView loopGradientTextView = viewHolder.getView(R.id.tv_name);
        loopGradientTextView.setText(item.getName());
        RoyalEntranceManager.applyRoyalTextStyle((int) item.getAccountId(), item.isRoyalLevelNameAnimation(), loopGradientTextView, item.getRoyalLevelReal());
        PrivilegeFlagView vipFlagView = viewHolder.getView(R.id.iv_vip_tag);
        // The first argument is always false here, whereas the achievement list passes the item's
        // official flag. The visibility field counts as true only when it equals 1.
        vipFlagView.setVipInfo(false, item.getVipType(), item.isHideVip(), (int) item.getAccountId(),item.getVisibility()==1,item.getRoyalLevelReal(),item.getPrettyNumLevel());
        ImageView ivCountry = viewHolder.itemView.findViewById(R.id.iv_country);
        // Nationality is looked up by the id cast to int. A null result leads to the flag being
        // hidden below.
        NationalityData.DataBean foreignerBean = NationalityRepository.findById((int) item.getNationalityID());
        //自己设置了隐藏国籍时显示无国籍图标
        if (foreignerBean != null && item.getAccountId() == myAccountId) {
            // The hide setting is read from stored preferences under a key built from
            // "hide_country_" plus the user's own account id, and defaults to false. It applies
            // only to the user's own row, and only when a nationality was found. A placeholder
            // bean that points at the bundled no-country image replaces the real one, so the URL
            // check below still shows an icon.
            boolean hideCountry = (boolean) Sputils.getValue("hide_country_" + myAccountId, false);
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
        // The flag is shown only when the bean has a non-empty URL. INVISIBLE rather than GONE
        // keeps the row layout fixed when no flag is shown.
        if (foreignerBean != null && !TextUtils.isEmpty(foreignerBean.getFlagUrl())) {
            ivCountry.setVisibility(View.VISIBLE);
            ImageLoader.loadContextDrawable(ivCountry.getContext(), foreignerBean.getFlagUrl()).into(ivCountry);
        } else {
            ivCountry.setVisibility(View.INVISIBLE);
        }
        HeadView headView = viewHolder.itemView.findViewById(R.id.iv_head);
        // The fragment is looked up on every bind. The page-state binding is skipped when the
        // fragment is absent or not a PageStateObservable.
        Fragment fragment = SessionHub.getInstance().getLobbyView().findFragment(StarRankFragment.class);
        if (fragment instanceof PageStateObservable) {
            headView.setBindPageState((PageStateObservable) fragment);
        }
        headView.setHead(item.getAvatar());
        headView.setFrame(FrameConfig.getFrame((int) item.getAvatarFrameId()));
        if (LocaleUtils.isArabic()) {
            tvEarning.setGravity(Gravity.RIGHT);
        } else {
            tvEarning.setGravity(Gravity.LEFT);
        }
        viewHolder.setText(R.id.tv_rank, String.valueOf(item.getRank()));
        ImageView star = viewHolder.getView(R.id.iv_star);
        // The icon is chosen from the star count cast to int, so the text and the icon always come
        // from the same field.
        star.setImageResource(StarIconResolver.getStarIcon((int) item.getStartNum()));
        // Medals go through setDataByRankMedal together with the gold medal total. An empty list
        // hides the badge view with GONE so a recycled row shows none.
        if (CollectionUtils2.isNotEmpty(item.getWearMedalInfos())) {
            badgeView.setVisibility(View.VISIBLE);
            badgeView.setDataByRankMedal(item.getGoldMedalTotalCount(), item.getWearMedalInfos(), item.getAccountId() == myAccountId, R.drawable.new_rank_item_show_num_ic_);
        } else {
            badgeView.setVisibility(View.GONE);
        }
    }

}
