/*
 * Keeps one shared map from layout resource id to a view inflated ahead of time, so a screen can
 * take a ready view instead of inflating one on demand. reserveView registers an id with a
 * placeholder, and refillEmptyViews inflates the placeholders on a background task. takeView hands
 * out the cached view and queues a new inflation for the same id, while obtainView reads the map
 * without removing anything.
 */
package com.norrira.games.common.manager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.util2.ThreadUtils;
import app.game.ServiceRegistry;

/**
 * Caches pre-inflated layouts by layout resource id.
 */
public class ViewResourceManager {

    /**
     * Values are either inflated views or EmptyView placeholders, and background tasks write here
     * while callers read.
     */
    public Map<Integer, View> viewCache = new ConcurrentHashMap<>();

    public ViewResourceManager() {

    }

    public static class ViewCacheHolder {
        /**
         * Built when the holder class is first loaded, which is the first getInstance call.
         */
        public static ViewResourceManager instance = new ViewResourceManager();
    }

    public static ViewResourceManager getInstance() {
        return ViewCacheHolder.instance;
    }

    public void clear() {
        viewCache.clear();
    }

    // Placeholder marking a layout that is reserved but not inflated yet
    public class EmptyView extends View {

        public EmptyView(Context context) {
            super(context);
        }
    }

    public View obtainView(Context context, int layoutRes) {
        View view = viewCache.get(layoutRes);
        // A placeholder or unknown id is inflated now, and the result is not stored, so repeated
        // calls inflate again.
        if (view instanceof EmptyView || view == null) {
            view = LayoutInflater.from(context).inflate(layoutRes, new FrameLayout(context), false);
        }
        return view;
    }

    public View takeView(Context context, int layoutRes) {

        // Ids never reserved return null and are not restocked.
        boolean isContain = viewCache.containsKey(layoutRes);
        if (!isContain)
            return null;

        View view = viewCache.get(layoutRes);
        // The entry is removed so this view is handed out once, and the task below puts a fresh
        // one back.
        viewCache.remove(layoutRes);

        if (isContain) {
            ThreadUtils.runOnSingleThreadPool(new Runnable() {
                @Override
                public void run() {
                    try {
                        View newView = LayoutInflater.from(context).inflate(layoutRes, new FrameLayout(context), false);
                        viewCache.put(layoutRes, newView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        // A placeholder comes back as null so the caller inflates it, but the id is still
        // restocked.
        return view instanceof EmptyView ? null : view;
    }

    public void reserveView(int layoutRes) {
        if (!viewCache.containsKey(layoutRes)) {
            // Uses the activity from the registry, not a passed context, and leaves any existing
            // entry alone.
            EmptyView view = new EmptyView(ServiceRegistry.getInstance().getPreferences().getActivity());
            viewCache.put(layoutRes, view);
        }
    }

    public void refillEmptyViews(Context context) {
        ThreadUtils.runOnCachedThread(new Runnable() {
            @Override
            public void run() {
                Set<Map.Entry<Integer, View>> entrySet = viewCache.entrySet();
                if (entrySet == null || entrySet.iterator() == null)
                    return;

                Iterator<Map.Entry<Integer, View>> iterator = entrySet.iterator();
                while (iterator.hasNext()) {
                    Map.Entry<Integer, View> entry = null;
                    try {
                        entry = iterator.next();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // ConcurrentHashMap lets put run on existing keys during iteration without
                    // throwing.
                    if (entry != null && (entry.getValue() instanceof EmptyView || entry.getValue() == null)) {
                        try {
                            View view = LayoutInflater.from(context).inflate(entry.getKey(), new FrameLayout(context), false);
                            viewCache.put(entry.getKey(), view);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }
}
