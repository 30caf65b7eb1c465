/*
 * Exposes native app features to JavaScript running in one WebView: each @JavascriptInterface
 * method takes strings, usually JSON, from the page, acts on app services reached through
 * ServiceRegistry, UserManager, SocketManager and ApiClient, and answers by evaluating a named
 * JavaScript function in the same WebView. Android calls bridge methods on a WebView background
 * thread, so most methods hop to the UI thread with mWebView.post, or ThreadUtils.postToMain,
 * before touching views or calling evaluateJavascript; a few return a value synchronously instead.
 * Purchases share one pattern: the page's JSON becomes a BuyData, which goes to the chat
 * callback's confirm or buy flow, and the outcome comes back as a JavaScript callback or a bus
 * event. Socket requests for skins, pendants and ornaments send protobuf commands and turn the
 * result into a status of 0 or 1. onApiRequestInfo forwards HTTP calls only for paths listed in
 * sRequestUrls.
 */
package com.norrira.games.common.view.webview;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.example.common.R;
import com.google.protobuf.InvalidProtocolBufferException;
import com.norrira.games.common.entity.NationalityData;
import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.api.Address;
import com.norrira.games.common.chat.ChatManager;
import com.norrira.games.common.chat.entity.TextChatMsg;
import com.norrira.games.common.dialog.LoadingDialog;
import com.norrira.games.common.dialog.WebDialog;
import com.norrira.games.common.dialog.RewardDialog;
import com.norrira.games.common.entity.BaseResult;
import com.norrira.games.common.entity.RankStarConfigData;
import com.norrira.games.common.http.retrofit.BaseResultCallback;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.common.manager.WebAudioRecorder;
import com.norrira.games.service.entity.ActivityShareInfo;
import com.norrira.games.service.entity.CashGameInfo;
import com.norrira.games.service.entity.DymHost;
import com.norrira.games.service.entity.EventCouponInfo;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.games.service.entity.Player;
import com.norrira.games.service.ludochat.data.PlayerChatRoomInfo;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.games.user.data.UserBasicInfo;
import com.norrira.games.user.data.UserGameInfo;
import com.norrira.games.user.login.sdk.LoginType;
import com.norrira.protobuf.HallProtobuf;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.util2.AppContextHolder;
import app.util2.DeviceInfo2;
import app.util2.JsonUtils;
import app.util2.Logger2;
import app.util2.NationalityRepository;
import app.util2.NetworkMonitor;
import app.util2.ResourceUtils;
import app.util2.ScreenUtils;
import app.util2.ThreadUtils;

import app.request.SocketManager;

import app.socket.callback.DataProvider;
import app.socket.callback.ResponseHandler;

import event.MessageBus;

import app.event2.DetailedEvent;
import app.event2.StringEvent;

import app.share.ShareBuilder;
import app.share.ShareCallback;

import tracking.ApiClient;
import tracking.CollectionUtils2;
import tracking.EventReporter;
import tracking.ImageSaver;
import tracking.MsgSeqHelper;
import tracking.PadUtils;
import tracking.SoundManager;
import tracking.ToastUtil;

import app.upload2.FileUploader;
import app.upload2.UploadCallback;
import app.upload2.UploadCallbacks;
import app.upload2.UploadOptions2;

import app.game.chat.BuyData;
import app.game.chat.ChatCallback;
import app.game.chat.ChatUtils;

import app.room.ui.RoomView2;

import app.session.UserManager;

import login.model.LoginUserInfo;

import login.facade.LoginSdk;

import login.callback.LoginUserCallback;

import app.game.ServiceRegistry;

import app.state.ActivityStack;
import app.state.DataCache;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Subclasses can change two behaviours without touching the bridge methods: isDeviceRedDot decides
 * whether getInfo adds the lock red-dot flag, and getLimitRequestUrls decides which paths
 * onApiRequestInfo forwards.
 */
public class WebBridge {
    /**
     * Allow-list for onApiRequestInfo. A page URL must equal one entry exactly, with no prefix or
     * query matching. Entries starting with "/api" go to the primary API client and the single
     * entry without that prefix goes to the general service client, so the prefix of a new entry
     * decides which backend receives it.
     */
    private static final String[] sRequestUrls = {
            "/api/LudoBirthdayGRpcApiProxy/BenefitsPageInfo",
            "/api/LudoBirthdayGRpcApiProxy/BenefitsRewardObtain",
            "/api/LudoSundryRpcApiProxy/ItemDropBannerConfig",
            "/api/ActivityImageService/sendActivityImageMessage",
            "/api/RecommendGoods/getRecommendList",
            "/api/RecommendGoods/getLabelList",

            "/api/CashService/getCashEventInfo",
            "/api/CashService/reserveCashEvent",
            "/api/CashService/enterCashEvent",
            "/api/CashService/buyCashTicket",
            "/api/CashService/getCashEventRecord",
            "/api/CashService/getCashEventWinners",
            "/api/CashService/reportUserInfo",
            "/api/CashService/getBaseRuleInfo",
            "/YallaGame/V2/Report/AddReportRecord",
    };

    /**
     * Loading dialog shown while arouseCamera media is prepared and uploaded. It is held on the
     * instance so later upload callbacks can dismiss it, and any previous dialog is dismissed
     * before a new one replaces it.
     */
    public LoadingDialog loadingDialog = null;
    /**
     * Target of every post and evaluateJavascript call. Nearly every bridge method returns early
     * when it is null, so nulling it stops new work, but callbacks already queued still
     * dereference it.
     */
    public WebView mWebView;

    /**
     * Stores the WebView without further setup; the instance keeps no other state apart from the
     * upload loading dialog.
     */
    public WebBridge(WebView webView) {
        this.mWebView = webView;
    }

