/*
 * Skin history screen that reuses SkinFragment's setup, then sets the hall background and shows
 * the backdrop view.
 */
package com.norrira.games.skin;

import android.view.View;

/**
 * 皮肤历史界面
 */
public class SkinHistoryFragment extends SkinFragment {

    @Override
    public void initViews() {
        // Parent setup runs before the background and visibility changes below.
        super.initViews();
        mainLayout.setBackgroundResource(R.drawable.bg_hall);
        findViewById(R.id.view_bg).setVisibility(View.VISIBLE);
    }

    @Override
    public int pageEventId() {
        return 100076;
    }
}
