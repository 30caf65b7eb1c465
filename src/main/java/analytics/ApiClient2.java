/*
 * Builds the HTTP stack: OkHttp clients, a Retrofit service factory, and a table that maps URL
 * path fragments to backend endpoints whose hosts are read from DomainConfig at request time.
 * Requests sent through the signing client pass through SignInterceptor. It finds the endpoint by
 * path, adds identity headers and turns POST form bodies into JSON with common parameters. It then
 * signs through Zeus for the default host, encrypts with a generated key for V2/V3 paths, or sends
 * plain JSON, and finally swaps in the endpoint host. Clients are created lazily in HttpClients
 * and read session data from SessionHub, which must be ready before the first client access.
 */
package analytics;

import com.norrira.games.common.manager.ServerOverride;

import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.common.support.apm.otlp.biz.OtlpHttpEventListener;
import com.common.support.apm.otlp.biz.OtlpInterceptor;
import com.common.support.zeus.Zeus;
import com.common.support.zeus.ZeusEntity;
import com.norrira.game.base.utils.CodeUtil;
import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.manager.ProxyDomainManager;
import com.norrira.games.common.utils.EncryptionHelper;

import java.io.File;
import java.io.IOException;
import java.net.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import config.AppConfig2;

import net.rallaro.ProxyRetryInterceptor;

import app.core.SessionHub;
import app.game.ServiceRegistry;

import app.network.DomainConfig;

import app.util2.AppContextHolder;
import app.util2.DeviceInfo2;
import util.Logger;
import app.util2.ServerTimeUtils;
import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * API客户端工厂
 */
public class ApiClient2 {

    /**
     * Shared by every SignInterceptor; the final rewritten request is handed to it together with
     * the chain instead of calling chain.proceed directly.
     */
    public static ProxyRetryInterceptor executor = new ProxyRetryInterceptor();

    /**
     * Only used as the Retrofit base; for paths found in endpointRoutes SignInterceptor replaces
     * this host, so the base host reaches the network only for unlisted paths.
     */
    public static final String BASE_URL = AppConfig2.isRelease ? "https://api.norrira.games" : (AppConfig2.isFat ? "https://fat-api.norrira.games" : "https://dev-api.norrira.games");

    /**
     * Default endpoint: SignInterceptor compares host strings against its getUrl to choose Zeus
     * signing. getCode is attached as the request's Integer tag, and getUrl is read from
     * DomainConfig on each call, so a host change there affects the next request without
     * rebuilding any client.
     */
    public static final Endpoint mainEndpoint = new Endpoint() {
        @Override
        public int getCode() {
            return 1000;
        }

        @Override
        public String getUrl() {
            return DomainConfig.getInstance().getAccountHost();
        }
    };

    /**
     * Same pattern as mainEndpoint; only the tag code and the DomainConfig host getter differ,
     * here and in the endpoints below.
     */
    public static final Endpoint mailEndpoint = new Endpoint() {
        @Override
        public int getCode() {
            return 1002;
        }

        @Override
        public String getUrl() {
            return DomainConfig.getInstance().getMailHost();
        }
    };

    public static final Endpoint orderEndpoint = new Endpoint() {
        @Override
        public int getCode() {
            return 1001;
        }

        @Override
        public String getUrl() {
            return DomainConfig.getInstance().getPayHost();
        }
    };

    public static final Endpoint activityEndpoint = new Endpoint() {
        @Override
        public int getCode() {
            return 1004;
        }

        @Override
        public String getUrl() {
            return DomainConfig.getInstance().getActivityHost();
        }
    };

    public static final Endpoint statisticsEndpoint = new Endpoint() {
        @Override
        public int getCode() {
            return 1003;
        }

        @Override
        public String getUrl() {
            return DomainConfig.getInstance().getLogHost();
        }
    };

    public static final Endpoint ludoEndpoint = new Endpoint() {
        @Override
        public int getCode() {
            return 1005;
        }

        @Override
        public String getUrl() {
            return DomainConfig.getInstance().getUsuallyActivityHost();
        }
    };

    /**
     * Keys are tested as substrings of the full URL string, not as path prefixes, so a key
     * appearing anywhere in the URL, query included, selects its endpoint. The map is written only
     * in the static block below and only read afterwards.
     */
    public static final Map<String, Endpoint> endpointRoutes = new HashMap<>();

