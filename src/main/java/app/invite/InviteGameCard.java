/*
 * Shows a timed invitation card for joining a league game round and reports how the user answered
 * it. A notice queue drives it: setNoteData, then getView, then show. show calls the listener's
 * onDismiss instead of showing whenever the top lobby screen must not be interrupted. Otherwise it
 * resets the per-showing flags, starts a countdown and posts a SourceEvent so that any other card
 * already on screen closes itself. The join and quit buttons send an IntoGameRequest with intoGame
 * true or false, and the joined, declined and reported flags keep the unanswered-invite event to
 * at most one report, whether the card times out, is detached or is replaced.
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
import com.norrira.games.events.events.associate.AssociateManager;
import com.norrira.games.rank.RankFragment;
import com.norrira.games.service.entity.GamePlayDetailInfo;
import com.norrira.games.user.data.GameUser;
import com.norrira.leaguemanage.proto.Leaguemanageservice;
import com.norrira.yallagames.NorriraGameBridge;
import com.norrira.yallagames.SplashFragment;
import com.norrira.yallagames.login.LoginHomeFragment;
import com.norrira.yallagames.main.MainFragment;
import com.norrira.yallagames.ui.notice.data.GameNoteData;

import app.core.SessionHub;
import app.net.request.Callback2;
import app.net.request.CallbackHelper;
import app.net.request.PacketBuilder;
import app.net.request.PacketFrame;
import request.ProtoRequest;
import app.session.UserInfoNotifier;
import app.session.UserManager;
import event.Message2;

import app.util2.ScreenUtils;
import tracking.EventReporter;
import analytics.SoundManager;
import tracking.ToastUtil;
import app.util2.DeviceInfo2;
import util.MainHandler;
import app.util2.ResourceUtils;
import app.util2.LocaleUtils;
import notice.Notice;
import notice.NoticeHelper;

import report.StatisticsReporter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the notice contract and also listens for account changes, so a card shown for one
 * account closes when another account's info arrives.
 */
public class InviteGameCard implements Notice<GameNoteData>, UserManager.UserInfoListener {

    private Context context;
    private View rootView;
    private ImageView inviteTagView;
    private TextView countdownDesView, roundView;
    private TextView joinButton;
    private TextView quitButton;

    /**
     * Must be set through setNoteData before show or either button runs, because round, remaining
     * time, league, room and scene ids are all read from it.
     */
    private GameNoteData noteData;
    private CountDownTimer countDownTimer;
    private InviteCallback listener;
    /**
     * Set to true only when show gets past all of its checks; quitting and an account change set
     * it back to false.
     */
    private boolean active;
    /**
     * Guards the one-time report of event 500004. joined and declined also suppress that report,
     * so an invite the user answered is never counted as unanswered.
     */
    private boolean reported;
    private boolean joined;
    private boolean declined;

    /**
     * Account index captured when the view is attached to a window and compared later in
     * onUserInfoChange.
     */
    private int accountIdx;

    /**
     * The join button uses it to schedule a delayed cleanup, and both buttons clear all of its
     * pending work before acting.
     */
    Handler handler = new MainHandler();

