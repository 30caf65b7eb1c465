/*
 * A WebView client that loads pages for one business type and falls back across hosts supplied by
 * ProxyDomainManager when a direct load fails. For a BaseBusinessWebView, the load-start hook arms
 * a timeout that reports ERROR_TIMEOUT through onReceivedError, and the proxy-prepare hook sets
 * needProxy and injects the FireBreak client. In direct mode, a failure of the main page reports
 * its host, reloads the failing URL on the next proxy host, then switches to proxy mode, and
 * finally calls the retry-failure listener. In proxy mode, requests are intercepted by the
 * FireBreak client and errors are not retried.
 */
package com.norrira.games.common.view.webview;

import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.common.support.firebreak.web.FireBreakWebViewClient;
import com.norrira.games.common.manager.ProxyDomainManager;

import util.Logger;
import util.MainHandler;

import okhttp3.HttpUrl;

public class BusinessWebViewClient extends WebViewClient {
    public int businessType;

    public OnRetryFailureListener mOnFailureListener;
    FireBreakWebViewClient mFireBreakWebViewClient = new FireBreakWebViewClient();
    public WebView mWebView;
    /**
     * Only the timeout runnable is posted on this handler, so clearing all callbacks with null is
     * how every path cancels it.
     */
    Handler mDelayHandler = new MainHandler();
    /**
     * Set by onPrepareProxy and by the fallback in onReceivedError; while it is true, request
     * interception and page-start handling go through the FireBreak client.
     */
    private boolean needProxy;

    public BusinessWebViewClient(WebView webView) {
        mWebView = webView;

        if (webView instanceof BaseBusinessWebView) {
            ((BaseBusinessWebView) webView).setWebViewListener(new BaseBusinessWebView.WebViewListener() {
                @Override
                public void onAfterLoad() {
                    if(needProxy){

                    }else{
                        mDelayHandler.removeCallbacksAndMessages(null);
                        // Any earlier timeout is cleared first, so at most one is pending; if
                        // onPageStarted or an error does not cancel it within 15 * 1000 ms = 15
                        // seconds, the load is treated as timed out.
                        mDelayHandler.postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                Logger.log("WebView 超时。。。。。"+mWebView.getUrl());
                                onReceivedError(mWebView, ERROR_TIMEOUT, "", mWebView.getUrl());
                            }
                        }, 15 * 1000);
                    }
                }

                @Override
                public void onBeforeLoad() {
                    boolean bizProxyEnabled = ProxyDomainManager.getInstance().isBizProxyEnabled(businessType);
                    needProxy = bizProxyEnabled;
                    Logger.d("webproxy", "WebView.........needProxy......." + needProxy);
                    if (needProxy) {
                        mFireBreakWebViewClient.inject(mWebView);
                    }

                }
            });
        }
    }

    private String getHostFromUrl(String urlString) {
        try {

            HttpUrl httpUrl = HttpUrl.parse(urlString);
            return httpUrl.scheme() + "://" + httpUrl.host();

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);

        mDelayHandler.removeCallbacksAndMessages(null);
        Logger.d("webproxy", "WebView.........onPageStarted......." + url + "   " + needProxy);
        if (needProxy) {
            mFireBreakWebViewClient.onPageStarted(view, url, favicon);
        }
    }
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        Logger.d("webproxy", "onReceivedError......." + errorCode + "............" + needProxy+"  "+failingUrl);
        if (needProxy) {
            // no retry while going through the proxy

        } else {
            // Only errors for the page currently shown are acted on; sub-resource failures,
            // including HTTP errors forwarded from onReceivedHttpError, are only logged.
            if (TextUtils.equals(view.getUrl(), failingUrl)) {
                mDelayHandler.removeCallbacksAndMessages(null);
                String hostFromUrl = getHostFromUrl(view.getUrl());
                if (!TextUtils.isEmpty(hostFromUrl)) {
                    //失败上报
                    ProxyDomainManager.getInstance().onHostFailure(businessType, hostFromUrl);
                }
                // 遍历所有剩余的链接
                String proxyUrl = ProxyDomainManager.getInstance().getProxyUrl(businessType);

                Logger.d("webproxy", "onReceivedError....获取剩余url..." + errorCode + "............"+proxyUrl );
                if (!TextUtils.isEmpty(proxyUrl)) {
                    // 修改加载的url域名
                    try {
                        HttpUrl httpUrl = HttpUrl.parse(proxyUrl);
                        // Keeps the failing URL's scheme, path and query and swaps only the host,
                        // so a failure on host h1 with proxy host h2 reloads the same path on h2;
                        // returning skips the failure listener and leaves the outcome to the new
                        // load.
                        HttpUrl newUrl = HttpUrl.parse(failingUrl).newBuilder().host(httpUrl.host()).build();
                        Logger.d("RetryWebViewClient", "重试活动网络。。。" + newUrl);
                        mWebView.loadUrl(newUrl.toString());
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    boolean bizProxyEnabled = ProxyDomainManager.getInstance().isBizProxyEnabled(businessType);
                    needProxy = bizProxyEnabled;
                    //允许走代理？
                    if (businessType > 0 && bizProxyEnabled) {
                        mFireBreakWebViewClient.inject(mWebView);
                        mWebView.reload();
                        return;
                    }
                    if (mOnFailureListener != null) {
                        mOnFailureListener.onRetryFailure();
                    }
                }
            }
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        if (errorResponse != null && request != null && request.getUrl() != null) {
            // The HTTP status code, such as 404, is passed in the WebView error-code slot, where
            // it is only logged.
            onReceivedError(view, errorResponse.getStatusCode(), "", request.getUrl().toString());
        }

    }
    /**
     * Invoked externally once a page counts as loaded; it cancels the timeout, and an empty host
     * from getHostFromUrl is passed on unchanged.
     */
    public void onSuccess() {
        mDelayHandler.removeCallbacksAndMessages(null);
        if (!needProxy) {
            ProxyDomainManager.getInstance().onDirectConnectSuccess(businessType, getHostFromUrl(mWebView.getUrl()));
        }
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;

    }

    public void setOnFailureListener(OnRetryFailureListener onFailureListener) {
        mOnFailureListener = onFailureListener;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        if (needProxy) {
            return mFireBreakWebViewClient.shouldInterceptRequest(view, request);

        } else {
            return super.shouldInterceptRequest(view, request);
        }

    }

    public interface OnRetryFailureListener {
        void onRetryFailure();
    }


}
