/*
 * Shows a chat sticker as an SVGA view loaded from the message URL, using a left or right layout
 * depending on the side. It opts out of bubbles, so setData in ChatItemView never applies a chat
 * frame. createFaceView returns only its detached content frame so it can be placed elsewhere.
 */
package com.norrira.games.friends.view.chat;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.example.friends.R;
import com.norrira.games.common.chat.entity.FaceChatMsg;
import com.norrira.games.common.view.svga.LudoSVGAView;

import tracking.ImageLoader;

/**
 * 表情
 */
public class FaceChatItemView extends AbsChatItemView<FaceChatMsg> {

    public LudoSVGAView svgView;

    public FaceChatItemView(@NonNull Context context, boolean left, int viewType) {
        super(context, left, viewType);
    }

    /**
     * No reply flag is set here, because showsBubble returning false already makes setData skip
     * the frame. The content is removed from its LinearLayout parent so it can be added to another
     * one.
     */
    public static View createFaceView(Context context, FaceChatMsg msg, boolean isLeft, int viewType) {
        FaceChatItemView chatGiftItemView = new FaceChatItemView(context, isLeft, viewType);
        chatGiftItemView.setData(msg);
        FrameLayout content = chatGiftItemView.findViewById(R.id.content);
        ViewParent viewParent = content.getParent();
        if (viewParent instanceof LinearLayout) {
            ((LinearLayout) viewParent).removeView(content);
        }
        return content;
    }

    @Override
    public boolean showsBubble() {
        return false;
    }

    @Override
    public void initContentViews() {
        svgView = findViewById(R.id.svg_img);
        svgView.setResumeOnAttach(true);
    }

    @Override
    public void bindData(FaceChatMsg msg) {
        String chatFaceUrl = msg.getUrl();
        // With an empty URL no load is started.
        if (!TextUtils.isEmpty(chatFaceUrl)) {
            ImageLoader.loadViewDrawable(svgView, chatFaceUrl)
                    .error(R.drawable.chat_load_fail_placeholder)
                    .into(svgView);
        }
    }

    @Override
    public int getContentResourceId() {
        if (isLeft) {
            return R.layout.chat_img_item_list_left;
        } else {
            return R.layout.chat_img_item_list_right;
        }
    }
}
