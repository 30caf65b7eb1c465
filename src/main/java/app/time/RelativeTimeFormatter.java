package app.time;

import android.app.Activity;

import com.example.common.R;

public class RelativeTimeFormatter {
    public static String formatTime(Activity activity, long timeMillis, String format) {
        // Seconds-based timestamps are scaled to milliseconds first.
        timeMillis = normalizeToMillis(timeMillis);
        return new TimeModel(activity).setTimeMillis(timeMillis).formatTime(format);
    }

    public static String formatRelativeTime(Activity activity, long timeMillis, boolean includeSeconds) {
        timeMillis = normalizeToMillis(timeMillis);
        String currentDateStr = DateUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd");

        // Formatting to a date and parsing it back gives today's midnight in the default time
        // zone.
        TimeModel currentTimeModel = new TimeModel(activity).setTimeFromString(currentDateStr, "yyyy-MM-dd");
        TimeModel targetTimeModel = new TimeModel(activity).setTimeMillis(timeMillis);
        // A value of 0 or less means the target is not in the future; any future time gives 1 or
        // more.
        int daysFromNow = DateUtils.daysSinceNow(timeMillis);

        // Passing includeSeconds always selects the full date-and-time form.
        if (currentTimeModel.getYear() == targetTimeModel.getYear() && daysFromNow <= 0 && !includeSeconds) {
            // Short forms are used only for past times within the current year
            if (currentTimeModel.getMonth() == targetTimeModel.getMonth()
                    && currentTimeModel.getDay() == targetTimeModel.getDay()) {
                // Display only hours and minutes if it's the same day
                return targetTimeModel.getHoursText() + ":" + targetTimeModel.getMinutesText();
            }
            // Measured from today's midnight, so a gap under 86400000 ms means yesterday; exactly
            // one day falls through to the later forms.
            long millisecondsDiff = currentTimeModel.getMilliseconds() - targetTimeModel.getMilliseconds();
            if (millisecondsDiff < 0 || millisecondsDiff >= 86400000L) {
                if (DateUtils.isSameDay(currentTimeModel.getMilliseconds(), targetTimeModel.getMilliseconds())) {
                    // Show "Weekday" when it's in the same week
                    return targetTimeModel.getLocalizedWeek() + " " + targetTimeModel.getHoursText()
                            + ":" + targetTimeModel.getMinutesText();
                }
                // Show month, day, hours and minutes
                return targetTimeModel.getMonthText() + "-" + targetTimeModel.getDayText() + " "
                        + targetTimeModel.getHoursText() + ":" + targetTimeModel.getMinutesText();
            }
            // Show "Yesterday" if it's within the day before today
            return activity.getString(R.string.Yesterday) + " " + targetTimeModel.getHoursText()
                    + ":" + targetTimeModel.getMinutesText();
        } else {
            // Show the full date and time
            return targetTimeModel.formatTime("yyyy-MM-dd HH:mm:ss");
        }
    }

    public static long normalizeToMillis(Long timestamp) {
        // Compares digit counts: a 10-digit seconds value against a 13-digit current time differs
        // by 3 and is multiplied by 1000. Other lengths pass through unchanged.
        int lengthDifference = (System.currentTimeMillis() + "").length() - timestamp.toString().length();
        // Check if the timestamp is in seconds and convert to milliseconds if needed
        if (lengthDifference == 3) {
            timestamp *= 1000;
        }
        return timestamp;
    }
}
