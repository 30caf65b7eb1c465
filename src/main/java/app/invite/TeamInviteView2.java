/*
 * Shows a pop-up invite from another player to join a Ludo or Domino team game, and sends the join
 * request when the user accepts. getView inflates and caches the layout and wires the buttons, and
 * show must run after it because it writes to those views. show runs a long chain of checks, and
 * each failing check ends the invite through listener.onConfirm without showing it.
 * listener.onConfirm is the one signal for every way the invite ends: declined, skipped, timed
 * out, accepted, replaced or superseded. A passing invite registers on the event bus, posts an
 * InviteEvent so other instances close, and starts a 5 s auto-close on handler. handler and
 * pendingDismiss are shared by the click handlers, the attach listener and the join response, and
 * they decide when the bus registration is dropped.
 */
package app.invite;

import app.core.SessionHub;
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

import app.util2.DeviceInfo2;
import app.util2.FormatUtils;
import app.util2.LocaleUtils;
import app.util2.Logger2;
import util.MainHandler;
import app.util2.ResourceUtils;
import app.util2.ServerTimeUtils;

import app.request.SocketManager;

import app.socket.callback.DataProvider;
import app.socket.callback.ResponseHandler;

import event.MainThreadSubscriber;
import event.Message2;

import app.ui.dialog.Dialog2;
import app.ui.dialog.DialogUtils;

import tracking.EventReporter;
import app.util2.ScreenUtils;
import tracking.SoundManager;
import tracking.ToastUtil;

import app.session.UserInfoNotifier;
import app.session.UserManager;

import app.game.ServiceRegistry;

