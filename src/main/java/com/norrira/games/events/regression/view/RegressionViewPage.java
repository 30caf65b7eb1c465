package com.norrira.games.events.regression.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the regression home, holding its task and reward pages.
 */
public class RegressionViewPage extends ViewPager {

    public RegressionViewPage(Context context) {
        super(context);
    }

    public RegressionViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
