/*
 * Renders a Jackaroo team invitation as a chat list item with accept and decline buttons, and
 * builds a scaled, display-only copy of the same card through createView. initContentViews finds
 * the child views and wires the buttons. bindData then writes the message into those fields, so it
 * needs initContentViews to have run first. Declining sends a NotifyChatMsg back to the inviter
 * and marks the message with op -1. Accepting passes the invite to the chat presenter.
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

public class JackarooTeamInviteChatItemView extends AbsChatItemView<JackarooTeamInviteMsg> {

    public View bgView;
    public RelativeLayout contentLayout5;
    public RelativeLayout contentFrame;
    public TextView coinView;
    public TextView modeView;
    public TextView yesButton;
    public TextView noButton;
    public TextView expiredView;
    public RelativeLayout betsLayout;
    public RelativeLayout modeLayout;
    /**
     * Holds the message last passed to bindData; both click listeners read it and do nothing while
     * it is still null.
     */
    public JackarooTeamInviteMsg inviteMsg;

    public JackarooTeamInviteChatItemView(@NonNull Context context, boolean isLeft, int viewType) {
        super(context, isLeft, viewType);
    }

    /**
     * Builds a full item view for the message, then returns only its content frame, detached from
     * its bubble, with the background cleared and scaled to 0.7 by applyScale; the yes, no and
     * content views are made non-clickable so the card only displays.
     */
    public static View createView(Context context, JackarooTeamInviteMsg chatMsgModel, boolean isLeft, int viewType) {
        JackarooTeamInviteChatItemView view = new JackarooTeamInviteChatItemView(context, isLeft, viewType);
        view.setData(chatMsgModel);

        FrameLayout contentLayer = view.findViewById(R.id.content);
        ViewParent parent = contentLayer.getParent();
        // Removal happens only when the parent is a LinearLayout; any other parent is left in
        // place.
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
        // Both layouts must contain every id looked up in initContentViews and createView, since
        // the results are dereferenced without null checks.
        return this.isLeft ? R.layout.jackaroo_chat_team_invite_item_list_left : R.layout.jackaroo_chat_team_invite_item_list_right;
    }

    @Override
    public boolean showsBubble() {
        return false;
    }

    @Override
    public void initContentViews() {
        bgView = findViewById(R.id.view_bg);
        contentLayout5 = findViewById(R.id.rl_content);
        contentFrame = findViewById(R.id.fl_content);
        coinView = findViewById(R.id.tv_coin);
        modeView = findViewById(R.id.tv_mode);
        yesButton = findViewById(R.id.btn_yes);
        noButton = findViewById(R.id.btn_no);
        expiredView = findViewById(R.id.tv_expired);
        betsLayout = findViewById(R.id.rl_bets);
        modeLayout = findViewById(R.id.rl_mode);
        betsLayout.setLayoutDirection(LocaleUtils.isArabic() ? RelativeLayout.LAYOUT_DIRECTION_RTL : RelativeLayout.LAYOUT_DIRECTION_LTR);
        modeLayout.setLayoutDirection(LocaleUtils.isArabic() ? RelativeLayout.LAYOUT_DIRECTION_RTL : RelativeLayout.LAYOUT_DIRECTION_LTR);
        // Declining builds a NotifyChatMsg that reuses the invite's UuId with a fresh msg id and
        // the current time, addressed from the local player to the inviter, and sends it with no
        // callback.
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

                // After op is set to -1, a later bindData of this message takes an op == -1 branch
                // and hides both buttons.
                inviteMsg.setOp(-1);
                Fragment currentFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                // The list update and database write run only when the visible fragment is a
                // ChatFragment; otherwise the reply is still sent but only the in-memory op
                // changes.
                if (currentFragment instanceof ChatFragment) {
                    ((ChatFragment) currentFragment).updateMessageBySeq(inviteMsg);
                    ChatMsgDBModel chatMsgModel = ChatMsg.createDBModel(inviteMsg);
                    if (chatMsgModel != null) {
                        // createDBModel may return null, in which case nothing is stored; the
                        // insert runs on ThreadUtils' single thread pool.
                        ThreadUtils.runOnSingleThreadPool(() -> DatabaseManager.getInstance().getDatabase().getChatMsgDao().insert(chatMsgModel));
                    }
                }
            }
        });

        // Accepting does nothing when logged out, and shows only the restricted tip for a
        // restricted account; otherwise the presenter gets the invite's game id, game type and
        // team code plus the local player's idx.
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

        // With viewType 1, the background, content and frame views are all fixed at 90 dp,
        // converted to pixels.
        if (1 == viewType) {
            bgView.getLayoutParams().height = ScreenUtils.dpToPxApp(90.0F);
            contentLayout5.getLayoutParams().height = ScreenUtils.dpToPxApp(90.0F);
            contentFrame.getLayoutParams().height = ScreenUtils.dpToPxApp(90.0F);
        }

        if (1 == viewType) {
            contentView.setOnClickListener(v -> ToastUtil.showShort(ResourceUtils.getString(R.string.G_1370_150)));
        }
    }

    @Override
    public void bindData(JackarooTeamInviteMsg chatMsgModel) {
        inviteMsg = chatMsgModel;
        GameTypeConstant.LudoMode mode = GameTypeConstant.LudoMode.getMode(chatMsgModel.getGameType(), GameTypeConstant.LudoMode.JACKAROO_BASIC);
        // If getMode returns null, the mode text is left as it was.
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
        // Order matters: viewType 1 overrides everything, then op -1, then isExpired, then the age
        // check; for example, a declined invite that is also expired shows the op -1 text.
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
            // 2 * 60 * 60 * 1000 is 7,200,000 ms. A message sent 3 hours ago gives 10,800,000, so
            // its buttons hide. One sent 1 hour ago gives 3,600,000, so they show.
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
            yesButton.setVisibility(View.GONE);
            noButton.setVisibility(View.GONE);
            expiredView.setVisibility(View.VISIBLE);
            expiredView.setText(ResourceUtils.getString(R.string.G_1430_117));
        }
        // The two basic game types get the classic card art and the two complex types get the
        // complex art; any other type keeps the earlier background.
        if (chatMsgModel.getGameType() == HallProtobuf.GameType.JACKAROO_BASIC.getNumber() || chatMsgModel.getGameType() == HallProtobuf.GameType.JACKAROO_BASIC_QUICK.getNumber()) {
            contentLayout5.setBackgroundResource(R.drawable.team_invitation_jackaroo_classic);
        } else if (chatMsgModel.getGameType() == HallProtobuf.GameType.JACKAROO_COMPLEX.getNumber() || chatMsgModel.getGameType() == HallProtobuf.GameType.JACKAROO_COMPLEX_QUICK.getNumber()) {
            contentLayout5.setBackgroundResource(R.drawable.team_invitation_jackaroo_complex);
        }
    }
}
