/*
 * Supplies the skin list screen's RecyclerView, turning each SkinEntity into a view type and
 * taking item views from a static pool of pre-inflated views where one is ready. ViewCache holds
 * that pool per view type and fills it on a single background thread through
 * ThreadUtils.runOnSingleThreadPool. preloadAll asks for five views of each preloaded type, and
 * warmUpCache asks for 25 of type 5. obtainView hands out one pooled view and starts a refill.
 * clearCache empties the pool and sets a cancel flag that queued fills check, while obtainView and
 * warmUpCache clear that flag again.
 */
package com.norrira.games.skin.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.skin.R;
import com.norrira.games.skin.data.SkinEntity;
import com.norrira.games.skin.SkinPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.util2.ThreadUtils;

import app.game.ServiceRegistry;

public class SkinListItemAdapter extends RecyclerView.Adapter<SkinViewHolder> {
    public Context context;
    public List<SkinEntity> skins;
    public SkinPresenter listener;
    public SkinListItemAdapter(Context context, List<SkinEntity> skins, SkinPresenter listener) {
        this.context = context;
        this.skins = skins;
        this.listener = listener;
        // Starts background inflation at construction, so pooled views can be ready before the
        // first onCreateViewHolder.
        preloadViews();
    }



    @Override
    public void onBindViewHolder(@NonNull SkinViewHolder holder, int i) {
        // The holder got the skins list when it was created, so binding passes only the position.
        holder.bindItem(i);
    }

    @NonNull
    @Override
    public SkinViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        System.currentTimeMillis();

        // obtainView returns null when the pool has nothing for this type or the pooled view
        // already has a parent, so a view is then inflated on the spot.
        View view = ViewCache.obtainView(context, viewType);
        if (view == null) {
            view = ViewCache.createView(context, viewType);
        }

