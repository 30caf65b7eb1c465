/*
 * Stand-in for the cocos2d-x Java runtime (org.cocos2dx.lib), which the tree lacks: the engine's
 * link to its activity, which hands activity results on to the listeners registered for them.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.preference.PreferenceManager;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class Cocos2dxHelper {
    private static final Set<PreferenceManager.OnActivityResultListener> onActivityResultListeners =
            new CopyOnWriteArraySet<>();
    private static Activity activity;

    public static void init(Activity activity) {
        Cocos2dxHelper.activity = activity;
    }

    public static Set<PreferenceManager.OnActivityResultListener> getOnActivityResultListeners() {
        return onActivityResultListeners;
    }

    /** Nothing runs between frames here, so there is nothing to pause or resume. */
    public static void onPause() {
    }

    public static void onResume() {
    }
}
