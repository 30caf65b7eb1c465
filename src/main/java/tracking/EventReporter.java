/*
 * Collects app analytics and sends it along three paths: standard events to AppsFlyer and Firebase
 * Analytics, event-code records held in two in-memory JSON arrays and uploaded 50 at a time, and
 * named report logs that are built on one background thread and written with loggerWrite. The
 * trackEventType and trackRoomEventType methods add an eventType to the params and pass everything
 * to recordEvent. There, placeId 2 picks the room buffer and any other value picks the normal one.
 * In debuggable builds each recorded event and each batch upload result also goes to a debug
 * service. customerIdSet is shared state that records whether the AppsFlyer customer user id has
 * been set; resetCustomerIdFlag clears it.
 */
package tracking;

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
import com.norrira.games.common.http.retrofit.BaseResultCallback;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.user.data.LoginInfo;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

import ui.FeatureFlags;

import app.util2.Logger2;
import app.util2.DeviceInfo2;
import app.util2.ThreadUtils;
import app.util2.NetworkMonitor;
import app.util2.ServerTimeUtils;
import app.util2.AppContextHolder;

import app.game.chat.BuyData;

import app.room.ui.NetLogReporter;

import app.session.UserManager;

import app.game.ServiceRegistry;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 应用内事件与行为上报统一入口.
 *
 * <ul>
 *   <li><b>日志上报</b>：{@link #reportEvent} / {@link #reportEventWithCallback} 构建 JSON 后通过
 *       {@link Address#loggerWrite} 写入服务端。</li>
 *   <li><b>攒批上报</b>：{@link #recordEvent} 写入内存，累计 50 条后通过
 *       {@link Address#eventInfoAddBatch} / {@link Address#eventInfoRoomAddBatch} 批量上传普通事件与房间事件。</li>
 *   <li><b>多平台分发</b>：调用 AppsFlyer 和 Firebase Analytics 上报标准分析事件。</li>
 * </ul>
 */
public class EventReporter {

    /**
     * Becomes true once the AppsFlyer customer user id has been given, so logAppsFlyerEvent sets
     * the id only on its first enabled call. After resetCustomerIdFlag clears it, the next enabled
     * call sets the id again from the current session.
     */
    public static boolean customerIdSet = false;

    /**
     * A single worker thread runs the tasks queued by sendEventToServer in the order they were
     * submitted, which keeps the DNS lookup and JSON building off the calling thread.
     */
    public static ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Normal events waiting to upload. recordEvent and flushPendingEvents hand the full array to
     * an upload and then put a new array in this field, so these methods never append to an array
     * that is already uploading.
     */
    public static JSONArray pendingEventBatch = new JSONArray();
    /**
     * Room events (placeId 2) waiting to upload. They are handled like pendingEventBatch but sent
     * to eventInfoRoomAddBatch.
     */
    public static JSONArray pendingRoomEventBatch = new JSONArray();

    /**
     * Same value as isDebugToastEnabled. The debug toasts read it inside their Runnable, so the
     * switch's state on the main thread at run time decides whether a toast shows.
     */
    public static boolean isDebugMode() {
        return isDebugToastEnabled();
    }

    // ==================== 标准分析事件：AppsFlyer ====================

    /**
     * 使用 AppsFlyer SDK 上报标准分析事件.
     * 事件名可为 af_initiate_checkout、af_complete_registration 等.
     *
     * @param context   上下文
     * @param eventName AppsFlyer 事件名
     * @param params    事件参数 Map
     */
    public static void logAppsFlyerEvent(Context context, String eventName, Map<String, Object> params) {
        // This call is not forced, so the event is dropped when the app config turns AppsFlyer
        // reporting off.
        logAppsFlyerEvent(context, eventName, params, false);
    }

    /**
     * 重载：可强制发送（用于打点开关关闭时仍需上报的标准事件）.
     */
    public static void logAppsFlyerEvent(Context context, String eventName, Map<String, Object> params,
                                         boolean forceReport) {
        // Returns early only when reporting is off and the caller did not force the event; a
        // forced call goes on even with reporting off.
        if (!ServiceRegistry.getInstance().getPreferences().getAppConfig().isAppsFlyerReportEnable()
                && !forceReport) {
            return;
        }
        // The customer user id is set only when reporting is on. A forced call with reporting off
        // logs the event without setting the id and leaves customerIdSet false.
        if (ServiceRegistry.getInstance().getPreferences().getAppConfig().isAppsFlyerReportEnable()
                && !customerIdSet) {
            AppsFlyerLib.getInstance().setCustomerUserId(
                    String.valueOf(ServiceRegistry.getInstance().getUserSession().getUserId()));
            customerIdSet = true;
        }
        try {
            // An exception from the SDK call or from posting the toast is printed, not thrown to
            // the caller.
            AppsFlyerLib.getInstance().logEvent(context, eventName, params);
            // Toasts appear only in debuggable builds, and only if the debug toast switch is on
            // when the Runnable runs on the main thread.
            if (FeatureFlags.isDebuggable) {
                ThreadUtils.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        if (isDebugMode()) {
                            ToastUtil.showShort("report appsFlyer Event:" + eventName);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ==================== 标准分析事件：Firebase ====================

    /**
     * 使用 Firebase Analytics 上报标准分析事件.
     *
     * @param context   上下文
     * @param eventName Firebase 事件名
     * @param params    事件参数 Map，值支持 String/Integer/Boolean/Float/Long/Double
     */
    @SuppressLint("MissingPermission")
    public static void logFirebaseEvent(Context context, String eventName, Map<String, Object> params) {
        try {
            // Copies params into a Bundle by runtime type. A value of any other type, such as a
            // Short, a nested Map or null, is skipped without notice.
            Bundle bundle = new Bundle();
            if (params != null && !params.isEmpty()) {
                for (Map.Entry<String, Object> entry : params.entrySet()) {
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
            // When params is null or empty, an empty Bundle is sent, so Firebase still logs the
            // event with no parameters.
            FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle);
            if (FeatureFlags.isDebuggable) {
                ThreadUtils.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        if (isDebugMode()) {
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
     * 使用 Firebase Analytics 上报无参数事件.
     *
     * @param context   上下文
     * @param eventName Firebase 事件名
     */
    public static void logFirebaseEvent(Context context, String eventName) {
        // Goes through logFirebaseEventWithParams with null params, so an empty Bundle is sent and
        // no debug toast is posted.
        logFirebaseEventWithParams(context, eventName, null);
    }

    /**
     * 使用 Firebase Analytics 上报无参数事件（使用应用 Context）.
     *
     * @param eventName Firebase 事件名
     */
    public static void logFirebaseEvent(String eventName) {
        // Uses the application Context from AppContextHolder, for callers that have no Context.
        logFirebaseEventWithParams(AppContextHolder.getContext(), eventName, null);
    }

    /**
     * 使用 Firebase Analytics 上报字符串参数事件.
     */
    @SuppressLint("MissingPermission")
    public static void logFirebaseEventWithParams(Context context, String eventName, Map<String, String> params) {
        try {
            // Every value is put as a string. Unlike the Object-map overload, this method posts no
            // debug toast.
            Bundle bundle = new Bundle();
            if (params != null && !params.isEmpty()) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    bundle.putString(entry.getKey(), entry.getValue());
                }
            }
            FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ==================== 双平台统一上报入口 ====================

    /**
     * 同时向 AppsFlyer（强制上报）和 Firebase 上报事件.
     *
     * @param context   上下文
     * @param eventName 事件名
     * @param params    事件参数（AppsFlyer 侧使用 Object Map，Firebase 侧自动转换）
     */
    public static void logEventToAllPlatforms(Context context, String eventName, Map<String, Object> params) {
        // AppsFlyer is forced here, so the event is sent even when the app config turns AppsFlyer
        // reporting off. The Firebase path has no such switch.
        logAppsFlyerEvent(context, eventName, params, true);
        // Resolves to the Object-map Firebase overload, which converts each value by its type.
        logFirebaseEvent(context, eventName, params);
    }

    /** 支付取消：同时上报 Firebase payment_cancel 和 AppsFlyer af_purchase_cancel */
    public static void reportPaymentCancel(BuyData buyData) {
        // A null buyData is ignored and nothing is reported.
        if (buyData == null) {
            return;
        }
        // The same map goes to both platforms, and the currency is always USD whatever buyData
        // holds.
        Map<String, Object> params = new HashMap<>();
        params.put("product_type", buyData.getProductType());
        params.put("product_id", buyData.getThirdPartyId());
        params.put("product_price", buyData.getAmount());
        params.put("product_currency", "USD");
        // The Activity from preferences serves as the Context for both SDK calls.
        logFirebaseEvent(ServiceRegistry.getInstance().getPreferences().getActivity(), "payment_cancel", params);
        // Not forced, so this AppsFlyer event depends on the config switch, while the Firebase
        // call has no switch.
        logAppsFlyerEvent(ServiceRegistry.getInstance().getPreferences().getActivity(),
                "af_purchase_cancel", params);
    }

    /** 开始支付：同时上报 Firebase begin_checkout 和 AppsFlyer af_initiate_checkout */
    public static void reportBeginCheckout(BuyData buyData) {
        if (buyData == null) {
            return;
        }
        // Uses the same parameter set as reportPaymentCancel; only the event names differ.
        Map<String, Object> params = new HashMap<>();
        params.put("product_type", buyData.getProductType());
        params.put("product_id", buyData.getThirdPartyId());
        params.put("product_price", buyData.getAmount());
        params.put("product_currency", "USD");
        logFirebaseEvent(ServiceRegistry.getInstance().getPreferences().getActivity(), "begin_checkout", params);
        logAppsFlyerEvent(ServiceRegistry.getInstance().getPreferences().getActivity(),
                "af_initiate_checkout", params);
    }

    /** 注册上报：AppsFlyer 上报 af_complete_registration，双平台上报 af_set_customer_user_id / app_open */
    public static void reportRegistration(Context context) {
        // Any exception, including one from UserManager or the SDKs, is caught and printed.
        try {
            LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
            // With no login info, nothing is reported.
            if (loginInfo == null) {
                return;
            }

            // Maps the numeric login type to a label. A type not listed leaves the label empty, so
            // registerType becomes "android_"; loginType 0 gives "android_tourist".
            String registerType = "";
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

            Map<String, Object> params = new HashMap<>();
            params.put("registerType", "android_" + registerType);
            // userId comes from the user session, while the AppsFlyer customer id below uses
            // loginInfo.getId().
            params.put("userId", ServiceRegistry.getInstance().getUserSession().getUserId());

            // accountLoginType 1 marks a first registration. It is changed to 2 and saved through
            // login before any event is sent, so a later call takes the else branch and does not
            // send af_complete_registration again.
            if (loginInfo.getAccountLoginType() == 1) {
                // 首次注册：升级账号类型并发送注册事件
                loginInfo.setAccountLoginType(2);
                UserManager.getInstance().login(loginInfo);
                // Sets the customer id and starts a session in one call, then sets customerIdSet
                // so logAppsFlyerEvent does not set the id again.
                AppsFlyerLib.getInstance().setCustomerIdAndLogSession(
                        String.valueOf(loginInfo.getId()), AppContextHolder.getContext());
                customerIdSet = true;
                // All three AppsFlyer events in this branch are forced, so they go out even when
                // AppsFlyer reporting is off in the config.
                logAppsFlyerEvent(context, "af_complete_registration", params, true);
                logEventToAllPlatforms(context, "af_set_customer_user_id", params);
                logEventToAllPlatforms(context, "app_open", params);
                // Stores that this device registered an account. The else branch needs this flag
                // before it reports anything.
                Sputils.putEncodedApply("appRegisterAccount", true);
                trackEventCode(30002);
            } else {
                // 已注册账号：仅设置 customer_user_id 并上报 af_set_customer_user_id / app_open
                boolean isRegistered = (boolean) Sputils.getValue("appRegisterAccount", false);
                // If the flag is absent or false, nothing is reported and customerIdSet keeps its
                // value.
                if (isRegistered) {
                    AppsFlyerLib.getInstance().setCustomerUserId(String.valueOf(loginInfo.getId()));
                    customerIdSet = true;
                    logEventToAllPlatforms(context, "af_set_customer_user_id", params);
                    logEventToAllPlatforms(context, "app_open", params);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 重置 customerIdSet 标志 */
    public static void resetCustomerIdFlag() {
        // Clears the flag so the next enabled logAppsFlyerEvent call sets the customer user id
        // again from the current session.
        customerIdSet = false;
    }

    /**
     * 立即上传内存中尚未上传的普通事件与房间事件.
     */
    public static void flushPendingEvents() {
        // Each buffer is uploaded only if it holds at least one event and is then replaced with a
        // new empty array. The uploader keeps the old array for its callbacks.
        JSONArray eventBatch = pendingEventBatch;
        if (eventBatch != null && eventBatch.length() > 0) {
            uploadEventBatch(pendingEventBatch);
            pendingEventBatch = new JSONArray();
        }
        JSONArray roomEventBatch = pendingRoomEventBatch;
        if (roomEventBatch != null && roomEventBatch.length() > 0) {
            uploadRoomEventBatch(pendingRoomEventBatch);
            pendingRoomEventBatch = new JSONArray();
        }
    }

    /**
     * 记录事件埋点到内存列表.
     * <p>
     * 采集设备与用户信息，追加事件码与执行结果，写入对应批次；
     * 累计 50 条时上传到服务端.
     *
     * @param eventId     事件码
     * @param returnValue 执行结果/流程码
     * @param params      事件参数
     * @param placeId     业务场景（2=房间事件，其余=普通事件）
     */
    public static void recordEvent(int eventId, String returnValue, Map<String, Object> params, int placeId) {
        // Any exception while building or queuing the event is caught and printed, and that event
        // is dropped.
        try {
            JSONObject jsonBody;
            // Entries from params go in first, so the fixed fields below overwrite any param with
            // the same key.
            if (params == null || params.isEmpty()) {
                jsonBody = new JSONObject();
            } else {
                jsonBody = new JSONObject(params);
            }
            // Device and session fields are put after params, so a param named, for example,
            // deviceId or version is replaced.
            jsonBody.put("accountId", ServiceRegistry.getInstance().getUserSession().getUserId());
            jsonBody.put("version", ServiceRegistry.getInstance().getPreferences().getVersionName());
            jsonBody.put("nationalityCode", ServiceRegistry.getInstance().getUserSession().getCountry() + "");
            jsonBody.put("manufacturer", Build.MANUFACTURER);
            jsonBody.put("clickTimeSpan", ServerTimeUtils.currentServerTimeMillis());
            jsonBody.put("phone", Build.MODEL);
            jsonBody.put("deviceId", DeviceInfo2.loadDeviceId());
            jsonBody.put("deviceType", "2");
            jsonBody.put("systemVersion", "Android " + Build.VERSION.RELEASE);
            jsonBody.put("isVisitor", ServiceRegistry.getInstance().getUserSession().isAdmin() ? 1 : 0);

            // The visible Fragment's class name fills pageName and pageUrl only when params did
            // not supply them. With no visible Fragment, both become "unknown".
            Fragment currentFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();

            // 页面名
            if (!jsonBody.has("pageName") && currentFragment != null) {
                jsonBody.put("pageName", currentFragment.getClass().getName());
            } else if (!jsonBody.has("pageName")) {
                jsonBody.put("pageName", "unknown");
            }

            // 页面地址
            if (!jsonBody.has("pageUrl") && currentFragment != null) {
                jsonBody.put("pageUrl", currentFragment.getClass().getName());
            } else if (!jsonBody.has("pageUrl")) {
                jsonBody.put("pageUrl", "unknown");
            }

            // 事件码
            jsonBody.put("eventId", eventId);
            // eventId has just replaced any eventId from params. returnValue is added only when it
            // is not empty, so the empty string passed by trackEventCode leaves it out.
            if (!TextUtils.isEmpty(returnValue)) {
                jsonBody.put("returnValue", returnValue);
            }

            // placeId 2 picks the room buffer; every other value, 1 and 3 included, goes to the
            // normal buffer. A buffer that reaches 50 entries is uploaded and replaced, so the
            // 50th event triggers the upload of events 1 to 50.
            if (placeId == 2) {
                pendingRoomEventBatch.put(jsonBody);
                if (pendingRoomEventBatch.length() >= 50) {
                    uploadRoomEventBatch(pendingRoomEventBatch);
                    pendingRoomEventBatch = new JSONArray();
                }
            } else {
                pendingEventBatch.put(jsonBody);
                if (pendingEventBatch.length() >= 50) {
                    uploadEventBatch(pendingEventBatch);
                    pendingEventBatch = new JSONArray();
                }
            }

            // The debug copy is made for every event, whether or not it triggered an upload.
            logToDebugger(jsonBody, placeId, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 调试模式下将事件副本（含 place / reportState / extParams）交给调试服务记录.
     */
    public static void logToDebugger(JSONObject jsonBody, int placeId, Map<String, Object> params) {
        // Logs only in debuggable builds. A missing debug service or any error is ignored.
        if (!FeatureFlags.isDebuggable) {
            return;
        }
        try {
            NetLogReporter service = DebugToolHelper.INSTANCE.getDebugService();
            if (service == null) {
                return;
            }
            // Works on a copy parsed from jsonBody's text, so the added place, reportState and
            // extParams fields stay out of the event object held in the upload buffer.
            JSONObject source = new JSONObject(jsonBody.toString());
            source.put("place", placeId);
            // reportState is 0 at record time; the batch callbacks later report 1 for success and
            // 2 for failure.
            source.put("reportState", 0);
            if (params != null && !params.isEmpty()) {
                JSONObject extParams = new JSONObject(params);
                // Drops the eventType that trackEventType added. If nothing else is left,
                // extParams is left out, so trackEventType1(id) produces no extParams.
                extParams.remove("eventType");
                if (extParams.length() > 0) {
                    source.put("extParams", extParams.toString());
                }
            }
            service.logJson(source);
        } catch (Exception ignore) {
        }
    }

    /**
     * 批量上传事件到服务端.
     */
    public static void uploadEventBatch(final JSONArray jsonArray) {
        // The whole array is sent as one JSON string. A transport failure reports state 2, and any
        // response goes to onBatchResponse, which picks 1 or 2.
        Call<BaseApiResult> call = ApiClient.createPrimaryApi(Address.class)
                .eventInfoAddBatch(jsonArray.toString(), false);
        call.enqueue(new Callback<BaseApiResult>() {
            @Override
            public void onFailure(Call<BaseApiResult> call, Throwable t) {
                onBatchFailure(2, jsonArray);
            }

            @Override
            public void onResponse(Call<BaseApiResult> call, Response<BaseApiResult> response) {
                onBatchResponse(response, jsonArray);
            }
        });
    }

    /**
     * 批量上传房间事件到服务端.
     */
    public static void uploadRoomEventBatch(JSONArray jsonArray) {
        // Same flow as uploadEventBatch but with the room endpoint; a failure here also reports
        // state 2.
        final JSONArray batch = jsonArray;
        Call<BaseApiResult> call = ApiClient.createPrimaryApi(Address.class)
                .eventInfoRoomAddBatch(jsonArray.toString(), false);
        call.enqueue(new Callback<BaseApiResult>() {
            @Override
            public void onFailure(Call<BaseApiResult> call, Throwable t) {
                onBatchFailure(2, batch);
            }

            @Override
            public void onResponse(Call<BaseApiResult> call, Response<BaseApiResult> response) {
                onBatchResponse(response, batch);
            }
        });
    }

    /**
     * Thin alias of recordEvent that every track method here goes through.
     */
    public static void trackEvent(int eventId, String returnValue, Map<String, Object> params, int placeId) {
        recordEvent(eventId, returnValue, params, placeId);
    }

    /**
     * 记录普通事件码.
     *
     * @param eventId 事件码
     */
    public static void trackEventCode(int eventId) {
        // Records a normal event (placeId 1) with no returnValue and no params, so no eventType
        // field is added.
        trackEvent(eventId, "", null, 1);
    }

    /**
     * The trackEventType1, 2 and 3 overloads set eventType to 1, 2 or 3 and always use the normal
     * buffer. The number is an eventType field, not a placeId.
     */
    public static void trackEventType1(int eventId) {
        trackEventType(eventId, "", 1, null);
    }

    public static void trackEventType2(int eventId) {
        trackEventType(eventId, "", 2, null);
    }

    public static void trackEventType3(int eventId) {
        trackEventType(eventId, "", 3, null);
    }

    public static void trackEventType1(int eventId, String returnValue) {
        trackEventType(eventId, returnValue, 1, null);
    }

    public static void trackEventType2(int eventId, String returnValue) {
        trackEventType(eventId, returnValue, 2, null);
    }

    public static void trackEventType3(int eventId, String returnValue) {
        trackEventType(eventId, returnValue, 3, null);
    }

    public static void trackEventType1(int eventId, String returnValue, Map<String, Object> params) {
        trackEventType(eventId, returnValue, 1, params);
    }

    public static void trackEventType2(int eventId, String returnValue, Map<String, Object> params) {
        trackEventType(eventId, returnValue, 2, params);
    }

    public static void trackEventType3(int eventId, String returnValue, Map<String, Object> params) {
        trackEventType(eventId, returnValue, 3, params);
    }

    public static void trackEventCode(int eventId, String returnValue) {
        trackEvent(eventId, returnValue, null, 1);
    }

    /**
     * Room variants: eventType 1, 2 or 3, recorded with placeId 2 into the room buffer.
     */
    public static void trackRoomEventType1(int eventId, String returnValue, Map<String, Object> params) {
        trackRoomEventType(eventId, returnValue, 1, params);
    }

    public static void trackRoomEventType2(int eventId, String returnValue, Map<String, Object> params) {
        trackRoomEventType(eventId, returnValue, 2, params);
    }

    public static void trackRoomEventType3(int eventId, String returnValue, Map<String, Object> params) {
        trackRoomEventType(eventId, returnValue, 3, params);
    }

    /** A click in the room: a room event of type 1. */
    public static void reportClick(int eventId, String returnValue, Map<String, Object> params) {
        trackRoomEventType1(eventId, returnValue, params);
    }

    /** A room event reported by its id (the room's clicks and settings): a room event of type 1. */
    public static void reportEvent(int eventId, String returnValue, Map<String, Object> params) {
        trackRoomEventType1(eventId, returnValue, params);
    }

    /** An error log (the uploads' result logs): a normal event under the log's id. */
    public static void reportErrorLog(long logId, Map<String, Object> params) {
        // logId is cast to int, so an id beyond the int range wraps; 4294967297L becomes 1.
        trackEvent((int) logId, "", params, 1);
    }

    /** An exposure in the room: a room event of type 3. */
    public static void reportExposure(int eventId, String returnValue, Map<String, Object> params) {
        trackRoomEventType3(eventId, returnValue, params);
    }

    /**
     * 上报广告事件.
     *
     * @param eventId     事件码
     * @param returnValue 返回值
     * @param adPosition  广告位
     */
    public static void reportAdWatch(int eventId, String returnValue, String adPosition) {
        // Not buffered: each call makes its own request, and the result goes to a plain
        // BaseResultCallback.
        ApiClient.createService(Address.class).adWatchInfoInfoAdd(
                ServiceRegistry.getInstance().getUserSession().getUserId(),
                ServiceRegistry.getInstance().getPreferences().getVersionName(),
                ServiceRegistry.getInstance().getPreferences().getChannelType(),
                2, adPosition, DeviceInfo2.loadDeviceId(), eventId, returnValue
        ).enqueue(new BaseResultCallback<Object>());
    }

    /**
     * 构建上报 JSON（base + report）.
     */
    public static String buildReportJson(String ip, String pageName, String reportName,
                                         Map<String, String> reportParams, Map<String, JSONObject> extParams) {
        // Builds {"base":{...},"report":{"name":...}}. reportParams are added as strings and then
        // extParams as nested objects, so an extParams key replaces a reportParams key of the same
        // name, and either one can replace name.
        try {
            JSONObject baseJson = new JSONObject();
            baseJson.put("userId", ServiceRegistry.getInstance().getUserSession().getUserId());
            baseJson.put("ip", ip);
            baseJson.put("reportTime", ServerTimeUtils.currentServerTimeMillis());
            baseJson.put("phoneModel", Build.MODEL);
            baseJson.put("phoneManufacturer", Build.MANUFACTURER);
            baseJson.put("phoneBrand", Build.BRAND);
            baseJson.put("SystemVersion", Build.VERSION.RELEASE);
            baseJson.put("appVersion", ServiceRegistry.getInstance().getPreferences().getAppVersion());
            baseJson.put("netType", NetworkMonitor.getNetworkType());
            baseJson.put("pageName", pageName);

            JSONObject root = new JSONObject();
            root.put("base", baseJson);

            JSONObject reportJson = new JSONObject();
            reportJson.put("name", reportName);

            if (reportParams != null && !reportParams.isEmpty()) {
                for (Map.Entry<String, String> entry : reportParams.entrySet()) {
                    reportJson.put(entry.getKey(), entry.getValue());
                }
            }
            if (extParams != null && !extParams.isEmpty()) {
                for (Map.Entry<String, JSONObject> entry : extParams.entrySet()) {
                    reportJson.put(entry.getKey(), entry.getValue());
                }
            }

            root.put("report", reportJson);

            return root.toString();
        } catch (Exception e) {
            e.printStackTrace();
            // On any exception the result is the empty string.
            return "";
        }
    }

    /**
     * A null params gets a new map. A non-null caller map gets eventType written into it, and the
     * caller sees that change.
     */
    public static void trackEventType(int eventId, String returnValue, int eventType,
                                      Map<String, Object> params) {
        if (params == null) {
            params = new HashMap<>();
        }
        params.put("eventType", eventType);
        trackEvent(eventId, returnValue, params, 1);
    }

    /**
     * Same as trackEventType, except the event goes to the room buffer with placeId 2.
     */
    public static void trackRoomEventType(int eventId, String returnValue, int eventType,
                                          Map<String, Object> params) {
        if (params == null) {
            params = new HashMap<>();
        }
        params.put("eventType", eventType);
        trackEvent(eventId, returnValue, params, 2);
    }

    public static boolean isDebugToastEnabled() {
        // Reads the debug toast switch from the debug tool store; it is false when unset.
        return DebugToolHelper.INSTANCE.getBoolean("debugToastEnable", false);
    }

    /**
     * Passes the state straight through. reportBatchResult ignores it outside debuggable builds.
     */
    public static void onBatchFailure(int reportState, JSONArray jsonArray) {
        reportBatchResult(reportState, jsonArray);
        return;
    }

    public static void onBatchResponse(Response response, JSONArray jsonArray) {
        reportBatchResponseResult(response, jsonArray);
        return;
    }

    public static void reportBatchResponseResult(Response<BaseApiResult> response, JSONArray jsonArray) {
        if (!FeatureFlags.isDebuggable) {
            return;
        }
        // Success needs an HTTP 2xx status, a body, and the body's own isSuccess. HTTP 200 with
        // isSuccess false reports 2.
        boolean success = response != null && response.isSuccessful()
                && response.body() != null && response.body().isSuccess();
        int reportState = success ? 1 : 2;
        reportBatchResult(reportState, jsonArray);
    }

    public static void reportBatchResult(int reportState, JSONArray jsonArray) {
        if (!FeatureFlags.isDebuggable) {
            return;
        }
        try {
            NetLogReporter service = DebugToolHelper.INSTANCE.getDebugService();
            if (service == null) {
                return;
            }
            // Hands the whole batch and its state to the debug service; any error is ignored.
            service.logJsonArray(reportState, jsonArray);
        } catch (Exception ignore) {
        }
    }

    /**
     * Runs after loggerWrite returns through onResultReturn. It does not run if sending stops
     * before the request, for example when there is no network.
     */
    public interface CompleteCallback {
        void onComplete();
    }

    /**
     * Sends a named report with no extParams and no Base64 through sendEventToServer. This has
     * nothing to do with the int reportEvent overload, which batches a room event.
     */
    public static void reportEvent(String reportName, Map<String, String> reportParams) {
        reportEventWithCallback(reportName, reportParams, null);
    }

    public static void reportEventWithCallback(String reportName, Map<String, String> reportParams,
                                               CompleteCallback callback) {
        sendEventToServer(reportName, reportParams, null, false, callback);
    }

    public static void sendEventToServer(final String reportName, final Map<String, String> reportParams,
                                         final Map<String, JSONObject> extParams, final boolean shouldEncodeBase64,
                                         final CompleteCallback callback) {
        // The page name is read on the caller's thread before the task is queued, so it reflects
        // the Fragment visible at call time, or is empty if there is none.
        final Fragment mCurrentFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
        final String pageName = mCurrentFragment != null ? mCurrentFragment.getClass().getName() : "";
        try {
            // If the executor rejects the task, the exception is printed and both the report and
            // its callback are dropped.
            executor.execute(new Runnable() {

                @Override
                public void run() {
                    try {
                        // With no network the report is dropped and the callback never runs.
                        if (!NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
                            return;
                        }
                        // The stored hall server address. An empty value is sent as the ip field
                        // as it is.
                        String hostStr = (String) Sputils.getValue("Local_key_HallServerAddress", "");
                        // 将大厅服务器地址解析为 "|ip1|ip2:port" 形式，作为上报的 ip 字段
                        try {
                            if (!TextUtils.isEmpty(hostStr)) {
                                String host = hostStr.substring(hostStr.lastIndexOf("/") + 1, hostStr.lastIndexOf(":"));
                                String port = hostStr.substring(hostStr.lastIndexOf(":") + 1);
                                InetAddress[] inetAddressArr = InetAddress.getAllByName(host);
                                String address = "";
                                if (inetAddressArr != null && inetAddressArr.length > 0) {
                                    for (InetAddress inetAddress : inetAddressArr) {
                                        String hostAddress = inetAddress.getHostAddress();
                                        address += "|" + hostAddress;
                                        Logger2.info("luzhi", "ip address " + hostAddress);
                                    }
                                }
                                // If resolution yields no address, the stored string is kept.
                                if (!TextUtils.isEmpty(address)) {
                                    hostStr = address + ":" + port;
                                }
                            }
                        } catch (UnknownHostException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        Logger2.info("luzhi", "host port " + hostStr);

                        String jsonBody;
                        // Without extParams the JSON is built here with Gson; with extParams,
                        // buildReportJson builds the same base with org.json.
                        if (extParams == null) {
                            JsonObject baseJson = new JsonObject();
                            baseJson.addProperty("userId", ServiceRegistry.getInstance().getUserSession().getUserId());
                            baseJson.addProperty("ip", hostStr);
                            baseJson.addProperty("reportTime", ServerTimeUtils.currentServerTimeMillis());
                            baseJson.addProperty("phoneModel", Build.MODEL);
                            baseJson.addProperty("phoneManufacturer", Build.MANUFACTURER);
                            baseJson.addProperty("phoneBrand", Build.BRAND);
                            baseJson.addProperty("SystemVersion", Build.VERSION.RELEASE);
                            baseJson.addProperty("appVersion", ServiceRegistry.getInstance().getPreferences().getAppVersion());
                            baseJson.addProperty("netType", NetworkMonitor.getNetworkType());
                            baseJson.addProperty("pageName", pageName);

                            JsonObject root = new JsonObject();
                            root.add("base", baseJson);
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("name", reportName);
                            // report, name included, is added only when reportParams is not empty,
                            // so a call with no params sends only base.
                            if (reportParams != null && !reportParams.isEmpty()) {
                                for (Map.Entry<String, String> entry : reportParams.entrySet()) {
                                    jsonObject.addProperty(entry.getKey(), entry.getValue());
                                }
                                root.add("report", jsonObject);
                            }
                            // NO_WRAP keeps the encoded body free of line breaks; getBytes uses
                            // the default charset.
                            if (shouldEncodeBase64) {
                                jsonBody = Base64.encodeToString(root.toString().getBytes(), Base64.NO_WRAP);
                            } else {
                                jsonBody = root.toString();
                            }
                        } else {
                            jsonBody = buildReportJson(hostStr, pageName, reportName, reportParams, extParams);
                            if (shouldEncodeBase64) {
                                jsonBody = Base64.encodeToString(jsonBody.getBytes(), Base64.NO_WRAP);
                            }
                        }

                        // reportName is passed both as its own request argument and inside the
                        // body.
                        ApiClient.createPrimaryApi(Address.class)
                                .loggerWrite(reportName, jsonBody, false)
                                .enqueue(new SimpleApiResultCallback<Object>() {
                                    @Override
                                    public void onResultReturn() {
                                        super.onResultReturn();
                                        // The callback is optional; a null callback is skipped.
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
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
