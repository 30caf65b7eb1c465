/*
 * Collects app events into two in-memory JSON batches and posts each batch to the server once it
 * reaches 50 events or when flushPendingEvents is called. It also sends single log records, error
 * reports, ad-watch records and AppsFlyer and Firebase events. Every recordXxx wrapper goes
 * through recordEventInternal into recordEvent, which adds shared device and session fields and
 * picks the buffer from its last argument: 2 selects the room buffer and any other value the
 * normal one. writeLogFull builds its payload on the single reportExecutor thread after resolving
 * the stored hall server address to IPs. When AppConfig2.showForbidden is set, single events and
 * batch outcomes are also copied to the NetLogger debug service. The static appsFlyerInited flag
 * links trackAppsFlyerEventWithFlag, reportRegistration and resetAppsFlyerState.
 */
package analytics;

import tracking.ApiClient;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import androidx.fragment.app.Fragment;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.api.Address;
import com.norrira.games.common.entity.BaseApiResult;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.common.http.retrofit.BaseResultCallback;
import com.norrira.games.user.data.LoginInfo;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

import config.AppConfig2;
import app.core.SessionHub;
import app.game.ServiceRegistry;
import tracking.ToastUtil;

import app.room.api.NetLogger;

import app.session.UserManager;

import app.buy.BuyData;

import app.util2.AppContextHolder;
import app.util2.DeviceInfo2;
import util.Logger;
import util.MainThreadHelper;
import app.util2.NetworkMonitor;
import app.util2.ServerTimeUtils;
import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 数据统计工具类
 * 处理事件上报、批量请求以及 AppsFlyer/Firebase 上报
 * */
public class    AnalyticsReporter {
    /**
     * Runs writeLogFull tasks one at a time, in the order they were submitted, so the blocking DNS
     * lookup and the payload building stay off the caller's thread.
     */
    public static ExecutorService reportExecutor =Executors.newSingleThreadExecutor();
    /**
     * Stays false until a customer user id has been set on AppsFlyerLib.
     * trackAppsFlyerEventWithFlag and reportRegistration set it to true, and resetAppsFlyerState
     * sets it back to false.
     */
    public static boolean appsFlyerInited;
    /**
     * Holds events recorded with any target other than 2. After each upload the field is pointed
     * at a fresh array, so the uploaded array is not touched by later calls to recordEvent.
     */
    public static JSONArray normalEventBuffer = new JSONArray();
    /**
     * Holds events recorded with target 2, which are posted through eventInfoRoomAddBatch rather
     * than eventInfoAddBatch.
     */
    public static JSONArray specialEventBuffer = new JSONArray();


    /**
     * Used only by writeLogWithCallback and writeLogFull, and invoked only from onResultReturn.
     * When the network is unavailable the task returns before any request is made, so onComplete
     * is never called.
     */
    public interface ReportCallback {
        void onComplete();
    }

    /**
     * Reads the "debugToastEnable" flag, which defaults to false. The AppsFlyer and Firebase
     * methods check it on the main thread before showing a toast.
     */
    public static boolean isDebug() {
        return DebugToolManager.INSTANCE.getBooleanConfig("debugToastEnable", false);
    }

    /**
     * 重置 AppsFlyer 状态
     * 确保下次调用 trackAppsFlyerEvent 时会执行 setCustomerUserId
     */
    public static void resetAppsFlyerState() {
        // After this, the next trackAppsFlyerEventWithFlag call made while reporting is enabled
        // sets the customer user id again, taking the value from the shop service.
        appsFlyerInited = false;
    }
    /**
     * 上报并清空已累积的事件缓冲区
     */
    public static void flushPendingEvents() {
        // Each buffer is checked on its own and only sent when it has events, so an empty batch is
        // never posted.
        if (normalEventBuffer != null && normalEventBuffer.length() > 0) {
            uploadEventBatch(normalEventBuffer);
            // A new array takes the place of the sent one, while the uploaded array is still held
            // by the request callback for the debug result.
            normalEventBuffer = new JSONArray();
        }
        if (specialEventBuffer != null && specialEventBuffer.length() > 0) {
            uploadRoomEventBatch(specialEventBuffer);
            specialEventBuffer = new JSONArray();
        }
    }

