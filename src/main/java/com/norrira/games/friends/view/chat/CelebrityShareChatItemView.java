/*
 * Renders a shared-celebrity card in a chat list, or a detached copy of its content for embedding
 * elsewhere. bindData fills the optional description and image, picks a background for the left or
 * right side, and wires a click that opens the celebrity page through the gateway, unless the
 * item's viewType is 1.
 */
package com.norrira.games.friends.view.chat;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.friends.R;
import com.norrira.games.common.chat.entity.CelebrityShareMsg;

import app.util2.ResourceUtils;

import tracking.ImageLoader;
import tracking.SoundManager;
import tracking.ToastUtil;

import app.game.ServiceRegistry;

public class CelebrityShareChatItemView extends AbsChatItemView<CelebrityShareMsg> {
    public ImageView image;
    public TextView descriptionView;
    public FrameLayout contentFrame;
    public TextView timeView;

    public CelebrityShareChatItemView(@NonNull Context context, boolean isLeft, int viewType) {
        super(context, isLeft, viewType);
    }

    /**
     * Builds a full item, then lifts its content frame out of its LinearLayout parent so the
     * caller can add it elsewhere, since Android refuses a view that still has a parent. The inner
     * frame is marked not clickable after bindData has wired its listener, and applyScale is given
     * 0.7.
     */
    public static View createShareItemView(Context context, CelebrityShareMsg celebrityShareMsg, boolean isLeft, int viewType) {
        CelebrityShareChatItemView itemView = new CelebrityShareChatItemView(context, isLeft, viewType);
        itemView.setData(celebrityShareMsg);
        FrameLayout contentLayout = itemView.findViewById(R.id.content);
        ViewParent parent = contentLayout.getParent();
        if (parent instanceof LinearLayout) {
            ((LinearLayout) parent).removeView(contentLayout);
        }

        contentLayout.findViewById(R.id.fl_content).setClickable(false);

        applyScale(contentLayout, 0.7f);

        return contentLayout;
    }

    @Override
    public boolean showsBubble() {
        return false;
    }

    /**
     * The safety tip follows the message's privacy flag.
     */
    @Override
    public boolean shouldShowSafetyTip() {
        return msg.isPrivacyMsg();
    }

    @Override
    public void initContentViews() {
        timeView = findViewById(R.id.tv_time);
        image = findViewById(R.id.iv_img);
        descriptionView = findViewById(R.id.tv_description);
        contentFrame = findViewById(R.id.fl_content);
    }

    @Override
    public void bindData(CelebrityShareMsg handler) {
        if (handler == null) return;

        // The description row collapses when the text is empty.
        if (!TextUtils.isEmpty(handler.getMsg())) {
            descriptionView.setVisibility(View.VISIBLE);
            descriptionView.setText(handler.getMsg());
        } else {
            descriptionView.setVisibility(View.GONE);
        }

        // The image is loaded only for a non-empty URL.
        if (!TextUtils.isEmpty(handler.getImg())) {
            ImageLoader.loadViewDrawable(image, handler.getImg())
                    .into(image);
        }
        if (isLeft) {
            contentFrame.setBackgroundResource(R.drawable.chat_activity_share_bubble_left);
        } else {
            contentFrame.setBackgroundResource(R.drawable.chat_activity_share_bubble_right);
        }
        contentFrame.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With viewType 1 the click only shows a toast and opens nothing.
                if (1 == viewType) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1370_150));
                    return;
                }
                SoundManager.playClick();
                ServiceRegistry.getInstance().getGateway().showCelebrity();
            }
        });
    }

    @Override
    public int getContentResourceId() {
        return isLeft ? R.layout.chat_celebrity_share_item_list_left : R.layout.chat_celebrity_share_item_list_right;
    }
}
