/*
 * Renders one game invitation in a chat list, using a layout for the left or right side. It shows
 * the game mode, the bet, and (for private type 4) the player count, plus either accept/decline
 * buttons or a status text. initContentViews looks up the child views and attaches the click
 * listeners. bindData stores the message in inviteMsg, and those listeners read it at click time.
 * Declining sends a notify message, marks the invite with op -1, and refreshes and persists it.
 * Accepting hands the invite to the chat presenter. createPreviewView returns a scaled copy of the
 * content that cannot be clicked.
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
import com.norrira.games.common.chat.entity.GameArrowTypeInviteMsg;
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

/**
 * Binds GameArrowTypeInviteMsg through the generic AbsChatItemView; viewType 1 selects a compact
 * form with no action buttons and a fixed 90dp height.
 */
public class GameInviteArrowTypeChatItemView extends AbsChatItemView<GameArrowTypeInviteMsg> {

    public RelativeLayout flContentLayout;
    public RelativeLayout contentLayout4;
    public View bgView;
    /**
     * Views looked up once in initContentViews; they stay null until it has run.
     */
    public TextView coinText, modeText, playerNumText, yesButton, noButton, expiredText;
    public ImageView vipFlag;

    public RelativeLayout betsLayout, playerNumLayout;
    public RelativeLayout modeLayout;

    public GameInviteArrowTypeChatItemView(@NonNull Context pContext, boolean isLeft, int viewType) {
        super(pContext, isLeft, viewType);
    }

    /**
     * Builds a full item, binds msg, then returns only its content FrameLayout rather than the
     * item view, with the bubble background cleared, scaled to 0.7 and with clicks disabled on the
     * card and both buttons.
     */
    public static View createPreviewView(Context pContext, GameArrowTypeInviteMsg msg, boolean isLeft, int viewType){
        GameInviteArrowTypeChatItemView view = new GameInviteArrowTypeChatItemView(pContext, isLeft, viewType);
        view.setData(msg);
        FrameLayout contentView = view.findViewById(R.id.content);
        ViewParent parent = contentView.getParent();
        // The frame is detached from its LinearLayout parent so the caller can add it to another
        // container; a view attached to a parent cannot be added elsewhere.
        if (parent instanceof LinearLayout) ((LinearLayout) parent).removeView(contentView);
        contentView.findViewById(R.id.view_bg).setBackgroundResource(0);
        applyScale(contentView, 0.7f);
        View v_yes = contentView.findViewById(R.id.btn_yes);
        View v_no = contentView.findViewById(R.id.btn_no);
        contentView.findViewById(R.id.rl_content).setClickable(false);
        v_yes.setClickable(false);
        v_no.setClickable(false);
        return contentView;
    }

    @Override
    public boolean showsBubble() {
        return false;
    }

