/*
 * Shows an in-app invitation banner for joining another player's Jackaroo team and sends the join
 * request when the user accepts. The host dialog system calls setTarget, then getView, then show.
 * show() runs a chain of checks and, if none rejects the invite, registers on EventBus2, fills the
 * banner and posts an InviteEvent so that other open invitations close. Accepting sends a TEAM
 * request whose response routes to the pre-game screen, a team update or an error message. Bus
 * registration is released on reject, on expiry of the inviter, when another invite appears, on a
 * user change, on detach, or 6 seconds after accepting.
 */
package app.invite;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
import com.norrira.protobuf.HallProtobuf.Command;
import com.norrira.protobuf.HallProtobuf.ErrorCode;
import com.norrira.protobuf.HallProtobuf.OperateResult;
import com.norrira.protobuf.HallProtobuf.TeamRequest;
import com.norrira.protobuf.HallProtobuf.TeamResponse;
import com.norrira.yallagames.SplashFragment;
import com.norrira.yallagames.login.LoginHomeFragment;
import com.norrira.yallagames.main.MainFragment;
import com.norrira.yallagames.ui.notice.data.GameNoteData;

import app.game.ServiceRegistry;
import app.request.SocketManager;
import app.socket.callback.DataProvider;
import app.socket.callback.ResponseHandler;
import app.ui.dialog.Dialog2;
import app.ui.dialog.DialogUtils;
import app.session.UserInfoNotifier;
import app.session.UserManager;
import app.util2.DeviceInfo2;
import app.util2.FormatUtils;
import app.util2.LocaleUtils;
import app.util2.Logger2;
import util.MainHandler;
import app.util2.ResourceUtils;
import app.util2.ServerTimeUtils;
import tracking.EventReporter;
import app.util2.ScreenUtils;
import tracking.SoundManager;
import tracking.ToastUtil;
import event.Message2;
import event.MainThreadSubscriber;
import app.eventbus.EventBus2;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 卡卡罗游戏邀请对话框视图
 */
public class JackarooInviteView implements Dialog2<GameNoteData>, UserManager.UserInfoListener, MainThreadSubscriber {
    /**
     * Read only by show(): while set, every new invitation is declined at once by notifying the
     * listener.
     */
    private static boolean showing = false;

    /**
     * Dialog host callback; onConfirm() is the single signal used for every outcome (shown and
     * then expired, accepted, rejected or not shown at all).
     */
    private Listener2 listener;
    /**
     * Invitation payload from setTarget(); show() and the join path read the inviter, game id,
     * type, pay and team code from it.
     */
    private GameNoteData noteData;
    private Context context;
    private ImageView logoView;
    private ImageView magicIcon;
    private ImageView inviteTagIcon;
    private StrokeTextView teamNameView;
    private TextView betValue;
    private TextView modeValue;
    private TextView descriptionView;
    private TextView yesButton;
    private TextView noButton;
    /**
     * Set true only once the banner is filled in show(); cleared by No or a user change;
     * isVisible() reports it.
     */
    private boolean invited;
    /**
     * Set when Yes is pressed so the detach listener keeps the bus registration alive until the
     * join response arrives or the 6-second timer runs.
     */
    private boolean pendingClose;
    /**
     * Holds at most the 5-second auto-dismiss or the 6-second delayed unregister; every path
     * clears all of its tasks before posting a new one.
     */
    private MainHandler handler = new MainHandler();
    /**
     * Inflated once by getView() and reused for later calls.
     */
    private View rootView;
    /**
     * Idx of the logged-in user when the view was attached; onUserInfoChange(GameUser) compares
     * against it to detect a different account. It is 0 until the first attach.
     */
    private int playerIdx;

    public JackarooInviteView(Context context) {
        this.context = context;
    }

    /**
     * 事件总线解绑逻辑：
     * ===============================================================================
     *   1.收到邀请后会注册事件
     *   2.对方邀请失效解绑
     *   3.自己点击拒绝邀请解绑
     *   4.自己同意加入游戏时不立即解绑，6秒后自动解绑
     *   5.当前用户变为其他用户后解绑
     */

