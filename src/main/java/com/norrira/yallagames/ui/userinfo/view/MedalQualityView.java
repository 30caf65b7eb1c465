/*
 * Small badge inflated from view_medal_quality that shows a number over a background picked by
 * quality.
 */
package com.norrira.yallagames.ui.userinfo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.yallagames.R;

public class MedalQualityView extends FrameLayout {

    public Context context;
    public StrokeTextView valueText;

    public MedalQualityView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public MedalQualityView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MedalQualityView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        inflate(context, R.layout.view_medal_quality, this);
        valueText = findViewById(R.id.tv_value);
    }

    /**
     * The text is the level as a string. Quality 1, 2 or 3 picks the matching background, and any
     * other value keeps the current one. Example: (5, 2) shows 5 on the level 2 background.
     */
    public void setValueAndQuality(int fDifficultyLevel, int fQuality) {
        valueText.setText(fDifficultyLevel + "");
        if (fQuality == 1) {
            setBackgroundResource(R.drawable.bg_medal_quality_level_1);
        } else if (fQuality == 2) {
            setBackgroundResource(R.drawable.bg_medal_quality_level_2);
        } else if (fQuality == 3) {
            setBackgroundResource(R.drawable.bg_medal_quality_level_3);
        }
    }
}
