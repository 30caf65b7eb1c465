/*
 * Shows a game's rules in a WebView inside a detail dialog, and keeps the most recently shown
 * instance in a static field. Each shorter show overload fills one default: normal rule type, then
 * mode 0, then not a VIP room. The longest overload creates the dialog, stores the parameters,
 * adds a dismiss listener that clears the static field, and shows it. When the detail content is
 * inflated, the parameters go as query values to a bundled HTML page, which can close the dialog
 * through a JavaScript bridge.
 */
package com.norrira.games.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.example.common.R;
import com.norrira.games.common.base.FragmentHelper;
import ui.FeatureFlags;

import app.game.ServiceRegistry;
import app.util2.DialogHelper;
import app.util2.ResourceUtils;
import app.util2.ScreenUtils;

import tracking.ScreenAdapter;
import tracking.SoundManager;

public class RulesDialog extends BaseDetailDialog {
    /**
     * Cleared by the dismiss listener set in show(), by dismissDialog() and when the dialog's
     * window is detached.
     */
    private static RulesDialog mDialog;

    public static RulesDialog getDialog() {
        return mDialog;
    }

    public static void setDialog(RulesDialog dia) {
        mDialog = dia;
    }

    public RulesDialog(Context context) {
        super(context);
    }

    public RulesDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public RulesDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears the field only if it still points here, so a newer dialog's reference survives an
        // older one detaching.
        if (mDialog == this) {
            mDialog = null;
        }
    }


    public static void show(Activity activity, int gameTypeID, int language) {
        RulesDialog.show(activity, gameTypeID, RULE_TYPE_NORMAL, language);
    }

    public static void show(Activity activity, int gameTypeID, int ruleType, int language) {
        RulesDialog.show(activity, gameTypeID, ruleType, language, 0);
    }

    /**
     * Dismissing also runs the listener from show(), which may clear the field first; setting null
     * again is harmless.
     */
    public static void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    public static void show(Activity activity, int gameTypeID, int ruleType, int language, int mode) {
        RulesDialog.show(activity, gameTypeID, ruleType, language, mode, false);
    }

    public static final int RULE_TYPE_NORMAL = 1;
    public static final int RULE_TYPE_MAGIC = 2;

    /**
     * In dp; converted to pixels with the display density before use.
     */
    private static final int MAGIC_DIALOG_HEIGHT = 200;

    private int ruleType;
    private int gameId;
    private int language;
    private int mode;
    private boolean isVipRoom;


    public static void show(Activity activity, int gameTypeID, int ruleType, int language, int mode, boolean isVipRoom) {
        // Replaces any earlier reference without dismissing that dialog.
        mDialog = new RulesDialog(activity);
        mDialog.gameId = gameTypeID;
        mDialog.ruleType = ruleType;
        mDialog.language = language;
        mDialog.mode = mode;
        mDialog.isVipRoom = isVipRoom;

        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The identity check keeps an older dialog's dismissal from clearing a newer one;
                // the listener then removes itself.
                if (RulesDialog.getDialog() == dialog) {
                    RulesDialog.getDialog().removeDismissListener(this);
                    RulesDialog.setDialog(null);
                }
            }
        });
        mDialog.show();
    }


    @Override
    public int contentDetailResourceId() {
        return R.layout.rules_content;
    }

    @Deprecated
    @Override
    public void onChildChange(Fragment fragment, boolean add) {
        FragmentHelper.attachFragment(this,fragment,add);
    }

    @Override
    public String titleName() {
        return ResourceUtils.getString(R.string.rule);
    }

    @Override
    public void onDetailContentInflated() {
        // If the preferences hold no activity, llBase keeps its own layout direction.
        Context ctx = ServiceRegistry.getInstance().getPreferences().getActivity();
        if (ctx != null) {
            int direction = ctx.getResources().getConfiguration().getLayoutDirection();
            llBase.setLayoutDirection(direction);
        }
        // This static switch affects every WebView in the process, not just this one.
        WebView.setWebContentsDebuggingEnabled(FeatureFlags.isDebuggable);
        WebView webView = (WebView) findViewById(R.id.web_content);

        // Magic rules get a fixed height of 200 dp, for example 600 px at density 3.
        if (ruleType == RULE_TYPE_MAGIC) {
            ViewGroup.LayoutParams vg = webView.getLayoutParams();
            vg.height = (int) (MAGIC_DIALOG_HEIGHT * mActivity.getResources().getDisplayMetrics().density);
            webView.setLayoutParams(vg);
            webView.requestLayout();
        }

        // Added before loading so the page can call close() through the name "android" from the
        // first load on.
        webView.addJavascriptInterface(new JavaScriptHandler(mActivity, this), "android");

        DialogHelper.register(this);
        // The VIP flag is sent as 1 or 0; the other values go as their decimal integers.
        webView.loadUrl("file:///android_asset/ylgame/rule.html?gameType=" + gameId + "&ruleType=" + ruleType + "&lang=" + language + "&mode=" + mode + "&isVipRoom=" + (isVipRoom ? 1 : 0));

        // Any IllegalArgumentException from setting the transparent background is printed and the
        // setup continues.
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        try {
            webView.setBackgroundColor(Color.TRANSPARENT);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }

        // The page's script and the bridge need JavaScript enabled.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSavePassword(false);

        // In scaled mode the base layout width is fixed to 360 dp in pixels.
        if (ScreenAdapter.isScaledMode()) {
            if (llBase != null) {
                llBase.getLayoutParams().width = ScreenUtils.dpToPxApp(360.0f);
            }
        }
    }

    /**
     * Bridge object given to the page; it keeps the dialog so the page can close it. Methods
     * marked as JavaScript interfaces run on a thread owned by the WebView, not the main thread.
     */
    public static class JavaScriptHandler {
        Context context;
        Dialog dialog;

        public JavaScriptHandler(Context context, Dialog dialog) {
            this.dialog = dialog;
            this.context = context;
        }

        /**
         * 网页中点击关闭时调用, 关闭弹窗
         */
        @JavascriptInterface
        public void close() {
            SoundManager.playClosePanel();
            // Dismisses only while showing, so repeated close calls from the page do nothing
            // extra.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }


}
