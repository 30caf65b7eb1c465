/*
 * Shows a titled dialog that renders a page bundled in the app's assets inside a WebView, with a
 * height the caller chooses. Every static helper goes through create, which stores the page path,
 * query, title and height in fields and then calls show. Those fields are read when the base class
 * calls onDetailContentInflated, so they must be set before show. While open, the dialog listens
 * on the message bus and closes itself on one message id. onDismiss unregisters it and destroys
 * the WebView.
 */
package com.norrira.games.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.example.common.R;
import com.norrira.games.common.view.webview.BaseBusinessWebView;

import app.util2.AppContextHolder;
import app.util2.DialogHelper;
import app.util2.LocaleUtils;
import app.util2.ResourceUtils;
import app.util2.ScreenUtils;

import event.Message2;
import event.MessageBus;

import tracking.ScreenAdapter;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 通用的规则对话框
 */
public class CommonRulesDialog extends BaseDetailDialog {

    public BaseBusinessWebView webView;
    public String pagePath;
    public String query;
    public int contentHeight;
    public String title;

    public CommonRulesDialog(Context context) {
        super(context);
    }

    /**
     * 显示规则页
     *
     * @param pagePath assets/ylgame 下的页面路径
     */
    public static CommonRulesDialog showRules(Activity activity,String pagePath) {
        // Uses the localized rules string as the title and a content height of 450 dp.
        return showPage(activity,ResourceUtils.getString(R.string.rules),pagePath,450);
    }

    public static CommonRulesDialog showRulesWithTitle(Activity activity,String title,String pagePath){
        return showPage(activity,title,pagePath,450);
    }

    public static CommonRulesDialog create(Activity activity, String title,String pagePath,String query,int height){
        CommonRulesDialog dialog = new CommonRulesDialog(activity);
        dialog.pagePath = pagePath;
        dialog.query = query;
        // The title is padded with one space on each side, and titleName returns it in that form.
        dialog.title =" "+title+" ";
        dialog.contentHeight = height;
        dialog.setTag("CommonRulesDialog");
        dialog.show();
        return dialog;
    }

    public static CommonRulesDialog showPage(Activity activity,String title,String pagePath,int height){
        return create(activity,title,pagePath,"",height);
    }


    @Override
    public int contentDetailResourceId() {
        return R.layout.common_rule_layout;
    }

    @Override
    public void onDetailContentInflated() {
        try {
            MessageBus.register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        webView = null;
        webView = findViewById(R.id.web_content);
        webView.setAutoDestroy(false);
        // contentHeight is in dp, so 450 becomes 450 times the screen density in pixels.
        webView.getLayoutParams().height = ScreenUtils.dpToPx(AppContextHolder.getContext(), contentHeight);
        webView.getSettings().setJavaScriptEnabled(true);
        //支持自适应
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setSavePassword(false);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        //加载自适应
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setFantasyFontFamily("font/bold.ttf");
        webView.getSettings().setLoadsImagesAutomatically(true);
        DialogHelper.applyStyle(this);
        String url;
        // The language index is added as the first or as a further query parameter: 'a.html'
        // becomes 'a.html?lang=N' and 'a.html?x=1' becomes 'a.html?x=1&lang=N'.
        if(pagePath.contains("?")){
            url = "file:///android_asset/ylgame/" + pagePath + "&lang=" + LocaleUtils.getCurrentLanguageIndex();
        }else {
            url = "file:///android_asset/ylgame/" + pagePath + "?lang=" + LocaleUtils.getCurrentLanguageIndex();
        }
        // A non-empty query always follows the lang parameter after another '&', so it must not
        // start with '?' or '&'.
        if(!TextUtils.isEmpty(query)){
            url+="&"+query;
        }

        webView.loadUrl(url);
        try {
            webView.setBackgroundColor(Color.TRANSPARENT);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        setTitleTextSize(21);
        webView.getSettings().setJavaScriptEnabled(true);
        // In scaled mode the base container is fixed at 360 dp wide; llBase comes from the base
        // class and is checked for null first.
        if(ScreenAdapter.isScaledMode()&&llBase!=null){
            llBase.getLayoutParams().width= ScreenUtils.dpToPxApp(360f);
        }

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        try {
            MessageBus.unregister(this);
            // Any exception during cleanup, including one from a webView that was never set, is
            // caught and printed so dismissal completes.
            webView.removeAllViews();
            webView.setWebChromeClient(null);
            webView.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message2 event) {
        // Only message id 169 closes the dialog, and only while it is showing.
        if (event.what == 169 && isShowing()) {
            this.dismiss();
        }
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public String titleName() {
        // Returns an empty title when none was set, since only create fills the title field.
        return title==null?"":title;
    }
}
