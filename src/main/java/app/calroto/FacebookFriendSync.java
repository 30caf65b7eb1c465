/*
 * Covers two account tasks: prompting guest users to bind an account, and syncing the Facebook
 * friend list to the server. For guests, handleTouristLogin records the first login time once. It
 * then opens the account-center bind screen at most once per calendar day, after more than one day
 * has passed. fetchFacebookFriends keeps one Graph API request in flight and cancels any earlier
 * one. It accepts a result only while the same access token is still current, and then
 * uploadFacebookFriends signs and sends the list. Two static fields hold the shared state: the
 * bind-screen flag and the in-flight task.
 */
package app.calroto;

import android.app.Activity;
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

import app.core.SessionHub;
import app.lobby.ui.ResultCallback;
import app.session.UserManager;

import tracking.ApiClient;

import config.AppConfig2;

import util.Logger;
import app.util2.ServerTimeUtils;
import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FacebookFriendSync {
    /**
     * Set true when the bind screen is opened and cleared only through setBindDialogShowing; while
     * true, every showBindDialogWithTip call returns at once.
     */
    public static boolean bindDialogShowing;

    /**
     * The in-flight friend-list request; a new fetch cancels it, and a handled response sets it
     * back to null.
     */
    public static GraphRequestAsyncTask friendsRequestTask;

    // 游客提示绑定账号（首次登录超过1天，且今天还未显示过绑定提示）
    public static void showTouristBindDialogIfNeeded() {
        // A stored value of 0 means no first login was recorded, so no prompt is shown. Example:
        // first login three days ago with the last prompt yesterday shows the screen and stores
        // the current time.
        long firstLoginTime = (long) Sputils.getValue("sp_tourist_first_login_time", 0L);
        long currentTime = ServerTimeUtils.currentServerTimeMillis();
        if (firstLoginTime > 0 && ServerTimeUtils.daysBetween(firstLoginTime, currentTime) > 1) {
            long timeLastShow = (long) Sputils.getValue("sp_tourist_last_show_bind_dialog_time", 0L);

            if (!ServerTimeUtils.isSameDay(timeLastShow, currentTime)) {
                showDefaultBindDialog();
                // The time is stored after the call even if showBindDialogWithTip returned early,
                // so a later call on the same day will not try again.
                Sputils.putEncodedApply("sp_tourist_last_show_bind_dialog_time", currentTime);
            }
        }
    }

    public static void setFriendsRequestTask(GraphRequestAsyncTask task) {
        FacebookFriendSync.friendsRequestTask = task;

    }

    public static void onFriendsFetched(JSONArray data) {
        uploadFacebookFriends(data);
    }

    public static void handleTouristLogin() {
        if (SessionHub.getInstance().getShopService().getMe().isTourist()) {
            recordFirstLoginTime();
            // 游客提示绑定账号
           showTouristBindDialogIfNeeded();
        }
    }
    public static void recordFirstLoginTime() {
        long firstLoginTime = (long) Sputils.getValue("sp_tourist_first_login_time", 0L);
        // Writes only when nothing is stored, so the earliest guest login time survives later
        // logins.
        if (firstLoginTime == 0) {
            Sputils.putEncodedApply("sp_tourist_first_login_time", ServerTimeUtils.currentServerTimeMillis());
        }
    }

    public static void showDefaultBindDialog() {
        showBindDialog(null);
    }

    public static void setBindDialogShowing(boolean showing) {
        FacebookFriendSync.bindDialogShowing = showing;
    }

    public static void showBindDialog(ResultCallback listener) {
        showBindDialogWithTip(listener, "");
    }

    /**
     * Requires a live, non-finishing activity. An empty tip opens the account center with argument
     * 2, and a non-empty tip uses 1. The callback is attached only if the screen on top right
     * after opening is an AccountCenterFragment.
     */
    public static void showBindDialogWithTip(ResultCallback listener, String tip) {
        Activity activity = SessionHub.getInstance().getLobbyView().getHostActivity();
        if (null == activity || activity.isFinishing()) {
            return;
        }
        if (bindDialogShowing) {
            return;
        }
        // Set before opening, so a second call made while the first is still showing is ignored.
        bindDialogShowing = true;
        SessionHub.getInstance().getLobbyView().selectTab(TextUtils.isEmpty(tip)?2:1);
        Fragment fragment = SessionHub.getInstance().getLobbyView().getTopFragment();
        if (fragment instanceof AccountCenterFragment) {
            AccountCenterFragment bindUserDialogFragment = (AccountCenterFragment) fragment;
            if (null != bindUserDialogFragment) {
                bindUserDialogFragment.setListener(listener);
            }
        }
    }


    /**
     * 拉取 facebook 好友列表并上传
     */
    public static void fetchFacebookFriends() {
        if (UserManager.getInstance().isLoggedIn()) {//登录完成请求facebook好友数据上传服务
            LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
            // Friends are fetched only when there is no login info or the login type is 2, and
            // only with an unexpired access token.
            if (loginInfo == null || (loginInfo.getLoginRealType() == 2)) {
                AccessToken accessToken = AccessToken.getCurrentAccessToken();
                if (accessToken != null && !accessToken.isExpired()) {

                    try {
                        // Cancelling the previous task stops its callback from running and
                        // uploading an older list alongside the new one.
                        if (FacebookFriendSync.friendsRequestTask != null && !FacebookFriendSync.friendsRequestTask.isCancelled()) {
                            FacebookFriendSync.friendsRequestTask.cancel(true);
                        }
                        FacebookFriendSync.friendsRequestTask = new GraphRequest(
                                AccessToken.getCurrentAccessToken(),
                                "/me/friends?fields=id,name",
                                null,
                                HttpMethod.GET,
                                new GraphRequest.Callback() {
                                    @Override
                                    public void onCompleted(GraphResponse response) {
                                        try {
                                        AccessToken accessTokenCur = AccessToken.getCurrentAccessToken();

                                        // The token is checked again on completion because it may
                                        // have expired or been cleared while the request was
                                        // running.
                                        if (accessTokenCur == null || accessTokenCur.isExpired()) {
                                            return;
                                        }

                                        if (null != response && null != response.getRequest()) {
                                            // This is a reference comparison: a token object
                                            // different from the one the request was sent with,
                                            // even for the same account, makes the result be
                                            // dropped.
                                            if(accessTokenCur != response.getRequest().getAccessToken()) {//用户已经更换账号
                                                return;
                                            }
                                        } else {
                                            return;
                                        }

                                        JSONObject jsonObject = response.getJSONObject();
                                        if (jsonObject != null) {
                                            // Only the "data" array of the Graph response is
                                            // uploaded; a response without it uploads nothing.
                                            JSONArray data = jsonObject.optJSONArray("data");
                                            if (null != data) {
                                                FacebookFriendSync.onFriendsFetched(data);
                                            }
                                        }
                                        // Cleared only after a handled response; the early returns
                                        // above leave the finished task referenced.
                                        FacebookFriendSync.setFriendsRequestTask(null);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    }
                                }).executeAsync();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public static void uploadFacebookFriends(JSONArray data) {
        if (UserManager.getInstance().isLoggedIn()) {//登录完成请求facebook好友数据上传服务
            // The signature is built from the login token and a fresh timestamp string, and both
            // are sent with the list.
            String token = UserManager.getInstance().getLoginInfo().getToken();
            String timeStampString = ServerTimeUtils.currentServerTimeString();
            String sign = CodeUtil.sign(token, timeStampString);
            // The friend data is logged only when the showForbidden flag is on.
            if(AppConfig2.showForbidden){
                Logger.d("synchronousFbList:",data.toString());
            }
            LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
            // Applies the same login-type gate as fetchFacebookFriends, so a direct call to this
            // method also uploads only for those users.
            if (loginInfo == null || (loginInfo.getLoginRealType() == 2)) {
                Call<BaseResult> call = ApiClient.createService(ApiService.class).facebookFriendsSynchronousByDelete(data,token,timeStampString,sign);
                call.enqueue(new Callback<BaseResult>() {
                    @Override
                    public void onFailure(Call<BaseResult> call, Throwable t) {
                    }
                    @Override
                    public void onResponse(Call<BaseResult> call, Response<BaseResult> response) {
                        // The server's result message is only logged, behind the same flag; the
                        // response never changes any state.
                        if(AppConfig2.showForbidden&&null!=response&&null!=response.body()&&!TextUtils.isEmpty(response.body().getResultMsg())){
                            Logger.d("synchronousFbList:",response.body().getResultMsg());
                        }
                    }
                });
            }
        }
    }
}
