/*
 * Builds analytics events as JSON, buffers them per user in encoded preferences, and uploads them
 * in batches. cacheEvent appends each event to an array keyed by the user's idx. When that array
 * reaches 50 and the network is up, it is uploaded and the key is cleared. Once the array holds
 * 50, new events are counted per event id in a second per-user store, which is uploaded whenever
 * the network is up. flushCachedEvents drains both stores, and the static flushing flag, reset by
 * every cacheEvent, lets repeat non-forced flushes return early.
 */
package app.game.util;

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

import tracking.CollectionUtils2;
import tracking.ApiClient;

import app.session.UserManager;

import app.game.ServiceRegistry;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 事件上报工具
 */
public class OfflineEventReporter {
    /**
     * Set true after a flush finds nothing to send or has sent both stores. It is cleared by
     * cacheEvent and by a flush that finds no network, so flushCachedEvents(false) returns early
     * only while nothing has been cached since the last completed flush.
     */
    public static boolean flushing;

    public static void reportEvent(int eventId) {
        reportEventWithValue(eventId, "");
    }

    /**
     * Nothing is sent here directly; the event goes to cacheEvent with no extra parameters.
     */
    public static void reportEventWithType(int eventId, int eventType, final String returnValue) {
        cacheEvent(eventId, eventType, returnValue, null);
    }

    public static void reportEventWithValue(final int eventId, final String returnValue) {
        // Event type 1 is used for every event reported through this path.
        reportEventWithType(eventId, 1, returnValue);
    }

