/*
 * Shows an ad's H5 page in a WebView and links that page to the app. initViews wires the views, a
 * WebViewClient that forwards page events to a BusinessWebViewClient (which retries and reports
 * failure), and a JavaScript bridge registered as "android". initData then builds the page URL
 * from the ad's h5Url and loads it, so webView must already be set by initViews. A loading view
 * stays up until the page calls successload; if loading finally fails, showError loads a local
 * failure page instead. Payment results arriving on RxBus are pushed into the page as JavaScript
 * calls until the view is destroyed.
 */
package com.norrira.games.common.ad;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.common.R;
import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.common.manager.ProxyDomainManager;
import com.norrira.games.common.view.LoadingView;
import com.norrira.games.common.view.webview.WebBridge;
import com.norrira.games.common.view.webview.BusinessWebViewClient;
import com.norrira.games.user.data.GameUser;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import util.Logger;
import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.LocaleUtils;
import util.MainThreadHelper;

import app.core.event.RxBus;

import event.ActivityPayEvent;
import event.ActivityNewPayEvent;

import analytics.UrlUtils;
import tracking.EventReporter;
import app.session.UserInfoNotifier;

import app.core.SessionHub;
import app.game.ServiceRegistry;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告网页
 */
public class AdFragment extends BaseFragment {
    RelativeLayout rlMain;
    WebView webView;
    ImageView ivClose;
    LudoAd ludoAd;
    BusinessWebViewClient mRetryWebViewClient;
    LoadingView mLoadingView;
    /**
     * The fully built page URL with lang, hairHeight and adId added; reload loads this same value
     * again.
     */
    String url;
    /**
     * Set once the page reports success; after that showError does nothing, so a late failure
     * cannot replace a page that loaded.
     */
    boolean successLoad;
    /**
     * Holds the RxBus subscriptions made in initEvent so onDestroyView can drop them all together.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    public int setView() {
        return R.layout.ad_content;
    }

    @Override
    public void initData() {
        super.initData();
        // The ad arrives as the "ludoAd" argument, put in the bundle by AdManager.click.
        ludoAd= (LudoAd) getArguments().get("ludoAd");
        url=ludoAd.h5Url;
        // Nothing is loaded when the ad has no h5Url.
        if(!TextUtils.isEmpty(url) && ludoAd!=null){
            // The first parameter needs "?" and later ones "&". hairHeight is the top inset
            // divided by scaledDensity: with no notch, if dpToPxApp(6) gives 18 and scaledDensity
            // is 3.0, hairHeight is 6.0; with a notch and a 72 status bar it is (72 + 18) / 3.0 =
            // 30.0. So "page?a=1" becomes "page?a=1&lang=..&hairHeight=6.0&adId=..".
            if(url.contains("?")){
                url=url+"&lang="+ LocaleUtils.getCurrentLanguageCode()+"&hairHeight="+((ScreenUtils.hasNotch(getActivityContext()) ? (ScreenUtils.getStatusBarHeight() + ScreenUtils.dpToPxApp(6.0F)) : ScreenUtils.dpToPxApp(6.0F)) / getResources().getDisplayMetrics().scaledDensity);
            }else{
                url=url+"?lang="+LocaleUtils.getCurrentLanguageCode()+"&hairHeight="+((ScreenUtils.hasNotch(getActivityContext()) ? (ScreenUtils.getStatusBarHeight() + ScreenUtils.dpToPxApp(6.0F)) : ScreenUtils.dpToPxApp(6.0F)) / getResources().getDisplayMetrics().scaledDensity);
            }
            url=url+"&adId="+ludoAd.getAdId();
            // Activity pages are rewritten through ProxyDomainManager with business type 1004, the
            // same type set on the retry client below.
            if (UrlUtils.isActivityUrl(url)) {
                url=ProxyDomainManager.buildProxyUrl(url,1004);
            }
            webView.loadUrl(url);
        }
    }

    @Override
    public void adjustNotch() {
        super.adjustNotch();
        ivClose = findViewById(R.id.iv_close);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivClose.getLayoutParams();
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight()+ScreenUtils.dpToPxApp(13.0F);
        ivClose.setLayoutParams(layoutParams);
    }

    @Override
    public void initViews() {
        super.initViews();
        rlMain = findViewById(R.id.rl_main);
        ivClose = findViewById(R.id.iv_close);
        mLoadingView = findViewById(R.id.svg_loading);
        // The loading tip is the localized loading string followed by "...".
        mLoadingView.setTips(ResourceUtils.getString(R.string.in_the_load) + "...");
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Subscriptions are made before webView is assigned; their callbacks only run later, when
        // an event arrives.
        initEvent();
        webView = findViewById(R.id.web_content);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.getSettings().setSavePassword(false);
        // The retry client is not installed on the WebView itself; the anonymous WebViewClient
        // below forwards each event to it, so both it and the default behaviour run.
        mRetryWebViewClient = new BusinessWebViewClient(webView);
        mRetryWebViewClient.setBusinessType(1004);
        // When the retry client gives up, the failure page is shown through showError.
        mRetryWebViewClient.setOnFailureListener(new BusinessWebViewClient.OnRetryFailureListener() {
            @Override
            public void onRetryFailure() {
                showErrorForFragment(AdFragment.this);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mRetryWebViewClient.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                mRetryWebViewClient.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                mRetryWebViewClient.onReceivedHttpError(view, request, errorResponse);
            }

            // All request interception is decided by the retry client, for example to serve
            // requests through another host.
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return mRetryWebViewClient.shouldInterceptRequest(view, request);
            }

            // Both branches return true, so the WebView never handles a navigation by itself:
            // "market:" links are counted as downloads and opened by an intent from the host
            // activity, and any other URL is loaded again in this same WebView.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url != null && url.startsWith("market:")) {
                    try {
                        AdManager.getInstance().recordAdDownload(ludoAd);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        if(SessionHub.getInstance().getLobbyView().getHostActivity()!=null){
                            SessionHub.getInstance().getLobbyView().getHostActivity().startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                webView.loadUrl(url);
                return true;
            }
        });
        // Bridge methods are called from JavaScript on a WebView thread, not the UI thread, so
        // each posts its view work back to the UI thread.
        WebBridge wvjbClient = new WebBridge(webView) {

            @JavascriptInterface
            @Override
            public void close() {
                super.close();
                // The fragment is finished on the UI thread once the page asks to close.
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                });
            }

            @JavascriptInterface
            public void reload() {
                // 重新显示加载状态并重新加载页面
                super.close();
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        mLoadingView.startLoading();
                        mLoadingView.setVisibility(View.VISIBLE);
                        webView.setVisibility(View.INVISIBLE);
                        ivClose.setVisibility(View.VISIBLE);
                        webView.loadUrl(url);
                    }
                });
            }

            @JavascriptInterface
            public void reportHideLog() {
                // Called by the script injected in successload when it hides the debug console; it
                // reports the page's current URL as a HideWebLog event.
                MainThreadHelper.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mWebView != null) {
                            Map<String, String> params = new HashMap<>();
                            params.put("url", mWebView.getUrl());
                            EventReporter.reportEvent("HideWebLog", params);
                        }
                    }
                });
            }

            @Override
            @JavascriptInterface
            public void successload() {
                // Runs when the page reports that it has loaded.
                super.successload();
                ivClose.post(new Runnable() {
                    @Override
                    public void run() {
                        // In non-debug builds the script hides the element with id __vconsole, if
                        // the page has one, and then calls android.reportHideLog.
                        if (!Logger.isDebug()) {
                            String js = "javascript:!function(){var button = document.getElementById('__vconsole');if(button){button.style.display = 'none';android.reportHideLog();}}()";
                            mWebView.evaluateJavascript(js, null);
                        }

                        // Tells the retry client the load worked, marks success so showError is
                        // skipped, shows the page and hides the loading view and close button,
                        // since the page provides its own close.
                        mRetryWebViewClient.onSuccess();
                        rlMain.setBackground(null);
                        successLoad=true;
                        webView.setVisibility(View.VISIBLE);
                        mLoadingView.stopLoading(true);
                        mLoadingView.setVisibility(View.GONE);
                        ivClose.setVisibility(View.GONE);
                    }
                });
            }

            @JavascriptInterface
            public void roomPage(String jsonStr) {
                mWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ServiceRegistry.getInstance().getPrimaryHandler().isPlaying() && !ServiceRegistry.getInstance().getPrimaryHandler().canRollDice()) {
                            SessionHub.getInstance().getLobbyView().showLobby();
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(jsonStr);
                            // A room is joined only when "ip" is non-empty. sessionId is optional
                            // and defaults to "". A missing ip, roomId, idx or name throws
                            // JSONException, which is printed, and no room is joined.
                            if (!TextUtils.isEmpty(jsonObject.getString("ip"))) {
                                String sessionId = "";
                                if (jsonObject.has("sessionId")) {
                                    sessionId = jsonObject.getString("sessionId");
                                }
                                ServiceRegistry.getInstance().getRoomView().joinRoom(jsonObject.getLong("roomId"), jsonObject.getLong("idx"), jsonObject.getString("name"), jsonObject.getString("ip"),
                                        "", 24, sessionId);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            }
        };
        // The bridge is exposed to page scripts as window.android, the name the injected script
        // calls.
        webView.addJavascriptInterface(wvjbClient, "android");
    }

    /**
     * Static entry point used by the retry-failure listener to reach the private showError.
     */
    public static void showErrorForFragment(AdFragment adFragment) {
        adFragment.showError();
    }

