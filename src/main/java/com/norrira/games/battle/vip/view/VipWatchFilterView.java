/*
 * Shows one option of a filter whose selection is a single static value: each instance compares
 * its own filterValue with it and reports itself selected only on a match. Writing the value
 * through any instance moves the selection for all of them. Text colours for both states are fixed
 * here.
 */
package com.norrira.games.battle.vip.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

public class VipWatchFilterView extends VipFilterView{

   /**
    * Starts at -1 and is shared across instances; getSelect reads it without needing a view.
    */
   public static int selectedValue=-1;

    public VipWatchFilterView(Context context) {
        super(context);
    }

    public VipWatchFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VipWatchFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getSelectChangeEvent() {
        return 187;
    }


    public  static int getSelect(){
        return selectedValue;
    }


    @Override
    public int getSelectedTextColor() {
        return Color.parseColor("#3FAB8C");
    }

    @Override
    public boolean isCurrentSelected() {
        return selectedValue==filterValue;
    }

    @Override
    public int getIconResId() {
        return 0;
    }

    @Override
    public int getStrokeColor() {
        return 0;
    }

    @Override
    public int getUnselectedTextColor() {
        return Color.parseColor("#8BB1A4");
    }

    @Override
    public void setCurrentValue(int currentValue) {
        this.selectedValue=currentValue;
    }
}
