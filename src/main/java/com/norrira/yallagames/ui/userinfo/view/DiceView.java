/*
 * Shows the user's favourite dice skin, or an add icon when none is set. The viewer flag from
 * setMe picks which empty-state icon appears, so it must be set before setDice.
 */
package com.norrira.yallagames.ui.userinfo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norrira.yallagames.R;
import com.norrira.yallagames.entity.FavoriteDiceSkin;

import com.bumptech.glide.request.RequestOptions;

import tracking.ImageLoader;

// 用户骰子
public class DiceView extends FrameLayout {
    public ImageView diceView;
    public ImageView addView;
    public Context context;
    public boolean me;

    public DiceView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public DiceView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DiceView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        inflate(context, R.layout.view_basic_info_dice, this);
        diceView = findViewById(R.id.iv_dice);
        addView = findViewById(R.id.iv_add);
    }

    /**
     * 设置骰子iuri
     */
    public void setDice(FavoriteDiceSkin dice) {
        // With no skin, the add icon takes the slot and the dice image is made invisible, which
        // keeps its layout space.
        if (dice == null) {
            addView.setVisibility(VISIBLE);
            diceView.setVisibility(INVISIBLE);
            // The viewer's own profile shows the medal add icon, and other users' profiles show
            // the empty dice image.
            if (me) {
                addView.setImageResource(R.drawable.medal_add_icon);
            } else {
                addView.setImageResource(R.drawable.dice_other_void);
            }
        } else {
            addView.setVisibility(INVISIBLE);
            diceView.setVisibility(VISIBLE);
            // The skin picture loads into diceView, with the empty dice image as a placeholder
            // while it loads.
            ImageLoader.loadContextDrawable(context, dice.getPictureUrl())
                    .apply(new RequestOptions().placeholder(R.drawable.dice_other_void))
                    .into(diceView);
        }
    }

    public void setMe(boolean me) {
        this.me = me;
    }
}
