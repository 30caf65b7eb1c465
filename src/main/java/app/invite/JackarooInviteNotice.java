/*
 * Shows a banner at the top of the screen that invites the current user to join another player's
 * team game, and sends the team-join request when they accept. show() runs a long chain of guards
 * over the top fragment, settings, note data and chat state, and any failed guard calls
 * callback.onDismiss() and returns. When every guard passes, show() registers on the event bus,
 * fills the lazily inflated view from noteData, posts an InviteEvent and schedules an auto-dismiss
 * after 5000 ms. Through the bus, a newer banner dismisses older ones, and a Message2 with
 * what == 166 from the inviter closes this one. setNoteData and getView must run before show(),
 * because show reads noteData and writes into the views that getView creates.
 */
package app.invite;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.nortavo.arcade.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.GameFragment;
import com.norrira.games.battle.jackaroo.match.JackarooMatchingFragment;
import com.norrira.games.battle.jackaroo.match.JackarooPreFragment;
import com.norrira.games.battle.jackaroo.single.JackarooSingleMatchingFragment;
import com.norrira.games.battle.match.MatchGameFragment;
import com.norrira.games.battle.room.Private.GarreVoFragment;
import com.norrira.games.battle.team.TeamGamePreFragment;
import com.norrira.games.battle.team.TeamMatchingFragment;
import com.norrira.games.battle.team.single.SingleMatchingFragment;
import com.norrira.games.battle.vip.VipRoomFragment;
import com.norrira.games.battle.vip.jackaroo.JackarooVipRoomFragment;
import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.common.chat.entity.ChatMsg;
import com.norrira.games.common.dialog.WebDialog;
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
import com.norrira.yallagames.main.MainFragment;
import com.norrira.yallagames.ui.notice.data.GameNoteData;

import app.core.SessionHub;
import app.session.UserInfoNotifier;
import app.session.UserManager;
import event.Message2;
import event.MainThreadSubscriber;

import app.util2.ScreenUtils;
import tracking.EventReporter;
import tracking.SoundManager;
import tracking.ToastUtil;
import app.util2.FormatUtils;
import app.util2.DeviceInfo2;
import util.Logger;
import util.MainHandler;
import app.util2.ResourceUtils;
import app.util2.LocaleUtils;
import app.util2.ServerTimeUtils;
import request.ProtoRequest;
import response.ProtoResponse;
import response.ResponseCallback;
import app.notice.Notice;
import app.notice.NoticeHelper;

import app.eventbus.EventBus2;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Jackaroo团队邀请横幅，展示在页面顶部并自动收起。
 */
public class JackarooInviteNotice implements Notice<GameNoteData>, UserManager.UserInfoListener, MainThreadSubscriber {

    /** 是否已有邀请条正在展示 */
    public static boolean inviteShowing;

    /**
     * Used to inflate the view and cast to Activity in getView, so it must be an Activity or the
     * full-screen check throws ClassCastException.
     */
    public Context context;
    /**
     * Built on the first getView call and reused afterwards; later calls only refresh its layout
     * direction.
     */
    public View rootView;
    public ImageView logoImage;
    /** 邀请team名牌 */
    public ImageView inviteTagIcon;
    /** team名 */
    public StrokeTextView teamNameText;
    /** 道具模式图标 */
    public ImageView magicIcon;
    /** bet value */
    public TextView betValueText;
    /** gaming model value*/
    public TextView modeValueText;
    /** invite个人信息 */
    public TextView descriptionText;
    /**
     * The Yes and No buttons both end in callback.onDismiss(); only Yes sends the join request.
     */
    public TextView yesButton;
    public TextView noButton;

    /**
     * The one handler holds both the 5000 ms auto-dismiss and the 6000 ms delayed unregister, so
     * each removeCallbacksAndMessages(null) cancels both.
     */
    public MainHandler handler = new MainHandler();

    /**
     * Set through setNoteData; read by show(), joinGameRoomIfAllowed() and the NO_MONEY branch of
     * the join response, so it must not be cleared while a join is in flight.
     */
    public GameNoteData noteData;
    /**
     * May be null; every dismissal path checks it before calling onDismiss().
     */
    public Notice.InviteCallback callback;
    /**
     * 是否处于邀请中
     */
    public boolean invitePending;

