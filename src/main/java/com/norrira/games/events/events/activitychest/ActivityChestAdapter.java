/*
 * Displays a vertical list of activity-chest milestones inside a RecyclerView, one row per
 * ChestItemInfo, each row showing up to three reward tracks (free, elite, royal) plus a progress
 * bar between rows. setChestData (or updateTowerInfo) stores the player's progress, completed
 * position and track flags from a TowerInfo, then rebinds every row. onBindViewHolder reads that
 * shared state, lays rows out in reverse order, sizes the progress fill, and calls the three
 * bind*Reward methods to choose each reward's icon. Click handling in the view holder passes the
 * tapped row's ChestItemInfo to the visible ActivityChestFragment. The static helpers walk the
 * attached rows to stop animations or find a row by its chest index.
 */
package com.norrira.games.events.events.activitychest;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.HeadFrameView;
import com.norrira.games.common.view.RecycleSVGAView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.R;
import com.norrira.games.events.entity.ChestItemInfo;
import com.norrira.games.events.entity.TowerInfo;
import com.norrira.games.user.data.FrameData;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.protobuf.HallProtobuf.ActiveRewardDetail;
import com.norrira.protobuf.HallProtobuf.ActiveRewardType;

import static com.norrira.protobuf.HallProtobuf.ActiveRewardType.Active_Coin;
import static com.norrira.protobuf.HallProtobuf.ActiveRewardType.Active_DiamondChest;
import static com.norrira.protobuf.HallProtobuf.ActiveRewardType.Active_Exp;
import static com.norrira.protobuf.HallProtobuf.ActiveRewardType.Active_GoldChest;
import static com.norrira.protobuf.HallProtobuf.ActiveRewardType.Active_HeadPortrait;
import static com.norrira.protobuf.HallProtobuf.ActiveRewardType.Active_Jewel;
import static com.norrira.protobuf.HallProtobuf.ActiveRewardType.Active_SilverChest;

import java.util.List;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.ThreadUtils;
import app.util2.ViewUtils;
import app.util2.NetworkMonitor;
import app.util2.LocaleUtils;

import app.request.SocketManager;

import tracking.ImageLoader;
import tracking.SoundManager;
import tracking.CollectionUtils2;
import tracking.ToastUtil;

import app.frame.FrameConfig;

import app.game.ServiceRegistry;

import com.opensource.svgaplayer.SVGACallback;

/**
 * Adapter whose rows are built by ChestItemViewHolder (or its old-style subclass); the public
 * fields below are read during every bind, so they must be set before notifyDataSetChanged runs.
 */
