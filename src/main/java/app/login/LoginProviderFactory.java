/*
 * Builds the provider for a login state's LoginType and adapts its provider-specific callback into
 * one ResultCallback of LoginUserInfo. Every success path creates a LoginUserInfo marked verified
 * and fills token and id fields from that provider's result; failures go to onError, while cancels
 * go to onProgress. The factory does not start the login: the caller drives the returned provider
 * through its lifecycle methods, and onCreate then calls performLogin.
 */
package app.login;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import app.skin.callback.ResultCallback;

import com.facebook.AccessToken;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterSession;
import com.norrira.games.service.entity.HonorLogin;
import com.norrira.games.service.entity.HwLogin;
import com.norrira.games.user.login.sdk.LoginType;

import login.model.LoginState;
import login.model.LoginUserInfo;

/**
 * 描述    根据登录类型创建登录 Provider
 */
public  class LoginProviderFactory {


    public static AbstractLoginProvider createLoginProvider( AppCompatActivity activity, final LoginState loginState, final ResultCallback<LoginUserInfo> callback) {
        // Returns null for a missing activity or callback, and also for any login type without a
        // case below; loginState itself must not be null.
        if (activity == null || callback == null) {
            return null;
        }
        AbstractLoginProvider provider = null;
        LoginType loginType = loginState.getLoginType();
        // isGuest switches Twitter to web auth. isLoggedIn switches Facebook to publish mode.
        boolean signForWeb = loginState.isGuest();
        boolean publishMode = loginState.isLoggedIn();
        // loginType must not be null, since a switch on a null enum throws NullPointerException.
        switch (loginType) {
            case AUTH_BY_FACEBOOK:
                FacebookLoginProvider facebookProvider = new FacebookLoginProvider(activity);
                facebookProvider.setPublishMode(publishMode);
                provider = facebookProvider;
                // Both setPublishMode and this callback must be set before the provider's
                // performLogin, which reads publishMode and may call the callback at once.
                facebookProvider.setLoginCallback(new FacebookLoginProvider.FacebookLoginCallback() {
                    @Override
                    public void onLoginCancelled() {
                        // Facebook cancellation is reported as progress with code -1, not as an
                        // error.
                        callback.onProgress(-1,"facebook auth cancel");
                    }

                    @Override
                    public void onSuccess(AccessToken accessToken) {
                        // A null token produces no callback at all. The user id goes into the
                        // email field and the token string into the token field.
                        if (accessToken != null) {
                            LoginUserInfo loginUserInfo = new LoginUserInfo();
                            loginUserInfo.setVerified(true);
                            loginUserInfo.setEmail(accessToken.getUserId());
                            loginUserInfo.setToken(accessToken.getToken());
                            callback.onSuccess(loginUserInfo);

                        }

                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        callback.onError(errorCode,errorMsg);
                    }
                });

                break;
            case AUTH_BY_HUAWEI:
                HuaweiLoginProvider huaweiProvider = new HuaweiLoginProvider(activity);
                provider = huaweiProvider;
                huaweiProvider.setLoginCallback(new HuaweiLoginProvider.HuaweiCallback() {
                    @Override
                    public void onSuccess(HwLogin.AuthInfo huaweiAuthInfo) {
                        LoginUserInfo loginUserInfo = new LoginUserInfo();
                        loginUserInfo.setVerified(true);
                        // Without a non-empty access token no result is sent. Otherwise the union
                        // id is stored as email, the display name as phone and the photo URI as
                        // nickname.
                        if (huaweiAuthInfo != null && !TextUtils.isEmpty(huaweiAuthInfo.getAccessToken())) {
                            String token = huaweiAuthInfo.getAccessToken();
                            String userId = huaweiAuthInfo.getUnionId();
                            loginUserInfo.setToken(token);
                            loginUserInfo.setEmail(userId);

                            loginUserInfo.setPhone(huaweiAuthInfo.getDisplayName());
                            loginUserInfo.setNickname(huaweiAuthInfo.getPhotoUriString());
                            callback.onSuccess(loginUserInfo);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // Only this exact message counts as a cancel and goes to onProgress; every
                        // other error, including a null message, goes to onError with the
                        // provider's code.
                        if (errorMsg != null && errorMsg.equals("Authorization failed, request was canceled.")) {
                            callback.onProgress(errorCode,errorMsg);
                        }else {
                            callback.onError(errorCode,errorMsg);
                        }

                    }
                });

                break;
            case AUTH_BY_TWITTER:
                TwitterLoginProvider twitterProvider =  new TwitterLoginProvider(activity);
                provider = twitterProvider;
                // Guest logins (signForWeb) switch the Twitter client to web auth before the
                // callback is set.
                twitterProvider.setWebAuth(signForWeb);
                twitterProvider.setLoginCallback(new TwitterLoginProvider.TwitterCallback() {
                    @Override
                    public void onSuccess(Result<TwitterSession> result) {
                        LoginUserInfo loginUserInfo = new LoginUserInfo();
                        loginUserInfo.setVerified(true);
                        // result.data must be non-null here; the token and the secret must both be
                        // non-empty, otherwise nothing is reported.
                        TwitterAuthToken authToken = result.data.getAuthToken();

                        if (authToken != null  && !TextUtils.isEmpty(authToken.token)
                                && !TextUtils.isEmpty(authToken.secret)) {
                            String token = authToken.token;
                            String secret = authToken.secret;
                            // The numeric user id becomes a string by concatenation, for example
                            // 12345 becomes "12345"; the secret is stored as the open id.
                            String userId = result.data.getUserId() + "";
                            loginUserInfo.setToken(token);
                            loginUserInfo.setOpenId(secret);
                            loginUserInfo.setEmail(userId);
                            callback.onSuccess(loginUserInfo);

                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // Same cancel rule as the Huawei case: the exact cancellation message
                        // becomes progress.
                        if (errorMsg != null && errorMsg.equals("Authorization failed, request was canceled.")) {
                            callback.onProgress(errorCode,errorMsg);
                        }else {
                            callback.onError(errorCode,errorMsg);
                        }
                    }
                });
                break;

            case AUTH_BY_CHAT:
                ChatLoginProvider chatLoginProvider = new ChatLoginProvider(activity);
                provider = chatLoginProvider;
                chatLoginProvider.setLoginCallback(new ChatLoginProvider.ChatCallback() {
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // Chat errors from the provider carry empty messages, so they reach
                        // onError with the response code.
                        if (errorMsg != null && errorMsg.equals("Authorization failed, request was canceled.")) {
                            callback.onProgress(errorCode,errorMsg);
                        }else {
                            callback.onError(errorCode,errorMsg);
                        }
                    }

                    @Override
                    public void onSuccess(String userId) {
                        LoginUserInfo loginUserInfo = new LoginUserInfo();
                        loginUserInfo.setVerified(true);
                        // The string from ChatLoginProvider is stored as the user id, with email
                        // set to "0" and phone and nickname cleared; a null or empty string
                        // becomes onError with -1.
                        if (userId != null && !TextUtils.isEmpty(userId)) {
                            loginUserInfo.setUserId(userId);
                            loginUserInfo.setEmail("0");
                            loginUserInfo.setPhone("");
                            loginUserInfo.setNickname("");
                            callback.onSuccess(loginUserInfo);
                        }else {
                            callback.onError(-1,"");
                        }
                    }
                });
                break;

            case AUTH_BY_HONOR:
                HonorLoginProvider honorLoginProvider = new HonorLoginProvider(activity);
                provider = honorLoginProvider;
                honorLoginProvider.setLoginCallback(new HonorLoginProvider.HonorCallback() {
                    @Override
                    public void onSuccess(HonorLogin.AccountInfo accountInfo) {
                        LoginUserInfo loginUserInfo = new LoginUserInfo();
                        loginUserInfo.setVerified(true);
                        // Requires a non-empty server auth code, which becomes the token; the open
                        // id goes to email, the name to phone and the photo URI to nickname. An
                        // empty code sends nothing.
                        if (accountInfo != null && !TextUtils.isEmpty(accountInfo.getServerAuthCode())) {
                            String token = accountInfo.getServerAuthCode();
                            String userId = accountInfo.getOpenId();
                            loginUserInfo.setToken(token);
                            loginUserInfo.setEmail(userId);
                            loginUserInfo.setPhone(accountInfo.getName());
                            loginUserInfo.setNickname(accountInfo.getPhotoUriString());
                            callback.onSuccess(loginUserInfo);
                        }

                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // Honor errors from the provider use code 0 and an empty message, so they
                        // go to onError.
                        if (errorMsg != null && errorMsg.equals("Authorization failed, request was canceled.")) {
                            callback.onProgress(errorCode,errorMsg);
                        }else {
                            callback.onError(errorCode,errorMsg);
                        }
                    }
                });
                break;
            // Unhandled login types leave provider null, which is what the caller receives.
            default:
                break;

        }

        return provider;
    }

}
