/*
 * Drives the championship screen: a single shared presenter registers one listener for
 * championship-command responses and sends operation requests for the current user. It turns each
 * response into either a list update on the attached fragment or a JSON string passed to the
 * ChampionshipView's onChampionshipResult. Callers attach a fragment and call init to start
 * listening and destroy to stop. resume and pause toggle the detached flag, which controls only
 * the forwarding of system messages. Responses are dispatched by op number: ops 2, 3 and 5 yield a
 * success/errorCode pair, op 4 adds match details, op 6 carries only match details, and op 1
 * either refreshes the list or reports full championship and match state. Match details are
 * flattened the same way in three places: domains become socketUrlList, local config adds royalty
 * and rankPercentList, and the opponent who isn't the current user becomes matchPlayer.
 */
package championship.presenter;

import androidx.lifecycle.Lifecycle;

import com.example.battle.R;
import com.google.protobuf.ByteString;
import com.google.protobuf.ProtocolStringList;
import com.norrira.games.battle.championship.ChampionshipFragment;
import com.norrira.games.common.manager.GameConfigManager;
import com.norrira.games.service.entity.GameInfo;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.protobuf.HallProtobuf;

import java.util.List;

import app.mvp.LifecycleHelper;
import app.mvp.ContextProvider;

import app.util2.ResourceUtils;
import app.util2.NetworkMonitor;
import app.util2.JsonUtils;
import app.util2.AppContextHolder;
import app.util2.FormatUtils;

import request.ProtoRequest;
import response.ResponseCallback;
import response.ProtoResponse;
import event.MessageBus;

import tracking.ToastUtil;
import tracking.CollectionUtils2;

import app.core.SessionHub;

import app.session.UserManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Per-screen state lives in instance fields even though one instance is shared, so attach/detach
 * and init/destroy calls from different screens act on the same fields.
 */
public class ChampionshipPresenter implements BasePresenter {

    /**
     * Set by attach and nulled by detach. Only refreshFragment reads it, and it checks for null,
     * so list updates that arrive after detach are dropped.
     */
    private ChampionshipFragment fragment;

    /**
     * Holds the last id passed to requestOperation. Ops 1 to 5 send it, while ops 10 and 11 still
     * overwrite it but send 0.
     */
    private int championshipId;

    /**
     * Subscription handle stored by init and unsubscribed by destroy. If destroy runs before init,
     * it passes the field's default of 0.
     */
    private int requestHandle;

    /**
     * When true, system messages in responses are not forwarded. Op handling in the listener runs
     * whatever this flag holds.
     */
    private boolean detached;

    /**
     * Private, so getInstance is the only way to obtain the presenter.
     */
    private ChampionshipPresenter() {

    }

    /**
     * Holder idiom: the JVM initialises INSTANCE once, the first time getInstance touches this
     * class, with no explicit locking.
     */
    private static class InstanceHolder {
        private static final ChampionshipPresenter INSTANCE = new ChampionshipPresenter();
    }

    public static ChampionshipPresenter getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Replaces any previously attached fragment and turns system-message forwarding back on.
     */
    public void attach(ChampionshipFragment fragment) {
        this.fragment = fragment;
        detached = false;
    }

    /**
     * Clears the fragment before sending op 11, so later list refreshes don't reach it. Op 11 goes
     * out with championship id 0 and also resets championshipId to 0. The response subscription
     * stays registered until destroy.
     */
    public void detach() {
        fragment = null;
        detached = true;
        requestOperation(0, 11);
    }

    /**
     * Turns system-message forwarding back on without touching the fragment or the subscription.
     */
    public void resume() {
        detached = false;
    }

    /**
     * Stops system-message forwarding and posts event 80 through MessageBus.
     */
    public void pause() {
        detached = true;
        MessageBus.post(80);
    }

    /**
     * Each call registers a new listener and keeps only the latest handle, and destroy
     * unsubscribes only that handle.
     */
    public void init() {
        requestHandle = requestChampionshipInfo();
    }

    @Override
    public void destroy() {
        ProtoRequest.cancel(requestHandle);
    }