    /**
     * Reports the chat binding status to the web page
     * status -1 request failed
     * status 200 bind success
     * other status: error code of the server
     */
    private void notifyBindNorriraChatStatus(int status) {
        // With no WebView attached the status is dropped. Otherwise it is wrapped as {"status": n}
        // and passed to the page's bindNorriraChatStatus. The method does not post to the UI
        // thread itself; it relies on being called from the login and Retrofit callbacks in
        // bindNorriraChat.
        if (mWebView == null)
            return;
        JSONObject obj = new JSONObject();
        try {
            obj.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mWebView.evaluateJavascript("javascript:bindNorriraChatStatus(" + obj + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
            }
        });
    }

    /**
     * Runs directly on the bridge thread with no WebView check. It marks a pending dialog in
     * preferences, checks whether the chat package is enabled, and then either sends the user away
     * to get the app or starts chat authorization followed by server verification.
     */
    @JavascriptInterface
    public void bindNorriraChat() {
        ServiceRegistry.getInstance().getPreferences().setPendingDialog(true);
        // Both package checks are made up front because the branch below needs to know whether the
        // store app can handle the listing link.
        boolean isInstalled = DeviceInfo2.isPackageEnabled("com.peldaren.yallachat");
        boolean isInstalledGooglePlay = DeviceInfo2.isPackageEnabled("com.android.vending");
        // Without the chat app the page receives no status at all. When the store app is absent
        // the store listing opens as a plain web URL; otherwise a separate invite link opens.
        // Failure to start either activity is only printed, and the method returns.
        if (!isInstalled) {
            try {
                if (!isInstalledGooglePlay) {
                    Intent intent = new Intent();
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.peldaren.yallachat"));
                    intent.setAction(Intent.ACTION_VIEW);
                    ServiceRegistry.getInstance().getPreferences().getActivity().startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setData(Uri.parse("https://chat-invite.example/21c2/8eherh0u"));
                    intent.setAction(Intent.ACTION_VIEW);
                    ServiceRegistry.getInstance().getPreferences().getActivity().startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        // The pending-dialog flag is set again just before authorization, which hands control to
        // another app, so the flag is in place whichever branch was taken.
        ServiceRegistry.getInstance().getPreferences().setPendingDialog(true);
        // Authorization reports either onFailure or onUserInfo. Only a non-null user info leads on
        // to the server verification request.
        LoginSdk.authorize(LoginType.AUTH_BY_CHAT, new LoginUserCallback() {
            @Override
            public void onFailure(String oriTips, String errCode) {
                super.onFailure(oriTips, errCode);
                // Authorization failures from the chat SDK all collapse to status -1, the same
                // value used for network and HTTP failures of the later request.
                notifyBindNorriraChatStatus(-1);
            }

            @Override
            public void onUserInfo(LoginUserInfo info) {
                super.onUserInfo(info);
                // A null user info ends the flow silently: no loading dialog, no request and no
                // status, so the page keeps waiting.
                if (info == null) return;
                // The loading dialog is shown and resumed before the verify request;
                // onResultReturn below dismisses it.
                tracking.LoadingDialog.showLoading(ServiceRegistry.getInstance().getPreferences().getActivity(), ResourceUtils.getString(R.string.in_the_load));
                tracking.LoadingDialog.resumeLoading();
                // The server verifies the chat user ID returned by the authorization step, not the
                // app's own player ID.
                ApiClient.createService(Address.class).verifyNorriraChat(info.getUserId()).enqueue(new BaseResultCallback<String>() {
                    @Override
                    public void onResultReturn() {
                        // Dismisses the loading dialog that was opened before the verify request
                        // was enqueued.
                        super.onResultReturn();
                        tracking.LoadingDialog.dismissLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        // Posts bus event 56, the same code posted after successful skin, pendant
                        // and head-frame purchases and by assetsChange.
                        MessageBus.post(56);
                        // A stored login type of 0 becomes 11 and the real login type is always
                        // set to 11. The info is then passed back to login(), even when
                        // getLoginInfo() returned null. For example, type 0 and real type 3 become
                        // type 11 and real type 11, while type 5 stays 5 with real type 11.
                        LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
                        if (loginInfo != null && loginInfo.getLoginType() == 0) {
                            loginInfo.setLoginType(11);
                        }
                        if (loginInfo != null) {
                            loginInfo.setLoginRealType(11);
                        }
                        UserManager.getInstance().login(loginInfo);

                        // 200 is sent only after the local login info has been updated, so the
                        // page can rely on the app state when it sees success.
                        notifyBindNorriraChatStatus(200);
                    }

                    @Override
                    public void onError(int code) {
                        super.onError(code);
                        // Server error codes are forwarded unchanged, which keeps them apart from
                        // the -1 used for transport failures.
                        notifyBindNorriraChatStatus(code);
                    }

                    @Override
                    public void onNetWorkFailed() {
                        super.onNetWorkFailed();
                        //网络异常
                        notifyBindNorriraChatStatus(-1);
                    }

                    @Override
                    public void onHttpFail(int httpCode) {
                        super.onHttpFail(httpCode);
                        //http异常
                        notifyBindNorriraChatStatus(-1);
                    }
                });
            }
        });
    }

    /**
     * Request norriraChat status
     */
    @JavascriptInterface
    public void getNorriraChatStatus() {
        // Posts to the UI thread and answers NorriraChatStatus with {"status": true} or {"status":
        // false}, depending on whether the chat package is enabled right now.
        if (mWebView == null)
            return;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                boolean isInstalled = DeviceInfo2.isPackageEnabled("com.peldaren.yallachat");

                JSONObject obj = new JSONObject();
                try {
                    obj.put("status", isInstalled);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mWebView.evaluateJavascript("javascript:NorriraChatStatus(" + obj + ")", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {

                    }
                });

            }
        });
    }

    /**
     * Runs on the UI thread through commonPay. Missing JSON keys become 0 or an empty string
     * because of optInt and optString. The method builds a BuyData with pay type 2, opens the
     * confirm flow, and reports back through the page's commonPay function, echoing the
     * thirdPartyId the page sent.
     */
    public void commonBuyGoods(final String params) {
        try {
            JSONObject json = new JSONObject(params);
            final int productId = json.optInt("productId");
            final int productType = json.optInt("productType");
            final int spentType = json.optInt("spentType");
            final int count = json.optInt("count");
            // combineToReward is compared with 1 when the reward dialog is shown; any other value,
            // including a missing key, means false.
            final int combineToReward = json.optInt("combineToReward");

            final String thirdPartyId = json.optString("thirdPartyId");

            BuyData buyData = new BuyData();
            buyData.setProductId(productId);
            buyData.setProductType(productType);
            buyData.setSpentType(spentType);
            buyData.setThirdPartyId(thirdPartyId);
            buyData.setPayType(2);
            buyData.setCount(count);
            // Buy type follows product type: 3 gives buy type 4, 4 gives buy type 2, and anything
            // else, including 0 for a missing key, gives buy type 1. buyGoods uses the same
            // mapping.
            if (productType == 3) {
                buyData.setBuyType(4);
            } else if (productType == 4) {
                buyData.setBuyType(2);
            } else {
                buyData.setBuyType(1);
            }
            // The confirm flow reports through this listener: onSuccess when the order is
            // accepted, onFailure when payment fails, and onStateChanged when the purchase
            // finishes.
            ServiceRegistry.getInstance().getChatCallback().openConfirm(ServiceRegistry.getInstance().getPreferences().getActivity(), buyData, new ChatCallback.ChatSendListener() {
                @Override
                public void onSuccess() {
                    // On success the listener registers itself with ChatUtils; the page is
                    // answered only from onFailure or onStateChanged.
                    ChatUtils.registerListener(this);
                }

                @Override
                public void onFailure() {
                    // Failure shows a payment-failed toast and sends status 0. An exception while
                    // building the reply is only printed.
                    try {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.payment_fail));

                        JSONObject obj = new JSONObject();
                        obj.put("thirdPartyId", thirdPartyId);
                        obj.put("status", 0);

                        mWebView.evaluateJavascript("javascript:commonPay(" + obj.toString() + ")", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {

                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onStateChanged(boolean success, int errorCode) {
                    // The reward dialog receives the real success flag, item count and error code,
                    // but the page callback below carries status 1 for every state change, so only
                    // the dialog tells success from failure.
                    RewardDialog dialog = new RewardDialog(ServiceRegistry.getInstance().getPreferences().getActivity());
                    dialog.displayReward(success, count, errorCode, false, combineToReward == 1);
                    try {
                        JSONObject obj = new JSONObject();
                        obj.put("thirdPartyId", thirdPartyId);
                        obj.put("status", 1);
                        mWebView.evaluateJavascript("javascript:commonPay(" + obj.toString() + ")", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {

                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            // Parse errors are printed and reported as JSBridgeCrash, and the page receives no
            // commonPay callback.
            e.printStackTrace();
            reportException(e);
        }
    }

    /**
     * Hops to the UI thread before commonBuyGoods, because that method opens dialogs and calls
     * evaluateJavascript.
     */
    @JavascriptInterface
    public void commonPay(final String params) {
        if (mWebView == null)
            return;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                commonBuyGoods(params);
            }
        });

    }

    /**
     * Sends the exception message under the error key of a JSBridgeCrash event; a null exception
     * is ignored, and a null message is stored as is.
     */
    public static void reportException(Exception e) {
        if (e == null) return;
        HashMap<String, String> mapInfo = new HashMap<>();
        mapInfo.put("error", e.getMessage());
        EventReporter.reportEvent("JSBridgeCrash", mapInfo);
    }

    /**
     * Maps the page's mode number to a Ludo mode ID: 1 gives MASTER, 2 QUICK and 3 ARROW, and
     * every other value falls back to CLASSIC, so both 0 and 7 give CLASSIC.
     */
    private static int getLudoModel(int model) {
        if (model == 1) {
            return GameTypeConstant.LudoMode.MASTER.getId();
        } else if (model == 2) {
            return GameTypeConstant.LudoMode.QUICK.getId();
        } else if (model == 3) {
            return GameTypeConstant.LudoMode.ARROW.getId();
        }
        return GameTypeConstant.LudoMode.CLASSIC.getId();
    }

    /**
     * Dispatches on the page key. An empty, missing or unknown key does nothing. Errors, including
     * a parse failure, are printed and reported. showGamePage calls it on the main thread.
     */
    private static void gotoPage(String params) {
        try {
            JSONObject json = new JSONObject(params);
            String oriTips = json.optString("page");
            if (!TextUtils.isEmpty(oriTips)) {
                switch (oriTips) {
                    case "ludo_2p":
                        // The two-player and four-player Ludo entries differ only in the player
                        // count. magic is true only when the page sends exactly 1.
                        ServiceRegistry.getInstance().getPrimaryHandler().onBoardUpdated(2, getLudoModel(json.optInt("model")), false, json.optInt("magic") == 1);
                        break;
                    case "ludo_4p":
                        ServiceRegistry.getInstance().getPrimaryHandler().onBoardUpdated(4, getLudoModel(json.optInt("model")), false, json.optInt("magic") == 1);
                        break;
                    case "ludo_private":
                        // A private Ludo room opens the create-room screen with the Ludo game ID,
                        // the mapped mode and the magic flag.
                        ServiceRegistry.getInstance().getPreferences().openCreateRoom(GameTypeConstant.GameType.LUDO.getId(), getLudoModel(json.optInt("model")), json.optInt("magic") == 1);
                        break;
                    case "ludo_team":
                        // Team mode passes only the mapped mode and the magic flag; there is no
                        // player count.
                        ServiceRegistry.getInstance().getPrimaryHandler().onToggleChanged(getLudoModel(json.optInt("model")), json.optInt("magic") == 1);
                        break;
                    case "ludo_championship":
                        ServiceRegistry.getInstance().getPrimaryHandler().onCountdown(GameTypeConstant.GameType.LUDO.getId());
                        break;
                    case "ludo_vipRoom":
                        // VIP room pages receive the game ID in a Bundle under gameId; the Domino
                        // entry below does the same with the Domino ID.
                        Bundle args = new Bundle();
                        args.putInt("gameId", GameTypeConstant.GameType.LUDO.getId());
                        ServiceRegistry.getInstance().getPreferences().openVipRoomPage(args);
                        break;
                    case "domino_2p":
                        // Domino collapses the mode first: only model 1 gives MASTER, and every
                        // other value gives CLASSIC. Model 2 therefore yields CLASSIC here,
                        // although it yields QUICK for Ludo.
                        ServiceRegistry.getInstance().getPrimaryHandler().onPieceMoved(2, getLudoModel(json.optInt("model") == 1 ? 1 : 0), false);
                        break;
                    case "domino_4p":
                        ServiceRegistry.getInstance().getPrimaryHandler().onPieceMoved(4, getLudoModel(json.optInt("model") == 1 ? 1 : 0), false);
                        break;

                    case "domino_private":
                        ServiceRegistry.getInstance().getPreferences().openCreateRoom(GameTypeConstant.GameType.DOMINO.getId(), getLudoModel(json.optInt("model") == 1 ? 1 : 0), false);
                        break;
                    case "domino_championship":
                        ServiceRegistry.getInstance().getPrimaryHandler().onCountdown(GameTypeConstant.GameType.DOMINO.getId());
                        break;
                    case "domino_vipRoom":
                        Bundle args1 = new Bundle();
                        args1.putInt("gameId", GameTypeConstant.GameType.DOMINO.getId());
                        ServiceRegistry.getInstance().getPreferences().openVipRoomPage(args1);
                        break;
                    case "night_ludo_4p":
                        ServiceRegistry.getInstance().getPrimaryHandler().onGameOver();
                        break;
                    case "night_ludo_team":
                        ServiceRegistry.getInstance().getPrimaryHandler().onExit();
                        break;
                    case "social_gameFriend":
                        // When the user has not passed login, the login home opens first, but the
                        // code does not return and still moves to the target page. The chat,
                        // battle and room-tab entries follow the same order.
                        if (!ServiceRegistry.getInstance().getPreferences().isPastLogin()) {
                            ServiceRegistry.getInstance().getPreferences().openLoginHome();
                        }
                        ServiceRegistry.getInstance().getPreferences().moveToPositionMinus5();
                        break;
                    case "social_message":
                        if (!ServiceRegistry.getInstance().getPreferences().isPastLogin()) {
                            ServiceRegistry.getInstance().getPreferences().openLoginHome();
                        }
                        ServiceRegistry.getInstance().getPreferences().moveToPositionMinus6();
                        break;
                    case "social_recent": // Recent friends
                        if (!ServiceRegistry.getInstance().getPreferences().isPastLogin()) {
                            ServiceRegistry.getInstance().getPreferences().openLoginHome();
                        }
                        ServiceRegistry.getInstance().getPreferences().moveToPositionMinus7();
                        break;
                    case "chat_explore":
                        if (!ServiceRegistry.getInstance().getPreferences().isPastLogin()) {
                            ServiceRegistry.getInstance().getPreferences().openLoginHome();
                        }
                        // The chat entries select tabs 0, 1 and 2 of the room view; jumpRoomJoin
                        // and jumpRoomFollow use tabs 3 and 4.
                        ServiceRegistry.getInstance().getRoomView().setSelectedTab(0);
                        break;
                    case "chat_hot": // Hot
                        if (!ServiceRegistry.getInstance().getPreferences().isPastLogin()) {
                            ServiceRegistry.getInstance().getPreferences().openLoginHome();
                        }
                        ServiceRegistry.getInstance().getRoomView().setSelectedTab(1);
                        break;
                    case "chat_my": // My Chats
                        if (!ServiceRegistry.getInstance().getPreferences().isPastLogin()) {
                            ServiceRegistry.getInstance().getPreferences().openLoginHome();
                        }
                        ServiceRegistry.getInstance().getRoomView().setSelectedTab(2);
                        break;
                    case "snake":
                        ServiceRegistry.getInstance().getPrimaryHandler().onRematch();
                        break;
                    case "dominoAssociate":
                        // This page is reached only through bus event 129, so whatever handles
                        // that code decides what opens.
                        MessageBus.post(129);
                        break;
                    case "jackaroo1v1":
                        // Jackaroo one-versus-one passes 0 and the JACKAROO_1V1 mode ID to the
                        // primary handler.
                        ServiceRegistry.getInstance().getPrimaryHandler().onProgressUpdated(0, GameTypeConstant.LudoMode.JACKAROO_1V1.getId());
                        break;
                    case "battleLudo":
                        if (!ServiceRegistry.getInstance().getPreferences().isPastLogin()) {
                            ServiceRegistry.getInstance().getPreferences().openLoginHome();
                        }
                        ServiceRegistry.getInstance().getPreferences().selectLudo();
                        break;
                    case "battleJackaroo":
                        if (!ServiceRegistry.getInstance().getPreferences().isPastLogin()) {
                            ServiceRegistry.getInstance().getPreferences().openLoginHome();
                        }
                        ServiceRegistry.getInstance().getPreferences().selectJackaroo();
                        break;
                    case "battleDomino":
                        if (!ServiceRegistry.getInstance().getPreferences().isPastLogin()) {
                            ServiceRegistry.getInstance().getPreferences().openLoginHome();
                        }
                        ServiceRegistry.getInstance().getPreferences().selectDomino();
                        break;
                    case "battleOther":
                        if (!ServiceRegistry.getInstance().getPreferences().isPastLogin()) {
                            ServiceRegistry.getInstance().getPreferences().openLoginHome();
                        }
                        ServiceRegistry.getInstance().getPreferences().moveToPositionMinus10();
                        break;
                    case "nameplate_page":
                        // The nameplate page always opens for the current user, taking the idx
                        // from the stored basic info; nameplateId defaults to 0 when absent.
                        int playerId = UserManager.getInstance().getBasicInfo().getIdx();
                        ServiceRegistry.getInstance().getPreferences().openNameplateDetail(playerId, true, json.optInt("nameplateId"));
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            reportException(e);
        }
    }

    /**
     * Builds the same BuyData as commonBuyGoods but picks the store product ID by purchase type,
     * and reports the result as a StringEvent on the bus instead of calling the page.
     */
    public void buyGoods(String params) {
        try {
            JSONObject json = new JSONObject(params);
            final int productId = json.optInt("productId");
            final int productType = json.optInt("productType");
            final int spentType = json.optInt("spentType");
            final int count = json.optInt("count");
            final String thirdPartyId = json.optString("thirdPartyId"); // Google ID
            final String huaweiThirdPartyId = json.optString("huaweiThirdPartyId"); // Huawei ID

            // Assigned exactly once on each branch, so it counts as effectively final and the
            // anonymous listener below can capture it.
            String pay_thirdPartyId;

            // The huaweiThirdPartyId value is used only when the purchase type is 3 and that ID is
            // non-empty. Type 3 with an empty value falls back to thirdPartyId, as does every
            // other type.
            if (ServiceRegistry.getInstance().getChatCallback().getType() == 3 && !TextUtils.isEmpty(huaweiThirdPartyId)) {
                pay_thirdPartyId = huaweiThirdPartyId;
            } else {
                pay_thirdPartyId = thirdPartyId;
            }

            BuyData buyData = new BuyData();
            buyData.setProductId(productId);
            buyData.setProductType(productType);
            buyData.setSpentType(spentType);
            buyData.setThirdPartyId(pay_thirdPartyId);
            buyData.setPayType(2);
            buyData.setCount(count);
            if (productType == 3) {
                buyData.setBuyType(4);
            } else if (productType == 4) {
                buyData.setBuyType(2);
            } else {
                buyData.setBuyType(1);
            }

            ServiceRegistry.getInstance().getChatCallback().openConfirm(ServiceRegistry.getInstance().getPreferences().getActivity(), buyData, new ChatCallback.ChatSendListener() {
                @Override
                public void onSuccess() {
                    ChatUtils.registerListener(this);
                }

                @Override
                public void onFailure() {
                    // A failed purchase posts a StringEvent carrying the chosen product ID and
                    // false.
                    new StringEvent(pay_thirdPartyId, false).postEvent();
                }

                @Override
                public void onStateChanged(boolean success, int errorCode) {
                    // Every state change posts true with the product ID, whatever the success flag
                    // is, so listeners learn that the flow finished, not how.
                    new StringEvent(pay_thirdPartyId, true).postEvent();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            reportException(e);
        }
    }


    /**
     * Buy activity commodities
     */
    @JavascriptInterface
    public void activityPay(final String params) {
        // Hops to the UI thread before buyGoods, which opens the confirm dialog.
        if (mWebView == null)
            return;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                buyGoods(params);
            }
        });

    }

    /**
     * Buys a single activity item through openBuy. It picks the product ID for the pay channel,
     * reports the attempt, and answers through DetailedEvent bus events. Parse errors are printed
     * and reported, with no event.
     */
    private void buyActivityNewGoods(String params) {
        try {
            JSONObject json = new JSONObject(params);
            final long activityId = json.optLong("activityId");
            final int itemId = json.optInt("itemId");
            final String thirdPartyId = json.optString("thirdPartyId"); // Google ID
            final String huaweiThirdPartyId = json.optString("huaweiThirdPartyId"); // Huawei ID
            final String honorThirdPartyId = json.optString("honorThirdPartyId"); // Honour ID
            String pay_thirdPartyId;
            // Pay channel 7: Huawei, 8: Honor
            if (ServiceRegistry.getInstance().getChatCallback().getCount() == 7) {
                // Any channel count other than 7 or 8, including 0, falls through to thirdPartyId.
                pay_thirdPartyId = huaweiThirdPartyId;
            } else if (ServiceRegistry.getInstance().getChatCallback().getCount() == 8) {
                pay_thirdPartyId = honorThirdPartyId;
            } else {
                pay_thirdPartyId = thirdPartyId;
            }
            // Activity items are always bought one at a time as product type 3, spent type 3, buy
            // type 4, pay type 2. The activity ID travels with the order, and the item ID becomes
            // the product ID.
            BuyData buyData = new BuyData();
            buyData.setProductId(itemId);
            buyData.setProductType(3);
            buyData.setSpentType(3);
            buyData.setThirdPartyId(pay_thirdPartyId);
            buyData.setPayType(2);
            buyData.setCount(1);
            buyData.setActivityId(activityId);
            buyData.setBuyType(4);

            // When the chat callback is not enabled, a failure event is posted and the method
            // returns before any reporting or purchase flow.
            if (!ServiceRegistry.getInstance().getChatCallback().isEnabled()) {
                new DetailedEvent(activityId, itemId, pay_thirdPartyId, false).postEvent();
                return;
            }
            // Report the payment attempt
            Map<String, String> extraInfo = new HashMap<>();
            extraInfo.put("activityId", activityId + "");
            extraInfo.put("googleThirdPartyId", thirdPartyId);
            extraInfo.put("huaweiThirdPartyId", huaweiThirdPartyId);
            extraInfo.put("honorThirdPartyId", honorThirdPartyId);
            // Each user gets a separate event name, because the idx is appended: user 1001 reports
            // reportActivityPay_1001. All three store IDs are attached, whichever one was chosen.
            EventReporter.reportEvent("reportActivityPay_" + UserManager.getInstance().getBasicInfo().getIdx(), extraInfo);
            // Captured before the purchase starts, so the local recharged flag is set only by the
            // first successful purchase of a user who had not recharged.
            boolean isNotRecharged=!UserManager.getInstance().getBasicInfo().isRecharged();
            final String finalPay_thirdPartyId = pay_thirdPartyId;
            // Uses openBuy, whereas commonBuyGoods and buyGoods use openConfirm.
            ServiceRegistry.getInstance().getChatCallback().openBuy(ServiceRegistry.getInstance().getPreferences().getActivity(), buyData, new ChatCallback.ChatSendListener() {
                @Override
                public void onSuccess() {
                    ChatUtils.registerListener(this);
                }

                @Override
                public void onFailure() {
                    new DetailedEvent(activityId, itemId, finalPay_thirdPartyId, false).postEvent();
                }

                @Override
                public void onStateChanged(boolean success, int errorCode) {
                    // Only the local basic info is updated here. The flag is written back through
                    // setBasicInfo so later readers of UserManager see it.
                    if(isNotRecharged&&success){//Modify is Recharged
                        UserBasicInfo info=UserManager.getInstance().getBasicInfo();
                        info.setRecharged(true);
                        UserManager.getInstance().setBasicInfo(info);
                    }
                    // The DetailedEvent carries true for every state change, while the recharged
                    // update above happens only when success is true.
                    new DetailedEvent(activityId, itemId, finalPay_thirdPartyId, true).postEvent();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            reportException(e);
        }
    }

    /**
     * Hops to the UI thread before buyActivityNewGoods.
     */
    @JavascriptInterface
    public void activityNewPay(final String params) {
        if (mWebView == null)
            return;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                buyActivityNewGoods(params);
            }
        });
    }

    /**
     * Follows buyActivityNewGoods step for step: same channel selection, same fixed BuyData and
     * same recharged handling. It answers the page through its propPay function with activityId,
     * itemId and a status of 0 or 1 instead of posting bus events.
     */
    private void buyPropGoods(String params) {
        try {
            JSONObject json = new JSONObject(params);
            final long activityId = json.optLong("activityId");
            final int itemId = json.optInt("itemId");
            final String thirdPartyId = json.optString("thirdPartyId"); // Google ID
            final String huaweiThirdPartyId = json.optString("huaweiThirdPartyId"); // Huawei ID
            final String honorThirdPartyId = json.optString("honorThirdPartyId"); // Honour ID
            String pay_thirdPartyId;
            // Pay channel 7: Huawei, 8: Honor
            if (ServiceRegistry.getInstance().getChatCallback().getCount() == 7) {
                pay_thirdPartyId = huaweiThirdPartyId;
            } else if (ServiceRegistry.getInstance().getChatCallback().getCount() == 8) {
                pay_thirdPartyId = honorThirdPartyId;
            } else {
                pay_thirdPartyId = thirdPartyId;
            }
            BuyData buyData = new BuyData();
            buyData.setProductId(itemId);
            buyData.setProductType(3);
            buyData.setSpentType(3);
            buyData.setThirdPartyId(pay_thirdPartyId);
            buyData.setPayType(2);
            buyData.setCount(1);
            buyData.setActivityId(activityId);
            buyData.setBuyType(4);

            // With the chat callback disabled, status 0 goes back at once. This code is already on
            // the UI thread, so notifyWebResult evaluates the script straight away.
            if (!ServiceRegistry.getInstance().getChatCallback().isEnabled()) {
                try {
                    JSONObject obj = new JSONObject();
                    obj.put("activityId", activityId);
                    obj.put("itemId", itemId);
                    obj.put("status", 0);
                    notifyWebResult("propPay", obj);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return;
            }
            // Report the payment attempt
            Map<String, String> extraInfo = new HashMap<>();
            extraInfo.put("activityId", activityId + "");
            extraInfo.put("googleThirdPartyId", thirdPartyId);
            extraInfo.put("huaweiThirdPartyId", huaweiThirdPartyId);
            extraInfo.put("honorThirdPartyId", honorThirdPartyId);
            // The report name carries the user idx, as in reportPropPay_1001, matching the
            // activity-pay report.
            EventReporter.reportEvent("reportPropPay_" + UserManager.getInstance().getBasicInfo().getIdx(), extraInfo);
            boolean isNotRecharged=!UserManager.getInstance().getBasicInfo().isRecharged();
            ServiceRegistry.getInstance().getChatCallback().openBuy(ServiceRegistry.getInstance().getPreferences().getActivity(), buyData, new ChatCallback.ChatSendListener() {
                @Override
                public void onSuccess() {
                    ChatUtils.registerListener(this);
                }

                @Override
                public void onFailure() {
                    // A failed purchase answers propPay with status 0 and the same activity and
                    // item IDs the page sent.
                    try {
                        JSONObject obj = new JSONObject();
                        obj.put("activityId", activityId);
                        obj.put("itemId", itemId);
                        obj.put("status", 0);
                        notifyWebResult("propPay", obj);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onStateChanged(boolean success, int errorCode) {
                    if(isNotRecharged&&success){//Modify is Recharged
                        UserBasicInfo info=UserManager.getInstance().getBasicInfo();
                        info.setRecharged(true);
                        UserManager.getInstance().setBasicInfo(info);
                    }
                    // Status 1 is sent for every state change, after the recharged flag has been
                    // updated on success.
                    try {
                        JSONObject obj = new JSONObject();
                        obj.put("activityId", activityId);
                        obj.put("itemId", itemId);
                        obj.put("status", 1);
                        notifyWebResult("propPay", obj);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            reportException(e);
        }
    }

    @JavascriptInterface
    public void propPay(final String params) {
        // Hops to the UI thread before buyPropGoods.
        if (mWebView == null)
            return;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                buyPropGoods(params);
            }
        });
    }

    /**
     * Use skin pendant
     */
    @JavascriptInterface
    public void useSkinPendant(final String userJson) {
        // Equips a pendant with socket op 2 and up to 15 retries. Only onResponse is handled, so a
        // timeout leaves the page without a useSkinPendantCb call.
        if (mWebView == null)
            return;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject obj = new JSONObject(userJson);
                    // The page sends the pendant ID under the skinId key.
                    int pendantId = obj.optInt("skinId");

                    SocketManager.request(HallProtobuf.PendantResponse.class)
                            .setRetryCount(15)
                            .setTargetClass(HallProtobuf.PendantRequest.class)
                            .putParam("Op", 2)
                            .putParam("Command", HallProtobuf.Command.PENDANT)
                            .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                            .putParam("PendantId", pendantId)
                            .send(new ResponseHandler<HallProtobuf.PendantResponse>() {
                                @Override
                                public void onResponse(DataProvider<HallProtobuf.PendantResponse> data) throws InvalidProtocolBufferException, JSONException {
                                    super.onResponse(data);
                                    int status = 0;
                                    // On success a toast is shown, bus event 143 is posted and
                                    // status 1 is returned. Failure codes other than the two
                                    // pendant errors show no toast but still return status 0.
                                    if (data.getData().getResult() == HallProtobuf.OperateResult.SUCCESS) {
                                        status = 1;
                                        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1390_79));
                                        MessageBus.post(143);
                                    } else {
                                        if (data.getData().getCode() == HallProtobuf.ErrorCode.BUY_PENDANT_FAIL) {
                                            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1390_228));
                                        } else if (data.getData().getCode() == HallProtobuf.ErrorCode.USE_PENDANT_FAIL) {
                                            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1390_229));
                                        }
                                    }

                                    // useSkinPendantCb always receives {"status": 0} or {"status":
                                    // 1}, with no error code.
                                    JSONObject obj = new JSONObject();
                                    try {
                                        obj.put("status", status);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    mWebView.evaluateJavascript("javascript:useSkinPendantCb(" + obj + ")", new ValueCallback<String>() {
                                        @Override
                                        public void onReceiveValue(String s) {

                                        }
                                    });
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                    reportException(e);
                }
            }
        });
    }

    /**
     * Buy skin pendant
     */
    @JavascriptInterface
    public void buySkinPendant(final String params) {
        // Buys a pendant with socket op 1, applying the coupon record the page names. Both a
        // timeout and a failed response answer buySkinPendantCb with status 0.
        if (mWebView == null)
            return;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject obj = new JSONObject(params);
                    int skinId = obj.optInt("skinId");
                    int couponId = obj.optInt("couponId");
                    // costAllMoney is used only to size the top-up suggestion when the balance is
                    // short.
                    long costAllMoney = obj.optLong("costAllMoney");

                    // Missing couponId and skinId values go out as 0 because of optInt.
                    SocketManager.request(HallProtobuf.PendantResponse.class)
                            .setRetryCount(15)
                            .setTargetClass(HallProtobuf.PendantRequest.class)
                            .putParam("Op", 1)
                            .putParam("CouponRecordId", couponId)
                            .putParam("Command", HallProtobuf.Command.PENDANT)
                            .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx()) // player ID
                            .putParam("PendantId", skinId) // Pendant ID
                            .send(new ResponseHandler<HallProtobuf.PendantResponse>() {
                                @Override
                                public void onTimeOut() {
                                    // A timeout still answers the page, so it does not wait
                                    // forever. The WebView is checked again because it may have
                                    // been cleared while the request was in flight.
                                    super.onTimeOut();
                                    if (mWebView == null) return;

                                    JSONObject obj = new JSONObject();
                                    try {
                                        obj.put("status", 0);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    mWebView.evaluateJavascript("javascript:buySkinPendantCb(" + obj + ")", new ValueCallback<String>() {
                                        @Override
                                        public void onReceiveValue(String s) {

                                        }
                                    });
                                }

                                @Override
                                public void onResponse(DataProvider<HallProtobuf.PendantResponse> data) throws InvalidProtocolBufferException, JSONException {
                                    super.onResponse(data);
                                    HallProtobuf.PendantResponse response = data.getData();
                                    // A null response returns before any callback, so the page
                                    // gets no answer for that case.
                                    if (response == null)
                                        return;
                                    int status = 0;
                                    if (response.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                                        status = 1;
                                        // Handle the purchase success event
                                        MessageBus.post(56);
                                    } else {
                                        // Both shortage codes open the recommend dialog with the
                                        // cost sent by the page. NO_DIAMOND uses money type 2 and
                                        // the diamond text, and NO_MONEY uses type 1 and the gold
                                        // text; buying for 500 with too few diamonds shows the
                                        // diamond dialog with 500.
                                        if (data.getData().getCode() == HallProtobuf.ErrorCode.NO_DIAMOND || data.getData().getCode() == HallProtobuf.ErrorCode.NO_MONEY) {
                                            String oriTip = "";
                                            int moneyType = 0;
                                            if (data.getData().getCode() == HallProtobuf.ErrorCode.NO_DIAMOND) {
                                                oriTip = ResourceUtils.getString(R.string.insufficient_diamonds);
                                                moneyType = 2;
                                            } else {
                                                oriTip = ResourceUtils.getString(R.string.insufficient_golds);
                                                moneyType = 1;
                                            }
                                            ServiceRegistry.getInstance().getPreferences().showRecommendDialog(oriTip, moneyType, costAllMoney, true, null);

                                        } else if (data.getData().getCode() == HallProtobuf.ErrorCode.SKIN_BUY_FAIL_ERR_ROAYL) {
                                            // Royal level is not enough
                                            ToastUtil.showShort(ResourceUtils.getString(R.string.royal_level_not_reach));
                                        }
                                    }

                                    // Shortage and royal-level failures still end here with status
                                    // 0, after their dialog or toast.
                                    JSONObject obj = new JSONObject();
                                    try {
                                        obj.put("status", status);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    mWebView.evaluateJavascript("javascript:buySkinPendantCb(" + obj + ")", new ValueCallback<String>() {
                                        @Override
                                        public void onReceiveValue(String s) {

                                        }
                                    });
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                    reportException(e);
                }
            }
        });
    }

    /**
     * Buy skin
     */
    @JavascriptInterface
    public void buySkin(final String params) {
        // Buys a skin with a SkinRequest at op 1, carrying the skin type, ID, quantity and coupon
        // record. Results go to buySkinCb with the same status rules and shortage dialogs as
        // buySkinPendant.
        if (mWebView == null)
            return;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject obj = new JSONObject(params);
                    int skinId = obj.optInt("skinId");
                    int skinType = obj.optInt("skinType");
                    int skinNum = obj.optInt("skinNum");
                    int couponId = obj.optInt("couponId");
                    long costAllMoney = obj.optLong("costAllMoney");

                    SocketManager.request(HallProtobuf.SkinResponse.class)
                            .setTargetClass(HallProtobuf.SkinRequest.class)
                            .setRetryCount(HallProtobuf.Command.SKIN.getNumber())
                            .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                            .putParam("Command", HallProtobuf.Command.SKIN)
                            .putParam("SkinType", HallProtobuf.SkinType.forNumber(skinType))
                            .putParam("SkinId", skinId)
                            .putParam("SkinNum", skinNum)
                            .putParam("Op", 1)
                            .putParam("CouponRecordId", couponId)
                            .send(new ResponseHandler<HallProtobuf.SkinResponse>() {
                        @Override
                        public void onResponse(DataProvider<HallProtobuf.SkinResponse> data) {
                            int status = 0;
                            // With no WebView the whole response is dropped, including the bus
                            // event posted on success.
                            if (mWebView == null)
                                return;
                            // A null payload skips all handling and falls through with status 0.
                            if (data.getData() != null) {
                                if (data.getData().getResult() == HallProtobuf.OperateResult.SUCCESS) {
                                    status = 1;
                                    // Handle the purchase success event
                                    MessageBus.post(56);
                                } else {
                                    if (data.getData().getCode() == HallProtobuf.ErrorCode.NO_DIAMOND || data.getData().getCode() == HallProtobuf.ErrorCode.NO_MONEY) {
                                        String oriTip;
                                        int moneyType;
                                        if (data.getData().getCode() == HallProtobuf.ErrorCode.NO_DIAMOND) {
                                            oriTip = ResourceUtils.getString(R.string.insufficient_diamonds);
                                            moneyType = 2;
                                        } else {
                                            oriTip = ResourceUtils.getString(R.string.insufficient_golds);
                                            moneyType = 1;
                                        }
                                        ServiceRegistry.getInstance().getPreferences().showRecommendDialog(oriTip, moneyType, costAllMoney, true, null);
                                    } else if (data.getData().getCode() == HallProtobuf.ErrorCode.SKIN_BUY_FAIL_ERR_ROAYL) {
                                        // Royal level is not enough
                                        ToastUtil.showShort(ResourceUtils.getString(R.string.royal_level_not_reach));
                                    }
                                }
                            }
                            JSONObject obj = new JSONObject();
                            try {
                                obj.put("status", status);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            mWebView.evaluateJavascript("javascript:buySkinCb(" + obj + ")", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String s) {

                                }
                            });
                        }

                        @Override
                        public void onTimeOut() {
                            // A timeout answers buySkinCb with status 0 after rechecking the
                            // WebView.
                            super.onTimeOut();
                            if (mWebView == null) return;

                            JSONObject obj = new JSONObject();
                            try {
                                obj.put("status", 0);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            mWebView.evaluateJavascript("javascript:buySkinCb(" + obj + ")", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String s) {

                                }
                            });
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    reportException(e);
                }
            }
        });
    }

    /**
     * Clear Unupdated Order
     */
    @JavascriptInterface
    public void checkAppUnUpdatePayOrder() {
        // On the UI thread, every channel type other than 14 calls setVisible(false) on the chat
        // callback; channel 14 does nothing.
        if (mWebView == null)
            return;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                if (ServiceRegistry.getInstance().getPreferences().getChannelType() != 14) {
                    ServiceRegistry.getInstance().getChatCallback().setVisible(false);
                }
            }
        });
    }

    /**
     * Open Facebook
     */
    @JavascriptInterface
    public void openFacebook(final String params) {
        // Tries the app link in schemeUrl first and falls back to browserUrl when starting that
        // activity throws.
        if (mWebView == null)
            return;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                // Declared outside the try so the catch block can use it. If the JSON itself fails
                // to parse, it stays null and no fallback happens.
                String browserUrl = null;
                try {
                    JSONObject json = new JSONObject(params);
                    String facebookUrl = json.optString("schemeUrl");
                    browserUrl = json.optString("browserUrl");
                    Intent intent = new Intent();
                    intent.setData(Uri.parse(facebookUrl));
                    intent.setAction(Intent.ACTION_VIEW);
                    // The pending-dialog flag is set before leaving the app, as in the other
                    // external-launch paths.
                    ServiceRegistry.getInstance().getPreferences().setPendingDialog(true);
                    ServiceRegistry.getInstance().getPreferences().getActivity().startActivity(intent);
                } catch (Exception e) {
                    reportException(e);
                    if (!TextUtils.isEmpty(browserUrl)) {
                        // openBrowser posts again to the UI thread, so the fallback runs one
                        // message later.
                        openBrowser(browserUrl);
                    }
                }
            }
        });
    }

    /**
     * Offical account WhatsApp
     */
    @JavascriptInterface
    public void openWhatsApp(final String shopId) {
        // The shop ID arrives as a string and is parsed as an int for the jump-URL request. The
        // network response decides the final link.
        if (mWebView == null)
            return;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                ApiClient.createService(Address.class).getWhatsAppJumpUrl(UserManager.getInstance().getBasicInfo().getIdx(), Integer.parseInt(shopId)).enqueue(new Callback<BaseResult<String>>() {
                    @Override
                    public void onResponse(Call<BaseResult<String>> call, Response<BaseResult<String>> response) {
                        try {
                            // A missing body or empty URL ends silently; the page is never told,
                            // whether the lookup succeeds or fails.
                            if (response.body() == null || TextUtils.isEmpty(response.body().getData()))
                                return;
                            Intent intent = new Intent();
                            //Jump to whatsapp
                            intent.setData(Uri.parse(response.body().getData()));
                            intent.setAction(Intent.ACTION_VIEW);
                            // Any failure to start the view intent, such as no app handling the
                            // link, is only printed.
                            ServiceRegistry.getInstance().getPreferences().getActivity().startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResult<String>> call, Throwable t) {
                    }
                });
            }
        });
    }

    /**
     * Open the browser
     */
    @JavascriptInterface
    public void openBrowser(final String url) {
        // Opens any URL the page passes with ACTION_VIEW from the current preferences activity, on
        // the UI thread. Failures are printed.
        if (mWebView == null)
            return;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Intent intent = new Intent();
                    intent.setData(Uri.parse(url));
                    intent.setAction(Intent.ACTION_VIEW);
                    ServiceRegistry.getInstance().getPreferences().getActivity().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Play audio
     */
    @JavascriptInterface
    public void playSound(String messageName) {
        // Runs on the bridge thread and needs no WebView; an empty name is ignored and the sound
        // is queued through SoundManager.
        if (TextUtils.isEmpty(messageName)) return;
        SoundManager.playAudioFileLater(messageName, "", null, 0);
    }

    @JavascriptInterface
    public void close() {
    }

    /**
     * Open a web dialog with the given url
     */
    @JavascriptInterface
    public void stepToActivity(final String hubbyActivity) {
        // The URL is handed over in a Bundle under url, and a WebDialog page is started with it.
        if (mWebView == null)
            return;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Bundle args = new Bundle();
                    args.putString("url", hubbyActivity);
                    ServiceRegistry.getInstance().getPreferences().startPage(WebDialog.class, args);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Open the settings
     */
    @JavascriptInterface
    public void stepToSetting() {
        if (mWebView == null)
            return;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                ServiceRegistry.getInstance().getPreferences().openSettings();
            }
        });
    }

    /**
     * Open Customer Service Center
     */
    @JavascriptInterface
    public void stepToHelpCenter() {
        if (mWebView == null)
            return;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                ServiceRegistry.getInstance().getPreferences().openHelpCenter();
            }
        });
    }

    /**
     * Notify that the user's assets changed
     */
    @JavascriptInterface
    public void assetsChange() {
        // Posts bus event 56 on the UI thread so the native screens react as they do after a
        // completed purchase.
        if (mWebView == null)
            return;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                MessageBus.post(56);
            }
        });
    }

    @JavascriptInterface
    public void stepToUserCenter() {
        if (mWebView == null)
            return;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                // Opens the account center at tab 0.
                ServiceRegistry.getInstance().getPreferences().openAccountCenterTab(0);
            }
        });
    }

    @JavascriptInterface
    public void profilePage(final int userid) {
        if (mWebView == null)
            return;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                // Opens the chat-room user info for the given ID with a room ID of 0 and false as
                // the last argument.
                ServiceRegistry.getInstance().getPreferences().openChatRoomUserInfo(userid, 0L, false);
            }
        });
    }

    @JavascriptInterface
    public void jumpCelebrityPage() {
        if (mWebView == null)
            return;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                ServiceRegistry.getInstance().getGateway().showCelebrity();
            }
        });
    }

    /**
     * Opens a user profile marked as coming from the rank page, with isFromChatRoom taken from the
     * page. On a parse failure the defaults, userid 0 and isFromRoom false, are still used to open
     * the page.
     */
    @JavascriptInterface
    public void jumpProfilePageFromRank(final String params) {
        if (mWebView == null)
            return;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                int userid = 0;
                boolean isFromRoom = false;
                try {
                    JSONObject obj = new JSONObject(params);
                    userid = obj.optInt("userid");
                    isFromRoom = obj.optBoolean("isFromRoom");
                } catch (JSONException e) {
                    e.printStackTrace();
                    reportException(e);
                }
                Bundle args = new Bundle();
                args.putBoolean("isFromRank", true);
                args.putBoolean("isFromChatRoom", isFromRoom);
                ServiceRegistry.getInstance().getPreferences().openUserInfo(userid, args);
            }
        });
    }

    @JavascriptInterface
    public void loadNativeBold() {
        // The no-argument form loads the bold font, type 0.
        loadNativeBold(0);
    }

    @JavascriptInterface
    public void loadNativeBold(int type) {//0,"bold.ttf"   1,"layabox.ttf"
        // Types other than 0 and 1 do nothing.
        if (mWebView == null) return;
        if (type == 0) {
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    // Appends a style element that declares MyCustomFont from the font path
                    // relative to the page, forces it on every element with !important, and also
                    // sets it on the body. Calling it again adds another style element.
                    mWebView.evaluateJavascript("javascript:!function(){s=document.createElement('style');s.innerHTML=\"@font-face{font-family:MyCustomFont;src:url('norrira/android/bold.ttf');}*{font-family:MyCustomFont !important;}\";document.getElementsByTagName('head')[0].appendChild(s);document.getElementsByTagName('body')[0].style.fontFamily = \"MyCustomFont\";}()", null);
                }
            });
        } else if (type == 1) {
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    mWebView.evaluateJavascript("javascript:!function(){s=document.createElement('style');s.innerHTML=\"@font-face{font-family:MyCustomFont;src:url('norrira/android/layabox.ttf');}*{font-family:MyCustomFont !important;}\";document.getElementsByTagName('head')[0].appendChild(s);document.getElementsByTagName('body')[0].style.fontFamily = \"MyCustomFont\";}()", null);
                }
            });
        }
    }

    @JavascriptInterface
    public String getFriendsLists() {
        try {
            // The cached list is cast without a type check; a value of another type throws, is
            // caught below, and yields an empty string.
            List<HallProtobuf.PlayerShowInfo> mFriendLists = (List<HallProtobuf.PlayerShowInfo>) DataCache.getInstance().get("friends_list");
            // A missing or empty friend list returns "" rather than a JSON object with an empty
            // array.
            if (CollectionUtils2.isNotEmpty(mFriendLists)) {
                JSONArray array = new JSONArray();
                for (HallProtobuf.PlayerShowInfo info : mFriendLists) {
                    JSONObject obj = new JSONObject();
                    obj.put("dataCardId", info.getDataCardId());
                    obj.put("ludoSurfing", info.getLudoSurfingType());
                    // Key spellings such as nikeName and roylevel are what the page reads, so
                    // renaming them breaks the page.
                    obj.put("nikeName", info.getNikeName());
                    obj.put("accountBindingProp", info.getAccountBindingProp());
                    obj.put("vipExpireTime", info.getVipExpireTime());
                    obj.put("country", info.getCountry());

                    // Win rates, medals and nameplates are added only when their lists are
                    // non-empty; the page must treat those keys as optional.
                    if (CollectionUtils2.isNotEmpty(info.getWinRateList())) {
                        JSONArray winRateArray = new JSONArray();
                        for (HallProtobuf.GameWinRate item : info.getWinRateList()) {
                            JSONObject winRateObj = new JSONObject();
                            winRateObj.put("gameId", item.getGameId());
                            winRateObj.put("winNum", item.getWinNum());
                            winRateObj.put("totalNum", item.getTotalNum());
                            winRateArray.put(winRateObj);
                        }
                        obj.put("winRateArray", winRateArray);
                    }
                    obj.put("idx", info.getIdx());
                    obj.put("sex", info.getSex());
                    // Both roylevel and realRoyLevel carry getRealRoyLevel.
                    obj.put("roylevel", info.getRealRoyLevel());
                    obj.put("realRoyLevel", info.getRealRoyLevel());
                    obj.put("top", info.getTop());
                    obj.put("royVisibility", info.getRoyVisibility());

                    // segData is included only when the segment data is non-null, as an object
                    // with segId and star.
                    if (info.getSegData() != null) {
                        JSONObject segDataObj = new JSONObject();
                        segDataObj.put("segId", info.getSegData().getSegId());
                        segDataObj.put("star", info.getSegData().getStar());
                        obj.put("segData", segDataObj);
                    }
                    obj.put("isOfficial", info.getIsOfficial());
                    obj.put("winMoney", info.getWinMoney());

                    if (CollectionUtils2.isNotEmpty(info.getWearMedalInfoList())) {
                        JSONArray wearMedalArray = new JSONArray();
                        for (HallProtobuf.WearMedalInfo medal : info.getWearMedalInfoList()) {
                            JSONObject wearMedalInfoObj = new JSONObject();
                            wearMedalInfoObj.put("medalId", medal.getMedalId());
                            wearMedalInfoObj.put("site", medal.getSite());
                            wearMedalInfoObj.put("rank", medal.getRank());
                            wearMedalArray.put(wearMedalInfoObj);
                        }
                        obj.put("wearMedalInfoArray", wearMedalArray);
                    }

                    if (CollectionUtils2.isNotEmpty(info.getWearNameplateInfoList())) {
                        JSONArray wearNameplateInfoArray = new JSONArray();
                        for (HallProtobuf.WearNameplateInfo nameplate : info.getWearNameplateInfoList()) {
                            JSONObject wearNameplateInfoObj = new JSONObject();
                            wearNameplateInfoObj.put("nameplateId", nameplate.getNameplateId());
                            wearNameplateInfoObj.put("site", nameplate.getSite());
                            wearNameplateInfoObj.put("engDynamicUrl", nameplate.getEngDynamicUrl());
                            wearNameplateInfoObj.put("engStaticUrl", nameplate.getEngStaticUrl());
                            wearNameplateInfoObj.put("arbDynamicUrl", nameplate.getArbDynamicUrl());
                            wearNameplateInfoObj.put("arbStaticUrl", nameplate.getArbStaticUrl());
                            wearNameplateInfoArray.put(wearNameplateInfoObj);
                        }
                        obj.put("wearNameplateInfo", wearNameplateInfoArray);
                    }

                    obj.put("faceId", info.getFaceId());
                    obj.put("backgroundId", info.getBackgroundId());
                    obj.put("ftype", info.getFtype());
                    obj.put("placeId", info.getPlaceId());
                    obj.put("viplevel", info.getViplevel());
                    obj.put("level", info.getLevel());
                    obj.put("prettyId", info.getPrettyId());
                    obj.put("privacyTrailingStatus", info.getPrivacyTrailingStatus());
                    obj.put("faceURL", info.getFaceUrl());
                    obj.put("gameVisibility", info.getGameVisibility());
                    obj.put("vipVisible", info.getVipVisible());

                    array.put(obj);
                }
                // The result has the shape {"friendList": [...]}, one object per cached friend, in
                // cache order.
                JSONObject friendObj = new JSONObject();
                friendObj.put("friendList", array);
                return friendObj.toString();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception while building, such as a failed put, also ends here with an empty string.
        return "";
    }

    @JavascriptInterface
    public String getInfo() {
        // Built and returned synchronously on the bridge thread. The map goes through JsonUtils,
        // so values keep their Java types: numbers stay numbers and the version name stays a
        // string.
        HashMap<String, Object> param = new HashMap<>();
        param.put("idx", ServiceRegistry.getInstance().getUserSession().getUserId());
        param.put("prettyId", ServiceRegistry.getInstance().getUserSession().getPrettyId());
        param.put("headImage", ServiceRegistry.getInstance().getUserSession().getHeadImage());
        param.put("nickName", ServiceRegistry.getInstance().getUserSession().getNickName());
        param.put("token", ServiceRegistry.getInstance().getUserSession().getUserToken());
        param.put("versionName", ServiceRegistry.getInstance().getPreferences().getVersionName());
        // The package value is always 1.
        param.put("package", (Integer) 1);
        param.put("phone", Build.MODEL);
        param.put("operators", DeviceInfo2.getNetworkOperatorName());
        param.put("systemVersion", Build.VERSION.RELEASE);
        LoginInfo info = UserManager.getInstance().getLoginInfo();
        // Without stored login info the login type is 0.
        param.put("loginType", info != null ? info.getLoginType() : 0);
        param.put("channelId", ServiceRegistry.getInstance().getPreferences().getChannelType());
        param.put("deviceId", DeviceInfo2.loadDeviceId());
        param.put("deviceName", DeviceInfo2.getDeviceModelName());
        param.put("prettyNumberLevel", UserManager.getInstance().getBasicInfo().getUniqueIdLevel());
        //AreaCodes
        String countryCode = DeviceInfo2.getCountryCode(AppContextHolder.getContext());
        // The device country code is resolved to a nationality entry; an unknown code gives
        // areaCode 0.
        NationalityData.DataBean bean = NationalityRepository.findByAreaCode(countryCode);
        param.put("areaCode", bean != null ? bean.getId() : 0);
        UserGameInfo userGameInfo = UserManager.getInstance().getGameInfo();
        param.put("royalLevel", userGameInfo.getRoyalLevel());
        param.put("musicSwitch", ServiceRegistry.getInstance().getPreferences().isMusicOn() ? 1 : 0);
        param.put("realRoyLevel", userGameInfo.getRealRoyLevel());//realRoyLevel
        param.put("vipLevel", userGameInfo.getVipLevel());
        // isDeviceLockRed is added, as 1, only when isDeviceRedDot() returns true, and the key is
        // otherwise absent. The base class returns false.
        if (isDeviceRedDot()) {
            param.put("isDeviceLockRed", (Integer) 1);
        }

        // A seat count of exactly 1 gives roomStatus 1, and any other count gives 0.
        // getRoomNewstatus reports the raw count instead, so a count of 3 appears as 0 here and 3
        // there.
        param.put("roomStatus", ServiceRegistry.getInstance().getRoomView().getSeatCount() != 1 ? 0 : 1);
        param.put("gold", userGameInfo.getGold());
        param.put("diamond", userGameInfo.getDiamond());
        // The tablet check is sent as 1 or 0.
        param.put("isPadDeviced", PadUtils.isPadDevice(AppContextHolder.getContext()) ? 1 : 0);
        //Userlevel
        param.put("level", userGameInfo.getLevel());
        return JsonUtils.toJson(param);
    }

    /**
     * Hook for getInfo; the base class never requests the red-dot flag.
     */
    public boolean isDeviceRedDot() {
        return false;
    }

    @JavascriptInterface
    public String getSimCountryIso() {
        // Returned synchronously from the SIM's country, independent of the network-based code
        // used for areaCode in getInfo.
        return DeviceInfo2.getSimCountryCode(AppContextHolder.getContext());
    }

    @JavascriptInterface
    public void isAppInstalled(final String appPackage) {
        if (mWebView == null || TextUtils.isEmpty(appPackage))
            return;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                // Answers isAppInstalled with a bare 1 or 0 rather than a JSON object; a missing
                // package name gets no answer.
                int status = DeviceInfo2.isPackageEnabled(appPackage) ? 1 : 0;
                mWebView.evaluateJavascript("javascript:isAppInstalled(" + status + ")", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {

                    }
                });
            }
        });
    }

    @JavascriptInterface
    public void showGamePage(final String params) {
        if (TextUtils.isEmpty(params) || mWebView == null)
            return;

        // close() has an empty body, so this call has no effect before navigation.
        this.close();
        // Navigation goes through ThreadUtils.postToMain rather than the WebView queue; the result
        // is still run on the main thread.
        ThreadUtils.postToMain(new Runnable() {
            @Override
            public void run() {
                gotoPage(params);
            }
        });
    }

    @JavascriptInterface
    public void showNativeTips(final String tips) {
        // Empty text is ignored and the toast is posted to the main thread.
        if (TextUtils.isEmpty(tips) || mWebView == null)
            return;
        ThreadUtils.postToMain(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showShort(tips);
            }
        });
    }

    @JavascriptInterface
    public int getScreenWidth() {
        // Returned synchronously using the application context.
        return ScreenUtils.getScreenWidth(AppContextHolder.getContext());
    }

    @JavascriptInterface
    public void saveImage(final String base64) {
        if (TextUtils.isEmpty(base64) || mWebView == null)
            return;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                // Decoding and saving are left to ImageSaver, called on the UI thread; the page
                // gets no result.
                ImageSaver.saveBase64Image(base64);
            }
        });
    }

    @JavascriptInterface
    public void shareImageTextToFacebook(final String userJson) {
        // Has no WebView check and runs on the main thread through ThreadUtils.
        ThreadUtils.postToMain(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject obj = new JSONObject(userJson);
                    String title = obj.optString("title");
                    String url = obj.optString("shareUrl");
                    String base64 = obj.optString("base64");
                    Bitmap bitmap = null;

                    // The image is optional. Without base64 the share carries no image file, and
                    // an undecodable string throws and is reported.
                    if (!TextUtils.isEmpty(base64)) {
                        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
                        bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    }

                    String fileUrl = "";
                    if (bitmap != null) {
                        // Always writes the same cache file name, so each share replaces the
                        // previous image.
                        fileUrl = ServiceRegistry.getInstance().getPreferences().getActivity().getCacheDir().getPath() + File.separator + "screenshotup.png";
                        File file = new File(fileUrl);
                        FileOutputStream fos = new FileOutputStream(file);
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        fos.flush();
                        fos.close();
                    }
                    ShareBuilder meShareBuilder = new ShareBuilder();
                    // Mode 1 shares the title, with the share URL as the message and the local
                    // image path; request code 3 identifies the share result.
                    meShareBuilder.setMode(1)
                            .setTitle(title)
                            .setSubtitle("")
                            .setMessage(url)
                            .setImageUrl(fileUrl)
                            .setForceChooser(false)
                            .setRequestCode(3)
                            .setCallback(new ShareCallback() {
                                @Override
                                public void onSuccess() {
                                    ToastUtil.showShortWithContext(ServiceRegistry.getInstance().getPreferences().getActivity(), ResourceUtils.getString(R.string.share_game_success));
                                }

                                @Override
                                public void onError(String shareError) {
                                    ToastUtil.showShortWithContext(ServiceRegistry.getInstance().getPreferences().getActivity(), ResourceUtils.getString(R.string.share_game_failure));
                                }

                                @Override
                                public void onCancel() {
                                    // Cancelling shows the same failure toast as an error.
                                    ToastUtil.showShortWithContext(ServiceRegistry.getInstance().getPreferences().getActivity(), ResourceUtils.getString(R.string.share_game_failure));
                                }
                            })
                            .share();
                } catch (Exception e) {
                    e.printStackTrace();
                    reportException(e);
                }
            }
        });
    }

    /**
     * Forward a room request from the web and return its result
     *
     * @param method request method
     * @param url    request url
     * @param data   request data
     */
    @JavascriptInterface
    public void onRoomRequestInfo(String method, String url, String data) {
        // Runs on the bridge thread and lets the room view perform the request. Results are
        // inserted into the script unquoted, so each result must already be a valid JavaScript
        // expression, such as a JSON object.
        ServiceRegistry.getInstance().getRoomView().showPopup(mWebView, method, url, data, new RoomView2.Listener2() {
            @Override
            public void onFirst(String result) {
                // onFirst answers onRoomErrorResponse and onSecond answers onRoomRequestResponse,
                // each posted to the UI thread.
                mWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        Logger2.info("kai", "onRoomErrorResponse result ->" + result);
                        mWebView.evaluateJavascript("javascript:onRoomErrorResponse(" + result + ")", null);
                    }
                });
            }

            @Override
            public void onSecond(String result) {
                mWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        Logger2.info("kai", "onRoomRequestResponse result ->" + result);
                        mWebView.evaluateJavascript("javascript:onRoomRequestResponse(" + result + ")", null);
                    }
                });
            }
        });
    }

    @JavascriptInterface
    public void successload() {


    }

    @JavascriptInterface
    public void successload(int tid) {

    }

    @JavascriptInterface
    public void getNewShopItems() {
        if (mWebView == null)
            return;
        // Asks the primary API for shop items for the current version name and passes the body to
        // getNewShopItemsCb.
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                ApiClient.createPrimaryApi(Address.class).getShopItems(ServiceRegistry.getInstance().getPreferences().getVersionName()).enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        // Retrofit on Android delivers callbacks on the main thread, so
                        // evaluateJavascript can be called here without posting.
                        if (mWebView == null || response == null) return;
                        try {
                            if (response.body() != null) {
                                // The body is serialized and re-parsed as a JSONObject. A body
                                // that is not a JSON object throws JSONException, and the page
                                // gets no callback.
                                JSONObject obj = new JSONObject(JsonUtils.toJson(response.body()));
                                mWebView.evaluateJavascript("javascript:getNewShopItemsCb(" + obj + ")", new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String s) {

                                    }
                                });
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Network failures are ignored, and the page receives nothing.
                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                    }
                });
            }
        });
    }

    @JavascriptInterface
    public void getNewShopRoomItems() {
        if (mWebView == null)
            return;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                // Same flow as getNewShopItems with the room-item endpoint and
                // getNewShopRoomItemsCb.
                ApiClient.createPrimaryApi(Address.class).getRoomNewItems(ServiceRegistry.getInstance().getPreferences().getVersionName()).enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        if (mWebView == null || response == null) return;
                        try {
                            if (response.body() != null) {
                                JSONObject obj = new JSONObject(JsonUtils.toJson(response.body()));
                                mWebView.evaluateJavascript("javascript:getNewShopRoomItemsCb(" + obj + ")", new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String s) {

                                    }
                                });
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                    }
                });
            }
        });
    }

    @JavascriptInterface
    public void getDomainName(final String params) {
        if (mWebView == null || TextUtils.isEmpty(params))
            return;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // params is a JSON array of business types; "[1,3]" asks the proxy host
                    // manager for the hosts of types 1 and 3.
                    List<Integer> domainType = JsonUtils.parseList(params, Integer.class);
                    List<DymHost> data = null;
                    if (domainType != null && domainType.size() > 0) {
                        // The boxed list is copied into an int array because getHostsByBiz takes
                        // int[].
                        int[] domainArr = new int[domainType.size()];
                        for (int i = 0; i < domainType.size(); i++) {
                            domainArr[i] = domainType.get(i);
                        }
                        data = ProxyHostManager.getInstance().getHostsByBiz(domainArr);
                    }
                    if (CollectionUtils2.isNotEmpty(data)) {
                        // Found hosts are serialized and passed as an array argument.
                        JSONArray array = new JSONArray(JsonUtils.toJson(data));
                        mWebView.evaluateJavascript("javascript:getDomainName(" + array + ")", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {

                            }
                        });
                    } else {
                        // An empty or unparsable list, or no hosts found, calls getDomainName()
                        // with no argument, so the page must accept both forms.
                        mWebView.evaluateJavascript("javascript:getDomainName()", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    reportException(e);
                }
            }
        });
    }

    /**
     * Add an event to the calendar
     */
    @JavascriptInterface
    public void addEventToCalendar(final String params) {
        if (mWebView == null || TextUtils.isEmpty(params))
            return;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // The pending-dialog flag is set before the calendar app takes over.
                    ServiceRegistry.getInstance().getPreferences().setPendingDialog(true);
                    JSONObject json = new JSONObject(params);
                    // The ID is read with optInt and widened to long for the _ID extra.
                    long id = json.optInt("id");
                    long startMillis = json.optLong("startMillis");
                    long endMillis = json.optLong("endMillis");
                    String title = json.optString("title");
                    String description = json.optString("description");
                    int reminderMinute = json.optInt("reminderMinute");
                    String jumpUrl = json.optString("jumpUrl");

                    // ACTION_INSERT on the events URI opens the calendar's new-event screen
                    // prefilled with these extras; the user still confirms it.
                    Intent intent = new Intent(Intent.ACTION_INSERT);
                    intent.setData(CalendarContract.Events.CONTENT_URI);
                    intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startMillis);
                    intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endMillis);
                    if (!TextUtils.isEmpty(title)) {
                        intent.putExtra(CalendarContract.Events.TITLE, title);
                    }
                    if (!TextUtils.isEmpty(description)) {
                        intent.putExtra(CalendarContract.Events.DESCRIPTION, description);
                    }
                    intent.putExtra(CalendarContract.Events._ID, id);
                    // A reminder extra is added only for positive minutes, under the plain key
                    // minutes.
                    if (reminderMinute > 0) {
                        intent.putExtra("minutes", reminderMinute);
                    }

                    // jumpUrl and the fixed package name are attached as the event's custom app
                    // URI and package.
                    if (!TextUtils.isEmpty(jumpUrl)) {
                        intent.putExtra(CalendarContract.Events.CUSTOM_APP_URI, jumpUrl);
                    }
                    intent.putExtra(CalendarContract.Events.CUSTOM_APP_PACKAGE, "com.norrira.yallagames");
                    intent.putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY);
                    ServiceRegistry.getInstance().getPreferences().getActivity().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    reportException(e);
                }
            }
        });
    }

    @JavascriptInterface
    public void sendPrivateChatMessage(final String params) {
        if (mWebView == null)
            return;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject json = new JSONObject(params);
                    int userid = json.optInt("userid");
                    String message = json.optString("message");
                    // Messages go only to players found in the friend list. Otherwise nothing is
                    // sent and the page is not told.
                    Player player = UserManager.getInstance().getFriendPlayer(userid);
                    if (player != null) {
                        TextChatMsg chatMsg = new TextChatMsg();
                        chatMsg.setShowTime(true);
                        chatMsg.setMsgId(MsgSeqHelper.generateMsgId());
                        chatMsg.setTime(System.currentTimeMillis());
                        // The message is created with status 2, a fresh message ID and the current
                        // time. Its body is serialized from its own fields before ChatManager
                        // sends it.
                        chatMsg.setStatus(2);
                        chatMsg.setContent(message);
                        chatMsg.setFromPlayer(UserManager.getInstance().getSelfPlayer());
                        chatMsg.setToPlayer(player);
                        chatMsg.setBody(chatMsg.createMsgBody().toString());
                        ChatManager.getInstance().sendMsg(chatMsg, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    reportException(e);
                }
            }
        });
    }

    @JavascriptInterface
    public void openApp(final String params) {
        if (mWebView == null)
            return;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject json = new JSONObject(params);
                    // getString throws when a key is missing, so both packageName and url must be
                    // present, even if url is empty.
                    String packageName = json.getString("packageName");
                    String url = json.getString("url");
                    if (!TextUtils.isEmpty(packageName)) {
                        // When the package has no launch intent, nothing happens.
                        Intent intent = AppContextHolder.getContext().getPackageManager().getLaunchIntentForPackage(packageName);
                        if (intent != null) {
                            if (!TextUtils.isEmpty(url)) {
                                intent.setData(Uri.parse(url));
                            }
                            // The launch intent's action is replaced with ACTION_VIEW. A non-empty
                            // url is set as its data, so the target app can route to a specific
                            // screen.
                            intent.setAction(Intent.ACTION_VIEW);
                            ServiceRegistry.getInstance().getPreferences().getActivity().startActivity(intent);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    reportException(e);
                }
            }
        });
    }

    @JavascriptInterface
    public void arouseCamera(final String params) {
        if (mWebView == null || TextUtils.isEmpty(params))
            return;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(params);
                    // isSupportVideo selects lossless upload and also makes the loading dialog
                    // cancelable; without it the dialog blocks until the upload ends or times out.
                    boolean enableVideo = (boolean) jsonObject.get("isSupportVideo");
                    FileUploader fileUploader = new FileUploader();
                    UploadOptions2 options = new UploadOptions2();
                    options.setLossless(enableVideo);
                    options.setKeepRatio(false);
                    // A fresh uploader is configured and then started with pickMedia. The
                    // callbacks report to the page through notifyWebUpload.
                    fileUploader.setCancelled(false);
                    fileUploader.setOptions(options);
                    fileUploader.setCallback(new UploadCallback() {
                        @Override
                        public void onFileReady(String localPath, Uri cameraUri) {
                            // Any dialog left from an earlier pick is dismissed before the new one
                            // replaces it in the shared field.
                            if (null != loadingDialog) {
                                loadingDialog.dismiss();
                            }
                            loadingDialog = new LoadingDialog(ServiceRegistry.getInstance().getPreferences().getActivity());
                            loadingDialog.setTips(ResourceUtils.getString(R.string.G_1393_142));
                            loadingDialog.setCanceledOnTouchOutside(enableVideo);
                            loadingDialog.setCancelable(enableVideo);
                            loadingDialog.show();
                        }

                        @Override
                        public void onFinish(boolean isSelectedLossless) {
                            // Completion handling is delegated to UploadCallbacks with this
                            // callback and the lossless flag.
                            UploadCallbacks.onFinish(this, isSelectedLossless);
                        }

                        @Override
                        public void onCancel(boolean isSelectedLossless) {
                            // Cancel reports -1 with an empty URL and dismisses the dialog.
                            notifyWebUpload(-1, "");
                            if (null != loadingDialog) {
                                loadingDialog.dismiss();
                            }
                        }

                        @Override
                        public void onTimeOut() {
                            // A timeout closes the dialog only when video is not supported; in
                            // video mode the cancelable dialog stays for the user to dismiss. The
                            // page is not notified.
                            if (!enableVideo) {
                                if (null != loadingDialog) {
                                    loadingDialog.dismiss();
                                }
                            }
                        }

                        @Override
                        public void onSuccess(String url) {
                            // A successful upload sends status 1 with the uploaded URL.
                            notifyWebUpload(1, url);
                            if (null != loadingDialog) {
                                loadingDialog.dismiss();
                            }
                        }

                        @Override
                        public void onError(String tips) {
                            // Errors send status 0 with an empty URL; the tips text is not passed
                            // on.
                            notifyWebUpload(0, "");
                            if (null != loadingDialog) {
                                loadingDialog.dismiss();
                            }
                        }
                    });
                    fileUploader.pickMedia();
                } catch (JSONException e) {
                    e.printStackTrace();
                    reportException(e);
                }
            }
        });
    }

    @JavascriptInterface
    public void isInGamePage() {//Are you in the game room
        // Answers isInGamePageCb with 1 while a game is being played, otherwise 0.
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                int inGame = ServiceRegistry.getInstance().getPrimaryHandler().isPlaying() ? 1 : 0;
                mWebView.evaluateJavascript("javascript:isInGamePageCb(" + inGame + ")", null);
            }
        });
    }

    @JavascriptInterface
    public void getSegInfo() {
        if (mWebView == null)
            return;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                // The page receives the current head image URL and segment ID from UserManager.
                JSONObject obj = new JSONObject();
                try {
                    obj.put("headUrl", UserManager.getInstance().getBasicInfo().getHeadImage());
                    obj.put("segId", UserManager.getInstance().getGameInfo().getSegId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mWebView.evaluateJavascript("javascript:getSegInfo(" + obj + ")", null);
            }
        });
    }

    @JavascriptInterface
    public void getSegmentStartConfigList() {
        if (mWebView == null)
            return;

        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // The page is answered at once with the locally available config and may be
                    // answered a second time after a fetch, so its callback must handle repeated
                    // calls.
                    mWebView.evaluateJavascript("javascript:getSegmentStartConfigList(" + loadRanConfig() + ")", null);

                    // Star config is fetched only while nothing is stored under the star-config
                    // key; once stored it is never refetched here.
                    if (TextUtils.isEmpty((String) Sputils.getValue("rank_star_config_key", ""))) {
                        ApiClient.createService(Address.class).segmentStartConfigList().enqueue(new Callback<RankStarConfigData>() {
                            @Override
                            public void onResponse(Call<RankStarConfigData> call, Response<RankStarConfigData> response) {
                                if (response.body() == null)
                                    return;
                                try {
                                    RankStarConfigData data = response.body();
                                    // Only a response with a non-empty data list is stored, but
                                    // the page is re-answered either way.
                                    if (data != null && data.getData() != null && !data.getData().isEmpty()) {
                                        Sputils.putEncodedApply("rank_star_config_key", JsonUtils.toJson(data));
                                    }
                                    // The second answer re-reads storage, so it includes the star
                                    // array only when the fetch was stored.
                                    mWebView.evaluateJavascript("javascript:getSegmentStartConfigList(" + loadRanConfig() + ")", null);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(Call<RankStarConfigData> call, Throwable t) {
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void onApiRequestInfo(final String observerName, final String url, final String data) {
        if (mWebView == null)
            return;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    HashMap<String, String> params = null;
                    // An empty or null data string, or a failed conversion, gives an empty
                    // parameter map, so every listed path can be called without a body.
                    if (TextUtils.isEmpty(data)) {
                        params = new HashMap<>();
                    } else {
                        params = jsonToHashMap(data);
                    }
                    if (params == null) {
                        params = new HashMap<>();
                    }

                    boolean isMatch = false;
                    boolean isPyAPI = false;
                    // The first exact match decides the client. Any path not in the list returns
                    // silently, with no callback to the page.
                    for (String item : getLimitRequestUrls()) {
                        if (item.equals(url)) {
                            isMatch = true;
                            isPyAPI = item.startsWith("/api");
                            break;
                        }
                    }
                    if (!isMatch)
                        return;

                    // The "/api" prefix selects the primary API client, and any other listed path
                    // uses the general service client.
                    Address address = isPyAPI ? ApiClient.createPrimaryApi(Address.class) : ApiClient.createService(Address.class);
                    Call<Object> call = address.onApiRequestInfo(url, params);
                    // A null call from the interface ends the request with no callback.
                    if (call == null)
                        return;

                    call.enqueue(new Callback<Object>() {
                        @Override
                        public void onResponse(Call<Object> call, Response<Object> response) {
                            if (mWebView == null || response == null)
                                return;

                            // The body is serialized to a JSON string and placed under data as a
                            // string, so the page must parse it again; with no body, data is "".
                            String result = "";
                            if (response.body() != null) {
                                result = JsonUtils.toJson(response.body());
                            }

                            try {
                                JSONObject obj = new JSONObject();
                                obj.put("tag", observerName);
                                // A non-2xx response adds errorCode, as a string, and errorMessage
                                // next to data, so a 404 yields errorCode "404".
                                if (!response.isSuccessful()) {
                                    obj.put("errorCode", String.valueOf(response.code()));
                                    obj.put("errorMessage", response.message());
                                }
                                obj.put("data", result);
                                mWebView.evaluateJavascript("javascript:onApiRequestResponse(" + obj + ")", new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String s) {
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<Object> call, Throwable t) {
                            try {
                                JSONObject obj = new JSONObject();
                                // A transport failure answers with only the tag, so the page can
                                // match it to its request but gets no data or error code.
                                obj.put("tag", observerName);
                                obj.toString();

                                mWebView.evaluateJavascript("javascript:onApiRequestResponse(" + obj + ")", new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String s) {
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    reportException(e);
                }
            }
        });
    }

    @JavascriptInterface
    public void copyToClipboard(final String content) {
        try {
            // Runs on the bridge thread and puts the text on the clipboard as plain text labelled
            // webContent; failures are printed.
            ClipboardManager mClipboardManager = (ClipboardManager) ServiceRegistry.getInstance().getPreferences().getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("webContent", content);
            mClipboardManager.setPrimaryClip(mClipData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Jump to shareable system sharing interface
     */
    @JavascriptInterface
    public void shareToSystem(final String text) {
        if (mWebView == null || TextUtils.isEmpty(text))
            return;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Shares plain text through the system chooser with an empty title.
                    Intent linkIntent = new Intent(Intent.ACTION_SEND);
                    linkIntent.setType("text/plain");
                    linkIntent.putExtra(Intent.EXTRA_TEXT, text);
                    // A negative request code means the activity returns no result, so this
                    // behaves like a plain start.
                    ServiceRegistry.getInstance().getPreferences().getActivity().startActivityForResult(Intent.createChooser(linkIntent, ""), -1);
                } catch (Exception e) {
                    e.printStackTrace();
                    reportException(e);
                }
            }
        });
    }

    @JavascriptInterface
    public void showHookRoom() {
        if (mWebView == null) return;

        // Refreshes the room view's center on the UI thread.
        mWebView.post(() -> ServiceRegistry.getInstance().getRoomView().refreshCenter());
    }

    @JavascriptInterface
    public void webIsCreateRoom() {
        if (mWebView == null) return;

        // The request is enqueued from the bridge thread; its Retrofit callback arrives on the
        // main thread, where it answers the page.
        ApiClient.createService(Address.class).getRoomInfo(UserManager.getInstance().getBasicInfo().getIdx()).enqueue(new BaseResultCallback<PlayerChatRoomInfo>() {
            @Override
            public void onSuccess(PlayerChatRoomInfo s) {
                super.onSuccess(s);
                boolean isCreate = false;
                // A room counts as created when the returned room info has a non-empty IP; the
                // page receives {"webIsCreateRoom": true or false}.
                if (!TextUtils.isEmpty(s.getIp())) {
                    isCreate = true;
                }
                JSONObject obj = new JSONObject();
                try {
                    obj.put("webIsCreateRoom", isCreate);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mWebView.evaluateJavascript("javascript:webIsCreateRoom(" + obj + ")", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                    }
                });
            }
        });
    }

    /**
     * Game report successful
     */
    @JavascriptInterface
    public void onWebGameReportSuccess(String data) {
        if (mWebView == null) return;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int muteStatus = jsonObject.optInt("muteStatus");
                    // Acts only when the reported user is not already muted; a muteStatus of 1
                    // means nothing is done.
                    if (muteStatus != 1) {
                        int beReportedUserId = jsonObject.optInt("beReportedUserId");
                        // Mute the reported user
                        JSONObject json = new JSONObject();
                        json.put("idx", beReportedUserId);
                        json.put("muteStatus", 1);
                        // Passes a call-style string to the primary handler; reporting user 42
                        // produces setMute({"idx":42,"muteStatus":1}). Bus event 195 then carries
                        // the user ID.
                        ServiceRegistry.getInstance().getPrimaryHandler().onChatMessage("setMute(" + json + ")");
                        MessageBus.post(195, beReportedUserId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    reportException(e);
                }
            }
        });
    }

    /**
     * Forward a mic report from the web game
     */
    @JavascriptInterface
    public void onWebGameReportMic(String data) {
        if (mWebView == null) return;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                // The raw report string is forwarded unparsed on bus event 194.
                MessageBus.post(194, data);
            }
        });
    }

    @JavascriptInterface
    public void onWebJumpMemberClubRule() {
        if (mWebView == null) return;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                // Calls onSeatChanged(1) on the room view.
                ServiceRegistry.getInstance().getRoomView().onSeatChanged(1);
            }
        });
    }

    @JavascriptInterface
    public void onWebJumpMemberWeekRank(String data) {
        if (mWebView == null) return;
        // Parsing happens on the bridge thread and only the room-view call is posted; roomId 0 or
        // a missing value does nothing.
        try {
            JSONObject jsonObject = new JSONObject(data);
            long roomId = jsonObject.optLong("roomId");
            if (roomId > 0) {
                String roomIdStr = String.valueOf(roomId);
                mWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        // The room ID is passed as a decimal string.
                        ServiceRegistry.getInstance().getRoomView().notifyText(roomIdStr);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            reportException(e);
        }
    }

    /**
     * Start a cash game from the web
     */
    @JavascriptInterface
    public void onWebStartCashGame(final String data) {
        if (mWebView == null) {
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                // Guards run in order. Playing or a pending dice roll returns silently; no network
                // and cash games disabled each show a toast first.
                if (ServiceRegistry.getInstance().getPrimaryHandler().isPlaying()) return;
                if (!NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.network_service));
                    return;
                }
                if (!ServiceRegistry.getInstance().getPreferences().isCashGameEnabled()) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1370_156));
                    return;
                }
                if (ServiceRegistry.getInstance().getPrimaryHandler().canRollDice()) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int modeId = jsonObject.optInt("cashId");//Mode ID
                    int round = jsonObject.optInt("cashRound");//Number of rounds
                    int cashScore = jsonObject.optInt("totalCashScore");//Cash prize values
                    // multiplier defaults to 1 when absent.
                    double multiple = jsonObject.optDouble("multiplier", 1);//multiplier

                    // Nothing starts unless cashId is positive.
                    if (modeId > 0) {
                        // The multiplier is passed as its double text: 1.5 becomes "1.5", and the
                        // default becomes "1.0".
                        CashGameInfo cashGameInfo = new CashGameInfo(modeId, round, cashScore, multiple + "");
                        ServiceRegistry.getInstance().getPrimaryHandler().showCashGame(cashGameInfo);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    reportException(e);
                }
            }
        });
    }

    @JavascriptInterface
    public void onWebUseAvatarBox(String data) {
        if (mWebView == null) return;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int faceId = jsonObject.optInt("id");
                    // Equips an avatar frame with ornament op 2 and type 1.
                    SocketManager.request(HallProtobuf.OrnamentsResponse.class)
                            .setTargetClass(HallProtobuf.OrnamentsRequest.class)
                            .putParam("Id", faceId)
                            .putParam("Op", 2)
                            .putParam("Type", 1)
                            .putParam("Command", HallProtobuf.Command.ORNAMENTS_SET)
                            .setRetryCount(HallProtobuf.Command.ORNAMENTS_SET.getNumber()).send(new ResponseHandler<HallProtobuf.OrnamentsResponse>() {
                                @Override
                                public void onResponse(DataProvider<HallProtobuf.OrnamentsResponse> data) {
                                    HallProtobuf.OrnamentsResponse response = data.getData();
                                    // Only a successful result writes the new face ID into the
                                    // local basic info.
                                    if (response.getResult() == HallProtobuf.OperateResult.SUCCESS) {// Local settings
                                        UserBasicInfo info = UserManager.getInstance().getBasicInfo();
                                        info.setFaceId(faceId);
                                        UserManager.getInstance().setBasicInfo(info);
                                    }
                                    try {
                                        JSONObject obj = new JSONObject();
                                        // The page receives the server's numeric code whatever the
                                        // result, so it must interpret success itself.
                                        obj.put("result", response.getCode().getNumber());
                                        mWebView.evaluateJavascript("javascript:onWebUseAvatarBox(" + obj + ")", new ValueCallback<String>() {
                                            @Override
                                            public void onReceiveValue(String s) {

                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                    reportException(e);
                }
            }
        });
    }

    /**
     * local sound recording
     */
    @JavascriptInterface
    public void onWebLocalAudioAction(String data) {
        if (mWebView == null) return;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject json = new JSONObject(data);
                    int actionType = json.optInt("actionType");
                    String key = json.optString("key");     //Local audio recording ID
                    int maxTime = json.optInt("maxTime");
                    // Action 1 starts recording for up to maxTime, 2 stops and 3 uploads, all
                    // keyed by the page's recording key. Other values are ignored. The WebView is
                    // passed on so the recorder can answer the page itself.
                    if (actionType == 1) {      // Start recording
                        WebAudioRecorder.getInstance().startRecording(maxTime, key, mWebView);
                    } else if (actionType == 2) {   // Stop recording
                        WebAudioRecorder.getInstance().stopRecording(key, mWebView);
                    } else if (actionType == 3) {   //Submit recording
                        WebAudioRecorder.getInstance().uploadRecording(key, mWebView);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    reportException(e);
                }
            }
        });
    }

    @JavascriptInterface
    public void onWebGetActivityCache(String data) {
        if (mWebView == null) return;

        String cacheData = null;

        try {
            JSONObject jsonObject = new JSONObject(data);
            String uid = jsonObject.optString("userId");
            String type = jsonObject.optString("activityId");
            // Reads the cached entry for the given user and activity on the bridge thread; any
            // failure is reported and leaves the data null.
            cacheData = WebEventCache.EventCacheStore.readCache(uid, type);
        } catch (Exception e) {
            reportException(e);
        }

        // JSONObject.quote turns the cached text into a JavaScript string literal, so the page
        // gets a string argument, not parsed JSON.
        String finalData = JSONObject.quote(cacheData);
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                mWebView.evaluateJavascript("javascript:onWebGetActivityCacheCb(" + finalData + ")", null);
            }
        });
    }

    @JavascriptInterface
    public void onWebSetActivityCache(String data) {
        if (mWebView == null) {
            return;
        }

        int errorCode = 0;

        try {
            JSONObject jsonObject = new JSONObject(data);
            String uid = jsonObject.optString("userId");
            String type = jsonObject.optString("activityId");
            long expire = jsonObject.optLong("expireSeconds");
            String cacheData = jsonObject.optString("cacheData");
            // Stores cacheData with its expiry in seconds for the user and activity pair.
            WebEventCache.EventCacheStore.writeCache(uid, type, expire, cacheData);
        } catch (Exception e) {
            errorCode = 1;
            reportException(e);
        }

        // The callback receives 0 when the write completed and 1 when parsing or writing threw.
        int finalErrorCode = errorCode;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                mWebView.evaluateJavascript("javascript:onWebSetActivityCacheCb(" + finalErrorCode + ")", null);
            }
        });
    }

    /**
     * Empty input gives null. Every value becomes a string via optString: {"a":1,"b":{"c":2}} maps
     * a to "1" and b to the text {"c":2}.
     */
    public static Map<String, Object> onJsonToHashMap(String json) throws JSONException {
        if (TextUtils.isEmpty(json))
            return null;
        JSONObject jsonObject = new JSONObject(json);
        Map<String, Object> map = new HashMap<>();
        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            String value = jsonObject.optString(key, "");
            map.put(key, value);
        }
        return map;
    }

    /**
     * Same conversion with a String-typed map; clogDayMsg passes its result to reportEvent.
     */
    public static Map<String, String> onJsonToHashMapString(String json) throws JSONException {
        if (TextUtils.isEmpty(json))
            return null;
        JSONObject jsonObject = new JSONObject(json);
        Map<String, String> map = new HashMap<>();
        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            String value = jsonObject.optString(key, "");
            map.put(key, value);
        }
        return map;
    }

    /**
     * Unlike the two methods above there is no empty check, so empty input throws JSONException.
     * onApiRequestInfo handles empty data before calling it.
     */
    public static HashMap<String, String> jsonToHashMap(String json) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        HashMap<String, String> map = new HashMap<>();
        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            String value = jsonObject.optString(key, "");
            map.put(key, value);
        }
        return map;
    }

    /**
     * Builds the rank config for the page. Stored rankConfig text wins over the bundled asset, and
     * when a star config is stored its data array is placed under star in the result. A missing
     * data key in the star config throws to the caller.
     */
    private String loadRanConfig() throws JSONException {
        JSONArray rankArray = null;
        String rankConfigStr = (String) Sputils.getValue("rank_star_config_key", "");
        if (!TextUtils.isEmpty(rankConfigStr)) {
            JSONObject starConfigObj = new JSONObject(rankConfigStr);
            rankArray = starConfigObj.getJSONArray("data");
        }

        // With both stored values present, the result is the stored rankConfig object with its
        // star key replaced by the stored data array.
        String jsonStr = (String) Sputils.getValue("rankConfig", "");
        if (!TextUtils.isEmpty(jsonStr)) {
            if (rankArray != null) {
                JSONObject jsonObject = new JSONObject(jsonStr);
                jsonObject.put("star", rankArray);
                jsonStr = jsonObject.toString();
            }
            // Stored rankConfig text is returned even without star data, untouched.
            return jsonStr;
        }
        try {
            // Otherwise the bundled asset is read whole; an IO error gives an empty string, which
            // the page then receives as an empty argument.
            InputStream inputStream = AppContextHolder.getContext().getAssets().open("app/rankRewardConfig");
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            jsonStr = new String(buffer);
            inputStream.close();
            if (rankArray != null) {
                JSONObject jsonObject = new JSONObject(jsonStr);
                jsonObject.put("star", rankArray);
                jsonStr = jsonObject.toString();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return jsonStr;
    }


    /**
     * Calls the named page function with the object's JSON. On the main thread it evaluates at
     * once and elsewhere it posts. A null object becomes the literal argument null, so a call with
     * method m produces m(null).
     */
    private void notifyWebResult(final String method, final JSONObject params) {
        final WebView webView = mWebView;
        if (webView == null)
            return;

        if (Looper.myLooper() == Looper.getMainLooper()) {
            webView.evaluateJavascript("javascript:" + method + "(" + (params != null ? params.toString() : null) + ")", null);
        } else {
            webView.post(() -> {
                webView.evaluateJavascript("javascript:" + method + "(" + (params != null ? params.toString() : null) + ")", null);
            });
        }
    }

    /**
     * The interface of notifying webView for the image shooting status of Android ends
     * e.g. state: 1 means successful upload; 0 means upload failed; -1 means cancelled or closed
     **/
    private void notifyWebUpload(final int state, final String url) {
        // Builds {"url": ..., "status": ...} for backCameraPic and evaluates it on the current
        // thread without posting.
        if (mWebView == null)
            return;

        JSONObject obj = new JSONObject();
        try {
            obj.put("url", url);
            obj.put("status", state);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            mWebView.evaluateJavascript("javascript:backCameraPic(" + obj + ")", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Serializes any object through JsonUtils. A literal null argument resolves to the JSONObject
     * overload above, because Java picks the more specific parameter type.
     */
    private void notifyWebResult(final String method, final Object params) {
        final WebView webView = mWebView;
        if (webView == null)
            return;

        if (Looper.myLooper() == Looper.getMainLooper()) {
            webView.evaluateJavascript("javascript:" + method + "(" + JsonUtils.toJson(params) + ")", null);
        } else {
            webView.post(() -> {
                webView.evaluateJavascript("javascript:" + method + "(" + JsonUtils.toJson(params) + ")", null);
            });
        }
    }

    @JavascriptInterface
    public void selectEventCoupon(final String params) {
        WebView webView = mWebView;
        if (webView == null)
            return;

        // Opens the coupon list dialog for the requested type, using the WebView's context, on the
        // UI thread.
        webView.post(() -> {
            try {
                JSONObject obj = new JSONObject(params);
                int couponType = obj.optInt("couponType");
                ServiceRegistry.getInstance().getCouponCallback().createCouponListDialog(webView.getContext(), couponType, (eventCouponInfo, aBoolean) -> {
                    // The chosen coupon is serialized through the Object overload and sent to
                    // selectEventCouponCb.
                    notifyWebResult("selectEventCouponCb", eventCouponInfo);
                    return null;
                }).show();
            } catch (Exception e) {
                // On any error, such as bad JSON, the page receives selectEventCouponCb(null).
                notifyWebResult("selectEventCouponCb", null);
            }
        });
    }

    @JavascriptInterface
    public void getCurrentEventCoupon(final String params) {
        WebView webView = mWebView;
        if (webView == null)
            return;

        webView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject obj = new JSONObject(params);
                    int couponType = obj.optInt("couponType");
                    // Returns the coupon callback's current coupon for the type; a null result
                    // reaches the page through JsonUtils.
                    EventCouponInfo couponInfo = ServiceRegistry.getInstance().getCouponCallback().getCoupon(couponType);
                    notifyWebResult("getCurrentEventCouponCb", couponInfo);
                } catch (Exception e) {
                    notifyWebResult("getCurrentEventCouponCb", null);
                }
            }
        });
    }

    @JavascriptInterface
    public void consumeEventCoupon(final String params) {
        WebView webView = mWebView;
        if (webView == null)
            return;

        webView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject obj = new JSONObject(params);
                    int couponType = obj.optInt("couponType");
                    int couponId = obj.optInt("couponId");
                    // Both completion and failure send consumeEventCouponCb(null), so the page
                    // learns only that the request ended.
                    ServiceRegistry.getInstance().getCouponCallback().requestCoupon(couponType, couponId, () -> {
                        notifyWebResult("consumeEventCouponCb", null);
                        return null;
                    });
                } catch (Exception e) {
                    notifyWebResult("consumeEventCouponCb", null);
                }
            }
        });
    }

    /**
     * Get the event coupons of the given types
     */
    @JavascriptInterface
    public void getEventCouponList(final String params) {
        WebView webView = mWebView;
        if (webView == null)
            return;

        webView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject obj = new JSONObject(params);
                    // A missing couponTypes array sends no callback at all; errors send
                    // getEventCouponListCb(null).
                    JSONArray jsonArray = obj.optJSONArray("couponTypes");
                    if (jsonArray != null) {
                        Integer[] couponTypes = new Integer[jsonArray.length()];
                        for (int i = 0; i < jsonArray.length(); ++i) {
                            // Non-numeric entries become 0, so ["x",2] asks for types 0 and 2.
                            couponTypes[i] = jsonArray.optInt(i);
                        }
                        List<EventCouponInfo> couponList = ServiceRegistry.getInstance().getCouponCallback().getCoupons(couponTypes);
                        notifyWebResult("getEventCouponListCb", couponList);
                    }
                } catch (Exception e) {
                    notifyWebResult("getEventCouponListCb", null);
                }
            }
        });
    }

    @JavascriptInterface
    public void getLabelImgs() {
        WebView webView = mWebView;
        if (webView == null)
            return;

        webView.post(new Runnable() {
            @Override
            public void run() {
                // Same flow as getNewShopItems with the label-image endpoint and getLabelImgsCb.
                ApiClient.createPrimaryApi(Address.class).getLabelImgs(ServiceRegistry.getInstance().getPreferences().getVersionName()).enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        if (mWebView == null || response == null) return;
                        try {
                            if (response.body() != null) {
                                JSONObject obj = new JSONObject(JsonUtils.toJson(response.body()));
                                mWebView.evaluateJavascript("javascript:getLabelImgsCb(" + obj + ")", new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String s) {
                                    }
                                });
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                    }
                });
            }
        });
    }

    @JavascriptInterface
    public void buyHeadFrame(final String params) {
        if (mWebView == null || TextUtils.isEmpty(params))
            return;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject obj = new JSONObject(params);
                    // The frame ID comes from id and the cost shown on shortage from
                    // gotSpendCount.
                    int frameId = obj.optInt("id");
                    obj.optLong("gotSpendType");
                    long costAllMoney = obj.optLong("gotSpendCount");
                    UserManager.getInstance().getGameInfo();
                    // Buys a frame with ornament op 4 and type 1; the page is answered through
                    // buyHeadFrame with status 0 or 1.
                    SocketManager.request(HallProtobuf.OrnamentsResponse.class)
                            .setTargetClass(HallProtobuf.OrnamentsRequest.class)
                            .putParam("Id", frameId)
                            .putParam("Op", 4)
                            .putParam("Type", 1)
                            .putParam("Command", HallProtobuf.Command.ORNAMENTS_SET)
                            .setRetryCount(HallProtobuf.Command.ORNAMENTS_SET.getNumber())
                            .send(new ResponseHandler<HallProtobuf.OrnamentsResponse>() {
                                @Override
                                public void onTimeOut() {
                                    super.onTimeOut();
                                    // A timeout answers status 0 after rechecking the WebView.
                                    if (mWebView == null) return;

                                    JSONObject obj = new JSONObject();
                                    try {
                                        obj.put("status", 0);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    mWebView.evaluateJavascript("javascript:buyHeadFrame(" + obj + ")", new ValueCallback<String>() {
                                        @Override
                                        public void onReceiveValue(String s) {

                                        }
                                    });
                                }

                                @Override
                                public void onResponse(DataProvider<HallProtobuf.OrnamentsResponse> data) {
                                    if (mWebView == null)
                                        return;
                                    int status = 0;
                                    if (data != null && data.getData() != null) {
                                        // Success posts bus event 56. NO_MONEY opens the gold
                                        // dialog with money type 1 and NO_DIAMOND the diamond
                                        // dialog with type 2, both with the cost from the page;
                                        // the royal-level code shows a toast.
                                        if (data.getData().getResult() == HallProtobuf.OperateResult.SUCCESS) {
                                            MessageBus.post(56);
                                            status = 1;
                                        } else if (data.getData().getCode() == HallProtobuf.ErrorCode.NO_MONEY) {
                                            ServiceRegistry.getInstance().getPreferences().showRecommendDialog(ResourceUtils.getString(R.string.insufficient_golds), 1, costAllMoney, true, null);
                                        } else if (data.getData().getCode() == HallProtobuf.ErrorCode.NO_DIAMOND) {
                                            ServiceRegistry.getInstance().getPreferences().showRecommendDialog(ResourceUtils.getString(R.string.insufficient_diamonds), 2, costAllMoney, true, null);
                                        } else if (data.getData().getCode() == HallProtobuf.ErrorCode.SKIN_BUY_FAIL_ERR_ROAYL) {
                                            // Royal level is not enough
                                            ToastUtil.showShort(ResourceUtils.getString(R.string.royal_level_not_reach));
                                        }
                                    }
                                    JSONObject obj = new JSONObject();
                                    try {
                                        obj.put("status", status);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    mWebView.evaluateJavascript("javascript:buyHeadFrame(" + obj + ")", new ValueCallback<String>() {
                                        @Override
                                        public void onReceiveValue(String s) {

                                        }
                                    });
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                    reportException(e);
                }
            }
        });
    }

    @JavascriptInterface
    public void clogDayMsg(final String params) {
        if (mWebView == null)
            return;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject json = new JSONObject(params);
                    // mesg is a JSON string inside the JSON, converted to a string map; an empty
                    // mesg passes null.
                    EventReporter.reportEvent(json.optString("eventName"), onJsonToHashMapString(json.optString("mesg")));
                } catch (JSONException e) {
                    e.printStackTrace();
                    reportException(e);
                }
            }
        });
    }

    @JavascriptInterface
    public void clogMsg(final String params) {
        if (mWebView == null)
            return;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject json = new JSONObject(params);
                    // The event name is read as a number here, whereas clogDayMsg uses a string
                    // name. A non-numeric name becomes 0.
                    EventReporter.trackEventType(json.optInt("eventName"), "", json.optInt("type"), onJsonToHashMap(json.optString("mesg")));
                } catch (JSONException e) {
                    e.printStackTrace();
                    reportException(e);
                }
            }
        });
    }

    @JavascriptInterface
    public String getAppHostConfig() {
        // Returned synchronously as the proxy host manager's JSON.
        return ProxyHostManager.getInstance().getHostJson();
    }

    @JavascriptInterface
    public String getRoomNewstatus() {
        HashMap<String, Object> param = new HashMap<>();
        // Reports the raw seat count, unlike the 0 or 1 mapping in getInfo.
        param.put("roomStatus", ServiceRegistry.getInstance().getRoomView().getSeatCount());
        return JsonUtils.toJson(param);
    }

    @JavascriptInterface
    public void goShoppingPage(final String params) {
        if (mWebView == null)
            return;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject json = new JSONObject(params);
                    int type = json.optInt("type");
                    long id = json.optLong("id");
                    int segmentIndex = json.optInt("segmentIndex");
                    int roomThemeIndex = json.optInt("roomThemeIndex");
                    // Types 0 to 2 open shop and skin pages, 3 to 5 and 7 to 9 go to the room
                    // view, and 6 shows a decoration detail; other types do nothing.
                    switch (type) {
                        case 0:
                            ServiceRegistry.getInstance().getPreferences().openShop();
                            break;
                        case 1:
                            ServiceRegistry.getInstance().getPreferences().openSkinById(id);
                            break;
                        case 2:
                            ServiceRegistry.getInstance().getPreferences().openSkinDetail(id);
                            break;
                        case 3:
                            // The long ID is cast to int for room-view calls, so values beyond the
                            // int range do not survive the cast.
                            ServiceRegistry.getInstance().getRoomView().onNoticeUpdated((int) id, "Game");
                            break;
                        case 4:
                            ServiceRegistry.getInstance().getRoomView().onSeatsUpdated((int) id, null);
                            break;
                        case 5:
                            ServiceRegistry.getInstance().getRoomView().onSeatUsersUpdated((int) id, null);
                            break;
                        case 6:
                            ServiceRegistry.getInstance().getCouponCallback().showDecorDetail(id);
                            break;
                        case 7:
                            // Type 7 passes false, "Game", the segment index and the ID; type 9
                            // passes only the two indices.
                            ServiceRegistry.getInstance().getRoomView().setPanelState(false, "Game", segmentIndex, (int) id);
                            break;
                        case 8:
                            ServiceRegistry.getInstance().getRoomView().onSeatLocksChanged((int) id, null);
                            break;
                        case 9:
                            ServiceRegistry.getInstance().getRoomView().onSeatPositionChanged(segmentIndex, roomThemeIndex);
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    reportException(e);
                }
            }
        });
    }

    @JavascriptInterface
    public void gotoAppMarket() {
        if (mWebView == null)
            return;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                // The top activity from the stack is used; with none, nothing happens.
                Activity activity = ActivityStack.getInstance().peek();
                if (activity != null) {
                    String marketPackage = ServiceRegistry.getInstance().getPreferences().getStorePackage();
                    try {
                        // Builds a market link for this app's own package. setPackage limits it to
                        // the store package from preferences, and a missing store makes
                        // startActivity throw, which is printed.
                        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.setPackage(marketPackage);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @JavascriptInterface
    public void jumpHeadFramePage() {
        // Waits 50 ms through ThreadUtils and has no WebView check, unlike jumpHeadFramePageById,
        // which delays on the WebView.
        ThreadUtils.postToMainDelayed(new Runnable() {
            @Override
            public void run() {
                ServiceRegistry.getInstance().getPreferences().showHeadFrameDialog();
            }
        }, 50L);
    }

    @JavascriptInterface
    public void jumpHeadFramePageById(final String params) {
        if (mWebView == null)
            return;
        mWebView.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // A missing id opens the dialog for frame 0.
                    int frameId = new JSONObject(params).optInt("id");
                    ServiceRegistry.getInstance().getPreferences().showHeadFrameDialogFor(frameId);
                } catch (Exception e) {
                    e.printStackTrace();
                    reportException(e);
                }
            }
        }, 50L);
    }

    @JavascriptInterface
    public void jumpMedal() {
        if (mWebView == null)
            return;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                // Opens the medal page for the current user's idx.
                ServiceRegistry.getInstance().getPreferences().openMedalDetail(UserManager.getInstance().getBasicInfo().getIdx());
            }
        });
    }

    @JavascriptInterface
    public void jumpRoomFollow() {
        if (mWebView == null)
            return;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                if (!ServiceRegistry.getInstance().getPreferences().isPastLogin()) {
                    ServiceRegistry.getInstance().getPreferences().openLoginHome();
                }
                // As in gotoPage, the login home opens when needed and tab 4 is still selected.
                ServiceRegistry.getInstance().getRoomView().setSelectedTab(4);
            }
        });
    }

    @JavascriptInterface
    public void jumpRoomJoin() {
        if (mWebView == null)
            return;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                if (!ServiceRegistry.getInstance().getPreferences().isPastLogin()) {
                    ServiceRegistry.getInstance().getPreferences().openLoginHome();
                }
                // Selects tab 3 after the same login check.
                ServiceRegistry.getInstance().getRoomView().setSelectedTab(3);
            }
        });
    }

    @JavascriptInterface
    public void jumpRoyalHome(final String params) {
        if (mWebView == null)
            return;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    int level = new JSONObject(params).optInt("level");
                    // The level is forwarded unchanged, defaulting to 0.
                    ServiceRegistry.getInstance().getChatCallback().onPageChanged(level);
                } catch (Exception e) {
                    e.printStackTrace();
                    reportException(e);
                }
            }
        });
    }

    @JavascriptInterface
    public void jumpVipHome(final String params) {
        if (mWebView == null)
            return;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    int level = new JSONObject(params).optInt("level");
                    // Only level 2 passes through; every other value, including 0 and 3, selects
                    // 1.
                    ServiceRegistry.getInstance().getChatCallback().onSelect(level != 2 ? 1 : level);
                } catch (Exception e) {
                    e.printStackTrace();
                    reportException(e);
                }
            }
        });
    }

    @JavascriptInterface
    public void showInsufficientCurrencyDialog(final String params) {
        if (mWebView == null)
            return;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject json = new JSONObject(params);
                    String oriTips = json.optString("oriTips");
                    int type = json.optInt("type");
                    // pay is read with optInt and widened to long.
                    long pay = json.optInt("pay");
                    ServiceRegistry.getInstance().getPreferences().showRecommendDialogSimple(oriTips, type, pay);
                } catch (Exception e) {
                    e.printStackTrace();
                    reportException(e);
                }
            }
        });
    }

    @JavascriptInterface
    public void showShop(final int type) {
        if (mWebView == null)
            return;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                // Type 1 calls onRetryLoad, type 2 onExpand, and other values do nothing.
                if (type == 1) {
                    ServiceRegistry.getInstance().getChatCallback().onRetryLoad();
                } else if (type == 2) {
                    ServiceRegistry.getInstance().getChatCallback().onExpand();
                }
            }
        });
    }

    @JavascriptInterface
    public void sharePrivateChat(final String params) {
        if (mWebView == null || TextUtils.isEmpty(params))
            return;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Admin sessions get the restricted tip and never reach the share.
                    if (ServiceRegistry.getInstance().getUserSession().isAdmin()) {
                        ServiceRegistry.getInstance().getPreferences().showRestrictedTip();
                        return;
                    }
                    JSONObject json = new JSONObject(params);
                    ActivityShareInfo shareInfo = new ActivityShareInfo();
                    // img, startTime, msg and url are required because getString and getLong throw
                    // when missing; activityId and userId default to 0.
                    shareInfo.setImg(json.getString("img"));
                    shareInfo.setStartTime(json.getLong("startTime"));
                    shareInfo.setMsg(json.getString("msg"));
                    shareInfo.setUrl(json.getString("url"));
                    shareInfo.setActivityId(json.optLong("activityId"));
                    shareInfo.setUserId(json.optInt("userId"));
                    ServiceRegistry.getInstance().getRoomCallback().showActivityShare(shareInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                    reportException(e);
                }
            }
        });
    }

    @JavascriptInterface
    public void stepToChatGame(final String params) {
        if (mWebView == null || TextUtils.isEmpty(params))
            return;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (ServiceRegistry.getInstance().getUserSession().isAdmin()) {
                        ServiceRegistry.getInstance().getPreferences().showRestrictedTip();
                        return;
                    }
                    // A missing idx means 0, which matches no friend and leads to the not-found
                    // path.
                    int idx = new JSONObject(params).optInt("idx", 0);
                    Player player = UserManager.getInstance().getFriendPlayer(idx);
                    if (player != null) {
                        ServiceRegistry.getInstance().getRoomCallback().onPlayerJoined(player);
                        return;
                    }
                    // When the player is not a friend, a toast is shown and the page is told
                    // through onFriendNotExist().
                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1360_48));
                    WebView webView = mWebView;
                    if (webView != null) {
                        webView.evaluateJavascript("javascript:onFriendNotExist()", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    reportException(e);
                }
            }
        });
    }

    @JavascriptInterface
    public void jumpNorriraChatTreePage(String params) {
    }

    /**
     * Returns the static array itself, which onApiRequestInfo scans on every request.
     */
    public String[] getLimitRequestUrls() {
        return sRequestUrls;
    }
}