    public InviteGameCard(Context context) {
        this.context = context;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public boolean canShow() {
        return NoticeHelper.canShow(this);
    }

    @Override
    public void show() {
        // The class-wide flag short-circuits everything, including bus registration and the timer,
        // so the card is only dismissed.
        if (sLeagueWatchEnabled) {
            if (listener != null) {
                listener.onDismiss();
            }
            return;
        }

        // Floating views are closed before the checks below, so they close even when the card ends
        // up not being shown.
        SessionHub.getInstance().getSettingsController().closeFloatingViews();

        // Each branch below dismisses the card without showing it when the topmost fragment is a
        // login, splash, matching or pre-game screen, a main screen intercepting back, a rank
        // screen with a popup open, or a VIP room that is already in a room.
        Fragment currentFragment = SessionHub.getInstance().getLobbyView().getTopFragment();

        if (currentFragment instanceof LoginHomeFragment) {
            if (listener != null) {
                listener.onDismiss();
            }
            return;
        }

        if(currentFragment instanceof SplashFragment) {

            if (listener != null) {

                listener.onDismiss();
            }
            return;
        }
        
        if (currentFragment instanceof TeamGamePreFragment
                || currentFragment instanceof TeamMatchingFragment
                || currentFragment instanceof SingleMatchingFragment
                || currentFragment instanceof MatchGameFragment
                || currentFragment instanceof GarreVoFragment) {
            if (listener != null) {
                listener.onDismiss();
            }
            return;
        }
        if (currentFragment instanceof MainFragment) {
            if (((MainFragment) currentFragment).shouldInterceptBack()) {
                if (listener != null) {
                    listener.onDismiss();
                }
                return;
            }
        }
        if (currentFragment instanceof RankFragment && ((RankFragment) currentFragment).isPopupShowing()) {
            if (listener != null) {
                listener.onDismiss();
            }
            return;
        }
        if (currentFragment instanceof VipRoomFragment) {
            VipRoomFragment vipRoomFragment = (VipRoomFragment) currentFragment;
            if (vipRoomFragment.getCurrentRoom() != null) {
                if (listener != null) {
                    listener.onDismiss();
                }
                return;
            }
        }

        if (currentFragment instanceof JackarooVipRoomFragment) {
            JackarooVipRoomFragment jackarooVipRoomFragment = (JackarooVipRoomFragment) currentFragment;
            if (jackarooVipRoomFragment.getCurrentRoom() != null) {
                if (listener != null) {
                    listener.onDismiss();
                }
                return;
            }
        }

        if (currentFragment instanceof MatchGameFragment
                && !SessionHub.getInstance().getRoomManager().isGameRunning()) {
            if (listener != null) {
                listener.onDismiss();
            }
            return;
        }

        // watchingLeague is stored here for sendJoinGameRequest. It is true only while the room
        // manager reports being in a game whose detail says watch, so an open game fragment blocks
        // the card unless the player is only spectating.
        GamePlayDetailInfo gamePlayDetailInfo = SessionHub.getInstance().getRoomManager().getGamePlayDetailInfo();
        if (SessionHub.getInstance().getRoomManager().isGameRunning() && gamePlayDetailInfo != null) {
            watchingLeague = gamePlayDetailInfo.isWatch();
        } else {
            watchingLeague = false;
        }
        if (currentFragment instanceof GameFragment && !watchingLeague) {
            if (listener != null) {
                listener.onDismiss();
            }
            return;
        }

        // Registration happens before the SourceEvent post at the end, so this card also receives
        // its own event and ignores it by comparing the sender hash.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The flags are reset on every show, so a reused card reports its new invitation
        // independently of the previous one.
        joined = false;
        declined = false;
        reported = false;
        if (LocaleUtils.isArabic()) {
            inviteTagView.setImageResource(R.drawable.team_invitation_left);
        } else {
            inviteTagView.setImageResource(R.drawable.team_invitation_right);
        }
        // The tag image is chosen for the layout direction but stays hidden here.
        inviteTagView.setVisibility(View.GONE);
        active = true;
        if (LocaleUtils.isArabic()) {
            roundView.setGravity(Gravity.RIGHT);
        } else {
            roundView.setGravity(Gravity.LEFT);
        }
        // The literal X in the localized round text is replaced by the round number, so with round
        // 3 every X in the template becomes 3.
        roundView.setText(ResourceUtils.getString(R.string.G_1340_187).replace("X", noteData.getRound() + ""));
        // Remaining milliseconds are truncated to whole seconds for the quit label, so 15500 ms
        // shows 15. Anything under 1000 ms gives 0, which skips the timer and dismisses the card
        // at once.
        final int[] seconds = {(int) (noteData.getLeftTime() / 1000)};
        //设置倒计时
        quitButton.setText(ResourceUtils.getString(R.string.G_1340_79) + " " + seconds[0]);
        if (seconds[0] > 0) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = new CountDownTimer(noteData.getLeftTime(), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division floors, so a final partial second such as 800 ms would show
                    // 0. It is bumped to 1 so the label never reads zero while the card is still
                    // up.
                    long secondsLeft = millisUntilFinished / 1000;
                    if (secondsLeft == 0) {
                        secondsLeft = 1;
                    }
                    quitButton.setText(ResourceUtils.getString(R.string.G_1340_79) + " " + secondsLeft);
                }

                @Override
                public void onFinish() {
                    // Reached only if the user neither joined nor declined. The trailing "false"
                    // separates this timeout report from the "true" report sent by cancelInvite.
                    if (!joined && !declined && !reported) {
                        StatisticsReporter.reportEvent(500004, noteData.getLeagueId() + " " + noteData.getRound() + " " + noteData.getSceneId() + " " + "false", false);
                        reported = true;
                    }
                    if (listener != null) {
                        listener.onDismiss();
                    }
                }
            };
            countDownTimer.start();
        } else {
            if (listener != null) {
                listener.onDismiss();
            }
        }

