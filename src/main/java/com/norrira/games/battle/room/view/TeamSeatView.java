/*
 * Renders one seat of a team pre-game lobby and carries out team changes seen from that seat. The
 * constructor inflates the layout, wires the invite and kick buttons and registers a listener for
 * team pushes. setInfos, setCreateUserId, setTeamCode and setPlayerInfo then supply state, and
 * every change of player or creator ends in refreshSeat, which picks an empty-seat or
 * occupied-seat look and slides the ready label. Team pushes clear the seat, reset the lobby
 * fragment's ready state, or close the lobby and reopen a hall or room through inviteToGame.
 * onDetachedFromWindow cancels both request ids, the animator and any open invite dialog.
 */
package com.norrira.games.battle.room.view;

import android.animation.ValueAnimator;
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
import com.nortavo.client.share.LudoShareUnit;
import com.norrira.games.battle.data.TeamPeopleSeatInfo;
import com.norrira.games.battle.team.TeamGamePreFragment;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.service.entity.FriendData;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.games.service.entity.Player;
import com.norrira.protobuf.HallProtobuf;

import java.util.List;

import app.core.SessionHub;

import app.session.UserManager;

import app.util2.ClickGuard;
import util.Logger;
import app.util2.ResourceUtils;
import request.ProtoRequest;
import response.ResponseCallback;
import response.ProtoResponse;
import app.dialog.FriendsListDialog;

import tracking.SoundManager;
import tracking.ToastUtil;
import tracking.RoyalEntranceManager;

/**
 * Seat view whose display depends on two inputs, the player shown (playerShowInfo) and whether the
 * local user is the room creator (createUserId).
 */
public class TeamSeatView extends RelativeLayout {

    public ImageView   inviteView;
    public HeadView    headView;
    public ImageView   kickView;
    public TextView    readyView;
    public TextView    inviteTextView;
    public LoopGradientTextView nameView;

    /**
     * Read by the friend filter of the invite dialog and passed to the hall or room opened by
     * inviteToGame.
     */
    public boolean isPrivate;
    //游戏类型，房间类型
    public String  modeCode;
    /**
     * Passed to openLudoRoom when inviteToGame reopens a Ludo room for the creator.
     */
    public boolean isRanked;
    //游戏类型，房间类型
    public int     gameType;
    //房间id
    public int     roomIndex;
    //创建房间用户id(用户有权限踢人）
    public int createUserId;
    //位置数据
    public TeamPeopleSeatInfo      seatInfo;
    /**
     * Set in the constructor before initViews runs, because inflation and the invite dialog both
     * use it.
     */
    public Context                 seatContext;
    /**
     * Id of the latest kick request, with 0 meaning none was sent; a new kick cancels the previous
     * one, and detaching cancels it.
     */
    public int                     kickRequestId;
    /**
     * Id of the team push subscription made in initViews; detaching cancels it.
     */
    public int                     teamRequestId;
    /**
     * Current ready-label slide; each new slide and detaching cancel it.
     */
    public ValueAnimator           animator;
    /**
     * Player shown in the seat, taken from seatInfo by setPlayerInfo; null means the seat is
     * empty, and the push listener ignores every push while it is null.
     */
    public HallProtobuf.TeamPlayerShowInfo playerShowInfo;
    /**
     * Kept so that onDetachedFromWindow can dismiss a dialog that is still showing.
     */
    public FriendsListDialog      inviteDialog;
    /**
     * Sent as TeamCode with every kick request.
     */
    public String                  teamCode;
    /**
     * Only read by the invite dialog's friend filter; null or empty turns off its level check.
     */
    public List<HallProtobuf.TeamPlayerShowInfo> psInfoList;

    public TeamSeatView(Context context){
        this(context , null);
    }

    /**
     * Delegates with default style 0, so every constructor reaches initViews exactly once.
     */
    public TeamSeatView(Context context , AttributeSet attrs){
        this(context , attrs , 0);
    }

