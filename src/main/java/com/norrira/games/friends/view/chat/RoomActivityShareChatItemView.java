/*
 * Renders a chat message that shares a room activity: room number and name, a timing label, an
 * optional description and image, inside a side-specific bubble. bindData fills these from the
 * message's ActivityShareRoomInfo and attaches a click handler that joins the room unless the
 * item's view type is 1 or the user is restricted. createPreviewView binds a message into a fresh
 * item and hands back its content frame, detached, restyled and scaled, for display elsewhere.
 */
package com.norrira.games.friends.view.chat;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.friends.R;
import com.norrira.games.common.chat.entity.ActivityShareRoomInfo;
import com.norrira.games.common.chat.entity.RoomActivityShareMsg;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.util2.ResourceUtils;
import app.util2.LocaleUtils;

import tracking.ImageLoader;
import tracking.EventReporter;
import tracking.ToastUtil;

import app.game.ServiceRegistry;

public class RoomActivityShareChatItemView extends AbsChatItemView<RoomActivityShareMsg> {

    public TextView roomIdView;
    public TextView roomNameView;
    public TextView timeView;
    public ImageView imageView;
    public TextView descriptionView;
    public RelativeLayout contentLayout;

    public RoomActivityShareChatItemView(@NonNull Context context, boolean isLeft, int viewType) {
        super(context, isLeft, viewType);
    }

    @Override
    public boolean showsBubble() {
        return false;
    }

    @Override
    public int getContentResourceId() {
        return isLeft ? R.layout.chat_room_activity_share_item_list_left : R.layout.chat_room_activity_share_item_list_right;
    }

    @Override
    public void initContentViews() {
        roomIdView = findViewById(R.id.tv_room_id);
        roomNameView = findViewById(R.id.tv_room_name);
        timeView = findViewById(R.id.tv_time);
        imageView = findViewById(R.id.iv_img);
        descriptionView = findViewById(R.id.tv_description);
        contentLayout = findViewById(R.id.fl_content);
    }

    @Override
    public void bindData(RoomActivityShareMsg msg) {

        // Without the message or its room info, nothing is rebound and the views keep whatever
        // they showed before.
        if (msg == null || msg.getActivityShareRoomInfo() == null) {
            return;
        }

        ActivityShareRoomInfo activityShareRoomInfo = msg.getActivityShareRoomInfo();

        if (!TextUtils.isEmpty(msg.getMsg())) {
            descriptionView.setVisibility(View.VISIBLE);
            descriptionView.setText(msg.getMsg());
        } else {
            descriptionView.setVisibility(View.GONE);
        }

        // Forcing the text direction keeps the label and value in the order the current language
        // reads.
        if (LocaleUtils.isArabic()) {
            roomIdView.setTextDirection(View.TEXT_DIRECTION_RTL);
            roomNameView.setTextDirection(View.TEXT_DIRECTION_RTL);
        } else {
            roomIdView.setTextDirection(View.TEXT_DIRECTION_LTR);
            roomNameView.setTextDirection(View.TEXT_DIRECTION_LTR);
        }

        roomIdView.setText(ResourceUtils.getString(R.string.G_1340_261) + " " + activityShareRoomInfo.getIdx());
        roomNameView.setText(ResourceUtils.getString(R.string.G_1340_262) + " " + activityShareRoomInfo.getRoomName());

        // The pattern depends on the language, and the formatter uses the device's default time
        // zone.
        DateFormat sdf = new SimpleDateFormat(LocaleUtils.isArabic() ? "HH:mm dd-MM-yyyy " : "yyyy-MM-dd HH:mm");
        // Uses the device clock, so with start 1000 and end 2000, now 1500 shows the in-progress
        // string, now 500 shows the formatted start, and now 2000 or later shows the ended string.
        if (System.currentTimeMillis() >= msg.getStartTime() && System.currentTimeMillis() < msg.getEndTime()) {
            timeView.setText(ResourceUtils.getString(R.string.G_1340_209));
        } else if (System.currentTimeMillis() < msg.getStartTime()) {
            timeView.setText(sdf.format(new Date(msg.getStartTime())));
        } else {
            timeView.setText(ResourceUtils.getString(R.string.G_1340_260));
        }
        // With no image url, the image view keeps whatever drawable it already had.
        if (!TextUtils.isEmpty(msg.getImg())) {
            ImageLoader.loadViewDrawable(imageView, msg.getImg()).into(imageView);
        }
        if (isLeft) {
            contentLayout.setBackgroundResource(R.drawable.chat_activity_share_bubble_left);
        } else {
            contentLayout.setBackgroundResource(R.drawable.chat_activity_share_bubble_right);
        }
        // A new listener replaces the old one on each bind and captures this bind's room info.
        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // View type 1 only shows a toast and never joins.
                if (1 == viewType) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1370_150));
                    return;
                }
                if (ServiceRegistry.getInstance().getPreferences().isRestricted()) {
                    ServiceRegistry.getInstance().getPreferences().showRestrictedTip();
                } else {
                    EventReporter.trackEventType1(10132);
                    // Reports the event before joining; the join passes the room id, number, name,
                    // ip and url with the fixed arguments 29 and "".
                    ServiceRegistry.getInstance().getRoomView().joinRoom(activityShareRoomInfo.getRoomId(), activityShareRoomInfo.getIdx(), activityShareRoomInfo.getRoomName(), activityShareRoomInfo.getIp(), activityShareRoomInfo.getUrl(), 29, "");
                }
            }
        });
    }

    /**
     * The content frame is made non-clickable and given the invite background, then the outer
     * content frame is detached from its LinearLayout parent so the caller can attach it
     * elsewhere, and is passed to applyScale with 0.7.
     */
    public static View createPreviewView(Context context, RoomActivityShareMsg msg, boolean isLeft, int viewType) {
        RoomActivityShareChatItemView itemView = new RoomActivityShareChatItemView(context, isLeft, viewType);
        itemView.setData(msg);
        View contentView = itemView.findViewById(R.id.fl_content);
        contentView.setClickable(false);
        contentView.setBackgroundResource(R.drawable.bg_room_invite);
        FrameLayout mainView = itemView.findViewById(R.id.content);
        ViewParent parent = mainView.getParent();
        if (parent instanceof LinearLayout) {
            ((LinearLayout) parent).removeView(mainView);
        }
        applyScale(mainView, 0.7f);
        return mainView;
    }
}
