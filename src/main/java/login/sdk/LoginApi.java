/*
 * Supplies the login SDK's pluggable pieces as static singletons: a parser from response JSON to
 * LoginInfo, a requester that posts a parameter map as a form, builders for per-platform parameter
 * maps, and the path strings for each login kind. On success the requester returns the raw JSON
 * text. On failure it reports a code and a message, and also posts the status to ApiErrorHandler
 * on the main thread. A Huawei login answered with status 50001 is sent once more through
 * ApiClient2, whose replies use the BaseResult shape.
 */
package login.sdk;

import com.norrira.game.base.utils.CodeUtil;
import com.norrira.games.common.entity.ApiResult;
import com.norrira.games.common.entity.BaseResult;
import com.norrira.games.common.entity.LoginResult;
import com.norrira.games.common.manager.ProxyDomainManager;
import com.norrira.games.user.data.LoginInfo;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import tracking.ApiClient;
import analytics.ApiClient2;

import app.core.SessionHub;
import app.game.ServiceRegistry;
import app.network.ApiErrorHandler;
import app.session.UserManager;

import login.callback.ApiRequester;
import login.callback.AuthDataProvider;
import login.callback.AuthKeyProvider;
import login.callback.Converter;
import login.model.LoginParams;
import login.wrapper.LoginCallbackAdapter;

import app.util2.AppContextHolder;
import app.util2.DeviceInfo2;
import app.util2.JsonUtils;
import util.MainThreadHelper;
import app.util2.LocaleUtils;
import app.util2.ServerTimeUtils;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

