/*
 * Queues analytics events per logged-in user in Sputils storage and uploads them in batches.
 * cacheEvent appends full event JSON from buildEventJson to a list capped at 50; when the list
 * fills and the network is up it is sent through sendEventBatch and cleared. Events arriving at a
 * full list are folded into per-event-id counters by cacheBatchEvent and sent through
 * sendBatchEvents. flushCachedEvents sends and clears both stores at once, and the static flushing
 * flag lets flushReports skip repeat flushes until a new event is cached.
 */
package app.battle.team;

import android.os.Build;
import android.text.TextUtils;

import com.norrira.game.base.utils.Sputils;
import com.norrira.games.battle.data.OfflineReportInfo;
import com.norrira.games.common.api.Address;
import com.norrira.games.common.entity.BaseApiResult;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.util2.AppContextHolder;
import app.util2.DeviceInfo2;
import app.util2.JsonUtils;
import app.util2.NetworkMonitor;
import app.util2.ServerTimeUtils;
import tracking.ApiClient;
import tracking.CollectionUtils2;

import app.core.SessionHub;

import app.session.UserManager;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/***
 * 离线事件上报
 */
public class OfflineEventReporter {
    /**
     * True after a flush found nothing to send or sent both stores; cacheEvent and an offline
     * flush reset it, so flushReports works again only after one of those.
     */
    public static boolean flushing = false;

    /***
     * 上报离线事件
     */
    public static void reportEvent(int eventId) {
        // Shorthand for an event with eventType 1 and no returnValue field.
        reportEventWithValue(eventId, "");
    }

    public static void reportEventWithValue(int eventId, String returnValue) {
        reportEventWithType(eventId, 1, returnValue);
    }

    public static void reportEventWithType(int eventId, int eventType, String returnValue) {
        // No extra fields are merged, so the event JSON holds only what buildEventJson adds.
        cacheEvent(eventId, eventType, returnValue, null);
    }

    public static void cacheEvent(int eventId, int eventType, String returnValue, Map<String, Object> otherJson) {
        // Clearing the flag lets the next flushReports call run, since there is now something new
        // to send.
        flushing = false;
        try {
            // The key includes the user idx, so each user keeps a separate queue.
            String LOCAL_CACHE_OFFLINE_REPORT_DATA_EVENT = "offline_report_data_event_" + UserManager.getInstance().getBasicInfo().getIdx();
            String offlineReportData = (String) Sputils.getValue(LOCAL_CACHE_OFFLINE_REPORT_DATA_EVENT, "");
            JSONArray jsonArray = null;
            //先获取本地缓存
            if (!TextUtils.isEmpty(offlineReportData)) {
                jsonArray = new JSONArray(offlineReportData);
            } else {
                jsonArray = new JSONArray();
            }
            JSONObject eventJson = buildEventJson(eventId, eventType, returnValue, otherJson);
            // Null means buildEventJson failed; the event is dropped and storage is left
            // untouched.
            if (eventJson == null) {
                return;
            }
            //当前缓存长度小于50
            if (jsonArray.length() < 50) {
                jsonArray.put(eventJson);
                if (jsonArray.length() == 50 && NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
                    //若当前jsonArray等于50说明可以上报了
                    //上报批量事件
                    sendEventBatch(jsonArray);
                    Sputils.putEncodedApply(LOCAL_CACHE_OFFLINE_REPORT_DATA_EVENT, "");
                } else {
                    //否则将事件缓存起来
                    Sputils.putEncodedApply(LOCAL_CACHE_OFFLINE_REPORT_DATA_EVENT, jsonArray.toString());
                }
            } else {
                //上报jsonArray
                if (NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
                    // A store of 50 or more is sent and cleared only when online and is otherwise
                    // left as is; either way the new event is counted by cacheBatchEvent instead
                    // of being appended.
                    sendEventBatch(jsonArray);
                    Sputils.putEncodedApply(LOCAL_CACHE_OFFLINE_REPORT_DATA_EVENT, "");
                }
                //将当前数据存起来，最后一个数据
                cacheBatchEvent(eventJson);
            }
        } catch (Exception e) {
            // Any failure, including stored JSON that cannot be parsed, is printed and this event
            // is lost.
            e.printStackTrace();
        }

    }


    public static void sendEventBatch(JSONArray jsonArray) {
        // Uploads the full event list as one JSON string; both callbacks are empty, so the outcome
        // never changes the stored data.
        ApiClient.createPrimaryApi(Address.class).eventInfoAddBatch(jsonArray.toString(), false).enqueue(new Callback<BaseApiResult>() {
            @Override
            public void onResponse(Call<BaseApiResult> call, Response<BaseApiResult> response) {

            }

            @Override
            public void onFailure(Call<BaseApiResult> call, Throwable t) {

            }
        });

    }

