/*
 * Shows one seat of a Jackaroo team lobby and handles that seat's invite and kick actions. The
 * constructor inflates the layout and registers a silent TEAM socket listener, whose id is kept in
 * receiveKickId. That listener reacts to team responses by clearing the seat through
 * setPlayerInfo, resetting the visible JackarooPreFragment's ready state, or leaving the lobby
 * through enterGameMode. setPlayerInfo and setCreateUserId both end in updateView, which picks an
 * empty-seat or occupied-seat look and animates the ready label's top margin. Detaching removes
 * the socket requests and cancels the animation, and reattaching registers the listener again.
 */
package com.norrira.games.battle.jackaroo.view;

import android.animation.ValueAnimator;
import app.core.SessionHub;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.battle.R;
import com.norrira.games.battle.data.TeamPeopleSeatInfo;
import com.norrira.games.battle.jackaroo.match.JackarooPreFragment;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.service.entity.FriendData;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.games.service.entity.Player;
import com.norrira.protobuf.HallProtobuf;

import java.util.List;

import app.util2.ClickGuard;
import app.util2.Logger2;
import app.util2.ResourceUtils;

import app.request.SocketManager;

import app.socket.callback.ResponseHandler;
import app.socket.callback.DataProvider;

import app.dialog.FriendsListDialog;

import tracking.SoundManager;
import tracking.ToastUtil;
import tracking.RoyalEntranceManager;

import app.session.UserManager;

import app.game.ServiceRegistry;

public class JackarooSeatView extends RelativeLayout {
    public HeadView headView;
    public TextView readyView;
    public TextView inviteTextView;
    public ImageView inviteImage;
    public ImageView kickImage;
    public LoopGradientTextView playerNameView;
    /**
     * Built anew on each invite click by the room owner, and dismissed and cleared on detach if it
     * is still showing.
     */
    public FriendsListDialog inviteDialog;


    public Context context;
    public TeamPeopleSeatInfo playerInfo;
    /**
     * The player shown in this seat, taken from playerInfo; null marks an empty seat, and
     * updateView and the team listener check it first.
     */
    public HallProtobuf.TeamPlayerShowInfo playerShowInfo;
    public int createUserId;//房主id
    /**
     * Sent as TeamCode with each kick request, so setTeamCode must run before a kick; until then
     * the field holds null.
     */
    public String teamCode;

    public JackarooSeatView(Context context) {
        this(context, null);
    }

