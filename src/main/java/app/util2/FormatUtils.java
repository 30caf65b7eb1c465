package app.util2;

import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Number, time and text formatting for display.
 */
public class FormatUtils {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
    private static final long HOUR_MILLIS = 60L * 60 * 1000;

    /**
     * Counts below 10,000,000 as digits with grouping ("1,234,567"); larger ones shortened with
     * one decimal and K/M/B ("12.3M").
     */
    public static String formatCount(long count) {
        if (count < 10_000_000L) {
            return formatNumber(count);
        }
        if (count >= 1_000_000_000L) {
            return String.format(Locale.ENGLISH, "%.1fB", count / 1_000_000_000.0);
        }
        return String.format(Locale.ENGLISH, "%.1fM", count / 1_000_000.0);
    }

    /**
     * Digits with English thousands separators: 1234567 gives "1,234,567".
     */
    public static String formatNumber(long number) {
        return NumberFormat.getIntegerInstance(Locale.ENGLISH).format(number);
    }

    /**
     * Digits with one decimal point and digits after it, as "12.5"; an optional leading minus.
     */
    public static boolean isDecimal(String text) {
        return text != null && text.matches("-?\\d+\\.\\d+");
    }

    /**
     * Digits only, with an optional leading minus.
     */
    public static boolean isInteger(String text) {
        return text != null && text.matches("-?\\d+");
    }

    public static String base64Encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String base64Decode(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return new String(Base64.decode(text, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }

    /**
     * How long ago the time was, in the device's language ("5 minutes ago").
     */
    public static String formatRelativeTime(long timeMillis) {
        return DateUtils.getRelativeTimeSpanString(timeMillis, System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /**
     * Whole days left in a duration, a started day counting as one: 1 ms gives "1", 0 gives "0".
     */
    public static String formatDays(long durationMillis) {
        if (durationMillis <= 0) {
            return "0";
        }
        return String.valueOf((durationMillis + DAY_MILLIS - 1) / DAY_MILLIS);
    }

    /**
     * A duration as days and hours, "2d 5h"; under a day only hours, "5h".
     */
    public static String formatDaysAndHours(long durationMillis) {
        long millis = Math.max(0, durationMillis);
        long days = millis / DAY_MILLIS;
        long hours = (millis % DAY_MILLIS) / HOUR_MILLIS;
        return days > 0 ? days + "d " + hours + "h" : hours + "h";
    }

    /**
     * A duration as hours and minutes, "1h 30m"; under an hour only minutes, "30m".
     */
    public static String formatDurationMinutes(long durationMillis) {
        long millis = Math.max(0, durationMillis);
        long hours = millis / HOUR_MILLIS;
        long minutes = (millis % HOUR_MILLIS) / (60L * 1000);
        return hours > 0 ? hours + "h " + minutes + "m" : minutes + "m";
    }

    public static boolean contentEquals(CharSequence a, CharSequence b) {
        return TextUtils.equals(a, b);
    }

    public static boolean isSameDay(Date date) {
        Calendar now = Calendar.getInstance();
        Calendar other = Calendar.getInstance();
        other.setTime(date);
        return now.get(Calendar.YEAR) == other.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isSameMonth(Date date) {
        Calendar now = Calendar.getInstance();
        Calendar other = Calendar.getInstance();
        other.setTime(date);
        return now.get(Calendar.YEAR) == other.get(Calendar.YEAR)
                && now.get(Calendar.MONTH) == other.get(Calendar.MONTH);
    }
}
