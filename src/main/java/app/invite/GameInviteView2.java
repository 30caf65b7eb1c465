/*
 * Shows a league-game invitation banner that lets the user join or decline a round before a
 * countdown runs out. show() first checks the visible fragment and the game state; on every screen
 * where the invite may not appear, it calls listener.onConfirm() and returns without displaying
 * anything. Otherwise it subscribes to the event bus, resets the joined/quit/reported flags, fills
 * the round text and countdown label, starts the timer, plays a sound and posts an InviteEvent so
 * that other invite instances step aside. getView() inflates the banner once and wires the
 * buttons, and show() relies on the views bound there. The three flags are shared by the click
 * handlers, dismissInvite() and the timer, so that the unanswered-invite log is written at most
 * once per show.
 */
package app.invite;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.norrira.games.events.events.associate.AssociateFragment;
import com.norrira.games.events.events.associate.AssociatePresenter;
import com.norrira.games.rank.RankFragment;
import com.norrira.games.service.entity.GamePlayDetailInfo;
import com.norrira.games.user.data.GameUser;
import com.norrira.leaguemanage.proto.Leaguemanageservice;
import com.norrira.yallagames.SplashFragment;
import com.norrira.yallagames.NorriraGameBridge;
import com.norrira.yallagames.login.LoginHomeFragment;
import com.norrira.yallagames.main.MainFragment;
import com.norrira.yallagames.ui.notice.data.GameNoteData;

import app.ui.dialog.DialogUtils;
import app.ui.dialog.Dialog2;

import app.util2.DeviceInfo2;
import app.util2.LocaleUtils;
import util.MainHandler;
import app.util2.ResourceUtils;

import app.codec.ParsedPacket;
import app.codec.Packet;
import app.codec.ResponseCallback;
import app.codec.RpcRequest;
import app.codec.SocketCallbacks;

import app.associate.AssociateEventLogger;

import app.game.ServiceRegistry;

import app.session.UserInfoNotifier;
import app.session.UserManager;

import tracking.EventReporter;
import app.util2.ScreenUtils;
import tracking.SoundManager;
import tracking.ToastUtil;

import event.Message2;

