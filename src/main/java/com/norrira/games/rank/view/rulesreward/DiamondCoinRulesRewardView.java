/*
 * Shows a reward amount next to a coin or diamond icon. The constructors inflate the layout and
 * keep its text and icon views, and setNum fills both in one call.
 */
package com.norrira.games.rank.view.rulesreward;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.segRank.R;

import app.util2.FormatUtils;

public class DiamondCoinRulesRewardView extends FrameLayout {

    public TextView numText;
    public ImageView typeImage;

    public DiamondCoinRulesRewardView(Context context) {
        super(context);
        initView(context);
    }

    public DiamondCoinRulesRewardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DiamondCoinRulesRewardView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        initView(context);
    }

    public final void initView(Context context) {
        inflate(context, R.layout.rules_reward_view_diamond,this);
        numText = findViewById(R.id.tv_num);
        typeImage = findViewById(R.id.iv_type);
    }

    /**
     * The count is formatted by FormatUtils whatever the type is. Type 1 picks the coin icon and
     * type 2 the diamond icon. Any other type leaves the icon as it was, so setNum(3, 50) updates
     * only the text.
     */
    public void setNum(int type, int num){

        numText.setText(FormatUtils.formatCount(num));
        if(type == 1){
            typeImage.setImageResource(R.drawable.coin);
        }
        if(type == 2){
            typeImage.setImageResource(R.drawable.diamonds);
        }
    }
}
