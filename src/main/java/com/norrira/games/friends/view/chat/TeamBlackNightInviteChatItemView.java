/*
 * Shows a team invite card in chat with a coin amount, a mode label and accept and decline
 * buttons, or a status text in place of the buttons. bindData picks what to show from viewType,
 * the op value, the expiry flag, the message age and which side of the chat the card sits on.
 * Declining sends a NotifyChatMsg back to the inviter and sets op to -1; when a ChatFragment is
 * visible, it also redraws and stores the message. Accepting, when not logged out, reopens the
 * current live room or passes the invite to the ChatPresenter. createView returns a scaled,
 * non-interactive copy of the card's content frame.
 */
package com.norrira.games.friends.view.chat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.example.friends.R;
import com.norrira.games.common.chat.ChatManager;
import com.norrira.games.common.chat.entity.ChatMsg;
import com.norrira.games.common.chat.entity.NotifyChatMsg;
import com.norrira.games.common.chat.entity.TeamBlackNightInviteMsg;
import com.norrira.games.common.db.model.ChatMsgDBModel;
import com.norrira.games.friends.ChatFragment;
import com.norrira.games.service.entity.GameTypeConstant;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.ThreadUtils;
import app.util2.FormatUtils;
import app.util2.LocaleUtils;

import app.database.DatabaseManager;

import tracking.MsgSeqHelper;
import tracking.SoundManager;
import tracking.ToastUtil;

import app.session.UserManager;

import app.game.ServiceRegistry;

import app.friends.ChatPresenter;

public class TeamBlackNightInviteChatItemView extends AbsChatItemView<TeamBlackNightInviteMsg> {

    public TextView coinText;
    public TextView modeText;
    public TextView yesButton;
    public TextView noButton;
    public TextView expiredText;
    public RelativeLayout contentLayout;
    /**
     * Last message given to bindData; both button handlers ignore taps while it is null.
     */
    public TeamBlackNightInviteMsg inviteMsg;
    public RelativeLayout betsLayout;
    public View bgView;
    public RelativeLayout rlContent;
    public RelativeLayout modeLayout;

    public TeamBlackNightInviteChatItemView(@NonNull Context context, boolean isLeft, int viewType) {
        super(context, isLeft, viewType);
    }

    /**
     * Builds a preview copy. The content frame is detached from a LinearLayout parent so it can be
     * added elsewhere, its bubble background is cleared, and 0.7 is passed to applyScale. The two
     * buttons and rl_content then stop taking taps, even though their listeners stay set.
     */
    public static View createView(Context context, TeamBlackNightInviteMsg msg, boolean isLeft, int viewType) {
        TeamBlackNightInviteChatItemView view = new TeamBlackNightInviteChatItemView(context, isLeft, viewType);
        view.setData(msg);
        FrameLayout content = (FrameLayout) view.findViewById(R.id.content);
        ViewParent parent = content.getParent();
        if (parent instanceof LinearLayout) {
            ((LinearLayout) parent).removeView(content);
        }
        content.findViewById(R.id.view_bg).setBackgroundResource(0);
        AbsChatItemView.applyScale(content, 0.7f);
        View yes = content.findViewById(R.id.btn_yes);
        View no = content.findViewById(R.id.btn_no);
        View containerLayoutInListItem = content.findViewById(R.id.rl_content);
        yes.setClickable(false);
        no.setClickable(false);
        containerLayoutInListItem.setClickable(false);

        return content;
    }

    @Override
    public boolean showsBubble() {
        return false;
    }

    @Override
    public void initContentViews() {
        bgView = findViewById(R.id.view_bg);
        rlContent = (RelativeLayout) findViewById(R.id.rl_content);
        contentLayout = (RelativeLayout) findViewById(R.id.fl_content);
        coinText = (TextView) findViewById(R.id.tv_coin);
        modeText = (TextView) findViewById(R.id.tv_mode);

        yesButton = (TextView) findViewById(R.id.btn_yes);
        noButton = (TextView) findViewById(R.id.btn_no);

        expiredText = (TextView) findViewById(R.id.tv_expired);

        betsLayout = (RelativeLayout) findViewById(R.id.rl_bets);
        modeLayout = (RelativeLayout) findViewById(R.id.rl_mode);

        // The bets and mode rows run right-to-left when LocaleUtils reports Arabic and
        // left-to-right otherwise.
        betsLayout.setLayoutDirection(LocaleUtils.isArabic() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        modeLayout.setLayoutDirection(LocaleUtils.isArabic() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);


        noButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inviteMsg != null) {
                    SoundManager.playClick();
                    // The reply reuses the invite's uuid and gets a fresh message id, the current
                    // time and status 2, with the self player as sender and the inviter as
                    // recipient. Its body comes from createMsgBody once these fields are set, and
                    // it is sent without a callback.
                    NotifyChatMsg chatMsg = new NotifyChatMsg();
                    chatMsg.setUuId(inviteMsg.getUuId());
                    chatMsg.setMsgId(MsgSeqHelper.generateMsgId());
                    chatMsg.setTime(System.currentTimeMillis());
                    chatMsg.setStatus(2);
                    chatMsg.setFromPlayer(UserManager.getInstance().getSelfPlayer());
                    chatMsg.setToPlayer(inviteMsg.getFromPlayer());
                    chatMsg.setBody(chatMsg.createMsgBody().toString());
                    ChatManager.getInstance().sendMsg(chatMsg, null);
                    // bindData reads op -1 as the declined state.
                    inviteMsg.setOp(-1);
                    // The redraw and the database insert run only when the visible fragment is a
                    // ChatFragment; otherwise neither runs.
                    Fragment f = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                    if (f instanceof ChatFragment) {
                        ((ChatFragment) f).updateMessageBySeq(inviteMsg);

                        ChatMsgDBModel dbModel = ChatMsg.createDBModel(inviteMsg);
                        // A null model skips the write; otherwise the insert is handed to
                        // runOnSingleThreadPool instead of running inside the click handler.
                        if (dbModel != null) {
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
        yesButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inviteMsg != null) {
                    SoundManager.playClick();
                    // While the account is logged out, the tap only plays the click sound.
                    boolean isOut = UserManager.getInstance().isLoggedOut();
                    if (!isOut) {

                        // 判断自己是否在房间里
                        if (ServiceRegistry.getInstance().getPreferences().isInLiveRoom()) {
                            // 打开房间页面
                            ServiceRegistry.getInstance().getPreferences().openRoomPage();
                        } else {
                            // Outside a live room, the presenter receives the invite, its game id
                            // and team code, and the signed-in user's idx.
                            ChatPresenter presenter = getChatPresenter();
                            presenter.sendBlackNightInvite(inviteMsg, inviteMsg.getGameId(), inviteMsg.getTeamCode(), UserManager.getInstance().getBasicInfo().getIdx());
                        }
                    }
                }
            }
        });
        // With viewType 1, the heights of the background, rl_content and fl_content are all set to
        // 90dp, converted to pixels by dpToPxApp. This is done by editing their existing layout
        // params.
        if (1 == viewType) {
            ViewGroup.LayoutParams layoutParams = bgView.getLayoutParams();
            layoutParams.height = ScreenUtils.dpToPxApp(90);
            ViewGroup.LayoutParams layoutParams1 = rlContent.getLayoutParams();
            layoutParams1.height = ScreenUtils.dpToPxApp(90);
            ViewGroup.LayoutParams layoutParams2 = contentLayout.getLayoutParams();
            layoutParams2.height = ScreenUtils.dpToPxApp(90);
        }

