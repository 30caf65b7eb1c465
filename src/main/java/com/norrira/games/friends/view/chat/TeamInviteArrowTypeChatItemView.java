/*
 * Renders a team invite card in a chat list and turns its two buttons into chat actions.
 * initContentViews looks up the child views, sets the direction of the bet and mode rows, and
 * wires the buttons. bindData then stores the message in pendingPlayer and picks whether the
 * buttons or a status text show. Both click handlers read the message back through getMsg, so they
 * do nothing until bindData has run. A viewType of 1 marks the preview form, which gets fixed
 * heights, no background and no buttons, and createItemView builds a detached, scaled copy of the
 * card for that use.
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
import com.norrira.games.common.chat.entity.NotifyChatMsg;
import com.norrira.games.common.chat.entity.TeamArrowInviteMsg;
import com.norrira.games.common.chat.entity.TeamInviteMsg;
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
 * The type parameter is TeamArrowInviteMsg, but bindData stores the message in a TeamInviteMsg
 * field, so the handlers only reach members declared on TeamInviteMsg.
 */
public class TeamInviteArrowTypeChatItemView extends AbsChatItemView<TeamArrowInviteMsg> {

    public TextView yesButton;
    public TextView noButton;
    public TextView coinText;
    public TextView expiredText;
    public TextView modeText;
    public RelativeLayout betsLayout;
    public RelativeLayout modeLayout;
    public View viewBg;
    /**
     * Holds the message last passed to bindData; the click handlers read it through getMsg and
     * change its op in place.
     */
    public TeamInviteMsg pendingPlayer;
    public RelativeLayout rlContent;
    public RelativeLayout flContent;



    public TeamInviteArrowTypeChatItemView(@NonNull Context context, boolean isLeft, int viewType) {
        super(context, isLeft, viewType);
    }



    @Override
    public boolean showsBubble() {
        return false;
    }

    @Override
    public int getContentResourceId() {
        // The same two layout files serve both sides, so every id looked up in initContentViews
        // has to exist in the left layout and in the right one.
        if (isLeft) {
            return R.layout.chat_team_invite_item_list_left;
        }
        return R.layout.chat_team_invite_item_list_right;
    }

    @Override
    public void initContentViews() {
        viewBg = findViewById(R.id.view_bg);
        rlContent = findViewById(R.id.rl_content);
        flContent = findViewById(R.id.fl_content);
        coinText  = findViewById(R.id.tv_coin);
        modeText = findViewById(R.id.tv_mode);
        yesButton =  findViewById(R.id.btn_yes);
        noButton = findViewById(R.id.btn_no);
        expiredText = findViewById(R.id.tv_expired);
        betsLayout = findViewById(R.id.rl_bets);
        modeLayout = findViewById(R.id.rl_mode);

        // Direction is set once here from the current locale; bindData never touches it.
        betsLayout.setLayoutDirection(LocaleUtils.isArabic()?View.LAYOUT_DIRECTION_RTL:View.LAYOUT_DIRECTION_LTR);
        modeLayout.setLayoutDirection(LocaleUtils.isArabic()?View.LAYOUT_DIRECTION_RTL:View.LAYOUT_DIRECTION_LTR);

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that arrives before any message is bound is dropped here.
                if (getMsg(TeamInviteArrowTypeChatItemView.this) != null) {

                    SoundManager.playClick();


                    // The reply reuses the invite's UuId with a newly generated message id and the
                    // current time, and is addressed back to the player who sent the invite.
                    ChatMsg chatMsg = new NotifyChatMsg();
                    chatMsg.setUuId(getMsg(TeamInviteArrowTypeChatItemView.this).getUuId());
                    chatMsg.setMsgId(MsgSeqHelper.generateMsgId());
                    chatMsg.setTime(System.currentTimeMillis());
                    chatMsg.setStatus(2);
                    chatMsg.setFromPlayer(UserManager.getInstance().getSelfPlayer());
                    chatMsg.setToPlayer(getMsg(TeamInviteArrowTypeChatItemView.this).getFromPlayer());
                    chatMsg.setBody(chatMsg.createMsgBody().toString());
                    ChatManager.getInstance().sendMsg(chatMsg, null);

                    // Set before the DB model is built, so the stored row and the next bindData
                    // both see op -1 and hide the buttons.
                    getMsg(TeamInviteArrowTypeChatItemView.this).setOp(-1);

                    // The list refresh and the database write both happen only while a
                    // ChatFragment is the visible fragment; otherwise the op change stays on the
                    // in-memory message alone.
                    Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                    if (fragment instanceof ChatFragment) {
                        ((ChatFragment)fragment).updateMessageBySeq(getMsg(TeamInviteArrowTypeChatItemView.this));
                        ChatMsgDBModel chatMsgDBModel = ChatMsg.createDBModel(getMsg(TeamInviteArrowTypeChatItemView.this));
                        if (chatMsgDBModel != null) {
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

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getMsg(TeamInviteArrowTypeChatItemView.this) != null) {

                    SoundManager.playClick();

                    //判断是否在游戏中
                    boolean isInGame = ServiceRegistry.getInstance().getPrimaryHandler().isPlaying();
                    // While a game is playing, the tap only plays the click sound and changes
                    // nothing else.
                    if (!isInGame) {
                        //是否需要登录
                        boolean needsLogin = !ServiceRegistry.getInstance().getPreferences().isPastLogin();
                        if (needsLogin) {
                            ServiceRegistry.getInstance().getPreferences().openLoginHome();
                        } else {
                            // The accept path hands the bound message, its game id and team code,
                            // and the signed-in player's idx to the chat presenter.
                            getChatPresenter().sendTeamInvite(getMsg(TeamInviteArrowTypeChatItemView.this), getMsg(TeamInviteArrowTypeChatItemView.this).getGameId()
                                    ,getMsg(TeamInviteArrowTypeChatItemView.this).getTeamCode(), UserManager.getInstance().getBasicInfo().getIdx());
                        }
                    }
                }
            }
        });

