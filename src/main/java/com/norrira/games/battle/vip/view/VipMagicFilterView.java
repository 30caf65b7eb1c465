/*
 * Magic filter chip: vip_magic icon, no stroke, group event 186, with the selection kept in a
 * static value shared by every instance. Because that value starts at 0, a chip whose filter value
 * is 0, the attribute default, comes up selected.
 */
package com.norrira.games.battle.vip.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.example.battle.R;

public class VipMagicFilterView extends VipFilterView {
    /**
     * Shared by all VipMagicFilterView instances for the life of the process; getSelect reads it.
     */
    public static int selectedValue;

    @Override
    public int getIconResId() {
        return R.drawable.vip_magic;
    }

    public VipMagicFilterView(Context context) {
        super(context);
    }

    public VipMagicFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VipMagicFilterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setCurrentValue(int selectValue) {
        selectedValue = selectValue;
    }

    @Override
    public boolean canCancelOnClick() {
        // Cancelling by click then depends only on the support_cancel attribute.
        return false;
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
        return 186;
    }
}
