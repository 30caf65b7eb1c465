/*
 * Builds the AuthHandler for a LoginState's login type and wires its provider callback so that
 * every provider reports through one StatusCallback<LoginParams>. Each branch packs the provider
 * result into a fresh LoginParams marked remember, for example with the user id in avatarUrl. A
 * cancel is routed to onCode and other failures to onError. Nothing here calls onLogin or doLogin,
 * so the returned handler still has to be started.
 */
package app.login.auth;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.AccessToken;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterSession;
import com.norrira.games.service.entity.HonorLogin;
import com.norrira.games.service.entity.HwLogin;
import com.norrira.games.user.login.sdk.LoginType;

import login.callback.StatusCallback;

import login.model.LoginParams;
import login.model.LoginState;

public class AuthHandlerFactory {
    public static AuthHandler createAuthHandler(AppCompatActivity context,LoginState state, StatusCallback<LoginParams> othersCallback) {
        // Null is returned for a missing activity or callback, and also by the default branch for
        // any login type without a handler, so callers must null-check the result. state is not
        // checked and must be non-null.
        if (context == null || othersCallback == null) return null;

        LoginType loginType = state.getLoginType();
        boolean isFreeType = state.isGuest();
        // isGuest feeds only the Twitter branch and isLoggedIn only the Facebook branch, each as
        // that handler's publish flag.
        boolean isPublish = state.isLoggedIn();


        switch (loginType){
            //Facebook 授权
            case AUTH_BY_FACEBOOK:
                FacebookAuthHandler facebookAuthHandler = new FacebookAuthHandler(context);
                // When this is true, FacebookAuthHandler.doLogin asks for publish permissions
                // instead of read permissions.
                facebookAuthHandler.setPublishRequested(isPublish);
                facebookAuthHandler.setCallback(new FacebookAuthHandler.FacebookAuthCallback() {
                    @Override
                    public void onCancel2() {
                        // A Facebook cancel is reported through onCode with code -1, not as an
                        // error.
                        othersCallback.onCode(-1,"facebook auth cancel");
                    }

                    @Override
                    public void onSuccess(AccessToken data) {
                        // A null token produces no callback at all, so the caller receives neither
                        // success nor error.
                        if(data!=null) {
                            LoginParams loginParams = new LoginParams();
                            loginParams.setRemember(true);
                            // The Facebook user id is carried in avatarUrl, and the token string
                            // is carried in accessToken.
                            loginParams.setAvatarUrl(data.getUserId());
                            loginParams.setAccessToken(data.getToken());
                            othersCallback.onSuccess(loginParams);
                        }
                    }

                    @Override
                    public void onError(int error, String message) {
                        othersCallback.onError(error, message);
                    }
                });
                return facebookAuthHandler;
            //Twitter 授权
            case AUTH_BY_TWITTER:
                TwitterAuthHandler twitterAuthHandler = new TwitterAuthHandler(context);
                // With twitterPublish true, TwitterAuthHandler.setTwitterPublish turns app-client
                // auth off.
                twitterAuthHandler.setTwitterPublish(isFreeType);
                twitterAuthHandler.setCallback(new TwitterAuthHandler.TwitterAuthCallback() {
                    @Override
                    public void onSuccess(Result<TwitterSession> data) {
                        LoginParams loginParams = new LoginParams();
                        loginParams.setRemember(true);

                        TwitterAuthToken authToken = data.data.getAuthToken();
                        // Success needs both the token and the secret to be non-empty; otherwise
                        // nothing is reported.
                        if(authToken!=null && !TextUtils.isEmpty(authToken.token) && !TextUtils.isEmpty(authToken.secret)){
                            String token = authToken.token;
                            String secret = authToken.secret;

                            String userId ="";
                            // Appending to an empty string turns the numeric user id into its
                            // decimal text, so 12345 becomes "12345".
                            userId +=data.data.getUserId();

                            loginParams.setAccessToken(token);
                            // The token secret travels in openId, beside the token in accessToken.
                            loginParams.setOpenId(secret);
                            loginParams.setAvatarUrl(userId);
                            othersCallback.onSuccess(loginParams);
                        }
                    }

                    @Override
                    public void onError(int error, String message) {
                        // Only this exact message counts as a cancel and goes to onCode with the
                        // original error code; any other message, or null, goes to onError.
                        if(null!= message && message.equals("Authorization failed, request was canceled.")){
                            othersCallback.onCode(error, message);
                        }else{
                            othersCallback.onError(error, message);
                        }
                    }
                });
                return twitterAuthHandler;
            //华为账号登录
            case AUTH_BY_HUAWEI:
                HuaweiAuthHandler huaweiAuthHandler = new HuaweiAuthHandler(context);
                huaweiAuthHandler.setCallback(new HuaweiAuthHandler.HuaweiAuthCallback() {
                    @Override
                    public void onSuccess(HwLogin.AuthInfo data) {
                        LoginParams loginParams = new LoginParams();
                        loginParams.setRemember(true);

                        // A non-empty access token is required. The union id goes to avatarUrl,
                        // the display name to phone and the photo URI to email; a null or
                        // tokenless result sends nothing.
                        if(data!=null && !TextUtils.isEmpty(data.getAccessToken())){
                            String token = data.getAccessToken();
                            String userId = data.getUnionId();
                            loginParams.setAccessToken(token);
                            loginParams.setAvatarUrl(userId);
                            loginParams.setPhone(data.getDisplayName());
                            loginParams.setEmail(data.getPhotoUriString());
                            othersCallback.onSuccess(loginParams);
                        }
                    }

                    @Override
                    public void onError(int error, String message) {
                        // This uses the same exact-message cancel matching as the Twitter branch.
                        if(null!= message && message.equals("Authorization failed, request was canceled.")){
                            othersCallback.onCode(error, message);
                        }else{
                            othersCallback.onError(error, message);
                        }
                    }
                });
                return huaweiAuthHandler;
            case AUTH_BY_CHAT:
                ChatAuthHandler chatAuthHandler = new ChatAuthHandler(context);
                //chat登录
                chatAuthHandler.setCallback(new ChatAuthHandler.ChatAuthCallback() {
                    @Override
                    public void onSuccess(String authCode) {
                        LoginParams loginParams = new LoginParams();
                        loginParams.setRemember(true);

                        // A null or empty auth code is reported as onError(-1, "") rather than
                        // dropped. A valid code travels in nickname, with avatarUrl fixed at "0"
                        // and empty phone and email.
                        if(authCode!=null && !TextUtils.isEmpty(authCode)){
                            loginParams.setNickname(authCode);
                            loginParams.setAvatarUrl("0");
                            loginParams.setPhone("");
                            loginParams.setEmail("");
                            othersCallback.onSuccess(loginParams);
                        }else{
                            othersCallback.onError(-1,"");
                        }
                    }

                    @Override
                    public void onError(int error, String message) {
                        if(null!= message && message.equals("Authorization failed, request was canceled.")){
                            othersCallback.onCode(error, message);
                        }else{
                            othersCallback.onError(error, message);
                        }
                    }
                });
                return chatAuthHandler;
            case AUTH_BY_HONOR:
                HonorAuthHandler honorAuthHandler = new HonorAuthHandler(context);
                //honor登录
                honorAuthHandler.setCallback(new HonorAuthHandler.HonorAuthCallback() {
                    @Override
                    public void onSuccess(HonorLogin.AccountInfo accountInfo) {
                        LoginParams loginParams = new LoginParams();
                        loginParams.setRemember(true);

                        // The server auth code serves as the access token and the open id goes
                        // into avatarUrl. A null account or an empty code sends nothing.
                        if(accountInfo!=null && !TextUtils.isEmpty(accountInfo.getServerAuthCode())){
                            String token = accountInfo.getServerAuthCode();
                            String userId = accountInfo.getOpenId();
                            loginParams.setAccessToken(token);
                            loginParams.setAvatarUrl(userId);

                            //昵称
                            loginParams.setPhone(accountInfo.getName());
                            //头像
                            loginParams.setEmail(accountInfo.getPhotoUriString());

                            othersCallback.onSuccess(loginParams);
                        }
                    }

                    @Override
                    public void onError(int error, String message) {
                        // Cancel matching here is the same as in the other branches.
                        if(null!= message && message.equals("Authorization failed, request was canceled.")){
                            othersCallback.onCode(error, message);
                        }else{
                            othersCallback.onError(error, message);
                        }
                    }
                });
                return honorAuthHandler;
            default:
                return null;
        }
    }
}
