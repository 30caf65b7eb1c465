/*
 * Drives the team matching screen over the socket and reacts to pushed team and team-start
 * responses. init registers two silent response handlers and keeps their request ids in
 * teamResponseId and quickMatch, so destroy can remove them later. Those handlers turn op and
 * result codes into toasts, view errors or a restart of matching. startMatch reads the fields set
 * by setMatchParams to choose between starting the team game again and opening the Ludo lobby.
 * joinTeam, setTeamReady and startTeamMatch each send a TEAM request for a two-player LUDO game
 * and differ in the Op value and in how they treat the reply. The view is held through
 * LifecycleHelper and is null-checked before each use.
 */
package app.team3;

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

import app.request.SocketManager;

import app.socket.callback.ResponseHandler;
import app.socket.callback.DataProvider;

import tracking.CollectionUtils2;
import tracking.ToastUtil;

import app.session.UserManager;

import app.game.ServiceRegistry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TeamMatchPresenter implements PresenterView {
    /**
     * Request id returned by subscribeTeamStart; destroy passes it to removeRequest.
     */
    public int quickMatch;
    /**
     * Request id returned by subscribeTeamResponse, removed in destroy.
     */
    public int teamResponseId;
    /**
     * Compared with the current user's idx in startMatch; only the owner restarts the team game
     * directly.
     */
    public int ownerIdx;
    public boolean teamFlag;
    /**
     * Resolved through LudoMode.getMode; a name that gives no mode sends a restart to the lobby
     * instead.
     */
    public String modeName;
    public boolean autoStart;
    public int roomType;

    /**
     * Static entry point that the anonymous handlers call with the enclosing instance.
     */
    public static void restartMatch(TeamMatchPresenter teamMatchPresenter) {
        teamMatchPresenter.startMatch();
    }

    private void startMatch() {
        // Navigation to the matching fragment comes before the branch, so it happens in both
        // outcomes.
        ServiceRegistry.getInstance().getPreferences().navigateTo(TeamMatchingFragment.class);
        GameTypeConstant.LudoMode mode = GameTypeConstant.LudoMode.getMode(modeName);
        // A direct restart needs both a recognised mode and the user being the owner; a non-owner
        // member, or an unknown modeName, opens the lobby with the same teamFlag.
        if (mode != null && UserManager.getInstance().getBasicInfo().getIdx() == ownerIdx) {
            ServiceRegistry.getInstance().getPreferences().startTeamGame(teamFlag, mode.getId(), autoStart, roomType);
        } else {
            ServiceRegistry.getInstance().getPreferences().openLudoLobby(teamFlag);
        }
    }

    private int subscribeTeamResponse() {
        // The returned int identifies this subscription so destroy can remove it.
        return SocketManager.request(HallProtobuf.TeamResponse.class)
                .setRetryCount(HallProtobuf.Command.TEAM.getNumber())
                .sendSilently(new ResponseHandler<HallProtobuf.TeamResponse>() {

                    @Override
                    public void onResponse(DataProvider<HallProtobuf.TeamResponse> data) throws InvalidProtocolBufferException, JSONException {
                        super.onResponse(data);

                        // Responses that arrive while no view is attached are dropped without a
                        // restart.
                        if (getView() == null) {
                            return;
                        }

                        HallProtobuf.TeamResponse teamResponse = data.getData();
                        if (null == teamResponse) {
                            return;
                        }

                        int op = teamResponse.getOp();
                        // Op 9 acts only on a non-SUCCESS result. Ops 1 and 4 restart unless the
                        // code is team_out_fail_matching. Ops 8, 10, 0 and 5 always restart, and
                        // any other op is ignored.
                        if (op != 9) {
                            if (op != 1) {
                                if (op != 8) {
                                    if (op == 4) {
                                        // The value passed to showTeamError is the op itself, here
                                        // and in the branches below.
                                        if (teamResponse.getCode() != HallProtobuf.ErrorCode.team_out_fail_matching) {
                                            if (getView() != null) {
                                                ((TeamMatchingView) getView()).showTeamError(4);
                                            }
                                            restartMatch(TeamMatchPresenter.this);
                                        }
                                    } else if (op == 10) {
                                        if (getView() != null) {
                                            ((TeamMatchingView) getView()).showTeamError(10);
                                        }
                                        restartMatch(TeamMatchPresenter.this);
                                    } else if (op == 0) {
                                        if (getView() != null) {
                                            ((TeamMatchingView) getView()).showTeamError(0);
                                        }
                                        restartMatch(TeamMatchPresenter.this);
                                    } else if (op == 5) {
                                        if (getView() != null) {
                                            ((TeamMatchingView) getView()).showTeamError(5);
                                        }
                                        restartMatch(TeamMatchPresenter.this);
                                    }
                                } else {
                                    // Ops 8 and 1 show the generic failure toast instead of a view
                                    // error.
                                    ToastUtil.showLong(ResourceUtils.getString(R.string.team_match_fail));
                                    restartMatch(TeamMatchPresenter.this);
                                }
                            } else if (teamResponse.getCode() != HallProtobuf.ErrorCode.team_out_fail_matching) {
                                ToastUtil.showLong(ResourceUtils.getString(R.string.team_match_fail));
                                restartMatch(TeamMatchPresenter.this);
                            }
                        } else if (teamResponse.getResult() != HallProtobuf.OperateResult.SUCCESS) {
                            // Each known failure code gets its own message and code number 1104 is
                            // matched by number; anything else falls back to the generic text.
                            // Example: team_match_fail_no_money shows the no-money toast and then
                            // restarts.
                            if (teamResponse.getCode() == HallProtobuf.ErrorCode.team_match_fail_no_server) {
                                ToastUtil.showLong(ResourceUtils.getString(R.string.team_match_fail_no_server));
                            } else if (teamResponse.getCode() == HallProtobuf.ErrorCode.team_match_fail_no_money) {
                                ToastUtil.showLong(ResourceUtils.getString(R.string.team_match_fail_no_money));
                            } else if (teamResponse.getCode() == HallProtobuf.ErrorCode.team_match_fail_canceled) {
                                ToastUtil.showLong(ResourceUtils.getString(R.string.team_match_fail_canceled));
                            } else if (teamResponse.getCode() != null && teamResponse.getCode().getNumber() == 1104) {
                                ToastUtil.showLong(ResourceUtils.getString(R.string.match_game_fail_1104));
                            } else {
                                ToastUtil.showLong(ResourceUtils.getString(R.string.team_match_fail));
                            }
                            // The restart follows every non-SUCCESS op 9 response, whatever toast
                            // was shown.
                            restartMatch(TeamMatchPresenter.this);
                        }
                    }
                });
    }

    private int subscribeTeamStart() {
        // Subscribes to team-start pushes and turns each one into a JSON connection description
        // for the view.
        return SocketManager.request(HallProtobuf.TeamStartResponse.class)
                .setRetryCount(HallProtobuf.Command.TEAM_START.getNumber())
                .sendSilently(new ResponseHandler<HallProtobuf.TeamStartResponse>() {

                    @Override
                    public void onResponse(DataProvider<HallProtobuf.TeamStartResponse> data) throws InvalidProtocolBufferException, JSONException {
                        super.onResponse(data);

                        if (getView() == null) {
                            return;
                        }

                        HallProtobuf.TeamStartResponse teamStartResponse = data.getData();

                        if (null == teamStartResponse) {
                            return;
                        }

                        int gameId = teamStartResponse.getGameId();
                        int idx = teamStartResponse.getIdx();
                        long roomId = teamStartResponse.getRoomid();
                        String token = teamStartResponse.getToken();
                        String host = teamStartResponse.getHost();
                        int port = teamStartResponse.getPort();
                        String url = teamStartResponse.getUrl();

                        // Domains are read as byte strings and decoded as UTF-8; an empty list
                        // still attaches an empty socketUrlList array.
                        ProtocolStringList domains = teamStartResponse.getDomainsList();
                        JSONArray jsonArrayDomains = new JSONArray();
                        List<ByteString> byteStringList = domains.asByteStringList();
                        if (CollectionUtils2.isNotEmpty(byteStringList)) {
                            for (ByteString byteString : byteStringList) {
                                jsonArrayDomains.put(byteString.toStringUtf8());
                            }
                        }

                        // Connection fields go in under fixed keys; ip is always sent as an empty
                        // string.
                        Map<String, Object> map = new HashMap<>();
                        map.put("roomid", roomId);
                        map.put("token", token);
                        map.put("idx", idx);
                        map.put("host", host);
                        map.put("ip", "");
                        map.put("port", port);
                        map.put("gameid", gameId);
                        map.put("url", url);
                        String json = JsonUtils.toJson(map);
                        try {
                            // The serialised map is parsed again so the JSONArray can be attached
                            // under socketUrlList.
                            JSONObject jsonObject = new JSONObject(json);
                            jsonObject.put("socketUrlList", jsonArrayDomains);
                            json = jsonObject.toString();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (getView() != null) {
                            ((TeamMatchingView) getView()).showTeamStart(json, data.getData().getPlayerList());
                        }
                    }
                });
    }

    @Override
    public void setView(ContextProvider contextProvider) {
        // Binds this presenter to the provider through LifecycleHelper; getView and getLifecycle
        // read that binding back.
        LifecycleHelper.attach(this, contextProvider);
    }

    @Override
    public ContextProvider getView() {
        return LifecycleHelper.getAttachedView(this);
    }

    @Override
    public Lifecycle getLifecycle() {
        return LifecycleHelper.getLifecycle(this);
    }

    @Override
    public void onResume4() {
        // Detaches this presenter from LifecycleHelper; the handlers null-check getView before
        // touching the view.
        LifecycleHelper.detach(this);
    }

    public void joinTeam(String teamCode) {
        // Op 10 with the given TeamCode asks to join; PlayerNum is fixed at 2 and GameId at LUDO.
        SocketManager.request(HallProtobuf.TeamResponse.class).initRequest(HallProtobuf.TeamRequest.class).setRetryCount(HallProtobuf.Command.TEAM.getNumber()).putParam("Command", HallProtobuf.Command.TEAM).putParam("Op", Integer.valueOf(10)).putParam("Idx", Integer.valueOf(UserManager.getInstance().getBasicInfo().getIdx())).putParam("GameId", Integer.valueOf(GameTypeConstant.GameType.LUDO.getId())).putParam("PlayerNum", 2).putParam("TeamCode", teamCode).send(new ResponseHandler<HallProtobuf.TeamResponse>() {

            @Override
            public void onResponse(DataProvider<HallProtobuf.TeamResponse> data) {
                HallProtobuf.TeamResponse response = null;
                if (null != data) {
                    response = data.getData();
                }

                // A null data object or a null payload is treated like success and shows the
                // match-start state.
                if (null == response) {
                    if (getView() != null) {
                        ((TeamMatchingView) getView()).showTeamMatchStart();
                    }
                    return;
                }

                // Only a non-SUCCESS result shows the cancelled state.
                if (response.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                    // 加入好友对战成功
                    if (getView() != null) {
                        ((TeamMatchingView) getView()).showTeamMatchStart();
                    }
                } else {
                    // 加入好友对战失败
                    if (getView() != null) {
                        ((TeamMatchingView) getView()).showTeamCancelled();
                    }
                }
            }
        });
    }

    /**
     * Must be called before any restart, because startMatch reads these fields.
     */
    public void setMatchParams(int ownerIdx, boolean teamFlag, String modeName, boolean autoStart, int roomType) {
        this.ownerIdx = ownerIdx;
        this.teamFlag = teamFlag;
        this.modeName = modeName;
        this.autoStart = autoStart;
        this.roomType = roomType;
    }

    public void setTeamReady(final String teamCode, boolean isReady) {
        // Op 1 marks ready and op 4 unready; the reply is not used here, and the subscribed
        // TeamResponse handler applies its rules for ops 1 and 4.
        SocketManager.request(HallProtobuf.TeamResponse.class).initRequest(HallProtobuf.TeamRequest.class).setRetryCount(HallProtobuf.Command.TEAM.getNumber()).putParam("Command", HallProtobuf.Command.TEAM).putParam("Op", Integer.valueOf(isReady ? 1 : 4)).putParam("Idx", Integer.valueOf(UserManager.getInstance().getBasicInfo().getIdx())).putParam("GameId", Integer.valueOf(GameTypeConstant.GameType.LUDO.getId())).putParam("PlayerNum", 2).putParam("TeamCode", teamCode).send(new ResponseHandler<HallProtobuf.TeamResponse>() {

            @Override
            public void onResponse(DataProvider<HallProtobuf.TeamResponse> data) {
            }
        });
    }

    public void startTeamMatch(final String teamCode) {
        // Op 9 starts the match; the reply payload is read and discarded, and a failed result is
        // handled by the subscribed handler's op 9 branch.
        SocketManager.request(HallProtobuf.TeamResponse.class).initRequest(HallProtobuf.TeamRequest.class).setRetryCount(HallProtobuf.Command.TEAM.getNumber()).putParam("Command", HallProtobuf.Command.TEAM).putParam("Op", Integer.valueOf(9)).putParam("Idx", Integer.valueOf(UserManager.getInstance().getBasicInfo().getIdx())).putParam("GameId", Integer.valueOf(GameTypeConstant.GameType.LUDO.getId())).putParam("PlayerNum", 2).putParam("TeamCode", teamCode).send(new ResponseHandler<HallProtobuf.TeamResponse>() {
            @Override
            public void onResponse(DataProvider<HallProtobuf.TeamResponse> data) {
                if (null != data) {
                    data.getData();
                }
            }
        });
    }

    @Override
    public void destroy() {
        // Removes both subscriptions by the ids saved in init; called before init, it passes 0 for
        // each.
        SocketManager.removeRequest(teamResponseId);
        SocketManager.removeRequest(quickMatch);
    }

    /**
     * A second call replaces the saved ids, so destroy then removes only the newest pair.
     */
    public void init() {
        teamResponseId = subscribeTeamResponse();
        quickMatch = subscribeTeamStart();
    }
}
