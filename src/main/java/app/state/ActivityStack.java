/*
 * Keeps one process-wide static list of activities in the order they were pushed, so other code
 * can read the newest one, look one up by exact class, or finish them all at once. push adds an
 * activity and remove drops it. The list is created on the first push, so every reader treats a
 * null list as empty. The list belongs to the class, not to the singleton, which only gives access
 * to the instance methods.
 */
package app.state;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import java.util.Stack;

/**
 * 描述: 管理Activity的堆栈
 *
 */
public class ActivityStack {

    public String TAG = "AppManagerActivity";

    /**
     * Shared by all callers, including the static hasActivity. It stays null until the first push,
     * and index 0 holds the oldest activity.
     */
    public static Stack<Activity> activities;

    public static ActivityStack instance;

    /**
     * 单一实例
     */
    public static ActivityStack getInstance() {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    /**
     * 添加Activity到堆栈
     */
    public void push(Activity activity) {
        if (activities == null) {
            activities = new Stack<>();
        }
        // Duplicates are ignored, so an activity pushed twice keeps its first position and one
        // remove call takes it out.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
        Log.v(TAG, "onCreate( " + activity.getClass().getName() + " ),size() = " + activities.size() + ";");
    }

    /**
     * 获取堆栈中当前的Activity
     *
     */
    public Activity peek() {
        // lastElement is the most recently pushed activity. An empty or missing stack gives null
        // rather than an exception.
        if (activities != null && !activities.isEmpty())
            return activities.lastElement();
        return null;
    }

    /**
     * 从堆栈中删除Activity
     *
     */
    public void remove(Activity activity) {
        if (activities != null && !activities.isEmpty() && activity != null) {
            // Stack.remove(Object) drops the first equal element. An activity that is not in the
            // stack changes nothing, but the log line is still written.
            activities.remove(activity);
            Log.v(TAG, "onDestroy( " + activity.getClass().getName() + " ),size() = " + activities.size() + ";");
        }
    }

    /**
     * 结束堆栈里的所有Activity
     */
    public void finishAll(Application application) {
        if (activities != null && !activities.isEmpty()) {

            // The non-null entries are copied first, so the finish loop walks a separate list
            // rather than the shared stack that remove changes.
            Stack<Activity> activitiess = new Stack<>();

            int size = activities.size();
            for (int i = 0; i < size; i++) {
                if (activities.get(i) != null) {
                    Log.v(TAG, "finish( " + activities.get(i).getClass().getName() + " );");
                    activitiess.add(activities.get(i));
                }
            }

            if (!activitiess.isEmpty()) {
                for (Activity item : activitiess) {
                    item.finish();
                    // Passing 0 for both animations asks for no exit transition.
                    item.overridePendingTransition(0, 0);
                }
            }

            // Empties the stack at once instead of waiting for each finished activity to be
            // removed.
            activities.clear();
        }
    }

    /**
     * Uses == on the runtime class, so an instance of a subclass of clazz does not match.
     */
    public static boolean hasActivity(Class clazz) {
        if (activities != null && !activities.isEmpty()) {
            int size = activities.size();
            for (int i = 0; i < size; i++) {
                if (activities.get(i) != null && activities.get(i).getClass() == clazz) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the oldest matching activity, or null when none matches or the stack is empty.
     */
    public Activity findActivity(Class clazz) {
        if (activities != null && !activities.isEmpty()) {
            int size = activities.size();
            for (int i = 0; i < size; i++) {
                if (activities.get(i) != null && activities.get(i).getClass() == clazz) {
                    return activities.get(i);
                }
            }
        }
        return null;
    }

}
