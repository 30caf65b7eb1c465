/*
 * Shows one local drawable in a FrameLayout. Each constructor inflates the collect layout through
 * initView, and setImgRes swaps the image.
 */
package com.norrira.games.rank.view.rulesreward;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.example.segRank.R;

public class CollectRewardView extends FrameLayout {

    public ImageView collectImage;
    public Context context;

    public CollectRewardView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public CollectRewardView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CollectRewardView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Final because the constructors call it. inflate attaches the layout to this view, and
     * findViewById then searches it.
     */
    public final void initView(Context context) {
        this.context = context;
        inflate(context, R.layout.rules_reward_view_collect,this);
        collectImage = findViewById(R.id.iv_colllect);
    }

    /**
     * Takes a drawable resource id, such as R.drawable.coin, and replaces whatever the image
     * showed.
     */
    public void setImgRes(int res){
        collectImage.setImageResource(res);
    }
}
