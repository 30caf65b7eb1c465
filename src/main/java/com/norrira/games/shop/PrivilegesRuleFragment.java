/*
 * Shows a rules web page whose url and title come from the fragment arguments. It finishes at once
 * when no url is given. initViews binds the views and routes activity URLs through a proxy. It
 * then configures the WebView, installs a script bridge under the name "android" and loads the
 * page, showing a loading view after one second if the page has not reported success. Bridge
 * callbacks arrive off the UI thread, post back to it and find the fragment through the SessionHub
 * lobby view rather than holding a reference. onDestroyView tears the WebView and loader down.
 */
package com.norrira.games.shop;

import android.graphics.Color;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.example.shop.R;
import com.example.shop.databinding.FragmentPrivilegesRuleBinding;
import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.common.manager.ProxyDomainManager;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.LoadingView;
import com.norrira.games.common.view.webview.BusinessWebViewClient;
import com.norrira.games.common.view.webview.WebBridge;

import tracking.EventReporter;
import analytics.SoundManager;
import analytics.UrlUtils;

import app.core.SessionHub;
import app.game.ServiceRegistry;

import util.MainThreadHelper;
import app.util2.NetworkMonitor;
import app.util2.ViewUtils;
import app.shop.dialog.AppIconDialog;

public class PrivilegesRuleFragment extends BaseFragment implements View.OnClickListener {

    public FragmentPrivilegesRuleBinding binding ;
    public RelativeLayout rootLayout;
    public WebView webView;
    public CustomTextView titleView;
    public String url;
    public String title;
    public LoadingView loadingView;
    public boolean pageLoaded = false;


    /**
     * Must run before initViews touches any view field, since those fields are null until the
     * binding is created from mRootView. Only the close icon gets this fragment as its click
     * listener.
     */
    private void bindViews() {
        binding = FragmentPrivilegesRuleBinding.bind(mRootView);
        rootLayout = binding.rlMain;
        webView = binding.wbRule;
        titleView = binding.tvTitle;
        loadingView = binding.viewLoading;
        binding.ivClose.setOnClickListener(this);
    }

    @Override
    public int setView() {
        return R.layout.fragment_privileges_rule;
    }

    @Override
    public void adjustNotch() {
        super.adjustNotch();
        int result = 0;
        // Looks up the platform status_bar_height dimension by name; if it is absent the id is 0
        // and the top padding stays 0. Example: 24dp on a density-3 screen gives 72 px of padding,
        // pushing rootLayout below the status bar.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }

        rootLayout.setPadding(0, result, 0, 0);
    }

