/*
 * Feeds a RecyclerView with rows from a list of NormeTorModel, picking a layout and holder from
 * each row's viewType and binding the row's store item, lottery data or whole model to that
 * holder. Besides normal binding, the adapter reaches into the children the RecyclerView currently
 * has attached. stopVisibleTimers releases new-items and lottery holders. dispatchLotteryData
 * hands a draw result to any on-screen lottery holder, or, when none is attached, clears the
 * presenter's drawing flag and shows the result through the NormeTorFragment's dialog.
 */
package app.normetor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shop.R;
import com.norrira.games.shop.bean.DrawLotteryInfo;
import com.norrira.games.shop.bean.NormeTorModel;
import com.norrira.games.shop.store.NormeTorFragment;

import java.util.List;

import app.game.ServiceRegistry;
import app.royal.lottery.RoyalLotteryPreviewHolder;
import app.royal.lottery.RoyalLotteryHolder;
import app.royal.lottery.NormeTorHotGoodsHolder;
import app.royal.lottery.NormeTorNewItemsHolder;
import app.royal.lottery.NormeTorTitleHolder;

import app.util2.LocaleUtils;

import tracking.CollectionUtils2;

public class NormeTorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference from the constructor, not copied; getItemViewType and onBindViewHolder
     * both index into it by adapter position.
     */
    public List<NormeTorModel> items;
    /**
     * Computed once in the constructor as the negation of LocaleUtils.isArabic() and passed to the
     * hot goods, preview, new items and lottery holders, so a later locale change is not seen by
     * this adapter.
     */
    public boolean rightToLeft;
    /**
     * Given to every RoyalLotteryHolder, and its drawing flag is reset here when a draw result
     * finds no lottery holder on screen.
     */
    public NormeTorPresenter listener;
    public NormeTorAdapter(List<NormeTorModel> items, NormeTorPresenter listener) {
        this.items = items;
        rightToLeft = !LocaleUtils.isArabic();
        this.listener = listener;
    }
    /**
     * Visits only the children currently attached to the RecyclerView, not every adapter position,
     * so holders that are off screen are not released by this call; a null RecyclerView does
     * nothing.
     */
    public void stopVisibleTimers(RecyclerView recyclerView) {
        if (recyclerView != null) {
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                View child = recyclerView.getChildAt(i);
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
                if (holder instanceof NormeTorNewItemsHolder) {
                    ((NormeTorNewItemsHolder) holder).releaseListeners();
                }
                // A separate check rather than an else, so each attached holder is tested against
                // both types.
                if(holder instanceof RoyalLotteryHolder){
                    ((RoyalLotteryHolder) holder).release();
                }
            }
        }
    }
    /**
     * Gives the draw result to every attached RoyalLotteryHolder to play its reveal; only when no
     * such holder is attached, for example when the lottery row is scrolled away, does the
     * fallback below run.
     */
    public void dispatchLotteryData(List<DrawLotteryInfo> data, RecyclerView recyclerView) {
        if(recyclerView != null){
            boolean replied = false;
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                View child = recyclerView.getChildAt(i);
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
                if (holder instanceof RoyalLotteryHolder) {
                    // Records that at least one lottery holder received the data, which decides
                    // whether the fallback runs.
                    replied = true;
                    ((RoyalLotteryHolder) holder).playRewardReveal(data);
                }
            }
            if(!replied){
                if(listener!=null){
                    // drawing is cleared before the null check, so a null result with no lottery
                    // holder on screen still ends the drawing state; with no listener, nothing at
                    // all happens, not even the dialog.
                    listener.drawing=false;
                    if(data==null) return;
                    // The fragment is looked up by class through the registry, and the dialog is
                    // shown only if the result is a NormeTorFragment.
                    Fragment baseFragment = ServiceRegistry.getInstance().getPreferences().findFragment(NormeTorFragment.class);
                    if(baseFragment instanceof NormeTorFragment){
                        ((NormeTorFragment) baseFragment).showLotteryDialog(data);
                    }
                }
            }
        }
    }
    @Override
    public int getItemCount() {
        return CollectionUtils2.size(items);
    }

    @Override
    public int getItemViewType(int position) {
        // Positions past the end return type 0, which onCreateViewHolder treats like any unknown
        // type and inflates the line layout for; with 3 items, position 5 gives 0.
        NormeTorModel item = null;
        if(CollectionUtils2.size(items) > position){
            item = items.get(position);
            return item.viewType;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The casts hold because onCreateViewHolder maps types the same way: 1 hot goods, 4
        // lottery, 5 preview, 2 title, 3 new items. Types 6, 7, 0 and any other get plain holders,
        // so nothing is bound for them.
        if (holder.getItemViewType() == 1) {
            NormeTorHotGoodsHolder musicHolder = (NormeTorHotGoodsHolder) holder;
            musicHolder.bind(items.get(position).commonStoreItem);
        } else if(holder.getItemViewType() == 4){
            RoyalLotteryHolder musicHolder = (RoyalLotteryHolder) holder;
            musicHolder.bindLottery(items.get(position).lotteryData);
        }else if(holder.getItemViewType() == 5){
            RoyalLotteryPreviewHolder musicHolder = (RoyalLotteryPreviewHolder) holder;
            musicHolder.bind(items.get(position).lotteryData);
        }else if(holder.getItemViewType() == 2){
            NormeTorTitleHolder titleHolder = (NormeTorTitleHolder) holder;
            titleHolder.bind(items.get(position));
        }else if (holder.getItemViewType() == 3){
            NormeTorNewItemsHolder musicHolder = (NormeTorNewItemsHolder) holder;
            musicHolder.bind(items.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // Inflated against a throwaway FrameLayout with attachToRoot false, so the view gets
            // FrameLayout layout params without being added to that FrameLayout or to the parent.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_royal_store_hot_goods_item, new FrameLayout(parent.getContext()), false);
            // Z is 2 for most rows, 3 for the lottery row and 1 for the fallback line row, so the
            // lottery row draws above its neighbours and line rows below them.
            view.setZ(2f);
            return new NormeTorHotGoodsHolder(view,rightToLeft);
        }else if(viewType == 5){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_royal_store_lottery_preview, new FrameLayout(parent.getContext()), false);
            view.setZ(2f);
            return new RoyalLotteryPreviewHolder(view, rightToLeft);
        }else if(viewType == 2){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_royal_store_title, new FrameLayout(parent.getContext()), false);
            view.setZ(2f);
            return new NormeTorTitleHolder(view);
        } else if (viewType == 3){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_royal_store_new_goods, new FrameLayout(parent.getContext()), false);
            view.setZ(2f);
            return new NormeTorNewItemsHolder(view, rightToLeft);
        } else if(viewType == 7){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_royal_store_hot_goods_empty, new FrameLayout(parent.getContext()), false);
            view.setZ(2f);
            // An empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract;
            // this row shows only its static layout.
            return new RecyclerView.ViewHolder(view) {
            };
        } else if(viewType == 6){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_royal_store_lottery_waite_open, new FrameLayout(parent.getContext()), false);
            view.setZ(2f);
            return new RecyclerView.ViewHolder(view) {
            };
        } else if(viewType == 4){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_royal_store_lottery, new FrameLayout(parent.getContext()), false);
            view.setZ(3f);
            return new RoyalLotteryHolder(view, rightToLeft, listener);
        }
        // Reached for type 0 and any type not handled above.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_royal_store_hot_goods_line, new FrameLayout(parent.getContext()), false);
        view.setZ(1f);
        return new RecyclerView.ViewHolder(view) {
        };
    }
}
