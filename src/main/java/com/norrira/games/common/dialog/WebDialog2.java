/*
 * Shows a dialog with a WebView that loads the URL given by setUrl and exposes a JavaScript bridge
 * named "android" to the page. Callers set the url, title and height before the dialog is shown,
 * because onDetailContentInflated reads them when the base class inflates the content. Through the
 * bridge the page can close the dialog, read the current user's session data, start game actions
 * on the primary handler, request event data from the server and inject a bundled font. On
 * dismissal the dialog unregisters from the message bus, removes the bridge and destroys the
 * WebView.
 */
package com.norrira.games.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.example.common.R;
import com.norrira.game.base.utils.CodeUtil;
import com.norrira.games.common.api.Address;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.common.view.webview.BaseBusinessWebView;
import com.norrira.games.common.view.webview.WebBridge;
import com.norrira.games.common.view.webview.RetryWebViewClient;

import java.util.HashMap;

import app.util2.DialogHelper;
import app.util2.JsonUtils;
import app.util2.LocaleUtils;
import app.util2.Logger2;
import app.util2.ScreenUtils;
import app.util2.ServerTimeUtils;

import app.session.UserManager;
import app.game.ServiceRegistry;

import event.Message2;
import event.MessageBus;

import tracking.ApiClient;
import tracking.EventReporter;
import tracking.ScreenAdapter;
import tracking.SoundManager;
import analytics.UrlUtils;

