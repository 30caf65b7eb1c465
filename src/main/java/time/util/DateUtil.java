/*
 * Static date helpers that format and parse with Locale.ENGLISH patterns, count whole days between
 * millisecond timestamps, and compare dates by week of year. The day and week checks format
 * timestamps to strings and reparse them through weekOfYear, which reports a parse failure as -1.
 */
package time.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;

import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 本类日期格式化都是使用Locale.ENGLISH，不能使用Locale.Default
 */
@SuppressLint("SimpleDateFormat")
public class DateUtil {

    public static String format(long currentTimeMillis, String parte) {
        Format format = new SimpleDateFormat(parte, Locale.ENGLISH);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTimeMillis);
        // The boxed long is formatted by DateFormat as epoch milliseconds in the default time
        // zone.
        return format.format(currentTimeMillis);
    }

    public static int daysFromNow(long time) {
        return daysBetween(time, System.currentTimeMillis());
    }

    /**
     * Returns start minus last in whole days, truncated toward zero, except that a non-negative
     * gap under one day returns 1. For example, 36 hours after gives 1, 12 hours after gives 1,
     * equal times give 1, 12 hours before gives 0, and 36 hours before gives -1.
     */
    public static int daysBetween(long start, long last) {
        long subDays = start - last;
        // 86400000 fits in an int, so the product does not overflow before widening to long.
        long everyDay = 1000 * 60 * 60 * 24;
        if (subDays < everyDay && subDays >= 0) {
            Log.d("MyTimes", "subDays < everyDay && subDays >= 0 ;");
            return 1;
        } else {
            int allDays = (int) (subDays / everyDay);
            Log.d("MyTimes", "allDays = " + allDays + ";");
            return allDays;
        }
    }

    //解析时间
    public static long parseTime(String time, String part) {
        // Empty text or "-1" yields 0, while unparseable text yields -1 below, so callers see two
        // different sentinels.
        if (TextUtils.isEmpty(time) || "-1".equals(time)) {
            return 0;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(part, Locale.ENGLISH);
        long timeMillis = -1;
        try {
            timeMillis = sdf.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeMillis;
    }

    public static SimpleDateFormat chineseDateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.ENGLISH);

    public static boolean isSameDay(long start, long last) {
        // Both timestamps go through isSameWeek as yyyyMMdd strings, so the result is true
        // whenever they share a Calendar WEEK_OF_YEAR, even in different years.
        return isSameWeek(format(start, "yyyyMMdd"), format(last, "yyyyMMdd"), "yyyyMMdd");
    }

    public static int weekOfYear(String date, String parts) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat(parts, Locale.ENGLISH).parse(date));
            // Calendar.getInstance() uses the default locale, so the first day of the week, and
            // hence the week number, follow that locale.
            return calendar.get(Calendar.WEEK_OF_YEAR);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static boolean isSameWeek(String start, String last, String parts) {
        int i = weekOfYear(start, parts);
        int c = weekOfYear(last, parts);
        // A -1 on either side means the parse failed, and it is treated as not the same week.
        if (i == -1 || c == -1) {
            return false;
        }
        return i == c;
    }
}
