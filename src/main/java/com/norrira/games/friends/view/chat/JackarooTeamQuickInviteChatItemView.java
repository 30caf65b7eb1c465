/*
 * Shows a quick complex Jackaroo team invite in the chat list using the same left and right
 * layouts as JackarooTeamInviteChatItemView. It has the same decline, accept and expiry handling.
 * createView gives a shrunken, non-interactive copy of the card. initContentViews collects the
 * views and attaches the listeners that bindData's message later feeds. The inviteMsg field is
 * typed JackarooTeamInviteMsg, so the listeners handle this message through that type.
 */
package com.norrira.games.friends.view.chat;

import android.content.Context;
import android.view.View;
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
import com.norrira.games.common.chat.entity.JackarooComplexQuickTeamInviteMsg;
import com.norrira.games.common.chat.entity.JackarooTeamInviteMsg;
import com.norrira.games.common.chat.entity.NotifyChatMsg;
import com.norrira.games.common.db.model.ChatMsgDBModel;
import com.norrira.games.friends.ChatFragment;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.protobuf.HallProtobuf;

import app.util2.FormatUtils;
import app.util2.LocaleUtils;
import app.util2.ResourceUtils;
import app.util2.ScreenUtils;
import app.util2.ThreadUtils;

import app.database.DatabaseManager;

import tracking.MsgSeqHelper;
import tracking.SoundManager;
import tracking.ToastUtil;

import app.session.UserManager;

import app.game.ServiceRegistry;

public class JackarooTeamQuickInviteChatItemView extends AbsChatItemView<JackarooComplexQuickTeamInviteMsg> {

    public View bgView;
    public RelativeLayout contentLayout6;
    public RelativeLayout contentFrame;
    public TextView coinView;
    public TextView modeView;
    public TextView yesButton;
    public TextView noButton;
    public TextView expiredView;
    public RelativeLayout betsLayout;
    public RelativeLayout modeLayout;
    /**
     * Assigned from the JackarooComplexQuickTeamInviteMsg in bindData, which compiles only because
     * that type is assignable to JackarooTeamInviteMsg; null until the first bind, and both
     * listeners check for that.
     */
    public JackarooTeamInviteMsg inviteMsg;

    public JackarooTeamQuickInviteChatItemView(@NonNull Context context, boolean isLeft, int viewType) {
        super(context, isLeft, viewType);
    }

    /**
     * setData runs on the full item view before its content frame is pulled out, so the returned
     * frame already shows the message; it is scaled to 0.7 with a cleared background and
     * non-clickable controls.
     */
    public static View createView(Context context, JackarooComplexQuickTeamInviteMsg chatMsgModel, boolean isLeft, int viewType) {
        JackarooTeamQuickInviteChatItemView view = new JackarooTeamQuickInviteChatItemView(context, isLeft, viewType);
        view.setData(chatMsgModel);

        FrameLayout contentLayer = view.findViewById(R.id.content);
        ViewParent parent = contentLayer.getParent();
        // The frame is detached only from a LinearLayout parent; with any other parent it stays
        // attached.
        if (parent instanceof LinearLayout) {
            LinearLayout bubbleLayer = (LinearLayout) parent;
            bubbleLayer.removeView(contentLayer);
        }
        contentLayer.findViewById(R.id.view_bg).setBackgroundResource(0);
        applyScale(contentLayer, 0.7f);

        TextView btnYes = contentLayer.findViewById(R.id.btn_yes);
        TextView btnNo = contentLayer.findViewById(R.id.btn_no);
        RelativeLayout flContent = contentLayer.findViewById(R.id.rl_content);

        btnYes.setClickable(false);
        btnNo.setClickable(false);
        flContent.setClickable(false);
        return contentLayer;
    }

    @Override
    public int getContentResourceId() {
        // Each layout must hold every id used in initContentViews and createView; no lookup is
        // null-checked.
        return this.isLeft ? R.layout.jackaroo_chat_team_invite_item_list_left : R.layout.jackaroo_chat_team_invite_item_list_right;
    }

    @Override
    public boolean showsBubble() {
        return false;
    }

