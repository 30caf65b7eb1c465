/*
 * Tracks activities through one shared instance, reached by getInstance, that init registers as
 * the application's lifecycle callback. Creation appends to activities and makes the new activity
 * the top one, resuming makes it top again, and destruction removes it and picks a new top.
 * getTopActivity prefers the last resumed activity while it is not finishing and otherwise returns
 * the newest tracked one. Until init has run nothing is tracked, so every lookup returns null.
 */
package tracker;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's living activities, in the order they were created, from the lifecycle
 * callbacks registered by init. The top activity is the one resumed last.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Kept in creation order, so the newest entry is at the end. Entries leave only on destroy or
     * reset.
     */
    public final List<Activity> activities = new ArrayList<>();
    public Activity topActivity;
    public Application application;

    public static ActivityTracker getInstance() {
        return Holder.instance;
    }

    /**
     * Registers the callbacks once per application; a second call with the same application does
     * nothing.
     */
    public void init(Application application) {
        if (application == null || this.application == application) {
            return;
        }
        // When the tracker moves to another application, it is unregistered from the old one, so
        // callbacks from only one application reach the list.
        if (this.application != null) {
            this.application.unregisterActivityLifecycleCallbacks(this);
        }
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * The last created living activity of exactly this class, or null.
     */
    public synchronized Activity getActivity(Class clz) {
        // Scans from the end, so the newest match wins. The class must be equal, so a subclass
        // does not count.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (activity.getClass() == clz && !activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    public synchronized Activity getTopActivity() {
        if (topActivity != null && !topActivity.isFinishing()) {
            return topActivity;
        }
        // In this fallback the newest entry is returned without testing whether it is finishing.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public Activity getCurrentActivity() {
        return getTopActivity();
    }

    public Activity currentActivity() {
        return getTopActivity();
    }

    /**
     * Drops the activities that are finishing.
     */
    public synchronized void reset() {
        // Walks backwards, so removing index i does not shift the entries still to be visited.
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).isFinishing()) {
                activities.remove(i);
            }
        }
        if (topActivity != null && topActivity.isFinishing()) {
            topActivity = null;
        }
    }

    /**
     * Finishes every tracked activity of the application.
     */
    public synchronized void finishAll(Application application) {
        // Loops over a copy, so the loop is not broken if the list changes while activities
        // finish.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
        topActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public synchronized void onActivityResumed(Activity activity) {
        topActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
        if (topActivity == activity) {
            // With A and B created and B resumed, destroying B makes A the top. When none are
            // left, the top is null.
            topActivity = activities.isEmpty() ? null : activities.get(activities.size() - 1);
        }
    }

    /**
     * The instance is built when Holder is first used, which for getInstance is its first call.
     */
    public static class Holder {
        public static ActivityTracker instance = new ActivityTracker();
    }
}
