/*
 * Binds rows of a ranking built from UniqueIdRankData.RankUniqueIdItem entries, each carrying a
 * rank, a value string and an optional player. convert hides rows that have no player. It then
 * fills the row much like the star ranking: it highlights the user's own row by comparing the
 * player's idx with the id read at construction, and shows the score, the name with royal style,
 * privilege flags and the country flag with the optional hide-country placeholder. It also binds
 * the avatar to the UniqueIdRankFragment page state and shows a fixed tag icon and medal badges.
 */
package rank.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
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

import app.frame.FrameConfig;
import app.game.ServiceRegistry;
import app.session.UserManager;

import tracking.ImageLoader;
import tracking.CollectionUtils2;
import tracking.RoyalEntranceManager;

//unique id排行
public class UniqueIdRankAdapter extends BaseQuickAdapter<UniqueIdRankData.RankUniqueIdItem, BaseViewHolder> {
    //用户id
    public long currentUserId;

    public UniqueIdRankAdapter(@LayoutRes int layoutResId, @Nullable List<UniqueIdRankData.RankUniqueIdItem> data) {
        super(layoutResId, data);
        // Read once at construction, so every row is compared against the user who was signed in
        // when the adapter was built.
        currentUserId = UserManager.getInstance().getBasicInfo().getIdx();
    }

    /**
     * Binds one ranking row. A row without a player is hidden instead of bound, since every field
     * below is read from the player.
     */
    @Override
    public void convert(BaseViewHolder holder, UniqueIdRankData.RankUniqueIdItem item) {
        // INVISIBLE keeps the empty slot's height, so the remaining rows stay in place.
        if (null == item.player) {
            holder.itemView.setVisibility(View.INVISIBLE);
            return;
        }
        // Needed because holders are reused: a holder hidden for an empty slot must be shown again
        // when it later gets a player.
        holder.itemView.setVisibility(View.VISIBLE);

        StrokeTextView tvEarning = holder.getView(R.id.tv_earning);
        // The own row gets its own background and stroke colour; the else branch resets recycled
        // holders to the look of other rows.
        if (item.player.idx == currentUserId) {
            holder.itemView.setBackgroundResource(R.drawable.ranking_oneself);
            tvEarning.setStrokeColor(Color.parseColor("#C26C20"));
        } else {
            holder.itemView.setBackgroundResource(R.drawable.ranking_others);
            tvEarning.setStrokeColor(Color.parseColor("#0e6349"));
        }

        BadgeView badgeView = holder.getView(R.id.badge_view);
        // Direction and gravity are set together for Arabic versus other locales; gravity is set
        // again after the avatar, with the same result.
        if (LocaleUtils.isArabic()) {
            tvEarning.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            tvEarning.setGravity(Gravity.RIGHT);
        } else {
            tvEarning.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            tvEarning.setGravity(Gravity.LEFT);
        }

        // surfingValue must hold a whole number within long range, since Long.parseLong throws on
        // anything else.
        tvEarning.setText(" " + FormatUtils.formatCount(Long.parseLong(item.surfingValue)) + " ");

        LoopGradientTextView tvName = holder.getView(R.id.tv_name);
        tvName.setText(item.player.nikeName);
        RoyalEntranceManager.applyRoyalTextStyle(item.player.idx, item.player.royalLevelNameAnimation, tvName, item.player.realRoyLevel);
        PrivilegeFlagView ivVipTag = holder.getView(R.id.iv_vip_tag);
        // VIP visibility arrives as an int and becomes a boolean by comparison with 1, while royal
        // visibility is passed as it is.
        ivVipTag.setVipInfo(item.player.isOfficial,item.player.viplevel,item.player.vipVisible == 1,item.player.idx,item.player.royVisibility,item.player.realRoyLevel,item.player.ludoSurfing);
        ImageView ivCountry = holder.itemView.findViewById(R.id.iv_country);
        NationalityData.DataBean dataBean = NationalityRepository.findById(item.player.country);
        // The same hide-country rule as the star ranking applies: only on the signed-in user's own
        // row with a known nationality, a per-user preference replaces the country with a
        // placeholder whose flag is a bundled asset.
        if (dataBean != null && item.player.idx == currentUserId ){
            boolean isCountry = (Boolean) Sputils.getValue("hide_country_"+ ServiceRegistry.getInstance().getUserSession().getUserId(),Boolean.FALSE);
            if(isCountry){
                dataBean = new NationalityData.DataBean();
                dataBean.setId(9999);
                dataBean.setFlagUrl("file:///android_asset/app/country_img/NO_COUNTRY.png");
                dataBean.setName("");
                dataBean.setName_ar("");
                dataBean.setShortName("");
                dataBean.setAreaCode("");
            }
        }


        // A missing nationality or an empty flag URL leaves the flag INVISIBLE, which keeps its
        // space.
        if (dataBean == null || TextUtils.isEmpty(dataBean.getFlagUrl())) {
            ivCountry.setVisibility(View.INVISIBLE);
        } else {
            ivCountry.setVisibility(View.VISIBLE);
            ImageLoader.loadContextDrawable(ivCountry.getContext(), dataBean.getFlagUrl()).into(ivCountry);
        }
        HeadView headView = holder.itemView.findViewById(R.id.iv_head);


        // The avatar is tied to the page state only if the UniqueIdRankFragment is found and
        // implements PageStateObservable.
        Fragment fragment = ServiceRegistry.getInstance().getPreferences().findFragment(UniqueIdRankFragment.class);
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
        holder.setText(R.id.tv_rank, String.valueOf(item.rank));
        ImageView ivStar = holder.getView(R.id.iv_star);
        // Every row uses the same tag icon instead of one derived from its value.
        ivStar.setImageResource(R.drawable.unique_rank_id_tag);
        // Badges appear only when the player wears medals. Unlike the star ranking, this calls
        // setData with the player's gold count.
        if (CollectionUtils2.isNotEmpty(item.player.wearMedalInfo)) {
            badgeView.setVisibility(View.VISIBLE);
            badgeView.setData(item.player.goldNum, item.player.wearMedalInfo,item.player.idx == currentUserId,R.drawable.new_rank_item_show_num_ic_);
        } else {
            badgeView.setVisibility(View.GONE);
        }
    }
}
