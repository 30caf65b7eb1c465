/*
 * Shows a full-screen dialog holding a WebView that loads a bundled duel-mode guide page, with the
 * current language index as a query parameter. The page calls back through a bridge registered as
 * "android". That bridge forwards "next" clicks and close steps to tracking, closes the dialog,
 * and can open an event-rules page. A WebViewClient installed on a later UI pass serves two font
 * URLs from app assets. On dismissal the bridge is removed and the WebView destroyed.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.battle.R;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.dialog.CommonRulesDialog;
import com.norrira.games.common.view.webview.BaseBusinessWebView;
import com.norrira.games.common.view.webview.WebBridge;

import java.io.IOException;

import app.util2.DialogHelper;
import app.util2.LocaleUtils;
import app.util2.ResourceUtils;

import tracking.EventReporter;

import app.game.ServiceRegistry;

public class DuelModeGuideDialog extends ManagedDialog {

    /**
     * The constructor reads dialog.webView, so the WebView must already exist when the bridge is
     * built, as init() ensures.
     */
    public static class DuelGuideJsBridge extends WebBridge {
        public DuelModeGuideDialog dialog;

        public DuelGuideJsBridge(DuelModeGuideDialog dialog) {
            super(dialog.webView);
            this.dialog = dialog;
        }

        @Override
        @JavascriptInterface
        public void successload() {
            if (dialog != null) {
                BaseBusinessWebView view = dialog.webView;
            }
        }

        /**
         * The page's JSON string is passed through unchanged as the payload of event 10163.
         */
        @JavascriptInterface
        public void onNextClick(String jsonString ) {
            EventReporter.trackEventCode(10163, jsonString);
        }


        @JavascriptInterface
        public void close(String step) {
            // JavaScript interface calls arrive off the main thread, so the close is posted to the
            // WebView's UI thread.
            if (dialog != null && dialog.webView != null) {
                dialog.webView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Re-checked inside the posted task, because the dialog may have been
                        // dismissed between the JavaScript call and this run.
                        if(dialog == null || !dialog.isShowing()) {
                            return;
                        }
                        // A null, empty or "0" step is not reported; a step such as "3" is sent
                        // with event code 10164.
                        if (!TextUtils.isEmpty(step) && !"0".equals(step)) {
                            EventReporter.trackEventCode(10164, step);
                        }
                        dialog.dismiss();
                    }
                });
            }
        }

        /**
         * The args are ignored; the rules page actRule.html opens at height 450 on the activity
         * held by the preferences service.
         */
        @JavascriptInterface
        public void showNewYearActRule(String[] args) {
            if (dialog == null) return;
            if (dialog.webView == null) return;
            dialog.webView.post(new Runnable() {
                @Override
                public void run() {
                    CommonRulesDialog.showPage(ServiceRegistry.getInstance().getPreferences().getActivity(), ResourceUtils.getString(com.example.common.R.string.event_rules), "actRule.html", 450);
                }
            });

        }
    }

    public DuelModeGuideDialog(Context context) {
        super(context, R.style.FullScreenDialogStyle);
        init(context);
    }

    public BaseBusinessWebView webView;

    /**
     * Automatic destruction is turned off because onDismiss destroys the WebView itself.
     */
    private void init(Context context) {
        webView = new BaseBusinessWebView(context);
        webView.setAutoDestroy(false);
        setContentView(webView);
        DialogHelper.applyStyle(this);
        webView.setBackgroundColor(Color.TRANSPARENT);
        // The page script reaches the bridge under the name "android", and onDismiss removes it by
        // the same name.
        webView.addNamedJavascriptInterface(new DuelGuideJsBridge(this), "android");
        // Posted rather than run directly; this task is queued ahead of the load that show()
        // posts, so the client is in place before the page loads.
        webView.post(new Runnable() {
            @Override
            public void run() {
                configureWebViewClient();
            }
        });
    }


    public void configureWebViewClient() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request,
                                            WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            // Only URLs containing one of the two font paths are answered from the app's assets;
            // every other URL gets the default response. If the asset cannot be opened, the
            // default response is returned.
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                WebResourceResponse webResourceResponse =
                        super.shouldInterceptRequest(view, url);
                if (url != null && url.contains("norrira/android/bold.ttf")) {

                    try {
                        webResourceResponse =
                                new WebResourceResponse("application/x-font-ttf", "UTF8",
                                        view.getContext().getAssets().open("font/bold.ttf"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else if (url != null && url.contains("norrira/android/layabox.ttf")) {

                    try {
                        webResourceResponse =
                                new WebResourceResponse("application/x-font-ttf", "UTF8",
                                        view.getContext().getAssets().open("font/layabox.ttf"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                return webResourceResponse;
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Cleanup runs in this order: remove the bridge, child views and chrome client, then
        // destroy the WebView last.
        super.onDismiss(dialog);
        webView.removeJavascriptInterface("android");
        webView.removeAllViews();
        webView.setWebChromeClient(null);
        webView.destroy();
    }


    @Override
    public void show() {
        super.show();
        // The load is posted so it runs after the dialog's window holds the WebView and after the
        // posted client setup.
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("file:///android_asset/ylgame/duelModeGuide.html?lang=" + LocaleUtils.getCurrentLanguageIndex());
            }
        });
    }
}
