/*
 * Mode filter chip without icon or stroke, group event 184, and shouldReportEvent true, so each
 * selection change also posts event 189. The selection lives in a static value shared by all
 * instances.
 */
package com.norrira.games.battle.vip.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

public class VipModeFilterView extends VipFilterView {

    /**
     * Starts at -1, so no chip matches before a selection is made unless a chip's filter value is
     * -1.
     */
    public static int selectedValue = -1;

    @Override
    public int getIconResId() {
        return 0;
    }

    public VipModeFilterView(Context context) {
        super(context);
    }

    public VipModeFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VipModeFilterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setCurrentValue(int selectValue) {
        selectedValue = selectValue;
    }

    @Override
    public boolean shouldReportEvent() {
        return true;
    }

    public static int getSelect() {
        return selectedValue;
    }

    @Override
    public boolean isCurrentSelected() {
        return selectedValue == getFilterValue();
    }

    @Override
    public int getSelectedTextColor() {
        return Color.parseColor("#3FAB8C");
    }

    @Override
    public int getUnselectedTextColor() {
        return Color.parseColor("#8BB1A4");
    }

    @Override
    public int getStrokeColor() {
        return 0;
    }

    @Override
    public int getSelectChangeEvent() {
        return 184;
    }
}
