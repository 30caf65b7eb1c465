/*
 * Coin filter chip with a one-line auto-sized title, group event 188, and the selection in a
 * static value shared by every instance. It is the only chip shown with a stroke: a nonzero stroke
 * colour plus isStrokeEnabled give a 1dp stroke when selected.
 */
package com.norrira.games.battle.vip.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.example.battle.R;

import app.util2.ScreenUtils;

public class VipMoneyFilterView extends VipFilterView {
    public static int selectedValue;

    @Override
    public int getIconResId() {
        return R.drawable.coin;
    }

    public VipMoneyFilterView(Context context) {
        super(context);
        // Runs after the superclass constructor, so its 12sp size replaces the size initAttrs
        // chose, including arTextSize and enTextSize.
        setupAutoSize(context);
    }

    public VipMoneyFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupAutoSize(context);
    }

    public VipMoneyFilterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupAutoSize(context);
    }

    private void setupAutoSize(Context context) {
        titleText.setTextSize(12);
        // Auto-size bounds are 5dp to 12dp with a 1dp step, converted to pixels, on a single line.
        titleText.setAutoSizeMin(ScreenUtils.dpToPxApp(5));
        titleText.setAutoSizeMax(ScreenUtils.dpToPxApp(12));
        titleText.setAutoSizeStep(ScreenUtils.dpToPxApp(1));
        titleText.setMaxLines(1);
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
    public boolean isStrokeEnabled() {
        // Since isKeepStroke stays false, unselecting sets the stroke width back to 0.
        return true;
    }

    @Override
    public int getSelectedTextColor() {
        return Color.parseColor("#FFF882");
    }

    @Override
    public int getUnselectedTextColor() {
        return Color.parseColor("#8BB1A4");
    }

    @Override
    public int getStrokeColor() {
        return Color.parseColor("#598577");
    }

    @Override
    public int getSelectChangeEvent() {
        return 188;
    }
}
