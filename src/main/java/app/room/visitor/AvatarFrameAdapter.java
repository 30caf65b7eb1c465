/*
 * Lists avatar frames under section header rows and lets one frame be selected. An item's type
 * picks its row kind: types 1 and 2 are headers, and every other type draws a frame with its lock,
 * limited-time and label state. Selection is stored on the items' own check flags, not in a
 * separate list. The click handler set in onBindViewHolder moves the flag to the tapped frame and
 * refreshes the changed rows. convert then draws the check visuals and reports the checked row to
 * the listener. Labels come from a map in the app-wide cache, keyed by label id and read once when
 * the adapter is created.
 */
package app.room.visitor;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nortavo.arcade.R;
import com.norrira.games.common.view.HeadFrameView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.user.data.FrameData;
import com.norrira.yallagames.entity.AvatarFrameData;
import com.norrira.yallagames.entity.HeadFrameLabel;

import java.util.List;
import java.util.Map;

import app.state.DataCache;

public class AvatarFrameAdapter extends BaseQuickAdapter<AvatarFrameData.DataBean, BaseViewHolder> {

    public final Context context;
    public int selectedPosition = -1;
    public List<AvatarFrameData.DataBean> avatarFrames;
    /**
     * If the cache has no map, or the map is empty, every row hides its label.
     */
    public Map<Integer, HeadFrameLabel> headFrameLabels = (Map<Integer, HeadFrameLabel>) DataCache.getInstance().get("head_frame_label_list");

    public AvatarFrameAdapter(int layoutResId, List<AvatarFrameData.DataBean> data, Context context) {
        super(layoutResId,data);
        this.context = context;
        avatarFrames = data;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AvatarFrameData.DataBean item) {
        TextView tv_title = (TextView) helper.itemView.findViewById(R.id.tv_title);
        View view_divider = helper.itemView.findViewById(R.id.view_divider);
        LudoSVGAView ivLabel = (LudoSVGAView) helper.itemView.findViewById(com.norrira.yallagames.R.id.iv_label);
        ivLabel.setResumeOnAttach(true);
        FrameLayout fl_main = (FrameLayout) helper.itemView.findViewById(com.norrira.yallagames.R.id.fl_main);
        // 类型1、2为分组标题项
        if(item.getType() == 1 || item.getType() == 2){
            fl_main.setVisibility(View.GONE);
            tv_title.setVisibility(View.VISIBLE);
            // Type 2 hides the title text as well, so that header shows at most a divider. Type 1
            // shows its typeTitle.
            if(item.getType()==2){
                tv_title.setVisibility(View.GONE);
            }else {
                tv_title.setText(item.getTypeTitle());
            }
            // A header at position 0 never gets a divider, so there is no line above the top of
            // the list.
            if(helper.getLayoutPosition()==0){
                view_divider.setVisibility(View.GONE);
            }else {
                view_divider.setVisibility(View.VISIBLE);
            }
        }else {
            // Frame rows hide the header views and show the frame container instead.
            tv_title.setVisibility(View.GONE);
            fl_main.setVisibility(View.VISIBLE);
            view_divider.setVisibility(View.GONE);
        }

        HeadFrameView user_head_frame = (HeadFrameView) helper.getView(com.norrira.yallagames.R.id.user_head_frame);
        user_head_frame.setNeedDelayShow(true);
        FrameData frameData = item.getFrame();
        // A frame with no image path falls back to a bundled static asset, with animation turned
        // off. This writes into the item's own FrameData, so later binds already find the fallback
        // set.
        if(TextUtils.isEmpty(frameData.getPath())){
            frameData.setAnim(false);
            frameData.setPath("file:///android_asset/app/frame_img/1.png");
        }
        user_head_frame.setFrameData(frameData);//挂饰图
        user_head_frame.setIsLock(item.isLock());
        // Locked frames never show remaining time. Unlocked frames show it only when they are
        // limited. The left time is still passed whenever the frame is limited, even if it is
        // hidden.
        if(item.isLock()){
            user_head_frame.setTimeVisible(false);
        }else {
            user_head_frame.setTimeVisible(item.getIsLimited());
        }
        if(item.getIsLimited()){
            user_head_frame.setLeftTime(item.getLeftTime());
        }
        if(headFrameLabels != null && !headFrameLabels.isEmpty()){
            // A label id that is missing from the map, or that maps to an empty URL, hides the
            // label view.
            HeadFrameLabel headFrameLabel = headFrameLabels.get(item.getLabel());
            if(headFrameLabel != null){
                if(!TextUtils.isEmpty(headFrameLabel.getUrl())){
                    ivLabel.setVisibility(View.VISIBLE);
                    String url = headFrameLabel.getUrl().toLowerCase();
                    // The extension check ignores case. URLs ending in .png, .jpg or .gif go to
                    // showImage, and any other URL goes to play. For example, "Badge.PNG" becomes
                    // "badge.png", which ends in ".png", so it is shown as an image.
                    if(url.endsWith(".png") || url.endsWith(".jpg") || url.endsWith(".gif")){
                        ivLabel.showImage(headFrameLabel.getUrl());
                    }else {
                        ivLabel.play(headFrameLabel.getUrl());
                    }
                }else {
                    ivLabel.setVisibility(View.GONE);
                }
            }else {
                ivLabel.setVisibility(View.GONE);
            }
        }else {
            ivLabel.setVisibility(View.GONE);
        }

        ImageView iv_bg = (ImageView) helper.itemView.findViewById(com.norrira.games.cart.R.id.iv_bg);
        ImageView iv_check = (ImageView) helper.itemView.findViewById(com.example.battle.R.id.iv_check);
        // Every bind of a checked row calls the listener with that row's adapter position. The
        // listener therefore hears about a selection after a click, and also whenever a
        // pre-checked row is drawn or drawn again, such as when it scrolls back into view.
        if(item.isCheck()){
            iv_bg.setVisibility(View.VISIBLE);
            iv_check.setVisibility(View.VISIBLE);
            if (itemClickListener != null) {
                itemClickListener.onItemClick(helper.itemView, helper.getAdapterPosition());
            }
        }else {
            iv_bg.setVisibility(View.INVISIBLE);
            iv_check.setVisibility(View.INVISIBLE);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener1) {
        this.itemClickListener = itemClickListener1;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type equals the item type, so RecyclerView recycles header rows and each kind
        // of frame row separately.
        return avatarFrames.get(position).getType();
    }

    public OnItemClickListener itemClickListener;
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = holder.getLayoutPosition();
                AvatarFrameData.DataBean dataBean = avatarFrames.get(adapterPosition);
                // Taps on header rows return before any check flag changes.
                if(dataBean.getType()==1||dataBean.getType()==2){
                    return;
                }
                // Unchecks each item that is checked and refreshes only those rows, then checks
                // the tapped item. Redrawing only the changed rows avoids a full-list refresh.
                // setCheckByClick records on the item that its check came from a tap.
                for (int i = 0; i < avatarFrames.size(); i++){
                    AvatarFrameData.DataBean dataBean1 = avatarFrames.get(i);
                    if(dataBean1.isCheck()){
                        dataBean1.setCheck(false);
                        dataBean1.setCheckByClick(false);
                        notifyItemChanged(i);
                    }
                }
                dataBean.setCheck(true);
                dataBean.setCheckByClick(true);
                notifyItemChanged(adapterPosition);
            }
        });
    }
}
