/*
 * Renders a list of settlement rewards in a RecyclerView, one row per HallProtobuf.SettleReward
 * from the list given to the constructor. onCreateViewHolder inflates the row layout, and
 * RewardViewHolder looks up every sub-view once. onBindViewHolder first hides all type-specific
 * sections, then reveals only the one that matches the reward's type. The row layout holds several
 * alternative sections (a plain icon with text, a medal block, a head frame block and an "other"
 * block with optional background and animated icon), so each bind has to start from that reset
 * state. Card packs turn their pack quality into a bubble background through getQualityBackground.
 */
package rank.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.segRank.R;
import com.nortavo.client.share.module.collection.CollectionGlobalConfig;
import com.norrira.collectionbook.proto.PackConfig;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.HeadFrameView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.user.data.FrameData;
import com.norrira.protobuf.HallProtobuf;

import java.util.List;

import app.util2.FormatUtils;
import app.util2.ScreenUtils;

import tracking.CollectionPackKt;
import tracking.ImageLoader;

import app.frame.FrameConfig;
import app.game.ServiceRegistry;

public class RewardAdapter extends RecyclerView.Adapter<RewardAdapter.RewardViewHolder> {

    /**
     * Kept by reference and read directly by getItemCount and onBindViewHolder, so any change to
     * this list must be followed by the matching RecyclerView notify call.
     */
    public List<HallProtobuf.SettleReward> rewards;
    /**
     * Only used to resolve the card pack drawable in onBindViewHolder; images for other reward
     * types are loaded through the activity obtained from ServiceRegistry instead.
     */
    public Context context;

    public RewardAdapter(Context context,List<HallProtobuf.SettleReward> rewards) {
        this.context = context;
        this.rewards = rewards;
    }