        SoundManager.playInviteSound();

        // Tagging the event with this card's hashCode lets every other registered card know that a
        // newer card has taken over.
        SourceEvent sourceEvent = new SourceEvent();
        sourceEvent.setSender(hashCode());
        EventBus.getDefault().post(sourceEvent);
    }

    @Override
    public void dismiss() {
        NoticeHelper.dismiss(this);
    }

    @Override
    public int priority() {
        return -1;
    }

    @Override
    public void setListener(InviteCallback listener) {
        this.listener = listener;
    }

    @Override
    public void setNoteData(GameNoteData noteData) {
        this.noteData = noteData;
    }

    @Override
    public View getView() {
        // The view is built once and cached. Later calls only reapply the layout direction of the
        // lobby's current context, in case it changed after inflation.
        if (rootView != null) {
            Context context = SessionHub.getInstance().getLobbyView().getHostActivity();
            if (context != null) {
                rootView.setLayoutDirection(context.getResources().getConfiguration().getLayoutDirection());
            }
            return rootView;
        }

        // Here context still refers to the field, because the local with the same name is declared
        // on the next line. Inflating with a null parent is why layout params are set explicitly
        // further down.
        View view = LayoutInflater.from(context).inflate(com.norrira.yallagames.R.layout.associate_game_invite_view, null);
        Context context = SessionHub.getInstance().getLobbyView().getHostActivity();
        if (context != null) {
            view.setLayoutDirection(context.getResources().getConfiguration().getLayoutDirection());
        }
        inviteTagView = view.findViewById(com.norrira.yallagames.R.id.iv_invite_tag);
        countdownDesView = view.findViewById(com.norrira.yallagames.R.id.tv_countdown_des);
        roundView = view.findViewById(com.example.friends.R.id.tv_round);

        joinButton = view.findViewById(com.norrira.yallagames.R.id.btn_join);
        quitButton = view.findViewById(com.norrira.yallagames.R.id.btn_quit);

        joinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventReporter.reportEvent("InviteGame_Yes", null);
                // While the play guide should be shown, the click does nothing beyond the simple
                // event already reported.
                if (UserManager.getInstance().shouldShowPlayGuide()) {
                    return;
                }

                // Repeated taps within one second are ignored, so the join request is not sent
                // twice.
                if (DeviceInfo2.isWithinInterval(1000L)) {
                    return;
                }
                // Clearing pending work first means only one delayed cancelInvite is queued per
                // join.
                handler.removeCallbacksAndMessages(null);
                // Set before any cleanup so that the detach listener and cancelInvite treat this
                // as a join and skip the unanswered report.
                joined = true;
                SessionHub.getInstance().getSettingsController().setJoiningLeague(true);
                StatisticsReporter.reportClick(10121, noteData.getLeagueId() + " " + noteData.getRound() + " " + noteData.getSceneId(), false);
                sendJoinGameRequest();
                if (listener != null) {
                    listener.onDismiss();
                }

                // Six seconds after joining, cancelInvite stops the countdown and unregisters from
                // the event bus; by then joined suppresses any report.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cancelInvite();
                    }
                }, 6000);


            }
        });
        quitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventReporter.reportEvent("InviteGame_No", null);
                if (UserManager.getInstance().shouldShowPlayGuide()) {
                    return;
                }
                StatisticsReporter.reportClick(10122, noteData.getLeagueId() + " " + noteData.getRound() + " " + noteData.getSceneId(), false);
                // The decline is marked first so that neither the countdown nor cancelInvite later
                // reports the invite as unanswered.
                declined = true;
                sendLeaveGameRequest();
                handler.removeCallbacksAndMessages(null);
                active = false;
                if (listener != null) {
                    listener.onDismiss();
                }
                try {
                    EventBus.getDefault().unregister(InviteGameCard.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        int statusBarHeight = 0;
        // The status bar inset is added only in full-screen mode, which requires the stored
        // context to be an Activity. When the platform dimension is missing, the inset stays 0.
        if (ScreenUtils.hasStatusBar((Activity) this.context)) {
            int resourceId = this.context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            //根据资源ID获取响应的尺寸值
            if (resourceId > 0) {
                statusBarHeight = this.context.getResources().getDimensionPixelSize(resourceId);
            }
        }

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // Six density-independent pixels are converted to pixels, so at density 3.0 the offset is
        // 18 px, and with a 72 px status bar the top margin becomes 90 px.
        int offset = (int) (6 * view.getResources().getDisplayMetrics().density);
        layoutParams.topMargin = statusBarHeight + offset;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        view.setLayoutParams(layoutParams);

        rootView = view;
        // A clickable root consumes touches on the card, so they do not reach the views
        // underneath.
        rootView.setClickable(true);
        rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {

            @Override
            public void onViewAttachedToWindow(View v) {
                UserManager.getInstance().addListener(InviteGameCard.this);

                // Taken at attach time, so onUserInfoChange compares against the account that was
                // current when the card appeared.
                accountIdx = UserManager.getInstance().getBasicInfo().getIdx();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                UserManager.getInstance().removeListener(InviteGameCard.this);

                // Removing the card without a join counts as a cancel, which reports the invite
                // with "true" unless it was already declined or reported.
                if (!joined) {
                    cancelInvite();
                }
            }
        });

        return rootView;
    }

    @Override
    public void onDestroy() {
        NoticeHelper.onDestroy(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SourceEvent sourceEvent) {
        // Events from this card itself are ignored. An event from any other card means another
        // invite took over, so this one closes and cancels.
        if (sourceEvent.getSender() != hashCode()) {
            if (listener != null) {
                listener.onDismiss();
            }
            cancelInvite();
        }
    }

    /**
     * Can run several times, from detach, from the join delay and from SourceEvent. The reported
     * flag limits the event to one report, and a failed unregister is only logged.
     */
    private void cancelInvite() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (!joined && !declined && !reported) {
            StatisticsReporter.reportEvent(500004, noteData.getLeagueId() + " " + noteData.getRound() + " " + noteData.getSceneId() + " " + "true", false);
            reported = true;
        }
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //知道大厅有其他消息弹出了
    private class SourceEvent {
        /**
         * Holds the hashCode of the card that posted the event, which each receiver compares with
         * its own hashCode.
         */
        private int sender;

        public int getSender() {
            return sender;
        }

        public void setSender(int sender) {
            this.sender = sender;
        }
    }

    /**
     * Tells the server the player declines the room, using the same account, room and scene fields
     * as the join but with intoGame false. A response refreshes the league for this invite;
     * errors, other messages and timeouts are passed to CallbackHelper.
     */
    private void sendLeaveGameRequest() {

        Leaguemanageservice.IntoGameRequest
                request = Leaguemanageservice.IntoGameRequest.newBuilder().setAccountId(UserManager.getInstance().getBasicInfo().getIdx())
                .setGameRoomId(noteData.getRoomId())
                .setIntoGame(false)
                .setSceneId(noteData.getSceneId())
                .build();

        byte[] requestData = request.toByteArray();
        PacketBuilder builder = new PacketBuilder();
        builder.setType((byte) 4);
        builder.setSequence(2);
        builder.setPayload(requestData);

        ProtoRequest<Leaguemanageservice.IntoGameResponse> messageRequest = new ProtoRequest<>();
        messageRequest.setRequestId(2);
        messageRequest.setMsgType(4);
        messageRequest.setSendAfterLogin(true);
        messageRequest.setResponseClass(Leaguemanageservice.IntoGameResponse.class);
        messageRequest.setCallback(new Callback2<Leaguemanageservice.IntoGameResponse>() {
            @Override
            public void onResponse(Leaguemanageservice.IntoGameResponse response) {
                AssociateManager.Companion.getInstance().refreshLeague(noteData.getLeagueId());
            }

            @Override
            public void onMessage(byte[] data, PacketFrame frame) {
                CallbackHelper.handleMessage(this, data, frame);
            }

            @Override
            public void onError(PacketFrame response) {
                CallbackHelper.handleResponse(this, response);
            }

            @Override
            public void onTimeOut() {
                CallbackHelper.handleTimeout(this);
            }
        });

        PacketFrame packetFrame = builder.build();
        messageRequest.setPendingData(packetFrame);
        messageRequest.send();

        // The toast is shown right after sending, without waiting for the server's response.
        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1340_86));
    }

    /**
     * Static, so it applies to every card; while it is false it has no effect on show.
     */
    private static boolean sLeagueWatchEnabled = false;
    /**
     * Written in show and read by sendJoinGameRequest, so a join uses the watch state seen when
     * the card was last shown.
     */
    private boolean watchingLeague = false;

    private void sendJoinGameRequest() {
        // A spectating player is first taken out of watch mode through the game bridge script.
        // Otherwise the league fragment is removed from the lobby before joining.
        if (watchingLeague) {
            NorriraGameBridge.getInstance().runJs("exitGameWatchForLeague()");
        } else {
            SessionHub.getInstance().getLobbyView().clearStack(AssociateFragment.class);
        }

        Leaguemanageservice.IntoGameRequest
                request = Leaguemanageservice.IntoGameRequest.newBuilder().setAccountId(UserManager.getInstance().getBasicInfo().getIdx())
                .setGameRoomId(noteData.getRoomId())
                .setIntoGame(true)
                .setServerId("")
                .setSceneId(noteData.getSceneId())
                .build();

        byte[] requestData = request.toByteArray();
        PacketBuilder builder = new PacketBuilder();
        builder.setType((byte) 4);
        builder.setSequence(2);
        builder.setPayload(requestData);

        ProtoRequest<Leaguemanageservice.IntoGameResponse> messageRequest = new ProtoRequest<>();
        messageRequest.setRequestId(2);
        messageRequest.setMsgType(4);
        messageRequest.setSendAfterLogin(true);
        messageRequest.setResponseClass(Leaguemanageservice.IntoGameResponse.class);
        // No callback is attached, so the server's response to the join is not handled here.
        messageRequest.setCallback(null);
        PacketFrame packetFrame = builder.build();
        messageRequest.setPendingData(packetFrame);
        messageRequest.send();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message2 message) {
        // Dismisses the card only for this message code and leaves its flags and timer as they
        // are.
        if (message.what == 128) {
            if (listener != null) {
                listener.onDismiss();
            }
        }
    }

    @Override
    public void onUserInfoChange(GameUser userInfo, boolean isClearOld) {
        // This overload and onUserSwitched both hand the change to UserInfoNotifier with this card
        // as the listener.
        UserInfoNotifier.notifyUserInfoChanged(this, userInfo, isClearOld);
    }

    @Override
    public void onUserInfoChange(GameUser userInfo) {
        if (userInfo != null) {
            // User info for any account other than the one captured at attach makes the card
            // inactive, dismisses it and stops its bus events. Null info is ignored.
            if (userInfo.getUserBasicInfo().getIdx() != accountIdx) {
                active = false;
                if (listener != null) {
                    listener.onDismiss();
                }
                try {
                    EventBus.getDefault().unregister(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onUserSwitched(GameUser userInfo) {
        UserInfoNotifier.notifyUserSwitched(this, userInfo);
    }
}
