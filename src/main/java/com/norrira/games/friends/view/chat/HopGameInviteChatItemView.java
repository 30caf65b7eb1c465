/*
 * Renders a chat row for a hop-game invitation and lets the receiver accept or decline it.
 * initContentViews looks up the child views and wires the two buttons. bindData stores the message
 * in inviteMsg, which both click handlers read, and picks a button or status state from the op
 * flag, the expired flag, the row's side and the message age. Declining sends a notification back
 * to the inviter and sets op to -1; when a ChatFragment is visible, it also refreshes that
 * fragment and persists the invite. Accepting checks the session and game permission, marks the
 * message expired and opens the web game with a joinRoom request. createStaticView builds a
 * detached, scaled, non-clickable copy of the content.
 */
package com.norrira.games.friends.view.chat;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.example.friends.R;
import com.norrira.games.common.chat.ChatManager;
import com.norrira.games.common.chat.entity.ChatMsg;
import com.norrira.games.common.chat.entity.HopGameInviteMsg;
import com.norrira.games.common.chat.entity.NotifyChatMsg;
import com.norrira.games.common.db.model.ChatMsgDBModel;
import com.norrira.games.common.dialog.WebGameFragment;
import com.norrira.games.friends.ChatFragment;
import com.norrira.games.service.entity.GameTypeConstant;

import java.util.HashMap;
import java.util.Map;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.ThreadUtils;
import app.util2.LocaleUtils;

import app.database.DatabaseManager;

import tracking.SoundManager;
import analytics.MsgIdGenerator;
import tracking.ToastUtil;

import app.session.UserManager;

import app.game.ServiceRegistry;

public class HopGameInviteChatItemView extends AbsChatItemView<HopGameInviteMsg> {
    public View viewBg;
    public RelativeLayout rlContent;
    public RelativeLayout flContent;
    public TextView tvMode;
    public TextView btnYes;
    public TextView btnNo;
    public TextView tvExpired;
    /**
     * Holds the message last passed to bindData. It is null until the first bind, and both button
     * handlers do nothing while it is null.
     */
    public HopGameInviteMsg inviteMsg;
    public RelativeLayout rlMode;

    public HopGameInviteChatItemView(@NonNull Context context, boolean isLeft, int viewType) {
        super(context, isLeft, viewType);
    }

    @Override
    public boolean showsBubble() {
        // Returns false; the row's background comes from viewBg, which bindData sets.
        return false;
    }

