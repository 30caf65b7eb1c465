/*
 * Runs the client side of matchmaking over the hall socket. init registers three silent listeners
 * (match start, match info, match result) and keeps their ids so destroy can remove them.
 * startMatchWithCash and cancelMatch each send a one-off request built from a MatchInfo. Replies
 * reach the MatchView attached through LifecycleHelper, and every view call first checks that a
 * view is attached. startMatchWithCash also stores the player count, mode and game name, and the
 * three tracking methods read these fields to choose an analytics event name; while either string
 * is null they log nothing.
 */
package app.match;

import androidx.lifecycle.Lifecycle;

import com.google.protobuf.ByteString;
import com.google.protobuf.ProtocolStringList;
import com.norrira.games.battle.data.MatchInfo;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.protobuf.HallProtobuf;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.mvp.LifecycleHelper;

import app.request.SocketManager;

import app.socket.callback.DataProvider;
import app.socket.callback.ResponseHandler;

import app.util2.JsonUtils;
import app.util2.Logger2;
import app.util2.LocaleUtils;

import tracking.CollectionUtils2;
import tracking.EventReporter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles matchmaking request logic and callback dispatch.
 */
public class MatchPresenterImpl implements MatchPresenter {
    /**
     * Ids that SocketManager returns for the three silent listeners registered in init. destroy
     * passes them to SocketManager.removeRequest. They stay 0 until init runs.
     */
    public int infoRequestId = 0;
    public int startRequestId = 0;
    public int matchRequestId = 0;
    public boolean matching;
    /**
     * Copied from the MatchInfo last passed to startMatchWithCash. The tracking methods treat 2 as
     * a two-player match and any other value as the four-player variant; this includes 0, the
     * value before any start.
     */
    public int playerCount;
    /**
     * Mode and game name from the same MatchInfo. Each tracking method returns early while either
     * of them is null.
     */
    public String gameMode;
    public String gameName;

    /**
     * Call this once per presenter. A second call overwrites the three stored ids, and destroy
     * then removes only the newest set of listeners.
     */
    @Override
    public void init() {
        startRequestId = requestMatchGameStart();
        infoRequestId = requestMatchGameInfo();
        matchRequestId = requestMatchGame();
    }

