/*
 * Binds friends into a selectable list where each row shows an avatar with frame, a name, and an
 * on/off toggle image driven by the friend's push value. Taps on the toggle are throttled and then
 * forwarded to an optional listener with the row's current adapter position. That listener decides
 * what a tap changes, and this adapter only redraws from the data it is given.
 */
package friends.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

public class FriendSelectAdapter extends BaseQuickAdapter<FriendData, BaseViewHolder> {

    public List<FriendData> friendList;
    public Context context;
    public OnItemChildClickListener clickListener;

    public FriendSelectAdapter(int layoutResId, List<FriendData> data, Context activity) {
        super(layoutResId, data);
        context = activity;
        friendList = data;
    }

    @Override
    public void convert(BaseViewHolder holder, FriendData data) {
        HeadView iv_head_view = holder.getView(R.id.hv_friend_item_head);
        TextView tv_name = (StrokeTextView) holder.getView(R.id.tv_friend_item_name);
        StrokeTextView tv_descr = holder.getView(R.id.tv_friend_item_descr);
        ImageView iv_select = holder.getView(R.id.iv_friend_item_select);
        iv_head_view.setHead(data.getFaceUrl());
        iv_head_view.setFrame(data.getFaceId());
        // A missing alias or name is shown as empty text, so a recycled row does not keep the
        // earlier name.
        tv_name.setText(data.getAliasOrName() == null ? "" : data.getAliasOrName());
        // Only a push value of exactly 1 shows the on image; any other value, such as 0 or 2,
        // shows off.
        if (data.getPush() == 1) {
            iv_select.setBackgroundResource(R.drawable.btn_on);
        } else {
            iv_select.setBackgroundResource(R.drawable.btn_off);
        }
    }

    public void setClickListener(OnItemChildClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(View view, int position);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions) {
        super.onBindViewHolder(holder, positions);
        ImageView iv_select = (ImageView) holder.getView(R.id.iv_friend_item_select);
        iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that fall inside the 1000 ms window checked by DeviceInfo2 show a toast and
                // are dropped with no sound or callback.
                boolean fastClick = DeviceInfo2.isWithinInterval(1000L);
                if (fastClick) {
                    ToastUtil.showLong(context.getString(R.string.G_1430_239));
                    return;
                }
                SoundManager.playClick();
                if (clickListener != null) {
                    // The position is read when the tap happens, not when the row was bound, so it
                    // follows any moves since binding. It can be NO_POSITION (-1) while the row is
                    // being removed.
                    clickListener.onItemChildClick(view, holder.getAdapterPosition());
                }
            }
        });
    }
}