    static {
        // Keys without a trailing slash match more broadly, e.g. ".../V2/BattlePass" is also
        // contained in ".../V2/BattlePassReward".
        endpointRoutes.put("/YallaGame/V3/ShopItems/", ludoEndpoint);
        endpointRoutes.put("/YallaGame/V3/VideoAdvertise/", ludoEndpoint);
        endpointRoutes.put("/YallaGame/V2/BattlePass", ludoEndpoint);
        endpointRoutes.put("/YallaGame/V2/GameMail/", mailEndpoint);
        endpointRoutes.put("/YallaGame/V2/VipDayReward/", activityEndpoint);
        endpointRoutes.put("/YallaGame/V2/SkyLantern/", activityEndpoint);
        endpointRoutes.put("/YallaGame/V2/Skin/", ludoEndpoint);
        endpointRoutes.put("/YallaGame/V2/SignIn/", ludoEndpoint);
        endpointRoutes.put("/YallaGame/V3/SignIn/", ludoEndpoint);
        endpointRoutes.put("/YallaGame/V2/OnLineActivity/", ludoEndpoint);
        endpointRoutes.put("/YallaGame/V2/Activity/ActivityModelsGet", activityEndpoint);
        endpointRoutes.put("/YallaGame/V2/Activity/ActivityInfo", activityEndpoint);
        endpointRoutes.put("/YallaGame/V2/NewActivity/ActivityInfos", activityEndpoint);
        endpointRoutes.put("/YallaGame/V2/NewActivity/RemoveRedPoint", activityEndpoint);
        endpointRoutes.put("/YallaGame/V2/JungleLudoEvent/Get", activityEndpoint);
        endpointRoutes.put("/YallaGame/V2/Activity/AccountActivityTreasureBoxInfo", activityEndpoint);
        endpointRoutes.put("/YallaGame/V2/Activity/LevelRewardModels", ludoEndpoint);
        endpointRoutes.put("/YallaGame/V2/Activity/LevelRewardReceive", ludoEndpoint);
        endpointRoutes.put("/YallaGame/V2/RankChart/", activityEndpoint);

        endpointRoutes.put("/YallaGame/V2/Order/", orderEndpoint);
        endpointRoutes.put("/YallaGame/V3/Order/", orderEndpoint);
        endpointRoutes.put("/YallaGame/V2/AccountRelation/", mainEndpoint);
        endpointRoutes.put("/YallaGame/V4/AccountRelation/", mainEndpoint);
        endpointRoutes.put("/YallaGame/V2/SundryInfo/", mainEndpoint);

        // A URL ending in /V2/SundryInfo/LoggerWrite contains both this key and the SundryInfo key
        // above; findEndpoint returns whichever entry HashMap iteration reaches first, so the
        // order of these put calls does not decide it.
        endpointRoutes.put("/YallaGame/V2/SundryInfo/LoggerWrite", statisticsEndpoint);
        endpointRoutes.put("/YallaGame/V2/Logger/LoggerWrite", statisticsEndpoint);

        // Unversioned paths contain no V2 or V3, so the V4 rewrite leaves them unchanged; on POST,
        // the ones not on the default host fall into the plain JSON branch.
        endpointRoutes.put("/NorriraGame/AccountRelation/", mainEndpoint);
        endpointRoutes.put("/NorriraGame/SundryInfo/", mainEndpoint);
        endpointRoutes.put("/NorriraGame/GameMail/", mailEndpoint);

        endpointRoutes.put("/NorriraGame/Order/", orderEndpoint);

        endpointRoutes.put("/NorriraGame/Activity/", activityEndpoint);
        endpointRoutes.put("/NorriraGame/OnLineActivity/", activityEndpoint);
        endpointRoutes.put("/NorriraGame/SignIn/", activityEndpoint);
        endpointRoutes.put("/NorriraGame/Skin/", activityEndpoint);
        endpointRoutes.put("/NorriraGame/SkyLantern/", activityEndpoint);
        endpointRoutes.put("/NorriraGame/VipDayReward/", activityEndpoint);

        endpointRoutes.put("/NorriraGame/Statistics/", statisticsEndpoint);

        endpointRoutes.put("/YallaGame/V2/Statistics", statisticsEndpoint);
        endpointRoutes.put("/YallaGame/V2/MeshSpeed/", statisticsEndpoint);

        endpointRoutes.put("/YallaGame/V2/Badge", activityEndpoint);

        endpointRoutes.put("/YallaGame/V2/VipRelated/", ludoEndpoint);
        endpointRoutes.put("/YallaGame/V2/TradeRecord/", ludoEndpoint);
        endpointRoutes.put("/YallaGame/V2/Advert/", ludoEndpoint);
        endpointRoutes.put("/YallaGame/V2/Report/", ludoEndpoint);
        endpointRoutes.put("/YallaGame/V2/RoyalLevel/", ludoEndpoint);


        endpointRoutes.put("/YallaGame/V2/Self/", activityEndpoint);
        // Also contains the "/Skin/" key above, but both map to activityEndpoint, so either match
        // gives the same result.
        endpointRoutes.put("/NorriraGame/Skin/SkinVersionInfo", activityEndpoint);
    }

