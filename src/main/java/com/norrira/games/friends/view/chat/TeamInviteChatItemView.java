/*
 * Shows a team invite as a chat card with accept and ignore buttons and sends the player's choice
 * back through the chat layer. initContentViews binds the child views and listeners once. bindData
 * keeps the message in pendingPlayer and decides for each message whether the buttons or a status
 * line appear. The listeners fetch the message with getMsg and stay inert while it is null. For
 * viewType 1 the card is a preview with a fixed height and no actions, and createItemView returns
 * just its detached, scaled content frame.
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

public class TeamInviteChatItemView extends AbsChatItemView<TeamInviteMsg> {

    public TextView yesButton;
    public TextView noButton;
    public RelativeLayout betsLayout;
    public RelativeLayout modeLayout;
    public TextView coinText;
    public TextView expiredText;
    public TextView modeText;
    public View viewBg;
    /**
     * Set on every bindData; the ignore handler flips its op to -1, which bindData then renders as
     * a finished invite.
     */
    public TeamInviteMsg pendingPlayer;
    public RelativeLayout rlContent;
    public RelativeLayout flContent;



    public TeamInviteChatItemView(@NonNull Context context, boolean isLeft, int viewType) {
        super(context, isLeft, viewType);
    }



    @Override
    public boolean showsBubble() {
        return false;
    }

    @Override
    public int getContentResourceId() {
        // isLeft only selects the layout file; both layouts must carry every id that
        // initContentViews looks up.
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

        // The bet and mode rows are mirrored for Arabic once, at creation; bindData never resets
        // this.
        betsLayout.setLayoutDirection(LocaleUtils.isArabic()?View.LAYOUT_DIRECTION_RTL:View.LAYOUT_DIRECTION_LTR);
        modeLayout.setLayoutDirection(LocaleUtils.isArabic()?View.LAYOUT_DIRECTION_RTL:View.LAYOUT_DIRECTION_LTR);

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a message has been bound.
                if (getMsg(TeamInviteChatItemView.this) != null) {

                    SoundManager.playClick();


                    ChatMsg chatMsg = new NotifyChatMsg();
                    // The reply carries the invite's UuId but a freshly generated message id, and
                    // it goes to the invite's sender.
                    chatMsg.setUuId(getMsg(TeamInviteChatItemView.this).getUuId());
                    chatMsg.setMsgId(MsgSeqHelper.generateMsgId());
                    chatMsg.setTime(System.currentTimeMillis());
                    chatMsg.setStatus(2);
                    chatMsg.setFromPlayer(UserManager.getInstance().getSelfPlayer());
                    chatMsg.setToPlayer(getMsg(TeamInviteChatItemView.this).getFromPlayer());
                    chatMsg.setBody(chatMsg.createMsgBody().toString());
                    ChatManager.getInstance().sendMsg(chatMsg, null);

                    // Marking op -1 before createDBModel runs means the stored row records the
                    // ignored state as well.
                    getMsg(TeamInviteChatItemView.this).setOp(-1);

                    Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                    // No refresh or database write happens unless the visible fragment is a
                    // ChatFragment; in that case the change lives only in the bound message
                    // object.
                    if (fragment instanceof ChatFragment) {
                        ((ChatFragment)fragment).updateMessageBySeq(getMsg(TeamInviteChatItemView.this));
                        // A null DB model skips the write; otherwise the insert is queued through
                        // ThreadUtils instead of running inside the click handler.
                        ChatMsgDBModel chatMsgDBModel = ChatMsg.createDBModel(getMsg(TeamInviteChatItemView.this));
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
                if (getMsg(TeamInviteChatItemView.this) != null) {

                    SoundManager.playClick();

                    //判断是否在游戏中
                    boolean isInGame = ServiceRegistry.getInstance().getPrimaryHandler().isPlaying();
                    // Accepting does nothing during a game, and a logged-out user is sent to the
                    // login screen instead of joining.
                    if (!isInGame) {
                        //是否需要登录
                        boolean needsLogin = !ServiceRegistry.getInstance().getPreferences().isPastLogin();
                        if (needsLogin) {
                            ServiceRegistry.getInstance().getPreferences().openLoginHome();
                        } else {
                            // The presenter receives the message plus its game id, its team code
                            // and the local player's idx.
                            getChatPresenter().sendTeamInvite(getMsg(TeamInviteChatItemView.this), getMsg(TeamInviteChatItemView.this).getGameId()
                                    ,getMsg(TeamInviteChatItemView.this).getTeamCode(), UserManager.getInstance().getBasicInfo().getIdx());
                        }
                    }
                }
            }
        });

        // 检测是否来自预览界面，预览时将view的高度设为 90dp
        if (1 == viewType) {
            // Preview cards get a fixed 90dp, converted to pixels by dpToPxApp, on the background
            // and on both content containers.
            viewBg.getLayoutParams().height = ScreenUtils.dpToPxApp(90f);
            rlContent.getLayoutParams().height = ScreenUtils.dpToPxApp(90f);
            flContent.getLayoutParams().height = ScreenUtils.dpToPxApp(90f);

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
    public void bindData(TeamInviteMsg msg) {
        this.pendingPlayer = msg;
        // An unknown game type leaves modeText unchanged, while the bet row is always made visible
        // and its amount formatted by formatCount.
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
            viewBg.setBackgroundResource(0);// 预览时，不展示背景
            yesButton.setVisibility(View.GONE);
            noButton.setVisibility(View.GONE);
            // The status text is hidden as well, so the preview shows neither buttons nor a status
            // line.
            expiredText.setVisibility(View.GONE);
            return;
        }

        // areTwoBtnsDisplayed acts as an exclusive-or of isLeft and the Arabic check; for example,
        // the right side with Arabic on gives true and with it off gives false. Branches run in
        // order, so op -1 is checked first and an ignored invite shows its own text even when it
        // has also expired.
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
            // Two hours is 7,200,000 ms; a message sent 90 minutes ago gives 5,400,000, which is
            // not larger, so the buttons stay visible.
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
            // The side without buttons lands here for every op other than -1.
            yesButton.setVisibility(GONE);
            noButton.setVisibility(GONE);
            expiredText.setVisibility(VISIBLE);
            expiredText.setText(ResourceUtils.getString(R.string.G_1430_117));
        }
    }


    public static View createItemView(Context context, TeamInviteMsg msg, boolean isLeft, int viewType){
        TeamInviteChatItemView teamInviteChatItemView = new TeamInviteChatItemView(context, isLeft, viewType);
        teamInviteChatItemView.setData(msg);
        FrameLayout layout = teamInviteChatItemView.findViewById(R.id.content);
        ViewParent viewParent = layout.getParent();
        // A view can belong to only one parent, so the frame is taken out of its LinearLayout
        // before being returned; any other parent type leaves it in place.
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
        // Turning off clickability on the buttons and the content row stops taps from reaching the
        // listeners set up in initContentViews.
        yesButton.setClickable(false);
        noButton.setClickable(false);
        rlContentLayout.setClickable(false);

        return layout;
    }

    /**
     * Returns null before bindData.
     */
    public static TeamInviteMsg getMsg(TeamInviteChatItemView self) {
        return self.pendingPlayer;
    }

}