    @Override
    public void cancelMatch(int pageIdx, MatchInfo info, boolean isPropMatch) {
        trackExitMatch();
        HallProtobuf.GameType gameType = resolveGameType(info.getGameName(), info.getGameType());
        Logger2.info("luzhi", "取消匹配。。。。。。。。。1111");
        // Sends MATCH_CANCEL with IsPrivate fixed at 0, and GameGroup set to PROP_MODE when
        // isPropMatch is true or SPORTS_MODE otherwise. setRetryCount receives the command's
        // number, the same pattern every request in this class uses.
        SocketManager.request(HallProtobuf.MatchGameCancelResponse.class)
                .setTargetClass(HallProtobuf.MatchGameCancelRequest.class)
                .setRetryCount(HallProtobuf.Command.MATCH_CANCEL.getNumber())
                .putParam("Command", HallProtobuf.Command.MATCH_CANCEL)
                .putParam("Idx", pageIdx)
                .putParam("GameId", info.getGameId())
                .putParam("GamePay", info.getMoney())
                .putParam("PlayerNum", info.getNumber())
                .putParam("IsPrivate", 0)
                .putParam("GameType", gameType)
                .putParam("GameGroup", isPropMatch ? HallProtobuf.GameGroup.PROP_MODE : HallProtobuf.GameGroup.SPORTS_MODE)
                .send(new ResponseHandler<HallProtobuf.MatchGameCancelResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.MatchGameCancelResponse> dataProvider) {
                        Logger2.info("luzhi", "取消匹配返回");
                        HallProtobuf.MatchGameCancelResponse response = dataProvider.getData();
                        // A null payload ends the handler without telling the view anything,
                        // either cancelled or failed.
                        if (response == null) {
                            return;
                        }
                        // Any result other than SUCCESS, including null, counts as a failed
                        // cancel. The view is told, and cancelMatchGameFail is reported. errorCode
                        // is added only when the result is non-null, so the event can carry an
                        // empty map.
                        if (response.getResult() != HallProtobuf.OperateResult.SUCCESS) {
                            if (getView() != null) {
                                getView().onMatchCancelFailed();
                            }
                             Map<String, String> params = new HashMap<>();
                             if(response.getResult()!=null) {
                                 params.put("errorCode",  response.getResult().getNumber() + "" );
                             }
                            EventReporter.reportEvent("cancelMatchGameFail",params);
                        } else {
                            // onMatchCancelled is called only for an explicit SUCCESS result.
                            if (getView() != null) {
                                getView().onMatchCancelled();
                            }
                        }
                    }
                });
    }

    @Override
    public void setMatching(boolean isMatching) {
        matching = isMatching;
    }

    @Override
    public void startMatchWithCash(int pageIdx, MatchInfo info, boolean isPropMatch, int isPrivate, int cashId, int cashRound) {
        // These fields must be set before the match start or match result reply arrives, because
        // the init listeners call the tracking methods, which read them.
        playerCount = info.getNumber();
        gameMode = info.getGameType();
        gameName = info.getGameName();
        // The mode string decides the protocol GameType only for some games; see resolveGameType.
        HallProtobuf.GameType gameType = resolveGameType(info.getGameName(), info.getGameType());
        // LanguageId is English when the current language index is 1 and Arabic for any other
        // index. IsCanRePlay is always 1. The reply handler passed here does nothing, so match
        // success and failure are handled only by the listeners that init registered.
        SocketManager.request(HallProtobuf.MatchGameResponse.class)
                .setTargetClass(HallProtobuf.MatchGameRequest.class)
                .setRetryCount(HallProtobuf.Command.MATCH_GAME.getNumber())
                .putParam("Command", HallProtobuf.Command.MATCH_GAME)
                .putParam("Idx", pageIdx)
                .putParam("GameId", info.getGameId())
                .putParam("LanguageId", LocaleUtils.getCurrentLanguageIndex() == 1 ? HallProtobuf.LanguageId.English : HallProtobuf.LanguageId.Arabic)
                .putParam("GamePay", info.getMoney())
                .putParam("PlayerNum", info.getNumber())
                .putParam("IsPrivate", isPrivate)
                .putParam("IsCanRePlay", 1)
                .putParam("GameType", gameType)
                .putParam("GameGroup", isPropMatch ? HallProtobuf.GameGroup.PROP_MODE : HallProtobuf.GameGroup.SPORTS_MODE)
                .putParam("CashId", cashId)
                .putParam("CashRound", cashRound)
                .send(new ResponseHandler<HallProtobuf.MatchGameResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.MatchGameResponse> dataProvider) {
                        // no-op
                    }
                });
    }

    @Override
    public void startMatchWithPlayers(int pageIdx, MatchInfo info, boolean isPropMatch, int isPrivate) {
        startMatchWithCash(pageIdx, info, isPropMatch, isPrivate, 0, 0);
    }

    /**
     * Uses the ids stored by init. If init never ran, each id is 0. The view is not detached here.
     */
    @Override
    public void destroy() {
        SocketManager.removeRequest(infoRequestId);
        SocketManager.removeRequest(startRequestId);
        SocketManager.removeRequest(matchRequestId);
    }

    @Override
    public Lifecycle getLifecycle() {
        return LifecycleHelper.getLifecycle(this);
    }

    /**
     * Returns null once no view is attached. That is why each response handler checks it before
     * every view call.
     */
    @Override
    public MatchView getView() {
        return (MatchView) LifecycleHelper.getAttachedView(this);
    }

    /**
     * Detaches the view through LifecycleHelper. Callbacks that arrive afterwards fall through the
     * null checks around getView.
     */
    @Override
    public void onResume4() {
        LifecycleHelper.detach(this);
    }

    /**
     * Attaches the view that getView later returns.
     */
    @Override
    public void setView(MatchView view) {
        LifecycleHelper.attach(this, view);
    }

    /**
     * Maps a game name and mode to the protocol GameType. It returns NORMAL when either argument
     * is null or when no rule matches the pair.
     */
    private HallProtobuf.GameType resolveGameType(String name, String mode) {
        if (name == null || mode == null) {
            return HallProtobuf.GameType.NORMAL;
        }
        // Sheep and snake always map to NORMAL, whatever the mode.
        if (name.equals(GameTypeConstant.GameType.SHEEP.getValue()) || name.equals(GameTypeConstant.GameType.SNAKE.getValue())) {
            return HallProtobuf.GameType.NORMAL;
        }
        // Domino maps only classic and master. For example, domino with quick mode falls through
        // to NORMAL at the end.
        if (name.equals(GameTypeConstant.GameType.DOMINO.getValue())) {
            if (mode.equals(GameTypeConstant.LudoMode.CLASSIC.getValue())) {
                return HallProtobuf.GameType.NORMAL;
            }
            if (mode.equals(GameTypeConstant.LudoMode.MASTER.getValue())) {
                return HallProtobuf.GameType.MASTER;
            }
        } else if (name.equals(GameTypeConstant.GameType.JACKAROO.getValue())) {
            if (mode.equals(GameTypeConstant.LudoMode.JACKAROO_1V1.getValue())) {
                return HallProtobuf.GameType.JACKAROO_COMPLEX_ONE_VS_ONE;
            }
        } else {
            if (mode.equals(GameTypeConstant.LudoMode.CLASSIC.getValue())) {
                return HallProtobuf.GameType.NORMAL;
            }
            if (mode.equals(GameTypeConstant.LudoMode.MASTER.getValue())) {
                return HallProtobuf.GameType.MASTER;
            }
            if (mode.equals(GameTypeConstant.LudoMode.QUICK.getValue())) {
                return HallProtobuf.GameType.QUICK;
            }
            if (mode.equals(GameTypeConstant.LudoMode.ARROW.getValue())) {
                return HallProtobuf.GameType.ARROW;
            }
            if (mode.equals(GameTypeConstant.LudoMode.DUEL.getValue())) {
                return HallProtobuf.GameType.DUEL;
            }
            if (mode.equals(GameTypeConstant.LudoMode.JUNGLE.getValue())) {
                return HallProtobuf.GameType.JUNGLE;
            }
            if (mode.equals(GameTypeConstant.LudoMode.LUCKY.getValue())) {
                return HallProtobuf.GameType.LUCKY;
            }
        }
        return HallProtobuf.GameType.NORMAL;
    }

    /**
     * Registers a silent listener for match info replies, with no target class, and returns its id
     * so destroy can remove it.
     */
    private int requestMatchGameInfo() {
        return SocketManager.request(HallProtobuf.MatchGameInfoResponse.class)
                .setRetryCount(HallProtobuf.Command.MATCH_GAME_INFO.getNumber())
                .sendSilently(new ResponseHandler<HallProtobuf.MatchGameInfoResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.MatchGameInfoResponse> dataProvider) {
                        HallProtobuf.MatchGameInfoResponse infoResponse = dataProvider.getData();
                        Logger2.info("luzhi","MatchGameInfoResponse back ");
                        if (infoResponse == null) {
                            return;
                        }
                        // The player count is read only for the log line. The whole response goes
                        // to the view.
                        int matchCount = infoResponse.getPlayerCount();
                        if (getView() != null) {
                            getView().onMatchInfoReceived(infoResponse);
                        }
                        Logger2.errorWithDefaultTag("匹配游戏:" + matchCount);
                    }
                });
    }

    /**
     * Listens for MatchGameResponse results and returns the listener id. SUCCESS returns at once,
     * so only failures are tracked, reported and passed to the view.
     */
    private int requestMatchGame() {
        return SocketManager.request(HallProtobuf.MatchGameResponse.class)
                .setTargetClass(HallProtobuf.MatchGameRequest.class)
                .setRetryCount(HallProtobuf.Command.MATCH_GAME.getNumber())
                .sendSilently(new ResponseHandler<HallProtobuf.MatchGameResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.MatchGameResponse> provider) {
                        HallProtobuf.MatchGameResponse response = provider.getData();
                        if (response == null) {
                            return;
                        }
                        if (response.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                            return;
                        }
                        // The failure event's errorCode comes from getCode(), while cancelMatch
                        // reports getResult(). The map stays empty when the code is null.
                        Map<String, String> params = new HashMap<>();
                        if(response.getCode()!=null) {
                            params.put("errorCode",  response.getCode().getNumber() + "" );
                        }
                        trackMatchFailure();
                        Logger2.info("luzhi","匹配失败2");

                        EventReporter.reportEvent("matchGameFailInMatch",params);
                        // The view receives the code's protocol number as an int.
                        int errorCode = response.getCode().getNumber();
                        if (getView() != null) {
                            getView().onMatchError(errorCode);
                        }
                    }
                });
    }

    /**
     * Listens for the match start reply, which carries the game server connection data, and turns
     * it into a JSON string for the view.
     */
    private int requestMatchGameStart() {
        return SocketManager.request(HallProtobuf.MatchGameStartResponse.class)
                .setRetryCount(HallProtobuf.Command.MATCH_GAME_START.getNumber())
                .sendSilently(new ResponseHandler<HallProtobuf.MatchGameStartResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.MatchGameStartResponse> dataProvider) {
                        HallProtobuf.MatchGameStartResponse match = dataProvider.getData();
                        // A null payload reaches the view as onMatchError(0). The other two
                        // listeners drop a null payload without telling the view.
                        if (match == null) {
                            if (getView() != null) {
                                getView().onMatchError(0);
                            }
                            return;
                        }
                        // Tracking and onMatchStarted run before the socket info is built, so the
                        // view gets onMatchStarted before onSocketInfoReceived for the same reply.
                        trackMatchSuccess();
                        if (getView() != null) {
                            getView().onMatchStarted();
                        }
                        int gameId = match.getGameId();
                        int pos = match.getIdx();
                        long roomId = match.getRoomid();
                        String token = match.getToken();
                        String host = match.getHost();
                        int port = match.getPort();
                        String url = match.getUrl();
                        int clusterId = match.getServerId();
                        // Each domain is copied into a JSONArray as a UTF-8 string in list order.
                        // An empty list leaves the array empty, which still produces an empty
                        // socketUrlList.
                        ProtocolStringList urlList = match.getDomainsList();
                        JSONArray array = new JSONArray();
                        List<ByteString> list = urlList.asByteStringList();
                        if (CollectionUtils2.isNotEmpty(list)) {
                            for (ByteString byteString : list) {
                                array.put(byteString.toStringUtf8());
                            }
                        }
                        String sb = "匹配游戏:" + array +
                                " " +
                                host +
                                " " +
                                port +
                                " " +
                                url;
                        Logger2.errorWithDefaultTag(sb);
                        // Connection fields keep the key names the view receives. ip is always an
                        // empty string, and roomid stays a long.
                        Map<String, Object> map = new HashMap<>();
                        map.put("roomid", roomId);
                        map.put("token", token);
                        map.put("idx", pos);
                        map.put("host", host);
                        map.put("ip", "");
                        map.put("port", port);
                        map.put("gameid", gameId);
                        map.put("url", url);
                        map.put("serverId", clusterId);
                        // The map is serialised, then re-parsed with org.json so that
                        // socketUrlList can be added as a real JSON array. For example, two
                        // domains give a socketUrlList holding two strings.
                        String info = JsonUtils.toJson(map);
                        Logger2.errorWithDefaultTag(
                                roomId +
                                "," +
                                pos +
                                "," +
                                gameId
                        );
                        // If re-parsing throws, info keeps the plain map JSON without
                        // socketUrlList, and the view still receives it.
                        try {
                            JSONObject obj = new JSONObject(info);
                            obj.put("socketUrlList", array);
                            info = obj.toString();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        if (getView() != null) {
                            getView().onSocketInfoReceived(info);
                        }
                    }
                });
    }

    /**
     * Chooses an event name from gameName, gameMode and playerCount. Domino has classic and master
     * names. Every other game name, jackaroo or sheep included, uses the classic, master and quick
     * names of the ludo branch. Any other mode logs nothing. For example, domino master with 2
     * players logs Online_Domino_2_AllFive_MatchSuccess, and 3 players logs the four-player name.
     */
    private void trackMatchSuccess() {
        if (gameName == null || gameMode == null) {
            return;
        }
        if (gameName.equals(GameTypeConstant.GameType.DOMINO.getValue())) {
            if (gameMode.equals(GameTypeConstant.LudoMode.CLASSIC.getValue())) {
                EventReporter.logFirebaseEvent(
                        playerCount == 2
                                ? "Online_Domino_2_DrewGame_MatchSuccess"
                                : "Online_Domino_4_DrewGame_MatchSuccess"
                );
            } else if (gameMode.equals(GameTypeConstant.LudoMode.MASTER.getValue())) {
                EventReporter.logFirebaseEvent(
                        playerCount == 2
                                ? "Online_Domino_2_AllFive_MatchSuccess"
                                : "Online_Domino_4_AllFive_MatchSuccess"
                );
            }
        } else {
            if (gameMode.equals(GameTypeConstant.LudoMode.CLASSIC.getValue())) {
                EventReporter.logFirebaseEvent(
                        playerCount == 2
                                ? "online_ludo_2_classic_MatchSuccess"
                                : "online_ludo_4_classic_MatchSuccess"
                );
            } else if (gameMode.equals(GameTypeConstant.LudoMode.MASTER.getValue())) {
                EventReporter.logFirebaseEvent(
                        playerCount == 2
                                ? "online_ludo_2_master_MatchSuccess"
                                : "online_ludo_4_master_MatchSuccess"
                );
            } else if (gameMode.equals(GameTypeConstant.LudoMode.QUICK.getValue())) {
                EventReporter.logFirebaseEvent(
                        playerCount == 2
                                ? "online_ludo_2_quick_MatchSuccess"
                                : "online_ludo_4_quick_MatchSuccess"
                );
            }
        }
    }

    /**
     * Uses the same selection as trackMatchSuccess with ExitMatch names. It runs only from
     * cancelMatch, before the cancel request is sent.
     */
    private void trackExitMatch() {
        if (gameName == null || gameMode == null) {
            return;
        }
        if (gameName.equals(GameTypeConstant.GameType.DOMINO.getValue())) {
            if (gameMode.equals(GameTypeConstant.LudoMode.CLASSIC.getValue())) {
                EventReporter.logFirebaseEvent(
                        playerCount == 2
                                ? "Online_Domino_2_DrewGame_ExitMatch"
                                : "Online_Domino_4_DrewGame_ExitMatch"
                );
            } else if (gameMode.equals(GameTypeConstant.LudoMode.MASTER.getValue())) {
                EventReporter.logFirebaseEvent(
                        playerCount == 2
                                ? "Online_Domino_2_AllFive_ExitMatch"
                                : "Online_Domino_4_AllFive_ExitMatch"
                );
            }
        } else {
            if (gameMode.equals(GameTypeConstant.LudoMode.CLASSIC.getValue())) {
                EventReporter.logFirebaseEvent(
                        playerCount == 2
                                ? "online_ludo_2_classic_ExitMatch"
                                : "online_ludo_4_classic_ExitMatch"
                );
            } else if (gameMode.equals(GameTypeConstant.LudoMode.MASTER.getValue())) {
                EventReporter.logFirebaseEvent(
                        playerCount == 2
                                ? "online_ludo_2_master_ExitMatch"
                                : "online_ludo_4_master_ExitMatch"
                );
            } else if (gameMode.equals(GameTypeConstant.LudoMode.QUICK.getValue())) {
                EventReporter.logFirebaseEvent(
                        playerCount == 2
                                ? "online_ludo_2_quick_ExitMatch"
                                : "online_ludo_4_quick_ExitMatch"
                );
            }
        }
    }

    /**
     * Uses the same selection as trackMatchSuccess with MatchFailure names. It runs only from the
     * match result listener, on a reply other than SUCCESS.
     */
    private void trackMatchFailure() {
        if (gameName == null || gameMode == null) {
            return;
        }
        if (gameName.equals(GameTypeConstant.GameType.DOMINO.getValue())) {
            if (gameMode.equals(GameTypeConstant.LudoMode.CLASSIC.getValue())) {
                EventReporter.logFirebaseEvent(
                        playerCount == 2
                                ? "Online_Domino_2_DrewGame_MatchFailure"
                                : "Online_Domino_4_DrewGame_MatchFailure"
                );
            } else if (gameMode.equals(GameTypeConstant.LudoMode.MASTER.getValue())) {
                EventReporter.logFirebaseEvent(
                        playerCount == 2
                                ? "Online_Domino_2_AllFive_MatchFailure"
                                : "Online_Domino_4_AllFive_MatchFailure"
                );
            }
        } else {
            if (gameMode.equals(GameTypeConstant.LudoMode.CLASSIC.getValue())) {
                EventReporter.logFirebaseEvent(
                        playerCount == 2
                                ? "online_ludo_2_classic_MatchFailure"
                                : "online_ludo_4_classic_MatchFailure"
                );
            } else if (gameMode.equals(GameTypeConstant.LudoMode.MASTER.getValue())) {
                EventReporter.logFirebaseEvent(
                        playerCount == 2
                                ? "online_ludo_2_master_MatchFailure"
                                : "online_ludo_4_master_MatchFailure"
                );
            } else if (gameMode.equals(GameTypeConstant.LudoMode.QUICK.getValue())) {
                EventReporter.logFirebaseEvent(
                        playerCount == 2
                                ? "online_ludo_2_quick_MatchFailure"
                                : "online_ludo_4_quick_MatchFailure"
                );
            }
        }
    }
}
