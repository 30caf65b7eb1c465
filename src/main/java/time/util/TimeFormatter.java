/*
 * Turns a timestamp, in seconds or milliseconds, into display text. formatWithPattern applies a
 * caller-supplied pattern. formatRelative picks a shorter relative form for past times in the
 * current year. Both normalize the input first and read date parts through TimeModel instances.
 */
package time.util;

import android.app.Activity;

import com.example.common.R;

/**
 * 时间转换
 */
public class TimeFormatter {

    public static String formatWithPattern(Activity activity, long time, String parts) {
        time = normalizeMillis(time);
        TimeModel target = new TimeModel(activity).setMillis(time);
        return target.format(parts);
    }

    public static String formatRelative(Activity activity, long time, boolean hideTime) {
        time = normalizeMillis(time);
        String parts = "yyyy-MM-dd";
        String todayTime = DateUtil.format(System.currentTimeMillis(), parts);
        // Formatting today without a time and parsing it back makes now.getMillis() the start of
        // the current day in the default zone.
        TimeModel now = new TimeModel(activity).setTimeFromString(todayTime, parts);
        TimeModel target = new TimeModel(activity).setMillis(time);
        // days is at most 0 only when time is strictly earlier than the current moment; a time
        // equal to or after now yields 1 or more and takes the full-format branch.
        int days = DateUtil.daysFromNow(time);
        if (now.getYear() == target.getYear() && days <= 0 && hideTime == false) {
            if (now.getMonth() == target.getMonth() && now.getDay() == target.getDay()) {
                return target.getMinutesText() + ":" + target.getSecondsText();
            } else if (now.getMillis() - target.getMillis() >= 0 && now.getMillis() - target.getMillis() < 86400000) {
                return activity.getString(R.string.Yesterday) + " " + target.getMinutesText() + ":" + target.getSecondsText();
            } else if (DateUtil.isSameDay(now.getMillis(), target.getMillis())) {
                return target.getWeekName() + " " + target.getMinutesText() + ":" + target.getSecondsText();
            } else {
                // Builds month-day then hour:minute, using getHoursText for the day.
                return target.getMonthText() + "-" + target.getHoursText() + " " + target.getMinutesText() + ":" + target.getSecondsText();
            }
        } else {
            return target.format("yyyy-MM-dd HH:mm:ss");
        }
    }

    /**
     * Converts a timestamp given in seconds to milliseconds.
     */
    public static long normalizeMillis(Long time) {
        // Digit count check: the current time has a fixed number of millisecond digits, and a
        // value with three fewer digits is taken as seconds and multiplied by 1000; any other
        // length passes through. A null argument throws at toString.
        int mi = (System.currentTimeMillis() + "").length();
        int le = time.toString().length();
        if (mi - le == 3) {
            time = time * 1000;
        }
        return time;
    }

}
