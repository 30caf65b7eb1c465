/*
 * Applies a common baseline of WebView settings in every constructor and, by default, destroys the
 * view when it leaves its window. configureSettings is final, so subclasses cannot change this
 * baseline. Extra business settings go on top of it afterwards. autoDestroy decides whether
 * detaching releases the view or leaves that to the owner.
 */
package com.norrira.games.common.view.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * 常用的WebView设置，特殊的业务设置可子类或外部设置
 */
public class BaseWebView extends WebView {
    /**
     * Defaults to true; set it to false before detaching a view that will be attached again,
     * because a destroyed WebView must not be used afterwards.
     */
    public boolean autoDestroy = true;

    public BaseWebView(Context context) {
        super(context);
        configureSettings();
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configureSettings();
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configureSettings();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void configureSettings() {
        //WebSettings设置
        WebSettings settings = getSettings();
        // 播放媒体无需用户手动触发
        settings.setMediaPlaybackRequiresUserGesture(false);
        //Enable JavaScript.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        //自适应屏幕
        settings.setLoadWithOverviewMode(true);
        //滚动栏设置
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);

        //不允许文件访问
        settings.setAllowFileAccess(false);
        //不保存密码
        settings.setSavePassword(false);
        //防劫持
        setFilterTouchesWhenObscured(true);

        // Pins text zoom at 100 percent so the system font-size setting does not rescale page
        // text.
        settings.setTextZoom(100);
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // super runs first, so the view finishes its own detach handling before destroy releases
        // it.
        if (autoDestroy)
            destroy();
    }

    /**
     * 设置从窗体分离时是否自动释放资源
     *
     * @param autoDestroy true自动释放，false需要外部手工释放
     */
    public void setAutoDestroy(boolean autoDestroy) {
        this.autoDestroy = autoDestroy;
    }

}
