/*
 * Breaks a millisecond timestamp into year, month, day, hour, minute, second and an English
 * weekday abbreviation, and maps that abbreviation to a localized weekday name from the activity's
 * string resources. setMillis is the entry point: it formats the time with "yyyy-MM-dd HH:mm:ss
 * E", and parseTime splits that text back into the fields. The fields stay zero, or keep old
 * values, until a setter runs. setTimeFromString parses caller text into millis first and then
 * follows the same path.
 */
package time.util;

import android.app.Activity;
import android.util.Log;

import com.example.common.R;

import java.util.Arrays;
import java.util.List;

/**
 * 时间工具类
 */
public class TimeModel {

    /**
     * These are the English short weekday names that the E pattern produces under Locale.ENGLISH.
     * They are final fields with literal values, so they count as constants usable as switch case
     * labels.
     */
    public final String monLabel = "Mon";
    public final String tueLabel = "Tue";
    public final String wedLabel = "Wed";
    public final String thuLabel = "Thu";
    public final String friLabel = "Fri";
    public final String satLabel = "Sat";
    public final String sunLabel = "Sun";


    /**
     * Used only by getWeekName for getString, which therefore needs it non-null.
     */
    public Activity activity;
    /*
     * 年
     */
    public int year;
    /*
     * 月
     */
    public int month;
    /**
     * 日
     */
    public int day;
    /**
     * 时
     */
    public int hours;

    /**
     * 分钟
     */
    public int minutes;
    /**
     * 秒
     */
    public int seconds;
    /**
     * 毫秒
     */
    public long millis;
    /**
     * Filled from the seventh token in parseTime; getWeekName needs it non-null, because switching
     * on a null String throws NullPointerException.
     */
    public String week;

    public TimeModel(Activity activity) {
        this.activity = activity;

    }

    /**
     * Adds a leading zero below 10: 7 becomes "07", and 12 stays "12".
     */
    public final String padTwoDigits(int i) {
        if (i < 10) {
            return "0" + i;
        } else {
            return "" + i;
        }
    }

    public Activity getActivity() {
        return activity;
    }

    public int getDay() {
        return day;
    }

    public String getHoursText() {
        // Returns the day of month, padded to two digits.
        return padTwoDigits(day);
    }

    public long getMillis() {
        return millis;
    }

    public String getMinutesText() {
        // Returns the hour field, padded to two digits.
        return padTwoDigits(hours);
    }

    public String getSecondsText() {
        // Returns the minute field, padded to two digits.
        return padTwoDigits(minutes);
    }

    public int getMonth() {
        return month;
    }

    public String getMonthText() {
        return padTwoDigits(month);
    }

    public String format(String parts) {
        // Formats the stored millis, not the split fields, so it reflects the last setMillis.
        return DateUtil.format(millis, parts);
    }

    public String getWeekName() {
        switch (week) {
            case monLabel:
                return getActivity().getString(R.string.Monday);
            case tueLabel:
                return getActivity().getString(R.string.Tuesday);
            case wedLabel:
                return getActivity().getString(R.string.Wednesday);
            case thuLabel:
                return getActivity().getString(R.string.Thursday);
            case friLabel:
                return getActivity().getString(R.string.Friday);
            case satLabel:
                return getActivity().getString(R.string.Saturday);
            case sunLabel:
                return getActivity().getString(R.string.Sunday);
            default:
                // Any token that does not match a label is returned unchanged.
                return week;
        }
    }

    public int getYear() {
        return year;
    }

    public TimeModel setMillis(long millis) {
        this.millis = millis;
        // The pattern puts the fields in the exact token order that parseTime's index switch
        // expects.
        parseTime(DateUtil.format(millis, "yyyy-MM-dd HH:mm:ss E"));
        return this;
    }

    public final void parseTime(String time) {
        try {
            Log.d(TimeModel.class.getName(), "parsingTime time = " + time);
            // The regex splits on every hyphen, space or colon, so the pattern's text gives seven
            // tokens: indexes 0 to 5 are numbers and 6 is the weekday abbreviation.
            List<String> split = Arrays.asList(time.split("(-)|( )|(:)"));
            // If a token fails Integer.valueOf, the loop stops at the catch below; earlier fields
            // are already updated and later ones keep their old values. Tokens past index 6 are
            // ignored.
            for (int i = 0; i < split.size(); i++) {
                String value = split.get(i);
                switch (i) {
                    case 0:
                        year = Integer.valueOf(value);
                        break;
                    case 1:
                        month = Integer.valueOf(value);
                        break;
                    case 2:
                        day = Integer.valueOf(value);
                        break;
                    case 3:
                        hours = Integer.valueOf(value);
                        break;
                    case 4:
                        minutes = Integer.valueOf(value);
                        break;
                    case 5:
                        seconds = Integer.valueOf(value);
                        break;
                    case 6:
                        week = value;
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public TimeModel setTimeFromString(String time, String parts) {
        // An empty or "-1" input gives 0 millis and unparseable text gives -1, and either value
        // then goes through setMillis as an ordinary timestamp.
        setMillis(DateUtil.parseTime(time, parts));
        return this;
    }

    @Override
    public String toString() {
        return "TimeModel{" +
                "year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", hours=" + hours +
                ", minutes=" + minutes +
                ", seconds=" + seconds +
                ", milliseconds=" + millis +
                ", week='" + week + '\'' +
                '}';
    }
}
