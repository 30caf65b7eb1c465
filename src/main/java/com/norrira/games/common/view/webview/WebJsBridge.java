/*
 * Exposes native app features to JavaScript running in a WebView. The page calls the
 * @JavascriptInterface methods with plain or JSON-string arguments, and the bridge replies by
 * evaluating named JavaScript functions such as onApiRequestResponse, buySkinCb or propPay in the
 * same WebView. Those methods are invoked on a WebView background thread, so many of them use
 * mWebView.post to run on the UI thread before touching views, dialogs, activities or the WebView.
 * The work itself is handed to app singletons (SessionHub, ServiceRegistry, UserManager) for
 * navigation, purchases, sharing, server requests and local caches. A few getters return a value
 * synchronously instead of calling back. Parse and call errors are mostly caught and sent to
 * reportException, and besides the WebView the only mutable instance state is the loading dialog
 * shared by camera-upload callbacks.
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
import com.norrira.games.common.dialog.RewardDialog;
import com.norrira.games.common.dialog.WebDialog;
import com.norrira.games.common.entity.BaseResult;
import com.norrira.games.common.entity.RankStarConfigData;
import com.norrira.games.common.http.retrofit.BaseResultCallback;
import com.norrira.games.common.manager.LocalAudioManager;
import com.norrira.games.common.manager.ProxyDomainManager;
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
import app.util2.ScreenUtils;
import app.util2.DeviceInfo2;
import app.util2.JsonUtils;
import util.Logger;
import util.MainThreadHelper;
import util.NationalityUtils;
import app.util2.NetworkMonitor;
import app.util2.ResourceUtils;
import request.ProtoRequest;
import response.ProtoResponse;
import response.ResponseCallback;
import event.MessageBus;

import payevent.DebugInterceptor;
import payevent.GoodsPayResultEvent;

import app.share.ShareBuilder;
import share.ShareListener;

import app.upload.FileUploadAuthFetcher;
import upload.MediaOption;
import app.upload.MediaPickerListener;
import app.upload.PickerCallbackNotifier;

import tracking.ApiClient;
import analytics.ApiClient2;
import tracking.EventReporter;
import helper.FloatingEntry;
import tracking.CollectionUtils2;
import tracking.LoadingDialog;
import analytics.MsgIdGenerator;
import analytics.ScreenAdapter;
import analytics.SoundManager;
import tracking.ToastUtil;
import cache.ActivityTracker;
import app.state.DataCache;

import app.core.SessionHub;
import app.game.ServiceRegistry;
import app.room.api.RoomService2;
import app.buy.BuyData;
import app.buy.BuyHelper;
import app.buy.BuyView;
import app.session.UserManager;

import login.model.LoginParams;
import login.listener.LoginParamsListener;
import login.facade.LoginFacade;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each instance serves the single WebView given to the constructor. getLimitRequestUrls and
 * isDeviceRedDot are public, non-final instance methods, so a subclass can replace the request
 * allowlist and the red-dot flag without touching the JavaScript entry points.
 */
public class WebJsBridge {
    /**
     * Target of every posted task and every evaluateJavascript reply. The field is public and
     * non-final, and the null checks at the top of most entry points and inside many async
     * callbacks turn calls made after it is cleared into silent no-ops.
     */
    public WebView mWebView;

