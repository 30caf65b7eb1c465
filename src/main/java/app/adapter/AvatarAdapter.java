/*
 * Shows selectable avatar images and marks one as chosen. The flags in checkedStates start from
 * the current user's head image in UserManager, and refreshSelection can recompute them from it:
 * an entry is selected when its server avatar string equals that head image. A click overrides the
 * flags locally, selecting only the tapped position, redrawing and notifying the listener. The
 * avatars field keeps the constructor's list so refreshSelection can compare against it.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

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

    private List<AvatarData.DataBean> avatars;
    private List<Boolean> checkedStates;
    private final Context context;
    private OnItemClickListener itemClickListener;

    public AvatarAdapter(int layoutResId, List<AvatarData.DataBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        this.avatars = data;
        checkedStates = new ArrayList<>();
        if (data != null && !data.isEmpty()) {
            for (int i = 0; i < data.size(); i++) {
                // A null head image leaves every entry unselected. If several entries share the
                // same server avatar, all of them are marked selected.
                if (UserManager.getInstance().getBasicInfo().getHeadImage() != null && UserManager.getInstance().getBasicInfo().getHeadImage().equals(data.get(i).getServerAvatar())) {
                    checkedStates.add(true);
                } else {
                    checkedStates.add(false);
                }

            }
        }
    }

    @Override
    public void convert(BaseViewHolder viewHolder, AvatarData.DataBean dataBean) {
        CircleImageView imageView = viewHolder.getView(R.id.user_head);
        ImageLoader.loadContextDrawable(context, dataBean.getAvatar())
                .into(imageView);
    }

    /**
     * Re-reads the head image, which may have changed elsewhere, recomputes each flag against the
     * avatars list and redraws every row. It loops over the size of checkedStates and indexes
     * avatars with it, so both lists must stay the same length.
     */
    public void refreshSelection() {
        if (checkedStates != null && !checkedStates.isEmpty()) {
            for (int i = 0; i < checkedStates.size(); i++) {
                if (UserManager.getInstance().getBasicInfo().getHeadImage() != null && UserManager.getInstance().getBasicInfo().getHeadImage().equals(avatars.get(i).getServerAvatar())) {
                    checkedStates.set(i,true);
                } else {
                    checkedStates.set(i,false);
                }
            }
        }
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Both views are looked up on every bind from other modules' R classes. They must exist in
        // the item layout, since findViewById returns null otherwise and the visibility calls
        // below would fail.
        ImageView iv_check = holder.itemView.findViewById(com.example.battle.R.id.iv_check);
        ImageView iv_bg = holder.itemView.findViewById(com.norrira.games.cart.R.id.iv_bg);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int clickPosition = holder.getLayoutPosition();
                for (int i = 0; i < checkedStates.size(); i++) {
                    checkedStates.set(i, false);
                }
                checkedStates.set(clickPosition, true);
                notifyDataSetChanged();
                // As in the selection loop above, the listener is called without a null check and
                // must be registered before any tap.
                itemClickListener.onItemClick(holder.itemView, clickPosition);
            }
        });
        // INVISIBLE rather than GONE keeps the check mark and background occupying their space, so
        // the row keeps the same size whether or not it is selected.
        if (checkedStates.get(position)) {
            iv_check.setVisibility(View.VISIBLE);
            iv_bg.setVisibility(View.VISIBLE);
        } else {
            iv_check.setVisibility(View.INVISIBLE);
            iv_bg.setVisibility(View.INVISIBLE);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