        // Every holder shares the adapter's skins list and listener rather than copies of them.
        return new SkinViewHolder(context, skins, view, viewType, listener);
    }

    public void preloadViews() {
        ViewCache.preloadAll(context);
    }

    @Override
    public int getItemCount() {
        return skins.size();
    }


    @Override
    public int getItemViewType(int position) {
        // A null or empty list, or a position out of range, gives type 0, which inflateItemView
        // sends to its default item_skin layout.
        if (skins == null || skins.isEmpty() || position >= skins.size() || position < 0) {
            return 0;
        }
        int skinType = skins.get(position).getType();
        // these types share the common item layout
        if (skinType == 5 ||
                skinType == 6 ||
                skinType == 7 ||
                skinType == 17) {
            // Example: an entity of type 6 reports view type 100, so types 5, 6, 7 and 17 all draw
            // from the pool key 100, which inflates the default item_skin layout.
            skinType = 100;
        }
        return skinType;
    }

    /**
     * A plain FrameLayout subclass with the three standard View constructors, the two-argument one
     * being what layout inflation calls.
     */
    public static class BindView extends FrameLayout {

        public BindView(@NonNull Context context) {
            super(context);
        }

        public BindView(@NonNull Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public BindView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }
    }

    public static class ViewCache {
        /**
         * Keyed by view type. It is a concurrent map because the background fill task writes to it
         * while the UI thread reads and removes views.
         */
        public static Map<Integer, List<View>> viewCache = new ConcurrentHashMap<>();
        /**
         * Volatile so that a running fill loop sees a clearCache call made on another thread.
         */
        public static volatile boolean cancelled;

        public static Map getCache() {
            return viewCache;
        }

        public static boolean isCancelled() {
            return cancelled;
        }


        public static View createView(Context context, int viewType) {
            return inflateItemView(context, viewType);
        }

        public static void preloadType(Context context, int type) {
            // Five views per type, counted against what the pool already holds.
            fillCache(context, type, 5); // 每种类型缓存5个View
        }

        public static void preloadAll(Context context) {
            // Key 100 is the shared type produced by getItemViewType for entity types 5, 6, 7 and
            // 17.
            preloadType(context, 100);
            preloadType(context, 8);
            preloadType(context, 9);
            preloadType(context, 13);
            preloadType(context, 14);
            preloadType(context, 17);
            preloadType(context, 18);
        }

        public static View inflateItemView(Context context, int viewType) {
            View view;
            switch (viewType) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 11:
                case 12:
                case 15:
                case 16:
                    // A throwaway FrameLayout is passed as parent so the root's layout params are
                    // resolved, and attachToRoot false leaves the view detached for later reuse.
                    view = LayoutInflater.from(context).inflate(R.layout.item_skin_title, new FrameLayout(context), false);
                    return view;

                case -1:
                    //分隔
                    view = LayoutInflater.from(context).inflate(R.layout.item_divider, new FrameLayout(context), false);
                    // Divider views get elevation 1, below the item views at 2, while title views
                    // keep the default.
                    view.setZ(1);
                    return view;

                case 8:
                case 9:
                case 18:
                    view = LayoutInflater.from(context).inflate(R.layout.item_skin_theme, new FrameLayout(context), false);
                    view.setZ(2);
                    return view;

                case 14:
                    view = LayoutInflater.from(context).inflate(R.layout.item_decor_shop, new FrameLayout(context), false);
                    view.setZ(2);
                    return view;
                case 13:
                    view = LayoutInflater.from(context).inflate(R.layout.item_cardback_skin, new FrameLayout(context), false);
                    view.setZ(2);
                    return view;
                default:
                    view = LayoutInflater.from(context).inflate(R.layout.item_skin, new FrameLayout(context), false);
                    view.setZ(2);
                    return view;
            }
        }

        public static void fillCache(final Context context, final int type, final int count) {
            // This check runs on the caller's thread to avoid queueing needless tasks, and the
            // task checks the cancel flag again when it runs.
            if (cancelled || (viewCache.get(type) != null && viewCache.get(type).size() >= count)) {
                return;
            }

            ThreadUtils.runOnSingleThreadPool(new Runnable() {
                @Override
                public void run() {
                    if (isCancelled()) {
                        return;
                    }
                    List viewSet = (List) getCache().get(type);
                    if (viewSet == null) {
                        // CopyOnWriteArrayList lets obtainView remove views on the UI thread while
                        // this task adds to the same list.
                        viewSet = new CopyOnWriteArrayList<>();
                    }
                    getCache().put(type, viewSet);
                    // Tasks run one at a time on the single-thread pool, so the size read here
                    // already counts views added by earlier queued fills. Example: count 5 with 3
                    // pooled creates 2, and with 5 or more pooled the loop does not run.
                    int createCount = count - viewSet.size();

                    for (int i = 0; i < createCount; i++) {
                        if (isCancelled()) {
                            // A cancel seen mid-fill drops the pool for every type, not just this
                            // one.
                            getCache().clear();
                            break;
                        }
                        try {
                            View view = createView(context, type);
                            viewSet.add(view);
                        } catch (Exception e) {
                            // A failed inflation is printed and skipped, so the list can end up
                            // short until the next preloadAll tops it up.
                            e.printStackTrace();
                        }
                    }
                }
            });
        }

        public static void clearCache() {
            // The map is cleared before the flag is set, and queued tasks then return at their
            // first isCancelled check.
            viewCache.clear();
            cancelled = true;
        }


        public static View obtainView(Context context, int viewType) {
            // Resetting the flag here lets the refills started below run after an earlier
            // clearCache.
            cancelled = false;
            if (!viewCache.isEmpty()) {
                List<View> views = viewCache.get(viewType);
                if (views != null && !views.isEmpty()) {
                    View view = views.get(0);
                    views.remove(0);
                    preloadAll(context); // 取出一个后，补满缓存
                    // The view has already been taken out of the pool. If it has a parent, null is
                    // returned and the caller inflates a fresh view.
                    return (view != null && view.getParent() == null) ? view : null;
                } else {
                    preloadAll(context);
                    return null;
                }
            }

            preloadAll(context);
            return null;
        }

        /**
         * Uses the activity held by ServiceRegistry's preferences as the inflation context, and
         * does nothing if there is none or it is finishing.
         */
        public static void warmUpCache() {
            // 获取当前Activity
            Activity currentActivity = ServiceRegistry.getInstance().getPreferences().getActivity();

            if (currentActivity != null && !currentActivity.isFinishing()) {
                cancelled = false;
                fillCache(currentActivity, 5, 25);
            }
        }

    }
}
