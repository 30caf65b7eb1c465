/*
 * Shows a team invitation card at the top of the screen. When the user taps yes, it sends a join
 * request for the inviter's team code. The notice framework passes data in through setNoteData and
 * a callback through setDismissListener, builds the card with getView, and then calls show. show
 * runs a long chain of screen and state checks, then either fills the card or reports onDismiss at
 * once. While the card is up, the instance stays registered on the event bus, so another invite's
 * DismissEvent, a what-166 message naming the inviter, or a change of signed-in user closes it.
 */
package app.invite;

import tracker.ActivityTracker;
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

import app.core.SessionHub;
import app.session.UserInfoNotifier;
import app.session.UserManager;
import event.Message2;
import event.MainThreadSubscriber;

import app.util2.ScreenUtils;
import tracking.EventReporter;
import analytics.SoundManager;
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
import notice.Notice;
import notice.NoticeHelper;

import app.eventbus.EventBus2;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * One instance backs one card. The widget fields are null until getView has run, and show uses
 * them without checks, so the view must be built before show is called.
 */
public class TeamInviteNotice implements Notice<GameNoteData>, UserManager.UserInfoListener, MainThreadSubscriber {

    public Context context;
    /**
     * Set to true only by the yes button and reset in show. The detach listener reads it to decide
     * whether to unregister from the bus at once or leave that to the delayed task the yes button
     * posts.
     */
    public boolean dismissed;
    /**
     * Becomes true once show has filled the card. It goes back to false when the user taps no or
     * the signed-in user changes; tapping yes leaves it as is.
     */
    public boolean invitePending;
    public Notice.InviteCallback dismissListener;
    public GameNoteData noteData;
    public ImageView logoIcon;
    public ImageView inviteTagIcon;
    public StrokeTextView teamNameText;
    public ImageView magicIcon;
    public TextView betValueText;
    public TextView modeText;
    public TextView descriptionText;
    public TextView yesButton;
    public TextView noButton;
    public View rootView;
    /**
     * Holds the signed-in user's idx, recorded when the card attaches to a window.
     * onUserInfoChange compares against it to close the card after an account change.
     */
    public int playerIdx;

    @Override
    public boolean isInvitePending() {
        return invitePending;
    }

    /**
     * Static, so it applies to every instance. While it is true, show calls onDismiss and returns
     * before any other check.
     */
    public static boolean suppressed = false;

    /**
     * A single handler carries both the five-second auto-dismiss and the six-second delayed
     * unregister. Every removeCallbacksAndMessages(null) call on it clears both kinds of pending
     * task.
     */
    public MainHandler handler = new MainHandler();

    public TeamInviteNotice(Context context) {
        this.context = context;

    }

    @Override
    public boolean canShow() {
        // Delegates to NoticeHelper, which receives this instance.
        return NoticeHelper.canShow(this);
    }