    @Override
    public Lifecycle getLifecycle() {
        // These four delegate to LifecycleHelper keyed by this presenter. getView, which the notify
        // methods cast to ChampionshipView, comes from the same helper that setView and
        // onResume4 update.
        return LifecycleHelper.getLifecycle(this);
    }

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

    // Registers the listener for championship responses and returns its handle
    private int requestChampionshipInfo() {
        // This class processes championship results only in this listener; the send callbacks in
        // requestOperation are empty.
        return ProtoRequest.create(HallProtobuf.ChampionshipResponse.class)
                .request(HallProtobuf.ChampionshipRequest.class)
                .command(HallProtobuf.Command.CHAMPIONSHIP_VALUE)
                .subscribe(new ResponseCallback<HallProtobuf.ChampionshipResponse>() {
                    @Override
                    public void onResponse(ProtoResponse<HallProtobuf.ChampionshipResponse> response) {
                        HallProtobuf.ChampionshipResponse res = response.getData();
                        // op selects a handler below. Values outside 1 to 6 are ignored once
                        // system messages have been forwarded.
                        int op = res.getOp();
                        if (!detached) {
                            // Nested loop: every MessagePacket in every SysMessage is posted
                            // separately as event 79, in list order. Empty lists post nothing.
                            List<HallProtobuf.SysMessage> sysMessages = res.getMsgList();
                            if (sysMessages != null && !sysMessages.isEmpty()) {
                                for (HallProtobuf.SysMessage sysMessage : sysMessages) {
                                    List<HallProtobuf.MessagePacket> message = sysMessage.getMsgList();
                                    if (message != null && !message.isEmpty()) {
                                        for (HallProtobuf.MessagePacket messagePacket : message) {
                                            MessageBus.post(79, messagePacket);
                                        }
                                    }
                                }
                            }
                        }
                        // For op 1, championship id 0 means the payload is the list for the
                        // fragment. Any other id goes to notifyChampionshipMatch, which reports to
                        // the view as result 1.
                        if (op == 1) {
                            if (res.getChampionshipId() == 0) {
                                refreshFragment(res.getChampionshipItemsList(),
                                        res.getPlayerInfosList());
                            } else {
                                notifyChampionshipMatch(res.getChampionshipItemsList(),
                                        res.getPlayerInfosList(), res.getMatchInfo());
                            }
                        } else if (op == 2) {
                            // Ops 2 to 5 turn the enum result into a boolean and pass the numeric
                            // code. For example, a non-success result with code 7 becomes
                            // {"success":false,"errorCode":7} under that op.
                            notifyOp2(res.getResult() == HallProtobuf.OperateResult.SUCCESS,
                                    res.getCode().getNumber());
                        } else if (op == 3) {
                            notifyOp3(res.getResult() == HallProtobuf.OperateResult.SUCCESS,
                                    res.getCode().getNumber());
                        } else if (op == 4) {
                            notifyOp4(res.getResult() == HallProtobuf.OperateResult.SUCCESS,
                                    res.getCode().getNumber(), res.getMatchInfo());
                        } else if (op == 5) {
                            notifyOp5(res.getResult() == HallProtobuf.OperateResult.SUCCESS,
                                    res.getCode().getNumber());
                        } else if (op == 6) {
                            // Op 6 ignores result and code and reports only the match details.
                            notifyOp6(res.getMatchInfo());
                        }
                    }
                });
    }

    /**
     * Passes the server lists through unchanged. If no fragment is attached, the update is
     * silently skipped.
     */
    private void refreshFragment(List<HallProtobuf.ChampionshipItem> championshipItems,
                                 List<HallProtobuf.ChampionshipPlayerInfo> playerInfos) {
        if (fragment != null) {
            fragment.updateChampionshipList(championshipItems, playerInfos);
        }
    }

