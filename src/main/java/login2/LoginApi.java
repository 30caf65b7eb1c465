/*
 * Static strategy objects for the login SDK: a parser that turns a login reply into LoginInfo, a
 * form poster that sends requests and reports through CallbackDispatcher.ResultCallback, a
 * provider that builds request parameter maps, and a provider whose getters return endpoint paths.
 * The poster resolves the full URL through ProxyHostManager, posts the parameters as form fields,
 * parses the reply as ApiResult, and on a server error calls the callback first and then runs
 * AccountErrorHandler on the main thread. A status of 50001 on the HuaWei login path is resent
 * once through executeRequest, which parses replies as BaseResult and does not retry again.
 * Callbacks run on OkHttp's threads; only the error handler is moved to the main thread.
 */
package login2;

import com.norrira.game.base.utils.CodeUtil;
import com.norrira.games.common.entity.ApiResult;
import com.norrira.games.common.entity.BaseResult;
import com.norrira.games.common.entity.LoginResult;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.user.data.LoginInfo;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.util2.ThreadUtils;
import app.util2.JsonUtils;
import app.util2.ServerTimeUtils;
import app.util2.LocaleUtils;
import app.util2.DeviceInfo2;
import app.util2.AppContextHolder;

import app.account.AccountErrorHandler;
import app.session.UserManager;
import app.game.ServiceRegistry;

import tracking.ApiClient;

import app.skin.callback.StringParser;
import app.skin.callback.NetworkRequester;
import app.skin.callback.ParamProvider;
import app.skin.callback.AppInfoProvider;

import net.melsatia.CallbackDispatcher;

import login.model.LoginUserInfo;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 登陆接口
 */
