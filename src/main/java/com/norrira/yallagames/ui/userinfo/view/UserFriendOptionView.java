/*
 * Profile action bar that offers either an add-friend button or a chat button for the viewed
 * player. bindPlayer decides from the relation flags and the friend list whether the bar and each
 * button are shown, and it stores the player. The click handlers read player and relationState, so
 * bindPlayer must run first. Tapping add-friend greys the button, reports an event when inside a
 * room, and sends a FRIEND_ADD_MSG proto request. The response is turned into a toast by
 * showAddFriendResult.
 */
package com.norrira.yallagames.ui.userinfo.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.friends.ChatFragment;
import com.norrira.games.service.entity.Player;
import com.norrira.ludochat.service.RoomService2;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ui.userinfo.v2.UserInfoItem;

import java.util.HashMap;
import java.util.Map;

import util.Logger;
import app.util2.ResourceUtils;
import request.ProtoRequest;

import response.ResponseCallback;
import response.ProtoResponse;

import tracking.ButtonStateHelper;
import tracking.EventReporter;
import tracking.ToastUtil;

import app.session.UserManager;

import app.core.SessionHub;
import app.game.ServiceRegistry;

public class UserFriendOptionView extends FrameLayout {


    public Context hostContext;
    public StrokeTextView addFriendText;
    public ImageView addFriendIcon;
    public UserInfoItem relationState;
    public View chatButton;
    public View addFriendLayout;
    /**
     * Set only after bindPlayer passes its early-return checks, so it stays null when the bar is
     * hidden for those reasons.
     */
    public Player player;

    public UserFriendOptionView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public UserFriendOptionView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public UserFriendOptionView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        hostContext = context;
        inflate(context, R.layout.view_user_friend_option, this);

        chatButton = findViewById(R.id.btn_msg);
        addFriendLayout = findViewById(R.id.ll_add_friend);
        addFriendIcon = findViewById(R.id.iv_add_friend);
        addFriendText = findViewById(R.id.tv_add_friend);

        // Making the bar clickable makes it consume taps on its empty areas instead of passing
        // them to views behind it.
        setClickable(true);

        chatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.reportEvent("Me_profile_message", null);