import app.eventbus.EventBus2;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameInviteView2 implements Dialog2<GameNoteData>, UserManager.UserInfoListener {
    /**
     * When set, show() does nothing but notify the listener, so no invite is ever displayed.
     */
    public static boolean sForceListener;
    /**
     * Supplies room, scene, league, round and remaining time; it must be set through setTarget
     * before show() or any button click reads it.
     */
    public GameNoteData note;

    public Context context;
    public Dialog2.Listener2 listener;

    public View rootView;
    public TextView roundText;
    public TextView joinButton;
    public TextView quitButton;
    public TextView countdownDesText;
    public ImageView inviteTagImage;
    /**
     * Replaced on each show() that has time left, and cancelled by dismissInvite() or a later
     * show().
     */
    public CountDownTimer countDownTimer;

    /**
     * Backs isVisible(); set true in show() and false by a decline or an account change.
     */
    public boolean shown;

    /**
     * quit, joined and reported are cleared on each show(); reported ensures the 500004 log is
     * written only once, whether dismissInvite() or onFinish() reaches it first.
     */
    public boolean quit;
    public boolean joined;
    public boolean reported;

    /**
     * Holds only the delayed dismiss scheduled after a join; both buttons clear it with
     * removeCallbacksAndMessages(null).
     */
    public Handler handler = new MainHandler();
    /**
     * Account id captured when the view attaches; onUserInfoChange(GameUser) compares against it
     * to detect a switch.
     */
    public int userIdx;

    @Override
    public boolean isVisible() {
        return shown;
    }

    @Override
    public void setListener(Dialog2.Listener2 listener) {
        this.listener = listener;
    }

    public GameInviteView2(Context aContext){
        this.context = aContext;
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
    public void setTarget(GameNoteData aNote) {
        note = aNote;
    }

    /**
     * Declines the invite: builds an IntoGameRequest with intoGame false, wraps it in a Packet and
     * sends it. On success the presenter is told the league id; failures, raw replies and timeouts
     * are forwarded to SocketCallbacks.
     */
    public final void sendRejectRequest(){
        {
            byte[] bytes = Leaguemanageservice.IntoGameRequest.newBuilder()
                    .setAccountId(UserManager.getInstance().getBasicInfo().getIdx())
                    .setGameRoomId(note.getRoomId())
                    .setIntoGame(false)
                    .setSceneId(note.getSceneId())
                    .build()
                    .toByteArray();
            // Flag, command, subType and expectedType match sendJoinRequest, so a change to one
            // request usually has to be made to both.
            Packet packet = new Packet();
            packet.setFlag((byte) 0x4);
            packet.setCommand(2);
            packet.setBody(bytes);
            RpcRequest<Leaguemanageservice.IntoGameResponse> request = new RpcRequest();
            request.setSubType(2);
            request.setExpectedType(4);
            request.setSendAfterLogin(true);
            request.setResponseClass(Leaguemanageservice.IntoGameResponse.class);
            request.setCallback(new ResponseCallback<Leaguemanageservice.IntoGameResponse>() {
                @Override
                public void onFailure(ParsedPacket parsedPacket) {
                    SocketCallbacks.dispatchFailure(this, parsedPacket);
                }

                @Override
                public void onRawResponse(byte[] data, ParsedPacket parsedPacket) {
                    SocketCallbacks.dispatchRaw(this, data, parsedPacket);
                }

                @Override
                public void onSuccess(Leaguemanageservice.IntoGameResponse response) {
                    // Runs when the response arrives and reads note at that moment, so a setTarget
                    // call in between would report the newer note's league.
                    AssociatePresenter.Companion.getInstance().onLeagueJoined(note.getLeagueId());
                }

                @Override
                public void onTimeOut() {
                    SocketCallbacks.dispatchTimeout(this);
                }
            });
            request.setPendingData(packet.toBytes());
            request.send();
            // The toast appears as soon as the request is sent, not when the server answers.
            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1340_86));
        }
    }

    /**
     * Accepts the invite with the same request shape, but with intoGame true and an empty server
     * id.
     */
    public final void sendJoinRequest(){
        // isWatch was computed by the latest show(); while watching, the watch is ended through
        // the game bridge before joining, otherwise the AssociateFragment screens are removed.
        if (isWatch) {
            NorriraGameBridge.getInstance().runJs("exitGameWatchForLeague()");//Cut off first watch and then join
        } else {
            ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(AssociateFragment.class);
        }
        byte[] bytes = Leaguemanageservice.IntoGameRequest.newBuilder()
                .setAccountId(UserManager.getInstance().getBasicInfo().getIdx())
                .setGameRoomId(note.getRoomId())
                .setIntoGame(true)
                .setServerId("")
                .setSceneId(note.getSceneId())
                .build()
                .toByteArray();

        Packet packet = new Packet();
        packet.setFlag((byte) 0x4);
        packet.setCommand(2);
        packet.setBody(bytes);

        RpcRequest<Leaguemanageservice.IntoGameResponse> request = new RpcRequest();
        request.setSubType(2);
        request.setExpectedType(4);
        request.setSendAfterLogin(true);
        request.setResponseClass(Leaguemanageservice.IntoGameResponse.class);

        // No callback is set, so nothing in this class reacts to the join response.
        request.setCallback(null);
        request.setPendingData(packet.toBytes());
        request.send();
    }

    /**
     * The first call inflates and caches the banner; later calls only refresh its layout direction
     * from the current activity.
     */
    @Override
    public View getView() {
        if (rootView != null) {
            // Copying the activity's layout direction mirrors the banner for right-to-left
            // locales; it is skipped when no activity is available.
            Context context = ServiceRegistry.getInstance().getPreferences().getActivity();
            if(context != null){
                rootView.setLayoutDirection(context.getResources().getConfiguration().getLayoutDirection());
            }
            return rootView;
        } else {
            // Inflated without a parent, so the layout params are built by hand below.
            View view = LayoutInflater.from(context).inflate(com.norrira.yallagames.R.layout.associate_game_invite_view, null);
            Context context = ServiceRegistry.getInstance().getPreferences().getActivity();
            if(context != null){
                view.setLayoutDirection(context.getResources().getConfiguration().getLayoutDirection());
            }
            inviteTagImage = view.findViewById(com.norrira.yallagames.R.id.iv_invite_tag);
            countdownDesText = view.findViewById(com.norrira.yallagames.R.id.tv_countdown_des);
            roundText = view.findViewById(com.example.friends.R.id.tv_round);

            joinButton = view.findViewById(com.norrira.yallagames.R.id.btn_join);
            // Join clicks are dropped while the play guide should show or while
            // DeviceInfo2.isWithinInterval(1000) reports true.
            joinButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventReporter.logFirebaseEvent("InviteGame_Yes");
                    if (UserManager.getInstance().shouldShowPlayGuide()) {
                        return;
                    }
                    if (DeviceInfo2.isWithinInterval(1000)) {
                        return;
                    }
                    // Clearing pending callbacks first leaves at most one 6000 ms dismiss queued.
                    handler.removeCallbacksAndMessages(null);
                    // Set before the request goes out, so a later detach skips dismissInvite() and
                    // no unanswered-invite log is written.
                    joined = true;
                    ServiceRegistry.getInstance().getPreferences().setPendingDialog(true);
                    AssociateEventLogger.trackAssociateEvent(10121,
                            note.getLeagueId()+" "+note.getRound()+" "+note.getSceneId(), false);

                    sendJoinRequest();

                    if (listener != null) {
                        listener.onConfirm();
                    }
                    // After 6000 ms dismissInvite() cancels the countdown and unsubscribes;
                    // because joined is true it logs nothing.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissInvite();
                        }
                    }, 6000);
                }
            });
            quitButton = view.findViewById(com.norrira.yallagames.R.id.btn_quit);
            // Declines without the repeat guard the join button has; it unsubscribes directly
            // instead of calling dismissInvite(), so the countdown keeps running and its onFinish
            // can still notify the listener.
            quitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventReporter.logFirebaseEvent("InviteGame_No");
                    if (UserManager.getInstance().shouldShowPlayGuide()) {
                        return;
                    }
                    AssociateEventLogger.trackAssociateEvent(10122,
                            note.getLeagueId()+" "+note.getRound()+" "+note.getSceneId(), false);
                    quit = true;
                    sendRejectRequest();
                    handler.removeCallbacksAndMessages(null);
                    shown = false;
                    if (listener != null) {
                        listener.onConfirm();
                    }
                    // Any exception from unregistering is printed and ignored so that the click
                    // handler still completes.
                    try {
                        EventBus2.getDefault().unregister(GameInviteView2.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Status bar height is added only on notched screens, and this.context must be an
            // Activity for the cast. For example, at density 3.0 with a 72 px status bar,
            // topMargin = 72 + 18 = 90 px; without a notch it is 18 px.
            int statusBarHeight = 0;
            if (ScreenUtils.hasNotch((Activity) this.context)) {
                int identifier = this.context.getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (identifier > 0) {
                    statusBarHeight = this.context.getResources().getDimensionPixelSize(identifier);
                }
            }

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = (int) (statusBarHeight + 6 * view.getResources().getDisplayMetrics().density);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            view.setLayoutParams(layoutParams);
            rootView = view;

            // A clickable root consumes touches, so taps on the banner do not reach the views
            // beneath it.
            rootView.setClickable(true);

            // Attaching registers for user updates and records the account id; detaching removes
            // the listener and, unless the user joined, runs dismissInvite().
            rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    UserManager.getInstance().addListener(GameInviteView2.this);
                    userIdx = UserManager.getInstance().getBasicInfo().getIdx();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    UserManager.getInstance().removeListener(GameInviteView2.this);
                    if (!joined) {
                        dismissInvite();
                    }
                }
            });
            return rootView;
        }
    }

    /**
     * Cancels the timer, logs 500004 with a trailing "true" once if the user neither joined nor
     * declined, then unsubscribes. Repeated calls are harmless because reported blocks a second
     * log and unregister errors are caught.
     */
    private void dismissInvite(){
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (!joined && !quit && !reported) {
            AssociateEventLogger.logAssociateEvent(500004,
                    note.getLeagueId()+" "+note.getRound()+" "+note.getSceneId()+" true", false);
            reported = true;
        }
        try {
            EventBus2.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        DialogUtils.detach(this);
    }

    /**
     * Every registered instance receives each InviteEvent; those whose hashCode differs from the
     * sender id notify their listener and dismiss, and the sender ignores its own event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final InviteEvent event) {
        // Another invite has been shown, so this one gives way
        if (event.getSenderId() != hashCode()) {
            if (listener != null) {
                listener.onConfirm();
            }
            dismissInvite();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message2 message2) {
        // Only what value 128 notifies the listener; the banner is not dismissed here.
        switch (message2.what) {
            case 128:
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
        }
    }

    @Override
    public void onUserInfoChange(GameUser info, boolean flag) {
        // Both user callbacks just forward to UserInfoNotifier with this view as the target.
        UserInfoNotifier.notifyUserInfoChanged(this, info, flag);
    }

    @Override
    public void onUserSwitched(GameUser info) {
        UserInfoNotifier.notifyUserSwitched(this, info);
    }

    @Override
    public int priority() {
        return -1;
    }

    /**
     * Set in show() from the primary handler and read later by sendJoinRequest().
     */
    public boolean isWatch = false;
    /**
     * Returns early, calling only listener.onConfirm(), on login, splash, team, battle, guide, VIP
     * room and non-watching game screens. Otherwise it displays the invite and starts the
     * countdown.
     */
    @Override
    public void show() {
        if (sForceListener) {
            if (listener != null) {
                listener.onConfirm();
            }
            return;
        }
        // Cancel all overlays
        app.core.SessionHub.getInstance().getLobbyView().hideDialog();
        // Each early return notifies the listener, which tells it the invite is finished even
        // though it never appeared.
        Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
            if (fragment instanceof LoginHomeFragment) {
                if (listener != null) {
                    listener.onConfirm();
                }
                return;
            }
            if (fragment instanceof SplashFragment) {
                if (listener != null) {
                    listener.onConfirm();
                }
                return;
            }
        // Team games do not receive any wake-up
        if (fragment instanceof TeamGamePreFragment || fragment instanceof TeamMatchingFragment || fragment instanceof SingleMatchingFragment) {
            if (listener != null) {
                listener.onConfirm();
            }
            return;
        }
        // Battle games do not respond to any wake-up
        if (fragment instanceof MatchGameFragment || fragment instanceof GarreVoFragment) {
            if (listener != null) {
                listener.onConfirm();
            }
            return;
        }
        if (fragment instanceof MainFragment && ((MainFragment) fragment).isGuideOrRankShowing() ||
                fragment instanceof RankFragment && ((RankFragment) fragment).isGuideShowing()) {
            if (listener != null) {
                listener.onConfirm();
            }
            return;
        }
        if (fragment instanceof VipRoomFragment && ((VipRoomFragment) fragment).getCurrentRoom() != null) {
            if (listener != null) {
                listener.onConfirm();
            }
            return;
        }
        if (fragment instanceof JackarooVipRoomFragment && ((JackarooVipRoomFragment) fragment).getCurrentRoom() != null) {
            if (listener != null) {
                listener.onConfirm();
            }
            return;
        }
        if (fragment instanceof MatchGameFragment && !ServiceRegistry.getInstance().getPrimaryHandler().isPlaying()) {
            if (listener != null) {
                listener.onConfirm();
            }
            return;
        }
        // Inside a game the invite is only shown while watching
        GamePlayDetailInfo detailInfo = ServiceRegistry.getInstance().getPrimaryHandler().getGameDetail();
        if (ServiceRegistry.getInstance().getPrimaryHandler().isPlaying() && detailInfo != null) {
            isWatch = detailInfo.isWatch();
        } else {
            isWatch = false;
        }
        // On a game screen the invite continues only in watch mode.
        if (fragment instanceof GameFragment && !isWatch) {
            if (listener != null) {
                listener.onConfirm();
            }
            return;
        }
        // Subscribing after all the gates means skipped invites never join the bus.
        try {
            EventBus2.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clearing the flags lets a reused instance log and join again for the new note.
        joined = false;
        quit = false;
        reported = false;
        {
            if (LocaleUtils.isArabic()) {
                inviteTagImage.setImageResource(R.drawable.team_invitation_left);
            } else {
                inviteTagImage.setImageResource(R.drawable.team_invitation_right);
            }
            inviteTagImage.setVisibility(View.GONE);
        }
        shown = true;
        // Arabic aligns the round text right; other locales align it left.
        if (LocaleUtils.isArabic()) {
            roundText.setGravity(Gravity.RIGHT);
        } else {
            roundText.setGravity(Gravity.LEFT);
        }
        // Every "X" in the localized string is replaced by the round number, for example 3 gives
        // "3".
        roundText.setText(ResourceUtils.getString(R.string.G_1340_187).replace("X", note.getRound() + ""));
        // Whole seconds left, truncated; for example, a getLeftTime() of 9500 ms gives 9, which is
        // also the first label shown.
        int[] timeLeft = new int[1];
        timeLeft[0] = (int) (note.getLeftTime() / 1000);
        quitButton.setText(ResourceUtils.getString(R.string.G_1340_79) + " " + timeLeft[0]);
        // The timer starts only with at least one full second left; below that the listener is
        // notified at once, yet the sound and InviteEvent still follow.
        if (timeLeft[0] > 0) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = new CountDownTimer(note.getLeftTime(), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Seconds are floored and 0 is shown as 1, so 800 ms left still reads 1 and
                    // the label never shows 0 before onFinish.
                    long second = (millisUntilFinished / 1000);
                    if (second == 0) {
                        second = 1;
                    }
                    quitButton.setText(ResourceUtils.getString(R.string.G_1340_79) + " " + second);
                }

                @Override
                public void onFinish() {
                    // This log ends in "false", unlike dismissInvite's "true"; onFinish notifies
                    // the listener but does not unsubscribe.
                    if (!joined && !quit && !reported) {
                        AssociateEventLogger.logAssociateEvent(500004,
                                note.getLeagueId()+" "+note.getRound()+" "+note.getSceneId()+" false", false);
                        reported = true;
                    }
                    if (listener != null) {
                        listener.onConfirm();
                    }
                }
            };
            countDownTimer.start();
        } else {
            if (listener != null) {
                listener.onConfirm();
            }
        }
        // The posted event carries this instance's hashCode, so onEvent in every other registered
        // invite dismisses it.
        SoundManager.playInvitation();
        GameInviteView2.InviteEvent event = new GameInviteView2.InviteEvent();
        event.setSenderId(hashCode());
        EventBus2.getDefault().post(event);
    }

    /**
     * Carries only the sender id that onEvent compares against hashCode().
     */
    public class InviteEvent {
        public int senderId;

        public int getSenderId() {
            return senderId;
        }

        public void setSenderId(int senderId) {
            this.senderId = senderId;
        }
    }

    /**
     * A different account id than the one recorded on attach hides the invite, notifies the
     * listener and unsubscribes; null info or the same account is ignored, and the timer is not
     * cancelled.
     */
    @Override
    public void onUserInfoChange(GameUser info) {
        if (info != null && info.getUserBasicInfo().getIdx() != userIdx) {
            shown = false;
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
}