    @Override
    public void initContentViews() {
        bgView = findViewById(R.id.view_bg);
        contentLayout4 = findViewById(R.id.rl_content);
        flContentLayout = findViewById(R.id.fl_content);
        coinText = findViewById(R.id.tv_coin);
        modeText = findViewById(R.id.tv_mode);
        yesButton = findViewById(R.id.btn_yes);
        noButton = findViewById(R.id.btn_no);
        expiredText = findViewById(R.id.tv_expired);
        betsLayout = findViewById(R.id.rl_bets);
        modeLayout = findViewById(R.id.rl_mode);
        playerNumLayout = findViewById(R.id.rl_player_num);
        // The bets, mode and player-count rows follow right-to-left order only in the Arabic
        // locale.
        betsLayout.setLayoutDirection(LocaleUtils.isArabic() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        modeLayout.setLayoutDirection(LocaleUtils.isArabic() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        playerNumLayout.setLayoutDirection(LocaleUtils.isArabic() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);

        playerNumText = findViewById(R.id.tv_player_num);
        vipFlag = findViewById(R.id.vip_flag);

        // Decline handler; it does nothing until bindData has set inviteMsg.
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getInviteMsg(GameInviteArrowTypeChatItemView.this) != null) {
                    SoundManager.playClick();
                    NotifyChatMsg notifyChatMsg = new NotifyChatMsg();
                    notifyChatMsg.setUuId(getInviteMsg(GameInviteArrowTypeChatItemView.this).getUuId());
                    notifyChatMsg.setMsgId(MsgSeqHelper.generateMsgId());
                    notifyChatMsg.setTime(System.currentTimeMillis());
                    notifyChatMsg.setStatus(2);
                    notifyChatMsg.setFromPlayer(UserManager.getInstance().getSelfPlayer());
                    notifyChatMsg.setToPlayer(getInviteMsg(GameInviteArrowTypeChatItemView.this).getFromPlayer());
                    // The body is built from the fields set above, so it must come after them.
                    notifyChatMsg.setBody(notifyChatMsg.createMsgBody().toString());
                    ChatManager.getInstance().sendMsg(notifyChatMsg, null);

                    // -1 marks the invite as declined
                    getInviteMsg(GameInviteArrowTypeChatItemView.this).setOp(-1);
                    Fragment currentFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                    // The list refresh and database write only happen when a ChatFragment is the
                    // visible fragment; otherwise only the in-memory op changes.
                    if (currentFragment instanceof ChatFragment) {
                        ((ChatFragment) currentFragment).updateMessageBySeq(getInviteMsg(GameInviteArrowTypeChatItemView.this));
                        final ChatMsgDBModel bizMsgModel = ChatMsg.createDBModel(getInviteMsg(GameInviteArrowTypeChatItemView.this));
                        if (bizMsgModel != null) {
                            // The insert runs on a single background thread so the click handler
                            // does not block on the database.
                            ThreadUtils.runOnSingleThreadPool(new Runnable() {
                                @Override
                                public void run() {
                                    DatabaseManager.getInstance().getDatabase().getChatMsgDao().insert(bizMsgModel);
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
                if(getInviteMsg(GameInviteArrowTypeChatItemView.this) != null) {
                    SoundManager.playClick();
                    // While the primary handler reports play in progress, the click only plays the
                    // sound and does nothing else.
                    if (ServiceRegistry.getInstance().getPrimaryHandler().isPlaying()) return;
                    if (ServiceRegistry.getInstance().getPreferences().isRestricted()) {
                        ServiceRegistry.getInstance().getPreferences().showRestrictedTip();
                    } else {
                        // Private type 4 invites go to onPlayerMessage with the room id. Other
                        // invites go to sendGameInvite with the local user's index as sender and
                        // the inviter's index as target.
                        if (getInviteMsg(GameInviteArrowTypeChatItemView.this).getIsPrivate() == 4) {
                            if (getChatPresenter() != null) {
                                getChatPresenter().onPlayerMessage(getInviteMsg(GameInviteArrowTypeChatItemView.this).getGameId(), getInviteMsg(GameInviteArrowTypeChatItemView.this).getFromPlayer(), getInviteMsg(GameInviteArrowTypeChatItemView.this).getRoomId(), getInviteMsg(GameInviteArrowTypeChatItemView.this));
                            }
                        } else {
                            if (getChatPresenter() != null)
                                getChatPresenter().sendGameInvite(getInviteMsg(GameInviteArrowTypeChatItemView.this).getGameId(), UserManager.getInstance().getBasicInfo().getIdx(), getInviteMsg(GameInviteArrowTypeChatItemView.this).getFromPlayer().getIdx(), getInviteMsg(GameInviteArrowTypeChatItemView.this));
                        }
                    }
                }
            }
        });
        // view type 1: compact item with fixed height and no action buttons
        if(1 == viewType){
            // Compact rows fix the background, card and frame to 90dp; bindData also hides the
            // buttons for this type.
            bgView.getLayoutParams().height = ScreenUtils.dpToPxApp(90f);
            contentLayout4.getLayoutParams().height = ScreenUtils.dpToPxApp(90f);
            flContentLayout.getLayoutParams().height = ScreenUtils.dpToPxApp(90f);
        }
    }

    public GameInviteMsg inviteMsg;
    /**
     * Static accessor for the bound message, used by the click listeners above.
     */
    public static GameInviteMsg getInviteMsg(GameInviteArrowTypeChatItemView pChatBizItemView) {
        return pChatBizItemView.inviteMsg;
    }

    @Override
    public void bindData(GameArrowTypeInviteMsg msg) {
        // Stored as GameInviteMsg; the listeners need only its shared getters and setOp.
        this.inviteMsg = msg;
        int gameId = msg.getGameId();
        if (gameId == GameTypeConstant.GameType.LUDO.getId()){
            // Ludo mode ids 0, 1, 2 and 4 each map to a label; any other id, for example 3, leaves
            // the mode text empty.
            int modeId = GameTypeConstant.LudoMode.getMode(msg.getGameType()).getId();
            String desc = "";
            if (modeId == 2) desc = ResourceUtils.getString(R.string.quick);
            if (modeId == 0) desc = ResourceUtils.getString(R.string.match_class);
            if (modeId == 1) desc = ResourceUtils.getString(R.string.master);
            if (modeId == 4) desc = ResourceUtils.getString(R.string.G_1350_3);
            modeText.setText(desc);
        } else{
            // For any game other than Ludo, the CLASSIC mode gets one domino label and every other
            // mode gets the second.
            if (GameTypeConstant.LudoMode.getMode(msg.getGameType()) == GameTypeConstant.LudoMode.CLASSIC) modeText.setText(R.string.domino_drew_game);
            else modeText.setText(R.string.domino_all_five);
        }

        // For private type 4, the bets row, VIP flag and player count appear. Otherwise the rows
        // are GONE while the flag is INVISIBLE, so the flag still keeps its space.
        if (msg.getIsPrivate() == 4){
            betsLayout.setVisibility(View.VISIBLE);
            vipFlag.setVisibility(android.view.View.VISIBLE);
            playerNumLayout.setVisibility(View.VISIBLE);
            playerNumText.setText(""+msg.getPlayerNum());
        }else {
            betsLayout.setVisibility(View.GONE);
            vipFlag.setVisibility(android.view.View.INVISIBLE);
            playerNumLayout.setVisibility(View.GONE);
        }

        coinText.setText(FormatUtils.formatCount(msg.getGamePay()));

        // The invite was received when it sits on the left in a left-to-right locale or on the
        // right in Arabic; for example, isLeft false under Arabic gives true.
        boolean isReceiveInvite = (isLeft && !LocaleUtils.isArabic()) || (!isLeft && LocaleUtils.isArabic());
        // The bubble follows isLeft only, not the locale.
        if (isLeft) bgView.setBackgroundResource(R.drawable.chat_game_invite_bubble_left);
        else bgView.setBackgroundResource(R.drawable.chat_game_invite_bubble_right);

        // Compact rows hide every action. Otherwise the checks run in order: declined (op -1),
        // then the expired flag, then age for received invites. A sent invite that is still live
        // falls through to the last text.
        if(1 == viewType) {
            bgView.setBackgroundResource(0);
            yesButton.setVisibility(View.GONE);
            noButton.setVisibility(View.GONE);
            expiredText.setVisibility(View.GONE);
        }else{
            if (msg.getOp() == -1 && isReceiveInvite) {
                yesButton.setVisibility(View.GONE);
                noButton.setVisibility(View.GONE);
                expiredText.setVisibility(View.VISIBLE);
                expiredText.setText(ResourceUtils.getString(R.string.G_1430_289));
            } else if (msg.getOp() == -1 && !isReceiveInvite) {
                yesButton.setVisibility(View.GONE);
                noButton.setVisibility(View.GONE);
                expiredText.setVisibility(View.VISIBLE);
                expiredText.setText(ResourceUtils.getString(R.string.G_1430_290));
            } else if (msg.isExpired() && isReceiveInvite) {
                yesButton.setVisibility(View.GONE);
                noButton.setVisibility(View.GONE);
                expiredText.setVisibility(View.VISIBLE);
                expiredText.setText(ResourceUtils.getString(R.string.G_1430_116));
            } else if (isReceiveInvite) {
                long timeInterval = System.currentTimeMillis() - msg.getTime();
                // invitations older than two hours count as expired
                if (timeInterval > 7200000L) {
                    yesButton.setVisibility(android.view.View.GONE);
                    noButton.setVisibility(View.GONE);
                    expiredText.setVisibility(android.view.View.VISIBLE);
                    expiredText.setText(ResourceUtils.getString(R.string.G_1430_116));
                } else {
                    yesButton.setVisibility(android.view.View.VISIBLE);
                    noButton.setVisibility(View.VISIBLE);
                    expiredText.setVisibility(android.view.View.GONE);
                }
            } else {
                yesButton.setVisibility(View.GONE);
                noButton.setVisibility(View.GONE);
                expiredText.setVisibility(View.VISIBLE);
                expiredText.setText(ResourceUtils.getString(R.string.G_1430_117));
            }
        }

		// The card background depends only on whether the game is Ludo.
		if (msg.getGameId() == GameTypeConstant.GameType.LUDO.getId()) {
            contentLayout4.setBackgroundResource(R.drawable.chat_invitation_ludo);
        } else {
            contentLayout4.setBackgroundResource(R.drawable.chat_invitation_domino);
        }

        if(1 == viewType) {
            // In compact mode, tapping the base content layout shows a toast instead of opening
            // anything. The listener is set on every bind; viewType is fixed per view.
            contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1370_150));
                }
            });
        }
    }

    @Override
    public int getContentResourceId() {
        // The side chosen here must match the view ids that initContentViews looks up, since both
        // layouts are expected to contain them.
        return isLeft ? R.layout.chat_game_invite_item_list_left : R.layout.chat_game_invite_item_list_right;
    }
}