    public TeamSeatView(Context context , AttributeSet attrs , int style){
        super(context , attrs , style);
        // Must be assigned before initViews, which inflates the layout with this context.
        seatContext = context;
        initViews();
    }

    /**
     * 设置队伍code
     * @param teamCode teamCode
     */
    public void setTeamCode(String teamCode) {
        this.teamCode = teamCode;
    }

    /**
     * 设置房主id
     * @param id id
     */
    public void setCreateUserId(int id){
        this.createUserId = id;
        // Refresh is needed because createUserId decides between invite button and placeholder on
        // an empty seat, and whether the kick button shows.
        refreshSeat();
    }

    /**
     * Called from the constructor; it ends with refreshSeat while playerShowInfo is still null, so
     * a new view starts in the empty-seat look.
     */
    public final void initViews(){
        //订阅队伍服务，监听队伍变化
        teamRequestId = subscribeTeamPush();

        // The subscription above is already live at this point; it cannot touch the views yet
        // because its handler returns while playerShowInfo is null.
        View.inflate(seatContext, R.layout.team_seat_view, this);
        headView = (HeadView) findViewById(R.id.iv_header);
        readyView = (TextView) findViewById(R.id.tv_ready);
        inviteView = (ImageView) findViewById(R.id.iv_invite);
        kickView = (ImageView) findViewById(R.id.iv_kick);
        nameView = (LoopGradientTextView)findViewById(R.id.tv_player_name);
        inviteTextView = (TextView)findViewById(R.id.tv_invite);
        inviteView.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v){
                // Only the room creator can open the friend picker; taps by anyone else do
                // nothing, and ClickGuard drops fast repeat taps.
                if(UserManager.getInstance().getBasicInfo().getIdx() == createUserId) {
                    if(ClickGuard.isRapidClick()) return;
                    inviteDialog = new FriendsListDialog(seatContext, createUserId, "");
                    // The filter returns true for a friend already in a game, and, when the room
                    // is private and psInfoList is non-empty, for a friend whose level is below
                    // the minimum level of Ludo's BLACK mode; all other friends get false.
                    inviteDialog.setFilter((FriendData data) -> {
                        if (data.getPlaceId() > 0) {
                            return true;
                        }
                        if (psInfoList != null && !psInfoList.isEmpty() && isPrivate) {
                            int grandingLevel = LudoShareUnit.Companion.getGameHubModule().getGameMinLevel(
                                    GameTypeConstant.GameType.LUDO.getId(),
                                    GameTypeConstant.LudoMode.BLACK.getId());
                            return data.getLevel() < grandingLevel;
                        }
                        return false;
                    });
                    inviteDialog.setSelectListener(data -> {
                        // A selected friend is invited through the current lobby fragment, and the
                        // selection is dropped if that fragment is not a TeamGamePreFragment.
                        Fragment fragment = SessionHub.getInstance().getLobbyView().getTopFragment();
                        TeamGamePreFragment teamFragment = fragment instanceof TeamGamePreFragment ?
                                (TeamGamePreFragment) fragment : null;
                        if(null == teamFragment){
                            return;
                        }
                        teamFragment.inviteToTeam(Player.transform(data));
                    });
                    SoundManager.playClick();
                    inviteDialog.show();
                }
            }
        });

        kickView.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v){
                // A kick is sent only while the current fragment is a TeamGamePreFragment
                // reporting isReadyToStart; any other fragment counts as not ready.
                Fragment fragment = SessionHub.getInstance().getLobbyView().getTopFragment();
                boolean readyState;
                if(fragment instanceof TeamGamePreFragment){
                    readyState = ((TeamGamePreFragment) fragment).isReadyToStart();
                } else {
                    readyState = false;
                }
                if(!readyState)return;
                // The previous kick request is cancelled before the empty-seat check, so tapping
                // an empty seat still cancels a pending kick.
                if(kickRequestId != 0){
                    ProtoRequest.cancel(kickRequestId);
                }
                if(playerShowInfo == null)return;
                SoundManager.playClick();
                // The outcome is not read here; the seat reacts when the team push for the same op
                // arrives in subscribeTeamPush.
                kickRequestId = sendTeamRequestFor(playerShowInfo.getIdx());
            }
        });
        refreshSeat();
    }

    /**
     * Moves the ready label between a top margin of 50 dp and 105 dp, converted to pixels; at
     * density 2 these are 100 px and 210 px.
     */
    public void slideReadyView(boolean down){
        if(animator != null){
            animator.cancel();
        }
        int bottomMarginDp = (int)(105f * seatContext.getResources().getDisplayMetrics().density);
        int topMarginDp = (int) (50f * seatContext.getResources().getDisplayMetrics().density);
        RelativeLayout.LayoutParams readyLayoutParams = (LayoutParams) readyView.getLayoutParams();
        // No animation when the label already sits at or past the target end, so repeated
        // refreshes with the same ready state do nothing.
        if(down && readyLayoutParams.topMargin >= bottomMarginDp) return;
        if(!down && readyLayoutParams.topMargin <= topMarginDp) return;
        if(null != animator){
            animator.cancel();
        }
        // Values always run from the upper to the lower margin over 1000 ms at linear speed, in
        // both directions.
        animator = ValueAnimator.ofFloat(topMarginDp, bottomMarginDp);
        animator.setDuration(1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener(){
            @Override
            public void onAnimationUpdate(ValueAnimator animation){
                float value = (float) animation.getAnimatedValue();
                Logger.d("luzhi" , "动画值  " + down + " " + value);
                LayoutParams layoutParams = (LayoutParams) readyView.getLayoutParams();
                // Going down, the margin follows the animated value: at density 2 a value of 150
                // gives a margin of 150 px.
                if(down) {
                    layoutParams.topMargin = (int) value;
                } else {
                    // Going up, each frame subtracts the distance covered since the start from the
                    // current margin; at density 2, from 210 with values 110 and then 130, the
                    // margin goes to 200 and then to 170, and it stops at the upper margin.
                    layoutParams.topMargin = (int) (layoutParams.topMargin - (value - topMarginDp));
                    if(layoutParams.topMargin < topMarginDp) {
                        layoutParams.topMargin = topMarginDp;
                    }
                }
                readyView.requestLayout();
            }
        });
        animator.start();
    }

    /**
     * Listens for TEAM command pushes and returns the listener id that onDetachedFromWindow
     * cancels.
     */
    public final int subscribeTeamPush(){
        return ProtoRequest.create(HallProtobuf.TeamResponse.class).request(HallProtobuf.TeamRequest.class)
                .command(HallProtobuf.Command.TEAM.getNumber())
                .subscribe(new ResponseCallback<HallProtobuf.TeamResponse>() {
                    @Override
                    public void onResponse(ProtoResponse<HallProtobuf.TeamResponse> proto){
                        Logger.i("TeamGamePrePresenter:TeamSeatView", "receiveKick");
                        HallProtobuf.TeamResponse response = proto.getData();
                        if(response == null || playerShowInfo == null) return;
                        int op = response.getOp();
                        // Op 5 is the op that sendTeamRequestFor sends.
                        if(op == 5){
                            if(response.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                                // For the creator, a seat holding the creator shows the success
                                // toast and resets the ready state, and any other seat is cleared.
                                if(UserManager.getInstance().getBasicInfo().getIdx() == createUserId){
                                    if(playerShowInfo.getIdx() == UserManager.getInstance().getBasicInfo().getIdx()){
                                        ToastUtil.showShort(ResourceUtils.getString(R.string.kicked_succed));
                                        Fragment fragment = SessionHub.getInstance().getLobbyView().getTopFragment();
                                        if(fragment instanceof TeamGamePreFragment){
                                            ((TeamGamePreFragment) fragment).resetReadyState();
                                        }
                                    } else {
                                        setPlayerInfo(null);
                                        return;
                                    }
                                } else {
                                    // For any other user the seat is cleared and the lobby closed,
                                    // and a hall or room is reopened, only while the current
                                    // fragment is an attached TeamGamePreFragment.
                                    setPlayerInfo(null);
                                    ToastUtil.showShortWithContext(getContext(), ResourceUtils.getString(R.string.team_kit_out));
                                    //退出房间
                                    Fragment fragment = SessionHub.getInstance().getLobbyView().getTopFragment();
                                    if(fragment instanceof TeamGamePreFragment && !fragment.isDetached()){
                                        ((TeamGamePreFragment) fragment).resetReadyState();
                                        SessionHub.getInstance().getLobbyView().clearStack(TeamGamePreFragment.class);
                                        inviteToGame();
                                    }else {
                                        return;
                                    }
                                }
                            } else {
                                // 需要房主收到踢人失败的错误提示
                                if(UserManager.getInstance().getBasicInfo().getIdx() == createUserId){
                                    ToastUtil.showShort(ResourceUtils.getString(R.string.kicked_failed));
                                }
                                return;
                            }
                        } else if(op == 4){
                            if(response.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                                // On success the creator clears every seat not holding the creator
                                // and resets the ready state; other users and failed results
                                // change nothing.
                                if (UserManager.getInstance()
                                        .getBasicInfo()
                                        .getIdx() == createUserId && playerShowInfo.getIdx() != UserManager.getInstance()
                                        .getBasicInfo()
                                        .getIdx()) {
                                    setPlayerInfo(null);
                                    Fragment fragment = SessionHub.getInstance().getLobbyView().getTopFragment();
                                    if (fragment instanceof TeamGamePreFragment) {
                                        ((TeamGamePreFragment) fragment).resetReadyState();
                                    }
                                } else {
                                    return;
                                }
                            } else {
                                return;
                            }
                        } else if(op == 1){
                            if(response.getResult() == HallProtobuf.OperateResult.SUCCESS){
                                // On success only non-creators see the disbanded toast, but every
                                // user clears the seat, leaves the lobby and reopens a hall or
                                // room.
                                if(UserManager.getInstance().getBasicInfo().getIdx() != createUserId){
                                    ToastUtil.showLong(ResourceUtils.getString(R.string.team_disbanded));
                                }
                                setPlayerInfo(null);
                                Fragment fragment = SessionHub.getInstance().getLobbyView().getTopFragment();
                                if(fragment instanceof TeamGamePreFragment){
                                    ((TeamGamePreFragment) fragment).resetReadyState();
                                }
                                //退出房间
                                SessionHub.getInstance().getLobbyView().clearStack(TeamGamePreFragment.class);
                                inviteToGame();
                            } else {
                                return;
                            }
                        } else if(op == 8){
                            // Op 8 has no result check; non-creators leave the lobby as for op 1,
                            // while the creator only clears seats holding other players.
                            if (UserManager.getInstance().getBasicInfo().getIdx() != createUserId){
                                setPlayerInfo(null);
                                ToastUtil.showShortWithContext(getContext(), ResourceUtils.getString(R.string.team_disbanded));
                                Fragment fragment = SessionHub.getInstance().getLobbyView().getTopFragment();
                                if(fragment instanceof TeamGamePreFragment){
                                    ((TeamGamePreFragment) fragment).resetReadyState();
                                }
                                //退出房间
                                SessionHub.getInstance().getLobbyView().clearStack(TeamGamePreFragment.class);

                                inviteToGame();
                            } else if (playerShowInfo.getIdx() != UserManager.getInstance().getBasicInfo().getIdx()) {
                                setPlayerInfo(null);
                                Fragment fragment = SessionHub.getInstance().getLobbyView().getTopFragment();
                                if(fragment instanceof TeamGamePreFragment){
                                    ((TeamGamePreFragment) fragment).resetReadyState();
                                }
                            } else {
                                return;
                            }
                        }
                    }
                });
    }

    /**
     * 根据游戏类型重新打开房间入口
     */
    public void inviteToGame() {
        // Ludo reopens the room with the stored mode only for the creator and only when modeCode
        // resolves to a mode, and opens the Ludo hall otherwise; Carrom always opens a non-private
        // room at roomIndex, and other game types open nothing.
        if (gameType == GameTypeConstant.GameType.LUDO.getId()) {
            GameTypeConstant.LudoMode mode = GameTypeConstant.LudoMode.getMode(modeCode);
            if (null == mode || UserManager.getInstance().getBasicInfo().getIdx() != createUserId) {
                SessionHub.getInstance().getLobbyView().showLobby();
            } else {
                SessionHub.getInstance().getLobbyView().openTeamCreate(isPrivate, mode.getId(), isRanked, roomIndex, false);
            }
        } else if (gameType == GameTypeConstant.GameType.CARROM.getId()) {
            SessionHub.getInstance().getRoomManager().setCarromList(false, roomIndex);
        }
    }

    /**
     * 刷新位置信息
     */
    public void refreshSeat(){
        // Empty seat: the creator sees the invite button and the invitation text, others see the
        // default photo with "-", and the ready label slides up.
        if(playerShowInfo == null){
            kickView.setVisibility(View.GONE);
            RoyalEntranceManager.applyRoyalTextStyleDefault(nameView,0);
            nameView.setText("");
            if(UserManager.getInstance().getBasicInfo().getIdx() == createUserId){
                inviteView.setVisibility(View.VISIBLE);
                headView.setVisibility(View.GONE);
                inviteTextView.setText(ResourceUtils.getString(R.string.invitation));
            } else {
                inviteView.setVisibility(View.GONE);
                headView.setVisibility(View.VISIBLE);
                inviteTextView.setText("-");
                headView.setHead(R.drawable.default_photo);
            }
            slideReadyView(false);
            inviteTextView.setVisibility(View.VISIBLE);
            Logger.d("luzhi" , "setPlayerInfo Gone");
            return;
        }
        if (playerShowInfo.getIdx() == SessionHub.getInstance().getShopService().getLevel()) {
            RoyalEntranceManager.applyRoyalTextStyle(playerShowInfo.getIdx(), playerShowInfo.getRoyalLevelNameAnimation(),nameView,playerShowInfo.getRoylevel());
        }  else {
            RoyalEntranceManager.applyRoyalTextStyle(playerShowInfo.getIdx(), playerShowInfo.getRoyalLevelNameAnimation(),nameView,playerShowInfo.getRoylevel());
        }
        Logger.d("luzhi" , "setPlayerInfo Visible");
        headView.setVisibility(View.VISIBLE);
        inviteTextView.setVisibility(View.GONE);
        //设置头像
        if(!TextUtils.isEmpty(playerShowInfo.getFaceUrl())){
            headView.setHead(playerShowInfo.getFaceUrl() , R.drawable.default_photo);
        }
        // 设置头像框
        headView.setFrame(playerShowInfo.getFaceId());
        nameView.setText(playerShowInfo.getNikeName());
        inviteView.setVisibility(View.GONE);
        //只有房主能看到其他玩家的踢人按钮
        if(UserManager.getInstance().getBasicInfo().getIdx() == createUserId && playerShowInfo.getIdx() != createUserId){
            kickView.setVisibility(View.VISIBLE);
        } else {
            kickView.setVisibility(View.GONE);
        }
        // Slides down when the seat is ready and up when not; seatInfo is non-null here whenever
        // playerShowInfo was set through setPlayerInfo.
        slideReadyView(seatInfo.isReady());
    }

    public TeamPeopleSeatInfo getPlayerInfo() {
        return this.seatInfo;
    }

    /**
     * Passing null empties the seat; playerShowInfo is reset first so it always matches the new
     * seatInfo.
     */
    public void setPlayerInfo(TeamPeopleSeatInfo info){
        playerShowInfo = null;
        this.seatInfo = info;
        if(seatInfo != null) playerShowInfo = seatInfo.getPlayer();
        refreshSeat();
    }

    /**
     * 发送踢人请求
     */
    public final int sendTeamRequestFor(int playerIdx){
        // Keeps 0 unless send returns an id, and 0 is treated everywhere as no pending request.
        int request = 0;
        // Ludo modes MASTER, QUICK and ARROW map to their own server game types; any other or
        // unresolved Ludo mode and any other game stay NORMAL, while Carrom uses CARROM_BASIC.
        HallProtobuf.GameType gameType = HallProtobuf.GameType.NORMAL;
        GameTypeConstant.LudoMode mode = GameTypeConstant.LudoMode.getMode(modeCode);
        if(this.gameType == GameTypeConstant.GameType.LUDO.getId()){
            if(null != mode){
                switch (mode) {
                    case MASTER: {
                        gameType = HallProtobuf.GameType.MASTER;
                    } break;
                    case QUICK: {
                        gameType = HallProtobuf.GameType.QUICK;
                    } break;
                    case ARROW: {
                        gameType = HallProtobuf.GameType.ARROW;
                    } break;
                }
            }
        } else if(this.gameType == GameTypeConstant.GameType.CARROM.getId()) {
            gameType = HallProtobuf.GameType.CARROM_BASIC;
        }
        // The request names the local user as Idx and the kicked player as Idx2, with op 5, the
        // mapped game type and the team code.
        ProtoRequest builder = ProtoRequest.create(HallProtobuf.TeamResponse.class)
                .request(HallProtobuf.TeamRequest.class)
                .command(HallProtobuf.Command.TEAM.getNumber())
                .param("Command" , HallProtobuf.Command.TEAM)
                .param("Idx" , UserManager.getInstance().getBasicInfo().getIdx())
                .param("Idx2" , playerIdx)
                .param("Op" , 5)
                .param("GameType", gameType)
                .param("TeamCode", teamCode);
        if(this.gameType == GameTypeConstant.GameType.CARROM.getId()) {
            builder.param("IsPrivate", 5);
        }
        // The direct response is only logged; the seat changes when the push listener in
        // subscribeTeamPush receives op 5.
        request = builder.send(new ResponseCallback<HallProtobuf.TeamResponse>(){
            @Override
            public void onResponse(ProtoResponse<HallProtobuf.TeamResponse> proto){
                Logger.i("TeamGamePrePresenter:TeamSeatView", "kick");
            }
        });
        return request;
    }

    /**
     * Stores room settings without redrawing, because they are read only when the invite, kick or
     * push handlers act.
     */
    public void setInfos(boolean isPrivate, String modeCode, boolean isRanked, int roomIndex, int gameType) {
        this.isPrivate = isPrivate;
        this.modeCode = modeCode;
        this.isRanked = isRanked;
        this.roomIndex = roomIndex;
        this.gameType = gameType;
    }

    @Override
    public void onDetachedFromWindow(){
        super.onDetachedFromWindow();
        // Both ids are cancelled only when non-zero, since 0 means the request was never made.
        if(teamRequestId != 0){
            ProtoRequest.cancel(teamRequestId);
        }
        if(kickRequestId != 0){
            ProtoRequest.cancel(kickRequestId);
        }
        if(animator != null){
            animator.cancel();
        }
        // The dialog reference is cleared only when it was still showing; a dialog closed earlier
        // keeps its reference.
        if(null != inviteDialog && inviteDialog.isShowing()){
            inviteDialog.dismiss();
            inviteDialog = null;
        }
    }

    /**
     * Stores the given list itself, not a copy; the friend filter reads it each time the dialog
     * filters.
     */
    public void setPsInfoList(List<HallProtobuf.TeamPlayerShowInfo> psInfoList) {
        this.psInfoList = psInfoList;
    }
}
