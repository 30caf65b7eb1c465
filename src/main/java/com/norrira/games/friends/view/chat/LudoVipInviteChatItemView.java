/*
 * Renders a chat invitation to a Ludo or domino game and lets the receiver accept or decline it.
 * bindData stores the message in inviteMsg and reads its game id, game type, privacy code, stake,
 * player count, op, expiry and time to pick the texts, backgrounds and which controls are visible.
 * The click listeners set up in initContentViews read that same inviteMsg, so they do nothing
 * until a message has been bound. Declining sends a notify message, marks the invite with op -1,
 * and saves it when a ChatFragment is showing. createView builds a scaled, non-clickable copy of
 * the card that can be placed outside the chat list.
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
import com.norrira.games.common.chat.entity.LudoVipInviteMsg;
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
 * The invite bubble is drawn by this card itself, which is why showsBubble returns false.
 */
public class LudoVipInviteChatItemView extends AbsChatItemView<LudoVipInviteMsg> {

    public View bgView;
    public RelativeLayout contentLayout8;
    public RelativeLayout flContentLayout;
    public TextView coinText;
    public TextView modeText;
    public TextView expiredText;
    public TextView yesButton;
    public TextView noButton;

    public RelativeLayout betsLayout;
    public RelativeLayout modeLayout;
    public RelativeLayout playerNumLayout;
    public TextView playerNumText;
    public ImageView vipFlagImage;

    /**
     * Holds the last message passed to bindData, and the accept and decline listeners act on it;
     * while it is null, both listeners ignore clicks.
     */
    public LudoVipInviteMsg inviteMsg;

    /**
     * Builds a view, binds msg to it, then returns only its content FrameLayout for use elsewhere;
     * the wrapper item view is thrown away.
     */
    public static View createView(Context context, LudoVipInviteMsg msg, boolean isLeft, int viewType) {

        LudoVipInviteChatItemView invite = new LudoVipInviteChatItemView(context, isLeft, viewType);
        invite.setData(msg);
        View view = invite.findViewById(R.id.content);
        FrameLayout frameLayout = (FrameLayout) view;
        // An Android view can have only one parent, so the content is detached from a LinearLayout
        // parent before it is returned; a parent of any other type is left in place.
        ViewParent parent = frameLayout.getParent();
        if (parent instanceof LinearLayout) {
            ((LinearLayout) parent).removeView(frameLayout);
        }
        // Clearing view_bg drops the left or right bubble that bindData chose, so the copy shows
        // only the mode background; applyScale is given a factor of 0.7.
        view.findViewById(R.id.view_bg).setBackgroundResource(0);
        AbsChatItemView.applyScale(view, 0.7f);
        View btnYes = view.findViewById(R.id.btn_yes);
        View no = view.findViewById(R.id.btn_no);

        // The copy is display only: its content area and both buttons stop taking clicks, though
        // the listeners from initContentViews remain attached.
        view.findViewById(R.id.rl_content).setClickable(false);
        btnYes.setClickable(false);
        no.setClickable(false);

        return view;
    }

    public LudoVipInviteChatItemView(@NonNull Context context, boolean isLeft, int viewType) {
        super(context, isLeft, viewType);
    }

    @Override
    public boolean showsBubble() {
        return false;
    }

