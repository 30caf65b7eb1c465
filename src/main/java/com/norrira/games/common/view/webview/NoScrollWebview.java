/*
 * A BaseBusinessWebView that returns to the origin after every scroll change, so its content never
 * stays scrolled on either axis.
 */
package com.norrira.games.common.view.webview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 始终保持在原点、不可滚动的WebView
 */
public class NoScrollWebview extends BaseBusinessWebView {

    public NoScrollWebview(Context context) {
        super(context);
    }

    public NoScrollWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollWebview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Resetting after super still delivers the normal scroll notification, then cancels the
        // offset at once.
        scrollTo(0, 0);
    }
}