        if (1 == viewType) {
            // viewType 1 also turns any tap on contentView into a toast.
            contentView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1370_150));
                }
            });
        }
    }

    @Override
    public void bindData(TeamBlackNightInviteMsg msg) {
        inviteMsg = msg;
        // The mode label is only written when getMode finds the game type, so otherwise it keeps
        // the layout's text or the text from an earlier bind.
        if (GameTypeConstant.LudoMode.getMode(msg.getGameType()) != null) {
            modeText.setText(ResourceUtils.getString(R.string.night_mode));
        }
        betsLayout.setVisibility(View.VISIBLE);
        rlContent.setBackgroundResource(R.drawable.bg_team_invite_chat_msg_black_night);
        coinText.setText(FormatUtils.formatCount(msg.getGamePay()));

        if (isLeft) {
            bgView.setBackgroundResource(R.drawable.chat_game_invite_bubble_left);
        } else {
            bgView.setBackgroundResource(R.drawable.chat_game_invite_bubble_right);
        }


        // True for a left card in a non-Arabic locale or a right card in Arabic, because && binds
        // before ||. For example, isLeft true with Arabic gives false, and isLeft false with
        // Arabic gives true. The buttons can appear only when this is true.
        boolean sendOp = isLeft && !LocaleUtils.isArabic() || !isLeft && LocaleUtils.isArabic();


        // Branch order matters. viewType 1 is checked first and hides the buttons, the status text
        // and the bubble. op -1 is checked before expiry. When sendOp is false and viewType is not
        // 1, any op other than -1 ends in the last branch without isExpired or the age being
        // consulted.
        if (1 == viewType) {
            bgView.setBackgroundResource(0);
            yesButton.setVisibility(GONE);
            noButton.setVisibility(GONE);
            expiredText.setVisibility(GONE);
        } else if (msg.getOp() == -1 && sendOp) {
            yesButton.setVisibility(GONE);
            noButton.setVisibility(GONE);
            expiredText.setVisibility(VISIBLE);
            expiredText.setText(ResourceUtils.getString(R.string.G_1430_289));
        } else if (msg.getOp() == -1 && !sendOp) {
            yesButton.setVisibility(GONE);
            noButton.setVisibility(GONE);
            expiredText.setVisibility(VISIBLE);
            expiredText.setText(ResourceUtils.getString(R.string.G_1430_290));
        } else if (msg.isExpired() && sendOp) {
            yesButton.setVisibility(GONE);
            noButton.setVisibility(GONE);
            expiredText.setVisibility(VISIBLE);
            expiredText.setText(ResourceUtils.getString(R.string.G_1430_116));
        } else if (sendOp) {
            // The limit is 2 * 60 * 60 * 1000 = 7,200,000 ms, which is two hours. For example, a
            // card sent 2 h 1 min ago loses its buttons and shows the same text as an expired one.
            if (System.currentTimeMillis() - msg.getTime() > 2 * 60 * 60 * 1000) {
                yesButton.setVisibility(GONE);
                noButton.setVisibility(GONE);
                expiredText.setVisibility(VISIBLE);
                expiredText.setText(ResourceUtils.getString(R.string.G_1430_116));
            } else {
                yesButton.setVisibility(VISIBLE);
                noButton.setVisibility(VISIBLE);
                expiredText.setVisibility(GONE);
            }

        } else {
            yesButton.setVisibility(GONE);
            noButton.setVisibility(GONE);
            expiredText.setVisibility(VISIBLE);
            expiredText.setText(ResourceUtils.getString(R.string.G_1430_117));
        }

    }

    @Override
    public int getContentResourceId() {
        if (isLeft) {
            return R.layout.chat_team_invite_item_list_left;
        } else {
            return R.layout.chat_team_invite_item_list_right;
        }
    }
}
