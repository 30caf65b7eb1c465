/*
 * Shows the account-deletion terms in a web view with Yes and No buttons: Yes pushes
 * DeleteAccountReasonView through the base class's navigator, and No dismisses the attached
 * dialog. The page loads only when loadTermsUrl is called. Automatic destruction of the web view
 * is turned off, and destroyWebView releases it.
 */
package com.norrira.yallagames.ui.dialog.deleteaccount;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.common.view.webview.BaseBusinessWebView;
import com.norrira.games.common.view.webview.RetryWebViewClient;
import com.norrira.yallagames.R;

import ui.FeatureFlags;

import app.util2.LocaleUtils;

import tracking.SoundManager;

/**
 * 账号注销条款视图
 */
public class DeleteAccountTermsView extends DeleteAccountView {
    public BaseBusinessWebView webView;

    public DeleteAccountTermsView(@NonNull  Context context) {
        this(context, null);
    }

    public DeleteAccountTermsView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeleteAccountTermsView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    private void initView() {
        final Context context = getContext();
        inflate(context, R.layout.view_delete_account_terms, this);
        webView = (BaseBusinessWebView) findViewById(R.id.web_content);
        webView.setAutoDestroy(false);
        webView.setBackgroundColor(Color.TRANSPARENT);
        RetryWebViewClient webViewClient = new RetryWebViewClient(webView);
        // Business type 1004 is the same value that loadTermsUrl passes to applyProxyHost.
        webViewClient.setBusinessType(1004);
        webView.setWebViewClient(webViewClient);
        StrokeButton btnYes = (StrokeButton) findViewById(R.id.btn_yes);
        StrokeButton btnNo = (StrokeButton) findViewById(R.id.btn_no);
        btnYes.setOnClickListener(v -> {
            SoundManager.playClick();
            // Without an attached dialog, getViewController returns null and the tap only plays
            // the sound.
            if (getViewController() != null) {
                // 进入原因视图
                getViewController().push(DeleteAccountReasonView.class);
            }
        });
        btnNo.setOnClickListener(v -> {
            SoundManager.playClick();
            if (dialog != null) {
                dialog.dismiss();
            }
        });
    }

    public void destroyWebView() {
        if (webView != null) {
            webView.destroy();
        }
    }

    /**
     * Builds the terms address: the host depends on FeatureFlags.featureA, and the language index
     * is appended as a query, so index 2 gives "?lang=2". The result passes through applyProxyHost
     * with type 1004 before loading. It needs initView to have set webView first.
     */
    public void loadTermsUrl() {
        String termUrl =  FeatureFlags.featureA?"https://fat-activity.portal.example/front/nestedpage/deleteAccount.html":"https://activity.portal.example/front/nestedpage/deleteAccount.html";
        termUrl = termUrl + "?lang=" + LocaleUtils.getCurrentLanguageIndex();
        termUrl = ProxyHostManager.applyProxyHost(termUrl, 1004);
        webView.loadUrl(termUrl);
    }
}
