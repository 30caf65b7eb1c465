/*
 * Shows one page per royal level and uses the level as the view type, so a holder is reused only
 * by pages of the same level. preloadAround can build holders for levels near a position ahead of
 * time, into a map held by a SoftReference. onCreateViewHolder hands out a preloaded holder once,
 * then leaves a null entry for that level. Binding pushes the item's account info, benefits,
 * optional NormeTor and gift sections into RoyalLevelItemView, and starts or stops the level 5
 * effects.
 */
package app.shop.royal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.shop.bean.RoyalHomeItem;
import com.norrira.games.shop.view.RoyalLevelItemView;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.List;

public class RoyalHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<RoyalHomeItem> items;
    /**
     * Maps each level to a pre-built holder. The garbage collector may clear the whole map under
     * memory pressure, after which preloading and cache lookups are skipped.
     */
    public SoftReference<HashMap<Integer, LevelViewHolder>> levelCache;

    public RoyalHomeAdapter(List<RoyalHomeItem> items) {
        this.items = items;
        HashMap<Integer, LevelViewHolder> cache = new HashMap<>();
        this.levelCache = new SoftReference<>(cache);
    }

    public final void preloadLevel(Context context, HashMap<Integer, LevelViewHolder> cache, int level) {
        // Only levels 0 to 5 are built. Any level already present as a key is skipped, including
        // one whose value is null because onCreateViewHolder took or bypassed it. clearCache
        // removes those entries.
        if (level < 0 || level > 5 || cache.containsKey(level)) return;
        RoyalLevelItemView view = new RoyalLevelItemView(context);
        LevelViewHolder holder = new LevelViewHolder(view);
        cache.put(level, holder);
    }

    public void clearCache() {
        HashMap<Integer, LevelViewHolder> cache = levelCache.get();
        if (cache != null){
            cache.clear();
        }
    }

    public void preloadAround(Context context, int position) {
        try {
            // Preloads two levels on each side. Level 1 tries 0, -1, 2 and 3, and -1 is skipped.
            // An invalid position throws inside the try and is only printed.
            int level = items.get(position).level;
            HashMap<Integer, LevelViewHolder> cache = levelCache.get();
            if (cache != null){
                preloadLevel(context, cache, level - 1);
                preloadLevel(context, cache, level - 2);
                preloadLevel(context, cache, level + 1);
                preloadLevel(context, cache, level + 2);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).level;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RoyalLevelItemView view = (RoyalLevelItemView) holder.itemView;
        view.setTag(position);
        RoyalHomeItem item = items.get(position);
        view.setLevel(item.level);
        view.setAccountInfo(item.accountRoyalInfo);
        view.setRoyalBenefit(item.royalBenefit, true);
        if (item.normeTorItem != null){
            view.showNormeTor(item.normeTorItem);
        }else {
            view.hideNormeTor();
        }
        if (item.giftHasReceive != null){
            // The last argument is true only for live (non-cached) items not yet marked. Once a
            // received gift is bound from live data the mark is set, so later binds pass false.
            view.showCollect(item.giftHasReceive, item.giftTitleStr, !item.hasScrolledToBottom && !item.isCacheData);
            if (item.giftHasReceive && !item.isCacheData){
                item.hasScrolledToBottom = true;
            }
        }else {
            view.hideRoyalGift();
        }
        if (item.level == 5) {
            // The effects start only when the account's royal level is 6 and the item asks for
            // them. Otherwise, a running upgrade animation is stopped if the effects have not
            // played.
            boolean isTop = item.accountRoyalInfo.getRoyalLevel() == 6;
            if (isTop && item.showSuperAnim) {
                view.startRoyal5Effects();                           // 顶级：直接开始
            } else if (!view.royal5Played && view.upgradeAnimating) {
                view.upgradeAnimating = false;
                view.stopAnimations();
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HashMap<Integer, LevelViewHolder> cache = levelCache.get();
        if (cache != null && cache.containsKey(viewType)) {
            LevelViewHolder holder = cache.get(viewType);
            if (holder != null) {
                // The null entry means the holder is handed out only once and preloadLevel will
                // not rebuild this level.
                cache.put(viewType, null);
                return holder;
            }
        }
        // 创建新的
        RoyalLevelItemView view = new RoyalLevelItemView(parent.getContext());
        LevelViewHolder holder = new LevelViewHolder(view);
        // 放入缓存
        if (cache != null) {
            // Only a null entry is stored, not the new holder, and that entry stops later
            // preloading of this level.
            cache.put(viewType, null);
        }
        return holder;
    }

    public static class LevelViewHolder extends RecyclerView.ViewHolder {
        public LevelViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
