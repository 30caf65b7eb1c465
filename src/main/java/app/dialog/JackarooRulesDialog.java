/*
 * Shows a detail dialog that displays a bundled HTML rules page in a WebView. The dialog is sized
 * to a requested height in dp, and its page can start a Jackaroo guide. showRules sets the page,
 * title and height, then shows the dialog. When the content is inflated, the dialog registers on
 * the message bus, sets up the WebView and loads the page with the language index appended.
 * Message 169 from the bus closes the dialog, and dismissal destroys the WebView and unregisters
 * from the bus.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.example.battle.R;
import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.games.common.view.webview.BaseBusinessWebView;
import com.norrira.games.common.view.webview.WebBridge;

import app.util2.AppContextHolder;
import app.util2.DialogHelper;
import app.util2.LocaleUtils;
import app.util2.ScreenUtils;
import app.util2.ViewUtils;

import event.Message2;
import event.MessageBus;

import tracking.ScreenAdapter;

import org.greenrobot.eventbus.Subscribe;

import app.game.ServiceRegistry;
import app.session.UserManager;

import org.greenrobot.eventbus.ThreadMode;

public class JackarooRulesDialog extends BaseDetailDialog {

    public BaseBusinessWebView webView;
    public String url;
    public String titleText;

    public int contentHeight;

    /**
     * The fields are assigned before show(), since onDetailContentInflated reads url and
     * contentHeight and titleName() reads titleText.
     */
    public static JackarooRulesDialog showRules(@NonNull final Activity activity, String title, String url, int height){
        JackarooRulesDialog dialog = new JackarooRulesDialog(activity);
        dialog.url=url;
        // Pads the title with one space on each side.
        dialog.titleText=" "+title+" ";
        dialog.contentHeight=height;
        dialog.setTag("JackarooRulesDialog");
        dialog.show();
        return dialog;
    }

    public JackarooRulesDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public String titleName() {
        // A null title shows as an empty string.
        return titleText == null ? "" : titleText;
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.dialog_jackaroo_rule;
    }

    @Override
    public void onDetailContentInflated() {
        try {
            // Registration errors are printed, not thrown, so the content still sets up.
            MessageBus.register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        webView = null ;
        webView = (BaseBusinessWebView)findViewById(R.id.web_content);
        webView.setAutoDestroy(false);
        ViewGroup.LayoutParams params = webView.getLayoutParams();
        // contentHeight is in dp and converted to pixels here; showRules callers pass values such
        // as 450.
        params.height = ScreenUtils.dpToPx(AppContextHolder.getContext(), contentHeight);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setSavePassword(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        settings.setLoadWithOverviewMode(true);
        settings.setFantasyFontFamily("font/bold.ttf");
        settings.setLoadsImagesAutomatically(true);
        // The page reaches the bridge as "android"; the bridge only needs the WebView, not the
        // dialog.
        webView.addNamedJavascriptInterface(new JackarooRulesJsBridge(webView), "android");
        DialogHelper.applyStyle(this);
        String url_load;
        // Appends the language with "&" when the url already has a query, so "rule.html?x=1"
        // becomes "rule.html?x=1&lang=<index>", while "rule.html" becomes
        // "rule.html?lang=<index>".
        if (url.contains("?")) {
            url_load = "file:///android_asset/ylgame/" + url + "&lang=" + LocaleUtils.getCurrentLanguageIndex();
        } else {
            url_load = "file:///android_asset/ylgame/" + url + "?lang=" + LocaleUtils.getCurrentLanguageIndex();
        }
        webView.loadUrl(url_load);
        try {
            // A transparent background lets the dialog background show through.
            webView.setBackgroundColor(Color.TRANSPARENT);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        setTitleTextSize(21.0F);
        // In scaled mode the base layout is fixed at 360 dp wide, if it exists.
        if (ScreenAdapter.isScaledMode()) {
            if (llBase != null) {
                llBase.getLayoutParams().width = ScreenUtils.dpToPxApp(360.0F);
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // webView is null if the content was never inflated, so destruction is skipped in that
        // case.
        if (webView != null) {
            webView.removeAllViews();
            webView.setWebChromeClient(null);
            webView.destroy();
        }

        // Unregistering happens on every dismissal, after the fast-click guard is reset.
        ViewUtils.resetFastClick();
        this.cleanup();
    }

    public void cleanup() {
        try {
            MessageBus.unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    /**
     * Inner class; it uses the mWebView passed to WebBridge, not the dialog's field.
     */
    public class JackarooRulesJsBridge extends WebBridge {
        public JackarooRulesJsBridge(WebView webView) {
            super(webView);
        }

        @JavascriptInterface
        public void jackarooGuide() {
            if(mWebView == null){
                return;
            }
            // Called from the page off the main thread; the reload and the guide start are posted to the UI
            // thread.
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    // A logged-out user just gets the page reloaded; otherwise the primary game
                    // handler's board is cleared.
                    if (UserManager.getInstance().isLoggedOut()) {
                        mWebView.reload();
                    } else {
                        ServiceRegistry.getInstance().getPrimaryHandler().clearBoard();
                    }
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message2 msg) {
        // Only message 169 is handled: it closes the dialog if it is showing; every other value is
        // ignored.
        switch (msg.what) {
            case 169:
                if (isShowing()) {
                    dismiss();
                }
                break;
        }
    }

}
