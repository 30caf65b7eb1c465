/*
 * Coordinates two post-login tasks for the hall screen: prompting a tourist to bind an account,
 * and syncing Facebook friends to the server. runLoginHooks stores the first login time once and
 * then calls checkTouristBindPrompt, which reads times kept in Sputils and may open the account
 * center through showBindDialogWithTip. The static bindDialogShowing flag stops that dialog from
 * opening twice. fetchFacebookFriends cancels any earlier Graph API request before storing a new
 * one in friendsSyncTask, and its callback passes the returned friend array to uploadFriendList,
 * which signs the user token with the server time and posts the list.
 */
package app.hall;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestAsyncTask;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.norrira.game.base.utils.CodeUtil;
import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.entity.BaseResult;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.yallagames.network.ApiService;
import com.norrira.yallagames.ui.accountcenter.AccountCenterFragment;

import ui.FeatureFlags;

import app.util2.Logger2;
import app.util2.ServerTimeUtils;

import tracking.ApiClient;

import app.lobby.ui.ResultCallback;

import app.session.UserManager;

import app.game.ServiceRegistry;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountBindHelper {
    /**
     * Reentry guard for the bind dialog. It is set to true when the account center is opened here,
     * and only setBindDialogShowing(false) clears it, so a caller must reset it once the dialog
     * closes.
     */
    public static boolean bindDialogShowing;

    /**
     * Shows the bind dialog to a tourist more than a day after the first login, at most once per day.
     */
    public static void checkTouristBindPrompt() {
        // Times are server-time seconds, and 0 means the first login has not been recorded yet.
        long firstLoginTime = (long) Sputils.getValue("sp_tourist_first_login_time", 0L);
        long nowSeconds = ServerTimeUtils.currentServerTimeSeconds();

        if (firstLoginTime <= 0L) {
            return;
        }
        // The prompt waits until daysBetween reports more than one day; a result of 0 or 1 returns
        // early.
        long elapsedDays = ServerTimeUtils.daysBetween(firstLoginTime, nowSeconds);
        if (elapsedDays <= 1L) {
            return;
        }

        long lastShownTime = (long) Sputils.getValue("sp_tourist_last_show_bind_dialog_time", 0L);
        // This check allows at most one prompt per calendar day as isSameDayGmt3 counts days,
        // whatever the local time zone.
        if (ServerTimeUtils.isSameDayGmt3(lastShownTime, nowSeconds)) {
            return;
        }

        showBindDialog();
        // The show time is stored after the call even when showBindDialog returns without opening
        // anything, for example when there is no live activity, so that day is still used up.
        Sputils.putEncodedApply("sp_tourist_last_show_bind_dialog_time", nowSeconds);
    }

    /**
     * Holds the running /me/friends request so the next fetch can cancel it; the callback sets it
     * back to null after a completed response.
     */
    public static GraphRequestAsyncTask friendsSyncTask = null;

    /**
     * Stores the pending Facebook friends request.
     *
     * @param task Running request, or null when finished.
     */
    public static void setFriendsSyncTask(GraphRequestAsyncTask task) {
        friendsSyncTask = task;
    }

    /**
     * Uploads the given Facebook friend list.
     *
     * @param friends Friends returned by the Graph API.
     */
    public static void syncFacebookFriends(JSONArray friends) {
        uploadFriendList(friends);
    }

    // 登录成功后的后续操作。包括：记录首次登录时间、检查游客转绑弹框
    public static void runLoginHooks() {
        // The hooks run only while the main fragment is current, so logins on other screens
        // neither record a time nor prompt.
        if (!ServiceRegistry.getInstance().getPreferences().isMainFragmentCurrent()) {
            return;
        }

        // The time is recorded before the check so that the prompt logic always finds a value,
        // though on the first login the elapsed days are 0 and nothing is shown.
        recordFirstLoginTime();
        checkTouristBindPrompt();
    }

    /**
     * Stores the first tourist login time if it is not recorded yet.
     */
    public static void recordFirstLoginTime() {
        long firstLoginTime = (long) Sputils.getValue("sp_tourist_first_login_time", 0L);
        // Writes only once; later logins keep the first value.
        if (firstLoginTime == 0L) {
            Sputils.putEncodedApply("sp_tourist_first_login_time", ServerTimeUtils.currentServerTimeSeconds());
        }
    }

    /**
     * Handles show bind dialog.
     */

    public static void showBindDialog() {
        // An empty tip selects entry mode 2 and no listener is attached.
        showBindDialogWithCallback(null);
    }

    public static void setBindDialogShowing(boolean showing) {
        bindDialogShowing = showing;
    }

    /**
     * Shows the bind dialog without a tip.
     *
     * @param callback Async callback notified when processing completes.
     */
    public static void showBindDialogWithCallback(ResultCallback callback) {
        showBindDialogWithTip(callback, "");
    }

    public static void showBindDialogWithTip(ResultCallback callback, String tip) {
        Activity topActivity = ServiceRegistry.getInstance().getPreferences().getActivity();
        // Returns without changing any state if there is no activity, it is finishing, or a dialog
        // is already marked as showing.
        if (topActivity == null || topActivity.isFinishing() || bindDialogShowing) {
            return;
        }

        setBindDialogShowing(true);
        // The account center opens with entry mode 1 when a tip is given and 2 when the tip is null
        // or empty.
        ServiceRegistry.getInstance().getPreferences().openAccountCenter(TextUtils.isEmpty(tip)?2:1);

        // The callback is attached only if the fragment visible right after the open call is an
        // AccountCenterFragment; otherwise it is never registered.
        Fragment lastedFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
        if(lastedFragment instanceof AccountCenterFragment) {
            AccountCenterFragment centerFragment = (AccountCenterFragment) lastedFragment;
            if (centerFragment != null) {
                centerFragment.setListener(callback);
            }
        }
    }

    /**
     * Fetches the Facebook friend list and uploads it.
     */
    public static void fetchFacebookFriends() {
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        LoginInfo currentLoginInfo = UserManager.getInstance().getLoginInfo();
        // Friends are fetched only when there is no login info or the real login type is 2, and
        // only with an unexpired Facebook token.
        if(currentLoginInfo == null || currentLoginInfo.getLoginRealType() == 2) {
            AccessToken token = AccessToken.getCurrentAccessToken();
            if (token == null || token.isExpired()) {
                return;
            }
            try {
                // Cancelling the earlier request prevents two friend lists being uploaded from
                // overlapping requests.
                if (friendsSyncTask != null && !friendsSyncTask.isCancelled()) {
                    friendsSyncTask.cancel(true);
                }
                friendsSyncTask = (new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/friends?fields=id,name", (Bundle)null, HttpMethod.GET, new GraphRequest.Callback() {
                    public void onCompleted(GraphResponse response) {
                        try {
                            AccessToken token = AccessToken.getCurrentAccessToken();
                            // The token is checked again on completion because it may have expired
                            // or changed while the request was in flight.
                            if (token == null || token.isExpired()
                                    || response == null || response.getRequest() == null) {
                                return;
                            }
                            // Ignore responses to requests made with an older token
                            if (token != response.getRequest().getAccessToken()) {
                                return;
                            }
                            JSONObject responseJson = response.getJSONObject();
                            if (responseJson != null) {
                                // Friends are read from the "data" array of the Graph response; a
                                // missing array means nothing is uploaded, but the task is still
                                // cleared.
                                JSONArray friends = responseJson.optJSONArray("data");
                                if (friends != null) {
                                    syncFacebookFriends(friends);
                                }
                            }
                            setFriendsSyncTask(null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })).executeAsync();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Sends the friend list to the server.
     *
     * @param friends Friends returned by the Graph API.
     */
    public static void uploadFriendList(JSONArray friends) {
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        LoginInfo currentLoginInfo = UserManager.getInstance().getLoginInfo();
        // The token is null when there is no login info, and it is still passed to sign and to the
        // request.
        String token = currentLoginInfo == null ? null : currentLoginInfo.getToken();
        String time = ServerTimeUtils.currentServerTimeString();
        // The signature covers the token and the same server-time string that is sent with it, so
        // both must come from one call.
        String apiSign = CodeUtil.sign(token, time);
        if (FeatureFlags.isDebuggable) {
            Logger2.error("synchronousFbList:", friends.toString());
        }
        // Same login-type rule as fetchFacebookFriends, checked again because this method is
        // public and can be called directly.
        if(currentLoginInfo == null || currentLoginInfo.getLoginRealType() == 2) {
            // The result is only logged in debug builds, and failures are ignored, so an upload is
            // never retried here.
            ApiClient.createService(ApiService.class).facebookFriendsSynchronousByDelete(friends, token, time, apiSign).enqueue(new Callback<BaseResult>() {
                @Override
                public void onResponse(Call<BaseResult> call, Response<BaseResult> response) {
                    if (FeatureFlags.isDebuggable
                            && response != null && response.body() != null
                            && !TextUtils.isEmpty(response.body().getResultMsg())) {
                        Logger2.error("synchronousFbList:", response.body().getResultMsg());
                    }
                }

                @Override
                public void onFailure(Call<BaseResult> call, Throwable t) {

                }
            });
        }
    }
}