    @NonNull
    @Override
    public RewardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // so the layout's own width and height parameters are applied.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rank_reward_item, parent, false);
        return new RewardViewHolder(itemView);
    }

    /**
     * Maps 1, 2 and 3 to the numbered bubble drawables; every other value, including 0 and
     * negatives, falls back to the default bubble. The card pack branch of onBindViewHolder passes
     * an already shifted level, not the raw pack quality.
     */
    public final int getQualityBackground(int quality) {
        switch (quality) {
            case 1:
                return R.drawable.common_regard_bubble_1;

            case 2:
                return R.drawable.common_regard_bubble_2;

            case 3:
                return R.drawable.common_regard_bubble_3;

            default:
                return R.drawable.common_regard_bubble_ic;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RewardViewHolder holder, int position) {
        HallProtobuf.SettleReward item = rewards.get(position);
        // Holders are recycled, so every view that a branch below may show or fill is reset first.
        // Without this, a row that last showed a medal or a card pack would keep that section
        // visible under a coin reward. The common section starts visible because most branches use
        // it; only the medal branch hides it.
        holder.itemDescr.setText("");
        holder.itemIcon.setVisibility(View.GONE);
        holder.commonTypeLayout.setVisibility(View.VISIBLE);
        holder.medalLayout.setVisibility(View.GONE);
        holder.getHeadFrameLayout(holder).setVisibility(View.GONE);
        holder.getOtherLayout(holder).setVisibility(View.GONE);
        holder.getOtherBg(holder).setVisibility(View.GONE);
        holder.svgaIcon.setVisibility(View.GONE);
        holder.getOtherIcon(holder).setVisibility(View.GONE);
        if (item.getType() == HallProtobuf.ItemType.Coin) { //金币
            holder.itemIcon.setVisibility(View.VISIBLE);
            holder.itemIcon.setImageResource(R.drawable.re_coin);
            holder.itemDescr.setText("+" + FormatUtils.formatCount(item.getNum()));
        } else if (item.getType() == HallProtobuf.ItemType.Jewel) {//宝石
            holder.itemIcon.setVisibility(View.VISIBLE);
            holder.itemIcon.setImageResource(R.drawable.re_diamonds);
            holder.itemDescr.setText("+" + FormatUtils.formatCount(item.getNum()));
        } else if (item.getType() == HallProtobuf.ItemType.Prop) {//装扮
            holder.getHeadFrameLayout(holder).setVisibility(View.VISIBLE);
            // The reward id is used as a frame id. The frame is shown unlocked, without time or
            // background, and its label is always "+1" whatever the reward count.
            FrameData data = FrameConfig.getFrame(item.getId());
            holder.getHeadFrame(holder).setFrameData(data);
            holder.getHeadFrame(holder).setIsLock(false);
            holder.getHeadFrame(holder).setTimeVisible(false);
            holder.getHeadFrame(holder).setShowFrameBg(false);
            holder.getFrameText(holder).setText("+1");
        } else if (item.getType() == HallProtobuf.ItemType.Exp) {//经验
            holder.itemIcon.setVisibility(View.VISIBLE);
            holder.itemIcon.setImageResource(R.drawable.re_exp);
            // Experience shows the raw count, while coin and jewel amounts go through
            // FormatUtils.formatCount.
            holder.itemDescr.setText("+" + item.getNum());
        } else if (item.getType() == HallProtobuf.ItemType.Medal) {//勋章
            // A medal reward replaces the whole common section, not just the icon inside it.
            holder.commonTypeLayout.setVisibility(View.GONE);
            holder.medalLayout.setVisibility(View.VISIBLE);
            // An empty image clears the drawable, so a recycled row does not keep the previous
            // medal picture.
            if (!TextUtils.isEmpty(item.getImage())) {
                ImageLoader.loadActivityDrawable(ServiceRegistry.getInstance().getPreferences().getActivity(), item.getImage()).into(holder.getMedalIcon(holder));
            } else {
                holder.getMedalIcon(holder).setImageDrawable(null);
            }
            // A rank of zero or less leaves the label empty; otherwise a rank of 3 reads "No.3".
            if (item.getMedalRank() > 0) {
                holder.getHonorValue(holder).setText("No." + item.getMedalRank());
            } else {
                holder.getHonorValue(holder).setText("");
            }
            // The count follows the same rule: 2 reads "+2", while 0 or a negative count leaves
            // the label blank.
            if (item.getNum() > 0) {
                holder.getMedalText(holder).setText(String.valueOf("+" + item.getNum()));
            } else {
                holder.getMedalText(holder).setText("");
            }
        } else if (item.getType() == HallProtobuf.ItemType.Pendant
                || item.getType() == HallProtobuf.ItemType.DataCard) {
            holder.getOtherLayout(holder).setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.getImage())) {
                // A name ending in ".svga" is played as an animation in svgaIcon; anything else is
                // loaded as a still image into otherIcon. With an empty image neither view is
                // shown, and only the "+1" label remains.
                if (item.getImage().endsWith(".svga")) {
                    holder.svgaIcon.setVisibility(View.VISIBLE);
                    holder.svgaIcon.play(item.getImage());
                } else {
                    holder.getOtherIcon(holder).setVisibility(View.VISIBLE);
                    // The size is set on every bind because otherIcon is shared with the card pack
                    // branch, which uses 26 by 39 dp; without this, a recycled holder would keep
                    // that size.
                    ViewGroup.LayoutParams params = holder.getOtherIcon(holder).getLayoutParams();
                    params.width = ScreenUtils.dpToPxApp(45.0F);
                    params.height = ScreenUtils.dpToPxApp(45.0F);
                    holder.getOtherIcon(holder).setLayoutParams(params);
                    ImageLoader.loadActivityDrawable(ServiceRegistry.getInstance().getPreferences().getActivity(), item.getImage()).into(holder.getOtherIcon(holder));
                }
            }
            holder.getOtherText(holder).setText("+1");
        } else if (item.getType() == HallProtobuf.ItemType.CardPack) {//集卡包
            holder.getOtherLayout(holder).setVisibility(View.VISIBLE);
            holder.getOtherBg(holder).setVisibility(View.VISIBLE);
            // Only the first card pack result is looked up. If no pack config exists for its id,
            // neither the background resource nor the icon is set here, but the count label below
            // is still filled.
            PackConfig packConfig = CollectionGlobalConfig.INSTANCE.getPacketConfig(item.getCardPackResult(0).getPackId());
            if (packConfig != null) {
                int quality = packConfig.getPackQuality();
                int icon = CollectionPackKt.packetDrawableRes(packConfig.getPackId(), context);

                // Pack quality is shifted down by one before the bubble is picked. Quality 4 or
                // more uses bubble 3, quality 3 uses 2, quality 2 uses 1, and quality 1 or lower
                // passes 0, which getQualityBackground turns into the default bubble. For example,
                // quality 5 gives getQualityBackground(3).
                if (quality >= 4) {
                    holder.getOtherBg(holder).setBackgroundResource(getQualityBackground(3));
                } else if (quality == 3) {
                    holder.getOtherBg(holder).setBackgroundResource(getQualityBackground(2));
                } else if (quality == 2) {
                    holder.getOtherBg(holder).setBackgroundResource(getQualityBackground(1));
                } else {
                    holder.getOtherBg(holder).setBackgroundResource(getQualityBackground(0));
                }
                // The card pack icon is narrower and taller than the 45 dp square used for
                // pendants and data cards, and it is re-applied on every bind for the same reuse
                // reason.
                ViewGroup.LayoutParams params = holder.getOtherIcon(holder).getLayoutParams();
                params.width = ScreenUtils.dpToPxApp(26.0F);
                params.height = ScreenUtils.dpToPxApp(39.0F);
                holder.getOtherIcon(holder).setLayoutParams(params);
                holder.getOtherIcon(holder).setVisibility(View.VISIBLE);
                holder.getOtherIcon(holder).setImageResource(icon);
            }
            // Unlike the pendant and data card branch, this label shows the reward count instead
            // of a fixed "+1".
            holder.getOtherText(holder).setText("+" + item.getNum());
        } else {
            // Any other type shows only its image, if one is given, in the common icon, and no
            // text.
            if (!TextUtils.isEmpty(item.getImage())) {
                holder.itemIcon.setVisibility(View.VISIBLE);
                ImageLoader
                    .loadActivityDrawable(ServiceRegistry.getInstance().getPreferences().getActivity(), item.getImage())
                    .into(holder.itemIcon);
            }
            holder.itemDescr.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return rewards.size();
    }


    /**
     * Caches the row's sub-views so binding does not search the view tree each time. Every id
     * looked up in the constructor must exist in rank_reward_item, since onBindViewHolder calls
     * the results directly.
     */
    public class RewardViewHolder extends RecyclerView.ViewHolder {
        public ImageView itemIcon;
        public StrokeTextView itemDescr;
        public LinearLayout commonTypeLayout;
        public LinearLayout medalLayout;
        public StrokeTextView honorValue;
        public ImageView medalIcon;
        public StrokeTextView medalText;
        public RelativeLayout headFrameLayout;
        public StrokeTextView frameText;
        public HeadFrameView headFrame;
        public ViewGroup otherBg;
        public LinearLayout otherLayout;
        public ImageView otherIcon;
        public StrokeTextView otherText;
        public LudoSVGAView svgaIcon;

        public RewardViewHolder(View itemView) {
            super(itemView);
            commonTypeLayout = itemView.findViewById(R.id.ll_common_type);
            itemIcon = itemView.findViewById(R.id.iv_item_src);
            itemDescr = itemView.findViewById(R.id.tv_item_descr);
            svgaIcon = itemView.findViewById(R.id.iv_svga_icon);

            medalLayout = itemView.findViewById(R.id.ll_medal);
            honorValue = itemView.findViewById(R.id.tv_honor_value);
            medalIcon = itemView.findViewById(R.id.iv_medal);
            medalText = itemView.findViewById(R.id.tv_medal);

            headFrameLayout = itemView.findViewById(R.id.rl_head_frame);
            frameText = itemView.findViewById(R.id.tv_frame);
            headFrame = itemView.findViewById(R.id.head_frame);

            otherBg = itemView.findViewById(R.id.rl_other_bg);
            otherLayout = itemView.findViewById(R.id.ll_other);
            otherIcon = itemView.findViewById(R.id.iv_other);
            otherText = itemView.findViewById(R.id.tv_other);
        }

        /**
         * Each getter returns the field of the holder passed in, not of this one. onBindViewHolder
         * always passes the holder it is called on, so both are the same object.
         */
        public StrokeTextView getHonorValue(RewardViewHolder holder) {
            return holder.honorValue;
        }

        public HeadFrameView getHeadFrame(RewardViewHolder holder) {
            return holder.headFrame;
        }

        public ImageView getMedalIcon(RewardViewHolder holder) {
            return holder.medalIcon;
        }

        public ImageView getOtherIcon(RewardViewHolder holder) {
            return holder.otherIcon;
        }

        public LinearLayout getOtherLayout(RewardViewHolder holder) {
            return holder.otherLayout;
        }

        public ViewGroup getOtherBg(RewardViewHolder holder) {
            return holder.otherBg;
        }

        public RelativeLayout getHeadFrameLayout(RewardViewHolder holder) {
            return holder.headFrameLayout;
        }

        public StrokeTextView getFrameText(RewardViewHolder holder) {
            return holder.frameText;
        }

        public StrokeTextView getMedalText(RewardViewHolder holder) {
            return holder.medalText;
        }

        public StrokeTextView getOtherText(RewardViewHolder holder) {
            return holder.otherText;
        }
    }
}
