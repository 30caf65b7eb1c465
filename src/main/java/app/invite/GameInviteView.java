/*
 * Shows a top-of-screen invitation card for a web game and turns the user's Yes or No into either
 * joining that game or closing the card. A notice system drives it through the Notice interface:
 * getView inflates and caches the card, setTarget stores the invite, and show either rejects the
 * invite through the listener's dismiss or fills the card. When show fills the card, it also
 * registers on the event bus, tells other invite cards to close and starts a five-second
 * auto-close. Yes runs tryJoinGame, which checks gold, room state and any local private room
 * before launching the web game through joinWebGame. Bus registration ends on No, on another
 * card's dismiss event, on the inviter event, on an account change, on detach, or six seconds
 * after Yes.
 */
package app.invite;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.nortavo.arcade.R;
import com.norrira.games.GameFragment;
import com.norrira.games.battle.match.MatchGameFragment;
import com.norrira.games.battle.room.Private.GarreVoFragment;
import com.norrira.games.battle.team.TeamGamePreFragment;
import com.norrira.games.battle.team.TeamMatchingFragment;
import com.norrira.games.battle.team.single.SingleMatchingFragment;
import com.norrira.games.battle.vip.VipRoomFragment;
import com.norrira.games.battle.vip.jackaroo.JackarooVipRoomFragment;
import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.common.chat.entity.ChatMsg;
import com.norrira.games.common.dialog.ConfirmDialog;
import com.norrira.games.common.dialog.WebDialog;
import com.norrira.games.common.dialog.WebGameFragment;
import com.norrira.games.friends.roomshare.FriendSelectShareFragment;
import com.norrira.games.friends.roomshare.RoomShareFragment;
import com.norrira.games.rank.RankFragment;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.games.service.entity.Player;
import com.norrira.games.user.data.GameUser;
import com.norrira.ludochat.base.YLBaseFragment;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.SplashFragment;
import com.norrira.yallagames.login.LoginHomeFragment;
import com.norrira.yallagames.main.MainActivity;
import com.norrira.yallagames.main.MainFragment;
import com.norrira.yallagames.ui.notice.data.GameNoteData;

import java.util.HashMap;
import java.util.Map;

import app.core.SessionHub;
import app.session.UserInfoNotifier;
import app.session.UserManager;

import app.util2.FormatUtils;
import app.util2.DeviceInfo2;
import app.util2.ResourceUtils;
import app.util2.LocaleUtils;
import response.ProtoResponse;
import response.ResponseCallback;
import request.ProtoRequest;
import event.Message2;
import event.MainThreadSubscriber;

import app.ui.dialog.Dialog2;
import app.ui.dialog.DialogUtils;
import app.game.ServiceRegistry;
import com.norrira.yallagames.NorriraGameBridge;

