/*
 * Drives a championship screen by sending championship commands over the hall socket and turning
 * the replies into JSON strings for a bridge view, or into list updates for a bound fragment. The
 * shared singleton must get init first, which registers one long-lived silent handler and keeps
 * its id in requestId. requestOperation then sends commands whose own callbacks are empty, while
 * that handler switches on the op of each reply and calls the matching send method. The exiting
 * flag, set by pause and exit and cleared by resume and bindFragment, decides whether system
 * message packets in replies are posted to the message bus. The view is attached and detached
 * through LifecycleHelper, and destroy removes the registered handler.
 */
package app.bridge;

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

import app.game.ServiceRegistry;
import app.mvp.ContextProvider;
import app.mvp.LifecycleHelper;
import app.request.SocketManager;
import app.socket.callback.DataProvider;
import app.socket.callback.ResponseHandler;
import app.session.UserManager;
import app.util2.AppContextHolder;
import app.util2.FormatUtils;
import app.util2.JsonUtils;
import app.util2.NetworkMonitor;
import app.util2.ResourceUtils;
import event.MessageBus;
import tracking.CollectionUtils2;
import tracking.ToastUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 锦标赛页面的 Presenter：发送锦标赛请求，并把服务端结果以 JSON 交给视图
 */
public class ChampionshipPresenter implements BridgeView {
    /**
     * Holder idiom: INSTANCE is built when the holder class is first initialized, which happens on
     * the first getInstance call, and JVM class initialization makes that creation thread-safe.
     */
    public static class SingletonHolder {
        public static final ChampionshipPresenter INSTANCE = new ChampionshipPresenter();
    }

    /**
     * Returns the one shared presenter, so every caller shares its fields, its attached view and
     * its bound fragment.
     */
    public static ChampionshipPresenter getInstance() {
        return ChampionshipPresenter.SingletonHolder.INSTANCE;
    }

    /**
     * Last championship id passed to requestOperation; it is set before the network check, so an
     * offline attempt still updates it.
     */
    public int championshipId;
    /**
     * Handle returned when init registers the silent reply handler; destroy passes it to
     * SocketManager.removeRequest, so it only means something after init has run.
     */
    public int requestId;


    /**
     * While true, the reply handler skips posting system message packets to the bus, but the op
     * switch still runs and results still reach the view.
     */
    public boolean exiting = false;
    /**
     * Receives championship lists, which are replies to op 1 carrying championship id 0; while
     * this is null those list replies are dropped.
     */
    public ChampionshipFragment fragment;
    /**
     * Must run before any request is sent so that replies have a handler; calling it again
     * registers a second handler and overwrites requestId with the newer handle.
     */
    public void init() {
        requestId = requestChampionship();
    }

