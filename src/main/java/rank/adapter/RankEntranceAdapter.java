/*
 * Binds the leaderboard entry cards, one for each RankEntranceItem. Each card takes its
 * background, title and icon from the rank id and previews up to three top players. refreshData
 * reconciles a new list against the adapter's own mData. When the size changes, the adapter
 * rebuilds its data from copies and refreshes fully. When the size is the same, it compares the
 * lists position by position and notifies only the items that changed. bindPlayerInfo fills one
 * preview slot, and convert resets every slot it does not fill.
 */
package rank.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.segRank.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.PageStateObservable;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.PrivilegeFlagView;
import com.norrira.games.rank.AllRankListFragment;
import com.norrira.games.rank.entity.RankEntranceItem;
import com.norrira.games.service.entity.Player;

import java.util.List;

import app.frame.FrameConfig;
import app.game.ServiceRegistry;
import app.util2.LocaleUtils;
import app.util2.ResourceUtils;
import app.util2.ScreenUtils;
import tracking.CollectionUtils2;
import tracking.RoyalEntranceManager;

public class RankEntranceAdapter extends BaseQuickAdapter<RankEntranceItem, BaseViewHolder> {
    public RankEntranceAdapter(int layoutResId, List<RankEntranceItem> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RankEntranceItem item) {
        // Ids 1 to 5 each pick a style: global, friends, star, billionaire and badge. Any other
        // id, including 0 or 6, falls through to the unique-id style. Each title gets a trailing
        // space.
        if (item.getRankId() == 1) {
            helper.getView(R.id.rl_bg).setBackgroundResource(R.drawable.rank_entrance_global_bg);
            ((StrokeTextView) helper.getView(R.id.tv_title)).setText(ResourceUtils.getString(R.string.global_name) + " ");
            ((ImageView) helper.getView(R.id.iv_title_ic)).setImageResource(R.drawable.rank_entrance_global_ic);
        } else if (item.getRankId() == 2) {
            helper.getView(R.id.rl_bg).setBackgroundResource(R.drawable.rank_entrance_friend_bg);
            ((StrokeTextView) helper.getView(R.id.tv_title)).setText(ResourceUtils.getString(R.string.friends_name) + " ");
            ((ImageView) helper.getView(R.id.iv_title_ic)).setImageResource(R.drawable.rank_entrance_friend_ic);
        } else if (item.getRankId() == 3) {
            helper.getView(R.id.rl_bg).setBackgroundResource(R.drawable.rank_entrance_star_bg);
            ((StrokeTextView) helper.getView(R.id.tv_title)).setText(ResourceUtils.getString(R.string.rank_entrance_star) + " ");
            ((ImageView) helper.getView(R.id.iv_title_ic)).setImageResource(R.drawable.rank_entrance_star_ic);
        } else if (item.getRankId() == 4) {
            helper.getView(R.id.rl_bg).setBackgroundResource(R.drawable.rank_entrance_billionare_bg);
            ((StrokeTextView) helper.getView(R.id.tv_title)).setText(ResourceUtils.getString(R.string.rank_entrance_billion) + " ");
            ((ImageView) helper.getView(R.id.iv_title_ic)).setImageResource(R.drawable.rank_entrance_billion_ic);
        } else if (item.getRankId() == 5) {
            helper.getView(R.id.rl_bg).setBackgroundResource(R.drawable.rank_entrance_badge_bg);
            ((StrokeTextView) helper.getView(R.id.tv_title)).setText(ResourceUtils.getString(R.string.G_1390_91) + " ");
            ((ImageView) helper.getView(R.id.iv_title_ic)).setImageResource(R.drawable.rank_entrance_badge_ic);
        } else {
            helper.getView(R.id.rl_bg).setBackgroundResource(R.drawable.rank_entrance_uniue_id_bg);
            ((StrokeTextView) helper.getView(R.id.tv_title)).setText(ResourceUtils.getString(R.string.G_1393_92) + " ");
            ((ImageView) helper.getView(R.id.iv_title_ic)).setImageResource(R.drawable.rank_entrance_unique_id_ic);
        }
        HeadView headView1 = (HeadView) helper.getView(R.id.iv_head1);
        HeadView headView2 = (HeadView) helper.getView(R.id.iv_head2);
        HeadView headView3 = (HeadView) helper.getView(R.id.iv_head3);
        // The fragment is looked up on each bind; the three avatars are bound to its page state
        // only when it implements PageStateObservable.
        Fragment fragment = ServiceRegistry.getInstance().getPreferences().findFragment(AllRankListFragment.class);
        if (fragment instanceof PageStateObservable) {
            PageStateObservable pageStateObservable = (PageStateObservable) fragment;
            headView1.setBindPageState(pageStateObservable);
            headView2.setBindPageState(pageStateObservable);
            headView3.setBindPageState(pageStateObservable);
        }
        LinearLayout nameInfoLayout1 = (LinearLayout) helper.getView(R.id.ll_name_info1);
        LinearLayout nameInfoLayout2 = (LinearLayout) helper.getView(R.id.ll_name_info2);
        LinearLayout nameInfoLayout3 = (LinearLayout) helper.getView(R.id.ll_name_info3);
        // The branch is chosen by the size of the player list. For example, with 2 players, slots
        // 1 and 2 are bound, slot 3 gets frame 0 and an INVISIBLE name area. The final branch
        // covers three or more players and uses only indices 0 to 2, ignoring any further players.
        if(CollectionUtils2.size(item.getLocalRankUserInfo())==0){
            // Unused slots are reset to frame 0 and redrawn so that a recycled card does not still
            // show a previous player's avatar frame.
            headView1.setFrame(FrameConfig.getFrame(0));
            headView1.refreshSrcImage();
            headView2.setFrame(FrameConfig.getFrame(0));
            headView2.refreshSrcImage();
            headView3.setFrame(FrameConfig.getFrame(0));
            headView3.refreshSrcImage();
            // INVISIBLE keeps the name areas' space, so the card layout does not shift as the
            // number of players varies.
            nameInfoLayout1.setVisibility(View.INVISIBLE);
            nameInfoLayout2.setVisibility(View.INVISIBLE);
            nameInfoLayout3.setVisibility(View.INVISIBLE);
        }else if(CollectionUtils2.size(item.getLocalRankUserInfo())==1){
            bindPlayerInfo(( LoopGradientTextView )helper.getView(R.id.tv_name_1), headView1, (PrivilegeFlagView) helper.getView(R.id.iv_vip_tag1),item.getLocalRankUserInfo().get(0));
            headView2.setFrame(FrameConfig.getFrame(0));
            headView2.refreshSrcImage();
            headView3.setFrame(FrameConfig.getFrame(0));
            headView3.refreshSrcImage();
            nameInfoLayout1.setVisibility(View.VISIBLE);
            nameInfoLayout2.setVisibility(View.INVISIBLE);
            nameInfoLayout3.setVisibility(View.INVISIBLE);

        } else if (CollectionUtils2.size(item.getLocalRankUserInfo())==2) {
            bindPlayerInfo(( LoopGradientTextView )helper.getView(R.id.tv_name_1), headView1, (PrivilegeFlagView) helper.getView(R.id.iv_vip_tag1),item.getLocalRankUserInfo().get(0));
            bindPlayerInfo(( LoopGradientTextView )helper.getView(R.id.tv_name_2), headView2, (PrivilegeFlagView) helper.getView(R.id.iv_vip_tag2),item.getLocalRankUserInfo().get(1));
            headView3.setFrame(FrameConfig.getFrame(0));
            headView3.refreshSrcImage();
            nameInfoLayout1.setVisibility(View.VISIBLE);
            nameInfoLayout2.setVisibility(View.VISIBLE);
            nameInfoLayout3.setVisibility(View.INVISIBLE);
        }else{
            bindPlayerInfo(( LoopGradientTextView )helper.getView(R.id.tv_name_1), headView1, (PrivilegeFlagView) helper.getView(R.id.iv_vip_tag1),item.getLocalRankUserInfo().get(0));
            bindPlayerInfo(( LoopGradientTextView )helper.getView(R.id.tv_name_2), headView2, (PrivilegeFlagView) helper.getView(R.id.iv_vip_tag2),item.getLocalRankUserInfo().get(1));
            bindPlayerInfo(( LoopGradientTextView )helper.getView(R.id.tv_name_3), headView3, (PrivilegeFlagView) helper.getView(R.id.iv_vip_tag3),item.getLocalRankUserInfo().get(2));
            nameInfoLayout1.setVisibility(View.VISIBLE);
            nameInfoLayout2.setVisibility(View.VISIBLE);
            nameInfoLayout3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills one preview slot: name text with royal styling and a white-on-black 1 dp stroke, a VIP
     * icon at 70 percent size, the avatar and the frame chosen by the player's face id. The caller
     * sets the slot's name area to VISIBLE.
     */
    public final void bindPlayerInfo(LoopGradientTextView nameText,HeadView headView, PrivilegeFlagView privilegeFlagView, Player player) {
        // Text direction is set on every call, RTL for Arabic, because recycled views keep their
        // previous direction.
        if(LocaleUtils.isArabic()){
            nameText.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }else {
            nameText.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        privilegeFlagView.setShowSizePercent(0.7f);
        nameText.setText(player.getNickName());
        RoyalEntranceManager.applyRoyalTextStyleWithStroke(
                player.getIdx(), player.isRoyalLevelNameAnimation(), nameText, player.getRealRoyLevel(), Color.WHITE, Color.BLACK, ScreenUtils.dpToPxApp(1.0f));
        privilegeFlagView.setPlayerVipIcon(player);
        headView.setHead(player.getFaceUrl());
        headView.setFrame(FrameConfig.getFrame(player.getFaceId()));
    }

    /**
     * A null or empty list clears all data. A list of a different size replaces mData with new
     * item objects. A list of the same size updates in place only the positions whose content
     * differs.
     */
    public void refreshData(List<RankEntranceItem> newDate) {
        if (CollectionUtils2.isEmpty(newDate)) {
            mData.clear();
            notifyDataSetChanged();
        }else{
            // The sizes differ, for example when 4 old cards become 5, so the whole list is
            // rebuilt and redrawn instead of diffing by position.
            if(CollectionUtils2.size(newDate)!=CollectionUtils2.size(mData)){
                mData.clear();
                for(RankEntranceItem newItem:newDate){
                    // New RankEntranceItem objects are created, so the later changeData calls edit
                    // only the adapter's own items and not the caller's.
                    mData.add(new RankEntranceItem(newItem.getRankId(),newItem.getRankName(),newItem.getRankOrderIndex(),newItem.getLocalRankUserInfo()));
                }
                notifyDataSetChanged();
                return;
            }

            // Items are paired by index and not by rank id. For example, with 3 old and 3 new
            // items where only index 1 differs, the old item 1 is overwritten and only
            // notifyItemChanged(1) is sent.
            for (int i = 0; i < newDate.size(); i++) {
                RankEntranceItem newData = newDate.get(i);
                RankEntranceItem oldData = mData.get(i);
                if(!newData.isRankEntranceInfoEqual(oldData)){
                    oldData.changeData(newData.getRankId(),newData.getRankName(),newData.getRankOrderIndex(),newData.getLocalRankUserInfo());
                    notifyItemChanged(i);
                }
            }

        }
    }
}
