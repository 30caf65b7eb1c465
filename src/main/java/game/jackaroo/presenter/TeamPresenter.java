/*
 * Drives Jackaroo team play over the socket. Two listeners relay team updates and team-start
 * events to an attached JackarooPreView, while startTeamGame and changeTeamState each send a TEAM
 * request. subscribe must run before destroy, since destroy removes the listeners by the ids that
 * subscribe stores. setTeamInfo records the team code and stake, which the timeout in
 * changeTeamState later reads back through the static getters. Each view callback is guarded by a
 * null check on getView, and the attached view must implement JackarooPreView or the casts throw.
 */
package game.jackaroo.presenter;

import androidx.lifecycle.Lifecycle;

import com.example.battle.R;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ProtocolStringList;
import com.norrira.games.battle.jackaroo.match.JackarooMatchingFragment;
import com.norrira.games.battle.jackaroo.match.JackarooPreFragment;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.games.service.entity.Player;
import com.norrira.protobuf.HallProtobuf;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.mvp.LifecycleHelper;
import app.mvp.PresenterView;
import app.mvp.ContextProvider;

import app.util2.Logger2;
import app.util2.ResourceUtils;
import app.util2.JsonUtils;
import app.request.SocketManager;

import app.socket.callback.ResponseHandler;
import app.socket.callback.DataProvider;

import tracking.CollectionUtils2;
import tracking.ToastUtil;

import app.session.UserManager;

import app.game.ServiceRegistry;
import app.core.SessionHub;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Jackaroo 队伍模式逻辑：组队、开始、解散.
 */
public class TeamPresenter implements PresenterView {

    /**
     * Ids returned by sendSilently for the two listeners; destroy passes them to
     * SocketManager.removeRequest.
     */
    public int teamListenerId;
    public int teamStartListenerId;
    /**
     * Team state written only by setTeamInfo; teamCode and gamePay are read back in the
     * changeTeamState timeout to choose where the user goes.
     */
    public String teamCode;
    public int gamePay;
    public boolean isTeamLeader;
    public int seatIndex;

    /**
     * Static accessors take the presenter explicitly so the anonymous handlers, where this is the
     * handler, can reach its fields.
     */
    public static String getTeamCode(TeamPresenter presenter) {
        return presenter.teamCode;
    }

    public static int getGamePay(TeamPresenter presenter) {
        return presenter.gamePay;
    }

    /**
     * Call once per destroy: a second call overwrites both ids, and destroy would then remove only
     * the newer pair of listeners.
     */
    public void subscribe(final String userIdx) {
        teamListenerId = subscribeTeamUpdate();
        teamStartListenerId = subscribeTeamStart();
    }