    public static void cacheEvent(int eventId, int eventType, final String returnValue, Map<String, Object> extraParams) {
        // Marks that new data exists so the next non-forced flushCachedEvents does its work.
        flushing = false;
        try {
            // The key needs UserManager's basic info. Any exception here or below, including a
            // corrupt cached string, is printed and the event is dropped.
            String localCacheKey = "offline_report_data_event_" + UserManager.getInstance().getBasicInfo().getIdx();
            String cacheData = (String) Sputils.getValue(localCacheKey, "");
            JSONArray json = null;
            if (TextUtils.isEmpty(cacheData)) {
                json = new JSONArray();
            } else {
                json = new JSONArray(cacheData);
            }
            // A null result from buildEventJson means the event is skipped and the store is left
            // untouched.
            JSONObject temp = buildEventJson(eventId, eventType, returnValue, extraParams);

            if (temp != null) {
                // Example: with 49 stored, the new event makes 50. If online, all 50 are uploaded
                // and the store is emptied. If offline, the 50 are saved, and the next event takes
                // the else branch.
                if (json.length() < 50) {//小于50本地存储
                    json.put(temp);
                    if ((json.length() == 50) && NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {//list满了，且有网络就上传服务器
                        uploadEvents(json);
                        // The store is cleared as soon as the upload is enqueued, not when its
                        // response arrives.
                        Sputils.putEncodedApply(localCacheKey, "");
                    } else {
                        Sputils.putEncodedApply(localCacheKey, json.toString());
                    }
                } else {
                    // Reached when the array already holds 50 or more. The new event is not
                    // appended here; it only goes to the counted batch store below.
                    if (NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
                        //达到50条上传服务器
                        uploadEvents(json);
                        Sputils.putEncodedApply(localCacheKey, "");
                    }
                    //每次上报都进batch本地缓存
                    cacheBatchEvent(temp);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the whole array as one JSON string. Both callbacks are empty, so no result reaches the
     * caller and nothing is retried.
     */
    public static void uploadEvents(JSONArray json) {
        ApiClient.createPrimaryApi(Address.class).eventInfoAddBatch(json.toString(), false).enqueue(new Callback<BaseApiResult>() {
            @Override
            public void onResponse(Call<BaseApiResult> call, Response<BaseApiResult> response) {
            }

            @Override
            public void onFailure(Call<BaseApiResult> call, Throwable t) {

            }
        });
    }

    /**
     * Starts from extraParams, so caller keys survive unless overwritten by the fixed fields
     * below. Returns null on any exception.
     */
    public static JSONObject buildEventJson(int eventId, int eventType, final String returnValue, Map<String, Object> extraParams) {
        try {
            JSONObject temp = null;
            if (extraParams != null && !extraParams.isEmpty()) {
                temp = new JSONObject(extraParams);
            } else {
                temp = new JSONObject();
            }
            temp.put("accountId", ServiceRegistry.getInstance().getUserSession().getUserId());
            temp.put("version", ServiceRegistry.getInstance().getPreferences().getAppVersion());
            temp.put("nationalityCode", "" + ServiceRegistry.getInstance().getUserSession().getCountry());
            temp.put("manufacturer", Build.MANUFACTURER);
            temp.put("clickTimeSpan", ServerTimeUtils.currentServerTimeMillis());
            temp.put("phone", Build.MODEL);
            temp.put("deviceId", DeviceInfo2.loadDeviceId());
            temp.put("systemVersion", "Android " + Build.VERSION.RELEASE);
            temp.put("isVisitor", ServiceRegistry.getInstance().getUserSession().isAdmin() ? 1 : 0);
            // pageName and pageUrl default to the current page's class name only when extraParams
            // did not supply them.
            if (!temp.has("pageName")) {
                temp.put("pageName", ServiceRegistry.getInstance().getPreferences().getCurrentPage().getClass().getName());
            }
            if (!temp.has("pageUrl")) {
                temp.put("pageUrl", ServiceRegistry.getInstance().getPreferences().getCurrentPage().getClass().getName());
            }
            temp.put("eventId", eventId);
            // returnValue is left out entirely when empty, which is the case for reportEvent.
            if (!TextUtils.isEmpty(returnValue)) {
                temp.put("returnValue", returnValue);
            }
            temp.put("eventType", eventType);
            return temp;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Non-forced flush; it does nothing while flushing is true.
     */
    public static void flushOfflineReports() {
        flushCachedEvents(false);
    }

    /**
     * 缓存批量事件到事件本地存储
     */
    public static void cacheBatchEvent(JSONObject json) {
        // Loads the per-user list of counted events and increments the count for this event id, or
        // adds a new entry with count 1. It then uploads the whole list and clears it if online,
        // or saves it back otherwise. Example: stored {id 7, count 2}, then event 7 arrives
        // offline, so the entry is saved with count 3; online, it is uploaded with count 3 and the
        // store emptied.
        try {
            String localCacheKey = "offline_report_data_event_batch_" + UserManager.getInstance().getBasicInfo().getIdx();

            String cacheData = (String) Sputils.getValue(localCacheKey, "");
            List<OfflineReportInfo> data = null;
            if (!TextUtils.isEmpty(cacheData)) {
                data = JsonUtils.parseList(cacheData, OfflineReportInfo.class);
            }

            if (CollectionUtils2.isEmpty(data)) {
                data = new ArrayList<>();
            }
            int eventId = json.optInt("eventId");

            boolean find = false;
            for (OfflineReportInfo offlineReportInfo : data) {
                // There is no break, so every entry with this id is incremented; find only records
                // that a match existed.
                if (offlineReportInfo.getfEventId() == eventId) {
                    offlineReportInfo.setfCount(offlineReportInfo.getfCount() + 1);
                    find = true;
                }
            }

            if (!find) {
                // accountId is read back with optInt, giving 0 if it is missing or not numeric.
                data.add(new OfflineReportInfo(json.optInt("accountId"), eventId, 1, ServerTimeUtils.currentServerTimeMillis()));
            }

            if (CollectionUtils2.isNotEmpty(data)) {
                if (NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
                    JSONArray jsonArray = new JSONArray(JsonUtils.toJson(data));
                    uploadBatchEvents(jsonArray);
                    //已上传，清空历史数据
                    Sputils.putEncodedApply(localCacheKey, "");
                } else {
                    Sputils.putEncodedApply(localCacheKey, JsonUtils.toJson(data));
                }
            } else {
                Sputils.putEncodedApply(localCacheKey, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传缓存事件后清除本地缓存
     */
    public static void flushCachedEvents(boolean clear) {
        // Passing clear as true forces a flush even when flushing is already true.
        if (flushing && !clear) {
            return;
        }

        String localCacheKey = "offline_report_data_event_" + UserManager.getInstance().getBasicInfo().getIdx();
        String cacheData = (String) Sputils.getValue(localCacheKey, "");

        String batchLocalCacheKey = "offline_report_data_event_batch_" + UserManager.getInstance().getBasicInfo().getIdx();

        String cacheBatchData = (String) Sputils.getValue(batchLocalCacheKey, "");

        // Nothing is cached in either store, so the flush is marked done and later non-forced
        // calls return early.
        if (TextUtils.isEmpty(cacheData) && TextUtils.isEmpty(cacheBatchData)) {
            flushing = true;
        } else {
            if (!NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
                // When offline, both stores stay intact and flushing stays false, so the next call
                // tries again.
                flushing = false;
            } else {
                try {
                    if (!TextUtils.isEmpty(cacheData)) {
                        JSONArray jsonArray = new JSONArray(cacheData);
                        if (jsonArray.length() > 0) {
                            uploadEvents(jsonArray);
                        }
                    }
                    if (!TextUtils.isEmpty(cacheBatchData)) {
                        JSONArray jsonArrayBatch = new JSONArray(cacheBatchData);
                        if (jsonArrayBatch.length() > 0) {
                            uploadBatchEvents(jsonArrayBatch);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //已上传，清空历史数据
                Sputils.putEncodedApply(localCacheKey, "");
                Sputils.putEncodedApply(batchLocalCacheKey, "");

                flushing = true;
            }
        }
    }

    public static void uploadBatchEvents(JSONArray json) {
        // Sends the counted list as a JSONArray; the callback only defers to its superclass.
        ApiClient.createPrimaryApi(Address.class).offlineEventInfoAddBatch(json).enqueue(new SimpleApiResultCallback<Object>() {
            @Override
            public void onResultReturn() {
                super.onResultReturn();
            }
        });

    }
}
