/*
 * Shows the hall-of-fame rules page in a full-screen dialog with a WebView. The URL is built from
 * an environment-dependent base plus the app version name. A lang parameter is added if one is
 * missing, and activity URLs are rewritten through the proxy domain manager before loading.
 * JavaScript and a bridge object are enabled for the page, and the close button dismisses the
 * dialog.
 */
package app.rank.celebrity;

import android.content.Context;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.example.segRank.R;
import com.norrira.games.common.base.BaseDialog;
import com.norrira.games.common.manager.ProxyDomainManager;
import com.norrira.games.common.view.webview.BusinessWebViewClient;
import com.norrira.games.common.view.webview.WebBridge;

import config.AppConfig2;

import app.util2.ViewUtils;
import app.util2.LocaleUtils;
import util.AppLog;

import analytics.UrlUtils;
import tracking.SoundManager;

import app.core.SessionHub;

public class CelebrityRuleDialog extends BaseDialog {
    public String ruleUrl;
    public BusinessWebViewClient webViewClient;

    public CelebrityRuleDialog(Context context) {
        super(context, R.style.FullScreenDialogStyle);
        initView();
    }

    public void initView() {
        String version = SessionHub.getInstance().getLobbyView().getTitle();
        // The base is chosen by AppConfig2.isRelease and already ends with "?version=", so the
        // version name is appended with no encoding.
        ruleUrl = AppConfig2.isRelease ?
                "https://activity.app.example/front/nestedpage/hallOfFameRule.html?version=":
                "https://fat-activity.app.example/front/nestedpage/hallOfFameRule.html?version=";
        ruleUrl = ruleUrl + version;
        setContentView(R.layout.dialog_celebrity_rule_web);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that arrive too soon after the previous one are ignored, so the click sound
                // and dismiss run only once.
                if (ViewUtils.isFastClick()) return;
                SoundManager.playClick();
                dismiss();
            }
        });
        WebView.setWebContentsDebuggingEnabled(AppConfig2.webDebugEnabled);
        WebView webView = findViewById(R.id.web_content);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // 设置不保存密码
        webSettings.setSavePassword(false);
        // 注册一个java接口 并设置别名 在网页中通过 android.XXX访问它的方法
        // 本质就是把java对象在js里面新建了个别名对象
        webView.addJavascriptInterface(new WebBridge(webView), "android");
        AppLog.attach(this);
        String lang = ruleUrl;
        // Because ruleUrl already contains "?", the "&lang=" branch is the one taken here:
        // "...?version=2.0" becomes "...?version=2.0&lang=" followed by LocaleUtils.getCurrentLanguageCode().
        if (lang != null && !lang.contains("?lang=") && !lang.contains("&lang=")) {
            if (lang.contains("?")) lang += "&lang=" + LocaleUtils.getCurrentLanguageCode();
            else lang += "?lang=" + LocaleUtils.getCurrentLanguageCode();
        }
        String finalUrl = lang;
        // Only URLs recognised by UrlUtils.isActivityUrl are rewritten. The value 3002 matches the
        // business type given to the web view client.
        if (UrlUtils.isActivityUrl(lang)) {
            finalUrl = ProxyDomainManager.buildProxyUrl(lang, 3002);
        }
        webViewClient = new BusinessWebViewClient(webView);
        webViewClient.setBusinessType(3002);
        webView.loadUrl(finalUrl);
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        webView.setWebViewClient(webViewClient);

        try {
            webView.setBackgroundColor(0); // Transparent
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

    }
}
