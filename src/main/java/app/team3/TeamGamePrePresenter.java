/*
 * Presenter for the team pre-game screen, talking to the server through SocketManager.
 * subscribeTeamEvents opens silent subscriptions for TeamResponse and TeamStartResponse pushes and
 * stores their task ids, which destroy later removes. createTeam and joinTeamMatch send TEAM
 * requests with different Op values. setTeamInfo stores team state that the join timeout handler
 * reads back through the static accessors. Push handlers reach the screen by casting
 * LifecycleHelper's attached view to TeamGamePreView, and the start handler also requires
 * TeamGamePreFragment to be the visible fragment.
 */
package app.team3;

import androidx.lifecycle.Lifecycle;

import com.example.battle.R;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ProtocolStringList;
import com.norrira.games.battle.team.TeamGamePreFragment;
import com.norrira.games.battle.team.TeamMatchingFragment;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.games.service.entity.Player;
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
import app.core.SessionHub;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TeamGamePrePresenter implements PresenterView {
    /**
     * Team state that this class writes only in setTeamInfo and reads only in joinTeamMatch's
     * timeout handler, through the static accessors. Until setTeamInfo runs these hold Java
     * defaults: null, 0 and false.
     */
    public String teamCode;
    public int playerIdx;
    public boolean isMatching;
    public boolean isPrivate;
    public int gamePay;

    /**
     * Task ids from sendSilently, set by subscribeTeamEvents and passed to
     * SocketManager.removeRequest in destroy. They are 0 until the subscriptions are opened.
     */
    public int teamResponseTaskId;
    public int teamStartTaskId;
    private int subscribeTeamStart() {
        return SocketManager.request(HallProtobuf.TeamStartResponse.class)
                .setRetryCount(HallProtobuf.Command.TEAM_START.getNumber())
                .sendSilently(new ResponseHandler<HallProtobuf.TeamStartResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.TeamStartResponse> dataProvider) throws InvalidProtocolBufferException, JSONException {
                        super.onResponse(dataProvider);
                        // Start pushes are ignored unless the fragment the registry's preferences
                        // report as visible is a TeamGamePreFragment. They are then also ignored
                        // when no view is attached or the data is missing.
                        if (!(ServiceRegistry.getInstance().getPreferences().getVisibleFragment() instanceof TeamGamePreFragment))
                            return;
                        if (getView() == null) return;
                        HallProtobuf.TeamStartResponse teamResponse = dataProvider.getData();
                        if (teamResponse == null) return;
                        int gameId = teamResponse.getGameId();
                        int idx = teamResponse.getIdx();
                        long roomid = teamResponse.getRoomid();
                        String token = teamResponse.getToken();
                        String host = teamResponse.getHost();
                        int port = teamResponse.getPort();
                        String url = teamResponse.getUrl();
                        ProtocolStringList domainsList = teamResponse.getDomainsList();
                        // Domains are decoded as UTF-8 into the array in the order received; an
                        // empty list still yields an empty socketUrlList.
                        JSONArray array = new JSONArray();
                        List<ByteString> byteStrings = domainsList.asByteStringList();

                        if (CollectionUtils2.isNotEmpty(byteStrings)) {
                            for (ByteString byteString : byteStrings) {
                                String toStringUtf8 = byteString.toStringUtf8();
                                array.put(toStringUtf8);
                            }
                        }

                        // Builds the same connection map as the single-match flow, with lowercase
                        // keys and ip always empty. It is serialized by JsonUtils and then
                        // reparsed to attach the domain array; on JSONException the map-only JSON
                        // is kept.
                        Map<String, Object> map = new HashMap<>();
                        map.put("roomid", roomid);
                        map.put("token", token);
                        map.put("idx", idx);
                        map.put("host", host);
                        map.put("ip", "");
                        map.put("port", port);
                        map.put("gameid", gameId);
                        map.put("url", url);

                        String jsonString = JsonUtils.toJson(map);
                        try {
                            JSONObject jsonObject = new JSONObject(jsonString);
                            jsonObject.put("socketUrlList", array);
                            jsonString = jsonObject.toString();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // showGameStart receives that string and the player list of the same
                        // message.
                        if (getView() != null) {
                            ((TeamGamePreView) getView()).showGameStart(jsonString, dataProvider.getData().getPlayerList());
                        }
                    }
                });
    }

    private int subscribeTeamResponse() {
        return SocketManager.request(HallProtobuf.TeamResponse.class)
                .setRetryCount(HallProtobuf.Command.TEAM.getNumber())
                .sendSilently(new ResponseHandler<HallProtobuf.TeamResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.TeamResponse> dataProvider) throws InvalidProtocolBufferException, JSONException {
                        super.onResponse(dataProvider);
                        // Pushes are dropped while no view is attached, and a null message passes
                        // through with no effect.
                        if (getView() == null) return;
                        HallProtobuf.TeamResponse teamResponse = dataProvider.getData();
                        if (teamResponse != null) {
                            int op = teamResponse.getOp();
                            // On SUCCESS, ops 2 and 3 both call showTeamUpdate with this message,
                            // and op 4 calls showTeamLeft. Ops 9 and 1 pass the static
                            // teamResponse fields of TeamGamePreFragment and TeamMatchingFragment
                            // instead of this message. Op 8 does nothing, op 10 toasts
                            // team_match_fail and navigates to TeamGamePreFragment, and any other
                            // op is ignored.
                            if (teamResponse.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                                if (op == 2) {
                                    if (getView() != null) ((TeamGamePreView) getView()).showTeamUpdate(teamResponse);
                                } else if (op == 3) {
                                    if (getView() != null) ((TeamGamePreView) getView()).showTeamUpdate(teamResponse);
                                } else if (op == 4) {
                                    if (getView() != null) ((TeamGamePreView) getView()).showTeamLeft(teamResponse);
                                } else if (op == 9) {
                                    if (getView() != null) ((TeamGamePreView) getView()).showTeamMatching(TeamGamePreFragment.teamResponse);
                                } else if (op == 1) {
                                    if (getView() != null) ((TeamGamePreView) getView()).showTeamStatus(TeamMatchingFragment.teamResponse);
                                } else if (op != 8) {
                                    if (op == 10) {
                                        ToastUtil.showLong(ResourceUtils.getString(R.string.team_match_fail));
                                        ServiceRegistry.getInstance().getPreferences().navigateTo(TeamGamePreFragment.class);
                                    }
                                }
                            } else {
                                // Among failures only team_invite_fail_team_null is handled, with
                                // a team_disbanded toast and navigation to TeamGamePreFragment;
                                // every other error code is ignored.
                                if (teamResponse.getCode() == HallProtobuf.ErrorCode.team_invite_fail_team_null) {
                                    ToastUtil.showLong(ResourceUtils.getString(R.string.team_disbanded));
                                    ServiceRegistry.getInstance().getPreferences().navigateTo(TeamGamePreFragment.class);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Registers both push subscriptions and keeps their ids so that destroy can remove them.
     */
    public void subscribeTeamEvents(String team_code) {
        teamResponseTaskId = subscribeTeamResponse();
        teamStartTaskId = subscribeTeamStart();
    }

    public void createTeam(Player player, String team_code, int gamePay, HallProtobuf.GameType gameType, boolean gameGroup, boolean privateMatch, int gameId) {
        // The invite is shown through the registry's room callback before the request is sent,
        // with 0L as its second argument.
        ServiceRegistry.getInstance().getRoomCallback().showGameInvite(player, 0L, gamePay, gameId, gameType, team_code, gameGroup, privateMatch);

        // Builds a TEAM request with Op 3 carrying the current user's Idx and the invited player's
        // Idx2, PlayerNum 2, the team code, pay and type. GameGroup is PROP_MODE when gameGroup is
        // true and SPORTS_MODE when it is false.
        SocketManager.RequestBuilder builder = SocketManager.request(HallProtobuf.TeamResponse.class)
                .setTargetClass(HallProtobuf.TeamRequest.class)
                .setRetryCount(HallProtobuf.Command.TEAM.getNumber())
                .putParam("Command", HallProtobuf.Command.TEAM)
                .putParam("Op", 3)
                .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .putParam("Idx2", player.getIdx())
                .putParam("GameId", gameId)
                .putParam("PlayerNum", 2)
                .putParam("TeamCode", team_code)
                .putParam("GamePay", gamePay)
                .putParam("GameType", gameType)
                .putParam("GameGroup", gameGroup ? HallProtobuf.GameGroup.PROP_MODE : HallProtobuf.GameGroup.SPORTS_MODE);
        // IsPrivate is added only for private matches, with the value 7; other requests leave the
        // field out.
        if (privateMatch) {
            builder.putParam("IsPrivate", 7);
        }
        builder.send(new ResponseHandler<HallProtobuf.TeamResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.TeamResponse> dataProvider) {
                        if (dataProvider != null && dataProvider.getData() != null) {
                            HallProtobuf.TeamResponse teamResponse = dataProvider.getData();
                        }
                    }
                });
    }

    /**
     * Stores the state that joinTeamMatch's timeout handler reads later. It must run before that
     * handler fires for the fallback navigation to use these values instead of the defaults.
     */
    public void setTeamInfo(int playerIdx, boolean isMatching, String teamCode, boolean isPrivate, int gamePay) {
        this.playerIdx = playerIdx;
        this.isMatching = isMatching;
        this.teamCode = teamCode;
        this.isPrivate = isPrivate;
        this.gamePay = gamePay;
    }

    public void joinTeamMatch(String teamCode, boolean isPermitted, HallProtobuf.GameType gameType, int gameId) {
        // Sends a TEAM request with Op 1 when isPermitted is true and Op 4 otherwise, for the
        // current user, PlayerNum 2 and the given team code. setDelayMillis receives 10 * 1000,
        // which is 10000 ms.
        SocketManager.request(HallProtobuf.TeamResponse.class).setTargetClass(HallProtobuf.TeamRequest.class)
                .setRetryCount(HallProtobuf.Command.TEAM.getNumber())
                .putParam("Command", HallProtobuf.Command.TEAM)
                .putParam("Op", isPermitted ? 1 : 4)
                .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .putParam("GameId", gameId)
                .putParam("PlayerNum", 2)
                .putParam("GameType", gameType)
                .putParam("TeamCode", teamCode)
                .setDelayMillis(10 * 1000)
                .send(new ResponseHandler<HallProtobuf.TeamResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.TeamResponse> dataProvider) {
                    }

                    // Acts only if a view is attached and TeamGamePreFragment is visible. It then
                    // navigates to TeamGamePreFragment again and chooses between reopening team
                    // creation and showing the lobby.
                    @Override
                    public void onTimeOut() {
                        if (getView() == null) return;
                        if (ServiceRegistry.getInstance().getPreferences().getVisibleFragment() instanceof TeamGamePreFragment) {
                            ServiceRegistry.getInstance().getPreferences().navigateTo(TeamGamePreFragment.class);

                            // The stored teamCode field, not the method argument, is parsed as a
                            // ludo mode. Team creation reopens only if that parse succeeds and the
                            // current user's idx equals the stored playerIdx, passing the stored
                            // isMatching, isPrivate and gamePay plus false. For example, a stored
                            // playerIdx of 5 with a current idx of 6 shows the lobby instead.
                            GameTypeConstant.LudoMode ludoMode = GameTypeConstant.LudoMode.getMode(TeamGamePrePresenter.getTeamCode(TeamGamePrePresenter.this));
                            if (ludoMode != null && UserManager.getInstance().getBasicInfo().getIdx() == getPlayerIdx(TeamGamePrePresenter.this)) {
                                SessionHub.getInstance().getLobbyView().openTeamCreate(TeamGamePrePresenter.isMatching(TeamGamePrePresenter.this), ludoMode.getId(), TeamGamePrePresenter.isPrivate(TeamGamePrePresenter.this), getGamePay(TeamGamePrePresenter.this), false);
                            } else {
                                SessionHub.getInstance().getLobbyView().showLobby();
                            }
                        }
                    }
                });
    }

    /**
     * These static accessors just return the given instance's fields; the anonymous timeout
     * handler calls them with TeamGamePrePresenter.this.
     */
    public static int getPlayerIdx(TeamGamePrePresenter teamGamePrePresenter) {
        return teamGamePrePresenter.playerIdx;
    }

    public static String getTeamCode(TeamGamePrePresenter teamGamePrePresenter) {
        return teamGamePrePresenter.teamCode;
    }

    public static boolean isMatching(TeamGamePrePresenter teamGamePrePresenter) {
        return teamGamePrePresenter.isMatching;
    }

    public static boolean isPrivate(TeamGamePrePresenter teamGamePrePresenter) {
        return teamGamePrePresenter.isPrivate;
    }

    public static int getGamePay(TeamGamePrePresenter teamGamePrePresenter) {
        return teamGamePrePresenter.gamePay;
    }

    @Override
    public void destroy() {
        // Removes the two subscriptions by their stored ids, so it depends on subscribeTeamEvents
        // having stored them first.
        SocketManager.removeRequest(teamResponseTaskId);
        SocketManager.removeRequest(teamStartTaskId);
    }

    /**
     * The lifecycle and view methods delegate to LifecycleHelper keyed by this instance, and
     * onResume4 calls detach.
     */
    @Override
    public Lifecycle getLifecycle() {
        return LifecycleHelper.getLifecycle(this);
    }

    @Override
    public ContextProvider getView() {
        return LifecycleHelper.getAttachedView(this);
    }

    @Override
    public void setView(ContextProvider view) {
        LifecycleHelper.attach(this, view);
    }

    @Override
    public void onResume4() {
        LifecycleHelper.detach(this);
    }
}
