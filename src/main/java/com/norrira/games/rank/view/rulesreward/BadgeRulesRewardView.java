/*
 * Shows one badge image inside a FrameLayout. Every constructor inflates the badge layout through
 * initView and keeps its image view, and setBadge then loads a picture from a path into that view
 * through ImageLoader.
 */
package com.norrira.games.rank.view.rulesreward;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.example.segRank.R;

import app.util2.AppContextHolder;

import tracking.ImageLoader;

public class BadgeRulesRewardView extends FrameLayout {

    public ImageView medalImage;
    public Context context;

    public BadgeRulesRewardView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public BadgeRulesRewardView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BadgeRulesRewardView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Final because all three constructors call it. The layout must be inflated into this view
     * before findViewById can find the image.
     */
    public final void initView(Context context) {
        this.context = context;
        inflate(context, R.layout.rules_reward_view_badge,this);
        medalImage = findViewById(R.id.iv_medal);
    }

    public void setBadge(String badgePath){

        // A null or empty path returns without loading, so any image already shown stays.
        if(!TextUtils.isEmpty(badgePath)){
            ImageLoader.loadContextDrawable(AppContextHolder.getContext(),badgePath).into(medalImage);
        }
    }
}
