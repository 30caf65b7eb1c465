/*
 * Smaller entrance widget that inflates a fixed layout holding a countdown text and a background
 * stub. setInfo fills only the countdown, and setBgInfo toggles the stub independently.
 */
package com.norrira.games.battle.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.entity.RegressionEntranceInfo;

import app.util2.ServerTimeUtils;

public class RegressionEntranceView extends FrameLayout {

    public StrokeTextView timeText;
    public ViewStub bgStub;

    public RegressionEntranceView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public RegressionEntranceView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RegressionEntranceView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.regression_entrance_layout, this);
        timeText = findViewById(R.id.stv_time);
        bgStub = findViewById(R.id.view_stub_entrance_bg);
    }

    /**
     * Showing the stub for the first time inflates its layout.
     */
    public void setBgInfo(boolean isShow) {
        if (isShow) {
            bgStub.setVisibility(VISIBLE);
        } else {
            bgStub.setVisibility(GONE);
        }
    }

    public void setInfo(RegressionEntranceInfo info) {
        // Long division by 1000 before formatting drops the remainder, so 1999 becomes 1.
        timeText.setText(ServerTimeUtils.formatCountdownShort(info.getExpireTimeSpan() / 1000L));
    }

}
