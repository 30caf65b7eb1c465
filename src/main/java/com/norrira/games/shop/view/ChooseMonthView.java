/*
 * Builds a year and month picker whose two wheels are limited to the six months ending with the
 * current server month, and reports the choice through cancel and confirm listeners set by the
 * caller. initView inflates the layout, fills the month lists from server time, loads the wheels
 * and wires the buttons. When two years are offered, the year wheel's listener swaps the month
 * wheel between the previous-year and current-year lists. The selected fields are copied from the
 * wheels at the end of setup and on each confirm, while getMonth, getYear and formatYearMonth read
 * the wheels directly.
 */
package com.norrira.games.shop.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.example.shop.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.util2.NetworkMonitor;
import app.util2.ServerTimeUtils;

import tracking.ToastUtil;

public class ChooseMonthView extends FrameLayout {
    public WheelRecyclerView yearWheel;
    public WheelRecyclerView monthWheel;
    public OnClickListener cancelListener;
    public OnClickListener confirmListener;

    /**
     * Snapshot of the wheels, taken at the end of initView and again on each confirm; between
     * those points it can differ from what the wheels show.
     */
    public String selectedMonth = "";
    public String selectedYear = "";
    /**
     * Filled only when the current month is below 6, with the trailing months of the previous
     * year; the year listener switches lists only while this is non-empty.
     */
    public List<String> previousYearMonths = new ArrayList<>();
    public List<String> currentYearMonths = new ArrayList<>();


    public ChooseMonthView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public ChooseMonthView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ChooseMonthView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    public final void initView(Context context) {
        try {
            View datePickerLayout = View.inflate(context, R.layout.choose_month_picker, this);

            yearWheel = datePickerLayout.findViewById(R.id.wheel_year);
            monthWheel = datePickerLayout.findViewById(R.id.wheel_month);


            // Offer the last six months, reaching into the previous year when needed
            List<String> years = new ArrayList<>();
            // Locale.ENGLISH keeps the digits parseable, and the single M gives an unpadded month
            // such as 3, matching the String.valueOf entries the loops build. If formatting fails
            // the result is empty, split yields one element, and the fallback branch runs.
            String videoDateFormat = formatDate("yyyy-M", ServerTimeUtils.currentServerTimeMillis());
            String[] videoDates = videoDateFormat.split("-");
            if (videoDates.length > 1) {
                int mon = Integer.parseInt(videoDates[1]);
                // For month 8 only the current year is offered and i runs from 2 to 7, giving
                // months 3 to 8; for month 6 it gives 1 to 6.
                if (mon >= 6) {
                    years.add(videoDates[0]);
                    for (int i = mon-6; i < mon; i++) {
                        currentYearMonths.add(String.valueOf(i + 1));
                    }
                } else {
                    // For month 3 the years are the previous one and then the current one, the
                    // current months are 1 to 3, and the loop below starts at 12 - 3 = 9, giving
                    // previous months 10, 11 and 12, six in all.
                    years.add(String.valueOf(Integer.parseInt(videoDates[0]) - 1));
                    years.add(videoDates[0]);
                    for (int i = 0; i < mon; i++) {
                        currentYearMonths.add(String.valueOf(i + 1));
                    }
                    for (int i = (12 - (6 - mon)); i < 12; i++) {
                        previousYearMonths.add(String.valueOf(i + 1));
                    }
                }
            } else {
                // With no parsed month, every year from 1971 to 2200 and all twelve months are
                // offered.
                for (int i = 1971; i < 2201; i++) {
                    years.add(String.valueOf(i));
                }
                for (int i = 0; i < 12; i++) {
                    currentYearMonths.add(String.valueOf(i + 1));
                }
            }

            yearWheel.setData(years);
            monthWheel.setData(currentYearMonths);

            yearWheel.setOnSelectListener(new WheelRecyclerView.OnSelectListener() {
                @Override
                public void onSelect(int position, String text) {
                    // Index 0 is the previous year because it was added first; either way the
                    // month wheel jumps to its last entry, the latest month of that year.
                    if(previousYearMonths.size() > 0){
                        if (position == 0) {
                            monthWheel.setData(previousYearMonths);
                            monthWheel.setSelect(previousYearMonths.size() - 1);
                        } else {
                            monthWheel.setData(currentYearMonths);
                            monthWheel.setSelect(currentYearMonths.size() - 1);
                        }
                    }
                }
            });

            monthWheel.setOnSelectListener(new WheelRecyclerView.OnSelectListener() {
                @Override
                public void onSelect(int position, String text) {
                }
            });

            datePickerLayout.findViewById(R.id.tv_exit).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cancelListener != null) {
                        cancelListener.onClick(v);
                    }
                }
            });

            datePickerLayout.findViewById(R.id.tv_ok).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no network only the toast appears; neither the listener nor the
                    // selected fields change.
                    if(!NetworkMonitor.isNetworkConnected(v.getContext())){
                        ToastUtil.showShort(getResources().getString(R.string.network_service));
                        return;
                    }
                    // The listener runs before selectedMonth and selectedYear are refreshed, so
                    // inside it those fields still hold the earlier values, while getMonth and
                    // getYear return the current ones.
                    if (confirmListener != null) {
                        confirmListener.onClick(v);
                    }
                    selectedMonth = monthWheel.getCurrentData();
                    selectedYear = yearWheel.getCurrentData();
                }
            });

            if (currentYearMonths.size() > 0) {
                // Starts on the current year and month; the literal values are looked up only when
                // the date could not be split.
                yearWheel.setSelect(years.indexOf(videoDates.length > 1 ? videoDates[0] : "2021"));
                monthWheel.setSelect(currentYearMonths.indexOf(videoDates.length > 1 ? videoDates[1] : "9"));
            }
            selectedMonth = monthWheel.getCurrentData();
            selectedYear = yearWheel.getCurrentData();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public String formatYearMonth(boolean isTimeFormat) {
        String month = getMonth();
        // Pads a one-digit month, so 3 becomes 03; true puts the month before the year and false
        // the year first, joined by a dot.
        if (!TextUtils.isEmpty(month) && month.length() == 1) {
            month = "0" + month;
        }
        if (isTimeFormat) {
            return month + "." + getYear();
        } else {
            return getYear() + "." + month;
        }
    }

    public String formatDate(String format, long time) {
        String result = "";
        try {
            SimpleDateFormat simpleDateFormat = (SimpleDateFormat) DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.ENGLISH);
            simpleDateFormat.applyPattern(format);
            result = simpleDateFormat.format(new Date(time));
        }catch (Exception e){
            e.printStackTrace();
        }
        return result != null ? result : "";
    }

    public String getMonth() {
        // Returns an empty string when setup failed before the wheel was found.
        return monthWheel == null ? "" : monthWheel.getCurrentData();
    }

    public String getYear() {
        return yearWheel == null ? "" : yearWheel.getCurrentData();
    }

    public void setOnCancelListener(OnClickListener listener) {
        this.cancelListener = listener;
    }

    public void setOnConfirmListener(OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

}
