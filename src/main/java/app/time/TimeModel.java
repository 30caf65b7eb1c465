/*
 * Holds the broken-down local date and time of one millisecond instant. setTimeMillis formats the
 * instant with the pattern "yyyy-MM-dd HH:mm:ss E" through DateUtils. parseFields then splits that
 * text to fill the numeric fields and the English weekday abbreviation. setTimeFromString parses a
 * string to milliseconds first, then takes the same path. The text getters zero-pad to two digits,
 * and getLocalizedWeek maps the abbreviation to a string resource through the held Activity.
 */
package app.time;

import android.app.Activity;
import android.util.Log;

import com.example.common.R;

import java.util.Arrays;
import java.util.List;

public class TimeModel {
    public int year;
    public int month;
    public int day;
    public int hours;
    public int minutes;
    public int seconds;

    /**
     * The source instant; every other field is derived from it by setTimeMillis.
     */
    public long milliseconds;
    /**
     * Null until a setter has run.
     */
    public String week;

    public Activity activity;

    /**
     * Final fields with constant initializers are constant variables, which lets getLocalizedWeek
     * use them as case labels; they match the E output because formatting uses Locale.ENGLISH.
     */
    public final String mondayName = "Mon";
    public final String tuesdayName = "Tue";
    public final String wednesdayName = "Wed";
    public final String thursdayName = "Thu";
    public final String fridayName = "Fri";
    public final String saturdayName = "Sat";
    public final String sundayName = "Sun";

    public TimeModel(Activity activity){
        this.activity = activity;
    }
    public String getMonthText(){
        return padTwoDigits(month);
    }

    public final String padTwoDigits(int i){
        // For example, 7 becomes "07" and 12 stays "12".
        return i < 10 ? ("0" + i) : ("" + i);
    }

    public Activity getActivity() {
        return activity;
    }

    public int getDay() {
        return day;
    }

    public String getDayText(){
        return padTwoDigits(day);
    }

    public long getMilliseconds() {
        return milliseconds;
    }

    public String getHoursText(){
        return padTwoDigits(hours);
    }

    public String getMinutesText(){
        return padTwoDigits(minutes);
    }

    public int getMonth() {
        return month;
    }

    public String formatTime(String pattern){
        return DateUtils.formatTime(milliseconds, pattern);
    }

    public String getLocalizedWeek(){
        // Switching on a null week throws NullPointerException, so a setter must run before this
        // call.
        switch (week){
            case mondayName:
                return getActivity().getString(R.string.Monday);
            case tuesdayName:
                return getActivity().getString(R.string.Tuesday);
            case wednesdayName:
                return getActivity().getString(R.string.Wednesday);
            case thursdayName:
                return getActivity().getString(R.string.Thursday);
            case fridayName:
                return getActivity().getString(R.string.Friday);
            case saturdayName:
                return getActivity().getString(R.string.Saturday);
            case sundayName:
                return getActivity().getString(R.string.Sunday);
            default:
                // An abbreviation outside the seven names is returned unchanged.
                return week;
        }
    }

    public int getYear() {
        return year;
    }

    public TimeModel setTimeMillis(long timeMillis) {
        milliseconds = timeMillis;
        // The text splits into seven tokens in a fixed order: year, month, day, hours, minutes,
        // seconds, then the weekday abbreviation.
        String dateStrByPattern = DateUtils.formatTime(milliseconds, "yyyy-MM-dd HH:mm:ss E");
        parseFields(dateStrByPattern);
        return this;
    }

    public final void parseFields(String dateStr) {
        try {
            Log.d(TimeModel.class.getName(), "parsingTime time = " + dateStr);
            // Each single hyphen, space or colon is a separator, and the token's index alone
            // decides which field it fills.
            List<String> timeStrArray = Arrays.asList(dateStr.split("(-)|( )|(:)"));
            for (int i = 0; i < timeStrArray.size(); i++) {
                String numStr = timeStrArray.get(i);
                switch (i) {
                    case 0:
                        year = Integer.valueOf(numStr);
                        break;
                    case 1:
                        month = Integer.valueOf(numStr);
                        break;
                    case 2:
                        day = Integer.valueOf(numStr);
                        break;
                    case 3:
                        hours = Integer.valueOf(numStr);
                        break;
                    case 4:
                        minutes = Integer.valueOf(numStr);
                        break;
                    case 5:
                        seconds = Integer.valueOf(numStr);
                        break;
                    case 6:
                        week = numStr;
                        break;
                }
            }
        } catch (Exception e) {
            // If a token fails to parse, the loop stops there, so earlier fields hold new values
            // and later ones keep their previous values.
            e.printStackTrace();
        }
    }

    public TimeModel setTimeFromString(String timeStr, String pattern){
        // Empty input or "-1" yields 0, and a parse failure yields -1; both are then treated as
        // instants at the epoch.
        long time = DateUtils.parseTime(timeStr,pattern);
        return setTimeMillis(time);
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
                ", milliseconds=" + milliseconds +
                ", week='" + week + '\'' +
                '}';
    }
}
