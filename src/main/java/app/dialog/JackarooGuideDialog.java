/*
 * Shows a full-screen guide dialog for one Jackaroo game mode. It loads a bundled HTML guide
 * chosen by the mode id, with the current language index as a query parameter. The page closes the
 * dialog through a bridge registered as "android". Closing tells UserManager the guide for this
 * mode was dismissed, then dismisses the dialog. The dialog cannot be cancelled by back or by an
 * outside touch, so the page's close call is its way out. A WebViewClient serves two font URLs
 * from app assets, and dismissal destroys the WebView.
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
import com.norrira.games.common.view.webview.BaseBusinessWebView;
import com.norrira.games.common.view.webview.WebBridge;
import com.norrira.games.service.entity.GameTypeConstant;

import java.io.IOException;

import app.util2.DialogHelper;
import app.util2.LocaleUtils;

import app.session.UserManager;

public class JackarooGuideDialog extends ManagedDialog {

    public static class JackarooGuideJsBridge extends WebBridge {
        public JackarooGuideDialog dialog;

        /**
         * Reads dialog.webView in the constructor, so it is built only after init() has created
         * the WebView.
         */
        public JackarooGuideJsBridge(JackarooGuideDialog dialog) {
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

        @JavascriptInterface
        public void onNextClick(String jsonString ) {

        }


        @JavascriptInterface
        public void close(String step) {
            // The bridge method runs off the main thread; closing is posted to the WebView's UI
            // thread.
            if (dialog != null && dialog.webView != null) {
                dialog.webView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Ignores a close that arrives after the dialog has already gone away.
                        if(dialog == null || !dialog.isShowing()) {
                            return;
                        }
                        if (!TextUtils.isEmpty(step) && !"0".equals(step)) {
                        }
                        // Records the dismissal for this dialog's mode before closing, so the
                        // record is made even though dismiss() then tears down the WebView.
                        UserManager.getInstance().dismissJackarooGuide(dialog.mode);
                        dialog.dismiss();
                    }
                });
            }
        }

    }

    /**
     * The mode id chooses which guide page show() loads, and it is what close() reports to
     * UserManager.
     */
    public int mode;

    /**
     * The mode is stored before init() so it is set before any posted work reads it.
     */
    public JackarooGuideDialog(Context context,  int mode) {
        super(context, R.style.FullScreenDialogStyle);
        this.mode = mode;
        init(context);
    }

    public BaseBusinessWebView webView;

    private void init(Context context) {
        webView = new BaseBusinessWebView(context);
        // Automatic destruction is off; onDismiss destroys the view.
        webView.setAutoDestroy(false);
        setContentView(webView);
        // With cancel and outside-touch both off, only the page's close call or other code calling
        // dismiss() closes the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        DialogHelper.applyStyle(this);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.addNamedJavascriptInterface(new JackarooGuideJsBridge(this), "android");
        // Queued before the load posted in show(), so the client is installed before the page is
        // requested.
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

            // A URL containing bold.ttf or layabox.ttf under the norrira/android path is served
            // from the font folder in assets. Other URLs, or an asset that fails to open, get the
            // default response.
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
        // Cleanup order: remove the bridge, views and chrome client, then destroy the WebView.
        super.onDismiss(dialog);
        webView.removeJavascriptInterface("android");
        webView.removeAllViews();
        webView.setWebChromeClient(null);
        webView.destroy();
    }


    @Override
    public void show() {
        super.show();
        webView.post(new Runnable() {
            @Override
            public void run() {
                // JACKAROO_COMPLEX loads the complex guide and JACKAROO_1V1 the one-versus-one
                // guide; any other mode loads nothing and leaves the dialog blank.
                if (mode == GameTypeConstant.LudoMode.JACKAROO_COMPLEX.getId()) {
                    webView.loadUrl("file:///android_asset/ylgame/jackarooComplexGuide.html?lang=" + LocaleUtils.getCurrentLanguageIndex());
                } else if (mode == GameTypeConstant.LudoMode.JACKAROO_1V1.getId()) {
                    webView.loadUrl("file:///android_asset/ylgame/jackarooOneVOneGuide.html?lang=" + LocaleUtils.getCurrentLanguageIndex());
                }
            }
        });
    }
}
