/*
 * Shows an incoming team invitation as a notice view and joins the inviting team when the user
 * accepts. The caller sets the invite data and calls getView() before show(), because show() fills
 * the widgets that getView() finds. show() runs a chain of screen and state checks, and any failed
 * check dismisses the notice through the callback. Only when every check passes does show() fill
 * the view, register with the event bus, tell other invite views to close, and start a 5 second
 * auto-dismiss. The Yes button sends a TEAM join request and handles each result code, while No,
 * an account switch, a newer invite or a matching bus event closes the notice and unregisters it.
 */
package app.invite;

import tracker.ActivityTracker;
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
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.nortavo.arcade.R;
import com.norrira.game.base.view.StrokeTextView;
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
import event.Message2;
import event.MainThreadSubscriber;

import app.ui.dialog.Dialog2;
import app.ui.dialog.DialogUtils;

import app.util2.ScreenUtils;
import tracking.EventReporter;
import analytics.SoundManager;
import tracking.ToastUtil;
import app.core.SessionHub;
import app.game.ServiceRegistry;

import app.session.UserInfoNotifier;
import app.session.UserManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.ThreadMode;

/**
 * A single instance acts as the notice, the user-info listener and the bus subscriber, so every
 * close path has to undo the bus registration that show() made.
 */
public class TeamInviteView implements Dialog2<GameNoteData>, UserManager.UserInfoListener, MainThreadSubscriber {
    public Context context;
    public View rootView;

    public GameNoteData noteData;

    public ImageView logoView;
    public ImageView inviteTagView;
    public StrokeTextView teamNameView;
    public ImageView magicView;
    public TextView betValueView;
    public TextView modeValueView;
    public TextView descriptionView;

    public TextView yesButton;
    public TextView noButton;

    /**
     * Static and shared by every instance: while it is true, show() dismisses each invite at once
     * without touching the view.
     */
    public static boolean suppressInvites = false;
    /**
     * Every rejection path, timeout and button goes through this callback's onConfirm(), and each
     * use checks it for null first.
     */
    public Dialog2.Listener2 callback;
    /**
     * One handler holds both the 5 second auto-dismiss posted by show() and the 6 second
     * unregister posted by Yes, so each removeCallbacksAndMessages(null) cancels whichever of them
     * is pending.
     */
    public MainHandler handler = new MainHandler();

    /**
     * Holds the current user's idx, read when the view is attached, so that onUserInfoChange can
     * tell when a different account has become active.
     */
    public int userIdx;

    /**
     * Set to true by Yes so that detaching the dismissed view does not unregister from the bus at
     * once, leaving the delayed unregister to do it; show() sets it back to false.
     */
    public boolean timerRunning;
    /**
     * Set to true only once show() has filled and shown the invite, and set back to false by No or
     * an account switch; isVisible() reports it.
     */
    public boolean inviteSent;

    /**
     * The context is used to inflate the layout and is cast to Activity in getView(), so it must
     * be an Activity.
     */
    public TeamInviteView(Context context) {
        this.context = context;
    }

    @Override
    public boolean isVisible() {
        return inviteSent;
    }