    @Override
    public void initContentViews() {
        viewBg = findViewById(R.id.view_bg);
        rlContent = findViewById(R.id.rl_content);
        flContent = findViewById(R.id.fl_content);
        tvMode = findViewById(R.id.tv_mode);
        btnYes = findViewById(R.id.btn_yes);
        btnNo = findViewById(R.id.btn_no);
        tvExpired = findViewById(R.id.tv_expired);
        rlMode = findViewById(R.id.rl_mode);

        // Only the mode row follows the locale's direction: right-to-left for Arabic, otherwise
        // left-to-right.
        rlMode.setLayoutDirection(LocaleUtils.isArabic() ? LAYOUT_DIRECTION_RTL : LAYOUT_DIRECTION_LTR);

        btnNo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (inviteMsg != null) {
                    SoundManager.playClick();
                    // 不同意邀请
                    // 发通知
                    ChatMsg msg = new NotifyChatMsg();
                    // The decline notification reuses the invite's uuid, gets a fresh message key
                    // and the current time, and goes from the current player back to the invite's
                    // sender.
                    msg.setUuId(inviteMsg.getUuId());
                    msg.setMsgId(MsgIdGenerator.generateMsgKey());
                    msg.setTime(System.currentTimeMillis());
                    msg.setStatus(2);
                    msg.setFromPlayer(UserManager.getInstance().getSelfPlayer());
                    msg.setToPlayer(inviteMsg.getFromPlayer());
                    // The body is built from the message's own fields, so every setter above must
                    // run before this line.
                    msg.setBody(msg.createMsgBody().toString());
                    ChatManager.getInstance().sendMsg(msg, null);
                    // op表示已处理
                    inviteMsg.setOp(-1);
                    // 刷新界面
                    Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                    if (fragment instanceof ChatFragment) {
                        ((ChatFragment) fragment).updateMessageByRef(inviteMsg);
                        // 持久化
                        final ChatMsgDBModel dbModel = ChatMsg.createDBModel(inviteMsg);
                        // createDBModel can return null, and then nothing is written.
                        if (dbModel != null) {
                            // The insert runs on the single-thread pool, which keeps database work
                            // off the UI thread and runs queued writes one after another.
                            ThreadUtils.runOnSingleThreadPool(new Runnable() {
                                @Override
                                public void run() {
                                    DatabaseManager.getInstance()
                                            .getDatabase().getChatMsgDao().insert(dbModel);
                                }
                            });
                        }
                    }
                }
            }
        });

        btnYes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (inviteMsg != null) {
                    SoundManager.playClick();
                    // 同意邀请
                    if (UserManager.getInstance().isLoggedOut()) {
                        // A logged-out user gets only the click sound and nothing else.
                        return;
                    }
                    // An account that needs binding is shown the bind dialog instead of joining.
                    if (UserManager.getInstance().needBindAccount()) {
                        ServiceRegistry.getInstance().getPreferences().showBindDialog(null);
                        return;
                    }
                    boolean enter = ServiceRegistry.getInstance()
                            .getPreferences().isGameAllowed(inviteMsg.getGameId(), inviteMsg.getGameType(), true);
                    // When isGameAllowed returns false, the accept stops before anything is marked
                    // or persisted.
                    if (!enter) {
                        return;
                    }
                    // 持久化
                    ThreadUtils.runOnSingleThreadPool(new Runnable() {
                        @Override
                        public void run() {
                            // msg is marked expired by its msgId in the database on the pool
                            // thread and in memory just below. A rebind then shows the expired
                            // status and hides the buttons.
                            DatabaseManager.getInstance()
                                    .getDatabase().getChatMsgDao().setMsgExpired(msg.getMsgId());
                        }
                    });
                    msg.setExpired(true);
                    // 刷新界面
                    Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                    // This refresh goes through updateMessageBySeq with msg, while declining uses
                    // updateMessageByRef with inviteMsg.
                    if (fragment instanceof ChatFragment) {
                        ((ChatFragment) fragment).updateMessageBySeq(msg);
                    }
                    // The inviter's idx is passed as the room creator index, so getFromPlayer must
                    // not be null here.
                    joinRoom(inviteMsg.getGameId(), inviteMsg.getRoomId(),
                            inviteMsg.getFromPlayer().getIdx(), inviteMsg.getRoomKey());
                }
            }
        });

        // viewType 1 fixes the three layers at 90dp; other view types keep the layout's heights.
        if (1 == viewType) {
            viewBg.getLayoutParams().height = ScreenUtils.dpToPxApp(90.0F);
            rlContent.getLayoutParams().height = ScreenUtils.dpToPxApp(90.0F);
            flContent.getLayoutParams().height = ScreenUtils.dpToPxApp(90.0F);
        }

        if (1 == viewType) {
            // In viewType 1, tapping the content only shows a short toast, and bindData hides the
            // buttons for this type.
            contentView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1370_150));
                }
            });
        }
    }

    @Override
    public void bindData(HopGameInviteMsg msg) {
        this.inviteMsg = msg;

        // The mode label is the same string resource for every message.
        tvMode.setText(R.string.G_1520_0025);


        // left is true when isLeft differs from the Arabic check. For example, isLeft false in
        // Arabic gives left true. It selects the status texts, while the bubble drawable just
        // below uses isLeft directly.
        boolean left = (isLeft && !LocaleUtils.isArabic()) || (!isLeft && LocaleUtils.isArabic());

        if (isLeft) {
            viewBg.setBackgroundResource(R.drawable.chat_game_invite_bubble_left);
        } else {
            viewBg.setBackgroundResource(R.drawable.chat_game_invite_bubble_right);
        }

        // The checks run in order and the first match wins: viewType 1, then op -1, then the
        // expired flag, then age. An invite with op -1 that is also expired shows the op -1 text.
        if (1 == viewType) {
            // Clearing the resource removes the bubble set just above, so viewType 1 has no bubble
            // drawable.
            viewBg.setBackgroundResource(0);
            btnYes.setVisibility(View.GONE);
            btnNo.setVisibility(View.GONE);
            tvExpired.setVisibility(View.GONE);
            viewBg.getLayoutParams().height = ScreenUtils.dpToPxApp(90.0F);
            rlContent.getLayoutParams().height = ScreenUtils.dpToPxApp(90.0F);
        } else if (msg.getOp() == -1 && left) {
            btnYes.setVisibility(View.GONE);
            btnNo.setVisibility(View.GONE);
            tvExpired.setVisibility(View.VISIBLE);
            tvExpired.setText(ResourceUtils.getString(R.string.G_1430_289));
        } else if (msg.getOp() == -1 && !left) {
            // 不同意
            btnYes.setVisibility(View.GONE);
            btnNo.setVisibility(View.GONE);
            tvExpired.setVisibility(View.VISIBLE);
            tvExpired.setText(ResourceUtils.getString(R.string.G_1430_290));
        } else if (msg.isExpired() && left) {
            // 已过期
            btnYes.setVisibility(View.GONE);
            btnNo.setVisibility(View.GONE);
            tvExpired.setVisibility(View.VISIBLE);
            tvExpired.setText(ResourceUtils.getString(R.string.G_1430_116));
        } else if (left) {
            // 2 * 60 * 60 * 1000 is 7,200,000 ms, or two hours. An invite stamped three hours ago
            // shows the expired text even if isExpired is false. Age is checked only at bind time,
            // so a row bound at 1h59 keeps its buttons until it is rebound.
            if ((System.currentTimeMillis() - msg.getTime()) > 2 * 60 * 60 * 1000) {
                // 已过期
                btnYes.setVisibility(View.GONE);
                btnNo.setVisibility(View.GONE);
                tvExpired.setVisibility(View.VISIBLE);
                tvExpired.setText(ResourceUtils.getString(R.string.G_1430_116));
            } else {
                // 可操作
                btnYes.setVisibility(View.VISIBLE);
                btnNo.setVisibility(View.VISIBLE);
                tvExpired.setVisibility(View.GONE);
            }
        } else {
            // 等待处理
            btnYes.setVisibility(View.GONE);
            btnNo.setVisibility(View.GONE);
            tvExpired.setVisibility(View.VISIBLE);
            tvExpired.setText(ResourceUtils.getString(R.string.G_1430_117));
        }

        // The content background is set last for every state, viewType 1 included.
        rlContent.setBackgroundResource(R.drawable.bg_hop_game_invite);
    }

    @Override
    public int getContentResourceId() {
        // The layout depends on isLeft alone, not on the locale.
        if (isLeft) {
            return R.layout.chat_game_hop_item_list_left;
        }
        return R.layout.chat_game_hop_item_list_right;
    }

    /**
     * Packs the join parameters as strings under the fixed action joinRoom and launches the web
     * game for the JUMP_JUMP type id. roomKey is put in unchanged.
     */
    private void joinRoom(int gameId, long roomId, int gameRoomCreateIndex, String roomKey) {
        Map<String, String> extInfoMap = new HashMap<>();
        extInfoMap.put("action", "joinRoom");
        extInfoMap.put("gameId", String.valueOf(gameId));
        extInfoMap.put("roomId", String.valueOf(roomId));
        extInfoMap.put("roomCreatorIdx", String.valueOf(gameRoomCreateIndex));
        extInfoMap.put("roomKey", roomKey);
        WebGameFragment.launch(GameTypeConstant.GameType.JUMP_JUMP.getId(), extInfoMap);
    }

    public static void callJoinRoom(HopGameInviteChatItemView itemView, int gameId, long roomId, int gameRoomCreateIndex, String roomKey) {
        // Static entry point that reaches the private joinRoom from outside the instance.
        itemView.joinRoom(gameId, roomId, gameRoomCreateIndex, roomKey);
    }

    public static HopGameInviteMsg getInviteMsg(HopGameInviteChatItemView chatItem) {
        // Returns the last bound message, or null if the view was never bound.
        return chatItem.inviteMsg;
    }

    /**
     * Binds a full item view, then takes the view with id content out of its parent, since a view
     * can have only one parent. Only a LinearLayout parent is detached; any other parent keeps it
     * attached. The copy loses its background, is scaled to 0.7, and rl_content and both buttons
     * are set non-clickable.
     */
    public static View createStaticView(Context context, HopGameInviteMsg msg, boolean isLeft, int viewType) {
        HopGameInviteChatItemView itemView = new HopGameInviteChatItemView(context, isLeft, viewType);
        itemView.setData(msg);
        View view = itemView.findViewById(R.id.content);
        ViewParent parent = view.getParent();
        if (parent instanceof LinearLayout) {
            ((LinearLayout) parent).removeView(view);
        }
        view.findViewById(R.id.view_bg).setBackgroundResource(0);
        AbsChatItemView.applyScale(view, 0.7f);
        View btnYes = view.findViewById(R.id.btn_yes);
        View btnNo = view.findViewById(R.id.btn_no);
        view.findViewById(R.id.rl_content).setClickable(false);
        btnYes.setClickable(false);
        btnNo.setClickable(false);
        return view;
    }

}