    @Override
    public void initContentViews() {
        bgView = findViewById(R.id.view_bg);
        contentLayout8 = findViewById(R.id.rl_content);
        flContentLayout = findViewById(R.id.fl_content);
        coinText = findViewById(R.id.tv_coin);
        modeText = findViewById(R.id.tv_mode);
        yesButton = findViewById(R.id.btn_yes);
        noButton = findViewById(R.id.btn_no);
        expiredText = findViewById(R.id.tv_expired);
        // vip
        betsLayout = findViewById(R.id.rl_bets);
        modeLayout = findViewById(R.id.rl_mode);
        playerNumLayout = findViewById(R.id.rl_player_num);
        // Right-to-left order is used for the bets, mode and player count rows only when
        // LocaleUtils reports Arabic; the direction is set once, when the views are created.
        betsLayout.setLayoutDirection(LocaleUtils.isArabic() ? LAYOUT_DIRECTION_RTL : LAYOUT_DIRECTION_LTR);
        modeLayout.setLayoutDirection(LocaleUtils.isArabic() ? LAYOUT_DIRECTION_RTL : LAYOUT_DIRECTION_LTR);
        playerNumLayout.setLayoutDirection(LocaleUtils.isArabic() ? LAYOUT_DIRECTION_RTL : LAYOUT_DIRECTION_LTR);
        playerNumText = findViewById(R.id.tv_player_num);
        vipFlagImage = findViewById(R.id.vip_flag);


        noButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inviteMsg != null) {
                    SoundManager.playClick();
                    // The reply reuses the invite's uuId with a new msg id and the current time,
                    // and is addressed from the local player back to the inviter with status 2.
                    NotifyChatMsg msg = new NotifyChatMsg();
                    msg.setUuId(inviteMsg.getUuId());
                    msg.setMsgId(MsgSeqHelper.generateMsgId());
                    msg.setTime(System.currentTimeMillis());
                    msg.setStatus(2);
                    msg.setFromPlayer(UserManager.getInstance().getSelfPlayer());
                    msg.setToPlayer(inviteMsg.getFromPlayer());
                    // The body is built last, after every other field has been set.
                    msg.setBody(msg.createMsgBody().toString());
                    ChatManager.getInstance().sendMsg(msg, null);
                    // Op -1 makes bindData hide both buttons and show one of two closing texts the
                    // next time this message is bound.
                    inviteMsg.setOp(-1);
                    Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                    // Only when a ChatFragment is the visible fragment is the row refreshed and
                    // the changed message stored; otherwise the op change stays in memory only.
                    if (fragment instanceof ChatFragment) {
                        ((ChatFragment) fragment).updateMessageBySeq(inviteMsg);
                        ChatMsgDBModel chatMsgDBModel = ChatMsg.createDBModel(inviteMsg);
                        if (chatMsgDBModel != null) {
                            // The DAO insert runs on the single-thread pool, not on the thread
                            // that handled the click.
                            ThreadUtils.runOnSingleThreadPool(new Runnable() {
                                @Override
                                public void run() {
                                    DatabaseManager.getInstance().getDatabase().getChatMsgDao().insert(chatMsgDBModel);
                                }
                            });
                        }
                    }
                }


            }
        });
        yesButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inviteMsg != null) {
                    // The click sound plays before the checks, so a click that the checks then
                    // refuse still makes the sound.
                    SoundManager.playClick();
                    // While the primary handler reports it is playing, accepting silently does
                    // nothing; an interactive room view instead triggers handleInviteBlocked.
                    if (ServiceRegistry.getInstance().getPrimaryHandler().isPlaying()) {
                        return;
                    }
                    if (ServiceRegistry.getInstance().getRoomView().isInteractive()) {
                        ServiceRegistry.getInstance().getPreferences().handleInviteBlocked();
                        return;
                    }

                    // Privacy code 4 accepts through onPlayerMessage, which also gets the room id;
                    // any other code goes to sendGameInvite with the local player's idx and the
                    // inviter's idx. Nothing happens if there is no chat presenter.
                    if (inviteMsg.getIsPrivate() == 4) {
                        if (getChatPresenter() != null) {
                            getChatPresenter().onPlayerMessage(inviteMsg.getGameId(), inviteMsg.getFromPlayer(), inviteMsg.getRoomId(), inviteMsg);
                        }
                    } else {
                        if (getChatPresenter() != null) {
                            getChatPresenter().sendGameInvite(inviteMsg.getGameId(), UserManager.getInstance().getBasicInfo().getIdx(), inviteMsg.getFromPlayer().getIdx(), inviteMsg);
                        }
                    }
                }
            }
        });
        // View type 1 fixes the background, content and frame heights at 90 dp; bindData sets the
        // first two again for this type.
        if (1 == viewType) {
            bgView.getLayoutParams().height = ScreenUtils.dpToPxApp(90f);
            contentLayout8.getLayoutParams().height = ScreenUtils.dpToPxApp(90f);
            flContentLayout.getLayoutParams().height = ScreenUtils.dpToPxApp(90f);
        }

        if (1 == viewType) {
            // In view type 1 a tap on contentLayout only shows a short toast; bindData hides the
            // accept and decline buttons for this type.
            contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1370_150));
                }
            });
        }


    }

    @Override
    public void bindData(LudoVipInviteMsg data) {
        inviteMsg = data;
        int modeDrawableId = 0;
        String modeName = "";
        if (data.getGameId() == GameTypeConstant.GameType.LUDO.getId()) {
            int mode = GameTypeConstant.LudoMode.getMode(data.getGameType()).getId();
            if (mode == 0) {
                modeName = ResourceUtils.getString(R.string.match_class);
                modeDrawableId = R.drawable.chat_invitation_ludo;
            }
            if (mode == 1) {
                modeName = ResourceUtils.getString(R.string.master);
                modeDrawableId = R.drawable.chat_invitation_ludo;
            }
            if (mode == 2) {
                modeName = ResourceUtils.getString(R.string.quick);
                modeDrawableId = R.drawable.chat_invitation_ludo;
            }
            if (mode == 4) {
                modeName = ResourceUtils.getString(R.string.G_1350_3);
                modeDrawableId = R.drawable.chat_invitation_ludo;
            }
            //VIP
            if (mode == GameTypeConstant.LudoMode.DUEL.getId()) {
                modeName = ResourceUtils.getString(R.string.G_1480_0022);
                modeDrawableId = R.drawable.bg_vip_fight_ludo;
            }
            if (mode == GameTypeConstant.LudoMode.JUNGLE.getId()) {
                modeName = ResourceUtils.getString(R.string.G_1480_0023);
                modeDrawableId = R.drawable.bg_vip_jungle_ludo;
            }
            if (mode == GameTypeConstant.LudoMode.BLACK.getId()) {
                modeName = ResourceUtils.getString(R.string.G_1480_0021);
                modeDrawableId = R.drawable.bg_vip_night_ludo;
            }
            modeText.setText(modeName);

        } else {
            //domino invite
            modeDrawableId = R.drawable.chat_invitation_domino;
            // Every game id other than Ludo is shown with the domino background, and its label
            // depends only on whether the type maps to CLASSIC.
            if (GameTypeConstant.LudoMode.getMode(data.getGameType()) == GameTypeConstant.LudoMode.CLASSIC) {
                modeText.setText(R.string.domino_drew_game);
            } else {
                modeText.setText(R.string.domino_all_five);
            }
        }
        // Privacy code 4 shows the bets row, the VIP flag and the player count. Other codes hide
        // them; the flag becomes INVISIBLE, so it still takes up space, while the two rows are
        // GONE.
        if (data.getIsPrivate() == 4) {

            betsLayout.setVisibility(View.VISIBLE);
            vipFlagImage.setVisibility(View.VISIBLE);

            playerNumLayout.setVisibility(View.VISIBLE);
            playerNumText.setText(data.getPlayerNum() + "");
        } else {
            betsLayout.setVisibility(View.GONE);
            vipFlagImage.setVisibility(View.INVISIBLE);
            playerNumLayout.setVisibility(View.GONE);
        }

        coinText.setText(FormatUtils.formatCount(data.getGamePay()));

        // This is true when isLeft differs from the Arabic check. Example: isLeft true with a
        // non-Arabic locale gives true, and isLeft true with an Arabic locale gives false.
        boolean mine = (isLeft && !LocaleUtils.isArabic()) || (!isLeft && LocaleUtils.isArabic());

        if (isLeft) {
            bgView.setBackgroundResource(R.drawable.chat_game_invite_bubble_left);
        } else {
            bgView.setBackgroundResource(R.drawable.chat_game_invite_bubble_right);
        }
        // The branches are checked in order: view type 1, then op -1, then the expired flag, then
        // the card's age. The expired flag and age are checked only when mine is true; when mine
        // is false, the last branch always shows its fixed text.
        if (1 == viewType) {
            bgView.setBackgroundResource(0);
            yesButton.setVisibility(View.GONE);
            noButton.setVisibility(View.GONE);
            expiredText.setVisibility(View.GONE);
            bgView.getLayoutParams().height = ScreenUtils.dpToPxApp(90f);
            contentLayout8.getLayoutParams().height = ScreenUtils.dpToPxApp(90f);
        } else if (data.getOp() == -1 && mine) {
            yesButton.setVisibility(View.GONE);
            noButton.setVisibility(View.GONE);
            expiredText.setVisibility(View.VISIBLE);
            expiredText.setText(ResourceUtils.getString(R.string.G_1430_289));
        } else if (data.getOp() == -1 && !mine) {
            yesButton.setVisibility(View.GONE);
            noButton.setVisibility(View.GONE);
            expiredText.setVisibility(View.VISIBLE);
            expiredText.setText(ResourceUtils.getString(R.string.G_1430_290));
        } else if (data.isExpired() && mine) {
            yesButton.setVisibility(View.GONE);
            noButton.setVisibility(View.GONE);
            expiredText.setVisibility(View.VISIBLE);
            expiredText.setText(ResourceUtils.getString(R.string.G_1430_116));
        } else if (mine) {
            // invitations older than two hours count as expired
            if (System.currentTimeMillis() - data.getTime() > 7200000L) {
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
            yesButton.setVisibility(View.GONE);
            noButton.setVisibility(View.GONE);
            expiredText.setVisibility(View.VISIBLE);
            expiredText.setText(ResourceUtils.getString(R.string.G_1430_117));
        }
        // The mode background goes on the content layout last, on top of whichever bubble was set
        // on bgView above.
        contentLayout8.setBackgroundResource(modeDrawableId);
    }

    @Override
    public int getContentResourceId() {
        // The left or right layout is chosen only from isLeft, without the locale check used for
        // mine.
        return isLeft ? R.layout.chat_ludo_vip_invite_item_list_left : R.layout.chat_ludo_vip_invite_item_list_right;
    }
}