    @Override
    public int priority() {
        // Priority, readiness and the shown hook are all left to DialogUtils, which is given this
        // instance.
        return DialogUtils.getPriority(this);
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
    public void setListener(Dialog2.Listener2 callback) {
        this.callback = callback;
    }

    /**
     * Colours the first occurrence of content inside text with a fixed colour, covering the whole
     * match inclusively, and sets the result on the given TextView.
     */
    public final void highlightText(TextView inviteTextView, String text, String content) {
        SpannableString ss = new SpannableString(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#008BD3"));
        // If content does not occur in text, no span is added and the text is shown plain.
        if (text.indexOf(content) >= 0) {
            ss.setSpan(colorSpan, text.indexOf(content), text.indexOf(content) + content.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }

        inviteTextView.setText(ss);
    }

    /**
     * Builds a TEAM request with Op 2, the caller's idx, the game id and team code, PlayerNum 2, a
     * fixed GameType and IsPrivate 5, then returns whatever builder.send returns.
     */
    public int sendJoinTeamRequest(final int gameId, final String teamCode, int idx, boolean isBlackNight) {
        ProtoRequest builder = ProtoRequest
                .create(HallProtobuf.TeamResponse.class)
                .request(HallProtobuf.TeamRequest.class)
                .command(HallProtobuf.Command.TEAM.getNumber());
        builder.param("Command", HallProtobuf.Command.TEAM)
                .param("Op", 2)
                .param("Idx", idx)
                .param("GameId", gameId)
                .param("PlayerNum", 2)
                .param("TeamCode", teamCode)
                .param("GameType", HallProtobuf.GameType.CARROM_BASIC)
                .param("IsPrivate", 5)
                ;

        // Runs when the server replies, and branches on the result first and then on the error
        // code.
        return builder.send(new ResponseCallback<HallProtobuf.TeamResponse>() {
            @Override
            public void onResponse(ProtoResponse<HallProtobuf.TeamResponse> response) {
                Logger.d("TeamCreateFragment:joinGameRoom", "response");
                // Any reply cancels pending handler work, including the 6 second unregister that
                // the Yes button posted, so the bus registration is removed here instead.
                handler.removeCallbacksAndMessages(null);
                unregisterSelf();
                HallProtobuf.TeamResponse teamResponse = response.getData();
                // On success the room service is marked as in a team, and the team service
                // receives the pay, a Ludo mode mapped from the response's game type number,
                // whether the group is PROP_MODE, the note data and the full response.
                if (teamResponse.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                    ServiceRegistry.getInstance().getPreferences().setPendingDialog(true);
                    ServiceRegistry.getInstance().getPrimaryHandler().onMatchStateChanged(teamResponse.getGamePay(),
                            GameTypeConstant.LudoMode.getMode(teamResponse.getGameType().getNumber()).getValue(),
                            teamResponse.getGameGroup()==HallProtobuf.GameGroup.PROP_MODE, noteData.isBlackNight(), teamResponse);
                } else if (teamResponse.getCode() == HallProtobuf.ErrorCode.team_join_fail_in_other_team) {
                    Logger.e("TeamCreateFragment:joinGameRoom", "response:" + teamResponse.getCode());
                    ServiceRegistry.getInstance().getPrimaryHandler().onTeamResponse(teamCode, teamResponse);
                } else {
                    // Every other failure picks a message; codes that match none of the branches
                    // below leave tip empty, and then no toast is shown.
                    String tip = "";
                    if (teamResponse.getCode() == HallProtobuf.ErrorCode.team_join_fail_not_exist_team) {
                        tip = ResourceUtils.getString(R.string.team_op_fail_not_exist_team);
                    } else if (teamResponse.getCode() == HallProtobuf.ErrorCode.team_join_fail_full) {
                        tip = ResourceUtils.getString(R.string.team_join_fail_full);
                    } else if (teamResponse.getCode() == HallProtobuf.ErrorCode.NO_MONEY) {
                        // Shows the low-gold dialog with the invite's pay only when the top
                        // activity exists and is not finishing; either way it returns without a
                        // toast.
                        Activity activity = ActivityTracker.getInstance().getTopActivity();
                        if(activity!=null&&!activity.isFinishing()){
                            ServiceRegistry.getInstance().getPreferences().showRecommendDialogSimple(ResourceUtils.getString(R.string.team_gold_low_tip), 1, noteData.getGamePay());
                        }
                        return;
                    } else if (teamResponse.getCode() == HallProtobuf.ErrorCode.team_join_fail_in_punish) {
                        // Puts the formatted punishment end time in place of "XXX" in the message
                        // and shows it as a toast.
                        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1430_145).replace("XXX", ServerTimeUtils.formatDateMinutes(teamResponse.getPunishEndTime())));
                        return;
                    }else if (teamResponse.getCode()==HallProtobuf.ErrorCode.MATCH_GAME_FAILD_WRONGINFO){
                        ToastUtil.showLong(ResourceUtils.getString(R.string.match_game_fail_1100));
                        return;
                    }

                    if (!TextUtils.isEmpty(tip)) {
                        ToastUtil.showShort(tip);
                    }
                }
            }
        });


    }

    @Override
    public void setTarget(GameNoteData noteData) {
        this.noteData = noteData;
    }

    /**
     * Inflates the layout once and returns the cached root on later calls, applying the top
     * activity's layout direction again on every call.
     */
    @Override
    public View getView() {
        if (rootView != null) {
            Context context = ActivityTracker.getInstance().getTopActivity();
            if (context != null) {
                rootView.setLayoutDirection(context.getResources().getConfiguration().getLayoutDirection());
            }
            return rootView;
        }

        // The layout is inflated without a parent, so the FrameLayout params set below are the
        // only layout params the view gets.
        View inviteView = LayoutInflater.from(this.context).inflate(com.norrira.yallagames.R.layout.team_invite_view, null);
        Context context = ActivityTracker.getInstance().getTopActivity();
        if (context != null) {
            inviteView.setLayoutDirection(context.getResources().getConfiguration().getLayoutDirection());
        }

        logoView = inviteView.findViewById(com.norrira.yallagames.R.id.iv_logo);
        inviteTagView = inviteView.findViewById(com.norrira.yallagames.R.id.iv_invite_tag);
        teamNameView = inviteView.findViewById(com.norrira.yallagames.R.id.tv_team_name);
        magicView = inviteView.findViewById(com.norrira.yallagames.R.id.iv_magic);
        betValueView = inviteView.findViewById(com.norrira.yallagames.R.id.tv_bet_value);
        modeValueView = inviteView.findViewById(com.norrira.yallagames.R.id.tv_mode_value);
        descriptionView = inviteView.findViewById(com.norrira.games.cart.R.id.tv_description);

        yesButton = inviteView.findViewById(com.norrira.yallagames.R.id.btn_yes_invited);
        noButton = inviteView.findViewById(com.norrira.yallagames.R.id.btn_no_invited);

        // Accept path: the tap goes ahead only when the user is not busy and
        // DeviceInfo2.isWithinInterval(500) does not report a fast click; otherwise nothing happens.
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.reportEvent("InviteGame_Yes", null);
                if (UserManager.getInstance().shouldShowPlayGuide()) {
                } else if (DeviceInfo2.isWithinInterval(500)) {
                }else {
                    // Cancels the auto-dismiss before joining, and sets timerRunning so that the
                    // detach caused by onConfirm() leaves the bus registration in place.
                    handler.removeCallbacksAndMessages(null);
                    timerRunning = true;
                    tryJoinCarromRoom();
                    if (callback != null) {
                        callback.onConfirm();
                    }


                    // Removes the bus registration 6 seconds later, unless a join response arrives
                    // first and clears the handler.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            unregisterSelf();
                        }
                    }, 6000);
                }
            }
        });
        // Decline path, ignored while the user is busy: it stops the timer, clears inviteSent,
        // dismisses and unregisters at once.
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.reportEvent("InviteGame_No", null);
                if (UserManager.getInstance().shouldShowPlayGuide()) {
                } else {
                    handler.removeCallbacksAndMessages(null);
                    inviteSent = false;
                    if (callback != null) {
                        callback.onConfirm();
                    }

                    try {
                        EventBus.getDefault().unregister(TeamInviteView.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // The status-bar height counts only in immersive mode, read from the platform's
        // status_bar_height dimension when that resource exists.
        int statusBarHeight = 0;
        if (ScreenUtils.hasStatusBar((Activity) this.context)) {
            int resourceId = this.context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = this.context.getResources().getDimensionPixelSize(resourceId);
            }
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The top margin is the status bar height plus 6 dp in pixels; for example, a 72 px status
        // bar at density 3 gives 72 + 18 = 90 px.
        layoutParams.topMargin = (int) (statusBarHeight  + 6 * inviteView.getResources().getDisplayMetrics().density);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        inviteView.setLayoutParams(layoutParams);

        rootView = inviteView;
        inviteView.setClickable(true);

        // Attaching adds the user listener and records the current idx, and detaching removes the
        // listener; detaching also unregisters from the bus unless Yes has started its delayed
        // unregister.
        rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                UserManager.getInstance().addListener(TeamInviteView.this);
                userIdx = UserManager.getInstance().getBasicInfo().getIdx();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                UserManager.getInstance().removeListener(TeamInviteView.this);
                if (!timerRunning) {
                    unregisterSelf();
                }
            }
        });
        return rootView;
    }

    /**
     * Does nothing while a game is running; otherwise it always sends the join with the CARROM
     * game id, the invite's team code and the current user's idx.
     */
    private void tryJoinCarromRoom() {
        SessionHub sessionHub = SessionHub.getInstance();
        if (ServiceRegistry.getInstance().getPrimaryHandler().isPlaying()) {
            return;
        }
        sendJoinTeamRequest(GameTypeConstant.GameType.CARROM.getId(), noteData.getTeamCode(), UserManager.getInstance().getBasicInfo().getIdx(), noteData.isBlackNight());
    }

    @Override
    public void onDestroy() {
        DialogUtils.detach(this);
    }

    // Another invite view was shown, so this one closes.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InviteEvent event) {
        // Every invite that show() displays posts its own hashCode, so each other registered
        // invite view closes itself and only the newest stays open.
        if (event.getHashOwner() != this.hashCode()) {
            if (callback != null) {
                callback.onConfirm();
            }
            unregisterSelf();
        }
    }

    @Override
    public void onUserInfoChange(GameUser gameUser) {
        // Closes the invite when the updated user's idx differs from the one recorded at attach,
        // which means another account is now current.
        if (gameUser != null && gameUser.getUserBasicInfo().getIdx() != userIdx) {
            inviteSent = false;
            if (callback != null) {
                callback.onConfirm();
            }

            try {
                EventBus.getDefault().unregister(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Any exception from unregister is printed and swallowed, so it never reaches the caller.
     */
    private void unregisterSelf() {
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(Message2 event) {
        // For the event whose what is 166, obj is cast to an int idx; when it matches the
        // inviter's idx, this invite is dismissed and unregistered.
        switch (event.what) {
            case 166:
                int idx = (int) event.obj;
                if (noteData != null) {
                    Player player = noteData.getGamePlayer();
                    if (player != null) {
                        if (idx == player.getIdx()) {
                            if (callback != null) {
                                callback.onConfirm();
                            }
                            unregisterSelf();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Carries the hashCode of the invite view that posted it, so a receiver can ignore its own
     * broadcast.
     */
    public class InviteEvent {
        public int hashOwner;

        public int getHashOwner() {
            return hashOwner;
        }

        public void setHashOwner(int hashOwner) {
            this.hashOwner = hashOwner;
        }
    }

    @Override
    public void onUserInfoChange(GameUser gameUser, boolean isOffline) {
        // Account-change handling is left to UserInfoNotifier, which is given this instance.
        UserInfoNotifier.notifyUserInfoChanged(this, gameUser, isOffline);
    }

    @Override
    public void onUserSwitched(GameUser gameUser) {
        UserInfoNotifier.notifyUserSwitched(this, gameUser);
    }

    @Override
    public void show() {
        // The static suppress flag overrides every other check.
        if (suppressInvites) {
            if (callback != null) {
                callback.onConfirm();
            }
            return;
        }

        // The first set of checks runs only when the top fragment is a BaseFragment; each check
        // dismisses and returns.
        Fragment currentFragment = SessionHub.getInstance().getLobbyView().getTopFragment();
        if (currentFragment instanceof BaseFragment) {
            BaseFragment fragment = (BaseFragment) currentFragment;
            // Check if the fragment is one of the specific types that should suppress the invite
            if (currentFragment instanceof RoomShareFragment || currentFragment instanceof FriendSelectShareFragment) {
                if (callback != null) {
                    callback.onConfirm();
                }
                return;
            }

            // Check if the fragment is an instance of YLBaseFragment and should suppress the invite
            if (currentFragment instanceof YLBaseFragment) {
                 if (callback != null) {
                    callback.onConfirm();
                }
                return;
            }

            // Check if the fragment is an instance of WebDialog
            if (currentFragment instanceof WebDialog) {
                if (callback != null) {
                    callback.onConfirm();
                }
                return;
            }

            // Lets the top fragment itself refuse notices.
            if (!fragment.needReceiveNotice()) {
                if (callback != null) {
                    callback.onConfirm();
                }
                return;
            }
        }



        // Reads the top fragment again for the second chain, in which the first matching rejection
        // dismisses and nothing after it runs.
        Fragment currentFragment1 = SessionHub.getInstance().getLobbyView().getTopFragment();

        if (currentFragment1 instanceof LoginHomeFragment) {
            if (callback != null) {
                callback.onConfirm();
            }
        }
        else if (currentFragment1 instanceof SplashFragment) {
            if (callback != null) {
                callback.onConfirm();
            }
        }
        else if (ServiceRegistry.getInstance().getPreferences().isInLiveRoom()) {
            if (callback != null) {
                callback.onConfirm();
            }
        } else if (noteData == null || noteData.getGamePlayer() == null) {
            if (callback != null) {
                callback.onConfirm();
            }
        }
        else if (currentFragment1 instanceof TeamGamePreFragment) {
            if (callback != null) {
                callback.onConfirm();
            }
        }
        else if (currentFragment1 instanceof TeamMatchingFragment) {
            if (callback != null) {
                callback.onConfirm();
            }
        }
        else if (currentFragment1 instanceof SingleMatchingFragment) {
            if (callback != null) {
                callback.onConfirm();
            }
        }
        else if (currentFragment1 instanceof MatchGameFragment) {
            if (callback != null) {
                callback.onConfirm();
            }
        }
        else if (currentFragment1 instanceof GarreVoFragment) {
            if (callback != null) {
                callback.onConfirm();
            }
        }
        else if (ServiceRegistry.getInstance().getPreferences().isGuideOrDialogShowing()) {
            if (callback != null) {
                callback.onConfirm();
            }
        }
        else if (currentFragment1 instanceof MainFragment && ((MainFragment) currentFragment1).shouldInterceptBack()) {
            if (callback != null) {
                callback.onConfirm();
            }
        }
        else if (currentFragment1 instanceof RankFragment && ((RankFragment) currentFragment1).isGuideShowing()) {
            if (callback != null) {
                callback.onConfirm();
            }
        }
        else {
            // Builds the chat session id from the current user's idx and the inviter's idx; if the
            // id is empty, the chat check is skipped and counts as not open.
            String sessionId = ChatMsg.generateSessionId(UserManager.getInstance().getBasicInfo().getIdx(), noteData.getGamePlayer().getIdx());
            boolean isSend = TextUtils.isEmpty(sessionId) ? false : ServiceRegistry.getInstance().getRoomCallback().checkStateOfUser(sessionId, noteData.getGamePlayer().getIdx());
            if (isSend) {
                if (callback != null) {
                    callback.onConfirm();
                }
            }
            else if (currentFragment1 instanceof VipRoomFragment && noteData.getInviteType() == 3) {
                if (callback != null) {
                    callback.onConfirm();
                }
            }
            else if (currentFragment1 instanceof JackarooVipRoomFragment && noteData.getInviteType() == 3) {
                if (callback != null) {
                    callback.onConfirm();
                }
            }
            else {
                // Only CARROM and DOMINO invites get further; every other game id is dismissed.
                if (noteData.getGameId() != GameTypeConstant.GameType.CARROM.getId() && noteData.getGameId() != GameTypeConstant.GameType.DOMINO.getId()) {
                    if (callback != null) {
                        callback.onConfirm();
                    }
                }
                else {
                    // For a type 2 invite on a VIP room, a current room or a different game id
                    // rejects it; otherwise a one-shot listener is installed that removes itself
                    // and dismisses the invite if the room later changes.
                    if (currentFragment1 instanceof VipRoomFragment &&  noteData.getInviteType() == 2) {
                        VipRoomFragment ludoVipRoomFragment = (VipRoomFragment) currentFragment1;

                        if (ludoVipRoomFragment.getCurrentRoom() != null) {
                            if (callback != null) {
                                callback.onConfirm();
                            }
                            return;
                        } else if (noteData.getGameId() != ludoVipRoomFragment.getGameId()) {
                            if (callback != null) {
                                callback.onConfirm();
                            }
                            return;
                        } else {
                            ludoVipRoomFragment.setChangeListener(new VipRoomFragment.OnChangeListener() {
                                @Override
                                public void onChange(boolean isChange) {
                                    ((VipRoomFragment) currentFragment1).setChangeListener(null);
                                    if (isChange) {
                                        if (callback != null) {
                                            callback.onConfirm();
                                        }
                                    }
                                }
                            });
                        }
                    }
                    // Same check as the VIP room case above, using the Jackaroo room fragment and
                    // its listener type.
                    if (currentFragment1 instanceof JackarooVipRoomFragment &&  noteData.getInviteType() == 2) {
                        JackarooVipRoomFragment ludoVipRoomFragment = (JackarooVipRoomFragment) currentFragment1;

                        if (ludoVipRoomFragment.getCurrentRoom() != null) {
                            if (callback != null) {
                                callback.onConfirm();
                            }
                            return;
                        } else if (noteData.getGameId() != ludoVipRoomFragment.getGameIdValue()) {
                            if (callback != null) {
                                callback.onConfirm();
                            }
                            return;
                        } else {
                            ludoVipRoomFragment.setRoomChangeListener(new JackarooVipRoomFragment.RoomChangeListener() {
                                @Override
                                public void onChange(boolean isChange) {
                                    ((JackarooVipRoomFragment) currentFragment1).setRoomChangeListener(null);
                                    if (isChange) {
                                        if (callback != null) {
                                            callback.onConfirm();
                                        }
                                    }
                                }
                            });
                        }
                    }

                    if (currentFragment1 instanceof MatchGameFragment && !ServiceRegistry.getInstance().getPrimaryHandler().isPlaying()) {
                        if (callback != null) {
                            callback.onConfirm();
                        }
                    }

                    else if (currentFragment1 instanceof GameFragment) {
                        if (callback != null) {
                            callback.onConfirm();
                        }
                    } else {

                        // Display path: registering before posting InviteEvent keeps this view
                        // subscribed, and its own event is then ignored because the hash matches.
                        try {
                            EventBus.getDefault().register(this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Clears the Yes flag, which may be left over from an earlier use of this
                        // instance.
                        timerRunning = false;
                        Player inviter = noteData.getGamePlayer();

                        yesButton.setText(ResourceUtils.getString(R.string.yes));
                        noButton.setText(ResourceUtils.getString(R.string.no));

                        String mode = ResourceUtils.getString(R.string.G_1530_0001);
                        logoView.setImageResource(R.drawable.carrom_team_invite_logo);
                        modeValueView.setText(mode);
                        // The bet shows the invite's pay formatted by CipherUtil, and the mode
                        // label is always the same fixed string.
                        betValueView.setText(FormatUtils.formatCount(noteData.getGamePay()));
                        // INVISIBLE rather than GONE keeps the icon's space in the layout when the
                        // group is not PROP_MODE.
                        magicView.setVisibility(noteData.getGameGroup() == HallProtobuf.GameGroup.PROP_MODE.getNumber() ? View.VISIBLE : View.INVISIBLE);

                        // A null alias becomes an empty string, so the replace and highlight below
                        // always get a non-null value.
                        String alias = inviter.getAliasOrName() == null ? "" : inviter.getAliasOrName();
                        // "XXX" in the invitation text is replaced by the alias, which is then
                        // highlighted; for example, a template "XXX invites you" with alias "Ace"
                        // gives "Ace invites you" with characters 0 to 3 coloured.
                        String invite = ResourceUtils.getString(R.string.team_invitation).replace("XXX", alias);
                        highlightText(descriptionView, invite, alias);

                        inviteSent = true;

                        SoundManager.playInvitation();
                        InviteEvent event = new InviteEvent();
                        event.setHashOwner(hashCode());
                        EventBus.getDefault().post(event);
                        teamNameView.setText(ResourceUtils.getString(R.string.G_1472_0012) + " ");
                        // Clears any earlier timer, then dismisses after 5 seconds unless Yes or
                        // No cancels it first.
                        handler.removeCallbacksAndMessages(null);

                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onConfirm();
                                }
                            }
                        }, 5000);


                        // The tag image follows the layout direction: a left-facing drawable for
                        // RTL and a right-facing one otherwise.
                        if (LocaleUtils.isArabic()) {
                            inviteTagView.setImageResource(R.drawable.team_invitation_left);
                        } else {
                            inviteTagView.setImageResource(R.drawable.team_invitation_right);
                        }

                    }
                }
            }
        }
    }
}
