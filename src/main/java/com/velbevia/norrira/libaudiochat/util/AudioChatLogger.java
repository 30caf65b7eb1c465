/*
 * Static logging helper over android.util.Log. When DEBUG is on, it tags each message with the
 * simple class name of the calling code and appends the calling method, file and line number. The
 * d/e/i/v/w methods map to priorities 2, 5, 3, 1 and 4, then go through showLogWithLineNum(int,
 * String) into the three-argument form, which walks the stack to find the caller. The caller is
 * found at a fixed depth, so the chain from each public method down to getAutoJumpLogInfos must
 * keep its length.
 */
package com.velbevia.norrira.libaudiochat.util;

import android.util.Log;

import com.norrira.yallagames.StringDecoder;

public class AudioChatLogger {

	/**
	 * Default tag passed into the three-argument form. It reaches Log only in the short-stack
	 * branch, because normal output uses the caller's class name as tag.
	 */
	private static String TAG = StringDecoder.decode("");

	/**
	 * Public and mutable. When false, showLogWithLineNum returns before walking the stack.
	 */
	public static boolean DEBUG = true;

	public static void d(String msg) {
		showLogWithLineNum(2, msg);
	}

	public static void e(String msg) {
		showLogWithLineNum(5, msg);
	}

	// Frame 6 is the caller of the public logging method
	private static String[] getAutoJumpLogInfos(String customTagPrefix) {
		String[] infos = new String[] { "", "", "" };
		StackTraceElement[] elements = Thread.currentThread().getStackTrace();
		// With fewer than seven frames there is no frame 6, so an error is logged and three empty
		// strings are returned; the message still prints, with an empty tag.
		if (elements.length < 7) {
			Log.e(customTagPrefix, StringDecoder.decode(""));
			return infos;
		} else {
			// The separator is a hidden string; an empty one would index past the end, so the start
			// is kept within the name.
			String className = elements[6].getClassName();
			infos[0] = className.substring(Math.min(className.length(),
					className.lastIndexOf(StringDecoder.decode("")) + 1));
			infos[1] = "" + elements[6].getMethodName();
			// The file and line are wrapped in decoded labels and appended right after the method
			// name.
			infos[2] = StringDecoder.decode("") + elements[6].getFileName() + StringDecoder.decode("")
					+ elements[6].getLineNumber() + StringDecoder.decode("");
			return infos;
		}
	}

	public static void i(String msg) {
		showLogWithLineNum(3, msg);
	}

	public static void setDebug(boolean debug) {
		DEBUG = debug;
	}

	/**
	 * If this form or showLogWithLineNum(int, String) is called directly, frame 6 is one or two
	 * levels above the real caller.
	 */
	public static void showLogWithLineNum(String customTagPrefix, int priority,
										  String msg) {
		if (!DEBUG) {
			return;
		}
		String[] infos = getAutoJumpLogInfos(customTagPrefix);
		// Any priority outside 1 to 5 matches no case, so nothing is logged.
		switch (priority) {
			case 5:
				Log.e(infos[0], msg + " " + infos[1]
						+ infos[2]);
				break;
			case 4:
				Log.w(infos[0], msg + " " + infos[1]
						+ infos[2]);
				break;
			case 3:
				Log.i(infos[0], msg + " " + infos[1]
						+ infos[2]);
				break;
			case 2:
				Log.d(infos[0], msg + " " + infos[1]
						+ infos[2]);
				break;
			case 1:
				Log.v(infos[0], msg + " " + infos[1]
						+ infos[2]);
				break;
		}
	}

	public static void v(String msg) {
		showLogWithLineNum(1, msg);
	}

	public static void w(String msg) {
		showLogWithLineNum(4, msg);
	}

	/**
	 * The prefix is prepended to the message text, not used as the tag; the tag still comes from
	 * the caller's class name.
	 */
	public static void d(String customTagPrefix, String msg) {
		showLogWithLineNum(2, customTagPrefix + msg);
	}

	public static void e(String customTagPrefix, String msg) {
		showLogWithLineNum(5, customTagPrefix + msg);
	}

	public static void i(String customTagPrefix, String msg) {
		showLogWithLineNum(3, customTagPrefix + msg);
	}

	public static void v(String customTagPrefix, String msg) {
		showLogWithLineNum(1, customTagPrefix + msg);
	}

	public static void w(String customTagPrefix, String msg) {
		showLogWithLineNum(4, customTagPrefix + msg);
	}

	public static void showLogWithLineNum(int priority, String msg) {
		showLogWithLineNum(TAG, priority, msg);
	}

}