    /**
     * Returns {"base":{device and session fields},"report":{"name":log_key, ...params}}. String
     * params are copied before JSONObject params, so when both maps share a key the JSONObject
     * value wins. Example: logParams {a:"1"} and paramsObjMap {a:{x:1}} give report.a = {x:1}. If
     * anything throws, the result is an empty string.
     */
    public static String buildReportJson(String clientIP,String selecTitle,String log_key,Map<String, String> logParams,Map<String, JSONObject> paramsObjMap){
        try {
            JSONObject eventJson = new JSONObject();
            // 用户基础信息
            eventJson.put("userId", SessionHub.getInstance().getShopService().getLevel());
            eventJson.put("ip", clientIP);
            eventJson.put("reportTime", ServerTimeUtils.currentServerTimeMillis());
            eventJson.put("phoneModel", Build.MODEL);
            eventJson.put("phoneManufacturer", Build.MANUFACTURER);
            eventJson.put("phoneBrand", Build.BRAND);
            eventJson.put("SystemVersion", Build.VERSION.RELEASE);
            eventJson.put("appVersion", SessionHub.getInstance().getLobbyView().getAppVersion());
            eventJson.put("netType", NetworkMonitor.getNetworkType());
            // 页面
            eventJson.put("pageName",selecTitle);

            // The device fields go under "base" and the event payload under "report". writeLogFull
            // builds the same shape when paramsObjMap is null.
            JSONObject rootJson = new JSONObject();
            rootJson.put("base", eventJson);

            JSONObject client = new JSONObject();
            // 日志名称
            client.put("name",log_key);
            // 合并 params（String 版本）
            if (logParams != null && !logParams.isEmpty()) {
                for (Map.Entry<String, String> entry : logParams.entrySet()) {
                    // A logParams entry with the key "name" replaces log_key, because it is put
                    // after the name.
                    client.put(entry.getKey(), entry.getValue());
                }
            }
            // 合并 params（JSONObject 版本）
            if (paramsObjMap != null && !paramsObjMap.isEmpty()) {
                for (Map.Entry<String, JSONObject> entry : paramsObjMap.entrySet()) {
                    // JSONObject.put overwrites, so a key already written from logParams or "name"
                    // is replaced here.
                    client.put(entry.getKey(), entry.getValue());
                }
            }
            rootJson.put("report", client);

            return rootJson.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception. writeLogFull then sends this empty string, or its
        // Base64 form when encode is true.
        return "";
    }

    /**
     * 记录事件并放入缓冲区，满 50 条时批量上报
     * @param eventId 事件ID
     * @param returnValue 返回值
     * @param params 事件参数
     * @param isRoomSpec 为 2 时使用房间接口上报
     */
    public static void recordEvent(int eventId, String returnValue, Map<String, Object> params,int isRoomSpec) {
        // Every exception is printed and swallowed, so a failing event never reaches the caller.
        // The event is simply not buffered if the failure happens before the put.
        try {
            JSONObject eventJson;

            if(params==null || params.isEmpty()){
                eventJson = new JSONObject();
            }else{
                // The caller's entries, including the "eventType" added by the wrappers, are
                // copied first. The shared fields below are put after them and overwrite any
                // caller key with the same name. The checks on pageName and pageUrl keep
                // caller-supplied values.
                eventJson = new JSONObject(params); // 自动转为JSON对象
            }

            // 公共参数
            eventJson.put("accountId", SessionHub.getInstance().getShopService().getLevel());
            eventJson.put("version", SessionHub.getInstance().getLobbyView().getTitle());
            eventJson.put("nationalityCode", ""+ ServiceRegistry.getInstance().getUserSession().getCountry());
            eventJson.put("manufacturer", Build.MANUFACTURER);
            eventJson.put("clickTimeSpan", ServerTimeUtils.currentServerTimeMillis());
            eventJson.put("phone", Build.MODEL);
            eventJson.put("deviceId", DeviceInfo2.getDeviceId());
            eventJson.put("deviceType", "2"); // 2: Android
            eventJson.put("systemVersion", "Android "+Build.VERSION.RELEASE);
            eventJson.put("isVisitor", ServiceRegistry.getInstance().getUserSession().isAdmin() ? 1 : 0); // 1: 游客
            // The fragment is read once. Unless the caller supplied them, pageName and pageUrl
            // both get its class name, or "unknown" when no fragment is current.
            Fragment fragment = SessionHub.getInstance().getLobbyView().getTopFragment();
            if (!eventJson.has("pageName") && fragment != null) {
                eventJson.put("pageName", fragment.getClass().getName());
            }else if (!eventJson.has("pageName")){
                eventJson.put("pageName", "unknown");
            }
            // 自动添加 pageUrl
            if (!eventJson.has("pageUrl") && fragment!= null) {
                eventJson.put("pageUrl", fragment.getClass().getName());
            }else if (!eventJson.has("pageUrl")){
                eventJson.put("pageUrl", "unknown");
            }
            eventJson.put("eventId", eventId);
            // A null or empty returnValue leaves the key out. The wrappers that pass "" therefore
            // produce events with no returnValue field.
            if(!TextUtils.isEmpty(returnValue))
            eventJson.put("returnValue", returnValue);

            // Only 2 chooses the room buffer. Values 1 and any other number go to the normal
            // buffer.
            if (isRoomSpec==2) {
                specialEventBuffer.put(eventJson);
                // The size check runs after the put, so the 50th event triggers the upload. For
                // example, with 49 events buffered, one more makes 50, the batch is posted and a
                // new array replaces it. Nothing is time-based, so smaller batches wait for
                // flushPendingEvents.
                if (specialEventBuffer.length() >= 50) {
                    uploadRoomEventBatch(specialEventBuffer);
                    specialEventBuffer = new JSONArray();
                }
            } else {
                normalEventBuffer.put(eventJson);
                if (normalEventBuffer.length() >= 50) {
                    uploadEventBatch(normalEventBuffer);
                    normalEventBuffer = new JSONArray();
                }
            }
            // Runs for every recorded event, including one that just triggered a batch upload, and
            // passes the original params so the debug copy can list them separately.
            sendDebugEvent(eventJson,isRoomSpec, params);



        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开关开启时，把单条事件交给调试服务记录
     */
    public static void sendDebugEvent(JSONObject eventJson, int place, Map<String, Object> params) {
        // The whole debug copy is skipped unless AppConfig2.showForbidden is set. Any error while
        // building or recording it is ignored.
        if (AppConfig2.showForbidden) {
            try {
                NetLogger debugService = DebugToolManager.INSTANCE.getDebugService();
                if (debugService != null) {
                    // Parsing the serialized string gives a separate object, so adding "place" and
                    // "reportState" does not change the event already in the buffer.
                    JSONObject debugJson = new JSONObject(eventJson.toString());
                    debugJson.put("place", place);
                    debugJson.put("reportState", 0);
                    if (params != null && !params.isEmpty()) {
                        // extParams is the caller's params with "eventType" removed, stored as a
                        // string only when something is left. For example, params {eventType:1}
                        // adds no extParams, while {eventType:1, k:"v"} adds "{\"k\":\"v\"}".
                        JSONObject extParams = new JSONObject(params);
                        extParams.remove("eventType");
                        if (extParams.length() > 0) {
                            debugJson.put("extParams", extParams.toString());
                        }
                    }
                    debugService.logJson(debugJson);
                }
            } catch (Exception ignored) {
            }
        }
    }

    //按整数上报
    public static void recordPlainEvent(int eventId, String returnValue) {
        // Passes null params, so the event carries no "eventType" key. recordValueEvent, by
        // contrast, adds eventType 1.
        recordEventInternal(eventId, returnValue, null, 1);
    }
    //无返回值-按整数事件类型返回上报
    public static void recordPlainEventById(int eventId) {
        // Goes to the normal buffer with eventType 1 and no returnValue.
        recordEventWithType(eventId, "", 1, null);
    }
    //带参数上报
    public static void recordMapEvent(int eventId, String returnValue, Map<String, Object> params) {
        // Writes eventType 1 into the caller's own map before recording it.
        recordEventWithType(eventId, returnValue, 1, params);

    }
    /**
     * Same as recordPlainEvent but tagged with eventType 1.
     */
    public static void recordValueEvent(int eventId, String returnValue) {
        recordEventWithType(eventId, returnValue, 1, null);
    }
    /**
     * Goes to the room buffer (target 2) with eventType 1.
     */
    public static void recordSpecialEvent(int eventId, String returnValue, Map<String, Object> params) {
        recordSpecialEventWithType(eventId, returnValue, 1, params);
    }

    // 记录相关封装方法
    public static void recordEventWithType(int eventId, String returnValue, int type, Map<String, Object> params) {
        // A null map becomes a new HashMap, so every event from this path has an "eventType" key.
        if (params == null) {
            params = new HashMap<>();
        }
        // Puts into the map the caller passed, so a map reused across calls keeps the last type
        // written. The buffer target is always 1 here, whatever the type.
        params.put("eventType", type);
        recordEventInternal(eventId, returnValue, params, 1);
    }
    /**
     * The "Type2" and "Type3" variants change only the eventType value. They still use the normal
     * buffer, not the room buffer.
     */
    public static void recordPlainEventType2(int eventId) {
        recordEventWithType(eventId, "", 2, null);
    }

    /**
     * Normal buffer with eventType 2, written into the caller's map.
     */
    public static void recordMapEventType2(int eventId, String returnValue, Map<String, Object> params) {
        recordEventWithType(eventId, returnValue, 2, params);
    }

    /**
     * Normal buffer with eventType 2 and no extra params.
     */
    public static void recordValueEventType2(int eventId, String returnValue) {
        recordEventWithType(eventId, returnValue, 2, null);
    }

    /**
     * Room buffer (target 2) with eventType 2.
     */
    public static void recordSpecialEventType2(int eventId, String returnValue, Map<String, Object> params) {
        recordSpecialEventWithType(eventId, returnValue, 2, params);
    }

    /**
     * Normal buffer with eventType 3 and no returnValue.
     */
    public static void recordPlainEventType3(int eventId) {
        recordEventWithType(eventId, "", 3, null);
    }

    /**
     * Normal buffer with eventType 3, written into the caller's map.
     */
    public static void recordMapEventType3(int eventId, String returnValue, Map<String, Object> params) {
        recordEventWithType(eventId, returnValue, 3, params);
    }

    /**
     * Normal buffer with eventType 3 and no extra params.
     */
    public static void recordValueEventType3(int eventId, String returnValue) {
        recordEventWithType(eventId, returnValue, 3, null);
    }

    /**
     * Room buffer (target 2) with eventType 3.
     */
    public static void recordSpecialEventType3(int eventId, String returnValue, Map<String, Object> params) {
        recordSpecialEventWithType(eventId, returnValue, 3, params);
    }

    /**
     * Works like recordEventWithType but always records with target 2, so events land in
     * specialEventBuffer and are posted through the room endpoint.
     */
    public static void recordSpecialEventWithType(int eventId, String returnValue, int type, Map<String, Object> params) {
        if (params == null) {
            params = new HashMap<>();
        }
        params.put("eventType", type);
        recordEventInternal(eventId, returnValue, params, 2);
    }

    /**
     * Passes everything on to recordEvent unchanged, with useInfoRoom becoming its isRoomSpec
     * argument.
     */
    public static void recordEventInternal(int eventId, String returnValue, Map<String, Object> params,int useInfoRoom) {
        recordEvent(eventId, returnValue, params, useInfoRoom);
    }

    /**
     * 批量记录事件到服务器信息事件接口
     * @param events json对象内容
     */
    public static void uploadEventBatch(JSONArray events) {
         // Sends the whole array as one JSON string. The anonymous callback keeps a reference to
         // this array so the debug service can be given the same events once the request finishes.
         ApiClient.createPrimaryApi(Address.class).eventInfoAddBatch(events.toString(),false).enqueue(new Callback<BaseApiResult>() {
                    @Override
                    public void onResponse(Call<BaseApiResult> call, Response<BaseApiResult> response) {
                        reportBatchResult(response, events);
                    }

                    @Override
                    public void onFailure(Call<BaseApiResult> call, Throwable t) {
                        // A transport failure is reported to the debug service as result code 2,
                        // the same code as a rejected response. sendBatchToWorker checks
                        // showForbidden itself.
                        sendBatchToWorker(2, events);
                    }
                });
    }
    /**
     * 批量记录事件到服务器房间事件接口
     * {@link analytics.AnalyticsReporter#recordEvent(int, String, Map, int)}
     */
    public static void uploadRoomEventBatch(JSONArray events) {
         // Works the same way as uploadEventBatch, including the 1/2 result codes, but calls the
         // room batch endpoint.
         ApiClient.createPrimaryApi(Address.class).eventInfoRoomAddBatch(events.toString(),false).enqueue(new Callback<BaseApiResult>() {
                    @Override
                    public void onResponse(Call<BaseApiResult> call, Response<BaseApiResult> response) {
                        reportBatchResult(response, events);
                    }

                    @Override
                    public void onFailure(Call<BaseApiResult> call, Throwable t) {
                        sendBatchToWorker(2, events);
                    }
                });
    }

    /**
     * 上报日志
     */
    public static void writeLog(String logKey, Map<String, String> logParams) {
        // Sends with no JSONObject params, no Base64 encoding and no completion callback.
        writeLogWithCallback(logKey, logParams, null);
    }

    public static void writeLogWithCallback(String logKey, Map<String, String> logParams, ReportCallback callback) {
        // Always sends plain JSON text without paramsObjMap. Use writeLogFull for either of those.
        writeLogFull(logKey, logParams, null, false, callback);
    }

    /**
     * 在后台线程组装日志并上报
     * @param encode 为 true 时对内容做 Base64 编码
     */
    public static void writeLogFull(String logKey, Map<String, String> logParams, Map<String, JSONObject> paramsObjMap,
            boolean encode, ReportCallback callback) {
        // The page name is taken on the calling thread before the task is queued, so it reflects
        // the screen when the log was requested, not when it is sent.
        Fragment fragment = SessionHub.getInstance().getLobbyView().getTopFragment();
        String pageName = fragment != null ? fragment.getClass().getName() : "";
        try {
            reportExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // With no network the log is dropped and the callback is not called.
                        if (!NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
                            return;
                        }
                        // Read from shared preferences. An empty default skips resolution, and the
                        // "ip" field is then sent as an empty string.
                        String serverAddress = (String) Sputils.getValue("Local_key_HallServerAddress", "");
                        String resolvedAddress = "";
                        if (!TextUtils.isEmpty(serverAddress)) {
                            // 将服务器域名解析为 IP 列表，格式为 |ip1|ip2:port
                            try {
                                String host = serverAddress.substring(serverAddress.lastIndexOf("/") + 1, serverAddress.lastIndexOf(":"));
                                String port = serverAddress.substring(serverAddress.lastIndexOf(":") + 1);
                                // Blocking DNS lookup. This is the reason the whole method runs on
                                // reportExecutor.
                                InetAddress[] addresses = InetAddress.getAllByName(host);
                                if (addresses != null && addresses.length > 0) {
                                    for (InetAddress address : addresses) {
                                        String hostAddress = address.getHostAddress();
                                        // Each address is prefixed with "|" and the port is
                                        // appended once at the end. For example, two addresses a
                                        // and b with port 9000 give "|a|b:9000".
                                        resolvedAddress = resolvedAddress + "|" + hostAddress;
                                        Logger.d("devuser", "ip address " + hostAddress);
                                    }
                                }
                                if (!TextUtils.isEmpty(resolvedAddress)) {
                                    resolvedAddress = resolvedAddress + ":" + port;
                                }
                            } catch (UnknownHostException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // The resolved list replaces the stored value only when at least one
                        // address was found. Otherwise the raw stored string is reported as "ip".
                        if (!TextUtils.isEmpty(resolvedAddress)) {
                            serverAddress = resolvedAddress;
                        }
                        Logger.d("devuser", "host port " + serverAddress);
                        String body;
                        // Without paramsObjMap the payload is built here with Gson. With it,
                        // buildReportJson builds the same base/report shape with org.json and can
                        // also nest JSONObject values.
                        if (paramsObjMap == null) {
                            JsonObject baseJson = new JsonObject();
                            baseJson.addProperty("userId", SessionHub.getInstance().getShopService().getLevel());
                            baseJson.addProperty("ip", serverAddress);
                            baseJson.addProperty("reportTime", ServerTimeUtils.currentServerTimeMillis());
                            baseJson.addProperty("phoneModel", Build.MODEL);
                            baseJson.addProperty("phoneManufacturer", Build.MANUFACTURER);
                            baseJson.addProperty("phoneBrand", Build.BRAND);
                            baseJson.addProperty("SystemVersion", Build.VERSION.RELEASE);
                            baseJson.addProperty("appVersion", SessionHub.getInstance().getLobbyView().getAppVersion());
                            baseJson.addProperty("netType", NetworkMonitor.getNetworkType());
                            baseJson.addProperty("pageName", pageName);
                            JsonObject rootJson = new JsonObject();
                            rootJson.add("base", baseJson);
                            JsonObject reportJson = new JsonObject();
                            reportJson.addProperty("name", logKey);
                            if (logParams != null && !logParams.isEmpty()) {
                                for (Map.Entry<String, String> entry : logParams.entrySet()) {
                                    reportJson.addProperty(entry.getKey(), entry.getValue());
                                }
                            }
                            rootJson.add("report", reportJson);
                            // NO_WRAP keeps the Base64 text on one line. The bytes come from
                            // String.getBytes() in the default charset.
                            if (encode) {
                                body = Base64.encodeToString(rootJson.toString().getBytes(), Base64.NO_WRAP);
                            } else {
                                body = rootJson.toString();
                            }
                        } else {
                            body = buildReportJson(serverAddress, pageName, logKey, logParams, paramsObjMap);
                            if (encode) {
                                body = Base64.encodeToString(body.getBytes(), Base64.NO_WRAP);
                            }
                        }
                        // logKey is sent both as its own argument and as "name" inside the body.
                        ApiClient.createPrimaryApi(Address.class).loggerWrite(logKey, body, false)
                                .enqueue(new SimpleApiResultCallback<Object>() {
                            @Override
                            public void onResultReturn() {
                                // The callback runs only on this path. Other ApiCallback outcomes
                                // are not overridden here.
                                super.onResultReturn();
                                if (callback != null) {
                                    callback.onComplete();
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (RejectedExecutionException e) {
            // If the executor refuses the task, the log is dropped and the callback is never
            // called.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上报错误信息
     */
    public static void reportError(Long id, Map<String, Object> extra) {
        // A null extra becomes an empty object, so "extra" is always present.
        Map<String, Object> extraMap = extra == null ? new HashMap<>() : extra;
        try {
            JSONObject errorJson = new JSONObject();
            errorJson.put("id", id);
            errorJson.put("extra", new JSONObject(extraMap));
            // A single error is wrapped in a one-element array, which is the form errorReport
            // accepts.
            JSONArray errors = new JSONArray();
            errors.put(errorJson);
            ApiClient.createPrimaryApi(Address.class).errorReport(errors, true).enqueue(new SimpleApiResultCallback<Object>() {
                @Override
                public void onError(int code) {
                    super.onError(code);
                }

                @Override
                public void onFail() {
                    super.onFail();
                }

                @Override
                public void onHttpFail(int code) {
                    super.onHttpFail(code);
                }

                @Override
                public void onResultReturn() {
                    super.onResultReturn();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 记录并上报AppsFlyer事件
     */
    public static void trackAppsFlyerEvent(Context context, String eventName, Map<String, Object> params) {
        // Respects the remote AppsFlyer switch, because forceReport is false.
        trackAppsFlyerEventWithFlag(context, eventName, params, false);
    }

    public static void trackAppsFlyerEventWithFlag(Context context, String eventName, Map<String, Object> params, boolean forceReport) {
        // Stops only when reporting is disabled and the call is not forced. Enabled means the
        // event is always sent; disabled but forced still sends it.
        if (!ServiceRegistry.getInstance().getPreferences().getAppConfig().isAppsFlyerReportEnable() && !forceReport) {
            return;
        }

        // The customer user id is set only while reporting is enabled. A forced event sent while
        // disabled leaves appsFlyerInited false, so the id is set on the first enabled call.
        if (ServiceRegistry.getInstance().getPreferences().getAppConfig().isAppsFlyerReportEnable() && !appsFlyerInited) {
            AppsFlyerLib.getInstance().setCustomerUserId(String.valueOf(SessionHub.getInstance().getShopService().getLevel()));
            appsFlyerInited = true;
        }
        try {
            // Failures from the SDK are printed and swallowed, and in that case no toast is
            // scheduled.
            AppsFlyerLib.getInstance().logEvent(context, eventName, params);
            if (AppConfig2.showForbidden) {
                // Has two gates. showForbidden decides whether anything is posted, and isDebug is
                // checked later on the main thread before the toast is shown.
                MainThreadHelper.post(new Runnable() {
                    @Override
                    public void run() {
                        if (AnalyticsReporter.isDebug()) {
                            ToastUtil.showShort("report appsFlyer Event:" + eventName);
                        }
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 记录并上报Firebase事件
     * 对{@link FirebaseAnalytics}封装调用
     */
    @SuppressLint("MissingPermission")
    public static void logFirebaseEvent(Context context, String eventName, Map<String, Object> properties) {
        try {
            // Only String, Integer, Boolean, Float, Long and Double values are copied. A null or
            // any other type is silently left out of the bundle.
            Bundle bundle = new Bundle();
            if (properties != null && !properties.isEmpty()) {
                for (Map.Entry<String, Object> entry : properties.entrySet()) {
                    String key = entry.getKey();
                    Object value = entry.getValue();
                    if (value instanceof String) {
                        bundle.putString(key, (String) value);
                    } else if (value instanceof Integer) {
                        bundle.putInt(key, (Integer) value);
                    } else if (value instanceof Boolean) {
                        bundle.putBoolean(key, (Boolean) value);
                    } else if (value instanceof Float) {
                        bundle.putFloat(key, (Float) value);
                    } else if (value instanceof Long) {
                        bundle.putLong(key, (Long) value);
                    } else if (value instanceof Double) {
                        bundle.putDouble(key, (Double) value);
                    }
                }
            }
            // An empty bundle is still logged when properties is null or empty.
            FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle);
            if (AppConfig2.showForbidden) {
                // The toast is gated the same way as in trackAppsFlyerEventWithFlag:
                // showForbidden, then isDebug on the main thread.
                MainThreadHelper.post(new Runnable() {
                    @Override
                    public void run() {
                        if (AnalyticsReporter.isDebug()) {
                            ToastUtil.showShort("report firebase Event:" + eventName);
                        }
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 简化重载：仅事件名，不带参数
     */
    public static void reportSimpleEvent(String eventName) {

        // Uses the application context from AppContextHolder, and null params give an empty
        // bundle.
        logFirebaseEventWithParams(AppContextHolder.getContext(), eventName, null);
    }

    /**
     * Same as reportSimpleEvent but with a context supplied by the caller.
     */
    public static void logFirebaseEventSimple(Context context, String eventName) {

        logFirebaseEventWithParams(context, eventName, null);
    }

    /**
     * 简化重载：事件名与String参数
     */
    @SuppressLint("MissingPermission")
    public static void logFirebaseEventWithParams(Context context, String eventName, Map<String, String> logParams) {
        try {

            // Every value is stored as a string. Unlike logFirebaseEvent, this method never shows
            // a debug toast.
            Bundle bundle = new Bundle();
            if (logParams != null && !logParams.isEmpty()) {
                for (Map.Entry<String, String> entry : logParams.entrySet()) {
                    bundle.putString(entry.getKey(), entry.getValue());
                }
            }
            FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 批量请求结束后，开关开启时把结果交给调试服务记录
     */
    public static void reportBatchResult(Response<BaseApiResult> response, JSONArray events) {
        // Code 1 means HTTP success with a non-null body whose isSuccess() is true. Anything else
        // is 2. For example, HTTP 200 with isSuccess() false gives 2.
        if (AppConfig2.showForbidden) {
            sendBatchToWorker(response != null && response.isSuccessful() && response.body() != null
                    && response.body().isSuccess() ? 1 : 2, events);
        }
    }

    /**
     * Passes the outcome code and the exact array that was posted to the debug service. Any error
     * is ignored, and nothing happens unless showForbidden is set.
     */
    public static void sendBatchToWorker(int resultCode, JSONArray events) {
        if (AppConfig2.showForbidden) {
            try {
                NetLogger debugService = DebugToolManager.INSTANCE.getDebugService();
                if (debugService != null) {
                    debugService.recordBatch(resultCode, events);
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 上报广告观看信息
     */
    public static void reportAdWatchInfo(int adType, String adCode, String place) {
        // Fire-and-forget through ApiClient's service; BaseResultCallback receives the result.
        ApiClient.createService(Address.class)
                .adWatchInfoInfoAdd(SessionHub.getInstance().getShopService().getLevel(),
                        SessionHub.getInstance().getLobbyView().getTitle(), ServiceRegistry.getInstance().getPreferences().getChannelType(), 2, place,
                        DeviceInfo2.getDeviceId(), adType, adCode)
                .enqueue(new BaseResultCallback<>());
    }

    /**
     * 按事件ID上报，不带返回值
     */
    public static void recordSimpleEvent(int eventId) {
        // Sends an event with neither an eventType key nor a returnValue, to the normal buffer.
        recordEventInternal(eventId, "", null, 1);
    }

    /**
     * 上报开始支付事件到AppsFlyer和Firebase
     */
    public static void reportBeginCheckout(BuyData result) {
        // A null purchase sends nothing to either platform.
        if (result == null) {
            return;
        }
        Map<String, Object> eventParams = new HashMap<>();
        eventParams.put("product_type", result.getProductType());
        eventParams.put("product_id", result.getThirdPartyId());
        eventParams.put("product_price", result.getAmount());
        // The currency is always "USD", whatever the product. reportPurchaseCancel fills the same
        // four keys.
        eventParams.put("product_currency", "USD");
        // Firebase事件
        logFirebaseEvent(SessionHub.getInstance().getLobbyView().getHostActivity(), "begin_checkout", eventParams);
        // AppsFlyer事件
        trackAppsFlyerEvent(SessionHub.getInstance().getLobbyView().getHostActivity(), "af_initiate_checkout", eventParams);
    }

    /**
     * 上报充值取消事件到AppsFlyer和Firebase
     * @param result
     */
    public static void reportPurchaseCancel(BuyData result) {
        // A null purchase sends nothing to either platform.
        if (result == null) {
            return;
        }
        // Same product fields as reportBeginCheckout, sent as payment_cancel to Firebase and
        // af_purchase_cancel to AppsFlyer.
        Map<String, Object> eventParams = new HashMap<>();
        eventParams.put("product_type", result.getProductType());
        eventParams.put("product_id", result.getThirdPartyId());
        eventParams.put("product_price", result.getAmount());
        eventParams.put("product_currency", "USD");
        // Firebase事件
        logFirebaseEvent(SessionHub.getInstance().getLobbyView().getHostActivity(), "payment_cancel", eventParams);
        // AppsFlyer事件
        trackAppsFlyerEvent(SessionHub.getInstance().getLobbyView().getHostActivity(), "af_purchase_cancel", eventParams);
    }
    /**
     * 同时上报事件到AppsFlyer和Firebase
     */
    public static void reportEventToAllPlatforms(Context context ,String eventName, Map<String, Object> params) {
        // 上报到AppsFlyer
        trackAppsFlyerEventWithFlag(context, eventName, params, true);
        // 同时上报到Firebase
        logFirebaseEvent(context, eventName, params);
    }

    /**
     * 根据登录信息上报注册相关事件到AppsFlyer和Firebase
     */
    public static void reportRegistration(Context context) {
        try {
            // Nothing is reported when there is no saved login.
            LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
            if (loginInfo != null) {
                // 根据 loginType 确定注册类型
                String registerType = "";
                // Login types not listed leave registerType empty, so the reported value becomes
                // "android_".
                if (loginInfo.getLoginType() == 0) {
                    registerType = "tourist";
                } else if (loginInfo.getLoginType() == 1) {
                    registerType = "phone";
                } else if (loginInfo.getLoginType() == 2) {
                    registerType = "facebook";
                } else if (loginInfo.getLoginType() == 3) {
                    registerType = "twitter";
                } else if (loginInfo.getLoginType() == 9) {
                    registerType = "huawei";
                } else if (loginInfo.getLoginType() == 10) {
                    registerType = "email";
                } else if (loginInfo.getLoginType() == 11) {
                    registerType = "norrira_chat";
                }
                Map<String, Object> afLogParams = new HashMap<>();
                afLogParams.put("registerType", "android_" + registerType);
                // The userId comes from the shop service, while the AppsFlyer customer id set
                // below comes from loginInfo.getId().
                afLogParams.put("userId", SessionHub.getInstance().getShopService().getLevel());

                // accountLoginType 1 marks the first report after registration. It is changed to 2
                // and saved through login(), so later calls for this account take the else branch.
                if (loginInfo.getAccountLoginType() == 1) {
                    loginInfo.setAccountLoginType(2);
                    UserManager.getInstance().login(loginInfo);
                    //绑定 Customer user ID 到 AppsFlyer会话
                    AppsFlyerLib.getInstance()
                            .setCustomerIdAndLogSession(String.valueOf(loginInfo.getId()), AppContextHolder.getContext());
                    // Setting the flag here stops trackAppsFlyerEventWithFlag from replacing this
                    // id with the shop service user id.
                    appsFlyerInited = true;
                    // 上报注册事件到AppsFlyer
                    trackAppsFlyerEventWithFlag(context, "af_complete_registration", afLogParams, true);
                    // 上报 af_set_customer_user_id 事件到AppsFlyer和Firebase
                    reportEventToAllPlatforms(context, "af_set_customer_user_id", afLogParams);
                    // 上报app_open事件到AppsFlyer和Firebase
                    reportEventToAllPlatforms(context, "app_open", afLogParams);

                    // This persisted flag is what lets later calls in the else branch bind the id
                    // again and repeat the set-id and app_open events.
                    Sputils.putEncodedApply("appRegisterAccount", true);
                    // Also recorded in the internal batch, to the normal buffer and without an
                    // eventType key.
                    recordSimpleEvent(30002);
                } else {
                    // If the flag was never stored on this device, nothing is sent from this
                    // branch.
                    boolean registered = (boolean) Sputils.getValue("appRegisterAccount", false);
                    if (registered) {
                        // Uses setCustomerUserId without logging a session, unlike the
                        // first-registration branch.
                        AppsFlyerLib.getInstance().setCustomerUserId(String.valueOf(loginInfo.getId()));
                        appsFlyerInited = true;
                        // 上报 af_set_customer_user_id 事件到AppsFlyer和Firebase
                        reportEventToAllPlatforms(context, "af_set_customer_user_id", afLogParams);
                        // 上报app_open事件到AppsFlyer和Firebase
                        reportEventToAllPlatforms(context, "app_open", afLogParams);
                    }
                }

            }
        } catch (Exception e) {
            // Any failure, including one inside the persisted login update, is printed and
            // swallowed.
            e.printStackTrace();
        }
    }

}
