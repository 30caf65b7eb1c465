package devicemetrics;

import android.app.ActivityManager;
import android.content.Context;

import app.util2.AppContextHolder;

/**
 * The device's total memory, as the system reports it.
 */
public final class RamSpec {

    private RamSpec() {
    }

    /**
     * Total RAM in GB; 0 when the system service is not available.
     */
    public static float totalRamGb() {
        ActivityManager manager = (ActivityManager) AppContextHolder.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return 0f;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        return info.totalMem / (1024f * 1024f * 1024f);
    }
}