import ui.FeatureFlags;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WebDialog2 extends BaseDetailDialog {
    public BaseBusinessWebView webView;
    public String pageTitle;
    public String url;
    public int width;
    public int height;

    public WebDialog2(Context activity) {
        super(activity);
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.dialog_common_style_web;
    }


    /**
     * Returns the value given to setHeight, or 0 when setHeight was never called.
     */
    @Override
    public int getHeight() {
        return height;
    }

    /**
     * JavaScript interface calls arrive on a background thread, so the work is posted to the
     * WebView's UI thread. The guide is skipped while the primary handler reports a game in play.
     */
    @JavascriptInterface
    public void luckyLudoGuide() {
        if (webView == null)
            return;
        webView.post(new Runnable() {
            @Override
            public void run() {
                if (ServiceRegistry.getInstance().getPrimaryHandler().isPlaying())
                    return;
                ServiceRegistry.getInstance().getPrimaryHandler().showLuckyLudoGuide();
            }
        });
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    @Override
    public void onDetailContentInflated() {
        try {
            MessageBus.register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The base container takes the layout direction of the current activity's locale, so
        // right-to-left languages mirror it. This step is skipped when no activity is available.
        Context appContext = ServiceRegistry.getInstance().getPreferences().getActivity();
        if (appContext != null) {
            Resources resources = appContext.getResources();
            int layoutDirectionFromLocale = resources.getConfiguration().getLayoutDirection();
            llBase.setLayoutDirection(layoutDirectionFromLocale);
        }


        // Remote debugging of web contents follows the build's debuggable flag.
        WebView.setWebContentsDebuggingEnabled(FeatureFlags.isDebuggable);
        webView = findViewById(R.id.web_content);
        webView.setAutoDestroy(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSavePassword(false);
        // The bridge is registered under the name 'android', the same name onDismiss removes.
        // mActivity becomes the bridge's context.
        webView.addNamedJavascriptInterface(new JsBridge(mActivity, this, webView), "android");

        DialogHelper.applyStyle(this);


        String loadUrl = this.url;
        // A lang parameter is added only when the URL has none. For example, 'page' becomes
        // 'page?lang=N' and 'page?a=1' becomes 'page?a=1&lang=N'. A null URL passes through
        // unchanged.
        if (loadUrl != null && !loadUrl.contains("?lang=") && !loadUrl.contains("&lang=")) {
            if (loadUrl.contains("?")) {
                loadUrl += "&lang=" + LocaleUtils.getCurrentLanguageIndex();
            } else {
                loadUrl += "?lang=" + LocaleUtils.getCurrentLanguageIndex();
            }
        }

        Logger2.info("jdoe","打开网络地址。。。"+loadUrl);


        // Only URLs that UrlUtils treats as activity URLs are rewritten through the proxy host
        // manager with business type 3002; all others load as built above.
        String proxyHostUrl = loadUrl;
        if (UrlUtils.isActivityUrl(loadUrl))
            proxyHostUrl = ProxyHostManager.applyProxyHost(loadUrl, 3002);
        // The retry client is tagged with the same business type 3002 used for the proxy rewrite.
        RetryWebViewClient webViewClient = new RetryWebViewClient(webView);
        webViewClient.setBusinessType(3002);
        webView.setWebViewClient(webViewClient);

        webView.loadUrl(proxyHostUrl);
        // The WebView is drawn on a software layer, and the next step gives it a transparent
        // background.
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // An IllegalArgumentException from setting the background is only printed, so setup still
        // reaches the width adjustment below.
        try {
            webView.setBackgroundColor(Color.TRANSPARENT);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        // In scaled mode the base container is fixed at 360 dp wide, provided llBase exists.
        if (ScreenAdapter.isScaledMode() && llBase != null) {
            llBase.getLayoutParams().width = ScreenUtils.dpToPxApp(360f);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        try {
            MessageBus.unregister(this);
            // webView stays null if content inflation never reached it. The null check and the
            // catch let dismissal finish in that case.
            if (webView != null) {
                // The bridge is removed before the view is destroyed, so the page loses access to
                // it first.
                webView.removeJavascriptInterface("android");
                webView.removeAllViews();
                webView.setWebChromeClient(null);
                webView.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message2 event) {
        // Message id 169 closes the dialog, but only while it is showing.
        if (event.what == 169 && isShowing()) {
            this.dismiss();
        }
    }

    @Override
    public String titleName() {
        return pageTitle;
    }

    @Override
    public boolean isNeedResize() {
        return  true;
    }

    @Override
    public int getWidth() {
        return -1;
    }

    /**
     * Bridge object handed to page scripts. It keeps the dialog so it can dismiss it, and the
     * WebView so it can post work and send results back to the page.
     */
    public static class JsBridge extends WebBridge {
        public Dialog dialog;
        public Context context;
        public WebView webView;

        public JsBridge(Context context, Dialog dialog, WebView webView) {
            super(webView);
            this.dialog = dialog;
            this.context = context;
            this.webView = webView;
        }

        @Override
        @JavascriptInterface
        public void close() {
            // Plays the close-panel sound on every call, even when the dialog is already gone, and
            // dismisses the dialog only while it is showing.
            SoundManager.playClosePanel();
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }

        @Override
        @JavascriptInterface
        public String getInfo() {
            // Builds a JSON object with the keys idx, headImage, nickName, token and versionName
            // from the current user session and preferences. The page receives it as a string.
            HashMap map = new HashMap();
            map.put("idx", ServiceRegistry.getInstance().getUserSession().getUserId());
            map.put("headImage", ServiceRegistry.getInstance().getUserSession().getHeadImage());
            map.put("nickName", ServiceRegistry.getInstance().getUserSession().getNickName());
            map.put("token", ServiceRegistry.getInstance().getUserSession().getUserToken());
            map.put("versionName", ServiceRegistry.getInstance().getPreferences().getVersionName());
            Logger2.info("jdoe","getInfo....................");
            return JsonUtils.toJson(map);
        }

        /**
         * 营地引导
         */
        @JavascriptInterface
        public void jungleGuide() {
            // On the UI thread, nothing happens while a game is playing. Otherwise event 10290 is
            // reported and then the primary handler's onRetry runs.
            if (webView == null)
                return;
            webView.post(new Runnable() {
                @Override
                public void run() {
                    if (ServiceRegistry.getInstance().getPrimaryHandler().isPlaying())
                        return;
                    EventReporter.trackEventType1(10290);

                    ServiceRegistry.getInstance().getPrimaryHandler().onRetry();
                }
            });
        }

        @JavascriptInterface
        public void getJungleEventData() {
            if (webView == null)
                return;
            webView.post(new Runnable() {
                @Override
                public void run() {
                    // The request is built on the UI thread and sent asynchronously with enqueue.
                    // The page gets its answer later through a call to its own global
                    // getJungleEventData function, not through this method's return value.
                    Address firstPay = ApiClient.createService(Address.class);


                    // The version name from preferences is sent as the gameId argument.
                    String gameId=ServiceRegistry.getInstance().getPreferences().getVersionName();

                    String tk = UserManager.getInstance().getLoginInfo().getToken();
                    // The server time string is sent with the request and, together with the login
                    // token, is also the input to the signature.
                    String time = ServerTimeUtils.currentServerTimeString();
                    //sign
                    String sign = CodeUtil.sign(tk, time);
                    Integer language=LocaleUtils.getLanguageIndex();

                    // The picture language type is always 2, while the language index comes from
                    // LocaleUtils.
                    Integer picLanguageType=2;

                    Call<Object> dataRequest = firstPay.getJungleEventData(gameId, tk, time, sign,picLanguageType,language);
                    dataRequest.enqueue(new Callback<Object>() {
                        @Override
                        public void onFailure(Call<Object> call, Throwable t) {
                            // On network failure the page still gets its callback, with an empty
                            // object as the argument.
                            if (webView != null)
                                webView.evaluateJavascript("javascript:getJungleEventData({})", new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String value) {
                                    }
                                });
                        }

                        @Override
                        public void onResponse(Call<Object> call, Response<Object> response) {
                            // A missing body, or a failure while serializing it, leaves rst as the
                            // empty object '{}'.
                            if (webView == null)
                                return;
                            String rst = "{}";
                            try {
                                if (response != null && response.body() != null)
                                    rst = JsonUtils.toJson(response.body());

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The JSON text is put directly in the call as its argument, so a body
                            // {"a":1} becomes getJungleEventData({"a":1}). The result of the
                            // script is ignored.
                            webView.evaluateJavascript("javascript:getJungleEventData(" + rst + ")", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {
                                }
                            });

                        }
                    });
                }
            });
        }

        /**
         * @param type 0 加载 bold.ttf 字体，1 加载 layabox.ttf 字体
         */
        @Override
        @JavascriptInterface
        public void loadNativeBold(int type) {
            // Types 0 and 1 inject the same script with a different font file; any other type does
            // nothing.
            if (type == 0) {
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        // The script appends a style that declares MyCustomFont from the bundled
                        // file, forces it on every element with !important, and also sets it
                        // directly on the body.
                        String s = "javascript:!function(){s=document.createElement('style');" +
                                "s.innerHTML=\"@font-face{font-family:MyCustomFont;" +
                                "src:url('norrira/android/bold.ttf');}*{font-family:MyCustomFont !important;}\";" +
                                "document.getElementsByTagName('head')[0].appendChild(s);" +
                                "document.getElementsByTagName('body')[0].style.fontFamily = \"MyCustomFont\";}()";
                        webView.evaluateJavascript(s, null);
                    }
                });
            } else if (type == 1) {
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        String s = "javascript:!function(){s=document.createElement('style');" +
                                "s.innerHTML=\"@font-face{font-family:MyCustomFont;" +
                                "src:url('norrira/android/layabox.ttf');}*{font-family:MyCustomFont !important;}\";" +
                                "document.getElementsByTagName('head')[0].appendChild(s);" +
                                "document.getElementsByTagName('body')[0].style.fontFamily = \"MyCustomFont\";}()";
                        webView.evaluateJavascript(s, null);
                    }
                });
            }
        }

    }
}
