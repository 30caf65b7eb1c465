/*
 * Renders a mixed list of avatar-frame entries in which item types 1 and 2 are header rows and
 * every other type is a selectable frame preview. Selection is stored in each data bean's check
 * flag rather than in the adapter. A click clears every checked bean, checks the tapped one and
 * refreshes only the rows that changed. Binding a checked frame reports it to the listener, so the
 * listener hears about the selection both on first display and after each click. Label badges come
 * from a map cached under "head_frame_label_list" and keyed by each bean's label id.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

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

public class FrameAdapter extends BaseQuickAdapter<AvatarFrameData.DataBean, BaseViewHolder> {

    private List<AvatarFrameData.DataBean> frames;
    private int selectedIndex = -1;
    private final Context context;
    private OnItemClickListener itemClickListener;
    private Map<Integer, HeadFrameLabel> headFrameLabels;

    public FrameAdapter(int layoutResId, List<AvatarFrameData.DataBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        this.frames = data;
        // The map is read once here through an unchecked cast, so labels cached later are not seen
        // by this adapter. A null or empty map hides the label on every row.
        headFrameLabels = (Map<Integer, HeadFrameLabel>) DataCache.getInstance().get("head_frame_label_list");
    }

    @Override
    public void convert(BaseViewHolder viewHolder, AvatarFrameData.DataBean dataBean) {
        TextView tv_title = (TextView) viewHolder.itemView.findViewById(R.id.tv_title);
        View view_divider = viewHolder.itemView.findViewById(R.id.view_divider);
        LudoSVGAView iv_label = (LudoSVGAView) viewHolder.itemView.findViewById(com.norrira.yallagames.R.id.iv_label);
        iv_label.setResumeOnAttach(true);
        FrameLayout fl_main = (FrameLayout) viewHolder.itemView.findViewById(com.norrira.yallagames.R.id.fl_main);
        // Types 1 and 2 are section rows; only type 1 shows its title text
        if (dataBean.getType() == 1 || dataBean.getType() == 2) {
            fl_main.setVisibility(View.GONE);
            tv_title.setVisibility(View.VISIBLE);
            if (dataBean.getType() == 2) {
                tv_title.setVisibility(View.GONE);
            } else {
                tv_title.setText(dataBean.getTypeTitle());
            }
            // A header's divider is hidden only at layout position 0, so the list does not start
            // with a separator. A type 2 header therefore shows nothing but the divider, and only
            // when it is not the first row.
            if (viewHolder.getLayoutPosition() == 0) {
                view_divider.setVisibility(View.GONE);
            } else {
                view_divider.setVisibility(View.VISIBLE);
            }
        } else {
            tv_title.setVisibility(View.GONE);
            fl_main.setVisibility(View.VISIBLE);
            view_divider.setVisibility(View.GONE);
        }
        HeadFrameView headFrameView = viewHolder.getView(com.norrira.yallagames.R.id.user_head_frame);
        headFrameView.setNeedDelayShow(true);
        FrameData frameData = dataBean.getFrame();
        // An empty frame path is replaced with a bundled static image and animation is turned off.
        // This changes the bean's FrameData itself, so the fallback stays for later binds.
        if (TextUtils.isEmpty(frameData.getPath())) {
            frameData.setAnim(false);
            frameData.setPath("file:///android_asset/app/frame_img/1.png");
        }
        headFrameView.setFrameData(frameData);
        headFrameView.setIsLock(dataBean.isLock());
        // Locked frames never show the remaining-time view, and unlocked frames show it only when
        // limited. leftTime is still set for limited frames even when they are locked.
        if (dataBean.isLock()) {
            headFrameView.setTimeVisible(false);
        } else {
            headFrameView.setTimeVisible(dataBean.getIsLimited());
        }
        if (dataBean.getIsLimited()) {
            headFrameView.setLeftTime(dataBean.getLeftTime());
        }

        if (headFrameLabels != null && !headFrameLabels.isEmpty()) {
            HeadFrameLabel headFrameLabel = headFrameLabels.get(dataBean.getLabel());
            if (headFrameLabel == null || TextUtils.isEmpty(headFrameLabel.getUrl())) {
                iv_label.setVisibility(View.GONE);
            } else {
                iv_label.setVisibility(View.VISIBLE);
                String svgaPath = headFrameLabel.getUrl().toLowerCase();
                // The extension test is made case-insensitive by checking a lower-cased copy, but
                // the original URL is passed on. For example, a URL ending in ".PNG" goes to
                // showImage, and any ending other than .png, .jpg or .gif goes to play.
                if (svgaPath.endsWith(".png") || svgaPath.endsWith(".jpg") || svgaPath.endsWith(".gif")) {
                    iv_label.showImage(headFrameLabel.getUrl());
                } else {
                    iv_label.play(headFrameLabel.getUrl());
                }
            }
        } else {
            iv_label.setVisibility(View.GONE);
        }
        ImageView iv_bg = viewHolder.itemView.findViewById(com.norrira.games.cart.R.id.iv_bg);
        ImageView iv_check = viewHolder.itemView.findViewById(com.example.battle.R.id.iv_check);
        if (dataBean.isCheck()) {
            iv_bg.setVisibility(View.VISIBLE);
            iv_check.setVisibility(View.VISIBLE);
            if (itemClickListener != null) {
                // This runs during binding, not only on click. Each time a checked row is bound or
                // rebound, including after the click handler's notifyItemChanged, the listener
                // receives that row's adapter position.
                itemClickListener.onItemClick(viewHolder.itemView, viewHolder.getAdapterPosition());
            }
        } else {
            iv_bg.setVisibility(View.INVISIBLE);
            iv_check.setVisibility(View.INVISIBLE);
        }

    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the bean's type gives headers and frame rows different RecyclerView view
        // types, so their views are recycled separately.
        return frames.get(position).getType();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int clickPosition = holder.getLayoutPosition();
                AvatarFrameData.DataBean dataBean = frames.get(clickPosition);
                // Section rows (type 1 or 2) cannot be selected
                if (dataBean.getType() == 1 || dataBean.getType() == 2) {
                    return;
                }
                // Every checked bean is cleared, not just the first one found, and only those rows
                // are refreshed, so the tapped bean ends up as the only checked one.
                for (int i = 0; i < frames.size(); i++) {
                    AvatarFrameData.DataBean tempDataBean = frames.get(i);
                    if (tempDataBean.isCheck()) {
                        tempDataBean.setCheck(false);
                        tempDataBean.setCheckByClick(false);
                        notifyItemChanged(i);
                    }
                }
                dataBean.setCheck(true);
                // checkByClick is set only here and cleared together with check above, so it marks
                // a selection made by tapping, as opposed to a check flag that arrived already set
                // in the data.
                dataBean.setCheckByClick(true);
                notifyItemChanged(clickPosition);
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
