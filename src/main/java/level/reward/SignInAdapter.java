/*
 * Shows a RecyclerView of daily sign-in cells, either as a 30-day grid or as a 7-day strip, chosen
 * by signInType, which setItems and refreshFromItems read from the first item of the list. The
 * adapter keeps one list of AccountSignInTimeInfo and changes it in place. It also caches in
 * signedCount the number of days whose sign-in state is 2, and that count decides whether missed
 * days can still be re-signed (fewer than 15). onCreateViewHolder builds a holder for each view
 * type, and onBindViewHolder passes each item to bindDay30Item or bindDay7Item, which tag the
 * clickable cell with its item and reset every view's state for reuse. Clicks come back to
 * onClick, which may show an already-signed toast and then passes the tagged item to
 * OnSignInClickListener.
 */
package level.reward;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.events.R;
import com.norrira.games.events.entity.AccountSignInTimeInfo;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import app.util2.LocaleUtils;
import app.util2.JsonUtils;
import app.util2.AppContextHolder;

import tracking.ImageLoader;
import tracking.CollectionUtils2;
import tracking.ToastUtil;

/**
 * Implements View.OnClickListener so that one adapter instance handles clicks for every cell's
 * rl_item layout. Both holders register it in their constructors.
 */
public class SignInAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {


    /**
     * Only the value 1 selects the 30-day layout; getItemCount and getItemViewType treat any other
     * value as the 7-day layout. setItems and refreshFromItems overwrite it from the first item's
     * sign-in type, so it can disagree with the list until one of them runs.
     */
    public int signInType = 1;//1、30天 2、7天
    /**
     * Cached count of items whose daySignInType is 2, recomputed by setItems, refreshFromItems and
     * refreshItem. canResign reads it, so it must be recomputed after an item's state changes, or
     * the masks and re-sign labels will use a stale count.
     */
    public int signedCount;
    /**
     * This is the same list object that was passed to the constructor. setItems and clearItems
     * clear and refill it in place rather than replacing it, so the caller's list changes too.
     */
    public List<AccountSignInTimeInfo> mList;
    public OnSignInClickListener mListener;
    /**
     * True unless LocaleUtils reports an Arabic locale. bindDay7Item flips the multiplier badge
     * icon horizontally (scaleX -1) only when this is false.
     */
    public boolean mirrored;

