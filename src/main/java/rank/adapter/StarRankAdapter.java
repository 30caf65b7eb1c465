/*
 * Binds one row of the star ranking for a BaseQuickAdapter whose row layout id and data list come
 * from the caller. convert colours the row by whether it belongs to the signed-in user, then fills
 * the score, name, privilege flags, country flag, avatar, star icon and medal badges. It mirrors
 * the score layout for Arabic locales. The current user's id is read once when the adapter is
 * built and compared with each row's account id.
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
import com.norrira.games.rank.StarRankFragment;
import com.norrira.games.rank.entity.NewRankInfo;

import java.util.List;

import app.util2.FormatUtils;
import app.util2.LocaleUtils;
import app.util2.NationalityRepository;

import app.frame.FrameConfig;
import app.game.ServiceRegistry;
import app.session.UserManager;

import tracking.ImageLoader;
import tracking.CollectionUtils2;
import tracking.StarIconMapper;
import tracking.RoyalEntranceManager;

public class StarRankAdapter extends BaseQuickAdapter<NewRankInfo, BaseViewHolder> {
    //用户id
    public long currentUserId;

    public StarRankAdapter(@LayoutRes int layoutResId, @Nullable List<NewRankInfo> data) {
        super(layoutResId, data);
        // Read once at construction, so every row is compared against the user who was signed in
        // at that moment.
        currentUserId = UserManager.getInstance().getBasicInfo().getIdx();
    }

    @Override
    public void convert(BaseViewHolder holder, NewRankInfo item) {
        StrokeTextView tvEarning = holder.getView(R.id.tv_earning);
        // The user's own row gets its own background and a different stroke colour on the score.
        // The else branch restores the look of other rows on recycled holders.
        if (item.getAccountId() == currentUserId) {
            holder.itemView.setBackgroundResource(R.drawable.ranking_oneself);
            tvEarning.setStrokeColor(Color.parseColor("#C26C20"));
        } else {
            holder.itemView.setBackgroundResource(R.drawable.ranking_others);
            tvEarning.setStrokeColor(Color.parseColor("#0e6349"));
        }

        BadgeView badgeView = holder.getView(R.id.badge_view);
        // Arabic locales lay the score out right-to-left and, further down, align it right. Both
        // are set on every bind because holders are reused.
        if (LocaleUtils.isArabic()) {
            tvEarning.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            tvEarning.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        tvEarning.setText(" " + FormatUtils.formatCount(item.getStartNum()) + " ");

        LoopGradientTextView tvName = holder.getView(R.id.tv_name);
        tvName.setText(item.getName());
        RoyalEntranceManager.applyRoyalTextStyle((int) item.getAccountId(), item.isRoyalLevelNameAnimation(), tvName, item.getRoyalLevelReal());
        PrivilegeFlagView ivVipTag = holder.getView(R.id.iv_vip_tag);
        ivVipTag.setVipInfo(false,item.getVipType(), item.isHideVip(), (int) item.getAccountId(), item.getVisibility() == 1, item.getRoyalLevelReal(), item.getPrettyNumLevel());
        ImageView ivCountry = holder.itemView.findViewById(R.id.iv_country);

        NationalityData.DataBean dataBean = NationalityRepository.findById((int) item.getNationalityID());
        // Only on the signed-in user's own row, and only when a nationality was found, a per-user
        // preference keyed by "hide_country_" plus the session user id can swap the real country
        // for a placeholder entry. That entry has a bundled asset as its flag and empty names and
        // codes.
        if (dataBean != null && item.getAccountId() == currentUserId ){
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
        // A missing nationality or an empty flag URL makes the flag INVISIBLE, which keeps its
        // space in the row instead of collapsing it.
        if (dataBean == null || TextUtils.isEmpty(dataBean.getFlagUrl())) {
            ivCountry.setVisibility(View.INVISIBLE);
        } else {
            ivCountry.setVisibility(View.VISIBLE);
            ImageLoader.loadContextDrawable(ivCountry.getContext(), dataBean.getFlagUrl()).into(ivCountry);
        }
        HeadView headView = holder.itemView.findViewById(R.id.iv_head);
        // The head view is bound to the StarRankFragment page state only when that fragment is
        // found and implements PageStateObservable; otherwise it is left unbound.
        Fragment fragment = ServiceRegistry.getInstance().getPreferences().findFragment(StarRankFragment.class);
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

        holder.setText(R.id.tv_rank, String.valueOf(item.getRank()));
        ImageView ivStar = holder.getView(R.id.iv_star);
        // The star icon is picked from the same score shown in the text, cast to int.
        ivStar.setImageResource(StarIconMapper.getStarDrawable((int) item.getStartNum()));
        // Badges appear only when the row has worn medals. The gold medal total and an own-row
        // flag are passed along with them.
        if (CollectionUtils2.isNotEmpty(item.getWearMedalInfos())) {
            badgeView.setVisibility(View.VISIBLE);
            badgeView.setDataByRankMedal(item.getGoldMedalTotalCount(), item.getWearMedalInfos(),item.getAccountId() == currentUserId,R.drawable.new_rank_item_show_num_ic_);
        } else {
            badgeView.setVisibility(View.GONE);
        }
    }
}