    /**
     * Listens for TEAM_START pushes and turns each one into a JSON room descriptor for
     * showTeamRoom.
     */
    private int subscribeTeamStart() {
        return SocketManager.request(HallProtobuf.TeamStartResponse.class)
                .setRetryCount(HallProtobuf.Command.TEAM_START_VALUE)
                .sendSilently(new ResponseHandler<HallProtobuf.TeamStartResponse>() {

                    @Override
                    public void onResponse(DataProvider<HallProtobuf.TeamStartResponse> provider) throws InvalidProtocolBufferException, JSONException {
                        super.onResponse(provider);
                        // A start push is dropped unless the pre-match fragment is the visible one
                        // and a view is attached, so a push that arrives after the user has left
                        // does nothing.
                        if (ServiceRegistry.getInstance().getPreferences().getVisibleFragment() instanceof JackarooPreFragment
                                && TeamPresenter.this.getView() != null) {
                            HallProtobuf.TeamStartResponse teamStartResponse = provider.getData();
                            if (teamStartResponse != null) {
                                int gameId = teamStartResponse.getGameId();
                                int idx = teamStartResponse.getIdx();
                                long roomid = teamStartResponse.getRoomid();
                                String token = teamStartResponse.getToken();
                                String host = teamStartResponse.getHost();
                                int port = teamStartResponse.getPort();
                                String url = teamStartResponse.getUrl();

                                // 获取域名列表
                                ProtocolStringList sl = teamStartResponse.getDomainsList();
                                JSONArray jsonArray = new JSONArray();
                                // Domains are taken as raw bytes and decoded as UTF-8; an empty
                                // list leaves socketUrlList as an empty array.
                                List<ByteString> sl3 = sl.asByteStringList();
                                if (CollectionUtils2.isNotEmpty(sl3)) {
                                    for (ByteString s : sl3) {
                                        jsonArray.put(s.toStringUtf8());
                                    }
                                }

                                // Connection fields are serialized by JsonUtils, then the string
                                // is reparsed so the domain list can be added as a real JSON
                                // array; for example, two domains give a socketUrlList holding two
                                // strings next to roomid, token and the other fields.
                                Map<String, Object> params = new HashMap<>();
                                params.put("roomid", roomid);
                                params.put("token", token);
                                params.put("idx", idx);
                                params.put("host", host);
                                params.put("ip", "");
                                params.put("port", port);
                                params.put("gameid", gameId);
                                params.put("url", url);
                                String jsonStr = JsonUtils.toJson(params);

                                try {
                                    JSONObject o = new JSONObject(jsonStr);
                                    o.put("socketUrlList", jsonArray);

                                    jsonStr = o.toString();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                // 显示房间
                                if (TeamPresenter.this.getView() != null) {
                                    ((JackarooPreView) TeamPresenter.this.getView()).showTeamRoom(jsonStr, provider.getData().getPlayerList());
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Listens for TEAM pushes and dispatches on op; only SUCCESS results reach the view, and ops
     * other than 1, 2, 3, 4, 9 and 10 are ignored.
     */
    private int subscribeTeamUpdate() {
        return SocketManager.request(HallProtobuf.TeamResponse.class)
                .setRetryCount(HallProtobuf.Command.TEAM_VALUE).sendSilently(new ResponseHandler<HallProtobuf.TeamResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.TeamResponse> provider) throws InvalidProtocolBufferException, JSONException {
                        super.onResponse(provider);
                        if (TeamPresenter.this.getView() != null) {
                            HallProtobuf.TeamResponse teamResponse = provider.getData();
                            if (teamResponse != null) {
                                int op = teamResponse.getOp();
                                HallProtobuf.OperateResult result = teamResponse.getResult();
                                if (result == HallProtobuf.OperateResult.SUCCESS) {
                                    switch (op) {
                                        // Ops 2 and 3 both refresh the team through onTeamUpdate
                                        // with the received response.
                                        case 2:
                                            if (TeamPresenter.this.getView() != null) {
                                                ((JackarooPreView) TeamPresenter.this.getView()).onTeamUpdate(teamResponse);
                                            }
                                            break;
                                        case 3:
                                            if (TeamPresenter.this.getView() != null) {
                                                ((JackarooPreView) TeamPresenter.this.getView()).onTeamUpdate(teamResponse);
                                            }
                                            break;
                                        // Op 4 reports that the team was left, passing the
                                        // received response.
                                        case 4:
                                            if (TeamPresenter.this.getView() != null) {
                                                ((JackarooPreView) TeamPresenter.this.getView()).onTeamLeft(teamResponse);
                                            }
                                            break;
                                        // Passes the response stored in
                                        // JackarooPreFragment.teamResponse, not the one just
                                        // received.
                                        case 9:

                                            if (TeamPresenter.this.getView() != null) {
                                                ((JackarooPreView) TeamPresenter.this.getView()).onTeamStarted(JackarooPreFragment.teamResponse);
                                            }
                                            break;
                                        // Like op 9, op 1 hands over a stored static response,
                                        // here the one held by JackarooMatchingFragment, not the
                                        // one just received.
                                        case 1:
                                            if (TeamPresenter.this.getView() != null) {
                                                ((JackarooPreView) TeamPresenter.this.getView()).onTeamMatching(JackarooMatchingFragment.teamResponse);
                                            }
                                            break;
                                        // Op 10 does not call the view; it shows a toast and
                                        // removes every JackarooPreFragment.
                                        case 10:
                                            // 系统停止匹配
                                            ToastUtil.showLong(ResourceUtils.getString(R.string.team_match_fail));
                                            ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(JackarooPreFragment.class);

                                            break;
                                    }
                                } else {
                                    // Failed results are dropped silently except a missing team,
                                    // which is handled like a stopped match and closes the
                                    // pre-match screen.
                                    HallProtobuf.ErrorCode code = teamResponse.getCode();
                                    if (code == HallProtobuf.ErrorCode.team_invite_fail_team_null) {
                                        // 队伍不存在
                                        ToastUtil.showLong(ResourceUtils.getString(R.string.team_disbanded));
                                        ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(JackarooPreFragment.class);
                                    }

                                }
                            }
                        }
                    }
                });
    }

    /**
     * 开始组队....
     */
    public void startTeamGame(final Player player, final String teamCode, final int gamePay, final HallProtobuf.GameType gameType, boolean isOwer) {

        // The join tip is shown before the request is sent, so it appears whatever the server
        // later answers.
        ServiceRegistry.getInstance().getRoomCallback().showGameJoinTip(player, 0L, gamePay, GameTypeConstant.GameType.JACKAROO.getId(), gameType, teamCode);
        SocketManager.RequestBuilder builder = SocketManager.request(HallProtobuf.TeamResponse.class)
                .setTargetClass(HallProtobuf.TeamRequest.class)
                .setRetryCount(HallProtobuf.Command.TEAM_VALUE);


        // Op 3 request from the current user (Idx) naming the given player as Idx2, for a
        // two-player Jackaroo team in the sports game group with the given code and stake.
        builder.putParam("Command", HallProtobuf.Command.TEAM).putParam("Op", 3)
                .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .putParam("Idx2", player.getIdx())
                .putParam("GameId", GameTypeConstant.GameType.JACKAROO.getId())
                .putParam("PlayerNum", 2)
                .putParam("TeamCode", teamCode)
                .putParam("GamePay", gamePay)
                .putParam("GameType", gameType)
                .putParam("GameGroup", HallProtobuf.GameGroup.SPORTS_MODE)
                .send(new ResponseHandler<HallProtobuf.TeamResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.TeamResponse> provider) {
                        if (provider != null && provider.getData() != null) {
                            HallProtobuf.TeamResponse teamResponse = provider.getData();
                        }
                    }
                });

    }


    /**
     * 设置组队信息.
     */
    public void setTeamInfo(int seatIndex, String teamCode, boolean isCreate, int gamePay) {
        // isCreate is stored as isTeamLeader; the values stay until the next call, because destroy
        // does not clear them.
        this.seatIndex = seatIndex;
        this.teamCode = teamCode;
        this.isTeamLeader = isCreate;
        this.gamePay = gamePay;
    }

    @Override
    public void destroy() {
        // Only the socket listeners are removed here; the view stays attached until onResume4
        // detaches it.
        SocketManager.removeRequest(teamListenerId);
        SocketManager.removeRequest(teamStartListenerId);
    }

    public void changeTeamState(final String teamCode, boolean isCreate, final HallProtobuf.GameType gameType) {
        Logger2.infoWithDefaultTag("解散队伍。。。。。。" + teamCode + "   " + gameType);
        SocketManager.RequestBuilder builder = SocketManager.request(HallProtobuf.TeamResponse.class)
                .setTargetClass(HallProtobuf.TeamRequest.class)
                .setRetryCount(HallProtobuf.Command.TEAM_VALUE);

        // Op is 1 when isCreate is true and 4 otherwise, the same values that the update listener
        // routes to onTeamMatching and onTeamLeft.
        builder.putParam("Command", HallProtobuf.Command.TEAM)
                .putParam("Op", isCreate ? 1 : 4)
                .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .putParam("GameId", GameTypeConstant.GameType.JACKAROO.getId())
                .putParam("PlayerNum", 2)
                .putParam("GameType", gameType)
                .putParam("TeamCode", teamCode)
                .setDelayMillis(10000L)
                .send(new ResponseHandler<HallProtobuf.TeamResponse>() {

                    @Override
                    public void onResponse(DataProvider<HallProtobuf.TeamResponse> provider) {

                    }

                    @Override
                    public void onTimeOut() {
                        // On timeout the screen is left only if a view is still attached and the
                        // pre-match fragment is the visible one.
                        if (TeamPresenter.this.getView() != null) {
                            if (ServiceRegistry.getInstance().getPreferences().getVisibleFragment() instanceof JackarooPreFragment) {
                                ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(JackarooPreFragment.class);
                                // Uses the teamCode and gamePay fields stored by setTeamInfo, not
                                // this method's teamCode argument; if getMode returns a mode, the
                                // room type is set from the stored stake and that mode's id,
                                // otherwise the lobby is shown.
                                GameTypeConstant.LudoMode mode = GameTypeConstant.LudoMode.getMode(getTeamCode(TeamPresenter.this), GameTypeConstant.LudoMode.JACKAROO_BASIC);
                                if (mode != null) {
                                    SessionHub.getInstance().getRoomManager().setRoomType(getGamePay(TeamPresenter.this), mode.getId());
                                } else {
                                    SessionHub.getInstance().getLobbyView().showLobby();
                                }
                            }
                        }
                    }
                });

    }

    @Override
    public Lifecycle getLifecycle() {
        return LifecycleHelper.getLifecycle(this);
    }

    /**
     * The view is kept by LifecycleHelper under this presenter: setView attaches it, onResume4
     * detaches it, and getView then yields whatever the handlers null-check.
     */
    @Override
    public ContextProvider getView() {
        return LifecycleHelper.getAttachedView(this);
    }

    @Override
    public void onResume4() {
        LifecycleHelper.detach(this);
    }

    @Override
    public void setView(ContextProvider view) {
        LifecycleHelper.attach(this, view);
    }
}
