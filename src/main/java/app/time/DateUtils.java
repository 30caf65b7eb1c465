/*
 * Static date helpers built on SimpleDateFormat with an English locale. They format epoch
 * milliseconds by a pattern, parse strings back to milliseconds, count whole days between two
 * instants and compare week-of-year numbers. isSameDay chains these helpers: it cuts both times to
 * a yyyyMMdd day, parses them back, and needs both a small gap and an equal week.
 */
package app.time;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

@SuppressLint("SimpleDateFormat")
public class DateUtils {
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.ENGLISH);

    public static String formatTime(long timeMillis, String format) {
        // A fresh formatter is made on each call because SimpleDateFormat keeps mutable state and
        // is not thread-safe.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.ENGLISH);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        return simpleDateFormat.format(Long.valueOf(timeMillis));
    }

    public static int daysSinceNow(long targetTimeMillis) {
        return daysBetween(targetTimeMillis, System.currentTimeMillis());
    }

    public static int daysBetween(long timestamp, long previousTimestamp) {
        long timeDifference = timestamp - previousTimestamp;
        // Any gap from 0 up to just under one day counts as 1, so 3600000 and 86400000 both give
        // 1, and 172800000 gives 2.
        if (timeDifference < 86400000 && timeDifference >= 0) {
            Log.d("MyTimes", "subDays < everyDay && subDays >= 0 ;");
            return 1;
        }
        // Negative gaps truncate toward zero: -3600000 gives 0 and -90000000 gives -1.
        int days = (int) (timeDifference / 86400000);
        Log.d("MyTimes", "allDays = " + days + ";");
        return days;
    }

    public static long parseTime(String string, String format) {
        // Empty input or "-1" returns 0, while an unparseable string returns -1, so callers can
        // tell the two apart.
        if (TextUtils.isEmpty(string) || "-1".equals(string)) {
            return 0L;
        }
        try {
            return new SimpleDateFormat(format, Locale.ENGLISH)
                    .parse(string)
                    .getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return -1L;
        }
    }

    /**
     * Compares week of year for days less than seven days apart, so any two days in the same
     * calendar week give true.
     */
    public static boolean isSameDay(long timeMillis1, long timeMillis2) {
        String time1 = formatTime(timeMillis1, "yyyyMMdd");
        String time2 = formatTime(timeMillis2, "yyyyMMdd");
        // Round-tripping through yyyyMMdd drops the time of day, so the gap is measured between
        // day starts.
        long dayGap = Math.abs(parseTime(time1, "yyyyMMdd") - parseTime(time2, "yyyyMMdd"));
        // The seven-day limit keeps equal week numbers from different years from counting as one
        // week.
        return dayGap < 7L * 86400000L && isSameWeek(time1, time2, "yyyyMMdd");
    }

    public static int getWeekOfYear(String date, String format) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat(format, Locale.ENGLISH).parse(date));
            // Where a week starts follows the default locale.
            return calendar.get(Calendar.WEEK_OF_YEAR);
        } catch (ParseException e) {
            e.printStackTrace();
            // A parse failure gives -1, which isSameWeek treats as never matching.
            return -1;
        }
    }

    public static boolean isSameWeek(String date1, String date2, String format) {
        int weekOfYear1 = getWeekOfYear(date1, format);
        int weekOfYear2 = getWeekOfYear(date2, format);
        return weekOfYear1 != -1 && weekOfYear2 != -1 && weekOfYear1 == weekOfYear2;
    }
}
