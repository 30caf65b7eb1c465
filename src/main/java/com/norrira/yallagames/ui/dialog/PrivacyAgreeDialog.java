/*
 * Full-screen privacy dialog the user cannot cancel. It loads an update-tips page in a WebView and
 * saves acceptance locally when the agree button is pressed. showPrivacyDialog is the entry point:
 * it skips finishing activities and the login screen, blocks clicks for 2000 ms, stores the url to
 * be saved on agreement, and then either shows the dialog or hands it to DialogQueue under id 15.
 * The page can call openPrivacy through the "android" JavaScript bridge, which opens a TermsDialog
 * on the main thread. dismiss tears down the WebView before the dialog closes.
 */
package com.norrira.yallagames.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.manager.DialogQueue;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.common.view.webview.WebBridge;
import com.norrira.yallagames.R;
import com.norrira.yallagames.login.LoginHomeFragment;

import app.game.ServiceRegistry;
import app.hall.PrivacyPolicyHelper;
import app.session.UserManager;
import app.util2.LocaleUtils;
import app.util2.ThreadUtils;
import app.util2.ViewUtils;

/**
 * 隐私协议弹框
 */
public class PrivacyAgreeDialog extends ManagedDialog {

    /**
     * Value saved with the user's idx on agreement; it is not the page loaded in the WebView.
     */
    public String url;
    public WebView webView;

    public PrivacyAgreeDialog(Context context) {
        super(context, R.style.FullScreenDialogStyle);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initViews12();
    }

    public static void showPrivacyDialog(Activity activity, String url) {
        if (activity == null || activity.isFinishing() || ServiceRegistry.getInstance().getPreferences().getVisibleFragment() instanceof LoginHomeFragment) {
            // 登录页面不显示
            return;
        }
        // Blocks clicks for 2000 ms before the dialog is built.
        ViewUtils.blockClicks(2000);
        PrivacyAgreeDialog dialog = new PrivacyAgreeDialog(activity);
        dialog.setBindFragment(ServiceRegistry.getInstance().getPreferences().getVisibleFragment());
        dialog.setTag("PrivacyAgreeDialog");
        dialog.url = url;
        if (DialogQueue.getInstance().isProcessing() ||
                DialogQueue.getInstance().hasWaitingDialog()) {
            dialog.show();
        } else {
            DialogQueue.getInstance().attachDialogCompletingOnDismiss(dialog, 15);
        }
    }

    public void initViews12() {
        setContentView(R.layout.dialog_privacy);

        // Setting a listener makes the root clickable, so taps on it are consumed and do nothing.
        findViewById(R.id.fl_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        webView = findViewById(R.id.web_content);
        // If configuration throws IllegalArgumentException, the page is still loaded, but without
        // the bridge if addJavascriptInterface did not run.
        try {
            configureWebView(webView);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        // The current language index goes into the lang query parameter as a decimal string.
        String languageCode = String.valueOf(LocaleUtils.getCurrentLanguageIndex());
        // The base page address is rewritten through ProxyHostManager under key 2004 before
        // loading.
        webView.loadUrl(ProxyHostManager.applyProxyHost("https://www.boardgame.example/updatetips/index.html?lang=" + languageCode, 2004));
        findViewById(R.id.bt_agree_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves agreement before dismiss, which also destroys the WebView.
                PrivacyPolicyHelper.saveLocalPrivacyInfo(UserManager.getInstance().getBasicInfo().getIdx(), url);
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        // Removes the bridge and destroys the WebView before super.dismiss, so the page loses the
        // bridge before the dialog closes.
        if (webView != null) {
            webView.removeJavascriptInterface("android");
            webView.removeAllViews();
            webView.setWebChromeClient(null);
            webView.destroy();
        }
        super.dismiss();
    }


    public final void configureWebView(WebView wv) {
        WebSettings web = wv.getSettings();
        web.setSavePassword(false);
        // JavaScript is needed for the page to call the bridge registered below.
        web.setJavaScriptEnabled(true);
        // 透明
        wv.setBackgroundColor(0x00000000);
        // The name "android" has to match the name removed in dismiss.
        wv.addJavascriptInterface(new PrivacyJsInterface(wv), "android");
    }

    /**
     * 加入Web桥接口
     */
    public static class PrivacyJsInterface extends WebBridge {

        public PrivacyJsInterface(WebView webView) {
            super(webView);
        }

        @JavascriptInterface
        public void openPrivacy(final String url) {
            // Bridge methods run on a WebView background thread, so showing the TermsDialog is
            // posted to the main thread.
            ThreadUtils.postToMain(new Runnable() {
                @Override
                public void run() {
                    TermsDialog.showUrl(ServiceRegistry.getInstance().getPreferences().getActivity(), url);
                }
            });
        }
    }
}
