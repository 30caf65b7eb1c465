/*
 * Shows pending friend requests in a dialog as a vertical list, with accept, reject and avatar
 * actions on each row. The dialog and its adapter share one request list by reference, so
 * replacing the dialog's contents changes what the adapter draws, and removing a row in the
 * adapter shrinks the dialog's list. Accepting sends a FRIEND_ADD socket request; only a SUCCESS
 * response reaches the dialog's listener, which then sends a greeting chat message to the new
 * friend. Rejecting sends FRIEND_REJECT. Either action deletes the stored request record on a
 * background thread and drops the row at once. When the list becomes empty, the dialog closes.
 */
package com.norrira.ludochat.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrira.games.common.chat.ChatManager;
import com.norrira.games.common.chat.entity.ChatMsg;
import com.norrira.games.common.chat.entity.TextChatMsg;
import com.norrira.games.common.db.model.ChatSessionModel;
import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.games.common.entity.AddFriendMsg;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LevelFlagView;
import com.norrira.games.common.view.PrivilegeFlagView;
import com.norrira.games.service.entity.Player;
import com.norrira.ludochat.R;
import com.norrira.ludochat.service.RoomStateStore;
import com.norrira.protobuf.HallProtobuf;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.util2.ClickGuard;
import app.util2.DialogHelper;
import app.util2.ResourceUtils;
import app.util2.ThreadUtils;

import app.request.SocketManager;

import app.socket.callback.DataProvider;
import app.socket.callback.ResponseHandler;

import chat.ChatMsgDispatcher;

import event.MessageBus;

import app.database.DatabaseManager;

import tracking.MsgSeqHelper;
import tracking.SoundManager;

import app.session.UserManager;

import app.frame.FrameConfig;

import app.game.ServiceRegistry;

public class FriendRequestDialog extends BaseDetailDialog {

    /**
     * Set in setupFriendList, so this view and noFriendsLayout stay null until the content has
     * been inflated.
     */
    public RecyclerView friendsListView;
    public FriendRequestAdapter adapter;
    /**
     * Created once and never reassigned; the adapter keeps this same object, so the update methods
     * clear and refill it rather than replace it.
     */
    public List<AddFriendMsg> friendRequests = new ArrayList<>();
    /**
     * Null unless the WeakReference constructor was used; avatar taps dismiss this dialog through
     * onDismissMessageBox.
     */
    public MessageBoxSheetDialog messageBoxDialog = null;
    public LinearLayout noFriendsLayout;

    public FriendRequestDialog(Context context, WeakReference<MessageBoxSheetDialog> messageFriendDialog) {
        this(context, R.style.MyDialogStyle);
        // The reference is read once here and then held strongly; if it was already cleared, the
        // field stays null and avatar taps dismiss nothing.
        this.messageBoxDialog = messageFriendDialog.get();
    }

    public FriendRequestDialog(Context context) {
        this(context, R.style.MyDialogStyle);
    }

    public FriendRequestDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Static accessor used by the anonymous listener below; it returns null when no message box
     * was supplied.
     */
    public static MessageBoxSheetDialog getMessageBoxDialog(FriendRequestDialog dialog) {
        return dialog.messageBoxDialog;
    }

    public static void dispatchGreeting(FriendRequestDialog dialog, boolean showTime, String greeting, Player toPlayer) {
        dialog.sendGreeting(showTime, greeting, toPlayer);
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.room_dialog_friend_request;
    }

    /**
     * Runs once the detail layout exists, which is why the views are looked up and the adapter is
     * built here and not in a constructor.
     */
    @Override
    public void onDetailContentInflated() {
        setCanceledOnTouchOutside(false);
        // Outside touches are ignored above, so the back key is the dialog's hardware exit.
        setOnKeyListener((dialog, keyCode, event) -> onBackKey(dialog, keyCode, event));
        DialogHelper.applyStyle(this);
        setupFriendList(this.friendRequests);
    }

