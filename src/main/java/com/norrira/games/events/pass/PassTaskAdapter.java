/*
 * Renders a battle-pass level list in a RecyclerView: every position except the last is a level
 * row (view type 0) with a free and an elite reward, a progress line and a lock, and the last
 * position is a bottom item (view type 1) with a collect button. Binding reads the shared fields
 * passLevel, progressLevel, passType and elitePurchased, so changing them affects rows only once
 * they are rebound. The setters that call notifyDataSetChanged are setPassLevel, setData,
 * resetData, markLevelClaimed and, when it detects a change, refreshData. Reward data is attached
 * to clickable views as PassLevelItemRewardInfo tags, and the holders' click handlers read those
 * tags and forward them to the visible PassTaskFragment. Rows also carry the level and position as
 * tags, which findHolderByLevel and refreshData use to locate and compare on-screen rows.
 */
package com.norrira.games.events.pass;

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
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.HeadFrameView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.R;
import com.norrira.games.events.entity.PassLevelItemRewardInfo;
import com.norrira.games.events.entity.PassPrimaryInfo;
import com.norrira.games.events.entity.PassRewardBean;
import com.norrira.games.user.data.FrameData;

import java.util.ArrayList;
import java.util.List;

import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import app.util2.LocaleUtils;
import app.util2.JsonUtils;
import tracking.ImageLoader;
import tracking.EventReporter;
import tracking.SoundManager;
import tracking.CollectionUtils2;

import app.frame.FrameConfig;

import app.game.ServiceRegistry;

/**
 * Adapter of the pass task levels
 */
