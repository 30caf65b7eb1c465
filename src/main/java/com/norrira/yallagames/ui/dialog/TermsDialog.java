/*
 * Shows a terms page, or any given address, in a full-width web dialog. Each static entry point
 * builds the address, stores it in url and calls show(). getTermsUrl picks the Arabic or English
 * terms page by layout direction and routes it through ProxyDomainManager. onDetailContentInflated
 * then sets up the WebView with business type 2004 and loads url.
 */
package com.norrira.yallagames.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.games.common.manager.ProxyDomainManager;
import com.norrira.games.common.view.webview.BusinessWebViewClient;
import com.norrira.yallagames.R;

import app.util2.ResourceUtils;
import app.util2.LocaleUtils;
public class TermsDialog extends BaseDetailDialog {

    public String url;

    public TermsDialog(Context context) {
        super(context);
    }

    public static void show(Activity activity) {
        if (activity == null || activity.isFinishing()) return;
        TermsDialog termsDialog = new TermsDialog(activity);
        termsDialog.url = getTermsUrl();
        termsDialog.show();
    }

    /**
     * Example: in a right-to-left locale the AR page is chosen; code 2004 matches the one set on
     * the web view client below.
     */
    public static String getTermsUrl() {
        String domain = LocaleUtils.isArabic()
                ? "https://www.site.example/term/AR/TermOfService.html"
                : "https://www.site.example/term/EN/TermOfService.html";
        return ProxyDomainManager.buildProxyUrl(domain, 2004);
    }

    //展示服务协议
    public static void showTermsOfService(Activity activity) {
        if (activity == null || activity.isFinishing()) return;
        TermsDialog termsDialog = new TermsDialog(activity);
        // The fragment is added after proxying, so it ends up at the end of whatever address
        // buildProxyUrl returned.
        termsDialog.url = getTermsUrl() + "#TermsOfService";
        termsDialog.show();
    }

    public static void showUrl(Activity activity, String url) {
        if (activity == null || activity.isFinishing()) return;
        TermsDialog termsDialog = new TermsDialog(activity);
        // A null or empty url falls back to the terms page, so this path always loads a non-empty
        // address.
        if (TextUtils.isEmpty(url)) {
            termsDialog.url = getTermsUrl();
        } else {
            termsDialog.url = url;
        }
        termsDialog.show();
    }

    @Override
    public void onDetailContentInflated() {
        header.setTitleTextSize(17F);
        WebView webContent = findViewById(R.id.web_content);
        BusinessWebViewClient webViewClient = new BusinessWebViewClient(webContent);
        webViewClient.setBusinessType(2004);
        webContent.setWebViewClient(webViewClient);
        webContent.setWebViewClient(webViewClient);
        // If setBackgroundColor throws, the JavaScript and password settings are skipped and keep
        // their WebView defaults, but the page still loads.
        try {
            webContent.setBackgroundColor(Color.TRANSPARENT);
            WebSettings webSettings = webContent.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setSavePassword(false);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        setCanceledOnTouchOutside(false);
        webContent.loadUrl(url);
    }

    @Override
    public String titleName() {
        return ResourceUtils.getString(R.string.privacy_terms_setting_phrase);
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.dialog_terms;
    }

    @Override
    public int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getHeight() {
        return 443;
    }
}
