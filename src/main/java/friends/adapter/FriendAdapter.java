/*
 * Lists friends with an avatar, a frame, a display name and a push on/off toggle drawn from
 * getPush. convert fills the row's views. onBindViewHolder then runs the library's binding and
 * attaches a tap handler to the toggle. That handler throttles quick repeats and otherwise plays
 * the click sound and reports the row to the FriendClickListener set through setItemClickListener.
 */
package friends.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.friends.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.service.entity.FriendData;

import java.util.List;

import app.util2.DeviceInfo2;

import tracking.SoundManager;
import tracking.ToastUtil;

public class FriendAdapter extends BaseQuickAdapter<FriendData, BaseViewHolder> {

    public List<FriendData> friends;
    public Context context;
    public FriendClickListener itemClickListener;

    public FriendAdapter(int layoutResId, List<FriendData> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        // This is the same list reference passed to the base adapter, not a copy.
        this.friends = data;
    }

    @Override
    public void convert( BaseViewHolder helper, FriendData item) {
        HeadView hvFriendItemHead = helper.getView(R.id.hv_friend_item_head);
        StrokeTextView tvFriendItemName = helper.getView(R.id.tv_friend_item_name);
        StrokeTextView tvFriendItemDescr = helper.getView(R.id.tv_friend_item_descr);
        ImageView ivFriendItemSelect = helper.getView(R.id.iv_friend_item_select);

        hvFriendItemHead.setHead(item.getFaceUrl());
        hvFriendItemHead.setFrame(item.getFaceId());
        // A null alias-or-name is shown as an empty string.
        tvFriendItemName.setText(item.getAliasOrName() == null ? "" : item.getAliasOrName());
        // Only a push value of exactly 1 shows the on image; any other value, including 0, shows
        // the off image.
        if (item.getPush() == 1) {
            ivFriendItemSelect.setBackgroundResource(R.drawable.btn_on);
        } else {
            ivFriendItemSelect.setBackgroundResource(R.drawable.btn_off);
        }

    }

    public void setItemClickListener(FriendClickListener listener) {
        itemClickListener = listener;
    }

    public interface FriendClickListener {
        void onItemClick(View v, int position);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder helper, int position) {
        super.onBindViewHolder(helper, position);
        ImageView ivFriendItemSelect = helper.getView(R.id.iv_friend_item_select);
        ivFriendItemSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps repeated within one second only show a hint
                if(DeviceInfo2.isWithinInterval(1000)){
                    ToastUtil.showLong(context.getString(R.string.G_1430_239));
                    return;
                }
                SoundManager.playClick();
                if (itemClickListener != null) {
                    // The position is read at tap time from getAdapterPosition rather than
                    // captured at bind, so it follows rows that have moved since binding; with no
                    // listener set, the tap only plays the sound.
                    itemClickListener.onItemClick(v, helper.getAdapterPosition());
                }
            }
        });
    }
}
