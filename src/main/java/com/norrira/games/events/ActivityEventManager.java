/*
 * Holds the single shared list of activity event views and fans list-wide work out to it:
 * rendering into a container, refreshing, red-dot updates, counting available events, and
 * forwarding lifecycle calls. mergeEvents replaces the list with a new set of events, reusing,
 * creating or destroying entries by class. The list is a CopyOnWriteArrayList, so the loops here
 * iterate a snapshot even if another call changes the list meanwhile.
 */
package com.norrira.games.events;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.norrira.games.events.entity.ActivityDetailInfo;
import com.norrira.games.events.entity.ActivityEventRedDot;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import util.Logger;
import util.MainThreadHelper;

import app.event.banner.EventBannerFragment;

import ui.activity.ActivityView;
import ui.activity.LifecycleCallbacks;

import app.events.config.EventListHelper;

public class ActivityEventManager  implements LifecycleCallbacks {

    /**
     * Public and handed out as-is by getEvents, so callers can change the same list this manager
     * iterates.
     */
    public List<ActivityView> events= new CopyOnWriteArrayList<>();
    public static ActivityEventManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static class SingletonHolder {
        /**
         * The holder class is initialised only on first use, so the instance is created lazily and
         * once.
         */
        public static final ActivityEventManager INSTANCE = new ActivityEventManager();;
    }