    public SignInAdapter(List<AccountSignInTimeInfo> mList, OnSignInClickListener listener) {
        this.mList = mList;
        mListener = listener;
        mirrored = !LocaleUtils.isArabic();
    }


    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * Empties the shared list and redraws every cell. signInType and signedCount keep their
     * previous values, and nothing happens when the list is null.
     */
    public void clearItems() {
        if (mList != null) {
            mList.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Serializes both lists to JSON with JsonUtils and compares the strings, so two lists match
     * when every serialized field matches in order, even if they hold different objects. An empty
     * incoming list, a null adapter list or a null serialization of the adapter list all give
     * false.
     */
    public boolean isSameList(List<AccountSignInTimeInfo> signInList) {
        if (CollectionUtils2.isNotEmpty(signInList) && mList != null) {
            String jsonA = JsonUtils.toJson(mList);
            String jsonB = JsonUtils.toJson(signInList);
            return jsonA != null && jsonA.equals(jsonB);
        }
        return false;
    }

    /**
     * Returns the first item marked as the current day whose daySignInType is 0, the state
     * isCurrentDaySigned treats as unsigned. Returns null when the list is empty, when no item is
     * the current day, or when the current day is already signed.
     */
    public AccountSignInTimeInfo getCurrentDayInfo() {
        if (CollectionUtils2.isNotEmpty(mList)) {
            for (AccountSignInTimeInfo signInTimeInfo : mList) {
                if (signInTimeInfo.isCurrentDay && signInTimeInfo.getDaySignInType() == 0) {
                    return signInTimeInfo;
                }
            }
        }
        return null;
    }

    /**
     * 获取已签到天数
     */
    public int countSignedDays(List<AccountSignInTimeInfo> list){
        int count = 0;
        if (CollectionUtils2.isNotEmpty(list)) {
            for (AccountSignInTimeInfo item : list) {
                // Only state 2 is counted here. The bind methods still show the signed icon for
                // any non-zero state.
                if (item.getDaySignInType() == 2) {
                    count++;
                }
            }
        }
        return count;
    }

    public boolean isSignInTypeChanged(int newSignInType) {
        // Compares only with the first item's sign-in type, the same source setItems uses for
        // signInType. Returns false when the list is empty.
        return CollectionUtils2.isNotEmpty(mList) && newSignInType != mList.get(0).getSignInType();
    }

    public boolean canResign(){
        // Re-signing is offered only while fewer than 15 days count as signed. For example, with
        // signedCount at 15 a missed day keeps its mask and shows the day label instead of the
        // re-sign label.
        return signedCount < 15;
    }

    /**
     * Reports whether the first item marked as the current day is signed, meaning its state is
     * anything but 0. An empty list, or a list with no current day, also counts as signed, so
     * onClick treats those cases as already signed.
     */
    public final boolean isCurrentDaySigned() {
        if (CollectionUtils2.isNotEmpty(mList)) {
            for (AccountSignInTimeInfo info : mList) {
                if (info.isCurrentDay) {
                    return info.getDaySignInType() != 0;
                }
            }
            return true;
        }
        return true;
    }

    /**
     * Recomputes signedCount from the whole list first, so the redrawn cell's mask and re-sign
     * label use the new count. The item is matched by reference (==), so an equal copy is not
     * found and no cell is refreshed.
     */
    public void refreshItem(AccountSignInTimeInfo info) {
        if (mList != null) {
            List<AccountSignInTimeInfo> currentData = getList();
            signedCount = countSignedDays(currentData);
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i) == info) {
                    notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * For callers that changed items inside the shared list directly. Re-reads signInType from the
     * first item, recounts the signed days and redraws everything; an empty list leaves all state
     * unchanged.
     */
    public void refreshFromItems() {
        if (CollectionUtils2.isNotEmpty(mList)) {
            signInType = mList.get(0).getSignInType();
            // 同步已签到天数缓存
            signedCount = countSignedDays(mList);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the contents of the shared list, not the reference, then takes signInType from the
     * first new item, recounts the signed days and redraws everything, since the view type may
     * have changed. An empty argument is ignored, so emptying the list must go through clearItems.
     */
    public void setItems(List<AccountSignInTimeInfo> list) {
        if (CollectionUtils2.isNotEmpty(list) && mList != null) {
            mList.clear();
            mList.addAll(list);
            signInType = list.get(0).getSignInType();
            // 缓存已签到天数
            signedCount = countSignedDays(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // The 30-day layout shows every item, while the 7-day layout shows at most the first 7.
        // For example, a list of 10 items gives 7 cells at positions 0 to 6, so position 6 is the
        // last cell bindDay7Item can receive, and it styles that cell as the final chest.
        if (signInType == 1) {
            return CollectionUtils2.size(mList);
        } else {
            if (CollectionUtils2.size(mList) > 7) {
                return 7;
            } else {
                return CollectionUtils2.size(mList);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, so the whole list switches layout together. setItems
        // and refreshFromItems call notifyDataSetChanged after changing signInType so that
        // existing cells are rebound under the new type.
        if (signInType == 1) {
            return 1;
        } else {
            return 2;
        }
    }

    public List<AccountSignInTimeInfo> getList() {
        return mList;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's own view type rather than on signInType, so each cast matches
        // the holder that onCreateViewHolder actually built.
        if (holder.getItemViewType() == 1) {
            Day30ViewHolder holder1 = (Day30ViewHolder) holder;
            AccountSignInTimeInfo listBean = mList.get(position);
            bindDay30Item(holder1, listBean, position);
        } else {
            Day7ViewHolder holder1 = (Day7ViewHolder) holder;
            AccountSignInTimeInfo listBean = mList.get(position);
            bindDay7Item(holder1, listBean, position);
        }

    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A viewType of 1 builds the 30-day cell and any other value builds the 7-day cell,
        // matching getItemViewType.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_signin_30_day, null);
            return new Day30ViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_signin_7_day, null);
            return new Day7ViewHolder(view);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the rl_item layouts registered by the holders are handled. Their tag is the item
        // stored during binding, and a click without such a tag is ignored.
        if (v.getId() == R.id.rl_item) {
            if (v.getTag() == null) return;
            if (!(v.getTag() instanceof AccountSignInTimeInfo)) return;
            // A toast appears when the current day is already signed: in the 30-day layout only if
            // the clicked day does not need re-signing, and in the 7-day layout for any cell. For
            // example, a 30-day layout with the current day signed and a clicked item whose
            // isNeedResign is true gives no toast. The listener is called afterwards in every
            // case, so it must decide for itself whether to act.
            boolean currentDaySigned = isCurrentDaySigned();
            if (signInType == 1 && !((AccountSignInTimeInfo)v.getTag()).isNeedResign && currentDaySigned) {
                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1380_154));
            } else if (signInType == 2 && currentDaySigned) {
                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1380_154));
            }
            mListener.onSignInClick(v.getContext(), (AccountSignInTimeInfo) v.getTag());
        }
    }

    /**
     * day 30 viewHolder
     */
    public class Day30ViewHolder extends RecyclerView.ViewHolder {
        public ImageView signedIcon; //已签
        public View frontView; //前面遮罩

        /**
         * Stubs for the current-day highlight layers. bindDay30Item inflates them only when it
         * makes them visible for the unsigned current day.
         */
        public ViewStub bgStub;
        public ViewStub frontStub;

        public RelativeLayout itemLayout;
        public TextView dayCountText; //天数
        public TextView resignText; //补签
        /**
         * Looked up with the same id as dayCountText, so both fields refer to the same view.
         */
        public CustomTextView dayCountStyled; //天数
        public ImageView coinIcon; //coin icon
        public TextView coinNumText; //coin num
        public ImageView middleIcon; //drawable ic


        public Day30ViewHolder(View itemView) {
            super(itemView);
            signedIcon = itemView.findViewById(R.id.iv_signed);
            frontView = itemView.findViewById(R.id.view_front);
            bgStub = itemView.findViewById(R.id.vsb_csv_bg);
            frontStub = itemView.findViewById(R.id.vsb_csv_front);

            itemLayout = itemView.findViewById(R.id.rl_item);
            dayCountText = itemView.findViewById(R.id.tv_dayCount);
            resignText = itemView.findViewById(R.id.tv_resign);
            dayCountStyled = itemView.findViewById(R.id.tv_dayCount);
            coinIcon = itemView.findViewById(R.id.iv_coin);
            coinNumText = itemView.findViewById(R.id.tv_coin_num);
            middleIcon = itemView.findViewById(R.id.iv_middle_show);

            // The adapter is the shared click listener. bindDay30Item stores the item in this
            // layout's tag for onClick to read.
            itemLayout.setOnClickListener(SignInAdapter.this);
        }
    }


    /**
     * day 7 viewHolder
     */
    public class Day7ViewHolder extends RecyclerView.ViewHolder {

        public ImageView signedIcon; //已签
        public View frontView; //前面遮罩

        public ViewStub bgStub;
        public ViewStub frontStub;

        public RelativeLayout itemLayout;
        public TextView dayCountText; //天数
        public ImageView coinIcon; //coin icon
        public TextView coinNumText; //coin num
        public ImageView middleIcon; //drawable ic

        //红利翻倍
        public FrameLayout multiFrame;
        public ImageView multiTypeIcon;
        public StrokeTextView multiText;
        /**
         * The multi7 frame, icon and text form the multiplier badge used only on the final cell at
         * position 6. The multiFrame group serves the other cells.
         */
        public FrameLayout multi7Frame;
        public ImageView multi7Icon;
        public StrokeTextView multi7Text;


        public Day7ViewHolder(@NonNull View itemView) {
            super(itemView);
            signedIcon = itemView.findViewById(R.id.iv_signed);
            frontView = itemView.findViewById(R.id.view_front);
            bgStub = itemView.findViewById(R.id.vsb_csv_bg);
            frontStub = itemView.findViewById(R.id.vsb_csv_front);

            itemLayout = itemView.findViewById(R.id.rl_item);
            dayCountText = itemView.findViewById(R.id.tv_dayCount);
            coinIcon = itemView.findViewById(R.id.iv_coin);
            coinNumText = itemView.findViewById(R.id.tv_coin_num);
            middleIcon = itemView.findViewById(R.id.iv_middle_show);

            // Same shared listener as in the 30-day holder; bindDay7Item sets the tag it reads.
            itemLayout.setOnClickListener(SignInAdapter.this);

            multiFrame = itemView.findViewById(R.id.fl_reward_multi_common);
            multiTypeIcon = itemView.findViewById(R.id.view_common_type_mup);
            multiText = itemView.findViewById(R.id.stv_common_type_mup);
            multi7Frame = itemView.findViewById(R.id.fl_reward_multi_7);
            multi7Icon = itemView.findViewById(R.id.view_common_type_7_mup);
            multi7Text = itemView.findViewById(R.id.stv_common_type_7_mup);
        }
    }

    /**
     * Receives every click on a tagged cell, including clicks that have already shown the
     * already-signed toast.
     */
    public interface OnSignInClickListener {
        void onSignInClick(Context context, AccountSignInTimeInfo info);
    }

    public final void bindDay30Item(Day30ViewHolder holder, AccountSignInTimeInfo listBean, int position) {
        // The tag links the clickable layout to this item for onClick. It is set on every bind
        // because holders are reused for other positions.
        holder.itemLayout.setTag(listBean);
        holder.signedIcon.setVisibility(listBean.getDaySignInType() == 0 ? View.INVISIBLE : View.VISIBLE); //设置已签标识icon
        // The mask stays hidden only for an unsigned day that either needs no re-sign or can still
        // be re-signed. It shows for signed days and for missed days once signedCount reaches 15.
        // For example, state 0 with isNeedResign true and signedCount 15 makes canResign false, so
        // the mask is visible.
        holder.frontView.setVisibility(listBean.getDaySignInType() == 0 && (!listBean.isNeedResign || canResign()) ? View.INVISIBLE : View.VISIBLE); //设置前面遮罩
        //设置item  日期  文案
        if (listBean.isNeedResign && canResign()) {
            // For the re-sign case, the day label leaves the layout and the re-sign label takes
            // its place. The other branch restores both, because a reused holder may carry either
            // state.
            holder.dayCountText.setVisibility(View.GONE);
            holder.resignText.setVisibility(View.VISIBLE);
            holder.resignText.setText(ResourceUtils.getString(R.string.sign_re_sign));
        } else {
            holder.dayCountText.setVisibility(View.VISIBLE);
            // Every X in the sign_day string is replaced with the day count; for example, day 12
            // puts 12 where the X was.
            holder.dayCountText.setText(ResourceUtils.getString(holder.dayCountText.getContext(), R.string.sign_day).replace("X", listBean.getDayCount() + ""));
            holder.resignText.setVisibility(View.INVISIBLE);
        }


        //items data
        AccountSignInTimeInfo.RewardModelsBean rewardBean = null;
        // Only the first reward model is shown. When the size is 0, rewardBean stays null and the
        // no-reward branch runs.
        if (CollectionUtils2.size(listBean.getRewardModels()) > 0) {
            rewardBean = listBean.getRewardModels().get(0);
        }
        if (rewardBean != null) {
            holder.coinIcon.setVisibility(View.VISIBLE);
            holder.coinNumText.setVisibility(View.VISIBLE);

            if (rewardBean.getRewardType() == 1) { //1 - 金币
                holder.coinIcon.setImageDrawable(ContextCompat.getDrawable(holder.coinIcon.getContext(), R.drawable.coin));
                // Clears any request the image loader holds for this view before a local drawable
                // is set, since type 13 cells load remote images into the same view.
                ImageLoader.getRequestManager(holder.middleIcon.getContext()).clear(holder.middleIcon);
                holder.middleIcon.setImageDrawable(ContextCompat.getDrawable(holder.middleIcon.getContext(), R.drawable.signin_item_gold_ic));
                // Each reward type sets its own icon size in dp, converted to pixels for this
                // screen, because the same view is reused across types.
                holder.middleIcon.getLayoutParams().width = ScreenUtils.dpToPx(holder.middleIcon.getContext(), 25.7f);
                holder.middleIcon.getLayoutParams().height = ScreenUtils.dpToPx(holder.middleIcon.getContext(), 28.6f);
            } else if (rewardBean.getRewardType() == 2) { //2 - 钻石
                holder.coinIcon.setImageDrawable(ContextCompat.getDrawable(holder.coinIcon.getContext(), R.drawable.diamonds));
                ImageLoader.getRequestManager(holder.middleIcon.getContext()).clear(holder.middleIcon);
                holder.middleIcon.setImageDrawable(ContextCompat.getDrawable(holder.middleIcon.getContext(), R.drawable.signin_item_diamond_ic));
                holder.middleIcon.getLayoutParams().width = ScreenUtils.dpToPx(holder.middleIcon.getContext(), 30f);
                holder.middleIcon.getLayoutParams().height = ScreenUtils.dpToPx(holder.middleIcon.getContext(), 33.3f);
            } else if (rewardBean.getRewardType() == 13) { //13 - 皮肤碎片
                holder.coinIcon.setImageDrawable(ContextCompat.getDrawable(holder.coinIcon.getContext(), R.drawable.fragment_skin_icon));
                // Looks for a bundled drawable named skin_fragment_ followed by the reward type
                // value. getIdentifier returns 0 when none exists, and the remote fragment image
                // then loads with no placeholder.
                int resId = AppContextHolder.getContext().getResources().getIdentifier(
                        "skin_fragment_" + rewardBean.getRewardTypeValue(),"drawable", AppContextHolder.getContext().getPackageName());
                if(resId != 0){
                    RequestOptions options =  RequestOptions.placeholderOf(resId);
                    ImageLoader.loadContextDrawable(holder.middleIcon.getContext(), rewardBean.getRewardFragmentImageUrl()).apply(options).into(holder.middleIcon);
                }else {
                    ImageLoader.loadContextDrawable(holder.middleIcon.getContext(), rewardBean.getRewardFragmentImageUrl()).into(holder.middleIcon);
                }
                holder.middleIcon.getLayoutParams().width = ScreenUtils.dpToPx(holder.middleIcon.getContext(), 34f);
                holder.middleIcon.getLayoutParams().height = ScreenUtils.dpToPx(holder.middleIcon.getContext(), 30f);
            } else {
                // An unknown reward type hides the count and its icon, drops the middle image and
                // sets the icon size back to wrap content.
                holder.coinNumText.setVisibility(View.GONE);
                holder.coinIcon.setVisibility(View.GONE);
                ImageLoader.getRequestManager(holder.middleIcon.getContext()).clear(holder.middleIcon);
                holder.middleIcon.setImageDrawable(null);
                holder.middleIcon.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.middleIcon.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            // The maximum count is written even for an unknown type, whose count view has just
            // been hidden.
            holder.coinNumText.setText(String.valueOf(rewardBean.getRewardMaxCount()));
        } else {
            // With no reward, the count text keeps its space (INVISIBLE) while the coin icon
            // leaves the layout (GONE).
            holder.coinNumText.setVisibility(View.INVISIBLE);
            ImageLoader.getRequestManager(holder.middleIcon.getContext()).clear(holder.middleIcon);
            holder.middleIcon.setImageDrawable(null);
            holder.coinIcon.setVisibility(View.GONE);
        }



        //设置当前天item 背景选择
        if (listBean.isCurrentDay && listBean.getDaySignInType() == 0) {
            // Making a ViewStub visible inflates its layout the first time. Later calls on the
            // same stub apply to the inflated view, so the highlight layers follow holder reuse;
            // they appear only on the current day while it is unsigned.
            holder.bgStub.setVisibility(View.VISIBLE);
            holder.frontStub.setVisibility(View.VISIBLE);
        } else {
            holder.bgStub.setVisibility(View.GONE);
            holder.frontStub.setVisibility(View.GONE);
        }

        // The background and text color depend only on isCurrentDay, so the current day keeps its
        // current-day background and color after it is signed, even though the stub layers above
        // are removed.
        holder.itemLayout.setBackground(ContextCompat.getDrawable(holder.itemLayout.getContext(), listBean.isCurrentDay ? R.drawable.signin_30_item_signing_bg : R.drawable.signin_30_item_bg));
        holder.dayCountText.setTextColor(Color.parseColor(listBean.isCurrentDay ? "#db8d1e" : "#71c0a9"));

    }

    public final void bindDay7Item(Day7ViewHolder holder, AccountSignInTimeInfo listBean, int position) {
        // Same tag as in the 30-day cell, reset on each bind for onClick.
        holder.itemLayout.setTag(listBean);
        // Unlike the 30-day cell, only the signed state decides the icon and the mask. Unsigned
        // cells use GONE rather than INVISIBLE, and there is no re-sign handling.
        holder.signedIcon.setVisibility(listBean.getDaySignInType() == 0 ? View.GONE : View.VISIBLE); //设置已签标识icon
        holder.frontView.setVisibility(listBean.getDaySignInType() == 0 ? View.GONE : View.VISIBLE); //设置前面遮罩

        //设置item  日期  文案
        holder.dayCountText.setText(ResourceUtils.getString(holder.dayCountText.getContext(), R.string.sign_day).replace("X", listBean.getDayCount() + ""));

        //items data
        AccountSignInTimeInfo.RewardModelsBean rewardBean = null;
        if (CollectionUtils2.size(listBean.getRewardModels()) > 0) {
            rewardBean = listBean.getRewardModels().get(0);
        }
        if (rewardBean != null) {
            // Chest types 6, 7 and 8 get a larger icon. For position 6 these sizes and margins are
            // replaced further down by the fixed final-chest values.
            if (rewardBean.getRewardType() == 6 || rewardBean.getRewardType() == 8 || rewardBean.getRewardType() == 7) { //宝箱样式调整
                holder.middleIcon.getLayoutParams().width = ScreenUtils.dpToPx(holder.middleIcon.getContext(), position == 6 ? 70f : 50f);
                holder.middleIcon.getLayoutParams().height = ScreenUtils.dpToPx(holder.middleIcon.getContext(), position == 6 ? 70f : 50f);
                ViewUtils.setTopMargin(holder.middleIcon, ScreenUtils.dpToPx(holder.middleIcon.getContext(), position == 6 ? 33f : 27f));
            } else if (rewardBean.getRewardType() == 13) { //13 - 皮肤碎片
                holder.middleIcon.getLayoutParams().width = ScreenUtils.dpToPx(holder.middleIcon.getContext(), 51f);
                holder.middleIcon.getLayoutParams().height = ScreenUtils.dpToPx(holder.middleIcon.getContext(), 45f);
                ViewUtils.setTopMargin(holder.middleIcon, ScreenUtils.dpToPx(holder.middleIcon.getContext(), position == 6 ? 39f : 33f));
            } else {
                // Coin (1) and diamond (2) get a fixed 39 by 43 dp icon; any other type wraps its
                // content.
                holder.middleIcon.getLayoutParams().width = rewardBean.getRewardType() == 2 || rewardBean.getRewardType() == 1 ? ScreenUtils.dpToPx(holder.middleIcon.getContext(), 39f) : ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.middleIcon.getLayoutParams().height = rewardBean.getRewardType() == 2 || rewardBean.getRewardType() == 1 ? ScreenUtils.dpToPx(holder.middleIcon.getContext(), 43f) : ViewGroup.LayoutParams.WRAP_CONTENT;
                ViewUtils.setTopMargin(holder.middleIcon, ScreenUtils.dpToPx(holder.middleIcon.getContext(), position == 6 ? 39f : 33f));
            }

            // The final cell is 315 dp wide and every other cell is 103 dp wide.
            holder.itemLayout.getLayoutParams().width = ScreenUtils.dpToPx(holder.middleIcon.getContext(), position == 6 ? 315f : 103f);
            holder.coinIcon.setVisibility(View.VISIBLE);
            holder.coinNumText.setVisibility(View.VISIBLE);

            if (position == 6) { //第7天固定宝箱
                // Position 6 always shows the big chest drawable and the chest label whatever the
                // reward type, and it hides the coin icon, so the reward count is not shown there.
                holder.middleIcon.getLayoutParams().width = ScreenUtils.dpToPx(holder.middleIcon.getContext(), 140f);
                holder.middleIcon.getLayoutParams().height = ScreenUtils.dpToPx(holder.middleIcon.getContext(), 72f);
                ViewUtils.setTopMargin(holder.middleIcon, ScreenUtils.dpToPx(holder.middleIcon.getContext(), 25f));
                holder.coinIcon.setVisibility(View.GONE);
                holder.coinNumText.setText(" " + holder.coinNumText.getContext().getString(R.string.chest) + " ");
                holder.middleIcon.setImageDrawable(ContextCompat.getDrawable(holder.middleIcon.getContext(), R.drawable.sign_day_7_big_ic));
            } else {
                if (rewardBean.getRewardType() == 1) { //1 - 金币
                    holder.coinIcon.setImageDrawable(ContextCompat.getDrawable(holder.coinIcon.getContext(), R.drawable.coin));
                    holder.middleIcon.setImageDrawable(ContextCompat.getDrawable(holder.middleIcon.getContext(), R.drawable.signin_item_gold_ic));
                    holder.coinNumText.setText(String.valueOf(rewardBean.getRewardMaxCount()));
                } else if (rewardBean.getRewardType() == 2) { //2 - 钻石
                    holder.coinIcon.setImageDrawable(ContextCompat.getDrawable(holder.coinIcon.getContext(), R.drawable.diamonds));
                    holder.middleIcon.setImageDrawable(ContextCompat.getDrawable(holder.middleIcon.getContext(), R.drawable.signin_item_diamond_ic));
                    holder.coinNumText.setText(String.valueOf(rewardBean.getRewardMaxCount()));
                } else if (rewardBean.getRewardType() == 13) { //13 - 皮肤碎片
                    holder.coinIcon.setImageDrawable(ContextCompat.getDrawable(holder.coinIcon.getContext(), R.drawable.fragment_skin_icon));
                    holder.coinNumText.setText(String.valueOf(rewardBean.getRewardMaxCount()));
                    // Same bundled placeholder lookup as in the 30-day cell; when getIdentifier
                    // returns 0, the remote image loads without a placeholder.
                    int resId = AppContextHolder.getContext().getResources().getIdentifier(
                            "skin_fragment_" + rewardBean.getRewardTypeValue(),"drawable", AppContextHolder.getContext().getPackageName());
                    if(resId != 0){
                        RequestOptions options =  RequestOptions.placeholderOf(resId);
                        ImageLoader.loadContextDrawable(holder.middleIcon.getContext(), rewardBean.getRewardFragmentImageUrl()).apply(options).into(holder.middleIcon);
                    }else {
                        ImageLoader.loadContextDrawable(holder.middleIcon.getContext(), rewardBean.getRewardFragmentImageUrl()).into(holder.middleIcon);
                    }
                }else if (rewardBean.getRewardType() == 6) { //6-宝箱
                    // Chest types show the chest label in place of a number and hide the coin
                    // icon. Types 6, 7 and 8 each use a different chest drawable.
                    holder.coinIcon.setVisibility(View.GONE);
                    holder.coinNumText.setText(" " + holder.coinNumText.getContext().getString(R.string.chest) + " ");
                    holder.middleIcon.setImageDrawable(ContextCompat.getDrawable(holder.middleIcon.getContext(), R.drawable.treasure1));
                }else if (rewardBean.getRewardType() == 7) { //7-宝箱
                    holder.coinIcon.setVisibility(View.GONE);
                    holder.coinNumText.setText(" " + holder.coinNumText.getContext().getString(R.string.chest) + " ");
                    holder.middleIcon.setImageDrawable(ContextCompat.getDrawable(holder.middleIcon.getContext(), R.drawable.treasure2));
                }else if (rewardBean.getRewardType() == 8) { //8-宝箱
                    holder.coinIcon.setVisibility(View.GONE);
                    holder.coinNumText.setText(" " + holder.coinNumText.getContext().getString(R.string.chest) + " ");
                    holder.middleIcon.setImageDrawable(ContextCompat.getDrawable(holder.middleIcon.getContext(), R.drawable.treasure3));
                } else {
                    holder.coinIcon.setVisibility(View.GONE);
                }
            }
        } else {
            holder.coinNumText.setVisibility(View.GONE);
            holder.coinIcon.setVisibility(View.GONE);
        }


        //设置当前天item 背景选择
        if (listBean.isCurrentDay && listBean.getDaySignInType() == 0) {
            // Same stub handling as in the 30-day cell: inflated on the first visible call, and
            // shown only for the unsigned current day.
            holder.bgStub.setVisibility(View.VISIBLE);
            holder.frontStub.setVisibility(View.VISIBLE);
        } else {
            holder.bgStub.setVisibility(View.GONE);
            holder.frontStub.setVisibility(View.GONE);
        }

        // Picks one of four backgrounds from current day or not, crossed with final cell or not.
        // For example, position 6 on the current day gets the final current-day background.
        holder.itemLayout.setBackground(ContextCompat.getDrawable(holder.itemLayout.getContext(),
                listBean.isCurrentDay ? (position == 6 ? R.drawable.signin_7day_final_current_bg : R.drawable.signin_7day_current_bg) : (position == 6 ? R.drawable.signin_7day_final_bg : R.drawable.signin_7_item_bg)));
        holder.dayCountText.setTextColor(Color.parseColor(listBean.isCurrentDay ? "#db8d1e" : "#71c0a9"));

        //红利翻倍
        float multipleNum = 1;
        // The multiplier is the first reward's multiple string parsed as a float. An empty string,
        // or one that fails to parse, leaves it at 1 and hides both badges. For example, "2" gives
        // 2.0 and a badge, while "1" gives none.
        if(CollectionUtils2.size(listBean.getRewardModels()) > 0 && !TextUtils.isEmpty(listBean.getRewardModels().get(0).getMultiple())) {
            try {
                multipleNum = Float.parseFloat(listBean.getRewardModels().get(0).getMultiple());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if(multipleNum > 1) {
            // The final cell uses its own badge frame, and the other frame is hidden so a reused
            // holder never shows both.
            if (position == 6) {
                holder.multiFrame.setVisibility(View.GONE);
                holder.multi7Frame.setVisibility(View.VISIBLE);
                // The icon is flipped horizontally when mirrored is false, which happens in an
                // Arabic locale.
                holder.multi7Icon.setScaleX(!mirrored ? -1f : 1f);
                // The badge shows the raw string rather than the parsed number, so "1.50" reads
                // x1.50.
                holder.multi7Text.setText("x" + listBean.getRewardModels().get(0).getMultiple());
            } else {
                holder.multiFrame.setVisibility(View.VISIBLE);
                holder.multi7Frame.setVisibility(View.GONE);
                holder.multiTypeIcon.setScaleX(!mirrored ? -1f : 1f);
                holder.multiText.setText("x" + listBean.getRewardModels().get(0).getMultiple());
            }
        } else {
            holder.multiFrame.setVisibility(View.GONE);
            holder.multi7Frame.setVisibility(View.GONE);
        }

    }

}
