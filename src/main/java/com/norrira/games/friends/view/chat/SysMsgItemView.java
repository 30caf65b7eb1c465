/*
 * Shows a system message in chat either as HTML inside a WebView or as plain text with tappable
 * links, with an icon chosen by message type and a relative timestamp. initViews inflates the left
 * or right layout and wires taps on both the text and the WebView to openLink. bindMsg then
 * decides which of the two is visible and stores the message that openLink reads. openLink opens
 * http links of type-1 messages in WebDialog and sends every other non-empty link to the current
 * activity as an ACTION_VIEW intent.
 */
package com.norrira.games.friends.view.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.friends.R;
import com.norrira.games.common.chat.entity.SysMsg;
import com.norrira.games.common.dialog.WebDialog;
import com.norrira.games.common.view.webview.BaseBusinessWebView;

import app.util2.FormatUtils;

import event.MessageBus;

import app.game.ServiceRegistry;

import chat2.WebViewCache;

public class SysMsgItemView extends ChatItemView<SysMsg> {
    public TextView contentText;
    public ImageView headImage;
    public BaseBusinessWebView webView;
    public FrameLayout contentLayout;
    /**
     * Set by bindMsg; while it is null, openLink does nothing.
     */
    public SysMsg msg;
    public TextView dateText;
    public TextView titleText;

    public SysMsgItemView(@NonNull Context context, boolean isLeft, int type) {
        super(context, isLeft, type);
    }

    @Override
    public void initViews() {
        inflate(getContext(), isLeft ? R.layout.sys_msg_item_list_left : R.layout.sys_msg_item_list_right, this);
        contentText = (TextView) findViewById(R.id.tv_content);
        headImage = (ImageView) findViewById(R.id.iv_head_view);
        webView = (BaseBusinessWebView) findViewById(R.id.tv_web_content);
        webView.setAutoDestroy(false);
        contentLayout = (FrameLayout) findViewById(R.id.fl_content);
        dateText = (TextView) findViewById(R.id.tv_date);
        titleText = (TextView) findViewById(R.id.tv_title);
        // LinkMovementMethod makes link spans in the text respond to taps; the links are drawn in
        // a fixed blue.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        contentText.setLinkTextColor(Color.parseColor("#0083fd"));
        contentText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                handleClick(SysMsgItemView.this);
            }
        });
        webView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only ACTION_UP triggers openLink. Returning false leaves the touch to the
                // WebView's own handling, such as scrolling.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    handleClick(SysMsgItemView.this);
                }
                return false;
            }
        });
        WebViewCache.getInstance().addWebView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSavePassword(false);
        webView.setHorizontalScrollBarEnabled(false);//水平不显示滚动条
        webView.setVerticalScrollBarEnabled(false); //垂直不显示滚动条
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // After the page finishes loading, the whole item, not just the WebView, is made
                // visible in a task posted to the UI thread, and event 95 is posted to MessageBus.
                post(new Runnable() {
                    @Override
                    public void run() {
                        setVisibility(VISIBLE);
                        MessageBus.post(95);
                    }
                });
            }
        });

        // Consuming long clicks keeps the WebView from starting its default long-press behaviour,
        // such as text selection.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
    }

    @Override
    public boolean showsBubble() {
        return false;
    }

    @Override
    public void bindMsg(SysMsg msg) {
        // A null message leaves the previous content in place.
        if (msg == null) {
            return;
        }
        this.msg = msg;
        String html = msg.getHtml();
        if (!TextUtils.isEmpty(html)) {
            // Fragments without a lowercase <html> tag are wrapped in a body with zero margin and
            // padding. For example, <b>Hi</b> becomes <html><body
            // style='margin:0;padding:0'><b>Hi</b></body></html>.
            if (!html.contains("<html>")) {
                html = "<html><body style='margin:0;padding:0'>" + html + "</body></html>";
            }
            webView.setVisibility(VISIBLE);
            contentText.setVisibility(GONE);
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        } else {
            webView.setVisibility(GONE);
            contentText.setVisibility(VISIBLE);
            contentText.setText(msg.getContent());
        }
        // Message types other than 1 and 2 keep whatever icon the view already showed.
        if (msg.getMsgType() == 1) {
            headImage.setImageResource(R.drawable.sys_msg_activity);
        } else if (msg.getMsgType() == 2) {
            headImage.setImageResource(R.drawable.sys_msg_royal);
        }
        dateText.setVisibility(VISIBLE);
        dateText.setText(FormatUtils.formatRelativeTime(msg.getTime()));
    }

    public static void handleClick(SysMsgItemView view) {
        view.openLink();
    }

    public final void openLink() {
        // A missing message maps to an empty link, so nothing below runs.
        String link = msg == null ? "" : msg.getLink();
        if (!TextUtils.isEmpty(link)) {
            // The prefix test also accepts https links. http links on message types other than 1
            // fall through to the intent branch.
            if (msg != null
                    && msg.getMsgType() == 1
                    && link.startsWith("http")) {
                Bundle bundle = new Bundle();
                bundle.putString("url", link);
                ServiceRegistry.getInstance().getPreferences().startPage(WebDialog.class, bundle);
            } else {
                try {
                    Intent intent = new Intent();
                    intent.setData(Uri.parse(link));
                    intent.setAction(Intent.ACTION_VIEW);
                    Activity activity = ServiceRegistry.getInstance().getPreferences().getActivity();
                    // The intent is dropped when no activity is available or the activity is
                    // finishing. Parse or launch errors, such as no app for the scheme, are caught
                    // and printed.
                    if (activity != null && !activity.isFinishing()) {
                        activity.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
