/*
 * Renders a shared room-activity card showing room id and name, start time, an optional image,
 * description and label, in a side-specific bubble. initContentViews looks up the child views;
 * bindData fills them and sets a click handler that either shows a toast when viewType is 1 or, by
 * login state, shows the bind dialog or opens the activity detail page. createShareView builds an
 * instance and strips it down to its content frame, scaled to 70 percent, for use inside another
 * view.
 */
package com.norrira.games.friends.view.chat;

import android.content.Context;
import android.os.Bundle;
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
import com.norrira.games.common.chat.entity.V2RoomActivityShareMsg;
import com.norrira.ludochat.ui.frag.ActivityDetailFragment;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.util2.ResourceUtils;
import app.util2.LocaleUtils;

import tracking.ImageLoader;
import tracking.EventReporter;
import tracking.ToastUtil;

import app.game.ServiceRegistry;

public class V2RoomActivityShareChatItemView extends AbsChatItemView<V2RoomActivityShareMsg> {

    public TextView roomIdView;
    public TextView roomNameView;
    public TextView timeView;
    public ImageView imageView;
    public TextView descriptionView;
    public RelativeLayout contentLayout13;
    public TextView labelView;
    public View dividerView;

    public V2RoomActivityShareChatItemView(@NonNull Context context, boolean left, int index) {
        super(context, left, index);
    }

    public static View createShareView(Context context, V2RoomActivityShareMsg msg, boolean left, int index) {
        V2RoomActivityShareChatItemView view = new V2RoomActivityShareChatItemView(context, left, index);
        view.setData(msg);
        // The embedded card takes no clicks on its bubble and swaps the side bubble for the invite
        // background.
        View contentView = view.findViewById(R.id.fl_content);
        contentView.setClickable(false);
        contentView.setBackgroundResource(R.drawable.bg_room_invite);

        // The content frame is detached from its LinearLayout so it can be added to another
        // parent, then scaled by 0.7 before being returned.
        FrameLayout parent = view.findViewById(R.id.content);
        ViewParent parentParent = parent.getParent();
        if (parentParent instanceof LinearLayout) {
            ((LinearLayout)parentParent).removeView(parent);
        }
        AbsChatItemView.applyScale(parent, 0.7f);
        return parent;
    }

    @Override
    public boolean showsBubble() {
        return false;
    }

    @Override
    public void initContentViews() {
        roomIdView = findViewById(R.id.tv_room_id);
        roomNameView = findViewById(R.id.tv_room_name);
        timeView = findViewById(R.id.tv_time);
        imageView = findViewById(R.id.iv_img);
        descriptionView = findViewById(R.id.tv_description);
        contentLayout13 = findViewById(R.id.fl_content);
        labelView = findViewById(R.id.tv_label);
        dividerView = findViewById(R.id.view_divider);
    }

    @Override
    public void bindData(V2RoomActivityShareMsg data) {
        // Without room info nothing is bound and the views keep their previous contents.
        if (data == null || data.getActivityShareRoomInfo() == null) {
            return;
        }
        ActivityShareRoomInfo info = data.getActivityShareRoomInfo();
        // The description and its divider are shown or hidden together, only when the message text
        // is non-empty.
        if (!TextUtils.isEmpty(data.getMsg())) {
            descriptionView.setVisibility(View.VISIBLE);
            descriptionView.setText(data.getMsg());
            dividerView.setVisibility(View.VISIBLE);
        } else {
            descriptionView.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getLabel())) {
            labelView.setVisibility(View.VISIBLE);
            labelView.setText(data.getLabel());
        } else {
            labelView.setVisibility(View.GONE);
        }
        // Room id and name follow the locale's text direction, right to left only for Arabic.
        if (LocaleUtils.isArabic()) {
            roomIdView.setTextDirection(View.TEXT_DIRECTION_RTL);
            roomNameView.setTextDirection(View.TEXT_DIRECTION_RTL);
        } else {
            roomIdView.setTextDirection(View.TEXT_DIRECTION_LTR);
            roomNameView.setTextDirection(View.TEXT_DIRECTION_LTR);
        }
        roomIdView.setText("" + info.getIdx());
        roomNameView.setText("" + info.getRoomName());
        // Arabic puts the time before day-month-year, other locales put year-month-day before the
        // time; the start time is read as epoch milliseconds and formatted in the default time
        // zone.
        SimpleDateFormat sdf = new SimpleDateFormat(LocaleUtils.isArabic() ? "HH:mm dd-MM-yyyy " : "yyyy-MM-dd HH:mm");
        timeView.setText(sdf.format(new Date(data.getStartTime())));
        // The image is loaded only for a non-empty URL; otherwise no load is started.
        if (!TextUtils.isEmpty(data.getImg())) {
            ImageLoader.loadViewDrawable(imageView, data.getImg()).into(imageView);
        }
        if (isLeft) {
            contentLayout13.setBackgroundResource(R.drawable.chat_activity_share_bubble_left);
        } else {
            contentLayout13.setBackgroundResource(R.drawable.chat_activity_share_bubble_right);
        }

        contentLayout13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With viewType 1 a tap only shows a toast and opens nothing.
                if (1 == viewType) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1370_150));
                } else {
                    // A logged-in session shows the bind dialog; otherwise event 10132 is reported
                    // and ActivityDetailFragment opens with the activity id and the entry path
                    // CHAT.
                    if (ServiceRegistry.getInstance().getUserSession().isLoggedIn()) {
                        ServiceRegistry.getInstance().getPreferences().showBindDialog(null);
                    } else {
                        EventReporter.trackEventCode(10132);
                        Bundle bundle = new Bundle();
                        bundle.putLong("ActivityDetail", data.getActivityId());
                        bundle.putString("EnterPath", "CHAT");
                        ServiceRegistry.getInstance().getPreferences().startPage(ActivityDetailFragment.class, bundle);
                    }
                }
            }
        });

    }

    @Override
    public int getContentResourceId() {
        // The side selects the v2 share layout, which must hold every id initContentViews looks
        // up.
        if (isLeft) {
            return R.layout.chat_room_activity_share_item_list_left_v2;
        } else {
            return R.layout.chat_room_activity_share_item_list_right_v2;
        }
    }

}
