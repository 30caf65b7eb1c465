package app.util2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import app.state.ActivityStack;

/**
 * Holds the application context for code that has no context of its own, and tells whether an
 * activity of the app is started (the app is in the foreground).
 */
public class AppContextHolder {

    private static Context appContext;
    private static int startedActivities;

    /**
     * Keeps the application context and counts started activities from now on.
     */
    public static void init(Application application) {
        appContext = application.getApplicationContext();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (startedActivities > 0) {
                    startedActivities--;
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static boolean isInitialized() {
        return appContext != null;
    }

    /**
     * The application context; before {@link #init} the top activity's application context.
     */
    public static Context getContext() {
        if (appContext == null) {
            Activity top = ActivityStack.getInstance().peek();
            if (top != null) {
                return top.getApplicationContext();
            }
        }
        return appContext;
    }

    public static boolean isAppForeground() {
        return startedActivities > 0;
    }
}
