/*
 * Renders one game invitation inside a chat list and handles accepting or declining it.
 * initContentViews looks up the child views and wires the decline and accept buttons. bindData
 * then stores the message in inviteMsg, fills mode, stake and player count, and decides whether
 * the buttons or a status text are shown. Declining sends a NotifyChatMsg back to the inviter and
 * sets the invite's op to -1, which bindData reads on the next bind. Accepting passes busy,
 * restricted and game-availability checks before handing off to the chat presenter. viewType 1 is
 * a compact 90dp layout with no buttons.
 */
package com.norrira.games.friends.view.chat;

import app.core.SessionHub;
import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.example.friends.R;
import com.norrira.games.common.chat.ChatManager;
import com.norrira.games.common.chat.entity.ChatMsg;
import com.norrira.games.common.chat.entity.GameInviteMsg;
import com.norrira.games.common.chat.entity.NotifyChatMsg;
import com.norrira.games.common.db.model.ChatMsgDBModel;
import com.norrira.games.friends.ChatFragment;
import com.norrira.games.service.entity.GameTypeConstant;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.ThreadUtils;
import app.util2.FormatUtils;
import app.util2.LocaleUtils;

import app.database.DatabaseManager;

import tracking.SoundManager;
import tracking.MsgSeqHelper;
import tracking.ToastUtil;

import app.session.UserManager;

import app.game.ServiceRegistry;

public class GameInviteChatItemView extends AbsChatItemView<GameInviteMsg> {
    public RelativeLayout flContent, rlContent;
    public View viewBg;
    public TextView tvCoin, tvMode;
    public TextView btnYes, btnNo;
    public TextView tvExpired;
    public RelativeLayout rlBets, rlMode, rlPlayerNum;
    public ImageView vipFlag;
    public TextView tvPlayerNum;
    /**
     * Assigned only in bindData and read by the click listeners through getInviteMsg; while it is
     * null, both listeners do nothing, so taps before the first bind are ignored.
     */
    public GameInviteMsg inviteMsg;

    public GameInviteChatItemView(@NonNull Context context, boolean isLeft, int viewType) {
        super(context, isLeft, viewType);
    }

    /**
     * Builds a whole item view but returns only its content FrameLayout, shrunk to 70% with its
     * bubble background removed, and with the content and both buttons made non-clickable so the
     * preview cannot trigger an accept or decline.
     */
    public static View createPreview(Context context, GameInviteMsg msg, boolean isLeft, int viewType) {
        GameInviteChatItemView messItemView = new GameInviteChatItemView(context, isLeft, viewType);
        messItemView.setData(msg);
        FrameLayout frameLayout = messItemView.findViewById(R.id.content);
        ViewParent parent = frameLayout.getParent();
        // The FrameLayout must leave its LinearLayout parent before it is returned, since Android
        // refuses to add a view that still has a parent to another container.
        if (parent instanceof LinearLayout) {
            LinearLayout tmp = (LinearLayout) parent;
            tmp.removeView(frameLayout);
        }
        frameLayout.findViewById(R.id.view_bg).setBackgroundResource(0);
        applyScale(frameLayout, 0.7F);

        View btnYes = frameLayout.findViewById(R.id.btn_yes);
        View btnNo = frameLayout.findViewById(R.id.btn_no);
        frameLayout.findViewById(R.id.rl_content).setClickable(false);
        btnYes.setClickable(false);
        btnNo.setClickable(false);
        return frameLayout;
    }


    @Override
    public boolean showsBubble() {
        return false;
    }