public class PassTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing data, where the last element is shown as the bottom item rather than as a level row.
     * The constructor keeps the caller's list instance itself, and resetData and refreshData clear
     * and refill that same instance in place.
     */
    public List<PassPrimaryInfo.BattlePassLevelRewardListBean> levels;

    /**
     * Level used only for the sweep highlight, which is shown on the row whose level is passLevel
     * + 1; setPassLevel changes it without touching progressLevel.
     */
    public int passLevel;
    /**
     * 0 selects free-pass behaviour: the lock view is shown, the elite column always gets the
     * unclaimed look and the bottom button follows the free status; any other value uses the elite
     * status, and only 1 fills the bottom reward text from the elite reward.
     */
    public int passType;
    /**
     * Level compared with each bean's level to pick the progress-line style and to keep rewards
     * above it from looking claimable or claimed.
     */
    public int progressLevel;

    /**
     * Only read when the lock view is bound; the setter does not notify, so the new value shows on
     * the next bind.
     */
    public boolean elitePurchased;

    /**
     * Both colours carry alpha 0x80 (half transparent) in Color.parseColor's #AARRGGBB form;
     * blackTint darkens the images of received rewards and whiteTint dims their count text.
     */
    public int whiteTint, blackTint;
    // RTL language support
    public boolean isRtl;

    /**
     * passLevel and progressLevel both start from the same progressLevel argument.
     */
    public PassTaskAdapter(int progressLevel, int passType, List<PassPrimaryInfo.BattlePassLevelRewardListBean> levels) {
        this.levels = levels;
        whiteTint = Color.parseColor("#80ffffff");
        blackTint = Color.parseColor("#80000000");
        // Determine if RTL language
        isRtl = LocaleUtils.isArabic();
        this.passLevel = progressLevel;
        this.passType = passType;
        this.progressLevel = progressLevel;
    }

    /**
     * No notify here: rows already bound keep their lock state until something rebinds them.
     */
    public void setElitePurchased(boolean elitePurchased) {
        this.elitePurchased = elitePurchased;
    }

    /**
     * Get the Holder object corresponding to the given level
     *
     * @param level level
     */
    public static PassLevelViewHolder findHolderByLevel(RecyclerView recyclerView, int level) {
        // Only attached children are scanned, so a level that is scrolled off screen gives null;
        // if several children carry the same level tag, the last one found is returned. The plain
        // tag checked here is the level set in onBindViewHolder, not the position tag.
        PassLevelViewHolder holder = null;
        int count = recyclerView.getChildCount();
        View child;
        RecyclerView.ViewHolder childHolder;
        for (int i = 0; i < count; i++) {
            child = recyclerView.getChildAt(i);
            //If the ViewHolder is not the Holder of the ItemLevel, it will not set a Tag, so here we judge whether the Tag is empty
            if (child != null && child.getTag() != null) {
                //Whether the level of this ViewHolder is the given level
                if ((int) child.getTag() == level) {
                    // getChildViewHolder may give a bottom holder, so the instanceof check keeps
                    // the cast to level rows only.
                    childHolder = recyclerView.getChildViewHolder(child);
                    if (childHolder != null && childHolder instanceof PassLevelViewHolder) {
                        holder = (PassLevelViewHolder) childHolder;
                    }
                }
            }
        }
        return holder;
    }

    /**
     * Reset the data, using progressLevel as the current level
     */
    public void setData(int progressLevel, int passType, List<PassPrimaryInfo.BattlePassLevelRewardListBean> levels) {
        // The same progressLevel is passed as both the first and fourth argument of resetData, so
        // passLevel and progressLevel end up equal.
        resetData(progressLevel, passType, levels, progressLevel);
    }

    /**
     * Replace the data, refreshing only when the visible items change
     */
    public void refreshData(int progressLevel, int passType, List<PassPrimaryInfo.BattlePassLevelRewardListBean> levels, RecyclerView recyclerView) {
        // Set to true whenever the rows must be rebound; the data below is copied in either case,
        // so rows not rebound now pick up the new beans when they are next bound, for example
        // after scrolling.
        boolean change = false;
        // Evaluated before the fields are overwritten below, because it compares the stored
        // passLevel and passType with the new values. Any level or type change, an empty list on
        // either side or a size difference skips the per-row comparison and forces a full refresh.
        boolean isFullRefresh = passLevel != progressLevel || this.passType != passType
                || CollectionUtils2.isEmpty(this.levels) || CollectionUtils2.isEmpty(levels)
                || CollectionUtils2.size(this.levels) != CollectionUtils2.size(levels);
        this.passLevel = progressLevel;
        this.passType = passType;
        this.progressLevel = progressLevel;
        if (isFullRefresh) {
            change = true;
        } else {
            //Compare whether the data is different
            try {
                // Only the rows currently attached are compared. Example: both lists hold 20
                // beans, positions 3–7 are on screen, and only the bean at position 15 differs;
                // the JSON of positions 3–7 matches, so nothing is notified, yet position 15 is
                // bound with the new bean when it scrolls in.
                int childCount = recyclerView.getChildCount();
                View child;
                List<PassPrimaryInfo.BattlePassLevelRewardListBean> oldObj = null;
                List<PassPrimaryInfo.BattlePassLevelRewardListBean> newObj = null;
                // The labelled block lets an out-of-range index leave both the loop and the JSON
                // comparison at once.
                OUT:
                {
                    for (int i = 0; i < childCount; i++) {
                        child = recyclerView.getChildAt(i);
                        //If the ViewHolder is not the Holder of the ItemLevel, it will not set a Tag, so here we judge whether the Tag is empty
                        if (child != null && child.getTag(R.id.rl_task) != null) {
                            // The keyed tag holds the adapter position set in onBindViewHolder, so
                            // it indexes both the old and the new list.
                            int index = (int) child.getTag(R.id.rl_task);
                            // A position that does not exist in either list cannot be compared, so
                            // it counts as a change.
                            if (index <= this.levels.size() - 1 && index <= levels.size() - 1) {
                                if (oldObj == null) {
                                    oldObj = new ArrayList<>();
                                }
                                oldObj.add(this.levels.get(index));

                                if (newObj == null) {
                                    newObj = new ArrayList<>();
                                }
                                newObj.add(levels.get(index));
                            } else {
                                change = true;
                                break OUT;
                            }
                        }
                    }
                    // When no attached child carries a position tag, for example before the first
                    // layout, both lists stay null and a refresh is forced.
                    if (CollectionUtils2.isNotEmpty(oldObj) && CollectionUtils2.isNotEmpty(newObj)) {
                        // Equality is judged on the serialised JSON of the old and new beans at
                        // the same positions, so any field that JsonUtils writes out counts; a
                        // null serialisation also counts as a change.
                        String json1 = JsonUtils.toJson(oldObj);
                        String json2 = JsonUtils.toJson(newObj);
                        if (json1 == null || !json1.equals(json2)) {
                            change = true;
                        }
                    } else {
                        change = true;
                    }
                }
            } catch (Exception e) {
                // Any exception during the comparison falls back to a full refresh.
                e.printStackTrace();
                change = true;
            }
        }
        // Copying happens only after the comparison, because the comparison reads the old contents
        // of this.levels. A null or empty new list leaves the adapter list empty.
        if (this.levels == null) {
            this.levels = new ArrayList<>();
        } else {
            this.levels.clear();
        }
        if (CollectionUtils2.isNotEmpty(levels)) {
            this.levels.addAll(levels);
        }
        if (change) {
            notifyDataSetChanged();
        }
    }

    /**
     * Argument order matters: the first argument becomes passLevel and the fourth becomes
     * progressLevel. this.levels must be non-null here because it is cleared without a check. The
     * method always notifies.
     */
    public void resetData(int progressLevel, int passType, List<PassPrimaryInfo.BattlePassLevelRewardListBean> levels, int passLevel) {
        this.passLevel = progressLevel;
        this.passType = passType;
        this.progressLevel = passLevel;
        this.levels.clear();
        if (CollectionUtils2.isNotEmpty(levels)) {
            this.levels.addAll(levels);
        }
        notifyDataSetChanged();
    }

    /**
     * Moves only the sweep highlight to the row with level passLevel + 1; progress lines and claim
     * states still follow progressLevel.
     */
    public void setPassLevel(int passLevel) {
        this.passLevel = passLevel;
        notifyDataSetChanged();
    }
    /**
     * Mark the rewards of the given level as received.
     * @param level
     */
    public void markLevelClaimed(int level) {
        // Only the first bean with the given level is changed, and the list is notified only when
        // one is found. Status 2 falls into the received branch of onBindViewHolder, since any
        // status other than 0 or 1 at or below progressLevel shows the check mark. The free status
        // is set in both branches, and the elite status is set only when passType is not 0.
        if (!CollectionUtils2.isNotEmpty(levels)) return;
        for (PassPrimaryInfo.BattlePassLevelRewardListBean bean : levels) {
            if (bean.getLevel() != level) continue;
            if (passType == 0) {
                bean.setFreeReceivedStatus(2);
            } else {
                bean.setFreeReceivedStatus(2);
                bean.setElitReceivedStatus(2);
            }
            notifyDataSetChanged();
            break;
        }
    }

    @Override
    public int getItemCount() {
        // The count includes the bottom item, which is drawn from the last element of levels.
        return CollectionUtils2.size(levels);
    }

    /**
     * Only the last position is type 1. Example: with 31 beans, positions 0–29 are level rows and
     * position 30 is the bottom item; with a single bean, position 0 is the bottom item; with an
     * empty list there are no positions.
     */
    @Override
    public int getItemViewType(int position) {
        //Bottom placeholder item
        return position == CollectionUtils2.size(levels) - 1 ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        // Views from the view type decide the cast below, so each holder is cast to the class that
        // onCreateViewHolder built for that type.
        if (viewType == 0) {//Normal Item
            PassPrimaryInfo.BattlePassLevelRewardListBean bean = levels.get(position);

            PassLevelViewHolder passLevelViewHolder = (PassLevelViewHolder) holder;
            // The column titles, the item background and the lock item layout appear only on the
            // first row; the lock item layout is the view whose click opens the upgrade dialog.
            passLevelViewHolder.freeTitle.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            passLevelViewHolder.eliteTitle.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            passLevelViewHolder.itemBg.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            passLevelViewHolder.lockItemLayout.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            //Set the level value
            passLevelViewHolder.levelText.setText(String.valueOf(bean.getLevel()));
            //Set the status of the Item
            bindRewards(passLevelViewHolder, bean);
            //Set the Tag, used to refresh if necessary
            holder.itemView.setTag(bean.getLevel());
            // Two tags serve two lookups: the plain tag (level) is read by findHolderByLevel, and
            // the tag keyed by R.id.rl_task (adapter position) is read by refreshData.
            holder.itemView.setTag(R.id.rl_task, position);
            //Set the line under the level
            if (progressLevel > bean.getLevel()) {
                //The level has been passed
                passLevelViewHolder.middleLine.setVisibility(View.VISIBLE);
                // Example with progressLevel 5: rows for levels 1–4 get the selected segment, the
                // level-5 row gets the normal segment plus the current-level line, and levels 6
                // and above get only the normal segment.
                passLevelViewHolder.middleLine.setBackgroundResource(R.drawable.pass_task_item_middle_selected);
                passLevelViewHolder.currentLevelLine.setVisibility(View.GONE);
            } else if (progressLevel == bean.getLevel()) {
                passLevelViewHolder.middleLine.setVisibility(View.VISIBLE);
                passLevelViewHolder.middleLine.setBackgroundResource(R.drawable.pass_task_item_middle_normal);
                passLevelViewHolder.currentLevelLine.setVisibility(View.VISIBLE);
            } else {
                //The level has not been reached yet
                passLevelViewHolder.middleLine.setVisibility(View.VISIBLE);
                passLevelViewHolder.middleLine.setBackgroundResource(R.drawable.pass_task_item_middle_normal);
                passLevelViewHolder.currentLevelLine.setVisibility(View.GONE);
            }

            // Example: with passLevel 5, only the level-6 row shows the sweep layout.
            passLevelViewHolder.sweepLayout.setVisibility(passLevel + 1 == bean.getLevel() ? View.VISIBLE : View.GONE);
            // In RTL layouts the two background drawables are swapped between the free and the
            // lock column, so the shape that sits on one side in LTR keeps its side in RTL.
            passLevelViewHolder.freeItemBg.setBackgroundResource(isRtl ? R.drawable.pass_task_item_right_selected_ic : R.drawable.pass_task_item_selected_ic);
            passLevelViewHolder.lockItemBg.setBackgroundResource(isRtl ? R.drawable.pass_task_item_selected_ic : R.drawable.pass_task_item_right_selected_ic);

            //Set the state of lock and key
            if (passType == 0 || elitePurchased) {
                // In this branch lockKeyView is left as it is, so on a recycled holder it keeps
                // whatever visibility a previous bind or playLockKeyAnimation gave it.
                passLevelViewHolder.lockView.setVisibility(View.VISIBLE);
            } else {//lock status
                passLevelViewHolder.lockView.setVisibility(View.INVISIBLE);
                passLevelViewHolder.lockKeyView.setVisibility(View.GONE);
            }
            // Free column state: status 0, or any level above progressLevel, shows the plain look
            // with no receive button; status 1 at a reached level shows the receive button; any
            // other status at a reached level is drawn as received. Example: progressLevel 5 and a
            // level-7 bean with status 1 still gets the plain look.
            if (bean.getFreeReceivedStatus() == 0 || progressLevel < bean.getLevel()) {
                passLevelViewHolder.freeCheck.setVisibility(View.GONE);
                //Reset the background tint
                passLevelViewHolder.freeRegardBg.setColorFilter(Color.TRANSPARENT);
                //Reset the reward icon tint
                passLevelViewHolder.freeRewardIcon.setColorFilter(Color.TRANSPARENT);
                passLevelViewHolder.freeRegardNet.setColorFilter(Color.TRANSPARENT);
                //Reset font color
                passLevelViewHolder.freeNumText.setTextColor(Color.WHITE);
                passLevelViewHolder.freeReceiveBg.setVisibility(View.GONE);
                passLevelViewHolder.freeHeadView.setAlpha(1f);
            } else if (bean.getFreeReceivedStatus() == 1) {
                //Can be received
                passLevelViewHolder.freeCheck.setVisibility(View.GONE);
                passLevelViewHolder.freeRegardBg.setColorFilter(Color.TRANSPARENT);
                passLevelViewHolder.freeRewardIcon.setColorFilter(Color.TRANSPARENT);
                passLevelViewHolder.freeRegardNet.setColorFilter(Color.TRANSPARENT);
                passLevelViewHolder.freeNumText.setTextColor(Color.WHITE);
                if (!ViewUtils.isVisible(passLevelViewHolder.freeReceiveBg)) {
                    passLevelViewHolder.freeReceiveBg.setVisibility(View.VISIBLE);
                }
                passLevelViewHolder.freeHeadView.setAlpha(1f);
            } else {
                //Received
                passLevelViewHolder.freeCheck.setVisibility(View.VISIBLE);
                // SRC_ATOP paints blackTint only over the opaque pixels of each image, darkening
                // the reward without filling its transparent areas.
                passLevelViewHolder.freeRegardBg.setColorFilter(blackTint, PorterDuff.Mode.SRC_ATOP);
                passLevelViewHolder.freeRewardIcon.setColorFilter(blackTint, PorterDuff.Mode.SRC_ATOP);
                passLevelViewHolder.freeRegardNet.setColorFilter(blackTint, PorterDuff.Mode.SRC_ATOP);
                passLevelViewHolder.freeNumText.setTextColor(whiteTint);
                passLevelViewHolder.freeReceiveBg.setVisibility(View.GONE);
                passLevelViewHolder.freeHeadView.setAlpha(0.5f);
            }

            // The same three states as the free column, except that with passType 0 the elite
            // column always takes this first branch, whatever its status.
            if (bean.getElitReceivedStatus() == 0 || progressLevel < bean.getLevel() || passType == 0) {
                passLevelViewHolder.eliteCheck.setVisibility(View.GONE);
                passLevelViewHolder.eliteRegardBg.setColorFilter(Color.TRANSPARENT);
                passLevelViewHolder.eliteRegardIcon.setColorFilter(Color.TRANSPARENT);
                passLevelViewHolder.eliteRegardNet.setColorFilter(Color.TRANSPARENT);
                passLevelViewHolder.eliteNumText.setTextColor(Color.WHITE);
                passLevelViewHolder.eliteReceiveBg.setVisibility(View.GONE);
                passLevelViewHolder.eliteHeadView.setAlpha(1f);
            } else if (bean.getElitReceivedStatus() == 1) {
                passLevelViewHolder.eliteCheck.setVisibility(View.GONE);
                passLevelViewHolder.eliteRegardBg.setColorFilter(Color.TRANSPARENT);
                passLevelViewHolder.eliteRegardIcon.setColorFilter(Color.TRANSPARENT);
                passLevelViewHolder.eliteRegardNet.setColorFilter(Color.TRANSPARENT);
                passLevelViewHolder.eliteNumText.setTextColor(Color.WHITE);
                if (!ViewUtils.isVisible(passLevelViewHolder.eliteReceiveBg)) {
                    passLevelViewHolder.eliteReceiveBg.setVisibility(View.VISIBLE);
                }
                passLevelViewHolder.eliteHeadView.setAlpha(1f);
            } else {
                passLevelViewHolder.eliteCheck.setVisibility(View.VISIBLE);
                passLevelViewHolder.eliteRegardBg.setColorFilter(blackTint, PorterDuff.Mode.SRC_ATOP);
                passLevelViewHolder.eliteRegardIcon.setColorFilter(blackTint, PorterDuff.Mode.SRC_ATOP);
                passLevelViewHolder.eliteRegardNet.setColorFilter(blackTint, PorterDuff.Mode.SRC_ATOP);
                passLevelViewHolder.eliteNumText.setTextColor(whiteTint);
                passLevelViewHolder.eliteReceiveBg.setVisibility(View.GONE);
                passLevelViewHolder.eliteHeadView.setAlpha(0.5f);
            }
        } else {//Placeholder Item
            // The bottom item is hidden when it sits at position 0, which happens when the list
            // holds only one bean.
            if (position == 0) {
                holder.itemView.setVisibility(View.INVISIBLE);
            } else {
                holder.itemView.setVisibility(View.VISIBLE);
            }
            PassPrimaryInfo.BattlePassLevelRewardListBean bean = levels.get(position);
            PassBottomViewHolder bottomViewHolder = (PassBottomViewHolder) holder;
            // The tag pairs an empty PassRewardBean with the level and rewards count;
            // PassBottomViewHolder.onClick passes this tag to claimReward.
            bottomViewHolder.collectText.setTag(new PassLevelItemRewardInfo(new PassRewardBean(), bean.getLevel(), bean.getRewardsCount()));
            //Set the status of the button
            if (passType == 0) {
                // The button is enabled only when the status of the pass in use is 1: the free
                // status for passType 0, the elite status otherwise.
                setCollectButtonState(bottomViewHolder.collectText, bean.getFreeReceivedStatus() == 1);
            } else {//Premium Pass
                setCollectButtonState(bottomViewHolder.collectText, bean.getElitReceivedStatus() == 1);
            }
            // Same lookup as in bindRewards: among the first two reward groups, a group with type
            // 0 supplies the free reward and one with type 1 the elite reward, each taking the
            // first reward of its group. Example: groups [type 1: B, type 0: A] give free A and
            // elite B.
            PassRewardBean freeReward = null, eliteReward = null;
            //get current Pass Info
            int rewardSize = CollectionUtils2.size(bean.getRewards());
            if (rewardSize > 0) {
                if (bean.getRewards().get(0).getType() == 0 && CollectionUtils2.isNotEmpty(bean.getRewards().get(0).getReward())) {
                    freeReward = bean.getRewards().get(0).getReward().get(0);
                } else if (rewardSize > 1
                        && bean.getRewards().get(1).getType() == 0
                        && CollectionUtils2.isNotEmpty(bean.getRewards().get(1).getReward())) {
                    freeReward = bean.getRewards().get(1).getReward().get(0);
                }
                if (rewardSize > 1
                        && bean.getRewards().get(1).getType() == 1
                        && CollectionUtils2.isNotEmpty(bean.getRewards().get(1).getReward())) {
                    eliteReward = bean.getRewards().get(1).getReward().get(0);
                } else if (bean.getRewards().get(0).getType() == 1 && CollectionUtils2.isNotEmpty(bean.getRewards().get(0).getReward())) {
                    eliteReward = bean.getRewards().get(0).getReward().get(0);
                }
            }
            //get current Pass Info end
            if (passType == 0 && freeReward != null) {
                // The literal text "1000" in the string resource is replaced by the reward count.
                // If the matching reward is missing, or passType is neither 0 nor 1, the text is
                // not set, so a recycled view keeps its earlier text.
                int rewardsCount = freeReward.getRewardCount();
                bottomViewHolder.bottomRewardText.setText(ResourceUtils.getString(R.string.pass_task_50_reward_content).replace("1000", String.valueOf(rewardsCount)));
            } else if (passType == 1 && eliteReward != null) {
                int rewardsCount = eliteReward.getRewardCount();
                bottomViewHolder.bottomRewardText.setText(ResourceUtils.getString(R.string.pass_task_50_reward_content).replace("1000", String.valueOf(rewardsCount)));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // A temporary FrameLayout is given as the parent so the inflater can build the root's
            // layout params while attachToRoot is false, leaving attachment to the RecyclerView.
            // Level rows get Z 1.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pass_task_level_item, new FrameLayout(parent.getContext()), false);
            view.setZ(1);
            return new PassLevelViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pass_task_level_item_bottom, new FrameLayout(parent.getContext()), false);
            // Z 2 places the bottom item above level rows where they overlap.
            view.setZ(2);
            // The empty anonymous subclass adds no behaviour beyond PassBottomViewHolder.
            return new PassBottomViewHolder(view) {
            };
        }
    }

    /**
     * Bind the free and elite rewards of a level
     *
     * @param levelViewHolder
     * @param bean
     */
    public final void bindRewards(PassLevelViewHolder levelViewHolder, PassPrimaryInfo.BattlePassLevelRewardListBean bean) {
        // Picks the free and elite reward the same way as the bottom item does. Example: groups
        // [type 0: A, type 1: B] give free A and elite B. A side with no reward is drawn from an
        // empty PassRewardBean, and its clickable views lose their tag so their clicks do nothing.
        PassRewardBean freeReward = null, eliteReward = null;
        //get current Pass Info
        int rewardSize = CollectionUtils2.size(bean.getRewards());
        if (rewardSize > 0) {
            if (bean.getRewards().get(0).getType() == 0 && CollectionUtils2.isNotEmpty(bean.getRewards().get(0).getReward())) {
                freeReward = bean.getRewards().get(0).getReward().get(0);
            } else if (rewardSize > 1
                    && bean.getRewards().get(1).getType() == 0
                    && CollectionUtils2.isNotEmpty(bean.getRewards().get(1).getReward())) {
                freeReward = bean.getRewards().get(1).getReward().get(0);
            }
            if (rewardSize > 1
                    && bean.getRewards().get(1).getType() == 1
                    && CollectionUtils2.isNotEmpty(bean.getRewards().get(1).getReward())) {
                eliteReward = bean.getRewards().get(1).getReward().get(0);
            } else if (bean.getRewards().get(0).getType() == 1 && CollectionUtils2.isNotEmpty(bean.getRewards().get(0).getReward())) {
                eliteReward = bean.getRewards().get(0).getReward().get(0);
            }
        }
        //get current Pass Info end
        if (freeReward == null) {
            freeReward = new PassRewardBean();
            // Clearing the tags matters on recycled holders: otherwise a click would still carry
            // the reward of the level this holder showed before.
            levelViewHolder.freeReceiveBg.setTag(null);
            levelViewHolder.freeRegardLayout.setTag(null);
        } else {
            // This sets the pass type on the bean held inside levels itself, so the tagged info
            // tells the click handlers which column it came from.
            freeReward.setCurrentPassType(0);
            // Each clickable view gets its own info object built from the same reward, level and
            // rewards count.
            levelViewHolder.freeReceiveBg.setTag(new PassLevelItemRewardInfo(freeReward, bean.getLevel(), bean.getRewardsCount()));
            levelViewHolder.freeRegardLayout.setTag(new PassLevelItemRewardInfo(freeReward, bean.getLevel(), bean.getRewardsCount()));
        }

        if (eliteReward == null) {
            eliteReward = new PassRewardBean();
            levelViewHolder.eliteReceiveBg.setTag(null);
            levelViewHolder.eliteRegardLayout.setTag(null);
        } else {
            eliteReward.setCurrentPassType(1);
            levelViewHolder.eliteReceiveBg.setTag(new PassLevelItemRewardInfo(eliteReward, bean.getLevel(), bean.getRewardsCount()));
            levelViewHolder.eliteRegardLayout.setTag(new PassLevelItemRewardInfo(eliteReward, bean.getLevel(), bean.getRewardsCount()));
        }

        // Example: reward count 100 with rewardsCount 3 shows " 100x3 "; with rewardsCount 1 or
        // less it shows " 100 ".
        if (bean.getRewardsCount() > 1) {
            levelViewHolder.freeNumText.setText(" " + freeReward.getRewardCount() + "x" + bean.getRewardsCount() + " ");
            levelViewHolder.eliteNumText.setText(" " + eliteReward.getRewardCount() + "x" + bean.getRewardsCount() + " ");
        } else {
            levelViewHolder.freeNumText.setText(" " + freeReward.getRewardCount() + " ");
            levelViewHolder.eliteNumText.setText(" " + eliteReward.getRewardCount() + " ");
        }

        // The head-frame view is shown only for reward type 3, which is also the only branch that
        // loads frame data into it.
        levelViewHolder.freeHeadView.setVisibility(freeReward.getRewardType() == 3 ? View.VISIBLE : View.GONE);
        // Types 1, 2 and 5 show a bundled drawable in the icon view; type 3 hides both image views
        // and uses the head frame; types 10–13 prefer the fragment image URL, then the plain image
        // URL, and hide the URL view when both are empty. Any other type shows the URL view and
        // loads the image URL if present; when it is empty nothing is loaded, so the view keeps
        // the drawable a previous bind left in it.
        if (freeReward.getRewardType() == 1) {
            ViewUtils.show(levelViewHolder.freeRewardIcon);
            ViewUtils.hide(levelViewHolder.freeRegardNet);
            levelViewHolder.freeRewardIcon.setImageResource(R.drawable.coin1_no_space);
        } else if (freeReward.getRewardType() == 2) {
            ViewUtils.show(levelViewHolder.freeRewardIcon);
            ViewUtils.hide(levelViewHolder.freeRegardNet);
            levelViewHolder.freeRewardIcon.setImageResource(R.drawable.diamonds1_no_space);
        } else if (freeReward.getRewardType() == 3) {
            ViewUtils.hide(levelViewHolder.freeRewardIcon);
            ViewUtils.hide(levelViewHolder.freeRegardNet);
            // The frame is looked up by the reward's type value and drawn unlocked, without a time
            // label or frame background.
            FrameData frameData = FrameConfig.getFrame(freeReward.getRewardTypeValue());
            levelViewHolder.freeHeadView.setIsLock(false);
            levelViewHolder.freeHeadView.setFrameData(frameData);
            levelViewHolder.freeHeadView.setTimeVisible(false);
            levelViewHolder.freeHeadView.setShowFrameBg(false);
        } else if (freeReward.getRewardType() == 5) {
            ViewUtils.show(levelViewHolder.freeRewardIcon);
            ViewUtils.hide(levelViewHolder.freeRegardNet);
            levelViewHolder.freeRewardIcon.setImageResource(R.drawable.exp_ic);
        } else if (freeReward.getRewardType() > 9 && freeReward.getRewardType() < 14) {
            ViewUtils.show(levelViewHolder.freeRegardNet);
            ViewUtils.hide(levelViewHolder.freeRewardIcon);
            if (!TextUtils.isEmpty(freeReward.getRewardFragmentImageUrl())) {
                ImageLoader.loadContextDrawable(levelViewHolder.freeRegardNet.getContext(), freeReward.getRewardFragmentImageUrl()).into(levelViewHolder.freeRegardNet);
            } else {
                if (!TextUtils.isEmpty(freeReward.getRewardImgUrl())) {
                    ImageLoader.loadContextDrawable(levelViewHolder.freeRegardNet.getContext(), freeReward.getRewardImgUrl()).into(levelViewHolder.freeRegardNet);
                } else {
                    ViewUtils.hide(levelViewHolder.freeRegardNet);
                }
            }
        } else {
            ViewUtils.show(levelViewHolder.freeRegardNet);
            ViewUtils.hide(levelViewHolder.freeRewardIcon);
            if (!TextUtils.isEmpty(freeReward.getRewardImgUrl())) {
                ImageLoader.loadContextDrawable(levelViewHolder.freeRegardNet.getContext(), freeReward.getRewardImgUrl()).into(levelViewHolder.freeRegardNet);
            }
        }
        //elite reward
        levelViewHolder.eliteHeadView.setVisibility(eliteReward.getRewardType() == 3 ? View.VISIBLE : View.GONE);
        // The elite column repeats the free column's type rules on the elite views.
        if (eliteReward.getRewardType() == 1) {
            ViewUtils.show(levelViewHolder.eliteRegardIcon);
            ViewUtils.hide(levelViewHolder.eliteRegardNet);
            levelViewHolder.eliteRegardIcon.setImageResource(R.drawable.coin1_no_space);
        } else if (eliteReward.getRewardType() == 2) {
            ViewUtils.show(levelViewHolder.eliteRegardIcon);
            ViewUtils.hide(levelViewHolder.eliteRegardNet);
            levelViewHolder.eliteRegardIcon.setImageResource(R.drawable.diamonds1_no_space);
        } else if (eliteReward.getRewardType() == 3) {
            ViewUtils.hide(levelViewHolder.eliteRegardIcon);
            ViewUtils.hide(levelViewHolder.eliteRegardNet);
            FrameData frameData = FrameConfig.getFrame(eliteReward.getRewardTypeValue());
            levelViewHolder.eliteHeadView.setIsLock(false);
            levelViewHolder.eliteHeadView.setFrameData(frameData);
            levelViewHolder.eliteHeadView.setTimeVisible(false);
            levelViewHolder.eliteHeadView.setShowFrameBg(false);
        } else if (eliteReward.getRewardType() == 5) {
            ViewUtils.show(levelViewHolder.eliteRegardIcon);
            ViewUtils.hide(levelViewHolder.eliteRegardNet);
            levelViewHolder.eliteRegardIcon.setImageResource(R.drawable.exp_ic);
        } else if (eliteReward.getRewardType() > 9 && eliteReward.getRewardType() < 14) {
            ViewUtils.show(levelViewHolder.eliteRegardNet);
            ViewUtils.hide(levelViewHolder.eliteRegardIcon);
            if (!TextUtils.isEmpty(eliteReward.getRewardFragmentImageUrl())) {
                ImageLoader.loadContextDrawable(levelViewHolder.eliteRegardNet.getContext(), eliteReward.getRewardFragmentImageUrl()).into(levelViewHolder.eliteRegardNet);
            } else {
                if (!TextUtils.isEmpty(eliteReward.getRewardImgUrl())) {
                    ImageLoader.loadContextDrawable(levelViewHolder.eliteRegardNet.getContext(), eliteReward.getRewardImgUrl()).into(levelViewHolder.eliteRegardNet);
                } else {
                    ViewUtils.hide(levelViewHolder.eliteRegardNet);
                }
            }
        } else {
            ViewUtils.show(levelViewHolder.eliteRegardNet);
            ViewUtils.hide(levelViewHolder.eliteRegardIcon);
            if (!TextUtils.isEmpty(eliteReward.getRewardImgUrl())) {
                ImageLoader.loadContextDrawable(levelViewHolder.eliteRegardNet.getContext(), eliteReward.getRewardImgUrl()).into(levelViewHolder.eliteRegardNet);
            }
        }
    }

    /**
     * Set the status of the collect button
     *
     * @param collectTextView the button view to set.
     * @param canReceive      whether the reward can be collected.
     */
    public void setCollectButtonState(StrokeTextView collectTextView, boolean canReceive) {
        // The enabled state also governs clicks: a disabled button does not fire its click
        // listener, so claimReward is only reachable from the enabled, "yes" styled state.
        if (canReceive) {
            collectTextView.setStrokeColor(collectTextView.getResources().getColor(R.color.yes_stroke_color));
            collectTextView.setTextColor(collectTextView.getResources().getColor(R.color.yes_solid_color));
            collectTextView.setBackgroundResource(R.drawable.bn_yes);
            collectTextView.setEnabled(true);
        } else {
            collectTextView.setStrokeColor(collectTextView.getResources().getColor(R.color.gray_stroke_color));
            collectTextView.setTextColor(collectTextView.getResources().getColor(R.color.gray_solid_color));
            collectTextView.setBackgroundResource(R.drawable.btn_gray_short);
            collectTextView.setEnabled(false);
        }
    }

    /**
     * Holder of a pass level item
     */
    public static class PassLevelViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        //current level
        public StrokeTextView levelText;
        //reward's icon
        public ImageView freeRewardIcon;
        /**
         * Background images that receive the black tint once the reward is received.
         */
        public ImageView freeRegardBg;
        public ImageView eliteRegardBg;
        //receive complete
        public View freeCheck;
        public View eliteCheck;
        public StrokeTextView freeNumText;
        public StrokeTextView eliteNumText;
        public FrameLayout freeTitle;
        public FrameLayout eliteTitle;
        public FrameLayout freeRegardLayout;
        /**
         * Shows rewards loaded from an image URL, as opposed to the bundled icons in
         * freeRewardIcon.
         */
        public ImageView freeRegardNet;
        public ImageView eliteRegardIcon;
        //elite reward image loaded from url
        public ImageView eliteRegardNet;
        public LinearLayout freeItemBg;
        public LinearLayout lockItemBg;
        public FrameLayout itemBg;
        //elite level reward container
        public FrameLayout eliteRegardLayout;
        //lines in the middle
        public View middleLine, currentLevelLine;
        //ic_lock of elite level
        public View lockView;
        //receiving open mark
        public FrameLayout freeReceiveBg;
        public FrameLayout eliteReceiveBg;
        //current level sweep effect
        public FrameLayout sweepLayout;
        //ic_lock item container
        public FrameLayout lockItemLayout;
        //ic_lock effect animation
        public LudoSVGAView lockKeyView;
        /**
         * Show frame rewards (reward type 3) for the free and elite columns; their alpha drops to
         * 0.5 once received.
         */
        public HeadFrameView freeHeadView;
        public HeadFrameView eliteHeadView;

        /**
         * Finds every view once and registers this holder as the click listener of five views: the
         * lock item layout, both reward layouts and both receive backgrounds. onClick tells them
         * apart by view id.
         */
        public PassLevelViewHolder(@NonNull View itemView) {
            super(itemView);
            //current level
            levelText = itemView.findViewById(R.id.stv_level);
            //当前等级免费补贴对应的奖励icon
            freeRewardIcon = itemView.findViewById(R.id.iv_free_regard);
            freeRegardBg = itemView.findViewById(R.id.iv_free_regard_bg);
            eliteRegardBg = itemView.findViewById(R.id.iv_elite_regard_bg);
            //receive complete
            freeCheck = itemView.findViewById(R.id.iv_free_check);
            eliteCheck = itemView.findViewById(R.id.iv_elite_check);
            //background
            freeItemBg = itemView.findViewById(R.id.ll_item_bg);
            lockItemBg = itemView.findViewById(R.id.ll_lock_item_bg);

            itemBg = itemView.findViewById(R.id.fl_item_bg);
            lockItemLayout = itemView.findViewById(R.id.fl_lock_item_bg);
            lockItemLayout.setOnClickListener(this);

            middleLine = itemView.findViewById(R.id.view_middle);
            currentLevelLine = itemView.findViewById(R.id.view_middle_current_level);

            freeNumText = itemView.findViewById(R.id.stv_free_num);
            eliteNumText = itemView.findViewById(R.id.stv_elite_num);

            freeTitle = itemView.findViewById(R.id.fl_free_title);
            eliteTitle = itemView.findViewById(R.id.fl_elite_title);
            // click events are handled in this ViewHolder
            eliteRegardLayout = itemView.findViewById(R.id.fl_elite_regard);
            eliteRegardLayout.setOnClickListener(this);

            freeRegardLayout = itemView.findViewById(R.id.fl_free_regard);
            freeRegardLayout.setOnClickListener(this);
            //free reward image loaded from url
            freeRegardNet = itemView.findViewById(R.id.iv_free_regard_net);
            //当前等级付费补贴对应的奖励图标
            eliteRegardIcon = itemView.findViewById(R.id.iv_elite_regard);
            //elite reward image loaded from url
            eliteRegardNet = itemView.findViewById(R.id.iv_elite_regard_net);

            lockView = itemView.findViewById(R.id.view_lock);

            freeReceiveBg = itemView.findViewById(R.id.fl_free_receive_bg);
            eliteReceiveBg = itemView.findViewById(R.id.fl_elite_receive_bg);
            // click events are handled in this ViewHolder
            freeReceiveBg.setOnClickListener(this);
            eliteReceiveBg.setOnClickListener(this);

            sweepLayout = itemView.findViewById(R.id.fl_current_level_sweep);
            lockKeyView = itemView.findViewById(R.id.csvga_lock_key);

            freeHeadView = itemView.findViewById(R.id.head_view_free);
            eliteHeadView = itemView.findViewById(R.id.head_view_elite);

        }

        /**
         * The sweep layout is set to GONE right after the fade starts. The next bind sets it
         * visible again if passLevel + 1 still equals this row's level, so passLevel has to move,
         * for example through setPassLevel, for it to stay hidden.
         */
        public void playSweepAnimation() {
            //Fade out animation
            Animation alphaAnimation = new AlphaAnimation(1f, 0f);
            alphaAnimation.setDuration(800);
            sweepLayout.startAnimation(alphaAnimation);
            sweepLayout.setVisibility(View.GONE);
        }

        /**
         * play key-ic_lock animation
         */
        public void playLockKeyAnimation() {
            // Plays the key asset once and swaps the lock view for the animation view. Binding
            // does not hide the key view again when the lock is shown, so it can stay visible on
            // this holder afterwards.
            lockKeyView.setLoops(1);
            ViewUtils.show(lockKeyView);
            ViewUtils.hide(lockView);
            lockKeyView.play("pass/pass_task_item_lock_key.svga");
        }

        @Override
        public void onClick(View view) {
            // Every click plays the click sound before routing by view id. The holder keeps no
            // reference to the adapter or fragment; it looks up the visible fragment and acts only
            // if it is a PassTaskFragment.
            SoundManager.playClick();
            if (view.getId() == R.id.fl_elite_regard || view.getId() == R.id.fl_free_regard) {//点击选中奖励
                if (!ViewUtils.isFastClick()) {//防抖点击
                    // The action runs only when the view's tag is a PassLevelItemRewardInfo, so
                    // views whose tag bindRewards cleared do nothing.
                    Fragment currentFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                    if (currentFragment instanceof PassTaskFragment
                            && view.getTag() != null && view.getTag() instanceof PassLevelItemRewardInfo) {
                        ((PassTaskFragment) currentFragment).showRewardPopup(view, (PassLevelItemRewardInfo) view.getTag());
                    }
                }
            } else if (view.getId() == R.id.fl_free_receive_bg || view.getId() == R.id.fl_elite_receive_bg) {
                // Claim clicks use the 1000 ms form of the fast-click check, while the other
                // clicks use the default form.
                if (!ViewUtils.isFastClick(1000L)) {
                    Fragment currentFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                    if (currentFragment instanceof PassTaskFragment
                            && view.getTag() != null && view.getTag() instanceof PassLevelItemRewardInfo) {
                        ((PassTaskFragment) currentFragment).claimReward((PassLevelItemRewardInfo) view.getTag());
                    }
                }
            } else if (view.getId() == R.id.fl_lock_item_bg) {//! elite reward container
                // The tracking event and a second click sound run before the fragment lookup, so
                // they happen even when no PassTaskFragment is visible.
                if (!ViewUtils.isFastClick()) {
                    //track
                    EventReporter.trackEventType1(10130);
                    SoundManager.playClick();
                    Fragment currentFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                    // The upgrade dialog opens only while the fragment reports that the pass is
                    // not invalid.
                    if (currentFragment instanceof PassTaskFragment && !((PassTaskFragment) currentFragment).isPassInvalid()) {
                        ((PassTaskFragment) currentFragment).showUpgradeDialog();
                    }
                }
            }
        }
    }

    /**
     * Bottom item with the collect button
     * placeholder
     */
    public static class PassBottomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        //Button
        public StrokeTextView collectText;
        /**
         * Text is filled in onBindViewHolder only when the reward for the current pass type is
         * found.
         */
        public StrokeTextView bottomRewardText;

        /**
         * Only the collect button gets this holder as its click listener.
         */
        public PassBottomViewHolder(@NonNull View itemView) {
            super(itemView);
            collectText = itemView.findViewById(R.id.stv_collect);
            bottomRewardText = itemView.findViewById(R.id.stv_bottom_real_reward);
            collectText.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            // Claims through the tag set in onBindViewHolder, using the same 1000 ms fast-click
            // check as the receive buttons on level rows; nothing happens unless the visible
            // fragment is a PassTaskFragment.
            if (view.getId() == R.id.stv_collect) {
                if (!ViewUtils.isFastClick(1000L)) {
                    Fragment currentFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                    if (currentFragment instanceof PassTaskFragment
                            && view.getTag() != null && view.getTag() instanceof PassLevelItemRewardInfo) {
                        ((PassTaskFragment) currentFragment).claimReward((PassLevelItemRewardInfo) view.getTag());
                    }
                }
            }
        }
    }





}
