/*
 * Title bar layout with close and rules icons, coin and diamond counters and a title text,
 * inflated from title_with_diamond_layout over a fixed rank background. Callers wire clicks and
 * visibility through the setters. setFormatNumber pushes one shared number-format flag into both
 * counters, and setShowTitle hides the diamond row and shows the title in its place.
 */
package com.norrira.games.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.common.R;

public class TitleWithDiamondView extends RelativeLayout {

    public ImageView rulesView;
    public ImageView closeView;
    public CoinsView coinsView;
    public CustomTextView titleView;
    public DiamondsView diamondsView;
    public LinearLayout diamondsLayout;

    /**
     * Field initialisers run before the constructor body, so initViews always passes false to both
     * counters; callers change the flag afterwards with setFormatNumber.
     */
    public boolean formatNumber = false;

    public TitleWithDiamondView(Context context) {
        super(context);
        initViews(context);
    }

    public TitleWithDiamondView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public TitleWithDiamondView(Context context, AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Every constructor calls this once. The setters below dereference the found views without
     * checks, so they rely on these ids existing in the layout.
     */
    public void initViews(Context context) {
        View.inflate(context, R.layout.title_with_diamond_layout, this);
        rulesView = (ImageView) findViewById(R.id.iv_rules);
        closeView = (ImageView) findViewById(R.id.iv_close);
        coinsView = (CoinsView) findViewById(R.id.view_coins);
        diamondsView = (DiamondsView) findViewById(R.id.rl_diamonds);
        diamondsLayout = (LinearLayout) findViewById(R.id.ll_diamonds);
        titleView = (CustomTextView) findViewById(R.id.tv_title);

        setBackgroundResource(R.drawable.bg_rank);

        coinsView.setFormatNumber(formatNumber);
        diamondsView.setFormatNumber(formatNumber);
    }

    public void setFormatNumber(boolean formatNumber) {
        this.formatNumber = formatNumber;
        // The null checks let the flag be stored even when the counters have not been looked up
        // yet.
        if (coinsView != null) {
            coinsView.setFormatNumber(formatNumber);
        }

        if (diamondsView != null) {
            diamondsView.setFormatNumber(this.formatNumber);
        }
    }

    public void setOnCloseClickListener(OnClickListener listener) {
        closeView.setOnClickListener(listener);
    }

    public void setOnRulesClickListener(OnClickListener listener) {
        rulesView.setOnClickListener(listener);
    }

    public void setRulesVisible(int visible) {
        rulesView.setVisibility(visible);
    }

    public void setShowCoins(boolean show) {
        coinsView.setVisibility(show ? VISIBLE : GONE);
    }

    public void setShowTitle() {
        // INVISIBLE, unlike GONE, keeps the diamond row's space in the layout while the title
        // shows.
        diamondsLayout.setVisibility(INVISIBLE);
        titleView.setVisibility(VISIBLE);
    }

    public void setTitle(String title) {
        this.titleView.setText(title);
    }
}