    @Override
    public void initContentViews() {
        viewBg = findViewById(R.id.view_bg);
        rlContent =  findViewById(R.id.rl_content);
        flContent =  findViewById(R.id.fl_content);
        tvCoin = findViewById(R.id.tv_coin);
        tvMode = findViewById(R.id.tv_mode);
        btnYes = findViewById(R.id.btn_yes);
        btnNo = findViewById(R.id.btn_no);
        tvExpired = findViewById(R.id.tv_expired);
        rlBets = findViewById(R.id.rl_bets);
        rlMode = findViewById(R.id.rl_mode);
        rlPlayerNum = findViewById(R.id.rl_player_num);
        // Each row is mirrored separately so the label, icon and value order reads right to left
        // when the locale is Arabic.
        rlBets.setLayoutDirection(LocaleUtils.isArabic() ? LAYOUT_DIRECTION_RTL : LAYOUT_DIRECTION_LTR);
        rlMode.setLayoutDirection(LocaleUtils.isArabic() ? LAYOUT_DIRECTION_RTL : LAYOUT_DIRECTION_LTR);
        rlPlayerNum.setLayoutDirection(LocaleUtils.isArabic() ? LAYOUT_DIRECTION_RTL : LAYOUT_DIRECTION_LTR);
        tvPlayerNum = findViewById(R.id.tv_player_num);
        vipFlag = findViewById(R.id.vip_flag);
            // Decline builds a reply addressed to the inviter, reusing the invite's UUID, with a
            // fresh message id and the current time.
            btnNo.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getInviteMsg(GameInviteChatItemView.this) != null) {
                        SoundManager.playClick();
                        ChatMsg msg = new NotifyChatMsg();
                        msg.setUuId(getInviteMsg(GameInviteChatItemView.this).getUuId());
                        msg.setMsgId(MsgSeqHelper.generateMsgId());
                        msg.setTime(System.currentTimeMillis());
                        msg.setStatus(2);
                        msg.setFromPlayer(UserManager.getInstance().getSelfPlayer());
                        msg.setToPlayer(getInviteMsg(GameInviteChatItemView.this).getFromPlayer());
                        msg.setBody(msg.createMsgBody().toString());
                        ChatManager.getInstance().sendMsg(msg, null);
                        // 使用拒绝处理
                        getInviteMsg(GameInviteChatItemView.this).setOp(-1);
                        Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                        // The row refresh and the database write run only when the visible
                        // fragment is a ChatFragment; otherwise the op change is kept only on the
                        // in-memory message.
                        if (fragment instanceof ChatFragment) {
                            ((ChatFragment) fragment).updateMessageBySeq(getInviteMsg(GameInviteChatItemView.this));
                            // 更新数据库
                            ChatMsgDBModel inviteMsgDBModel = ChatMsg.createDBModel(getInviteMsg(GameInviteChatItemView.this));
                            if (inviteMsgDBModel != null) {
                                // The insert runs on a single-thread pool, which keeps disk work
                                // off the UI thread and applies writes in submission order.
                                ThreadUtils.runOnSingleThreadPool(new Runnable() {
                                    @Override
                                    public void run() {
                                        DatabaseManager.getInstance().getDatabase().getChatMsgDao().insert(inviteMsgDBModel);
                                    }
                                });
                            }
                        }
                    }
                }
            });
            btnYes.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getInviteMsg(GameInviteChatItemView.this) != null) {
                        SoundManager.playClick();
                        // The order matters: a busy game service ignores the tap silently, a
                        // restricted account shows its tip, and an unavailable game also stops
                        // the accept.
                        if (SessionHub.getInstance().getNotifyController().isBusy()) {
                            return;
                        }
                        if (ServiceRegistry.getInstance().getPreferences().isRestricted()) {
                            ServiceRegistry.getInstance().getPreferences().showRestrictedTip();
                            return;
                        }
                        // When isPrivate is 7, the Ludo BLACK mode id replaces the message's own
                        // game type, and only for this availability check.
                        int gameType = getInviteMsg(GameInviteChatItemView.this).getIsPrivate() == 7 ? GameTypeConstant.LudoMode.BLACK.getId() : getInviteMsg(GameInviteChatItemView.this).getGameType();
                        boolean availableApkExist = ServiceRegistry.getInstance().getPreferences().isGameAllowed(getInviteMsg(GameInviteChatItemView.this).getGameId(), gameType,true);
                        if (!availableApkExist) {
                            return;
                        }
                        // 接受私聊或邀请
                        if (getInviteMsg(GameInviteChatItemView.this).getIsPrivate() == 4) {
                            if (getChatPresenter() != null) {
                                getChatPresenter().onPlayerMessage(getInviteMsg(GameInviteChatItemView.this).getGameId(), getInviteMsg(GameInviteChatItemView.this).getFromPlayer(), getInviteMsg(GameInviteChatItemView.this).getRoomId(), getInviteMsg(GameInviteChatItemView.this));
                            }
                        } else {
                            if (getChatPresenter() != null) {
                                getChatPresenter().sendGameInvite(getInviteMsg(GameInviteChatItemView.this).getGameId(), UserManager.getInstance().getBasicInfo().getIdx(), getInviteMsg(GameInviteChatItemView.this).getFromPlayer().getIdx(), getInviteMsg(GameInviteChatItemView.this));
                            }
                        }
                    }
                }
            });
        // In compact mode all three containers are fixed at 90dp; bindData sets viewBg and
        // rlContent again for the same mode.
        if (1 == viewType) {
            viewBg.getLayoutParams().height = ScreenUtils.dpToPxApp(90.0F);
            rlContent.getLayoutParams().height = ScreenUtils.dpToPxApp(90.0F);
            flContent.getLayoutParams().height = ScreenUtils.dpToPxApp(90.0F);
        }
        if (1 == viewType) {
            // In compact mode a tap on the content only shows a toast and starts no game action.
            contentView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1370_150));
                }
            });
        }
    }

    @Override
    public void bindData(GameInviteMsg msg) {
        this.inviteMsg = msg;

        // For Ludo, the chained ternaries resolve to one label. For example, mode 2 sets quickMode
        // to the quick text, and sixTeener keeps it because the mode is not 4. Modes 0, 1, 2 and 4
        // get their own text; any other mode leaves an empty label. For other games, CLASSIC gets
        // the draw-game text and every other mode gets the all-fives text.
        if (msg.getGameId() == GameTypeConstant.GameType.LUDO.getId()) {
            int mode = GameTypeConstant.LudoMode.getMode(msg.getGameType()).getId();
            String matchMode = "";
            if (mode == 0) {
                matchMode = ResourceUtils.getString(R.string.match_class);
            }
            String masterMode = mode == 1 ? ResourceUtils.getString(R.string.master) : matchMode;
            String quickMode = mode == 2 ? ResourceUtils.getString(R.string.quick) : masterMode;
            String sixTeener = mode == 4 ? ResourceUtils.getString(R.string.G_1350_3) : quickMode;
            tvMode.setText(sixTeener);
        }else if (GameTypeConstant.LudoMode.getMode(msg.getGameType()) == GameTypeConstant.LudoMode.CLASSIC) {
           tvMode.setText(R.string.domino_drew_game);
        }else{
           tvMode.setText(R.string.domino_all_five);
        }
        // vipFlag is hidden with INVISIBLE, which keeps its space, while the bets and player-count
        // rows use GONE and collapse.
        if(msg.getIsPrivate() == 4){
            rlBets.setVisibility(VISIBLE);
            vipFlag.setVisibility(VISIBLE);
            rlPlayerNum.setVisibility(VISIBLE);
            tvPlayerNum.setText("" + msg.getPlayerNum());
        }else{
            rlBets.setVisibility(GONE);
            vipFlag.setVisibility(INVISIBLE);
            rlPlayerNum.setVisibility(GONE);
        }
        // The stake is formatted on every bind, even when rlBets is hidden, so the text is already
        // current if the row is shown later.
        tvCoin.setText(FormatUtils.formatCount(msg.getGamePay()));

        // True for a left bubble in a non-Arabic locale or a right bubble in an Arabic locale, so
        // the mirrored side in Arabic is the one that offers the buttons.
        boolean allowYesNo = false;
        if (isLeft && !LocaleUtils.isArabic() || !isLeft && LocaleUtils.isArabic()) {
            allowYesNo = true;
        }

        if (isLeft) {
            viewBg.setBackgroundResource(R.drawable.chat_game_invite_bubble_left);
        } else {
            viewBg.setBackgroundResource(R.drawable.chat_game_invite_bubble_right);
        }
        // The order of these branches decides the result. Compact mode wins first. Next comes op
        // -1, with two texts depending on allowYesNo. After that come the expired checks, which
        // apply only when allowYesNo is true. An expired invite on the other side falls through to
        // the final else. Because the layout params are changed but requestLayout is not called
        // here, the heights take effect on the next layout pass.
        if (1 == viewType) {
            viewBg.setBackgroundResource(0);
            btnYes.setVisibility(View.GONE);
            btnNo.setVisibility(View.GONE);
            tvExpired.setVisibility(View.GONE);
            viewBg.getLayoutParams().height = ScreenUtils.dpToPxApp(90.0F);
            rlContent.getLayoutParams().height = ScreenUtils.dpToPxApp(90.0F);
        }else if (msg.getOp() == -1 && allowYesNo) {
            btnYes.setVisibility(View.GONE);
            btnNo.setVisibility(View.GONE);
            tvExpired.setVisibility(VISIBLE);
            tvExpired.setText(ResourceUtils.getString(R.string.G_1430_289));
        } else if (msg.getOp() == -1 && !allowYesNo) {
            btnYes.setVisibility(View.GONE);
            btnNo.setVisibility(View.GONE);
            tvExpired.setVisibility(VISIBLE);
            tvExpired.setText(ResourceUtils.getString(R.string.G_1430_290));
        } else if (msg.isExpired() && allowYesNo) {
            btnYes.setVisibility(View.GONE);
            btnNo.setVisibility(View.GONE);
            tvExpired.setVisibility(VISIBLE);
            tvExpired.setText(ResourceUtils.getString(R.string.G_1430_116));
        } else if (allowYesNo) {
            //2小时过期
            if (System.currentTimeMillis() - msg.getTime() > 2 * 60 * 60 * 1000) {
                btnYes.setVisibility(View.GONE);
                btnNo.setVisibility(View.GONE);
                tvExpired.setVisibility(VISIBLE);
                tvExpired.setText(ResourceUtils.getString(R.string.G_1430_116));
            } else {
                btnYes.setVisibility(View.VISIBLE);
                btnNo.setVisibility(View.VISIBLE);
                tvExpired.setVisibility(View.GONE);
            }
        } else {
            // 无处理按钮，直接显示提示
            btnYes.setVisibility(View.GONE);
            btnNo.setVisibility(View.GONE);
            tvExpired.setVisibility(VISIBLE);
            tvExpired.setText(ResourceUtils.getString(R.string.G_1430_117));
        }
        // Ludo invites get the Ludo artwork; every other game id gets the domino one.
        if (msg.getGameId() == GameTypeConstant.GameType.LUDO.getId()) {
            rlContent.setBackgroundResource(R.drawable.chat_invitation_ludo);
        } else {
            rlContent.setBackgroundResource(R.drawable.chat_invitation_domino);
        }
    }

    /**
     * The layout is picked from isLeft, so each side inflates its own mirrored file.
     */
    @Override
    public int getContentResourceId() {
        if (isLeft) {
            return R.layout.chat_game_invite_item_list_left;
        } else {
            return R.layout.chat_game_invite_item_list_right;
        }
    }

    /**
     * This static accessor is how the anonymous listeners read the current message, so they always
     * see the latest bindData value rather than one captured when initContentViews ran.
     */
    public static GameInviteMsg getInviteMsg(GameInviteChatItemView gameInviteChatItemView) {
        return gameInviteChatItemView.inviteMsg;
    }

}