        // 检测是否来自预览界面，预览时将view的高度设为 90dp
        if (1 == viewType) {
            // All three containers get the same 90dp height, so the preview card has one fixed
            // height.
            viewBg.getLayoutParams().height = ScreenUtils.dpToPxApp(90f);
            rlContent.getLayoutParams().height = ScreenUtils.dpToPxApp(90f);
            flContent.getLayoutParams().height = ScreenUtils.dpToPxApp(90f);

            // This listener is set only for viewType 1; the normal card gets no contentView
            // listener here.
            contentView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 预览页面，点击被拦截，弹提示
                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1370_150));
                }
            });

        }
    }

    @Override
    public void bindData(TeamArrowInviteMsg msg) {
        this.pendingPlayer = msg;
        // When getMode finds no mode for the game type, modeText keeps whatever text it already
        // had.
        GameTypeConstant.LudoMode mode = GameTypeConstant.LudoMode.getMode(msg.getGameType());
        if(mode != null){
            modeText.setText(mode.getValue());
        }
        betsLayout.setVisibility(View.VISIBLE);
        coinText.setText(FormatUtils.formatCount(msg.getGamePay()));
        if(isLeft){
            viewBg.setBackgroundResource(R.drawable.chat_game_invite_bubble_left);
        }else {
            viewBg.setBackgroundResource(R.drawable.chat_game_invite_bubble_right);
        }

        // 是否展示确认/忽略按钮（保证isLeft参数的正确性）
        boolean areTwoBtnsDisplayed = ((isLeft && !LocaleUtils.isArabic()) || (!isLeft && LocaleUtils.isArabic()));

        // 预览时，不展示按钮，只展示状态文本
        if (1 == viewType) {
            // Preview returns here, before any status branch, so op, expiry and message age never
            // affect how it looks.
            viewBg.setBackgroundResource(0);// 预览时，不展示背景
            yesButton.setVisibility(View.GONE);
            noButton.setVisibility(View.GONE);
            expiredText.setVisibility(View.GONE);
            return;
        }

        // areTwoBtnsDisplayed is true when exactly one of isLeft and the Arabic check holds: left
        // without Arabic gives true, left with Arabic gives false. Branches are tried in order, so
        // op -1 wins over isExpired and the age check, and its two branches differ only in the
        // text chosen by side.
        if(msg.getOp() == -1 && areTwoBtnsDisplayed ){
            yesButton.setVisibility(GONE);
            noButton.setVisibility(GONE);
            expiredText.setVisibility(VISIBLE);
            expiredText.setText(ResourceUtils.getString(R.string.G_1430_289));
        }else if(msg.getOp() == -1 && !areTwoBtnsDisplayed ){
            yesButton.setVisibility(GONE);
            noButton.setVisibility(GONE);
            expiredText.setVisibility(VISIBLE);
            expiredText.setText(ResourceUtils.getString(R.string.G_1430_290));
        }else if(msg.isExpired() && areTwoBtnsDisplayed){
            yesButton.setVisibility(GONE);
            noButton.setVisibility(GONE);
            expiredText.setVisibility(VISIBLE);
            expiredText.setText(ResourceUtils.getString(R.string.G_1430_116));
        }else if(areTwoBtnsDisplayed){
            // The limit is 2 * 60 * 60 * 1000 = 7,200,000 ms, two hours; a message timed three
            // hours ago gives 10,800,000, which is larger, so the expired text shows.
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
        }else {
            // Reached only when op is not -1 and areTwoBtnsDisplayed is false, so this side always
            // gets the same text whatever the age or expiry.
            yesButton.setVisibility(GONE);
            noButton.setVisibility(GONE);
            expiredText.setVisibility(VISIBLE);
            expiredText.setText(ResourceUtils.getString(R.string.G_1430_117));
        }
    }


    public static View createItemView(Context context, TeamArrowInviteMsg msg, boolean isLeft, int viewType){
        TeamInviteArrowTypeChatItemView teamInviteChatItemView = new TeamInviteArrowTypeChatItemView(context, isLeft, viewType);
        teamInviteChatItemView.setData(msg);
        FrameLayout layout = teamInviteChatItemView.findViewById(R.id.content);
        // The content frame is removed from its LinearLayout parent so it can be placed in another
        // parent, since Android refuses to add a view that already has one; with any other parent
        // type the frame stays attached.
        ViewParent viewParent = layout.getParent();
        if (viewParent instanceof LinearLayout) {
            ((LinearLayout)viewParent).removeView(layout);
        }
        // 预览样式不展示背景
        layout.findViewById(R.id.view_bg).setBackgroundResource(0);
        AbsChatItemView.applyScale(layout,0.7f);
        // 预览时不处理事件
        View yesButton = layout.findViewById(R.id.btn_yes);
        View noButton = layout.findViewById(R.id.btn_no);
        View rlContentLayout = layout.findViewById(R.id.rl_content);
        // Turning off clickability on the buttons and the content row keeps the returned preview
        // from reacting to taps, even though initContentViews attached listeners to the buttons.
        yesButton.setClickable(false);
        noButton.setClickable(false);
        rlContentLayout.setClickable(false);

        return layout;
    }

    /**
     * Null until bindData has run.
     */
    public static TeamInviteMsg getMsg(TeamInviteArrowTypeChatItemView self) {
        return self.pendingPlayer;
    }

}
