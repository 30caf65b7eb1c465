/*
 * Hosts the in-game help and support web page in a WebView and connects it to native features
 * through a JavaScript bridge. initViews picks one of three page addresses (home, customer service
 * or complaint) from the fragment arguments, wires the header buttons and keyboard observer, and
 * loads the address through the proxy domain manager. The page calls back through the nested
 * JsBridge, which posts its work to the main thread and reports results back by evaluating named
 * JavaScript functions. pageLoaded is set by successload and stops the failure page from replacing
 * a page that has already loaded. The auto-reissue flow runs two payment clients at once and
 * merges their outcomes before telling the page.
 */
package com.norrira.yallagames.ui.helpcenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.common.dialog.LoadingDialog;
import com.norrira.games.common.manager.ProxyDomainManager;
import com.norrira.games.common.view.LoadingView;
import com.norrira.games.common.view.webview.WebBridge;
import com.norrira.games.common.view.webview.BusinessWebViewClient;
import com.norrira.yallagames.NavigationController;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ui.accountcenter.AccountCenterFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.Logger;
import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.DeviceInfo2;
import util.MainThreadHelper;
import app.util2.LocaleUtils;
import event.MessageBus;

import app.upload2.FileUploader;
import app.upload2.UploadCallback;
import app.upload2.UploadOptions2;

import analytics.KeyboardHeightObserver;
import analytics.SoundManager;
import tracking.CollectionUtils2;
import tracking.EventReporter;
import app.billing.contract.ViewStateHelper;
import app.billing.contract.PaymentClient;
import app.billing.contract.RetryablePaymentView;
import app.billing.contract.PurchaseFactory;

import app.calroto.FacebookFriendSync;

import app.core.SessionHub;
import app.game.ServiceRegistry;
import app.lobby.ui.ResultCallback;
import app.buy.PurchaseRequest;

import app.shop.dialog.OwedDialog;

