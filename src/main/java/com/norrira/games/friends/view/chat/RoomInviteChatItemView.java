/*
 * Renders a room invite in chat and lets a tap take the user to that room. bindData fills the
 * cover image, room name, ID line and password hint from a RoomInviteMsg, writing into view fields
 * that initContentViews must already have assigned. It also keeps the message for the click
 * listener that initContentViews attaches to rl_main. That tap shows a toast, reopens the current
 * live room page, or builds a RoomParam and enters the invited room, reporting any failure.
 * createView builds the same item outside the list and returns only its scaled, non-clickable
 * content frame.
 */
package com.norrira.games.friends.view.chat;

import android.annotation.SuppressLint;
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
import com.norrira.games.common.chat.entity.RoomInviteMsg;
import com.norrira.games.service.entity.Player;
import com.norrira.games.service.entity.RoomParam;

import java.util.HashMap;

import app.util2.ResourceUtils;

import tracking.ImageLoader;
import tracking.EventReporter;
import tracking.ToastUtil;

import app.session.UserManager;

import app.game.ServiceRegistry;

public class RoomInviteChatItemView extends AbsChatItemView<RoomInviteMsg> {


    public ImageView roomHeadView;
    public TextView pwdTips;
    public TextView roomNameText;
    public TextView roomIdText;
    public RoomInviteMsg inviteMsg;
    public RelativeLayout mainLayout;

    public RoomInviteChatItemView(@NonNull Context context, boolean isLeft, int viewType) {
        super(context, isLeft, viewType);
    }

    /**
     * Returns the content frame, not the item itself. The frame is first removed from a
     * LinearLayout parent, because Android refuses to add a view that still has a parent to
     * another group.
     */
    public static View createView(Context context, RoomInviteMsg msg, boolean isLeft, int viewType) {
        RoomInviteChatItemView view = new RoomInviteChatItemView(context, isLeft, viewType);
        view.setData(msg);
        // Clearing clickable stops rl_main from firing the listener set in initContentViews, so
        // this copy ignores taps.
        view.findViewById(R.id.rl_main).setClickable(false);
        FrameLayout content = (FrameLayout) view.findViewById(R.id.content);
        ViewParent parent = content.getParent();
        if (parent instanceof LinearLayout) {
            ((LinearLayout) parent).removeView(content);
        }
        AbsChatItemView.applyScale(content, 0.7f);
        return content;
    }

    @Override
    public boolean showsBubble() {
        return false;
    }

    @Override
    public void initContentViews() {
        roomHeadView = (ImageView) findViewById(R.id.iv_room_head);
        pwdTips = (TextView) findViewById(R.id.tv_pwd_tips);
        roomNameText = (TextView) findViewById(R.id.tv_room_name);
        roomIdText = (TextView) findViewById(R.id.tv_room_id);
        mainLayout = (RelativeLayout) findViewById(R.id.rl_main);
        mainLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (inviteMsg != null) {
                    // With viewType 1 the tap only shows a toast: nothing is logged and no room is
                    // opened.
                    if (1 == viewType) {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1370_150));
                        return;
                    }
                    EventReporter.logFirebaseEvent("social_message_room_shared");
                    // The event is logged before this check, so invites with an empty IP are
                    // counted but do nothing else.
                    if (!TextUtils.isEmpty(inviteMsg.getIp())) {
                        // A user already in a live room is sent back to that room page rather than
                        // into the invited one.
                        if (ServiceRegistry.getInstance().getPreferences().isInLiveRoom() && 1 != viewType) {
                            ServiceRegistry.getInstance().getPreferences().openRoomPage();
                        } else {
                            // Exceptions from building the parameters or entering the room are
                            // caught and reported under chatGotoLiveRoomFragment with their
                            // message.
                            try {
                                String pwd = inviteMsg.getPwd();
                                // The invite's stored password is passed as the password-free
                                // token, together with its bar index, name and cover URL.
                                RoomParam param = RoomParam.newBuilder(inviteMsg.getRoomId(), 18, null)
                                        .roomIdx(inviteMsg.getBarIdx())
                                        .roomName(inviteMsg.getRoomName())
                                        .roomImage(inviteMsg.getUrl())
                                        .pwdFreeToken(pwd)
                                        .build();
                                ServiceRegistry.getInstance().getRoomView().enterWithParam(param);
                            } catch (Exception e) {
                                e.printStackTrace();
                                HashMap<String, String> map = new HashMap<>();
                                map.put("errorMsg", e.getMessage());
                                EventReporter.reportEvent("chatGotoLiveRoomFragment", map);
                            }
                        }
                    }
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void bindData(RoomInviteMsg msg) {
        inviteMsg = msg;
        String url = msg.getUrl();
        // When a URL exists, the default picture also serves as the placeholder while the image
        // loads.
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.loadViewDrawable(this, url)
                    .placeholder(R.drawable.room_invite_default_pic)
                    .into(roomHeadView);
        } else {
            roomHeadView.setImageResource(R.drawable.room_invite_default_pic);
        }
        roomNameText.setText(msg.getRoomName());
        roomIdText.setText("ID:" + msg.getBarIdx());
        // Without a password the hint is hidden. Otherwise its text depends on whether the
        // sender's idx equals the signed-in user's, so the sender sees one string and everyone
        // else sees another.
        if (TextUtils.isEmpty(msg.getPwd())) {
            pwdTips.setVisibility(GONE);
        } else {
            pwdTips.setVisibility(VISIBLE);
            Player fromPlayer = msg.getFromPlayer();
            if (fromPlayer != null && fromPlayer.getIdx() == UserManager.getInstance().getBasicInfo().getIdx()) {
                pwdTips.setText(ResourceUtils.getString(R.string.G_1410_92));
            } else {
                pwdTips.setText(ResourceUtils.getString(R.string.G_1410_93));
            }
        }
    }

    @Override
    public int getContentResourceId() {
        if (isLeft) {
            return R.layout.chat_room_invite_item_list_left;
        } else {
            return R.layout.chat_room_invite_item_list_right;
        }
    }
}
