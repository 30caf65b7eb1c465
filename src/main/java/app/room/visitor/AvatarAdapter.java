/*
 * Shows avatar images and highlights the selected one. A boolean list, parallel to the avatars,
 * holds the check state. It is first filled by matching each avatar's server value against the
 * current user's head image, is re-synced by updateCheckedStates, and is changed by item clicks.
 * convert only loads the picture. onBindViewHolder runs after it, attaches the click handler and
 * shows or hides the check mark and background from the boolean at that position.
 */
package app.room.visitor;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrira.games.common.entity.AvatarData;
import com.norrira.games.common.view.CircleImageView;
import com.norrira.yallagames.R;

import java.util.ArrayList;
import java.util.List;

import tracking.ImageLoader;

import app.session.UserManager;

public class AvatarAdapter extends BaseQuickAdapter<AvatarData.DataBean, BaseViewHolder> {

    public final Context context;

    /**
     * One entry per avatar, in the same order. It is sized once in the constructor and never
     * resized, so its indices line up only while the data list keeps that size.
     */
    public List<Boolean> checkedStates;
    public List<AvatarData.DataBean> avatars;

    /**
     * An avatar starts checked when its server value equals the user's head image. A null head
     * image leaves every entry false, and null or empty data leaves the list empty.
     */
    public AvatarAdapter(int layoutResId, List<AvatarData.DataBean> data, Context context) {
        super(layoutResId,data);
        this.context = context;
        avatars = data;
        checkedStates = new ArrayList<>();
        if (data != null && !data.isEmpty()) {
            for (int i = 0; i < data.size(); i++) {
                if(UserManager.getInstance().getBasicInfo().getHeadImage()!=null&&UserManager.getInstance().getBasicInfo().getHeadImage().equals(data.get(i).getServerAvatar())){
                    checkedStates.add(true);
                }else {
                    checkedStates.add(false);
                }
            }
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AvatarData.DataBean item) {
        CircleImageView iv_avatar = (CircleImageView) helper.getView(R.id.user_head);
        ImageLoader.loadContextDrawable(context, item.getAvatar()).into(iv_avatar);
    }

    /**
     * Repeats the constructor's matching for each existing index, for example after the user's
     * head image has changed. The full refresh happens even when the list is empty.
     */
    public void updateCheckedStates(){
        if(checkedStates!=null&&!checkedStates.isEmpty()){
            for (int i = 0; i < checkedStates.size(); i++) {
                if(UserManager.getInstance().getBasicInfo().getHeadImage()!=null&&UserManager.getInstance().getBasicInfo().getHeadImage().equals(avatars.get(i).getServerAvatar())){
                    checkedStates.set(i, true);
                }else {
                    checkedStates.set(i, false);
                }
            }
        }
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener1) {
        this.itemClickListener = itemClickListener1;
    }

    public OnItemClickListener itemClickListener;
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The base bind calls convert first, so the avatar image is already loading before the
        // check visuals below are set.
        super.onBindViewHolder(holder, position);
        ImageView iv_check = (ImageView) holder.itemView.findViewById(com.example.battle.R.id.iv_check);
        ImageView iv_bg = (ImageView) holder.itemView.findViewById(com.norrira.games.cart.R.id.iv_bg);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not when the row is bound, so it
                // stays correct after rows move.
                int adapterPosition = holder.getLayoutPosition();

                // Clears every entry and then sets the tapped one, so after a click only that row
                // is checked. The full refresh redraws both the old mark and the new one before
                // the listener is told.
                for (int i = 0; i < checkedStates.size(); i++) {
                    checkedStates.set(i, false);
                }
                checkedStates.set(adapterPosition, true);

                notifyDataSetChanged(); // 通知RecyclerView数据已更改，刷新视图
                itemClickListener.onItemClick(holder.itemView, adapterPosition);
            }
        });

        // INVISIBLE rather than GONE keeps checked and unchecked rows the same size.
        if (checkedStates.get(position)){
            iv_check.setVisibility(View.VISIBLE);
            iv_bg.setVisibility(View.VISIBLE);
        }else {
            iv_check.setVisibility(View.INVISIBLE);
            iv_bg.setVisibility(View.INVISIBLE);
        }
    }


}