    /**
     * Holder class: its static clients are built on first access, for example the first
     * getHttpClient call, which needs AppContextHolder's context and SessionHub's lobby view.
     * commonClient and commonCacheClient are separate instances built by the same method.
     */
    public static class HttpClients {
        /**
         * The only client carrying SignInterceptor; every service from createService uses it.
         */
        public static final OkHttpClient cacheClient = buildClient();
        private static final Cache commonCache = new Cache(new File(AppContextHolder.getContext().getCacheDir(), "HttpCacheCommon"),
                10 * 1024 * 1024);
        public static final OkHttpClient commonCacheClient = buildCommonClient();
        public static final OkHttpClient commonClient = buildCommonClient();

        public static OkHttpClient buildClient() {
            // 10 MiB on-disk cache under the app cache directory; responses are stored according
            // to OkHttp's HTTP caching rules.
            Cache cache = new Cache(new File(AppContextHolder.getContext().getCacheDir(), "HttpCache"),
                    10 * 1024 * 1024);
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .cache(cache);
            // Interceptors run in the order added, so OtlpInterceptor and HttpLoggingInterceptor see the
            // request before SignInterceptor rewrites its host, headers and body.
            builder.addInterceptor(new OtlpInterceptor(ServiceRegistry.getInstance().getPreferences().getSailfishAppId()));
            if (Logger.isDebug()) {
                builder.addInterceptor(new HttpLoggingInterceptor());
            }
            builder.eventListenerFactory(OtlpHttpEventListener.INSTANCE.get(ServiceRegistry.getInstance().getPreferences().getSailfishAppId()));
            // With proxies disabled in the lobby settings, NO_PROXY makes OkHttp connect directly
            // and ignore any system proxy; otherwise the default ProxySelector applies.
            if (!ServiceRegistry.getInstance().getPreferences().isProxyEnabled()) {
                builder.proxy(Proxy.NO_PROXY);
            }
            // The pool keeps at most 5 idle connections and evicts each after 5 seconds idle.
            builder.addInterceptor(new SignInterceptor())
                    .connectionPool(new ConnectionPool(5, 5, TimeUnit.SECONDS))
                    .retryOnConnectionFailure(true) // 自动重试
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS);
            return builder.addInterceptor(ServerOverride.INSTANCE).build();
        }