    /**
     * Ops 1 to 5 check the network and send with the given id; ops 10 and 11 send with
     * championship id 0 and skip the check; any other op sends nothing. For example,
     * requestOperation(7, 4) while offline shows a toast and dispatches event 4 with
     * {"success":false,"errorCode":-1}.
     */
    public void requestOperation(int championshipId, int op) {
        this.championshipId = championshipId;
        if (op == 1 || op == 2 || op == 3 || op == 4 || op == 5) {
            // When offline, failure is reported to the view at once under the same op number,
            // shaped like a server result, so the view handles both cases the same way.
            if (!NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
                ToastUtil.showShort(ResourceUtils.getString(R.string.check_connecttion));
                JSONObject object = new JSONObject();
                try {
                    object.put("success", false);
                    object.put("errorCode", -1);
                    ((BridgeCallback) getView()).dispatchEvent(op, object.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Returning here means nothing is sent while the device has no network.
                return;
            } else {
                // While the hall socket is not connected the tip is shown; the request is sent
                // either way.
                if (!ServiceRegistry.getInstance().getPreferences().isConnected()) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1370_156));
                }
                // The callback given to send is empty; view updates for these ops come only from
                // the handler registered in requestChampionship. The request carries the user's
                // idx, the op, the championship id and the CHAMPIONSHIP command.
                SocketManager.request(HallProtobuf.ChampionshipResponse.class).setRetryCount(HallProtobuf.Command.CHAMPIONSHIP.getNumber())
                        .setTargetClass(HallProtobuf.ChampionshipRequest.class).putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx()).putParam("Op", op).putParam("ChampionshipId", championshipId).putParam("Command", HallProtobuf.Command.CHAMPIONSHIP).send(new ResponseHandler<HallProtobuf.ChampionshipResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.ChampionshipResponse> dataProvider) {

                    }
                });
            }

        } else if (op == 10 || op == 11) {
            // Ops 10 and 11 always send championship id 0 whatever argument was passed; exit
            // relies on this when it sends op 11.
            SocketManager.request(HallProtobuf.ChampionshipResponse.class).setRetryCount(HallProtobuf.Command.CHAMPIONSHIP.getNumber())
                    .setTargetClass(HallProtobuf.ChampionshipRequest.class).putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx()).putParam("Op", op).putParam("ChampionshipId", 0).putParam("Command", HallProtobuf.Command.CHAMPIONSHIP).send(new ResponseHandler<HallProtobuf.ChampionshipResponse>() {
                @Override
                public void onResponse(DataProvider<HallProtobuf.ChampionshipResponse> dataProvider) {

                }
            });
        }


    }

    /**
     * Detaches this presenter from its view through LifecycleHelper; later dispatches go to
     * whatever getView then returns.
     */
    @Override
    public void onResume4() {
        LifecycleHelper.detach(this);
    }

    /**
     * Unregisters only the reply handler stored by init; the singleton, its fragment field and the
     * exiting flag are left as they are.
     */
    @Override
    public void destroy() {
        SocketManager.removeRequest(requestId);
    }

    /**
     * The attached view is cast to BridgeCallback on every dispatch, so it must implement that
     * interface.
     */
    @Override
    public void setView(ContextProvider view) {
        LifecycleHelper.attach(this, view);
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
     * Registers a handler for ChampionshipResponse through sendSilently and returns its handle.
     * Each reply is routed by its op: 1 to the list or the detail view, 2, 3 and 5 to plain result
     * events, 4 to the join result and 6 to match info. Any other op value is ignored after the
     * system messages are handled.
     */
    public final int requestChampionship() {
        return SocketManager.request(HallProtobuf.ChampionshipResponse.class).setTargetClass(HallProtobuf.ChampionshipRequest.class).setRetryCount(HallProtobuf.Command.CHAMPIONSHIP.getNumber()).sendSilently(new ResponseHandler<HallProtobuf.ChampionshipResponse>() {
            @Override
            public void onResponse(DataProvider<HallProtobuf.ChampionshipResponse> dataProvider) {
                HallProtobuf.ChampionshipResponse info = dataProvider.getData();
                int op = info.getOp();
                // Packets of every SysMessage are posted one by one to the bus under 79, only
                // while not exiting; empty lists post nothing.
                if (!exiting) {
                    List<HallProtobuf.SysMessage> sysMessages = info.getMsgList();
                    if (sysMessages != null && !sysMessages.isEmpty()) {
                        for (HallProtobuf.SysMessage msg : sysMessages) {
                            List<HallProtobuf.MessagePacket> packetList = msg.getMsgList();
                            if (packetList != null && !packetList.isEmpty()) {
                                for (HallProtobuf.MessagePacket messagePacket : packetList) {
                                    MessageBus.post(79, messagePacket);
                                }
                            }
                        }
                    }
                }
                switch (op) {
                    case 1:
                        // Championship id 0 in a reply to op 1 selects the list form, and items
                        // and player infos go to the fragment. A non-zero id such as 7 goes to
                        // sendChampionshipInfo, with match info when the reply has it and null
                        // otherwise.
                        if (info.getChampionshipId() == 0) {
                            ChampionshipPresenter.this.sendChampionshipList(info.getChampionshipItemsList(), info.getPlayerInfosList());
                            return;
                        }
                        ChampionshipPresenter.this.sendChampionshipInfo(info.getChampionshipItemsList(), info.getPlayerInfosList(), info.hasMatchInfo() ? info.getMatchInfo() : null);
                        return;
                    case 2:
                        // success is true only when the result equals SUCCESS; errorCode carries
                        // the numeric code from the reply in both cases.
                        ChampionshipPresenter.this.sendOp2Result(info.getResult() == HallProtobuf.OperateResult.SUCCESS, info.getCode().getNumber());
                        return;
                    case 3:
                        ChampionshipPresenter.this.sendOp3Result(info.getResult() == HallProtobuf.OperateResult.SUCCESS, info.getCode().getNumber());
                        return;
                    case 4:
                        boolean result = info.getResult() == HallProtobuf.OperateResult.SUCCESS;
                        int code = info.getCode().getNumber();
                        // The join result carries match info when the reply has it, so the view
                        // gets the connection data together with the outcome.
                        ChampionshipPresenter.this.sendJoinResult(result, code, info.hasMatchInfo() ? info.getMatchInfo() : null);
                        return;
                    // getMatchInfo is passed without a hasMatchInfo check; when the field is
                    // unset, protobuf returns its default instance, so every field then holds its
                    // default value.
                    case 6:
                        ChampionshipPresenter.this.sendMatchInfo(info.getMatchInfo());
                        break;
                    case 5:
                        ChampionshipPresenter.this.sendOp5Result(info.getResult() == HallProtobuf.OperateResult.SUCCESS, info.getCode().getNumber());
                        break;
                }
            }
        });
    }

    /**
     * Dispatches event 5 with success and errorCode; if building the JSON throws, the trace is
     * printed and nothing is dispatched.
     */
    public final void sendOp5Result(boolean success, int code) {
        JSONObject object = new JSONObject();
        try {
            object.put("success", success);
            object.put("errorCode", code);
            ((BridgeCallback) getView()).dispatchEvent(5, object.toString());
        } catch (
                JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Same shape and failure handling as sendOp5Result, dispatched as event 2.
     */
    public final void sendOp2Result(boolean success, int code) {
        JSONObject object = new JSONObject();
        try {
            object.put("success", success);
            object.put("errorCode", code);
            ((BridgeCallback) getView()).dispatchEvent(2, object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same shape and failure handling as sendOp5Result, dispatched as event 3.
     */
    public final void sendOp3Result(boolean success, int code) {
        JSONObject object = new JSONObject();
        try {
            object.put("success", success);
            object.put("errorCode", code);
            ((BridgeCallback) getView()).dispatchEvent(3, object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds event 4 with success, errorCode and matchInfo, which is either an empty string or an
     * object with connection data, local config values and an opponent. The view must therefore
     * accept matchInfo as a string or as an object.
     */
    public final void sendJoinResult(boolean success, int code, HallProtobuf.ChampionshipMatchInfo matchInfo) {
        JSONObject object = new JSONObject();
        try {
            object.put("success", success);
            object.put("errorCode", code);
            // An empty string rather than a missing key keeps matchInfo present in every event 4
            // payload.
            if (matchInfo == null) {
                object.put("matchInfo", "");
                ((BridgeCallback) getView()).dispatchEvent(4, object.toString());
                return;
            }
            JSONObject json = new JSONObject();
            ProtocolStringList domainList = matchInfo.getDomainsList();
            JSONArray domains = new JSONArray();
            // Domains are decoded from their byte form as UTF-8 into socketUrlList; an empty list
            // yields [].
            List<ByteString> domainByteList = domainList.asByteStringList();
            if (CollectionUtils2.isNotEmpty(domainByteList)) {
                for (ByteString domainByte : domainByteList) {
                    domains.put(domainByte.toStringUtf8());
                }
            }
            json.put("gameId", matchInfo.getGameId());
            json.put("host", matchInfo.getHost());
            json.put("socketUrlList", domains);
            json.put("port", matchInfo.getPort());
            json.put("token", matchInfo.getToken());
            json.put("roomid", matchInfo.getRoomid());
            json.put("idx", UserManager.getInstance().getBasicInfo().getIdx());
            // ip is always sent as an empty string.
            json.put("ip", "");
            // royalty comes from local game config for the game type mapped from gameId; with no
            // config entry it is an empty string.
            GameInfo info = GameConfigManager.getInstance().getGameInfo(GameTypeConstant.GameType.getGameType(matchInfo.getGameId()));
            json.put("royalty", (info != null) ? info.getRoyalty() : "");
            json.put("novice", UserManager.getInstance().isNewUser());
            // rankPercentList has its own try, so any failure while building it leaves that key
            // out and the rest of the message is still dispatched.
            try {
                json.put("rankPercentList", new JSONArray(JsonUtils.toJson(GameConfigManager.getInstance().getCoinPercentConfig().getData())));
            } catch (Exception e) {
                e.printStackTrace();
            }
            List<HallProtobuf.PlayerShowInfo> list = matchInfo.getPlayerList();
            if (list != null && !list.isEmpty()) {
                for (HallProtobuf.PlayerShowInfo info2 : list) {
                    // Players whose idx equals the local user's idx are skipped, so only opponents
                    // are written.
                    if (info2.getIdx() != UserManager.getInstance().getBasicInfo().getIdx()) {
                        JSONObject object1 = new JSONObject();
                        object1.put("country", info2.getCountry());
                        object1.put("faceId", info2.getFaceId());
                        // Head URL and nickname are Base64-encoded through FormatUtils before
                        // going into the JSON.
                        object1.put("headUrl", FormatUtils.base64Encode(info2.getFaceUrl()));
                        object1.put("fType", info2.getFtype());
                        object1.put("idx", info2.getIdx());
                        object1.put("level", info2.getLevel());
                        object1.put("name", FormatUtils.base64Encode(info2.getNikeName()));
                        object1.put("placeId", info2.getPlaceId());
                        object1.put("vipLevel", info2.getViplevel());
                        object1.put("winMoney", info2.getWinMoney());
                        // When the player id equals the session user id the level is sent as is;
                        // otherwise royalLevel is 0 when royVisibility is true and the level when
                        // it is false. For example, royVisibility true with level 3 sends
                        // royalLevel 0; realRoyLevel is written separately from getRealRoyLevel in
                        // every case.
                        if (ServiceRegistry.getInstance().getUserSession().getUserId() == info2.getIdx()) {
                            object1.put("royalLevel", info2.getRoylevel());
                        } else {
                            object1.put("royalLevel", info2.getRoyVisibility() ? 0 : info2.getRoylevel());
                        }
                        object1.put("realRoyLevel", info2.getRealRoyLevel());
                        object1.put("royVisibility", info2.getRoyVisibility());
                        object1.put("royalLevelNameAnimation", info2.getRoyalLevelNameAnimation());
                        object1.put("vipVisible", info2.getVipVisible());
                        // matchPlayer holds one object, not an array; with two opponents the
                        // second put replaces the first, so the last opponent in list order is
                        // kept.
                        json.put("matchPlayer", object1);
                    }
                }
            }
            // The finished match object is nested under matchInfo, and the whole payload is
            // dispatched as event 4.
            object.put("matchInfo", json);
            ((BridgeCallback) getView()).dispatchEvent(4, object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the same match JSON as sendJoinResult but dispatches it bare as event 6, with no
     * success or errorCode around it.
     */
    public final void sendMatchInfo(HallProtobuf.ChampionshipMatchInfo matchInfo) {
        try {
            JSONObject json = new JSONObject();
            ProtocolStringList domainList = matchInfo.getDomainsList();
            JSONArray domains = new JSONArray();
            List<ByteString> domainByteList = domainList.asByteStringList();
            if (CollectionUtils2.isNotEmpty(domainByteList)) {
                for (ByteString domainByte : domainByteList) {
                    domains.put(domainByte.toStringUtf8());
                }
            }
            json.put("gameId", matchInfo.getGameId());
            json.put("host", matchInfo.getHost());
            json.put("socketUrlList", domains);
            json.put("port", matchInfo.getPort());
            json.put("token", matchInfo.getToken());
            json.put("roomid", matchInfo.getRoomid());
            json.put("idx", UserManager.getInstance().getBasicInfo().getIdx());
            json.put("ip", "");
            GameInfo info = GameConfigManager.getInstance().getGameInfo(GameTypeConstant.GameType.getGameType(matchInfo.getGameId()));
            json.put("royalty", (info != null) ? info.getRoyalty() : "");
            json.put("novice", UserManager.getInstance().isNewUser());
            try {
                json.put("rankPercentList", new JSONArray(JsonUtils.toJson(GameConfigManager.getInstance().getCoinPercentConfig().getData())));
            } catch (Exception e) {
                e.printStackTrace();
            }
            List<HallProtobuf.PlayerShowInfo> list = matchInfo.getPlayerList();
            if (list != null && !list.isEmpty()) {
                for (HallProtobuf.PlayerShowInfo info2 : list) {
                    if (info2.getIdx() != UserManager.getInstance().getBasicInfo().getIdx()) {
                        JSONObject object1 = new JSONObject();
                        object1.put("country", info2.getCountry());
                        object1.put("faceId", info2.getFaceId());
                        object1.put("headUrl", FormatUtils.base64Encode(info2.getFaceUrl()));
                        object1.put("fType", info2.getFtype());
                        object1.put("idx", info2.getIdx());
                        object1.put("level", info2.getLevel());
                        object1.put("name", FormatUtils.base64Encode(info2.getNikeName()));
                        object1.put("placeId", info2.getPlaceId());
                        object1.put("vipLevel", info2.getViplevel());
                        object1.put("winMoney", info2.getWinMoney());
                        if (ServiceRegistry.getInstance().getUserSession().getUserId() == info2.getIdx()) {
                            object1.put("royalLevel", info2.getRoylevel());
                        } else {
                            object1.put("royalLevel", info2.getRoyVisibility() ? 0 : info2.getRoylevel());
                        }
                        object1.put("realRoyLevel", info2.getRealRoyLevel());
                        object1.put("royVisibility", info2.getRoyVisibility());
                        object1.put("royalLevelNameAnimation", info2.getRoyalLevelNameAnimation());
                        object1.put("vipVisible", info2.getVipVisible());
                        json.put("matchPlayer", object1);
                    }
                }
            }
            ((BridgeCallback) getView()).dispatchEvent(6, json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds event 1 details from the player, championshipInfo, config and matchInfo parts, and
     * does nothing when listInfo is null or empty.
     */
    public final void sendChampionshipInfo(List<HallProtobuf.ChampionshipItem> championshipItemsList, List<HallProtobuf.ChampionshipPlayerInfo> listInfo, HallProtobuf.ChampionshipMatchInfo matchInfo) {
        if (listInfo != null && !listInfo.isEmpty()) {
            // Only index 0 of each list is read; further items or player infos are ignored.
            HallProtobuf.ChampionshipPlayerInfo info = listInfo.get(0);
            HallProtobuf.ChampionshipItem item = championshipItemsList.get(0);
            HallProtobuf.ChampionshipInfo info2 = item.getInfo();
            HallProtobuf.ChampionshipConfig config = item.getChampionship();
            try {
                JSONObject object = new JSONObject();
                JSONObject object1 = new JSONObject();
                // Mixes server values such as exitCurrency, fid, money, moneyLeft and status with
                // local user data such as name, head, frame id, royal levels, role level and gold.
                object1.put("exitCurrency", info.getExitCurrency());
                object1.put("name", FormatUtils.base64Encode(UserManager.getInstance().getBasicInfo().getNickName()));
                object1.put("headUrl", FormatUtils.base64Encode(UserManager.getInstance().getBasicInfo().getHeadImage()));
                object1.put("idx", UserManager.getInstance().getBasicInfo().getIdx());
                object1.put("headId", UserManager.getInstance().getBasicInfo().getFrame().getId());
                object1.put("royalLevel", UserManager.getInstance().getGameInfo().getRoyalLevel());
                object1.put("realRoyLevel", UserManager.getInstance().getGameInfo().getRealRoyLevel());
                object1.put("fid", info.getFid());
                object1.put("id", info.getId());
                object1.put("level", info.getLevel());
                object1.put("gameRoleLevel", UserManager.getInstance().getGameInfo().getLevel());
                object1.put("money", info.getMoney());
                object1.put("gameGold", UserManager.getInstance().getGameInfo().getGold());
                object1.put("moneyLeft", info.getMoneyLeft());
                object1.put("status", info.getStatus());
                object.put("player", object1);
                JSONObject json = new JSONObject();
                json.put("id", info2.getId());
                json.put("bonusPool", info2.getBonusPool());
                // levelInfoList is always present and is [] when the server sent no level infos.
                JSONArray levelInfoList1 = new JSONArray();
                List<HallProtobuf.ChampionshipLevelInfo> list1 = info2.getLevelInfosList();
                if (list1 != null && !list1.isEmpty()) {
                    for (HallProtobuf.ChampionshipLevelInfo level : list1) {
                        JSONObject object2 = new JSONObject();
                        object2.put("level", level.getLevel());
                        object2.put("num", level.getNum());
                        levelInfoList1.put(object2);
                    }
                }
                json.put("levelInfoList", levelInfoList1);
                object.put("championshipInfo", json);
                JSONObject object2 = new JSONObject();
                object2.put("bonusRatio", config.getBonusRatio());
                object2.put("gameGroup", config.getGameGroup());
                object2.put("gameId", config.getGameid());
                object2.put("gameType", config.getGameType());
                object2.put("id", config.getId());
                object2.put("index", config.getIndex());
                object2.put("minLevel", config.getMinLevel());
                object2.put("payMoney", config.getPayMoney());
                object2.put("id", config.getId());
                object2.put("index", config.getIndex());
                // levelConfigList pairs each level with its winMoney and is [] when the config has
                // none.
                List<HallProtobuf.ChampionshipLevelConfig> levelInfoList = config.getLevelConfigList();
                JSONArray levelInfoList2 = new JSONArray();
                if (levelInfoList != null && !levelInfoList.isEmpty()) {
                    for (HallProtobuf.ChampionshipLevelConfig level : levelInfoList) {
                        JSONObject object3 = new JSONObject();
                        object3.put("level", level.getLevel());
                        object3.put("winMoney", level.getWinMoney());
                        levelInfoList2.put(object3);
                    }
                }
                object2.put("levelConfigList", levelInfoList2);
                object.put("config", object2);
                // Here getView is checked for null before dispatch, so with no attached view the
                // event is dropped.
                if (matchInfo == null) {
                    object.put("matchInfo", "");
                    if (getView() != null) {
                        ((BridgeCallback) getView()).dispatchEvent(1, object.toString());
                    }
                } else {
                    // Same match object as the event 4 and 6 builders, nested under matchInfo of
                    // the event 1 payload.
                    JSONObject matchJson = new JSONObject();
                    ProtocolStringList domainList = matchInfo.getDomainsList();
                    JSONArray domains = new JSONArray();
                    List<ByteString> domainByteList = domainList.asByteStringList();
                    if (CollectionUtils2.isNotEmpty(domainByteList)) {
                        for (ByteString domainByte : domainByteList) {
                            domains.put(domainByte.toStringUtf8());
                        }
                    }
                    matchJson.put("gameId", matchInfo.getGameId());
                    matchJson.put("host", matchInfo.getHost());
                    matchJson.put("port", matchInfo.getPort());
                    matchJson.put("socketUrlList", domains);
                    matchJson.put("token", matchInfo.getToken());
                    matchJson.put("roomid", matchInfo.getRoomid());
                    matchJson.put("idx", UserManager.getInstance().getBasicInfo().getIdx());
                    matchJson.put("ip", "");
                    GameInfo info1 = GameConfigManager.getInstance().getGameInfo(GameTypeConstant.GameType.getGameType(matchInfo.getGameId()));
                    matchJson.put("royalty", (info1 != null) ? info1.getRoyalty() : "");
                    matchJson.put("novice", UserManager.getInstance().isNewUser());
                    try {
                        matchJson.put("rankPercentList", new JSONArray(JsonUtils.toJson(GameConfigManager.getInstance().getCoinPercentConfig().getData())));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    List<HallProtobuf.PlayerShowInfo> list = matchInfo.getPlayerList();
                    if (list != null && !list.isEmpty()) {
                        for (HallProtobuf.PlayerShowInfo info3 : list) {
                            if (info3.getIdx() != UserManager.getInstance().getBasicInfo().getIdx()) {
                                JSONObject playerJson = new JSONObject();
                                playerJson.put("country", info3.getCountry());
                                playerJson.put("faceId", info3.getFaceId());
                                playerJson.put("headUrl", FormatUtils.base64Encode(info3.getFaceUrl()));
                                playerJson.put("fType", info3.getFtype());
                                playerJson.put("idx", info3.getIdx());
                                // This builder also writes prettyId for the opponent, which the
                                // event 4 and 6 builders do not.
                                playerJson.put("prettyId", info3.getPrettyId());
                                playerJson.put("level", info3.getLevel());
                                playerJson.put("name", FormatUtils.base64Encode(info3.getNikeName()));
                                playerJson.put("placeId", info3.getPlaceId());
                                playerJson.put("vipLevel", info3.getViplevel());
                                playerJson.put("winMoney", info3.getWinMoney());
                                if (ServiceRegistry.getInstance().getUserSession().getUserId() == info3.getIdx()) {
                                    playerJson.put("royalLevel", info3.getRoylevel());
                                } else {
                                    playerJson.put("royalLevel", info3.getRoyVisibility() ? 0 : info3.getRoylevel());
                                }
                                playerJson.put("realRoyLevel", info3.getRealRoyLevel());
                                playerJson.put("royVisibility", info3.getRoyVisibility());
                                playerJson.put("royalLevelNameAnimation", info3.getRoyalLevelNameAnimation());
                                playerJson.put("vipVisible", info3.getVipVisible());
                                matchJson.put("matchPlayer", playerJson);
                            }
                        }
                    }
                    object.put("matchInfo", matchJson);
                    if (getView() != null) {
                        ((BridgeCallback) getView()).dispatchEvent(1, object.toString());
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets exiting so bus posts from replies stop, then posts 80 on the bus with no payload.
     */
    public void pause() {
        exiting = true;

        MessageBus.post(80);
    }

    /**
     * Lets replies post system message packets to the bus again; view and fragment stay as they
     * are.
     */
    public void resume() {
        exiting = false;
    }

    /**
     * Passes the protobuf lists to the fragment unchanged, without JSON; they are dropped when no
     * fragment is bound.
     */
    public final void sendChampionshipList(List<HallProtobuf.ChampionshipItem> items, List<HallProtobuf.ChampionshipPlayerInfo> listInfo) {
        if (fragment != null) {
            fragment.updateChampionships(items, listInfo);
        }
    }

    /**
     * Binding also clears exiting, so a newly bound screen gets system message packets on the bus
     * again.
     */
    public void bindFragment(ChampionshipFragment championshipFragment) {
        this.fragment = championshipFragment;
        exiting = false;
    }

    /**
     * Clears the fragment so later list replies are dropped, sets exiting so bus posts stop, then
     * sends op 11; the reply handler stays registered until destroy runs.
     */
    public void exit() {
        fragment = null;
        exiting = true;
        // Op 11 goes out without a network check and always with championship id 0, whatever id is
        // passed here.
        this.requestOperation(0, 11);
    }
}