    @Override
    public void show() {
        // Each rejection below calls onDismiss before returning, so the caller always gets an
        // answer, even when nothing is displayed.
        if (suppressed) {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
            return;
        }
        // These fragment checks apply only when the top fragment is a BaseFragment. Share screens,
        // YLBaseFragment screens, web dialogs and fragments whose needReceiveNotice returns false
        // all reject the invite.
        Fragment visibleFragment = SessionHub.getInstance().getLobbyView().getTopFragment();
        if (visibleFragment instanceof BaseFragment) {
            if (visibleFragment instanceof RoomShareFragment || visibleFragment instanceof FriendSelectShareFragment) {
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
                return;
            }
            if (visibleFragment instanceof YLBaseFragment) {
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
                return;
            }
            if (visibleFragment instanceof WebDialog) {
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
                return;
            }
            boolean needReceiveNotice = ((BaseFragment) visibleFragment).needReceiveNotice();
            if (!needReceiveNotice) {
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
                return;
            }
        }

        // The top fragment is read again here. The checks from here on apply even when it is not a
        // BaseFragment, or when it is null, since instanceof on null is false.
        Fragment topFragment = SessionHub.getInstance().getLobbyView().getTopFragment();

        if (topFragment instanceof LoginHomeFragment) {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
            return;
        }

        if (topFragment instanceof SplashFragment) {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
            return;
        }

        // A busy team state rejects the invite before any data is read.
        boolean isBusy = SessionHub.getInstance().getNotifyController().isBusy();
        if (isBusy) {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
            return;
        }

        // Everything below reads the inviting player, so missing note data or a missing player
        // ends the attempt.
        if (noteData == null || noteData.getGamePlayer() == null) {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
            return;
        }

        if ((topFragment instanceof TeamGamePreFragment) || topFragment instanceof TeamMatchingFragment || topFragment instanceof SingleMatchingFragment) {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
            return;
        }

        if (topFragment instanceof MatchGameFragment || topFragment instanceof GarreVoFragment) {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
            return;
        }

        boolean isGameRoomShowing = SessionHub.getInstance().getAppState().isGameRoomShowing();
        if (isGameRoomShowing) {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
            return;
        }

        if ((topFragment instanceof MainFragment && ((MainFragment) topFragment).isPopupShowing())
                || (topFragment instanceof RankFragment && ((RankFragment) topFragment).isPopupShowing())) {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
            return;
        }

        // The session id is built from the current user's idx and the inviter's idx. An empty id
        // skips the block lookup and counts as not blocked.
        String sessionId = ChatMsg.generateSessionId(UserManager.getInstance().getBasicInfo().getIdx(), noteData.getGamePlayer().getIdx());
        boolean isBlock = !TextUtils.isEmpty(sessionId) ? SessionHub.getInstance().getChatManager().isBlocked(sessionId, noteData.getGamePlayer().getIdx()) : false;
        if (isBlock) {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
            return;
        }
        // An invite of type 3 is refused while either VIP room fragment is on top.
        if (topFragment instanceof VipRoomFragment && noteData.getInviteType() == 3) {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
            return;
        }
        if (topFragment instanceof JackarooVipRoomFragment && noteData.getInviteType() == 3) {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
            return;
        }

        // Only the LUDO and DOMINO game ids get past this point. Any other game id is rejected.
        if (noteData.getGameId() != GameTypeConstant.GameType.LUDO.getId()
                && noteData.getGameId() != GameTypeConstant.GameType.DOMINO.getId()) {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
            return;
        }

        // For type 2 on the VIP room screen, the invite is refused if a room is already current or
        // the screen's game id differs. Otherwise a one-shot change listener is installed and show
        // carries on. The listener clears itself on its first call and reports onDismiss only when
        // told the user is exiting.
        if (topFragment instanceof VipRoomFragment && noteData.getInviteType() == 2) {
            if (((VipRoomFragment) topFragment).getCurrentRoom() != null) {
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
                return;
            }
            if (noteData.getGameId() != ((VipRoomFragment) topFragment).getGameId()) {
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
                return;
            }

            ((VipRoomFragment) topFragment).setOnChangeListener(new VipRoomFragment.OnChangeListener() {
                @Override
                public void onChange(boolean isExit) {
                    VipRoomFragment fragment = (VipRoomFragment) topFragment;
                    fragment.setOnChangeListener(null);
                    if (isExit) {
                        if (dismissListener != null) {
                            dismissListener.onDismiss();
                        }
                    }
                }
            });

        }

        // Same rule as the VIP room branch above, applied to the Jackaroo VIP room fragment and
        // its listener type.
        if (topFragment instanceof JackarooVipRoomFragment && noteData.getInviteType() == 2) {
            if (((JackarooVipRoomFragment) topFragment).getCurrentRoom() != null) {
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
                return;
            }
            if (noteData.getGameId() != ((JackarooVipRoomFragment) topFragment).getGameId()) {
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
                return;
            }

            ((JackarooVipRoomFragment) topFragment).setOnChangeListener(new JackarooVipRoomFragment.OnChangeListener() {
                @Override
                public void onChange(boolean isExit) {
                    JackarooVipRoomFragment fragment = (JackarooVipRoomFragment) topFragment;
                    fragment.setOnChangeListener(null);
                    if (isExit) {
                        if (dismissListener != null) {
                            dismissListener.onDismiss();
                        }
                    }
                }
            });

        }

        if ((topFragment instanceof MatchGameFragment) && !SessionHub.getInstance().getTeamManager().isInviteAllowedWhileMatching()) {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
            return;
        }

        // Any GameFragment on top rejects the invite; this is the last screen check before the
        // card is filled.
        if (topFragment instanceof GameFragment) {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
            return;
        }

        // Registration comes before the DismissEvent post below, so this instance also receives
        // its own event and ignores it because the hash matches. A failure to register is printed
        // and does not stop the card.
        try {
            EventBus2.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        dismissed = false;

        Player player = noteData.getGamePlayer();

        yesButton.setText(ResourceUtils.getString(R.string.yes));
        noButton.setText(ResourceUtils.getString(R.string.no));

        // The mode label depends on the game and its type. LUDO maps four types and DOMINO maps
        // two; any other type leaves the label blank. For example, DOMINO with the MASTER number
        // shows the domino_all_five string.
        String modeName = "";
        if (noteData.getGameId() == GameTypeConstant.GameType.LUDO.getId()) {
            if (noteData.getGameType() == HallProtobuf.GameType.NORMAL.getNumber()) {
                modeName = ResourceUtils.getString(R.string.match_class);
            } else if (noteData.getGameType() == HallProtobuf.GameType.MASTER.getNumber()) {
                modeName = ResourceUtils.getString(R.string.master);
            } else if (noteData.getGameType() == HallProtobuf.GameType.QUICK.getNumber()) {
                modeName = ResourceUtils.getString(R.string.quick);
            } else if (noteData.getGameType() == HallProtobuf.GameType.ARROW.getNumber()) {
                modeName = ResourceUtils.getString(R.string.G_1350_3);
            }
        } else if (noteData.getGameId() == GameTypeConstant.GameType.DOMINO.getId()) {
            if (noteData.getGameType() == HallProtobuf.GameType.NORMAL.getNumber()) {
                modeName = ResourceUtils.getString(R.string.domino_drew_game);
            } else if (noteData.getGameType() == HallProtobuf.GameType.MASTER.getNumber()) {
                modeName = ResourceUtils.getString(R.string.domino_all_five);
            }
        }

        logoIcon.setImageResource(noteData.isBlackNight() ? R.drawable.team_invite_black_night_logo : R.drawable.team_invite_logo);
        // Black-night invites replace both the logo and the mode label, whatever the game type.
        modeText.setText(noteData.isBlackNight() ? ResourceUtils.getString(R.string.night_mode) : modeName);

        betValueText.setText(FormatUtils.formatCount(noteData.getGamePay()));

        // INVISIBLE rather than GONE keeps the magic icon's space in the layout, so the card's
        // layout does not shift between prop and non-prop invites.
        magicIcon.setVisibility(noteData.getGameGroup() == HallProtobuf.GameGroup.PROP_MODE.getNumber() ? View.VISIBLE : View.INVISIBLE);


        // A null alias or name becomes empty text. That empty text replaces XXX in the template
        // and reaches highlightMatch as an empty match.
        String playerName = player.getAliasOrName() != null ? player.getAliasOrName() : "";
        String description = ResourceUtils.getString(R.string.team_invitation).replace("XXX", playerName);
        highlightMatch(descriptionText, description, playerName);

        invitePending = true;

        SoundManager.playNotice();
        // Posting a DismissEvent stamped with this instance's hashCode makes every other
        // registered instance close, so only the newest invite stays on screen.
        DismissEvent event = new DismissEvent();
        event.setHash(hashCode());
        EventBus2.getDefault().post(event);

        teamNameText.setText(ResourceUtils.getString(R.string.G_1472_0012) + " ");


        // Any earlier pending task on the handler is dropped before the five-second auto-dismiss
        // is armed. Showing the card again therefore restarts the timer instead of stacking
        // timers.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        }, 5000);

        // The tag image is picked by layout direction, with the left-facing image for RTL and the
        // right-facing image otherwise.
        if (LocaleUtils.isArabic()) {
            inviteTagIcon.setImageResource(R.drawable.team_invitation_left);
        } else {
            inviteTagIcon.setImageResource(R.drawable.team_invitation_right);
        }
    }

    @Override
    public int priority() {
        // Priority is whatever NoticeHelper computes for this instance.
        return NoticeHelper.priority(this);
    }

    @Override
    public void setDismissListener(Notice.InviteCallback dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void setNoteData(GameNoteData data) {
        this.noteData = data;
    }

    @Override
    public void dismiss() {
        // Dismissal is handed to NoticeHelper; this method changes no state of its own.
        NoticeHelper.dismiss(this);
    }

    @Override
    public View getView() {
        // Later calls reuse the cached card and only refresh its layout direction from the current
        // top activity. Without that step, a card kept across a locale change would keep its old
        // direction.
        if (rootView != null) {
            Context context = ActivityTracker.getInstance().getTopActivity();
            if (context != null) {
                rootView.setLayoutDirection(context.getResources().getConfiguration().getLayoutDirection());
            }
            return rootView;
        }

        // The card is inflated with no parent, so its FrameLayout params are set by hand below.
        View root = LayoutInflater.from(context).inflate(com.norrira.yallagames.R.layout.team_invite_view, null);

        Context activity = ActivityTracker.getInstance().getTopActivity();
        if (activity != null) {
            root.setLayoutDirection(activity.getResources().getConfiguration().getLayoutDirection());
        }

        logoIcon = root.findViewById(com.norrira.yallagames.R.id.iv_logo);
        inviteTagIcon = root.findViewById(com.norrira.yallagames.R.id.iv_invite_tag);
        teamNameText = root.findViewById(com.norrira.yallagames.R.id.tv_team_name);
        magicIcon = root.findViewById(com.norrira.yallagames.R.id.iv_magic);
        betValueText = root.findViewById(com.norrira.yallagames.R.id.tv_bet_value);
        modeText = root.findViewById(com.norrira.yallagames.R.id.tv_mode_value);
        descriptionText = root.findViewById(com.norrira.games.cart.R.id.tv_description);

        yesButton = root.findViewById(com.norrira.yallagames.R.id.btn_yes_invited);
        noButton = root.findViewById(com.norrira.yallagames.R.id.btn_no_invited);

        // The yes handler ignores taps while the user manager is locked or when a tap falls within
        // 500 ms of the last one. It then cancels the auto-dismiss, tries to join, and closes the
        // card. Bus unregistration waits six seconds, so the instance can still receive events
        // while the join request is in flight.
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.reportEvent("InviteGame_Yes", null);
                if (UserManager.getInstance().isLocked()) {
                    return;
                }

                if (DeviceInfo2.isWithinInterval(500L)) {
                    return;
                }
                handler.removeCallbacksAndMessages(null);
                dismissed = true;
                joinTeamIfAllowed();
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        unregisterFromBus();
                    }
                }, 6000);
            }
        });

        // The no handler cancels the auto-dismiss, clears invitePending and closes the card. It
        // does not set dismissed, so detaching the card also unregisters the instance through the
        // attach listener.
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.reportEvent("InviteGame_No", null);
                if (UserManager.getInstance().isLocked()) {
                    return;
                }

                handler.removeCallbacksAndMessages(null);
                invitePending = false;
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
                try {
                    EventBus2.getDefault().unregister(TeamInviteNotice.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // getIdentifier returns 0 when the dimen does not exist, which leaves the height at 0. The
        // cast requires context to be an Activity.
        int statusBarHeight = 0;
        if (ScreenUtils.hasStatusBar((Activity) context)) {
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
            }
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // The top margin is 6 dp plus the status bar height. For example, density 3 and a 72 px
        // bar give 6 × 3 + 72 = 90 px.
        int margin = (int) (6f * root.getResources().getDisplayMetrics().density + statusBarHeight);
        layoutParams.topMargin = margin;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;

        root.setLayoutParams(layoutParams);

        rootView = root;
        rootView.setClickable(true);

        // The user-info listener lives only while the card is attached to a window. The idx
        // captured on attach is the baseline that later user changes are compared against.
        rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                UserManager.getInstance().addListener(TeamInviteNotice.this);
                playerIdx = UserManager.getInstance().getBasicInfo().getIdx();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                UserManager.getInstance().removeListener(TeamInviteNotice.this);
                // After a yes tap, dismissed is true, so unregistering is left to the delayed task
                // rather than done at detach.
                if (!dismissed) {
                    unregisterFromBus();
                }
            }
        });

        return rootView;
    }

    /**
     * Any exception thrown by unregister, for example when the instance is not registered, is
     * printed and swallowed, so this is harmless to call more than once.
     */
    private void unregisterFromBus() {
        try {
            EventBus2.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the first occurrence of the name is colored, and text without a match stays plain. For
     * example, "Ali invites you" with "Ali" colors characters 0 to 3. An empty name matches at
     * index 0, which gives a zero-length span.
     */
    private void highlightMatch(TextView descriptionText, String description, String matchedString) {
        SpannableString string = new SpannableString(description);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#008BD3"));
        if (description.indexOf(matchedString) >= 0) {
            string.setSpan(span, description.indexOf(matchedString), description.indexOf(matchedString) + matchedString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        descriptionText.setText(string);
    }

    private void joinTeamIfAllowed() {
        // The join is skipped while a game is running, and a black-night invite is checked under
        // the BLACK mode id instead of its game type.
        if (SessionHub.getInstance().getGameState().isInGame()) {
            return;
        }

        int gameMode = noteData.isBlackNight() ? GameTypeConstant.LudoMode.BLACK.getId() : noteData.getGameType();
        if (!SessionHub.getInstance().getAppState().checkCanJoin(noteData.getGameId(), gameMode, true)) {
            return;
        }
        // The team code comes from the note data and the idx from the current user. The game id
        // argument is the invite's game id.
        sendJoinRequest(noteData.getGameId(), noteData.getTeamCode(), UserManager.getInstance().getBasicInfo().getIdx(), noteData.isBlackNight());
    }

    /**
     * Builds a TEAM command request with Op 2 and PlayerNum 2, and adds IsPrivate 7 only for
     * black-night invites. It returns whatever builder.send returns.
     */
    public int sendJoinRequest(int gameId, final String teamCode, int playerIdx, boolean isBlackNight) {
        ProtoRequest builder = ProtoRequest.create(HallProtobuf.TeamResponse.class)
                .request(HallProtobuf.TeamRequest.class)
                .command(HallProtobuf.Command.TEAM.getNumber());
        builder.param("Command", HallProtobuf.Command.TEAM)
                .param("Op", 2)
                .param("Idx", playerIdx)
                .param("GameId", gameId)
                .param("PlayerNum", 2)
                .param("TeamCode", teamCode);
        if (isBlackNight) {
            builder.param("IsPrivate", 7);
        }


        return builder.send(new ResponseCallback<HallProtobuf.TeamResponse>() {
            @Override
            public void onResponse(ProtoResponse<HallProtobuf.TeamResponse> protoResponse) {
                Logger.d("TeamCreateFragment:joinGameRoom", "response");
                // Clearing the handler here also cancels the six-second unregister task that the
                // yes handler posted, if it has not run yet, so the unregister is done here instead.
                handler.removeCallbacksAndMessages(null);
                if (dismissed) {
                    unregisterFromBus();
                }
                HallProtobuf.TeamResponse response = protoResponse.getData();
                String tip = "";
                // On success, the team state is marked as joining, and the team manager receives
                // the pay, the mode mapped from the response's game type, whether the group is
                // PROP_MODE, and the black-night flag.
                if (response.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                    SessionHub.getInstance().getTeamState().setJoining(true);
                    SessionHub.getInstance().getTeamManager().onJoinSuccess(response.getGamePay(),
                            GameTypeConstant.LudoMode.getMode(response.getGameType().getNumber()).getValue(),
                            response.getGameGroup() == HallProtobuf.GameGroup.PROP_MODE, isBlackNight, response);
                } else {
                    // A user who is already in another team is handed to the team manager together
                    // with the team code, and no toast is shown.
                    if (response.getCode() == HallProtobuf.ErrorCode.team_join_fail_in_other_team) {
                        Logger.e("TeamCreateFragment:joinGameRoom", "response:" + response.getCode());
                        SessionHub.getInstance().getTeamManager().onJoinInOtherTeam(teamCode, response);
                        return;
                    }
                    if (response.getCode() == HallProtobuf.ErrorCode.team_join_fail_not_exist_team) {
                        tip = ResourceUtils.getString(R.string.team_op_fail_not_exist_team);
                    } else if (response.getCode() == HallProtobuf.ErrorCode.team_join_fail_full) {
                        tip = ResourceUtils.getString(R.string.team_join_fail_full);
                    } else if (response.getCode() == HallProtobuf.ErrorCode.NO_MONEY) {
                        Activity activity = ActivityTracker.getInstance().getTopActivity();
                        if (activity != null && !activity.isFinishing()) {
                            String lowGoldTip = ResourceUtils.getString(R.string.team_gold_low_tip);
                            SessionHub.getInstance().getAppState().showLowGoldDialog(lowGoldTip, 1, noteData.getGamePay());
                        }
                        return;
                    } else if (response.getCode() == HallProtobuf.ErrorCode.team_join_fail_in_punish) {
                        tip = ResourceUtils.getString(R.string.G_1430_145).replace("XXX",
                                ServerTimeUtils.formatDateMinutes(response.getPunishEndTime()));
                        ToastUtil.showShort(tip);
                        return;
                    } else if (response.getCode() == HallProtobuf.ErrorCode.MATCH_GAME_FAILD_WRONGINFO) {
                        tip = ResourceUtils.getString(R.string.match_game_fail_1100);
                        ToastUtil.showLong(tip);
                        return;
                    }
                }
                // Only the missing-team and full-team codes reach this point with text. Any
                // unlisted error code leaves tip empty, so nothing is shown.
                if (!TextUtils.isEmpty(tip)) {
                    ToastUtil.showShort(tip);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Teardown is delegated to NoticeHelper.
        NoticeHelper.onDestroy(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DismissEvent event) {
        // Events posted by other instances close this one. The event this instance posted itself
        // carries its own hash and is ignored.
        if (event.getHash() != hashCode()) {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
            unregisterFromBus();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(Message2 event) {
        // Reacts only to what 166, whose obj is cast to an int idx. The card closes only when that
        // idx is the inviting player's.
        if (event.what == 166) {
            int idx = (int) event.obj;
            if (noteData != null && noteData.getGamePlayer() != null && idx == noteData.getGamePlayer().getIdx()) {
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
                unregisterFromBus();
            }
        }
    }

    @Override
    public void onUserInfoChange(GameUser user, boolean isSwitch) {
        UserInfoNotifier.notifyUserInfoChanged(this, user, isSwitch);
    }

    @Override
    public void onUserInfoChange(GameUser user) {
        // Any user update whose idx differs from the one recorded on attach clears invitePending,
        // closes the card and unregisters it from the bus. Updates for the same user change
        // nothing.
        if (user != null) {
            if (user.getUserBasicInfo().getIdx() != playerIdx) {
                invitePending = false;
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
                try {
                    EventBus2.getDefault().unregister(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onUserSwitched(GameUser currentUser) {
        UserInfoNotifier.notifyUserSwitched(this, currentUser);
    }

    /**
     * An inner, non-static class, so each event holds a reference to the instance that posted it.
     * Receivers compare only the hash.
     */
    public class DismissEvent {
        public int hash;

        public int getHash() {
            return hash;
        }

        public void setHash(int hash) {
            this.hash = hash;
        }
    }
}
