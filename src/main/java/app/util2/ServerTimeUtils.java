/*
 * Tracks how far the device clock is from the server and formats times and durations, some in the
 * fixed GMT+3 zone and others in the device's default zone. The offset lives in the static
 * serviceTimeDiff. Both setters persist it encoded in preferences, and currentServerTimeMillis
 * loads it on first use. The current-time helpers, isNowOutsideWindow and formatRemainingTime all
 * read server time through it.
 */
package app.util2;

import com.norrira.game.base.utils.Sputils;

import java.util.TimeZone;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ServerTimeUtils {
    public static String serviceDiffKey = "service_local_diff_time";
    /**
     * Long.MAX_VALUE marks the offset as not yet loaded from storage.
     */
    public static long serviceTimeDiff = Long.MAX_VALUE;

    /**
     * Returns the millisecond instant of midnight GMT+3 on the day containing the given second.
     * For example, 21:30 UTC is 00:30 the next day in GMT+3, so it rounds to that next day's
     * midnight.
     */
    public static long dayStartMillis(long epochSeconds) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+3"));
        cal.setTimeInMillis(epochSeconds * 1000);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    public static String formatDate(long epochSeconds) {
        return formatGmt3(epochSeconds, "yyyy-MM-dd");
    }

    public static String formatGmt3(long epochSeconds, String pattern) {
        SimpleDateFormat sf = new SimpleDateFormat(pattern);
        sf.setTimeZone(TimeZone.getTimeZone("GMT+3"));
        return sf.format(new Date(epochSeconds)) + " (GMT+3)";
    }

    public static String formatWithPattern(long epochSeconds, String pattern) {
        SimpleDateFormat sf = new SimpleDateFormat(pattern);
        return sf.format(new Date(epochSeconds));
    }

    public static String formatDefaultZone(long epochSeconds, String pattern) {
        SimpleDateFormat sf = new SimpleDateFormat(pattern);
        return sf.format(new Date(epochSeconds));
    }

    public static long currentServerTimeSeconds() {
        return currentServerTimeMillis() / 1000;
    }

    /**
     * Picks the hour in the device's default time zone, not GMT+3.
     */
    public static int currentServerHour() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentServerTimeMillis());
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public static String currentServerTimeString() {
        return String.valueOf(currentServerTimeMillis());
    }

    /**
     * Keeps the local clock minus the server clock (ms), the difference currentServerTimeMillis takes off.
     */
    public static void setServerTimeOffset(long diff) {
        serviceTimeDiff = diff;
        Sputils.putEncodedApply(serviceDiffKey, diff);
    }

    /**
     * Server time is the device clock minus the offset; with nothing stored the offset is 0 and
     * device time is used as is.
     */
    public static long currentServerTimeMillis() {
        // Lazily load the stored server/local clock difference
        if (serviceTimeDiff == Long.MAX_VALUE) {
            serviceTimeDiff = ((Long) Sputils.getValue(serviceDiffKey, 0L)).longValue();
        }
        return System.currentTimeMillis() - serviceTimeDiff;
    }

    public static boolean isNowOutsideWindow(long serverStartSeconds, long serverEndSeconds) {
        long nowSeconds = currentServerTimeSeconds();
        return isOutsideWindow(serverStartSeconds, serverEndSeconds, nowSeconds);
    }

    /**
     * Both ends are inclusive, so now equal to start or end counts as inside.
     */
    public static boolean isOutsideWindow(long startSeconds, long endSeconds, long nowSeconds) {
        return nowSeconds < startSeconds || nowSeconds > endSeconds;
    }

    public static boolean isSameDayGmt3(long aEpochSeconds, long bEpochSeconds) {
        return dayStartMillis(aEpochSeconds) == dayStartMillis(bEpochSeconds);
    }

    /**
     * Counts whole GMT+3 calendar days between the two days, in either order. For example, 23:00
     * and 01:00 the next day in GMT+3 are 1 day apart.
     */
    public static long daysBetween(long aEpochSeconds, long bEpochSeconds) {
        long a = dayStartMillis(aEpochSeconds);
        long b = dayStartMillis(bEpochSeconds);
        return Math.abs(a - b) / 86400000;
    }

    public static String formatDateMinutes(long epochSeconds) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sf.format(new Date(epochSeconds));
    }

    /**
     * Anything under a minute shows as one minute; otherwise days, hours and minutes are split
     * out, so 90061 s gives "1d 1h 1m". The early return rules out negatives, so all three parts
     * always print.
     */
    public static String formatDurationDhm(long totalSeconds) {
        if (totalSeconds < 60) {
            return "0d 0h 1m";
        }
        long remaining = totalSeconds;
        int days = (int) (remaining / 86400);
        long remaining2 = remaining - (86400 * days);
        int hours = (int) (remaining2 / 3600);
        long remaining3 = remaining2 - (3600 * hours);
        int minutes = (int) remaining3 / 60;
        StringBuilder sb = new StringBuilder();
        if (days >= 0) {
            sb.append(days).append("d ");
        }
        if (hours >= 0) {
            sb.append(hours).append("h ");
        }
        if (minutes >= 0) {
            sb.append(minutes).append("m");
        }
        return sb.toString();
    }

    /**
     * Splits the same way down to seconds, so 3661 gives "0 d 1 h 1 m 1 s". Any part that comes
     * out negative is left out.
     */
    public static String formatDurationFull(long totalSeconds) {
        long remaining = totalSeconds;
        int days = (int) (remaining / 86400);
        long remaining2 = remaining - (86400 * days);
        int hours = (int) (remaining2 / 3600);
        long remaining3 = remaining2 - (3600 * hours);
        int minutes = (int) remaining3 / 60;
        int seconds = (int) (remaining3 - (minutes * 60));
        StringBuilder sb = new StringBuilder();
        if (days >= 0) {
            sb.append(days).append(" d ");
        }
        if (hours >= 0) {
            sb.append(hours).append(" h ");
        }
        if (minutes >= 0) {
            sb.append(minutes).append(" m ");
        }
        if (seconds >= 0) {
            sb.append(seconds).append(" s");
        }
        return sb.toString();
    }

    /**
     * Shows only days and hours, dropping minutes. With isMatch it gives compact forms such as "2D
     * 3H" or "< 1H". Otherwise it spells units in singular or plural: 90000 s is 1 day 1 hour,
     * giving "1Day  1Hour" with two spaces.
     */
    public static String formatCountdown(long totalSeconds, boolean isMatch) {
        long remaining = totalSeconds;
        int day = (int) (remaining / 86400);
        long remaining2 = remaining - (86400 * day);
        int hour = (int) (remaining2 / 3600);
        if (isMatch) {
            if (day < 1) {
                if (hour < 1) {
                    return "< 1H";
                }
                return hour + "H";
            }
            if (hour > 0) {
                return day + "D " + hour + "H";
            }
            return day + "D";
        }
        if (day < 1) {
            if (hour < 2) {
                if (hour < 1) {
                    return "< 1Hour";
                }
                return hour + "Hour";
            }
            return hour + "Hours";
        } else if (day < 2) {
            if (hour == 1) {
                return day + "Day  " + hour + "Hour";
            }
            if (hour < 1) {
                return day + "Day";
            }
            return day + "Day  " + hour + "Hours";
        } else if (hour == 1) {
            return day + "Days  " + hour + "Hour";
        } else {
            if (hour < 1) {
                return day + "Days";
            }
            return day + "Days  " + hour + "Hours";
        }
    }

    /**
     * Under a day it shows hours, otherwise whole days only, so 100000 s gives "1D".
     */
    public static String formatCountdownShort(long totalSeconds) {
        long remaining = totalSeconds;
        int day = (int) (remaining / 86400);
        long remaining2 = remaining - (86400 * day);
        int hour = (int) (remaining2 / 3600);
        if (day < 1) {
            if (hour < 1) {
                return "<1H";
            }
            return hour + "H";
        }
        return day + "D";
    }

    /**
     * Picks the largest unit strictly exceeded and truncates, so exactly 3600 s gives "60m" and a
     * minute or less gives "1m".
     */
    public static String formatElapsedShort(long durationSeconds) {
        if (durationSeconds > 86400) {
            return ((int) (durationSeconds / 86400)) + "d";
        } else if (durationSeconds > 3600) {
            return ((int) (durationSeconds / 3600)) + "h";
        } else if (durationSeconds > 60) {
            return ((int) (durationSeconds / 60)) + "m";
        } else {
            return "1m";
        }
    }

    /**
     * Takes the later of the two times as the target and formats what is left until it, counted
     * from server time plus 5 s. At least 730 days left shows years of 365 days plus leftover
     * days. At least a day shows days and hours. Otherwise it shows hours, and anything under two
     * hours, or already past, shows as "1 hour".
     */
    public static String formatRemainingTime(long currentTime, long targetTime) {
        long remain;
        if (targetTime < currentTime) {
            remain = currentTime;
        } else {
            remain = targetTime;
        }
        long currentTime2 = currentServerTimeSeconds() + 5;
        if (remain <= 0 || remain <= currentTime2) {
            return "1 hour";
        }
        long remain2 = remain - currentTime2;
        int days = (int) (remain2 / 86400);
        if (days >= 730) {
            // For example, 800 days left is 2 years (730 days) plus 70 days, giving "2years
            // 70days".
            int years = (int) (remain2 / 31536000);
            int remainingDays = (int) ((remain2 - (31536000 * years)) / 86400);
            StringBuilder sb = new StringBuilder();
            sb.append(years).append("years ");
            if (remainingDays > 1) {
                sb.append(remainingDays).append("days");
            } else if (remainingDays == 1) {
                sb.append(remainingDays).append("day");
            }
            return sb.toString();
        } else if (days >= 1) {
            int hours = (int) ((remain2 - (86400 * days)) / 3600);
            StringBuilder sb2 = new StringBuilder();
            if (days > 1) {
                sb2.append(days).append("days ");
            } else {
                sb2.append(days).append("day ");
            }
            if (hours > 1) {
                sb2.append(hours).append("hours");
            } else if (hours == 1) {
                sb2.append(hours).append("hour");
            }
            return sb2.toString();
        } else {
            int hours2 = (int) remain2 / 3600;
            if (hours2 > 1) {
                return hours2 + "hours";
            }
            return "1 hour";
        }
    }

    /**
     * timeA and timeB are epoch milliseconds, since SimpleDateFormat formats a Number that way.
     * Each is formatted in the default zone and parsed back before the calendar days are compared.
     */
    public static boolean isSameDay(long timeA, long timeB) {
        try {
            Calendar day1 = Calendar.getInstance();
            Calendar day2 = Calendar.getInstance();
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
            String strDay1 = sdf1.format(Long.valueOf(timeA));
            String strDay2 = sdf2.format(Long.valueOf(timeB));
            Date date1 = sdf1.parse(strDay1);
            Date date2 = sdf2.parse(strDay2);
            day1.setTime(date1);
            day2.setTime(date2);
            return isSameCalendarDay(day1, day2);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * False if either side is null; otherwise compares era, year and day of year, each in its
     * Calendar's own zone.
     */
    public static boolean isSameCalendarDay(Calendar day1, Calendar day2) {
        return !(day1 == null || day2 == null || day1.get(Calendar.ERA) != day2.get(Calendar.ERA) || day1.get(Calendar.YEAR) != day2.get(Calendar.YEAR) || day1.get(Calendar.DAY_OF_YEAR) != day2.get(Calendar.DAY_OF_YEAR));
    }

    /**
     * Has the same effect as setServerTimeOffset, but also logs the value and writes storage
     * before memory.
     */
    public static void setServiceTimeDiff(long diff) {
        Sputils.putEncodedApply(serviceDiffKey, diff);
        Logger2.errorWithDefaultTag("setServiceTimeDiff:" + diff);
        serviceTimeDiff = diff;
    }
}
