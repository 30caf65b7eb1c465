/*
 * Renders one chat-list row for a VIP Jackaroo game invite and handles the receiver's accept and
 * decline taps. initContentViews looks up the child views and attaches the click listeners.
 * bindData stores the message in inviteMsg, which those listeners later read. It then picks the
 * mode label and background, and decides whether to show the action buttons or a status text from
 * the message's op value, its expiry and its age. Declining sends a notify message back to the
 * sender, sets op to -1, refreshes the visible chat list and saves the message. viewType 1 is a
 * compact 90dp variant with no action widgets, which buildPreview also reuses as a scaled,
 * non-clickable snapshot.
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
import com.norrira.games.common.chat.entity.JackarooVipInviteMsg;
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
import analytics.MsgIdGenerator;
import tracking.ToastUtil;

import app.session.UserManager;

import app.game.ServiceRegistry;

public class JackarooVipInviteChatItemView extends AbsChatItemView<JackarooVipInviteMsg> {

    public View background;
    public RelativeLayout contentLayout7;
    public RelativeLayout contentFrame;
    public TextView coinTextView;
    public TextView modeText;
    public TextView yesButton;
    public TextView noButton;
    public TextView expiredText;
    public RelativeLayout betsLayout;
    public RelativeLayout modeLayout;
    public RelativeLayout playerNumLayout;
    public TextView playerNumText;
    public ImageView vipFlag;

    /**
     * Null until bindData runs, so both button listeners check it first and do nothing before the
     * row is bound.
     */
    public JackarooVipInviteMsg inviteMsg;

    public JackarooVipInviteChatItemView(@NonNull Context context, boolean isLeft, int viewType) {
        super(context, isLeft, viewType);
    }

    /**
     * Builds a throwaway item, binds msg, and returns only its content frame so the caller can
     * place it elsewhere; the bubble background is cleared, the frame is scaled to 0.7 and all
     * three clickable parts are disabled.
     */
    public static View buildPreview(Context context, JackarooVipInviteMsg msg, boolean isLeft, int viewType){
        JackarooVipInviteChatItemView chatItemView = new JackarooVipInviteChatItemView(context, isLeft, viewType);
        chatItemView.setData(msg);
        FrameLayout content = chatItemView.findViewById(R.id.content);
        ViewParent parent = content.getParent();
        // Android throws if a view that still has a parent is added to another parent, so the
        // frame is detached from its LinearLayout first.
        if (parent != null && parent instanceof LinearLayout){
            ((LinearLayout) parent).removeView(content);
        }
        View bg = content.findViewById(R.id.view_bg);
        bg.setBackgroundResource(0);
        applyScale(content,0.7f);
        View yesButton = content.findViewById(R.id.btn_yes);
        View noButton = content.findViewById(R.id.btn_no);
        content.findViewById(R.id.rl_content).setClickable(false);
        yesButton.setClickable(false);
        noButton.setClickable(false);
        return content;
    }

    @Override
    public boolean showsBubble() {
        return false;
    }

    @Override
    public void initContentViews() {
        background = findViewById(R.id.view_bg);
        contentLayout7 = findViewById(R.id.rl_content);
        contentFrame = findViewById(R.id.fl_content);
        coinTextView = findViewById(R.id.tv_coin);
        modeText = findViewById(R.id.tv_mode);
        yesButton = findViewById(R.id.btn_yes);
        noButton = findViewById(R.id.btn_no);
        expiredText = findViewById(R.id.tv_expired);
        betsLayout = findViewById(R.id.rl_bets);
        modeLayout = findViewById(R.id.rl_mode);
        playerNumLayout = findViewById(R.id.rl_player_num);
        // Mirrors these three rows explicitly for Arabic instead of relying on the system layout
        // direction.
        betsLayout.setLayoutDirection(LocaleUtils.isArabic() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        modeLayout.setLayoutDirection(LocaleUtils.isArabic() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        playerNumLayout.setLayoutDirection(LocaleUtils.isArabic() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        playerNumText = findViewById(R.id.tv_player_num);
        vipFlag = findViewById(R.id.vip_flag);

        noButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inviteMsg != null) {
                    SoundManager.playClick();
                    // Builds the decline notification addressed back to the invite's sender and
                    // reusing the invite's uuid.
                    ChatMsg notiMsg = new NotifyChatMsg();
                    notiMsg.setUuId(inviteMsg.getUuId());
                    notiMsg.setMsgId(MsgIdGenerator.generateMsgKey());
                    notiMsg.setTime(System.currentTimeMillis());
                    notiMsg.setStatus(2);
                    notiMsg.setFromPlayer(UserManager.getInstance().getSelfPlayer());
                    notiMsg.setToPlayer(inviteMsg.getFromPlayer());
                    notiMsg.setBody(notiMsg.createMsgBody().toString());
                    ChatManager.getInstance().sendMsg(notiMsg, null);
                    // op -1 is the value bindData checks to replace the buttons with the declined
                    // or cancelled status text.
                    inviteMsg.setOp(-1);
                    Fragment chatFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                    // The row refresh and the database write happen only when the visible fragment
                    // is a ChatFragment; otherwise the op change stays in memory only.
                    if (chatFragment instanceof ChatFragment) {
                        ((ChatFragment) chatFragment).updateMessageBySeq(inviteMsg);
                        ChatMsgDBModel msgDBModel = ChatMsg.createDBModel(inviteMsg);
                        if (msgDBModel != null) {
                            // The insert runs on the single-thread pool rather than the UI thread,
                            // so the database writes queued there run one at a time.
                            ThreadUtils.runOnSingleThreadPool(new Runnable() {
                                @Override
                                public void run() {
                                    DatabaseManager.getInstance().getDatabase().getChatMsgDao().insert(msgDBModel);
                                }
                            });
                        }
                    }
                }

            }
        });
        // The checks run in order: no bound message, a game already playing, then an interactive
        // room view (which triggers handleInviteBlocked). Only after those does the tap reach the
        // presenter; the click sound plays before the playing check.
        yesButton.setOnClickListener(view -> {
            if (inviteMsg == null) return;
            SoundManager.playClick();
            if (ServiceRegistry.getInstance().getPrimaryHandler().isPlaying()) {
                return;
            }
            if (ServiceRegistry.getInstance().getRoomView().isInteractive()) {
                ServiceRegistry.getInstance().getPreferences().handleInviteBlocked();
                return;
            }
            // Invites with isPrivate 4 go to onPlayerMessage with the sender's room id; all others
            // go to sendGameInvite with the self and sender indexes.
            if (inviteMsg.getIsPrivate() == 4) {
                if (getChatPresenter() != null) {
                    getChatPresenter().onPlayerMessage(
                            inviteMsg.getGameId(),
                            inviteMsg.getFromPlayer(),
                            inviteMsg.getRoomId(), inviteMsg);
                }
                return;
            }
            if (getChatPresenter() != null) {
                getChatPresenter().sendGameInvite(
                        inviteMsg.getGameId(),
                        UserManager.getInstance().getBasicInfo().getIdx(),
                        inviteMsg.getFromPlayer().getIdx(), inviteMsg);
            }
        });

        // The compact variant fixes the background and both content containers at 90dp and shows a
        // toast when the content is tapped.
        if (1 == this.viewType) {
            background.getLayoutParams().height = ScreenUtils.dpToPxApp(90f);
            contentLayout7.getLayoutParams().height = ScreenUtils.dpToPxApp(90f);
            contentFrame.getLayoutParams().height = ScreenUtils.dpToPxApp(90f);
        }
        if (1 == this.viewType)
            contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1370_150));
            }
        });
    }

    /**
     * Static accessor for the message most recently bound to the given view.
     */
    public static JackarooVipInviteMsg getInviteMsg(JackarooVipInviteChatItemView view) {
        return view.inviteMsg;
    }

    @Override
    public void bindData(JackarooVipInviteMsg data) {
        this.inviteMsg = data;
        int bgDrawable = 0;
        String mode = "";
        // Only Jackaroo invites set a mode label and background. Mode ids 100 to 104 each map to a
        // label and a drawable; for example, 102 gives the "quick" label on the basic background.
        // Any other id leaves an empty label and bgDrawable 0.
        if (data.getGameId() == GameTypeConstant.GameType.JACKAROO.getId()) {
            GameTypeConstant.LudoMode ludoMode = GameTypeConstant.LudoMode.getMode(data.getGameType());
            if((ludoMode.getId() == 104)){
                mode = ResourceUtils.getString(R.string.G_1480_0045);
                bgDrawable = R.drawable.bg_jackaroo_vip_1v1;
            }
            if (ludoMode.getId() == 100) {
                mode = ResourceUtils.getString(R.string.G_1480_0046);
                bgDrawable = R.drawable.bg_jackaroo_vip_basic;
            }
            if (ludoMode.getId() == 102) {
                mode = ResourceUtils.getString(R.string.quick);
                bgDrawable = R.drawable.bg_jackaroo_vip_basic;
            }
            if (ludoMode.getId() == 101) {
                mode = ResourceUtils.getString(R.string.G_1480_0048);
                bgDrawable = R.drawable.bg_jackaroo_vip_complex;
            }
            if (ludoMode.getId() == 103) {
                mode = ResourceUtils.getString(R.string.quick);
                bgDrawable = R.drawable.bg_jackaroo_vip_complex;
            }
            modeText.setText(mode);
            contentLayout7.setBackgroundResource(bgDrawable);
        }
        // The VIP layout shows the bets row, the flag and the player count. Otherwise the flag
        // becomes INVISIBLE, which keeps its space, while the two rows become GONE.
        if (data.getIsPrivate() == 4) {
            betsLayout.setVisibility(View.VISIBLE);
            vipFlag.setVisibility(View.VISIBLE);
            playerNumLayout.setVisibility(View.VISIBLE);
            playerNumText.setText(data.getPlayerNum() + "");
        } else {
            betsLayout.setVisibility(View.GONE);
            vipFlag.setVisibility(View.INVISIBLE);
            playerNumLayout.setVisibility(View.GONE);
        }
        coinTextView.setText(FormatUtils.formatCount(data.getGamePay()));
        // An invite counts as received when it sits on the left in a non-Arabic locale or on the
        // right in Arabic. For example, isLeft true with Arabic gives false, so the sender-side
        // texts are used.
        boolean isReceived = (isLeft && !LocaleUtils.isArabic()) || (!isLeft && LocaleUtils.isArabic());
        // The bubble shape follows the side only, regardless of locale.
        if (isLeft) {
            background.setBackgroundResource(R.drawable.chat_game_invite_bubble_left);
        } else {
            background.setBackgroundResource(R.drawable.chat_game_invite_bubble_right);
        }
        // The compact variant drops the bubble and hides the buttons and the status text, whatever
        // the message state.
        if (1 == this.viewType) {
            background.setBackgroundResource(0);
            yesButton.setVisibility(View.GONE);
            noButton.setVisibility(View.GONE);
            expiredText.setVisibility(View.GONE);
            background.getLayoutParams().height = ScreenUtils.dpToPxApp(90f);
            contentLayout7.getLayoutParams().height = ScreenUtils.dpToPxApp(90f);
        } else {
            // Order matters: a declined op (-1) wins over expiry, and isExpired is only checked
            // for received invites. A sent invite that is expired therefore falls through to the
            // final sent-invite text.
            if (data.getOp() == -1 && isReceived) {
                yesButton.setVisibility(View.GONE);
                noButton.setVisibility(View.GONE);
                expiredText.setVisibility(View.VISIBLE);
                expiredText.setText(ResourceUtils.getString(R.string.G_1430_289));
            } else if (data.getOp() == -1 && !isReceived) {
                yesButton.setVisibility(View.GONE);
                noButton.setVisibility(View.GONE);
                expiredText.setVisibility(View.VISIBLE);
                expiredText.setText(ResourceUtils.getString(R.string.G_1430_290));
            } else if (data.isExpired() && isReceived) {
                yesButton.setVisibility(View.GONE);
                noButton.setVisibility(View.GONE);
                expiredText.setVisibility(View.VISIBLE);
                expiredText.setText(ResourceUtils.getString(R.string.G_1430_116));
            } else {
                if (isReceived) {
                    // 2 * 60 * 60 * 1000 = 7,200,000 ms, which is two hours. A received invite
                    // sent three hours ago shows the expired text even if isExpired() is false.
                    if ((System.currentTimeMillis() - data.getTime()) > 2 * 60 * 60 * 1000) {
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
            }
        }
        // Reapplies the mode background after the branches above; for non-Jackaroo game ids
        // bgDrawable is still 0, so this clears the content background.
        contentLayout7.setBackgroundResource(bgDrawable);
    }

    @Override
    public int getContentResourceId() {
        // isLeft is fixed at construction, so each instance always inflates the same side's
        // layout.
        if (isLeft) {
            return R.layout.chat_ludo_vip_invite_item_list_left;
        } else {
            return R.layout.chat_ludo_vip_invite_item_list_right;
        }
    }

}