    /**
     * Sends one championship operation for the current user's idx. Ops other than 1 to 5, 10 and
     * 11 send nothing but still overwrite championshipId.
     */
    public void requestOperation(int id, int op) {
        championshipId = id;
        // Ops 1-5 need a network connection and carry the championship id; ops 10 and 11 are sent with id 0
        if (op == 1 || op == 2 || op == 3 || op == 4 || op == 5) {
            // When offline, ops 1 to 5 are not sent. The view instead gets the same shape as a
            // server reply under the requested op, with success false and errorCode -1, after a
            // toast.
            if (!NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
                ToastUtil.showShort(ResourceUtils.getString(R.string.check_connecttion));
                JSONObject obj = new JSONObject();
                try {
                    obj.put("success", false);
                    obj.put("errorCode", -1);
                    ((ChampionshipView) getView()).onChampionshipResult(op, obj.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            }
            // An inactive lobby view only triggers a toast; the request below is still sent.
            if (!SessionHub.getInstance().getLobbyView().isFocused()) {
                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1370_156));
            }
            // The request carries Idx, Op, ChampionshipId and Command. Its callback is empty, so
            // nothing here reacts to the send itself.
            ProtoRequest.create(HallProtobuf.ChampionshipResponse.class)
                    .command(HallProtobuf.Command.CHAMPIONSHIP_VALUE)
                    .request(HallProtobuf.ChampionshipRequest.class)
                    .param("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                    .param("Op", op)
                    .param("ChampionshipId", championshipId)
                    .param("Command", HallProtobuf.Command.CHAMPIONSHIP)
                    .send(new ResponseCallback<HallProtobuf.ChampionshipResponse>() {
                        @Override
                        public void onResponse(ProtoResponse<HallProtobuf.ChampionshipResponse> response) {

                        }
                    });
        } else if (op == 10 || op == 11) {
            // Same request as above, except it always sends championship id 0 and skips the
            // network check and toasts.
            ProtoRequest.create(HallProtobuf.ChampionshipResponse.class)
                    .command(HallProtobuf.Command.CHAMPIONSHIP_VALUE)
                    .request(HallProtobuf.ChampionshipRequest.class)
                    .param("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                    .param("Op", op)
                    .param("ChampionshipId", 0)
                    .param("Command", HallProtobuf.Command.CHAMPIONSHIP)
                    .send(new ResponseCallback<HallProtobuf.ChampionshipResponse>() {
                        @Override
                        public void onResponse(ProtoResponse<HallProtobuf.ChampionshipResponse> response) {

                        }
                    });
        }
    }

    /**
     * Reports op 2 to the view as a JSON string with success and errorCode. If a JSONException
     * occurs, it is only printed and the view is not called.
     */
    private void notifyOp2(boolean success, int code) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("success", success);
            obj.put("errorCode", code);
            if (getView() != null) {
                ((ChampionshipView) getView()).onChampionshipResult(2, obj.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same shape as notifyOp2, reported under op 3.
     */
    private void notifyOp3(boolean success, int code) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("success", success);
            obj.put("errorCode", code);
            if (getView() != null) {
                ((ChampionshipView) getView()).onChampionshipResult(3, obj.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the op 4 reply: success and errorCode, plus a matchInfo object, or an empty string
     * when matchInfo is null.
     */
    private void notifyOp4(boolean success, int code, HallProtobuf.ChampionshipMatchInfo matchInfo) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("success", success);
            obj.put("errorCode", code);
            if (matchInfo != null) {
                try {
                    JSONObject matchInfoObj = new JSONObject();
                    // Domains are read as raw bytes and decoded as UTF-8 into socketUrlList,
                    // keeping server order. An empty list yields an empty array.
                    ProtocolStringList stringList = matchInfo.getDomainsList();
                    JSONArray array1 = new JSONArray();
                    List<ByteString> list = stringList.asByteStringList();
                    if (CollectionUtils2.isNotEmpty(list)) {
                        for (ByteString s : list) {
                            array1.put(s.toStringUtf8());
                        }
                    }
                    matchInfoObj.put("gameId", matchInfo.getGameId());
                    matchInfoObj.put("host", matchInfo.getHost());
                    matchInfoObj.put("socketUrlList", array1);
                    matchInfoObj.put("port", matchInfo.getPort());
                    matchInfoObj.put("token", matchInfo.getToken());
                    matchInfoObj.put("roomid", matchInfo.getRoomid());
                    // idx is the current user's, not a value from the match info.
                    matchInfoObj.put("idx", UserManager.getInstance().getBasicInfo().getIdx());
                    matchInfoObj.put("ip", "");
                    // royalty comes from local game config for the match's game type. If no
                    // GameInfo is found, an empty string is sent instead.
                    GameInfo gameInfo1 = GameConfigManager.getInstance().getGameInfo(GameTypeConstant.GameType.getGameType(matchInfo.getGameId()));
                    matchInfoObj.put("royalty", gameInfo1 != null ? gameInfo1.getRoyalty() : "");
                    matchInfoObj.put("novice", UserManager.getInstance().isNewUser());
                    // Nested try: a failure while serialising the coin-percent config omits only
                    // rankPercentList, and the rest of the reply is still sent.
                    try {
                        matchInfoObj.put("rankPercentList",
                                new JSONArray(JsonUtils.toJson(GameConfigManager.getInstance().getCoinPercentConfig().getData())));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    List<HallProtobuf.PlayerShowInfo> playerList = matchInfo.getPlayerList();
                    if (playerList != null && !playerList.isEmpty()) {
                        // The current user's own entry is skipped. Each other player overwrites
                        // matchPlayer, so with several opponents only the last in list order
                        // remains.
                        for (HallProtobuf.PlayerShowInfo player : playerList) {
                            if (player.getIdx() != UserManager.getInstance().getBasicInfo().getIdx()) {
                                JSONObject playerObj = new JSONObject();
                                playerObj.put("country", player.getCountry());
                                playerObj.put("faceId", player.getFaceId());
                                // headUrl and name are passed through FormatUtils.base64Decode before
                                // being sent to the view.
                                playerObj.put("headUrl", FormatUtils.base64Decode(player.getFaceUrl()));
                                playerObj.put("fType", player.getFtype());
                                playerObj.put("idx", player.getIdx());
                                playerObj.put("level", player.getLevel());
                                playerObj.put("name", FormatUtils.base64Decode(player.getNikeName()));
                                playerObj.put("placeId", player.getPlaceId());
                                playerObj.put("vipLevel", player.getViplevel());
                                playerObj.put("winMoney", player.getWinMoney());
                                // The shop-service user gets the raw royal level. Anyone else gets
                                // 0 when royVisibility is true, otherwise the raw level; for
                                // example, visibility true and level 5 gives 0, and visibility
                                // false and level 5 gives 5.
                                if (SessionHub.getInstance().getShopService().getLevel() == player.getIdx()) {
                                    playerObj.put("royalLevel", player.getRoylevel());
                                } else {
                                    playerObj.put("royalLevel", player.getRoyVisibility() ? 0 : player.getRoylevel());
                                }
                                playerObj.put("realRoyLevel", player.getRealRoyLevel());
                                playerObj.put("royVisibility", player.getRoyVisibility());
                                playerObj.put("royalLevelNameAnimation", player.getRoyalLevelNameAnimation());
                                playerObj.put("vipVisible", player.getVipVisible());
                                matchInfoObj.put("matchPlayer", playerObj);
                            }
                        }
                    }
                    obj.put("matchInfo", matchInfoObj);
                    if (getView() != null) {
                        ((ChampionshipView) getView()).onChampionshipResult(4, obj.toString());
                    }
                } catch (JSONException e) {
                    // A JSONException while building match details is printed, and the view is not
                    // called for op 4.
                    e.printStackTrace();
                }
            } else {
                // A null matchInfo still reports op 4, with matchInfo set to an empty string.
                obj.put("matchInfo", "");
                if (getView() != null) {
                    ((ChampionshipView) getView()).onChampionshipResult(4, obj.toString());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports full championship state under result 1 when an op 1 response carries a non-zero
     * championship id. Nothing is reported if playerInfos is empty. Only the first player and
     * first item are used, so championshipItems is expected to be non-empty whenever playerInfos
     * is.
     */
    private void notifyChampionshipMatch(List<HallProtobuf.ChampionshipItem> championshipItems,
                                         List<HallProtobuf.ChampionshipPlayerInfo> playerInfos,
                                         HallProtobuf.ChampionshipMatchInfo matchInfo) {
        if (playerInfos != null && !playerInfos.isEmpty()) {
            HallProtobuf.ChampionshipPlayerInfo playerInfo = playerInfos.get(0);
            HallProtobuf.ChampionshipItem item = championshipItems.get(0);
            HallProtobuf.ChampionshipInfo info = item.getInfo();
            HallProtobuf.ChampionshipConfig config = item.getChampionship();
            JSONObject obj = new JSONObject();
            try {
                JSONObject playerObj = new JSONObject();
                // Mixes the server's player fields (exitCurrency, fid, id, level, money,
                // moneyLeft, status) with the current user's profile and game info from
                // UserManager. name and headUrl pass through FormatUtils.base64Decode.
                playerObj.put("exitCurrency", playerInfo.getExitCurrency());
                playerObj.put("name", FormatUtils.base64Decode(UserManager.getInstance().getBasicInfo().getNickName()));
                playerObj.put("headUrl", FormatUtils.base64Decode(UserManager.getInstance().getBasicInfo().getHeadImage()));
                playerObj.put("idx", UserManager.getInstance().getBasicInfo().getIdx());
                playerObj.put("headId", UserManager.getInstance().getBasicInfo().getFrame().getId());
                playerObj.put("royalLevel", UserManager.getInstance().getGameInfo().getRoyalLevel());
                playerObj.put("realRoyLevel", UserManager.getInstance().getGameInfo().getRealRoyLevel());
                playerObj.put("fid", playerInfo.getFid());
                playerObj.put("id", playerInfo.getId());
                playerObj.put("level", playerInfo.getLevel());
                playerObj.put("gameRoleLevel", UserManager.getInstance().getGameInfo().getLevel());
                playerObj.put("money", playerInfo.getMoney());
                playerObj.put("gameGold", UserManager.getInstance().getGameInfo().getGold());
                playerObj.put("moneyLeft", playerInfo.getMoneyLeft());
                playerObj.put("status", playerInfo.getStatus());
                obj.put("player", playerObj);
                // championshipInfo holds the id, the bonus pool and one {level, num} entry per
                // level info, in server order. An empty level list gives an empty array.
                JSONObject championshipObj = new JSONObject();
                championshipObj.put("id", info.getId());
                championshipObj.put("bonusPool", info.getBonusPool());
                JSONArray array = new JSONArray();
                List<HallProtobuf.ChampionshipLevelInfo> levelInfos = info.getLevelInfosList();
                if (levelInfos != null && !levelInfos.isEmpty()) {
                    for (HallProtobuf.ChampionshipLevelInfo levelInfo : levelInfos) {
                        JSONObject levelObj = new JSONObject();
                        levelObj.put("level", levelInfo.getLevel());
                        levelObj.put("num", levelInfo.getNum());
                        array.put(levelObj);
                    }
                }
                championshipObj.put("levelInfoList", array);
                obj.put("championshipInfo", championshipObj);
                // config mirrors the ChampionshipConfig fields and adds one {level, winMoney}
                // entry per level config, in server order.
                JSONObject configObj = new JSONObject();
                configObj.put("bonusRatio", config.getBonusRatio());
                configObj.put("gameGroup", config.getGameGroup());
                configObj.put("gameId", config.getGameid());
                configObj.put("gameType", config.getGameType());
                configObj.put("id", config.getId());
                configObj.put("index", config.getIndex());
                configObj.put("minLevel", config.getMinLevel());
                configObj.put("payMoney", config.getPayMoney());
                configObj.put("id", config.getId());
                configObj.put("index", config.getIndex());
                List<HallProtobuf.ChampionshipLevelConfig> levelConfig = config.getLevelConfigList();
                JSONArray levelConfigArray = new JSONArray();
                if (levelConfig != null && !levelConfig.isEmpty()) {
                    for (HallProtobuf.ChampionshipLevelConfig l : levelConfig) {
                        JSONObject levelObj = new JSONObject();
                        levelObj.put("level", l.getLevel());
                        levelObj.put("winMoney", l.getWinMoney());
                        levelConfigArray.put(levelObj);
                    }
                }
                configObj.put("levelConfigList", levelConfigArray);
                obj.put("config", configObj);
                // Both branches here check getView for null before reporting.
                if (matchInfo == null) {
                    obj.put("matchInfo", "");
                    if (getView() != null) {
                        ((ChampionshipView) getView()).onChampionshipResult(1, obj.toString());
                    }
                } else {
                    // Match details are built as in notifyOp4, except that the opponent entry also
                    // carries prettyId.
                    try {
                        JSONObject matchInfoObj = new JSONObject();
                        ProtocolStringList stringList = matchInfo.getDomainsList();
                        JSONArray array1 = new JSONArray();
                        List<ByteString> list = stringList.asByteStringList();
                        if (CollectionUtils2.isNotEmpty(list)) {
                            for (ByteString s : list) {
                                array1.put(s.toStringUtf8());
                            }
                        }
                        matchInfoObj.put("gameId", matchInfo.getGameId());
                        matchInfoObj.put("host", matchInfo.getHost());
                        matchInfoObj.put("port", matchInfo.getPort());
                        matchInfoObj.put("socketUrlList", array1);
                        matchInfoObj.put("token", matchInfo.getToken());
                        matchInfoObj.put("roomid", matchInfo.getRoomid());
                        matchInfoObj.put("idx", UserManager.getInstance().getBasicInfo().getIdx());
                        matchInfoObj.put("ip", "");
                        GameInfo gameInfo = GameConfigManager.getInstance().getGameInfo(GameTypeConstant.GameType.getGameType(matchInfo.getGameId()));
                        matchInfoObj.put("royalty", gameInfo != null ? gameInfo.getRoyalty() : "");
                        matchInfoObj.put("novice", UserManager.getInstance().isNewUser());
                        try {
                            matchInfoObj.put("rankPercentList",
                                    new JSONArray(JsonUtils.toJson(GameConfigManager.getInstance().getCoinPercentConfig().getData())));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Same opponent rule as notifyOp4: the current user is skipped, and the
                        // last other player becomes matchPlayer.
                        List<HallProtobuf.PlayerShowInfo> playerList = matchInfo.getPlayerList();
                        if (playerList != null && !playerList.isEmpty()) {
                            for (HallProtobuf.PlayerShowInfo player : playerList) {
                                if (player.getIdx() != UserManager.getInstance().getBasicInfo().getIdx()) {
                                    JSONObject matchPlayerObj = new JSONObject();
                                    matchPlayerObj.put("country", player.getCountry());
                                    matchPlayerObj.put("faceId", player.getFaceId());
                                    matchPlayerObj.put("headUrl", FormatUtils.base64Decode(player.getFaceUrl()));
                                    matchPlayerObj.put("fType", player.getFtype());
                                    matchPlayerObj.put("idx", player.getIdx());
                                    matchPlayerObj.put("prettyId", player.getPrettyId());
                                    matchPlayerObj.put("level", player.getLevel());
                                    matchPlayerObj.put("name", FormatUtils.base64Decode(player.getNikeName()));
                                    matchPlayerObj.put("placeId", player.getPlaceId());
                                    matchPlayerObj.put("vipLevel", player.getViplevel());
                                    matchPlayerObj.put("winMoney", player.getWinMoney());
                                    if (SessionHub.getInstance().getShopService().getLevel() == player.getIdx()) {
                                        matchPlayerObj.put("royalLevel", player.getRoylevel());
                                    } else {
                                        matchPlayerObj.put("royalLevel", player.getRoyVisibility() ? 0 : player.getRoylevel());
                                    }
                                    matchPlayerObj.put("realRoyLevel", player.getRealRoyLevel());
                                    matchPlayerObj.put("royVisibility", player.getRoyVisibility());
                                    matchPlayerObj.put("royalLevelNameAnimation", player.getRoyalLevelNameAnimation());
                                    matchPlayerObj.put("vipVisible", player.getVipVisible());
                                    matchInfoObj.put("matchPlayer", matchPlayerObj);
                                }
                            }
                        }
                        obj.put("matchInfo", matchInfoObj);
                        if (getView() != null) {
                            ((ChampionshipView) getView()).onChampionshipResult(1, obj.toString());
                        }
                    } catch (Exception e) {
                        // Any exception while building match details drops the whole result 1
                        // report, including the player, championship and config parts already
                        // built.
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                // The outer catch covers failures in the player, championship and config sections,
                // and then nothing is reported.
                e.printStackTrace();
            }
        }
    }

    /**
     * Reports op 6 with the match fields at the top level of the JSON, not under a matchInfo key,
     * and with no success or errorCode.
     */
    private void notifyOp6(HallProtobuf.ChampionshipMatchInfo matchInfo) {
        JSONObject obj;
        try {
            obj = new JSONObject();
            ProtocolStringList stringList = matchInfo.getDomainsList();
            JSONArray array1 = new JSONArray();
            List<ByteString> list = stringList.asByteStringList();
            if (CollectionUtils2.isNotEmpty(list)) {
                for (ByteString s : list) {
                    array1.put(s.toStringUtf8());
                }
            }
            obj.put("gameId", matchInfo.getGameId());
            obj.put("host", matchInfo.getHost());
            obj.put("socketUrlList", array1);
            obj.put("port", matchInfo.getPort());
            obj.put("token", matchInfo.getToken());
            obj.put("roomid", matchInfo.getRoomid());
            obj.put("idx", UserManager.getInstance().getBasicInfo().getIdx());
            obj.put("ip", "");
            // royalty falls back to an empty string when no GameInfo exists for the match's game
            // type.
            GameInfo gameInfo = GameConfigManager.getInstance().getGameInfo(GameTypeConstant.GameType.getGameType(matchInfo.getGameId()));
            obj.put("royalty", gameInfo != null ? gameInfo.getRoyalty() : "");
            obj.put("novice", UserManager.getInstance().isNewUser());
            // As in the other match builders, only rankPercentList is lost if the coin-percent
            // config can't be serialised.
            try {
                obj.put("rankPercentList",
                        new JSONArray(JsonUtils.toJson(GameConfigManager.getInstance().getCoinPercentConfig().getData())));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The current user is skipped, and the last other player in list order is kept as
            // matchPlayer.
            List<HallProtobuf.PlayerShowInfo> playerList = matchInfo.getPlayerList();
            if (playerList != null && !playerList.isEmpty()) {
                for (HallProtobuf.PlayerShowInfo player : playerList) {
                    if (player.getIdx() != UserManager.getInstance().getBasicInfo().getIdx()) {
                        JSONObject playerObj = new JSONObject();
                        playerObj.put("country", player.getCountry());
                        playerObj.put("faceId", player.getFaceId());
                        playerObj.put("headUrl", FormatUtils.base64Decode(player.getFaceUrl()));
                        playerObj.put("fType", player.getFtype());
                        playerObj.put("idx", player.getIdx());
                        playerObj.put("level", player.getLevel());
                        playerObj.put("name", FormatUtils.base64Decode(player.getNikeName()));
                        playerObj.put("placeId", player.getPlaceId());
                        playerObj.put("vipLevel", player.getViplevel());
                        playerObj.put("winMoney", player.getWinMoney());
                        if (SessionHub.getInstance().getShopService().getLevel() == player.getIdx()) {
                            playerObj.put("royalLevel", player.getRoylevel());
                        } else {
                            playerObj.put("royalLevel", player.getRoyVisibility() ? 0 : player.getRoylevel());
                        }
                        playerObj.put("realRoyLevel", player.getRealRoyLevel());
                        playerObj.put("royVisibility", player.getRoyVisibility());
                        playerObj.put("royalLevelNameAnimation", player.getRoyalLevelNameAnimation());
                        playerObj.put("vipVisible", player.getVipVisible());
                        obj.put("matchPlayer", playerObj);
                    }
                }
            }
            if (getView() != null) {
                ((ChampionshipView) getView()).onChampionshipResult(6, obj.toString());
            }
        } catch (JSONException e) {
            // A JSONException is printed, and no op 6 report is made.
            e.printStackTrace();
        }
    }

    /**
     * Same shape as notifyOp2, reported under op 5.
     */
    private void notifyOp5(boolean success, int code) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("success", success);
            obj.put("errorCode", code);
            if (getView() != null) {
                ((ChampionshipView) getView()).onChampionshipResult(5, obj.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
