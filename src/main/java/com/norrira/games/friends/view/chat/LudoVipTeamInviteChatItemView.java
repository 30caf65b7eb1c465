/*
 * Shows a chat message that invites the reader into a Ludo or domino game, with its mode, stake
 * and, for team-up invites, a player count, and lets the reader accept or decline it.
 * initContentViews finds the child views and wires the two buttons. bindData stores the message in
 * the shared invite field and sets the texts, the backgrounds and whether the buttons or a status
 * text appear. Declining sends a notify message back to the sender, marks the invite with op -1,
 * refreshes the visible chat list and saves the change off the UI thread. Accepting passes the
 * invite to the chat presenter, and inflatePreview builds a scaled copy of the content that cannot
 * be clicked.
 */
package com.norrira.games.friends.view.chat;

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
import com.norrira.games.common.chat.entity.LudoVipTeamInviteMsg;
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

/**
 * A viewType of 1 is a compact form used in several places here: a fixed 90dp height, no bubble
 * drawable, no buttons or status text, and a toast when the item is tapped.
 */
public class LudoVipTeamInviteChatItemView extends AbsChatItemView<LudoVipTeamInviteMsg> {

    public RelativeLayout contentFrame;
    public TextView modeText;
    public TextView coinText;
    public RelativeLayout contentLayout9;
    public View bubbleBackground;
    public TextView yesButton;
    public TextView noButton;
    public TextView expiredText;
    public RelativeLayout betsLayout;
    public RelativeLayout playerNumLayout;
    public RelativeLayout modeLayout;
    public ImageView vipFlag;
    public TextView playerNumText;
    /**
     * 邀请信息
     */
    public LudoVipTeamInviteMsg invite;

    public LudoVipTeamInviteChatItemView(@NonNull Context context, boolean isLeft, int type) {
        super(context, isLeft, type);
    }


    /**
     * Builds a full item, binds msg, and then returns only the content frame, with its bubble
     * background cleared, scaled to 0.7 and with clicks disabled on the content row and both
     * buttons.
     */
    public static View inflatePreview(Context context, LudoVipTeamInviteMsg msg, boolean isLeft, int type) {
        LudoVipTeamInviteChatItemView view = new LudoVipTeamInviteChatItemView(context, isLeft, type);
        view.setData(msg);
        FrameLayout content = view.findViewById(R.id.content);
        ViewParent parent = content.getParent();
        if (parent instanceof LinearLayout) {
            LinearLayout layout = (LinearLayout) parent;
            // The frame is detached from its LinearLayout parent because Android refuses to add a
            // view that already has a parent, so the caller could not attach it otherwise.
            layout.removeView(content);
        }
        View viewBg = content.findViewById(R.id.view_bg);
        viewBg.setBackgroundResource(0);
        applyScale(content, 0.7f);
        View btnYes = content.findViewById(R.id.btn_yes);
        View btnNo = content.findViewById(R.id.btn_no);
        content.findViewById(R.id.rl_content).setClickable(false);
        btnYes.setClickable(false);
        btnNo.setClickable(false);
        return content;
    }

    /**
     * Returns false because this item sets its own left or right bubble drawable on view_bg in
     * bindData.
     */
    @Override
    public boolean showsBubble() {
        return false;
    }

