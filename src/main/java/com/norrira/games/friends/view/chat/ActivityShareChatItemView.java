/*
 * Chat item for an activity-share message with an image, an optional description and a time label.
 * Clicking it opens the shared page, or only shows a toast when viewType is 1. createShareView
 * builds the same item outside a chat list and returns just its detached content frame, with
 * clicks off and scaled by 0.7.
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
import com.norrira.games.common.chat.entity.ActivityShareMsg;
import com.norrira.games.common.dialog.WebDialog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.util2.Logger2;
import app.util2.ResourceUtils;
import app.util2.LocaleUtils;

import tracking.ImageLoader;
import tracking.EventReporter;
import tracking.ToastUtil;

/**
 * 活动分享消息
 */
public class ActivityShareChatItemView extends AbsChatItemView<ActivityShareMsg> {


    //时间
    public TextView timeView;
    //分享的图
    public ImageView imageView;
    //分享的文字描述
    public TextView descriptionView;
    //内容容器
    public FrameLayout contentFrame;

    public ActivityShareChatItemView(@NonNull Context context, boolean isLeft, int viewType) {
        super(context, isLeft, viewType);
    }

    /**
     * Binds the data first, then takes the content frame out of its LinearLayout parent, because
     * Android lets a view have only one parent and the caller will add it elsewhere.
     */
    public static View createShareView(Context context, ActivityShareMsg chatItemMsg, boolean isLeft, int viewType) {
        ActivityShareChatItemView itemView = new ActivityShareChatItemView(context, isLeft, viewType);
        itemView.setData(chatItemMsg);
        FrameLayout contentView = itemView.findViewById(R.id.content);
        ViewParent viewParent = contentView.getParent();
        if (viewParent instanceof LinearLayout) {
            ((LinearLayout) viewParent).removeView(contentView);
        }
        contentView.findViewById(R.id.fl_content).setClickable(false);
        applyScale(contentView, 0.7f);
        return contentView;
    }


    @Override
    public boolean showsBubble() {
        return false;
    }

    @Override
    public boolean shouldShowSafetyTip() {
        // Relies on the msg field of the base class being set before this is asked.
        return msg.isPrivacyMsg();
    }

    @Override
    public void initContentViews() {
        timeView = findViewById(R.id.tv_time);
        imageView = findViewById(R.id.iv_img);
        descriptionView = findViewById(R.id.tv_description);
        contentFrame = findViewById(R.id.fl_content);
    }

    @Override
    public void bindData(ActivityShareMsg msg) {
        // A null message leaves the views as they are.
        if (msg == null) {
            return;
        }
        if (!TextUtils.isEmpty(msg.getMsg())) {
            descriptionView.setVisibility(View.VISIBLE);
            descriptionView.setText(msg.getMsg());
        } else {
            descriptionView.setVisibility(View.GONE);
        }
        // The pattern depends on the locale; for example a future start shows as "2030-01-05
        // 18:30" normally and "18:30 05-01-2030 " under Arabic.
        DateFormat dateFormat = new SimpleDateFormat(LocaleUtils.isArabic() ? "HH:mm dd-MM-yyyy " : "yyyy-MM-dd HH:mm");
        Logger2.infoWithDefaultTag("活动时间" + msg.getStartTime());
        // Once the current time reaches the start time, a fixed string resource replaces the date.
        if (System.currentTimeMillis() >= msg.getStartTime()) {
            timeView.setText(ResourceUtils.getString(R.string.G_1340_209));
        } else {
            timeView.setText(dateFormat.format(new Date(msg.getStartTime())));
        }
        //分享图片
        if (!TextUtils.isEmpty(msg.getImg())) {
             ImageLoader.loadViewDrawable(imageView,msg.getImg()).into(imageView);
        }

        if (isLeft) {
            contentFrame.setBackgroundResource(R.drawable.chat_activity_share_bubble_left);
        } else {
            contentFrame.setBackgroundResource(R.drawable.chat_activity_share_bubble_right);
        }
        contentFrame.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // viewType 1 only shows a toast; other types report two events, the second
                // carrying the activity id as text, then open the message URL in a WebDialog.
                if (1 == viewType) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1370_150));
                } else {
                    EventReporter.trackEventType1(10133);
                    EventReporter.trackEventType1(90009, msg.getActivityId() + "");
                    WebDialog.openUrl(msg.getUrl());
                }
            }
        });
    }

    @Override
    public int getContentResourceId() {
        // The layout is picked by side, so left and right items inflate different resources.
        return isLeft ? R.layout.chat_activity_share_item_list_left : R.layout.chat_activity_share_item_list_right;
    }
}