    public void refreshDelayed(long delay) {
        // Runs refreshAll on the main thread after delay milliseconds.
        MainThreadHelper.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshAll();
            }
        }, delay);
    }
    public void clearEvents() {
        events.clear();
    }

    public List<ActivityView> getEvents() {
        return events;
    }

    public void renderEvents(Context context, ViewGroup containerView) {
        if (containerView == null) {
            return;
        }
        long startTime = System.currentTimeMillis();
        // Clearing first means repeated renders do not stack views, and the container keeps the
        // order of the events list.
        containerView.removeAllViews();
        for (ActivityView event : events) {
            View view = event.createView(context);
            // A view still attached to an old parent is detached first, because ViewGroup.addView
            // throws IllegalStateException for a child that already has a parent.
            if (view.getParent() == null) {
                containerView.addView(view);
            } else {
                ((ViewGroup) view.getParent()).removeView(view);
                containerView.addView(view);
            }
        }
        // Logs how many milliseconds the whole render took.
        Logger.d("ActivityEvents", "活动初始化时间。。。。" + (System.currentTimeMillis() - startTime));
    }

    public boolean hasSpecialEvent()
    {
        boolean hasSpecialEvent = false;
        // Stops at the first event whose detail type is special; events with no detail are
        // skipped.
        for (ActivityView event : events) {
            ActivityDetailInfo activityInfo= event.getDetailInfo();
            if(activityInfo==null)continue;
            if(EventListHelper.isOpenAdType(activityInfo.getType()))
            {
                hasSpecialEvent=true;
                break;
            }
        }
        return hasSpecialEvent;
    }

    /**
     * Finishes every EventBannerFragment event with the matching id, not only the first one.
     */
    public void finishEvent(long eventId) {
        for (ActivityView event : events) {
            if (event instanceof EventBannerFragment && ((EventBannerFragment) event).getEventId() == eventId) {
                ((EventBannerFragment) event).refreshAllBanners();
            }
        }
    }

    public void refreshAll() {
        for (ActivityView event : events) {
            event.refresh();
        }
    }

    public void updateRedDots(List<ActivityEventRedDot> redDots) {
        if (redDots == null) return;
        for (ActivityView event : events) {
            ActivityDetailInfo detailInfo = event.getDetailInfo();
            if(detailInfo==null)continue;
            // Local events take red-dot updates only when their type supports local red dots.
            if(detailInfo.isIsLocal()){
                if(!EventListHelper.isSupportedType(detailInfo.getType()))continue;
            }

            for (ActivityEventRedDot redDot : redDots) {
                // A dot must match both id and type; if several dots match, the last one in the
                // list sets the final visibility.
                if (detailInfo.getId() == redDot.getId()&&detailInfo.getType()==redDot.getType()) {
                    event.setVisible(redDot.isNeedShowCollectRedDot());
                }
            }
        }
    }
    public void clearRedDot( ActivityDetailInfo dot) {
        if (dot == null) return;
        for (ActivityView event : events) {
            ActivityDetailInfo detailInfo = event.getDetailInfo();
            if(detailInfo==null)continue;
            // Hides every event whose id and type match the given detail.
            if(detailInfo.getId()==dot.getId()&&detailInfo.getType()==dot.getType()){
                event.setVisible(false);
            }
        }
    }
    public interface CountListener {
        void onCountChanged(int count);
    }

    public CountListener listener;

    public void setListener(CountListener listener) {
        this.listener = listener;
    }

    public void bindEventView(View view, int id) {
        for (ActivityView event : events) {
            // Binds the view to the first event whose class matches the id, then stops.
            if (EventListHelper.isItemClassForType(event.getClass(), id)) {
                event.bindView(view);
                return;
            }
        }
    }
    /**
     * Counts the events whose isAvailable is true and sends that number to the listener, if one is
     * set; the singleton is returned so calls can be chained.
     */
    public ActivityEventManager refreshCounts() {
        int activityCount = 0;
        for (ActivityView event : events) {
            if (event.isAvailable()) {
                activityCount++;
            }
        }
        if (listener != null) {
            listener.onCountChanged(activityCount);
        }
        return ActivityEventManager.getInstance();
    }

    public ActivityEventManager mergeEvents(List<ActivityView> eventList) {
        // Null or empty input leaves the current events untouched.
        if(eventList==null||eventList.isEmpty())return this;
        // The incoming list is copied, so the set calls below never change the caller's list.
        CopyOnWriteArrayList<ActivityView> sourceEvents = new CopyOnWriteArrayList<>(eventList);
        ActivityView sourceEvent;
        ActivityView targetEvent;
        for (int i = 0, size = sourceEvents.size(); i < size; i += 1) {
            sourceEvent = sourceEvents.get(i);
            Logger.d("ActivityEvents","sourceEvent "+sourceEvent.getClass().getName());
            targetEvent = null;
            for (ActivityView cachedEvent : events) {
                if (sourceEvent.getClass() == cachedEvent.getClass()) {
                    targetEvent = cachedEvent;
                    break;
                }
            }
            // A cached event of the same class takes the incoming detail, if it has one, before
            // the keep-or-create decision.
            if (targetEvent != null&&sourceEvent.getDetailInfo()!=null) {
                targetEvent.setDetailInfo(sourceEvent.getDetailInfo());
            }
            // When the incoming event is not supported and a cached one of its class exists, the
            // cached instance takes its slot; otherwise the incoming event is created with
            // onCreate.
            if (targetEvent != null&&!sourceEvent.isSupported()) {
                sourceEvents.set(i, targetEvent);
            } else {
                sourceEvent.onCreate();
            }
        }
        boolean hasDiffType;
        // A cached event is destroyed unless the merged list holds that same instance or an entry
        // of its class whose isSupported is false. Example: cached [A1], incoming [A2 unsupported,
        // B] gives merged [A1, B]; B gets onCreate, and A1 survives because it is kept in the list.
        for (ActivityView cacheEvent : events) {
            hasDiffType = false;
            for (ActivityView sourceEvent2 : sourceEvents) {
                if (cacheEvent.getClass() == sourceEvent2.getClass()) {
                    if (sourceEvent2 == cacheEvent || !sourceEvent2.isSupported()) {
                        hasDiffType = true;
                        break;
                    }
                }
            }
            if (!hasDiffType) {
                cacheEvent.onDestroy();
            }
        }
        // The list is replaced only after all onCreate and onDestroy calls, so the events field
        // always holds either the old set or the full merged set.
        events.clear();
        events.addAll(sourceEvents);
        return  ActivityEventManager.getInstance();
    }
    @Override
    public void onCreate() {
        for (LifecycleCallbacks event : events) {
            event.onCreate();
        }
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        // ActivityView entries are used as LifecycleCallbacks here, so every event also receives
        // the callbacks this manager gets.
        for (LifecycleCallbacks event : events) {
            event.onVisibilityChanged( isVisible);
        }
    }
    @Override
    public void onDestroy() {
        for (LifecycleCallbacks event : events) {
            event.onDestroy();
        }
        // The list is cleared after each event is destroyed, so later renders or refreshes find
        // nothing until new events are merged.
        clearEvents();
    }

    @Override
    public void onResume() {
        for (LifecycleCallbacks currentEvent : events) {
            currentEvent.onResume();
        }
    }
}