    @Override
    public void initContentViews() {
        bgView = findViewById(R.id.view_bg);
        contentLayout6 = findViewById(R.id.rl_content);
        contentFrame = findViewById(R.id.fl_content);
        coinView = findViewById(R.id.tv_coin);
        modeView = findViewById(R.id.tv_mode);
        yesButton = findViewById(R.id.btn_yes);
        noButton = findViewById(R.id.btn_no);
        expiredView = findViewById(R.id.tv_expired);
        betsLayout = findViewById(R.id.rl_bets);
        modeLayout = findViewById(R.id.rl_mode);
        // An Arabic locale forces right-to-left on the bets and mode rows; every other locale
        // forces left-to-right.
        betsLayout.setLayoutDirection(LocaleUtils.isArabic() ? RelativeLayout.LAYOUT_DIRECTION_RTL : RelativeLayout.LAYOUT_DIRECTION_LTR);
        modeLayout.setLayoutDirection(LocaleUtils.isArabic() ? RelativeLayout.LAYOUT_DIRECTION_RTL : RelativeLayout.LAYOUT_DIRECTION_LTR);
        // Declining sends the inviter a NotifyChatMsg with the invite's UuId, a new msg id and the
        // current time, then sets op to -1 on the local invite.
        noButton.setOnClickListener(v -> {
            if (inviteMsg != null) {
                SoundManager.playClick();
                ChatMsg chatMsg = new NotifyChatMsg();
                chatMsg.setUuId(inviteMsg.getUuId());
                chatMsg.setMsgId(MsgSeqHelper.generateMsgId());
                chatMsg.setTime(System.currentTimeMillis());
                chatMsg.setStatus(2);
                chatMsg.setFromPlayer(UserManager.getInstance().getSelfPlayer());
                chatMsg.setToPlayer(inviteMsg.getFromPlayer());
                chatMsg.setBody(chatMsg.createMsgBody().toString());
                ChatManager.getInstance().sendMsg(chatMsg, null);

                // Setting op to -1 is what later makes bindData hide the buttons and show one of
                // the op == -1 texts.
                inviteMsg.setOp(-1);
                Fragment currentFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                // The list update and the database insert happen only while a ChatFragment is
                // visible; in any other case the reply has been sent but nothing is written.
                if (currentFragment instanceof ChatFragment) {
                    ((ChatFragment) currentFragment).updateMessageBySeq(inviteMsg);
                    ChatMsgDBModel chatMsgModel = ChatMsg.createDBModel(inviteMsg);
                    if (chatMsgModel != null) {
                        // Nothing is written when createDBModel returns null; otherwise the insert
                        // goes to ThreadUtils' single thread pool.
                        ThreadUtils.runOnSingleThreadPool(() -> DatabaseManager.getInstance().getDatabase().getChatMsgDao().insert(chatMsgModel));
                    }
                }
            }
        });

        // Accepting is skipped when logged out and replaced by the restricted tip for restricted
        // accounts; otherwise the presenter receives game id, game type, team code and the local
        // player's idx.
        yesButton.setOnClickListener(v -> {
            if (inviteMsg != null) {
                SoundManager.playClick();
                if (!UserManager.getInstance().isLoggedOut()) {
                    if (ServiceRegistry.getInstance().getPreferences().isRestricted()) {
                        ServiceRegistry.getInstance().getPreferences().showRestrictedTip();
                    } else {
                        getChatPresenter().sendJackarooInvite(inviteMsg, inviteMsg.getGameId(), inviteMsg.getGameType(), inviteMsg.getTeamCode(), UserManager.getInstance().getBasicInfo().getIdx());
                    }
                }
            }
        });

        // With viewType 1, the bg, rl_content and fl_content views all get a fixed 90 dp height.
        if (1 == viewType) {
            bgView.getLayoutParams().height = ScreenUtils.dpToPxApp(90.0F);
            contentLayout6.getLayoutParams().height = ScreenUtils.dpToPxApp(90.0F);
            contentFrame.getLayoutParams().height = ScreenUtils.dpToPxApp(90.0F);
        }

        if (1 == viewType) {
            // This listener is attached only when viewType is 1; tapping the content view then
            // shows a short toast.
            contentView.setOnClickListener(v -> ToastUtil.showShort(ResourceUtils.getString(R.string.G_1370_150)));
        }
    }

