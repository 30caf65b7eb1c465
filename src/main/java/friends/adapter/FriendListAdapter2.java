/*
 * Binds each friend entry to one row of a quick-adapter list: the league or star indicator, the
 * nameplate animation, medal badges, avatar and frame, name styling, privilege and level flags,
 * and the add button. BaseQuickAdapter calls convert whenever a row is bound. The if/else pairs
 * therefore set their views on both paths, so a recycled row does not keep the previous friend's
 * state. Taps on the avatar and the add button are registered as child clicks and reach the
 * adapter's item-child click listener.
 */
package friends.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.friends.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.BadgeView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LevelFlagView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.PrivilegeFlagView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.friends.view.FriendView;
import com.norrira.games.service.entity.FriendData;
import com.norrira.games.service.entity.Player;

import java.util.List;

import app.frame.FrameConfig;
import app.game.ServiceRegistry;

import tracking.CollectionUtils2;
import tracking.RankCupHelper;
import tracking.RoyalEntranceManager;

public class FriendListAdapter2 extends BaseQuickAdapter<FriendData, BaseViewHolder> {

    /**
     * Kept only to resolve the add button's colour resources.
     */
    public final Activity activity;

    public FriendListAdapter2(int layoutResId, List<FriendData> data, Activity act) {
        super(layoutResId, data);
        activity = act;

    }

    @Override
    public void convert(BaseViewHolder helper, FriendData item) {
        HeadView ivPersonHead = helper.itemView.findViewById(R.id.head_imag);
        StrokeButton btnAdd = helper.itemView.findViewById(R.id.btn_add);
        LudoSVGAView svgaNameplate = helper.itemView.findViewById(R.id.svga_nameplate);
        BadgeView badgeView = helper.itemView.findViewById(R.id.view_badge);

        ImageView ivLeague = helper.itemView.findViewById(R.id.iv_league);
        FrameLayout flLegend = helper.itemView.findViewById(R.id.fl_legend);
        TextView tvStarsNum = helper.itemView.findViewById(R.id.tv_stars_num);

        // League display applies only from level 4 up. Below that, both the cup image and the
        // legend frame are hidden. League 6 replaces the cup with the legend frame and shows the
        // star count only when it is positive: 0 stars hides the number, while 12 shows "12".
        if (item.getLevel() >= 4) {
            if (item.getLeague() == 6) {
                ivLeague.setVisibility(View.GONE);
                flLegend.setVisibility(View.VISIBLE);
                if (item.getStars() > 0) {
                    tvStarsNum.setVisibility(View.VISIBLE);
                    tvStarsNum.setText((item.getStars() + ""));
                } else {
                    tvStarsNum.setVisibility(View.GONE);
                }
            } else {
                ivLeague.setVisibility(View.VISIBLE);
                ivLeague.setImageResource(RankCupHelper.getCupSmallImage(item.getLeague()));
                flLegend.setVisibility(View.GONE);
            }
        } else {
            ivLeague.setVisibility(View.GONE);
            flLegend.setVisibility(View.GONE);
        }

        boolean isEnable = ServiceRegistry.getInstance().getPreferences().getAppConfig().isNameplateEnable();
        // A nameplate needs the feature enabled and a non-empty wear list. Only the first entry is
        // used. FriendView.applyNameplate decides the final visibility.
        if (isEnable && item.getWearNameplateInfo() != null && !item.getWearNameplateInfo().isEmpty()) {
            svgaNameplate.setVisibility(FriendView.applyNameplate(svgaNameplate, item.getWearNameplateInfo().get(0)) ? View.VISIBLE : View.GONE);
        } else {
            svgaNameplate.setVisibility(View.GONE);
        }

        // Badges appear only when CollectionUtils2 reports the wear list as non-empty. The total
        // medal count is passed together with the worn medals.
        List<Player.MedalWearInfo> medalWearList = item.getMedalWearInfoList();
        if (!CollectionUtils2.isEmpty(medalWearList)) {
            badgeView.setData(item.getMedalNum(), medalWearList, false);
            badgeView.setVisibility(View.VISIBLE);
        } else {
            badgeView.setVisibility(View.GONE);
        }

        ivPersonHead.setHead(item.getFaceUrl());
        // The frame is looked up from the face id through FrameConfig rather than passed to the
        // view directly.
        ivPersonHead.setFrame(FrameConfig.getFrame(item.getFaceId()));
        // Registering these ids sends avatar and add-button taps to the adapter's child-click
        // callback, together with the tapped view and its position.
        helper.addOnClickListener(R.id.head_imag).addOnClickListener(R.id.btn_add);
        int id = R.id.tv_name;
        helper.setText(id, item.getNickName());
        LoopGradientTextView tv_name = helper.itemView.findViewById(id);
        RoyalEntranceManager.applyRoyalTextStyle(item.getIdx(), item.isRoyalLevelNameAnimation(), tv_name, item.getRealRoyLevel());
        PrivilegeFlagView ivVipTag = helper.getView(R.id.iv_vip_tag);
        ivVipTag.setVipInfo(item.isOfficial(), item.getVipLevel(), item.isHideVip(), item.getIdx(),
                item.isRoyVisibility(), item.getRealRoyLevel(), item.getUniqueIdLevel());
        LevelFlagView tvLevel = helper.getView(R.id.tv_level);
        tvLevel.setLevel(item.getLevel());
        // The tag is read as a boolean flag. Null or false leaves the add button enabled with the
        // yellow style, and true disables it and greys it out. Both branches set background,
        // enabled state, stroke and text colour, so no setting carries over from a recycled row.
        if (item.getTag() != null && (boolean)item.getTag()) {
            btnAdd.setBackgroundResource(R.drawable.btn_gray1);
            btnAdd.setEnabled(false);
            btnAdd.setStrokeColor(activity.getResources().getColor(R.color.gray_stroke_color));
            btnAdd.setTextColor(activity.getResources().getColor(R.color.gray_solid_color));
        } else {
            btnAdd.setBackgroundResource(R.drawable.bn_y1);
            btnAdd.setEnabled(true);
            btnAdd.setStrokeColor(activity.getResources().getColor(R.color.yes_stroke_color));
            btnAdd.setTextColor(activity.getResources().getColor(R.color.yes_solid_color));
        }
    }
}
