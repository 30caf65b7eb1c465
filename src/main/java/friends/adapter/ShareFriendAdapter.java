/*
 * Binds share-picker rows of friends, each with a check icon that toggles selection of up to 100
 * friends. In selection mode, tapping the row acts as tapping the icon; otherwise the tap goes to
 * the item click listener. Avatars and names come from UserManager's current friend record,
 * falling back to the row's own Player data.
 */
package friends.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.friends.R;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.friends.entity.RoomShareItem;
import com.norrira.games.service.entity.Player;

import java.util.List;

import app.util2.ResourceUtils;

import tracking.RoyalEntranceManager;
import tracking.ToastUtil;

import app.session.UserManager;

public class ShareFriendAdapter extends BaseQuickAdapter<RoomShareItem, BaseViewHolder> {
    public ShareFriendAdapter(int layoutResId, List<RoomShareItem> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final RoomShareItem item) {
        Player friendData = item.getFriendData();
        // Items without friend data are left unbound, and the row is hidden so nothing it showed
        // before stays visible or clickable.
        if (friendData == null) {
            helper.itemView.setVisibility(View.INVISIBLE);
            return;
        }
        helper.itemView.setVisibility(View.VISIBLE);
        // Listeners are set on every bind, replacing the ones a recycled row held for its previous
        // item.
        final ImageView tvSelect = helper.itemView.findViewById(R.id.iv_check);

        tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isSelected = item.isSelect();
                // Only selecting is limited: with 100 already selected, a new selection is refused
                // with a toast, but deselecting still goes through. countSelected scans the whole
                // list on each tap.
                if (!isSelected && countSelected() >= 100) {
                    ToastUtil.showShort( ResourceUtils.getString(R.string.max_100_friends));
                    return;
                }
                item.setSelect(!isSelected);
                if (listener != null) {
                    listener.onSelectionChanged();
                }
                // The whole list is rebound so every check icon shows the new state.
                ShareFriendAdapter.this.notifyDataSetChanged();
            }
        });
        tvSelect.setImageResource(item.isSelect() ? R.drawable.share_people_check : R.drawable.share_people_check_uncheck);
        if (item.isShowSelect()) {
            tvSelect.setVisibility(View.VISIBLE);
        } else {
            tvSelect.setVisibility(View.GONE);
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In selection mode the row click goes through the icon's click, so the 100 limit
                // and the listener apply there too.
                if (item.isShowSelect()) {
                    tvSelect.performClick();
                } else {
                    if (getOnItemClickListener() != null) {
                        getOnItemClickListener().onItemClick(ShareFriendAdapter.this, helper.itemView,helper.getAdapterPosition());
                    }
                }
            }
        });
        HeadView ivHead = helper.itemView.findViewById(R.id.iv_head);
        LoopGradientTextView tvName = helper.itemView.findViewById(R.id.tv_name);
        CustomTextView tvMsg=helper.itemView.findViewById(R.id.tv_msg);
        // Looks up the friend by idx to show the current face, name and royal style; the row's own
        // Player is used when UserManager has no record.
        Player player= UserManager.getInstance().getFriendPlayer(friendData.getIdx());
        if (player!=null) {
            ivHead.setFrame(player.getFaceId());
            ivHead.setHead(player.getFaceUrl());
            tvName.setText(player.getNickName());
            RoyalEntranceManager.applyRoyalTextStyle(player.getIdx(), player.isRoyalLevelNameAnimation(), tvName, player.getRealRoyLevel());
        } else {
            ivHead.setFrame(friendData.getFaceId());
            ivHead.setHead(friendData.getFaceUrl());
            tvName.setText(friendData.getNickName());
            RoyalEntranceManager.applyRoyalTextStyle(friendData.getIdx(), friendData.isRoyalLevelNameAnimation(), tvName, friendData.getRealRoyLevel());
        }
    }


    /**
     * Counts selected items across all data; returns 0 for null or empty data.
     */
    public final int countSelected(){
        int count = 0;
        List<RoomShareItem> data = getData();
        if (data != null && data.size() > 0) {
            for (RoomShareItem datum : data) {
                if (datum.isSelect()) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Notified after each selection toggle; may be null.
     */
    public SelectionListener listener;

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    public interface SelectionListener {
        void onSelectionChanged();
    }
}
