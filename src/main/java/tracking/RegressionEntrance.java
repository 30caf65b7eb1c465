/*
 * Fetches, caches and broadcasts the regression task entrance for the current user.
 * fetchRegressionEntrance stores the server reply under one DataCache key and posts it on
 * MessageBus with code 118. restoreEntrance, refreshForUser, resetEntrance and isRegressionValid
 * all read or overwrite that same cached entry, which carries the id of the user it was stored
 * for. Request problems are reported as events named after the user's idx instead of being shown
 * to the user. A per-user encoded preference backs the first-show-guild flag.
 */
package tracking;

import com.example.common.R;
import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.api.Address;
import com.norrira.games.common.entity.RegressionEntranceInfo;

import java.util.HashMap;
import java.util.Map;

import event.MessageBus;
import app.game.ServiceRegistry;
import app.state.DataCache;
import app.session.UserManager;
import app.util2.ResourceUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegressionEntrance {

    public static void fetchRegressionEntrance() {
        // Sends the user's idx and the app version name; the callback runs asynchronously, so the
        // cache is not yet updated when this method returns.
        ApiClient.createPrimaryApi(Address.class)
                .getRegressionEntrance(UserManager.getInstance().getBasicInfo().getIdx(), ServiceRegistry.getInstance().getPreferences().getVersionName())
                .enqueue(new Callback<RegressionEntranceInfo>() {
                    @Override
                    public void onFailure(Call<RegressionEntranceInfo> call, Throwable t) {
                        Map<String, String> map = new HashMap<>();
                        map.put("info", "onFailure");
                        EventReporter.reportEvent("RegressionEntrance_" + UserManager.getInstance().getBasicInfo().getIdx(), map);
                    }

                    @Override
                    public void onResponse(Call<RegressionEntranceInfo> call, Response<RegressionEntranceInfo> response) {
                        if (response != null && response.isSuccessful()) {
                            RegressionEntranceInfo entranceInfo = response.body();
                            // A missing body still produces an empty info object, so listeners are
                            // notified even when the server returned nothing usable.
                            if (entranceInfo == null) {
                                entranceInfo = new RegressionEntranceInfo();
                            }

                            // Stamping the user id lets restoreEntrance ignore cached data that
                            // belongs to another account.
                            entranceInfo.setLocalTaskUserId(ServiceRegistry.getInstance().getUserSession().getUserId());
                            entranceInfo.setLocalCurrentTime(System.currentTimeMillis());

                            DataCache.getInstance().put("regression_task_entrance_info", entranceInfo);
                            // 118: refresh the regression task entrance
                            MessageBus.post(118, entranceInfo);

                            // Failure reporting runs after the cache and bus updates, so a
                            // body-less or unsuccessful reply is both broadcast and reported.
                            if (response.body() == null) {
                                Map<String, String> map = new HashMap<>();
                                map.put("info", "responseBodyIsNull");
                                EventReporter.reportEvent("RegressionEntrance_" + UserManager.getInstance().getBasicInfo().getIdx(), map);
                            } else if (!response.body().isSuccess()) {
                                Map<String, String> map = new HashMap<>();
                                map.put("info", "responseError");
                                map.put("status", String.valueOf(response.body().getStatus()));
                                EventReporter.reportEvent("RegressionEntrance_" + UserManager.getInstance().getBasicInfo().getIdx(), map);
                            }

                        } else {

                            // HTTP errors report the status code and response headers; a null
                            // response reports only that it was null.
                            Map<String, String> map = new HashMap<>();
                            if (response == null) {
                                map.put("info", "responseIsNull");
                            } else {
                                map.put("info", "httpError");
                                String headers = response.headers().toString();
                                map.put("responseHeaders", headers == null ? "" : headers);
                                map.put("errorCode", String.valueOf(response.code()));
                            }
                            EventReporter.reportEvent("RegressionEntrance_" + UserManager.getInstance().getBasicInfo().getIdx(), map);
                        }

                    }
                });
    }

    public static void restoreEntrance() {

        Object object = DataCache.getInstance().get("regression_task_entrance_info");

        if (object != null) {
            RegressionEntranceInfo entranceInfo = (RegressionEntranceInfo) object;

            // Cached data is reused only for the user it was stamped with; otherwise, or with
            // nothing cached, a fresh fetch runs.
            if (ServiceRegistry.getInstance().getUserSession().getUserId() == entranceInfo.getLocalTaskUserId()) {

                // 缓存的信息已失效时不再通知
                if(entranceInfo.getExpireTimeSpan() <= 0 && !entranceInfo.isValid()){
                    // An expired, invalid entry for the same user returns here without fetching
                    // again.
                    return;
                }

                MessageBus.post(118, entranceInfo);
                return;
            }
        }

        fetchRegressionEntrance();
    }


    public static void refreshForUser(boolean regressionLaunch) {

        // Fetches at most once per user id, and only when a cached entry exists whose expire time
        // span is not positive. Example: user 42 calls twice; the first call stores 42 and
        // fetches, the second finds 42 stored and skips; a later call as user 7 fetches again.
        if (regressionLaunch) {

            Object object = DataCache.getInstance().get("regression_task_entrance_info");

            // With nothing cached this method does nothing.
            if (object != null) {
                RegressionEntranceInfo entranceInfo = (RegressionEntranceInfo) object;

                if (entranceInfo.getExpireTimeSpan() <= 0) {
                    int userId = ServiceRegistry.getInstance().getUserSession().getUserId();

                    Integer flushUser = (Integer) DataCache.getInstance().get("regression_flush_return_user");
                    if (flushUser == null || flushUser.intValue() != userId) {
                        DataCache.getInstance().put("regression_flush_return_user", userId);
                        fetchRegressionEntrance();
                    }
                }
            }
        }

    }

    /**
     * Overwrites the cache with an empty entry for the current user whose end return time is 0,
     * and broadcasts it, replacing any fetched data.
     */
    public static void resetEntrance(){
        RegressionEntranceInfo entranceInfo = new RegressionEntranceInfo();
        entranceInfo.setEndReturnTime(0);
        entranceInfo.setLocalTaskUserId(ServiceRegistry.getInstance().getUserSession().getUserId());
        DataCache.getInstance().put("regression_task_entrance_info", entranceInfo);
        MessageBus.post(118, entranceInfo);
    }

    public static void setFirstShowGuild(boolean isFirstShowGuild) {
        // Keyed by user id, so each account keeps its own flag.
        Sputils.putEncodedApply("is_regression_first_show_guild" + ServiceRegistry.getInstance().getUserSession().getUserId(),
                isFirstShowGuild);
    }

    public static boolean isFirstShowGuild() {
        // Defaults to true when nothing was stored for this user.
        Object obj = Sputils.getValue("is_regression_first_show_guild" + ServiceRegistry.getInstance().getUserSession().getUserId(),
                true);
        return (boolean) obj;
    }

    // 异常情况，入口也认为无效
    public static boolean isRegressionValid() {
        Object object = DataCache.getInstance().get("regression_task_entrance_info");
        if (object != null) {
             RegressionEntranceInfo info = (RegressionEntranceInfo) object;
            // Only a cached entry with a positive expire time span can count as valid; no cache or
            // a non-positive span gives false whatever isValid says.
            if(info.getExpireTimeSpan() > 0) {
                return info.isValid();
            }
        }
        return false;
    }

    public static void showRegressionError(int errorCode){
        // Error codes 1002, 1003 and 1006 each get their own message; every other code, including
        // 0, falls back to the default text.
        switch(errorCode){
            case 1002:
                ToastUtil.showLong(ResourceUtils.getString(R.string.regression_error_1002));
                break;
            case 1003:
                ToastUtil.showLong(ResourceUtils.getString(R.string.regression_error_1003));
                break;
            case 1006:
                ToastUtil.showLong(ResourceUtils.getString(R.string.regression_error_1006));
                break;
            default:
                ToastUtil.showLong(ResourceUtils.getString(R.string.regression_error_default));
                break;
        }
    }

}