        /**
         * Same setup as buildClient but without SignInterceptor and with its own cache directory,
         * so requests sent through these clients keep their original host, headers and body.
         */
        public static OkHttpClient buildCommonClient() {
            Cache cache = commonCache;
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .cache(cache);
            builder.addInterceptor(new OtlpInterceptor(ServiceRegistry.getInstance().getPreferences().getSailfishAppId()));
            if (Logger.isDebug()) {
                builder.addInterceptor(new HttpLoggingInterceptor());
            }
            if (!ServiceRegistry.getInstance().getPreferences().isProxyEnabled()) {
                builder.proxy(Proxy.NO_PROXY);
            }

            builder.eventListenerFactory(OtlpHttpEventListener.INSTANCE.get(ServiceRegistry.getInstance().getPreferences().getSailfishAppId()));
            builder.connectionPool(new ConnectionPool(5, 5, TimeUnit.SECONDS))
                    .retryOnConnectionFailure(true) // 自动重试
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS);
            return builder.addInterceptor(ServerOverride.INSTANCE).build();
        }

    }

    public static OkHttpClient getCommonClient() {
        return HttpClients.commonClient;
    }

    public static OkHttpClient getCacheCommonClient() {
        return HttpClients.commonCacheClient;
    }


    /**
     * Returns the signing client; although named for its cache, it is the one that carries
     * SignInterceptor.
     */
    public static OkHttpClient getHttpClient() {
        return HttpClients.cacheClient;
    }

    /**
     * Because the Zeus branch is chosen by host string equality, any endpoint whose host currently
     * equals this one's also takes that branch.
     */
    @NonNull
    public static Endpoint getDefaultEndpoint() {
        return mainEndpoint;
    }

    /**
     * Delegates to findEndpoint and can return null when no route key is contained in the URL.
     */
    public static Endpoint getEndpointForUrl(String url) {
        return findEndpoint(url);
    }

    /**
     * getUrl must return a bare host name, because the interceptor passes it to
     * HttpUrl.Builder.host, which rejects anything else.
     */
    public interface Endpoint {
        int getCode();

        String getUrl();
    }

    /**
     * Application interceptor registered only on cacheClient; it reads the token, ids and keys
     * from SessionHub on every request and does all rewriting in one pass.
     */
    public static class SignInterceptor implements Interceptor {
        @NonNull
        @Override
        public Response intercept(@NonNull Chain chain) throws IOException {
            Request originalRequest = chain.request();
            Request.Builder requestBuilder = originalRequest.newBuilder();

            // Built from version name, build number and SDK level; the Zeus branches also sign
            // this string, so changing its format changes the signature.
            String ua = "NorriraLudo-" + SessionHub.getInstance().getLobbyView().getTitle() + "-(Build " + SessionHub.getInstance().getLobbyView().getAppVersion() + ")-Android " + Build.VERSION.SDK_INT;
            // removeHeader then addHeader replaces any caller User-Agent, while the other headers
            // are appended with addHeader rather than set.
            requestBuilder
                    .removeHeader("User-Agent")
                    .addHeader("User-Agent", ua)
                    .addHeader("UserId", SessionHub.getInstance().getShopService().getPrettyId() + "")
                    .addHeader("accessId", CodeUtil.encode(SessionHub.getInstance().getShopService().getPrettyId() + ""))
                    .addHeader("Device", DeviceInfo2.getDeviceId());

            HttpUrl originalUrl = originalRequest.url();
            // When no route key is contained in the URL, host stays empty and the request is not
            // rewritten.
            Endpoint endpoint = getEndpointForUrl(originalUrl.toString());
            String host = "";
            if (endpoint != null) {
                host = endpoint.getUrl();
                // tag(Integer.class, …) keeps one value per class, so a later tag with the same
                // class replaces this code.
                requestBuilder.tag(Integer.class, endpoint.getCode());
            }

            if (TextUtils.isEmpty(host)) {
                //主机配置和网络检测请求：不加密，只加签名头
                String url = originalUrl.toString();
                // The host-config URL must match exactly, while the net-check request only needs
                // the path fragment somewhere in its URL.
                if (!TextUtils.isEmpty(url) && (ProxyDomainManager.getInstance().hostConfigUrl.equals(url) || url.contains("/getNetCheckSwitch"))) {
                    // These requests get Zeus headers through addHeaders, but their URL and body
                    // are left as sent.
                    requestBuilder.tag(Integer.class, 6000);
                    addHeaders(originalUrl, requestBuilder, ua);
                    return chain.proceed(requestBuilder.build());
                }
                // Passes originalRequest, not requestBuilder, so other unmatched requests skip the
                // identity headers as well.
                return chain.proceed(originalRequest);
            }

            // The V4 rewrite below may replace url; its scheme and port, not the original's, go
            // into the final URL.
            HttpUrl url = originalUrl;
            // POST 请求特殊处理
            if ("POST".equals(originalRequest.method())) {
                // 由formBody构建json
                JSONObject json = new JSONObject();
                // Only form bodies are converted; for any other POST body json stays an empty
                // object and every branch below posts a new body built from it.
                if (originalRequest.body() instanceof FormBody) {
                    FormBody formBody = (FormBody) originalRequest.body();
                    for (int i = 0; i < formBody.size(); i++) {
                        String value = formBody.value(i);
                        JSONArray jsonArray = null;
                        // Values containing '[' are tried as JSON arrays so list parameters arrive
                        // as arrays; "[1,2]" becomes an array, while "a[b" fails to parse and is
                        // kept as text.
                        if (value != null && value.contains("[")) {
                            try {
                                jsonArray = new JSONArray(value);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            if (jsonArray != null) {
                                // JSONObject.put overwrites, so a form name repeated in the body
                                // keeps only its last value.
                                json.put(formBody.name(i), jsonArray);
                            } else {
                                json.put(formBody.name(i), formBody.value(i));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    String token = "";
                    String timeSpan = "";
                    String sign = "";
                    try {
                        // getString throws on a missing key and skips the remaining reads, so a
                        // missing token leaves timeSpan and sign empty even when the form has
                        // them.
                        token = json.getString("token");
                        timeSpan = json.getString("timeSpan");
                        sign = json.getString("sign");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                    String currentToken = SessionHub.getInstance().getShopService().getUserToken();
                    // Example: the body token equals the session token but timeSpan is empty, so
                    // reSign is true and the body is signed again; a token from another session is
                    // left as sent.
                    boolean reSign = (!TextUtils.isEmpty(currentToken) && TextUtils.equals(currentToken, token)
                            && (TextUtils.isEmpty(timeSpan) || TextUtils.isEmpty(sign)));

                    try {
                        //公参
                        if ((!TextUtils.isEmpty(currentToken) && TextUtils.isEmpty(token)) || reSign) {
                            timeSpan = ServerTimeUtils.currentServerTimeString();
                            sign = CodeUtil.sign(currentToken, timeSpan);
                            json.put("token", currentToken);
                            json.put("timeSpan", timeSpan);
                            json.put("sign", sign);
                        }
                        json.put("version", SessionHub.getInstance().getLobbyView().getTitle());
                        // A caller-supplied deviceId is kept, but version, deviceName and the
                        // other fields always overwrite form values of the same name.
                        if (TextUtils.isEmpty(json.optString("deviceId"))) {
                            json.put("deviceId", DeviceInfo2.getDeviceId());
                        }
                        json.put("deviceName", DeviceInfo2.getDeviceModelName());
                        json.put("deviceType", 2);
                        json.put("downloadChannelId", ServiceRegistry.getInstance().getPreferences().getChannelType());
                        json.put("shuMengId", Sputils.getValue("ludo_shumeng_id", ""));
                        // Only non-live builds send idfa, filled with the device id.
                        if (!AppConfig2.isRelease) {
                            json.put("idfa", DeviceInfo2.getDeviceId());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }

                String blowFish = "";
                String base = "";
                // POSTs to the default host take the Zeus path: the URL is rewritten to V4, the
                // JSON is encrypted by Zeus, and signature headers are added.
                if (getDefaultEndpoint().getUrl().equals(host)) {
                    String uriHost = url.host();
                    // Every V2 and V3 anywhere in the URL string becomes V4, e.g.
                    // .../V2/AccountRelation/Login becomes .../V4/AccountRelation/Login; this
                    // rewritten URL is both sent and signed.
                    String zeusUrlStr = originalUrl.toString().replace("V2", "V4").replace("V3", "V4");
                    url = HttpUrl.parse(zeusUrlStr);
                    String cf = "Zeus_2.0";
                    requestBuilder.addHeader("X-Safty", cf);
                    try {
                        String currentToken = SessionHub.getInstance().getShopService().getUserToken();
                        String token = "";
                        try {
                            token = json.getString("token");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The token in the body takes priority over the session token, so
                        // X-Baggage carries the same token the body was signed with.
                        if (!TextUtils.isEmpty(token)) {
                            currentToken = token;
                        }

                        String encrypt = EncryptionHelper.getInstance().buildRequestParams("", currentToken, false);
                        String lightHm = Base64.encodeToString(encrypt.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                        requestBuilder.addHeader("X-Baggage", lightHm);
                        // url2 is the rewritten URL with the scheme and the original host removed,
                        // leaving path and query such as /…/V4/SundryInfo/Get?x=1.
                        String url2 = zeusUrlStr.replace("http://", "").replace("https://", "");
                        url2 = url2.replace(uriHost, "");

                        // Device id, path, user agent, pretty id and the X-Baggage value are
                        // joined with no separators; changing any of them, or their order, changes
                        // the signed input.
                        String hs = DeviceInfo2.getDeviceId() + url2 + ua + SessionHub.getInstance().getShopService().getPrettyId() + lightHm;
                        // The JSON body goes into Zeus along with the HMAC key from the lobby
                        // view, and its encrypted form is read back below through
                        // getEncryptedPostBody.
                        ZeusEntity entity = Zeus.INSTANCE.signWithHmacAndEnableShield(hs.getBytes(StandardCharsets.UTF_8), ServiceRegistry.getInstance().getPreferences().getSecModelString().getBytes(StandardCharsets.UTF_8), json.toString().getBytes(StandardCharsets.UTF_8), ServerTimeUtils.currentServerTimeMillis(), false);
                        Map<String, String> nss = entity.headers();
                        if (nss != null && !nss.isEmpty()) {
                            for (Map.Entry<String, String> entry : nss.entrySet()) {
                                requestBuilder.addHeader(entry.getKey(), entry.getValue());
                            }
                        }

                        JSONObject newBody = new JSONObject();

                        // The form body is replaced by a JSON object whose only field holds the
                        // encrypted payload; if anything above throws first, the original form
                        // body is sent with whatever headers were already added.
                        newBody.put("paramJsonString", entity.getEncryptedPostBody());
                        requestBuilder.post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), newBody.toString()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (url.toString().contains("/YallaGame/V2/") || url.toString().contains("/YallaGame/V3/")) {
                    JSONObject newBody = new JSONObject();
                    try {
                        //生成 BlowFishString 的Key
                        String param = EncryptionHelper.getInstance().generateAesKey();
                        //使用这个Key对请求的json串做加密
                        String jsonString = EncryptionHelper.getInstance().encrypt(json.toString(), param);
                        //使用公钥加密BlowFishString 的Key
                        String publicKey = EncryptionHelper.getInstance().getCachedGlFps();
                        //公钥为空时发送空的请求体和空的加密头
                        if (!TextUtils.isEmpty(publicKey)) {
                            blowFish = EncryptionHelper.getInstance().encryptRsa(param, publicKey);
                            String currentToken = SessionHub.getInstance().getShopService().getUserToken();
                            String tokenStr = "";
                            try {
                                tokenStr = json.getString("token");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if (!TextUtils.isEmpty(tokenStr)) {
                                currentToken = tokenStr;
                            }


                            // One createKey result encrypts the body and the token header, and the
                            // public key wraps that same key, so all three values come from a
                            // single call.
                            base = EncryptionHelper.getInstance().buildRequestParams(param, currentToken, true);
                            newBody.put("paramJsonString", jsonString);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Posts even after an exception, in which case newBody may be "{}" and the two
                    // headers empty strings.
                    requestBuilder.post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(newBody)));
                    requestBuilder.addHeader("BlowFishString", blowFish);
                    requestBuilder.addHeader("BaseParamString", base);
                } else {
                    // Non-default hosts with paths outside V2/V3, such as unversioned Order
                    // requests, get the built JSON unencrypted.
                    requestBuilder.post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(json)));
                }
            } else if (getDefaultEndpoint().getUrl().equals(host)) {
                String uriHost = url.host();
                String zeusUrlStr = originalUrl.toString().replace("V2", "V4").replace("V3", "V4");
                url = HttpUrl.parse(zeusUrlStr);
                String cf = "Zeus_2.0";
                requestBuilder.addHeader("X-Safty", cf);
                try {
                    String currentToken = SessionHub.getInstance().getShopService().getUserToken();

                    String encrypt = EncryptionHelper.getInstance().buildRequestParams("", currentToken, false);
                    String lightHm = Base64.encodeToString(encrypt.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                    requestBuilder.addHeader("X-Baggage", lightHm);
                    String url2 = zeusUrlStr.replace("http://", "").replace("https://", "");
                    url2 = url2.replace(uriHost, "");

                    String hs = DeviceInfo2.getDeviceId() + url2 + ua + SessionHub.getInstance().getShopService().getPrettyId() + lightHm;
                    Logger.e("luzhi", "Hera........." + hs);
                    ZeusEntity entity = Zeus.INSTANCE.signWithHmacAndEnableShield(hs.getBytes(StandardCharsets.UTF_8), ServiceRegistry.getInstance().getPreferences().getSecModelString().getBytes(StandardCharsets.UTF_8), null, ServerTimeUtils.currentServerTimeMillis(), false);
                    Map<String, String> nss = entity.headers();
                    if (nss != null && !nss.isEmpty()) {
                        for (Map.Entry<String, String> entry : nss.entrySet()) {
                            requestBuilder.addHeader(entry.getKey(), entry.getValue());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Non-POST requests to other hosts only get key headers, with a fresh key each
                // time; URL and body stay as sent.
                try {
                    //使用公钥加密BlowFishString 的Key
                    String publicKey = EncryptionHelper.getInstance().getCachedGlFps();
                    if (!TextUtils.isEmpty(publicKey)) {
                        String param = EncryptionHelper.getInstance().generateAesKey();
                        String blowFish = EncryptionHelper.getInstance().encryptRsa(param, publicKey);
                        String currentToken = SessionHub.getInstance().getShopService().getUserToken();
                        String base = EncryptionHelper.getInstance().buildRequestParams(param, currentToken, true);
                        requestBuilder.addHeader("BlowFishString", blowFish);
                        requestBuilder.addHeader("BaseParamString", base);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            // 构建新URL
            HttpUrl newUrl = url.newBuilder()
                    .scheme(url.scheme())
                    .host(host)
                    .port(url.port())
                    .build();

            // 构建新请求
            Request newRequest = requestBuilder
                    .url(newUrl)
                    .build();

            return executor.proceedRequest(chain, newRequest);
        }
    }

    /**
     * Used for host-config and net-check requests and delegates everything to signHeaders.
     */
    public static void addHeaders(HttpUrl urlEntity, Request.Builder requestBuilder, String userAgent) {
        signHeaders(urlEntity, requestBuilder, userAgent);

    }

    /**
     * Signs a bodiless request: the V4 rewrite is used only for the signed path string, and unlike
     * the interceptor's Zeus branch the request URL itself is never changed.
     */
    public static void signHeaders(HttpUrl urlEntity, Request.Builder requestBuilder, String userAgent) {
        String uriHost = urlEntity.host();
        String zeusUrlStr = urlEntity.toString().replace("V2", "V4").replace("V3", "V4");
        String cf = "Zeus_2.0";

        requestBuilder.addHeader("X-Safty", cf);
        try {
            // Exceptions are caught and printed, so the request can leave with only X-Safty or a
            // partial header set.
            String currentToken = SessionHub.getInstance().getShopService().getUserToken();

            String encrypt = EncryptionHelper.getInstance().buildRequestParams("", currentToken, false);
            String lightHm = Base64.encodeToString(encrypt.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            requestBuilder.addHeader("X-Baggage", lightHm);
            String url2 = zeusUrlStr.replace("http://", "").replace("https://", "");
            url2 = url2.replace(uriHost, "");

            String hs = DeviceInfo2.getDeviceId() + url2 + userAgent + SessionHub.getInstance().getShopService().getPrettyId() + lightHm;
            Logger.e("luzhi", "Hera........." + hs);
            ZeusEntity entity = Zeus.INSTANCE.signWithHmacAndEnableShield(hs.getBytes(StandardCharsets.UTF_8), ServiceRegistry.getInstance().getPreferences().getSecModelString().getBytes(StandardCharsets.UTF_8), null, ServerTimeUtils.currentServerTimeMillis(), false);
            Map<String, String> nss = entity.headers();
            if (nss != null && !nss.isEmpty()) {
                for (Map.Entry<String, String> entry : nss.entrySet()) {
                    requestBuilder.addHeader(entry.getKey(), entry.getValue());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the first entry, in HashMap iteration order, whose key is a substring of url;
     * returns null for an empty url or when nothing matches.
     */
    public static Endpoint findEndpoint(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        for (Map.Entry<String, Endpoint> entry : endpointRoutes.entrySet()) {
            if (url.contains(entry.getKey())) {
                return entry.getValue();
            }
        }
        return null;
    }


    /**
     * Builds a new Retrofit instance per call, but all services share cacheClient, so every call
     * passes through SignInterceptor; Gson converts bodies and the RxJava2 adapter wraps calls.
     */
    @NonNull
    public static <T> T createService(Class<T> serviceClass) {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(getHttpClient())
                .build()
                .create(serviceClass);
    }
}