import app.util2.ScreenUtils;
import tracking.EventReporter;
import analytics.SoundManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class GameInviteView implements Dialog2<GameNoteData>, UserManager.UserInfoListener, MainThreadSubscriber {
    /**
     * Static, so it is shared by every instance; while true, show closes each invite at once
     * without filling the card.
     */
    public static boolean sForceShow = false;
    public View rootView;
    public GameNoteData noteData;
    public ImageView logoView;
    public TextView titleView;
    public TextView playerNumView;
    public LinearLayout playerNumLayout;
    public TextView teamNameView;
    public TextView betValueView;
    public ImageView coinView;
    public ImageView inviteTagView;
    public TextView noButton;
    public TextView yesButton;
    public TextView descriptionView;
    /**
     * Set true only at the end of show once every gate has passed, and cleared by No or an account
     * change; isVisible reports it.
     */
    public boolean shown;
    /**
     * Set by Yes and cleared by show; while true, the detach listener leaves bus registration
     * alone so the delayed runnable posted by Yes can remove it instead.
     */
    public boolean pendingDismiss;
    public Context context;
    public Dialog2.Listener2 listener;
    /**
     * Created without a looper argument, so it posts to the thread that constructs this object; it
     * holds both the five-second auto-close and the six-second unregister task, and every
     * removeCallbacksAndMessages(null) clears both.
     */
    public Handler handler = new Handler();
    /**
     * Read from UserManager each time the card attaches; onUserInfoChange compares incoming users
     * against it and stays 0 until the first attach.
     */
    public int localPlayerIdx;

    public GameInviteView(Context context) {
        this.context = context;

    }

    @Override
    public boolean isVisible() {
        return this.shown;
    }

    @Override
    public boolean isCancelable() {
        return DialogUtils.isShowing(this);
    }

    @Override
    public void dismiss() {
        DialogUtils.attach(this);
    }

    @Override
    public void setListener(Dialog2.Listener2 listener) {
        this.listener = listener;
    }

    /**
     * The fragment is always launched under the JUMP_JUMP type id, while the invite's own game id
     * travels only inside the params; pid becomes roomId and sid becomes roomCreatorIdx.
     */
    public final void joinWebGame(int gameId, long pid, int sid, String sk) {
        //  跳转html游戏，需构造以下字段
        Map<String, String> params = new HashMap<>();
        params.put("action", "joinRoom");
        params.put("gameId", String.valueOf(gameId));
        params.put("roomId", String.valueOf(pid));
        params.put("roomCreatorIdx", String.valueOf(sid));
        params.put("roomKey", sk);

        WebGameFragment.launch(GameTypeConstant.GameType.JUMP_JUMP.getId(), params);
    }

    //退出当前私人房后加入html游戏
    public final void declineGarreVo() {
        // Runs only as the ConfirmDialog callback from tryJoinGame: it leaves the current game
        // first, then tells the server with IsAgree 0 that the private room is being left.
        NorriraGameBridge.getInstance().exitGame();
        SessionHub.getInstance().getLobbyView().showLoading();
        ProtoRequest.create(HallProtobuf.GarreVoBackResponse.class)
                .request(HallProtobuf.GarreVoBackRequest.class)
                .command(HallProtobuf.Command.MATCH_GAME_PRIVATE_BACK.getNumber())
                .param("Command", HallProtobuf.Command.MATCH_GAME_PRIVATE_BACK)
                .param("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .param("IsAgree", 0)
                .send(new GarreVoBackCallback());
        // The web game is launched right after the request is sent, without waiting for
        // GarreVoBackCallback, so the join does not depend on the server's answer.
        SessionHub.getInstance().getFriendService().onRefresh2();

        //调用joinWebGame方法,跳转html游戏
        joinWebGame(noteData.getGameId(), noteData.getGamePlayer().getPrettyId(), noteData.getGamePlayer().getIdx(), noteData.getRoomKey());
    }

    public class GarreVoBackCallback implements ResponseCallback<HallProtobuf.GarreVoBackResponse> {

        @Override
        public void onResponse(ProtoResponse<HallProtobuf.GarreVoBackResponse> response) {
            // A null payload ends the callback; otherwise the result is only read and compared,
            // and nothing else in the callback acts on it.
            HallProtobuf.GarreVoBackResponse rs = response.getData();//通知服务器的返回
            if (rs == null) return;
            HallProtobuf.OperateResult result = rs.getResult();
            if (result == HallProtobuf.OperateResult.FAILED) {
            }
        }
    }

    @Override
    public void setTarget(GameNoteData gameNotice) {
        // titleView and logoView are assigned in getView, so getView must have run before this
        // method; invites for any game other than JUMP_JUMP keep whatever title and logo the card
        // already shows.
        noteData = gameNotice;
        if (gameNotice.getGameId() == GameTypeConstant.GameType.JUMP_JUMP.getId()) {
            titleView.setText(ResourceUtils.getString(R.string.G_1520_0025));
            logoView.setImageResource(R.drawable.jump_invite_logo);//JumpJump logo

        }
    }

    @Override
    public View getView() {
        // The card is inflated only once and then reused; on later calls only the layout direction
        // is refreshed, so a language switch between RTL and LTR still mirrors the cached card.
        if (rootView != null) {
            Context mainActivity = SessionHub.getInstance().getLobbyView().getHostActivity();
            if (mainActivity != null) {
                rootView.setLayoutDirection(mainActivity.getResources().getConfiguration().getLayoutDirection());
            }
            return rootView;
        }

        // This local variable shadows the field until it is stored below, so the click and attach
        // listeners are wired before the card becomes visible through getView.
        View rootView = LayoutInflater.from(context).inflate(com.norrira.yallagames.R.layout.web_game_invite_view, null);

        Context mainActivity = SessionHub.getInstance().getLobbyView().getHostActivity();
        if (mainActivity != null) {
            rootView.setLayoutDirection(mainActivity.getResources().getConfiguration().getLayoutDirection());
        }
        logoView = rootView.findViewById(com.norrira.yallagames.R.id.iv_logo);
        titleView = rootView.findViewById(R.id.tv_title);
        playerNumView = rootView.findViewById(com.norrira.yallagames.R.id.tv_player_num);
        playerNumLayout = rootView.findViewById(com.norrira.yallagames.R.id.ll_player_num);
        teamNameView = rootView.findViewById(com.norrira.yallagames.R.id.tv_team_name);
        betValueView = rootView.findViewById(com.norrira.yallagames.R.id.tv_bet_value);
        coinView = rootView.findViewById(R.id.iv_coin);
        inviteTagView = rootView.findViewById(com.norrira.yallagames.R.id.iv_invite_tag);
        descriptionView = rootView.findViewById(com.norrira.games.cart.R.id.tv_description);
        yesButton = rootView.findViewById(com.norrira.yallagames.R.id.btn_yes_invited);
        noButton = rootView.findViewById(com.norrira.yallagames.R.id.btn_no_invited);
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is reported before the guards, so blocked taps are counted as well.
                EventReporter.reportEvent("InviteGame_Yes", null);
                //正在匹配或已在其他房间 ，不处理
                if (UserManager.getInstance().shouldShowPlayGuide()) {
                    return;
                }
                // Taps closer together than 500 ms are dropped, so a double tap cannot start two
                // joins or post two unregister tasks.
                if (DeviceInfo2.isWithinInterval(500L)) {
                    return;
                }
                // Clearing the handler first stops the five-second auto-close from calling dismiss
                // a second time while the join is under way.
                handler.removeCallbacksAndMessages(null);
                pendingDismiss = true;
                tryJoinGame();

                //通知隐藏界面
                if (listener != null) {
                    listener.onConfirm();
                }

                //保险方案
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Registration is kept for six seconds after Yes so that bus events can
                        // still reach this card during the join, then removed whether or not the
                        // card ever detached.
                        unregisterFromEvents();
                    }
                }, 6000);
            }
        });

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.reportEvent("InviteGame_No", null);
                //正在匹配或已在其他房间 ，不处理
                if (UserManager.getInstance().shouldShowPlayGuide()) {
                    return;
                }

                handler.removeCallbacksAndMessages(null);
                // Unlike Yes there is no fast-click guard and pendingDismiss stays false, so both
                // the detach listener and the next line may unregister; unregisterFromEvents
                // swallows the repeat.
                shown = false;

                //通知隐藏界面
                if (listener != null) {
                    listener.onConfirm();
                }
                unregisterFromEvents();
            }
        });

        int statusBarHeight = 0;

        // The cast needs context to be an Activity, or a ClassCastException is thrown; the status
        // bar height is added only when the status bar is translucent and the card would otherwise
        // draw under it.
        if (ScreenUtils.hasStatusBar((Activity) context)) {
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
            }
        }

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The margin is the status bar height plus 6 dp, truncated to int; for example, a 72 px
        // status bar at density 3.0 gives 72 + 18 = 90 px.
        layoutParams.topMargin = (int) (statusBarHeight + 6 * rootView.getResources().getDisplayMetrics().density);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        rootView.setLayoutParams(layoutParams);

        this.rootView = rootView;
        this.rootView.setClickable(true);

        this.rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // The user listener lives only while the card is on screen, and the current user's
                // idx is captured here so that onUserInfoChange can spot a different account.
                UserManager.getInstance().addListener(GameInviteView.this);
                localPlayerIdx = UserManager.getInstance().getBasicInfo().getIdx();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                UserManager.getInstance().removeListener(GameInviteView.this);

                // After Yes, the delayed runnable owns unregistration, so detaching because of the
                // dismiss must not cut registration short.
                if (!pendingDismiss) {
                    unregisterFromEvents();
                }
            }
        });

        return this.rootView;
    }

    //尝试加入对局
    private void tryJoinGame() {
        // When joining is blocked the tap does nothing more, although Yes has already dismissed
        // the card.
        if (!SessionHub.getInstance().getNotifyController().isJoinBlocked()) {
            // Gold strictly below the stake opens the shortage dialog, e.g. 500 gold against a
            // 1000 stake; equal amounts pass on to the room gold check.
            if (UserManager.getInstance().getGameInfo().getGold() < noteData.getGamePay()) {
                SessionHub.getInstance().getLobbyView().showConfirmDialog(ResourceUtils.getString(R.string.insufficient_golds), 1, noteData.getGamePay(), true, null);
                return;
            }

            //房间金额检测
            if (SessionHub.getInstance().getLobbyView().checkPermission(noteData.getGameId(), noteData.getGameType(), true)) {

                //已经在同类型私人房
                Fragment currentFragment = SessionHub.getInstance().getLobbyView().getTopFragment();
                // All three must hold: the room manager reports a private room, the top page is a
                // GameFragment, and that game's room info is local; only then is the user asked to
                // quit first, with declineGarreVo run on confirm.
                if (SessionHub.getInstance().getRoomManager().isGameRunning() && currentFragment instanceof GameFragment && ((GameFragment) currentFragment).getPlayInfo().isLocal()) {
                    new ConfirmDialog(context, this::declineGarreVo).setContent(ResourceUtils.getString(R.string.ask_quit_game)).setConfirmText(ResourceUtils.getString(R.string.confirm)).setCancelText(ResourceUtils.getString(R.string.cancel)).show();
                    return;
                }
                //已经在其他房间
                if (SessionHub.getInstance().getLobbyView().getTopFragment() instanceof GarreVoFragment
                        || SessionHub.getInstance().getLobbyView().getTopFragment() instanceof VipRoomFragment) {
                    // In these rooms the invite is dropped silently, with no dialog and no loading
                    // indicator.
                    return;
                }
                //loading
                if (context instanceof MainActivity) {
                    // The loading indicator is shown only when the card was built with the main
                    // activity as its context.
                    SessionHub.getInstance().getLobbyView().showLoading();
                }
                //调用joinWebGame方法,跳转html游戏
                joinWebGame(noteData.getGameId(), noteData.getGamePlayer().getPrettyId(), noteData.getGamePlayer().getIdx(), noteData.getRoomKey());
            }
        }
    }

    public class InviteDismissEvent {
        /**
         * Holds the hashCode of the card that posted the event, so the sender can recognise its
         * own event and ignore it.
         */
        public int sourceHash;

        public int getSourceHash() {
            return sourceHash;
        }

        public void setSourceHash(int sourceHash) {
            this.sourceHash = sourceHash;
        }
    }

    @Override
    public void onDestroy() {
        DialogUtils.detach(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InviteDismissEvent event) {
        // show posts this event after registering, so without this check the card would receive
        // its own event and close itself.
        if (event.getSourceHash() == hashCode()) {
            return;
        }

        if (listener != null) {
            listener.onConfirm();
        }

        unregisterFromEvents();
    }

    /**
     * Every close path calls this, sometimes more than once for the same card, so any exception is
     * printed and swallowed instead of being thrown back to a click handler or bus callback.
     */
    private void unregisterFromEvents() {
        try {
            //注销
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message2 event) {
        switch (event.what) {
            //事件携带的玩家是邀请人时关闭邀请
            case 166:
                // The cast assumes event.obj is a boxed Integer holding a player idx; any other
                // type throws before the null checks below.
                int friendIdx = (int) event.obj;
                if (noteData != null) {
                    Player player = noteData.getGamePlayer();
                    if (player != null && friendIdx == player.getIdx()) {
                        if (listener != null) {
                            listener.onConfirm();
                        }

                        unregisterFromEvents();
                    }
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onUserInfoChange(GameUser gameinfo, boolean b) {
        UserInfoNotifier.notifyUserInfoChanged(this, gameinfo, b);
    }

    @Override
    public void onUserInfoChange(GameUser gameinfo) {
        if (gameinfo != null) {
            // Only a user whose idx differs from the one captured at attach closes the card; info
            // updates for the same account leave the card open.
            if (gameinfo.getUserBasicInfo().getIdx() != localPlayerIdx) {
                shown = false;
                if (listener != null) {
                    listener.onConfirm();
                }

                try {
                    //注销
                    EventBus.getDefault().unregister(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    @Override
    public void onUserSwitched(GameUser gameinfo) {
        UserInfoNotifier.notifyUserSwitched(this, gameinfo);
    }

    @Override
    public int priority() {
        return DialogUtils.getPriority(this);
    }

    @Override
    public void show() {
        // While the static flag is set, every invite is closed before any other gate runs.
        if (sForceShow) {
            if (listener != null) {
                listener.onConfirm();
            }

            return;
        }

        // Each gate below calls dismiss and returns before registration, so a rejected invite
        // never joins the event bus and never starts the auto-close timer.
        Fragment currentFragment = SessionHub.getInstance().getLobbyView().getTopFragment();
        //当前page是务运行时,不接收通知
        if (currentFragment instanceof BaseFragment) {
            if (currentFragment instanceof RoomShareFragment || currentFragment instanceof FriendSelectShareFragment) {
                if (listener != null) {
                    listener.onConfirm();
                }
                return;
            } else if (currentFragment instanceof YLBaseFragment || currentFragment instanceof WebDialog) {
                if (listener != null) {
                    listener.onConfirm();
                }
                return;
            } else if (!((BaseFragment) currentFragment).needReceiveNotice()) {
                if (listener != null) {
                    listener.onConfirm();
                }
                return;
            }
        }
        Fragment topFragment = SessionHub.getInstance().getLobbyView().getTopFragment();
        if (topFragment instanceof LoginHomeFragment) {
            if (listener != null) {
                listener.onConfirm();
            }
            return;
        }

        if (topFragment instanceof SplashFragment) {
            if (listener != null) {
                listener.onConfirm();
            }
            return;
        }

        //开关交互
        if (ServiceRegistry.getInstance().getPrimaryHandler().isPlaying()) {
            if (listener != null) {
                listener.onConfirm();
            }
            return;
        }

        // Later steps read the inviter's idx and name, so an invite with no player is closed here.
        if (noteData == null || noteData.getGamePlayer() == null) {
            if (listener != null) {
                listener.onConfirm();
            }
            return;
        }

        if (topFragment instanceof TeamGamePreFragment || topFragment instanceof TeamMatchingFragment || topFragment instanceof SingleMatchingFragment) {
            if (listener != null) {
                listener.onConfirm();
            }

            return;
        }

        if (topFragment instanceof MatchGameFragment) {
            if (listener != null) {
                listener.onConfirm();
            }

            return;
        }

        if (topFragment instanceof GarreVoFragment) {
            if (listener != null) {
                listener.onConfirm();
            }

            return;
        }

        if (ServiceRegistry.getInstance().getPrimaryHandler().isPlaying()) {
            if (listener != null) {
                listener.onConfirm();
            }

            return;
        }
        if (topFragment instanceof MainFragment) {
            if (((MainFragment) topFragment).shouldInterceptBack()) {
                if (listener != null) {
                    listener.onConfirm();
                }
                return;
            }
        }
        if (topFragment instanceof RankFragment) {
            if (((RankFragment) topFragment).isGuideShowing()) {
                if (listener != null) {
                    listener.onConfirm();
                }
                return;
            }
        }

        //邀请方是否已加好友,是：跳过接收邀请；否 继续
        String sessionId = ChatMsg.generateSessionId(UserManager.getInstance().getBasicInfo().getIdx(), noteData.getGamePlayer().getIdx());
        // An empty session id counts as not a friend; when the wallet controller reports a friend
        // session with the inviter, the invite is closed instead of shown.
        boolean isFriend = !TextUtils.isEmpty(sessionId) && SessionHub.getInstance().getWalletController().canShareTo(sessionId, noteData.getGamePlayer().getIdx());
        if (isFriend) {
            if (listener != null) {
                listener.onConfirm();
            }

            return;
        }

        if (topFragment instanceof GarreVoFragment) {
            if (noteData.getInviteType() == 1) {
                if (listener != null) {
                    listener.onConfirm();
                }

                return;
            }
        }

        if (topFragment instanceof VipRoomFragment) {
            if (noteData.getInviteType() == 1) {
                if (listener != null) {
                    listener.onConfirm();
                }

                return;
            }
        }

        if (topFragment instanceof JackarooVipRoomFragment) {
            if (noteData.getInviteType() == 1) {
                if (listener != null) {
                    listener.onConfirm();
                }

                return;
            }
        }

        // For invite type 2 on a VIP room page, the card closes if a room is already active or the
        // game ids differ; otherwise a one-shot change listener closes the card on the first
        // reported change and then clears itself.
        if (topFragment instanceof VipRoomFragment && noteData.getInviteType() == 2) {
            VipRoomFragment v = (VipRoomFragment) topFragment;
            if (v.getCurrentRoom() != null) {
                if (listener != null) {
                    listener.onConfirm();
                }
                return;
            }
            if (noteData.getGameId() != v.getGameId()) {
                if (listener != null) {
                    listener.onConfirm();
                }
                return;
            }
            v.setChangeListener(new VipRoomFragment.OnChangeListener() {
                @Override
                public void onChange(boolean changed) {
                    ((VipRoomFragment) topFragment).setChangeListener(null);

                    if (changed && listener != null) {
                        listener.onConfirm();
                    }
                }
            });
        }

        // Same rule for the Jackaroo VIP room page: close on an active room or a different game,
        // else close once on the first reported change.
        if (topFragment instanceof JackarooVipRoomFragment && noteData.getInviteType() == 2) {
            JackarooVipRoomFragment v = (JackarooVipRoomFragment) topFragment;
            if (v.getCurrentRoom() != null) {
                if (listener != null) {
                    listener.onConfirm();
                }
                return;
            }
            if (noteData.getGameId() != v.getGameIdValue()) {
                if (listener != null) {
                    listener.onConfirm();
                }
                return;
            }
            v.setRoomChangeListener(new JackarooVipRoomFragment.RoomChangeListener() {
                @Override
                public void onChange(boolean changed) {
                    ((JackarooVipRoomFragment) topFragment).setRoomChangeListener(null);

                    if (changed && listener != null) {
                        listener.onConfirm();
                    }
                }
            });
        }

        if (topFragment instanceof MatchGameFragment && !ServiceRegistry.getInstance().getPrimaryHandler().isPlaying()) {
            if (listener != null) {
                listener.onConfirm();
            }

            return;
        }

        if (topFragment instanceof GameFragment) {
            if (listener != null) {
                listener.onConfirm();
            }

            return;
        }

        //注册
        try {
            // Registration happens only after every gate has passed; any exception is printed and
            // showing continues.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The card may be reused, so the flag left by an earlier Yes is cleared and the button
        // labels are set again.
        pendingDismiss = false;
        yesButton.setText(ResourceUtils.getString(R.string.yes));
        noButton.setText(ResourceUtils.getString(R.string.no));
        boolean isGamePK = noteData.getInviteType() == 2;
        String guestNickName = noteData.getGamePlayer().getAliasOrName();
        // Every "xxx" in the template is replaced by the inviter's name, but only the first match
        // is coloured; e.g. "xxx invites you" with "Sam" colours characters 0 to 3, and the
        // indexOf check skips the span when the name is not found.
        String description = ResourceUtils.getString(R.string.G_1520_0037).replace("xxx", guestNickName);
        SpannableString spannableString = new SpannableString(description);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#008BD3"));
        if (description.indexOf(guestNickName) >= 0) {
            spannableString.setSpan(colorSpan, description.indexOf(guestNickName), description.indexOf(guestNickName) + guestNickName.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        descriptionView.setText(spannableString);

        playerNumLayout.setVisibility(View.GONE);

        // Only invite type 2 shows the label, the stake formatted by FormatUtils.formatCount, and the
        // coin icon; any other type hides all three.
        if (isGamePK) {
            teamNameView.setText(ResourceUtils.getString(R.string.G_1472_0012) + " ");
            teamNameView.setVisibility(View.VISIBLE);
            betValueView.setVisibility(View.VISIBLE);
            betValueView.setText(" " + FormatUtils.formatCount(noteData.getGamePay()));
            coinView.setVisibility(View.VISIBLE);
        } else {
            teamNameView.setVisibility(View.GONE);
            betValueView.setVisibility(View.GONE);
            coinView.setVisibility(View.GONE);
        }

        if (LocaleUtils.isArabic()) {
            inviteTagView.setImageResource(R.drawable.team_invitation_left);
        } else {
            inviteTagView.setImageResource(R.drawable.team_invitation_right);
        }

        shown = true;
        SoundManager.playInvitation();

        //隐藏其他界面
        InviteDismissEvent event = new InviteDismissEvent();
        // The hash lets every other registered card close itself while this one, which matches its
        // own hash, stays open.
        event.setSourceHash(this.hashCode());
        EventBus.getDefault().post(event);

        // Restarting the timer keeps an older five-second task from closing this newer invite
        // early; it also drops any pending six-second unregister task left by Yes.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        }, (long) (5 * 1000));

    }

}
