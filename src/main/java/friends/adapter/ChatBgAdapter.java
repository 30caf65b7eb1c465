/*
 * Shows a selectable list of chat backgrounds that mixes background cards and divider rows
 * according to each item's getType value. The adapter and its holders share one list.
 * onBindViewHolder goes through the final bindPosition, which fetches the item and calls the
 * holder's bindData override. Background cards show a tick on the item whose select flag is set
 * and remember it in selectedBg. A tap moves the flag to the tapped item, rebinds every row and
 * passes selectedPosition and the item's id to the presenter, so setListener must be called before
 * the first tap.
 */
package friends.adapter;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.friends.R;
import com.norrira.games.friends.entity.ChatBgData;

import java.util.List;


import app.util2.ResourceUtils;
import app.util2.ScreenUtils;

import tracking.ImageLoader;
import tracking.SoundManager;

import chat.background.ChatBackgroundPresenter;

public class ChatBgAdapter extends RecyclerView.Adapter<ChatBgAdapter.BaseBgHolder> {

    /**
     * View type codes that must match the values ChatBgData.getType returns, because
     * getItemViewType passes that value straight through.
     */
    private static final int TYPE_BG       = 0;
    private static final int TYPE_DIVIDER  = 1;

    public Context     context;
    public List<ChatBgData> bgList;
    /**
     * Last item bound or tapped with its select flag set; on a tap its flag is cleared before the
     * new item is marked, which moves the selection from this item to the tapped one.
     */
    public ChatBgData selectedBg;
    /**
     * This is not an index into bgList: it is only stored here and forwarded unchanged to the
     * presenter with each chosen background's id.
     */
    public int          selectedPosition;

    public ChatBgAdapter(Context context, List<ChatBgData> bgList) {
        this.context = context;
        this.bgList  = bgList;
    }

    @Override
    public int getItemViewType(int position) {
        return bgList.get(position).getType();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void onBindViewHolder(@NonNull ChatBgAdapter.BaseBgHolder holder, int position) {
        holder.bindPosition(position);
    }

    public ChatBgData getSelectedBg() {
        return selectedBg;
    }

    @NonNull
    @Override
    public ChatBgAdapter.BaseBgHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_DIVIDER:
                // Inflating against a throwaway FrameLayout with attachToRoot false gives the row
                // FrameLayout layout params without attaching it; the Z values 1 and 2 make
                // background cards draw above divider rows where they overlap.
                View dividerLayout = LayoutInflater.from(context).inflate(R.layout.chat_bg_item_divider, new FrameLayout(context), false);
                dividerLayout.setZ(1);
                return new DividerHolder(dividerLayout, viewType, bgList, context);
            case TYPE_BG:
                View bgItemLayout = LayoutInflater.from(context).inflate(R.layout.item_chat_bg, new FrameLayout(context), false);
                bgItemLayout.setZ(2);
                return new ChatBgHolder(bgItemLayout, viewType, bgList, context);
        }
        return new BaseBgHolder(null, viewType, bgList, context);
    }


    public ChatBackgroundPresenter listener;

    public void setListener(ChatBackgroundPresenter listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return bgList.size();
    }

    public class DividerHolder extends BaseBgHolder {

        public DividerHolder(@NonNull View itemView, int viewType, List<ChatBgData> items, Context context) {
            super(itemView, viewType, items, context);
        }

        @Override
        public void bindData(ChatBgData data) {
            super.bindData(data);
        }

    }

    public class ChatBgHolder extends BaseBgHolder {

        public ChatBgHolder(@NonNull View itemView, int viewType, List<ChatBgData> items, Context context) {
            super(itemView, viewType, items, context);
        }

        @Override
        public void bindData(ChatBgData data) {
            // The base click listener set here is replaced by the one set below, so a card tap
            // plays the click sound only once.
            super.bindData(data);
            TextView tvTitle     = itemView.findViewById(R.id.tv_title);
            TextView tvTimeLimit = itemView.findViewById(R.id.tv_time_limit);
            ImageView ivSkin     = itemView.findViewById(R.id.iv_skin);
            ImageView ivSelect   = itemView.findViewById(R.id.iv_select);

            int visible = data.isSelect() ? View.VISIBLE : View.GONE;
            ivSelect.setVisibility(visible);
            if (data.isSelect()){
                selectedBg = data;
            }

            // For example, 3 days left replaces XXX in the plural string with 3; exactly 1 uses
            // the singular string; 0 or below hides the label.
            if (data.getLeftDays()>0){
                tvTimeLimit.setVisibility(View.VISIBLE);
                tvTimeLimit.setText(data.getLeftDays()>1?
                        ResourceUtils.getString(R.string.bg_chat_left_day).replace("XXX", data.getLeftDays()+""):
                        ResourceUtils.getString(R.string.bg_chat_1_left_day));
            } else {
                tvTimeLimit.setVisibility(View.GONE);
            }

            tvTitle.setText(data.getTitle());
            // A non-empty URL takes priority over the default flag, and both paths apply center
            // crop with 6 dp rounded corners; an item with neither leaves ivSkin untouched in this
            // bind.
            if (!TextUtils.isEmpty(data.getUrl())) {
                ImageLoader.loadViewDrawable(ivSkin, data.getUrl()).transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dpToPxApp(6))).into(ivSkin);
            } else if (data.isDefault()) {
                ImageLoader.loadResourceDrawable(ivSkin, R.drawable.default_chat_bg).transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dpToPxApp(6))).into(ivSkin);
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SoundManager.playClick();
                    if(selectedBg != null){
                        selectedBg.setSelect(false);
                    }
                    data.setSelect(true);
                    selectedBg = data;
                    // Every row is rebound so the old card hides its tick and the new one shows
                    // it; rebinding also sets selectedBg again from the select flags.
                    notifyDataSetChanged();
                    listener.setFriendBackground(selectedPosition,data.getId());
                }
            });
        }

    }

    public class BaseBgHolder extends RecyclerView.ViewHolder {

        public       View          itemView;
        public       int           viewType;
        public       List<ChatBgData> items;
        public       Context       context;

        public BaseBgHolder(@NonNull View itemView, int viewType, List<ChatBgData> items, Context context) {
            super(itemView);
            this.itemView = itemView;
            this.viewType = viewType;
            this.items    = items;
            this.context  = context;
        }

        /**
         * Final, so every holder reads its item from the shared list the same way and subclasses
         * customise only bindData.
         */
        public final void bindPosition(int position) {
            bindData(items.get(position));
        }

        public void bindData(ChatBgData data) {
            // Default tap behaviour, which divider rows keep: play the click sound and do nothing
            // else.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SoundManager.playClick();
                }
            });
        }
    }

}
