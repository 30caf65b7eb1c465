/*
 * Keeps the main screen's view of the signed-in user in step with the server and drives its timed
 * checks. The FLUSH_CURRENCY socket response is the central path: it fills UserManager's game,
 * basic, room and UI-status objects, pushes red-dot flags and other values to MainView, and can
 * set off a season join, a rating dialog, config syncs and a shop refresh. Three main-thread
 * handlers carry the timed work: a five-minute feedback poll, a 100 ms debounced currency flush,
 * and a 500 ms delayed bankruptcy check whose response can be parked in DataCache until
 * showBailoutIfAny shows it. Emoji config comes as gzipped packets that are joined, unpacked on a
 * worker thread and turned into cached chat-face lists on the main thread. destroy cancels the
 * tracked request ids and every handler callback.
 */
package com.norrira.yallagames.main;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.nortavo.client.share.LudoShareUnit;
import com.nortavo.client.share.module.collection.CollectionGlobalConfig;
import com.nortavo.client.share.module.collection.SimpleCollectionConfig;
import com.norrira.game.base.utils.CodeUtil;
import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.db.model.EmailBoxAttachmentDBModel;
import com.norrira.games.common.db.model.EmailDBModel;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.common.http.retrofit.BaseResultCallback;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.service.entity.SingleUserChatFace;
import com.norrira.games.service.entity.UserChatFace;
import com.norrira.games.shop.bean.FreeGoods;
import com.norrira.games.shop.bean.Goods;
import com.norrira.games.shop.net.Address;
import com.norrira.games.user.data.UserBasicInfo;
import com.norrira.games.user.data.UserGameInfo;
import com.norrira.games.user.data.UserRoomInfo;
import com.norrira.games.user.data.UserUIStatusInfo;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.GameNavigator;
import com.norrira.yallagames.R;
import com.norrira.yallagames.NorriraGameBridge;
import com.norrira.yallagames.entity.EmailData;
import com.norrira.yallagames.entity.SkinVersionInfo;
import com.norrira.yallagames.entity.Version;
import com.norrira.yallagames.manage.GameAssetPackDownloadManager;
import com.norrira.yallagames.manage.GameLoginManager;
import com.norrira.yallagames.network.ApiService;
import com.norrira.yallagames.ui.dialog.BailoutFundDialog;
import com.norrira.yallagames.ui.rate.RatingDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.mvp.ContextProvider;
import app.mvp.LifecycleHelper;
import app.mvp.PresenterView;

import app.util2.Logger2;
import app.util2.ResourceUtils;
import util.MainHandler;
import app.util2.ServerTimeUtils;
import app.util2.LocaleUtils;
import app.util2.GzipUtils;
import app.util2.ThreadUtils;

import app.request.SocketManager;

import app.socket.callback.DataProvider;
import app.socket.callback.ResponseHandler;

import app.game.util.ExpConfigCache;
import app.game.util.DropConfigManager;

import event.MessageBus;

import app.database.DatabaseManager;

import app.codec.ProtoSubscriber;
import app.codec.ResponseCallback;

import tracking.ApiClient;
import tracking.ReturnPlayerHolder;
import analytics.UrlUtils;
import tracking.CollectionUtils2;
import tracking.ToastUtil;

import app.session.UserManager;

import app.engine.EngineManager;

import app.game.ServiceRegistry;

import app.shop.ShopPresenterImpl;

import app.state.DataCache;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * View, context and lifecycle are all held by LifecycleHelper for this presenter, and the attached
 * view is cast to MainView wherever a callback updates the screen, so it must be a MainView.
 */
public class MainPresenter implements PresenterView {

    /**
     * Runs the self-reposting feedback poll from startRefreshLoop; that method and destroy both
     * clear it.
     */
    public Handler refreshHandler = new MainHandler();
    /**
     * In spite of its name this handler only carries the debounced currency flush from
     * scheduleFlushCurrency.
     */
    public Handler bailoutHandler = new MainHandler();
    /**
     * Carries the 500 ms delayed bankruptcy check posted by scheduleBailoutCheck; each new call
     * clears the earlier one.
     */
    public Handler popupHandler = new MainHandler();
    /**
     * Id of the silent emoji request from parseEmojiRequestCleanup; zero until the first one is
     * sent. It is removed before a new request replaces it, after applyEmojiResponse runs, and in
     * destroy.
     */
    public int emojiRequestId;
    /**
     * Counts joinSeg calls since the last reset; only the call that takes it from zero to one
     * sends a join. flushCurrency(true) resets it to zero.
     */
    public int segJoinCount;
    /**
     * Request id of the most recent debounced flushCurrency, kept so destroy can remove it.
     */
    public int flushResult;
    /**
     * Client version string sent as the first argument of versionUpdate.
     */
    public static final String CUR_GOOGLE_VERSION = "1.5.2.0";
    /**
     * 是否需要获取破产基金，默认不需要
     */
    public boolean bailoutRequesting = false;
    /**
     * 获取破产基金阈值
     */
    public int goldThreshold = 0;
    /**
     * Refilled in loadEmails with the stored mail rows for the current idx; its size limits how
     * many more are fetched and its first row's eid becomes the fetch cursor. If the database read
     * throws, the earlier list stays in place.
     */
    public List<EmailDBModel> emailList = new ArrayList<>();
    /**
     * Static, so it is shared by every MainPresenter instance and outlives any one of them.
     * fetchSkin uses it as the last skin snapshot when the engine type is not 1, to decide whether
     * the engine channel key must be reset.
     */
    public static UserGameInfo currentUserInfo;
    /**
     * 上次拉取破产基金的时间戳
     */
    public long lastBailoutTime = 0L;
    /**
     * 距上次更新破产基金的时间差超过10秒，会重新拉去破产基金
     */
    private static final long UPDATE_BAILOUT_CHANGE_TIME = 10 * 1000;
    /**
     * Running total of flushCurrency calls by this presenter, the follow-up flush from joinSeg
     * included.
     */
    public int flushCount = 0;

    /**
     * Detaches this presenter from its view in LifecycleHelper, the same registry setView attaches
     * it to.
     */
    @Override
    public void onResume4() {
        LifecycleHelper.detach(this);
    }