    /***
     * 组装事件数据
     */
    public static JSONObject buildEventJson(int eventId, int eventType, String returnValue, Map<String, Object> otherJson) {
        try {
            JSONObject eventJsonObj;
            // Caller fields go in first so the standard fields below overwrite any of the same
            // name, except pageName and pageUrl, which the caller may set.
            if (otherJson == null || otherJson.isEmpty()) {
                eventJsonObj = new JSONObject();
            } else {
                eventJsonObj = new JSONObject(otherJson);
            }

            eventJsonObj.put("accountId", SessionHub.getInstance().getShopService().getLevel());
            eventJsonObj.put("version", SessionHub.getInstance().getLobbyView().getTitle());
            eventJsonObj.put("nationalityCode", "" + SessionHub.getInstance().getShopService().getScore());
            eventJsonObj.put("manufacturer", Build.MANUFACTURER);
            eventJsonObj.put("clickTimeSpan", ServerTimeUtils.currentServerTimeMillis());
            eventJsonObj.put("phone", Build.MODEL);
            eventJsonObj.put("deviceId", DeviceInfo2.getDeviceId());
            eventJsonObj.put("systemVersion", "Android " + Build.VERSION.RELEASE);
            eventJsonObj.put("isVisitor", SessionHub.getInstance().getShopService().isVip() ? 1 : 0);
            // Both default to the current page's class name when not supplied.
            if (!eventJsonObj.has("pageName")) {
                eventJsonObj.put("pageName", SessionHub.getInstance().getLobbyView().getTopFragment().getClass().getName());
            }
            if (!eventJsonObj.has("pageUrl")) {
                eventJsonObj.put("pageUrl", SessionHub.getInstance().getLobbyView().getTopFragment().getClass().getName());
            }
            eventJsonObj.put("eventId", eventId);
            if (!TextUtils.isEmpty(returnValue)) {
                eventJsonObj.put("returnValue", returnValue);
            }
            eventJsonObj.put("eventType", eventType);
            return eventJsonObj;
        } catch (Exception e) {
            // Any exception, e.g. from a null current page, yields null, which cacheEvent treats
            // as drop.
            e.printStackTrace();
            return null;
        }
    }

    public static void flushReports() {
        // Not forced, so it returns at once while flushing is true.
        flushCachedEvents(false);
    }

    /***
     * 缓存离线事件
     */
    public static void cacheBatchEvent(JSONObject jsonObject) {
        try {
            // Counters are stored as OfflineReportInfo JSON under a second per-user key.
            String batchLocalCacheKey = "offline_report_data_event_batch_" + UserManager.getInstance().getBasicInfo().getIdx();
            String batchReportData = (String) Sputils.getValue(batchLocalCacheKey, "");
            List<OfflineReportInfo> offlineReportInfoList = null;
            //先获取本地缓存
            if (!TextUtils.isEmpty(batchReportData)) {
                offlineReportInfoList = JsonUtils.parseList(batchReportData, OfflineReportInfo.class);
            }
            if (CollectionUtils2.isEmpty(offlineReportInfoList)) {
                offlineReportInfoList = new ArrayList<>();
            }
            int eventId = jsonObject.optInt("eventId");
            boolean saved = false;
            //自增操作
            for (OfflineReportInfo offlineReportData : offlineReportInfoList) {
                if (offlineReportData.getfEventId() == eventId) {
                    offlineReportData.setfCount(offlineReportData.getfCount() + 1);
                    saved = true;
                }
            }
            if (!saved) {
                OfflineReportInfo offlineReportInfo = new OfflineReportInfo(jsonObject.optInt("accountId"), eventId, 1, ServerTimeUtils.currentServerTimeMillis());
                offlineReportInfoList.add(offlineReportInfo);
            }
            // The list always holds at least one entry here, so it is sent and cleared when online
            // or saved when offline.
            if (CollectionUtils2.isNotEmpty(offlineReportInfoList)) {
                //列表不空就上报
                if (NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
                    sendBatchEvents(new JSONArray(JsonUtils.toJson(offlineReportInfoList)));
                    Sputils.putEncodedApply(batchLocalCacheKey, "");
                } else {
                    Sputils.putEncodedApply(batchLocalCacheKey, JsonUtils.toJson(offlineReportInfoList));
                }
            } else {
                //存空
                Sputils.putEncodedApply(batchLocalCacheKey, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 刷新缓存事件数据，全部上报
     * @param force 是否需要上报
     */
    public static void flushCachedEvents(boolean force) {
        if (flushing && !force) {
            return;
        }
        String LOCAL_CACHE_OFFLINE_REPORT_DATA_EVENT = "offline_report_data_event_" + UserManager.getInstance().getBasicInfo().getIdx();
        String offlineReportData = (String) Sputils.getValue(LOCAL_CACHE_OFFLINE_REPORT_DATA_EVENT, "");
        String batchLocalCacheKey = "offline_report_data_event_batch_" + UserManager.getInstance().getBasicInfo().getIdx();
        String batchReportData = (String) Sputils.getValue(batchLocalCacheKey, "");
        // Nothing stored: marks the flush done and returns.
        if (TextUtils.isEmpty(offlineReportData) && TextUtils.isEmpty(batchReportData)) {
            flushing = true;
            return;
        }

        // Offline: both stores stay intact and the flag is reset so the next call retries.
        if (!NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
            flushing = false;
            return;
        }
        try {
            if (!TextUtils.isEmpty(offlineReportData)) {
                JSONArray jsonArray = new JSONArray(offlineReportData);
                if (jsonArray.length() > 0) {
                    sendEventBatch(jsonArray);
                }
            }
            if (!TextUtils.isEmpty(batchReportData)) {
                JSONArray
                        batchReportJsonArray = new JSONArray(batchReportData);
                if (batchReportJsonArray.length() > 0) {
                    sendBatchEvents(batchReportJsonArray);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both stores are cleared after the try even if one failed to parse, and the flag is set
        // so later flushReports calls do nothing until cacheEvent runs.
        Sputils.putEncodedApply(LOCAL_CACHE_OFFLINE_REPORT_DATA_EVENT, "");
        Sputils.putEncodedApply(batchLocalCacheKey, "");
        flushing = true;

    }

    public static void sendBatchEvents(JSONArray batchReportJsonArray) {
        // Sends the counter list as a JSONArray body; the callback only defers to ApiCallback's
        // default.
        ApiClient.createPrimaryApi(Address.class).offlineEventInfoAddBatch(batchReportJsonArray).enqueue(new SimpleApiResultCallback<Object>() {
            @Override
            public void onResultReturn() {
                super.onResultReturn();
            }
        });
    }
}