    /**
     * 加入游戏
     **/
    private void checkAndJoin() {
        // An invitation accepted while a game is already running sends no request.
        if (ServiceRegistry.getInstance().getPrimaryHandler().isPlaying()) { //已经在游戏中则不加入游戏
            return;
        }
        // Game id is always Jackaroo here; the mode, team code and private flag come from the
        // invitation, and the joining idx is the current user.
        sendJoinRequest(GameTypeConstant.GameType.JACKAROO.getId(), noteData.getGameType(), noteData.getTeamCode(), UserManager.getInstance().getBasicInfo().getIdx(), noteData.isBlackNight());
    }

    @Override
    public boolean isVisible() {
        // Reports whether the banner has been filled by show() and not yet rejected.
        return invited;
    }

    @Override
    public void setListener(Listener2 listener) {
        this.listener = listener;
    }

    @Override
    public boolean isCancelable() {
        // Delegates to DialogUtils with this view as the key.
        return DialogUtils.isShowing(this);
    }


    @Override
    public void dismiss() {
        // Delegates to DialogUtils.attach with this view.
        DialogUtils.attach(this);
    }

    /*
     * 设置高亮显示字符串
     **/
    public final void highlightText(TextView textView, String sb, String name) {
        // Colors only the first occurrence of name. For example, with sb "Sam invites you" and
        // name "Sam", indexOf gives 0 and the span covers 0 to 3. If name is not found, the text
        // is set with no span. An empty name gives a zero-length span at 0.
        SpannableString str = new SpannableString(sb);
        ForegroundColorSpan mSpanWord = new ForegroundColorSpan(Color.parseColor("#008BD3"));  // 文本高亮,颜色
        int startLeft = sb.indexOf(name);
        if (startLeft >= 0) {
            str.setSpan(mSpanWord, sb.indexOf(name), sb.indexOf(name) + name.length()
                    , Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        textView.setText(str);
    }

    /**
     * Builds a TEAM command with Op 2 and PlayerNum 2 for the given team code and returns the
     * value of request.send(); the result is handled asynchronously in the ResponseHandler below.
     */
    public int sendJoinRequest(int gameId, int gameType, final String teamCode, int idx, boolean isBlackNight) {
        // Resolves the protobuf game type in two steps: LudoMode.getMode maps the note's type with
        // JACKAROO_BASIC as default, then forNumber maps the mode id. A null at either step keeps
        // JACKAROO_BASIC.
        HallProtobuf.GameType type = HallProtobuf.GameType.JACKAROO_BASIC;
        GameTypeConstant.LudoMode mode = GameTypeConstant.LudoMode.getMode(gameType, GameTypeConstant.LudoMode.JACKAROO_BASIC);
        if (mode != null) {
            HallProtobuf.GameType type1 = HallProtobuf.GameType.forNumber(mode.getId());
            if (type1 != null) {
                type = type1;
            }
        }
        SocketManager.RequestBuilder request = SocketManager.request(TeamResponse.class).setTargetClass(TeamRequest.class).setRetryCount(Command.TEAM.getNumber());
        request.putParam("Command", Command.TEAM).putParam("Op", 2).putParam("Idx", idx).putParam("GameId", gameId).putParam("PlayerNum", 2)
                .putParam("GameType", type)
                .putParam("TeamCode", teamCode);
        // The IsPrivate parameter is added only for black-night invitations and is omitted
        // otherwise.
        if (isBlackNight) {
            request.putParam("IsPrivate", 7);
        }
        return request.send(new ResponseHandler<TeamResponse>() {
            @Override
            public void onResponse(DataProvider<TeamResponse> s) {
                Logger2.error("TeamCreateFragment:joinGameRoom", "response");
                // Clears every pending task on this view's handler, including any delayed
                // unregister posted by the Yes button, and unregisters at once after Yes,
                // before the result is handled.
                JackarooInviteView.this.handler.removeCallbacksAndMessages(null);
                // pendingClose is true only when the request came from Yes; a plain call leaves
                // the registration to the other unbind paths.
                if (pendingClose) {
                    unregisterBus();
                }
                TeamResponse r = s.getData();
                // On success the pending-dialog flag is set and the pre-game screen opens with the
                // pay, the numeric game type and the private flag from the response.
                if (r.getResult() == OperateResult.SUCCESS) {
                    ServiceRegistry.getInstance().getPreferences().setPendingDialog(true);
                    ServiceRegistry.getInstance().getPrimaryHandler().openJackarooPre(r.getGamePay(), r.getGameType().getNumber(), isBlackNight, r);
                } else if (r.getCode() == ErrorCode.team_join_fail_in_other_team) {
                    Logger2.info("TeamCreateFragment:joinGameRoom", "response:" + r.getCode());
                    ServiceRegistry.getInstance().getPrimaryHandler().onTeamUpdated(teamCode, r);
                } else {
                    // Codes that only need a toast fill str; codes with their own handling return
                    // early; any other code leaves str empty and nothing is shown.
                    String str = "";
                    if (r.getCode() == ErrorCode.team_join_fail_not_exist_team) {
                        str = ResourceUtils.getString(R.string.team_op_fail_not_exist_team);
                    } else if (r.getCode() == ErrorCode.team_join_fail_full) {
                        str = ResourceUtils.getString(R.string.team_join_fail_full);
                    } else if (r.getCode() == ErrorCode.NO_MONEY) {
                        Activity act = ServiceRegistry.getInstance().getPreferences().getActivity();
                        // The top-up recommendation uses the invitation's pay and is skipped if no
                        // activity is available or it is finishing.
                        if (act != null && !act.isFinishing()) {
                            ServiceRegistry.getInstance().getPreferences().showRecommendDialogSimple(ResourceUtils.getString(R.string.team_gold_low_tip), 1, noteData.getGamePay());
                        }
                        return;
                    } else if (r.getCode() == ErrorCode.team_join_fail_in_punish) {
                        // The "XXX" placeholder in the punishment text is replaced by the
                        // server-formatted punishment end time.
                        ToastUtil.showLong(ResourceUtils.getString(R.string.G_1430_145).replace("XXX", ServerTimeUtils.formatDateMinutes(r.getPunishEndTime())));
                        return;
                    } else if (r.getCode() == ErrorCode.MATCH_GAME_FAILD_WRONGINFO) {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.match_game_fail_1100));
                        return;
                    } else if (r.getCode() == ErrorCode.MATCH_JACKAROO_FAILED_CLOSED) {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1430_247));
                        // When Jackaroo matching is closed or the client version is rejected, the
                        // user is also sent back to the main screen, but only while the primary
                        // handler reports running.
                        if (ServiceRegistry.getInstance().getPrimaryHandler().isRunning()) {
                            ServiceRegistry.getInstance().getPreferences().goToMain();
                        }
                        return;
                    } else if (r.getCode() == ErrorCode.MATCH_JACKAROO_VERSION_FAILED) {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1430_288));
                        if (ServiceRegistry.getInstance().getPrimaryHandler().isRunning()) {
                            ServiceRegistry.getInstance().getPreferences().goToMain();
                        }
                        return;
                    }
                    if (!TextUtils.isEmpty(str)) {
                        ToastUtil.showLong(str);
                    }
                }
            }
        });
    }

    @Override
    public void setTarget(GameNoteData noteData) {
        // Only stores the payload; nothing is read from it until show() or a button press.
        this.noteData = noteData;
    }

    @Override
    public View getView() {
        // For a reused view, the layout direction is refreshed from the current activity so a
        // locale change since inflation is picked up.
        if (this.rootView != null) {
            Context context = ServiceRegistry.getInstance().getPreferences().getActivity();
            if (context != null) {
                rootView.setLayoutDirection(context.getResources().getConfiguration().getLayoutDirection());
            }
            return this.rootView;
        }
        // Inflated with a null parent, so the layout's root params are dropped and replaced by the
        // FrameLayout params built below.
        View view = LayoutInflater.from(context).inflate(com.norrira.yallagames.R.layout.jackaroo_invite_view, null);
        Context context = ServiceRegistry.getInstance().getPreferences().getActivity();
        if (context != null) {
            view.setLayoutDirection(context.getResources().getConfiguration().getLayoutDirection());
        }
        logoView = view.findViewById(com.norrira.yallagames.R.id.iv_logo);
        inviteTagIcon = view.findViewById(com.norrira.yallagames.R.id.iv_invite_tag);
        teamNameView = view.findViewById(com.norrira.yallagames.R.id.tv_team_name);
        magicIcon = view.findViewById(com.norrira.yallagames.R.id.iv_magic);
        betValue = view.findViewById(com.norrira.yallagames.R.id.tv_bet_value);
        modeValue = view.findViewById(com.norrira.yallagames.R.id.tv_mode_value);
        descriptionView = view.findViewById(com.norrira.games.cart.R.id.tv_description);
        yesButton = view.findViewById(com.norrira.yallagames.R.id.btn_yes_invited);
        noButton = view.findViewById(com.norrira.yallagames.R.id.btn_no_invited);
        // Yes handler. The order matters: pending tasks are cleared so the 5-second auto-dismiss
        // cannot fire, pendingClose is set before the listener may detach the view, the join is
        // sent, and then a 6-second unregister is queued in case no response arrives.
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventReporter.logFirebaseEvent("InviteGame_Yes");
                // While the play guide must be shown, both buttons do nothing, and the banner
                // stays until the auto-dismiss.
                if (UserManager.getInstance().shouldShowPlayGuide())
                    return;

                // Debounce: a tap that DeviceInfo2.isWithinInterval(500L) reports as too close to
                // the previous one is ignored, so repeated taps do not send more join requests.
                if (DeviceInfo2.isWithinInterval(500L)) {
                    return;
                }

                handler.removeCallbacksAndMessages(null);
                pendingClose = true;
                checkAndJoin();
                if (listener != null) {
                    listener.onConfirm();
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Fallback release of the bus when the join response has not cleared this
                        // task within 6 seconds.
                        unregisterBus();
                    }
                }, 6000L);
            }
        });
        // No handler: cancels the auto-dismiss, marks the invite as not visible, closes it through
        // the listener and leaves the bus at once.
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventReporter.logFirebaseEvent("InviteGame_No");
                if (UserManager.getInstance().shouldShowPlayGuide()) {
                    return;
                }
                handler.removeCallbacksAndMessages(null);
                invited = false;
                if (listener != null) {
                    listener.onConfirm();
                }
                try {
                    EventBus2.getDefault().unregister(JackarooInviteView.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        /*
        根据是否刘海处理不同间距
         */
        int topInset = 0;
        // The cast requires the constructor's context to be an Activity. On a notched screen, the
        // system status_bar_height dimension is added; when that resource is missing, the inset
        // stays 0.
        if (ScreenUtils.hasNotch((Activity) this.context)) {
            int resourceId = this.context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                topInset = this.context.getResources().getDimensionPixelSize(resourceId);
            }
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // The top margin is the notch inset plus 6 dp. For example, an inset of 84 px at density
        // 3.0 gives 84 + 18 = 102 px.
        layoutParams.topMargin = (int) (topInset + (6 * view.getResources().getDisplayMetrics().density));
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        view.setLayoutParams(layoutParams);
        this.rootView = view;
        // A clickable root consumes taps on the banner's empty areas, so they do not reach the
        // views underneath.
        rootView.setClickable(true);
        rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // The user listener lives only while the view is attached. The current idx is
                // recorded here so a later user change can be detected.
                UserManager.getInstance().addListener(JackarooInviteView.this);
                playerIdx = UserManager.getInstance().getBasicInfo().getIdx();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                UserManager.getInstance().removeListener(JackarooInviteView.this);
                // Detaching after a reject or an expiry releases the bus. After Yes, it is kept
                // for the join response or the 6-second timer.
                if (!pendingClose) {
                    unregisterBus();
                }
            }
        });

        return this.rootView;
    }

    @Override
    public void onDestroy() {
        // Delegates to DialogUtils.detach with this view.
        DialogUtils.detach(this);
    }

    @Override
    public int priority() {
        return DialogUtils.getPriority(this);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message2 m) {
        // Message 166 carries an Integer idx in obj. When it matches the inviter in the current
        // payload, the invitation is closed and the bus released; other idx values are ignored.
        if (m.what == 166) {
            int kickRoomIdx = (int) m.obj;
            if (noteData != null) {
                Player gamePlayer = noteData.getGamePlayer();
                if (gamePlayer != null && kickRoomIdx == gamePlayer.getIdx()) {
                    if (listener != null) {
                        listener.onConfirm();
                    }
                    unregisterBus();
                }
            }
        }
    }

    /**
     * Any exception from unregistering is printed and swallowed, so the several release paths can
     * each call this without the failure propagating.
     */
    private void unregisterBus() {
        try {
            EventBus2.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InviteEvent event) {
        // Every show() posts an InviteEvent carrying its own hashCode after registering, so the
        // poster also receives its own event and skips it by this comparison. Any other registered
        // invitation view closes, leaving only the newest banner.
        if (event.getSourceId() != this.hashCode()) {
            if (listener != null) {
                listener.onConfirm();
            }
            unregisterBus();
        }
    }

    @Override
    public void onUserInfoChange(GameUser gameUser, boolean alias) {
        // The two-argument callback is handed to UserInfoNotifier with this view.
        UserInfoNotifier.notifyUserInfoChanged(this, gameUser, alias);

    }

    @Override
    public void onUserSwitched(GameUser gameUser) {
        // User switches are handed to UserInfoNotifier with this view.
        UserInfoNotifier.notifyUserSwitched(this, gameUser);
    }

    @Override
    public void show() {

        // Each check below declines the invitation by calling onConfirm() and returning before the
        // bus registration, so a declined invite leaves nothing registered.
        if (showing) {
            if (listener != null)
                listener.onConfirm();
            return;
        }

        Fragment current = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
        // Among BaseFragment screens, the room-sharing pickers, YLBaseFragment screens, web
        // dialogs and any screen whose needReceiveNotice() is false all suppress the banner.
        if ((current instanceof BaseFragment)) {
            if (current instanceof RoomShareFragment || current instanceof FriendSelectShareFragment) {
                if (listener != null) {
                    listener.onConfirm();
                }
                return;
            } else if (current instanceof YLBaseFragment) {
                if (listener != null) {
                    listener.onConfirm();
                }
                return;
            } else if (current instanceof WebDialog) {
                if (listener != null) {
                    listener.onConfirm();
                }
                return;
            } else if (!((BaseFragment) current).needReceiveNotice()) {
                if (listener != null) {
                    listener.onConfirm();
                }
                return;
            }
        }

        // Login and splash screens never show invitations.
        Fragment currentFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
        if (currentFragment instanceof LoginHomeFragment) {
            if (listener != null)
                listener.onConfirm();
            return;
        }

        if (currentFragment instanceof SplashFragment) {
            if (listener != null)
                listener.onConfirm();
            return;
        }
        if (ServiceRegistry.getInstance().getPrimaryHandler().isPlaying()) {
            if (listener != null)
                listener.onConfirm();
            return;
        }

        // Without a payload or an inviter, there is no name to show and no idx for the chat and
        // expiry checks.
        if (this.noteData == null || this.noteData.getGamePlayer() == null) {
            if (listener != null)
                listener.onConfirm();
            return;
        }

        // 游戏预开始界面和游戏中不展示, 匹配界面
        if (currentFragment instanceof TeamGamePreFragment || currentFragment instanceof TeamMatchingFragment
                || currentFragment instanceof SingleMatchingFragment
                || currentFragment instanceof JackarooPreFragment || currentFragment instanceof JackarooMatchingFragment
                || currentFragment instanceof JackarooSingleMatchingFragment
                || currentFragment instanceof MatchGameFragment || currentFragment instanceof GarreVoFragment
                || ServiceRegistry.getInstance().getPrimaryHandler().isPlaying()) {
            if (listener != null)
                listener.onConfirm();
            return;
        }

        //正在显示指引
        if ((currentFragment instanceof MainFragment && ((MainFragment) currentFragment).isGuideOrRankShowing())
                || (currentFragment instanceof RankFragment && ((RankFragment) currentFragment).isGuideShowing())) {
            if (listener != null) {
                listener.onConfirm();
            }
            return;
        }

        //正在和对方聊天
        String sessionId = ChatMsg.generateSessionId(
                UserManager.getInstance().getBasicInfo().getIdx(),
                this.noteData.getGamePlayer().getIdx()
        );
        boolean isChatting = false;
        if (!TextUtils.isEmpty(sessionId)) {
            isChatting = ServiceRegistry.getInstance().getRoomCallback().checkStateOfUser(sessionId, this.noteData.getGamePlayer().getIdx());
            Logger2.info("jdoe", "是否正在聊天。。" + isChatting);
        }
        if (isChatting) {
            if (listener != null) {
                listener.onConfirm();
            }
            return;
        }
        //当前Viproom
        if (currentFragment instanceof VipRoomFragment && this.noteData.getInviteType() == 3) {
            if (listener != null) {
                listener.onConfirm();
            }
            return;
        }
        if (currentFragment instanceof JackarooVipRoomFragment && this.noteData.getInviteType() == 3) {
            if (listener != null) {
                listener.onConfirm();
            }
            return;
        }
        // Only Ludo, Domino and Jackaroo game ids are accepted; any other id is declined.
        if (this.noteData.getGameId() != GameTypeConstant.GameType.LUDO.getId()
                && this.noteData.getGameId() !=
                GameTypeConstant.GameType.DOMINO.getId()
                && this.noteData.getGameId() !=
                GameTypeConstant.GameType.JACKAROO.getId()) {
            //非当前游戏channel
            if (listener != null) {
                listener.onConfirm();
            }
            return;
        }


        //如果在指定房间中不显示邀请弹窗
        if (currentFragment instanceof VipRoomFragment && this.noteData.getInviteType() == 2) {
            VipRoomFragment fragment = (VipRoomFragment) currentFragment;
            if (fragment.getCurrentRoom() != null) {
                if (listener != null) {
                    listener.onConfirm();
                }
                return;
            } else {
                if (this.noteData.getGameId() != fragment.getGameId()) {
                    if (listener != null) {
                        listener.onConfirm();
                    }
                    return;
                }
                fragment.setChangeListener(new VipRoomFragment.OnChangeListener() {
                    @Override
                    public void onChange(boolean isSuccess) {
                        fragment.setChangeListener(null);
                        if (isSuccess) {
                            if (listener != null)
                                listener.onConfirm();
                        }
                    }
                });
            }

        }
        // Same rule as above for the Jackaroo VIP room screen, using its own listener setter and
        // game id getter.
        if (currentFragment instanceof JackarooVipRoomFragment && this.noteData.getInviteType() == 2) {
            JackarooVipRoomFragment fragment = (JackarooVipRoomFragment) currentFragment;
            if (fragment.getCurrentRoom() != null) {
                if (listener != null) {
                    listener.onConfirm();
                }
                return;
            } else {
                if (this.noteData.getGameId() != fragment.getGameIdValue()) {
                    if (listener != null) {
                        listener.onConfirm();
                    }
                    return;
                }
                fragment.setRoomChangeListener(new JackarooVipRoomFragment.RoomChangeListener() {
                    @Override
                    public void onChange(boolean isSuccess) {
                        fragment.setRoomChangeListener(null);
                        if (isSuccess) {
                            if (listener != null)
                                listener.onConfirm();
                        }
                    }
                });
            }

        }

        if (currentFragment instanceof MatchGameFragment && !ServiceRegistry.getInstance().getPrimaryHandler().isPlaying()) {
            if (listener != null)
                listener.onConfirm();
            return;
        }

        // Any GameFragment screen declines the invitation.
        if (currentFragment instanceof GameFragment) {
            if (listener != null) {
                listener.onConfirm();
            }
            return;
        }

        // Registration happens only after every check has passed and before the InviteEvent is
        // posted, so this instance also receives that event.
        try {
            EventBus2.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reset so that a detach after this showing releases the bus, even if an earlier showing
        // had pressed Yes.
        pendingClose = false;
        Player player = this.noteData.getGamePlayer();
        // From here on, the views must exist, so getView() has to be called before show() reaches
        // this point.
        yesButton.setText(ResourceUtils.getString(R.string.yes));//同意
        noButton.setText(ResourceUtils.getString(R.string.no));//拒绝
        String modeString = "";

        // The mode label is set only for the Jackaroo game id. Basic, the two quick variants and
        // complex each map to their own string, and any other type leaves it empty.
        if (this.noteData.getGameId() == GameTypeConstant.GameType.JACKAROO.getId()) {
            if (this.noteData.getGameType() == HallProtobuf.GameType.JACKAROO_BASIC.getNumber()) {
                modeString = ResourceUtils.getString(R.string.G_1430_97);//基础卡牌
            } else if (this.noteData.getGameType() == HallProtobuf.GameType.JACKAROO_BASIC_QUICK.getNumber() || this.noteData.getGameType() == HallProtobuf.GameType.JACKAROO_COMPLEX_QUICK.getNumber()) {
                modeString = ResourceUtils.getString(R.string.G_1430_99);

            } else if (this.noteData.getGameType() == HallProtobuf.GameType.JACKAROO_COMPLEX.getNumber()) {
                modeString = ResourceUtils.getString(R.string.G_1430_98);
            }
        }

        // Both complex variants use the complex logo; every other type uses the simple one.
        logoView.setImageResource((this.noteData.getGameType() == HallProtobuf.GameType.JACKAROO_COMPLEX.getNumber() || this.noteData.getGameType() == HallProtobuf.GameType.JACKAROO_COMPLEX_QUICK.getNumber()) ? R.drawable.battle_jackroo_create_complex_logo_ic : R.drawable.battle_jackroo_create_simple_logo_ic);
        modeValue.setText(modeString);
        betValue.setText(FormatUtils.formatCount((this.noteData.getGamePay())));
        // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift between
        // prop mode and other games.
        magicIcon.setVisibility(this.noteData.getGameGroup() == HallProtobuf.GameGroup.PROP_MODE.getNumber() ? View.VISIBLE : View.INVISIBLE);
        // A null display name becomes an empty string before it replaces the "XXX" placeholder and
        // is highlighted.
        String name = "";
        if (player.getAliasOrName() != null) {
            name = player.getAliasOrName();
        }
        String des = ResourceUtils.getString(R.string.team_invitation).replace("XXX", name);
        highlightText(descriptionView, des, name);
        invited = true;

        /**播放邀请语音*/
        SoundManager.playInvitation();

        // Announces this banner to other registered invitation views, which close themselves in
        // onEvent(InviteEvent).
        InviteEvent e = new InviteEvent();
        e.setSourceId(this.hashCode());

        EventBus2.getDefault().post(e);

        teamNameView.setText(ResourceUtils.getString(R.string.G_1472_0012) + " ");
        // Only one timer runs. After 5 seconds, onConfirm() closes the banner. The bus is released
        // by the detach listener, because pendingClose is false unless Yes was pressed.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener != null)
                    listener.onConfirm();
            }
        }, 5000L);

        // Arabic locales use the left-facing tag image to match the right-to-left layout; all
        // others use the right-facing one.
        if (LocaleUtils.isArabic()) {
            inviteTagIcon.setImageResource(R.drawable.team_invitation_left);
        } else {
            inviteTagIcon.setImageResource(R.drawable.team_invitation_right);
        }
    }


    /**
     * Non-static inner event class, so each instance also holds a reference to the view that
     * created it. sourceId is the creator's hashCode and is the only field compared.
     */
    public class InviteEvent {
        public int sourceId;

        public int getSourceId() {
            return sourceId;
        }

        public void setSourceId(int hashCode) {
            this.sourceId = hashCode;
        }
    }

    @Override
    public void onUserInfoChange(GameUser gameUser) {
        // A null user is ignored. The same idx as recorded at attach means the same account and is
        // also ignored.
        if (gameUser == null) {
            return;
        }
        int idx = gameUser.getUserBasicInfo().getIdx();
        if (idx == playerIdx) {
            return;
        }
        // A different account closes the invitation as a rejection would: it clears the visible
        // flag, notifies the listener and releases the bus.
        invited = false;
        if (listener != null) {
            listener.onConfirm();
        }
        try {
            EventBus2.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
