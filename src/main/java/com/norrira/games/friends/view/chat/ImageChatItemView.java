/*
 * Shows a chat sticker animation in an SVGA view. bindData looks up a cached ChatImage by the
 * message's name and plays its image, and it does nothing when the cache has no entry. The row has
 * no bubble, and its layout depends only on the side. createStaticView binds a full instance and
 * hands out just the animation view.
 */
package com.norrira.games.friends.view.chat;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.example.friends.R;
import com.norrira.games.common.chat.entity.ChatImage;
import com.norrira.games.common.chat.entity.ImageChatMsg;
import com.norrira.games.common.view.svga.LudoSVGAView;

import chat.ChatImageCache;

public class ImageChatItemView extends AbsChatItemView<ImageChatMsg> {
    public LudoSVGAView svgView;

    public ImageChatItemView(@NonNull Context context, boolean isLeft, int viewType) {
        super(context, isLeft, viewType);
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
    public void bindData(ImageChatMsg msg) {
        ChatImage chatImage = ChatImageCache.getImage(msg.getName());
        // On a cache miss nothing is cleared, so the view keeps whatever it showed before.
        if (chatImage != null) {
            svgView.play(chatImage.getImg());
        }
    }

    @Override
    public int getContentResourceId() {
        if (isLeft) {
            return R.layout.chat_img_item_list_left;
        }
        return R.layout.chat_img_item_list_right;
    }

    public static View createStaticView(Context context, ImageChatMsg msg, boolean isLeft, int viewType) {
        ImageChatItemView imgView = new ImageChatItemView(context, isLeft,
                viewType);
        imgView.setData(msg);
        View view = imgView.findViewById(R.id.svg_img);
        ViewParent parent = view.getParent();
        // The animation view is detached only from a FrameLayout parent; under any other parent it
        // stays attached, and a caller that adds it elsewhere would then fail.
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(view);
        }
        // Clearing clickable keeps the detached copy from taking taps wherever it is placed.
        view.setClickable(false);
        return view;
    }

}