    /**
     * Shared across arouseCamera runs. onFileSelected replaces it with a fresh dialog, and
     * onFailed, onSuccess, onFinished and onTimeOut close whichever instance is current at that
     * moment. It starts as null, so every dismiss is guarded by a null check.
     */
    public com.norrira.games.common.dialog.LoadingDialog loadingDialog = null;
    /**
     * Allowlist for onApiRequestInfo, matched by exact string equality with no prefix or query
     * handling. An entry starting with "/api" is sent through ApiClient.createPrimaryApi; the one
     * entry without that prefix, the report-record path, goes through ApiClient2.createService.
     */
    private static final String[] sRequestUrls = new String[]{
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
     * Only stores the WebView reference. Registering the bridge with the WebView is not done here.
     */
    public WebJsBridge(WebView wvWeb){
        mWebView = wvWeb;
    }

    /**
     * Returns the static array itself, not a copy. Writing into the returned array therefore
     * changes the allowlist for every instance of this class.
     */
    public String[] getLimitRequestUrls(){
        return sRequestUrls;
    }


    /**
     * Returning false means getInfo never adds the isDeviceLockRed key.
     */
    public boolean isDeviceRedDot(){
        return false;
    }

    @JavascriptInterface
    public void close() {

    }


    /**
     * Runs synchronously on the bridge thread and returns one flat JSON object describing the
     * user, the device and the current app state. It reads the singletons directly rather than
     * posting, so the values are whatever those objects hold at the moment of the call.
     */
    @JavascriptInterface
    public String getInfo(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("idx", SessionHub.getInstance().getShopService().getLevel());
        map.put("prettyId", SessionHub.getInstance().getShopService().getPrettyId());
        // The headImage key is filled from getSessionKey(), not from the basic info's head image.
        // getSegInfo sends UserManager's getHeadImage() instead.
        map.put("headImage", SessionHub.getInstance().getShopService().getSessionKey());
        map.put("nickName", SessionHub.getInstance().getShopService().getNickName());
        map.put("token", SessionHub.getInstance().getShopService().getUserToken());
        // The same getTitle() value is passed as the argument of getShopItems, getRoomNewItems and
        // getLabelImgs further down.
        map.put("versionName", SessionHub.getInstance().getLobbyView().getTitle());
        // Constant 1 in every response.
        map.put("package", 1);
        map.put("phone", Build.MODEL);
        map.put("operators", DeviceInfo2.getOperatorName());
        map.put("systemVersion", Build.VERSION.RELEASE);
        // Login info can be absent. loginType then falls back to 0 instead of throwing.
        LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
        map.put("loginType", loginInfo == null ? 0 : loginInfo.getLoginType());
        map.put("channelId", ServiceRegistry.getInstance().getPreferences().getChannelType());
        map.put("deviceId", DeviceInfo2.getDeviceId());
        map.put("deviceName", DeviceInfo2.getDeviceModelName());
        map.put("prettyNumberLevel", UserManager.getInstance().getBasicInfo().getUniqueIdLevel());
        // The country ISO code from the device is looked up among the known nationalities.
        // areaCode is that entry's id, or 0 when the code matches nothing.
        NationalityData.DataBean bean = NationalityUtils.findByCode(DeviceInfo2.getCountryIso(AppContextHolder.getContext()));
        map.put("areaCode", bean != null ? bean.getId() : 0);
        UserGameInfo gameInfo = UserManager.getInstance().getGameInfo();
        map.put("royalLevel", gameInfo.getRoyalLevel());
        // Inverted mapping: musicSwitch is 1 when getLobbyView().isEmpty() returns true and 0
        // otherwise.
        map.put("musicSwitch", SessionHub.getInstance().getLobbyView().isEmpty() ? 1 : 0);
        map.put("realRoyLevel", gameInfo.getRealRoyLevel());
        map.put("vipLevel", gameInfo.getVipLevel());
        // The key is present only when isDeviceRedDot() is true. Otherwise it is absent rather
        // than set to 0, so the page must treat a missing key as off.
        if (isDeviceRedDot()) {
            map.put("isDeviceLockRed", 1);
        }
        // Collapsed to a flag: 1 only when the seat count is exactly 1. A seat count of 3 gives 0
        // here, while getRoomNewstatus reports the raw 3.
        map.put("roomStatus", ServiceRegistry.getInstance().getRoomView().getSeatCount() == 1 ? 1 : 0);
        map.put("gold", gameInfo.getGold());
        map.put("diamond", gameInfo.getDiamond());
        map.put("isPadDeviced", ScreenAdapter.isPad(AppContextHolder.getContext()) ? 1 : 0);
        map.put("level", gameInfo.getLevel());
        // Serialized from a HashMap, so the key order in the returned text is not fixed.
        return JsonUtils.toJson(map);
    }

    /**
     * Forwards an HTTP request from the page to one of two API clients, but only for URLs in
     * getLimitRequestUrls. The answer comes back later as onApiRequestResponse({tag, data, ...}).
     * The tag is echoed unchanged so the page can match replies to its requests.
     */
    @JavascriptInterface
    public void onApiRequestInfo(final String tag, final String url, final String info) {
        // With no WebView there is nowhere to send the reply, so the request is not made at all.
        if(mWebView == null){
            return;
        }
        // JavaScript-interface calls arrive on a WebView background thread. Posting moves the
        // parsing, the request and any evaluateJavascript call onto the UI thread that owns the
        // WebView.
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try{
                    HashMap<String,String> params = null;
                    // An empty info string means no parameters. Non-empty text must be a JSON
                    // object; anything else makes jsonToHashMap throw, and the outer catch reports
                    // it without replying to the page.
                    if(TextUtils.isEmpty(info)){
                        params = new HashMap<>();
                    }else{
                        params = jsonToHashMap(info);
                    }

                    if(params == null){
                        params = new HashMap<>();
                    }

                    boolean found = false;
                    boolean primary = false;
                    // Linear scan of the allowlist. The first exact match decides which client
                    // handles the call.
                    for (String req : getLimitRequestUrls()) {
                        if (req.equals(url)) {
                            // Example: "/api/CashService/enterCashEvent" gives primary = true and
                            // uses createPrimaryApi. The report-record path gives primary = false
                            // and uses ApiClient2.
                            primary = req.startsWith("/api");
                            found = true;
                            break;
                        }
                    }

                    // A URL outside the allowlist is dropped without any onApiRequestResponse, so
                    // the page never hears back for that tag.
                    if (!found) {
                        return;
                    }

                    // The URL is passed as a dynamic path and params as the request fields. A null
                    // Call means nothing is sent and the page gets no reply.
                    Call<Object> response = primary ? ApiClient.createPrimaryApi(Address.class).onApiRequestInfo(url, params) : ApiClient2.createService(Address.class).onApiRequestInfo(url, params);
                    if(response == null){
                        return;
                    }
                    // Asynchronous. Exactly one of onResponse or onFailure runs later for this
                    // call.
                    response.enqueue(new Callback<Object>() {
                        @Override
                        public void onResponse(Call<Object> call, Response<Object> response) {
                            // Checked again because the WebView may have been cleared while the
                            // request was in flight.
                            if (mWebView == null) {
                                return;
                            }

                            if (response == null) {
                                return;
                            }

                            // data is always a string. The response body is serialized to JSON
                            // text, or left as "" when there is no body, so the page must parse it
                            // itself.
                            String data = "";
                            if (response.getData() != null) {
                                data = JsonUtils.toJson(response.getData());
                            }

                            try {
                                JSONObject result = new JSONObject();
                                result.put("tag", tag);
                                // Only unsuccessful responses get error fields. errorCode is the
                                // HTTP status as text, for example 404 becomes "404", and
                                // errorMessage is the status message.
                                if(!response.isSuccessful()){
                                    result.put("errorCode", String.valueOf(response.code()));
                                    result.put("errorMessage", response.message());
                                }
                                result.put("data", data);
                                // The JSON object's text is also a valid JavaScript object
                                // literal. The leading "javascript:" parses as a statement label,
                                // so the call runs, for example
                                // onApiRequestResponse({"tag":"t1","data":"{...}"}).
                                mWebView.evaluateJavascript("javascript:onApiRequestResponse(" + result + ")", new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String value) {

                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<Object> call, Throwable t) {
                            // On transport failure only the tag is sent. The page can tell this
                            // case apart by the missing data and errorCode keys.
                            try {
                                JSONObject result = new JSONObject();
                                result.put("tag", tag);
                                result.toString();
                                mWebView.evaluateJavascript("javascript:onApiRequestResponse(" + result + ")", new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String value) {

                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } catch (Exception e){
                    // Covers parse errors in info and any exception thrown while building or
                    // enqueuing the call.
                    e.printStackTrace();
                    WebJsBridge.reportException(e);
                }
            }
        });
    }

    /**
     * Forwards a page-side analytics event to EventReporter.trackEventType. The argument is JSON
     * with an integer eventName, an integer type and a mesg string that itself holds a JSON
     * object.
     */
    @JavascriptInterface
    public void clogMsg(final String result) {
        if(mWebView == null){
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonInfo = new JSONObject(result);
                    // Missing or non-numeric eventName and type become 0 through optInt.
                    int eventName = jsonInfo.optInt("eventName");
                    int Ltype = jsonInfo.optInt("type");
                    String mesgs = jsonInfo.optString("mesg");
                    // mesg is parsed a second time. If it is empty, the map passed on is null
                    // rather than empty.
                    Map<String, Object> map = onJsonToHashMap(mesgs);
                    EventReporter.trackEventType(eventName, "", Ltype, map);
                } catch (JSONException e) {
                    e.printStackTrace();
                    WebJsBridge.reportException(e);
                }
            }
        });
    }

    /**
     * Flattens one JSON object level into a map whose values are all strings despite the Object
     * value type. Example: {"a":1,"b":{"c":2}} gives a -> "1" and b -> "{\"c\":2}".
     */
    public static Map<String, Object> onJsonToHashMap(String resultData) throws JSONException {

        // Empty or null input returns null, not an empty map. Non-empty text that is not a JSON
        // object throws JSONException to the caller.
        if (TextUtils.isEmpty(resultData)) {

            return null;
        }

        JSONObject jsonObject = new JSONObject(resultData);
        HashMap<String, Object> map = new HashMap<>();
        Iterator iterator = jsonObject.keys();
        String key;
        while (iterator.hasNext()) {
            key = (String) iterator.next();
            // optString converts numbers, booleans and nested objects to their text form, so no
            // value is left typed.
            map.put(key, jsonObject.optString(key, ""));
        }
        return map;
    }

    /**
     * Like clogMsg, but eventName is read as a string and the event goes to
     * EventReporter.reportEvent with a String-valued map.
     */
    @JavascriptInterface
    public void clogDayMsg(final String url) {
        if(mWebView == null){
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(url);
                    String eventName = jsonObject.optString("eventName");
                    String mesgs = jsonObject.optString("mesg");
                    Map<String, String> map = onJsonToHashMapString(mesgs);
                    EventReporter.reportEvent(eventName, map);
                } catch (JSONException e) {
                    e.printStackTrace();
                    WebJsBridge.reportException(e);
                }
            }
        });
    }

    /**
     * Same flattening as onJsonToHashMap, typed as Map<String, String> for
     * EventReporter.reportEvent. Empty input also returns null here.
     */
    public static Map<String, String> onJsonToHashMapString(String resultData) throws JSONException {

        if (TextUtils.isEmpty(resultData)) {
            return null;
        }

        JSONObject jsonObject = new JSONObject(resultData);
        HashMap<String, String> map = new HashMap<>();
        Iterator iterator = jsonObject.keys();
        String key;
        while (iterator.hasNext()) {
            key = (String) iterator.next();
            map.put(key, jsonObject.optString(key, ""));
        }
        return map;
    }

    /**
     * Runs directly on the bridge thread without posting. Any failure, such as a missing host
     * activity, is caught and only printed, not reported.
     */
    @JavascriptInterface
    public void copyToClipboard(final String url) {
        try {
            Context context = SessionHub.getInstance().getLobbyView().getHostActivity();
            ClipboardManager myClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // "webContent" is only the clip's label. The copied text is the url argument as given,
            // whatever it contains.
            ClipData myClip = ClipData.newPlainText("webContent", url);
            myClipboard.setPrimaryClip(myClip);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Called directly on the bridge thread. Empty input is ignored.
     */
    @JavascriptInterface
    public void playSound(String url) {
        if (!TextUtils.isEmpty(url)) {
            SoundManager.play(url, "", null, 0);
        }
    }

    /**
     * Only posts bus message 56 on the UI thread. The same message is posted after successful
     * skin, pendant and head-frame purchases and after a successful chat bind in this class.
     */
    @JavascriptInterface
    public void assetsChange() {
        if(mWebView == null){
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                MessageBus.post(56);
            }
        });
    }

    /**
     * Passes the user id to updateCountdown with 0L and false, on the UI thread.
     */
    @JavascriptInterface
    public void profilePage(final int userId) {
        if(mWebView == null){
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                SessionHub.getInstance().getLobbyView().updateCountdown(userId, 0L, false);
            }
        });
    }

    /**
     * Replies showGamePageStatus({isGameLimit, isShowGame}) for the game and mode given in the
     * JSON content.
     */
    @JavascriptInterface
    public void showGamePageStatus(final String content) {
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(content);

                    // Missing keys default to 0 and false through optInt and optBoolean.
                    int gameType = jsonObject.optInt("gameId");
                    int gameModel = jsonObject.optInt("gameMode");
                    boolean isShowToast = jsonObject.optBoolean("isShowToast");

                    JSONObject object = new JSONObject();
                    // isGameLimit is the negation of checkPermission: a permitted game gives
                    // false. isShowToast is passed through to checkPermission unchanged.
                    object.put("isGameLimit", !SessionHub.getInstance().getLobbyView().checkPermission(gameType,gameModel,isShowToast));
                    object.put("isShowGame",SessionHub.getInstance().getLobbyView().isWithinRange(gameType,gameModel));
                    mWebView.evaluateJavascript("javascript:showGamePageStatus(" + object + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Navigates the app to a native page described by the JSON in pageId. Empty input or a cleared
     * WebView does nothing.
     */
    @JavascriptInterface
    public void showGamePage(final String pageId) {
        if (!TextUtils.isEmpty(pageId) && mWebView != null) {
            close();
            // close() runs first on the bridge thread. gotoPage then runs on the main thread
            // through MainThreadHelper.
            MainThreadHelper.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    gotoPage(pageId);
                }
            });
        }
    }

    /**
     * 用于摄影机拍照或录像回调
     */
    private void notifyWebUpload(final int state, final String url) {
        // Status values used by the arouseCamera listener: 1 with the uploaded path on success, 0
        // with an empty url on failure, and -1 with an empty url from onFinished.
        if (mWebView == null) {
            return;
        }
        JSONObject object = new JSONObject();
        // If a put throws, the object is still sent with whatever keys were added before the
        // failure.
        try {
            object.put("url", url);
            object.put("status", state);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // A null ValueCallback discards the script's return value. The page receives
            // backCameraPic({"url":...,"status":...}).
            mWebView.evaluateJavascript("javascript:backCameraPic(" + object + ")", null);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Starts the media picker and upload flow. The JSON argument must contain a boolean
     * isSupportVideo, and progress is reported through the loading dialog and backCameraPic.
     */
    @JavascriptInterface
    public void arouseCamera(final String result) {
        if (mWebView == null) {
            return;
        }
        // Empty input is ignored before anything is posted.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try {

                    JSONObject jsonObject = new JSONObject(result);
                    // get throws JSONException when the key is missing. That is caught and
                    // reported below, and no backCameraPic is sent.
                    final boolean isSupportVideo = (boolean) jsonObject.get("isSupportVideo");
                    // A new fetcher is created on each call, and its option and listener are set
                    // before start().
                    FileUploadAuthFetcher fileUploadAuth = new FileUploadAuthFetcher();
                    MediaOption imageOption = new MediaOption();
                    imageOption.setSupportVideo(isSupportVideo);
                    // Compression is turned off for both images and video.
                    imageOption.setCompress(false);
                    fileUploadAuth.setDeprecatedFlag(false);
                    fileUploadAuth.setOption(imageOption);
                    fileUploadAuth.setListener(new MediaPickerListener() {

                        @Override
                        public void onLoading(boolean onLoading) {
                            // Loading changes are only forwarded to PickerCallbackNotifier. The
                            // dialog is managed in onFileSelected and the end callbacks.
                            PickerCallbackNotifier.notifyFailed(this, onLoading);
                        }

                        // Reports status 0 to the page and closes the dialog.
                        @Override
                        public void onFailed(String message) {
                            notifyWebUpload(0, "");
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                        }

                        // Reports status 1 with the result path, then closes the dialog.
                        @Override
                        public void onSuccess(String path) {
                            notifyWebUpload(1, path);
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                        }

                        // Closes any earlier dialog before creating a new one, so at most one
                        // dialog stays referenced by loadingDialog.
                        @Override
                        public void onFileSelected(String path, Uri uri) {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            loadingDialog = new com.norrira.games.common.dialog.LoadingDialog(SessionHub.getInstance().getLobbyView().getHostActivity());
                            loadingDialog.setTips(ResourceUtils.getString(R.string.G_1393_142));
                            // The dialog can be dismissed by the user only when video is allowed.
                            // Image uploads keep it until a callback closes it.
                            loadingDialog.setCanceledOnTouchOutside(isSupportVideo);
                            loadingDialog.setCancelable(isSupportVideo);
                            loadingDialog.show();
                        }

                        @Override
                        public void onFinished(boolean ok) {
                            notifyWebUpload(-1, "");
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                        }

                        // Only image uploads close the dialog on timeout. A video dialog stays
                        // open, though it is cancelable by the user.
                        @Override
                        public void onTimeOut() {
                            if (!isSupportVideo && loadingDialog != null) {
                                loadingDialog.dismiss();
                            }

                        }
                    });
                    // Nothing reaches the page until one of the listener callbacks above fires.
                    fileUploadAuth.start();
                } catch (JSONException e) {
                    e.printStackTrace();
                    WebJsBridge.reportException(e);
                }
            }
        });

    }

    /**
     * Returned synchronously on the bridge thread.
     */
    @JavascriptInterface
    public String getSimCountryIso(){
        return DeviceInfo2.getSimCountryCode(AppContextHolder.getContext());
    }

    /**
     * Returned synchronously. The value is whatever ProxyDomainManager currently holds.
     */
    @JavascriptInterface
    public String getAppHostConfig() {
        return ProxyDomainManager.getInstance().getHostConfig();
    }

    /**
     * Static router from a page key to a native screen or action. It reads "page" plus optional
     * model, magic and nameplateId from the JSON. Unknown or empty page values do nothing, and
     * exceptions are reported.
     */
    private static void gotoPage(final String info) {
        try {
            JSONObject object = new JSONObject(info);
            String page = object.optString("page");
            if (!TextUtils.isEmpty(page)) {
                // The switch has no default branch, so a page key not listed here is ignored
                // silently.
                switch (page) {
                    case "ludo_2p":
                        // getLudoModel turns model 0..3 into a Ludo mode id, and magic == 1
                        // becomes true. Example: {"page":"ludo_2p","model":2,"magic":1} gives
                        // setGameLayout(2, QUICK id, false, true).
                        SessionHub.getInstance().getRoomManager().setGameLayout(2, getLudoModel(object.optInt("model")), false, object.optInt("magic") == 1);
                        break;
                    case "ludo_4p":
                        SessionHub.getInstance().getRoomManager().setGameLayout(4, getLudoModel(object.optInt("model")), false, object.optInt("magic") == 1);
                        break;
                    case "ludo_team":
                        // The team variant takes only the mode and the magic flag, with no player
                        // count.
                        SessionHub.getInstance().getRoomManager().setRoomEnter(getLudoModel(object.optInt("model")), object.optInt("magic") == 1);
                        break;
                    case "ludo_private":
                        // Opens the create-room flow for the Ludo game id with the mapped mode and
                        // magic flag.
                        ServiceRegistry.getInstance().getPreferences().openCreateRoom(GameTypeConstant.GameType.LUDO.getId(), getLudoModel(object.optInt("model")), object.optInt("magic") == 1);
                        break;
                    case "ludo_championship":
                        // Championship pages pass only the game id, here Ludo and for
                        // domino_championship the domino id.
                        SessionHub.getInstance().getRoomManager().setGameTurn(GameTypeConstant.GameType.LUDO.getId());
                        break;
                    // The braces scope the bundle variable so domino_vipRoom can declare its own.
                    // Ludo uses getLobbyView().restoreState, while domino uses openVipRoomPage.
                    case "ludo_vipRoom": {
                        Bundle bundle = new Bundle();
                        bundle.putInt("gameId", GameTypeConstant.GameType.LUDO.getId());
                        SessionHub.getInstance().getLobbyView().restoreState(bundle);
                    }
                    break;
                    case "domino_2p":
                        // Domino accepts only two modes. model 1 stays 1 and becomes MASTER; any
                        // other value, such as 2, becomes 0 and therefore CLASSIC.
                        SessionHub.getInstance().getRoomManager().setGameFlag(2, getLudoModel(object.optInt("model") == 1 ? 1 : 0), false);
                        break;
                    case "domino_4p":
                        SessionHub.getInstance().getRoomManager().setGameFlag(4, getLudoModel(object.optInt("model") == 1 ? 1 : 0), false);
                        break;
                    case "domino_private":
                        ServiceRegistry.getInstance().getPreferences().openCreateRoom(GameTypeConstant.GameType.DOMINO.getId(), getLudoModel(object.optInt("model") == 1 ? 1 : 0), false);
                        break;
                    case "domino_championship":
                        SessionHub.getInstance().getRoomManager().setGameTurn(GameTypeConstant.GameType.DOMINO.getId());
                        break;
                    case "domino_vipRoom":{
                        Bundle bundle = new Bundle();
                        bundle.putInt("gameId", GameTypeConstant.GameType.DOMINO.getId());
                        ServiceRegistry.getInstance().getPreferences().openVipRoomPage(bundle);
                    }
                    break;

                    case "night_ludo_4p":
                        // Both night Ludo pages pass a constant 0 and ignore model and magic.
                        SessionHub.getInstance().getRoomManager().setGameStake(0);
                        break;
                    case "night_ludo_team":
                        SessionHub.getInstance().getRoomManager().setGameSeat(0);
                        break;

                    case "social_gameFriend":
                        // The social and chat cases bring the main page forward first, so the tab
                        // or position change applies to a visible main screen.
                        if (!ServiceRegistry.getInstance().getPreferences().isMainPageOnTop()) {
                            ServiceRegistry.getInstance().getPreferences().goToMain();
                        }
                        ServiceRegistry.getInstance().getPreferences().moveToPositionMinus5();

                        break;
                    case "social_message":

                        if (!ServiceRegistry.getInstance().getPreferences().isMainPageOnTop()) {
                            ServiceRegistry.getInstance().getPreferences().goToMain();
                        }
                        ServiceRegistry.getInstance().getPreferences().moveToPositionMinus6();

                        break;
                    case "social_recent":
                        if (!ServiceRegistry.getInstance().getPreferences().isMainPageOnTop()) {
                            ServiceRegistry.getInstance().getPreferences().goToMain();
                        }
                        ServiceRegistry.getInstance().getPreferences().moveToPositionMinus7();

                        break;


                    // Chat tabs 0, 1 and 2 are selected here. jumpRoomJoin and jumpRoomFollow use
                    // tabs 3 and 4 of the same view.
                    case "chat_explore":
                        if (!ServiceRegistry.getInstance().getPreferences().isMainPageOnTop()) {
                            ServiceRegistry.getInstance().getPreferences().goToMain();
                        }
                        ServiceRegistry.getInstance().getRoomView().setSelectedTab(0);
                        break;
                    case "chat_hot":

                        if (!ServiceRegistry.getInstance().getPreferences().isMainPageOnTop()) {
                            ServiceRegistry.getInstance().getPreferences().goToMain();
                        }
                        ServiceRegistry.getInstance().getRoomView().setSelectedTab(1);
                        break;
                    case "chat_my":
                        if (!ServiceRegistry.getInstance().getPreferences().isMainPageOnTop()) {
                            ServiceRegistry.getInstance().getPreferences().goToMain();
                        }
                        ServiceRegistry.getInstance().getRoomView().setSelectedTab(2);
                        break;
                    case "snake":
                        // The snake page key maps to showGameEndDialog().
                        SessionHub.getInstance().getRoomManager().showGameEndDialog();
                        break;
                    case "dominoAssociate":
                        // Only posts bus message 129.
                        MessageBus.post(129);
                        break;
                    case "jackaroo1v1":
                        // Passes 0 together with the JACKAROO_1V1 mode id.
                        SessionHub.getInstance().getRoomManager().setRoomType(0, GameTypeConstant.LudoMode.JACKAROO_1V1.getId());
                        break;

                    case "battleLudo":
                        // Each battle* key first brings the main page forward and then calls a
                        // different lobby or preference method.
                        if (!ServiceRegistry.getInstance().getPreferences().isMainPageOnTop()) {
                            ServiceRegistry.getInstance().getPreferences().goToMain();
                        }
                        SessionHub.getInstance().getLobbyView().scrollDown();
                        break;
                    case "battleJackaroo":
                        if (!ServiceRegistry.getInstance().getPreferences().isMainPageOnTop()) {
                            ServiceRegistry.getInstance().getPreferences().goToMain();
                        }
                        SessionHub.getInstance().getLobbyView().pauseMusic();
                        break;
                    case "battleDomino":
                        if (!ServiceRegistry.getInstance().getPreferences().isMainPageOnTop()) {
                            ServiceRegistry.getInstance().getPreferences().goToMain();
                        }
                        SessionHub.getInstance().getLobbyView().onDominoSelected();
                        break;
                    case "battleOther":
                        if (!ServiceRegistry.getInstance().getPreferences().isMainPageOnTop()) {
                            ServiceRegistry.getInstance().getPreferences().goToMain();
                        }
                        ServiceRegistry.getInstance().getPreferences().moveToPositionMinus10();
                        break;
                    case "nameplate_page"://昵称框
                        // Always opens the current user's own nameplate detail. nameplateId
                        // defaults to 0 when absent.
                        ServiceRegistry.getInstance().getPreferences().openNameplateDetail(UserManager.getInstance().getBasicInfo().getIdx(), true,
                                object.optInt("nameplateId"));
                        break;
                    case "carrom_1v1":
                        // The flag is true for 1v1 and false for team, with 0 as the second
                        // argument in both cases.
                        SessionHub.getInstance().getRoomManager().setCarromList(true,0);
                        break;
                    case "carrom_team":
                        SessionHub.getInstance().getRoomManager().setCarromList(false,0);
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Covers invalid JSON and any exception thrown by the navigation calls.
            WebJsBridge.reportException(e);
        }
    }

    /**
     * Sends only the exception message, not the stack trace, as event JSBridgeCrash. A null
     * exception is ignored.
     */
    public static void reportException(Exception e) {
        if (e == null) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("error", e.getMessage());
        EventReporter.reportEvent("JSBridgeCrash", params);
    }

    /**
     * Opens a user's profile from a ranking page. The JSON supplies userid and isFromRoom, and
     * isFromRank is always set to true.
     */
    @JavascriptInterface
    public void jumpProfilePageFromRank(final String result) {
        if(mWebView == null){
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                int userid = 0;
                boolean isFromRoom = false;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    userid = jsonObject.optInt("userid");
                    isFromRoom = jsonObject.optBoolean("isFromRoom");
                } catch (JSONException e) {
                    e.printStackTrace();
                    WebJsBridge.reportException(e);
                }
                Bundle bundle = new Bundle();
                bundle.putBoolean("isFromRank", true);
                bundle.putBoolean("isFromChatRoom", isFromRoom);
                SessionHub.getInstance().getLobbyView().openPage(userid, bundle);
            }
        });
    }

    @JavascriptInterface
    public void jumpCelebrityPage() {
        if(mWebView == null){
            return;
        }
        mWebView.post(new Runnable() {

            @Override
            public void run() {
                // Runs showCelebrity() on the UI thread. No argument is read.
                ServiceRegistry.getInstance().getGateway().showCelebrity();

            }
        });
    }

    /**
     * Shows a short toast with the text as given. Empty text or a cleared WebView is ignored.
     */
    @JavascriptInterface
    public void showNativeTips(final String message) {
        if (!TextUtils.isEmpty(message) && mWebView != null) {
            MainThreadHelper.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showShort(message);
                }
            });
        }
    }

    /**
     * Calls getLobbyView().reconnect() 50 ms later on the main thread. It does not check mWebView
     * first.
     */
    @JavascriptInterface
    public void jumpHeadFramePage(){
        MainThreadHelper.postDelayed(new Runnable() {
            @Override
            public void run() {
                SessionHub.getInstance().getLobbyView().reconnect();
            }
        },50L);
    }

    /**
     * Reads id from the JSON 50 ms later on the UI thread and passes it to setTextSize. A missing
     * id gives 0.
     */
    @JavascriptInterface
    public void jumpHeadFramePageById(final String json){
        if(mWebView == null){
            return;
        }
        mWebView.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int id = jsonObject.optInt("id");
                    SessionHub.getInstance().getLobbyView().setTextSize(id);
                }catch (Exception e){
                    e.printStackTrace();
                    WebJsBridge.reportException(e);
                }
            }
        },50L);
    }


    /**
     * Same as loadNativeBold(0).
     */
    @JavascriptInterface
    public void loadNativeBold() {
        loadNativeBold(0);
    }
    /**
     * Injects a style element that forces a custom font on every element of the page. num 0 loads
     * bold.ttf, num 1 loads layabox.ttf, and any other value does nothing.
     */
    @JavascriptInterface
    public void loadNativeBold(int num) {
        if(mWebView == null){
            return;
        }

        if (num == 0) {
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    // The font URL is relative, so it resolves against the page's base URL. The
                    // !important rule on * overrides the page's own font-family rules, and the
                    // body style is set as well.
                    mWebView.evaluateJavascript("javascript:!function(){s=document.createElement('style');s.innerHTML=\"@font-face{font-family:MyCustomFont;src:url('norrira/android/bold.ttf');}*{font-family:MyCustomFont !important;}\";document.getElementsByTagName('head')[0].appendChild(s);document.getElementsByTagName('body')[0].style.fontFamily = \"MyCustomFont\";}()", null);
                }
            });

        } else if (num == 1) {
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    mWebView.evaluateJavascript("javascript:!function(){s=document.createElement('style');s.innerHTML=\"@font-face{font-family:MyCustomFont;src:url('norrira/android/layabox.ttf');}*{font-family:MyCustomFont !important;}\";document.getElementsByTagName('head')[0].appendChild(s);document.getElementsByTagName('body')[0].style.fontFamily = \"MyCustomFont\";}()", null);
                }
            });
        }
    }
    /**
     * Replies isAppInstalled(1) or isAppInstalled(0) for the given package name. Empty input or a
     * cleared WebView gives no reply.
     */
    @JavascriptInterface
    public void isAppInstalled(final String packageName) {
        if (!TextUtils.isEmpty(packageName) && mWebView != null) {
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    boolean isInstalled = DeviceInfo2.isPackageInstalled(packageName);
                    int isInstalledValue = isInstalled ? 1 : 0;
                    mWebView.evaluateJavascript("javascript:isAppInstalled(" + isInstalledValue + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
                }
            });
        }
    }
    @JavascriptInterface
    public void jumpNorriraChatTreePage(final String json){

    }

    /**
     * Shares a title, a link and an optional Base64 image through ShareBuilder. The image is
     * written to a cache file first because the builder takes a file path, and the result is shown
     * to the user as a toast.
     */
    @JavascriptInterface
    public void shareImageTextToFacebook(final String json){
        MainThreadHelper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread because the share flow and the toasts need it.
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String name = jsonObject.optString("title");
                    String url = jsonObject.optString("shareUrl");
                    String imagePath = jsonObject.optString("base64");
                    Bitmap bitmap = null;
                    if (!TextUtils.isEmpty(imagePath)) {
                        // Invalid Base64 throws IllegalArgumentException, which the catch below
                        // reports. Bytes that are not an image make decodeByteArray return null,
                        // and the share then goes out without an image.
                        byte[] decode = Base64.decode(imagePath, Base64.DEFAULT);
                        bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                    }
                    String shareImagePath = "";
                    if(bitmap != null){
                        // Always the same file name in the cache directory, so each share
                        // overwrites the previous image.
                        shareImagePath = SessionHub.getInstance().getLobbyView().getHostActivity().getCacheDir().getPath() + File.separator + "screenshotup" + ".png";
                        File myCaptureFile = new File(shareImagePath);
                        FileOutputStream fos;
                        fos = new FileOutputStream(myCaptureFile);
                        // PNG is lossless, so the quality value 100 has no effect on the output.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        fos.flush();
                        fos.close();
                    }

                    // shareImagePath stays "" when there is no bitmap.
                    ShareBuilder shareParamBuilder = new ShareBuilder()
                            .setShareType(1)
                            .setTitle(name)
                            .setContent("")
                            .setUrl(url)
                            .setImagePath(shareImagePath)
                            .setDirectShare(false)
                            .setPlatform(3)
                            .setListener(new ShareListener() {
                                @Override
                                public void onSuccess() {
                                    // Success and failure are shown only as toasts. Nothing is
                                    // sent back to the page.
                                    ToastUtil.showShortWithContext(SessionHub.getInstance().getLobbyView().getHostActivity(),ResourceUtils.getString(R.string.share_game_success));
                                }

                                @Override
                                public void onCancel() {
                                    ToastUtil.showShortWithContext(SessionHub.getInstance().getLobbyView().getHostActivity(),ResourceUtils.getString(R.string.share_game_failure));
                                }

                                @Override
                                public void onError(String error) {
                                    ToastUtil.showShortWithContext(SessionHub.getInstance().getLobbyView().getHostActivity(),ResourceUtils.getString(R.string.share_game_failure));
                                }
                            });
                    shareParamBuilder.share();
                }catch (Exception e){
                    e.printStackTrace();
                    WebJsBridge.reportException(e);
                }

            }
        });
    }

    /**
     * Opens the system share chooser for plain text. Empty content or a cleared WebView does
     * nothing.
     */
    @JavascriptInterface
    public void shareToSystem(final String content){
        if(!TextUtils.isEmpty(content) && mWebView != null){
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        Intent sendIntent = new Intent(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_TEXT, content);
                        // The chooser gets an empty title. A negative request code means no result
                        // is delivered to onActivityResult.
                        SessionHub.getInstance().getLobbyView().getHostActivity().startActivityForResult(
                                Intent.createChooser(sendIntent, ""), -1);
                    }catch (Exception e){
                        e.printStackTrace();
                        WebJsBridge.reportException(e);
                    }

                }
            });

        }
    }

    /**
     * Starts a cash game after four gates are passed in this order: no game running, network
     * available, cash games enabled, and canRollDice() false. The first two-state and last gates
     * return silently; the network and cash-enabled gates show a toast first.
     */
    @JavascriptInterface
    public void onWebStartCashGame(final String info){

        if(mWebView == null){
            return;
        }

        mWebView.post(new Runnable() {
            @Override
            public void run() {
                // Checked before parsing, so a running game ignores the request whatever the JSON
                // holds.
                if (SessionHub.getInstance().getRoomManager().isGameRunning()){
                    return;
                }

                if (!NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.network_service));
                    return;
                }

                if (!ServiceRegistry.getInstance().getPreferences().isCashGameEnabled()){
                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1370_156));
                    return;
                }

                // canRollDice() returning true also ends the call silently.
                if(ServiceRegistry.getInstance().getPrimaryHandler().canRollDice()){
                    return;
                }

                try{
                    JSONObject jsonObject = new JSONObject(info);
                    int cashGameId = jsonObject.optInt("cashId");
                    int cashGameRound = jsonObject.optInt("cashRound");
                    int cashGameFee = jsonObject.optInt("totalCashScore");
                    // The multiplier defaults to 1.0 when absent. The other fields default to 0.
                    double multiple = jsonObject.optDouble("multiplier",1.0);

                    // A missing or non-positive cashId stops the call here, after all gates have
                    // passed.
                    if(cashGameId <= 0){
                        return;
                    }

                    // The multiplier is passed as text: 1.5 becomes "1.5", and a missing value
                    // becomes "1.0".
                    CashGameInfo gameInfo = new CashGameInfo(cashGameId,cashGameRound,cashGameFee, multiple + "");
                    SessionHub.getInstance().getRoomManager().showCashGame(gameInfo);
                }catch (Exception e){
                    e.printStackTrace();
                    WebJsBridge.reportException(e);
                }
            }
        });
    }

    @JavascriptInterface
    public void stepToUserCenter() {
        if(mWebView == null){
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                // Always opens tab 0 of the account center.
                ServiceRegistry.getInstance().getPreferences().openAccountCenterTab(0);
            }
        });
    }

    @JavascriptInterface
    public void stepToHelpCenter() {
        if(mWebView == null){
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                // The help-center entry only calls clearBadge() on the lobby view.
                SessionHub.getInstance().getLobbyView().clearBadge();
            }
        });
    }

    @JavascriptInterface
    public void gotoAppMarket() {
        if(mWebView == null){
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                // With no top activity nothing happens.
                Activity activity = ActivityTracker.getInstance().getTopActivity();
                if (activity != null) {
                    String pkgName = SessionHub.getInstance().getLobbyView().getSummary();
                    try {
                        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        // Restricts the intent to the package named by getSummary(). If that
                        // package cannot handle the URI, startActivity throws and the catch only
                        // prints it.
                        intent.setPackage(pkgName);
                        // Starts the store in its own task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * Shows the recommend dialog with oriTips, type and pay from the JSON. Missing fields default
     * to "" and 0.
     */
    @JavascriptInterface
    public void showInsufficientCurrencyDialog(final String info) {
        if(mWebView == null){
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                String oriTips = "";
                int type = 0;
                long pay = 0;
                try {
                    JSONObject jsonObject = new JSONObject(info);
                    oriTips = jsonObject.optString("oriTips");
                    type = jsonObject.optInt("type");
                    // pay is read with optInt and widened to long.
                    pay = jsonObject.optInt("pay");
                    ServiceRegistry.getInstance().getPreferences().showRecommendDialogSimple(oriTips, type, pay);
                }catch (Exception e){
                    e.printStackTrace();
                    WebJsBridge.reportException(e);
                }
            }
        });
    }

    /**
     * Returns the cached friend list as {"friendList":[...]} synchronously. The list comes from
     * DataCache under "friends_list"; "" is returned when it is missing or empty, or on any
     * exception.
     */
    @JavascriptInterface
    public String getFriendsLists() {
        try {
            // Unchecked cast. Elements that are not PlayerShowInfo throw ClassCastException inside
            // the loop, and the method then returns "".
            List friends = (List) DataCache.getInstance().get("friends_list");
            if (CollectionUtils2.isNotEmpty(friends)) {
                JSONArray friendArray = new JSONArray();
                for (HallProtobuf.PlayerShowInfo info : (List<HallProtobuf.PlayerShowInfo>) friends) {
                    JSONObject friend = new JSONObject();
                    friend.put("dataCardId", info.getDataCardId());
                    friend.put("ludoSurfing", info.getLudoSurfingType());
                    friend.put("nikeName", info.getNikeName());
                    friend.put("accountBindingProp", info.getAccountBindingProp());
                    friend.put("vipExpireTime", info.getVipExpireTime());
                    friend.put("country", info.getCountry());
                    // winRateArray, wearMedalInfoArray and wearNameplateInfo are added only when
                    // their lists are non-empty, so the page must treat a missing key as an empty
                    // list.
                    if (CollectionUtils2.isNotEmpty(info.getWinRateList())) {
                        JSONArray winRateArray = new JSONArray();
                        for (HallProtobuf.GameWinRate rate : info.getWinRateList()) {
                            JSONObject winRate = new JSONObject();
                            winRate.put("gameId", rate.getGameId());
                            winRate.put("winNum", rate.getWinNum());
                            winRate.put("totalNum", rate.getTotalNum());
                            winRateArray.put(winRate);
                        }
                        friend.put("winRateArray", winRateArray);
                    }
                    friend.put("idx", info.getIdx());
                    friend.put("sex", info.getSex());
                    // roylevel and realRoyLevel carry the same value.
                    friend.put("roylevel", info.getRealRoyLevel());
                    friend.put("realRoyLevel", info.getRealRoyLevel());
                    friend.put("top", info.getTop());
                    friend.put("royVisibility", info.getRoyVisibility());
                    // segData is added only when getSegData() is non-null.
                    if (info.getSegData() != null) {
                        JSONObject segData = new JSONObject();
                        segData.put("segId", info.getSegData().getSegId());
                        segData.put("star", info.getSegData().getStar());
                        friend.put("segData", segData);
                    }
                    friend.put("isOfficial", info.getIsOfficial());
                    friend.put("winMoney", info.getWinMoney());
                    if (CollectionUtils2.isNotEmpty(info.getWearMedalInfoList())) {
                        JSONArray medalArray = new JSONArray();
                        for (HallProtobuf.WearMedalInfo medalInfo : info.getWearMedalInfoList()) {
                            JSONObject medal = new JSONObject();
                            medal.put("medalId", medalInfo.getMedalId());
                            medal.put("site", medalInfo.getSite());
                            medal.put("rank", medalInfo.getRank());
                            medalArray.put(medal);
                        }
                        friend.put("wearMedalInfoArray", medalArray);
                    }
                    if (CollectionUtils2.isNotEmpty(info.getWearNameplateInfoList())) {
                        JSONArray nameplateArray = new JSONArray();
                        for (HallProtobuf.WearNameplateInfo nameplateInfo : info.getWearNameplateInfoList()) {
                            JSONObject nameplate = new JSONObject();
                            nameplate.put("nameplateId", nameplateInfo.getNameplateId());
                            nameplate.put("site", nameplateInfo.getSite());
                            nameplate.put("engDynamicUrl", nameplateInfo.getEngDynamicUrl());
                            nameplate.put("engStaticUrl", nameplateInfo.getEngStaticUrl());
                            nameplate.put("arbDynamicUrl", nameplateInfo.getArbDynamicUrl());
                            nameplate.put("arbStaticUrl", nameplateInfo.getArbStaticUrl());
                            nameplateArray.put(nameplate);
                        }
                        friend.put("wearNameplateInfo", nameplateArray);
                    }
                    friend.put("faceId", info.getFaceId());
                    friend.put("backgroundId", info.getBackgroundId());
                    friend.put("ftype", info.getFtype());
                    friend.put("placeId", info.getPlaceId());
                    friend.put("viplevel", info.getViplevel());
                    friend.put("level", info.getLevel());
                    friend.put("prettyId", info.getPrettyId());
                    friend.put("privacyTrailingStatus", info.getPrivacyTrailingStatus());
                    friend.put("faceURL", info.getFaceUrl());
                    friend.put("gameVisibility", info.getGameVisibility());
                    friend.put("vipVisible", info.getVipVisible());
                    friendArray.put(friend);
                }
                JSONObject result = new JSONObject();
                result.put("friendList", friendArray);
                return result.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when the list is empty or missing, or after an exception.
        return "";
    }

    /**
     * Fetches shop items for the current getTitle() value and passes the response body to
     * getNewShopItemsCb as an object.
     */
    @JavascriptInterface
    public void getNewShopItems() {
        if(mWebView == null){
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                // Asynchronous. The callbacks run after the posted task has returned.
                ApiClient.createPrimaryApi(Address.class).getShopItems(SessionHub.getInstance().getLobbyView().getTitle()).send(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        // Checked again on arrival because the WebView may have been cleared
                        // meanwhile.
                        if (mWebView == null || response == null) {
                            return;
                        }
                        JSONObject result;
                        try {
                            // A null body gives no callback to the page.
                            if (response.getData() != null) {
                                String data = JsonUtils.toJson(response.getData());
                                // The body must serialize to a JSON object. An array makes the
                                // constructor throw JSONException, which is only printed, and no
                                // callback is sent.
                                result = new JSONObject(data);
                                mWebView.evaluateJavascript("javascript:getNewShopItemsCb(" + result + ")", new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String value) {

                                    }
                                });
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Network failures give the page no callback.
                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {

                    }
                });
            }
        });
    }

    /**
     * Same flow as getNewShopItems, using getRoomNewItems and replying through
     * getNewShopRoomItemsCb.
     */
    @JavascriptInterface
    public void  getNewShopRoomItems() {
        if(mWebView == null){
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                ApiClient.createPrimaryApi(Address.class).getRoomNewItems(SessionHub.getInstance().getLobbyView().getTitle()).send(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        if (mWebView == null || response == null) {
                            return;
                        }
                        JSONObject result;
                        try {
                            if (response.getData() != null) {
                                String data = JsonUtils.toJson(response.getData());
                                result = new JSONObject(data);
                                mWebView.evaluateJavascript("javascript:getNewShopRoomItemsCb(" + result + ")", new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String value) {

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
    /**
     * Same flow again, using getLabelImgs and replying through getLabelImgsCb.
     */
    @JavascriptInterface
    public void getLabelImgs() {
        if(mWebView == null){
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                ApiClient.createPrimaryApi(Address.class).getLabelImgs(SessionHub.getInstance().getLobbyView().getTitle()).send(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        if (mWebView == null || response == null) {
                            return;
                        }
                        JSONObject result;
                        try {
                            if (response.getData() != null) {
                                result = new JSONObject(JsonUtils.toJson(response.getData()));
                                mWebView.evaluateJavascript("javascript:getLabelImgsCb(" + result + ")", new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String value) {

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

    /**
     * Returns the raw seat count. getInfo reports the same value reduced to 1 only for a count of
     * exactly 1.
     */
    @JavascriptInterface
    public String getRoomNewstatus() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("roomStatus", ServiceRegistry.getInstance().getRoomView().getSeatCount());
        return JsonUtils.toJson(map);
    }

    /**
     * Opens the given URL in the app's web dialog on the UI thread. Errors are printed, not
     * reported.
     */
    @JavascriptInterface
    public void stepToActivity(final String url) {
        if(mWebView == null){
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    ServiceRegistry.getInstance().getPreferences().openWebDialog(bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Looks up dynamic hosts for a JSON array of integer business types and replies through
     * getDomainName, with the host array or with no argument.
     */
    @JavascriptInterface
    public void getDomainName(final String names) {
        if(mWebView == null){
            return;
        }
        if (TextUtils.isEmpty(names)) {
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Example: "[1,3]" gives bizArr {1,3} for getHostsByBizTypes. "[]" skips the
                    // lookup, and the reply is the no-argument call.
                    List<Integer> nameList = JsonUtils.parseList(names, Integer.class);
                    List<DymHost> dymHosts = null;
                    if (nameList != null && nameList.size() > 0) {
                        int[] bizArr = new int[nameList.size()];
                        for (int i = 0; i < nameList.size(); i++) {
                            bizArr[i] = nameList.get(i);
                        }
                        dymHosts = ProxyDomainManager.getInstance().getHostsByBizTypes(bizArr);
                    }
                    // A null or empty host list leads to the no-argument branch below.
                    if (CollectionUtils2.isNotEmpty(dymHosts)) {
                        String hostsJson = JsonUtils.toJson(dymHosts);
                        // The host list is serialized and re-parsed so it is inserted as a JSON
                        // array literal.
                        JSONArray widgetsJson = new JSONArray(hostsJson);
                        mWebView.evaluateJavascript("javascript:getDomainName(" + widgetsJson + ")", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {

                            }
                        });
                    } else {
                        mWebView.evaluateJavascript("javascript:getDomainName()", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {

                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    WebJsBridge.reportException(e);
                }

            }
        });
    }

    /**
     * Opens a shop or decoration page chosen by "type" (0 to 9). id, segmentIndex and
     * roomThemeIndex are used depending on the case, and unknown types do nothing.
     */
    @JavascriptInterface
    public void goShoppingPage(final String info){
        if(mWebView == null){
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject object = new JSONObject(info);
                    int shopId = object.optInt("type");
                    long goodId = object.optLong("id");
                    int segmentIndex = object.optInt("segmentIndex");
                    int roomThemeIndex = object.optInt("roomThemeIndex");

                    // Missing type gives 0, which opens the main shop.
                    switch (shopId) {
                        case 0:
                            ServiceRegistry.getInstance().getPreferences().openShop();
                            break;
                        case 1:
                            ServiceRegistry.getInstance().getPreferences().openSkinById(goodId);
                            break;
                        case 2:
                            ServiceRegistry.getInstance().getPreferences().openSkinDetail(goodId);
                            break;
                        case 3:
                            // The long id is cast to int for the room-view cases. Values beyond
                            // int range wrap.
                            ServiceRegistry.getInstance().getRoomView().onNoticeUpdated((int) goodId, "Game");
                            break;
                        case 4:
                            ServiceRegistry.getInstance().getRoomView().onSeatsUpdated((int) goodId, null);
                            break;
                        case 5:
                            ServiceRegistry.getInstance().getRoomView().onSeatUsersUpdated((int) goodId, null);
                            break;
                        case 6:
                            // Case 6 passes the full long id to showDecorDetail.
                            ServiceRegistry.getInstance().getCouponCallback().showDecorDetail(goodId);
                            break;
                        case 7:
                            ServiceRegistry.getInstance().getRoomView().setPanelState(false, "Game", segmentIndex, (int) goodId);
                            break;
                        case 8:
                            ServiceRegistry.getInstance().getRoomView().onSeatLocksChanged((int) goodId, null);
                            break;
                        case 9:
                            // Case 9 ignores id and passes segmentIndex and roomThemeIndex.
                            ServiceRegistry.getInstance().getRoomView().onSeatPositionChanged(segmentIndex, roomThemeIndex);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    WebJsBridge.reportException(e);
                }
            }
        });
    }

    /**
     * Binds the chat account. It runs directly on the bridge thread without posting. If the chat
     * package is absent it opens an install link; otherwise it runs a chat authorization, verifies
     * the result with the server, updates the login info and reports the outcome through
     * bindNorriraChatStatus.
     */
    @JavascriptInterface
    public void bindNorriraChat() {
        // setPendingDialog(true) is set before leaving for another app; openFacebook and
        // addEventToCalendar do the same.
        ServiceRegistry.getInstance().getPreferences().setPendingDialog(true);
        //判断有没有安装yallaChat
        boolean hasInstalled = DeviceInfo2.isPackageInstalled("com.peldaren.yallachat");
        // The Play Store package check only chooses which install link is opened.
        boolean isInstallGoogle = DeviceInfo2.isPackageInstalled("com.android.vending");
        if (!hasInstalled) {
            try {
                // When the Play Store package is absent, a web store URL is opened; otherwise the
                // applink URL is opened. Launch errors are printed and the page gets no status.
                if (!isInstallGoogle) {
                    Intent intentss = new Intent();
                    intentss.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.peldaren.yallachat"));
                    intentss.setAction("android.intent.action.VIEW");
                    SessionHub.getInstance().getLobbyView().getHostActivity().startActivity(intentss);
                } else {
                    Intent intentss = new Intent();
                    intentss.setData(Uri.parse("https://applink.example/install"));
                    intentss.setAction("android.intent.action.VIEW");
                    SessionHub.getInstance().getLobbyView().getHostActivity().startActivity(intentss);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ServiceRegistry.getInstance().getPreferences().setPendingDialog(true);
            // Authorization is asynchronous. onParamsReady or onFailed decides what the page is
            // told.
            LoginFacade.startAuthOnly(LoginType.AUTH_BY_CHAT, new LoginParamsListener() {
                @Override
                public void onParamsReady(LoginParams loginParams) {
                    super.onParamsReady(loginParams);
                    // Null login params end the flow without any status sent to the page.
                    if (loginParams == null) {
                        return;
                    }
                    // The loading dialog is shown before the request and closed in onResultReturn.
                    LoadingDialog.showLoadingDialog(SessionHub.getInstance().getLobbyView().getHostActivity(), ResourceUtils.getString(R.string.in_the_load), false);
                    LoadingDialog.resumeLoading();
                    ApiClient2.createService(Address.class).verifyNorriraChat(loginParams.getNickname()).send(new BaseResultCallback<String>() {
                        @Override
                        public void onResultReturn() {
                            super.onResultReturn();
                            LoadingDialog.dismissLoading();
                        }

                        @Override
                        public void onSuccess(String data) {
                            super.onSuccess(data);
                            // Bus message 56 is posted first, as after successful purchases.
                            MessageBus.post(56);
                            LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
                            // A loginType of 0 is changed to 11, and other types are kept.
                            // loginRealType is set to 11 whenever login info exists.
                            if (loginInfo != null && loginInfo.getLoginType() == 0) {
                                loginInfo.setLoginType(11);
                            }
                            if (loginInfo != null) {
                                loginInfo.setLoginRealType(11);
                            }
                            // The updated login info is stored again through login().
                            UserManager.getInstance().login(loginInfo);
                            // 200 is the success value the page receives.
                            notifyBindNorriraChatStatus(200);
                        }

                        @Override
                        public void onError(int code) {
                            super.onError(code);
                            // The server's error code is passed to the page unchanged.
                            notifyBindNorriraChatStatus(code);
                        }

                        @Override
                        public void onNetWorkFailed() {
                            super.onNetWorkFailed();
                            // Network failure, HTTP failure and authorization failure are all
                            // reported as -1.
                            notifyBindNorriraChatStatus(-1);
                        }

                        @Override
                        public void onHttpFail(int code) {
                            super.onHttpFail(code);
                            notifyBindNorriraChatStatus(-1);
                        }
                    });
                }

                @Override
                public void onFailed(String tag, String msg) {
                    super.onFailed(tag, msg);
                    notifyBindNorriraChatStatus(-1);
                }
            });
        }
    }
    @JavascriptInterface
    public void jumpRoyalHome(final String info) {
        if(mWebView == null){
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject object = new JSONObject(info);
                    int level = object.optInt("level");
                    // Passes the level from the JSON, or 0 when missing, to onPageChanged.
                    ServiceRegistry.getInstance().getChatCallback().onPageChanged(level);
                } catch (Exception e) {
                    e.printStackTrace();
                    WebJsBridge.reportException(e);
                }
            }
        });
    }
    @JavascriptInterface
    public void jumpVipHome(final String info) {
        if(mWebView == null){
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject object = new JSONObject(info);
                    int level = object.optInt("level");
                    // Only level 2 is passed as is; every other value becomes 1. Example: 0 gives
                    // 1, 3 gives 1.
                    ServiceRegistry.getInstance().getChatCallback().onSelect(level == 2 ? level : 1);
                } catch (Exception e) {
                    e.printStackTrace();
                    WebJsBridge.reportException(e);
                }
            }
        });
    }

    /**
     * Shares an activity card into a private chat. Empty input is ignored, and admin sessions get
     * a restricted tip instead.
     */
    @JavascriptInterface
    public void sharePrivateChat(final String info){
        if(mWebView == null){
            return;
        }
        if(TextUtils.isEmpty(info)){
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try
                {
                    // The admin check comes before parsing, so admins never reach the share call
                    // even with valid JSON.
                    if (ServiceRegistry.getInstance().getUserSession().isAdmin()) {
                        ServiceRegistry.getInstance().getPreferences().showRestrictedTip();
                        return;
                    }

                    JSONObject json = new JSONObject(info);
                    ActivityShareInfo shareInfo = new ActivityShareInfo();
                    // img, startTime, msg and url are required: getString and getLong throw when
                    // they are missing, and the error is reported.
                    shareInfo.setImg(json.getString("img"));
                    shareInfo.setStartTime(json.getLong("startTime"));
                    shareInfo.setMsg(json.getString("msg"));
                    shareInfo.setUrl(json.getString("url"));
                    // activityId and userId are optional and default to 0.
                    shareInfo.setActivityId(json.optLong("activityId"));
                    shareInfo.setUserId(json.optInt("userId"));
                    SessionHub.getInstance().getWalletController().shareActivity(shareInfo);
                }catch (JSONException e){
                    e.printStackTrace();
                    WebJsBridge.reportException(e);
                }
            }
        });
    }

    /**
     * Opens any URL with an ACTION_VIEW intent from the host activity. Launch errors are printed
     * but not reported. openFacebook also calls it as its fallback.
     */
    @JavascriptInterface
    public void openBrowser(final String url) {
        if(mWebView == null){
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Intent intentss = new Intent();
                    intentss.setData(Uri.parse(url));
                    intentss.setAction("android.intent.action.VIEW");
                    SessionHub.getInstance().getLobbyView().getHostActivity().startActivity(intentss);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Asks the server for a jump URL for the current user and the integer in info, then opens the
     * returned URL.
     */
    @JavascriptInterface
    public void openWhatsApp(final String info) {
        if(mWebView == null){
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                // info must be decimal integer text for Integer.parseInt, for example "2".
                ApiClient2.createService(Address.class).getWhatsAppJumpUrl(UserManager.getInstance().getBasicInfo().getIdx(),Integer.parseInt(info)).send(new Callback<BaseResult<String>>() {
                    @Override
                    public void onResponse(Call<BaseResult<String>> call, Response<BaseResult<String>> response) {
                        try {
                            // Only a non-empty URL is opened. The page receives no callback either
                            // way.
                            if(response.getData() != null && !TextUtils.isEmpty(response.getData().getData())){
                                Intent intentss = new Intent();
                                intentss.setData(Uri.parse(response.getData().getData()));
                                intentss.setAction("android.intent.action.VIEW");
                                SessionHub.getInstance().getLobbyView().getHostActivity().startActivity(intentss);
                            }

                        }catch (Exception e){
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

    @JavascriptInterface
    public void jumpMedal(){
        if(mWebView == null){
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                // Always opens the current user's own medal detail.
                ServiceRegistry.getInstance().getPreferences().openMedalDetail(UserManager.getInstance().getBasicInfo().getIdx());
            }
        });
    }

    /**
     * Reads an activity cache entry on the bridge thread and posts only the reply,
     * onWebGetActivityCacheCb, to the UI thread.
     */
    @JavascriptInterface
    public void onWebGetActivityCache(final String result){
        if(mWebView == null){
            return;
        }

        // Stays null when the JSON cannot be parsed or the cache lookup throws.
        String cache = null;
        try{
            JSONObject jsonObject = new JSONObject(result);
            String userId = jsonObject.optString("userId");
            String activityId = jsonObject.optString("activityId");
            cache = ActivityCacheStore.Companion.getCache(userId,activityId);
        }catch (Exception e){
            reportException(e);
        }

        // quote turns the cache text into a JavaScript string literal, so quotes and line breaks
        // inside it cannot break the injected call.
        final String quoteResult = JSONObject.quote(cache);
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                mWebView.evaluateJavascript("javascript:onWebGetActivityCacheCb(" + quoteResult + ")", null);
            }
        });
    }

    /**
     * Stores page data with an expiry and replies onWebSetActivityCacheCb(0) on success or (1) on
     * any exception.
     */
    @JavascriptInterface
    public void onWebSetActivityCache(final String result){
        if(mWebView == null){
            return;
        }

        int resultCode;
        try{
            JSONObject jsonObject = new JSONObject(result);
            String userId = jsonObject.optString("userId");
            String activityId = jsonObject.optString("activityId");
            // Missing expireSeconds gives 0, and missing cacheData gives "".
            long expireSeconds = jsonObject.optLong("expireSeconds");
            String cacheData = jsonObject.optString("cacheData");

            ActivityCacheStore.Companion.setCache(userId,activityId,expireSeconds,cacheData);
            resultCode = 0;
        }catch (Exception e){
            reportException(e);
            resultCode = 1;
        }

        // Copied into a final local so the posted Runnable can capture it.
        final int finalResultCode = resultCode;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                mWebView.evaluateJavascript("javascript:onWebSetActivityCacheCb(" + finalResultCode + ")", null);
            }
        });
    }


    @JavascriptInterface
    public void getSegInfo(){
        if(mWebView == null){
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                // Replies getSegInfo({"headUrl":...,"segId":...}) on the UI thread.
                JSONObject result = new JSONObject();
                try {
                    result.put("headUrl", UserManager.getInstance().getBasicInfo().getHeadImage());
                    result.put("segId", UserManager.getInstance().getGameInfo().getSegId());
                } catch (JSONException e) {
                    // A failed put still sends the object with the keys added so far.
                    e.printStackTrace();
                }
                mWebView.evaluateJavascript("javascript:getSegInfo(" + result + ")", null);
            }
        });
    }

    /**
     * Invites a friend to a chat game. Admins get a restricted tip; a user id that is not a friend
     * gets a toast plus onFriendNotExist().
     */
    @JavascriptInterface
    public void  stepToChatGame(final String info) {
        if(mWebView == null){
            return;
        }
        if(TextUtils.isEmpty(info)){
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try{
                    if (ServiceRegistry.getInstance().getUserSession().isAdmin()) {
                        ServiceRegistry.getInstance().getPreferences().showRestrictedTip();
                        return;
                    }

                    JSONObject json = new JSONObject(info);
                    // idx defaults to 0 when missing, which normally finds no friend.
                    int idx = json.optInt("idx", 0);
                    Player friend = UserManager.getInstance().getFriendPlayer(idx);
                    if (friend != null){
                        // The friend object is handed to onPlayerJoined.
                        ServiceRegistry.getInstance().getRoomCallback().onPlayerJoined(friend);
                    } else {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1360_48));
                        if (null != mWebView){
                            mWebView.evaluateJavascript("javascript:onFriendNotExist()", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {

                                }
                            });
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    WebJsBridge.reportException(e);
                }
            }
        });
    }


    /**
     * Tries the schemeUrl first and falls back to browserUrl when launching it throws.
     */
    @JavascriptInterface
    public void openFacebook(final String json) {
        if(mWebView == null){
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                // Declared outside the try so the catch can use it. If the JSON itself fails to
                // parse, url is still null and no fallback happens.
                String url = null;
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String content = jsonObject.optString("schemeUrl");
                    url = jsonObject.optString("browserUrl");
                    Intent intentss = new Intent();
                    intentss.setData(Uri.parse(content));
                    intentss.setAction("android.intent.action.VIEW");
                    ServiceRegistry.getInstance().getPreferences().setPendingDialog(true);
                    SessionHub.getInstance().getLobbyView().getHostActivity().startActivity(intentss);
                } catch (Exception e) {
                    WebJsBridge.reportException(e);
                    if(!TextUtils.isEmpty(url)){
                        // openBrowser posts again to the UI thread, so the fallback runs one task
                        // later.
                        openBrowser(url);
                    }
                }
            }
        });
    }

    @JavascriptInterface
    public void getNorriraChatStatus() {
        if(mWebView == null){
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                // Replies NorriraChatStatus({"status":true}) or false, based on whether the same
                // package that bindNorriraChat checks is installed.
                boolean status = DeviceInfo2.isPackageInstalled("com.peldaren.yallachat");
                JSONObject result = new JSONObject();
                try {
                    result.put("status", status);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                mWebView.evaluateJavascript("javascript:NorriraChatStatus(" + result + ")", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
            }
        });
    }

    /**
     * Runs commonBuyGoods on the UI thread with the JSON as given.
     */
    @JavascriptInterface
    public void commonPay(final String activity) {
        if(mWebView == null){
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                commonBuyGoods(activity);
            }
        });
    }

    /**
     * Builds BuyData from the page's JSON and pays through payWithChannel. Results are shown in a
     * RewardDialog and reported to the page as commonPay({thirdPartyId, status}).
     */
    public void commonBuyGoods(final String info) {
        try {
            JSONObject jsonObject = new JSONObject(info);
            final int productId = jsonObject.optInt("productId");
            final int productType = jsonObject.optInt("productType");
            final int spentType = jsonObject.optInt("spentType");
            final int count = jsonObject.optInt("count");
            // combineToReward equal to 1 becomes the last RewardDialog flag.
            final int combineToReward = jsonObject.optInt("combineToReward");
            final String thirdPartyId = jsonObject.optString("thirdPartyId");

            BuyData data = new BuyData();
            data.setProductId(productId);   //商品id
            data.setProductType(productType);   //商品类型
            data.setSpentType(spentType);   //花费类型
            data.setThirdPartyId(thirdPartyId); //第三方支付平台商品id
            data.setPayType(2);   //支付方式
            data.setCount(count);
            // buyType follows productType: 3 gives 4, 4 gives 2, and anything else, including a
            // missing value (0), gives 1.
            if (productType == 3) {
                data.setBuyType(4);
            } else if (productType == 4) {
                data.setBuyType(2);
            } else {
                data.setBuyType(1);
            }

            // The channel path; buyPropGoods and buyActivityNewGoods use payWithWallet instead.
            SessionHub.getInstance().getMailBox().payWithChannel(SessionHub.getInstance().getLobbyView().getHostActivity(), data, new BuyView.PayCallback() {
                @Override
                public void onResult(boolean isSuccess, int pid) {
                    // isSuccess, count and pid go to the dialog. The page below gets status 1
                    // whatever isSuccess is.
                    new RewardDialog(SessionHub.getInstance().getLobbyView().getHostActivity()).displayReward(isSuccess, count, pid, false, combineToReward == 1);

                    try {
                        JSONObject result = new JSONObject();
                        result.put("thirdPartyId", thirdPartyId);
                        result.put("status", 1);
                        // The page receives commonPay({"thirdPartyId":...,"status":1}).
                        mWebView.evaluateJavascript("javascript:commonPay(" + result.toString() + ")", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {

                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancel() {
                    // On cancel the same callback is handed to BuyHelper.bindPayCallback, and the
                    // page gets no status.
                    BuyHelper.bindPayCallback(this);
                }

                @Override
                public void onFailure() {
                    try {
                        // Failure shows a toast and sends status 0 with the same thirdPartyId.
                        ToastUtil.showShort(ResourceUtils.getString(R.string.payment_fail));
                        JSONObject result = new JSONObject();
                        result.put("thirdPartyId", thirdPartyId);
                        result.put("status", 0);
                        mWebView.evaluateJavascript("javascript:commonPay(" + result.toString() + ")", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {

                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            WebJsBridge.reportException(e);
        }
    }

    @JavascriptInterface
    public void stepToSetting() {
        if(mWebView == null){
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                // Opens the settings screen on the UI thread.
                ServiceRegistry.getInstance().getPreferences().openSettings();
            }
        });
    }

    /**
     * Sends a text chat message from the current user to a friend named by userid. Ids that are
     * not friends are skipped without a reply.
     */
    @JavascriptInterface
    public void sendPrivateChatMessage(final String info) {
        if(mWebView == null){
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(info);
                    int idx = jsonObject.optInt("userid");
                    String content = jsonObject.optString("message");
                    Player friend = UserManager.getInstance().getFriendPlayer(idx);
                    if (friend != null) {
                        TextChatMsg textChatMsg = new TextChatMsg();
                        textChatMsg.setShowTime(true);
                        // A new message key is generated for each send.
                        textChatMsg.setMsgId(MsgIdGenerator.generateMsgKey());
                        textChatMsg.setTime(System.currentTimeMillis());
                        textChatMsg.setStatus(2);
                        textChatMsg.setContent(content);
                        textChatMsg.setFromPlayer(UserManager.getInstance().getSelfPlayer());
                        textChatMsg.setToPlayer(friend);

                        // The body is built only after all fields are set, so createMsgBody sees
                        // the content and both players.
                        String body = textChatMsg.createMsgBody().toString();
                        textChatMsg.setBody(body);

                        // A null callback means the page is not told whether the send succeeded.
                        ChatManager.getInstance().sendMessage(textChatMsg, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    WebJsBridge.reportException(e);
                }
            }
        });
    }

    @JavascriptInterface
    public void jumpRoomJoin() {
        if(mWebView == null){
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                // Brings the main page forward before selecting room tab 3.
                if (!ServiceRegistry.getInstance().getPreferences().isMainPageOnTop()) {
                    ServiceRegistry.getInstance().getPreferences().goToMain();
                }
                ServiceRegistry.getInstance().getRoomView().setSelectedTab(3);
            }
        });
    }

    @JavascriptInterface
    public void jumpRoomFollow() {
        if(mWebView == null){
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                // Same as jumpRoomJoin but selects tab 4.
                if (!ServiceRegistry.getInstance().getPreferences().isMainPageOnTop()) {
                    ServiceRegistry.getInstance().getPreferences().goToMain();
                }
                ServiceRegistry.getInstance().getRoomView().setSelectedTab(4);
            }
        });
    }

    @JavascriptInterface
    public void propPay(final String json) {
        if(mWebView == null){
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                // Runs buyPropGoods on the UI thread.
                buyPropGoods(json);
            }
        });
    }

    /**
     * Buys an activity prop through payWithWallet and reports through propPay({activityId, itemId,
     * status}). The store-specific product id is chosen from the JSON by
     * getChatCallback().getCount().
     */
    private void buyPropGoods(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            final long activityId = jsonObject.optLong("activityId");
            final int itemId = jsonObject.optInt("itemId");
            String googleThirdPartyId = jsonObject.optString("thirdPartyId");
            String huaweiThirdPartyId = jsonObject.optString("huaweiThirdPartyId");
            String honorThirdPartyId = jsonObject.optString("honorThirdPartyId");
            final String thirdPartyId;
            // getCount() 7 selects huaweiThirdPartyId, 8 selects honorThirdPartyId, and any other
            // value selects the thirdPartyId field.
            if (ServiceRegistry.getInstance().getChatCallback().getCount() == 7) {
                thirdPartyId = huaweiThirdPartyId;
            } else if (ServiceRegistry.getInstance().getChatCallback().getCount() == 8) {
                thirdPartyId = honorThirdPartyId;
            } else {
                thirdPartyId = googleThirdPartyId;
            }

            // Product type, spent type, pay type, count and buy type are fixed here; only itemId,
            // activityId and the chosen id come from the page.
            BuyData data = new BuyData();
            data.setProductId(itemId);   //商品id
            data.setProductType(3);   //商品类型
            data.setSpentType(3);   //花费类型
            data.setThirdPartyId(thirdPartyId); //第三方支付平台商品id
            data.setPayType(2);   //支付方式
            data.setCount(1);
            data.setActivityId(activityId);
            data.setBuyType(4);

            // When isVip() is false, status 0 is sent at once and no payment starts.
            if (!SessionHub.getInstance().getMailBox().isVip()) {
                try {
                    JSONObject result = new JSONObject();
                    result.put("activityId", activityId);
                    result.put("itemId", itemId);
                    result.put("status", 0);
                    notifyWebResult("propPay", result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }

            // The event name carries the user id, for example "reportPropPay_1234", and all three
            // candidate ids are reported whichever one was chosen.
            Map<String, String> params = new HashMap<>();
            params.put("activityId", activityId + "");
            params.put("googleThirdPartyId", googleThirdPartyId);
            params.put("huaweiThirdPartyId", huaweiThirdPartyId);
            params.put("honorThirdPartyId", honorThirdPartyId);
            EventReporter.reportEvent("reportPropPay_" + UserManager.getInstance().getBasicInfo().getIdx(), params);

            // Captured before paying, so the check after payment uses the state from before the
            // purchase.
            final boolean isRechargeNew = !UserManager.getInstance().getBasicInfo().isRecharged();
            SessionHub.getInstance().getMailBox().payWithWallet(SessionHub.getInstance().getLobbyView().getHostActivity(), data, new BuyView.PayCallback() {
                @Override
                public void onResult(boolean isSuccess, int pid) {

                    // Only a first successful recharge updates the stored basic info.
                    if (isRechargeNew && isSuccess) {
                        UserBasicInfo basic = UserManager.getInstance().getBasicInfo();
                        basic.setRecharged(false);
                        UserManager.getInstance().setBasicInfo(basic);
                    }

                    try {
                        JSONObject result = new JSONObject();
                        result.put("activityId", activityId);
                        result.put("itemId", itemId);
                        // Status 1 is sent whatever isSuccess is.
                        result.put("status", 1);
                        notifyWebResult("propPay", result);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancel() {
                    // Cancel rebinds this callback, and the page gets no status.
                    BuyHelper.bindPayCallback(this);
                }

                @Override
                public void onFailure() {
                    try {
                        JSONObject result = new JSONObject();
                        result.put("activityId", activityId);
                        result.put("itemId", itemId);
                        result.put("status", 0);
                        // Failure sends status 0.
                        notifyWebResult("propPay", result);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            WebJsBridge.reportException(e);
        }
    }

    /**
     * Calls the named JavaScript function with a JSON object, from any thread. A null result
     * produces the literal null, for example propPay(null).
     */
    private void notifyWebResult(final String name, final JSONObject result) {
        final WebView webView = mWebView;
        if(webView == null){
            return;
        }
        // Already on the main thread the script runs at once; from another thread it is posted to
        // the WebView.
        if(Looper.myLooper() == Looper.getMainLooper()){
            webView.evaluateJavascript("javascript:" + name + "(" + (result != null ? result.toString() : null) + ")", null);
        }else{
            webView.post(() -> {
                webView.evaluateJavascript("javascript:" + name + "(" + (result != null ? result.toString() : null) + ")", null);
            });
        }


    }

    /**
     * Same as the JSONObject overload but serializes any object with JsonUtils. A bare null
     * argument picks the JSONObject overload, because Java chooses the most specific type.
     */
    private void notifyWebResult(final String name, final Object result) {
        final WebView webView = mWebView;
        if(webView == null){
            return;
        }
        if(Looper.myLooper() == Looper.getMainLooper()){
            webView.evaluateJavascript("javascript:" + name + "(" + (JsonUtils.toJson(result)) + ")", null);
        }else{
            webView.post(() -> {
                webView.evaluateJavascript("javascript:" + name + "(" + (JsonUtils.toJson(result)) + ")", null);
            });
        }
    }

    /**
     * Runs buyGoods on the UI thread; results go out as GoodsPayResultEvent, not as a JavaScript
     * callback.
     */
    @JavascriptInterface
    public void activityPay(final String activity) {
        if(mWebView == null){
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                buyGoods(activity);
            }
        });

    }

    /**
     * Buys a skin through a protobuf request and replies buySkinCb({"status":1}) on success or
     * status 0 otherwise. NO_MONEY and NO_DIAMOND also open a confirm dialog, and the royal-level
     * error shows a toast.
     */
    @JavascriptInterface
    public void buySkin(final String json) {
        if(mWebView == null){
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int skinId = jsonObject.optInt("skinId");
                    int skinType = jsonObject.optInt("skinType");
                    int skinNum = jsonObject.optInt("skinNum");
                    // The page's couponId is sent as CouponRecordId. Missing numbers default to 0.
                    int couponRecordId = jsonObject.optInt("couponId");
                    // costAllMoney is used only as the amount in the insufficient-funds dialog.
                    final long costAllMoney = jsonObject.optLong("costAllMoney");
                    // skinType is converted with SkinType.forNumber, and Op is fixed at 1.
                    ProtoRequest.create(HallProtobuf.SkinResponse.class).request(HallProtobuf.SkinRequest.class)
                            .command(HallProtobuf.Command.SKIN.getNumber())
                            .param("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                            .param("Command", HallProtobuf.Command.SKIN)
                            .param("SkinType", HallProtobuf.SkinType.forNumber(skinType))
                            .param("SkinId", skinId)
                            .param("SkinNum", skinNum)
                            .param("Op", 1)
                            .param("CouponRecordId", couponRecordId)
                            .send(new ResponseCallback<HallProtobuf.SkinResponse>() {
                                @Override
                                public void onTimeOut() {
                                    super.onTimeOut();
                                    if(mWebView == null) {
                                        return;
                                    }
                                    int result = 0;
                                    JSONObject object = new JSONObject();
                                    try {
                                        object.put("status", result);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    mWebView.evaluateJavascript("javascript:buySkinCb(" + object + ")", new ValueCallback<String>() {
                                        @Override
                                        public void onReceiveValue(String value) {

                                        }
                                    });
                                }

                                @Override
                                public void onResponse(ProtoResponse<HallProtobuf.SkinResponse> response) {
                                    if(mWebView == null) {
                                        return;
                                    }
                                    int result = 0;
                                    // A null body also gives status 0, without any dialog.
                                    if (response.getData() != null) {
                                        if (response.getData().getResult() == HallProtobuf.OperateResult.SUCCESS) {
                                            result = 1;
                                            MessageBus.post(56);
                                        } else if (response.getData().getCode() == HallProtobuf.ErrorCode.NO_MONEY) {
                                            SessionHub.getInstance().getLobbyView().showConfirmDialog(ResourceUtils.getString(R.string.insufficient_golds)
                                                    , 1, costAllMoney, true, null);
                                        } else if (response.getData().getCode() == HallProtobuf.ErrorCode.NO_DIAMOND) {
                                            SessionHub.getInstance().getLobbyView().showConfirmDialog(ResourceUtils.getString(R.string.insufficient_diamonds)
                                                    , 2, costAllMoney, true, null);
                                        } else if (response.getData().getCode() == HallProtobuf.ErrorCode.SKIN_BUY_FAIL_ERR_ROAYL) {
                                            // Other error codes only keep status 0, without a
                                            // dialog or toast.
                                            ToastUtil.showShort(ResourceUtils.getString(R.string.royal_level_not_reach));
                                        }
                                    }
                                    JSONObject object = new JSONObject();
                                    try {
                                        object.put("status", result);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    mWebView.evaluateJavascript("javascript:buySkinCb(" + object + ")", new ValueCallback<String>() {
                                        @Override
                                        public void onReceiveValue(String value) {

                                        }
                                    });
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                    WebJsBridge.reportException(e);
                }
            }
        });
    }

    /**
     * Buys a skin pendant, with the same reply shape as buySkin but through buySkinPendantCb and
     * with a pendant request.
     */
    @JavascriptInterface
    public void buySkinPendant(final String json) {
        if(mWebView == null){
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    final int skinId = jsonObject.optInt("skinId");
                    final int couponId = jsonObject.optInt("couponId");
                    final long costAllMoney = jsonObject.optLong("costAllMoney");
                    // command(15) is set directly while Command carries PENDANT; Op 1 is the buy
                    // operation, and useSkinPendant sends Op 2.
                    ProtoRequest.create(HallProtobuf.PendantResponse.class)
                            .command(15)
                            .request(HallProtobuf.PendantRequest.class)
                            .param("Op", 1)
                            .param("CouponRecordId", couponId)
                            .param("Command", HallProtobuf.Command.PENDANT)
                            .param("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                            .param("PendantId", skinId)
                            .send(new ResponseCallback<HallProtobuf.PendantResponse>() {
                        @Override
                        public void onTimeOut() {
                            super.onTimeOut();
                            if(mWebView == null) {
                                return;
                            }
                            int result = 0;
                            JSONObject object = new JSONObject();
                            try {
                                object.put("status", result);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            mWebView.evaluateJavascript("javascript:buySkinPendantCb(" + object + ")", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {

                                }
                            });
                        }

                        @Override
                        public void onResponse(ProtoResponse<HallProtobuf.PendantResponse> data) throws InvalidProtocolBufferException, JSONException {
                            super.onResponse(data);
                            // A null body ends the handler with no reply to the page.
                            if (data.getData() == null) {
                                return;
                            }
                            int result = 0;
                            if (data.getData().getResult() == HallProtobuf.OperateResult.SUCCESS) {
                                MessageBus.post(56);
                                result = 1;
                            } else {
                                // Both insufficient-funds codes open the confirm dialog, type 2
                                // for diamonds and type 1 for gold, with costAllMoney.
                                if (data.getData().getCode() == HallProtobuf.ErrorCode.NO_DIAMOND || data.getData().getCode() == HallProtobuf.ErrorCode.NO_MONEY) {
                                    if (data.getData().getCode() == HallProtobuf.ErrorCode.NO_DIAMOND) {
                                        SessionHub.getInstance().getLobbyView().showConfirmDialog(ResourceUtils.getString(R.string.insufficient_diamonds)
                                                , 2, costAllMoney, true, null);
                                    } else {
                                        SessionHub.getInstance().getLobbyView().showConfirmDialog(ResourceUtils.getString(R.string.insufficient_golds)
                                                , 1, costAllMoney, true, null);
                                    }
                                } else if (data.getData().getCode() == HallProtobuf.ErrorCode.SKIN_BUY_FAIL_ERR_ROAYL) {
                                    ToastUtil.showShort(ResourceUtils.getString(R.string.royal_level_not_reach));
                                }
                            }
                            JSONObject object = new JSONObject();
                            try {
                                object.put("status", result);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            mWebView.evaluateJavascript("javascript:buySkinPendantCb(" + object + ")", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {

                                }
                            });
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    WebJsBridge.reportException(e);
                }
            }
        });
    }

    @JavascriptInterface
    public void checkAppUnUpdatePayOrder() {
        if(mWebView == null){
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                // setVisible(false) runs only when the channel type is not 14.
                if (ServiceRegistry.getInstance().getPreferences().getChannelType() != 14) {
                    SessionHub.getInstance().getMailBox().setVisible(false);
                }
            }
        });
    }

    @JavascriptInterface
    public void activityNewPay(final String json) {
        if(mWebView == null){
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                // Runs buyActivityNewGoods on the UI thread.
                buyActivityNewGoods(json);
            }
        });
    }

    /**
     * Opens the calendar app's insert screen prefilled from the JSON. Empty input or a cleared
     * WebView does nothing.
     */
    @JavascriptInterface
    public void addEventToCalendar(final String json) {
        if (mWebView != null && !TextUtils.isEmpty(json)) {
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Set before leaving the app, as bindNorriraChat and openFacebook also do.
                        ServiceRegistry.getInstance().getPreferences().setPendingDialog(true);
                        JSONObject jsonObject = new JSONObject(json);
                        // The id is read with optInt, so values beyond int range do not survive.
                        long eventId = jsonObject.optInt("id");
                        long startMillis = jsonObject.optLong("startMillis");
                        long endMillis = jsonObject.optLong("endMillis");
                        String title = jsonObject.optString("title");
                        String description = jsonObject.optString("description");
                        int reminderMinute = jsonObject.optInt("reminderMinute");
                        String jumpUrl = jsonObject.optString("jumpUrl");
                        Intent intent = new Intent("android.intent.action.INSERT");
                        intent.setData(CalendarContract.Events.CONTENT_URI);
                        // These keys match the CalendarContract begin and end time extras, in
                        // epoch milliseconds; missing values give 0.
                        intent.putExtra("beginTime", startMillis);
                        intent.putExtra("endTime", endMillis);
                        // Title and description are added only when non-empty.
                        if (!TextUtils.isEmpty(title)) {
                            intent.putExtra("title", title);
                        }
                        if (!TextUtils.isEmpty(description)) {
                            intent.putExtra("description", description);
                        }
                        intent.putExtra("_id", eventId);
                        // A reminder value is added only when positive.
                        if (reminderMinute > 0) {
                            intent.putExtra("minutes", reminderMinute);
                        }
                        // The jump URL and a fixed package string are attached as custom app
                        // fields of the event.
                        if (!TextUtils.isEmpty(jumpUrl)) {
                            intent.putExtra("customAppUri", jumpUrl);
                        }
                        intent.putExtra("customAppPackage", "com.norrira.yallagames");
                        intent.putExtra("availability", 0);
                        SessionHub.getInstance().getLobbyView().getHostActivity().startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        WebJsBridge.reportException(e);
                    }
                }
            });
        }
    }

    /**
     * Buys a head frame with an ORNAMENTS_SET request and replies buyHeadFrame({status}). Success
     * gives 1, and insufficient funds open the confirm dialog with gotSpendCount as the amount.
     */
    @JavascriptInterface
    public void buyHeadFrame(final String json) {
        if (mWebView != null && !TextUtils.isEmpty(json)) {
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        int id = jsonObject.optInt("id");
                        jsonObject.optLong("gotSpendType");
                        // gotSpendCount is used only for the insufficient-funds dialog.
                        final long spendCount = jsonObject.optLong("gotSpendCount");
                        UserManager.getInstance().getGameInfo();
                        HallProtobuf.Command command = HallProtobuf.Command.ORNAMENTS_SET;
                        // Op 4 with Type 1; onWebUseAvatarBox sends the same command with Op 2.
                        ProtoRequest.create(HallProtobuf.OrnamentsResponse.class)
                                .request(HallProtobuf.OrnamentsRequest.class)
                                .param("Id", id)
                                .param("Op", 4)
                                .param("Type", 1)
                                .param("Command", command)
                                .command(command.getNumber())
                                .send(new ResponseCallback<HallProtobuf.OrnamentsResponse>() {
                                    @Override
                                    public void onTimeOut() {
                                        // A timeout sends status 0.
                                        super.onTimeOut();
                                        if (mWebView == null) {
                                            return;
                                        }
                                        JSONObject object = new JSONObject();
                                        try {
                                            object.put("status", 0);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        mWebView.evaluateJavascript("javascript:buyHeadFrame(" + object + ")", new ValueCallback<String>() {
                                            @Override
                                            public void onReceiveValue(String value) {

                                            }
                                        });
                                    }

                                    @Override
                                    public void onResponse(ProtoResponse<HallProtobuf.OrnamentsResponse> response) {
                                        if (mWebView == null) {
                                            return;
                                        }
                                        int result = 0;
                                        // A null response or body keeps status 0 and skips the
                                        // dialogs.
                                        if (response != null && response.getData() != null) {
                                            if (response.getData().getResult() == HallProtobuf.OperateResult.SUCCESS) {
                                                MessageBus.post(56);
                                                result = 1;
                                            } else if (response.getData().getCode() == HallProtobuf.ErrorCode.NO_MONEY) {
                                                SessionHub.getInstance().getLobbyView().showConfirmDialog(ResourceUtils.getString(R.string.insufficient_golds)
                                                        , 1, spendCount, true, null);
                                            } else if (response.getData().getCode() == HallProtobuf.ErrorCode.NO_DIAMOND) {
                                                SessionHub.getInstance().getLobbyView().showConfirmDialog(ResourceUtils.getString(R.string.insufficient_diamonds)
                                                        , 2, spendCount, true, null);
                                            } else if (response.getData().getCode() == HallProtobuf.ErrorCode.SKIN_BUY_FAIL_ERR_ROAYL) {
                                                ToastUtil.showShort(ResourceUtils.getString(R.string.royal_level_not_reach));
                                            }
                                        }
                                        JSONObject object = new JSONObject();
                                        try {
                                            object.put("status", result);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        // The reply uses the same function name as the native
                                        // method, buyHeadFrame.
                                        mWebView.evaluateJavascript("javascript:buyHeadFrame(" + object + ")", new ValueCallback<String>() {
                                            @Override
                                            public void onReceiveValue(String value) {

                                            }
                                        });
                                    }
                                });
                    } catch (Exception e) {
                        e.printStackTrace();
                        WebJsBridge.reportException(e);
                    }
                }
            });
        }
    }

    /**
     * Consumes an event coupon and replies consumeEventCouponCb(null) when the request completes
     * and also when parsing or the call throws. The page therefore learns only that the request
     * ended.
     */
    @JavascriptInterface
    public void consumeEventCoupon(final String json) {
        if(mWebView == null){
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int couponType = jsonObject.optInt("couponType");
                    int couponId = jsonObject.optInt("couponId");
                    // The lambda is the completion callback given to requestCoupon.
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
     * Replies getCurrentEventCouponCb with the coupon for couponType, serialized by JsonUtils, or
     * null on error.
     */
    @JavascriptInterface
    public void getCurrentEventCoupon(final String json) {
        if(mWebView == null){
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    int couponType = new JSONObject(json).optInt("couponType");
                    EventCouponInfo couponInfo = ServiceRegistry.getInstance().getCouponCallback().getCoupon(couponType);
                    // An EventCouponInfo argument selects the Object overload of notifyWebResult.
                    notifyWebResult("getCurrentEventCouponCb", couponInfo);
                } catch (Exception e) {
                    notifyWebResult("getCurrentEventCouponCb", null);
                }
            }
        });
    }

    /**
     * Replies getEventCouponListCb with the coupons for the listed types. A missing couponTypes
     * array gives no reply at all.
     */
    @JavascriptInterface
    public void getEventCouponList(final String json) {
        if(mWebView == null){
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONArray couponTypes = new JSONObject(json).optJSONArray("couponTypes");
                    if (couponTypes != null) {
                        Integer[] types = new Integer[couponTypes.length()];
                        for (int i = 0; i < couponTypes.length(); i++) {
                            // Example: {"couponTypes":[1,2]} gives {1,2}. Non-numeric entries
                            // become 0.
                            types[i] = couponTypes.optInt(i);
                        }
                        List<EventCouponInfo> coupons = ServiceRegistry.getInstance().getCouponCallback().getCoupons(types);
                        notifyWebResult("getEventCouponListCb", coupons);
                    }
                } catch (Exception e) {
                    notifyWebResult("getEventCouponListCb", null);
                }
            }
        });
    }

    /**
     * Shows the coupon list dialog for couponType. Each selection sends selectEventCouponCb with
     * the chosen coupon; errors send null.
     */
    @JavascriptInterface
    public void selectEventCoupon(final String json) {
        if(mWebView == null){
            return;
        }
        mWebView.post(() -> {
            try {
                int couponType = new JSONObject(json).optInt("couponType");
                // The dialog uses the WebView's own context rather than the host activity.
                ServiceRegistry.getInstance().getCouponCallback().createCouponListDialog(mWebView.getContext(), couponType, (couponInfo, selected) -> {
                    notifyWebResult("selectEventCouponCb", couponInfo);
                    return null;
                }).show();
            } catch (Exception e) {
                notifyWebResult("selectEventCouponCb", null);
            }
        });
    }

    @JavascriptInterface
    public int getScreenWidth() {
        // Returned synchronously in pixels as reported by ScreenUtils.
        return ScreenUtils.getScreenWidth(AppContextHolder.getContext());
    }

    /**
     * Sends the rank configuration at once, then, if the star config is not stored yet, fetches
     * it, stores it and sends the configuration again. The page may therefore get
     * getSegmentStartConfigList twice.
     */
    @JavascriptInterface
    public void getSegmentStartConfigList() {
        if(mWebView == null){
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // The first reply uses whatever is stored or bundled now, possibly without
                    // star data.
                    mWebView.evaluateJavascript("javascript:getSegmentStartConfigList(" + loadRanConfig() + ")", null);
                    // The fetch runs only while the stored star config is empty, so once stored it
                    // is not refreshed here.
                    if (TextUtils.isEmpty((String) Sputils.getValue("rank_star_config_key", ""))) {
                        ApiClient2.createService(Address.class).segmentStartConfigList().send(new Callback<RankStarConfigData>() {
                            @Override
                            public void onResponse(Call<RankStarConfigData> call, Response<RankStarConfigData> response) {
                                if (response.getData() != null) {
                                    try {
                                        RankStarConfigData data = response.getData();
                                        // Only a non-empty data list is stored. The second reply
                                        // is sent even when nothing was stored.
                                        if (data != null && data.getData() != null && !data.getData().isEmpty()) {
                                            Sputils.putEncodedApply("rank_star_config_key", JsonUtils.toJson(data));
                                        }
                                        mWebView.evaluateJavascript("javascript:getSegmentStartConfigList(" + loadRanConfig() + ")", null);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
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

    /**
     * Builds the rank configuration text. The base is the stored rankConfig or, when that is
     * empty, the bundled asset; if a star config is stored, its data array is added under "star".
     * Example: rankConfig {"a":1} with star data [x] gives {"a":1,"star":[x]}.
     */
    private String loadRanConfig() throws JSONException {
        String starConfig = (String) Sputils.getValue("rank_star_config_key", "");
        JSONArray starArray = null;
        if (!TextUtils.isEmpty(starConfig)) {
            // The stored star config must hold a "data" array; otherwise getJSONArray throws to
            // the caller.
            starArray = new JSONObject(starConfig).getJSONArray("data");
        }
        String rankConfig = (String) Sputils.getValue("rankConfig", "");
        if (!TextUtils.isEmpty(rankConfig)) {
            if (starArray != null) {
                JSONObject config = new JSONObject(rankConfig);
                config.put("star", starArray);
                return config.toString();
            }
            // Without star data the stored rankConfig text is returned unchanged.
            return rankConfig;
        }
        try {
            // Fallback when no rankConfig is stored: the bundled asset is read whole.
            InputStream stream = AppContextHolder.getContext().getAssets().open("app/rankRewardConfig");
            byte[] bytes = new byte[stream.available()];
            stream.read(bytes);
            String assetConfig = new String(bytes);
            stream.close();
            if (starArray != null) {
                JSONObject config = new JSONObject(assetConfig);
                config.put("star", starArray);
                return config.toString();
            }
            return assetConfig;
        } catch (IOException e) {
            e.printStackTrace();
            // An unreadable asset gives "", so the caller injects a call with no argument.
            return "";
        }
    }

    @JavascriptInterface
    public void isInGamePage() {
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                // Replies isInGamePageCb(1) while a game runs and isInGamePageCb(0) otherwise.
                int inGame = SessionHub.getInstance().getRoomManager().isGameRunning() ? 1 : 0;
                mWebView.evaluateJavascript("javascript:isInGamePageCb(" + inGame + ")", null);
            }
        });
    }

    /**
     * Hands the request to the settings controller, passing the WebView, tag, url and info. Both
     * outcomes are posted to the UI thread and injected as onRoomErrorResponse or
     * onRoomRequestResponse.
     */
    @JavascriptInterface
    public void onRoomRequestInfo(final String tag, final String url, final String info) {
        SessionHub.getInstance().getSettingsController().requestRoomInfo(mWebView, tag, url, info, new RoomService2.RequestCallback() {
            @Override
            public void onError(final String result) {
                mWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        Logger.d("webbridge", "onRoomErrorResponse result ->" + result);
                        // result is inserted as raw text, so it must already be a valid JavaScript
                        // expression such as a JSON object.
                        mWebView.evaluateJavascript("javascript:onRoomErrorResponse(" + result + ")", null);
                    }
                });
            }

            @Override
            public void onResponse(final String result) {
                mWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        Logger.d("webbridge", "onRoomRequestResponse result ->" + result);
                        mWebView.evaluateJavascript("javascript:onRoomRequestResponse(" + result + ")", null);
                    }
                });
            }
        });
    }

    @JavascriptInterface
    public void onWebGameReportMic(final String json) {
        if(mWebView == null){
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                // Forwards the raw JSON on bus message 194 without parsing it.
                MessageBus.post(194, json);
            }
        });
    }

    /**
     * After a successful report, mutes the reported user unless the JSON says muteStatus is 1.
     */
    @JavascriptInterface
    public void onWebGameReportSuccess(final String json) {
        if(mWebView == null){
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // A missing muteStatus counts as 0, so the mute is applied.
                    if (jsonObject.optInt("muteStatus") != 1) {
                        int reportedUserId = jsonObject.optInt("beReportedUserId");
                        JSONObject muteInfo = new JSONObject();
                        muteInfo.put("idx", reportedUserId);
                        muteInfo.put("muteStatus", 1);
                        // Example: beReportedUserId 42 gives the text
                        // setMute({"idx":42,"muteStatus":1}) for onChatMessage.
                        ServiceRegistry.getInstance().getPrimaryHandler().onChatMessage("setMute(" + muteInfo + ")");
                        // Bus message 195 carries the reported user's id.
                        MessageBus.post(195, reportedUserId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    WebJsBridge.reportException(e);
                }
            }
        });
    }

    @JavascriptInterface
    public void onWebJumpMemberClubRule() {
        if(mWebView == null){
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                // Calls onSeatChanged(1) on the UI thread.
                ServiceRegistry.getInstance().getRoomView().onSeatChanged(1);
            }
        });
    }

    /**
     * Parses roomId on the bridge thread and posts it to notifyText as decimal text. A missing or
     * non-positive id does nothing.
     */
    @JavascriptInterface
    public void onWebJumpMemberWeekRank(String json) {
        if (mWebView != null) {
            try {
                long roomId = new JSONObject(json).optLong("roomId");
                if (roomId > 0L) {
                    final String roomIdText = String.valueOf(roomId);
                    mWebView.post(new Runnable() {
                        @Override
                        public void run() {
                            ServiceRegistry.getInstance().getRoomView().notifyText(roomIdText);
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
                reportException(e);
            }
        }
    }

    @JavascriptInterface
    public void onWebLocalAudioAction(final String json) {
        if(mWebView == null){
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // actionType 1 starts recording for up to maxTime under key, 2 plays and 3
                    // stops the audio for key; other values are ignored. The WebView is passed to
                    // each call.
                    int actionType = jsonObject.optInt("actionType");
                    String key = jsonObject.optString("key");
                    int maxTime = jsonObject.optInt("maxTime");
                    if (actionType == 1) {
                        LocalAudioManager.getInstance().startRecord(maxTime, key, mWebView);
                    } else if (actionType == 2) {
                        LocalAudioManager.getInstance().playAudio(key, mWebView);
                    } else if (actionType == 3) {
                        LocalAudioManager.getInstance().stopAudio(key, mWebView);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    WebJsBridge.reportException(e);
                }
            }
        });
    }

    /**
     * Applies an avatar frame with ORNAMENTS_SET Op 2. On success the local faceId is updated, and
     * the server's code number is always sent back through onWebUseAvatarBox({result}).
     */
    @JavascriptInterface
    public void onWebUseAvatarBox(final String json) {
        if (mWebView != null) {
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        final int id = new JSONObject(json).optInt("id");
                        HallProtobuf.Command command = HallProtobuf.Command.ORNAMENTS_SET;
                        ProtoRequest.create(HallProtobuf.OrnamentsResponse.class)
                                .request(HallProtobuf.OrnamentsRequest.class)
                                .param("Id", id)
                                .param("Op", 2)
                                .param("Type", 1)
                                .param("Command", command)
                                .command(command.getNumber())
                                .send(new ResponseCallback<HallProtobuf.OrnamentsResponse>() {
                                    @Override
                                    public void onResponse(ProtoResponse<HallProtobuf.OrnamentsResponse> data) {
                                        HallProtobuf.OrnamentsResponse response = data.getData();
                                        // Only a successful result updates the stored basic info.
                                        if (response.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                                            UserBasicInfo basic = UserManager.getInstance().getBasicInfo();
                                            basic.setFaceId(id);
                                            UserManager.getInstance().setBasicInfo(basic);
                                        }
                                        try {
                                            JSONObject result = new JSONObject();
                                            // The raw error code number is sent, whatever the
                                            // outcome.
                                            result.put("result", response.getCode().getNumber());
                                            mWebView.evaluateJavascript("javascript:onWebUseAvatarBox(" + result + ")", new ValueCallback<String>() {
                                                @Override
                                                public void onReceiveValue(String value) {

                                                }
                                            });
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                    } catch (Exception e) {
                        e.printStackTrace();
                        WebJsBridge.reportException(e);
                    }
                }
            });
        }
    }

    /**
     * Launches another installed app by package name, optionally with a data URL.
     */
    @JavascriptInterface
    public void openApp(final String json) {
        if(mWebView == null){
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // Both keys must exist because getString throws when they are missing; url may
                    // be an empty string.
                    String packageName = jsonObject.getString("packageName");
                    String url = jsonObject.getString("url");
                    if (!TextUtils.isEmpty(packageName)) {
                        Intent launchIntent = AppContextHolder.getContext().getPackageManager()
                                .getLaunchIntentForPackage(packageName);
                        // A package with no launch intent, for example one that is not installed,
                        // does nothing.
                        if (launchIntent != null) {
                            if (!TextUtils.isEmpty(url)) {
                                launchIntent.setData(Uri.parse(url));
                            }
                            // The launch intent's action is replaced with ACTION_VIEW, after the
                            // URL is set when one is given.
                            launchIntent.setAction("android.intent.action.VIEW");
                            SessionHub.getInstance().getLobbyView().getHostActivity().startActivity(launchIntent);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    WebJsBridge.reportException(e);
                }
            }
        });
    }

    @JavascriptInterface
    public void saveImage(final String url) {
        if (!TextUtils.isEmpty(url)) {
            if (mWebView != null) {
                mWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Empty URLs and a cleared WebView are skipped; otherwise
                        // FloatingEntry.saveImage runs on the UI thread.
                        FloatingEntry.saveImage(url);
                    }
                });
            }
        }
    }

    @JavascriptInterface
    public void showHookRoom() {
        if(mWebView == null){
            return;
        }
        // Calls refreshCenter() on the room view on the UI thread.
        mWebView.post(() -> ServiceRegistry.getInstance().getRoomView().refreshCenter());
    }

    @JavascriptInterface
    public void showShop(final int type) {
        if(mWebView == null){
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                // type 1 calls updateStatus(true, 0), type 2 calls updateStatus(false, 0), and
                // other values do nothing.
                if (type == 1) {
                    SessionHub.getInstance().getMailBox().updateStatus(true, 0);
                } else if (type == 2) {
                    SessionHub.getInstance().getMailBox().updateStatus(false, 0);
                }
            }
        });
    }

    @JavascriptInterface
    public void successload() {

    }

    @JavascriptInterface
    public void successload(int type) {

    }

    /**
     * Equips a skin pendant with Op 2 and replies useSkinPendantCb({status}). Success also shows a
     * toast and posts bus message 143.
     */
    @JavascriptInterface
    public void useSkinPendant(final String json) {
        if(mWebView == null){
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    int skinId = new JSONObject(json).optInt("skinId");
                    ProtoRequest.create(HallProtobuf.PendantResponse.class)
                            .command(15)
                            .request(HallProtobuf.PendantRequest.class)
                            .param("Op", 2)
                            .param("Command", HallProtobuf.Command.PENDANT)
                            .param("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                            .param("PendantId", skinId)
                            .send(new ResponseCallback<HallProtobuf.PendantResponse>() {
                                @Override
                                public void onResponse(ProtoResponse<HallProtobuf.PendantResponse> data) throws InvalidProtocolBufferException, JSONException {
                                    super.onResponse(data);
                                    int result = 0;
                                    if (data.getData().getResult() == HallProtobuf.OperateResult.SUCCESS) {
                                        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1390_79));
                                        MessageBus.post(143);
                                        result = 1;
                                    } else if (data.getData().getCode() == HallProtobuf.ErrorCode.BUY_PENDANT_FAIL) {
                                        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1390_228));
                                    } else if (data.getData().getCode() == HallProtobuf.ErrorCode.USE_PENDANT_FAIL) {
                                        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1390_229));
                                    }
                                    JSONObject object = new JSONObject();
                                    try {
                                        object.put("status", result);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    mWebView.evaluateJavascript("javascript:useSkinPendantCb(" + object + ")", new ValueCallback<String>() {
                                        @Override
                                        public void onReceiveValue(String value) {

                                        }
                                    });
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                    WebJsBridge.reportException(e);
                }
            }
        });
    }

    /**
     * Asks the server for the current user's chat room and replies
     * webIsCreateRoom({"webIsCreateRoom":bool}). The call is sent directly, without posting, and
     * only the success callback replies.
     */
    @JavascriptInterface
    public void webIsCreateRoom() {
        if(mWebView == null){
            return;
        }
        ApiClient2.createService(Address.class).getRoomInfo(UserManager.getInstance().getBasicInfo().getIdx())
                .send(new BaseResultCallback<PlayerChatRoomInfo>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(PlayerChatRoomInfo roomInfo) {
                        super.onSuccess(roomInfo);
                        // The user counts as having a room when the returned ip is non-empty.
                        boolean hasRoom = !TextUtils.isEmpty(roomInfo.getIp());
                        JSONObject result = new JSONObject();
                        try {
                            result.put("webIsCreateRoom", hasRoom);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        mWebView.evaluateJavascript("javascript:webIsCreateRoom(" + result + ")", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {

                            }
                        });
                    }
                });
    }

    /**
     * Maps the page's model number to a Ludo mode id: 1 MASTER, 2 QUICK, 3 ARROW, anything else
     * CLASSIC.
     */
    private static int getLudoModel(int type) {
        int result = GameTypeConstant.LudoMode.CLASSIC.getId();
        if (type == 1) {
            result = GameTypeConstant.LudoMode.MASTER.getId();
        } else if (type == 2) {
            result = GameTypeConstant.LudoMode.QUICK.getId();
        } else if (type == 3) {
            result = GameTypeConstant.LudoMode.ARROW.getId();
        }
        return result;
    }

    /**
     * Flattens one JSON object level into string values for request parameters. Example:
     * {"page":2,"f":{"a":1}} gives page -> "2" and f -> "{\"a\":1}". Invalid or empty text throws
     * JSONException.
     */
    public static HashMap<String, String> jsonToHashMap(String info) throws JSONException {
        JSONObject jsonObject = new JSONObject(info);
        HashMap<String, String> params = new HashMap<>();
        Iterator<String> iterator = jsonObject.keys();
        String key;
        while (iterator.hasNext()) {
            key = iterator.next();
            params.put(key, jsonObject.optString(key, ""));
        }
        return params;
    }

    /**
     * Sends bindNorriraChatStatus({"status":code}): 200 after success, the server's code on error,
     * and -1 for network, HTTP or authorization failures.
     */
    private void notifyBindNorriraChatStatus(int status) {
        if (mWebView == null) {
            return;
        }
        JSONObject result = new JSONObject();
        try {
            result.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mWebView.evaluateJavascript("javascript:bindNorriraChatStatus(" + result + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    /**
     * Same purchase setup as buyPropGoods, but outcomes are posted as DebugInterceptor events
     * instead of a JavaScript callback, and the report event is named reportActivityPay_ plus the
     * user id.
     */
    private void buyActivityNewGoods(final String info) {
        try {
            JSONObject jsonObject = new JSONObject(info);
            final long activityId = jsonObject.optLong("activityId");
            final int itemId = jsonObject.optInt("itemId");
            String googleThirdPartyId = jsonObject.optString("thirdPartyId");
            String huaweiThirdPartyId = jsonObject.optString("huaweiThirdPartyId");
            String honorThirdPartyId = jsonObject.optString("honorThirdPartyId");
            final String thirdPartyId;
            if (ServiceRegistry.getInstance().getChatCallback().getCount() == 7) {
                thirdPartyId = huaweiThirdPartyId;
            } else if (ServiceRegistry.getInstance().getChatCallback().getCount() == 8) {
                thirdPartyId = honorThirdPartyId;
            } else {
                thirdPartyId = googleThirdPartyId;
            }

            BuyData data = new BuyData();
            data.setProductId(itemId);
            data.setProductType(3);
            data.setSpentType(3);
            data.setThirdPartyId(thirdPartyId);
            data.setPayType(2);
            data.setCount(1);
            data.setActivityId(activityId);
            data.setBuyType(4);

            // When isVip() is false, a failure event is posted and no payment starts.
            if (!SessionHub.getInstance().getMailBox().isVip()) {
                new DebugInterceptor(activityId, itemId, thirdPartyId, false).postEvent();
                return;
            }

            Map<String, String> params = new HashMap<>();
            params.put("activityId", activityId + "");
            params.put("googleThirdPartyId", googleThirdPartyId);
            params.put("huaweiThirdPartyId", huaweiThirdPartyId);
            params.put("honorThirdPartyId", honorThirdPartyId);
            EventReporter.reportEvent("reportActivityPay_" + UserManager.getInstance().getBasicInfo().getIdx(), params);

            // Captured before paying, as in buyPropGoods.
            final boolean isRechargeNew = !UserManager.getInstance().getBasicInfo().isRecharged();
            SessionHub.getInstance().getMailBox().payWithWallet(SessionHub.getInstance().getLobbyView().getHostActivity(), data, new BuyView.PayCallback() {
                @Override
                public void onResult(boolean isSuccess, int pid) {
                    if (isRechargeNew && isSuccess) {
                        UserBasicInfo basic = UserManager.getInstance().getBasicInfo();
                        basic.setRecharged(false);
                        UserManager.getInstance().setBasicInfo(basic);
                    }
                    // A result event with true is posted whatever isSuccess is; onFailure posts
                    // false.
                    new DebugInterceptor(activityId, itemId, thirdPartyId, true).postEvent();
                }

                @Override
                public void onCancel() {
                    BuyHelper.bindPayCallback(this);
                }

                @Override
                public void onFailure() {
                    new DebugInterceptor(activityId, itemId, thirdPartyId, false).postEvent();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            WebJsBridge.reportException(e);
        }
    }

    /**
     * Pays for a product through payWithChannel and posts GoodsPayResultEvent with the used
     * third-party id instead of calling back into the page.
     */
    public void buyGoods(final String info) {
        try {
            JSONObject jsonObject = new JSONObject(info);
            final int productId = jsonObject.optInt("productId");
            final int productType = jsonObject.optInt("productType");
            final int spentType = jsonObject.optInt("spentType");
            final int count = jsonObject.optInt("count");
            String thirdPartyId = jsonObject.optString("thirdPartyId");
            String huaweiThirdPartyId = jsonObject.optString("huaweiThirdPartyId");

            // huaweiThirdPartyId replaces thirdPartyId only when getType() is 3 and the huawei id
            // is non-empty.
            if (ServiceRegistry.getInstance().getChatCallback().getType() == 3 && !TextUtils.isEmpty(huaweiThirdPartyId)) {
                thirdPartyId = huaweiThirdPartyId;
            }

            // A final copy is needed so the anonymous callback can use the id chosen above.
            final String finalThirdPartyId = thirdPartyId;
            BuyData data = new BuyData();
            data.setProductId(productId);   //商品id
            data.setProductType(productType);   //商品类型
            data.setSpentType(spentType);   //花费类型
            data.setThirdPartyId(thirdPartyId); //第三方支付平台商品id
            data.setPayType(2);   //支付方式
            data.setCount(count);
            // Same buyType mapping as commonBuyGoods: productType 3 gives 4, 4 gives 2, anything
            // else gives 1.
            if (productType == 3) {
                data.setBuyType(4);
            } else if (productType == 4) {
                data.setBuyType(2);
            } else {
                data.setBuyType(1);
            }

            SessionHub.getInstance().getMailBox().payWithChannel(SessionHub.getInstance().getLobbyView().getHostActivity(), data, new BuyView.PayCallback() {
                @Override
                public void onResult(boolean isSuccess, int pid) {
                    // true is posted whatever isSuccess is; onFailure posts false, and cancel
                    // rebinds the callback without any event.
                    new GoodsPayResultEvent(finalThirdPartyId, true).postEvent();
                }

                @Override
                public void onCancel() {
                    BuyHelper.bindPayCallback(this);
                }

                @Override
                public void onFailure() {
                    new GoodsPayResultEvent(finalThirdPartyId, false).postEvent();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            WebJsBridge.reportException(e);
        }
    }

}
