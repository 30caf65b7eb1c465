/*
 * Scans the running services that the system reports and checks whether one has the given class
 * name.
 */
package app.util2;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * Asks the system whether a service of this app is running.
 */
public class Presenter {

    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            // The name must match the fully qualified class name exactly; a simple name never
            // matches.
            if (info.service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }
}
