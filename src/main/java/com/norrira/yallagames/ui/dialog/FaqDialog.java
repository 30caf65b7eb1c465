/*
 * Shows a dialog that hosts a web FAQ page beside two native entry points: a network test and a
 * contact-support flow. showFaq builds the page address, stores it in url, sets showDot and calls
 * show(). onDetailContentInflated wires the buttons, configures the WebView and loads whatever url
 * holds. The page calls back through FaqJsBridge, registered as "android", to toggle the header
 * back icon and to report viewed FAQ entries, with both calls moved onto the main thread.
 */
package com.norrira.yallagames.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.games.common.http.retrofit.BaseResultCallback;
import com.norrira.games.common.manager.ProxyDomainManager;
import com.norrira.games.common.view.webview.BusinessWebViewClient;
import com.norrira.games.common.view.webview.WebBridge;
import com.norrira.yallagames.R;
import com.norrira.yallagames.network.ApiService;
import com.norrira.yallagames.ui.dialog.networktest.NetCheckDialog;

import ui.FeatureFlags;

import app.util2.DeviceInfo2;
import util.Logger;
import util.MainThreadHelper;
import app.util2.ResourceUtils;
import app.util2.LocaleUtils;
import app.util2.ViewUtils;
import analytics.ApiClient2;
import tracking.SoundManager;

import app.core.SessionHub;
import app.session.UserManager;

/**
 * 常见问题
 */
public class FaqDialog extends BaseDetailDialog {

    /**
     * Address loaded by onDetailContentInflated; it stays null unless showFaq or another caller
     * sets it before the content is inflated.
     */
    public String url;
    /**
     * When true, iv_dot is made visible on inflation; when false its layout visibility is left
     * untouched.
     */
    public boolean showDot;

    public FaqDialog(Context context) {
        super(context);
    }

    /**
     * A null or finishing activity means no dialog is built, so nothing is attached to a window
     * that is going away.
     */
    public static void showFaq(Activity activity, boolean showDot) {
        if (activity == null || activity.isFinishing()) return;
        FaqDialog faqDialog = new FaqDialog(activity);
        int lang = LocaleUtils.getCurrentLanguageIndex();
        // A release build (FeatureFlags.featureC) gets the production host; any other build gets the
        // test host with the same path.
        faqDialog.url = FeatureFlags.featureC ? "https://activity.app.example/front/nestedpage/faq.html"
                : "https://fat-activity.app.example/front/nestedpage/faq.html";
        // Example: with lang 1 the address ends in ?lang=1&isShowInFeedback=true&deviceId=
        // followed by the device id.
        faqDialog.url += "?lang=" + lang + "&isShowInFeedback=true&deviceId=" + DeviceInfo2.getDeviceId();
        // The same code 1004 is given to the BusinessWebViewClient below, so the proxy rewrite and
        // the client use one business type.
        faqDialog.url = ProxyDomainManager.buildProxyUrl(faqDialog.url, 1004);
        faqDialog.showDot = showDot;
        faqDialog.show();
    }

    @Override
    public String titleName() {
        return ResourceUtils.getString(R.string.faq_button);
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.dialog_un_login_faq;
    }

    @Override
    public int contentDetailExtraResourceId() {
        return R.layout.dialog_un_login_faq_extra;
    }

    @Override
    public void onDetailContentInflated() {
        if (showDot) findViewById(R.id.iv_dot).setVisibility(View.VISIBLE);
        // Dismisses first, then opens NetCheckDialog keyed by the last-login pretty id, or by
        // the device id when that id is 0 or negative.
        findViewById(R.id.ff_net_test).setOnClickListener(v -> {
            SoundManager.playClick();
            dismiss();
            long prettyId = UserManager.getInstance().getLastLoginPrettyId();
            final String userCode = prettyId > 0 ? String.valueOf(prettyId) : DeviceInfo2.getDeviceId();
            new NetCheckDialog(mActivity, userCode).show();
        });
        ((TextView) findViewById(R.id.tv_feedback)).setOnClickListener(v -> {
            //点击联系人工回调
            SoundManager.playClick();
            dismiss();
            ViewUtils.isFastClick(1500L);
            FeedbackDialog callbackDispatch = new FeedbackDialog(mActivity);
            // getLobbyView() must return a lobby here, because its current fragment is read
            // directly to bind the support dialog.
            callbackDispatch.setBindFragment(SessionHub.getInstance().getLobbyView().getTopFragment());
            callbackDispatch.show();
        });
        WebView webContent = findViewById(R.id.web_content);
        BusinessWebViewClient webViewClient = new BusinessWebViewClient(webContent);
        webViewClient.setBusinessType(1004);
        webContent.setWebViewClient(webViewClient);
        // The page renders in software, and a transparent background colour makes the web view
        // transparent.
        webContent.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // An IllegalArgumentException from the background call is only printed, so setup continues
        // and the page still loads.
        try {
            webContent.setBackgroundColor(Color.TRANSPARENT);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        // The back icon starts hidden and only the page reveals it through showBack; tapping it
        // runs the page's goBack() script instead of closing the dialog.
        header.setStartIconResource(R.drawable.btn_return);
        header.setStartIconVisibility(View.GONE);
        header.setStartIconClickListener(v -> {
            //点击后退
            SoundManager.playClick();
            webContent.loadUrl("javascript:goBack()");
        });
        WebSettings webSettings = webContent.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSavePassword(false);
        // JavaScript is enabled before the bridge is added and the page loaded, so the page can
        // call the "android" object.
        webContent.addJavascriptInterface(new FaqJsBridge(webContent, this), "android");
        setCanceledOnTouchOutside(false);
        Logger.d("dev", "faq 加载地址 " + url);
        webContent.loadUrl(url);
    }

    public class FaqJsBridge extends WebBridge {

        public FaqDialog faqDialog;

        public FaqJsBridge(WebView webView, FaqDialog faqDialog) {
            super(webView);
            this.faqDialog = faqDialog;
        }

        @JavascriptInterface
        public void showBack(final boolean show) {
            MainThreadHelper.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    faqDialog.header.setStartIconVisibility(show ? View.VISIBLE : View.GONE);
                }
            });
        }

        @JavascriptInterface
        public void faqWatch(final String faqId) {
            MainThreadHelper.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    ApiService service = ApiClient2.createService(ApiService.class);
                    String userCode = DeviceInfo2.getDeviceId();
                    service.faqWatch(faqId, userCode).enqueue(new BaseResultCallback<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                        }
                    });
                }
            });
        }
    }

}