    @Override
    public void initContentViews() {
        bubbleBackground = findViewById(R.id.view_bg);
        contentLayout9 = findViewById(R.id.rl_content);
        contentFrame = findViewById(R.id.fl_content);
        coinText = findViewById(R.id.tv_coin);
        modeText = findViewById(R.id.tv_mode);

        yesButton = findViewById(R.id.btn_yes);
        noButton = findViewById(R.id.btn_no);

        expiredText = findViewById(R.id.tv_expired);
        betsLayout = findViewById(R.id.rl_bets);
        modeLayout = findViewById(R.id.rl_mode);
        playerNumLayout = findViewById(R.id.rl_player_num);
        // The bets, mode and player-count rows mirror under an Arabic locale, so their labels and
        // values swap sides.
        betsLayout.setLayoutDirection(LocaleUtils.isArabic() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        modeLayout.setLayoutDirection(LocaleUtils.isArabic() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        playerNumLayout.setLayoutDirection(LocaleUtils.isArabic() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        playerNumText = findViewById(R.id.tv_player_num);
        vipFlag = findViewById(R.id.vip_flag);

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that lands before bindData has run finds invite null and does nothing.
                if (null != invite) {
                    SoundManager.playClick();
                    ChatMsg notifyChatMsg = new NotifyChatMsg();
                    notifyChatMsg.setUuId(invite.getUuId());
                    notifyChatMsg.setMsgId(MsgSeqHelper.generateMsgId());
                    notifyChatMsg.setTime(System.currentTimeMillis());
                    notifyChatMsg.setStatus(2);
                    notifyChatMsg.setFromPlayer(UserManager.getInstance().getSelfPlayer());
                    notifyChatMsg.setToPlayer(invite.getFromPlayer());
                    // The body is built from the fields set on the lines above, so it must be
                    // created after all of them are set.
                    notifyChatMsg.setBody(notifyChatMsg.createMsgBody().toString());
                    ChatManager.getInstance().sendMsg(notifyChatMsg, null);

                    // An op of -1 makes bindData show a status text in place of the buttons the
                    // next time this message is bound.
                    invite.setOp(-1);
                    Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                    // The list refresh and the database write happen only when a ChatFragment is
                    // the visible fragment; otherwise the op change stays only on the in-memory
                    // message.
                    if (fragment instanceof ChatFragment) {
                        ChatFragment chatFragment = (ChatFragment) fragment;
                        chatFragment.updateMessageBySeq(invite);
                        ChatMsgDBModel dbModel = ChatMsg.createDBModel(invite);
                        if (dbModel != null) {
                            // The insert runs on a worker thread so the database write does not
                            // block the click on the UI thread.
                            ThreadUtils.runOnSingleThreadPool(new Runnable() {
                                @Override
                                public void run() {
                                    DatabaseManager.getInstance().getDatabase().getChatMsgDao().insert(dbModel);
                                }
                            });
                        }
                    }
                }
            }
        });
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != invite) {
                    SoundManager.playClick();
                    // Accepting does nothing while already in a game. When the account still needs
                    // binding, the bind dialog is shown and the invite is left untouched.
                    if (!ServiceRegistry.getInstance().getPrimaryHandler().isPlaying()) {
                        boolean checkBound = UserManager.getInstance().needBindAccount();
                        if (checkBound) {
                            ServiceRegistry.getInstance().getPreferences().showBindDialog(null);
                            return;
                        }
                        // 4: team-up room invite
                        if (invite.getIsPrivate() == 4) {
                            // With no presenter attached, accepting does nothing and leaves no
                            // trace.
                            if (getChatPresenter() != null) {
                                getChatPresenter().onPlayerMessage(
                                        invite.getGameId(),
                                        invite.getFromPlayer(),
                                        invite.getRoomId(),
                                        invite);
                            }
                        } else {
                            // Invites other than team-up ones go through sendGameInvite, with the
                            // local player's idx and the sender's idx.
                            if (getChatPresenter() != null) {
                                getChatPresenter().sendGameInvite(invite.getGameId(), UserManager.getInstance().getBasicInfo().getIdx(),
                                        invite.getFromPlayer().getIdx(), invite);
                            }
                        }
                    }
                }
            }
        });
        // Compact items get a fixed 90dp height on the background, the content row and the frame;
        // bindData sets the first two again on each bind.
        if (1 == viewType) {
            bubbleBackground.getLayoutParams().height = ScreenUtils.dpToPxApp(90f);
            contentLayout9.getLayoutParams().height = ScreenUtils.dpToPxApp(90f);
            contentFrame.getLayoutParams().height = ScreenUtils.dpToPxApp(90f);
        }
        if (1 == viewType) {
            // In compact form a tap on the whole item shows a toast instead of acting on the
            // invite.
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1370_150));
                }
            });
        }
    }

    @Override
    public void bindData(LudoVipTeamInviteMsg model) {
        invite = model;
        int bg = 0;
        String modeStr = "";
        // Ludo mode ids 0, 1, 2 and 4 share the team background, while DUEL, JUNGLE and BLACK each
        // have their own. If no branch matches, modeStr stays empty and bg stays 0, which clears
        // the row background at the end of this method.
        if (model.getGameId() == GameTypeConstant.GameType.LUDO.getId()) {
            GameTypeConstant.LudoMode mode = GameTypeConstant.LudoMode.getMode(model.getGameType());
            if (mode.getId() == 0) {
                modeStr = ResourceUtils.getString(R.string.G_1500_0013);
                bg = R.drawable.team_invitation_ludo;
            }
            if (mode.getId() == 1) {
                modeStr = ResourceUtils.getString(R.string.G_1500_0016);
                bg = R.drawable.team_invitation_ludo;
            }
            if (mode.getId() == 2) {
                modeStr = ResourceUtils.getString(R.string.G_1500_0015);
                bg = R.drawable.team_invitation_ludo;
            }
            if (mode.getId() == 4) {
                modeStr = ResourceUtils.getString(R.string.G_1500_0014);
                bg = R.drawable.team_invitation_ludo;
            }
            if (mode.getId() == GameTypeConstant.LudoMode.DUEL.getId()) {
                modeStr = ResourceUtils.getString(R.string.G_1480_0022);
                bg = R.drawable.bg_vip_fight_ludo;
            }
            if (mode.getId() == GameTypeConstant.LudoMode.JUNGLE.getId()) {
                modeStr = ResourceUtils.getString(R.string.G_1480_0023);
                bg = R.drawable.bg_vip_jungle_ludo;
            }
            if (mode.getId() == GameTypeConstant.LudoMode.BLACK.getId()) {
                modeStr = ResourceUtils.getString(R.string.G_1500_0129);
                bg = R.drawable.bg_vip_night_ludo;
            }
            modeText.setText(modeStr);
        } else {
            // Any game id other than Ludo is drawn as domino. The CLASSIC Ludo mode constant
            // selects the draw-game text, and every other mode shows the all-five text.
            bg = R.drawable.chat_invitation_domino;
            if (GameTypeConstant.LudoMode.getMode(model.getGameType()) == GameTypeConstant.LudoMode.CLASSIC) {
                modeText.setText(R.string.domino_drew_game);
            } else {
                modeText.setText(R.string.domino_all_five);
            }
        }
        // An isPrivate of 4 marks a team-up invite, which shows the bets row, the VIP flag and the
        // player count. Otherwise the flag is made INVISIBLE, so it keeps its space, while the two
        // rows are GONE.
        if (model.getIsPrivate() == 4) {
            betsLayout.setVisibility(VISIBLE);
            vipFlag.setVisibility(VISIBLE);
            playerNumLayout.setVisibility(VISIBLE);
            playerNumText.setText(model.getPlayerNum() + "");
        } else {
            betsLayout.setVisibility(GONE);
            vipFlag.setVisibility(View.INVISIBLE);
            playerNumLayout.setVisibility(GONE);
        }
        coinText.setText(FormatUtils.formatCount(model.getGamePay()));
        // from is true when isLeft holds outside Arabic, or when isLeft is false under Arabic. For
        // example, isLeft=true under Arabic gives false. It picks the status text and whether the
        // buttons can appear at all.
        boolean from = (isLeft && !LocaleUtils.isArabic()) || (!isLeft && LocaleUtils.isArabic());
        if (isLeft) {
            bubbleBackground.setBackgroundResource(R.drawable.chat_game_invite_bubble_left);
        } else {
            bubbleBackground.setBackgroundResource(R.drawable.chat_game_invite_bubble_right);
        }
        // The compact form hides both buttons and the status text, whatever the state of the
        // invite.
        if (1 == viewType) {
            bubbleBackground.setBackgroundResource(0);
            yesButton.setVisibility(View.GONE);
            noButton.setVisibility(View.GONE);
            expiredText.setVisibility(View.GONE);
            bubbleBackground.getLayoutParams().height = ScreenUtils.dpToPxApp(90f);
            contentLayout9.getLayoutParams().height = ScreenUtils.dpToPxApp(90f);
        } else {
            // A declined invite (op -1) always hides the buttons, and from picks which of the two
            // status texts is shown.
            if (invite.getOp() == -1 && from) {
                yesButton.setVisibility(View.GONE);
                noButton.setVisibility(View.GONE);
                expiredText.setVisibility(View.VISIBLE);
                expiredText.setText(ResourceUtils.getString(R.string.G_1430_289));
            } else if (invite.getOp() == -1 && !from) {
                yesButton.setVisibility(View.GONE);
                noButton.setVisibility(View.GONE);
                expiredText.setVisibility(View.VISIBLE);
                expiredText.setText(ResourceUtils.getString(R.string.G_1430_290));
            } else {
                // An invite already flagged expired shows the expired text, but only when from is
                // true; when from is false it falls through to the not-from text below.
                if (invite.isExpired() && from) {
                    yesButton.setVisibility(View.GONE);
                    noButton.setVisibility(View.GONE);
                    expiredText.setVisibility(View.VISIBLE);
                    expiredText.setText(ResourceUtils.getString(R.string.G_1430_116));
                } else {
                    if (from) {
                        // 2小时，超时显示已过期
                        if (System.currentTimeMillis() - invite.getTime() > 2 * 60 * 60 * 1000) {
                            yesButton.setVisibility(View.GONE);
                            noButton.setVisibility(View.GONE);
                            expiredText.setVisibility(View.VISIBLE);
                            expiredText.setText(ResourceUtils.getString(R.string.G_1430_116));
                        } else {
                            yesButton.setVisibility(View.VISIBLE);
                            noButton.setVisibility(View.VISIBLE);
                            expiredText.setVisibility(View.GONE);
                        }
                    } else {
                        // When from is false the buttons are never offered, and a status text is
                        // shown in their place.
                        yesButton.setVisibility(View.GONE);
                        noButton.setVisibility(View.GONE);
                        expiredText.setVisibility(View.VISIBLE);
                        expiredText.setText(ResourceUtils.getString(R.string.G_1430_117));
                    }
                }
            }
        }
        // The row background is set last, after both the Ludo and domino branches have chosen it.
        contentLayout9.setBackgroundResource(bg);
    }

    @Override
    public int getContentResourceId() {
        // The layout file is picked by isLeft only; under Arabic, the mirroring comes from the
        // from flag and the layout directions set above.
        if (isLeft) {
            return R.layout.chat_ludo_vip_invite_item_list_left;
        }
        return R.layout.chat_ludo_vip_invite_item_list_right;
    }
}
