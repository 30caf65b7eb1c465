package analytics;

import android.os.SystemClock;

/**
 * Start of the current lobby session: the battle page marks it each time it is shown.
 */
public class SessionStats {

    public static long sessionStartTime;

    public static void startSession() {
        sessionStartTime = SystemClock.elapsedRealtime();
    }
}
