/*
 * Drives the matching flow for a two-player team. Request methods send TEAM commands with an op
 * code, the player index, the game id, a player count of 2 and the team code. Two long-lived
 * subscriptions, set up by init, listen for pushed TEAM and TEAM_START messages. Failure or state
 * pushes show a toast or a view state and then call exitMatch, which falls back to a regular match
 * using the settings stored by setMatchParams. A TEAM_START push is packed into a JSON string for
 * the view, and destroy cancels both subscriptions using the ids that init saved.
 */
package team.match;

import androidx.lifecycle.Lifecycle;

import com.example.battle.R;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ProtocolStringList;
import com.norrira.games.battle.team.TeamMatchingFragment;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.protobuf.HallProtobuf;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.mvp.LifecycleHelper;
import app.mvp.PresenterView;
import app.mvp.ContextProvider;

import app.util2.ResourceUtils;
import app.util2.JsonUtils;
import request.ProtoRequest;
import response.ResponseCallback;
import response.ProtoResponse;
import tracking.ToastUtil;
import tracking.CollectionUtils2;

import app.core.SessionHub;

import app.session.UserManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TeamMatchPresenter implements PresenterView {

    /**
     * Subscription ids returned by the send calls in init; destroy passes them to
     * ProtoRequest.cancel, so only subscriptions whose ids are still held here get cancelled.
     */
    public int teamRequestId;
    public int teamStartRequestId;

    /**
     * Match settings written only by setMatchParams and read by startMatchGame; until it runs they
     * keep Java defaults (0, false, null).
     */
    public int userIdx;
    public boolean isPrivateRoom;
    public String ludoMode;
    public boolean isTeamMode;
    public int roomLevel;
    public int gameType;


    public TeamMatchPresenter() {

    }

    /**
     * Must run before any push can be handled; calling it again overwrites the saved ids, so
     * destroy would then cancel only the newer pair.
     */
    public void init() {
        teamRequestId = subscribeTeamResponse();
        teamStartRequestId = subscribeTeamStart();
    }


    /**
     * Registers one callback for every TEAM push and returns its id. Every handled op ends in
     * exitMatch, except op 9 with a successful result and ops 1 or 4 carrying
     * team_out_fail_matching; ops not listed are ignored.
     */
    private int subscribeTeamResponse() {
        //组队相关
        return ProtoRequest.create(HallProtobuf.TeamResponse.class)
                .command(HallProtobuf.Command.TEAM.getNumber())
                .send(new ResponseCallback<HallProtobuf.TeamResponse>() {
                    @Override
                    public void onResponse(ProtoResponse<HallProtobuf.TeamResponse> response) {
                        // With no attached view the push is dropped entirely, including the
                        // exitMatch fallback.
                        if (getView() != null) {
                            HallProtobuf.TeamResponse data = response.getData();
                            if (null != data) {
                                int op = data.getOp();
                                // Op 9 is the value startTeamMatching sends; only a non-success
                                // result reacts, choosing a toast from the error code before
                                // falling back.
                                if (op == 9) {
                                    if (data.getResult() != HallProtobuf.OperateResult.SUCCESS) {
                                        if (data.getCode() == HallProtobuf.ErrorCode.team_match_fail_no_server) {
                                            ToastUtil.showShort(ResourceUtils.getString(R.string.team_match_fail_no_server));
                                        } else if (data.getCode() == HallProtobuf.ErrorCode.team_match_fail_no_money) {
                                            ToastUtil.showShort(ResourceUtils.getString(R.string.team_match_fail_no_money));
                                        } else if (data.getCode() == HallProtobuf.ErrorCode.team_match_fail_canceled) {
                                            ToastUtil.showShort(ResourceUtils.getString(R.string.team_match_fail_canceled));
                                        }
                                        else if(data.getCode()!=null&&data.getCode().getNumber()==1104){
                                            ToastUtil.showShort(ResourceUtils.getString(R.string.match_game_fail_1104));
                                        }else {
                                            ToastUtil.showShort(ResourceUtils.getString(R.string.team_match_fail));
                                        }
                                        exitMatch(TeamMatchPresenter.this);
                                    }
                                } else if (op == 1) {
                                    // For op 1 a team_out_fail_matching code is ignored and the
                                    // match carries on; any other code shows the generic failure
                                    // and falls back.
                                    if (data.getCode() != HallProtobuf.ErrorCode.team_out_fail_matching) {
                                        ToastUtil.showShort(ResourceUtils.getString(R.string.team_match_fail));
                                        exitMatch(TeamMatchPresenter.this);
                                    }
                                } else if (op == 8) {
                                    ToastUtil.showShort(ResourceUtils.getString(R.string.team_match_fail));
                                    exitMatch(TeamMatchPresenter.this);
                                } else if (op == 4) {
                                    // Same rule as op 1, but the view is told state 4 instead of
                                    // getting a toast.
                                    if (data.getCode() != HallProtobuf.ErrorCode.team_out_fail_matching) {
                                        if (getView() != null)
                                            ((TeamMatchView) getView()).showMatchState(4);
                                        exitMatch(TeamMatchPresenter.this);
                                    }
                                } else if (op == 10) {
                                    // Ops 10, 0 and 5 always pass the op to showMatchState and
                                    // fall back, whatever the result field holds.
                                    if (getView() != null)
                                        ((TeamMatchView) getView()).showMatchState(10);
                                    exitMatch(TeamMatchPresenter.this);
                                } else if (op == 0) {
                                    if (getView() != null)
                                        ((TeamMatchView) getView()).showMatchState(0);
                                    exitMatch(TeamMatchPresenter.this);
                                } else if (op == 5) {
                                    if (getView() != null)
                                        ((TeamMatchView) getView()).showMatchState(5);
                                    exitMatch(TeamMatchPresenter.this);
                                }
                            }
                        }
                    }
                });
    }


    /**
     * Registers a callback for TEAM_START pushes, turning the game-server connection details into
     * one JSON string that goes with the player list to showGameStart; this path never calls
     * exitMatch.
     */
    private int subscribeTeamStart() {
        //组队相关游戏开始
        return ProtoRequest.create(HallProtobuf.TeamStartResponse.class)
                .command(HallProtobuf.Command.TEAM_START.getNumber())
                .send(new ResponseCallback<HallProtobuf.TeamStartResponse>() {
                    @Override
                    public void onResponse(ProtoResponse<HallProtobuf.TeamStartResponse> response) {
                        if (getView() != null) {
                            HallProtobuf.TeamStartResponse data = response.getData();
                            if (null != data) {
                                int gameId = data.getGameId();//游戏Id
                                int idx = data.getIdx();//用户Id
                                long roomid = data.getRoomid();//房间id
                                String token = data.getToken();//秘钥
                                String host = data.getHost();//服务器的IP地址
                                int port = data.getPort();//服务器的端口号
                                String url = data.getUrl();//url
                                ProtocolStringList domainsList = data.getDomainsList();//获取所有IP地址
                                JSONArray jsonArray = new JSONArray();
                                // Domains are read as raw ByteStrings and decoded as UTF-8 into
                                // the array; an empty list still leaves an empty array to attach.
                                List<ByteString> byteStrings = domainsList.asByteStringList();
                                if (CollectionUtils2.isNotEmpty(byteStrings)) {
                                    for (ByteString byteString : byteStrings) {
                                        String ipAddress = byteString.toStringUtf8();
                                        jsonArray.put(ipAddress);
                                    }
                                }
                                // These lowercase keys ("roomid", "gameid", "serverId" and so on)
                                // make up the JSON string that showGameStart receives.
                                Map<String, Object> map = new HashMap<>();
                                map.put("roomid", roomid);
                                map.put("token", token);
                                map.put("idx", idx);
                                map.put("host", host);
                                map.put("ip", "");
                                map.put("port", port);
                                map.put("gameid", gameId);
                                map.put("url", url);
                                map.put("serverId", data.getServerId());// 服务器id
                                String json = JsonUtils.toJson(map);
                                // Re-parsing into a JSONObject is what lets the domain list be
                                // added as a nested array; if parsing fails the exception is only
                                // printed and the string goes on without socketUrlList.
                                try {
                                    JSONObject jb = new JSONObject(json);
                                    jb.put("socketUrlList", jsonArray);
                                    json = jb.toString();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                if(getView() != null)
                                ((TeamMatchView) getView()).showGameStart(json, response.getData().getPlayerList());
                            }
                        }
                    }
                });
    }

    /**
     * Static entry used by the callbacks; it delegates to the given presenter's private
     * startMatchGame, so that presenter's stored settings decide what happens.
     */
    public static void exitMatch(TeamMatchPresenter presenter) {
        //隐藏匹配界面，正常快速开始
        presenter.startMatchGame();
    }

    /**
     * Shows TeamMatchingFragment in the lobby, then restarts by gameType: Ludo goes to
     * startLudoMatch or startNormalMatch, Carrom only sets room params with false and roomLevel,
     * and any other type gets nothing beyond the fragment.
     */
    private void startMatchGame() {
        SessionHub.getInstance().getLobbyView().navigateTo(TeamMatchingFragment.class);
        if (gameType == GameTypeConstant.GameType.LUDO.getId()) {
            GameTypeConstant.LudoMode ludoMode = GameTypeConstant.LudoMode.getMode(this.ludoMode);
            // The Ludo match needs both a resolved mode and the logged-in idx equal to userIdx;
            // for example, stored userIdx 100 with logged-in idx 200 goes to startNormalMatch even
            // with a valid mode.
            if (ludoMode != null && UserManager.getInstance().getBasicInfo().getIdx() == userIdx) {
                SessionHub.getInstance().getLobbyView().openTeamCreate(isPrivateRoom, ludoMode.getId(), isTeamMode, roomLevel, false);
            } else {
                SessionHub.getInstance().getLobbyView().showLobby();
            }
        } else if (gameType == GameTypeConstant.GameType.CARROM.getId()) {
            SessionHub.getInstance().getRoomManager().setCarromList(false, roomLevel);
        }
    }

    // 通过注册码加入该组队房间
    public void joinTeamByCode(String teamCode, int gameId) {
        // Join uses op 10; a later TEAM push with op 10 makes the subscription show state 10 and
        // fall back.
        ProtoRequest request = ProtoRequest.create(HallProtobuf.TeamResponse.class)
                .request(HallProtobuf.TeamRequest.class)
                .command(HallProtobuf.Command.TEAM.getNumber())
                .param("Command", HallProtobuf.Command.TEAM)
                .param("Op", 10)
                .param("Idx", UserManager.getInstance().getBasicInfo().getIdx()) //用户idx
                .param("GameId", gameId) //游戏代码
                .param("PlayerNum", 2) //人数
                .param("TeamCode", teamCode);//邀请码
        // Only Carrom adds the CARROM_BASIC game type and IsPrivate 5; other game ids send neither
        // field.
        if (gameId == GameTypeConstant.GameType.CARROM.getId()) {
            request.param("GameType", HallProtobuf.GameType.CARROM_BASIC)
                    .param("IsPrivate", 5);//是否是私房
        }
        request.send(new ResponseCallback<HallProtobuf.TeamResponse>() {
                    @Override
                    public void onResponse(ProtoResponse<HallProtobuf.TeamResponse> response) {
                        // A successful result shows the matching screen, and so does a missing
                        // response or data; only a present non-success result shows the failure
                        // screen.
                        if (response != null && response.getData() != null && response.getData().getResult() == HallProtobuf.OperateResult.SUCCESS) {
                            // 显示正在匹配界面
                            if (getView() != null)
                                ((TeamMatchView) getView()).showMatching();
                        } else if (response == null || response.getData() == null) {
                            if (getView() != null)
                                ((TeamMatchView) getView()).showMatching();
                        } else {
                            if (getView() != null)
                                ((TeamMatchView) getView()).showMatchFailed();
                        }
                    }
                });
    }

    // 外部调用接口，进行加入组队准备
    public void setTeamMatching(String teamCode, boolean isMatch, int gameId) {
        // Op is 1 when isMatch is true, otherwise 4; this reply is not read, so the outcome
        // reaches the screen only through the TEAM subscription's op 1 and op 4 branches.
        ProtoRequest request = ProtoRequest.create(HallProtobuf.TeamResponse.class)
                .request(HallProtobuf.TeamRequest.class)
                .command(HallProtobuf.Command.TEAM.getNumber())
                .param("Command", HallProtobuf.Command.TEAM)
                .param("Op", isMatch ? 1 : 4)//OP操作类型
                .param("Idx", UserManager.getInstance().getBasicInfo().getIdx()) //用户idx
                .param("GameId", gameId) //游戏代码
                .param("PlayerNum", 2) //人数
                .param("TeamCode", teamCode);//邀请码
        if (gameId == GameTypeConstant.GameType.CARROM.getId()) {
            request.param("GameType", HallProtobuf.GameType.CARROM_BASIC)
                    .param("IsPrivate", 5);//是否是私房
        }
        request.send(new ResponseCallback<HallProtobuf.TeamResponse>() {
                    @Override
                    public void onResponse(ProtoResponse<HallProtobuf.TeamResponse> response) {
                    }
                });
    }

    // 外部调用接口，进行开始匹配操作
    public void startTeamMatching(String teamCode, int gameId) {
        // Sends op 9; a failed start is reported through the subscription's op 9 branch, which
        // toasts by error code and falls back.
        ProtoRequest request = ProtoRequest.create(HallProtobuf.TeamResponse.class)
                .request(HallProtobuf.TeamRequest.class)
                .command(HallProtobuf.Command.TEAM.getNumber())
                .param("Command", HallProtobuf.Command.TEAM)
                .param("Op", 9)
                .param("Idx", UserManager.getInstance().getBasicInfo().getIdx()) //用户idx
                .param("GameId", gameId) //游戏代码
                .param("PlayerNum", 2) //人数
                .param("TeamCode", teamCode);//注册码
        if (gameId == GameTypeConstant.GameType.CARROM.getId()) {
            request.param("GameType", HallProtobuf.GameType.CARROM_BASIC)
                    .param("IsPrivate", 5);//是否是私房
        }
        request.send(new ResponseCallback<HallProtobuf.TeamResponse>() {
                    @Override
                    public void onResponse(ProtoResponse<HallProtobuf.TeamResponse> response) {
                        if (response != null) {
                            HallProtobuf.TeamResponse data = response.getData();
                        }
                    }
                });
    }


    /**
     * Should run before any push can reach exitMatch, otherwise the fallback works from default
     * values.
     */
    public void setMatchParams(int userIdx, boolean isPrivateRoom, String ludoMode, boolean isTeamMode, int roomLevel, int gameType) {
        this.userIdx = userIdx;
        this.isPrivateRoom = isPrivateRoom;
        this.ludoMode = ludoMode;
        this.isTeamMode = isTeamMode;
        this.roomLevel = roomLevel;
        this.gameType = gameType;
    }

    /**
     * The view is held through LifecycleHelper; getView returns it from there, which is why every
     * callback checks it before casting to TeamMatchView.
     */
    @Override
    public void setView(ContextProvider mvpView) {
        LifecycleHelper.attach(this, mvpView);
    }

    @Override
    public void onResume4() {
        LifecycleHelper.detach(this);
    }

    @Override
    public ContextProvider getView() {
        return LifecycleHelper.getAttachedView(this);
    }

    @Override
    public Lifecycle getLifecycle() {
        return LifecycleHelper.getLifecycle(this);
    }

    /**
     * Cancels both subscriptions by their saved ids; the view is left to detachView.
     */
    @Override
    public void destroy() {
        ProtoRequest.cancel(teamRequestId);
        ProtoRequest.cancel(teamStartRequestId);
    }
}