    /**
     * Set to true by Yes so the detach listener leaves the bus registration to the delayed
     * runnable; show() resets it to false.
     */
    public boolean handledOnDetach;

    /**
     * Idx of the logged-in user, captured when the view attaches; onUserInfoChange compares
     * against it to detect an account change.
     */
    public int playerIdx;

    public JackarooInviteNotice(Context context) {
        this.context = context;
    }

    @Override
    public boolean isActive() {
        return NoticeHelper.isActive(this);
    }

    @Override
    public void markShown(){
        NoticeHelper.markShown(this);
    }

    @Override
    public void setCallback(Notice.InviteCallback callback){
        this.callback = callback;
    }

    /**
     * Builds a TEAM command request with Op 2 and PlayerNum 2, sends it, and returns whatever send
     * returns. The game type starts as JACKAROO_BASIC; ludoMode is mapped through LudoMode.getMode
     * with that same fallback, and then through GameType.forNumber on the mode id. A null from
     * either step keeps the default.
     */
    public int sendTeamJoinRequest(int gameId, int ludoMode, String teamCode, int playerIdx, final boolean isPrivate) {
        HallProtobuf.GameType gameType = HallProtobuf.GameType.JACKAROO_BASIC;
        GameTypeConstant.LudoMode competitiveModel= GameTypeConstant.LudoMode.getMode(ludoMode, GameTypeConstant.LudoMode.JACKAROO_BASIC);
        if (competitiveModel!=null){
            HallProtobuf.GameType g = HallProtobuf.GameType.forNumber(competitiveModel.getId());
            if(g != null) {
                gameType = g;
            }
        }
        ProtoRequest builder = ProtoRequest.create(HallProtobuf.TeamResponse.class).request(HallProtobuf.TeamRequest.class).command(HallProtobuf.Command.TEAM.getNumber())
                .param("Command", HallProtobuf.Command.TEAM)
                .param("Op", 2)
                .param("Idx", playerIdx)
                .param("GameId", gameId)
                .param("PlayerNum", 2)
                .param("GameType", gameType)
                .param("TeamCode", teamCode);
        // The IsPrivate parameter is added only for private joins; otherwise the request carries
        // no such field.
        if (isPrivate) {
            builder.param("IsPrivate", 7);
        }
        // The response handler clears the shared handler first, which also cancels the delayed
        // unregister posted by the Yes button, so it performs that unregister itself.
        return builder.send(new ResponseCallback<HallProtobuf.TeamResponse>() {
            @Override
            public void onResponse(ProtoResponse<HallProtobuf.TeamResponse> response) {
                Logger.d("TeamCreateFragment:joinGameRoom", "response");
                handler.removeCallbacksAndMessages(null);
                if (handledOnDetach) {
                    unregisterFromBus();
                }
                HallProtobuf.TeamResponse teamResponse = response.getData();
                // On success it marks the team as joined and then enters the team room with the
                // pay, type and private flag the response carries.
                if (teamResponse.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                    SessionHub.getInstance().getSettingsController().setTeamJoined(true);
                    SessionHub.getInstance().getRoomManager().enterTeamRoom(teamResponse.getGamePay(), teamResponse.getGameType().getNumber(), isPrivate, teamResponse);
                } else {
                    // Being already in another team is passed to the room manager with the team
                    // code; no toast is shown here.
                    if (teamResponse.getCode() == HallProtobuf.ErrorCode.team_join_fail_in_other_team) {
                        Logger.i("TeamCreateFragment:joinGameRoom", "response:" + teamResponse.getCode());
                        SessionHub.getInstance().getRoomManager().handleInOtherTeam(teamCode, teamResponse);
                    } else {
                        // msg stays empty for codes that are not listed, so those failures show
                        // nothing.
                        String msg = "";
                        if (teamResponse.getCode() == HallProtobuf.ErrorCode.team_join_fail_not_exist_team) {
                            msg = ResourceUtils.getString(R.string.team_op_fail_not_exist_team);
                        } else if (teamResponse.getCode() == HallProtobuf.ErrorCode.team_join_fail_full) {
                            msg = ResourceUtils.getString(R.string.team_join_fail_full);
                        } else if (teamResponse.getCode() == HallProtobuf.ErrorCode.NO_MONEY) {
                            // The low-gold dialog needs a live activity; if there is none or it is
                            // finishing, the failure is dropped silently.
                            Activity activity = SessionHub.getInstance().getLobbyView().getHostActivity();
                            if (activity == null || activity.isFinishing()) {
                                return;
                            }
                            SessionHub.getInstance().getLobbyView().showTimedMessage(ResourceUtils.getString(R.string.team_gold_low_tip), 1, noteData.getGamePay());
                            return;
                        } else if (teamResponse.getCode() == HallProtobuf.ErrorCode.team_join_fail_in_punish) {
                            // Replaces the "XXX" placeholder in the punishment text with the
                            // formatted punish end time.
                            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1430_145).replace("XXX", ServerTimeUtils.formatDateMinutes(teamResponse.getPunishEndTime())));
                            return;
                        } else if (teamResponse.getCode() == HallProtobuf.ErrorCode.MATCH_GAME_FAILD_WRONGINFO) {
                            ToastUtil.showLongCenter(ResourceUtils.getString(R.string.match_game_fail_1100));
                            return;
                        } else if (teamResponse.getCode()== HallProtobuf.ErrorCode.MATCH_JACKAROO_FAILED_CLOSED) {
                            // For the closed and version-failure codes the user also leaves the
                            // current room, but only when the room manager reports being in one.
                            ToastUtil.showLongCenter(ResourceUtils.getString(R.string.G_1430_247));
                            if (SessionHub.getInstance().getRoomManager().isGameRunning()) {
                                SessionHub.getInstance().getLobbyView().exitRoom();
                            }
                            return;
                        } else if (teamResponse.getCode()== HallProtobuf.ErrorCode.MATCH_JACKAROO_VERSION_FAILED) {
                            ToastUtil.showLongCenter(ResourceUtils.getString(R.string.G_1430_288));
                            if (SessionHub.getInstance().getRoomManager().isGameRunning()) {
                                SessionHub.getInstance().getLobbyView().exitRoom();
                            }
                            return;
                        }
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.showShort(msg);
                        }
                    }
                }

            }
        });
    }

    @Override
    public boolean isInvitePending() {
        return invitePending;
    }

    @Override
    public void setNoteData(GameNoteData noteData) {
        this.noteData = noteData;
    }

    @Override
    public View getView() {
        // Reuse path: the views and listeners already exist, so only the layout direction is
        // matched to the current activity again.
        if (rootView != null) {
            Activity activity = SessionHub.getInstance().getLobbyView().getHostActivity();
            if (activity != null) {
                rootView.setLayoutDirection(activity.getResources().getConfiguration().getLayoutDirection());
            }
            return rootView;
        }
        // Inflated with a null parent, so layout params from XML are not applied; the FrameLayout
        // params below set size, margin and gravity instead.
        View view = LayoutInflater.from(context).inflate(com.norrira.yallagames.R.layout.jackaroo_invite_view, null);
        Activity activity = SessionHub.getInstance().getLobbyView().getHostActivity();
        if (activity != null) {
            view.setLayoutDirection(activity.getResources().getConfiguration().getLayoutDirection());
        }

        logoImage = (ImageView) view.findViewById(com.norrira.yallagames.R.id.iv_logo);
        inviteTagIcon = (ImageView) view.findViewById(com.norrira.yallagames.R.id.iv_invite_tag);
        teamNameText = (StrokeTextView) view.findViewById(com.norrira.yallagames.R.id.tv_team_name);
        magicIcon = (ImageView) view.findViewById(com.norrira.yallagames.R.id.iv_magic);
        betValueText = (TextView) view.findViewById(com.norrira.yallagames.R.id.tv_bet_value);
        modeValueText = (TextView) view.findViewById(com.norrira.yallagames.R.id.tv_mode_value);
        // This view is looked up through a different resource class than its siblings.
        descriptionText = (TextView) view.findViewById(com.norrira.games.cart.R.id.tv_description);
        yesButton = (TextView) view.findViewById(com.norrira.yallagames.R.id.btn_yes_invited);
        noButton = (TextView) view.findViewById(com.norrira.yallagames.R.id.btn_no_invited);

        // Yes does nothing during the play guide or within 500 ms of a previous click. Otherwise
        // it cancels the timers, attempts the join, dismisses the banner, and keeps this instance
        // on the bus for 6000 ms more.
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventReporter.reportEvent("InviteGame_Yes", null);
                //引导的时候不能点击
                if (UserManager.getInstance().shouldShowPlayGuide()) {
                    return;
                }
                if (DeviceInfo2.isWithinInterval(500)) {
                    return;
                }
                handler.removeCallbacksAndMessages(null);
                handledOnDetach = true;
                // The join may be skipped silently when the notify controller is busy, but the
                // dismissal below still happens.
                joinGameRoomIfAllowed();

                if (callback != null) {
                    callback.onDismiss();
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        unregisterFromBus();
                    }
                }, 6000);
            }
        });

        // Unlike Yes, No has no fast-click guard; it clears invitePending and unregisters from the
        // bus at once.
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventReporter.reportEvent("InviteGame_No", null);
                //引导的时候不能点击
                if (UserManager.getInstance().shouldShowPlayGuide()) {
                    return;
                }
                handler.removeCallbacksAndMessages(null);
                invitePending = false;
                if (callback != null) {
                    callback.onDismiss();
                }
                try {
                    EventBus2.getDefault().unregister(JackarooInviteNotice.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Status bar height is added only when the activity is full screen; if the system dimen is
        // missing, resourceId is 0 and the height stays 0.
        int statusBarHeight = 0;
        if (ScreenUtils.hasStatusBar((Activity) context)) {
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
            }
        }

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Six density-independent pixels plus the status bar; for example density 3.0 and a 72 px
        // bar give 6*3+72 = 90 px, truncated by the int cast.
        int marginTop = (int) (6 * view.getResources().getDisplayMetrics().density + statusBarHeight);
        params.topMargin = marginTop;
        params.gravity = Gravity.CENTER_HORIZONTAL;
        view.setLayoutParams(params);
        rootView = view;
        // A clickable root consumes touches on the banner, so they do not reach the views beneath
        // it.
        rootView.setClickable(true);

        // Attaching adds this as a user listener and snapshots the user's idx. Detaching removes
        // the listener and unregisters from the bus, unless Yes already handed that to the delayed
        // runnable.
        rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                UserManager.getInstance().addListener(JackarooInviteNotice.this);
                playerIdx = UserManager.getInstance().getBasicInfo().getIdx();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                UserManager.getInstance().removeListener(JackarooInviteNotice.this);
                if (!handledOnDetach) {
                    unregisterFromBus();
                }
            }
        });
        return rootView;
    }

    @Override
    public void onDestroy() {
        NoticeHelper.destroy(this);
    }

    /**
     * Any exception from unregistering is printed and swallowed, so the several dismissal paths
     * can all call this without failing.
     */
    private void unregisterFromBus() {
        try {
            EventBus2.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Colours only the first occurrence of highlight with a fixed colour. For text "Join Team1
     * now" and highlight "Team1", indexOf gives 5, so the span covers 5 to 10.
     */
    private void highlightText(TextView textView, String text, String highlight) {
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#008BD3"));
        if (text.indexOf(highlight) >= 0) {
            spannableString.setSpan(foregroundColorSpan, text.indexOf(highlight), text.indexOf(highlight) + highlight.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        textView.setText(spannableString);
    }

    /**
     * Uses the JACKAROO game id, noteData's game type and team code, the current user's idx, and
     * isBlackNight() as the private flag.
     */
    private void joinGameRoomIfAllowed() {
        if (SessionHub.getInstance().getNotifyController().isBusy()) {
            return;
        }
        sendTeamJoinRequest(GameTypeConstant.GameType.JACKAROO.getId(), noteData.getGameType(), noteData.getTeamCode(), UserManager.getInstance().getBasicInfo().getIdx(), noteData.isBlackNight());
    }

    @Override
    public int priority() {
        return NoticeHelper.priority(this);
    }

    /**
     * Each early return below dismisses through the callback, so the caller always hears back
     * whether the banner shows or not.
     */
    @Override
    public void show() {
        if (inviteShowing) {
            if (callback != null) {
                callback.onDismiss();
            }
            return;
        }
        // Share screens, YL-based pages, web dialogs and any BaseFragment that declines notices
        // all suppress the banner.
        final Fragment currentFragment = SessionHub.getInstance().getLobbyView().getTopFragment();
        if (currentFragment instanceof BaseFragment) {
            if (currentFragment instanceof RoomShareFragment || currentFragment instanceof FriendSelectShareFragment) {
                if (callback != null) {
                    callback.onDismiss();
                }
                return;
            }
            if (currentFragment instanceof YLBaseFragment) {
                if (callback != null) {
                    callback.onDismiss();
                }
                return;
            }
            if (currentFragment instanceof WebDialog) {// 检查是webview排除
                if (callback != null) {
                    callback.onDismiss();
                }
                return;
            }
            if (!((BaseFragment) currentFragment).needReceiveNotice()) {
                if (callback != null) {
                    callback.onDismiss();
                }
                return;
            }
        }
        // The top fragment is read again here; the checks that follow also apply when it is not a
        // BaseFragment.
        final Fragment topFragment = SessionHub.getInstance().getLobbyView().getTopFragment();
        if (topFragment instanceof LoginHomeFragment) {
            if (callback != null) {
                callback.onDismiss();
            }
            return;   // 登录未结束，不显示
        }

        if (topFragment instanceof SplashFragment) {
            if (callback != null) {
                callback.onDismiss();
            }
            return;   // 启动页，不显示
        }
        // A global block flag from the settings controller suppresses the banner before the note
        // data is checked.
        if (SessionHub.getInstance().getSettingsController().shouldBlockNotice()) {
            if (callback != null) {
                callback.onDismiss();
            }
            return;
        }
        // Without note data or an inviting player there is nothing to show, and the fields read
        // below would be null.
        if (noteData == null || noteData.getGamePlayer() == null) {
            if (callback != null) {
                callback.onDismiss();
            }
            return;
        }
        // Team or match preparation screens, private game screens and any blocking page in the
        // lobby all suppress the invite.
        if (topFragment instanceof TeamGamePreFragment ||
                topFragment instanceof TeamMatchingFragment ||
                topFragment instanceof SingleMatchingFragment ||
                //Jackaroo match时不显示邀请
                topFragment instanceof JackarooPreFragment ||
                topFragment instanceof JackarooMatchingFragment ||
                topFragment instanceof JackarooSingleMatchingFragment ||
                //match了不显示邀请
                topFragment instanceof MatchGameFragment ||
                topFragment instanceof GarreVoFragment || SessionHub.getInstance().getLobbyView().hasBlockingPage()) {
            if (callback != null) {
                callback.onDismiss();
            }
            return;
        }
        // Also suppressed while the main screen is intercepting back or the rank screen shows a
        // popup.
        if (topFragment instanceof MainFragment && ((MainFragment) topFragment).shouldInterceptBack()
                || topFragment instanceof RankFragment && ((RankFragment) topFragment).isShowingPopup()) {
            if (callback != null) {
                callback.onDismiss();
            }
            return;
        }
        // The session id is built from the user's idx and the inviter's idx; when the wallet
        // controller reports an open chat with the inviter, the banner is not shown.
        String userId = ChatMsg.generateSessionId(UserManager.getInstance().getBasicInfo().getIdx(), noteData.getGamePlayer().getIdx());
        boolean isChat = false;
        if (!TextUtils.isEmpty(userId)) {
            isChat = SessionHub.getInstance().getWalletController().isChatting(userId, noteData.getGamePlayer().getIdx());
            Logger.i("mira", "是否正在聊天。。" + isChat);
        }
        if (isChat) {
            if (callback != null) {
                callback.onDismiss();
            }
            return;
        }
        // An invite of type 3 is dropped while either VIP room screen is on top.
        if (topFragment instanceof VipRoomFragment && noteData.getInviteType() == 3) {
            if (callback != null) {
                callback.onDismiss();
            }
            return;
        }
        if (topFragment instanceof JackarooVipRoomFragment  && noteData.getInviteType() == 3) {
            if (callback != null) {
                callback.onDismiss();
            }
            return;
        }

        // Only LUDO, DOMINO and JACKAROO game ids pass; any other id is dismissed.
        if (noteData.getGameId() != GameTypeConstant.GameType.LUDO.getId() &&
                noteData.getGameId() != GameTypeConstant.GameType.DOMINO.getId()&&
                noteData.getGameId() != GameTypeConstant.GameType.JACKAROO.getId()) {
            if (callback != null) {
                callback.onDismiss();
            }
            return;
        }
        // For invite type 2 in a VIP room, the banner is dismissed if a room is already open or
        // the room's game differs. Otherwise a one-shot listener is installed that dismisses the
        // banner when the room reports closed.
        if (topFragment instanceof VipRoomFragment && noteData.getInviteType() == 2) {
            final VipRoomFragment vipRoomFragment = (VipRoomFragment) topFragment;
            if (vipRoomFragment.getCurrentRoom() != null) {
                if (callback != null) {
                    callback.onDismiss();
                }
                return;
            }
            if (noteData.getGameId() != vipRoomFragment.getGameId()) {//不是当前打开的vip房间游戏
                if (callback != null) {
                    callback.onDismiss();
                }
                return;
            }
            vipRoomFragment.setChangeListener(new VipRoomFragment.OnChangeListener() {
                @Override
                public void onChange(boolean closed) {
                    // The listener removes itself on its first change, whether or not that change
                    // closed the room.
                    vipRoomFragment.setChangeListener(null);
                    if (closed && callback != null) {
                        callback.onDismiss();
                        return;
                    }
                }
            });
        }
        //jackaroo vip game room changed
        if (topFragment instanceof JackarooVipRoomFragment && noteData.getInviteType() == 2){
            final JackarooVipRoomFragment vipRoomFragment = (JackarooVipRoomFragment) topFragment;
            if (vipRoomFragment.getCurrentRoom() != null) {
                if (callback != null) {
                    callback.onDismiss();
                }
                return;
            }
            if (noteData.getGameId() != vipRoomFragment.getGameId()) {//不是当前打开的vip房间游戏
                if (callback != null) {
                    callback.onDismiss();
                }
                return;
            }
            vipRoomFragment.setChangeListener(new JackarooVipRoomFragment.JackarooRoomChangeListener() {
                @Override
                public void onChange(boolean closed) {
                    vipRoomFragment.setChangeListener(null);
                    if (closed && callback != null) {
                        callback.onDismiss();
                        return;
                    }
                }
            });
        }
        // A match screen hides the invite only while the room manager refuses invites.
        if (topFragment instanceof MatchGameFragment && !SessionHub.getInstance().getRoomManager().canReceiveInvite()) {
            if (callback != null) {
                callback.onDismiss();
            }
            return;
        }
        if (topFragment instanceof GameFragment) {
            if (callback != null) {
                callback.onDismiss();
            }
            return;
        }

        // Registration happens only after every guard has passed, so suppressed banners never
        // receive bus events.
        try {
            EventBus2.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        handledOnDetach = false;

        final Player player = noteData.getGamePlayer();
        yesButton.setText(ResourceUtils.getString(R.string.yes));
        noButton.setText(ResourceUtils.getString(R.string.no));
        String modeValue = "";
        // The mode label is set only for JACKAROO ids; unknown game types, and other games, leave
        // it empty.
        if (noteData.getGameId() == GameTypeConstant.GameType.JACKAROO.getId()) {
            if (noteData.getGameType() == HallProtobuf.GameType.JACKAROO_BASIC.getNumber()) {
                modeValue = ResourceUtils.getString(R.string.G_1430_97);
            } else if (noteData.getGameType() == HallProtobuf.GameType.JACKAROO_BASIC_QUICK.getNumber() ||
                    noteData.getGameType() == HallProtobuf.GameType.JACKAROO_COMPLEX_QUICK.getNumber()) {
                modeValue = ResourceUtils.getString(R.string.G_1430_99);
            } else if (noteData.getGameType() == HallProtobuf.GameType.JACKAROO_COMPLEX.getNumber()) {
                modeValue = ResourceUtils.getString(R.string.G_1430_98);
            }
        }
        // Both complex variants use the complex logo; every other type, including unknown ones,
        // uses the simple logo.
        logoImage.setImageResource(noteData.getGameType() == HallProtobuf.GameType.JACKAROO_COMPLEX.getNumber() ||
                noteData.getGameType() == HallProtobuf.GameType.JACKAROO_COMPLEX_QUICK.getNumber()  ?
                R.drawable.battle_jackroo_create_complex_logo_ic : R.drawable.battle_jackroo_create_simple_logo_ic);
        modeValueText.setText(modeValue);
        betValueText.setText(FormatUtils.formatCount(noteData.getGamePay()));
        // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift between
        // modes.
        magicIcon.setVisibility(noteData.getGameGroup() != HallProtobuf.GameGroup.PROP_MODE.getNumber() ? View.INVISIBLE : View.VISIBLE);

        // 设置文本并着色
        String name = player.getAliasOrName() != null ? player.getAliasOrName() : "";
        String description = ResourceUtils.getString(R.string.team_invitation).replace("XXX", name);
        highlightText(descriptionText, description, name);

        // Set before the event is posted; only No and a change of user clear it.
        invitePending = true;
        SoundManager.playInvitation();

        // Every other registered banner receives this event and dismisses itself; this one skips
        // it because the source matches its own hashCode.
        InviteEvent event = new InviteEvent();
        event.setSource(this.hashCode());
        EventBus2.getDefault().post(event);

        teamNameText.setText(ResourceUtils.getString(R.string.G_1472_0012) + " ");
        // Earlier timers are cleared before the 5000 ms auto-dismiss is posted; the auto-dismiss
        // only calls the callback and does not unregister or clear invitePending.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onDismiss();
                }
            }
        }, 5000);
        // Picks the tag image that matches the current layout direction.
        if (LocaleUtils.isArabic()) {
            inviteTagIcon.setImageResource(R.drawable.team_invitation_left);
        } else {
            inviteTagIcon.setImageResource(R.drawable.team_invitation_right);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InviteEvent event) {
        if (event.getSource() != this.hashCode()) {
            if (callback != null) {
                callback.onDismiss();
            }
            unregisterFromBus();
        }
    }

    /**
     * 收到邀请人对应的 166 消息时，关闭弹窗
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message2 message) {
        // obj is unboxed as an Integer, so a 166 message must carry the player idx; the banner
        // closes only when that idx is the inviter's.
        if (message.what == 166) {
            int who = (Integer) message.obj;
            if (noteData != null && noteData.getGamePlayer() != null && who == noteData.getGamePlayer().getIdx()) {
                if (callback != null) {
                    callback.onDismiss();
                }
                unregisterFromBus();
            }
        }
    }

    @Override
    public void onUserInfoChange(GameUser gameUser, boolean fromServer){
        UserInfoNotifier.notifyUserInfoChanged(this, gameUser, fromServer);
    }

    @Override
    public void onUserInfoChange(GameUser gameUser) {
        // A null user is ignored; an idx different from the one captured at attach dismisses the
        // invite, clears invitePending and unregisters.
        if (gameUser != null && gameUser.getUserBasicInfo().getIdx() != playerIdx) {
            invitePending = false;
            if (callback != null) {
                callback.onDismiss();
            }
            try {
                EventBus2.getDefault().unregister(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onUserSwitched(GameUser gameUser){
        UserInfoNotifier.notifyUserSwitched(this, gameUser);
    }

    /**
     * Inner class whose only payload is the sender's hashCode, which onEvent uses to tell its own
     * broadcast from others.
     */
    public class InviteEvent {
        public int source;

        public int getSource() {
            return source;
        }

        public void setSource(int source) {
            this.source = source;
        }
    }
}