                // When the session is logged in and no game is running, this opens the login home.
                // Otherwise it opens ChatFragment with the player as the "friend" argument.
                if (ServiceRegistry.getInstance().getUserSession().isLoggedIn() && !SessionHub.getInstance().getRoomManager().isGameRunning()) {
                    ServiceRegistry.getInstance().getPreferences().openLoginHome();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("friend", player);
                    SessionHub.getInstance().getLobbyView().navigateWithArgs(ChatFragment.class, bundle);
                }
            }
        });

        addFriendLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is greyed and disabled before the request is sent, and nothing in
                // this class enables it again, so each bind allows one tap.
                addFriendIcon.setImageResource(R.drawable.addfriends_gray);
                ButtonStateHelper.setButtonEnabled(addFriendText, false);
                addFriendLayout.setBackgroundResource(R.drawable.btn_gray_big);
                addFriendLayout.setClickable(false);
                //在房间点击加好友
                if (relationState.inRoom){
                    if (SessionHub.getInstance().getSettingsController().isRoomOpen()) {
                        Map<String, Object> mapParam = new HashMap<>();
                        mapParam.put("roomId", RoomService2.Instance.currentRoomId().getValue());
                        EventReporter.trackEventType1(20217, "" + player.getIdx(), mapParam);
                    } else {
                        EventReporter.trackEventCode(20216, "" + player.getIdx());
                    }
                }
                // Goes through the static helper, which just calls sendFriendRequest on this view.
                sendFriendRequestFor(UserFriendOptionView.this,player.getIdx());
            }
        });
    }

    public void bindPlayer(UserInfoItem relationState, Player player) {
        this.relationState = relationState;
        // On the user's own profile the whole bar is hidden and player is not stored.
        if (UserManager.getInstance().getSelfPlayer().getIdx() == player.getIdx()) {
            setVisibility(GONE);
            return;
        }
        if (this.relationState.inRoom && this.relationState.hideInRoom){
            setVisibility(GONE);
            return;
        }
        // Outside a room, the bar is hidden when adding, messaging and gifting are all disallowed
        // and the player is not blocked.
        if (!this.relationState.inRoom && !this.relationState.allowAddFriend
                && !this.relationState.allowMessage && !this.relationState.allowGift
                && !this.relationState.isBlocked()){
            setVisibility(GONE);
            return;
        }

        this.player = player;
        // For a friend, only chat is offered, and the bar is hidden when the relation is private.
        // For anyone else, only add-friend is shown.
        if (UserManager.getInstance().isFriend(player.getIdx())) {
            addFriendLayout.setVisibility(GONE);
            if(!this.relationState.isPrivate()){
                setVisibility(VISIBLE);
                chatButton.setVisibility(VISIBLE);
            }else{
                setVisibility(GONE);
            }
        } else {
            setVisibility(VISIBLE);
            addFriendLayout.setVisibility(VISIBLE);
            chatButton.setVisibility(GONE);
        }
    }

    public static void sendFriendRequestFor(UserFriendOptionView userFriendOptionView,int idx){
        userFriendOptionView.sendFriendRequest(idx);
    }

    public final void sendFriendRequest(int targetIdx){
        // The request carries the command plus the target and sender ids and expects an
        // AddFriendMsgResponse.
        ProtoRequest.create(HallProtobuf.AddFriendMsgResponse.class)
                .request(HallProtobuf.AddFriendMsgRequest.class)
                .command(HallProtobuf.Command.FRIEND_ADD_MSG.getNumber())
                .param("Command", HallProtobuf.Command.FRIEND_ADD_MSG)
                .param("Toidx", targetIdx)
                .param("Fromidx", UserManager.getInstance().getSelfPlayer().getIdx())
                .send(new ResponseCallback<HallProtobuf.AddFriendMsgResponse>() {
                    @Override
                    public void onResponse(ProtoResponse<HallProtobuf.AddFriendMsgResponse> response) {
                        HallProtobuf.AddFriendMsgResponse responseData = response.getData();
                        // When the response has no data, no toast is shown.
                        if (responseData != null) {
                            // A failure result shows the toast for its code.
                            if (responseData.getResult() != HallProtobuf.OperateResult.SUCCESS) {
                                showAddFriendResult(responseData.getCode().getNumber());
                            } else {

                                // On success, the toast for the response code is shown only when
                                // Toidx differs from the user's own idx. For example, a request
                                // from idx 7 to idx 42 with Toidx 42 shows it, while Toidx 7 shows
                                // nothing.
                                if (responseData.getToidx() != UserManager.getInstance().getSelfPlayer().getIdx()) {
                                    showAddFriendResult(responseData.getCode().getNumber());
                                    return;
                                }

                            }
                        }
                    }
                });

    }

    /**
     * Maps a server result code to a toast. Codes not listed here show nothing.
     */
    public void showAddFriendResult(int code) {

        if(code==1){
            //send request success
            ToastUtil.showShortWithContext(hostContext,ResourceUtils.getString(R.string.add_friends_success));
        }else if(code==652||code==600){
            //Already a friend
            ToastUtil.showShortWithContext(hostContext,ResourceUtils.getString(R.string.had_friends));
        }else if(code==651){
            //Messages reached maximum
            ToastUtil.showShortWithContext(hostContext,ResourceUtils.getString(R.string.messages_reached_maximum));
        }else if(code==650){
            //Invalid ID
            ToastUtil.showShortWithContext(hostContext,ResourceUtils.getString(R.string.invalid_id));
        }else if(code==601){
            // Logs before the toast so this limit case can be told apart from the other party's
            // limit, code 602.
            Logger.log("maximum............myFriends");
            //Friends reached maximum
            ToastUtil.showShortWithContext(hostContext,ResourceUtils.getString(R.string.friends_reached_maximum));
        }else if(code==602){
            Logger.log("maximum............hisFriends");
            //Other party`s friends reached maximum
            ToastUtil.showShortWithContext(hostContext,ResourceUtils.getString(R.string.other_friends_reached_maximum));
        }

    }
}
