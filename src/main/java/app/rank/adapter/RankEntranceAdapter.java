/*
 * Fills the ranking entrance cards, one per RankEntranceItem. convert picks the card's background,
 * title and icon from the rank id, then shows up to three top players from the item's local user
 * list. bindPlayerItem fills a single player slot with name, VIP flag and avatar. The head views
 * are tied to the AllRankListFragment found through the lobby view, but only when that fragment is
 * a PageStateObservable. refreshData is how callers push a new list. When the size changes it rebuilds
 * the adapter's own mData from copies; otherwise it updates existing items in place and redraws
 * only the changed position.
 */
package app.rank.adapter;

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

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.LocaleUtils;
import tracking.RoyalEntranceManager;
import tracking.CollectionUtils2;

import app.frame.FrameConfig;

import app.core.SessionHub;

public class RankEntranceAdapter extends BaseQuickAdapter<RankEntranceItem, BaseViewHolder> {


    public RankEntranceAdapter(int layoutResId, List<RankEntranceItem> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder viewHolder, RankEntranceItem item) {
        // Rank ids 1 to 5 each map to a fixed background, title string and icon. Any other id,
        // including 0 or a negative one, falls into the final branch. Every title gets one
        // trailing space appended.
        if (item.getRankId() == 1) {
            viewHolder.getView(R.id.rl_bg).setBackgroundResource(R.drawable.rank_entrance_global_bg);
            ((StrokeTextView) viewHolder.getView(R.id.tv_title)).setText(ResourceUtils.getString(R.string.global_name) + " ");
            ((ImageView) viewHolder.getView(R.id.iv_title_ic)).setImageResource(R.drawable.rank_entrance_global_ic);
        } else if (item.getRankId() == 2) {
            viewHolder.getView(R.id.rl_bg).setBackgroundResource(R.drawable.rank_entrance_friend_bg);
            ((StrokeTextView) viewHolder.getView(R.id.tv_title)).setText(ResourceUtils.getString(R.string.friends_name) + " ");
            ((ImageView) viewHolder.getView(R.id.iv_title_ic)).setImageResource(R.drawable.rank_entrance_friend_ic);
        } else if (item.getRankId() == 3) {
            viewHolder.getView(R.id.rl_bg).setBackgroundResource(R.drawable.rank_entrance_star_bg);
            ((StrokeTextView) viewHolder.getView(R.id.tv_title)).setText(ResourceUtils.getString(R.string.rank_entrance_star) + " ");
            ((ImageView) viewHolder.getView(R.id.iv_title_ic)).setImageResource(R.drawable.rank_entrance_star_ic);
        } else if (item.getRankId() == 4) {
            viewHolder.getView(R.id.rl_bg).setBackgroundResource(R.drawable.rank_entrance_billionare_bg);
            ((StrokeTextView) viewHolder.getView(R.id.tv_title)).setText(ResourceUtils.getString(R.string.rank_entrance_billion) + " ");
            ((ImageView) viewHolder.getView(R.id.iv_title_ic)).setImageResource(R.drawable.rank_entrance_billion_ic);
        } else if (item.getRankId() == 5) {
            viewHolder.getView(R.id.rl_bg).setBackgroundResource(R.drawable.rank_entrance_badge_bg);
            ((StrokeTextView) viewHolder.getView(R.id.tv_title)).setText(ResourceUtils.getString(R.string.G_1390_91) + " ");
            ((ImageView) viewHolder.getView(R.id.iv_title_ic)).setImageResource(R.drawable.rank_entrance_badge_ic);
        } else {
            viewHolder.getView(R.id.rl_bg).setBackgroundResource(R.drawable.rank_entrance_uniue_id_bg);
            ((StrokeTextView) viewHolder.getView(R.id.tv_title)).setText(ResourceUtils.getString(R.string.G_1393_92) + " ");
            ((ImageView) viewHolder.getView(R.id.iv_title_ic)).setImageResource(R.drawable.rank_entrance_unique_id_ic);
        }
        //头像数据
        HeadView headViewFirst = viewHolder.getView(R.id.iv_head1);
        HeadView headViewSecond = viewHolder.getView(R.id.iv_head2);
        HeadView headViewThird = viewHolder.getView(R.id.iv_head3);
        // The fragment is looked up again on every bind. When it is absent or not a PageStateObservable,
        // the page-state binding step is skipped for all three heads.
        Fragment fragment = SessionHub.getInstance().getLobbyView().findFragment(AllRankListFragment.class);
        if (fragment instanceof PageStateObservable) {
            headViewFirst.setBindPageState((PageStateObservable) fragment);
            headViewSecond.setBindPageState((PageStateObservable) fragment);
            headViewThird.setBindPageState((PageStateObservable) fragment);
        }
        LinearLayout llInfo1 = viewHolder.getView(R.id.ll_name_info1);
        LinearLayout llInfo2 = viewHolder.getView(R.id.ll_name_info2);
        LinearLayout llInfo3 = viewHolder.getView(R.id.ll_name_info3);
        // Slots are filled according to the list size. With n players, the first min(n, 3) slots
        // are bound and their name rows made VISIBLE. Each remaining slot gets frame 0, a
        // refreshed image and an INVISIBLE name row, so a recycled card never shows a stale
        // player. INVISIBLE keeps the layout space that GONE would remove.
        if (CollectionUtils2.size(item.getLocalRankUserInfo()) == 0) {
            headViewFirst.setFrame(FrameConfig.getFrame(0));
            headViewFirst.refreshSrcImage();
            headViewSecond.setFrame(FrameConfig.getFrame(0));
            headViewSecond.refreshSrcImage();
            headViewThird.setFrame(FrameConfig.getFrame(0));
            headViewThird.refreshSrcImage();
            llInfo1.setVisibility(View.INVISIBLE);
            llInfo2.setVisibility(View.INVISIBLE);
            llInfo3.setVisibility(View.INVISIBLE);
        } else if (CollectionUtils2.size(item.getLocalRankUserInfo()) == 1) {
            // Exactly one player: only slot one is bound, and slots two and three are reset to the
            // empty state.
            bindPlayerItem(viewHolder.getView(R.id.tv_name_1), headViewFirst, viewHolder.getView(R.id.iv_vip_tag1), item.getLocalRankUserInfo().get(0));
            headViewSecond.setFrame(FrameConfig.getFrame(0));
            headViewSecond.refreshSrcImage();
            headViewThird.setFrame(FrameConfig.getFrame(0));
            headViewThird.refreshSrcImage();
            llInfo1.setVisibility(View.VISIBLE);
            llInfo2.setVisibility(View.INVISIBLE);
            llInfo3.setVisibility(View.INVISIBLE);
        } else if (CollectionUtils2.size(item.getLocalRankUserInfo()) == 2) {
            // Exactly two players: slots one and two are bound, and only slot three is reset.
            bindPlayerItem(viewHolder.getView(R.id.tv_name_1), headViewFirst, viewHolder.getView(R.id.iv_vip_tag1), item.getLocalRankUserInfo().get(0));
            bindPlayerItem(viewHolder.getView(R.id.tv_name_2), headViewSecond, viewHolder.getView(R.id.iv_vip_tag2), item.getLocalRankUserInfo().get(1));
            headViewThird.setFrame(FrameConfig.getFrame(0));
            headViewThird.refreshSrcImage();
            llInfo1.setVisibility(View.VISIBLE);
            llInfo2.setVisibility(View.VISIBLE);
            llInfo3.setVisibility(View.INVISIBLE);
        } else {
            // Reached for three or more players. Only indices 0 to 2 are read, so with five
            // players the last two are ignored.
            bindPlayerItem(viewHolder.getView(R.id.tv_name_1), headViewFirst, viewHolder.getView(R.id.iv_vip_tag1), item.getLocalRankUserInfo().get(0));
            bindPlayerItem(viewHolder.getView(R.id.tv_name_2), headViewSecond, viewHolder.getView(R.id.iv_vip_tag2), item.getLocalRankUserInfo().get(1));
            bindPlayerItem(viewHolder.getView(R.id.tv_name_3), headViewThird, viewHolder.getView(R.id.iv_vip_tag3), item.getLocalRankUserInfo().get(2));
            llInfo1.setVisibility(View.VISIBLE);
            llInfo2.setVisibility(View.VISIBLE);
            llInfo3.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Binds one player slot. The text direction is set first so the name follows the locale. Then
     * the name text and royal styling are applied, the VIP flag is shown at 70 percent size, and
     * the avatar is set with the frame looked up by the player's face id.
     */
    public final void bindPlayerItem(LoopGradientTextView textView, HeadView headView, PrivilegeFlagView vipFlagView, Player info) {
        if (LocaleUtils.isArabic()) {
            textView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            textView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        vipFlagView.setShowSizePercent(0.7f);
        textView.setText(info.getNickName());
        // The stroke is black and its width is 1dp converted to pixels, for example about 3px on a
        // density-3 screen. The -1 is passed unchanged to the styling helper.
        RoyalEntranceManager.applyRoyalTextStyleWithStroke(info.getIdx(), info.isRoyalLevelNameAnimation(), textView, info.getRealRoyLevel(), -1, Color.BLACK, ScreenUtils.dpToPxApp(1.0f));
        vipFlagView.setPlayerVipIcon(info);
        headView.setHead(info.getFaceUrl());
        headView.setFrame(FrameConfig.getFrame(info.getFaceId()));
    }


    /**
     * Replaces the displayed list. An empty input clears every row and redraws the whole list.
     */
    public void refreshData(List<RankEntranceItem> newItems) {
        if (CollectionUtils2.isEmpty(newItems)) {
            mData.clear();
            notifyDataSetChanged();
            return;
        }
        // A size change means old and new positions no longer line up, so mData is rebuilt. Each
        // entry is a new RankEntranceItem built from the incoming fields, so mData holds its own
        // objects. The in-place changeData below relies on this, because it mutates those objects
        // and not the caller's.
        if (CollectionUtils2.size(newItems) != CollectionUtils2.size(mData)) {
            mData.clear();
            for (RankEntranceItem info : newItems) {
                mData.add(new RankEntranceItem(info.getRankId(), info.getRankName(), info.getRankOrderIndex(), info.getLocalRankUserInfo()));
            }
            notifyDataSetChanged();
            return;
        }
        // With equal sizes, items are compared position by position using isRankEntranceInfoEqual.
        // A differing old item is updated with changeData, and only its position is redrawn with
        // notifyItemChanged instead of a full refresh.
        for (int i = 0; i < newItems.size(); i++) {
            RankEntranceItem newItem = newItems.get(i);
            RankEntranceItem oldItem = mData.get(i);
            if (!newItem.isRankEntranceInfoEqual(oldItem)) {
                oldItem.changeData(newItem.getRankId(), newItem.getRankName(), newItem.getRankOrderIndex(), newItem.getLocalRankUserInfo());
                this.notifyItemChanged(i);
            }
        }
    }



}
