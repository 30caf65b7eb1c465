/*
 * A full-screen dialog that loads a rules web page into a WebView as soon as it is constructed.
 * setupWebView chooses one of two page addresses by a feature flag and appends the app version and
 * a language parameter. It rewrites the host for proxying when the address is an activity URL,
 * then wires the close button and a JavaScript bridge.
 */
package app.rank.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;

import com.example.segRank.R;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.common.view.webview.WebBridge;
import com.norrira.games.common.view.webview.RetryWebViewClient;

import ui.FeatureFlags;

import app.util2.ViewUtils;
import app.util2.LocaleUtils;

import app.util2.DialogHelper;

import tracking.SoundManager;
import analytics.UrlUtils;

import app.game.ServiceRegistry;

public class CelebrityRuleDialog extends ManagedDialog {

    public RetryWebViewClient webViewClient;
    public String ruleUrl;

    public CelebrityRuleDialog(Context context) {
        super(context, R.style.FullScreenDialogStyle);
        setupWebView();

    }

    public void setupWebView() {

        String ov = ServiceRegistry.getInstance().getPreferences().getVersionName();
        // The version value ends a query string, so the URL already contains ?, and the language
        // step below therefore appends &lang=<index>.
        ruleUrl = (FeatureFlags.featureC ? "https://activity.portal.example/front/nestedpage/hallOfFameRule.html?version=" : "https://fat-activity.portal.example/front/nestedpage/hallOfFameRule.html?version=") + ov;

        setContentView(R.layout.dialog_celebrity_rule_web);

        findViewById(R.id.iv_close).setOnClickListener(v -> {
            // Taps inside the fast-click window are ignored, so the click sound and dismiss do not
            // repeat.
            if (ViewUtils.isFastClick()) {
                return;
            }
            SoundManager.playClick();
            dismiss();
        });


        WebView.setWebContentsDebuggingEnabled(FeatureFlags.isDebuggable);
        WebView mWebView = findViewById(R.id.web_content);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setSavePassword(false);
        // 与js交互


        mWebView.addJavascriptInterface(new WebBridge(mWebView), "android");

        DialogHelper.applyStyle(this);

        String url = ruleUrl;
        if (url != null && !url.contains("?lang=") && !url.contains("&lang=")) {
            if (url.contains("?")) {
                url += "&";
            } else {
                url += "?";
            }
            url = url + "lang=" + LocaleUtils.getCurrentLanguageIndex();
        }

        // Only activity URLs are rewritten, and the same 3002 value is also given to the client as
        // its business type.
        if (UrlUtils.isActivityUrl(url)) {
            url = ProxyHostManager.applyProxyHost(url, 3002);
        }
        webViewClient = new RetryWebViewClient(mWebView);
        webViewClient.setBusinessType(3002);
        mWebView.loadUrl(url);
        mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mWebView.setWebViewClient(webViewClient);
        // If setting the transparent background throws, the error is printed and the dialog keeps
        // working with the page already loading.
        try {
            mWebView.setBackgroundColor(Color.TRANSPARENT);
        } catch (IllegalArgumentException illegalArgumentException) {
            illegalArgumentException.printStackTrace();
        }
    }

}
