/*
 * Presents team matchmaking. init subscribes to the server's TEAM and TEAM_START pushes and keeps
 * both subscription ids, destroy cancels them, and requestTeamMatch sends a TEAM request for a
 * two-player match. TEAM pushes are dispatched on their op number to TeamView calls, toasts, or a
 * return to single matching through leaveMatching, which opens SingleMatchingFragment in the
 * lobby. TEAM_START pushes become a JSON start-parameter string plus the player list, handed to
 * TeamView.onTeamStarted. Every push handler returns early while getView is null, so pushes that
 * arrive with no attached view are dropped.
 */
package app.team;

import androidx.lifecycle.Lifecycle;

import com.example.battle.R;
import com.google.protobuf.ByteString;
import com.google.protobuf.ProtocolStringList;
import com.norrira.games.battle.team.single.SingleMatchingFragment;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.protobuf.HallProtobuf;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tracking.ToastUtil;
import app.core.SessionHub;

import app.session.UserManager;

import app.mvp.LifecycleHelper;
import app.mvp.ContextProvider;

import app.util2.ResourceUtils;
import app.util2.JsonUtils;
import response.ProtoResponse;
import response.ResponseCallback;
import tracking.CollectionUtils2;

import request.ProtoRequest;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TeamPresenterImpl implements TeamPresenter {


    /**
     * Subscription id returned by listenTeamResponse in init; destroy passes it to
     * ProtoRequest.cancel.
     */
    public int teamSubscription;
    /**
     * Same for listenTeamStart.
     */
    public int teamStartSubscription;

    /**
     * 离开组队匹配
     */
    public static void leaveMatching(TeamPresenterImpl presenter) {
        //返回单人匹配
        presenter.openSingleMatching();
    }

    /**
     * Target of leaveMatching on every exit path; it goes through the lobby view held by
     * SessionHub, not through TeamView, so it works even without a TeamView method for it.
     */
    private void openSingleMatching() {
        SessionHub.getInstance().getLobbyView().navigateTo(SingleMatchingFragment.class);
    }

    /**
     * Registers a persistent callback for TEAM pushes and returns the id that cancels it.
     */
    private int listenTeamResponse() {
        return ProtoRequest.create(HallProtobuf.TeamResponse.class)
                .command(HallProtobuf.Command.TEAM.getNumber())
                .subscribe(new ResponseCallback<HallProtobuf.TeamResponse>() {
                    @Override
                    public void onResponse(ProtoResponse<HallProtobuf.TeamResponse> response) {

                        // With no view attached the whole push is dropped, including the toasts
                        // and navigation below, not only the view calls.
                        if (TeamPresenterImpl.this.getView() == null) {
                            return;
                        }
                        HallProtobuf.TeamResponse teamResponse = response.getData();
                        if (teamResponse == null) {
                            return;
                        }
                        // Successful pushes are handled by op; op 9 and any op not listed do
                        // nothing.
                        if (teamResponse.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                            switch (teamResponse.getOp()) {
                                case 9:
                                    break;
                                // Ops 13 and 11 only forward the response to the view as a kick or
                                // an invite, leaving the player on the current screen.
                                case 13:
                                    if (TeamPresenterImpl.this.getView() != null) {
                                        ((TeamView) TeamPresenterImpl.this.getView()).showTeamKick(teamResponse);
                                    }
                                    break;
                                case 11:
                                    if (TeamPresenterImpl.this.getView() != null) {
                                        ((TeamView) TeamPresenterImpl.this.getView()).showTeamInvite(teamResponse);
                                    }
                                    break;
                                // Ops 10 and 8 show a toast and then return the player to single
                                // matching.
                                case 10:
                                    //队友取消匹配，提示玩家
                                    ToastUtil.showShort(ResourceUtils.getString(R.string.your_teammate_has_canceled));
                                    leaveMatching(TeamPresenterImpl.this);
                                    break;
                                case 8:
                                    ToastUtil.showShort(ResourceUtils.getString(R.string.team_match_fail));
                                    leaveMatching(TeamPresenterImpl.this);
                                    break;
                                // For ops 4 and 1 the error code team_out_fail_matching suppresses
                                // everything; any other code leaves matching, op 4 after
                                // showMatchStatus(4) and op 1 after a failure toast.
                                case 4:
                                    if (teamResponse.getCode() == HallProtobuf.ErrorCode.team_out_fail_matching) {
                                    } else {
                                        if (TeamPresenterImpl.this.getView() != null) {
                                            ((TeamView) TeamPresenterImpl.this.getView()).showMatchStatus(4);
                                        }
                                        leaveMatching(TeamPresenterImpl.this);
                                    }
                                    break;
                                case 1:
                                    if (teamResponse.getCode() == HallProtobuf.ErrorCode.team_out_fail_matching) {
                                    } else {
                                        ToastUtil.showShort(ResourceUtils.getString(R.string.team_match_fail));
                                        leaveMatching(TeamPresenterImpl.this);
                                    }
                                    break;
                                // Op 12, the op requestTeamMatch sends, only leaves matching here.
                                case 12:
                                    leaveMatching(TeamPresenterImpl.this);
                                    break;
                                // Op 0 reports status 0 to the view, then leaves matching.
                                case 0:
                                    if (TeamPresenterImpl.this.getView() != null) {
                                        ((TeamView) TeamPresenterImpl.this.getView()).showMatchStatus(0);
                                    }
                                    leaveMatching(TeamPresenterImpl.this);
                                    break;
                            }
                        } else {
                            // Failed results go to showTeamError, except op 12, which stays
                            // silent.
                            if (teamResponse.getOp() == 12) {
                            } else {
                                if (TeamPresenterImpl.this.getView() != null) {
                                    ((TeamView) TeamPresenterImpl.this.getView()).showTeamError(teamResponse);
                                }
                            }

                        }
                    }
                });
    }


    /**
     * Registers the TEAM_START callback that turns a start push into the parameter string and
     * player list for the view.
     */
    private int listenTeamStart() {
        return ProtoRequest.create(HallProtobuf.TeamStartResponse.class)
                .command(HallProtobuf.Command.TEAM_START.getNumber())
                .subscribe(new ResponseCallback<HallProtobuf.TeamStartResponse>() {
                    @Override
                    public void onResponse(ProtoResponse<HallProtobuf.TeamStartResponse> response) {
                        if (TeamPresenterImpl.this.getView() == null) {
                            return;
                        }
                        HallProtobuf.TeamStartResponse startResponse = response.getData();
                        if (startResponse == null) {
                            return;
                        }
                        final int gameId = startResponse.getGameId();
                        final int idx = startResponse.getIdx();
                        final long roomId = startResponse.getRoomid();
                        final String token = startResponse.getToken();
                        final String host = startResponse.getHost();
                        final int port = startResponse.getPort();
                        final String url = startResponse.getUrl();
                        final ProtocolStringList socketUrlList = startResponse.getDomainsList();
                        // Each domain is decoded from its UTF-8 bytes into socketUrlArray; an
                        // empty domain list gives an empty array.
                        JSONArray socketUrlArray = new JSONArray();
                        List<ByteString> list = socketUrlList.asByteStringList();
                        if (CollectionUtils2.isNotEmpty(list)) {
                            for (ByteString url1 : list) {
                                socketUrlArray.put(url1.toStringUtf8());
                            }
                        }
                        // ip is always sent as an empty string; every other value comes from the
                        // push.
                        Map<String, Object> startParams = new HashMap<>();
                        startParams.put("roomid", roomId);    //房间号
                        startParams.put("token", token);
                        startParams.put("idx", idx);
                        startParams.put("host", host);     //主机
                        startParams.put("ip", "");          //IP地址
                        startParams.put("port", port);     //端口
                        startParams.put("gameid", gameId); //游戏id
                        startParams.put("url", url);
                        startParams.put("serverId", startResponse.getServerId()); //服务器id
                        // Read from the same body as startResponse.
                        List<HallProtobuf.TeamPlayerShowInfo> playerList = response.getData().getPlayerList();
                        // socketUrlList is added after mapToJson by re-parsing the string into a
                        // JSONObject, so it ends up as a nested JSON array; if that parse fails
                        // the original string is used without socketUrlList. E.g. domains a and b
                        // give socketUrlList ["a","b"] beside roomid, token and the rest.
                        String startParamStr = JsonUtils.toJson(startParams);
                        try {
                            JSONObject jsonObject = new JSONObject(startParamStr);
                            jsonObject.put("socketUrlList",socketUrlArray);
                            startParamStr = jsonObject.toString();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (TeamPresenterImpl.this.getView() != null) {
                            ((TeamView) TeamPresenterImpl.this.getView()).onTeamStarted(startParamStr, playerList);
                        }
                    }
                });
    }


    /**
     * Unlike BasePresenterImpl, this only cancels the two subscriptions and does not call
     * LifecycleHelper.prepare; cancelling before init passes the fields' default 0.
     */
    @Override
    public void destroy() {
        ProtoRequest.cancel(teamSubscription);
        ProtoRequest.cancel(teamStartSubscription);
    }

    @Override
    public Lifecycle getLifecycle() {
        return LifecycleHelper.getLifecycle(this);
    }

    @Override
    public ContextProvider getView() {
        return LifecycleHelper.getAttachedView(this);
    }

    /**
     * Must run before any push can reach the handlers; calling it twice overwrites the stored ids
     * with the second pair.
     */
    @Override
    public void init() {
        teamSubscription = listenTeamResponse();
        teamStartSubscription = listenTeamStart();
    }

    @Override
    public void onResume4() {
        LifecycleHelper.detach(this);
    }

    @Override
    public void setView(ContextProvider view) {
        LifecycleHelper.attach(this,view);
    }

    /**
     *
     * @param mode    模式 GameTypeConstant.LudoMode
     * @param pay   底注
     * @param gameId   游戏id GameTypeConstant.GameType
     */
    @Override
    public void requestTeamMatch(boolean isPropMode, String mode, int pay, int gameId) {

        // NORMAL remains for Ludo modes other than MASTER, QUICK and ARROW, and for game ids that
        // are neither Ludo nor Carrom.
        HallProtobuf.GameType gameType = HallProtobuf.GameType.NORMAL;
        // A mode string getMode cannot resolve ends the call with no request sent, whatever the
        // game.
        GameTypeConstant.LudoMode modeType = GameTypeConstant.LudoMode.getMode(mode);
        if (modeType == null){
            return;
        }

        if (gameId == GameTypeConstant.GameType.LUDO.getId()){
            switch (modeType){
                case MASTER:
                    gameType = HallProtobuf.GameType.MASTER;
                    break;
                case QUICK:
                    gameType = HallProtobuf.GameType.QUICK;
                    break;
                case ARROW:
                    gameType = HallProtobuf.GameType.ARROW;
                    break;
            }
        }else if (gameId == GameTypeConstant.GameType.CARROM.getId()) {
            gameType = HallProtobuf.GameType.CARROM_BASIC;
        }

        // Builds the TEAM request with op 12, the current user's idx, a fixed PlayerNum of 2 and a
        // GameGroup chosen by isPropMode. E.g. isPropMode true, a mode resolving to QUICK, pay 100
        // and the Ludo id send GameGroup PROP_MODE, GameType QUICK and GamePay 100.
        ProtoRequest requestBuilder = ProtoRequest.create(HallProtobuf.TeamResponse.class)
                .request(HallProtobuf.TeamRequest.class)
                .command(HallProtobuf.Command.TEAM.getNumber())
                .param("Command", HallProtobuf.Command.TEAM)
                .param("Op", 12)
                .param("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .param("GameId", gameId)
                .param("PlayerNum", 2)
                .param("GameGroup", isPropMode ? HallProtobuf.GameGroup.PROP_MODE : HallProtobuf.GameGroup.SPORTS_MODE)
                .param("GameType", gameType)
                .param("GamePay", pay);

        // Only Carrom requests carry IsPrivate, set to 5.
        if (gameId == GameTypeConstant.GameType.CARROM.getId()) {
            //是否私人
            requestBuilder.param("IsPrivate", 5);
        }
        // Only a successful reply acts, sending the player back to single matching; a null or
        // failed reply is ignored here.
        requestBuilder.send(new ResponseCallback<HallProtobuf.TeamResponse>() {
                    @Override
                    public void onResponse(ProtoResponse<HallProtobuf.TeamResponse> response) {
                        if (response != null && response.getData() != null) {
                            if (response.getData().getResult() == HallProtobuf.OperateResult.SUCCESS) {
                               leaveMatching(TeamPresenterImpl.this);
                            }
                        }
                    }
                });
    }
}
