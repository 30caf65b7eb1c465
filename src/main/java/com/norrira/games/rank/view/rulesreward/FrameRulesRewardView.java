/*
 * Shows a frame animation looked up by id. The constructors inflate a layout holding a
 * LudoSVGAView. setFrame asks FrameConfig for the frame's data, turns its path into a form the
 * view plays, and starts playback.
 */
package com.norrira.games.rank.view.rulesreward;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.example.segRank.R;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.user.data.FrameData;

import app.frame.FrameConfig;

public class FrameRulesRewardView extends FrameLayout {

    public LudoSVGAView frameView;

    public FrameRulesRewardView(Context context) {
        super(context);
        initView(context);
    }

    public FrameRulesRewardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FrameRulesRewardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        inflate(context, R.layout.rules_reward_view_frame,this);
        frameView = findViewById(R.id.iv_frame);
    }

    public void setFrame(int id){
        FrameData frameData = FrameConfig.getFrame(id);

        // An unknown id returns here and leaves the view as it is.
        if(frameData == null){
            return;
        }

        String frameUrl = frameData.getPath();
        if (frameUrl.contains("file:///android_asset/")) {
            frameUrl = frameUrl.replace("file:///android_asset/", "");
        }

        String staticFrameUrl = frameData.getStaticPath();
        // The static image is set only when one exists, and always before play is called.
        if(!TextUtils.isEmpty(staticFrameUrl)) {
            frameView.setStaticUrl(staticFrameUrl);
        }
        frameView.play(frameUrl);
    }
}
