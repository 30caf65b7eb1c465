/*
 * Shows one ad as an image with an optional caption inside a vertical, centred LinearLayout built
 * from the battle_ad layout. Every constructor runs init, which inflates the layout and keeps the
 * image and text children for bindAd to fill. bindAd reports each non-null bind to AdManager as a
 * show, even when the same ad is bound again. It redraws only when the ad differs from the one
 * already stored.
 */
package com.norrira.games.battle.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.battle.R;
import com.norrira.games.common.ad.AdManager;
import com.norrira.games.common.ad.LudoAd;

import tracking.ImageLoader;

public class BattleAdView extends LinearLayout {

    public Context context;
    public LudoAd ludoAd;
    public ImageView imageView;
    public TextView textView;

    public BattleAdView(Context context) {
        super(context);
        init(context);
    }

    public BattleAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BattleAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        inflate(context, R.layout.battle_ad, this);
        imageView = findViewById(R.id.iv_ad);
        textView = findViewById(R.id.tv_ad);
    }

    public void bindAd(LudoAd ludoAd) {
        // A null ad hides the whole view and clears the stored ad, so the next non-null bind
        // always redraws.
        if (ludoAd == null) {
            setVisibility(GONE);
            this.ludoAd = ludoAd;
            return;
        }
        AdManager.getInstance().recordAdShow(ludoAd);
        // An equal ad has already been counted as shown above, but its views are left as they are.
        if (ludoAd.equals(this.ludoAd)) {
            return;
        }
        this.ludoAd = ludoAd;
        setVisibility(VISIBLE);
        String imgUrl = ludoAd.getImgUrl();
        // An empty URL skips loading and leaves whatever image the view already holds.
        if (!TextUtils.isEmpty(imgUrl)) {
            ImageLoader.loadViewDrawable(this, imgUrl).into(imageView);
        }
        String describe = ludoAd.getDescribe();
        if (!TextUtils.isEmpty(describe)) {
            textView.setVisibility(VISIBLE);
            textView.setText(describe);
        } else {
            textView.setVisibility(GONE);
        }
    }

    public LudoAd getLudoAd() {
        return ludoAd;
    }
}
