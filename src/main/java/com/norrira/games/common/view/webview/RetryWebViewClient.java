package com.norrira.games.common.view.webview;

import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.common.support.firebreak.web.FireBreakWebViewClient;
import com.norrira.games.common.manager.ProxyHostManager;

import apputil.Logger2;
import util.MainHandler;
import okhttp3.HttpUrl;

/**
 * webview 自动切换地址进行重试
 */
public class RetryWebViewClient extends WebViewClient {

    FireBreakWebViewClient mFireBreakWebViewClient = new FireBreakWebViewClient();
    public int businessType;
    Handler mDelayHandler = new MainHandler();
    /**
     * Set before each load. It chooses between mFireBreakWebViewClient handling and the host-retry
     * path.
     */
    private boolean needProxy;

    public WebView mWebView;
    public RetryFailureListener mOnFailureListener;


    public RetryWebViewClient(WebView webView) {
        this.mWebView = webView;
        // Only a BaseBusinessWebView gets the load hooks. Any other view gets no timeout and no
        // proxy check.
        if (mWebView instanceof BaseBusinessWebView) {
            BaseBusinessWebView baseBusinessWebView = (BaseBusinessWebView) mWebView;
            baseBusinessWebView.setWebViewListener(new BaseBusinessWebView.WebViewListener() {
                @Override
                public void onBeforeLoad() {
                    // Set before loadUrl runs, so shouldInterceptRequest and onPageStarted see the
                    // value for this load.
                    needProxy = ProxyHostManager.getInstance().isBizProxied(businessType);
                    Logger2.info("devtag", "WebView.........needProxy......." + needProxy);
                    if (needProxy) {
                        mFireBreakWebViewClient.inject(mWebView);
                    }
                }

                @Override
                public void onAfterLoad() {
                    if (!needProxy) {
                        // Only direct loads get the 15000 ms timeout. This drops any earlier timer
                        // so only one is pending; onPageStarted, onSuccess or a handled error
                        // cancel it.
                        mDelayHandler.removeCallbacksAndMessages(null);
                        mDelayHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Logger2.infoWithDefaultTag("WebView 超时。。。。。" + mWebView.getUrl());
                                // Passes the view's current URL, so it matches the check in
                                // onReceivedError.
                                onReceivedError(mWebView, WebViewClient.ERROR_TIMEOUT, "", mWebView.getUrl());
                            }
                        }, 15000);
                    }
                }
            });
        }


    }


    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        mDelayHandler.removeCallbacksAndMessages(null);

        Logger2.info("devtag", "WebView.........onPageStarted......." + url + "   " + needProxy);
        if (needProxy) {
            mFireBreakWebViewClient.onPageStarted(webView, url, bitmap);
        }
    }


    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        Logger2.info("devtag", "onReceivedError......." + errorCode + "............" + needProxy + "  " + failingUrl);
        if (!needProxy) {
            // Only failures of the page the view is showing are handled. Subresource errors carry
            // other URLs and are ignored.
            if (TextUtils.equals(view.getUrl(), failingUrl)) {
                mDelayHandler.removeCallbacksAndMessages(null);
                String currentDomain = getHostFromUrl(view.getUrl());
                if (!TextUtils.isEmpty(currentDomain)) {
                    // The host is marked failed before the next address is asked for.
                    ProxyHostManager.getInstance().onAddressFailed(businessType, currentDomain);
                }
                String lastDomain = ProxyHostManager.getInstance().getProxyAddress(businessType);
                Logger2.info("devtag", "onReceivedError....获取剩余url..." + errorCode + "............" + lastDomain);
                if (!TextUtils.isEmpty(lastDomain)) {
                    try {
                        HttpUrl newHost = HttpUrl.parse(lastDomain);
                        HttpUrl newUrl = HttpUrl.parse(failingUrl).newBuilder().host(newHost.host()).build();
                        Logger2.info("RetryWebViewClient", "重试活动网络。。。" + newUrl);
                        mWebView.loadUrl(newUrl.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // With no address left, it switches to proxy mode and reloads only for
                    // businessType > 0; otherwise the listener is told.
                    needProxy = ProxyHostManager.getInstance().isBizProxied(businessType);
                    if (businessType > 0 && needProxy) {
                        mFireBreakWebViewClient.inject(mWebView);
                        mWebView.reload();
                    } else {
                        if (mOnFailureListener != null)
                            mOnFailureListener.onRetryFailure();
                    }
                }
            }
        }


    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        // The HTTP status is passed as the error code, so it takes the same retry path, still
        // limited to the current page URL.
        if (errorResponse != null && request != null && request.getUrl() != null)
            onReceivedError(view, errorResponse.getStatusCode(), "", request.getUrl().toString());
    }

    /**
     * Cancels the timeout and records the host as working, except in proxy mode.
     */
    public void onSuccess() {
        mDelayHandler.removeCallbacksAndMessages(null);
        if (!needProxy) {
            ProxyHostManager.getInstance().onAddressConnected(businessType, getHostFromUrl(mWebView.getUrl()));
        }
    }

    private String getHostFromUrl(String url) {
        try {
            HttpUrl httpUrl = HttpUrl.parse(url);
            return httpUrl.scheme() + "://" + httpUrl.host();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
        if (needProxy) {
            return mFireBreakWebViewClient.shouldInterceptRequest(webView, request);
        } else {
            return super.shouldInterceptRequest(webView, request);
        }
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public interface RetryFailureListener {
        void onRetryFailure();
    }

    public void setOnFailureListener(RetryFailureListener mOnFailureListener) {
        this.mOnFailureListener = mOnFailureListener;
    }
}