public class ActivityChestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Chest milestones in ascending order of activity threshold; onBindViewHolder reads it back to
     * front and also peeks at each row's neighbours, so its order decides how every progress bar
     * is drawn.
     */
    public List<ChestItemInfo> chestItems;
    /**
     * Index into chestItems of the last completed chest; the row at this index plus one gets the
     * middle-upgrade background.
     */
    public long currentPosition;
    /**
     * Player's activity total, capped by setChestData at the last chest's threshold; every
     * progress height and every locked, claimable or claimed state is computed by comparing it
     * with chest thresholds.
     */
    public long currentProgress;
    /**
     * When false, elite rewards are always drawn locked regardless of progress; set from
     * TowerInfo.currentIsElite.
     */
    public boolean isElite;
    /**
     * Switches the view types to 3 and 4 so onCreateViewHolder inflates the old layouts, and
     * suppresses the middle-upgrade background.
     */
    public boolean isOldStyle;
    /**
     * When false, royal rewards are always drawn locked regardless of progress; set from
     * TowerInfo.currentIsRoyal.
     */
    public boolean isRoyal;
    /**
     * Half-transparent white applied to the count text of rewards that are already claimed.
     */
    public int highlightTextColor;
    /**
     * Half-transparent black drawn over claimed reward images with SRC_ATOP, so only their opaque
     * pixels darken.
     */
    public int dimFilterColor;
    /**
     * Passed into each view holder, where a false value mirrors the middle-upgrade animation
     * horizontally.
     */
    public boolean isRtl;

    /**
     * Stops only the middle-upgrade animation on rows currently attached to the RecyclerView;
     * detached or recycled holders are not reached by getChildAt.
     */
    public static void stopMiddleUpgradeAnimations(RecyclerView rvItem) {
        int childCount = rvItem.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = rvItem.getChildAt(i);
            if (view != null) {
                RecyclerView.ViewHolder holder = rvItem.getChildViewHolder(view);
                if (holder != null && holder instanceof ChestItemViewHolder) {
                    ChestItemViewHolder chestItemHolder = (ChestItemViewHolder) holder;
                    chestItemHolder.middleUpgradeSvga.stopAnimation(true);
                }
            }
        }
    }

    /**
     * Scans the attached rows for the one whose item view tag equals the given chest index, as set
     * in onBindViewHolder; returns null when that chest's row is scrolled off screen.
     */
    public static ChestItemViewHolder findHolderByTag(RecyclerView rvItem, int position) {
        int childCount = rvItem.getChildCount();
        ChestItemViewHolder targetHolder = null;
        for (int i = 0; i < childCount; i++) {
            View view = rvItem.getChildAt(i);
            // The tag is the chest index stored during binding, not the adapter position, so
            // callers pass an index into chestItems.
            if (view != null && view.getTag() != null && ((int) view.getTag()) == position) {
                RecyclerView.ViewHolder holder = rvItem.getChildViewHolder(view);
                if (holder != null && holder instanceof ChestItemViewHolder) {
                    targetHolder = (ChestItemViewHolder) holder;
                }
            }
        }
        // If several attached views carry the same tag, the loop keeps the last one found.
        return targetHolder;
    }


    /**
     * Stops every animation on each attached row by calling stopAnimations; does nothing when the
     * list is null or has no children.
     */
    public static void stopHolderAnimations(RecyclerView rvItem) {
        if (rvItem != null && rvItem.getChildCount() > 0) {
            for (int i = 0; i < rvItem.getChildCount(); i++) {
                View itemView = rvItem.getChildAt(i);
                RecyclerView.ViewHolder viewHolder = rvItem.getChildViewHolder(itemView);
                if (viewHolder instanceof ChestItemViewHolder) {
                    ((ChestItemViewHolder) viewHolder).stopAnimations();
                }
            }
        }
    }

    /**
     * Keeps a reference to the caller's list rather than copying it, so later changes to that list
     * show up on the next notify call.
     */
    public ActivityChestAdapter(List<ChestItemInfo> chestItems) {
        this.chestItems = chestItems;
        highlightTextColor = Color.parseColor("#80ffffff");
        dimFilterColor = Color.parseColor("#80000000");
        // Holds true whenever LocaleUtils.isArabic() returns false; the value only affects the
        // mirroring of middleUpgradeSvga in the view holder.
        isRtl = !LocaleUtils.isArabic();
    }

    /**
     * Shortcut that uses the TowerInfo's own completed position as the currentPosition argument to
     * setChestData.
     */
    public void updateTowerInfo(TowerInfo info) {
        setChestData(info, info.currentCompletePosition);
    }

    /**
     * Fills the royal column of a row from the royal reward detail, choosing between a bundled
     * icon, a head frame, a remote or bundled image, or an SVGA animation. The chosen view is
     * shown and the others hidden, so a recycled row never keeps the previous chest's image. Lock
     * and claim state are applied afterwards by onBindViewHolder.
     */
    public final void bindRoyalReward(ChestItemViewHolder holder, ChestItemInfo chestItemInfo) {
        ActiveRewardDetail royalRewardDetail = chestItemInfo.getRoyalRewardDetail();
        // With no royal reward (or no type) the whole royal column is made invisible but keeps its
        // space, so rows line up with rows that do have one.
        if (royalRewardDetail == null || royalRewardDetail.getType() == null) {
            holder.royalRegardLayout.setVisibility(View.INVISIBLE);
            holder.royalLock.setVisibility(View.INVISIBLE);
            holder.royalReceiveBg.setVisibility(View.GONE);
            return;
        }
        // A non-null card-pack reward overrides the reward type: the row then shows the generic
        // chest icon and a count of 1.
        HallProtobuf.ExtraReward gamePackReward = ChestItemInfo.getCardPackReward(royalRewardDetail);
        holder.royalRegardLayout.setVisibility(View.VISIBLE);
        // The head frame view is only used for head-portrait rewards that are not card packs; it
        // is hidden first so a recycled row loses an old frame.
        holder.royalFrameView.setVisibility(gamePackReward == null && royalRewardDetail.getType() == Active_HeadPortrait ? View.VISIBLE : View.GONE);
        // Reset here because only the .svga branch below turns it back on.
        holder.royalSvgaIcon.setVisibility(View.GONE);
        setRewardIconSize(holder.royalRewardIcon, royalRewardDetail.getType());
        // Count text is padded with a space on each side; for a card pack it is fixed at 1 instead
        // of the detail's count.
        holder.royalNumText.setText(" " + (gamePackReward == null ? royalRewardDetail.getCount() : 1) + " ");
        if (gamePackReward != null) {
            ViewUtils.show(holder.royalRewardIcon);
            ViewUtils.hide(holder.royalRewardNet);
            holder.royalRewardIcon.setImageResource(R.drawable.tower_reward_collect_chest_ic);
        } else if (royalRewardDetail.getType() == Active_Coin) {
            ViewUtils.show(holder.royalRewardIcon);
            ViewUtils.hide(holder.royalRewardNet);
            holder.royalRewardIcon.setImageResource(R.drawable.coin1_no_space);
        } else if (royalRewardDetail.getType() == Active_Jewel) {
            ViewUtils.show(holder.royalRewardIcon);
            ViewUtils.hide(holder.royalRewardNet);
            holder.royalRewardIcon.setImageResource(R.drawable.diamonds1_no_space);
        } else if (royalRewardDetail.getType() == Active_HeadPortrait) {
            ViewUtils.hide(holder.royalRewardIcon);
            ViewUtils.hide(holder.royalRewardNet);
            // Head-portrait rewards are drawn as a frame looked up by the detail's reward type,
            // unlocked, with no timer and no frame background.
            FrameData frameData = FrameConfig.getFrame(royalRewardDetail.getRewardType());
            holder.royalFrameView.setIsLock(false);
            holder.royalFrameView.setFrameData(frameData);
            holder.royalFrameView.setTimeVisible(false);
            holder.royalFrameView.setShowFrameBg(false);
        } else if (royalRewardDetail.getType() == Active_Exp) {
            ViewUtils.show(holder.royalRewardIcon);
            ViewUtils.hide(holder.royalRewardNet);
            holder.royalRewardIcon.setImageResource(R.drawable.exp_ic);
        } else if (royalRewardDetail.getType() == Active_SilverChest) {
            ViewUtils.show(holder.royalRewardIcon);
            ViewUtils.hide(holder.royalRewardNet);
            holder.royalRewardIcon.setImageResource(R.drawable.treasure1);
        } else if (royalRewardDetail.getType() == Active_GoldChest) {
            ViewUtils.show(holder.royalRewardIcon);
            ViewUtils.hide(holder.royalRewardNet);
            holder.royalRewardIcon.setImageResource(R.drawable.treasure2);
        } else if (royalRewardDetail.getType() == Active_DiamondChest) {
            ViewUtils.show(holder.royalRewardIcon);
            ViewUtils.hide(holder.royalRewardNet);
            holder.royalRewardIcon.setImageResource(R.drawable.treasure3);
        } else if (royalRewardDetail.getType().getNumber() >= 10 && royalRewardDetail.getType().getNumber() <= 13) {
            ViewUtils.show(holder.royalRewardNet);
            ViewUtils.hide(holder.royalRewardIcon);
            // First choice is the detail's own fragment image URL, loaded asynchronously into the
            // network image view.
            if (!TextUtils.isEmpty(royalRewardDetail.getFragmentImageUrl())) {
                ImageLoader.loadContextDrawable(holder.royalRewardNet.getContext(), royalRewardDetail.getFragmentImageUrl()).into(holder.royalRewardNet);
            } else {
                // Second choice is a bundled drawable named "skin_fragment_" followed by the
                // reward type; getIdentifier returns 0 when no such drawable exists. For reward
                // type 7 it looks up the name skin_fragment_7.
                int drawable = holder.royalRewardNet.getContext().getResources().getIdentifier("skin_fragment_" + royalRewardDetail.getRewardType(), "drawable", holder.royalRewardNet.getContext().getPackageName());
                if (drawable != 0) {
                    holder.royalRewardNet.setImageResource(drawable);
                } else {
                    // Last choice is the fallback URL kept on the ChestItemInfo; with none of the
                    // three sources available the image view is hidden.
                    if (!TextUtils.isEmpty(chestItemInfo.getRoyalFragmentImageUrl_temp())) {
                        ImageLoader.loadContextDrawable(holder.royalRewardNet.getContext(), chestItemInfo.getRoyalFragmentImageUrl_temp()).into(holder.royalRewardNet);
                    } else {
                        ViewUtils.hide(holder.royalRewardNet);
                    }
                }
            }
        } else if (!TextUtils.isEmpty(royalRewardDetail.getFragmentImageUrl())) {
            // Any other type with a fragment URL is played as an SVGA animation when the URL ends
            // in .svga, otherwise loaded as a static image.
            if (royalRewardDetail.getFragmentImageUrl().endsWith(".svga")) {
                ViewUtils.hide(holder.royalRewardNet);
                ViewUtils.hide(holder.royalRewardIcon);
                ViewUtils.show(holder.royalSvgaIcon);
                holder.royalSvgaIcon.setVisibility(View.VISIBLE);
                holder.royalSvgaIcon.play(royalRewardDetail.getFragmentImageUrl());
            } else {
                ViewUtils.show(holder.royalRewardNet);
                ViewUtils.hide(holder.royalRewardIcon);
                ImageLoader.loadContextDrawable(holder.royalRewardNet.getContext(), royalRewardDetail.getFragmentImageUrl()).into(holder.royalRewardNet);
            }
        } else {
            // Unknown type with no URL: neither image view is shown, leaving only the count text.
            ViewUtils.hide(holder.royalRewardNet);
            ViewUtils.hide(holder.royalRewardIcon);
        }
    }

    /**
     * Sets the icon height in place on its existing layout params: 50 dp for the silver, gold and
     * diamond chest types, 41 dp for every other type, including null.
     */
    public final void setRewardIconSize(ImageView rewardIcon, ActiveRewardType rewardType) {
        if (rewardType != Active_SilverChest && rewardType != Active_GoldChest && rewardType != Active_DiamondChest) {
            rewardIcon.getLayoutParams().height = ScreenUtils.dpToPxApp(41.0f);
        } else {
            rewardIcon.getLayoutParams().height = ScreenUtils.dpToPxApp(50.0f);
        }
    }

    /**
     * Same selection as bindRoyalReward, applied to the elite column's views and using the elite
     * fallback URL from ChestItemInfo.
     */
    public final void bindEliteReward(ChestItemViewHolder holder, ChestItemInfo chestItemInfo) {
        ActiveRewardDetail eliteRewardDetail = chestItemInfo.getEliteRewardDetail();
        // Missing elite reward hides the elite column while keeping its space, and removes its
        // claim background.
        if (eliteRewardDetail == null || eliteRewardDetail.getType() == null) {
            holder.eliteRegardLayout.setVisibility(View.INVISIBLE);
            holder.eliteLock.setVisibility(View.INVISIBLE);
            holder.eliteReceiveBg.setVisibility(View.GONE);
            return;
        }
        HallProtobuf.ExtraReward gamePackReward = ChestItemInfo.getCardPackReward(eliteRewardDetail);
        holder.eliteRegardLayout.setVisibility(View.VISIBLE);
        holder.eliteFrameView.setVisibility(gamePackReward == null && eliteRewardDetail.getType() == Active_HeadPortrait ? View.VISIBLE : View.GONE);
        holder.eliteSvgaIcon.setVisibility(View.GONE);
        setRewardIconSize(holder.eliteRewardIcon, eliteRewardDetail.getType());
        holder.eliteNumText.setText(" " + (gamePackReward == null ? eliteRewardDetail.getCount() : 1) + " ");
        if (gamePackReward != null) {
            ViewUtils.show(holder.eliteRewardIcon);
            ViewUtils.hide(holder.eliteRewardNet);
            holder.eliteRewardIcon.setImageResource(R.drawable.tower_reward_collect_chest_ic);
        } else if (eliteRewardDetail.getType() == Active_Coin) {
            ViewUtils.show(holder.eliteRewardIcon);
            ViewUtils.hide(holder.eliteRewardNet);
            holder.eliteRewardIcon.setImageResource(R.drawable.coin1_no_space);
        } else if (eliteRewardDetail.getType() == Active_Jewel) {
            ViewUtils.show(holder.eliteRewardIcon);
            ViewUtils.hide(holder.eliteRewardNet);
            holder.eliteRewardIcon.setImageResource(R.drawable.diamonds1_no_space);
        } else if (eliteRewardDetail.getType() == Active_HeadPortrait) {
            ViewUtils.hide(holder.eliteRewardIcon);
            ViewUtils.hide(holder.eliteRewardNet);
            FrameData frameData = FrameConfig.getFrame(eliteRewardDetail.getRewardType());
            holder.eliteFrameView.setIsLock(false);
            holder.eliteFrameView.setFrameData(frameData);
            holder.eliteFrameView.setTimeVisible(false);
            holder.eliteFrameView.setShowFrameBg(false);
        } else if (eliteRewardDetail.getType() == Active_Exp) {
            ViewUtils.show(holder.eliteRewardIcon);
            ViewUtils.hide(holder.eliteRewardNet);
            holder.eliteRewardIcon.setImageResource(R.drawable.exp_ic);
        } else if (eliteRewardDetail.getType() == Active_SilverChest) {
            ViewUtils.show(holder.eliteRewardIcon);
            ViewUtils.hide(holder.eliteRewardNet);
            holder.eliteRewardIcon.setImageResource(R.drawable.treasure1);
        } else if (eliteRewardDetail.getType() == Active_GoldChest) {
            ViewUtils.show(holder.eliteRewardIcon);
            ViewUtils.hide(holder.eliteRewardNet);
            holder.eliteRewardIcon.setImageResource(R.drawable.treasure2);
        } else if (eliteRewardDetail.getType() == Active_DiamondChest) {
            ViewUtils.show(holder.eliteRewardIcon);
            ViewUtils.hide(holder.eliteRewardNet);
            holder.eliteRewardIcon.setImageResource(R.drawable.treasure3);
        } else if (eliteRewardDetail.getType().getNumber() >= 10 && eliteRewardDetail.getType().getNumber() <= 13) {
            ViewUtils.show(holder.eliteRewardNet);
            ViewUtils.hide(holder.eliteRewardIcon);
            if (!TextUtils.isEmpty(eliteRewardDetail.getFragmentImageUrl())) {
                ImageLoader.loadContextDrawable(holder.eliteRewardNet.getContext(), eliteRewardDetail.getFragmentImageUrl()).into(holder.eliteRewardNet);
            } else {
                // Bundled drawable lookup by name, used only when the elite detail has no fragment
                // URL.
                int drawable = holder.eliteRewardNet.getContext().getResources().getIdentifier("skin_fragment_" + eliteRewardDetail.getRewardType(), "drawable", holder.eliteRewardNet.getContext().getPackageName());
                if (drawable != 0) {
                    holder.eliteRewardNet.setImageResource(drawable);
                } else {
                    if (!TextUtils.isEmpty(chestItemInfo.getEliteFragmentImageUrl_temp())) {
                        ImageLoader.loadContextDrawable(holder.eliteRewardNet.getContext(), chestItemInfo.getEliteFragmentImageUrl_temp()).into(holder.eliteRewardNet);
                    } else {
                        ViewUtils.hide(holder.eliteRewardNet);
                    }
                }
            }
        } else if (!TextUtils.isEmpty(eliteRewardDetail.getFragmentImageUrl())) {
            if (eliteRewardDetail.getFragmentImageUrl().endsWith(".svga")) {
                ViewUtils.hide(holder.eliteRewardNet);
                ViewUtils.hide(holder.eliteRewardIcon);
                ViewUtils.show(holder.eliteSvgaIcon);
                holder.eliteSvgaIcon.setVisibility(View.VISIBLE);
                holder.eliteSvgaIcon.play(eliteRewardDetail.getFragmentImageUrl());
            } else {
                ViewUtils.show(holder.eliteRewardNet);
                ViewUtils.hide(holder.eliteRewardIcon);
                ImageLoader.loadContextDrawable(holder.eliteRewardNet.getContext(), eliteRewardDetail.getFragmentImageUrl()).into(holder.eliteRewardNet);
            }
        } else {
            ViewUtils.hide(holder.eliteRewardNet);
            ViewUtils.hide(holder.eliteRewardIcon);
        }
    }

    /**
     * Same selection as bindRoyalReward, applied to the free column's views and using the free
     * track's fallback URL.
     */
    public final void bindNormalReward(ChestItemViewHolder holder, ChestItemInfo chestItemInfo) {
        ActiveRewardDetail rewardDetail = chestItemInfo.getRewardDetail();
        // Missing free reward hides the free column while keeping its space, and removes its claim
        // background.
        if (rewardDetail == null || rewardDetail.getType() == null) {
            holder.freeRegardLayout.setVisibility(View.INVISIBLE);
            holder.freeLock.setVisibility(View.INVISIBLE);
            holder.freeReceiveBg.setVisibility(View.GONE);
            return;
        }
        HallProtobuf.ExtraReward gamePackReward = ChestItemInfo.getCardPackReward(rewardDetail);
        holder.freeRegardLayout.setVisibility(View.VISIBLE);
        holder.freeFrameView.setVisibility(gamePackReward == null && rewardDetail.getType() == Active_HeadPortrait ? View.VISIBLE : View.GONE);
        holder.freeSvgaIcon.setVisibility(View.GONE);
        setRewardIconSize(holder.freeRewardIcon, rewardDetail.getType());
        holder.freeNumText.setText(" " + (gamePackReward == null ? rewardDetail.getCount() : 1) + " ");
        if (gamePackReward != null) {
            ViewUtils.show(holder.freeRewardIcon);
            ViewUtils.hide(holder.freeRewardNet);
            holder.freeRewardIcon.setImageResource(R.drawable.tower_reward_collect_chest_ic);
        } else if (rewardDetail.getType() == Active_Coin) {
            ViewUtils.show(holder.freeRewardIcon);
            ViewUtils.hide(holder.freeRewardNet);
            holder.freeRewardIcon.setImageResource(R.drawable.coin1_no_space);
        } else if (rewardDetail.getType() == Active_Jewel) {
            ViewUtils.show(holder.freeRewardIcon);
            ViewUtils.hide(holder.freeRewardNet);
            holder.freeRewardIcon.setImageResource(R.drawable.diamonds1_no_space);
        } else if (rewardDetail.getType() == Active_HeadPortrait) {
            ViewUtils.hide(holder.freeRewardIcon);
            ViewUtils.hide(holder.freeRewardNet);
            FrameData frameData = FrameConfig.getFrame(rewardDetail.getRewardType());
            holder.freeFrameView.setIsLock(false);
            holder.freeFrameView.setFrameData(frameData);
            holder.freeFrameView.setTimeVisible(false);
            holder.freeFrameView.setShowFrameBg(false);
        } else if (rewardDetail.getType() == Active_Exp) {
            ViewUtils.show(holder.freeRewardIcon);
            ViewUtils.hide(holder.freeRewardNet);
            holder.freeRewardIcon.setImageResource(R.drawable.exp_ic);
        } else if (rewardDetail.getType() == Active_SilverChest) {
            ViewUtils.show(holder.freeRewardIcon);
            ViewUtils.hide(holder.freeRewardNet);
            holder.freeRewardIcon.setImageResource(R.drawable.treasure1);
        } else if (rewardDetail.getType() == Active_GoldChest) {
            ViewUtils.show(holder.freeRewardIcon);
            ViewUtils.hide(holder.freeRewardNet);
            holder.freeRewardIcon.setImageResource(R.drawable.treasure2);
        } else if (rewardDetail.getType() == Active_DiamondChest) {
            ViewUtils.show(holder.freeRewardIcon);
            ViewUtils.hide(holder.freeRewardNet);
            holder.freeRewardIcon.setImageResource(R.drawable.treasure3);
        } else if (rewardDetail.getType().getNumber() >= 10 && rewardDetail.getType().getNumber() <= 13) {
            ViewUtils.show(holder.freeRewardNet);
            ViewUtils.hide(holder.freeRewardIcon);
            if (!TextUtils.isEmpty(rewardDetail.getFragmentImageUrl())) {
                ImageLoader.loadContextDrawable(holder.freeRewardNet.getContext(), rewardDetail.getFragmentImageUrl()).into(holder.freeRewardNet);
            } else {
                int drawable = holder.freeRewardNet.getContext().getResources().getIdentifier("skin_fragment_" + rewardDetail.getRewardType(), "drawable", holder.freeRewardNet.getContext().getPackageName());
                if (drawable != 0) {
                    holder.freeRewardNet.setImageResource(drawable);
                } else {
                    // Falls back to the URL stored on ChestItemInfo for the free track when
                    // neither the detail URL nor a bundled drawable is available.
                    if (!TextUtils.isEmpty(chestItemInfo.getFragmentImageUrl_temp())) {
                        ImageLoader.loadContextDrawable(holder.freeRewardNet.getContext(), chestItemInfo.getFragmentImageUrl_temp()).into(holder.freeRewardNet);
                    } else {
                        ViewUtils.hide(holder.freeRewardNet);
                    }
                }
            }
        } else if (!TextUtils.isEmpty(rewardDetail.getFragmentImageUrl())) {
            if (rewardDetail.getFragmentImageUrl().endsWith(".svga")) {
                ViewUtils.hide(holder.freeRewardNet);
                ViewUtils.hide(holder.freeRewardIcon);
                ViewUtils.show(holder.freeSvgaIcon);
                holder.freeSvgaIcon.setVisibility(View.VISIBLE);
                holder.freeSvgaIcon.play(rewardDetail.getFragmentImageUrl());
            } else {
                ViewUtils.show(holder.freeRewardNet);
                ViewUtils.hide(holder.freeRewardIcon);
                ImageLoader.loadContextDrawable(holder.freeRewardNet.getContext(), rewardDetail.getFragmentImageUrl()).into(holder.freeRewardNet);
            }
        } else {
            ViewUtils.hide(holder.freeRewardNet);
            ViewUtils.hide(holder.freeRewardIcon);
        }
    }

    /**
     * Item count comes from CollectionUtils2.size on the shared list, which onBindViewHolder also
     * uses to reverse positions.
     */
    @Override
    public int getItemCount() {
        return CollectionUtils2.size(chestItems);
    }

    /**
     * The parameter is the adapter position: position 0 is the top row, which holds the last
     * chest, so it gets the final-row layout and all others get the normal one.
     */
    @Override
    public int getItemViewType(int type) {
        // With an empty list only the normal type is reported.
        if (chestItems.size() == 0) {
            return getNormalItemViewType();
        }
        if (type == 0) {
            return getFinalItemViewType();
        } else {
            return getNormalItemViewType();
        }
    }

    /**
     * Final-row view type: 4 in old style, 1 otherwise; onCreateViewHolder maps each to its own
     * layout.
     */
    public int getFinalItemViewType() {
        if (isOldStyle) {
            return 4;
        }
        return 1;
    }

    /**
     * Normal-row view type: 3 in old style, 0 otherwise; onBindViewHolder compares the holder's
     * type with this to decide whether a next chest exists.
     */
    public int getNormalItemViewType() {
        if (isOldStyle) {
            return 3;
        }
        return 0;
    }

    /**
     * Copies progress and track flags from the TowerInfo and rebinds every row, so it must run
     * whenever any of them changes.
     */
    public void setChestData(TowerInfo towerInfo, int currentCompletePosition) {
        long currentSize = 0;
        if (CollectionUtils2.isNotEmpty(chestItems)) {
            // Progress is capped at the last chest's threshold: with thresholds ending at 500 and
            // currentChestNum 620, currentProgress becomes 500. The cap keeps the final row's fill
            // within its height-formula range.
            if (towerInfo.currentChestNum > chestItems.get(chestItems.size() - 1).getActivity_()) {
                currentSize = chestItems.get(chestItems.size() - 1).getActivity_();
            } else {
                currentSize = towerInfo.currentChestNum;
            }
        } else {
            // With no chests there is no cap and the raw currentChestNum is kept.
            currentSize = towerInfo.currentChestNum;
        }
        this.currentProgress = currentSize;
        this.currentPosition = currentCompletePosition;
        this.isElite = towerInfo.currentIsElite;
        this.isRoyal = towerInfo.currentIsRoyal;
        this.isOldStyle = towerInfo.isOldStyle;
        // Rebinds all rows because a progress change can move the fill, the middle-upgrade marker
        // and the reward states of several rows at once.
        notifyDataSetChanged();
    }

    /**
     * Binds one row: maps the adapter position to a chest index, draws the progress fill for that
     * row, marks the row after the completed one, fills the three reward columns, then sets each
     * column's locked, claimable or claimed look from currentProgress and the received flags.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Items are shown in reverse order: adapter position 0 is the last chest.
        int itemPosition = getItemCount() - position;
        // Rows are reversed: with 5 chests, position 0 gives itemPosition 5 and index 4 (last
        // chest), and position 4 gives index 0. itemPosition itself therefore indexes the next
        // chest up the list.
        int adjustedPosition = itemPosition - 1;
        ChestItemViewHolder chestItemHolder = (ChestItemViewHolder) holder;
        // The chest index is stored as the row's tag so findHolderByTag can locate this row later.
        holder.itemView.setTag(adjustedPosition);
        ChestItemInfo chestItemInfo = chestItems.get(adjustedPosition);

        // The elite star animation is only shown on chests that have an elite reward.
        if (chestItemInfo.getEliteRewardDetail() == null) {
            chestItemHolder.eliteStarSvga.setVisibility(View.INVISIBLE);
        } else {
            chestItemHolder.eliteStarSvga.setVisibility(View.VISIBLE);
            // Even and odd chest indices face the star in opposite directions by flipping its
            // horizontal scale.
            if (adjustedPosition % 2 == 0) {
                chestItemHolder.eliteStarSvga.setScaleX(1f);
            } else {
                chestItemHolder.eliteStarSvga.setScaleX(-1f);
            }
        }

        if (chestItemInfo.getRoyalRewardDetail() == null) {
            chestItemHolder.royalStarSvga.setVisibility(View.INVISIBLE);
        } else {
            chestItemHolder.royalStarSvga.setVisibility(View.VISIBLE);
            if (adjustedPosition % 2 == 0) {
                chestItemHolder.royalStarSvga.setScaleX(1f);
            } else {
                chestItemHolder.royalStarSvga.setScaleX(-1f);
            }
        }

        // Thresholds are read as floats so the progress ratios below use floating-point division.
        float currentActivity = chestItems.get(adjustedPosition).getActivity_();
        float displayNextActivity = currentActivity;
        int itemType = holder.getItemViewType();

        // Only normal rows have a next chest; the final row keeps displayNextActivity equal to its
        // own threshold.
        if (itemType == getNormalItemViewType()) {
            float nextActivity = chestItems.get(itemPosition).getActivity_();
            // The visible fill in a row reaches 70% of the gap to the next chest: with thresholds
            // 100 and 200 the row covers progress up to 170.
            displayNextActivity = currentActivity + (nextActivity - currentActivity) * 0.7f;
        }

        // The first chest (index 0, bottom row) has no previous chest, so its fill starts from
        // zero progress.
        if (adjustedPosition == 0) {
            chestItemHolder.progressTopCheck.setVisibility(View.GONE);
            chestItemHolder.progressMidCheck.setVisibility(View.GONE);
            if (currentProgress > 0) {
                // Below the first threshold the fill is (progress / threshold × 100) / 2 dp plus
                // 5: progress 40 of 100 gives 20 + 5 = 25 dp. Anything shorter is raised to 11 dp.
                if (currentProgress <= currentActivity) {
                    chestItemHolder.progressBottomCheck.setVisibility(View.VISIBLE);
                    float progressPercent = (currentProgress * 1.0f / currentActivity * 1.0f * 100) / 2f;
                    float height = (int) progressPercent + 5;
                    if (height < 11) {
                        height = 11;
                    }
                    chestItemHolder.progressLayout.getLayoutParams().height = ScreenUtils.dpToPxApp(height);
                    ViewUtils.setTranslationY(chestItemHolder.progressLayout, 0);
                    chestItemHolder.currentNumText.setVisibility(View.VISIBLE);
                    chestItemHolder.currentNumText.setText(String.valueOf(currentProgress));
                } else if (currentProgress < displayNextActivity) {
                    chestItemHolder.progressBottomCheck.setVisibility(View.VISIBLE);
                    float segmentLength = displayNextActivity - currentActivity;
                    int height = 55;
                    if (segmentLength > 0) {
                        // A zero segment length keeps the height at 55 and avoids dividing by
                        // zero.
                        float progressPercent = (currentProgress - currentActivity) * 1.0f / segmentLength * (100 * 0.7f);
                        height = 55 + (int) progressPercent;
                    }
                    chestItemHolder.progressLayout.getLayoutParams().height = ScreenUtils.dpToPxApp(height);
                    // Heights over 100 dp are shifted up by the excess: progress 160 in the
                    // example above gives 115 dp, moved up 15 dp.
                    if (height > 100) {
                        int translateY = height - 100;
                        ViewUtils.setTranslationY(chestItemHolder.progressLayout, ScreenUtils.dpToPxApp(translateY) * -1);
                    } else {
                        ViewUtils.setTranslationY(chestItemHolder.progressLayout, 0);
                    }
                    chestItemHolder.currentNumText.setVisibility(View.VISIBLE);
                    chestItemHolder.currentNumText.setText(String.valueOf(currentProgress));
                } else {
                    // Past the 70% mark the row is completely filled at 100 dp and the current
                    // number is hidden, since a later row shows it.
                    chestItemHolder.progressBottomCheck.setVisibility(View.VISIBLE);
                    chestItemHolder.currentNumText.setVisibility(View.GONE);
                    ViewUtils.setTranslationY(chestItemHolder.progressLayout, 0);
                    chestItemHolder.progressLayout.getLayoutParams().height = ScreenUtils.dpToPxApp(100);
                }
            } else {
                // With zero progress the first row shows no fill and no number.
                chestItemHolder.progressBottomCheck.setVisibility(View.GONE);
                chestItemHolder.currentNumText.setVisibility(View.GONE);
            }
        } else {
            // Previous chest sits at index minus 1, which is itemPosition − 2; the part of the bar
            // below prevDisplayActivity is drawn by that previous row.
            float prevActivity = chestItems.get(itemPosition - 2).getActivity_();
            float prevDisplayActivity = prevActivity + (currentActivity - prevActivity) * 0.7f;
            // Progress beyond this row's 70% mark fills the whole row with the middle piece; the
            // final row is excluded because it has no next chest.
            if (currentProgress > displayNextActivity && itemType != getFinalItemViewType()) {
                chestItemHolder.progressBottomCheck.setVisibility(View.GONE);
                chestItemHolder.progressTopCheck.setVisibility(View.GONE);
                chestItemHolder.progressMidCheck.setVisibility(View.VISIBLE);
                chestItemHolder.currentNumText.setVisibility(View.GONE);
                ViewUtils.setTranslationY(chestItemHolder.progressLayout, 0);
                chestItemHolder.progressLayout.getLayoutParams().height = ScreenUtils.dpToPxApp(100);
            } else if (currentProgress < prevDisplayActivity) {
                // Progress that has not reached the previous row's 70% mark leaves this row empty.
                chestItemHolder.progressBottomCheck.setVisibility(View.GONE);
                chestItemHolder.progressTopCheck.setVisibility(View.GONE);
                chestItemHolder.progressMidCheck.setVisibility(View.GONE);
                chestItemHolder.currentNumText.setVisibility(View.GONE);
            } else {
                // Otherwise progress ends inside this row, which shows the top piece and the
                // current number.
                chestItemHolder.progressBottomCheck.setVisibility(View.GONE);
                chestItemHolder.progressMidCheck.setVisibility(View.GONE);
                chestItemHolder.progressTopCheck.setVisibility(View.VISIBLE);
                // Up to this chest's threshold the fill runs from 20 to 55 dp measured from the
                // midpoint between chests: thresholds 100 and 200 give midpoint 150, so progress
                // 180 yields (30 / 50 × 100) / 2 = 30, plus 5 = 35 dp.
                if (currentProgress <= currentActivity) {
                    float midPoint = (prevActivity + currentActivity) * 1.0f / 2f;
                    float progressPercent = (currentProgress * 1.0f - midPoint) / (currentActivity - midPoint) * 100 / 2f;
                    int height = (int) progressPercent + 5;
                    chestItemHolder.progressLayout.getLayoutParams().height = ScreenUtils.dpToPxApp(height);
                    ViewUtils.setTranslationY(chestItemHolder.progressLayout, 0);
                } else {
                    // Past this chest's threshold the same 55-dp-based growth as the first row
                    // applies, continuing from the 55 dp reached exactly at the threshold.
                    float segmentLength = displayNextActivity - currentActivity;
                    int height = 55;
                    if (segmentLength > 0) {
                        float progressPercent = (currentProgress - currentActivity) * 1.0f / segmentLength * (100 * 0.7f);
                        height = 55 + (int) progressPercent;
                    }
                    chestItemHolder.progressLayout.getLayoutParams().height = ScreenUtils.dpToPxApp(height);
                    if (height > 100) {
                        int translateY = height - 100;
                        ViewUtils.setTranslationY(chestItemHolder.progressLayout, ScreenUtils.dpToPxApp(translateY) * -1);
                    } else {
                        ViewUtils.setTranslationY(chestItemHolder.progressLayout, 0);
                    }
                }
                chestItemHolder.currentNumText.setVisibility(View.VISIBLE);
                chestItemHolder.currentNumText.setText(String.valueOf(currentProgress));
            }
        }

        // The row right after the last completed chest gets the static middle-upgrade background,
        // except in old style.
        if (currentPosition + 1 == adjustedPosition && !isOldStyle) {
            chestItemHolder.middleUpgradeLayout.setVisibility(View.VISIBLE);
            chestItemHolder.middleUpgradeSvga.setImageResource(R.drawable.activity_middle_upgrade_bg);
        } else {
            chestItemHolder.middleUpgradeLayout.setVisibility(View.GONE);
            // Clearing the image on other rows stops a recycled holder from keeping the
            // background.
            chestItemHolder.middleUpgradeSvga.setImageResource(0);
        }

        // Shows this chest's activity threshold, padded with a space on each side.
        chestItemHolder.chestNumText.setText(" " + chestItemInfo.getActivity_() + " ");

        // Reward images are chosen first; the state code below then tints or locks whatever these
        // calls displayed.
        bindNormalReward(chestItemHolder, chestItemInfo);
        bindEliteReward(chestItemHolder, chestItemInfo);
        bindRoyalReward(chestItemHolder, chestItemInfo);

        // Each reward column carries the bound ChestItemInfo as its tag, which onClick reads to
        // know which chest was tapped.
        chestItemHolder.freeRegardLayout.setTag(chestItemInfo);
        chestItemHolder.eliteRegardLayout.setTag(chestItemInfo);
        chestItemHolder.royalRegardLayout.setTag(chestItemInfo);

        // Free track states: below the threshold it is locked, at or past the threshold and
        // unclaimed it shows the claim background, and claimed it is dimmed with a check mark.
        if (currentProgress < chestItemInfo.getActivity_()) {
            chestItemHolder.freeCheck.setVisibility(View.GONE);
            chestItemHolder.freeRewardIconBg.setColorFilter(0);
            chestItemHolder.freeRewardIcon.setColorFilter(0);
            chestItemHolder.freeRewardNet.setColorFilter(0);
            chestItemHolder.freeNumText.setTextColor(Color.WHITE);
            chestItemHolder.freeReceiveBg.setVisibility(View.GONE);
            chestItemHolder.freeLock.setVisibility(View.VISIBLE);
            chestItemHolder.freeFrameView.setAlpha(1);
        } else if (currentProgress >= chestItemInfo.getActivity_() && !chestItemInfo.isReceived()) {
            chestItemHolder.freeCheck.setVisibility(View.GONE);
            chestItemHolder.freeRewardIconBg.setColorFilter(0);
            chestItemHolder.freeRewardIcon.setColorFilter(0);
            chestItemHolder.freeRewardNet.setColorFilter(0);
            chestItemHolder.freeNumText.setTextColor(Color.WHITE);
            chestItemHolder.freeFrameView.setAlpha(1);
            chestItemHolder.freeSvgaIcon.setAlpha(1f);
            // The claim background is only set visible when not already visible, so an existing
            // visible state is left as it is.
            if (!ViewUtils.isVisible(chestItemHolder.freeReceiveBg)) {
                chestItemHolder.freeReceiveBg.setVisibility(View.VISIBLE);
            }
            chestItemHolder.freeLock.setVisibility(View.INVISIBLE);
        } else {
            // Claimed: the tint, faded text and half-alpha frame and animation mark the reward as
            // already taken.
            chestItemHolder.freeCheck.setVisibility(View.VISIBLE);
            chestItemHolder.freeRewardIconBg.setColorFilter(dimFilterColor, PorterDuff.Mode.SRC_ATOP);
            chestItemHolder.freeRewardIcon.setColorFilter(dimFilterColor, PorterDuff.Mode.SRC_ATOP);
            chestItemHolder.freeRewardNet.setColorFilter(dimFilterColor, PorterDuff.Mode.SRC_ATOP);
            chestItemHolder.freeNumText.setTextColor(highlightTextColor);
            chestItemHolder.freeReceiveBg.setVisibility(View.GONE);
            chestItemHolder.freeLock.setVisibility(View.INVISIBLE);
            chestItemHolder.freeFrameView.setAlpha(0.5f);
            chestItemHolder.freeSvgaIcon.setAlpha(0.5f);
        }

        // Elite states apply only when the chest has an elite reward; without the elite flag the
        // reward always looks locked.
        if (chestItemInfo.getEliteRewardDetail() != null) {
            if (currentProgress >= chestItemInfo.getActivity_() && isElite) {
                // With the threshold reached and the elite flag set, the elite received flag
                // chooses claimable or claimed.
                if (currentProgress >= chestItemInfo.getActivity_() && !chestItemInfo.isEliteIsReceived()) {
                    chestItemHolder.eliteCheck.setVisibility(View.GONE);
                    chestItemHolder.eliteRewardBg.setColorFilter(0);
                    chestItemHolder.eliteRewardIcon.setColorFilter(0);
                    chestItemHolder.eliteRewardNet.setColorFilter(0);
                    chestItemHolder.eliteNumText.setTextColor(Color.WHITE);
                    chestItemHolder.eliteFrameView.setAlpha(1);
                    chestItemHolder.eliteSvgaIcon.setAlpha(1f);
                    if (!ViewUtils.isVisible(chestItemHolder.eliteReceiveBg)) {
                        chestItemHolder.eliteReceiveBg.setVisibility(View.VISIBLE);
                    }
                    chestItemHolder.eliteLock.setVisibility(View.INVISIBLE);
                } else {
                    chestItemHolder.eliteCheck.setVisibility(View.VISIBLE);
                    chestItemHolder.eliteRewardBg.setColorFilter(dimFilterColor, PorterDuff.Mode.SRC_ATOP);
                    chestItemHolder.eliteRewardIcon.setColorFilter(dimFilterColor, PorterDuff.Mode.SRC_ATOP);
                    chestItemHolder.eliteRewardNet.setColorFilter(dimFilterColor, PorterDuff.Mode.SRC_ATOP);
                    chestItemHolder.eliteNumText.setTextColor(highlightTextColor);
                    chestItemHolder.eliteReceiveBg.setVisibility(View.GONE);
                    chestItemHolder.eliteLock.setVisibility(View.INVISIBLE);
                    chestItemHolder.eliteFrameView.setAlpha(0.5f);
                    chestItemHolder.eliteSvgaIcon.setAlpha(0.5f);
                }
            } else {
                // Locked look: no tint, white text, lock shown and claim background removed.
                chestItemHolder.eliteCheck.setVisibility(View.GONE);
                chestItemHolder.eliteRewardBg.setColorFilter(0);
                chestItemHolder.eliteRewardIcon.setColorFilter(0);
                chestItemHolder.eliteRewardNet.setColorFilter(0);
                chestItemHolder.eliteNumText.setTextColor(Color.WHITE);
                chestItemHolder.eliteReceiveBg.setVisibility(View.GONE);
                chestItemHolder.eliteLock.setVisibility(View.VISIBLE);
                chestItemHolder.eliteFrameView.setAlpha(1);
            }
        }

        // Royal states mirror the elite ones, using the royal flag and the royal received flag.
        if (chestItemInfo.getRoyalRewardDetail() != null) {
            if (currentProgress >= chestItemInfo.getActivity_() && isRoyal) {
                if (currentProgress >= chestItemInfo.getActivity_() && !chestItemInfo.isRoyalIsReceived()) {
                    chestItemHolder.royalCheck.setVisibility(View.GONE);
                    chestItemHolder.royalRewardBg.setColorFilter(0);
                    chestItemHolder.royalRewardIcon.setColorFilter(0);
                    chestItemHolder.royalRewardNet.setColorFilter(0);
                    chestItemHolder.royalNumText.setTextColor(Color.WHITE);
                    chestItemHolder.royalFrameView.setAlpha(1);
                    chestItemHolder.royalSvgaIcon.setAlpha(1f);
                    if (!ViewUtils.isVisible(chestItemHolder.royalReceiveBg)) {
                        chestItemHolder.royalReceiveBg.setVisibility(View.VISIBLE);
                    }
                    chestItemHolder.royalLock.setVisibility(View.INVISIBLE);
                } else {
                    chestItemHolder.royalCheck.setVisibility(View.VISIBLE);
                    chestItemHolder.royalRewardBg.setColorFilter(dimFilterColor, PorterDuff.Mode.SRC_ATOP);
                    chestItemHolder.royalRewardIcon.setColorFilter(dimFilterColor, PorterDuff.Mode.SRC_ATOP);
                    chestItemHolder.royalRewardNet.setColorFilter(dimFilterColor, PorterDuff.Mode.SRC_ATOP);
                    chestItemHolder.royalNumText.setTextColor(highlightTextColor);
                    chestItemHolder.royalReceiveBg.setVisibility(View.GONE);
                    chestItemHolder.royalLock.setVisibility(View.INVISIBLE);
                    chestItemHolder.royalFrameView.setAlpha(0.5f);
                    chestItemHolder.royalSvgaIcon.setAlpha(0.5f);
                }
            } else {
                chestItemHolder.royalCheck.setVisibility(View.GONE);
                chestItemHolder.royalRewardBg.setColorFilter(0);
                chestItemHolder.royalRewardIcon.setColorFilter(0);
                chestItemHolder.royalRewardNet.setColorFilter(0);
                chestItemHolder.royalNumText.setTextColor(Color.WHITE);
                chestItemHolder.royalReceiveBg.setVisibility(View.GONE);
                chestItemHolder.royalLock.setVisibility(View.VISIBLE);
                chestItemHolder.royalFrameView.setAlpha(1);
            }
        }
    }

    /**
     * Inflates into a throwaway FrameLayout without attaching it, so the layout's root params are
     * resolved for a FrameLayout parent; type 3 and 4 use the old layouts, 0 the normal layout and
     * any other value the final layout.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_chest_item_old, new FrameLayout(parent.getContext()), false);
            return new OldChestItemViewHolder(view, isRtl);
        } else if (viewType == 4) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_chest_final_item_old, new FrameLayout(parent.getContext()), false);
            return new OldChestItemViewHolder(view, isRtl);
        }
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_chest_item, new FrameLayout(parent.getContext()), false);
            return new ChestItemViewHolder(view, isRtl);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_chest_final_item, new FrameLayout(parent.getContext()), false);
            return new ChestItemViewHolder(view, isRtl) {
            };
        }
    }

    /**
     * Marks rows inflated from the old layouts; it adds no behaviour of its own.
     */
    public static class OldChestItemViewHolder extends ChestItemViewHolder {
        public OldChestItemViewHolder(@NonNull View itemView, boolean isRtl) {
            super(itemView, isRtl);
        }
    }

    /**
     * Holds every view of one row for all three reward tracks and handles taps on the three reward
     * columns. All ids are looked up once in the constructor; onBindViewHolder then writes
     * directly to these fields.
     */
    public static class ChestItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public StrokeTextView chestNumText;
        public ImageView freeRewardIcon;
        public ImageView freeRewardIconBg;
        public LudoSVGAView freeSvgaIcon;
        public View freeCheck;
        public StrokeTextView freeNumText;
        public FrameLayout freeRegardLayout;
        public ImageView freeRewardNet;
        public FrameLayout freeReceiveBg;
        public View finalTopSpace;
        public View freeLock;
        public HeadFrameView freeFrameView;
        public View progressTopCheck;
        public View progressMidCheck;
        public View progressBottomCheck;
        public FrameLayout progressLayout;
        public StrokeTextView currentNumText;
        public RecycleSVGAView freeCollectSvga;
        public FrameLayout middleUpgradeLayout;
        /**
         * Copy of the adapter's isRtl; when false the middle-upgrade animation is mirrored.
         */
        public boolean isMirrored;
        public LudoSVGAView middleUpgradeSvga;
        //elite
        public View eliteCheck;
        public ImageView eliteRewardBg;
        public ImageView eliteRewardIcon;
        public ImageView eliteRewardNet;
        public StrokeTextView eliteNumText;
        public FrameLayout eliteReceiveBg;
        public View eliteLock;
        public HeadFrameView eliteFrameView;
        public FrameLayout eliteRegardLayout;
        public RecycleSVGAView eliteCollectSvga;
        public RecycleSVGAView royalCollectSvga;
        public LudoSVGAView eliteStarSvga;
        public LudoSVGAView royalStarSvga;
        public LudoSVGAView eliteSvgaIcon;

        // royal
        public View royalCheck;
        public ImageView royalRewardBg;
        public ImageView royalRewardIcon;
        public LudoSVGAView royalSvgaIcon;
        public ImageView royalRewardNet;
        public StrokeTextView royalNumText;
        public FrameLayout royalReceiveBg;
        public View royalLock;
        public HeadFrameView royalFrameView;
        public FrameLayout royalRegardLayout;

        /**
         * Looks up each child view by id; the row layouts are expected to contain the
         * reward-column containers, since click listeners are set on them directly.
         */
        public ChestItemViewHolder(@NonNull View itemView, boolean isRtl) {
            super(itemView);
            isMirrored = isRtl;
            chestNumText = itemView.findViewById(R.id.stv_chest_num);
            freeRewardIcon = itemView.findViewById(R.id.iv_free_regard);
            freeRewardIconBg = itemView.findViewById(R.id.iv_free_regard_bg);
            freeCheck = itemView.findViewById(R.id.iv_free_check);
            freeNumText = itemView.findViewById(R.id.stv_free_num);
            freeRegardLayout = itemView.findViewById(R.id.fl_free_regard);
            // The three reward containers share this holder as their click listener; onClick tells
            // them apart by view id.
            freeRegardLayout.setOnClickListener(this);
            freeRewardNet = itemView.findViewById(R.id.iv_free_regard_net);
            freeReceiveBg = itemView.findViewById(R.id.fl_free_receive_bg);
            finalTopSpace = itemView.findViewById(R.id.view_final_top_space);

            freeLock = itemView.findViewById(R.id.view_lock);
            freeFrameView = itemView.findViewById(R.id.chest_iv_frame);

            progressTopCheck = itemView.findViewById(R.id.view_item_check_progress_top);
            progressMidCheck = itemView.findViewById(R.id.view_item_check_progress_mid);
            progressBottomCheck = itemView.findViewById(R.id.view_item_check_progress_0);
            progressLayout = itemView.findViewById(R.id.fl_progress);
            currentNumText = itemView.findViewById(R.id.stv_current_num);
            middleUpgradeLayout = itemView.findViewById(R.id.fl_middle_upgrade);
            middleUpgradeSvga = itemView.findViewById(R.id.csv_middle_upgrade);
            // A non-mirrored holder flips the middle-upgrade animation horizontally with a scale
            // of −1.
            if (!isMirrored) {
                middleUpgradeSvga.setScaleX(-1);
            }

            eliteCheck = itemView.findViewById(R.id.iv_elite_check);
            eliteRewardBg = itemView.findViewById(R.id.iv_elite_regard_bg);
            eliteRewardIcon = itemView.findViewById(R.id.iv_elite_regard);
            eliteRewardNet = itemView.findViewById(R.id.iv_elite_regard_net);
            eliteNumText = itemView.findViewById(R.id.stv_elite_num);
            eliteReceiveBg = itemView.findViewById(R.id.fl_elite_receive_bg);
            eliteLock = itemView.findViewById(R.id.view_elite_lock);
            eliteFrameView = itemView.findViewById(R.id.chest_iv_frame_elite);
            eliteRegardLayout = itemView.findViewById(R.id.fl_elite_regard);
            eliteRegardLayout.setOnClickListener(this);
            eliteStarSvga = (LudoSVGAView) itemView.findViewById(R.id.svga_star);
            royalStarSvga = (LudoSVGAView) itemView.findViewById(R.id.svga_star_royal);

            freeCollectSvga = itemView.findViewById(R.id.rsv_collect_free);
            eliteCollectSvga = itemView.findViewById(R.id.rsv_collect_elite);
            freeSvgaIcon = itemView.findViewById(R.id.iv_free_svga_icon);
            eliteSvgaIcon = itemView.findViewById(R.id.iv_elite_svga_icon);

            royalCheck = itemView.findViewById(R.id.iv_royal_check);
            royalRewardBg = itemView.findViewById(R.id.iv_royal_regard_bg);
            royalRewardIcon = itemView.findViewById(R.id.iv_royal_regard);
            royalRewardNet = itemView.findViewById(R.id.iv_royal_regard_net);
            royalNumText = itemView.findViewById(R.id.stv_royal_num);
            royalReceiveBg = itemView.findViewById(R.id.fl_royal_receive_bg);
            royalLock = itemView.findViewById(R.id.view_royal_lock);
            royalFrameView = itemView.findViewById(R.id.chest_iv_frame_royal);
            royalRegardLayout = itemView.findViewById(R.id.fl_royal_regard);
            royalRegardLayout.setOnClickListener(this);

            royalStarSvga = (LudoSVGAView) itemView.findViewById(R.id.svga_star_royal);
            royalCollectSvga = itemView.findViewById(R.id.rsv_collect_royal);
            royalSvgaIcon = itemView.findViewById(R.id.iv_royal_svga_icon);
        }

        /**
         * Stops every animated view in the row and clears any view animation on the middle-upgrade
         * layout; used by stopHolderAnimations.
         */
        public void stopAnimations() {
            middleUpgradeLayout.clearAnimation();
            middleUpgradeSvga.stopAnimation(true);
            eliteStarSvga.stopAnimation(true);
            royalStarSvga.stopAnimation(true);
            freeCollectSvga.stopAnimation(true);
            eliteCollectSvga.stopAnimation(true);
            royalCollectSvga.stopAnimation(true);
            freeSvgaIcon.stopAnimation(true);
            eliteSvgaIcon.stopAnimation(true);
            royalSvgaIcon.stopAnimation(true);
        }

        /**
         * Starts an 800 ms fade from full to zero alpha on the middle-upgrade layout and sets it
         * GONE in the same call.
         */
        public void hideMiddleUpgrade() {
            Animation animation = new AlphaAnimation(1.0f, 0);
            animation.setDuration(800);
            middleUpgradeLayout.startAnimation(animation);
            middleUpgradeLayout.setVisibility(View.GONE);
        }

        /**
         * Plays the middle-upgrade animation once on this row, then restores the static background
         * and asks the visible chest fragment to reset its scroll state.
         */
        public void playMiddleUpgrade() {
            middleUpgradeLayout.setVisibility(View.VISIBLE);
            // Clears the static background first so it does not show beneath the animation.
            middleUpgradeSvga.setImageResource(0);
            // A single loop, so onFinished is reached after one pass.
            middleUpgradeSvga.setLoops(1);
            middleUpgradeSvga.setCallback(new SVGACallback() {
                @Override
                public void onStep(int frame, double percentage) {

                }

                @Override
                public void onRepeat() {

                }

                @Override
                public void onPause() {

                }

                @Override
                public void onFinished() {
                    // Restores the static background that onBindViewHolder shows on this row.
                    middleUpgradeSvga.setImageResource(R.drawable.activity_middle_upgrade_bg);
                    // The scroll reset is posted to the main thread and only happens when the
                    // visible fragment is an ActivityChestFragment at that moment.
                    ThreadUtils.postToMain(new Runnable() {
                        @Override
                        public void run() {
                            Fragment topFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                            if (topFragment != null && topFragment instanceof ActivityChestFragment) {
                                ((ActivityChestFragment) topFragment).resetScrollState();
                            }
                        }
                    });
                }
            });
            middleUpgradeSvga.play("pass/pass_task_middle_upgrade_bg_new.svga");
        }

        /**
         * Handles a tap on one of the three reward columns: checks network and socket connection
         * first, plays the click sound, then forwards the tapped ChestItemInfo to the visible
         * ActivityChestFragment with flags naming the track.
         */
        @Override
        public void onClick(View v) {
            // Without a network connection a toast is shown and nothing else happens.
            if (!NetworkMonitor.isNetworkConnected(v.getContext())) {
                ToastUtil.showShortWithContext(v.getContext(), ResourceUtils.getString(R.string.check_connecttion));
                return;
            }
            // With the network up but the socket disconnected, a reconnect is started and the tap
            // is dropped after a toast.
            if (!ServiceRegistry.getInstance().getPreferences().isConnected()) {
                SocketManager.reconnect();
                ToastUtil.showShortWithContext(v.getContext(), ResourceUtils.getString(R.string.G_1370_156));
                return;
            }
            // Sound is only played once both connection checks pass.
            SoundManager.playClick();
            // The fragment is looked up at tap time, so taps are ignored unless an
            // ActivityChestFragment is currently visible.
            Fragment topFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
            // Free track: forwarded with both flags false, and only when the chest has a free
            // reward.
            if (v.getId() == R.id.fl_free_regard) {
                if (topFragment != null && topFragment instanceof ActivityChestFragment) {
                    if (v.getTag() != null && v.getTag() instanceof ChestItemInfo) {
                        ChestItemInfo chestItemInfo = (ChestItemInfo) v.getTag();
                        if (chestItemInfo.getRewardDetail() != null) {
                            ((ActivityChestFragment) topFragment).onRewardClick(v, chestItemInfo, false, false);
                        }
                    }
                }
            }
            // Elite track: forwarded with the first flag true, and only when the chest has an
            // elite reward.
            if (v.getId() == R.id.fl_elite_regard) {
                if (topFragment != null && topFragment instanceof ActivityChestFragment) {
                    if (v.getTag() != null && v.getTag() instanceof ChestItemInfo) {
                        ChestItemInfo chestItemInfo = (ChestItemInfo) v.getTag();
                        if (chestItemInfo.getEliteRewardDetail() != null) {
                            ((ActivityChestFragment) topFragment).onRewardClick(v, chestItemInfo, true, false);
                        }
                    }
                }
            }
            // Royal track: forwarded with the second flag true, and only when the chest has a
            // royal reward.
            if (v.getId() == R.id.fl_royal_regard) {
                if (topFragment != null && topFragment instanceof ActivityChestFragment) {
                    if (v.getTag() != null && v.getTag() instanceof ChestItemInfo) {
                        ChestItemInfo chestItemInfo = (ChestItemInfo) v.getTag();
                        if (chestItemInfo.getRoyalRewardDetail() != null) {
                            ((ActivityChestFragment) topFragment).onRewardClick(v, chestItemInfo, false, true);
                        }
                    }
                }
            }
        }
    }
}