public class LoginApi {
    /**
     * Parses the whole body as LoginResult, serializes its data back to JSON, and parses that text
     * as LoginInfo. It returns null when LoginResult is null or when any step throws, so callers
     * must handle a null result.
     */
    public static final Converter<LoginInfo> loginInfoParser = new Converter<LoginInfo>() {
        @Override
        public LoginInfo parse(String result) {
            try {
                LoginResult loginResult = JsonUtils.fromJson(result, LoginResult.class);
                if (loginResult != null) {
                    String json = JsonUtils.toJson(loginResult.getData());
                    return JsonUtils.fromJson(json, LoginInfo.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    };

    /**
     * Sends params as a form-encoded POST. The callback is called later on OkHttp's background
     * thread, and only the ApiErrorHandler call is moved to the main thread.
     */
    public static final ApiRequester postRequestHandler = new ApiRequester() {
        @Override
        public void request(String key, Map<String, Object> params, LoginCallbackAdapter.LoginCallback callback) {
            // The URL is ApiClient.BASE_URL followed by the path key, passed through
            // ProxyDomainManager.buildProxyUrl with 1006.
            String url = ProxyDomainManager.buildProxyUrl(ApiClient.BASE_URL + key, 1006);
            // With a null map the method returns before any request is made, so the callback is
            // never called and the caller gets neither success nor error.
            if (params == null) {
                return;
            }
            FormBody.Builder builder = new FormBody.Builder();
            Set<Map.Entry<String, Object>> entries = params.entrySet();
            if (entries != null) {
                Iterator<Map.Entry<String, Object>> iterator = entries.iterator();
                if (iterator != null && iterator.hasNext()) {
                    while (iterator.hasNext()) {
                        Map.Entry<String, Object> entry = iterator.next();
                        // Every value is converted with String.valueOf, so the int 2 for
                        // deviceType is sent as "2" and a null value is sent as the text "null".
                        builder.add(entry.getKey(), String.valueOf(entry.getValue()));
                    }
                }
            }
            FormBody body = builder.build();
            Request request = new Request.Builder().url(url).post(body).build();
            ApiClient.getHttpClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Transport failures report an empty code and message together with the
                    // IOException.
                    callback.onError("", "", e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response == null || response.body() == null) {
                        callback.onError("", "", null);
                        return;
                    }
                    ApiResult result = null;
                    String jsonStr = null;
                    try {
                        // The body can be read only once, so the raw string is kept for the
                        // success path. A read or parse exception leaves result null, which ends
                        // in the generic empty error.
                        jsonStr = response.body().string();
                        result = JsonUtils.fromJson(jsonStr, ApiResult.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (result != null && result.isSuccess()) {
                        // Success passes the raw JSON text, not the parsed ApiResult, and leaves
                        // any further parsing, such as loginInfoParser, to the receiver.
                        callback.onSuccess(jsonStr);
                        return;
                    }
                    if (result != null) {
                        // Huawei login answering with status 50001 is sent again through the secondary client
                        if (result.getStatus() == 50001
                                && "/api/LudoAccountLoginRpcApiProxy/HuaWeiAccountLogin".equals(key)) {
                            sendRequest(request, callback);
                            return;
                        }
                        // The numeric status is turned into the code string, so a status of 3
                        // becomes "3", and getTips supplies the message.
                        callback.onError(result.getStatus() + "", result.getTips(), null);
                        // The result is held in a final local so the Runnable can capture it. The
                        // error handler runs on the main thread only after onError has been
                        // delivered.
                        final ApiResult apiResult = result;
                        MainThreadHelper.post(new Runnable() {
                            @Override
                            public void run() {
                                ApiErrorHandler.handleErrorCode(apiResult.getStatus());
                            }
                        });
                    } else {
                        callback.onError("", "", null);
                    }
                }
            });
        }

    };

    /**
     * For null params, each platform builder returns null. Otherwise it returns a new map with the
     * shared fields: deviceType 2, deviceId, the lobby's download channel, languageId, nationName
     * and the proxy hosts JSON.
     */
    public static final AuthDataProvider paramsProvider = new AuthDataProvider() {
        @Override
        public Map<String, Object> getTwitterParams(LoginParams params) {
            if (params == null) {
                return null;
            }
            Map<String, Object> map = new HashMap<String, Object>();
            // Twitter sends the user id, the access token and its secret, with no
            // thirdPartyUserType.
            map.put("thirdPartyUserId", params.getAvatarUrl());
            map.put("thirdPartyToken", params.getAccessToken());
            map.put("thirdPartySecret", params.getOpenId());
            map.put("deviceType", 2);
            map.put("deviceId", DeviceInfo2.getDeviceId());
            map.put("downloadChannelId", ServiceRegistry.getInstance().getPreferences().getChannelType());
            map.put("languageId", LocaleUtils.getCurrentLanguageIndex());
            map.put("nationName", DeviceInfo2.getIso3Country(AppContextHolder.getContext()));
            map.put("hostConfig", ProxyDomainManager.getInstance().getHostsJson());
            return map;
        }

        @Override
        public Map<String, Object> getHuaweiParams(LoginParams params) {
            if (params == null) {
                return null;
            }
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("thirdPartyUserId", params.getAvatarUrl());
            // Huawei sends thirdPartyUserType 9 and an empty secret, plus the user name and the
            // avatar URL.
            map.put("thirdPartyUserType", 9);
            map.put("thirdPartyToken", params.getAccessToken());
            map.put("thirdPartySecret", "");
            map.put("deviceType", 2);
            map.put("deviceId", DeviceInfo2.getDeviceId());
            map.put("downloadChannelId", ServiceRegistry.getInstance().getPreferences().getChannelType());
            map.put("languageId", LocaleUtils.getCurrentLanguageIndex());
            map.put("thirdPartyUserName", params.getPhone());
            map.put("avatarUrl", params.getEmail());
            map.put("nationName", DeviceInfo2.getIso3Country(AppContextHolder.getContext()));
            map.put("hostConfig", ProxyDomainManager.getInstance().getHostsJson());
            return map;
        }

        @Override
        public Map<String, Object> getFacebookParams(LoginParams params) {
            if (params == null) {
                return null;
            }
            Map<String, Object> map = new HashMap<String, Object>();
            // Facebook sends only the user id and the token as third-party fields, with no secret,
            // user type, name or avatar.
            map.put("thirdPartyUserId", params.getAvatarUrl());
            map.put("thirdPartyToken", params.getAccessToken());
            map.put("deviceType", 2);
            map.put("deviceId", DeviceInfo2.getDeviceId());
            map.put("downloadChannelId", ServiceRegistry.getInstance().getPreferences().getChannelType());
            map.put("languageId", LocaleUtils.getCurrentLanguageIndex());
            map.put("nationName", DeviceInfo2.getIso3Country(AppContextHolder.getContext()));
            map.put("hostConfig", ProxyDomainManager.getInstance().getHostsJson());
            return map;
        }

        @Override
        public Map<String, Object> getUpdateParams() {
            // Returns null for update parameters, matching getUpdateKey, which also returns null.
            return null;
        }

        @Override
        public Map<String, Object> getHonorParams(LoginParams params) {
            if (params == null) {
                return null;
            }
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("thirdPartyUserId", params.getAvatarUrl());
            // Honor matches the Huawei map field for field, except that thirdPartyUserType is 13.
            map.put("thirdPartyUserType", 13);
            map.put("thirdPartyToken", params.getAccessToken());
            map.put("thirdPartySecret", "");
            map.put("deviceType", 2);
            map.put("deviceId", DeviceInfo2.getDeviceId());
            map.put("downloadChannelId", ServiceRegistry.getInstance().getPreferences().getChannelType());
            map.put("languageId", LocaleUtils.getCurrentLanguageIndex());
            map.put("thirdPartyUserName", params.getPhone());
            map.put("avatarUrl", params.getEmail());
            map.put("nationName", DeviceInfo2.getIso3Country(AppContextHolder.getContext()));
            map.put("hostConfig", ProxyDomainManager.getInstance().getHostsJson());
            return map;
        }

        @Override
        public Map<String, Object> getLogoutParams() {
            // Logout needs a stored LoginInfo and returns null without one. It sends the token in
            // place of the device fields.
            final LoginInfo userInfo = UserManager.getInstance().getLoginInfo();
            if (userInfo == null) {
                return null;
            }
            String token = userInfo.getToken();
            // A single timeSpan value is both signed with the token by CodeUtil.getSign and sent
            // in the form, so sign and timeSpan always belong together.
            String timeSpan = ServerTimeUtils.currentServerTimeString();
            String sign = CodeUtil.sign(token, timeSpan);
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("token", token);
            map.put("timeSpan", timeSpan);
            map.put("sign", sign);
            return map;
        }

        @Override
        public Map<String, Object> getChatParams(LoginParams params) {
            if (params == null) {
                return null;
            }
            Map<String, Object> map = new HashMap<String, Object>();
            // Chat login sends an authCode in place of the user id and token, and it is the only
            // builder that adds deviceName.
            map.put("authCode", params.getNickname());
            map.put("deviceId", DeviceInfo2.getDeviceId());
            map.put("deviceType", 2);
            map.put("downloadChannelId", ServiceRegistry.getInstance().getPreferences().getChannelType());
            map.put("languageId", LocaleUtils.getCurrentLanguageIndex());
            map.put("nationName", DeviceInfo2.getIso3Country(AppContextHolder.getContext()));
            map.put("deviceName", DeviceInfo2.getDeviceModelName());
            map.put("hostConfig", ProxyDomainManager.getInstance().getHostsJson());
            return map;
        }

    };
    
    /**
     * When one of these paths is passed as the key to postRequestHandler, it is appended to
     * ApiClient.BASE_URL. Logout uses a different prefix from the login paths.
     */
    public static final AuthKeyProvider urlProvider = new AuthKeyProvider() {
        @Override
        public String getTwitterKey() {
            return "/api/LudoAccountLoginRpcApiProxy/TwitterAccountLogin";
        }

        @Override
        public String getHuaweiKey() {
            // This string must equal the literal checked in postRequestHandler, or the retry on
            // status 50001 no longer happens.
            return "/api/LudoAccountLoginRpcApiProxy/HuaWeiAccountLogin";
        }

        @Override
        public String getFacebookKey() {
            return "/api/LudoAccountLoginRpcApiProxy/FacebookAccountLogin";
        }

        @Override
        public String getUpdateKey() {
            return null;
        }

        @Override
        public String getHonorKey() {
            return "/api/LudoAccountLoginRpcApiProxy/HonorAccountLogin";
        }

        @Override
        public String getLogoutKey() {
            return "/YallaGame/V2/AccountRelation/LoginOut";
        }

        @Override
        public String getChatKey() {
            return "/api/LudoAccountLoginRpcApiProxy/ChatAccountLogin";
        }
    };

    /**
     * Sends an already built Request through ApiClient2 and reports results the way
     * postRequestHandler does, but reads the reply as BaseResult. It never resends, so a failing
     * reply here ends the attempt.
     */
    public static void sendRequest(Request request, final LoginCallbackAdapter.LoginCallback callback) {
        ApiClient2.getHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onError("", "", e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response == null || response.body() == null) {
                    callback.onError("", "", null);
                    return;
                }
                BaseResult result = null;
                String jsonStr = null;
                try {
                    // The raw text is kept for onSuccess. A parse exception leaves result null,
                    // which falls through to the generic error.
                    jsonStr = response.body().string();
                    result = JsonUtils.fromJson(jsonStr, BaseResult.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (result != null && result.isSuccess()) {
                    callback.onSuccess(jsonStr);
                    return;
                }
                if (result != null) {
                    // onError receives getResultCode as a string and getResultMsg as the message
                    // first. ApiErrorHandler then runs with the same code on the main thread.
                    callback.onError(result.getResultCode() + "", result.getResultMsg(), null);
                    final BaseResult baseResult = result;
                    MainThreadHelper.post(new Runnable() {
                        @Override
                        public void run() {
                            ApiErrorHandler.handleErrorCode(baseResult.getResultCode());
                        }
                    });
                } else {
                    callback.onError("", "", null);
                }
            }
        });
    }

}