import app.eventbus.EventBus2;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class TeamInviteView2 implements Dialog2<GameNoteData>, UserManager.UserInfoListener, MainThreadSubscriber {
    public ImageView logoImage;
    public StrokeTextView teamNameText;
    public ImageView magicIcon;
    public TextView betValueText;
    public TextView modeValueText;

    public TextView yesButton;
    public TextView noButton;
    /**
     * Receives onConfirm from every path that ends this invite, including the asynchronous VIP
     * room callbacks; every call site checks it for null first.
     */
    public Dialog2.Listener2 listener;
    public Context context;
    /**
     * Set through setTarget before show; show ends the invite early when it, or its player, is
     * null, and checkAndJoin reads it without a null check.
     */
    public GameNoteData gameData;
    /**
     * Built once by getView and returned again on later calls, so the click and attach listeners
     * are wired only once per instance.
     */
    public View rootView;

    // When set, every invite is dismissed without being shown.
    public static boolean globallyHidden;

    /**
     * Reported by isVisible; show sets it true only after every check passes, and the decline
     * button and a user switch set it false.
     */
    public boolean inviteShowing;
    /**
     * Holds the 5 s auto-close from show and the 6 s unregister from an accept;
     * removeCallbacksAndMessages(null) cancels both at once.
     */
    public MainHandler handler = new MainHandler();
    /**
     * Idx of the signed-in user, taken when the view attaches; onUserInfoChange(GameUser) compares
     * new users against it, and it stays 0 until the first attach.
     */
    public int userIdx;
    public ImageView inviteTagIcon;
    // Set once the user accepted; keeps the event bus registration when the view detaches.
    public boolean pendingDismiss;
    public TextView descriptionText;

    public TeamInviteView2(Context context) {
        this.context = context;
    }

    @Override
    public boolean isVisible() {
        return inviteShowing;
    }

    @Override
    public void setListener(Listener2 listener) {
        this.listener = listener;
    }

    @Override
    public boolean isCancelable() {
        return DialogUtils.isShowing(this);
    }

    @Override
    public void dismiss() {
        DialogUtils.detach(this);
    }

    @Override
    public void setTarget(GameNoteData object) {
        gameData = object;
    }

    @Override
    public View getView() {
        // The cached view gets the current activity's layout direction again, so a reused invite
        // follows it; with no activity the old direction is kept.
        if (rootView != null) {
            android.app.Activity currentFormattingActivity = ServiceRegistry.getInstance().getPreferences().getActivity();
            if (currentFormattingActivity != null) {
                rootView.setLayoutDirection(currentFormattingActivity.getResources().getConfiguration().getLayoutDirection());
            }
            return rootView;
        }

        // Inflated with no parent, so the layout params are built by hand below before the view is
        // returned.
        View view = LayoutInflater.from(context).inflate(com.norrira.yallagames.R.layout.team_invite_view, null);

        android.app.Activity currentActivity = ServiceRegistry.getInstance().getPreferences().getActivity();
        if (currentActivity != null) {
            view.setLayoutDirection(currentActivity.getResources().getConfiguration().getLayoutDirection());
        }

        logoImage = view.findViewById(com.norrira.yallagames.R.id.iv_logo);
        inviteTagIcon = view.findViewById(com.norrira.yallagames.R.id.iv_invite_tag);
        teamNameText = view.findViewById(com.norrira.yallagames.R.id.tv_team_name);
        magicIcon = view.findViewById(com.norrira.yallagames.R.id.iv_magic);
        betValueText = view.findViewById(com.norrira.yallagames.R.id.tv_bet_value);
        modeValueText = view.findViewById(com.norrira.yallagames.R.id.tv_mode_value);
        descriptionText = view.findViewById(com.norrira.games.cart.R.id.tv_description);

        yesButton = view.findViewById(com.norrira.yallagames.R.id.btn_yes_invited);
        noButton = view.findViewById(com.norrira.yallagames.R.id.btn_no_invited);

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Logged before the guide check, so taps that the guide blocks are still counted.
                EventReporter.logFirebaseEvent("InviteGame_Yes");

                // While the play guide is showing, both buttons do nothing and the invite stays up
                // until its timer or another event ends it.
                if (UserManager.getInstance().shouldShowPlayGuide()) {
                    return;
                }

                if (!DeviceInfo2.isWithinInterval(500L)) {
                    // Drops the pending 5 s auto-close so it cannot send a second onConfirm after
                    // the accept.
                    handler.removeCallbacksAndMessages(null);
                    // Set before listener.onConfirm, so that if confirming detaches the view,
                    // onViewDetachedFromWindow keeps the bus registration until the join response
                    // or the 6 s fallback removes it.
                    pendingDismiss = true;
                    TeamInviteView2.this.checkAndJoin();
                    if (TeamInviteView2.this.listener != null) {
                        TeamInviteView2.this.listener.onConfirm();
                    }

                    // Fallback unregister if no join response arrives; the response handler clears
                    // this post and unregisters on its own when it runs first.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            unregisterEventBus();
                        }
                    }, 6000);
                }
            }
        });

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.logFirebaseEvent("InviteGame_No");

                if (UserManager.getInstance().shouldShowPlayGuide()) {
                    return;
                }

                // Decline stops the timer, marks the invite hidden, ends it through the listener
                // and leaves the bus straight away, since no join request is waiting.
                handler.removeCallbacksAndMessages(null);
                inviteShowing = false;
                if (listener != null) {
                    listener.onConfirm();
                }

                try {
                    EventBus2.getDefault().unregister(TeamInviteView2.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        int statusBarHeight = 0;
        // Casts context to Activity, so this view must be built with an Activity context; only
        // notched screens add the status bar height, and a missing dimen leaves it at 0.
        if (ScreenUtils.hasNotch((android.app.Activity) context)) {
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
            }
        }

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Top margin is the status bar height plus 6 dp; for example a 24 px bar at density 2.0
        // gives 24 + 6 * 2.0 = 36 px.
        params.topMargin = (int) (statusBarHeight + 6 * view.getResources().getDisplayMetrics().density);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        view.setLayoutParams(params);

        rootView = view;
        view.setClickable(true);
        // Each attach subscribes to user changes and refreshes userIdx, and each detach
        // unsubscribes, so listener registration follows the window.
        rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                UserManager.getInstance().addListener(TeamInviteView2.this);
                userIdx = UserManager.getInstance().getBasicInfo().getIdx();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                UserManager.getInstance().removeListener(TeamInviteView2.this);

                // After an accept the registration is kept so the join response or the 6 s post
                // can remove it; otherwise detaching is where the bus registration ends.
                if (!pendingDismiss) {
                    unregisterEventBus();
                }
            }
        });

        return rootView;
    }

    @Override
    public void show() {
        // With globallyHidden set, the invite is ended at once, before any fragment or data check.
        if (globallyHidden) {
            if (listener != null) {
                listener.onConfirm();
            }
            return;
        }

        // Share screens, YL fragments, web dialogs and any BaseFragment whose needReceiveNotice
        // returns false all end the invite unseen.
        Fragment currentFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
        if (currentFragment instanceof BaseFragment) {
            if (currentFragment instanceof RoomShareFragment || currentFragment instanceof FriendSelectShareFragment) {
                if (listener != null) {
                    listener.onConfirm();
                }
                return;
            }
            if (currentFragment instanceof YLBaseFragment) {
                if (listener != null) {
                    listener.onConfirm();
                }
                return;
            }
            if (currentFragment instanceof WebDialog) {
                if (listener != null) {
                    listener.onConfirm();
                }
                return;
            }

            if (!((BaseFragment) currentFragment).needReceiveNotice()) {
                if (listener != null) {
                    listener.onConfirm();
                }
                return;
            }
        }

        // Read again from the same source; the checks from here on use this value, and a null
        // fragment passes all instanceof checks.
        Fragment targetFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
        if (targetFragment instanceof LoginHomeFragment) {
            if (listener != null) {
                listener.onConfirm();
            }
            return;
        }

        if (targetFragment instanceof SplashFragment) {
            if (listener != null) {
                listener.onConfirm();
            }
            return;
        }

        // No invite is shown while the primary handler reports a game in progress.
        if (ServiceRegistry.getInstance().getPrimaryHandler().isPlaying()) {
            if (listener != null) {
                listener.onConfirm();
            }
            return;
        }

        // The inviter is needed for the name text, the session check and matching message 166, so
        // missing player data ends the invite.
        if (gameData == null || gameData.getGamePlayer() == null) {
            if (listener != null) {
                listener.onConfirm();
            }
            return;
        }

        if (targetFragment instanceof TeamGamePreFragment
                || targetFragment instanceof TeamMatchingFragment
                || targetFragment instanceof SingleMatchingFragment) {
            if (listener != null) {
                listener.onConfirm();
            }
            return;
        }

        if (targetFragment instanceof MatchGameFragment
                || targetFragment instanceof GarreVoFragment || ServiceRegistry.getInstance().getPrimaryHandler().isPlaying()) {
            if (listener != null) {
                listener.onConfirm();
            }
            return;
        }

        if ((targetFragment instanceof MainFragment && ((MainFragment) targetFragment).isGuideOrRankShowing())
                || (targetFragment instanceof RankFragment && ((RankFragment) targetFragment).isGuideShowing())) {
            if (listener != null) {
                listener.onConfirm();
            }
            return;
        }

        // The session id is built from the local idx and the inviter's idx; an empty id skips the
        // state check, and a true result from checkStateOfUser ends the invite.
        String sessionId = ChatMsg.generateSessionId(UserManager.getInstance().getBasicInfo().getIdx(), gameData.getGamePlayer().getIdx());
        boolean goneView = TextUtils.isEmpty(sessionId) ? false : ServiceRegistry.getInstance().getRoomCallback().checkStateOfUser(sessionId, gameData.getGamePlayer().getIdx());
        if (goneView) {
            if (listener != null) {
                listener.onConfirm();
            }
            return;
        }

        // Invites with inviteType 3 are never shown inside either VIP room screen.
        if (targetFragment instanceof VipRoomFragment && gameData.getInviteType() == 3) {
            if (listener != null) {
                listener.onConfirm();
            }
            return;
        }

        if (targetFragment instanceof JackarooVipRoomFragment && gameData.getInviteType() == 3) {
            if (listener != null) {
                listener.onConfirm();
            }
            return;
        }

        // Only Ludo and Domino invites go past this point; any other game id ends the invite.
        if (gameData.getGameId() != GameTypeConstant.GameType.LUDO.getId() && gameData.getGameId() != GameTypeConstant.GameType.DOMINO.getId()) {
            if (listener != null) {
                listener.onConfirm();
            }
            return;
        }

        // For inviteType 2 in a VIP room, the invite ends if a room is already open or the game
        // differs; otherwise a one-shot change listener ends it after a successful room change,
        // and showing continues.
        if (targetFragment instanceof VipRoomFragment && gameData.getInviteType() == 2) {
            VipRoomFragment vipRoomFragment = (VipRoomFragment) targetFragment;

            if (vipRoomFragment.getCurrentRoom() != null) {
                if (listener != null) {
                    listener.onConfirm();
                }
                return;
            }

            if (gameData.getGameId() != vipRoomFragment.getGameId()) {
                if (listener != null) {
                    listener.onConfirm();
                }
                return;
            }
            vipRoomFragment.setChangeListener(new VipRoomFragment.OnChangeListener() {
                @Override
                public void onChange(boolean success) {
                    ((VipRoomFragment) targetFragment).setChangeListener(null);
                    if (success && listener != null) {
                        listener.onConfirm();
                    }
                }
            });
        }
        // The same inviteType 2 handling for the Jackaroo VIP room, using its own getter and
        // listener names.
        if (targetFragment instanceof JackarooVipRoomFragment && gameData.getInviteType() == 2) {
            JackarooVipRoomFragment vipRoomFragment = (JackarooVipRoomFragment) targetFragment;

            if (vipRoomFragment.getCurrentRoom() != null) {
                if (listener != null) {
                    listener.onConfirm();
                }
                return;
            }

            if (gameData.getGameId() != vipRoomFragment.getGameIdValue()) {
                if (listener != null) {
                    listener.onConfirm();
                }
                return;
            }
            vipRoomFragment.setRoomChangeListener(new JackarooVipRoomFragment.RoomChangeListener() {
                @Override
                public void onChange(boolean success) {
                    ((JackarooVipRoomFragment) targetFragment).setRoomChangeListener(null);
                    if (success && listener != null) {
                        listener.onConfirm();
                    }
                }
            });
        }

        if (targetFragment instanceof MatchGameFragment && !ServiceRegistry.getInstance().getPrimaryHandler().isPlaying()) {
            if (listener != null) {
                listener.onConfirm();
            }
            return;
        }

        // Any game screen, matched here through GameFragment, ends the invite without showing it.
        if (targetFragment instanceof GameFragment) {
            if (listener != null) {
                listener.onConfirm();
            }
            return;
        }

        // Registers only once the invite is sure to show, so skipped invites never subscribe; any
        // exception is printed and showing goes on.
        try {
            EventBus2.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Cleared for this showing, so an accept from an earlier showing does not keep the
        // registration when the view detaches.
        pendingDismiss = false;
        Player gamePlayer = gameData.getGamePlayer();
        String name = "";
        yesButton.setText(ResourceUtils.getString(R.string.yes));
        noButton.setText(ResourceUtils.getString(R.string.no));

        // Picks the mode label: Ludo maps four game types and Domino maps two, and any other
        // combination leaves the label empty.
        if (gameData.getGameId() == GameTypeConstant.GameType.LUDO.getId()) {
            if (gameData.getGameType() == HallProtobuf.GameType.NORMAL.getNumber()) {
                name = ResourceUtils.getString(R.string.match_class);
            } else if (gameData.getGameType() == HallProtobuf.GameType.MASTER.getNumber()) {
                name = ResourceUtils.getString(R.string.master);
            } else if (gameData.getGameType() == HallProtobuf.GameType.QUICK.getNumber()) {
                name = ResourceUtils.getString(R.string.quick);
            } else if (gameData.getGameType() == HallProtobuf.GameType.ARROW.getNumber()) {
                name = ResourceUtils.getString(R.string.G_1350_3);
            }
        } else if (gameData.getGameId() == GameTypeConstant.GameType.DOMINO.getId()) {
            if (gameData.getGameType() == HallProtobuf.GameType.NORMAL.getNumber()) {
                name = ResourceUtils.getString(R.string.domino_drew_game);
            } else if (gameData.getGameType() == HallProtobuf.GameType.MASTER.getNumber()) {
                name = ResourceUtils.getString(R.string.domino_all_five);
            }
        }

        // Black-night invites swap the logo and replace the mode label with the night-mode string.
        logoImage.setImageResource(gameData.isBlackNight() ? R.drawable.team_invite_black_night_logo : R.drawable.team_invite_logo);
        modeValueText.setText(gameData.isBlackNight() ? ResourceUtils.getString(R.string.night_mode) : name);
        betValueText.setText(FormatUtils.formatCount(gameData.getGamePay()));
        // The magic icon shows only for PROP_MODE; INVISIBLE rather than GONE keeps its space in
        // the layout.
        magicIcon.setVisibility(gameData.getGameGroup() != HallProtobuf.GameGroup.PROP_MODE.getNumber() ? View.INVISIBLE : View.VISIBLE);
        // A null inviter name becomes empty, and the "XXX" placeholder in the invitation text is
        // replaced by it before highlighting.
        String gamePlayerName = gamePlayer.getAliasOrName() != null ? gamePlayer.getAliasOrName() : "";
        String fullContent = ResourceUtils.getString(R.string.team_invitation).replace("XXX", gamePlayerName);
        highlightName(descriptionText, fullContent, gamePlayerName);

        inviteShowing = true;

        SoundManager.playInvitation();

        // Tells other invite views to close so only this one stays on screen.
        InviteEvent event = new InviteEvent();
        // The sender is identified by its hashCode; onEvent uses this to tell this instance's own
        // post apart from others.
        event.setSourceId(hashCode());
        EventBus2.getDefault().post(event);

        teamNameText.setText(ResourceUtils.getString(R.string.G_1472_0012) + " ");

        // Restarts the auto-close: after 5000 ms the listener gets onConfirm unless a button,
        // event or response cleared the handler first.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        }, 5000L);
        // The tag image is mirrored for Arabic; every other locale gets the right-facing one.
        if (LocaleUtils.isArabic()) {
            inviteTagIcon.setImageResource(R.drawable.team_invitation_left);
        } else {
            inviteTagIcon.setImageResource(R.drawable.team_invitation_right);
        }
    }

    @Override
    public int priority() {
        return DialogUtils.getPriority(this);
    }

    @Override
    public void onDestroy() {
        DialogUtils.detach(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InviteEvent event) {
        // This instance also receives its own post because it is registered, and the hashCode
        // match skips it; every other registered invite ends and unsubscribes.
        if (event.getSourceId() != this.hashCode()) {
            if (listener != null) {
                listener.onConfirm();
            }
            unregisterEventBus();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(Message2 event) {
        // Message 166 carries a player idx; the invite closes when it is from that player.
        if (event.what == 166) {
            // Casts event.obj to int, so a message with this code must carry an Integer, or the
            // cast throws.
            int match_type = (int) event.obj;
            if (gameData != null) {
                Player gamePlayer = gameData.getGamePlayer();
                if (gamePlayer != null && match_type == gamePlayer.getIdx()) {
                    if (listener != null) {
                        listener.onConfirm();
                    }
                    unregisterEventBus();
                }
            }
        }
    }

    @Override
    public void onUserInfoChange(GameUser user, boolean fromOnline) {
        UserInfoNotifier.notifyUserInfoChanged(this, user, fromOnline);
    }

    @Override
    public void onUserSwitched(GameUser user) {
        UserInfoNotifier.notifyUserSwitched(this, user);
    }

    @Override
    public void onUserInfoChange(GameUser user) {
        // A user whose idx differs from the one captured on attach ends the invite; for example,
        // userIdx 1001 and an incoming idx 1002 close it, while a null user or the same idx
        // changes nothing.
        if (user != null && user.getUserBasicInfo().getIdx() != userIdx) {
            inviteShowing = false;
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

    /**
     * Inner, non-static event type; only sourceId is read, by onEvent.
     */
    public class InviteEvent {
        public int sourceId;

        public int getSourceId() {
            return sourceId;
        }

        public void setSourceId(int sourceId) {
            this.sourceId = sourceId;
        }
    }

    /**
     * Every unregister path in the accept, timer, response and event handlers goes through here;
     * exceptions are printed, not rethrown.
     */
    private void unregisterEventBus() {
        try {
            EventBus2.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Colours only the first occurrence of name; for example "Ann invites you" with "Ann" spans 0
     * to 3, and an empty name gives an empty span at 0.
     */
    private void highlightName(TextView textView, String fullText, String name) {
        SpannableString spannableString = new SpannableString(fullText);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#008BD3"));

        if (fullText.indexOf(name) >= 0) {
            spannableString.setSpan(colorSpan, fullText.indexOf(name),
                    fullText.indexOf(name) + name.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        textView.setText(spannableString);
    }

    /**
     * Does nothing when joining is blocked or the game/mode pair is not allowed; black-night
     * invites are checked with the BLACK mode id instead of the game type.
     */
    private void checkAndJoin() {
        if (SessionHub.getInstance().getNotifyController().isJoinBlocked()) {
            return;
        }
        int mode = (gameData.isBlackNight() ? GameTypeConstant.LudoMode.BLACK.getId() : gameData.getGameType());
        boolean canJoin = ServiceRegistry.getInstance().getPreferences().isGameAllowed(gameData.getGameId(), mode, true);
        if (canJoin) {
            sendJoinRequest(gameData.getGameId(), gameData.getTeamCode(), UserManager.getInstance().getBasicInfo().getIdx(), gameData.isBlackNight());
        }
    }

    /**
     * checkAndJoin passes the game id as playerType and the local user's idx as inviteId; the
     * return value is whatever send returns.
     */
    public int sendJoinRequest(int playerType, String teamId, int inviteId, boolean isBlack) {
        SocketManager.RequestBuilder requestBuilder = SocketManager.request(HallProtobuf.TeamResponse.class)
                .setTargetClass(HallProtobuf.TeamRequest.class)
                .setRetryCount(HallProtobuf.Command.TEAM.getNumber());
        // Op and PlayerNum are fixed at 2 for this request; IsPrivate 7 is added only for
        // black-night joins.
        requestBuilder.putParam("Command", HallProtobuf.Command.TEAM)
                .putParam("Op", 2)
                .putParam("Idx", inviteId)
                .putParam("GameId", playerType)
                .putParam("PlayerNum", 2)
                .putParam("TeamCode", teamId);
        if (isBlack) {
            requestBuilder.putParam("IsPrivate", 7);
        }
        return requestBuilder.send(new ResponseHandler<HallProtobuf.TeamResponse>() {
            @Override
            public void onResponse(DataProvider<HallProtobuf.TeamResponse> provider) {
                Logger2.error("TeamCreateFragment:joinGameRoom", "response");
                // Cancels every pending post on handler, including the 5 s auto-close and the 6 s
                // unregister if either is still queued. After an accept the bus registration is
                // dropped here instead.
                handler.removeCallbacksAndMessages(null);
                if (pendingDismiss) {
                    unregisterEventBus();
                }

                HallProtobuf.TeamResponse response = provider.getData();
                // On success the pending-dialog flag is set, and match state goes to the primary
                // handler with the pay, the mapped mode value, the prop flag and the black flag.
                if (response.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                    ServiceRegistry.getInstance().getPreferences().setPendingDialog(true);
                    ServiceRegistry.getInstance().getPrimaryHandler().onMatchStateChanged(
                            response.getGamePay(),
                            GameTypeConstant.LudoMode.getMode(response.getGameType().getNumber()).getValue(),
                            response.getGameGroup() == HallProtobuf.GameGroup.PROP_MODE, isBlack, response);
                } else {
                    String toast = "";
                    // The already-in-another-team error goes to onTeamResponse with the team code
                    // and shows nothing here.
                    if (response.getCode() == HallProtobuf.ErrorCode.team_join_fail_in_other_team) {
                        Logger2.info("TeamCreateFragment:joinGameRoom", "response:" + response.getCode());
                        ServiceRegistry.getInstance().getPrimaryHandler().onTeamResponse(teamId, response);
                        return;
                    } else if (response.getCode() == HallProtobuf.ErrorCode.team_join_fail_not_exist_team) {
                        toast = ResourceUtils.getString(R.string.team_op_fail_not_exist_team);
                    } else if (response.getCode() == HallProtobuf.ErrorCode.team_join_fail_full) {
                        toast = ResourceUtils.getString(R.string.team_join_fail_full);
                    } else if (response.getCode() == HallProtobuf.ErrorCode.NO_MONEY) {
                        // The low-gold dialog is shown only while an activity exists and is not
                        // finishing, and it uses the invite's pay.
                        Activity activity = ServiceRegistry.getInstance().getPreferences().getActivity();
                        if (activity != null && !activity.isFinishing()) {
                            ServiceRegistry.getInstance().getPreferences().showRecommendDialogSimple(
                                    ResourceUtils.getString(R.string.team_gold_low_tip),
                                    1, gameData.getGamePay());
                        }
                        return;
                    } else if (response.getCode() == HallProtobuf.ErrorCode.team_join_fail_in_punish) {
                        // The punish error shows its end time, formatted to minutes, in place of
                        // "XXX".
                        ToastUtil.showLong(
                                ResourceUtils.getString(R.string.G_1430_145).replace("XXX", ServerTimeUtils.formatDateMinutes(response.getPunishEndTime())));
                        return;
                    }
                    if (response.getCode() == HallProtobuf.ErrorCode.MATCH_GAME_FAILD_WRONGINFO) {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.match_game_fail_1100));
                        return;
                    }

                    // Error codes not matched above leave toast empty, so nothing is shown.
                    if (!TextUtils.isEmpty(toast)) {
                        ToastUtil.showLong(toast);
                    }
                }
            }
        });
    }
}