    /**
     * Cancels the two tracked socket requests and clears all three handlers, so neither the
     * feedback poll, the pending flush nor a delayed bankruptcy check runs after teardown.
     */
    @Override
    public void destroy() {
        SocketManager.removeRequest(flushResult);
        SocketManager.removeRequest(emojiRequestId);
        refreshHandler.removeCallbacksAndMessages(null);
        bailoutHandler.removeCallbacksAndMessages(null);
        popupHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public Lifecycle getLifecycle() {
        // The lifecycle comes from LifecycleHelper, which is why the HTTP callbacks below can hand
        // MainPresenter.this back as their LifecycleOwner.
        return LifecycleHelper.getLifecycle(this);
    }

    @Override
    public void setView(ContextProvider view) {
        LifecycleHelper.attach(this, view);
    }

    /**
     * Every caller in this class null-checks the result before casting it to MainView, since a
     * response may arrive after the view is gone.
     */
    @Override
    public ContextProvider getView() {
        return LifecycleHelper.getAttachedView(this);
    }

    public Context getContext() {
        return LifecycleHelper.getContext(this);
    }

    /**
     * The refresh loop starts even when offline; when GameLoginManager reports no connection, a
     * toast is shown and neither onStart nor the first currency flush runs.
     */
    public void init() {
        startRefreshLoop();
        if (!GameLoginManager.getInstance().isConnected()) {
            ToastUtil.showShortWithContext(getContext(), ResourceUtils.getString(R.string.check_connecttion));
            return;
        }
        onStart();
        scheduleFlushCurrency();
    }

    /**
     * Clearing first means calling this again restarts the poll instead of running two loops side
     * by side.
     */
    public void startRefreshLoop() {
        refreshHandler.removeCallbacksAndMessages(null);
        refreshHandler.post(new Runnable() {
            @Override
            public void run() {
                // With no login info the runnable returns without reposting itself, so the loop
                // stops for good until startRefreshLoop is called again.
                if (UserManager.getInstance().getLoginInfo() == null) {
                    return;
                }
                refreshFeedback();
                // The next run is queued 300000 ms, five minutes, after this one finishes its
                // check.
                refreshHandler.postDelayed(this, 300000);
            }
        });
    }

    /**
     * Empty hook that init calls only after the connection check passes.
     */
    public void onStart() {
    }

    /**
     * @param checkThreshold 为 true 时，仅在阈值未知或金币低于阈值时才请求破产基金
     */
    public void scheduleBailoutCheck(boolean checkThreshold) {
        // A parked bankruptcy response takes priority: if showBailoutIfAny shows one, no new check
        // is scheduled.
        boolean showBailoutIfAny = showBailoutIfAny();
        if (showBailoutIfAny) {
            return;
        }
        // Clearing before posting turns this into a debounce, so several calls within 500 ms
        // collapse into the last one.
        popupHandler.removeCallbacksAndMessages(null);
        popupHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The check only goes ahead while MainFragment is the visible fragment and no
                // guide or dialog is on screen; otherwise it is dropped, not retried.
                if (!(ServiceRegistry.getInstance().getPreferences().getVisibleFragment() instanceof MainFragment)) {
                    return;
                }

                if (ServiceRegistry.getInstance().getPreferences().isGuideOrDialogShowing()) {
                    return;
                }

                // With checkThreshold true, a goldThreshold of zero counts as unknown and the
                // request is sent; with threshold 1000, gold 400 sends it and gold 1500 does not.
                // With checkThreshold false it is always sent, subject to the de-duplication in
                // requestBankruptProtect.
                if (!checkThreshold || goldThreshold == 0
                        || (UserManager.getInstance().getGameInfo().getGold() < goldThreshold)) {
                    requestBankruptProtect();
                }
            }
        }, 500);
    }

    public void checkVersionUpdate() {
        // Sends the version constant, the literal 2 and the language index; only a response with a
        // non-empty version reaches the view.
        int language = LocaleUtils.getLanguageIndex();
        ApiClient.createPrimaryApi(ApiService.class).versionUpdate(CUR_GOOGLE_VERSION, 2, language)
                .enqueue(new BaseResultCallback<Version>() {
                    @Override
                    public void onSuccess(Version data) {
                        super.onSuccess(data);
                        if (!TextUtils.isEmpty(data.getVersion()) && getView() != null) {
                            ((MainView) getView()).onVersionUpdate(data);
                        }
                    }
                });
    }

    public void checkDeviceLock() {
        // The request uses the uid read now, but the stored key is built from the user id read
        // again when the response arrives, so it ends with that id.
        int uid = ServiceRegistry.getInstance().getUserSession().getUserId();
        ApiClient.createPrimaryApi(Address.class).getDeviceLockCheck(String.valueOf(uid)).enqueue(new SimpleApiResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                super.onSuccess(data);
                Sputils.putEncodedApply("sp_account_centenr_devicelockcheck" + "_" + ServiceRegistry.getInstance().getUserSession().getUserId(), data);
                // Event 154 tells bus listeners the stored device-lock value has changed.
                MessageBus.post(154);
            }
        });
    }

    /**
     * Asks for the worn skins with Op 4 and copies the dice, theme, bubble and token ids into the
     * game info. Engine type 1 then downloads the skin assets; any other engine type resets the
     * engine channel key only when the worn set differs from the static snapshot or there is none
     * yet.
     */
    public void fetchSkin() {
        SocketManager.request(HallProtobuf.SkinResponse.class)
                .setTargetClass(HallProtobuf.SkinRequest.class)
                .setRetryCount(HallProtobuf.Command.SKIN.getNumber())
                .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .putParam("Command", HallProtobuf.Command.SKIN)
                .putParam("Op", 4)
                .send(new ResponseHandler<HallProtobuf.SkinResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.SkinResponse> provider) {
                        HallProtobuf.SkinResponse skinResponse = provider.getData();
                        if (skinResponse == null) {
                            return;
                        }
                        HallProtobuf.WearedSkinIds skinIds = skinResponse.getWearedSkinIds();
                        if (skinIds == null) {
                            return;
                        }
                        UserGameInfo userGameInfo = UserManager.getInstance().getGameInfo();
                        userGameInfo.setDice(skinIds.getDice());
                        userGameInfo.setTheme(skinIds.getTheme());
                        userGameInfo.setBubble(skinIds.getBubble());
                        userGameInfo.setSkinToken(skinIds.getToken());
                        // The edited game info is written back before either branch, so
                        // downloadSkinAssets reads the ids that were just received.
                        UserManager.getInstance().setGameInfo(userGameInfo);
                        if (ServiceRegistry.getInstance().getPreferences().getEngineType() == 1) {
                            downloadSkinAssets();
                        } else {
                            if (currentUserInfo == null
                                    || currentUserInfo.getBubble() != skinIds.getBubble()
                                    ||
                                    currentUserInfo.getTheme() != skinIds.getTheme()
                                    ||
                                    currentUserInfo.getDice() != skinIds.getDice()
                                    ||
                                    currentUserInfo.getSkinToken() != skinIds.getToken()) {
                                // The key is a call-shaped string built from the idx, for example
                                // idx 42 gives initUserInfo(42).
                                EngineManager.getInstance().setChannelKey("initUserInfo(" + UserManager.getInstance().getBasicInfo().getIdx() + ")");
                            }
                            // The snapshot is replaced on every response in this branch, not only
                            // when something changed.
                            currentUserInfo = userGameInfo;
                        }

                    }
                });
    }

    /**
     * Does nothing unless the asset-pack manager reports fallback. Otherwise it fetches the skin
     * manifest location, downloads the manifest with a plain OkHttp GET, and queues bridge
     * downloads for the files of the four worn skin ids.
     */
    public final void downloadSkinAssets() {
        if (!GameAssetPackDownloadManager.getInstance().isFallback()) {
            return;
        }
        ApiClient.createPrimaryApi(ApiService.class).skinVersionInfo().enqueue(new BaseResultCallback<SkinVersionInfo>() {
            @Override
            public void onSuccess(SkinVersionInfo data) {
                super.onSuccess(data);
                if (data == null) {
                    return;
                }
                String skinUrl = data.getUrl();
                // Activity URLs are rewritten by ProxyHostManager with the fixed argument 1004
                // before the request is built.
                if (UrlUtils.isActivityUrl(skinUrl)) {
                    skinUrl = ProxyHostManager.applyProxyHost(skinUrl, 1004);
                }
                Request request = new Request.Builder()
                        .url(skinUrl)
                        .get()
                        .build();
                ApiClient.getPlainClient().newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // A non-2xx response is closed straight away so its connection is
                        // released.
                        if (!response.isSuccessful()) {
                            response.close();
                            return;
                        }
                        // The whole body is read into memory in 2048-byte chunks and then decoded
                        // with the platform default charset.
                        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                        InputStream is = null;
                        byte[] buf = new byte[2048];
                        int len = 0;
                        try {
                            is = response.body().byteStream();
                            while ((len = is.read(buf)) != -1) {
                                outputStream.write(buf, 0, len);
                            }
                            String result = new String(outputStream.toByteArray());
                            JSONObject data = new JSONObject(result);
                            UserGameInfo userGameInfo = UserManager.getInstance().getGameInfo();
                            // optString gives an empty string when rootUrl is missing, leaving the
                            // file paths unprefixed; getJSONObject throws when skins is missing,
                            // and the catch below only logs it.
                            String rootUrl = data.optString("rootUrl");
                            JSONObject skins = data.getJSONObject("skins");
                            // The ids are read from the shared game info when the manifest
                            // arrives, so a later fetchSkin can change which skins get downloaded.
                            int bubble = userGameInfo.getBubble();
                            int theme = userGameInfo.getTheme();
                            int dice = userGameInfo.getDice();
                            int skinToken = userGameInfo.getSkinToken();
                            downloadSkin(bubble, skins, rootUrl);
                            downloadSkin(theme, skins, rootUrl);
                            downloadSkin(dice, skins, rootUrl);
                            downloadSkin(skinToken, skins, rootUrl);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // Only the input stream is closed here, whether parsing worked or
                            // threw.
                            try {
                                if (is != null) {
                                    is.close();
                                }
                            } catch (IOException e) {

                            }
                        }
                    }

                    // Looks up the entry named skin_ plus the id, for example id 12 gives skin_12;
                    // a missing entry is skipped. It queues the atlas file, the sk file and then
                    // each entry of images in order.
                    public final void downloadSkin(int id, JSONObject skins, String rootUrl) throws JSONException {
                        JSONObject skin = skins.optJSONObject("skin_" + id);
                        if (skin == null) {
                            return;
                        }
                        downloadFile(skin.optString("atlas"), rootUrl);
                        downloadFile(skin.optString("sk"), rootUrl);
                        JSONArray images = skin.optJSONArray("images");
                        if (images != null && images.length() > 0) {
                            for (int i = 0; i < images.length(); i++) {
                                downloadFile(images.optString(i), rootUrl);
                            }
                        }
                    }

                    // The URL is plain concatenation, so rootUrl must end with a separator or the
                    // path begin with one; root/ plus a.png gives root/a.png. Each file goes to
                    // the bridge as JSON with its url and the fixed path ludoCacheFile, with null
                    // as the first argument.
                    public final void downloadFile(String filePath, String rootUrl) throws JSONException {
                        if (TextUtils.isEmpty(filePath)) {
                            return;
                        }
                        String url = rootUrl + filePath;
                        JSONObject obj = new JSONObject();
                        obj.put("url", url);
                        obj.put("path", "ludoCacheFile");
                        NorriraGameBridge.getInstance().downloadFile(null, obj.toString());
                    }
                });
            }
        });
    }

    /**
     * @return 请求 id
     */
    public int flushCurrency(boolean needToast) {
        // Returns the socket request id. needToast true resets segJoinCount so a later needJoin
        // reply may join again; joinSeg calls with false, so the flush that follows a join cannot
        // start a second join.
        flushCount++;
        if (needToast) {
            segJoinCount = 0;
        }
        Logger2.info("luzhi", "flushMoney.......................");
        return SocketManager.request(HallProtobuf.FlushCurrencyResponse.class)
                .setRetryCount(HallProtobuf.Command.FLUSH_CURRENCY.getNumber())
                .putParam("Command", HallProtobuf.Command.FLUSH_CURRENCY)
                .setTargetClass(HallProtobuf.FlushCurrencyRequest.class)
                .send(new ResponseHandler<HallProtobuf.FlushCurrencyResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.FlushCurrencyResponse> provider) {
                        HallProtobuf.FlushCurrencyResponse rsp = provider.getData();
                        // When the view is detached or the data is missing, the whole update is
                        // skipped, the user-state writes below included, not only the screen
                        // changes.
                        if (getView() == null || rsp == null) {
                            return;
                        }
                        ((MainView) getView()).updateBattleProgress(rsp.getUserType(), rsp.getGuideAlterTime());
                        // The response's gold field feeds setDiamond and its money field feeds
                        // setGold and the updateGold message; keep this mapping when editing.
                        long userDiamond = rsp.getGold();
                        long userGold = rsp.getMoney();
                        // The dark-mode minimum level defaults to 6 and is replaced by any
                        // LevelLimit whose type number is 1; if several match, the last one wins.
                        int levelLimit = 6;
                        List<HallProtobuf.LevelLimit> limitList = rsp.getLevelLimitList();
                        if (!CollectionUtils2.isEmpty(limitList)) {
                            for (HallProtobuf.LevelLimit limit : limitList) {
                                if (limit.getType().getNumber() == 1) {
                                    levelLimit = limit.getLevel();
                                }
                            }
                        }
                        long winMoney = rsp.getWinMoneyNew();
                        long globalWinMoney = rsp.getGlobalWinMoney();
                        int segRank = rsp.getMyRank();
                        int userSegStar = rsp.getStar();
                        int userSegId = rsp.getSegId();
                        int userLevel = rsp.getLevel();
                        int globalRank = rsp.getMyGlobalRank();
                        int segStatus = rsp.getSegSeasonState();
                        int userExp = rsp.getExp();
                        // Feature switches are copied to GameNavigator on every flush, so the
                        // server can turn them on or off at any refresh.
                        GameNavigator.getInstance().setMatchSwitch(rsp.getMatchSwitch());
                        GameNavigator.getInstance().setJackarooSwitch(rsp.getJackarooSwitch());
                        GameNavigator.getInstance().setOpenJackarooVipRoom(rsp.getOpenJackarooVipRoom());
                        GameNavigator.getInstance().setOpenNewLudoVip(rsp.getOpenNewLudoVip());
                        // A flush answered while the codec socket reports no login asks that
                        // socket to connect again.
                        if (!app.codec.SocketManager.getInstance().isLoggedIn()) {
                            app.codec.SocketManager.getInstance().connect(true);
                        }
                        HallProtobuf.RedDotData redDotData = rsp.getRedDot();
                        UserUIStatusInfo userUIStatusInfo = UserManager.getInstance().getUiStatusInfo();
                        // The red-dot map is folded into UserUIStatusInfo first; each flag is then
                        // passed to the MainView setter on the next line. The setter names do not
                        // match the flags, so go by the isShow getter and the label above each
                        // call.
                        userUIStatusInfo.processRedDotMap(redDotData.getDataMap());
                        //皮肤红点
                        ((MainView) getView()).setTestFlag(userUIStatusInfo.isShowSkinRedDot());
                        //多米诺皮肤红点
                        ((MainView) getView()).setTopUnread(userUIStatusInfo.isShowDominoSkinRedDot());
                        //阿加露皮肤红点
                        ((MainView) getView()).setBadgeVisible(userUIStatusInfo.isShowJackarooSkinRedDot());
                        //勋章红点
                        ((MainView) getView()).notifyRedDotState(userUIStatusInfo.isShowMedalRedDot());
                        //昵称牌红点
                        ((MainView) getView()).notifyPanelState(userUIStatusInfo.isShowNameplateRedDot());
                        //独特ID红点
                        ((MainView) getView()).setSignInVisible(userUIStatusInfo.isShowUniqueIdRedDot());
                        //往期商城红点
                        ((MainView) getView()).setNewsVisible(userUIStatusInfo.isShowPastShopRedDot());
                        //装饰红点
                        ((MainView) getView()).setMailVisibility(userUIStatusInfo.isShowDecorRedDot());
                        //阿加露房间
                        ((MainView) getView()).setBattleFlag(userUIStatusInfo.isShowjackaRooRedDot());
                        //是否展示片段兑换红点
                        ((MainView) getView()).setFeedBackNewState(userUIStatusInfo.isShowAnyFragmentExchangeRedDot());
                        UserRoomInfo userRoomInfo = UserManager.getInstance().getRoomInfo();
                        userRoomInfo.setProfileSkinId(rsp.getDataCardId());
                        UserBasicInfo userBasicInfo = UserManager.getInstance().getBasicInfo();
                        userBasicInfo.setHeadImage(rsp.getFaceUrl());
                        userBasicInfo.setNickName(rsp.getNikeName());
                        userBasicInfo.setRecharged(rsp.getIsRecharged());
                        // The binding string is scanned for login types before being stored;
                        // parseLoginTypes only ever sets the two persisted flags to true.
                        parseLoginTypes(rsp.getAccountBindingProp());
                        userBasicInfo.setAccountBindInfo(rsp.getAccountBindingProp());
                        userBasicInfo.setPrettyId(rsp.getPrettyId());
                        // Any non-zero surfing type marks the user as having a unique id, and the
                        // raw type is kept as its level.
                        userBasicInfo.setUniqueId(rsp.getLudoSurfingType() != 0);
                        userBasicInfo.setUniqueIdLevel(rsp.getLudoSurfingType());
                        GameNavigator.getInstance().setAvatarSwitch(rsp.getAvatarSwitch());
                        // Auto-join needs both the server flag and level 4 or more: needJoin 1 at
                        // level 3 does nothing, at level 4 it calls joinSeg, which still sends
                        // only once per reset.
                        if (rsp.getNeedJoin() == 1 && userLevel >= 4) {
                            joinSeg();
                        }
                        // The level is read before setLevel so oldLevel holds the previous value;
                        // stored 5 and a reply of 6 give oldLevel 5 and level 6.
                        int oldLevel = UserManager.getInstance().getGameInfo().getLevel();
                        UserGameInfo userGameInfo = UserManager.getInstance().getGameInfo();
                        userGameInfo.setBlackModeMinLevel(levelLimit);
                        userGameInfo.setRoyalLevel(rsp.getRoyalLevel());
                        userGameInfo.setRealRoyLevel(rsp.getRoyalLevel());
                        userGameInfo.setDiamond(userDiamond);
                        userGameInfo.setExperience(userExp);
                        userGameInfo.setGold(userGold);
                        userGameInfo.setLevel(userLevel);
                        userGameInfo.setOldLevel(oldLevel);
                        userGameInfo.setSeasonState(segStatus);
                        userGameInfo.setNewUser(true);
                        userGameInfo.setWinMoney(winMoney);
                        userGameInfo.setSegRank(segRank);
                        userGameInfo.setGlobalWinMoney(globalWinMoney);
                        userGameInfo.setStar(userSegStar);
                        userGameInfo.setSegId(userSegId);
                        userGameInfo.setGlobalRank(globalRank);
                        userGameInfo.setVipLevel(rsp.getVipLevel());
                        userGameInfo.setOtherPageGameType(rsp.getOtherPageGameType());
                        userGameInfo.setOtherTextColour(rsp.getOtherTextColour());
                        userGameInfo.setOtherAraName(rsp.getOtherAraName());
                        userGameInfo.setOtherEngName(rsp.getOtherEngName());
                        userGameInfo.setOtherPageGameTypeImg(rsp.getOtherPageGameTypeImg());
                        userGameInfo.setOtherPageLowerStaticImg(rsp.getOtherPageLowerStaticImg());
                        userGameInfo.setSuperExpMultiple(rsp.getSuperExpMultiple());
                        userGameInfo.setSuperExpContent(rsp.getSuperExpContent());
                        if (rsp.getFragmentExchangeInfo() != null) {
                            userGameInfo.setFragmentExchangeLevel(rsp.getFragmentExchangeInfo().getLevelLimit());
                            userGameInfo.setOpenFragmentExchange(rsp.getFragmentExchangeInfo().getIsOpen());
                        }
                        // All four info objects are committed in one call, with false as the last
                        // argument.
                        UserManager.getInstance().updateUserInfo(userGameInfo, userBasicInfo, userRoomInfo, userUIStatusInfo, false);
                        ReturnPlayerHolder.setReturnPlayer(rsp.getReturnPlayer() == 1);
                        // The gold value reaches the primary handler as a call string, for example
                        // 1500 gives updateGold(1500); an exception is only logged so the rest of
                        // the reply is still applied.
                        if (ServiceRegistry.getInstance().getPrimaryHandler().isLoggedIn()) {
                            try {
                                ServiceRegistry.getInstance().getPrimaryHandler().onChatMessage("updateGold(" + userGold + ")");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // A positive appRating value opens the rating dialog with the score and
                        // rating from the reply.
                        if (rsp.getAppRating() > 0) {
                            RatingDialog.showRatingDialog(rsp.getAppScore(), rsp.getAppRating());
                        }
                        DropConfigManager.updateActivityPropCache(rsp.getActivityPropInfoList());
                        ExpConfigCache.saveExpConfig(rsp.getGameCurrencyExpShowList());
                        ((MainView) getView()).onGuideDelay(rsp.getGuideNoGameTime());
                        // Each season config is reduced to id, start time, show-end time and
                        // config version before CollectionGlobalConfig compares them, with the
                        // collection book enabled only when that flag is exactly 1.
                        List<SimpleCollectionConfig> simpleCollectionConfigList = new ArrayList<>();
                        for (HallProtobuf.SeasonConfig item : rsp.getSeasonConfigList()) {
                            SimpleCollectionConfig simpleCollectionConfig = new SimpleCollectionConfig(item.getSeasonId(),
                                    item.getStartTime(), item.getShowEndTime(), item.getConfigVersion());
                            simpleCollectionConfigList.add(simpleCollectionConfig);
                        }
                        CollectionGlobalConfig.INSTANCE.checkConfigUpdate(rsp.getCollectionBookEnabled() == 1, simpleCollectionConfigList);
                        // The stored hub version defaults to -1, so any positive version differs
                        // the first time. Stored 3 and reply 4 start a sync of config 17; a reply
                        // of 0, or one equal to the stored value, falls back to the time-based
                        // refresh.
                        int lastGameHubVersion = (int) Sputils.getValue("ludo_config_version_17", -1);
                        if (rsp.getGameHubVersion() > 0 && lastGameHubVersion != rsp.getGameHubVersion()) {
                            ServiceRegistry.getInstance().getPreferences().syncCommonConfig(
                                    17, rsp.getGameHubVersion()
                            );
                        } else {
                            LudoShareUnit.Companion.getGameHubModule().checkAndRefreshByTime();
                        }
                        // The banner version is saved before goods are refreshed, so each new
                        // version refreshes once: stored -1 and reply 7 saves 7 and refreshes, and
                        // a later reply of 7 does nothing.
                        int lastShopBannerVersion = (int) Sputils.getValue("coin_shop_banner", -1);
                        if (rsp.getShopBannerVersion() > 0 && lastShopBannerVersion != rsp.getShopBannerVersion()) {
                            Sputils.putEncodedApply("coin_shop_banner", rsp.getShopBannerVersion());
                            new ShopPresenterImpl().refreshGoods();
                        }
                    }
                });
    }

    /**
     * 获取破产保护
     */
    public void requestBankruptProtect() {
        // The in-flight flag is cleared once more than UPDATE_BAILOUT_CHANGE_TIME has passed since
        // the last request, so it cannot block forever; abs also covers a clock set backwards.
        // Request at 0 s, call at 4 s returns, call at 12 s sends again.
        long currentTime = System.currentTimeMillis();
        if (lastBailoutTime != 0L && Math.abs(currentTime - lastBailoutTime) > UPDATE_BAILOUT_CHANGE_TIME) {
            bailoutRequesting = false;
        }
        if (bailoutRequesting) {
            return;
        }
        // Time and flag are set before sending, so a second call made while this one is in flight
        // returns early.
        this.lastBailoutTime = currentTime;
        bailoutRequesting = true;
        SocketManager.request(HallProtobuf.BankruptProtectResponse.class)
                .setTargetClass(HallProtobuf.BankruptProtectRequest.class)
                .setRetryCount(HallProtobuf.Command.BANKRUPT_PROTECT.getNumber())
                .putParam("Command", HallProtobuf.Command.BANKRUPT_PROTECT)
                .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .send(new ResponseHandler<HallProtobuf.BankruptProtectResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.BankruptProtectResponse> provider) {
                        if (provider == null || provider.getData() == null) {
                            return;
                        }
                        // The threshold is stored from every non-null reply, whatever the result,
                        // and is what scheduleBailoutCheck compares gold against.
                        goldThreshold = provider.getData().getProtectCriterion();
                        if (provider.getData().getResult() == HallProtobuf.OperateResult.SUCCESS) {
                            // When the fund should be shown, it is shown now if nothing else is on
                            // screen, followed by a flush, or else parked in DataCache for
                            // showBailoutIfAny. On both paths the flag stays true, so new requests
                            // wait for the 10 s window or setBailoutRequesting(false).
                            if (BailoutFundDialog.shouldShowBailout(provider.getData().getBankruptProtectGoods(), provider.getData().getCurrency())) {
                                if (!ServiceRegistry.getInstance().getPreferences().isGuideOrDialogShowing()) {
                                    BailoutFundDialog.showDialog(ServiceRegistry.getInstance().getPreferences().getActivity(), provider.getData().getBankruptProtectGoods(), provider.getData().getReceiveCount(), provider.getData().getReceiveMaxCount(), provider.getData().getCurrency());
                                    scheduleFlushCurrency();
                                    DataCache.getInstance().put("bailout_response_info", null);
                                } else {
                                    DataCache.getInstance().put("bailout_response_info", provider.getData());
                                }
                            } else {
                                // Every other outcome clears the flag and any parked reply, so the
                                // next check may send at once.
                                bailoutRequesting = false;
                                DataCache.getInstance().put("bailout_response_info", null);
                            }
                        } else {
                            bailoutRequesting = false;
                            DataCache.getInstance().put("bailout_response_info", null);
                        }
                        Logger2.info("getBailoutFund", "on response");
                    }
                });
    }

    /**
     * Uses up a parked bankruptcy reply once: shows its dialog, schedules a flush and clears the
     * key before returning true. It does not check whether another guide or dialog is showing.
     */
    public boolean showBailoutIfAny() {
        HallProtobuf.BankruptProtectResponse data = (HallProtobuf.BankruptProtectResponse) DataCache.getInstance().get("bailout_response_info");
        if (data != null) {
            BailoutFundDialog.showDialog(ServiceRegistry.getInstance().getPreferences().getActivity(), data.getBankruptProtectGoods(), data.getReceiveCount(), data.getReceiveMaxCount(), data.getCurrency());
            scheduleFlushCurrency();
            DataCache.getInstance().put("bailout_response_info", null);
            return true;
        }
        return false;
    }

    /**
     * Calls scheduleBailoutCheck with threshold gating on, so the request may still be skipped
     * when gold is at or above a known threshold.
     */
    public void forceBailoutCheck() {
        scheduleBailoutCheck(true);
    }

    /**
     * Each call cancels a flush not yet run and posts a new one 100 ms later, so bursts of calls
     * send one request. The flush always passes true, which resets segJoinCount.
     */
    public void scheduleFlushCurrency() {
        bailoutHandler.removeCallbacksAndMessages(null);
        bailoutHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                flushResult = flushCurrency(true);
            }
        }, 100);
    }

    /**
     * The result is cached for the current session and posted as event 183 with the value; tying
     * the callback to this presenter's lifecycle lets a torn-down screen skip it.
     */
    public void checkMedalRedDot() {
        int uid = ServiceRegistry.getInstance().getUserSession().getUserId();
        ApiClient.createPrimaryApi(ApiService.class).newMedalRedDot(String.valueOf(uid)).enqueue(new SimpleApiResultCallback<Boolean>() {
            @Override
            public LifecycleOwner getLifecycle() {
                return MainPresenter.this;
            }

            @Override
            public void onSuccess(Boolean data) {
                super.onSuccess(data);
                DataCache.getInstance().put("medal_online_medal_red_dot", data);
                MessageBus.post(183, data);
            }
        });
    }

    /**
     * Needs a login; the request carries the token, the server time and a CodeUtil signature of
     * the two. onResultReturn clears the unread badge and onSuccess sets it from the result, in
     * whatever order BaseResultCallback calls them.
     */
    public final void checkFeedbackNew() {
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        // isLoggedIn returning true is taken to mean getLoginInfo is non-null here.
        String token = UserManager.getInstance().getLoginInfo().getToken();
        String time = ServerTimeUtils.currentServerTimeString();
        String sing = CodeUtil.sign(token, time);
        try {
            ApiClient.createPrimaryApi(ApiService.class).feedBackMsgHasNew(token, time, sing).enqueue(new BaseResultCallback<Boolean>() {
                @Override
                public LifecycleOwner getLifecycleOwner() {
                    return MainPresenter.this;
                }

                @Override
                public void onResultReturn() {
                    super.onResultReturn();
                    if (getView() != null) {
                        ((MainView) getView()).setFeedbackUnread(false);
                    }
                }

                @Override
                public void onSuccess(Boolean data) {
                    super.onSuccess(data);
                    if (getView() != null) {
                        ((MainView) getView()).setFeedbackUnread(data);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
    }

    public void refreshFeedback() {
        // The hook the five-minute loop calls; it only forwards to checkFeedbackNew.
        checkFeedbackNew();
    }

    public void checkNewDevice() {
        // The uid is captured before the call, and the result is stored and event 154 posted only
        // if the same user is still signed in, so an account switch mid-request cannot mark the
        // wrong account.
        int uid = ServiceRegistry.getInstance().getUserSession().getUserId();
        ApiClient.createPrimaryApi(ApiService.class).getNewDeviceCheck(uid).enqueue(new SimpleApiResultCallback<Boolean>() {
            @Override
            public LifecycleOwner getLifecycle() {
                return MainPresenter.this;
            }

            @Override
            public void onSuccess(Boolean data) {
                super.onSuccess(data);
                if (uid == ServiceRegistry.getInstance().getUserSession().getUserId()) {
                    DataCache.getInstance().put("account_new_device_red_dot", data);
                    MessageBus.post(154);
                }
            }
        });
    }

    /**
     * A persisted unread flag for this idx short-circuits everything: the badge is shown and
     * nothing is fetched. Otherwise up to 99 mails are kept in total; 30 stored rows ask for 69
     * more after the first row's eid, and 99 or more stops here.
     */
    public void loadEmails() {
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        String token = UserManager.getInstance().getLoginInfo().getToken();
        String time = ServerTimeUtils.currentServerTimeString();
        String sing = CodeUtil.sign(token, time);
        boolean hasUnread = (boolean) Sputils.getValue("unread_email_" +
                UserManager.getInstance().getBasicInfo().getIdx(), false);
        if (hasUnread) {
            if (getView() != null) {
                ((MainView) getView()).setUnreadEmail(true);
            }
            return;
        }
        try {
            // The mail table is read on the calling thread; if the read throws, the fetch is
            // abandoned.
            emailList = DatabaseManager.getInstance().getDatabase().getEmailDao().selectAll(UserManager.getInstance().getBasicInfo().getIdx());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // With no stored mails the cursor stays 0 and the full 99 are asked for.
        int topId = 0;
        int maxCount = 99;
        if (emailList != null && emailList.size() > 0) {
            maxCount = maxCount - emailList.size();
            topId = emailList.get(0).getEid();
        }
        if (maxCount <= 0) {
            return;
        }
        try {
            int language = LocaleUtils.getCurrentLanguageIndex();
            // Network failure and error codes both clear the unread badge.
            ApiClient.createPrimaryApi(ApiService.class).mailListHasNew(token, time, sing, topId, maxCount, language).enqueue(new SimpleApiResultCallback<List<EmailData>>() {
                @Override
                public LifecycleOwner getLifecycle() {
                    return MainPresenter.this;
                }

                @Override
                public void onNetWorkFailed() {
                    super.onNetWorkFailed();
                    if (getView() != null) {
                        ((MainView) getView()).setUnreadEmail(false);
                    }
                }

                @Override
                public void onError(int code) {
                    super.onError(code);
                    if (getView() != null) {
                        ((MainView) getView()).setUnreadEmail(false);
                    }
                }

                @Override
                public void onSuccess(List<EmailData> data) {
                    super.onSuccess(data);
                    if (data != null && data.size() > 0) {
                        for (EmailData email : data) {
                            // Mails already stored for this idx are skipped, so a repeated reply
                            // adds nothing twice.
                            boolean isExist = DatabaseManager.getInstance().getDatabase().getEmailDao().selectOneEmail(UserManager.getInstance().getBasicInfo().getIdx(), email.getId());
                            if (isExist) {
                                continue;
                            }
                            // A new unread mail sets the badge and persists the flag; while it
                            // stays true, later calls return early at the check above.
                            if (!email.isIsRead()) {
                                if (getView() != null) {
                                    ((MainView) getView()).setUnreadEmail(true);
                                }
                                Sputils.putEncodedApply("unread_email_" +
                                        UserManager.getInstance().getBasicInfo().getIdx(), true);
                            }
                            // Each new mail becomes one row, with booleans stored as 1 or 0 and
                            // the owner set to the current idx.
                            EmailDBModel emailDBModel = new EmailDBModel();
                            emailDBModel.setEid(email.getId());
                            emailDBModel.setTitle(email.getTitle());
                            emailDBModel.setContent(email.getContent());
                            emailDBModel.setHtmlContent(email.getHtmlContent());
                            emailDBModel.setDate(email.getSendTime());
                            emailDBModel.setType(email.getType());
                            emailDBModel.setSource(email.getSource());
                            emailDBModel.setIsRead(email.isIsRead() ? 1 : 0);
                            emailDBModel.setIsGet(email.isIsGet() ? 1 : 0);
                            emailDBModel.setOverTime(email.getOverdueDateTime());
                            emailDBModel.setUid(UserManager.getInstance().getBasicInfo().getIdx());
                            DatabaseManager.getInstance().getDatabase().getEmailDao().insert(emailDBModel);
                            // Attachments are copied by the bean itself into a fresh model and
                            // inserted one by one.
                            if (email.getAttachmentList() != null && email.getAttachmentList().size() > 0) {
                                for (EmailData.AttachmentListBean attachment : email.getAttachmentList()) {
                                    EmailBoxAttachmentDBModel emailAttachment = new EmailBoxAttachmentDBModel();
                                    attachment.copyDataToEmailBoxAttachmentDBModel(emailAttachment);
                                    DatabaseManager.getInstance().getDatabase().getEmailBoxAttachmentDao().insert(emailAttachment);
                                }
                            }
                        }
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns at once when a chat-face list is cached, unless uninitialize is true. The parsed
     * data comes from the silent request sent by parseEmojiRequestCleanup; the request sent below
     * has a handler that only defers to the base handler.
     */
    public void loadChatFaces(final boolean uninitialize) {
        if (!uninitialize && DataCache.getInstance().get("user_chat_face_list") != null) {
            return;
        }
        parseEmojiRequestCleanup();
        SocketManager.request(HallProtobuf.EmojiResponse.class)
                .setRetryCount(HallProtobuf.Command.EMOJI.getNumber())
                .setTargetClass(HallProtobuf.EmojiRequest.class)
                .putParam("Command", HallProtobuf.Command.EMOJI)
                .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .putParam("Op", 2)
                .send(new ResponseHandler<HallProtobuf.EmojiResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.EmojiResponse> provider) throws InvalidProtocolBufferException, JSONException {
                        super.onResponse(provider);
                    }
                });
    }

    /**
     * The counter goes up before the login check, so a call made while signed out still uses up
     * the one send allowed until flushCurrency(true) resets it.
     */
    public final void joinSeg() {
        segJoinCount++;
        if (segJoinCount > 1) {
            return;
        }
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        UserBasicInfo userBasicInfo = UserManager.getInstance().getBasicInfo();
        SocketManager.request(HallProtobuf.SegJoinResponse.class)
                .setTargetClass(HallProtobuf.SegJoinRequest.class)
                .setRetryCount(HallProtobuf.Command.SEG_JOIN.getNumber())
                .putParam("Command", HallProtobuf.Command.SEG_JOIN)
                .putParam("Idx", userBasicInfo.getIdx())
                .send(new ResponseHandler<HallProtobuf.SegJoinResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.SegJoinResponse> provider) {
                        HallProtobuf.SegJoinResponse rspp = provider.getData();
                        if (rspp == null) {
                            return;
                        }
                        if (rspp.getResult() != HallProtobuf.OperateResult.SUCCESS) {
                            return;
                        }
                        // After a successful join the currency is flushed with false, so a reply
                        // that still says needJoin does not send another join; event 85 then tells
                        // listeners the join went through.
                        flushCurrency(false);
                        MessageBus.post(85);
                    }
                });
    }

    /**
     * Takes a comma-separated list of login-type codes and matches exact strings: 1,5,11 sets both
     * persisted flags, while a code with spaces such as " 11" matches neither. The flags are only
     * ever set to true, never cleared.
     */
    public final void parseLoginTypes(final String url) {
        String[] types = url.split(",");
        if (types == null || types.length < 1) {
            return;
        }
        boolean hasLoginPhone = false;
        boolean hasLoginNorriraChat = false;
        for (String s : types) {
            if (!hasLoginPhone && String.valueOf(1).equals(s)) {
                hasLoginPhone = true;
            }
            if (!hasLoginNorriraChat && String.valueOf(11).equals(s)) {
                hasLoginNorriraChat = true;
            }
        }

        // The stored value is read first so the write happens only when the flag is not already
        // true.
        if (hasLoginPhone) {
            boolean value = (boolean) Sputils.getValue("has_login_phone", false);
            if (!value) {
                Sputils.putEncodedApply("has_login_phone", true);
            }
        }
        if (hasLoginNorriraChat) {
            boolean value = (boolean) Sputils.getValue("has_login_norrira_chat", false);
            if (!value) {
                Sputils.putEncodedApply("has_login_norrira_chat", true);
            }
        }
    }

    /**
     * Removes any earlier silent emoji request before sending a new one and keeps the new id, so
     * only one packet stream feeds zipBuffer at a time.
     */
    public final void parseEmojiRequestCleanup() {
        if (emojiRequestId != 0) {
            SocketManager.removeRequest(emojiRequestId);
        }
        emojiRequestId = SocketManager.request(HallProtobuf.EmojiResponse.class)
                .setRetryCount(HallProtobuf.Command.EMOJI.getNumber())
                .setTargetClass(HallProtobuf.EmojiRequest.class)
                .putParam("Command", HallProtobuf.Command.EMOJI)
                .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .putParam("Op", 2)
                .sendSilently(new ResponseHandler<HallProtobuf.EmojiResponse>() {
                    // Collects the gzipped bytes across the packets of one transfer; packet number
                    // 0 resets it.
                    public ByteString zipBuffer;

                    @Override
                    public void onResponse(DataProvider<HallProtobuf.EmojiResponse> provider) throws InvalidProtocolBufferException, JSONException {
                        super.onResponse(provider);
                        HallProtobuf.EmojiResponse rspp = provider.getData();
                        if (rspp.getPackno() == 0) {
                            zipBuffer = null;
                        }
                        // 分包数据：未收到最后一包前先拼接缓存
                        if (rspp.getPacknum() > 1 && (rspp.getPacknum() - 1) > rspp.getPackno()) {
                            if (rspp.getPackno() == 0) {
                                zipBuffer = rspp.getZipData();
                            } else {
                                if (zipBuffer != null) {
                                    zipBuffer = zipBuffer.concat(rspp.getZipData());
                                }
                            }
                        } else {
                            if (zipBuffer != null) {
                                zipBuffer = zipBuffer.concat(rspp.getZipData());
                            } else {
                                zipBuffer = rspp.getZipData();
                            }
                            // Only the final packet, or a single-packet reply, hands the joined
                            // bytes to parsing.
                            parseEmojiZip(zipBuffer);
                        }

                    }

                    // Gunzips and parses the joined bytes on a cached worker thread, then posts
                    // the result to the main thread for applyEmojiResponse; parse and I/O errors
                    // are only logged.
                    private void parseEmojiZip(final ByteString zipData) {
                        if (zipData == null) {
                            return;
                        }
                        ThreadUtils.runOnCachedThread(new Runnable() {
                            @Override
                            public void run() {
                                byte[] data = zipData.toByteArray();
                                try {
                                    HallProtobuf.EmojiResponse rspp = HallProtobuf.EmojiResponse.parseFrom(GzipUtils.gunzip(data));
                                    if (rspp != null) {
                                        ThreadUtils.postToMain(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (rspp == null) {
                                                    return;
                                                }
                                                applyEmojiResponse(rspp);

                                            }
                                        });
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Only a SUCCESS reply with at least one non-empty list is applied. Each list is built, sorted
     * by its elements' compareTo and cached, an empty one is cached as null, and event 134
     * follows. When both are empty it returns before removing the request.
     */
    public final void applyEmojiResponse(HallProtobuf.EmojiResponse rspp) {
        if (rspp.getResult() == HallProtobuf.OperateResult.SUCCESS) {
            final List<HallProtobuf.EmojiThemeConf> emojiThemeConfList = rspp.getEmojiThemeList();
            final List<HallProtobuf.SingleThemeConf> singleThemeConfList = rspp.getSingleThemeList();
            if (CollectionUtils2.isEmpty(emojiThemeConfList) && CollectionUtils2.isEmpty(singleThemeConfList)) {
                return;
            }
            if (CollectionUtils2.isNotEmpty(emojiThemeConfList)) {
                List<UserChatFace> list = new ArrayList<>();
                for (HallProtobuf.EmojiThemeConf conf : emojiThemeConfList) {
                    UserChatFace userChatFace = new UserChatFace();
                    userChatFace.setNeedRoyalLevel(conf.getNeedRoyalLevel());
                    userChatFace.setCurrencyPrice(conf.getCurrencyPrice());
                    userChatFace.setOwn(conf.getIsOwn() ? true : false);
                    userChatFace.setUrl(conf.getUrl());
                    userChatFace.setArbicName(conf.getArbicName());
                    userChatFace.setEngName(conf.getEngName());
                    userChatFace.setCanBuy(conf.getIsCanBuy());
                    userChatFace.setDiamondPrice(conf.getDiamondPrice());
                    userChatFace.setDisplayMall(conf.getIsDisplayMall() == 1);
                    userChatFace.setId(conf.getId());
                    userChatFace.setSort(conf.getSort());
                    userChatFace.setNameDesc(conf.getNameDesc());
                    userChatFace.setArbicNameDesc(conf.getArbicNameDesc());
                    // The show-place types are copied as the reply's list of values for this
                    // theme.
                    userChatFace.setShowPlaceType(conf.getShowPlaceTypeList());
                    List<HallProtobuf.EmojiConf> emojiConfList = conf.getEmojiConfigList();
                    if (CollectionUtils2.isNotEmpty(emojiConfList)) {
                        List<UserChatFace.Img> imgList = new ArrayList<>();
                        for (HallProtobuf.EmojiConf emojiConf : emojiConfList) {
                            UserChatFace.Img img = new UserChatFace.Img();
                            img.setAnimalUrl(emojiConf.getAnimatUrl());
                            img.setUrl(emojiConf.getUrl());
                            img.setArbicName(emojiConf.getArbicName());
                            img.setUniqueID(emojiConf.getUniqueID());
                            img.setId(emojiConf.getId());
                            img.setEngName(emojiConf.getEngName());
                            img.setSort(emojiConf.getSort());
                            img.setPreAnimalUrl(emojiConf.getPreAnimaturl());
                            imgList.add(img);
                        }
                        userChatFace.setEmojiConfig(imgList);
                    }
                    list.add(userChatFace);
                }
                // The order comes only from UserChatFace.compareTo, so changing that method
                // changes the order callers see.
                Collections.sort(list, new Comparator<UserChatFace>() {
                    @Override
                    public int compare(UserChatFace o1, UserChatFace o2) {
                        return o1.compareTo(o2);
                    }
                });
                DataCache.getInstance().put("user_chat_face_list", list);
            } else {
                DataCache.getInstance().put("user_chat_face_list", null);
            }
            if (CollectionUtils2.isNotEmpty(singleThemeConfList)) {
                List<SingleUserChatFace> list = new ArrayList<SingleUserChatFace>();
                List<HallProtobuf.SkinLable> skinLableList = rspp.getSkinLableList();
                for (HallProtobuf.SingleThemeConf conf : singleThemeConfList) {
                    SingleUserChatFace model = new SingleUserChatFace();
                    // Every single-theme model gets the full skin label list and picks what it
                    // needs in setData.
                    model.setData(conf, skinLableList);
                    list.add(model);
                }
                Collections.sort(list, new Comparator<SingleUserChatFace>() {
                    @Override
                    public int compare(SingleUserChatFace o1, SingleUserChatFace o2) {
                        return o1.compareTo(o2);
                    }
                });
                DataCache.getInstance().put("single_user_chat_face_list", list);
            } else {
                DataCache.getInstance().put("single_user_chat_face_list", null);
            }
            MessageBus.post(134);
        }
        // The silent request is removed after a reply is handled, success or not, so it stops
        // receiving packets.
        SocketManager.removeRequest(emojiRequestId);
    }

    /**
     * Returns the request id. A reply that comes while the view is detached is ignored; otherwise
     * only the owed flag is written back to the game info.
     */
    public int checkOwed() {
        return SocketManager.request(HallProtobuf.CheckOwedResponse.class)
                .setRetryCount(HallProtobuf.Command.CHECK_OWED.getNumber())
                .putParam("Command", HallProtobuf.Command.CHECK_OWED)
                .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .setTargetClass(HallProtobuf.CheckOwedRequest.class)
                .send(new ResponseHandler<HallProtobuf.CheckOwedResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.CheckOwedResponse> provider) throws InvalidProtocolBufferException, JSONException {
                        super.onResponse(provider);
                        HallProtobuf.CheckOwedResponse rsp = provider.getData();
                        if (getView() == null) {
                            return;
                        }
                        if (rsp == null) {
                            return;
                        }
                        boolean isOwed = rsp.getIsOwed();
                        UserGameInfo userGameInfo = UserManager.getInstance().getGameInfo();
                        userGameInfo.setOwed(isOwed);
                        UserManager.getInstance().setGameInfo(userGameInfo);
                    }
                });
    }

    /**
     * Lets other code clear the in-flight flag so the next requestBankruptProtect sends at once
     * instead of waiting out the 10 s window.
     */
    public void setBailoutRequesting(boolean bailoutRequesting) {
        this.bailoutRequesting = bailoutRequesting;
    }

    /**
     * Keeps only free-coin entries not yet obtained, with a config, a level limit at or below the
     * user's level and an open flag; limit 10 at level 8 is skipped. Each one becomes a free Goods
     * at price 0 with type 3.
     */
    public void loadFreeCoins() {
        ApiClient.createPrimaryApi(Address.class).getFreeCoinInfo().enqueue(new SimpleApiResultCallback<List<FreeGoods>>() {
            @Override
            public void onSuccess(List<FreeGoods> data) {
                super.onSuccess(data);
                if (data != null && !data.isEmpty()) {
                    List<Goods> list = new ArrayList<>();
                    for (FreeGoods item : data) {
                        if (item.isObtain()) {
                            continue;
                        }
                        if (item.getConfigInfo() == null) {
                            continue;
                        }
                        FreeGoods.Config config = item.getConfigInfo();
                        // The user's level is read again for each item, from the shared game info.
                        int userLevel = UserManager.getInstance().getGameInfo().getLevel();

                        if (config.getLimitLevel() > userLevel) {
                            continue;
                        }
                        if (!config.isOpen()) {
                            continue;
                        }
                        Goods goods = new Goods();
                        goods.setFree(true);
                        goods.setPrice(0);
                        goods.setNum(config.getFreeCount());
                        goods.setType(3);
                        goods.setGoodsType(item.getCoinType());
                        list.add(goods);
                    }
                    // An all-filtered reply gives the view an empty list, while a null or empty
                    // reply gives it null.
                    if (getView() != null) {
                        ((MainView) getView()).onGoodsReceived(list);
                    }
                } else {
                    if (getView() != null) {
                        ((MainView) getView()).onGoodsReceived(null);
                    }
                }
            }
        });
    }

    /**
     * Wraps the id in a HandleAfterLoginRequest, sends its bytes through a ProtoSubscriber under
     * the HANDLE_AFTER_LOGIN command, and does nothing with the reply.
     */
    public void handleAfterLogin(String digitAllyId) {
        ProtoSubscriber subscriber = new ProtoSubscriber<>();
        HallProtobuf.HandleAfterLoginRequest request = HallProtobuf.HandleAfterLoginRequest.newBuilder()
                .setDigitAllyId(digitAllyId)
                .build();
        subscriber.setData(request.toByteString());
        subscriber.setCommand(HallProtobuf.Command.HANDLE_AFTER_LOGIN);
        subscriber.setMessageClass(HallProtobuf.HandleAfterLoginResponse.class);
        subscriber.setCallback(new ResponseCallback<HallProtobuf.HandleAfterLoginResponse>() {
            @Override
            public void onSuccess(HallProtobuf.HandleAfterLoginResponse message) {

            }
        });
        subscriber.send();
    }
}
