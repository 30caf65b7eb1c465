/*
 * Shows a guide page from the app's assets in a WebView inside a dialog. The constructor builds
 * the view and its settings, and show() loads the page with the current language index. The page
 * talks back through a JavaScript object registered as "android". Its calls are posted onto the
 * view's thread to close the dialog, open a rules page or hide the loading spinner. Requests for
 * two font URLs are answered from bundled assets, and dismissing the dialog unregisters the bridge
 * and destroys the WebView.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.battle.R;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.dialog.CommonRulesDialog;
import com.norrira.games.common.view.LoadingView;
import com.norrira.games.common.view.webview.BaseBusinessWebView;
import com.norrira.games.common.view.webview.WebBridge;

import java.io.IOException;

import app.game.ServiceRegistry;
import app.util2.DialogHelper;
import app.util2.LocaleUtils;
import app.util2.NetworkMonitor;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;

public class BlackNightGuideDialog extends ManagedDialog {

    public BaseBusinessWebView webView;
    public LoadingView loadingView;

    public BlackNightGuideDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_black_night_guide);
        loadingView = findViewById(R.id.iv_loading);
        DialogHelper.applyStyle(this);
        webView = findViewById(R.id.wb_event);
        webView.setAutoDestroy(false);
        WebSettings webSettings = webView.getSettings();
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setSavePassword(false);
        // When online, pages load normally. When offline, cached copies are used even if stale,
        // and the network is tried only when nothing is cached.
        if (NetworkMonitor.isNetworkConnected(getContext())) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // The dialog's own background shows around the page.
        webView.setBackgroundColor(Color.TRANSPARENT);
        // Page scripts call JsInterface through the name "android", and onDismiss removes that
        // same name.
        webView.addNamedJavascriptInterface(new JsInterface(this), "android");
        setupWebViewClient();
    }

    public void setupWebViewClient(){
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // Starts from the default response, so any URL other than the two font paths is
                // left to the WebView. If an asset cannot be opened, the error is printed and that
                // default is returned.
                WebResourceResponse response = super.shouldInterceptRequest(view, url);
                // Matching is by substring, so any URL that contains the path, whatever its host
                // or query, gets the bundled font.
                if (url != null && url.contains("norrira/android/bold.ttf")) {
                    try {
                        response = new WebResourceResponse("application/x-font-ttf", "UTF8",
                                view.getContext().getAssets().open("font/bold.ttf"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (url != null && url.contains("norrira/android/layabox.ttf")) {
                    try {
                        return new WebResourceResponse("application/x-font-ttf",
                                "UTF8", view.getContext().getAssets().open("font/layabox.ttf"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                return response;
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The bridge and child views are detached before destroy(), because a WebView must not be
        // used after it is destroyed.
        webView.removeJavascriptInterface("android");
        webView.removeAllViews();
        webView.setWebChromeClient(null);
        webView.destroy();
    }

    @Override
    public void show() {
        super.show();
        // The language index goes in the query string; for example, index 2 gives
        // darkModeGuide.html?lang=2.
        webView.loadUrl("file:///android_asset/ylgame/darkModeGuide.html" + ("?lang=" + LocaleUtils.getCurrentLanguageIndex()));
        loadingView.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
    }


    /**
     * Bridge object exposed to page scripts. Its methods run on a WebView background thread, so
     * all UI work is posted to the view's thread.
     */
    public static class JsInterface extends WebBridge
    {

        public BlackNightGuideDialog dialog;

        public JsInterface(BlackNightGuideDialog dialog) {
            super(dialog.webView);
            this.dialog = dialog;
        }

        @Override
        @JavascriptInterface
        public void close() {
            // The outer check needs both the dialog and its view; the posted task then rechecks
            // that the dialog is still showing before dismissing it.
            if (dialog != null && dialog.webView != null) {
                dialog.webView.post(() -> {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                });
            }
        }

        @JavascriptInterface
        public void showNewYearActRule(String[] params) {
            if (dialog != null && dialog.webView != null) {
                dialog.webView.post(() -> {
                    // Opens the rules page on the activity held by the service registry's
                    // preferences, titled with the event rules string.
                    CommonRulesDialog.showPage(ServiceRegistry.getInstance().getPreferences().getActivity(), ResourceUtils.getString(com.example.common.R.string.event_rules), "actRule.html", 450);
                });
            }
        }

        @Override
        @JavascriptInterface
        public void successload() {
            if (dialog != null && dialog.webView != null) {
                dialog.webView.post(() -> {
                    // The loaded flag makes this run once per view: a later successload call finds
                    // the flag set and leaves the spinner alone.
                    if (!ViewUtils.isWebLoaded(dialog.webView)){
                        ViewUtils.markWebLoaded(dialog.webView);
                        dialog.loadingView.stopLoading(true);
                        ViewUtils.hide(dialog.loadingView);
                    }
                });
            }
        }
    }
}
