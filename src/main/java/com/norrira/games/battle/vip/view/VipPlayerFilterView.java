/*
 * Player filter chip without icon or stroke, group event 185, with the selection in a static value
 * shared by every instance. That value starts at 0, so a chip whose filter value is 0 comes up
 * selected.
 */
package com.norrira.games.battle.vip.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

public class VipPlayerFilterView extends VipFilterView {
    public static int selectedValue;

    @Override
    public int getIconResId() {
        return 0;
    }

    public VipPlayerFilterView(Context context) {
        super(context);
    }

    public VipPlayerFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VipPlayerFilterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setCurrentValue(int selectValue) {
        selectedValue = selectValue;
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
        return 185;
    }
}
