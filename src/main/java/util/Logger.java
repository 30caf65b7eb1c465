/*
 * Static wrappers pass each level to LogTools: v goes to debug, and log uses the tag "Logger".
 */
package util;

import com.raldelor.logtools.LogTools;

/**
 * Debug log lines through LogTools; nothing is printed unless LogTools is enabled.
 */
public class Logger {

    private static final String DEFAULT_TAG = "Logger";

    public static boolean isDebug() {
        return LogTools.INSTANCE.isEnabled();
    }

    public static void log(String msg) {
        d(DEFAULT_TAG, msg);
    }

    public static void v(String tag, String msg) {
        d(tag, msg);
    }

    public static void d(String tag, String msg) {
        // String.valueOf turns a null msg into "null". The text goes to LogTools as a lambda, not
        // a built string.
        LogTools.INSTANCE.logDebug(tag, () -> String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        LogTools.INSTANCE.logInfo(tag, () -> String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        LogTools.INSTANCE.warn(tag, () -> String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        LogTools.INSTANCE.logError(tag, () -> String.valueOf(msg));
    }
}