    /**
     * Replaces the page with the bundled failure page in the current language. It does nothing if
     * the fragment is no longer bound or the page already loaded.
     */
    private void showError() {
        if (!getBindFlag() || successLoad) {
            return;
        }
        String url = "file:///android_asset/ylgame/loadFailed.html?lang=" + LocaleUtils.getCurrentLanguageCode();
        rlMain.setBackgroundColor(getResources().getColor(R.color.white));
        // The failure page loads while the WebView is hidden behind a white background and is
        // shown 500 ms later, after rechecking that the fragment is still bound.
        webView.setVisibility(View.INVISIBLE);
        webView.loadUrl(url);
        webView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!getBindFlag()) {
                    return;
                }
                rlMain.setBackground(null);
                webView.setVisibility(View.VISIBLE);
            }
        }, 500L);
        // The close button is shown so the user can leave the failure page.
        ivClose.setVisibility(View.VISIBLE);
        mLoadingView.stopLoading(true);
        mLoadingView.setVisibility(View.GONE);
    }

    /**
     * Forwards payment results from RxBus into the page. ActivityPayEvent calls activityPay with
     * thirdPartyId and a 1/0 success flag; ActivityNewPayEvent calls activityNewPay, for example
     * activityNewPay({"activityId":..,"itemId":..,"status":1}) when payment succeeded. The values
     * the scripts return are ignored.
     */
    private void initEvent() {
        mCompositeDisposable.add(RxBus.getInstance().toObservable(ActivityPayEvent.class).subscribe(new Consumer<ActivityPayEvent>() {
            @Override
            public void accept(ActivityPayEvent activityPayEvent) throws Exception {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("thirdPartyId", activityPayEvent.thirdPartyId);
                jsonObject.put("staus", activityPayEvent.success ? 1 : 0);
                String js = "javascript:activityPay(" + jsonObject.toString() + ")";
                webView.evaluateJavascript(js, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            }
        }));
        mCompositeDisposable.add(RxBus.getInstance().toObservable(ActivityNewPayEvent.class).subscribe(new Consumer<ActivityNewPayEvent>() {
            @Override
            public void accept(ActivityNewPayEvent activityNewPayEvent) throws Exception {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("activityId", activityNewPayEvent.activityId);
                jsonObject.put("itemId", activityNewPayEvent.itemId);
                jsonObject.put("status", activityNewPayEvent.paySuccess ? 1 : 0);
                String js = "javascript:activityNewPay(" + jsonObject.toString() + ")";
                webView.evaluateJavascript(js, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            }
        }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops both subscriptions so later payment events do not reach this view's WebView after
        // it is destroyed.
        mCompositeDisposable.clear();
    }

    @Override
    public boolean needReceiveNotice() {
        // Returns false; this fragment opts out of receiving notices.
        return false;
    }

    @Override
    public void onHide() {
        super.onHide();
        // The settings controller is marked not ready while this page is hidden and ready again in
        // onShow.
        SessionHub.getInstance().getSettingsController().setReady(false);
    }


    @Override
    public void onShow() {
        super.onShow();
        SessionHub.getInstance().getSettingsController().setReady(true);
    }

    @Override
    public boolean isCanPlayBgMusic() {
        // Returns false, so no background music plays while the ad page is showing.
        return false;
    }

    @Override
    public void onUserInfoChange(GameUser user, boolean reset) {
        // User changes are passed on to UserInfoNotifier with this fragment as the source.
        UserInfoNotifier.notifyUserInfoChanged(this, user, reset);
    }
}
