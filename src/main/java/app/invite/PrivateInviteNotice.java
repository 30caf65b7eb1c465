/*
 * Shows an in-app invitation banner when another player invites the user to a private room (invite
 * type 1) or a VIP room (type 2), and carries out the join when Yes is tapped. show() runs a chain
 * of screen and state checks, fills the view built once by getView(), subscribes to the event bus
 * and starts a 5-second auto-dismiss. Accepting builds an InviteAction that sends the join
 * requests and may arm listeners for the server pushes that enter the room. Every exit path calls
 * the callback's dismiss(), and releaseResources() unregisters from the bus and destroys the
 * action so its pending listeners are cancelled.
 */
package app.invite;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.protobuf.InvalidProtocolBufferException;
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
import com.norrira.games.friends.roomshare.FriendSelectShareFragment;
import com.norrira.games.friends.roomshare.RoomShareFragment;
import com.norrira.games.rank.RankFragment;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.games.service.entity.Player;
import com.norrira.games.user.data.GameUser;
import com.norrira.ludochat.base.YLBaseFragment;
import com.norrira.match.integrate.athenaviproomservice.proto.JoinRoomResponse;
import com.norrira.match.integrate.athenaviproomservice.proto.JoinTheRoomRequest;
import com.norrira.match.integrate.athenaviproomservice.proto.VipStatus;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.R;
import com.norrira.yallagames.SplashFragment;
import com.norrira.yallagames.login.LoginHomeFragment;
import com.norrira.yallagames.main.MainActivity;
import com.norrira.yallagames.main.MainFragment;
import com.norrira.yallagames.ui.notice.data.GameNoteData;

import app.session.UserManager;
import app.session.UserInfoNotifier;

import util.Logger;
import app.util2.ResourceUtils;
import app.util2.DeviceInfo2;
import app.util2.FormatUtils;
import app.util2.LocaleUtils;
import request.ProtoRequest;
import response.ProtoResponse;
import response.ResponseCallback;
import event.Message2;
import event.MessageBus;
import event.MainThreadSubscriber;

import app.ui.dialog.Dialog2;
import app.game.ServiceRegistry;
import com.norrira.yallagames.NorriraGameBridge;
import app.ui.dialog.DialogUtils;

import app.util2.ScreenUtils;
import tracking.EventReporter;
import analytics.FeatureToggle;
import tracking.NetworkGuard;
import tracking.SoundManager;
import tracking.ToastUtil;
import app.codec.RpcRequest;
import app.codec.SocketCallbacks;
import app.codec.Packet;
import app.codec.ParsedPacket;

import app.core.SessionHub;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plays three roles at once: a Notice driven by its host through setData, getView, show and the
 * dismiss callback; a UserManager listener, active only while the banner view is attached; and an
 * event-bus subscriber, registered only between a show() that passes every check and the invite
 * being closed or released.
 */
public class PrivateInviteNotice implements Dialog2<GameNoteData>, UserManager.UserInfoListener, MainThreadSubscriber {

    /**
     * Static, so it applies to every instance at once: while true, show() dismisses immediately
     * and displays nothing, registers nothing and starts no timer.
     */
    public static boolean skipChecks;
    /**
     * Invite payload set through setData before show(); show() and both InviteAction classes read
     * the inviter, game id, game type, invite type, stake, player count and room id from it.
     */
    private GameNoteData gameNoteData;
    private View rootView;
    private TextView descriptionText;
    private TextView yesButton, noButton;
    /**
     * Created only when Yes is tapped; releaseResources() calls its destroy(), which for private
     * invites cancels the listeners it armed.
     */
    private InviteAction inviteAction;
    private Dialog2.Listener2 inviteCallback;
    private ImageView logoView, coinIcon, magicIcon, inviteTagIcon;
    private TextView betText, modeText, teamNameText, playerNumText;

    private LinearLayout playerNumLayout;
    private boolean showing;
    private Context context;
    /**
     * Id of the logged-in user captured when the view attaches; a later user-info change carrying
     * a different id hides the invite.
     */
    private int userIdx;
    /**
     * Built with the no-argument constructor, so it binds to the Looper of the constructing
     * thread, normally the main thread. It holds both the 5-second auto-dismiss and the 6-second
     * post-accept release, and removeCallbacksAndMessages(null) cancels whichever is pending.
     */
    private Handler handler;

    //Only for private room
    public HallProtobuf.MatchGameInfoResponse matchGameInfo;
    /**
     * Filled by PrivateRoomInvite.requestPrivateMatch and read by requestMatchInfo; keeping both
     * responses on this outer instance is what lets the two independent listeners meet.
     */
    public HallProtobuf.PrivateMatchGameResponse privateMatchResponse;
    private boolean privateJoin;//收到房主同意邀请，自动进入了私人房间
    /**
     * Set on Yes and cleared at each show(). While true, detaching the view does not release
     * resources, so the join listeners survive the banner closing until the 6-second release task
     * runs.
     */
    private boolean accepted;
    /**
     * Bus message carrying the hashCode of the notice that has just been shown; every other
     * registered instance not yet accepted treats it as a signal to close and release, so at most
     * one invite banner stays live.
     */
    public class InviteEvent {
        public int hash;

        public int getHash() {
            return hash;
        }

        public void setHash(int hash) {
            this.hash = hash;
        }
    }

    /**
     * The context must be an Activity, because getView() casts it when checking for a translucent
     * status bar.
     */
    public PrivateInviteNotice(Context activity) {
        this.handler = new Handler();
        this.context = activity;
    }
    @Override
    public boolean isVisible() {
        return showing;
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
        this.inviteCallback = callback;
    }

    @Override
    public void setTarget(GameNoteData data) {
        this.gameNoteData = data;
    }

