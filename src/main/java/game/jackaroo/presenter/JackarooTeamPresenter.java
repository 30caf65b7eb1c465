/*
 * Drives a two-player Jackaroo team match over the hall socket. The three send methods build TEAM
 * requests sharing the command, the player's Idx, the Jackaroo game id, PlayerNum 2 and the team
 * code, and differ only in Op: 10 to match, 1 or 4 for ready status, and 9 to leave. init
 * registers two listeners and keeps their ids for destroy. One turns TeamResponse failures into
 * toasts, view errors and a return to matching. The other packs TeamStartResponse connection data
 * into JSON for the view. A view is attached with setView, and setMatchInfo must run before any
 * failure routes through enterMatching.
 */
package game.jackaroo.presenter;

import androidx.lifecycle.Lifecycle;

import com.example.battle.R;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ProtocolStringList;
import com.norrira.games.battle.jackaroo.match.JackarooMatchingFragment;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.protobuf.HallProtobuf;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.mvp.ContextProvider;
import app.mvp.LifecycleHelper;
import app.mvp.PresenterView;

import app.request.SocketManager;

import app.socket.callback.DataProvider;
import app.socket.callback.ResponseHandler;

import app.util2.JsonUtils;
import app.util2.ResourceUtils;
import app.util2.ThreadUtils;

import event.MessageBus;

import tracking.CollectionUtils2;
import tracking.ToastUtil;

import app.session.UserManager;