import config.AppConfig2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HelpCenterFragment extends BaseFragment {

    /**
     * Created when the fragment is constructed, so it is bound to that thread's looper; it carries
     * only the delayed keyboard-height reports and is cleared in onDestroyView.
     */
    public Handler handler = new Handler();

    /**
     * Set only when the fragment is opened in complaint mode; getInfo hands it to the page in
     * place of the base bridge's info.
     */
    public String userInfo;

    /**
     * The chosen prefix is added before the host name of all three page addresses, so dev and fat
     * builds load their own environment; other builds use no prefix.
     */
    public final String envPrefix = AppConfig2.isDev ? "dev-" : (AppConfig2.isFat ? "fat-" : "");
    public final String baseUrl = "https://" + envPrefix + "activity.app.example/front/ludoh5/support/dist/#/";

    public final String kefuUrl = "https://" + envPrefix + "activity.app.example/front/ludoh5/support/dist/#/kefu";

    public final String complaintUrl = "https://" + envPrefix + "activity.app.example/front/ludoh5/support/dist/#/complaint";


    /**
     * Field initializers run when the fragment is constructed, so the lobby view and its host
     * activity must already exist then. hairHeight is the notch height in pixels on a notch device
     * and 0 otherwise, so the page can pad its top.
     */
    public final String homeUrl = baseUrl + "?lang=" + LocaleUtils.getCurrentLanguageCode() + "&hairHeight=" + (ScreenUtils.hasNotch
            (SessionHub.getInstance().getLobbyView().getHostActivity()) ?
            ScreenUtils.getStatusBarHeight() : 0);
    public final String kefuHomeUrl = kefuUrl + "?lang=" + LocaleUtils.getCurrentLanguageCode() + "&hairHeight=" + (ScreenUtils.hasNotch(SessionHub
            .getInstance().getLobbyView().getHostActivity()) ?
            ScreenUtils.getStatusBarHeight() : 0);
    /**
     * Same query as the home address plus isBan=1, added before lang, pointing at the complaint
     * route.
     */
    public final String complainUrl = complaintUrl + "?isBan=1&lang=" + LocaleUtils.getCurrentLanguageCode() + "&hairHeight=" + (ScreenUtils.hasNotch
            (SessionHub.getInstance().getLobbyView().getHostActivity()) ?
            ScreenUtils.getStatusBarHeight() : 0);

    public ImageView closeButton;
    public RelativeLayout mainLayout;
    /**
     * Set by adjustNotch; successload reads it to decide whether to add notch-height top padding
     * to the main layout once the page has loaded.
     */
    public boolean notchAdjusted;

    /**
     * Looks up the close button and main layout itself, so it works whether or not initViews has
     * assigned them. It pushes the close button below the notch by the notch height plus a fixed
     * 13 dp.
     */
    @Override
    public void adjustNotch() {
        super.adjustNotch();
        closeButton = (ImageView) findViewById(R.id.iv_close);
        mainLayout = (RelativeLayout) findViewById(R.id.rl_main);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) closeButton.getLayoutParams();
        int notchHeight = ScreenUtils.getStatusBarHeight();
        // Example: notch height 80 px, and 13 dp at density 3.0 is 39 px, so topMargin becomes 119
        // px.
        int marginTop = ScreenUtils.dpToPxApp(13.0F);
        lp.topMargin = notchHeight + marginTop;
        closeButton.setLayoutParams(lp);
        notchAdjusted = true;
    }

    @Override
    public int setView() {
        return R.layout.fragment_help_center;
    }

    public WebView webView;
    public LoadingView loadingView;
    public RelativeLayout titleLayout;
    public ImageView backButton;
    public ImageView headerCloseButton;
    public TextView titleView;
    /**
     * Built in initViews with the decor view's bottom and the visible frame bottom at that moment
     * as its baseline, and left disabled.
     */
    public KeyboardHeightObserver keyboardHelper;
    public BusinessWebViewClient webErrorHandler;
    /**
     * False until the page calls successload; while false, a retry failure may swap in the local
     * failure page.
     */
    public boolean pageLoaded;

    /**
     * Builds the whole screen: it chooses the address from the arguments, wires the buttons to
     * page functions, installs the keyboard observer, the WebView client, the chrome client and
     * the bridge, and then loads the proxied address. The bridge and clients are set before
     * loadUrl, so the first page load already sees them.
     */
    @Override
    public void initViews() {

        super.initViews();

        String uri = homeUrl;
        Bundle bundle = getArguments();
        // isComplain takes priority over isService; with no arguments or neither flag, the home
        // address is used. userInfo is stored only in the complaint case.
        if (bundle != null) {
            if (bundle.getBoolean("isComplain")) {
                uri = complainUrl;
                userInfo = bundle.getString("userInfo");
            } else if (bundle.getBoolean("isService")) {
                uri = kefuHomeUrl;
            }
        }

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playCloseSound();
                finish();
            }
        });

        mainLayout = (RelativeLayout) findViewById(R.id.rl_main);
        closeButton = (ImageView) findViewById(R.id.iv_close);
        titleLayout = (RelativeLayout) findViewById(R.id.rl_title);
        backButton = (ImageView) findViewById(R.id.iv_back);
        // Back and header-close do not navigate natively; they call goBack and goHome in the page,
        // which handles its own history.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundManager.playClick();
                webView.evaluateJavascript("javascript:goBack()", null);
            }
        });

        headerCloseButton = (ImageView) findViewById(R.id.iv_header_close);
        headerCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundManager.playCloseSound();
                webView.evaluateJavascript("javascript:goHome()", null);

            }
        });

        titleView = (TextView) findViewById(R.id.tv_title);

        // A view keeps a single click listener, so this one replaces the listener set on the same
        // close view above. It finishes first and then plays the sound.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                SoundManager.playCloseSound();
            }
        });

        loadingView = (LoadingView) findViewById(R.id.svga_loading);

        Activity activity = SessionHub.getInstance().getLobbyView().getHostActivity();
        final View decorView = activity.getWindow().getDecorView();

        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        // Captured once at setup; every later keyboard height is measured against this bottom, so
        // it does not follow later layout changes of the decor view.
        final int bottom = decorView.getBottom();

        keyboardHelper = new KeyboardHeightObserver(SessionHub.getInstance().getLobbyView().getHostActivity(), mainLayout, bottom, rect
                .bottom);
        keyboardHelper.setEnabled(false);
        keyboardHelper.setHeightListener(new KeyboardHeightObserver.OnHeightChangedListener() {
            @Override
            public void onHeightChanged(int height) {
                if (!getBindFlag()) {
                    return;
                }
                // Debounce: each height change cancels the pending report and schedules a new one
                // 100 ms later, so a run of changes sends only the last height. This clears every
                // message on this handler, not only earlier height reports.
                handler.removeCallbacksAndMessages(null);
                // 100ms后再把键盘高度回调给网页
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Rect rect = new Rect();
                        decorView.getWindowVisibleDisplayFrame(rect);
                        // Example: decor bottom 2400 and visible frame bottom 1600 give 800, which
                        // the page receives as onKeyboardHeightChange({"height":800}). With the
                        // keyboard closed the two are normally equal and the result is 0.
                        int newHeight = bottom - rect.bottom;

                        JSONObject object = new JSONObject();
                        try {
                            object.put("height", newHeight);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        try {
                            webView.evaluateJavascript("javascript:onKeyboardHeightChange(" + object + ")", null);
                            Logger.d("helpcenter", "键盘高度变化。。。。。。。。。。。" + newHeight);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } catch (Error e) {
                            e.printStackTrace();
                        }
                    }
                }, 100);
            }
        });
        webView = (WebView) findViewById(R.id.web_content);
        // Handles load errors and retries for business type 1004, the same type later passed to
        // the proxy URL builder; when its retries fail it calls showLoadFailedFromBridge.
        webErrorHandler = new BusinessWebViewClient(webView);
        webErrorHandler.setBusinessType(1004);
        webErrorHandler.setOnFailureListener(new BusinessWebViewClient.OnRetryFailureListener() {
            @Override
            public void onRetryFailure() {
                showLoadFailedFromBridge();
            }
        });
        // A transparent background lets the layout and loading view behind the WebView show until
        // the page draws.
        webView.setBackgroundColor(Color.TRANSPARENT);
        JsBridge jsBridge = new JsBridge(webView);
        // The page reaches every JsBridge method under the name android; the script injected in
        // successload also calls android.reportHideLog.
        webView.addJavascriptInterface(jsBridge, "android");
        // Forwards page-start, HTTP-error and legacy-error events to webErrorHandler so it can
        // track failures and retries.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                webErrorHandler.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);

            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                webErrorHandler.onReceivedHttpError(view, request, errorResponse);

            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                WebResourceResponse response = super.shouldInterceptRequest(view, url);
                if (url != null && url.contains("norrira/android/bold.ttf")) {
                    try {
                        response = new WebResourceResponse("application/x-font-ttf", "UTF8", view.getContext().getAssets().open("font/bold.ttf"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (url != null && url.contains("norrira/android/layabox.ttf")) {
                    try {
                        WebResourceResponse response1 = new WebResourceResponse("application/x-font-ttf", "UTF8", view.getContext().getAssets().open
                                ("font/layabox.ttf"));
                        return response1;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                return response;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                webErrorHandler.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // The request-object variant hands interception entirely to webErrorHandler.
                return webErrorHandler.shouldInterceptRequest(view, request);
            }

        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, final String message, final JsResult result) {
                // Returning true tells the WebView the alert is handled; when the fragment is no
                // longer bound, no dialog is shown. Otherwise the JS alert is shown as a native
                // dialog, and the script only resumes when OK confirms the result.
                if (!getBindFlag()) {
                    return true;
                }
                final AlertDialog.Builder dialog = new AlertDialog.Builder(getActivityContext());
                dialog.setTitle("alert");
                dialog.setMessage(message);
                dialog.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                });
                dialog.create().show();
                return true;
            }
        });
        // The proxy address is built just before loading, so whichever of the three addresses was
        // chosen is rewritten the same way.
        uri = ProxyDomainManager.buildProxyUrl(uri, 1004);
        webView.loadUrl(uri);
    }

    /**
     * Replaces the page with a bundled failure page in the current language. It does nothing if
     * the fragment is unbound or the real page has already reported successload.
     */
    public final void showLoadFailedFromBridge() {
        if (!getBindFlag()) {
            return;
        }
        if (pageLoaded) {
            return;
        }
        String path = "file:///android_asset/ylgame/loadFailed.html?lang=" + LocaleUtils.getCurrentLanguageCode();
        mainLayout.setBackgroundColor(getResources().getColor(R.color.white));
        webView.setVisibility(View.INVISIBLE);
        webView.loadUrl(path);
        // The WebView stays hidden on a white background for 500 ms while the local page loads,
        // then the background is cleared and the view shown, if the fragment is still bound.
        webView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!getBindFlag()) {
                    return;
                }
                mainLayout.setBackground(null);
                webView.setVisibility(View.VISIBLE);
            }
        }, 500);
        // The title bar is hidden and the top close button shown, so the WebView's top margin
        // drops to 0 to take the freed space.
        closeButton.setVisibility(View.VISIBLE);
        titleLayout.setVisibility(View.GONE);
        loadingView.stopLoading();
        loadingView.setVisibility(View.GONE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) webView.getLayoutParams();
        layoutParams.topMargin = 0;
        webView.setLayoutParams(layoutParams);
    }

    /**
     * Back is passed to the page's onSystemBackPressed and the base implementation is not called;
     * leaving the screen is up to the page, which can call close or closeSupport.
     */
    @Override
    public void onBackPressed() {
        if (webView != null) {
            webView.evaluateJavascript("javascript:onSystemBackPressed()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                }
            });
        }


    }

    /**
     * Removes the keyboard layout listener and any pending delayed report, so no height report
     * reaches the WebView after the view is torn down.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (keyboardHelper != null) {
            keyboardHelper.removeLayoutListener();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * On return from AccountCenterFragment only, the page is asked to refresh through
     * onWebUpdateViewInfo; returns from other screens do nothing.
     */
    @Override
    public void onShow(Class<? extends BaseFragment> preFragment) {
        super.onShow(preFragment);
        if (preFragment == AccountCenterFragment.class) {
            if (webView != null) {
                try {
                    webView.evaluateJavascript("javascript:onWebUpdateViewInfo()", null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Methods annotated for JavaScript run on the WebView's bridge thread, not the main thread, so
     * most of them post to the main thread and first check getBindFlag before touching views.
     */
    public class JsBridge extends WebBridge {

        /**
         * results, resultCount and reissueStatus hold the state of one auto-reissue run;
         * startReissue resets all three before starting the two clients.
         */
        public List<Integer> results = new ArrayList<>();
        public int resultCount = 0;
        public int reissueStatus = -1;

        public JsBridge(WebView webView) {
            super(webView);
        }

        /**
         * Both close and closeSupport finish the fragment on the main thread, with no bind check.
         */
        @JavascriptInterface
        @Override
        public void close() {
            MainThreadHelper.post(new Runnable() {
                @Override
                public void run() {
                    HelpCenterFragment.this.finish();
                }
            });
        }

        /**
         * 关闭客服
         */
        @JavascriptInterface
        public void closeSupport() {
            MainThreadHelper.post(new Runnable() {
                @Override
                public void run() {
                    HelpCenterFragment.this.finish();
                }
            });
        }

        /**
         * 回调给HTML请求的信息，有用户信息时返回用户信息
         */
        @Override
        @JavascriptInterface
        public String getInfo() {
            // Runs directly on the bridge thread and returns its value to the calling script
            // synchronously; an empty or null userInfo falls back to the base info.
            if (!TextUtils.isEmpty(userInfo)) {
                return userInfo;
            } else {
                return super.getInfo();
            }
        }

        /**
         * Opens this app's system settings page, as long as the fragment is still bound.
         */
        @JavascriptInterface
        public void goAppSetting() {
            MainThreadHelper.post(new Runnable() {
                @Override
                public void run() {
                    if (!getBindFlag()) {
                        return;
                    }
                    openAppSettings();

                }
            });
        }

        /**
         * Moves to the tutorial screen through the navigation controller, as long as the fragment
         * is still bound.
         */
        @JavascriptInterface
        public void goLoginPage() {
            MainThreadHelper.post(new Runnable() {
                @Override
                public void run() {
                    if (!getBindFlag()) {
                        return;
                    }
                    NavigationController.getInstance().showTutorial();
                }
            });
        }

        /**
         * Shows the Facebook bind dialog; only on success is the event posted and the page told to
         * continue through returnSupport. Cancel does nothing.
         */
        @JavascriptInterface
        public void goSettingPage() {
            MainThreadHelper.post(new Runnable() {
                @Override
                public void run() {
                    if (!getBindFlag()) {
                        return;
                    }
                    FacebookFriendSync.showBindDialog(new ResultCallback() {
                        @Override
                        public void onSuccess() {
                            MessageBus.post(109);
                            mWebView.evaluateJavascript("javascript:returnSupport()", null);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            });
        }

        /**
         * Expects JSON with a string title and a boolean showClose; a missing key raises
         * JSONException, which is logged, and the header stays unchanged.
         */
        @JavascriptInterface
        public void headerNavBar(final String jsonStr) {
            MainThreadHelper.post(new Runnable() {
                @Override
                public void run() {
                    if (!getBindFlag()) {
                        return;
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(jsonStr);
                        String title = (String) jsonObject.get("title");
                        boolean showClose = (Boolean) jsonObject.get("showClose");
                        titleView.setText(title);
                        headerCloseButton.setVisibility(showClose ? View.VISIBLE : View.GONE);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        /**
         * Unlike the other bridge calls, this posts to the WebView instead of the main-thread
         * helper and has no bind check.
         */
        @JavascriptInterface
        public void loginOut() {
            if (mWebView == null) {
                return;
            }
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    NavigationController.getInstance().showTutorial();
                }
            });
        }

        /**
         * Starts the media picker and upload for the page. isSupportVideo must be present as a
         * boolean; if the key is missing the JSONException is logged and nothing starts.
         */
        @Override
        @JavascriptInterface
        public void arouseCamera(final String configJson) {
            MainThreadHelper.post(new Runnable() {
                @Override
                public void run() {
                    if (!getBindFlag()) {
                        return;
                    }
                    boolean isSupportVideo = false;
                    try {
                        JSONObject jsonObject = new JSONObject(configJson);
                        isSupportVideo = (boolean) jsonObject.get("isSupportVideo");
                        final boolean finalisSupportVideo = isSupportVideo;
                        FileUploader fetcher = new FileUploader();
                        UploadOptions2 options = new UploadOptions2();
                        options.showVideo = isSupportVideo;
                        options.setCropOption(null);
                        // Several items may be picked, with no cropping; the video flag comes
                        // from the page.
                        options.multiSelect = true;
                        fetcher.setCancelled(false);
                        fetcher.setOptions(options);
                        // The page gets backCameraPic with status 1 and the uploaded URL on
                        // success, 0 on failure and -1 when the picker finishes. Every one of
                        // these paths also dismisses the progress dialog.
                        fetcher.setCallback(new UploadCallback() {
                            @Override
                            public void onError(String msg) {
                                notifyWebUpload(0, "");
                                if (loadingDialog != null) {
                                    loadingDialog.dismiss();
                                }
                            }

                            @Override
                            public void onFileReady(String path, Uri uri) {
                                if (loadingDialog != null) {
                                    loadingDialog.dismiss();
                                }
                                loadingDialog = new LoadingDialog(SessionHub.getInstance().getLobbyView().getHostActivity());
                                loadingDialog.setTips(ResourceUtils.getString(R.string.G_1393_142));
                                // The upload dialog can be cancelled or dismissed by an outside
                                // touch only when video is allowed.
                                loadingDialog.setCanceledOnTouchOutside(finalisSupportVideo);
                                loadingDialog.setCancelable(finalisSupportVideo);
                                loadingDialog.show();
                            }

                            @Override
                            public void onSuccess(String msg) {
                                notifyWebUpload(1, msg);
                                if (loadingDialog != null) {
                                    loadingDialog.dismiss();
                                }
                            }

                            @Override
                            public void onCancel(boolean isSend) {
                                notifyWebUpload(-1, "");
                                if (loadingDialog != null) {
                                    loadingDialog.dismiss();
                                }
                            }

                            // On timeout the dialog is closed only for image-only uploads; with
                            // video allowed it stays open.
                            @Override
                            public void onTimeOut() {
                                if (!finalisSupportVideo) {
                                    if (loadingDialog != null) {
                                        loadingDialog.dismiss();
                                    }
                                }
                            }
                        });

                        fetcher.requestPickMedia();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        /**
         * Sends {"url":..., "status":...} to the page's backCameraPic. A JSONException while
         * building is logged and the partly built object is still sent.
         */
        public final void notifyWebUpload(int status, String url) {
            JSONObject object = new JSONObject();
            try {
                object.put("url", url);
                object.put("status", status);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                mWebView.evaluateJavascript("javascript:backCameraPic(" + object + ")", null);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * Called by the page once it has loaded. It marks the load successful for webErrorHandler
         * and pageLoaded, shows the title bar and WebView, removes the loading view and hides the
         * top close button, since the title bar now has its own buttons.
         */
        @Override
        @JavascriptInterface
        public void successload() {
            MainThreadHelper.post(new Runnable() {
                @Override
                public void run() {
                    if (!getBindFlag()) {
                        return;
                    }
                    // 非调试模式下在successload()中屏蔽VConsole
                    if (!Logger.isDebug()) {
                        // The injected script hides the page's __vconsole element if present and
                        // then reports it through android.reportHideLog.
                        mWebView.evaluateJavascript
                                ("javascript:" +
                                        "!function(){"
                                        + "var button = document.getElementById('__vconsole');"
                                        + "if(button){"
                                        + "button.style.display = 'none';android.reportHideLog();"
                                        + "}"
                                        + "}()", null);
                    }
                    webErrorHandler.onSuccess();
                    pageLoaded = true;
                    titleLayout.setVisibility(View.VISIBLE);
                    mWebView.setVisibility(View.VISIBLE);
                    loadingView.stopLoading();
                    loadingView.setVisibility(View.GONE);
                    closeButton.setVisibility(View.GONE);
                    // Adds top padding only when adjustNotch has run; the close button that
                    // adjustNotch moved is hidden at this point.
                    if (notchAdjusted) {
                        mainLayout.setPadding(mainLayout.getPaddingLeft(), ScreenUtils.getStatusBarHeight(), mainLayout.getPaddingRight(), mainLayout
                                .getPaddingBottom());
                    }
                }
            });

        }

        /**
         * Sends device id, device region (only when an activity context exists), channel id and
         * the pending purchases to the page's orderInformation. With no pending purchases, orders
         * is an empty array.
         */
        @JavascriptInterface
        public void orderInformation() {
            MainThreadHelper.post(new Runnable() {
                @Override
                public void run() {
                    if (!getBindFlag()) {
                        return;
                    }
                    JSONObject object = new JSONObject();
                    try {
                        object.put("deviceId", DeviceInfo2.getDeviceId());
                        if (getActivityContext() != null) {
                            object.put("deviceRegion", DeviceInfo2.getSimCountry(getActivityContext()));
                        }
                        object.put("channelId", ServiceRegistry.getInstance().getPreferences().getChannelType());
                        JSONArray orders = new JSONArray();
                        List<PurchaseRequest> purchases = SessionHub.getInstance().getMailBox().getItems();
                        if (!CollectionUtils2.isEmpty(purchases)) {
                            for (PurchaseRequest request : purchases) {
                                orders.put(request.toJson());
                            }
                        }
                        object.put("orders", orders);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // If building the JSON failed part way, the object built so far is still sent.
                    try {
                        Logger.d("helpcenter", "获取补单信息。。。。。" + object);
                        mWebView.evaluateJavascript("javascript:orderInformation(" + object + ")", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {

                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }

        /**
         * Starts a reissue only while the host activity exists and is not finishing; otherwise the
         * page gets no autoReissue reply.
         */
        @JavascriptInterface
        public void autoReissue() {
            MainThreadHelper.post(new Runnable() {
                @Override
                public void run() {
                    if (!getBindFlag()) {
                        return;
                    }
                    Activity activity = SessionHub.getInstance().getLobbyView().getHostActivity();
                    if (activity != null && !activity.isFinishing()) {
                        startReissue(activity);
                    }
                }
            });
        }


        /**
         * Runs the store bridge and the legacy store bridge at the same time. Each anonymous view
         * turns its callbacks into one status through tryFinish and reports it to recordResult,
         * which replies to the page once both have reported.
         */
        public final void startReissue(Activity activity) {
            resultCount = 0;
            reissueStatus = -1;
            results.clear();
            PaymentClient paymentClient = PurchaseFactory.createStoreBridge();
            // Per-client state: callbacks counts calls into tryFinish, pending stays true until a
            // call with more == false or a success, and success latches once true.
            paymentClient.attach(new RetryablePaymentView() {
                public int callbacks = 0;
                public final int maxCallbacks = 2;
                public boolean success;
                public boolean pending = true;

                @Override
                public boolean isReady() {
                    return true;
                }

                @Override
                public void setRetryable(boolean retryable) {
                    setProcessing(false);
                }

                @Override
                public void setProcessing(boolean processing) {
                    tryFinish(processing, false);
                    Logger.d("helpcenter", "补单回调1.。。。。。。。。。。。。。。。");
                    MessageBus.post(56);
                }

                @Override
                public void showProgress() {
                    ViewStateHelper.clearBusy(this);
                }


                @Override
                public void showOutcome(boolean success, boolean retryable, int payStatus, int errorCode) {
                    tryFinish(success, false);
                    Logger.d("helpcenter", "补单回调2.。。。。。。。。。。。。。。。");
                    MessageBus.post(56);
                }

                @Override
                public void dismiss() {
                    Logger.d("helpcenter", "补单回调3.。。。。。。。。。。。。。。。");
                    tryFinish(false, true);
                }

                @Override
                public void showPurchaseResult(boolean done, String orderId, boolean consumeOk, int payStatus, int errorCode) {
                    Logger.d("helpcenter", "补单回调100.。。。。。。。。。。。。。。。");
                    tryFinish(done, false);
                }

                @Override
                public void refresh() {
                    Logger.d("helpcenter", "补单回调4.。。。。。。。。。。。。。。。");
                    tryFinish(false, true);
                }

                // 两次回调后汇总结果：-1 未完成，1 成功，0 失败
                public void tryFinish(boolean success, boolean more) {
                    // Result after the second call: success gives 1. Example: dismiss (more =
                    // true) then showOutcome(false) gives pending false and success false, so 0.
                    // Two dismiss or refresh calls leave pending true, so -1.
                    if (!this.success && success) {
                        this.success = true;
                        this.pending = false;
                    }
                    if (!more) {
                        this.pending = false;
                    }
                    callbacks++;
                    if (callbacks != maxCallbacks) {
                        return;
                    }
                    // Only the second call reports; calls after that return above.
                    recordResult(this.pending ? -1 : (this.success ? 1 : 0));
                }
            });
            paymentClient.start(activity);

            // The legacy client uses the same two-callback rule, but setRetryable here only
            // updates the busy state and does not count.
            PaymentClient paymentClient2 = PurchaseFactory.createLegacyStoreBridge();
            paymentClient2.attach(new RetryablePaymentView() {
                public int callbacks = 0;
                public final int maxCallbacks = 2;
                public boolean success;
                public boolean pending = true;

                @Override
                public boolean isReady() {
                    return true;
                }

                @Override
                public void setRetryable(boolean retryable) {
                    ViewStateHelper.setBusy(this, retryable);
                }

                @Override
                public void setProcessing(boolean processing) {
                    Logger.d("helpcenter", "补单回调5.。。。。。。。。。。。。。。。");
                    tryFinish(processing, false);
                    MessageBus.post(56);
                }

                @Override
                public void showProgress() {
                    ViewStateHelper.clearBusy(this);
                }

                @Override
                public void showOutcome(boolean success, boolean retryable, int payStatus, int errorCode) {
                    Logger.d("helpcenter", "补单回调6.。。。。。。。。。。。。。。。");
                    tryFinish(success, false);
                    MessageBus.post(56);
                }

                @Override
                public void dismiss() {
                    Logger.d("helpcenter", "补单回调7.。。。。。。。。。。。。。。。");
                    tryFinish(false, true);
                }

                @Override
                public void showPurchaseResult(boolean successfulPay, String orderId, boolean userCancelled, int payStatus, int errorCode) {
                    Logger.d("helpcenter", "补单回调.。。。。。。。。。。。。。。。");
                    tryFinish(successfulPay, false);
                    MessageBus.post(56);
                }

                @Override
                public void refresh() {
                    Logger.d("helpcenter", "补单回调8.。。。。。。。。。。。。。。。");
                    tryFinish(false, true);
                }

                public void tryFinish(boolean success, boolean more) {
                    if (!this.success && success) {
                        this.success = true;
                        this.pending = false;
                    }
                    if (!more) {
                        this.pending = false;
                    }
                    callbacks++;
                    if (callbacks < maxCallbacks) {
                        return;
                    }
                    recordResult(this.pending ? -1 : (this.success ? 1 : 0));
                }
            });
            paymentClient2.start(activity);
        }

        /**
         * Combines the two clients' results. Any 1 gives 1, otherwise any 0 gives 0, otherwise -1,
         * and the result is sent to the page's autoReissue as {"status":...}. Nothing is recorded
         * once the fragment is unbound.
         */
        public final void recordResult(int resultStatus) {
            if (!getBindFlag()) {
                return;
            }
            results.add(resultStatus);
            resultCount++;
            // The first result is only stored; the reply waits until the second client has
            // reported.
            if (resultCount < 2) {
                return;
            }
            boolean anyFailed = false;
            boolean anySuccess = false;
            // Example: results [0, 1] stop at the 1 and give 1; [0, -1] give 0; [-1, -1] give -1.
            for (Integer integer : results) {
                if (integer.intValue() == 1) {
                    anySuccess = true;
                    reissueStatus = 1;
                    break;
                } else if (integer.intValue() == 0) {
                    anyFailed = true;
                }
            }
            if (!anySuccess) {
                if (anyFailed) {
                    reissueStatus = 0;
                } else {
                    reissueStatus = -1;
                }
            }
            Logger.d("helpcenter", "补单结果。。。。。。。。。。。。" + reissueStatus);
            JSONObject object = new JSONObject();
            try {
                object.put("status", reissueStatus);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                String params = "javascript:autoReissue(" + object + ")";
                mWebView.evaluateJavascript(params, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The counter, status and results list are reset for the next pair.
            resultCount = 0;
            reissueStatus = -1;
            results.clear();
        }


        /**
         * Opens the system application-details screen for this package in a new task; it does
         * nothing if the host activity is missing or finishing.
         */
        public void openAppSettings() {
            Activity activity = SessionHub.getInstance().getLobbyView().getHostActivity();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        }

        /**
         * Shows the arrears dialog on the host activity with no bind check.
         */
        @JavascriptInterface
        public void onWebShowArrearsDetail() {
            MainThreadHelper.post(new Runnable() {
                @Override
                public void run() {
                    new OwedDialog(SessionHub.getInstance().getLobbyView().getHostActivity()).show();
                }
            });
        }

        /**
         * Passes the page's step number unchanged to the lobby view's showErrorCode.
         */
        @JavascriptInterface
        public void stepSupportToUserCenter(int step) {
            MainThreadHelper.post(new Runnable() {
                @Override
                public void run() {
                    if (!getBindFlag()) {
                        return;
                    }
                    SessionHub.getInstance().getLobbyView().showErrorCode(step);
                }
            });
        }


        /**
         * Called by the script injected in successload; it reports a HideWebLog event carrying the
         * home address, even when another address was loaded.
         */
        @JavascriptInterface
        public void reportHideLog() {
            MainThreadHelper.post(new Runnable() {
                @Override
                public void run() {
                    Map<String, String> params = new HashMap<>();
                    params.put("url", homeUrl);
                    EventReporter.reportEvent("HideWebLog", params);
                }
            });
        }
    }
}