    @Override
    public void bindData(JackarooComplexQuickTeamInviteMsg chatMsgModel) {
        this.inviteMsg = chatMsgModel;
        GameTypeConstant.LudoMode mode = GameTypeConstant.LudoMode.getMode(chatMsgModel.getGameType(), GameTypeConstant.LudoMode.JACKAROO_BASIC);
        // A null mode leaves the previous mode text unchanged.
        if (mode != null) {
            modeView.setText(mode.getShowName());
        }
        betsLayout.setVisibility(View.VISIBLE);
        coinView.setText(FormatUtils.formatCount(chatMsgModel.getGamePay()));
        if (this.isLeft) {
            bgView.setBackgroundResource(R.drawable.chat_game_invite_bubble_left);
        } else {
            bgView.setBackgroundResource(R.drawable.chat_game_invite_bubble_right);
        }
        // True when the bubble sits on the receiving side for the current layout direction
        boolean arabic = (this.isLeft && !LocaleUtils.isArabic()) || (!this.isLeft && LocaleUtils.isArabic());
        // viewType 1 is checked first, so it hides all three controls even when op is -1 or the
        // invite has expired.
        if (1 == viewType) {
            bgView.setBackgroundResource(0);
            yesButton.setVisibility(View.GONE);
            noButton.setVisibility(View.GONE);
            expiredView.setVisibility(View.GONE);
        } else if (chatMsgModel.getOp() == -1 && arabic) {
            yesButton.setVisibility(View.GONE);
            noButton.setVisibility(View.GONE);
            expiredView.setVisibility(View.VISIBLE);
            expiredView.setText(ResourceUtils.getString(R.string.G_1430_289));
        } else if (chatMsgModel.getOp() == -1 && !arabic) {
            yesButton.setVisibility(View.GONE);
            noButton.setVisibility(View.GONE);
            expiredView.setVisibility(View.VISIBLE);
            expiredView.setText(ResourceUtils.getString(R.string.G_1430_290));
        } else if (chatMsgModel.isExpired() && arabic) {
            yesButton.setVisibility(View.GONE);
            noButton.setVisibility(View.GONE);
            expiredView.setVisibility(View.VISIBLE);
            expiredView.setText(ResourceUtils.getString(R.string.G_1430_116));
        } else if (arabic) {
            if (System.currentTimeMillis() - chatMsgModel.getTime() > 2 * 60 * 60 * 1000) { // 2小时过期
                yesButton.setVisibility(View.GONE);
                noButton.setVisibility(View.GONE);
                expiredView.setVisibility(View.VISIBLE);
                expiredView.setText(ResourceUtils.getString(R.string.G_1430_116));
            } else {
                yesButton.setVisibility(View.VISIBLE);
                noButton.setVisibility(View.VISIBLE);
                expiredView.setVisibility(View.GONE);
            }
        } else {
            // When the arabic flag is false, the buttons never show and the G_1430_117 text is
            // shown instead.
            yesButton.setVisibility(View.GONE);
            noButton.setVisibility(View.GONE);
            expiredView.setVisibility(View.VISIBLE);
            expiredView.setText(ResourceUtils.getString(R.string.G_1430_117));
        }
        // The basic and basic-quick types use the classic drawable, and the complex and
        // complex-quick types use the complex one; for any other game type rl_content keeps the
        // background it already had.
        if (chatMsgModel.getGameType() == HallProtobuf.GameType.JACKAROO_BASIC.getNumber() || chatMsgModel.getGameType() == HallProtobuf.GameType.JACKAROO_BASIC_QUICK.getNumber()) {
            contentLayout6.setBackgroundResource(R.drawable.team_invitation_jackaroo_classic);
        } else if (chatMsgModel.getGameType() == HallProtobuf.GameType.JACKAROO_COMPLEX.getNumber() || chatMsgModel.getGameType() == HallProtobuf.GameType.JACKAROO_COMPLEX_QUICK.getNumber()) {
            contentLayout6.setBackgroundResource(R.drawable.team_invitation_jackaroo_complex);
        }
    }
}