import app.game.ServiceRegistry;
import app.core.SessionHub;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JackarooTeamPresenter implements PresenterView {
    /**
     * Id returned by observeTeamResponse in init, which destroy passes to
     * SocketManager.removeRequest; it stays 0 if init never ran.
     */
    public int teamRequestId;
    /**
     * Id of the TeamStartResponse listener registered by observeTeamStart, also removed in
     * destroy.
     */
    public int startRequestId;
    public int teamIndex;
    /**
     * modeName and gameRoomId are read by enterMatching, so setMatchInfo has to be called before
     * any response can trigger a retry.
     */
    public String modeName;
    public int gameRoomId;

    /**
     * Static entry point the anonymous response handlers use to send the user to the matching
     * screen for the stored mode and room.
     */
    public static void retryMatching(JackarooTeamPresenter presenter) {
        presenter.enterMatching();
    }

    private void enterMatching() {
        // Navigates first and then applies the room type. The mode lookup is given JACKAROO_BASIC
        // as its default. If it still yields null, the lobby is shown and no room type is set.
        ServiceRegistry.getInstance().getPreferences().navigateTo(JackarooMatchingFragment.class);
        GameTypeConstant.LudoMode mode = GameTypeConstant.LudoMode.getMode(modeName,
                GameTypeConstant.LudoMode.JACKAROO_BASIC);
        if (mode != null) {
            SessionHub.getInstance().getRoomManager().setRoomType(gameRoomId, mode.getId());
        } else {
            SessionHub.getInstance().getLobbyView().showLobby();
        }
    }

    /**
     * Starts matching with Op 10. The reply only switches the view: a SUCCESS result calls
     * onMatchCancel, any other result calls onSocketReady, and a missing reply or payload also
     * calls onMatchCancel. getView is null-checked on each branch because the presenter may have
     * no view attached when the reply arrives.
     */
    public void requestTeamMatch(String teamCode) {
        SocketManager.request(HallProtobuf.TeamResponse.class)
                .setTargetClass(HallProtobuf.TeamRequest.class)
                .setRetryCount(HallProtobuf.Command.TEAM.getNumber())
                .putParam("Command", HallProtobuf.Command.TEAM)
                .putParam("Op", 10)
                .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .putParam("GameId", GameTypeConstant.GameType.JACKAROO.getId())
                .putParam("PlayerNum", 2)
                .putParam("TeamCode", teamCode)
                .send(new ResponseHandler<HallProtobuf.TeamResponse>() {

                    @Override
                    public void onResponse(DataProvider<HallProtobuf.TeamResponse> data) {
                        if (data != null && data.getData() != null) {
                            if (data.getData().getResult() == HallProtobuf.OperateResult.SUCCESS) {
                                if (getView() != null) {
                                    ((MatchingView) getView()).onMatchCancel();
                                }
                            } else {
                                if (getView() != null) {
                                    ((MatchingView) getView()).onSocketReady();
                                }
                            }
                        } else {
                            if (getView() != null) {
                                ((MatchingView) getView()).onMatchCancel();
                            }
                        }
                    }
                });
    }

    /**
     * Registers a handler for TeamResponse messages and returns its request id for init to store.
     * The handler does nothing when no view is attached or the payload is null. Result codes are
     * checked first and return early. After that the op number picks the reaction, and many
     * failure paths end in retryMatching.
     */
    public final int observeTeamResponse() {
        return SocketManager.request(HallProtobuf.TeamResponse.class)
                .setRetryCount(HallProtobuf.Command.TEAM.getNumber())
                .sendSilently(new ResponseHandler<HallProtobuf.TeamResponse>() {

                    @Override
                    public void onResponse(DataProvider<HallProtobuf.TeamResponse> data) throws InvalidProtocolBufferException, JSONException {
                        super.onResponse(data);
                        if (getView() != null) {
                            HallProtobuf.TeamResponse response = data.getData();
                            if (response != null) {
                                if (response.getResult() != HallProtobuf.OperateResult.SUCCESS) {
                                    // The closed and version-failure codes show the same toast and
                                    // remove whichever fragment is currently visible, without
                                    // going back to matching.
                                    if (response.getCode() == HallProtobuf.ErrorCode.MATCH_JACKAROO_FAILED_CLOSED) {
                                        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1430_247));
                                        ServiceRegistry.getInstance().getPreferences().removeFragment(ServiceRegistry.getInstance().getPreferences().getVisibleFragment());
                                        return;
                                    }
                                    if (response.getCode() == HallProtobuf.ErrorCode.MATCH_JACKAROO_VERSION_FAILED) {
                                        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1430_247));
                                        ServiceRegistry.getInstance().getPreferences().removeFragment(ServiceRegistry.getInstance().getPreferences().getVisibleFragment());
                                        return;
                                    }
                                    // Low-balance codes post bus event 56 and go back to matching.
                                    // They then open the goods dialog with the low-gold tip,
                                    // posted to the main thread so it runs after this handler
                                    // returns.
                                    if (response.getCode() == HallProtobuf.ErrorCode.team_match_fail_no_money
                                            || response.getCode() == HallProtobuf.ErrorCode.NO_MONEY) {
                                        MessageBus.post(56);
                                        retryMatching(JackarooTeamPresenter.this);
                                        ThreadUtils.postToMain(new Runnable() {
                                            @Override
                                            public void run() {
                                                ServiceRegistry.getInstance().getPreferences().showGoodsDialog(
                                                        1, ResourceUtils.getString(R.string.team_gold_low_tip));
                                            }
                                        });
                                        return;
                                    }
                                }
                                // Reached for successful results and for failure codes not handled
                                // above. Ops 9, 1, 4 and 10 are the same numbers this class sends
                                // as Op. Any op not listed below is ignored.
                                int op = response.getOp();
                                if (op == 9) {
                                    // For op 9 only a failed result reacts. The error code picks
                                    // the toast text, code number 1104 is matched by its numeric
                                    // value, and every such failure ends in retryMatching.
                                    if (response.getResult() != HallProtobuf.OperateResult.SUCCESS) {
                                        if (response.getCode() == HallProtobuf.ErrorCode.team_match_fail_no_server) {
                                            ToastUtil.showLong(ResourceUtils.getString(R.string.team_match_fail_no_server));
                                        } else if (response.getCode() == HallProtobuf.ErrorCode.team_match_fail_no_money) {
                                            ToastUtil.showLong(ResourceUtils.getString(R.string.team_match_fail_no_money));
                                        } else if (response.getCode() ==HallProtobuf.ErrorCode.team_match_fail_canceled) {
                                            ToastUtil.showLong(ResourceUtils.getString(R.string.team_match_fail_canceled));
                                        } else if (response.getCode() != null && response.getCode().getNumber() == 1104) {
                                            ToastUtil.showLong(ResourceUtils.getString(R.string.match_game_fail_1104));
                                        } else {
                                            ToastUtil.showLong(ResourceUtils.getString(R.string.team_match_fail));
                                        }
                                        retryMatching(JackarooTeamPresenter.this);
                                        return;
                                    }
                                } else if (op == 1) {
                                    // For ops 1 and 4 a team_out_fail_matching code means nothing
                                    // to do, and the handler falls through to its end. Any other
                                    // code counts as a failure whatever the result, because only
                                    // the code is checked.
                                    if (response.getCode() != HallProtobuf.ErrorCode.team_out_fail_matching) {
                                        ToastUtil.showLong(ResourceUtils.getString(R.string.team_match_fail));
                                        retryMatching(JackarooTeamPresenter.this);
                                        return;
                                    }
                                } else if (op == 8) {
                                    // Op 8 always fails the match, regardless of result or code.
                                    ToastUtil.showLong(ResourceUtils.getString(R.string.team_match_fail));
                                    retryMatching(JackarooTeamPresenter.this);
                                    return;
                                } else if (op == 4) {
                                    if (response.getCode() != HallProtobuf.ErrorCode.team_out_fail_matching) {
                                        if (getView() != null) {
                                            ((MatchingView) getView()).onMatchError(4);
                                        }
                                        retryMatching(JackarooTeamPresenter.this);
                                        return;
                                    }
                                } else if (op == 10) {
                                    // Ops 10, 0 and 5 pass their own op number to onMatchError and
                                    // retry without looking at result or code.
                                    if (getView() != null) {
                                        ((MatchingView) getView()).onMatchError(10);
                                    }
                                    retryMatching(JackarooTeamPresenter.this);
                                    return;
                                } else if (op == 0) {
                                    if (getView() != null) {
                                        ((MatchingView) getView()).onMatchError(0);
                                    }
                                    retryMatching(JackarooTeamPresenter.this);
                                    return;
                                } else if (op == 5) {
                                    if (getView() != null) {
                                        ((MatchingView) getView()).onMatchError(5);
                                    }
                                    retryMatching(JackarooTeamPresenter.this);
                                    return;
                                }
                            }
                        }
                    }
                });

    }

    /**
     * Stores the team slot, mode name and room id. The mode name and room id are what
     * enterMatching reads when a handler routes back to matching.
     */
    public void setMatchInfo(int teamIndex, String mode, int gameRoomId) {
        this.teamIndex = teamIndex;
        this.modeName = mode;
        this.gameRoomId = gameRoomId;
    }

    /**
     * Registers the TeamStartResponse handler and returns its id for destroy. When a start message
     * arrives with a view attached, it copies the room id, token, idx, host, port, game id, url
     * and server id into a map. It turns the map into JSON and hands that, with the player list,
     * to showMatchRoom.
     */
    public final int observeTeamStart() {
        return SocketManager.request(HallProtobuf.TeamStartResponse.class)
                .setRetryCount(HallProtobuf.Command.TEAM_START.getNumber())
                .sendSilently(new ResponseHandler<HallProtobuf.TeamStartResponse>() {

                    @Override
                    public void onResponse(DataProvider<HallProtobuf.TeamStartResponse> data) throws InvalidProtocolBufferException, JSONException {
                        super.onResponse(data);
                        if (getView() != null) {
                            HallProtobuf.TeamStartResponse response = data.getData();
                            if (response != null) {
                                int gameId = response.getGameId();
                                int idx = response.getIdx();
                                long roomid = response.getRoomid();
                                String token = response.getToken();
                                String host = response.getHost();
                                int port = response.getPort();
                                String url = response.getUrl();
                                int serverId = response.getServerId();

                                // Domain entries are read as raw bytes and decoded as UTF-8 into a
                                // JSONArray. An empty list leaves the array empty, and the key is
                                // still added.
                                ProtocolStringList domainsList = response.getDomainsList();
                                JSONArray arr = new JSONArray();
                                List<ByteString> list = domainsList.asByteStringList();
                                if (CollectionUtils2.isNotEmpty(list)) {
                                    for (ByteString byteString : list) {
                                        arr.put(byteString.toStringUtf8());
                                    }
                                }
                                Map<String, Object> map = new HashMap<>();
                                map.put("roomid", roomid);
                                map.put("token", token);
                                map.put("idx", idx);
                                map.put("host", host);
                                // The ip key is always written as an empty string, whatever the
                                // response contains.
                                map.put("ip", "");
                                map.put("port", port);
                                map.put("gameid", gameId);
                                map.put("url", url);
                                map.put("serverId", serverId);


                                // The map is serialized and then reparsed into a JSONObject so
                                // socketUrlList can be attached as an org.json array. If reparsing
                                // throws, json keeps the map-only text without socketUrlList.
                                String json = JsonUtils.toJson(map);
                                try {
                                    JSONObject jsonObject = new JSONObject(json);
                                    jsonObject.put("socketUrlList", arr);
                                    json = jsonObject.toString();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                if (getView() != null) {
                                    ((MatchingView) getView()).showMatchRoom(json, data.getData().getPlayerList());
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Reports ready state with Op 1 when isReady is true and Op 4 otherwise. The reply handler is
     * empty.
     */
    public void sendTeamStatus(String teamCode, boolean isReady) {
        SocketManager.request(HallProtobuf.TeamResponse.class)
                .setTargetClass(HallProtobuf.TeamRequest.class)
                .setRetryCount(HallProtobuf.Command.TEAM.getNumber())
                .putParam("Command", HallProtobuf.Command.TEAM)
                .putParam("Op", isReady ? 1 : 4)
                .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .putParam("GameId", GameTypeConstant.GameType.JACKAROO.getId())
                .putParam("PlayerNum", 2)
                .putParam("TeamCode", teamCode)
                .send(new ResponseHandler<HallProtobuf.TeamResponse>() {

                    @Override
                    public void onResponse(DataProvider<HallProtobuf.TeamResponse> data) {

                    }
                });
    }

    /**
     * Leaves the team with Op 9. The reply payload is read but not used.
     */
    public void sendTeamLeave(String teamCode) {
        SocketManager.request(HallProtobuf.TeamResponse.class)
                .setTargetClass(HallProtobuf.TeamRequest.class)
                .setRetryCount(HallProtobuf.Command.TEAM.getNumber())
                .putParam("Command", HallProtobuf.Command.TEAM)
                .putParam("Op", 9)
                .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .putParam("GameId", GameTypeConstant.GameType.JACKAROO.getId())
                .putParam("PlayerNum", 2)
                .putParam("TeamCode", teamCode)
                .send(new ResponseHandler<HallProtobuf.TeamResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.TeamResponse> data) {
                        if (data != null) {
                            data.getData();
                        }
                    }
                });
    }

    @Override
    public void destroy() {
        // Both ids come from init. If destroy runs without init, 0 is passed for each.
        SocketManager.removeRequest(teamRequestId);
        SocketManager.removeRequest(startRequestId);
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
     * Call once after setView. A second call registers new listeners and overwrites both ids, so
     * destroy would remove only the latest pair.
     */
    public void init() {
        teamRequestId = observeTeamResponse();
        startRequestId = observeTeamStart();
    }

    @Override
    public void onResume4() {
        // Detaches the view. After this, the handlers that find getView null skip their view
        // updates.
        LifecycleHelper.detach(this);
    }

    @Override
    public void setView(ContextProvider view) {
        // The attached view must implement MatchingView, because every handler casts getView to
        // it.
        LifecycleHelper.attach(this, view);
    }
}
