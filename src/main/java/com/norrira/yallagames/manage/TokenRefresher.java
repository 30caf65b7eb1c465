/*
 * Keeps the session token current. needsRefresh decides from a per-user timestamp whether a
 * refresh is due. requestRefresh queues callers and starts a call only while no refresh is marked
 * running. refreshToken calls the refresh API and retries on HTTP or network failure. When a
 * non-empty token comes back, it updates the stored login and the timestamp. dispatchResult then
 * reports one outcome to every queued callback and empties the queue. pendingCallbacks and the
 * refreshing flag are the state these methods share.
 */
package com.norrira.yallagames.manage;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.http.retrofit.BaseResultCallback;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.yallagames.GameNavigator;
import com.norrira.yallagames.SplashFragment;
import com.norrira.yallagames.entity.AccountTokenData;
import com.norrira.yallagames.login.LoginHomeFragment;
import com.norrira.yallagames.network.ApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.game.ServiceRegistry;
import app.session.UserManager;
import app.util2.AppContextHolder;
import app.util2.Logger2;

import tracking.ApiClient;
import tracking.EventReporter;

import ui.FeatureFlags;

/**
 * Refreshes the account token and tells the waiting callers the result.
 */
public class TokenRefresher {
    /**
     * With featureA the interval is 30 minutes (1,800,000 ms); otherwise it is 20 days
     * (1,728,000,000 ms). The L suffixes keep the arithmetic in long.
     */
    public static final long TOKEN_REFRESH_INTERVAL = FeatureFlags.featureA
            ? 30L * 60L * 1000L
            : 20L * 24L * 60L * 60L * 1000L;

    /**
     * Callers waiting for the current refresh; duplicates are kept out by contains, which uses
     * equals.
     */
    public List<RefreshCallback> pendingCallbacks = new ArrayList<>();
    private boolean refreshing = false;

    public static class Holder {
        public static TokenRefresher INSTANCE = new TokenRefresher();
    }

    public static TokenRefresher getInstance() {
        return Holder.INSTANCE;
    }

    /** Callback interface for refresh results. */
    public interface RefreshCallback {
        void onSuccess();
        void onFailure();
    }

    /** Public entry: request a refresh, supports batching. */
    public void requestRefresh(RefreshCallback callback) {
        // A callback added while a refresh is running joins that refresh and receives its result.
        if (!this.pendingCallbacks.contains(callback)) {
            this.pendingCallbacks.add(callback);
        }
        if (this.refreshing) return;
        // Starting with maxRetries 1 allows at most two API calls when HTTP or network failures
        // repeat.
        refreshToken(1, callback);
    }

    /** Records the current time as the last token refresh of the current user. */
    public void saveRefreshTime() {
        // The key ends with the user's idx, the same key that needsRefresh reads.
        Sputils.putEncodedApply("refresh_token_time_" + UserManager.getInstance().getBasicInfo().getIdx(),
                System.currentTimeMillis());
    }

    /**
     * Check if token refresh is needed based on last refresh time.
     */
    public boolean needsRefresh() {
        long lastRefreshTime;
        // No refresh is due while the splash or login-home screen is visible, or when nobody is
        // logged in.
        if (GameNavigator.getInstance().getVisibleFragment() instanceof SplashFragment
                || (GameNavigator.getInstance().getVisibleFragment() instanceof LoginHomeFragment)) {
            return false;
        }
        if (UserManager.getInstance().getLoginInfo() == null) return false;

        String timeKey = "refresh_token_time_" + UserManager.getInstance().getBasicInfo().getIdx();
        lastRefreshTime = (long) Sputils.getValue(timeKey, 0L);

        // 0L is the default, meaning no time has been stored for this user yet.
        if (lastRefreshTime == 0L) {
            // No record: use install time as fallback
            try {
                PackageManager pm = AppContextHolder.getContext().getPackageManager();
                PackageInfo pi = pm.getPackageInfo(AppContextHolder.getContext().getPackageName(), 0);
                long installTime = pi.firstInstallTime;
                // The install time is stored as the first refresh time. For example, without
                // featureA an app installed 25 days ago gives 25 ≥ 20 days, so a refresh is due. A
                // missing or future install time forces a refresh.
                if (installTime > 0L && installTime <= System.currentTimeMillis()) {
                    Sputils.putEncodedApply(timeKey, installTime);
                    lastRefreshTime = installTime;
                } else {
                    return true;
                }
            } catch (PackageManager.NameNotFoundException e) {
                Logger2.infoWithDefaultTag("NameNotFoundException");
                e.printStackTrace();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return true;
            }
            return System.currentTimeMillis() - lastRefreshTime >= TOKEN_REFRESH_INTERVAL;
        } else if (lastRefreshTime == -1L) {
            return true;
        } else {
            return System.currentTimeMillis() - lastRefreshTime >= TOKEN_REFRESH_INTERVAL;
        }
    }

    public void refreshToken(final int maxRetries, final RefreshCallback callback) {
        this.refreshing = true;
        ApiClient.createService(ApiService.class).accountTokenRefresh()
                .enqueue(new BaseResultCallback<AccountTokenData>() {
                    @Override
                    public void onSuccess(AccountTokenData data) {
                        super.onSuccess(data);
                        // Success is reported even if data is null or the token is empty. In that
                        // case neither the timestamp nor the stored login changes.
                        if (data != null) {
                            String newToken = data.getToken();
                            if (!TextUtils.isEmpty(newToken)) {
                                saveRefreshTime();
                                LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
                                if (loginInfo != null) {
                                    loginInfo.setToken(newToken);
                                    UserManager.getInstance().login(loginInfo);
                                    ServiceRegistry.getInstance().notifyRefresh();
                                }
                            }
                        }
                        dispatchResult(true);
                    }

                    @Override
                    public void onHttpFail(int statusCode) {
                        super.onHttpFail(statusCode);
                        // The retry reuses the same queue, so callers are only told the final
                        // outcome after the last attempt.
                        if (maxRetries > 0) {
                            refreshToken(maxRetries - 1, callback);
                        } else {
                            dispatchResult(false);
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                        // A parameter error is not retried; the code is reported as a string, and
                        // every waiting caller fails.
                        super.onError(errorCode);
                        HashMap<String, String> params = new HashMap<>();
                        params.put("errorCode", "" + errorCode);
                        EventReporter.reportEvent("refreshTokenParamError", params);
                        dispatchResult(false);
                    }

                    @Override
                    public void onNetWorkFailed() {
                        super.onNetWorkFailed();
                        if (maxRetries > 0) {
                            refreshToken(maxRetries - 1, callback);
                        } else {
                            EventReporter.reportEvent("refreshTokenNetWorkFailed", null);
                            dispatchResult(false);
                        }
                    }

                    @Override
                    public void onResultReturn() {
                        super.onResultReturn();
                        // Clearing the flag lets the next requestRefresh start a new call.
                        TokenRefresher.this.refreshing = false;
                    }
                });
    }

    private void dispatchResult(boolean success) {
        // With no queued callbacks there is nothing to report.
        if (this.pendingCallbacks.isEmpty()) return;
        for (RefreshCallback cb : this.pendingCallbacks) {
            if (success) {
                cb.onSuccess();
            } else {
                cb.onFailure();
            }
        }
        // Cleared after notifying, so each callback is called once per refresh.
        this.pendingCallbacks.clear();
    }
}