    /**
     * Dismisses only on the first back event, so a held key does not fire twice; it returns false,
     * leaving the event unconsumed.
     */
    public final boolean onBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            dismiss();
        }
        return false;
    }

    @Override
    public String titleName() {
        return ResourceUtils.getString(R.string.friend_request);
    }

    /**
     * Chooses between the list and the empty layout from the passed list, then binds the adapter
     * to the dialog's own list; both are the same object when called from onDetailContentInflated.
     */
    private void setupFriendList(List<AddFriendMsg> requests) {
        noFriendsLayout = (LinearLayout) findViewById(R.id.ll_no_friends);
        friendsListView = (RecyclerView) findViewById(R.id.friends_list_view);
        if (requests == null || requests.isEmpty()) {
            friendsListView.setVisibility(View.GONE);
            noFriendsLayout.setVisibility(View.VISIBLE);
        } else {
            friendsListView.setVisibility(View.VISIBLE);
            noFriendsLayout.setVisibility(View.GONE);
        }
        // Passing friendRequests itself rather than a copy is what lets updateFriendRequests and
        // the adapter's row removal act on one shared list.
        adapter = new FriendRequestAdapter(R.layout.room_friend_request_item_message, this.friendRequests, mActivity);
        // The adapter reaches the dialog only through these three callbacks, so closing, greeting
        // and dismissing the message box all happen on the dialog side.
        adapter.setListener(new FriendRequestAdapter.FriendRequestListener() {
            @Override
            public void onClose() {
                FriendRequestDialog.this.dismiss();
            }

            @Override
            public void onAccept(HallProtobuf.PlayerShowInfo player) {
                // Limited visitors get no greeting, although the server has already accepted the
                // friend request.
                if (UserManager.getInstance().getBasicInfo().isLimitVisitor()) {
                    return;
                }
                // The session lookup touches the database, so it runs on the single-thread pool
                // and only the message send is posted back to the main thread.
                ThreadUtils.runOnSingleThreadPool(() -> {
                    // The session id is derived from both players' idx values, so it finds the
                    // existing conversation between this user and the new friend.
                    final ChatSessionModel model = DatabaseManager.getInstance().getDatabase().getChatSessionDao().getSessionModel(ChatMsg.generateSessionId(player.getIdx(), UserManager.getInstance().getBasicInfo().getIdx()));
                    ThreadUtils.postToMain(() -> {
                        // With no stored session chatTime is 0, so the gap is the whole epoch time
                        // and the time stamp is shown; a chat 540000 ms (nine minutes) ago gives
                        // false, and 660000 ms gives true.
                        long chatTime = model != null ? model.getTime() : 0l;
                        long currentTime = System.currentTimeMillis();
                        // show the time stamp when the last chat is more than ten minutes old
                        boolean showTime = (currentTime - chatTime) > 10 * 60 * 1000;
                        // Player.transform converts the protobuf show info returned by the add
                        // request into the Player that the chat message expects.
                        sendGreeting(showTime, ResourceUtils.getString(R.string.we_are_friend_to_chat), Player.transform(player));
                    });
                });
            }

            @Override
            public void onDismissMessageBox() {
                // The accessor is read twice; it returns the same field both times.
                if (getMessageBoxDialog(FriendRequestDialog.this) != null) {
                    getMessageBoxDialog(FriendRequestDialog.this).dismiss();
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        friendsListView.setLayoutManager(layoutManager);
        friendsListView.setAdapter(adapter);
    }


    /**
     * Builds an outgoing text message from the current user and hands it to ChatManager; the bus
     * code 86 is posted for the local message and again for each callback update.
     */
    private void sendGreeting(boolean showTime, String greeting, Player toPlayer) {
        TextChatMsg msg = new TextChatMsg();
        msg.setShowTime(showTime);
        msg.setMsgId(MsgSeqHelper.generateMsgId());
        msg.setTime(System.currentTimeMillis());
        msg.setStatus(2);
        msg.setContent(greeting);
        msg.setFromPlayer(UserManager.getInstance().getSelfPlayer());
        msg.setToPlayer(toPlayer);
        // The body is built last, after the content and both players are set, so createMsgBody
        // sees the filled message.
        msg.setBody(msg.createMsgBody().toString());
        // The callbacks may arrive after the dialog is gone; they only post to the bus or
        // dispatch, so they do not touch the dialog's views.
        ChatManager.getInstance().sendMsg(msg, new ChatManager.SendCallback() {
            @Override
            public void onSendSuccess(ChatMsg msg1) {
                MessageBus.post(86, msg1);
            }

            @Override
            public void onStatusChanged(ChatMsg msg1, int status) {
                MessageBus.post(86, msg1);
            }

            @Override
            public void onSendFailed(ChatMsg msg1, int failReason, String msg) {
                // Failures are handed on with their reason code and text; the dialog shows nothing
                // itself.
                ChatMsgDispatcher.dispatch(this, msg1, failReason, msg);
            }
        });
        // Posted right after sendMsg is called, without waiting for any callback, so listeners get
        // the message as soon as it is queued.
        MessageBus.post(86, msg);
    }

    /**
     * Copies the given requests into the shared list; null and empty both leave it empty. The
     * adapter is notified without a null check, so this needs onDetailContentInflated to have run
     * first.
     */
    public void updateFriendRequests(List<AddFriendMsg> requests) {
        this.friendRequests.clear();
        if (null != requests && !requests.isEmpty()) {
            this.friendRequests.addAll(requests);
        }
        adapter.notifyDataSetChanged();
        // The views are checked because they are bound in setupFriendList; before that only the
        // data changes.
        if (null != friendsListView && null != noFriendsLayout) {
            if (requests == null || requests.isEmpty()) {
                friendsListView.setVisibility(View.GONE);
                noFriendsLayout.setVisibility(View.VISIBLE);
            } else {
                friendsListView.setVisibility(View.VISIBLE);
                noFriendsLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Changes only the shared list, without notifying the adapter or toggling views; called before
     * inflation, setupFriendList then builds from these requests.
     */
    public void replaceFriendRequests(List<AddFriendMsg> requests) {
        this.friendRequests.clear();
        if (null != requests && !requests.isEmpty()) {
            this.friendRequests.addAll(requests);
        }
    }

    /**
     * Binds each AddFriendMsg to a row and runs the accept, reject and avatar actions, reporting
     * back through FriendRequestListener.
     */
    public static class FriendRequestAdapter extends BaseQuickAdapter<AddFriendMsg, BaseViewHolder> {
        public final Activity activity;
        public FriendRequestListener listener;
        /**
         * The same object given to the superclass as its data, so removing from it removes the row
         * from the adapter.
         */
        public List<AddFriendMsg> friendRequests;

        public static List getFriendRequests(FriendRequestAdapter adapter) {
            return adapter.friendRequests;
        }

        public static FriendRequestListener getListener(FriendRequestAdapter adapter) {
            return adapter.listener;
        }

        /**
         * Builds the player's show info and sends FRIEND_ADD; the listener's onAccept runs only
         * when a non-null response carries SUCCESS.
         */
        public void sendAddFriend(int country, int faceId, String url, int ftype, int level, String nickName, int placeId, int viplevel, final int idx, boolean isOfficial) {
            // Null url and nickname become empty strings because protobuf builder setters throw on
            // null.
            HallProtobuf.PlayerShowInfo info = HallProtobuf.PlayerShowInfo.newBuilder().setCountry(country)
                    .setFaceId(faceId)
                    .setFaceUrl(url == null ? "" : url)
                    .setFtype(ftype)
                    .setIdx(idx)
                    .setLevel(level)
                    .setNikeName(nickName == null ? "" : nickName)
                    .setPlaceId(placeId)
                    .setViplevel(viplevel)
                    .setIsOfficial(isOfficial)
                    .build();
            final HallProtobuf.PlayerShowInfo playerInfo = info;
            HallProtobuf.Command command = HallProtobuf.Command.FRIEND_ADD;
            // The built show info is passed both as a request param and to onAccept, so the
            // greeting goes to the same player data that was sent.
            SocketManager.request(HallProtobuf.AddFriendResponse.class)
                    .setTargetClass(HallProtobuf.AddFriendRequest.class)
                    .setRetryCount(command.getNumber())
                    .putParam("Command", command)
                    .putParam("Idx", idx)
                    .putParam("Player", playerInfo)
                    .send(new ResponseHandler<HallProtobuf.AddFriendResponse>() {
                        @Override
                        public void onResponse(DataProvider<HallProtobuf.AddFriendResponse> provider) {
                            // All three checks must pass; a null response, any other result, or a
                            // missing listener means no greeting is sent.
                            if (provider.getData() != null
                                    && provider.getData().getResult() == HallProtobuf.OperateResult.SUCCESS
                                    && getListener(FriendRequestAdapter.this) != null) {
                                getListener(FriendRequestAdapter.this).onAccept(playerInfo);
                            }
                        }
                    });
        }

        /**
         * Sends FRIEND_REJECT for the given idx; the response handler does nothing, so the row's
         * removal does not wait for the server.
         */
        public void sendRejectFriend(int idx) {
            HallProtobuf.Command command = HallProtobuf.Command.FRIEND_REJECT;
            SocketManager.request(HallProtobuf.RejectFriendRequest.class)
                    .setTargetClass(HallProtobuf.RejectFriendRequest.class)
                    .setRetryCount(command.getNumber())
                    .putParam("Command", command)
                    .putParam("Idx", idx)
                    .send(new ResponseHandler<HallProtobuf.RejectFriendRequest>() {
                        @Override
                        public void onResponse(DataProvider<HallProtobuf.RejectFriendRequest> provider) {
                        }
                    });
        }

        /**
         * Keeps the list given as data in friendRequests too, so the field and the adapter data
         * are one object.
         */
        public FriendRequestAdapter(int layoutResId, List<AddFriendMsg> data, Activity activity) {
            super(layoutResId, data);
            this.activity = activity;
            this.friendRequests = data;
        }

        @Override
        public void convert(BaseViewHolder helper, AddFriendMsg item) {
            HeadView mHeadView =  helper.itemView.findViewById(R.id.civ_head_inviter);
            mHeadView.setHead(item.getUrl());
            mHeadView.setFrame(FrameConfig.getFrame(item.getFaceId()));

            // Line breaks are stripped so the name fits on one line: "Ana\nB" becomes "AnaB"; a
            // null or empty name shows as "".
            String nickName = !TextUtils.isEmpty(item.getNaickName()) ? item.getNaickName().replace("\n", "").replace("\r", "") : "";
            helper.setText(R.id.tv_name, nickName);

            PrivilegeFlagView privilegeFlagView =  helper.itemView.findViewById(R.id.vip_flag_view);
            privilegeFlagView.setPlayerVipIcon(item.toPlayer());

            LevelFlagView levelFlagView =  helper.getView(R.id.tv_level);
            levelFlagView.setLevel(item.getLevel());

            helper.addOnClickListener(R.id.iv_message_yes)
                    .addOnClickListener(R.id.iv_message_no)
                    .addOnClickListener(R.id.fl_head);

            helper.itemView.findViewById(R.id.iv_message_yes).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // Rapid repeats are dropped so one tap cannot send FRIEND_ADD twice for the
                    // same row.
                    if (ClickGuard.isRapidClick()) {
                        return;
                    }
                    SoundManager.playClick();
                    final int idx = item.getIdx();
                    int country = item.getCountry();
                    int faceId = item.getFaceId();
                    int level = item.getLevel();
                    String naickName = item.getNaickName();
                    String url = item.getUrl();
                    int viplevel = item.getViplevel();
                    boolean isOffcial = item.isOfficial();
                    // ftype and placeId are always sent as 0 from here; the remaining fields are
                    // copied from the request item.
                    sendAddFriend(country, faceId, url, 0, level, naickName, 0, viplevel, idx, isOffcial);
                    // The position is read before any removal, since it locates this row in
                    // friendRequests.
                    int position = helper.getLayoutPosition();

                    // The stored request record is removed off the main thread, keyed by the
                    // requester's idx and the current user's idx.
                    ThreadUtils.runOnSingleThreadPool(()->{
                        DatabaseManager.getInstance().getDatabase().getFriendAddRecordDao().deleteRecord(idx, UserManager.getInstance().getBasicInfo().getIdx());
                    });
                    // The size check guards against a stale position: with 3 requests, positions 0
                    // to 2 are removed and 3 is skipped.
                    if (getFriendRequests(FriendRequestAdapter.this) != null && !getFriendRequests(FriendRequestAdapter.this).isEmpty() && getFriendRequests(FriendRequestAdapter.this).size() > position) {
                        getFriendRequests(FriendRequestAdapter.this).remove(position);
                        // Removing the last request closes the whole dialog through the listener.
                        if (getFriendRequests(FriendRequestAdapter.this).isEmpty() && getListener(FriendRequestAdapter.this) != null) {
                            getListener(FriendRequestAdapter.this).onClose();
                        }
                    }
                    // The list is redrawn even when nothing was removed, so the rows match
                    // friendRequests afterwards.
                    notifyDataSetChanged();
                }
            });

            helper.itemView.findViewById(R.id.iv_message_no)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SoundManager.playClick();
                            // As on accept, the row position is taken before the list shrinks.
                            int position = helper.getLayoutPosition();
                            final int idx = item.getIdx();
                            // The server is told first; the local record and the row are removed
                            // without waiting for its response.
                            sendRejectFriend(idx);
                            ThreadUtils.runOnSingleThreadPool(()->{
                                DatabaseManager.getInstance().getDatabase().getFriendAddRecordDao().deleteRecord(idx, UserManager.getInstance().getBasicInfo().getIdx());
                            });
                            if (getFriendRequests(FriendRequestAdapter.this) != null && !getFriendRequests(FriendRequestAdapter.this).isEmpty() && getFriendRequests(FriendRequestAdapter.this).size() > position) {
                                getFriendRequests(FriendRequestAdapter.this).remove(position);
                                if (getFriendRequests(FriendRequestAdapter.this).isEmpty() && getListener(FriendRequestAdapter.this) != null) {
                                    getListener(FriendRequestAdapter.this).onClose();
                                }
                            }
                            notifyDataSetChanged();
                        }
                    });

            helper.itemView.findViewById(R.id.fl_head).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickGuard.isRapidClick()) {
                        return;
                    }
                    SoundManager.playClick();
                    // The owning message box is dismissed before the user info opens for this
                    // request's idx.
                    if (getListener(FriendRequestAdapter.this) != null) {
                        getListener(FriendRequestAdapter.this).onDismissMessageBox();
                    }
                    // Passes the current room id from RoomStateStore; its value is a Long
                    // and may be null.
                    ServiceRegistry.getInstance().getPreferences().openChatRoomUserInfo(item.getIdx(),  RoomStateStore.INSTANCE.getRoomIdLive().getValue(), false);
                }
            });
        }

        public void setListener(FriendRequestListener listener) {
            this.listener = listener;
        }

        /**
         * Callbacks from the adapter to its owner: onAccept after a successful add, onClose when
         * the list empties, and onDismissMessageBox on an avatar tap.
         */
        public static interface FriendRequestListener {
            void onAccept(HallProtobuf.PlayerShowInfo player);

            void onClose();

            void onDismissMessageBox();
        }
    }
}
