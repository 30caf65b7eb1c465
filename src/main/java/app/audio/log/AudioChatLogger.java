/*
 * A static logger that writes to Android Log at levels 1 to 5. Each line is tagged with the simple
 * class name of a caller taken from a fixed stack depth, and the caller's method, file and line
 * are appended. The global enabled flag is checked before any stack walk.
 */
package app.audio.log;

import android.util.Log;

public class AudioChatLogger {

    /**
     * This is used only as the tag for the shallow-stack error; normal output is tagged with the
     * caller's class name.
     */
    public static String logTag = "AudioChatLogger";

    public static boolean enabled = true;

    /**
     * level: 1 verbose, 2 debug, 3 info, 4 warn, 5 error
     */
    public static void log(int level, String message) {
        printLog(logTag, level, message);
    }

    public static void debug(String message) {
        log(2, message);
    }

    public static void debug(String prefix, String message) {
        log(2, prefix + message);
    }

    public static void error(String message) {
        log(5, message);
    }

    public static void error(String prefix, String message) {
        log(5, prefix + message);
    }

    public static void info(String message) {
        log(3, message);
    }

    /**
     * Index 6 is fixed. A call through debug, error or info has more of this class's frames on the
     * stack than a direct call to log or printLog, so the frame reported depends on which entry
     * point was used.
     */
    public static String[] getCallerInfo(String tag) {
        Thread currentThread = Thread.currentThread();
        String[] callerInfo = new String[]{"", "", ""};
        StackTraceElement[] stackTrace = currentThread.getStackTrace();
        int depth = stackTrace.length;
        // With fewer than 7 frames, three empty strings come back, and the line is logged with an
        // empty tag.
        if (depth < 7) {
            Log.e(tag, "Stack is too shallow!!!");
            return callerInfo;
        }
        // If the class name has no dot, lastIndexOf gives -1 and the +1 keeps the whole name.
        callerInfo[0] = stackTrace[6].getClassName().substring(stackTrace[6].getClassName().lastIndexOf(".") + 1);
        callerInfo[1] = "" + stackTrace[6].getMethodName();
        callerInfo[2] = "(" + stackTrace[6].getFileName() + ":" + stackTrace[6].getLineNumber() + ")";
        return callerInfo;
    }

    public static void info(String tag, String log) {
        log(3, tag + log);
    }

    public static void setEnabled(boolean status) {
        enabled = status;
    }

    public static void printLog(String tag, int mode, String message) {

        if (!enabled) return;

        String[] callerInfo = getCallerInfo(tag);
        // A mode outside 1 to 5 prints nothing.
        if (mode == 1) {
            Log.v(callerInfo[0], message + " " + callerInfo[1] + callerInfo[2]);
        } else if (mode == 2) {
            Log.d(callerInfo[0], message + " " + callerInfo[1] + callerInfo[2]);
        } else if (mode == 3) {
            Log.i(callerInfo[0], message + " " + callerInfo[1] + callerInfo[2]);
        } else if (mode == 4) {
            Log.w(callerInfo[0], message + " " + callerInfo[1] + callerInfo[2]);
        } else if (mode == 5) {
            Log.e(callerInfo[0], message + " " + callerInfo[1] + callerInfo[2]);
        }
    }

}
