/*
 * Profile medal slot with three visual states: the badge with an optional rank label, an add icon
 * for the viewer's own empty slot, or a placeholder for someone else's empty slot. setMe chooses
 * between the last two, so it must be called before setMedal, which reads it.
 */
package com.norrira.yallagames.ui.userinfo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.entity.Medal;
import com.norrira.games.common.view.BadgeDynamicView;
import com.norrira.yallagames.R;

public class MedalView extends FrameLayout {

    public Context context;
    public BadgeDynamicView medalView;
    public ImageView placeHolder;
    public ImageView addIcon;
    public StrokeTextView honorValue;
    /**
     * True when the slot belongs to the signed-in user; read only by setMedal.
     */
    public boolean me;

    public MedalView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public MedalView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MedalView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        inflate(context, R.layout.view_basic_info_medal, this);
        medalView = findViewById(R.id.iv_medal);
        placeHolder = findViewById(R.id.iv_place_holder);
        addIcon = findViewById(R.id.iv_add);
        honorValue = findViewById(R.id.tv_honor_value);
    }

    /**
     * True once setMedal(null) has made the badge INVISIBLE.
     */
    public boolean isMedalHidden() {
        return medalView.getVisibility() != VISIBLE;
    }

    public void setMe(boolean me) {
        this.me = me;
    }

    /**
     * INVISIBLE rather than GONE keeps each image's space, so the slot keeps its size across
     * states.
     */
    public void setMedal(Medal medal) {
        if (medal == null) {
            if (me) {
                addIcon.setVisibility(VISIBLE);
                placeHolder.setVisibility(INVISIBLE);
            } else {
                placeHolder.setVisibility(VISIBLE);
                addIcon.setVisibility(INVISIBLE);
            }
            medalView.setVisibility(INVISIBLE);
            honorValue.setVisibility(View.GONE);
            return;
        }
        placeHolder.setVisibility(INVISIBLE);
        addIcon.setVisibility(INVISIBLE);
        medalView.setVisibility(VISIBLE);
        medalView.setBadgeData(medal.getFMedalId(), medal.getCurrentImageUrl());
        // Only positive positions get a label; for example, 3 shows No.3. Zero or a negative value
        // hides it.
        if (medal.getFPositionValue() > 0) {
            honorValue.setVisibility(View.VISIBLE);
            honorValue.setText("No." + String.valueOf(medal.getFPositionValue()));
        } else {
            honorValue.setVisibility(View.GONE);
        }
    }
}