public class LoginApi {
    /**
     * Pass-through used by formPoster's retry, so the resent request takes the BaseResult path
     * below.
     */
    public static void postRequest(Request request, CallbackDispatcher.ResultCallback callback){
        executeRequest(request, callback);
    }
    /**
     * Uses the default client, not getHttpClient as formPoster does, and reads
     * resultCode/resultMsg from BaseResult rather than status/tips from ApiResult.
     */
    public static void executeRequest(Request request, CallbackDispatcher.ResultCallback callback) {
        ApiClient.getDefaultClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Transport failures report an empty code and message together with the exception.
                callback.onError("", "", e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response == null || response.body() == null) {
                    callback.onError("", "", null);
                    return;
                }
                String content = null;
                BaseResult result = null;
                // A parse failure is only logged; result stays null and the reply ends in the
                // generic error branch. The body can be read only once, so content is kept for
                // onSuccess.
                try {
                    content = response.body().string();
                    result = JsonUtils.fromJson(content, BaseResult.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (result != null && result.isSuccess()) {
                    // Passes the raw JSON text, not the parsed result, so callers parse it again,
                    // for example with loginInfoParser.
                    callback.onSuccess(content);
                } else if (result != null) {
                    // The numeric code becomes text by concatenation, e.g. 1002 becomes "1002".
                    // The callback fires before the error handler is posted.
                    callback.onError(result.getResultCode() + "", result.getResultMsg(), null);
                    // result is reassigned above and so is not effectively final; this copy lets
                    // the anonymous Runnable capture it.
                    BaseResult failedResult = result;
                    ThreadUtils.postToMain(new Runnable() {
                        @Override
                        public void run() {
                            AccountErrorHandler.showErrorForCode(failedResult.getResultCode());
                        }
                    });
                } else {
                    callback.onError("", "", null);
                }
            }
        });
    }

    /**
     * Parses in two steps: the envelope as LoginResult, then its data is re-serialized to JSON and
     * read back as LoginInfo, converting whatever form data was parsed into. Returns null when the
     * envelope is null or any step throws.
     */
    public final static StringParser<LoginInfo> loginInfoParser = new StringParser<LoginInfo>() {
        @Override
        public LoginInfo parse(String s) {
            try {
                LoginResult result = JsonUtils.fromJson(s, LoginResult.class);
                if (result != null) {
                    return JsonUtils.fromJson(JsonUtils.toJson(result.getData()), LoginInfo.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    };

    public final static NetworkRequester formPoster = new NetworkRequester() {
        @Override
        public void post(final String url, Map<String, Object> params, final CallbackDispatcher.ResultCallback callback) {
            // The relative url is appended to BASE_URL before proxy resolution; this happens even
            // when params turns out to be null.
            final String applyUrl = ProxyHostManager.applyProxyHost(ApiClient.BASE_URL + url,
                    1006);
            // With null params no request is sent and the callback is never called.
            if (params == null) {
                return;
            }
            FormBody.Builder requestBodyBuilder = new FormBody.Builder();
            // Each value is sent as String.valueOf(value), so Integer 2 becomes "2" and a null
            // value becomes "null"; an empty map yields an empty form body.
            Set<Map.Entry<String, Object>> set = params.entrySet();
            if (set != null) {
                Iterator<Map.Entry<String, Object>> it = set.iterator();
                if (it != null && it.hasNext()) {

                    while (it.hasNext()) {
                        Map.Entry<String, Object> entry = it.next();
                        requestBodyBuilder.add(entry.getKey(), String.valueOf(entry.getValue()));
                    }
                }
            }
            FormBody fromBody = requestBodyBuilder
                    .build();
            // Kept final so the 50001 branch can resend this same Request object.
            final Request request = new Request.Builder()
                    .url(applyUrl)
                    .post(fromBody)
                    .build();
            ApiClient.getHttpClient().newCall(request).enqueue(new Callback() {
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
                    String content = null;
                    ApiResult result = null;
                    try {
                        content = response.body().string();
                        // Parsed as ApiResult, whose status and tips fields are used below instead
                        // of BaseResult's code and message.
                        result = JsonUtils.fromJson(content, ApiResult.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (result != null && result.isSuccess()) {
                        callback.onSuccess(content);
                    } else if (result != null) {
                        // Matches the raw url argument, not applyUrl, against the same path
                        // urlProvider.getAppKey returns. On a match it returns, so the first
                        // failure reaches neither the callback nor the error handler; only the
                        // resent request's outcome is reported.
                        if (result.getStatus() == 50001&&
                                "/api/LudoAccountLoginRpcApiProxy/HuaWeiAccountLogin".equals(url)) {
                            postRequest(request, callback);
                            return;
                        }
                        // Same reporting order as executeRequest: callback first, then the error
                        // handler on the main thread.
                        callback.onError(result.getStatus() + "",
                                result.getTips(), null);
                        ApiResult failedResult = result;
                        ThreadUtils.postToMain(new Runnable() {
                            @Override
                            public void run() {
                                AccountErrorHandler.showErrorForCode(failedResult.getStatus());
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
     * Each build method returns null for null info and otherwise a new HashMap. Keys and getters
     * do not line up by name (authCode takes getUserId, thirdPartyUserId takes getEmail, avatarUrl
     * takes getNickname), so check both sides when changing a mapping. Every map carries
     * deviceType 2, deviceId, downloadChannelId, languageId, nationName and hostConfig.
     */
    public final static ParamProvider paramBuilder = new ParamProvider() {

        @Override
        public Map<String, Object> buildLoginParams(LoginUserInfo info) {
            if (info == null) {
                return null;
            }
            Map<String, Object> param = new HashMap<>();
            param.put("authCode", info.getUserId());
            param.put("deviceId", DeviceInfo2.loadDeviceId());
            param.put("deviceType", 2);
            param.put("downloadChannelId", ServiceRegistry.getInstance()
                    .getPreferences().getChannelType()
            );
            param.put("languageId", LocaleUtils.getLanguageIndex());
            param.put("nationName", DeviceInfo2.getIso3Country(AppContextHolder.getContext()));
            // deviceName is added only to the login map.
            param.put("deviceName", DeviceInfo2.getDeviceModelName());
            param.put("hostConfig", ProxyHostManager.getInstance().getHostJson());
            return param;
        }

        @Override
        public Map<String, Object> buildPayParams(LoginUserInfo info) {
            if (info == null) {
                return null;
            }
            Map<String, Object> param = new HashMap<>();
            param.put("thirdPartyUserId", info.getEmail());
            param.put("thirdPartyToken", info.getToken());
            param.put("thirdPartySecret", info.getOpenId());
            param.put("deviceType", 2);
            param.put("deviceId", DeviceInfo2.loadDeviceId());
            param.put("downloadChannelId", ServiceRegistry.getInstance().getPreferences().getChannelType());
            param.put("languageId", LocaleUtils.getLanguageIndex());
            param.put("nationName", DeviceInfo2.getIso3Country(AppContextHolder.getContext()));
            param.put("hostConfig", ProxyHostManager.getInstance().getHostJson());
            return param;
        }

        @Override
        public Map<String, Object> buildShareParams(LoginUserInfo info) {
            if (info == null) {
                return null;
            }
            Map<String, Object> param = new HashMap<>();
            param.put("thirdPartyUserId", info.getEmail());
            param.put("thirdPartyToken", info.getToken());
            param.put("deviceType", 2);
            param.put("deviceId", DeviceInfo2.loadDeviceId());
            param.put("downloadChannelId", ServiceRegistry.getInstance().getPreferences().getChannelType());
            param.put("languageId", LocaleUtils.getLanguageIndex());
            param.put("nationName", DeviceInfo2.getIso3Country(AppContextHolder.getContext()));
            param.put("hostConfig", ProxyHostManager.getInstance().getHostJson());
            return param;
        }

        @Override
        public Map<String, Object> buildInviteParams(LoginUserInfo info) {
            if (info == null) {
                return null;
            }
            Map<String, Object> param = new HashMap<>();
            param.put("thirdPartyUserId", info.getEmail());
            // This map and the report map differ only in thirdPartyUserType, 13 here and 9 there;
            // both send thirdPartySecret as an empty string.
            param.put("thirdPartyUserType", 13);
            param.put("thirdPartyToken", info.getToken());
            param.put("thirdPartySecret", "");
            param.put("deviceType", 2);
            param.put("deviceId", DeviceInfo2.loadDeviceId());
            param.put("downloadChannelId", ServiceRegistry.getInstance().getPreferences().getChannelType());
            param.put("languageId", LocaleUtils.getLanguageIndex());
            param.put("thirdPartyUserName", info.getPhone());
            param.put("avatarUrl", info.getNickname());
            param.put("nationName", DeviceInfo2.getIso3Country(AppContextHolder.getContext()));
            param.put("hostConfig", ProxyHostManager.getInstance().getHostJson());
            return param;
        }

        @Override
        public Map<String, Object> buildReportParams(LoginUserInfo info) {
            if (info == null) {
                return null;
            }
            Map<String, Object> param = new HashMap<>();
            param.put("thirdPartyUserId", info.getEmail());
            param.put("thirdPartyUserType", 9);
            param.put("thirdPartyToken", info.getToken());
            param.put("thirdPartySecret", "");
            param.put("deviceType", 2);
            param.put("deviceId", DeviceInfo2.loadDeviceId());
            param.put("downloadChannelId", ServiceRegistry.getInstance().getPreferences().getChannelType());
            param.put("languageId", LocaleUtils.getLanguageIndex());
            param.put("thirdPartyUserName", info.getPhone());
            param.put("avatarUrl", info.getNickname());
            param.put("nationName", DeviceInfo2.getIso3Country(AppContextHolder.getContext()));
            param.put("hostConfig", ProxyHostManager.getInstance().getHostJson());
            return param;
        }

        // Signs the current session the same way the activation dialog does; returns null when
        // UserManager holds no login.
        @Override
        public Map<String, Object> getDefaultParams() {
            LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
            if (loginInfo == null) {
                return null;
            }
            String token = loginInfo.getToken();
            // One timestamp is used for both the timeSpan field and the sign, so the two always
            // match.
            String timeSpan = ServerTimeUtils.currentServerTimeString();
            String sign = CodeUtil.sign(token, timeSpan);
            Map<String, Object> resultMap = new HashMap<>();
            resultMap.put("token", token);
            resultMap.put("timeSpan", timeSpan);
            resultMap.put("sign", sign);
            return resultMap;
        }

        @Override
        public Map<String, Object> getExtraParams() {
            return null;
        }
    };

    /**
     * Every getter returns a relative endpoint path or null, whatever its name says; formPoster
     * appends these paths to BASE_URL. getVersionName's path uses a different prefix from the
     * login paths, and getPackageName returns null.
     */
    public final static AppInfoProvider urlProvider = new AppInfoProvider() {
        @Override
        public String getAppId() {
            return "/api/LudoAccountLoginRpcApiProxy/FacebookAccountLogin";
        }

        @Override
        public String getAppKey() {
            return "/api/LudoAccountLoginRpcApiProxy/HuaWeiAccountLogin";
        }

        @Override
        public String getLanguage() {
            return "/api/LudoAccountLoginRpcApiProxy/HonorAccountLogin";
        }

        @Override
        public String getChannel() {
            return "/api/LudoAccountLoginRpcApiProxy/ChatAccountLogin";
        }

        @Override
        public String getVersionName() {
            return "/YallaGame/V2/AccountRelation/LoginOut";
        }

        @Override
        public String getDeviceId() {
            return "/api/LudoAccountLoginRpcApiProxy/TwitterAccountLogin";
        }

        @Override
        public String getPackageName() {
            return null;
        }
    };
}