    @Override
    public void initViews() {
        super.initViews();
        bindViews();
        // A missing bundle leaves url null, and TextUtils.isEmpty treats null as empty, so the
        // fragment finishes before any WebView setup.
        BaseBundle bundle = getArguments();
        if (bundle != null) {
            url = bundle.getString("url", "");
            title = bundle.getString("title", "");
        }

        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        // Only URLs that UrlUtils accepts as activity URLs are rewritten through
        // ProxyDomainManager. Business type 1004 is used here and again for the WebViewClient.
        if (UrlUtils.isActivityUrl(url)) {
            url = ProxyDomainManager.buildProxyUrl(url, 1004);
        }
        WebSettings webSettings = webView.getSettings();
        webSettings.setSavePassword(false);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        // 开启JavaScript支持
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // 禁止webView访问文件
        webSettings.setAllowFileAccess(false);
        webSettings.setSavePassword(false);
        // 以概览模式加载页面
        webSettings.setLoadWithOverviewMode(true);
        // Online, normal cache rules apply. Offline, cached copies are served even when expired,
        // and the network is tried only if nothing is cached.
        if (NetworkMonitor.isNetworkConnected(getContext())) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        BusinessWebViewClient webViewClient = new BusinessWebViewClient(webView);
        webViewClient.setBusinessType(1004);
        webView.setWebViewClient(webViewClient);
        webView.setBackgroundColor(Color.TRANSPARENT);
        // Page script sees this bridge as window.android, and onDestroyView removes it under the
        // same name.
        WebBridge jsBridge = new RuleWebJsBridge(webView);
        webView.addJavascriptInterface(jsBridge, "android");
        webView.loadUrl(url);
        // The loader appears only if successload has not set pageLoaded within 1000 ms, so fast
        // pages never flash it. Only the bridge sets pageLoaded, so a page that never calls
        // successload leaves the loader showing.
        webView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!pageLoaded && loadingView != null) {
                    loadingView.setVisibility(View.VISIBLE);
                }
            }
        },1000);
    }

    /**
     * The id check means only iv_close can close the fragment, even if other views are routed
     * here.
     */
    public void onCloseClicked(View view) {
        if (view.getId() == R.id.iv_close) {
            SoundManager.playCloseSound();
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        onCloseClicked(view);
    }

    @Override
    public void onDestroyView() {
        // The script interface is removed first, then child views and the chrome client are
        // cleared and the view destroyed. All of this happens before the base class handles view
        // destruction.
        if (webView != null) {
            webView.removeJavascriptInterface("android");
            webView.removeAllViews();
            webView.setWebChromeClient(null);
            webView.destroy();

        }
        if(loadingView != null){
            loadingView.stopLoading(true);
        }
        super.onDestroyView();
    }

    /**
     * The class is static and holds no reference to the fragment. Each callback looks up the
     * current lobby fragment through SessionHub and acts only when it is a PrivilegesRuleFragment,
     * which may be a different instance from the one that created this bridge.
     */
    public static class RuleWebJsBridge extends WebBridge{

        public RuleWebJsBridge(WebView webView) {
            super(webView);
        }

        @Override
        @JavascriptInterface
        public void close(){
            if (mWebView == null) {
                return;
            }
            // JavascriptInterface methods run on a WebView background thread, so the work is
            // posted to the view's UI thread. mWebView is checked again when the runnable runs.
            mWebView.post(new Runnable() {
                @Override
                public void run () {
                    if (mWebView != null) {
                        Fragment fragment = SessionHub.getInstance().getLobbyView().getTopFragment();
                        if (fragment != null && fragment instanceof PrivilegesRuleFragment){
                            PrivilegesRuleFragment.finishFragment((PrivilegesRuleFragment) fragment);
                        }
                    }
                }
            });
        }

        @Override
        @JavascriptInterface
        public void successload() {
            if (mWebView == null) {
                return;
            }
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    // Nothing happens once the WebView is detached. Otherwise pageLoaded is set so
                    // the delayed runnable in initViews skips the loader, and the loader is marked
                    // finished and hidden.
                    if (mWebView.isAttachedToWindow()) {
                        ViewUtils.show(mWebView);
                        Fragment fragment = SessionHub.getInstance().getLobbyView().getTopFragment();
                        if (fragment != null && fragment instanceof PrivilegesRuleFragment){
                            ((PrivilegesRuleFragment) fragment).pageLoaded = true;
                            ((PrivilegesRuleFragment) fragment).loadingView.stopLoading();
                            ViewUtils.hide(((PrivilegesRuleFragment) fragment).loadingView);
                        }
                    }
                }
            });

        }

        @JavascriptInterface
        public void setAppIcon() {
            MainThreadHelper.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // isFastClick drops rapid repeat calls. Event 10076 is recorded before
                    // AppIconDialog is shown on the current lobby activity.
                    if (ViewUtils.isFastClick()) return;
                    EventReporter.trackEventCode(10076);
                    new AppIconDialog(SessionHub.getInstance().getLobbyView().getHostActivity()).show();
                }
            });
        }

        @JavascriptInterface
        public void setRoyalMicRipple() {
            MainThreadHelper.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (ViewUtils.isFastClick()) return;
                    // The current fragment, of any type, is passed to the chat controller, as in
                    // setRoyalMicSitEffect below. Nothing happens when there is no current
                    // fragment.
                    Fragment fragment = SessionHub.getInstance().getLobbyView().getTopFragment();
                    if (fragment != null) {
                        ServiceRegistry.getInstance().getRoomView().openRoyalMicRipple(fragment);
                    }
                }
            });
        }

        @JavascriptInterface
        public void setRoyalMicSitEffect() {
            MainThreadHelper.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (ViewUtils.isFastClick()) return;
                    Fragment fragment = SessionHub.getInstance().getLobbyView().getTopFragment();
                    if (fragment != null) {
                        ServiceRegistry.getInstance().getRoomView().openRoyalMicSitEffect(fragment);
                    }
                }
            });
        }


    }


    /**
     * Lets the static bridge finish a fragment it has found, since the bridge has no outer
     * instance to call finish on.
     */
    public static void finishFragment(PrivilegesRuleFragment fragment){
        fragment.finish();
    }

}
