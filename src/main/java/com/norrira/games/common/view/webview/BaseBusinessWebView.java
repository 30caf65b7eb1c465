/*
 * Extends BaseWebView so business code registers WebBridge objects as JavaScript interfaces, and
 * reports each loadUrl call to one optional WebViewListener. The listener runs just before and
 * just after the superclass loadUrl, so a collaborator such as RetryWebViewClient can prepare
 * state before a load and start work once it is issued.
 */
package com.norrira.games.common.view.webview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

/**
 * 业务可用的WebView
 */
public class BaseBusinessWebView extends BaseWebView {

    public BaseBusinessWebView(Context context) {
        super(context);
    }

    public BaseBusinessWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseBusinessWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 添加webBridge对象
     */
    public void addAndroidInterface(WebBridge webBridge) {
        // Page scripts reach the bridge under the fixed name "android", and it appears only after
        // the page is next loaded or reloaded.
        super.addJavascriptInterface(webBridge, "android");
    }


    public void addNamedJavascriptInterface(WebBridge webBridge, String name) {
        super.addJavascriptInterface(webBridge, name);
    }

    /**
     * 添加其他对象
     */
    @Deprecated
    @Override
    public void addJavascriptInterface(Object object, String name) {
        super.addJavascriptInterface(object, name);
    }

    public WebViewListener listener;

    @Override
    public void loadUrl(@NonNull String url) {
        if (listener != null) {
            listener.onBeforeLoad();
        }
        // loadUrl returns once the load is issued, so onAfterLoad runs before the page has
        // finished loading.
        super.loadUrl(url);
        if (listener != null) {
            listener.onAfterLoad();
        }
    }

    public void setWebViewListener(WebViewListener listener) {
        this.listener = listener;
    }

    public interface WebViewListener {
        void onAfterLoad();

        void onBeforeLoad();
    }
}
