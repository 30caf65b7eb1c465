/*
 * Shows royal gift entries in a RecyclerView and uses one card layout for the whole list: the
 * 12-month layout when there are more than six items, otherwise the 6-month layout. Binding
 * chooses the Arabic or English name. It then sets each card's background, check icon and get
 * button from the item's received flag and from where the current server time (in seconds) falls
 * against the item's start and end times. Each bound item is stored as its card frame's tag. The
 * holders' click handlers read that tag and pass the item to the visible RoyalGiftFragment.
 */
package app.shop.royal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.entity.SolneNiaItem;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.shop.royal.RoyalGiftFragment;

import java.util.List;

import app.util2.ViewUtils;
import app.util2.ServerTimeUtils;
import app.util2.LocaleUtils;

import tracking.SoundManager;
import tracking.CollectionUtils2;

import app.game.ServiceRegistry;

public class RoyalGiftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Both types apply to the whole list, never to single rows, because getItemViewType ignores
     * the position.
     */
    private static final int VIEW_TYPE_6_MONTH = 1;
    private static final int VIEW_TYPE_12_MONTH = 2;
    public List<SolneNiaItem> items;
    /**
     * Shared layout type, recomputed only in the constructor and replaceItems, so editing the
     * public items list directly does not update it.
     */
    public int viewType;

    public RoyalGiftAdapter(List<SolneNiaItem> items) {
        this.items = items;
        // Example: 6 items give VIEW_TYPE_6_MONTH, while 7 or 12 items give VIEW_TYPE_12_MONTH.
        this.viewType = CollectionUtils2.size(items) > 6 ? VIEW_TYPE_12_MONTH : VIEW_TYPE_6_MONTH;
    }

    public void replaceItems(List<SolneNiaItem> items) {
        // Clears and refills the list object kept since construction, so the caller's original
        // list changes too.
        this.items.clear();
        if (CollectionUtils2.isNotEmpty(items)) {
            this.items.addAll(items);
        }
        // Recomputed after the refill because the new count can cross the six-item threshold.
        this.viewType = CollectionUtils2.size(this.items) > 6 ? VIEW_TYPE_12_MONTH
                : VIEW_TYPE_6_MONTH;
        // A full refresh is needed because the view type of every row may have changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return CollectionUtils2.size(items);
    }

    @Override
    public int getItemViewType(int position) {
        // The same type for every position, so RecyclerView never mixes 6-month and 12-month
        // holders in one list.
        return viewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SolneNiaItem item = this.items.get(position);
        // A null name is shown as an empty string below.
        String name = LocaleUtils.isArabic() ? item.getArName() : item.getEnName();
        if (holder.getItemViewType() == VIEW_TYPE_6_MONTH) {
            SixMonthGiftViewHolder sixMonthH = (SixMonthGiftViewHolder) holder;
            sixMonthH.titleText.setText(name == null ? "" : name);
            // The click handler reads this tag, so it must be set on every bind for recycled
            // holders to report the right item.
            sixMonthH.itemFrame.setTag(item);
            // A received item shows the expired background and the check mark whatever the times
            // are. Each branch resets every view property because recycled holders keep the state
            // of their previous item.
            if (item.isReceived()) {
                sixMonthH.itemFrame.setBackgroundResource(R.drawable.royal_gift_6_month_expire);
                sixMonthH.checkIcon.setVisibility(View.VISIBLE);
                sixMonthH.getButton.setVisibility(View.GONE);
                sixMonthH.titleText.setAlpha(1F);
            } else {
                sixMonthH.checkIcon.setVisibility(View.GONE);
                // Milliseconds are divided by 1000, so start and end times are compared as
                // seconds; for example 12,345,678 ms becomes 12,345.
                long currentServerTime = ServerTimeUtils.currentServerTimeMillis() / 1000;
                // Both comparisons are strict. With start 100 and end 200, time 150 can be
                // collected, 250 is expired, and 50, 100 or exactly 200 fall to the normal branch.
                if (currentServerTime > item.getStartTime() && currentServerTime < item.getEndTime()) {
                    sixMonthH.itemFrame.setBackgroundResource(R.drawable.royal_gift_6_month_collect);
                    sixMonthH.getButton.setVisibility(View.VISIBLE);
                    sixMonthH.titleText.setAlpha(1F);
                } else if (currentServerTime > item.getEndTime()) {
                    sixMonthH.itemFrame.setBackgroundResource(R.drawable.royal_gift_6_month_expire);
                    sixMonthH.getButton.setVisibility(View.GONE);
                    sixMonthH.titleText.setAlpha(1F);
                } else {
                    sixMonthH.itemFrame.setBackgroundResource(R.drawable.royal_gift_6_month_normal);
                    sixMonthH.getButton.setVisibility(View.GONE);
                    sixMonthH.titleText.setAlpha(1F);
                }
            }
        } else {
            // The 12-month branch follows the same rules with the 12-month drawables.
            TwelveMonthGiftViewHolder twelveMonthH = (TwelveMonthGiftViewHolder) holder;
            twelveMonthH.titleText.setText(name == null ? "" : name);
            twelveMonthH.itemFrame.setTag(item);
            if (item.isReceived()) {
                twelveMonthH.itemFrame.setBackgroundResource(R.drawable.royal_gift_12_month_expire);
                twelveMonthH.checkIcon.setVisibility(View.VISIBLE);
                twelveMonthH.getButton.setVisibility(View.GONE);
                twelveMonthH.titleText.setAlpha(1F);
            } else {
                // Hidden explicitly, since a recycled holder may still show the check from a
                // received item.
                twelveMonthH.checkIcon.setVisibility(View.GONE);
                long currentServerTime = ServerTimeUtils.currentServerTimeMillis() / 1000;
                if (currentServerTime > item.getStartTime() && currentServerTime < item.getEndTime()) {
                    twelveMonthH.itemFrame.setBackgroundResource(R.drawable.royal_gift_12_month_collect);
                    twelveMonthH.getButton.setVisibility(View.VISIBLE);
                    twelveMonthH.titleText.setAlpha(1F);
                } else if (currentServerTime > item.getEndTime()) {
                    twelveMonthH.itemFrame.setBackgroundResource(R.drawable.royal_gift_12_month_expire);
                    twelveMonthH.getButton.setVisibility(View.GONE);
                    twelveMonthH.titleText.setAlpha(1F);
                } else {
                    twelveMonthH.itemFrame.setBackgroundResource(R.drawable.royal_gift_12_month_normal);
                    twelveMonthH.getButton.setVisibility(View.GONE);
                    twelveMonthH.titleText.setAlpha(1F);
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against a fresh FrameLayout with attachToRoot false gives the card FrameLayout
        // layout params without adding it to any parent.
        if (viewType == VIEW_TYPE_6_MONTH) {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_royal_gift_6_month, new FrameLayout(parent.getContext()), false);
            return new SixMonthGiftViewHolder(rootView);
        } else {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_royal_gift_12_month, new FrameLayout(parent.getContext()), false);
            return new TwelveMonthGiftViewHolder(rootView);
        }
    }

    public static class SixMonthGiftViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public FrameLayout itemFrame;
        public ImageView checkIcon;
        public StrokeTextView getButton;
        public CustomTextView titleText;

        public SixMonthGiftViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemFrame = itemView.findViewById(R.id.fl_gift_item);
            this.checkIcon = itemView.findViewById(R.id.iv_check);
            this.getButton = itemView.findViewById(R.id.stv_get);
            this.titleText = itemView.findViewById(R.id.ctv_title);
            // Only the frame listens, and its tag is the item set during binding.
            this.itemFrame.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The fast-click guard runs before the sound, so rapid repeat taps stay silent.
            if (ViewUtils.isFastClick()) {
                return;
            }
            SoundManager.playClick();
            // Guards against a missing or foreign tag, such as on a frame that has not been bound
            // yet.
            if (!(v.getTag() instanceof SolneNiaItem)) {
                return;
            }
            SolneNiaItem item = (SolneNiaItem) v.getTag();
            // The item is delivered only when the visible fragment is a RoyalGiftFragment;
            // otherwise the click only plays the sound.
            Fragment currentFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
            if (currentFragment instanceof RoyalGiftFragment) {
                ((RoyalGiftFragment) currentFragment).onGiftClicked(item);
            }
        }
    }

    /**
     * Behaves the same as SixMonthGiftViewHolder but is created from the 12-month layout.
     */
    public static class TwelveMonthGiftViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public FrameLayout itemFrame;
        public ImageView checkIcon;
        public StrokeTextView getButton;
        public CustomTextView titleText;

        public TwelveMonthGiftViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemFrame = itemView.findViewById(R.id.fl_gift_item);
            this.checkIcon = itemView.findViewById(R.id.iv_check);
            this.getButton = itemView.findViewById(R.id.stv_get);
            this.titleText = itemView.findViewById(R.id.ctv_title);
            this.itemFrame.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Same order as the 6-month holder: fast-click guard, then sound, tag check and
            // forwarding.
            if (ViewUtils.isFastClick()) {
                return;
            }
            SoundManager.playClick();
            if (!(v.getTag() instanceof SolneNiaItem)) {
                return;
            }
            SolneNiaItem item = (SolneNiaItem) v.getTag();
            Fragment currentFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
            if (currentFragment instanceof RoyalGiftFragment) {
                ((RoyalGiftFragment) currentFragment).onGiftClicked(item);
            }
        }
    }
}
