package com.norrira.yallagames.main;

import android.content.Context;
import android.util.AttributeSet;

import com.booking.rtlviewpager.RtlViewPager;

/**
 * The hall's page container (activity_game_hall's viewPager): MainFragment's five tab pages in an
 * RTL-aware pager.
 */
public class MainRtlViewPager extends RtlViewPager {

    public MainRtlViewPager(Context context) {
        super(context);
    }

    public MainRtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