    public JackarooSeatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JackarooSeatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    /**
     * Runs once, from the three-argument constructor that the other two constructors chain into.
     * The final updateView call runs while createUserId is still 0 and playerShowInfo is null, so
     * the seat starts in its empty look.
     */
    public final void initViews() {
        // Registered from the constructor. onDetachedFromWindow removes it, and
        // onAttachedToWindow registers it again if the view is reattached.
        receiveKickId = registerTeamListener();
        inflate(context, R.layout.jackaroo_seat_view, this);
        headView = findViewById(R.id.iv_header);
        readyView = findViewById(R.id.tv_ready);
        inviteImage = findViewById(R.id.iv_invite);
        kickImage = findViewById(R.id.iv_kick);
        playerNameView = findViewById(R.id.tv_player_name);
        inviteTextView = findViewById(R.id.tv_invite);
        inviteImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the room owner can open the invite dialog; clicks from anyone else do
                // nothing.
                if (UserManager.getInstance().getBasicInfo().getIdx() != createUserId) return;

                // ClickGuard drops clicks that come too soon after the previous one, so a double
                // tap does not build two dialogs.
                if (ClickGuard.isRapidClick()) {
                    return;
                }

                inviteDialog = new FriendsListDialog(context, createUserId, "");
                inviteDialog.setFilter(new FriendsListDialog.FriendFilter() {
                    @Override
                    public boolean accept(FriendData friend) {
                        int gameId = friend.getPlaceId();
                        // A friend with a place id of zero or below is hidden unless the id is the
                        // negated id of one of the four listed game types; a positive place id is
                        // always accepted.
                        if (gameId <= 0
                                && gameId != -GameTypeConstant.GameType.LUDO.getId()
                                && gameId != -GameTypeConstant.GameType.DOMINO.getId()
                                && gameId != -GameTypeConstant.GameType.SNAKE.getId()
                                && gameId != -GameTypeConstant.GameType.JACKAROO.getId()) {
                            if (psInfoList != null) {
                                psInfoList.isEmpty();
                            }
                            return false;
                        }

                        return true;
                    }
                });
                inviteDialog.setSelectListener(new FriendsListDialog.SelectListener() {
                    @Override
                    public void onSelect(FriendData friend) {
                        // The invite goes through the visible JackarooPreFragment; if any other
                        // fragment is visible, the selection is dropped.
                        Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                        JackarooPreFragment dialogFragment = null;
                        if (fragment instanceof JackarooPreFragment) {
                            dialogFragment = (JackarooPreFragment) fragment;
                        }
                        if (dialogFragment == null)
                            return;

                        dialogFragment.inviteTeamPlayer(Player.transform(friend));
                    }
                });
                SoundManager.playClick();
                inviteDialog.show();
            }
        });

        kickImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A kick needs the visible fragment to be a JackarooPreFragment whose
                // isStartAllowed returns true; otherwise the click is ignored.
                Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                if (fragment instanceof JackarooPreFragment) {
                    JackarooPreFragment dialogFragment = (JackarooPreFragment) fragment;
                    if (!dialogFragment.isStartAllowed()) {
                        return;
                    }
                } else {
                    return;
                }
                // An earlier kick request that is still registered is removed before a new one is
                // sent, so only the latest id is tracked.
                if (pendingKickId != 0) {
                    SocketManager.removeRequest(pendingKickId);
                }

                if (playerShowInfo != null) {
                    SoundManager.playClick();
                    // The target is the idx of the player in this seat; the returned request id is
                    // kept so that detaching can remove it.
                    pendingKickId = sendKickRequest(playerShowInfo.getIdx());
                }
            }
        });
        updateView();
    }

    /**
     * Id of the latest kick request, 0 until the first kick; it is removed before the next kick
     * and on detach.
     */
    public int pendingKickId;

    /**
     * Moves the ready label's top margin between 50dp and 105dp over one second at a linear rate:
     * true moves it up to the maximum, false down to the minimum. At density 2 the range is 100 to
     * 210 px.
     */
    public void animateNameLayout(final boolean show) {
        if (animator != null) animator.cancel();
        final int maxTopMargin = (int) (105 * context.getResources().getDisplayMetrics().density);
        final int minTopMargin = (int) (50 * context.getResources().getDisplayMetrics().density);
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) readyView.getLayoutParams();
        // Returns early when the margin already sits at the target end, so repeated updateView
        // calls with the same ready state do not start a new animation.
        if (show && layoutParams.topMargin >= maxTopMargin) return;
        else if (!show && layoutParams.topMargin <= minTopMargin) return;
        if (animator != null) animator.cancel();
        // Both directions run over the same min-to-max value range, and the hide branch mirrors
        // it, so each animation starts from an end rather than from the current margin.
        animator = ValueAnimator.ofFloat(minTopMargin, maxTopMargin);
        animator.setDuration(1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Example at density 2: halfway through, the value is 155, so showing sets the
                // margin to 155 and hiding sets 210 - (155 - 100) = 155; at the end, showing gives
                // 210 and hiding gives 100.
                float animatedValue = (float) animation.getAnimatedValue();
                Logger2.info("luzhi", "动画值  " + show + " " + animatedValue);
                final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) readyView.getLayoutParams();
                if (show) {
                    layoutParams.topMargin = (int) animatedValue;
                } else {
                    // Hiding moves the margin from the maximum down to the minimum as the animated
                    // value rises, clamped so it never goes below the minimum.
                    layoutParams.topMargin = (int) (maxTopMargin - (animatedValue - minTopMargin));
                    if (layoutParams.topMargin < minTopMargin) layoutParams.topMargin = minTopMargin;
                }
                readyView.requestLayout();
            }
        });
        animator.start();
    }

    /**
     * The current margin animation; it is cancelled before a new one starts and on detach.
     */
    public ValueAnimator animator;

    /**
     * The values are stored under the field names below. gameModeName selects the mode in
     * sendKickRequest and enterGameMode, and gameModeId is passed to setRoomType in enterGameMode.
     */
    public void setInfos(final String ludoMode, boolean bankerMode, final int stakeFee) {
        this.gameModeName = ludoMode;
        this.isLocked = bankerMode;
        this.gameModeId = stakeFee;
    }

    public String gameModeName;
    public boolean isLocked;
    public int gameModeId;

    /**
     * Sends a TEAM request with Op 5 for the given player idx. It carries the local user's idx,
     * the team code and a game type derived from gameModeName, and it returns the request id. The
     * handler here only logs; seat changes happen in registerTeamListener's handler when an op 5
     * response arrives.
     */
    public final int sendKickRequest(int index) {
        HallProtobuf.GameType gameModeId1 = HallProtobuf.GameType.JACKAROO_BASIC;
        // If getMode returns null or a mode the switch does not list, the JACKAROO_BASIC type set
        // above is sent unchanged.
        GameTypeConstant.LudoMode mode = GameTypeConstant.LudoMode.getMode(gameModeName, GameTypeConstant.LudoMode.JACKAROO_BASIC);
        if (mode != null) {
            switch (mode) {
                case JACKAROO_BASIC:
                    break;

                case JACKAROO_COMPLEX:
                    gameModeId1 = HallProtobuf.GameType.JACKAROO_COMPLEX;
                    break;
                case JACKAROO_BASIC_QUICK:
                    gameModeId1 = HallProtobuf.GameType.JACKAROO_BASIC_QUICK;
                    break;
            }
        }
        return SocketManager.request(HallProtobuf.TeamResponse.class)
                .setTargetClass(HallProtobuf.TeamRequest.class)
                .setRetryCount(HallProtobuf.Command.TEAM.getNumber())
                .putParam("Command", HallProtobuf.Command.TEAM)
                .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .putParam("Idx2", index)
                .putParam("Op", 5)
                .putParam("GameType", gameModeId1)
                .putParam("TeamCode", teamCode)
                .send(new ResponseHandler<HallProtobuf.TeamResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.TeamResponse> provider) {
                        Logger2.debug("TeamGamePrePresenter:TeamSeatView", "kick");
                    }
                });
    }

    /**
     * Id of the silent TEAM listener; 0 means none is registered.
     */
    public int receiveKickId;

    /**
     * Registers a listener for TEAM responses without sending a request, and returns its id so it
     * can be removed later. Each response is dispatched on its op value, and nothing happens while
     * the seat is empty.
     */
    public final int registerTeamListener() {
        return SocketManager.request(HallProtobuf.TeamResponse.class)
                .setTargetClass(HallProtobuf.TeamRequest.class)
                .setRetryCount(HallProtobuf.Command.TEAM.getNumber())
                .sendSilently(new ResponseHandler<HallProtobuf.TeamResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.TeamResponse> provider) {
                        Logger2.debug("TeamGamePrePresenter:TeamSeatView", "receiveKick");
                        HallProtobuf.TeamResponse response = provider.getData();
                        if (response == null) {
                            return;
                        }
                        // Responses arriving while this seat is empty are ignored, so only seats
                        // showing a player react.
                        if (playerShowInfo == null)
                            return;
                        int op = response.getOp();
                        // Op 5 is the value sendKickRequest sends. On success, the owner's own
                        // seat shows the success toast and resets ready, and the owner's other
                        // seats clear. A non-owner's seat clears and shows the team_kit_out toast,
                        // and if a non-detached JackarooPreFragment is visible, the lobby
                        // fragments are removed and enterGameMode runs.
                        if (op == 5) {
                            if (response.getResult()==HallProtobuf.OperateResult.SUCCESS) {
                                if (UserManager.getInstance().getBasicInfo().getIdx() == createUserId) {
                                    if (playerShowInfo.getIdx() == UserManager.getInstance().getBasicInfo().getIdx()) {
                                        ToastUtil.showShort(ResourceUtils.getString(R.string.kicked_succed));
                                        Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                                        if (fragment instanceof JackarooPreFragment) {
                                            ((JackarooPreFragment) fragment).resetReadyState();
                                        }
                                        return;
                                    } else {
                                        setPlayerInfo(null);
                                    }
                                } else {
                                    setPlayerInfo(null);
                                    ToastUtil.showShortWithContext(getContext(), ResourceUtils.getString(R.string.team_kit_out));
                                    Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                                    if (fragment instanceof JackarooPreFragment && !fragment.isDetached()) {
                                        ((JackarooPreFragment) fragment).resetReadyState();
                                        ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(JackarooPreFragment.class);
                                        enterGameMode();
                                        return;
                                    }
                                }
                            } else if (UserManager.getInstance().getBasicInfo().getIdx() == createUserId) {
                                ToastUtil.showShort(ResourceUtils.getString(R.string.kicked_failed));
                                return;
                            }
                        } else if (op == 4) {
                            if (response.getResult()==HallProtobuf.OperateResult.SUCCESS && UserManager.getInstance().getBasicInfo().getIdx() == createUserId) {
                                if (playerShowInfo.getIdx() != UserManager.getInstance().getBasicInfo().getIdx()) {
                                    setPlayerInfo(null);
                                    Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                                    if (fragment instanceof JackarooPreFragment) {
                                        ((JackarooPreFragment) fragment).resetReadyState();
                                        return;
                                    }
                                }
                            }
                        } else if (op == 1) {
                            if (response.getResult()==HallProtobuf.OperateResult.SUCCESS) {
                                if (UserManager.getInstance().getBasicInfo().getIdx() != createUserId) {
                                    ToastUtil.showLong(ResourceUtils.getString(R.string.team_disbanded));

                                }
                                setPlayerInfo(null);
                                Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                                if (fragment instanceof JackarooPreFragment) {
                                    ((JackarooPreFragment) fragment).resetReadyState();
                                }
                                ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(JackarooPreFragment.class);
                                enterGameMode();
                            }
                        } else if (op == 8) {
                            if (UserManager.getInstance().getBasicInfo().getIdx() == createUserId) {
                                if (playerShowInfo.getIdx() != UserManager.getInstance().getBasicInfo().getIdx()) {
                                    setPlayerInfo(null);
                                    Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                                    if (fragment instanceof JackarooPreFragment) {
                                        ((JackarooPreFragment) fragment).resetReadyState();
                                        return;
                                    }
                                }
                            } else {
                                setPlayerInfo(null);
                                ToastUtil.showShortWithContext(getContext(), ResourceUtils.getString(R.string.team_disbanded));
                                Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                                if (fragment instanceof JackarooPreFragment) {
                                    ((JackarooPreFragment) fragment).resetReadyState();
                                }
                                ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(JackarooPreFragment.class);
                                enterGameMode();

                            }
                        }
                    }
                });
    }

    /**
     * Leaves the lobby by setting the room type from gameModeId and the mode's id; only when
     * getMode returns null does it show the lobby view instead.
     */
    public void enterGameMode() {
        GameTypeConstant.LudoMode mode = GameTypeConstant.LudoMode.getMode(gameModeName, GameTypeConstant.LudoMode.JACKAROO_BASIC);
        if (mode != null) {
            SessionHub.getInstance().getRoomManager().setRoomType(gameModeId, mode.getId());
        } else {
            SessionHub.getInstance().getLobbyView().showLobby();
        }
    }

    /**
     * Draws the seat from playerShowInfo and createUserId and ends by animating the ready label.
     * Calling it again with unchanged state redraws the same look, and the margin animation
     * returns early.
     */
    public void updateView() {
        if (this.playerShowInfo == null) {
            kickImage.setVisibility(GONE);
            RoyalEntranceManager.applyRoyalTextStyleDefault(playerNameView, 0);
            playerNameView.setText("");
            // On an empty seat, the owner sees the invite button and the invitation text, and
            // others see the default photo with a dash.
            if (UserManager.getInstance().getBasicInfo().getIdx() == createUserId) {
                inviteImage.setVisibility(VISIBLE);
                headView.setVisibility(GONE);
                inviteTextView.setText(ResourceUtils.getString(R.string.invitation));
            } else {
                inviteImage.setVisibility(GONE);
                headView.setVisibility(VISIBLE);
                inviteTextView.setText("-");
                headView.setHead(R.drawable.default_photo);
            }
            // An empty seat always lowers the ready label toward the minimum margin.
            animateNameLayout(false);
            inviteTextView.setVisibility(VISIBLE);
            Logger2.info("luzhi", "setPlayerInfo Gone");
            return;
        }
        if (playerShowInfo.getIdx() == ServiceRegistry.getInstance().getUserSession().getUserId()) {
            RoyalEntranceManager.applyRoyalTextStyle(playerShowInfo.getIdx(), playerShowInfo.getRoyalLevelNameAnimation(), playerNameView, playerShowInfo.getRoylevel());
        } else {
            RoyalEntranceManager.applyRoyalTextStyle(playerShowInfo.getIdx(), playerShowInfo.getRoyalLevelNameAnimation(), playerNameView, playerShowInfo.getRoylevel());
        }
        Logger2.info("luzhi", "setPlayerInfo Visible");
        headView.setVisibility(VISIBLE);
        inviteTextView.setVisibility(GONE);
        // An empty face URL shows the default photo.
        if (!TextUtils.isEmpty(playerShowInfo.getFaceUrl())) {
            headView.setHead(playerShowInfo.getFaceUrl(), R.drawable.default_photo);
        } else {
            headView.setHead(R.drawable.default_photo);
        }
        headView.setFrame(playerShowInfo.getFaceId());
        playerNameView.setText(playerShowInfo.getNikeName());
        inviteImage.setVisibility(GONE);
        // The kick button shows only to the owner, and only on seats not held by the owner.
        if (UserManager.getInstance().getBasicInfo().getIdx() == createUserId && playerShowInfo.getIdx() != createUserId) {
            kickImage.setVisibility(VISIBLE);
        } else {
            kickImage.setVisibility(GONE);
        }
        // setPlayerInfo sets playerShowInfo only from a non-null info, so on that path playerInfo
        // is present here. Ready raises the label and not ready lowers it.
        animateNameLayout(playerInfo.isReady());
    }

    public TeamPeopleSeatInfo getPlayerInfo() {
        return playerInfo;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the listener and zeroing its id lets onAttachedToWindow register a fresh one.
        if (receiveKickId != 0) {
            SocketManager.removeRequest(receiveKickId);
            receiveKickId = 0;
        }
        // Any outstanding kick request is dropped so that its handler no longer runs for this
        // view.
        if (pendingKickId != 0) {
            SocketManager.removeRequest(pendingKickId);
        }
        if (animator != null) {
            animator.cancel();
        }
        // Closes a still-open invite dialog so it does not outlive the seat.
        if (inviteDialog != null && inviteDialog.isShowing()) {
            inviteDialog.dismiss();
            inviteDialog = null;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor's registration is still in place on the first attach, so this only
        // registers again after a detach has zeroed the id.
        if (receiveKickId == 0) {
            receiveKickId = registerTeamListener();
        }
    }

    /**
     * updateView and the listener compare the local user's idx with this value for every owner
     * check, so the seat redraws right away.
     */
    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
        updateView();
    }

    /**
     * Clearing playerShowInfo first means a null info always leaves an empty seat, even if a
     * player was shown before.
     */
    public void setPlayerInfo(TeamPeopleSeatInfo info) {
        playerShowInfo = null;
        this.playerInfo = info;
        if (info != null) {
            this.playerShowInfo = info.getPlayer();
        }
        updateView();
    }

    /**
     * Only stored here; sendKickRequest reads it when building the request.
     */
    public void setTeamCode(String teamCode) {
        this.teamCode = teamCode;
    }

    public List<HallProtobuf.TeamPlayerShowInfo> psInfoList;

    /**
     * Stores the list that the invite filter reads.
     */
    public void setPsInfoList(List<HallProtobuf.TeamPlayerShowInfo> psInfoList) {
        this.psInfoList = psInfoList;
    }
}
