/*
 * Hosts a bundled HTML account center page inside a WebView and bridges it to native login,
 * binding, device-lock and networking code. initViews loads the local page with layout query
 * parameters. It installs a WebViewClient that serves fonts and country flag images from app
 * assets, a WebChromeClient for alerts, and AccountCenterJsBridge under the name "android". Page
 * calls into the bridge hop to the main thread, then start third-party authorization, relay HTTP
 * calls through dispatchApiCall, or complete login and binding. Results return by evaluating
 * onAuthThirdPartResult or onRequestResponse in the page. The listener is told at most once, and
 * onDestroyView tears down the WebView and sends any bind notices held back while pageEntryMode
 * was positive.
 */
package com.norrira.yallagames.ui.accountcenter;

import tracker.ActivityTracker;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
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
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.norrira.games.common.entity.NationalityData;
import com.norrira.game.base.utils.Sputils;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.common.entity.ApiResult;
import com.norrira.games.common.entity.BaseResult;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.common.manager.ProxyDomainManager;
import com.norrira.games.common.view.webview.WebBridge;
import com.norrira.games.shop.net.Address;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.games.user.login.sdk.LoginType;
import com.norrira.yallagames.NavigationController;
import com.norrira.yallagames.R;
import com.norrira.yallagames.entity.AccountLoginInfo;
import com.norrira.yallagames.entity.ApiAccountLoginInfo;
import com.norrira.yallagames.manage.LoginHandler;
import com.norrira.yallagames.network.ApiService;
import com.peldaren.support.platform.YCSDKOpenKit;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.SessionHub;
import app.game.ServiceRegistry;
import app.calroto.FacebookFriendSync;
import app.lobby.ui.ResultCallback;
import app.login.dialog.LoginErrorHandler;
import app.session.UserManager;
import event.Message2;
import event.MessageBus;
import login.facade.LoginFacade;
import login.listener.LoginParamsListener;
import login.model.LoginParams;

import app.state.DataCache;

import app.util2.ScreenUtils;
import analytics.SoundManager;
import app.util2.ResourceUtils;
import util.MainThreadHelper;
import app.util2.NetworkMonitor;
import app.util2.LocaleUtils;
import app.util2.NationalityRepository;
import app.util2.JsonUtils;
import app.util2.AppContextHolder;
import tracking.ApiClient;
import analytics.ApiClient2;
import tracking.EventReporter;
import tracking.ToastUtil;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 账号中心
 */
public class AccountCenterFragment extends BaseFragment {

    /**
     * Read from the "pageEntryMode" argument in initViews, default 0. A positive value is passed
     * to the page as a query parameter, makes guestBindingSuccess finish the screen, and makes
     * bindSuccess hold its bind notices until onDestroyView.
     */
    public int pageEntryMode;

    @Override
    public int setView() {
        return R.layout.fragment_account_center;
    }

    @Override
    public void adjustNotch() {
        super.adjustNotch();
    }

    /**
     * Page loaded from the APK's assets; initViews appends a query string starting with "?", so
     * this value must not already contain one.
     */
    public final String homeUrl = "file:///android_asset/ylacenter/index.html";

    public FrameLayout defaultLayout;
    /**
     * Set in initViews and nulled in onDestroyView; the close button, reportWebError and event 117
     * all check it for null first, so none of them runs against a destroyed view.
     */
    public WebView webView;
    public ImageView closeButton;
    public FrameLayout mainLayout;