    /**
     * Builds the banner once and caches it in rootView; later calls only refresh its layout
     * direction from the lobby activity, so a direction change made after the first build still
     * applies.
     */
    @Override
    public View getView() {
        if (rootView != null) {
            Context norriraGameActivity = SessionHub.getInstance().getLobbyView().getHostActivity();
            if (norriraGameActivity != null)
                rootView.setLayoutDirection(norriraGameActivity.getResources().getConfiguration().getLayoutDirection());
            return rootView;
        }
        // Inflated with no parent, which is why the FrameLayout layout params are set by hand
        // further down.
        View view = LayoutInflater.from(context).inflate(R.layout.private_invite_view, null);

        Context norriraGameActivity = SessionHub.getInstance().getLobbyView().getHostActivity();
        if (norriraGameActivity != null)
            view.setLayoutDirection(norriraGameActivity.getResources().getConfiguration().getLayoutDirection());

        logoView = view.findViewById(R.id.iv_logo);
        magicIcon = view.findViewById(R.id.iv_magic);
        playerNumText = view.findViewById(R.id.tv_player_num);
        playerNumLayout = view.findViewById(R.id.ll_player_num);
        modeText = view.findViewById(R.id.tv_mode_value);
        teamNameText = view.findViewById(R.id.tv_team_name);
        betText = view.findViewById(R.id.tv_bet_value);
        coinIcon = view.findViewById(com.nortavo.arcade.R.id.iv_coin);
        inviteTagIcon = view.findViewById(R.id.iv_invite_tag);
        descriptionText = view.findViewById(com.norrira.games.cart.R.id.tv_description);
        yesButton = view.findViewById(R.id.btn_yes_invited);
        noButton = view.findViewById(R.id.btn_no_invited);


        // Ignored while the user manager reports busy or when DeviceInfo2.isWithinInterval(500L) rejects
        // the tap. It first cancels the pending auto-dismiss so it cannot fire mid-join, marks the
        // invite accepted, starts the join, closes the banner, and schedules releaseResources() 6
        // seconds later to cancel any listener that never got a response.
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.reportEvent("InviteGame_Yes", null);
                if (!UserManager.getInstance().shouldShowPlayGuide() && !DeviceInfo2.isWithinInterval(500L)) {
                    handler.removeCallbacksAndMessages(null);
                    accepted = true;
                    createAndShowAction();
                    if(inviteCallback != null) inviteCallback.onConfirm();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            releaseResources();
                        }
                    }, 6000);
                }
            }
        });
        // Declining only hides and unsubscribes; no InviteAction exists at this point, and since
        // accepted stays false the detach listener performs the rest of the release.
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.reportEvent("InviteGame_No", null);
                if (!UserManager.getInstance().shouldShowPlayGuide()) {
                    handler.removeCallbacksAndMessages(null);
                    showing = false;
                    if(inviteCallback != null) inviteCallback.onConfirm();
                    try{
                        EventBus.getDefault().unregister(PrivateInviteNotice.this);
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // The top margin clears a translucent status bar plus 6 dp; for example a 72 px status bar
        // at density 3.0 gives 72 + 6 × 3.0 = 90 px. Without a translucent bar, or if the
        // dimension is not found, the margin is just the 6 dp.
        int statusHeight = 0;
        if (ScreenUtils.hasStatusBar((Activity) this.context)) {
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) statusHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.topMargin = (int) (statusHeight + 6 * view.getResources().getDisplayMetrics().density);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        view.setLayoutParams(layoutParams);
        rootView = view;
        rootView.setClickable(true);
        // The user listener's lifetime follows the view: it is added on attach, together with
        // capturing the current user id, and removed on detach. Detaching before acceptance
        // releases everything; after acceptance the release is left to the delayed task from the
        // Yes handler.
        rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                UserManager.getInstance().addListener(PrivateInviteNotice.this);
                userIdx = UserManager.getInstance().getBasicInfo().getIdx();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                UserManager.getInstance().removeListener(PrivateInviteNotice.this);
                if(!accepted) releaseResources();
            }
        });
        return rootView;
    }

    @Override
    public void onDestroy() {
        DialogUtils.detach(this);
    }


    /**
     * An instance also receives its own post, because show() registers before posting, but the
     * equal hash makes that a no-op; only other instances not yet accepted close and release.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InviteEvent event) {
        if (event.getHash() != hashCode() && !accepted) {
            if(inviteCallback != null) inviteCallback.onConfirm();
            releaseResources();
        }
    }


    /**
     * For code 166 the message's obj must be an Integer user id; when it equals the inviter's id
     * the invite is closed and released. All other message codes fall through and are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(Message2 message) {
        switch (message.what) {
            case 166:
                int userId = (Integer) message.obj;
                if (gameNoteData != null) {
                    Player basePlayerInfo = gameNoteData.getGamePlayer();
                    if (basePlayerInfo != null && userId == basePlayerInfo.getIdx()) {
                        if(inviteCallback != null) inviteCallback.onConfirm();
                        releaseResources();
                    }
                }
                break;
        }
    }


    @Override
    public void onUserInfoChange(GameUser gameUser, boolean clear) {
        UserInfoNotifier.notifyUserInfoChanged(this, gameUser, clear);
    }

    @Override
    public void onUserSwitched(GameUser gameUser) {
        UserInfoNotifier.notifyUserSwitched(this, gameUser);
    }

    /**
     * Hides the invite when the active account changes, comparing against the id captured on
     * attach. It unregisters from the bus but does not destroy an existing InviteAction; that is
     * left to detach or the delayed release.
     */
    @Override
    public void onUserInfoChange(GameUser gameUser) {
        if (gameUser != null) {
            if (gameUser.getUserBasicInfo().getIdx() != this.userIdx) {
                this.showing = false;
                if(inviteCallback != null) inviteCallback.onConfirm();
                try{
                    EventBus.getDefault().unregister(this);
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public int priority() {
        return DialogUtils.getPriority(this);
    }


    /**
     * Each rejecting check calls dismiss() and returns before registering on the bus, so a
     * rejected invite leaves no subscription and no timer. Rejections cover share and web screens,
     * screens that opt out of notices, login and splash, a hide-notices setting, missing data,
     * matching and game screens, an open overlay, a muted chat with the inviter, an invite that
     * does not fit the current VIP screen, and any game other than the two supported.
     */
    @Override
    public void show() {
        if (skipChecks) {
            if(inviteCallback != null) inviteCallback.onConfirm();
        } else {
            Fragment topFragment = SessionHub.getInstance().getLobbyView().getTopFragment();
            // 邀请页浏览隐藏
            if (topFragment instanceof BaseFragment) {
                if(topFragment instanceof RoomShareFragment || topFragment instanceof FriendSelectShareFragment) {
                    if(inviteCallback != null) inviteCallback.onConfirm();
                    return;
                }
                if(topFragment instanceof YLBaseFragment) {
                    if(inviteCallback != null) inviteCallback.onConfirm();
                    return;
                }
                if(topFragment instanceof WebDialog) {
                    if(inviteCallback != null) inviteCallback.onConfirm();
                    return;
                }
                if (!((BaseFragment) topFragment).needReceiveNotice()) {
                    if(inviteCallback != null) inviteCallback.onConfirm();
                    return;
                }
            }

            // The top fragment is read again here, and this value, not topFragment, drives every
            // later check and the VIP room change listeners.
            Fragment fragment = SessionHub.getInstance().getLobbyView().getTopFragment();
            if (fragment instanceof LoginHomeFragment) {
                if(inviteCallback != null) inviteCallback.onConfirm();
                return;
            } else if (fragment instanceof SplashFragment) {
                if(inviteCallback != null) inviteCallback.onConfirm();
                return;
            }
            if (ServiceRegistry.getInstance().getPrimaryHandler().isPlaying()){
                if(inviteCallback != null) inviteCallback.onConfirm();
                return;
            }

            if (gameNoteData == null || gameNoteData.getGamePlayer() == null) {
                if(inviteCallback != null) inviteCallback.onConfirm();
                return;
            }

            if (fragment instanceof TeamGamePreFragment
                    || fragment instanceof TeamMatchingFragment
                    || fragment instanceof SingleMatchingFragment
                    || fragment instanceof MatchGameFragment) {
                if(inviteCallback != null) inviteCallback.onConfirm();
                return;
            }

            if (fragment instanceof GarreVoFragment
                    || ServiceRegistry.getInstance().getPrimaryHandler().isPlaying()) {
                if(inviteCallback != null) inviteCallback.onConfirm();
                return;
            }

            // By Java precedence this groups as (MainFragment that intercepts back) or
            // (RankFragment showing a popup).
            if (fragment instanceof MainFragment && ((MainFragment) fragment).shouldInterceptBack()
                    || fragment instanceof RankFragment && ((RankFragment) fragment).isGuideShowing()) {
                if(inviteCallback != null) inviteCallback.onConfirm();
                return;
            }

            // The chat session id pairs the current user with the inviter; an empty id skips the
            // mute lookup and lets the invite through.
            String sessionId = ChatMsg.generateSessionId(UserManager.getInstance().getBasicInfo().getIdx(), gameNoteData.getGamePlayer().getIdx());
            boolean isEqual = false;
            if (!TextUtils.isEmpty(sessionId)) {
                isEqual =  SessionHub.getInstance().getWalletController().canShareTo(sessionId, gameNoteData.getGamePlayer().getIdx());
            }
            if (isEqual) {
                if(inviteCallback != null) inviteCallback.onConfirm();
                return;
            }

            // invite type 1: private room, 2: VIP room
            if (fragment instanceof VipRoomFragment && gameNoteData.getInviteType() == 1) {
                if(inviteCallback != null) inviteCallback.onConfirm();
                return;
            }
            //傑卡魯增加屏蔽
            if (fragment instanceof JackarooVipRoomFragment && gameNoteData.getInviteType() == 1){
                if(inviteCallback != null) inviteCallback.onConfirm();
                return;
            }

            // Only LUDO and DOMINO invites continue; every later branch treats any game that is
            // not LUDO as DOMINO.
            if (!(gameNoteData.getGameId() == GameTypeConstant.GameType.LUDO.getId() || gameNoteData.getGameId() == GameTypeConstant.GameType.DOMINO.getId())) {
                if(inviteCallback != null) inviteCallback.onConfirm();
                return;
            }

            // check if the player is in a VIP ROOM
            if (fragment instanceof VipRoomFragment && gameNoteData.getInviteType() == 2) {
                VipRoomFragment vipRoomFragment = ((VipRoomFragment) fragment);
                if (vipRoomFragment.getCurrentRoom() != null) {
                    if(inviteCallback != null) inviteCallback.onConfirm();
                    return;
                }

                if (gameNoteData.getGameId() != vipRoomFragment.getGameId()) {
                    if(inviteCallback != null) inviteCallback.onConfirm();
                    return;
                }

                vipRoomFragment.setChangeListener(new VipRoomFragment.OnChangeListener() {
                    @Override
                    public void onChange(boolean isQuit) {
                        ((VipRoomFragment) fragment).setChangeListener(null);
                        if (isQuit && inviteCallback != null) {
                            inviteCallback.onConfirm();
                        }
                    }
                });
            }

            // Same guard for the JackarooVipRoomFragment screen: pending dialog or a different
            // game rejects, otherwise a one-shot listener closes the banner when the change flag
            // is true.
            if (fragment instanceof JackarooVipRoomFragment && gameNoteData.getInviteType() == 2){
                JackarooVipRoomFragment jackarooVipRoomFragment = ((JackarooVipRoomFragment) fragment);
                if (jackarooVipRoomFragment.getCurrentRoom() != null){
                    if (inviteCallback != null){
                        inviteCallback.onConfirm();
                    }
                    return;
                }
                if (gameNoteData.getGameId() != jackarooVipRoomFragment.getGameIdValue()){
                    if (inviteCallback != null){
                        inviteCallback.onConfirm();
                    }
                    return;
                }
                jackarooVipRoomFragment.setRoomChangeListener(new JackarooVipRoomFragment.RoomChangeListener() {
                    @Override
                    public void onChange(boolean isChange) {
                        ((JackarooVipRoomFragment) fragment).setRoomChangeListener(null);
                        if (isChange && inviteCallback != null){
                            inviteCallback.onConfirm();
                        }
                    }
                });
            }

            if (fragment instanceof MatchGameFragment && !SessionHub.getInstance().getRoomManager().isGameRunning()) {
                if(inviteCallback != null) inviteCallback.onConfirm();
                return;
            }

            if (fragment instanceof GameFragment) {
                if(inviteCallback != null) inviteCallback.onConfirm();
                return;
            }

            // Subscribing only after every check means the InviteEvent posted below, and later
            // close messages, reach only invites that are actually displayed.
            try{
                EventBus.getDefault().register(this);
            }catch (Exception e) {
                e.printStackTrace();
            }

            //正常流程走这里
            accepted = false;
            privateJoin = false;
            yesButton.setText(ResourceUtils.getString(com.nortavo.arcade.R.string.yes));
            noButton.setText(ResourceUtils.getString(com.nortavo.arcade.R.string.no));
            // isTeam is simply invite type 2; it selects the VIP wording, the stake row and the
            // visible team label.
            boolean isTeam = gameNoteData.getInviteType() == 2;
            boolean isLudo = gameNoteData.getGameId() == GameTypeConstant.GameType.LUDO.getId();
            String model = "";
            String carrierName;
            if (isLudo) {
                carrierName = ResourceUtils.getString(com.nortavo.arcade.R.string.ludo);
            } else {
                carrierName = ResourceUtils.getString(com.nortavo.arcade.R.string.domino);
            }

            // Maps the numeric game type to a mode label; a type not listed leaves the label
            // empty, and DOMINO has labels only for NORMAL and MASTER.
            if (gameNoteData.getGameId() == GameTypeConstant.GameType.LUDO.getId()) {
                if (gameNoteData.getGameType() == HallProtobuf.GameType.NORMAL.getNumber()) {
                    model = ResourceUtils.getString(com.nortavo.arcade.R.string.match_class);
                } else if (gameNoteData.getGameType() == HallProtobuf.GameType.MASTER.getNumber()) {
                    model = ResourceUtils.getString(com.nortavo.arcade.R.string.master);
                } else if (gameNoteData.getGameType() == HallProtobuf.GameType.QUICK.getNumber()) {
                    model = ResourceUtils.getString(com.nortavo.arcade.R.string.quick);
                } else if (gameNoteData.getGameType() == HallProtobuf.GameType.ARROW.getNumber()) {
                    model = ResourceUtils.getString(com.nortavo.arcade.R.string.G_1350_3);
                }
            } else if (gameNoteData.getGameId() == GameTypeConstant.GameType.DOMINO.getId()) {
                if (gameNoteData.getGameType() == HallProtobuf.GameType.NORMAL.getNumber()) {
                    model = ResourceUtils.getString(com.nortavo.arcade.R.string.domino_drew_game);
                } else if (gameNoteData.getGameType() == HallProtobuf.GameType.MASTER.getNumber()) {
                    model = ResourceUtils.getString(com.nortavo.arcade.R.string.domino_all_five);
                }
            }

            String invitationMainLogo;
            if (isLudo) {
                if (!isTeam)
                    invitationMainLogo = ResourceUtils.getString(com.nortavo.arcade.R.string.your_friend_invite_you_ludo);
                else invitationMainLogo = ResourceUtils.getString(com.nortavo.arcade.R.string.your_friend_invite_you_ludo_vip);
            } else {
                if (!isTeam)
                    invitationMainLogo = ResourceUtils.getString(com.nortavo.arcade.R.string.your_friend_invite_you_domino);
                else
                    invitationMainLogo = ResourceUtils.getString(com.nortavo.arcade.R.string.your_friend_invite_you_domino_vip);
            }
            // The inviter's display name replaces the {xxx} placeholder and its first occurrence
            // in the result is coloured. For example a template "{xxx} invites you" with name
            // "Sam" gives "Sam invites you" with characters 0 to 3 highlighted. If the name does
            // not occur in the text, no span is set.
            String name = gameNoteData.getGamePlayer().getAliasOrName();
            invitationMainLogo = invitationMainLogo.replace("{xxx}", name);

            SpannableString spannableString = new SpannableString(invitationMainLogo);
            ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(Color.parseColor("#008BD3"));
            if (invitationMainLogo.indexOf(name) >= 0) {
                spannableString.setSpan(foregroundSpan, invitationMainLogo.indexOf(name), invitationMainLogo.indexOf(name) + name.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            descriptionText.setText(spannableString);
            if (gameNoteData.getInviteType() == 1) {
                logoView.setImageResource(com.nortavo.arcade.R.drawable.invite_private);
            }
            // Player count is shown only for VIP invites: a count of 4 renders as "4P " normally
            // and " 4P" in right-to-left layouts; private invites hide the whole row.
            if (gameNoteData.getInviteType() == 2) {
                logoView.setImageResource(com.nortavo.arcade.R.drawable.invite_viproom);
                playerNumLayout.setVisibility(View.VISIBLE);
                if(LocaleUtils.isArabic()){
                    playerNumText.setText(" " + gameNoteData.getPlayNum() + "P");
                }else{
                    playerNumText.setText(gameNoteData.getPlayNum() + "P ");
                }

            } else playerNumLayout.setVisibility(View.GONE);

            // The magic icon is visible only when the game group equals 1.
            magicIcon.setVisibility(gameNoteData.getGameGroup() == 1 ? View.VISIBLE : View.GONE);
            modeText.setText(model);
            // for viproom
            if (isTeam) {
                teamNameText.setText(ResourceUtils.getString(com.nortavo.arcade.R.string.G_1472_0012) + " ");
                teamNameText.setVisibility(View.VISIBLE);
                betText.setVisibility(View.VISIBLE);
                // The stake is formatted by FormatUtils.formatNumber and prefixed with a space; it
                // and the coin icon are shown only for VIP invites.
                betText.setText(" " + FormatUtils.formatNumber(gameNoteData.getGamePay()));
                coinIcon.setVisibility(View.VISIBLE);
            } else {
                teamNameText.setVisibility(View.GONE);
                betText.setVisibility(View.GONE);
                coinIcon.setVisibility(View.GONE);
            }
            if(LocaleUtils.isArabic()){
                inviteTagIcon.setImageResource(com.nortavo.arcade.R.drawable.team_invitation_left);
            }else{
                inviteTagIcon.setImageResource(com.nortavo.arcade.R.drawable.team_invitation_right);
            }

            // After marking the banner visible and playing the sound, the bus post tells any other
            // registered invite to close; then a fresh 5-second timer auto-dismisses this one
            // unless Yes or No cancels it first.
            showing = true;
            SoundManager.playInvitation();

            InviteEvent inviteEvent = new InviteEvent();
            inviteEvent.setHash(hashCode());
            EventBus.getDefault().post(inviteEvent);
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(inviteCallback != null) inviteCallback.onConfirm();
                }
            }, 5000);
        }
    }

    /**
     * Called from the detach listener, the 6-second post-accept task and the close messages. An
     * exception from unregistering is caught and printed, so the action is still destroyed
     * afterwards.
     */
    private void releaseResources() {
        try{
            EventBus.getDefault().unregister(this);
        }catch (Exception e) {
            e.printStackTrace();
        }

        if (inviteAction != null) {
            inviteAction.destroy();
        }
    }
    /**
     * Does nothing when the notify controller blocks invites. Otherwise it builds the action for
     * invite type 1 or 2 and runs it; any other type leaves the field as it was before executing
     * it.
     */
    private void createAndShowAction() {
        //公共邀请区域
        if (!SessionHub.getInstance().getNotifyController().isInviteBlocked()){
            if (gameNoteData.getInviteType() == 1) {
                inviteAction = new PrivateRoomInvite(context,gameNoteData);
            } else if (gameNoteData.getInviteType() == 2) {
                inviteAction = new VipRoomInvite(context, gameNoteData);
            }

            if (inviteAction != null){
                inviteAction.execute();
            }
        }
    }

    /**
     * execute() sends the join and may arm listeners; destroy() has to cancel whatever is still
     * pending, and is called from releaseResources().
     */
    public interface InviteAction {
        void execute();
        void destroy();
    }

    /**
     * Joins a private room through the hall protocol. The three request ids are kept so destroy()
     * can cancel them; each stays 0 until its request is made.
     */
    public class PrivateRoomInvite implements InviteAction{
        private Context context;
        private GameNoteData gameData;
        private int privateRequest;
        private int infoRequest;
        private int pendingRequest;

        public PrivateRoomInvite(Context context,GameNoteData gameData) {
            this.context = context;
            this.gameData = gameData;
        }

        @Override
        public void destroy() {
            ProtoRequest.cancel(infoRequest);
            ProtoRequest.cancel(privateRequest);
            ProtoRequest.cancel(pendingRequest);
        }
        @Override
        public void execute() {
            // A stake above the user's gold shows the insufficient-gold prompt and stops; gold
            // equal to the stake is enough.
            if (UserManager.getInstance().getGameInfo().getGold() < gameData.getGamePay()) {
                SessionHub.getInstance().getLobbyView().showConfirmDialog(ResourceUtils.getString(com.nortavo.arcade.R.string.insufficient_golds), 1, gameData.getGamePay(), true, null);
                return;
            }

            Fragment fragment = SessionHub.getInstance().getLobbyView().getTopFragment();
            boolean isWaitingTime = SessionHub.getInstance().getRoomManager().isGameRunning();

            // While a local game is being played, joining first needs confirmation to quit it;
            // confirming runs sendPrivateBack(), cancelling does nothing more.
            if (isWaitingTime && fragment instanceof GameFragment && ((GameFragment) fragment).getPlayInfo().isLocal()) {
                ConfirmDialog confirmDialog = new ConfirmDialog(context, () -> {
                    sendPrivateBack();
                });
                confirmDialog.setMessage(ResourceUtils.getString(com.nortavo.arcade.R.string.ask_quit_game));
                confirmDialog.setConfirmText(ResourceUtils.getString(com.nortavo.arcade.R.string.confirm));
                confirmDialog.setCancelText(ResourceUtils.getString(com.nortavo.arcade.R.string.cancel));
                confirmDialog.show();
                return;
            }

            // Already on the private game screen: no join request is sent, only the two listeners
            // are armed and event 23 is posted with the inviter id and the game id.
            if (SessionHub.getInstance().getLobbyView().getTopFragment() instanceof GarreVoFragment) {
                requestPrivateMatch();
                requestMatchInfo();

                MessageBus.post(23, gameData.getGamePlayer().getIdx(), gameData.getGameId());
                return;
            }

            // On the VIP room screen a private invite stops here, with the banner already closed.
            if (SessionHub.getInstance().getLobbyView().getTopFragment() instanceof VipRoomFragment) {
                return;
            }

            // Flag 48 is disabled before joining only when the context is the MainActivity;
            // failure paths and the match info push enable it again.
            if (context instanceof MainActivity) {
                FeatureToggle.disableFlag48();
            }
            joinGame(gameData.getGameId(), UserManager.getInstance().getBasicInfo().getIdx(), gameData.getGamePlayer().getIdx());
        }

        /**
         * The order matters: the current game is quit, then both listeners are armed before the
         * requests that can lead to their pushes, then the private-back request with IsAgree 0 is
         * sent, and finally the join request follows.
         */
        private void sendPrivateBack() {
            NorriraGameBridge.getInstance().exitGame();
            FeatureToggle.disableFlag48();

            requestPrivateMatch();
            requestMatchInfo();

            ProtoRequest.create(HallProtobuf.GarreVoBackResponse.class)
                    .request(HallProtobuf.GarreVoBackRequest.class)
                    .command(HallProtobuf.Command.MATCH_GAME_PRIVATE_BACK.getNumber())

                    .param("Command", HallProtobuf.Command.MATCH_GAME_PRIVATE_BACK)
                    .param("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                    .param("IsAgree", 0)
                    .send(new PrivateBackCallback(this));

            SessionHub.getInstance().getFriendService().onRefresh2();
            joinGame(gameData.getGameId(), UserManager.getInstance().getBasicInfo().getIdx(), gameData.getGamePlayer().getIdx());
        }


        /**
         * On SUCCESS the join only arms the two push listeners; entering the room happens later in
         * requestMatchInfo. On any other result it reports failure, enables flag 48 again, maps
         * the error code to a message, keeping the generic failure text for unknown codes, and
         * posts it as event 13. A null payload is ignored.
         */
        public void joinGame(int gameId, int userIdx, int toId) {
            //1.房间服务器维护
            //2.房间服务器没有这个房间
            //3.房间人数已满状态
            //4.游戏已开始
            //5.处于游戏中不可重进 已在其他房间中
            //6。携带参数余额不足
            ProtoRequest.create(HallProtobuf.JoinGameResponse.class)
                    .request(HallProtobuf.JoinGameRequest.class)
                    .command(HallProtobuf.Command.JOIN_GAME.getNumber())
                    .param("Command", HallProtobuf.Command.JOIN_GAME)
                    .param("Idx", userIdx)
                    .param("IsCanRePlay", 1)
                    .param("ToId", toId)
                    .param("GameId", gameId)
                    .send(new ResponseCallback<HallProtobuf.JoinGameResponse>() {
                        @Override
                        public void onResponse(ProtoResponse<HallProtobuf.JoinGameResponse> response) {
                            HallProtobuf.JoinGameResponse joinGameResponse = response.getData();
                            if (joinGameResponse == null)
                                return;
                            if (joinGameResponse.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                                requestPrivateMatch();
                                requestMatchInfo();
                                int idx = joinGameResponse.getIdx();
                                int idx1 = UserManager.getInstance().getBasicInfo().getIdx();
                                return;
                            }
                            //进入失败 发送退出广播进房间失败
                            reportJoinResult(false);

                            FeatureToggle.enableFlag48();

                            String errorMsg = ResourceUtils.getString(com.nortavo.arcade.R.string.joined_room_failed);

                            switch (joinGameResponse.getCode()) {
                                case NO_MONEY:
                                    errorMsg = ResourceUtils.getString(com.nortavo.arcade.R.string.insufficient_golds);
                                    break;
                                case JOIN_GAME_REPAIRS:
                                    errorMsg = ResourceUtils.getString(com.nortavo.arcade.R.string.refair);
                                    break;
                                case JOIN_GAME_WRONG_ID:
                                    errorMsg = ResourceUtils.getString(com.nortavo.arcade.R.string.roomid_error);
                                    break;
                                case JOIN_GAME_NO_SPACE:
                                    errorMsg = ResourceUtils.getString(com.nortavo.arcade.R.string.game_room_full);
                                    break;
                                case JOIN_GAME_ALREADY_BEGUN:
                                    errorMsg = ResourceUtils.getString(com.nortavo.arcade.R.string.roomid_error);
                                    break;
                                case JOIN_GAME_ALREADY_IN:
                                    //已在房间 报错 已在其他房间中
                                    errorMsg = ResourceUtils.getString(com.nortavo.arcade.R.string.already_in_room);
                                    break;
                                default:
                                    break;
                            }
                            MessageBus.post(13, errorMsg);
                        }
                    });

        }


        /**
         * 请求私人房间
         */

        private void requestMatchInfo() {
            ProtoRequest.cancel(infoRequest);
            // One-shot listener that cancels itself on the first MATCH_GAME_INFO push, enables
            // flag 48 again and closes the banner. The room is entered only when the push is
            // private and the private-match push has already been stored; if this push arrives
            // first, it is kept in matchGameInfo but nothing enters the room.
            infoRequest = ProtoRequest.create(HallProtobuf.MatchGameInfoResponse.class)
                    .command(HallProtobuf.Command.MATCH_GAME_INFO.getNumber())
                    .subscribe(new ResponseCallback<HallProtobuf.MatchGameInfoResponse>() {
                        @Override
                        public void onResponse(ProtoResponse<HallProtobuf.MatchGameInfoResponse> response) {
                            FeatureToggle.enableFlag48();
                            ProtoRequest.cancel(infoRequest);
                            showing = false;
                            if (inviteCallback != null) inviteCallback.onConfirm();
                            HallProtobuf.MatchGameInfoResponse infoResponse = response.getData();
                            Logger.d("kestrel", "MatchGameInfoResponse back ");
                            if (infoResponse != null) {


                                if (infoResponse.getIsPrivate() == 1) {
                                    Logger.d("kestrel", "MatchGameInfoResponse is Private");
                                    matchGameInfo = infoResponse;
                                    if (privateMatchResponse != null) {
                                        Logger.d("kestrel", "开始进入私人房间");
                                        privateJoin = true;
                                        reportJoinResult(true);
                                        ServiceRegistry.getInstance().getPrimaryHandler().onPrivateMatchInfo(privateMatchResponse, infoResponse);
                                    }
                                }
                            }
                        }
                    });


        }

        /**
         * Clears the previous response before listening, so a stale result cannot pair with a new
         * info push. The listener also cancels itself on its first push; a null payload enables
         * flag 48 again and leaves the field null.
         */
        private void requestPrivateMatch() {
            ProtoRequest.cancel(privateRequest);
            privateMatchResponse = null;
            privateRequest = ProtoRequest.create(HallProtobuf.PrivateMatchGameResponse.class)
                    .command(HallProtobuf.Command.MATCH_GAME_PRIVATE.getNumber())

                    .subscribe(new ResponseCallback<HallProtobuf.PrivateMatchGameResponse>() {
                        @Override
                        public void onResponse(ProtoResponse<HallProtobuf.PrivateMatchGameResponse> response) {
                            ProtoRequest.cancel(privateRequest);
                            HallProtobuf.PrivateMatchGameResponse joinGameResponse = response.getData();
                            if (joinGameResponse == null) {
                                FeatureToggle.enableFlag48();
                                return;
                            }
                            privateMatchResponse = joinGameResponse;
                            Logger.log("返回私人房间---基本信息");
                        }
                    });
        }

        /**
         * Only NORMAL and MASTER game types are reported, so other types send nothing; every game
         * that is not DOMINO uses the ludo event names.
         */
        private void reportJoinResult(boolean isSuccess) {
            if (gameData.getGameId() == GameTypeConstant.GameType.DOMINO.getId()) {
                if (gameData.getGameType() == HallProtobuf.GameType.NORMAL.getNumber()) {
                    EventReporter.reportEvent(isSuccess ? "private_Domino_DrewGame_JoinSuccess" : "private_Domino_DrewGame_JoinFailure", null);
                } else if (gameData.getGameType() == HallProtobuf.GameType.MASTER.getNumber()) {
                    EventReporter.reportEvent(isSuccess ? "private_Domino_AllFive_JoinSuccess" : "private_Domino_AllFive_JoinFailure", null);
                }
            } else {
                if (gameData.getGameType() == HallProtobuf.GameType.NORMAL.getNumber()) {
                    EventReporter.reportEvent(isSuccess ? "private_ludo_DrewGame_JoinSuccess" : "private_ludo_DrewGame_JoinFailure", null);
                } else if (gameData.getGameType() == HallProtobuf.GameType.MASTER.getNumber()) {
                    EventReporter.reportEvent(isSuccess ? "private_ludo_AllFive_JoinSuccess" : "private_ludo_AllFive_JoinFailure", null);
                }
            }
        }
    }

    /**
     * Joins a VIP room with a single request and arms no listeners, so its destroy() has nothing
     * to cancel.
     */
    public class VipRoomInvite implements InviteAction{

        private Context context;
        private GameNoteData gameData;

        public VipRoomInvite(Context context,GameNoteData gameData) {
            this.context = context;
            this.gameData = gameData;
        }

        @Override
        public void execute() {
            // Without a network the tap has no further effect; the banner has already been closed
            // by the Yes handler.
            if (!NetworkGuard.ensureNetworkAvailable()) return;

            if (UserManager.getInstance().getGameInfo().getGold() < gameData.getGamePay()) {
                SessionHub.getInstance().getLobbyView().showConfirmDialog(ResourceUtils.getString(com.nortavo.arcade.R.string.insufficient_golds), 1, gameData.getGamePay(), true, null);
                return;
            }
            Fragment fragment = SessionHub.getInstance().getLobbyView().getTopFragment();
            boolean isWaitingTime = SessionHub.getInstance().getRoomManager().isGameRunning();
            if (isWaitingTime && fragment instanceof GameFragment && ((GameFragment) fragment).getPlayInfo().isLocal()) {
                ConfirmDialog confirmDialog = new ConfirmDialog(context, () -> {
                    joinAsPlayer();
                });
                confirmDialog.setMessage(ResourceUtils.getString(com.nortavo.arcade.R.string.ask_quit_game));
                confirmDialog.setConfirmText(ResourceUtils.getString(com.nortavo.arcade.R.string.confirm));
                confirmDialog.setCancelText(ResourceUtils.getString(com.nortavo.arcade.R.string.cancel));
                confirmDialog.show();
                return;
            }
            if (context instanceof MainActivity) {
                FeatureToggle.disableFlag48();
            }
            // From the private game screen no request is sent; the owner id, real room id, game id
            // and owner pretty id go out as JSON with event 77. A missing inviter makes both ids
            // 0.
            if (fragment instanceof GarreVoFragment) {
                int roomOwnerIdx = gameData.getGamePlayer() == null ? 0 : gameData.getGamePlayer().getIdx();
                JSONObject jsonObject = new JSONObject();
                long roomOwnerPrettyId = gameData.getGamePlayer() == null ? 0 : gameData.getGamePlayer().getPrettyId();
                try {
                    jsonObject.put("roomId", roomOwnerIdx);
                    jsonObject.put("realRoomId", gameData.getRoomId());
                    jsonObject.put("gameId", gameData.getGameId());
                    jsonObject.put("roomOwnerPrettyId", roomOwnerPrettyId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                MessageBus.post(77, jsonObject);
                return;
            }

            int roomOwnerIdx = gameData.getGamePlayer() == null ? 0 : gameData.getGamePlayer().getIdx();
            requestJoinRoom(gameData.getGameId(), roomOwnerIdx, gameData.getRoomId());

        }

        private void joinAsPlayer() {
            NorriraGameBridge.getInstance().exitGame();
            FeatureToggle.disableFlag48();

            SessionHub.getInstance().getFriendService().onRefresh2();
            int roomOwnerIdx = gameData.getGamePlayer() == null ? 0 : gameData.getGamePlayer().getIdx();
            requestJoinRoom(gameData.getGameId(), roomOwnerIdx, gameData.getRoomId());
        }

        /**
         * Two transports: JACKAROO games, and LUDO when the lobby config's isOpenTyrLudoVip is on,
         * send a JoinTheRoomRequest protobuf in a raw packet of type 4 with command 501; every
         * other game uses the VIP_ROOM hall request with Op 3. Both open their room screen on
         * success unless it is already on top, and pass failure statuses to handleJoinError.
         */
        private void requestJoinRoom(final int gameId, long idx, long rid) {
            if (gameId == GameTypeConstant.GameType.JACKAROO.getId() ||
                    (gameId == GameTypeConstant.GameType.LUDO.getId() && SessionHub.getInstance().getLobbyView().getAppConfig().isOpenTyrLudoVip())) {
                long prettyId = gameData.getGamePlayer() == null ? 0 : gameData.getGamePlayer().getPrettyId();
                byte[] joinProtoResponse = JoinTheRoomRequest.newBuilder()
                        .setRoomId(rid)
                        .setGameId(gameId)
                        .setIdx(UserManager.getInstance().getBasicInfo().getIdx())
                        .setCreatorPrettyId(prettyId)
                        .setSeat(0).setVersion(SessionHub.getInstance().getLobbyView().getAppVersion())
                        .build().toByteArray();
                Packet builder = new Packet();
                builder.setFlag((byte) 4);
                builder.setCommand(501);
                builder.setBody(joinProtoResponse);

                RpcRequest<JoinRoomResponse> request = new RpcRequest<>();
                request.setSubType(501);
                request.setResponseClass(JoinRoomResponse.class);
                request.setCallback(new app.codec.ResponseCallback<JoinRoomResponse>() {
                    @Override
                    public void onFailure(ParsedPacket frame) {
                        SocketCallbacks.dispatchFailure(this, frame);
                    }

                    @Override
                    public void onRawResponse(byte[] bytes, ParsedPacket frame) {
                        SocketCallbacks.dispatchRaw(this, bytes, frame);
                    }

                    @Override
                    public void onSuccess(JoinRoomResponse response) {
                        if (response == null) return;
                        if (response.getStatus() != VipStatus.VIP_STATUS_EXECUTE_SUCCESS) {
                            handleJoinError(response.getStatus().getNumber());
                            return;
                        }
                        if (SessionHub.getInstance().getLobbyView().getTopFragment() instanceof JackarooVipRoomFragment)
                            return;
                        Bundle bundle = new Bundle();
                        bundle.putInt("gameId", gameId);
                        SessionHub.getInstance().getLobbyView().navigateWithArgs(JackarooVipRoomFragment.class, bundle);
                    }

                    @Override
                    public void onTimeOut() {
                        SocketCallbacks.dispatchTimeout(this);
                    }
                });
                request.setExpectedType(4);
                request.setPendingData(builder.toBytes());
                request.send();
            } else {
                ProtoRequest.create(HallProtobuf.VipRoomResponse.class)
                        .command(HallProtobuf.Command.VIP_ROOM.getNumber())
                        .request(HallProtobuf.VipRoomRequest.class)
                        .param("Command", HallProtobuf.Command.VIP_ROOM)
                        .param("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                        .param("Op", 3)
                        .param("RoomIds", String.valueOf(rid))
                        .param("RoomId", idx)
                        .param("GameId", gameId)
                        .send(new ResponseCallback<HallProtobuf.VipRoomResponse>() {
                            @Override
                            public void onResponse(ProtoResponse<HallProtobuf.VipRoomResponse> response) {
                                HallProtobuf.VipRoomResponse vipRoomResponse = response.getData();
                                if (vipRoomResponse == null) return;
                                int op = vipRoomResponse.getOp();
                                if (vipRoomResponse.getResult() != HallProtobuf.OperateResult.SUCCESS) {
                                    handleJoinError(vipRoomResponse.getCode().getNumber());
                                    return;
                                }
                                // Only op 3, the op sent in the request, opens the room screen; a
                                // successful response with any other op is ignored.
                                switch (op) {
                                    case 3:
                                        //加入房间成功
                                        if (SessionHub.getInstance().getLobbyView().getTopFragment() instanceof VipRoomFragment)
                                            return;
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("gameId", gameData.getGameId());
                                        SessionHub.getInstance().getLobbyView().navigateWithArgs(VipRoomFragment.class, bundle);
                                        break;
                                }
                            }
                        });

            }
        }

        /**
         * Each listed code shows its message only when the user is not on the VIP room screen; on
         * that screen it stays silent. Code 1960 always opens the insufficient-gold prompt, with
         * an empty message on the VIP screen. Unlisted codes do nothing, and since nothing follows
         * the switch, a break and a return end the same way.
         */
        private void handleJoinError(int error) {
            final int errorCode = error;
            boolean viproom = SessionHub.getInstance().getLobbyView().getTopFragment() instanceof VipRoomFragment;
            switch (errorCode) {
                case 1951:
                    if (!viproom) {
                        ToastUtil.showShort(ResourceUtils.getString(com.nortavo.arcade.R.string.join_vip_room_fail_game_start));
                    }
                    break;
                case 1952:
                    if (!viproom) {
                        ToastUtil.showShort(ResourceUtils.getString(com.nortavo.arcade.R.string.join_fail_room_not_exist));
                        return;
                    }
                    break;
                case 1954:
                    if (!viproom) {
                        ToastUtil.showShort(ResourceUtils.getString(com.nortavo.arcade.R.string.join_fail_be_kicked));
                        return;
                    }
                    break;
                case 1955:
                    if (!viproom) {
                        ToastUtil.showShort(ResourceUtils.getString(com.nortavo.arcade.R.string.game_room_full));
                        return;
                    }
                    break;
                case 1959:
                    if (!viproom) {
                        ToastUtil.showShort(ResourceUtils.getString(com.nortavo.arcade.R.string.no_suitable_room_now));
                        return;
                    }
                    break;
                case 1960:
                    SessionHub.getInstance().getLobbyView().showConfirmDialog(!viproom ? ResourceUtils.getString(com.nortavo.arcade.R.string.insufficient_golds) : "", 1, gameData.getGamePay(), true, null);
                    return;
                case 1961:
                    if (!viproom) {
                        SessionHub.getInstance().getLobbyView().reloadPage();
                        return;
                    }
                    break;
                case 1962:
                    if (!viproom) {
                        SessionHub.getInstance().getLobbyView().reloadPage();
                        return;
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void destroy() {

        }
    }
}