    /**
     * Must run before the page loads, because deviceLockEnabled is decided here and the bridge
     * reports it to the page through isDeviceRedDot.
     */
    @Override
    public void initViews() {
        super.initViews();
        // The flag is stored under a key that includes the account id, so each account keeps its
        // own device-lock red dot; a missing value reads as false.
        Boolean hasDeviceRedDot = (Boolean) Sputils.getValue("sp_account_centenr_devicelockcheck_" + SessionHub.getInstance().getShopService().getLevel(), false);
        if (hasDeviceRedDot) {
            deviceLockEnabled = true;
            // The stored flag stays true until the server call succeeds and clearDeviceLockCheck
            // writes false, so after a failed request the dot is shown again on the next visit.
            clearDeviceLockCheck();
        } else {
            deviceLockEnabled = false;
        }
        defaultLayout = (FrameLayout) findViewById(R.id.fl_default);
        StrokeTextView title = (StrokeTextView) findViewById(R.id.stv_title);
        title.setText(" " + ResourceUtils.getString(R.string.account_center) + " ");
        closeButton = (ImageView) findViewById(R.id.iv_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before the view exists, or after onDestroyView has nulled webView, a tap does
                // nothing.
                if (webView == null) return;
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing the listener right after onCancel means a later close from the
                        // page or a login success cannot notify it a second time.
                        if (listener != null) {
                            listener.onCancel();
                            listener = null;
                        }
                        finish();
                        // Unlike the page-driven close() on the bridge, this path also calls
                        // SoundManager.playCloseSound.
                        SoundManager.playCloseSound();
                    }
                });
            }
        });

        mainLayout = (FrameLayout) findViewById(R.id.rl_main);
        webView = (WebView) findViewById(R.id.web_content);
        // Transparent so the native layout behind the WebView shows wherever the page draws
        // nothing.
        webView.setBackgroundColor(Color.TRANSPARENT);

        // The bridge is an inner class, so its methods read and change this fragment's listener,
        // flags and pageEntryMode directly; the page reaches it as the global object android.
        webView.addJavascriptInterface(new AccountCenterJsBridge(webView), "android");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (error == null) {
                    reportWebError(0, "");
                } else {
                    // WebResourceError.getErrorCode and getDescription exist only from API 23, so
                    // older devices report code 0 with an empty description.
                    int version = Build.VERSION.SDK_INT;
                    if (version >= 23) {
                        reportWebError(error.getErrorCode(), error.getDescription() == null ? "" : error.getDescription().toString());
                    } else {
                        reportWebError(0, "");
                    }
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Starts from the default response, which is returned for every URL none of the
                // three branches below matches, and also when the matching asset fails to open.
                WebResourceResponse webRes = super.shouldInterceptRequest(view, request);

                if (request.getUrl() != null) {
                    String url = request.getUrl().toString();
                    InputStream is;
                    // Font requests under norrira/android/ are answered from the app's font assets;
                    // a failed open is logged and the default response is kept.
                    if (url != null && url.contains("norrira/android/bold.ttf")) {
                        try {
                            is = view.getContext().getAssets().open("font/bold.ttf");
                            // The asset stream is handed to the WebView inside the response and is
                            // not closed here.
                            webRes = new WebResourceResponse("application/x-font-ttf", "UTF8", is);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else if (url != null && url.contains("norrira/android/layabox.ttf")) {
                        try {
                            is = view.getContext().getAssets().open("font/layabox.ttf");
                            webRes = new WebResourceResponse("application/x-font-ttf", "UTF8", is);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else if (url != null && url.contains("android_asset/app/country_img/")) {
                        try {
                            String assetRelativePath = null;
                            String[] splits = url.split("android_asset/");
                            if (splits != null && splits.length > 0) {
                                assetRelativePath = splits[splits.length - 1];
                            }
                            if (!TextUtils.isEmpty(assetRelativePath)) {
                                is = view.getContext().getAssets().open(assetRelativePath);
                                // Always served as image/png, whatever the file's extension.
                                webRes = new WebResourceResponse("image/png", "UTF8", is);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                return webRes;
            }

            // Older callback signature that receives the code and description directly; from API
            // 23 the newer callback already reports every error, so this one reports only below it.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    reportWebError(errorCode, description);
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // When the fragment is no longer bound, no dialog is built, and returning true
                // tells the WebView the alert was handled.
                if (!getBindFlag()) {
                    return true;
                }
                AlertDialog.Builder b = new AlertDialog.Builder(getActivityContext());
                b.setTitle("alert");
                b.setMessage(message);
                b.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                });
                // Not cancelable, so tapping OK is the only way to dismiss it, and that is what
                // calls JsResult.confirm to let the page's alert call return.
                b.setCancelable(false);
                b.create().show();
                return true;
            }
        });

        // Top inset handed to the page as hairHeight; it is computed only on API 26 and above and
        // stays 0 below that.
        float fairHeight = 0;
        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int statusbarHeight = 0;
            if (ScreenUtils.hasNotch(activity)) {
                int statusBarHeight = ScreenUtils.getStatusBarHeight();
                statusbarHeight = ScreenUtils.dpToPxApp(6) + statusBarHeight;
            } else {
                statusbarHeight = ScreenUtils.dpToPxApp(6);
            }

            // Pixels divided by scaledDensity. With density and scaledDensity both 3 and no notch,
            // dp2px(6) is 18 px and hairHeight is 6.0. With a notch and a 72 px status bar, it is
            // (18 + 72) / 3 = 30.0.
            fairHeight = statusbarHeight / activity.getResources().getDisplayMetrics().scaledDensity;
        }
        String rtl = String.valueOf(LocaleUtils.getCurrentLanguageIndex());
        int defaultTabType = 1;
        Bundle args = getArguments();
        // Without arguments, the page opens with pageEntryMode 0 and webH5EntryMode 1.
        if (args != null) {
            pageEntryMode = args.getInt("pageEntryMode", 0);
            defaultTabType = args.getInt("defaultTabType", 1);
        }
        // pageEntryMode is sent only when positive, so for 0 or negative values the page sees no
        // such parameter.
        String modeParam = pageEntryMode > 0 ? "&pageEntryMode=" + pageEntryMode : "";

        // For pageEntryMode 2, defaultTabType 1 and hairHeight 6.0, the query reads
        // ?lang=<direction>&hairHeight=6.0&pageEntryMode=2&webH5EntryMode=1. lang carries the
        // layout direction value as a string.
        String url = homeUrl + "?lang=" + rtl + "&hairHeight=" + fairHeight + modeParam + "&webH5EntryMode=" + defaultTabType;
        webView.loadUrl(url);
        // Recorded every time the view is built, whether or not the page then loads.
        Sputils.putEncodedApply("has_enter_account_center", true);
    }

    /**
     * Drops reports once the fragment is unbound or the view is gone; otherwise posts the logging
     * to the WebView's queue. The event name is AccountCenter_ followed by the current user's idx,
     * and errorDescription is left out when empty.
     */
    public final void reportWebError(final int errorCode, final String errorDescription) {
        if (!getBindFlag()) {
            return;
        }
        if (webView == null) {
            return;
        }
        webView.post(new Runnable() {
            @Override
            public void run() {
                Map<String, String> eventInfo = new HashMap<>();
                eventInfo.put("info", "onReceivedError");
                eventInfo.put("errorCode", String.valueOf(errorCode));
                if (!TextUtils.isEmpty(errorDescription)) {
                    eventInfo.put("errorDescription", errorDescription);
                }
                EventReporter.reportEvent("AccountCenter_" + UserManager.getInstance().getBasicInfo().getIdx(), eventInfo);
            }
        });
    }

    /**
     * Notified at most once: every path that calls onCancel or onSuccess sets it back to null
     * right after.
     */
    public ResultCallback listener;

    public void setListener(ResultCallback listener) {
        this.listener = listener;
    }

    /**
     * Both flags are set only by bindSuccess when pageEntryMode is positive; onDestroyView then
     * sends the held-back message 200 ms after teardown.
     */
    public boolean mobileBindDone = false;  // 是否完成了绑定短信操作
    public boolean thirdBindDone = false;   // 是否完成了绑定第三方操作

    /**
     * Teardown order: reset LoginFacade, clear the Facebook bind-dialog flag and post events 115
     * and 56, destroy the WebView, send any held-back bind messages, and finally refresh the
     * new-device red dot.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LoginFacade.reset();
        FacebookFriendSync.setBindDialogShowing(false);
        MessageBus.post(115);
        MessageBus.post(56);

        try {
            if (webView != null) {
                // The interface is removed and the chrome client cleared before destroy, so the
                // page can no longer reach the bridge or raise alerts; any exception here is
                // logged and teardown continues.
                webView.removeJavascriptInterface("android");
                webView.removeAllViews();
                webView.setWebChromeClient(null);
                webView.destroy();
                webView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The 200 ms delay matches the immediate path in bindSuccess, so receivers see the same
        // timing whichever path sent the message.
        if (mobileBindDone) {
            MainThreadHelper.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ServiceRegistry.getInstance().getGateway().showSettleDialogNoListener(121029, -1);
                }
            }, 200);
        }
        if (thirdBindDone) {
            MainThreadHelper.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ServiceRegistry.getInstance().getGateway().showSettleDialogNoListener(121028, -1);
                }
            }, 200);
        }

        checkNewDeviceRedDot();
    }

    /**
     * Only event 117 is handled, and it closes the screen. The bind check is repeated inside the
     * runnable because the fragment can become unbound between posting and running.
     */
    @Override
    public void onEventMainThread(Message2 message) {
        super.onEventMainThread(message);
        switch (message.what) {
            case 117:
                if (!getBindFlag()) {
                    return;
                }
                if (webView == null) {
                    return;
                }
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!getBindFlag()) {
                            return;
                        }
                        finish();
                    }
                });
                break;
        }
    }

    /**
     * Static, so it needs no instance. It does nothing unless the cached red-dot flag is exactly
     * true; otherwise it asks the server for the current account's new-device state.
     */
    public static void checkNewDeviceRedDot() {
        Boolean hasDeviceRedDot = (Boolean) DataCache.getInstance().get("account_new_device_red_dot");
        if (hasDeviceRedDot != null && hasDeviceRedDot) {
            final int accountId = SessionHub.getInstance().getShopService().getLevel();
            ApiService apiService = ApiClient.createService(ApiService.class);
            Call<ApiResult<Boolean>> call = apiService.getNewDeviceCheck(accountId);
            call.enqueue(new SimpleApiResultCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean value) {
                    super.onSuccess(value);
                    // The account id is captured before the request, so a reply arriving after an
                    // account switch is dropped instead of being cached for the wrong account.
                    if (accountId == SessionHub.getInstance().getShopService().getLevel()) {
                        // The server value replaces the cached flag, and event 154 tells listeners
                        // to refresh; a false reply keeps later calls from querying again.
                        DataCache.getInstance().put("account_new_device_red_dot", value);
                        MessageBus.post(154);
                    }
                }
            });
        }
    }

    /**
     * Asks the server to clear the device-lock check for this device id. Only on success is the
     * per-account preference reset to false and event 154 posted, so a failed call leaves the
     * local flag set for the next initViews.
     */
    public static void clearDeviceLockCheck() {
        ApiClient.createService(Address.class).setDeviceLockCheckClear(SessionHub.getInstance().getLobbyView().getSubtitle())
                .enqueue(new SimpleApiResultCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);
                        // The account id is read when the reply arrives, so if the user switched
                        // accounts meanwhile, that newer account's flag is the one cleared.
                        Sputils.putEncodedApply("sp_account_centenr_devicelockcheck_" + SessionHub.getInstance().getShopService().getLevel(), false);
                        MessageBus.post(154);
                    }
                });
    }

    /**
     * Static, so it keeps its value across fragment instances; successload compares it with the
     * current user's idx to notice the first load for a different account.
     */
    public static int lastAccountIdx;
    /**
     * If the previously shown fragment is a BaseFragment, it is asked to handle music through
     * deliverDealMusic.
     */
    @Override
    public void onShow() {
        super.onShow();
        Class lastClass = ServiceRegistry.getInstance().getPreferences().getLastFragmentClass();
        if (lastClass != null) {
            Fragment lastFragment = SessionHub.getInstance().getLobbyView().findFragment(lastClass);
            if (lastFragment instanceof BaseFragment) {
                ((BaseFragment) lastFragment).deliverDealMusic();
            }
        }
    }

    @Override
    public boolean processBgMusic() {
        return false;
    }

    /**
     * Reports an authorization failure to the page with state 2 and also logs it under
     * AccountCenter_<idx>. errorCode and errorMessage appear only when non-empty, and callers pass
     * the listener's platform string as errorCode. Any exception, including one from a null view,
     * is caught and logged.
     */
    public static void sendThirdPartError(final WebView view, final int type, String errorCode, String errorMessage) {
        try {
            JSONObject object = new JSONObject();
            object.put("type", type);
            object.put("state", 2);
            if (!TextUtils.isEmpty(errorCode)) {
                object.put("errorCode", errorCode);
            }
            if (!TextUtils.isEmpty(errorMessage)) {
                object.put("errorMessage", errorMessage);
            }
            // JSONObject.toString gives a JSON object literal, so the page's function receives an
            // object, for example onAuthThirdPartResult({"type":2,"state":2,"errorCode":"x"}); the
            // result callback is ignored.
            view.evaluateJavascript("javascript:onAuthThirdPartResult(" + object + ")", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                }
            });

            Map<String, String> info = new HashMap<>();
            info.put("info", "AuthThirdPartError");
            if (!TextUtils.isEmpty(errorCode)) {
                info.put("errorCode", errorCode);
            }
            if (!TextUtils.isEmpty(errorMessage)) {
                info.put("errorMessage", errorMessage);
            }
            EventReporter.reportEvent("AccountCenter_" + UserManager.getInstance().getBasicInfo().getIdx(), info);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends state 1 with up to four LoginParams values, each under its own key and only when
     * non-empty. A null params sends nothing, so the page gets no result for that attempt.
     */
    public static void sendThirdPartSuccess(final WebView view, final int type, LoginParams params) {
        if (params == null) {
            return;
        }
        try {
            JSONObject object = new JSONObject();
            object.put("type", type);
            object.put("state", 1);
            if (!TextUtils.isEmpty(params.getAvatarUrl())) {
                object.put("thirdPartyUserId", params.getAvatarUrl());
            }
            if (!TextUtils.isEmpty(params.getAccessToken())) {
                object.put("thirdPartyToken", params.getAccessToken());
            }
            if (!TextUtils.isEmpty(params.getOpenId())) {
                object.put("thirdPartySecret", params.getOpenId());
            }
            if (!TextUtils.isEmpty(params.getNickname())) {
                object.put("thirdPartyAuthCode", params.getNickname());
            }
            view.evaluateJavascript("javascript:onAuthThirdPartResult(" + object + ")", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used for cancellation: state 3 with the same optional errorCode and errorMessage as the
     * error case, but nothing is logged.
     */
    public static void sendThirdPartFailure(final WebView view, final int type, String errorCode, String errorMessage) {
        try {
            JSONObject object = new JSONObject();
            object.put("type", type);
            object.put("state", 3);
            if (!TextUtils.isEmpty(errorCode)) {
                object.put("errorCode", errorCode);
            }
            if (!TextUtils.isEmpty(errorMessage)) {
                object.put("errorMessage", errorMessage);
            }
            view.evaluateJavascript("javascript:onAuthThirdPartResult(" + object + ")", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class AccountCenterJsBridge extends WebBridge {
        /**
         * Incremented on every rotateHostUrl call; the type 11 failure handler forces a host
         * change once it reaches 3.
         */
        public int hostAttempts = 0;
        /**
         * Empty until the first type 11 authorization picks a host, and reset to empty whenever
         * the chosen value does not start with http.
         */
        public String currentHost;
        /**
         * Set by the type 11 failure handler; while true, each rotateHostUrl call moves on to the
         * next host.
         */
        public boolean forceRotate = false;

        public AccountCenterJsBridge(WebView webView) {
            super(webView);
        }

        /**
         * Hands the base bridge this fragment's limitRequestUrls array.
         */
        @Override
        public String[] getLimitRequestUrls() {
            return limitRequestUrls;
        }

        /**
         * Exposes the deviceLockEnabled value decided in initViews.
         */
        @Override
        public boolean isDeviceRedDot() {
            return deviceLockEnabled;
        }

        // 按顺序切换到下一个可用域名
        public final void rotateHostUrl() {
            // Host list comes from ProxyDomainManager for key 5005. Without a current host it
            // takes the first entry; with forceRotate it takes the entry after the current one,
            // wrapping to the first. With hosts [A, B, C]: empty gives A, B gives C, C gives A,
            // and a host not in the list gives A. Without forceRotate, an already chosen host is
            // kept.
            hostAttempts++;
            String[] hostUrls = ProxyDomainManager.getInstance().getHostUrls(5005);
            if (forceRotate || TextUtils.isEmpty(currentHost)) {
                if (TextUtils.isEmpty(currentHost) && hostUrls != null && hostUrls.length > 0) {
                    currentHost = hostUrls[0];
                } else {
                    if (hostUrls != null && hostUrls.length > 0) {
                        int index = -1;
                        int i = 0;
                        for (String hostUrl : hostUrls) {
                            if (TextUtils.equals(currentHost, hostUrl)) {
                                index = i;
                                break;
                            }
                            i++;
                        }

                        if (index >= 0) {
                            index++;
                            if (index < hostUrls.length) {
                                currentHost = hostUrls[index];
                            } else {
                                currentHost = hostUrls[0];
                            }
                        } else {
                            currentHost = hostUrls[0];
                        }
                    }
                }
            }

            // A missing list, or a value not starting with http, leaves currentHost empty and
            // skips updateHost, so the next call starts again from the first entry.
            if (TextUtils.isEmpty(currentHost) || !currentHost.startsWith("http")) {
                currentHost = "";
                return;
            }

            // Runs on every call that ends with a valid host, even when the host did not change.
            YCSDKOpenKit.INSTANCE.updateHost(currentHost);
        }

        /**
         * The page calls this once it has loaded. On the main thread it sets accountReady, hides
         * the native close button so closing is left to the page, and stores the current user idx
         * in lastAccountIdx when it differs.
         */
        @Override
        @JavascriptInterface
        public void successload() {
            MainThreadHelper.post(new Runnable() {
                @Override
                public void run() {
                    if (!AccountCenterFragment.this.getBindFlag()) {
                        return;
                    }

                    AccountCenterFragment.this.accountReady = true;
                    closeButton.setVisibility(View.INVISIBLE);
                    if (lastAccountIdx != UserManager.getInstance().getBasicInfo().getIdx()) {
                        lastAccountIdx = UserManager.getInstance().getBasicInfo().getIdx();
                        return;
                    }
                }
            });
        }

        /**
         * type picks the provider for LoginFacade.startAuthOnly: 2 Facebook, 3 Twitter, 9 Huawei,
         * 11 chat, 13 Honor. Any other value gets an immediate state 0 reply. When offline, only a
         * toast is shown and the page gets no result.
         */
        @JavascriptInterface
        public void onAuthThirdPart(final int type) {
            if (mWebView == null) {
                return;
            }
            if (!NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
                ToastUtil.showShort(ResourceUtils.getString(R.string.check_connecttion));
                return;
            }
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    if (type == 2) {
                        // Every provider branch marks the app as authorizing before handing off to
                        // LoginFacade.
                        ServiceRegistry.getInstance().getPreferences().setLoginPending(true);
                        LoginFacade.startAuthOnly(LoginType.AUTH_BY_FACEBOOK, new LoginParamsListener() {
                            @Override
                            public void onParamsReady(LoginParams params) {
                                super.onParamsReady(params);
                                // A null params ends the flow with no reply to the page; the same
                                // holds in every branch.
                                if (params == null) {
                                    return;
                                }
                                if (mWebView != null) {
                                    sendThirdPartSuccess(mWebView, type, params);
                                }
                            }
                            // Cancel maps to sendThirdPartFailure (state 3) and failure to
                            // sendThirdPartError (state 2); both skip the reply when mWebView is
                            // null.
                            @Override
                            public void onCancelled(String platform, String error) {
                                super.onCancelled(platform, error);
                                if (mWebView == null) return;
                                sendThirdPartFailure(mWebView, 2, platform, error);
                            }
                            @Override
                            public void onFailed(String platform, String error) {
                                super.onFailed(platform, error);
                                if (mWebView == null) return;
                                sendThirdPartError(mWebView, 2, platform, error);
                            }
                        });
                    } else if (type == 3) {
                        ServiceRegistry.getInstance().getPreferences().setLoginPending(true);
                        LoginFacade.startAuthOnly(LoginType.AUTH_BY_TWITTER, new LoginParamsListener() {
                            @Override
                            public void onParamsReady(LoginParams params) {
                                super.onParamsReady(params);
                                if (params == null) {
                                    return;
                                }
                                if (mWebView != null) {
                                    sendThirdPartSuccess(mWebView, type, params);
                                }
                            }
                            @Override
                            public void onCancelled(String platform, String error) {
                                super.onCancelled(platform, error);
                                if (mWebView == null) return;
                                sendThirdPartFailure(mWebView, 3, platform, error);
                            }
                            @Override
                            public void onFailed(String platform, String error) {
                                super.onFailed(platform, error);
                                if (mWebView == null) return;
                                sendThirdPartError(mWebView, 3, platform, error);
                            }
                        });
                    } else if (type == 9) {
                        ServiceRegistry.getInstance().getPreferences().setLoginPending(true);
                        LoginFacade.startAuthOnly(LoginType.AUTH_BY_HUAWEI, new LoginParamsListener() {
                            @Override
                            public void onParamsReady(LoginParams params) {
                                super.onParamsReady(params);
                                if (params == null) {
                                    return;
                                }
                                if (mWebView != null) {
                                    sendThirdPartSuccess(mWebView, type, params);
                                }
                            }
                            @Override
                            public void onCancelled(String platform, String error) {
                                super.onCancelled(platform, error);
                                if (mWebView == null) return;
                                sendThirdPartFailure(mWebView, 9, platform, error);
                            }
                            @Override
                            public void onFailed(String platform, String error) {
                                super.onFailed(platform, error);
                                if (mWebView == null) return;
                                sendThirdPartError(mWebView, 9, platform, error);
                            }
                        });
                    } else if (type == 11) {

                        // Only the chat provider rotates hosts, and it does so before each
                        // attempt, so hostAttempts counts attempts rather than failures.
                        rotateHostUrl();
                        ServiceRegistry.getInstance().getPreferences().setLoginPending(true);
                        LoginFacade.startAuthOnly(LoginType.AUTH_BY_CHAT, new LoginParamsListener() {
                            @Override
                            public void onParamsReady(LoginParams params) {
                                super.onParamsReady(params);
                                if (params == null) {
                                    return;
                                }
                                if (mWebView != null) {
                                    sendThirdPartSuccess(mWebView, type, params);
                                }
                            }
                            @Override
                            public void onCancelled(String platform, String error) {
                                super.onCancelled(platform, error);
                                if (mWebView == null) return;
                                sendThirdPartFailure(mWebView, 11, platform, error);
                            }
                            @Override
                            public void onFailed(String platform, String error) {
                                super.onFailed(platform, error);
                                if (mWebView == null) {
                                    return;
                                }
                                //第三方登录失败重试超过三次 需要切域名
                                if (hostAttempts >= 3 || "-2003".equals(platform)
                                    || "-2001".equals(platform) ||
                                    "-2002".equals(platform)
                                ) {
                                    // Three or more attempts, or a platform value of -2001, -2002
                                    // or -2003, make the next rotateHostUrl call move hosts.
                                    // Example: the third attempt fails with hostAttempts at 3, so
                                    // attempt four uses the following host.
                                    forceRotate = true;
                                }
                                sendThirdPartError(mWebView, 11, platform, error);
                            }
                        });

                    } else if (type == 13) {
                        ServiceRegistry.getInstance().getPreferences().setLoginPending(true);
                        LoginFacade.startAuthOnly(LoginType.AUTH_BY_HONOR, new LoginParamsListener() {
                            @Override
                            public void onParamsReady(LoginParams params) {
                                super.onParamsReady(params);
                                if (params == null) {
                                    return;
                                }
                                if (mWebView != null) {
                                    sendThirdPartSuccess(mWebView, type, params);
                                }
                            }
                            @Override
                            public void onCancelled(String platform, String error) {
                                super.onCancelled(platform, error);
                                if (mWebView == null) return;
                                sendThirdPartFailure(mWebView, 13, platform, error);
                            }
                            @Override
                            public void onFailed(String platform, String error) {
                                super.onFailed(platform, error);
                                if (mWebView == null) return;
                                sendThirdPartError(mWebView, 13, platform, error);
                            }
                        });
                    } else {
                        // Unsupported types reply through the fragment's webView field with state
                        // 0, errorCode "0" and errorMessage "not support"; any exception here is
                        // only logged.
                        try {
                            //不支持 android处理好默认返回
                            JSONObject object = new JSONObject();
                            object.put("type", type);
                            object.put("state", 0);
                            object.put("errorCode", "0");
                            object.put("errorMessage", "not support");
                            webView.evaluateJavascript("javascript:onAuthThirdPartResult(" + object + ")", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }

        /**
         * Same as the native close button except that SoundManager.playCloseSound is not called; the
         * listener gets onCancel once and is cleared before finish.
         */
        @Override
        @JavascriptInterface
        public void close() {
            if (mWebView == null) {
                return;
            }
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onCancel();
                        listener = null;
                    }
                    finish();
                }
            });
        }

        /**
         * Posts the logout to the main thread through NavigationController; the fragment does not
         * finish itself here.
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
         * accountType must be an integer string; a parse failure is caught and nothing changes.
         * The value is written as both login type and real type of the stored LoginInfo, which is
         * logged in again and saved as the last login type. Without a stored LoginInfo, nothing
         * happens.
         */
        @JavascriptInterface
        public void guestBindingSuccess(String accountType) {
            if (mWebView == null) {
                return;
            }
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        int guestBindingSuccessType = Integer.parseInt(accountType);
                        //guest绑定成功，返回正确的账号类型
                        LoginInfo oldLoginInfo = UserManager.getInstance().getLoginInfo();
                        if (oldLoginInfo == null) {
                            return;
                        }

                        oldLoginInfo.setLoginType(guestBindingSuccessType);
                        oldLoginInfo.setLoginRealType(guestBindingSuccessType);
                        UserManager.getInstance().login(oldLoginInfo);
                        UserManager.getInstance().saveLastLoginType();
                        MessageBus.post(115);
                        MessageBus.post(56);
                        // The listener gets onSuccess once; the screen closes only when
                        // pageEntryMode is positive, otherwise the page stays open.
                        if (listener != null) {
                            listener.onSuccess();
                            listener = null;
                        }
                        if (pageEntryMode > 0) {
                            finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        /**
         * 绑定成功回调 绑定手机成功accountType = 1;
         * 绑定第三方成功则返回第三方对应的类型
         */
        @JavascriptInterface
        public void bindSuccess(String accountType) {
            // Only types 1 and 11 act. Each posts event 56 and sends message 121029 (type 1) or
            // 121028 (type 11) 200 ms later. With a positive pageEntryMode the message is held
            // back via mobileBindDone or thirdBindDone and sent from onDestroyView. Other types
            // and unparsable strings do nothing.
            if (mWebView == null) {
                return;
            }
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        int type = Integer.parseInt(accountType);
                        if (type == 1) {
                            MessageBus.post(56);
                            if (pageEntryMode > 0) {
                                mobileBindDone = true;
                            } else {
                                MainThreadHelper.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        ServiceRegistry.getInstance().getGateway().showSettleDialogNoListener(121029, -1);
                                    }
                                }, 200);
                            }
                        } else if (type == 11) {
                            MessageBus.post(56);
                            if (pageEntryMode > 0) {
                                thirdBindDone = true;
                            } else {
                                MainThreadHelper.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        ServiceRegistry.getInstance().getGateway().showSettleDialogNoListener(121028, -1);
                                    }
                                }, 200);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        /**
         * 登录成功  返回json字符串  需要解析
         */
        @JavascriptInterface
        public void loginSuccess(String accountInfo) {
            // accountInfo is JSON parsed as AccountLoginInfo; an empty string is ignored and a
            // parse failure is only logged. Only result code 200 starts LoginHandler, whose
            // onComplete posts events 33 and 109, gives the listener onSuccess once, and closes the
            // screen if mWebView is still set.
            if (mWebView == null) {
                return;
            }
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (TextUtils.isEmpty(accountInfo)) {
                            return;
                        }
                        BaseResult<LoginInfo> beanBaseResult = JsonUtils.fromJson(accountInfo, AccountLoginInfo.class);
                        if (beanBaseResult.getResultCode() == 200) {

                            new LoginHandler(beanBaseResult.getData()).setCallback(new LoginHandler.LoginCallback() {
                                @Override
                                public void onComplete() {

                                    MessageBus.post(33);

                                    MessageBus.post(109);

                                    if (listener != null) {
                                        listener.onSuccess();
                                        listener = null;
                                    }
                                    if (mWebView != null) {
                                        finish();
                                    }
                                }
                            }).proceedLogin();
                        } else {
                            // LoginErrorHandler gets the first chance at the code; only when it
                            // returns false does the switch below pick a toast.
                            if(LoginErrorHandler.handleError(beanBaseResult.getResultCode())){
                            }else {
                                // getResources throws IllegalStateException if the fragment is
                                // detached by the time this runs; the outer catch logs it and no
                                // toast appears.
                                switch (beanBaseResult.getResultCode()) {
                                    case 302:
                                        ToastUtil.showShort(getResources().getString(R.string.mobile_login_fail));
                                        break;
                                    case 303:
                                        ToastUtil.showShort(getResources().getString(R.string.mobile_login_fail2));
                                        break;
                                    case 304:
                                        ToastUtil.showShort(getResources().getString(R.string.mobile_login_fail3));
                                        break;
                                    case 305:
                                        ToastUtil.showShort(getResources().getString(R.string.loginfail) + "(A305)");
                                        break;
                                    case 306:
                                        ToastUtil.showShort(getResources().getString(R.string.mobile_login_fail4));
                                        break;
                                    case 100301:
                                        ToastUtil.showShort(getResources().getString(R.string.password_wrong_too_many));
                                        break;
                                    case 307:
                                        EventReporter.reportEvent("Log_PassWord_Error", null);
                                        ToastUtil.showShort(
                                                getResources().getString(R.string.login_fail1)
                                        );
                                        break;
                                    case 104:
                                        ToastUtil.showShort(getResources().getString(R.string.verification_code_not_exist));
                                        break;
                                    case 105:
                                        ToastUtil.showShort(ResourceUtils.getString(R.string.verification_code_not_right));
                                        break;
                                    case 106:
                                        ToastUtil.showShort(getResources().getString(R.string.ValidationCodeExpriess));
                                        break;
                                    case 107:
                                        ToastUtil.showShort(getResources().getString(R.string.verification_code_has_been_used));
                                        break;
                                    // Code 0 shows nothing.
                                    case 0:
                                        break;
                                    case 310:
                                        ToastUtil.showShort(getResources().getString(R.string.fail_phone_number));
                                        break;

                                    // Unlisted codes show the generic failure text with the code
                                    // appended; for example, code 401 shows loginfail followed by
                                    // (A401).
                                    default: {
                                        ToastUtil.showShort(getResources().getString(R.string.loginfail) + "(A" + beanBaseResult.getResultCode() + ")");
                                        break;
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        /**
         * 账号申诉结果，与 apiLoginSuccess 处理相同
         */
        @JavascriptInterface
        public void webSupportAccountAppeal(String accountInfo) {
            apiLoginSuccess(accountInfo);
        }

        /**
         * Works like loginSuccess but reads ApiAccountLoginInfo. Success is decided by isSuccess
         * rather than code 200. On failure, a non-empty tips string is shown as is and ends
         * handling before LoginErrorHandler and the status switch are consulted.
         */
        @JavascriptInterface
        public void apiLoginSuccess(String accountInfo) {
            if (mWebView == null) {
                return;
            }
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (TextUtils.isEmpty(accountInfo)) {
                            return;
                        }
                        ApiAccountLoginInfo beanBaseResult = JsonUtils.fromJson(accountInfo, ApiAccountLoginInfo.class);
                        if (beanBaseResult.isSuccess()) {
                            new LoginHandler(beanBaseResult.getData()).setCallback(new LoginHandler.LoginCallback() {
                                @Override
                                public void onComplete() {

                                    MessageBus.post(33);

                                    MessageBus.post(109);

                                    if (listener != null) {
                                        listener.onSuccess();
                                        listener = null;
                                    }
                                    if (mWebView != null) {
                                        finish();
                                    }
                                }
                            }).proceedLogin();
                        } else {
                            if (!TextUtils.isEmpty(beanBaseResult.getTips())) {
                                ToastUtil.showShort(beanBaseResult.getTips());
                                return;
                            }
                            if(LoginErrorHandler.handleError(beanBaseResult.getStatus())){
                            }else {
                                switch (beanBaseResult.getStatus()) {
                                    case 302:
                                        ToastUtil.showShort(getResources().getString(R.string.mobile_login_fail));
                                        break;
                                    case 303:
                                        ToastUtil.showShort(getResources().getString(R.string.mobile_login_fail2));
                                        break;
                                    case 304:
                                        ToastUtil.showShort(getResources().getString(R.string.mobile_login_fail3));
                                        break;
                                    case 305:
                                        ToastUtil.showShort(getResources().getString(R.string.loginfail) + "(A305)");
                                        break;
                                    case 306:
                                        ToastUtil.showShort(getResources().getString(R.string.mobile_login_fail4));
                                        break;
                                    case 100301:
                                        ToastUtil.showShort(getResources().getString(R.string.password_wrong_too_many));
                                        break;
                                    case 307:
                                        EventReporter.reportEvent("Log_PassWord_Error", null);
                                        ToastUtil.showShort(
                                                getResources().getString(R.string.login_fail1)
                                        );
                                        break;
                                    case 104:
                                        ToastUtil.showShort(getResources().getString(R.string.verification_code_not_exist));
                                        break;
                                    case 105:
                                        ToastUtil.showShort(ResourceUtils.getString(R.string.verification_code_not_right));
                                        break;
                                    case 106:
                                        ToastUtil.showShort(getResources().getString(R.string.ValidationCodeExpriess));
                                        break;
                                    case 107:
                                        ToastUtil.showShort(getResources().getString(R.string.verification_code_has_been_used));
                                        break;
                                    case 0:
                                        break;
                                    case 310:
                                        ToastUtil.showShort(getResources().getString(R.string.fail_phone_number));
                                        break;
                                    // Unlisted statuses append the status to the generic failure
                                    // text, as in loginSuccess.
                                    default: {
                                        ToastUtil.showShort(getResources().getString(R.string.loginfail) + "(A" + beanBaseResult.getStatus() + ")");
                                        break;
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        /**
         * 统一的请求接口，结果通过 onRequestResponse 回传
         * @param tag 回传时原样带回，与请求无关
         */
        @JavascriptInterface
        public void onRequestInfo(final String tag, final String apiName, final String postData) {
            // postData is a JSON string turned into a string map; empty input or a null map
            // becomes an empty map, so the call is still made. An apiName that dispatchApiCall
            // does not know yields null, and the page gets no onRequestResponse for that tag.
            if (mWebView == null) {
                return;
            }
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        HashMap<String, String> params = null;
                        if (TextUtils.isEmpty(postData)) {
                            params = new HashMap<>();
                        } else {
                            params = WebBridge.jsonToHashMap(postData);
                        }
                        if (params == null) {
                            params = new HashMap<>();
                        }
                        Call<BaseResult<Object>> call = AccountCenterFragment.dispatchApiCall(apiName, params);
                        if (call != null) {
                            call.enqueue(new Callback<BaseResult<Object>>() {
                                @Override
                                public void onResponse(Call<BaseResult<Object>> call, Response<BaseResult<Object>> response) {
                                    // Retrofit delivers callbacks on the main thread on Android,
                                    // so evaluateJavascript can be called directly here.
                                    if (mWebView == null || response == null) {
                                        return;
                                    }
                                    // The body is serialized to a JSON string and nested as a
                                    // string value, so the page parses it a second time. It stays
                                    // empty when the body is null, which is the case for non-2xx
                                    // responses.
                                    String data = "";
                                    if (response.body() != null) {
                                        data = JsonUtils.toJson(response.body());
                                    }

                                    try {
                                        JSONObject object = new JSONObject();
                                        object.put("tag", tag);
                                        // For example, an HTTP 500 reply carries the tag,
                                        // errorCode "500", the status message, and an empty data
                                        // string.
                                        if (!response.isSuccessful()) {
                                            object.put("errorCode", String.valueOf(response.code()));
                                            object.put("errorMessage", response.message());
                                        }
                                        object.put("data", data);

                                        mWebView.evaluateJavascript("javascript:onRequestResponse(" + object + ")", new ValueCallback<String>() {
                                            @Override
                                            public void onReceiveValue(String value) {
                                            }
                                        });

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                // Network or conversion failures send only the tag, with no
                                // errorCode or data, so a reply carrying just the tag marks a
                                // failed call.
                                @Override
                                public void onFailure(Call<BaseResult<Object>> call, Throwable t) {
                                    try {
                                        JSONObject object = new JSONObject();
                                        object.put("tag", tag);
                                        object.toString();
                                        mWebView.evaluateJavascript("javascript:onRequestResponse(" + object + ")", new ValueCallback<String>() {
                                            @Override
                                            public void onReceiveValue(String value) {
                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @JavascriptInterface
        public String getCountryList() {
            List<NationalityData.DataBean> list = NationalityRepository.loadCountries();
            if (list == null) {
                return "";
            }

            for (NationalityData.DataBean data : list) {
                data.setFlagUrl(data.getFlagUrl().replace("file:///", ""));
            }

            String result = JsonUtils.toJson(list);

            for (NationalityData.DataBean data : list) {
                data.setFlagUrl("file:///" + data.getFlagUrl());
            }

            return result;
        }
    }

    //标记webview是否正常加载
    public boolean accountReady = false;
    /**
     * Read by the bridge's isDeviceRedDot; in this class it is set only in initViews from the
     * per-account preference.
     */
    public boolean deviceLockEnabled = false;// 是否显示设备锁红点

    // 限制url,过度请求
    public final String[] limitRequestUrls = new String[]{
            "/api/LudoSmsAndEMailGRpcApiProxy/GeeTestVerify",//极验验证
            "/api/LudoSmsAndEMailGRpcApiProxy/SmsCodeVerifyForAccountId",//检查短信验证码是否正确（绑定验证）
            "/api/LudoSmsAndEMailGRpcApiProxy/SmsCodeObtain",  //获取短信验证码（验证用）
            "/api/LudoSmsAndEMailGRpcApiProxy/EmailCodeConfirmForAccountId",//检查邮箱验证码是否正确（绑定验证）
            "/api/LudoSmsAndEMailGRpcApiProxy/EmailCodeConfirm", //检查邮箱验证码是否正确
            "/api/LudoSmsAndEMailGRpcApiProxy/WhatsAppOpenStatus", //客户端获取WhatsApp绑定短信开关接口

            "/api/LudoSmsAndEMailGRpcApiProxy/SmsCodeObtainForAccountId", //获取短信验证码（绑定用）
            "/api/LudoSmsAndEMailGRpcApiProxy/SmsCodeConfirm", //检查短信验证码是否正确

            "/api/LudoSmsAndEMailGRpcApiProxy/EmailCodeObtainForAccountId", //获取邮箱验证码（绑定用）
            "/api/LudoSmsAndEMailGRpcApiProxy/EmailCodeObtain", //获取邮箱验证码（验证用）

            "/api/LudoAccountLoginRpcApiProxy/HuaWeiAccountLogin", //华为手机登录
            "/api/LudoAccountLoginRpcApiProxy/HonorAccountLogin", // 荣耀手机登录
            "/api/LudoAccountLoginRpcApiProxy/FacebookAccountLogin", //Facebook登入
            "/api/LudoAccountLoginRpcApiProxy/TwitterAccountLogin", //Twitter登入
            "/api/LudoAccountLoginRpcApiProxy/MobileAccountLogin", //手机号第一步登录接口
            "/api/LudoAccountLoginRpcApiProxy/EMailAccountLogin", //邮箱第一步登录接口
            "/api/LudoAccountLoginRpcApiProxy/ChatAccountLogin",//chat登入

            "/api/LudoPrivacySecurityGRpcApiProxy/DeviceRename", //设备改名
            "/api/LudoPrivacySecurityGRpcApiProxy/DeviceRemove", //设备移除
            "/api/LudoPrivacySecurityGRpcApiProxy/OpenOrCloseDeviceLock", //开启/关闭设备锁
            "/api/LudoPrivacySecurityGRpcApiProxy/DeviceLockStatus", //获取设备锁状态
            "/api/LudoPrivacySecurityGRpcApiProxy/DeviceLoginRecord", //查询设备登录记录

            "/api/LudoAccountBindRpcApiProxy/AccountBindMobile", //绑定接口
            "/api/LudoAccountBindRpcApiProxy/AccountChangeBindMobile", //更换绑定接口
            "/api/LudoAccountBindRpcApiProxy/AccountBindThirdParty", //第三方账号绑定
            "/api/LudoAccountBindRpcApiProxy/AccountUnBundleThirdParty", //第三方账号解绑
            "/api/LudoAccountBindRpcApiProxy/AccountBindEMail", //绑定邮箱
            "/api/LudoAccountBindRpcApiProxy/AccountUnBundleEMail", //解绑邮箱
            "/api/LudoAccountBindRpcApiProxy/AccountBindChat", //绑定Chat
            "/api/LudoAccountBindRpcApiProxy/AccountUnBundleChat", //解绑Chat
            "/api/LudoAccountBindRpcApiProxy/AccountBindInfo", //账号绑定情况查看

            "/api/LudoAccountLoginRpcApiProxy/MobileAccountResetPwd", //修改密码
            "/api/LudoAccountLoginRpcApiProxy/EMailAccountResetPwd", //邮箱修改密码

            "/api/LudoAccountLoginRpcApiProxy/MobileLogin", //手机号登录
            "/api/LudoAccountLoginRpcApiProxy/EMailLogin", //邮箱登录

    };

    /**
     * 分发 api-call, ApiService 每增加一个 api-call, 需要在此处新增一个 case 分支
     */
    public static Call<BaseResult<Object>> dispatchApiCall(String apiName, Map<String, String> postData) {

        // Maps each page-side api name to one ApiService method and passes the map unchanged.
        // Names must match exactly, including case and the leading slash; a name with no case
        // returns null. A null apiName makes the string switch throw NullPointerException, which
        // the catch in onRequestInfo absorbs.
        ApiService webOptionApiService = ApiClient2.createService(ApiService.class);
        Call<BaseResult<Object>> call = null;

        switch (apiName) {
            case "/YallaGame/V4/AccountRelation/GeeTestVerify":
                call = webOptionApiService.geeTestVerify(postData);
                break;

            case "/YallaGame/V4/AccountRelation/EmailCodeConfirmForAccountId":
                call = webOptionApiService.emailCodeConfirmForAccountId(postData);
                break;
            case "/YallaGame/V4/AccountRelation/SmsCodeJudgmentForAccountId":
                call = webOptionApiService.smsCodeJudgmentForAccountId(postData);
                break;
            case "/YallaGame/V4/AccountRelation/SmsCodeJudAddForAccountId":
                call = webOptionApiService.smsCodeJudAddForAccountId(postData);
                break;
            case "/YallaGame/V4/AccountRelation/EmailCodeObtainForAccountId":
                call = webOptionApiService.emailCodeObtainForAccountId(postData);
                break;

            case "/YallaGame/V4/AccountRelation/EmailCodeConfirm":
                call = webOptionApiService.emailCodeConfirm(postData);
                break;
            case "/YallaGame/V4/AccountRelation/SmsCodeJudgment":
                call = webOptionApiService.smsCodeJudgment(postData);
                break;
            case "/YallaGame/V4/AccountRelation/SmsCodeJudAdd":
                call = webOptionApiService.smsCodeJudAdd(postData);
                break;
            case "/YallaGame/V4/AccountRelation/EmailCodeObtain":
                call = webOptionApiService.emailCodeObtain(postData);
                break;

            // Only the Huawei, Honor, Facebook and chat login names are routed; other providers
            // have no case here.
            case "/YallaGame/V4/AccountRelation/LoginByHuaWei":
                call = webOptionApiService.loginByHuaWei(postData);
                break;

            case "/YallaGame/V4/AccountRelation/LoginByHonor":
                call = webOptionApiService.loginByHonor(postData);
                break;

            case "/YallaGame/V4/AccountRelation/LoginByFacebook":
                call = webOptionApiService.loginByFacebook(postData);
                break;

            case "/YallaGame/V4/AccountRelation/LoginByYallaChat":
                call = webOptionApiService.loginByNorriraChat(postData);
                break;
            //设备改名
            case "/YallaGame/V4/AccountRelation/DeviceRename":
                call = webOptionApiService.deviceRename(postData);
                break;
            //设备移除
            case "/YallaGame/V4/AccountRelation/DeviceRemove":
                call = webOptionApiService.deviceRemove(postData);
                break;
            //开启/关闭设备锁
            case "/YallaGame/V4/AccountRelation/OpenOrCloseDeviceLock":
                call = webOptionApiService.openOrCloseDeviceLock(postData);
                break;
            //获取设备锁状态
            case "/YallaGame/V4/AccountRelation/IsOpenDeviceLock":
                call = webOptionApiService.isOpenDeviceLock(postData);
                break;
            //查询设备登录记录
            case "/YallaGame/V4/AccountRelation/DeviceLoginRecord":
                call = webOptionApiService.deviceLoginRecord(postData);
                break;
            //账号绑定
            case "/YallaGame/V4/AccountRelation/VisitorBindMobileAndJudgment":
                call = webOptionApiService.visitorBindMobileAndJudgment(postData);
                break;
            case "/YallaGame/V4/AccountRelation/ChangeBindMobile":
                call = webOptionApiService.changeBindMobile(postData);
                break;
            case "/YallaGame/V4/AccountRelation/VisitorBindThirdPartyAndJudgment":
                call = webOptionApiService.visitorBindThirdPartyAndJudgment(postData);
                break;
            case "/YallaGame/V4/AccountRelation/UnBindThirdParty":
                call = webOptionApiService.unBindThirdParty(postData);
                break;
            case "/YallaGame/V4/AccountRelation/EmailBind":
                call = webOptionApiService.emailBind(postData);
                break;
            case "/YallaGame/V4/AccountRelation/EmailUnBind":
                call = webOptionApiService.emailUnBind(postData);
                break;
            case "/YallaGame/V4/AccountRelation/ChatBind":
                call = webOptionApiService.chatBind(postData);
                break;
            case "/YallaGame/V4/AccountRelation/ChatUnBind":
                call = webOptionApiService.chatUnBind(postData);
                break;

            case "/YallaGame/V4/AccountRelation/AccountBindInfo":
                call = webOptionApiService.accountBindInfo(postData);
                break;
            //修改密码
            case "/YallaGame/V4/AccountRelation/SetPwdBySmsCode":
                call = webOptionApiService.setPwdBySmsCode(postData);
                break;
            case "/YallaGame/V4/AccountRelation/EmailResetPassword":
                call = webOptionApiService.emailResetPassword(postData);
                break;

            case "/YallaGame/V4/AccountRelation/LoginByMobilePwd":
                call = webOptionApiService.loginByMobilePwd(postData);
                break;
            case "/YallaGame/V4/AccountRelation/LoginByEmailPwd":
                call = webOptionApiService.loginByEmailPwd(postData);
                break;
        }
        // Callers must handle null, which onRequestInfo does by skipping the request.
        return call;
    }
}
