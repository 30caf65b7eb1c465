/*
 * Builds the OkHttp clients and Retrofit services for the game's HTTP APIs, and rewrites each
 * outgoing request in an interceptor that adds identity headers, merges device parameters, signs
 * the request and may replace its body. HttpClients creates every client once, when that class is
 * first touched. Three clients wrap a SignInterceptor around one of the static
 * ProxyRetryInterceptor instances, and defaultClient uses HeaderInterceptor instead.
 * HeaderInterceptor looks the URL up in routeTable through matchRoute, swaps in the matched
 * ApiRoute's host, tags the request with its code and sends it through sessionStore. Unmatched
 * URLs pass unchanged, apart from two host-config cases signed by addSignedHeaders.
 */
package tracking;

import com.norrira.games.common.manager.ServerOverride;

import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.common.support.apm.otlp.biz.OtlpHttpEventListener;
import com.common.support.apm.otlp.biz.OtlpInterceptor;
import com.common.support.zeus.Zeus;
import com.common.support.zeus.ZeusEntity;
import com.norrira.game.base.utils.CodeUtil;
import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.common.utils.EncryptionHelper;

import java.io.File;
import java.io.IOException;
import java.net.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.util2.AppContextHolder;
import app.util2.DeviceInfo2;
import app.util2.JsonUtils;
import app.util2.Logger2;
import app.util2.LocaleUtils;
import app.util2.ServerTimeUtils;

import net.rallaro.ProxyRetryInterceptor;

import app.account.HostConfig2;

import app.game.ServiceRegistry;

import app.session.UserManager;

import ui.FeatureFlags;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * HTTP 客户端管理类
 * <p>
 * 提供 OkHttpClient、Retrofit Service，以及按请求路径路由域名并签名的 Header 拦截器
 */
public class ApiClient {

    /**
     * Chosen once at class load by checking featureD, then featureC, then featureA, so when
     * several flags are set the first in that order wins; the dev gateway is used when none is
     * set.
     */
    public static final String BASE_URL;

    static {
        if (FeatureFlags.featureD) {
            BASE_URL = "https://pre-httpgateway.gameservice.example";
        } else if (FeatureFlags.featureC) {
            BASE_URL = "https://httpgateway.gameservice.example";
        } else if(FeatureFlags.featureA) {
            BASE_URL = "https://fat-httpgateway.gameservice.example";
        } else {
            BASE_URL = "https://dev-httpgateway.gameservice.example";
        }
    }

    /**
     * One instance per client built in HttpClients; each number here is the same one the matching
     * create method passes to ProxyHostManager.getProxyHost.
     */
    public static ProxyRetryInterceptor primaryService = new ProxyRetryInterceptor(1006);
    public static ProxyRetryInterceptor secondaryService = new ProxyRetryInterceptor(1001);
    public static ProxyRetryInterceptor tertiaryService = new ProxyRetryInterceptor(5004);



    /**
     * Builds a new Retrofit on every call, so the base URL is read from ProxyHostManager at that
     * moment and a service kept by the caller stays on the host it was built with. This builder
     * alone uses the shared JsonUtils.gson converter; the secondary and tertiary builders create a
     * default Gson.
     */
    public static <T> T createPrimaryApi(Class<T> clazz){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ProxyHostManager.getInstance().getProxyHost(1006))
                .addConverterFactory(GsonConverterFactory.create(JsonUtils.gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(HttpClients.primaryClient)
                .build();



        return retrofit.create(clazz);
    }




    /**
     * Same construction as createPrimaryApi, with proxy host 1001, a default Gson converter and
     * secondaryClient.
     */
    public static <T> T createSecondaryApi(Class<T> clazz){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ProxyHostManager.getInstance().getProxyHost(1001))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(HttpClients.secondaryClient)
                .build();

        return retrofit.create(clazz);
    }


    /**
     * Same construction again, with proxy host 5004 and tertiaryClient.
     */
    public static <T> T createTertiaryApi(Class<T> clazz){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ProxyHostManager.getInstance().getProxyHost(5004))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(HttpClients.tertiaryClient)
                .build();

        return retrofit.create(clazz);
    }


    /**
     * Returns primaryClient, the SignInterceptor client built on primaryService, not
     * defaultClient.
     */
    public static OkHttpClient getHttpClient(){
        return HttpClients.primaryClient;
    }




    /**
     * Unlike BASE_URL, featureD is not consulted here, and featureC wins over featureA.
     * createService uses this as its base URL, and HeaderInterceptor later swaps the host of any
     * routed request.
     */
    public static final String SERVICE_BASE_URL = FeatureFlags.featureC ? "https://api.games.example" : (FeatureFlags.featureA ? "https://fat-api.games.example" : "https://dev-api.games.example");
    /**
     * Built without a code; HeaderInterceptor hands every routed request to it, while each
     * SignInterceptor uses the instance it was constructed with.
     */
    public static ProxyRetryInterceptor sessionStore = new ProxyRetryInterceptor();

    // ==================== 公共 API ====================
    
    public static ApiRoute findRoute(String path) {
        // Forwards to matchRoute, which tests keys as substrings of the whole string, so passing a
        // full URL, as HeaderInterceptor does, lets a key match inside the query as well as the
        // path.
        return matchRoute(path);
    }

    public static ApiRoute getMainRoute() {
        return mainRoute;
    }

    /**
     * 获取默认 HTTP 客户端（带 Header 拦截器）
     */
    public static OkHttpClient getDefaultClient() {
        return HttpClients.defaultClient;
    }

    /**
     * 获取公共 HTTP 客户端（不带 Header 拦截器）
     */
    public static OkHttpClient getCommonClient() {
        return HttpClients.commonClient;
    }
    public static OkHttpClient getPlainClient() {
        // A separate instance from commonClient, built by the same method, so the two share
        // commonCache but have their own connection pools and interceptor objects.
        return HttpClients.plainClient;
    }

    public static void addSignHeaders(HttpUrl url, Request.Builder builder, String app_name) {
        // Public entry to addSignedHeaders; HeaderInterceptor calls it for the two host-config
        // requests.
        addSignedHeaders(url, builder, app_name);
    }

    /**
     * 创建 Service
     * <p>
     * 使用默认客户端
     */
    public static <T> T createService(Class<T> clazz) {
        // Each call builds a new Retrofit on defaultClient, so every call made through the
        // returned service passes through HeaderInterceptor.
        return new Retrofit.Builder()
                .baseUrl(SERVICE_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(HttpClients.defaultClient)
                .build()
                .create(clazz);
    }

    /**
     * Fields are created in declaration order the first time this class is touched, so
     * AppContextHolder must already hold a context and ServiceRegistry preferences must be
     * readable by then. commonCache is declared after the three buildClient fields but before
     * commonClient and plainClient; moving it below them would hand buildCommonClient a field that
     * is still null.
     */
    public static class HttpClients {

        /**
         * One 10 MiB Cache (10 × 1024 × 1024 = 10,485,760 bytes) in the HttpCache directory,
         * shared as a single instance by primaryClient, secondaryClient, tertiaryClient and
         * defaultClient.
         */
        private static final Cache sharedCache = new Cache(new File(AppContextHolder.getContext().getCacheDir(), "HttpCache"), 10 * 1024 * 1024);

        public static final OkHttpClient primaryClient = buildClient(primaryService);
        public static final OkHttpClient secondaryClient = buildClient(secondaryService);
        public static final OkHttpClient tertiaryClient = buildClient(tertiaryService);


        /**
         * Application interceptors run in the order added: OtlpInterceptor, the logging
         * interceptor when enabled, SignInterceptor, then ServerOverride. Logging therefore sees
         * the request before it is signed, and ServerOverride comes after the signer. The proxy
         * switch and app id are read from preferences once, at build time, and later changes do
         * not reach a client that already exists.
         */
        public static OkHttpClient buildClient(ProxyRetryInterceptor interceptor) {

            Cache cache = sharedCache;

            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .cache(cache);

            builder.addInterceptor(new OtlpInterceptor(ServiceRegistry.getInstance().getPreferences().getSailfishAppId()));
            if (Logger2.isEnabled()) {
                builder.addInterceptor(new HttpLoggingInterceptor());
            }
            builder.eventListenerFactory(OtlpHttpEventListener.INSTANCE.get(ServiceRegistry.getInstance().getPreferences().getSailfishAppId()));

            // With proxying turned off in preferences, the client connects directly and ignores
            // any system proxy.
            if (!ServiceRegistry.getInstance().getPreferences().isProxyEnabled()) {
                builder.proxy(Proxy.NO_PROXY);
            }

            // Keeps up to 5 idle connections for 5 seconds each, waits 10 seconds to connect and
            // 20 seconds for each read or write.
            return builder.addInterceptor(new SignInterceptor(interceptor))
                    .connectionPool(new ConnectionPool(5, 5L, TimeUnit.SECONDS))
                    .retryOnConnectionFailure(true)
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(ServerOverride.INSTANCE)
                    .build();
        }

        private static final Cache commonCache = new Cache(new File(AppContextHolder.getContext().getCacheDir(), "HttpCacheCommon"), 10 * 1024 * 1024);
        // 默认客户端
        public static final OkHttpClient defaultClient = buildDefaultClient();
        // 公共客户端
        public static final OkHttpClient commonClient = buildCommonClient();

        public static final OkHttpClient plainClient = buildCommonClient();

        /**
         * 构建默认 OkHttpClient（带 Header 拦截器）
         */
        public static OkHttpClient buildDefaultClient() {
            Cache cache = sharedCache;
            
            // 构建 OkHttpClient.Builder
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                    .cache(cache);

            clientBuilder.addInterceptor(new OtlpInterceptor(ServiceRegistry.getInstance().getPreferences().getSailfishAppId()));
            // 日志拦截器
            if (Logger2.isEnabled()) {
                clientBuilder.addInterceptor(new HttpLoggingInterceptor());
            }
            // 禁用代理
            if (!ServiceRegistry.getInstance().getPreferences().isProxyEnabled()) {
                clientBuilder.proxy(Proxy.NO_PROXY);
            }
            clientBuilder.eventListenerFactory(OtlpHttpEventListener.INSTANCE.get(ServiceRegistry.getInstance().getPreferences().getSailfishAppId()));
            return clientBuilder
                    // Header 拦截器（认证、签名等）
                    .addInterceptor(new HeaderInterceptor())
                    // 连接池
                    .connectionPool(new ConnectionPool(5, 5, TimeUnit.SECONDS))
                    .retryOnConnectionFailure(true)
                    // 超时配置
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(ServerOverride.INSTANCE)
                    .build();
        }

        /**
         * 构建公共 OkHttpClient（不带 Header 拦截器）
         */
        public static OkHttpClient buildCommonClient() {
            // Same as buildDefaultClient but without HeaderInterceptor, and with its own cache
            // directory, one Cache shared by every client built here.
            Cache cache = commonCache;

            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                    .cache(cache);

            clientBuilder.addInterceptor(new OtlpInterceptor(ServiceRegistry.getInstance().getPreferences().getSailfishAppId()));
            
            // 日志拦截器
            if (Logger2.isEnabled()) {
                clientBuilder.addInterceptor(new HttpLoggingInterceptor());
            }
            // 禁用代理
            if (!ServiceRegistry.getInstance().getPreferences().isProxyEnabled()) {
                clientBuilder.proxy(Proxy.NO_PROXY);
            }
            
            clientBuilder.eventListenerFactory(OtlpHttpEventListener.INSTANCE.get(ServiceRegistry.getInstance().getPreferences().getSailfishAppId()));
            
            // With no signing or routing interceptor here, requests from these clients go to
            // exactly the URL they were built with.
            return clientBuilder
                    // 连接池
                    .connectionPool(new ConnectionPool(5, 5, TimeUnit.SECONDS))
                    .retryOnConnectionFailure(true)
                    // 超时配置
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(ServerOverride.INSTANCE)
                    .build();
        }
    }




    /**
     * Prepares requests for the three proxy-host clients. It reads a token from the body and adds
     * identity headers. It merges device fields into POST bodies, signs the path together with the
     * body through Zeus.signWithHmac, and replaces the body with the signer's getEncryptedPostBody
     * output before the delegate sends it.
     */
    public static class SignInterceptor implements Interceptor {

        /**
         * Sends the finished request; when this is null the request goes straight to
         * chain.proceed.
         */
        public ProxyRetryInterceptor delegate;

        public SignInterceptor(ProxyRetryInterceptor delegate) {
           this.delegate = delegate;
        }


        /**
         * Writes device and client fields into bodyJson in place and overwrites same-named keys,
         * except version, which is set only when the caller sent none. A JSONException stops at
         * the failing put, so the fields after it are left out. nonce comes from a new
         * generateNonce call every time.
         */
        public final void addCommonParams(JSONObject bodyJson) {

            try {
                bodyJson.put("simCountry", DeviceInfo2.getSimCountryCode(AppContextHolder.getContext()));
                if (bodyJson.opt("version") == null) {
                    bodyJson.put("version", ServiceRegistry.getInstance().getPreferences().getVersionName());
                }
                bodyJson.put("deviceId", DeviceInfo2.loadDeviceId());
                bodyJson.put("deviceName", DeviceInfo2.getDeviceModelName());
                bodyJson.put("deviceType", 2);
                bodyJson.put("downloadChannelId",ServiceRegistry.getInstance().getPreferences().getChannelType());
                bodyJson.put("shuMengId",Sputils.getValue("ludo_shumeng_id",""));
                bodyJson.put("nonce", EncryptionHelper.getInstance().generateNonce());
                bodyJson.put("plateType",0);
                bodyJson.put("languageId",LocaleUtils.getCurrentLanguageIndex());

                bodyJson.put("phoneModel", DeviceInfo2.getModel());
                bodyJson.put("X-Phone-Country",DeviceInfo2.getLocaleCountry(AppContextHolder.getContext()));
                bodyJson.put("X-Sim-Country",DeviceInfo2.getSimCountryCode(AppContextHolder.getContext()));
                bodyJson.put("AndroidId", DeviceInfo2.getRandomDeviceId());
                bodyJson.put("IsSubpackages",0);
                //包类型
                bodyJson.put("appType",0);

                // idfa repeats the device id and is added only while featureC is off.
                if (!FeatureFlags.featureC){
                    bodyJson.put("idfa",DeviceInfo2.loadDeviceId());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }


        /**
         * Returns the token of a POST body, or an empty string. For a form body the first field
         * named token wins; any other body is read as JSON. Any failure, such as a protobuf or
         * non-JSON body, is swallowed and yields an empty string, and a non-POST request yields
         * one too.
         */
        public final String extractToken(Request request) {
            String token = "";
            if ("POST".equals(request.method())) {
                JSONObject bodyJson = new JSONObject();

                try {
                    // 情况1: FormBody（application/x-www-form-urlencoded）
                    if (request.body() instanceof FormBody) {
                        FormBody formBody = (FormBody) request.body();
                        for (int i = 0; i < formBody.size(); i++) {
                            String key = formBody.name(i);
                            String value = formBody.value(i);

                            switch (key) {
                                case "token":
                                    return value;
                            }
                        }
                        return token;
                    }

                    // 情况2: JSON（application/json）
                    Buffer buffer = new Buffer();
                    // The body is read here and read again in intercept for signing, so it must be
                    // one that can be written more than once.
                    request.body().writeTo(buffer);
                    String bodyJsonStr = buffer.readUtf8();
                    bodyJson = new JSONObject(bodyJsonStr);
                    if (bodyJson.has("token")) {
                        token = bodyJson.getString("token");
                    }

                } catch (Exception e) {

                }
            }

            return token;
        }


        @Override
        public Response intercept(Chain chain) throws IOException {
            // The URL is sent unchanged. Headers and the signature are built from the original
            // request, and only the headers and the body are replaced.
            Request originalRequest = chain.request();

            // 检查是否是Protobuf请求
            boolean isProtobuf = false;
            if (originalRequest.body() != null) {
                MediaType contentType = originalRequest.body().contentType();
                if (contentType != null) {
                    // Only the exact subtype protobuf counts, so a body typed
                    // application/x-protobuf takes the JSON or text path below.
                    isProtobuf = "protobuf".equals(contentType.subtype());
                }
            }
            String token = "";
            //from body
            token = extractToken(originalRequest);

            // 生成X-Baggage
            String userAgent = "BoardApp-" +ServiceRegistry.getInstance().getPreferences().getVersionName() +
                    "-(Build " + ServiceRegistry.getInstance().getPreferences().getAppVersion()  + ")-Android " + Build.VERSION.SDK_INT;
            // The baggage is built from the body token alone, before the session fallbacks below
            // run. A request with no body token therefore carries baggage built from an empty
            // token, while X-Access-Token still gets the session token.
            String baggageJson = EncryptionHelper.getInstance().buildHeaderJson(token);
            String baggageEncoded = Base64.encodeToString(
                    baggageJson.getBytes(StandardCharsets.UTF_8),
                    Base64.NO_WRAP
            );

            if (TextUtils.isEmpty(token)){
                token = ServiceRegistry.getInstance().getUserSession().getUserToken();
                if (TextUtils.isEmpty(token)){
                    // Concatenating with an empty string turns a null access token into the text
                    // null, which the next check maps back to an empty string.
                    token =  "" + UserManager.getInstance().getAccessToken();
                }
            }

            if (token == null || "null".equals(token) || TextUtils.isEmpty(token)) {
                token = "";
            }

            Request.Builder requestBuilder = originalRequest.newBuilder()
                    .removeHeader("User-Agent")     // 先移除旧的
                    .addHeader("User-Agent",userAgent)
                    .addHeader("UserId",""  +ServiceRegistry.getInstance().getUserSession().getPrettyId())
                    .addHeader("accessId",CodeUtil.encode(""+ServiceRegistry.getInstance().getUserSession().getUserId()))
                    .addHeader("X-App-Id","ludo")
                    .addHeader("X-Baggage", baggageEncoded)
                    .addHeader("X-Access-Token", token)
                    .addHeader("X-Timestamp", ServerTimeUtils.currentServerTimeString())
                    .addHeader("versionString",ServiceRegistry.getInstance().getPreferences().getVersionName());



            // 如果是protobuf，确保Content-Type被正确设置
            if (isProtobuf) {
                requestBuilder.addHeader("Content-Type", "application/protobuf");
            }


            try {
                Map<String, String> headers;
                // Example: path /a/b with token t1 gives /a/bt1 followed by the user agent and the
                // Base64 baggage; this whole string, as UTF-8, is the first argument to
                // signWithHmac.
                String pathToSign = originalRequest.url().encodedPath() + token + userAgent + baggageEncoded;
                if ("POST".equals(originalRequest.method())) {
                    JSONObject bodyJson = new JSONObject();
                    String postBody = "";
                    byte[] rawBytes = new byte[0];
                    boolean isJsonObject = true;
                    if (originalRequest.body() instanceof FormBody) {
                        FormBody formBody = (FormBody) originalRequest.body();

                        // Boolean.parseBoolean is true only for true in any letter case, so a
                        // field isJsonObject set to false, no or empty turns off JSON parsing of
                        // every value below.
                        for (int i = 0; i < formBody.size(); i++) {
                            String key = formBody.name(i);
                            if ("isJsonObject".equals(key)) {
                                String value = formBody.value(i);
                                if (!Boolean.parseBoolean(value)) {
                                    isJsonObject = false;
                                    break;
                                }
                            }
                        }
                        // A value starting with [ or { is parsed as an array or object and kept as
                        // a string if parsing fails. The isJsonObject field is copied like any
                        // other field, and a repeated name keeps its last value.
                        for (int i = 0; i < formBody.size(); i++) {
                            String value = formBody.value(i);

                            JSONObject tempJson = null;
                            JSONArray tempArray = null;
                            if (isJsonObject) {
                                if (value != null && value.startsWith("[")) {
                                    try {
                                        tempArray = new JSONArray(value);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (value != null && value.startsWith("{")) {
                                    try {
                                        tempJson = new JSONObject(value);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            try {
                                if (tempArray != null) {
                                    bodyJson.put(formBody.name(i), tempArray);
                                }else if (tempJson != null) {
                                    bodyJson.put(formBody.name(i), tempJson);
                                } else {
                                    bodyJson.put(formBody.name(i), formBody.value(i));
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        }

                        // Form bodies always get the common params, whatever fields they carry.
                        addCommonParams(bodyJson);
                    }else {
                        try {
                            Buffer buffer = new Buffer();
                            // If reading the body throws, the catch below leaves bodyJson as the
                            // empty object created above, so the request is signed over {}.
                            originalRequest.body().writeTo(buffer);

                            // Protobuf bodies are signed as raw bytes with no common params. A
                            // JSON body gets common params only when non-empty. An empty body
                            // signs "{}"; any other body that is not an object is signed as sent.
                            if (isProtobuf){
                                rawBytes = buffer.readByteArray();
                            }else {
                                postBody = buffer.readUtf8();
                                try {
                                    bodyJson = new JSONObject(postBody);
                                } catch (JSONException e) {
                                    if (!postBody.isEmpty()) {
                                        bodyJson = null;
                                        rawBytes = postBody.getBytes(StandardCharsets.UTF_8);
                                    }
                                }
                                if (bodyJson != null && bodyJson.length() > 0) {
                                    addCommonParams(bodyJson);

                                }
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }



                    // 如果是protobuf，使用原始字节；否则使用字符串
                    byte[] postBodyBytes = isProtobuf || bodyJson == null ? rawBytes : bodyJson.toString().getBytes(StandardCharsets.UTF_8);

                    // Takes the path string, the body bytes and the current server time in
                    // milliseconds; the branch for other methods calls the same signer with a null
                    // body.
                    ZeusEntity simpleSign = Zeus.INSTANCE.signWithHmac(pathToSign.getBytes(StandardCharsets.UTF_8), postBodyBytes, ServerTimeUtils.currentServerTimeMillis(), false);

                    if ((headers = simpleSign.headers()) != null && !headers.isEmpty()) {
                        for (Map.Entry<String, String> extraHeader : headers.entrySet()) {
                            // X-Zeus 签名放到 X-Sign 头中
                            if ("X-Zeus".equals(extraHeader.getKey())) {
                                requestBuilder.addHeader("X-Sign", extraHeader.getValue());
                            } else {
                                requestBuilder.addHeader(extraHeader.getKey(), extraHeader.getValue());
                            }
                        }
                    }

                    // Whatever its original content type, a non-protobuf POST, form bodies
                    // included, leaves as JSON with one paramJsonString field holding the signer's
                    // output decoded as UTF-8. A protobuf POST sends the signer's bytes as
                    // application/protobuf.
                    if (isProtobuf) {
                        MediaType mediaType = MediaType.parse("application/protobuf; charset=utf-8");
                        RequestBody newBody = RequestBody.create(mediaType, simpleSign.getEncryptedPostBody());
                        requestBuilder.post(newBody);
                    } else {
                        JSONObject newRequestBodyJson = new JSONObject();
                        newRequestBodyJson.put("paramJsonString", new String(simpleSign.getEncryptedPostBody(), StandardCharsets.UTF_8));

                        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
                        RequestBody newBody = RequestBody.create(mediaType, newRequestBodyJson.toString());
                        requestBuilder.post(newBody);
                    }
                } else {
                    // Requests other than POST are signed over the path string alone, and their
                    // body is left as it was.
                    ZeusEntity zeusEntity =
                            Zeus.INSTANCE.signWithHmac(pathToSign.getBytes(StandardCharsets.UTF_8), null, ServerTimeUtils.currentServerTimeMillis(), false);
                    if ((headers = zeusEntity.headers()) != null && !headers.isEmpty()) {
                        for (Map.Entry<String, String> extraHeader : headers.entrySet()) {
                            if ("X-Zeus".equals(extraHeader.getKey())) {
                                requestBuilder.addHeader("X-Sign", extraHeader.getValue());
                            } else {
                                requestBuilder.addHeader(extraHeader.getKey(), extraHeader.getValue());
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // A failure while signing is only printed. The request still goes out with the
                // headers added before the failure and, if the body had not yet been replaced,
                // with its original body.
                e.printStackTrace(); // 打印异常以便调试
            }
            // Logs only the encoded path, not the headers or the body.
            Logger2.infoWithDefaultTag( "请求路径。。。。。。。" + originalRequest.url().encodedPath());
            Request request = requestBuilder.build();

            Response response = null;
            if (delegate != null) {
                response = delegate.proceedRequest(chain, request);
            }else {
                response = chain.proceed(request);
            }

            // When featureA or featureB is set, logs both the original request and the response.
            if (FeatureFlags.featureA || FeatureFlags.featureB) {
               Logger2.infoWithDefaultTag(
                            "ApiRequest Response " + originalRequest + " " + response);
            }
            return response;
        }
    }






    // ==================== 拦截器 ====================
    
    /**
     * Header 拦截器 - 按请求路径路由到对应域名，并添加公共 Header、参数与签名
     */
    public static class HeaderInterceptor implements Interceptor {
        /**
         * Everything depends on the route. A request with no route host leaves unchanged. One on
         * the main route is signed through signWithHmacAndEnableShield, with its V2 or V3 path
         * rewritten to V4. Any other route adds helper headers and, for POSTs on the versioned
         * paths, a paramJsonString body from EncryptionHelper.encrypt. Each routed request ends
         * with its host swapped and is sent through sessionStore.
         */
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            Request.Builder builder = originalRequest.newBuilder();
            
            // User-Agent
            String appVersion = ServiceRegistry.getInstance().getPreferences().getVersionName();
            String appType = "GameClient";
            // Example: version name 1.2.3 and app version 45 on SDK 33 give
            // GameClient-1.2.3-(Build 45)-Android 33; the same string is reused as app_name in the
            // signed messages.
            String userAgent = appType + "-" + appVersion + "-(Build " + ServiceRegistry.getInstance().getPreferences().getAppVersion() + ")-Android " + Build.VERSION.SDK_INT;
            String app_name = userAgent;
            // accessId here encodes the pretty id, the same value sent in UserId.
            builder.removeHeader("User-Agent").addHeader("User-Agent", userAgent)
                    .addHeader("UserId", ServiceRegistry.getInstance().getUserSession().getPrettyId() + "")
                    .addHeader("accessId", CodeUtil.encode(ServiceRegistry.getInstance().getUserSession().getPrettyId() + ""))
                    .addHeader("Device", DeviceInfo2.loadDeviceId());


            HttpUrl url = originalRequest.url();
            String routePath = "";
            // Matches against the full URL string. The route's getUrl is the bare host used at the
            // end, and its code becomes the Integer tag that later interceptors can read with
            // request.tag(Integer.class).
            ApiRoute route = findRoute(url.toString());
            if (route !=null){
                routePath = route.getUrl();
                builder.tag(Integer.class,route.getCode());
            }
            
            // A route whose getUrl returns an empty host is handled as no route at all.
            if (TextUtils.isEmpty(routePath)) {
                String requestUrl = url.toString();
                
                // Only the exact host-config URL, or a URL containing getNetCheckSwitch, is signed
                // here, tagged 6000 and sent straight down the chain, skipping the host swap and
                // sessionStore.
                if (!TextUtils.isEmpty(requestUrl) && (ProxyHostManager.getInstance().hostConfigUrl.equals(requestUrl) || requestUrl.contains("/getNetCheckSwitch"))) {
                    builder.tag(Integer.class,6000);
                    addSignHeaders(url,builder,app_name);
                    
                    return chain.proceed(builder.build());
                }
                
                // Every other unrouted request goes out as it came in, and the headers put on
                // builder above are dropped with it.
                return chain.proceed(originalRequest);
            } else if ("POST".equals(originalRequest.method())) {
                JSONObject object = new JSONObject();
                // Only a FormBody is copied into object, and any other body type leaves object
                // empty. Here a value containing [ anywhere is tried as a JSON array, whereas
                // SignInterceptor checks only the first character.
                if(originalRequest.body() instanceof FormBody){
                    FormBody requestBody  = (FormBody) originalRequest.body();
                    for (int i = 0; i < requestBody.size(); i++) {
                        String value = requestBody.value(i);
                        JSONArray arr = null;
                        if (value != null && value.contains("[")) {
                            try {
                                arr = new JSONArray(value);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            if (arr != null) {
                                object.put(requestBody.name(i), arr);
                            } else {
                                object.put(requestBody.name(i), requestBody.value(i));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    String token = "";
                    String timeSpan = "";
                    String sign = "";
                    try {
                        // getString throws on a missing key, so reading stops at the first absent
                        // field: with no token field, timeSpan and sign stay empty even when the
                        // form sent them.
                        token = object.getString("token");
                        timeSpan = object.getString("timeSpan");
                        sign = object.getString("sign");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    String currentToken = ServiceRegistry.getInstance().getUserSession().getUserToken();
                    
                    // Re-signing happens when the session has a token and the form either sent no
                    // token or sent the same token without timeSpan or sign. Example: session
                    // token abc and a form with token abc but no sign get a fresh timeSpan from
                    // server time and sign = CodeUtil.sign(abc, timeSpan). A form token that
                    // differs from the session token is left as it was sent.
                    boolean isRemoteSetting =!TextUtils.isEmpty(currentToken) && TextUtils.equals(currentToken,token) && (TextUtils.isEmpty(timeSpan) || TextUtils.isEmpty(sign));
                    try {
                        if ((!TextUtils.isEmpty(currentToken) && TextUtils.isEmpty(token)) || isRemoteSetting) {
                            timeSpan = ServerTimeUtils.currentServerTimeString();
                            String newSign = CodeUtil.sign(currentToken, timeSpan);
                            object.put("token", currentToken);
                            object.put("timeSpan", timeSpan);
                            object.put("sign", newSign);
                        }

                        // version always overwrites the caller's value here, while a deviceId sent
                        // in the form is kept.
                        object.put("version", ServiceRegistry.getInstance().getPreferences().getVersionName());
                        if (TextUtils.isEmpty(object.optString("deviceId"))) {
                            object.put("deviceId", DeviceInfo2.loadDeviceId());
                        }
                        object.put("deviceName", DeviceInfo2.getDeviceModelName());
                        object.put("deviceType", 2);
                        object.put("downloadChannelId", ServiceRegistry.getInstance().getPreferences().getChannelType());
                        object.put("shuMengId", Sputils.getValue("ludo_shumeng_id", ""));
                        if (!FeatureFlags.featureC) {
                            object.put("idfa", DeviceInfo2.loadDeviceId());
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }


                if (getMainRoute().getUrl().equals(routePath)) {
                    String host = url.host();
                    // Every "V2" or "V3" anywhere in the URL becomes "V4", so
                    // "/NorriraGame/V2/AccountRelation/x" becomes "/NorriraGame/V4/AccountRelation/x".
                    // The rewritten URL is both signed and sent.
                    String urlString = url.toString().replace("V2", "V4").replace("V3", "V4");


                    url = HttpUrl.parse(urlString);


                    builder.addHeader("X-Safty", "Zeus_2.0");
                    try {
                        // A token in the form takes precedence over the session token for the
                        // baggage.
                        String userToken = ServiceRegistry.getInstance().getUserSession().getUserToken();
                        String paramToken = "";
                        try {
                            paramToken = object.getString("token");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (!TextUtils.isEmpty(paramToken)) {
                            userToken = paramToken;
                        }
                        String decryptContent = EncryptionHelper.getInstance().buildRequestParams("",userToken,false);
                        String xBaggage = Base64.encodeToString(decryptContent.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                        builder.addHeader("X-Baggage", xBaggage);
                        String message2 = DeviceInfo2.loadDeviceId() + urlString.replace("http://", "").replace("https://", "").replace(host, "")
                                + app_name + ServiceRegistry.getInstance().getUserSession().getPrettyId() + xBaggage;
                        // 只记录参数名，避免 token 等敏感值进入日志
                        Logger2.info("SignTrace", "request body..." + object.names());
                        // The shield signer gets the message, the security model string from
                        // preferences, the JSON of object and the server time. Unlike in
                        // SignInterceptor, its headers are added under their own names, with no
                        // X-Zeus rename.
                        ZeusEntity zeusEntity = Zeus.INSTANCE.signWithHmacAndEnableShield(message2.getBytes(StandardCharsets.UTF_8), ServiceRegistry.getInstance().getPreferences().getSecModelString().getBytes(StandardCharsets.UTF_8), object.toString().getBytes(StandardCharsets.UTF_8), ServerTimeUtils.currentServerTimeMillis(), false);
                        Map<String, String> headers = zeusEntity.headers();
                        if ((headers != null) && (!headers.isEmpty())) {
                            for (Map.Entry<String, String> key : headers.entrySet()) {
                                builder.addHeader(key.getKey(), key.getValue());
                            }
                        }
                        // The body is replaced by JSON with a single paramJsonString field holding
                        // the signer's output, so the form fields are not sent as they were.
                        JSONObject zeusBody = new JSONObject();
                        zeusBody.put("paramJsonString", new String(zeusEntity.getEncryptedPostBody(), StandardCharsets.UTF_8));
                        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                                zeusBody.toString());
                        builder.post(body);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {

                    // Only URLs containing one of the two versioned prefixes tested here get this
                    // body. A fresh key from generateAesKey is used with object. When
                    // getCachedGlFps returns nothing, the body is sent as {} and both helper
                    // headers are empty, and an exception before the put gives the same result.
                    if (url.toString().contains("/YallaGame/V2/") || url.toString().contains("/YallaGame/V3/")) {
                        JSONObject requestBody = new JSONObject();
                        String paramString = "";
                        String decryptString = "";
                        try {
                            String P256AESKey = EncryptionHelper.getInstance().generateAesKey();
                            String paramJsonString = EncryptionHelper.getInstance().encrypt(object.toString(), P256AESKey);
                            String tempDecryptString = EncryptionHelper.getInstance().getCachedGlFps();
                            if (!TextUtils.isEmpty(tempDecryptString)) {
                                decryptString = EncryptionHelper.getInstance().decryptAes(P256AESKey, tempDecryptString);

                                String userToken = ServiceRegistry.getInstance().getUserSession().getUserToken();
                                String paramToken = "";
                                try {
                                    paramToken = object.getString("token");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (!TextUtils.isEmpty(paramToken)) {
                                    userToken = paramToken;
                                }
                                paramString = EncryptionHelper.getInstance().buildRequestParams(P256AESKey,userToken,true);

                                requestBody.put("paramJsonString", paramJsonString);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                                requestBody.toString());
                        builder = builder.post(body);
                        builder.addHeader("BlowFishString",decryptString);
                        builder.addHeader("BaseParamString",paramString);
                    } else {
                        // Other routed POSTs send object as plain JSON in place of the original
                        // body.
                        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                                String.valueOf(object));
                        builder = builder.post(body);
                    }
                }

            } else {
                // Same signing as the POST main-route branch, but with no body, only the session
                // token and no body replacement.
                if (getMainRoute().getUrl().equals(routePath)) {
                    String host = url.host();
                    String urlString = url.toString().replace("V2", "V4").replace("V3", "V4");

                    url = HttpUrl.parse(urlString);

                    builder.addHeader("X-Safty", "Zeus_2.0");
                    try {
                        String decryptContent = EncryptionHelper.getInstance().buildRequestParams("",ServiceRegistry.getInstance().getUserSession().getUserToken(),false);
                        String xBaggage = Base64.encodeToString(decryptContent.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                        builder.addHeader("X-Baggage", xBaggage);
                        String message2 = DeviceInfo2.loadDeviceId() + urlString.replace("http://", "").replace("https://", "").replace(host, "")
                                + app_name + ServiceRegistry.getInstance().getUserSession().getPrettyId() + xBaggage;
                        Logger2.info("SignTrace", "Hera........." + message2);
                        ZeusEntity zeusEntity = Zeus.INSTANCE.signWithHmacAndEnableShield(message2.getBytes(StandardCharsets.UTF_8), ServiceRegistry.getInstance().getPreferences().getSecModelString().getBytes(StandardCharsets.UTF_8), null, ServerTimeUtils.currentServerTimeMillis(), false);
                        Map<String, String> headers = zeusEntity.headers();
                        if ((headers != null) && (!headers.isEmpty())) {
                            for (Map.Entry<String, String> key : headers.entrySet()) {
                                builder.addHeader(key.getKey(), key.getValue());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {

                    // Helper headers are added only when a cached value exists; otherwise the
                    // request continues without them.
                    try {
                        String tempDecryptString = EncryptionHelper.getInstance().getCachedGlFps();
                        if (!TextUtils.isEmpty(tempDecryptString)) {
                            String  P256AESKey = EncryptionHelper.getInstance().generateAesKey();
                            String decryptString = EncryptionHelper.getInstance().decryptAes(P256AESKey, tempDecryptString);
                            String paramString = EncryptionHelper.getInstance().buildRequestParams(P256AESKey,ServiceRegistry.getInstance().getUserSession().getUserToken(),true);
                            builder.addHeader("BlowFishString",decryptString);
                            builder.addHeader("BaseParamString",paramString);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Keeps the scheme, port, path and query and swaps only the host, using the V4 URL
            // when the main route rewrote it. HttpUrl.Builder.host rejects anything that is not a
            // valid host name, so every ApiRoute.getUrl must return a bare host, not a URL.
            HttpUrl urlNew = url.newBuilder()
                    .scheme(url.scheme()).host(routePath).port(url.port()).build();

            Request request = builder.url(urlNew).build();

            // Every routed request, signed or not, is sent through sessionStore.
            return sessionStore.proceedRequest(chain, request);
        }
    }
    
    // ==================== 路由 ====================

    public static final ApiRoute mainRoute = new ApiRoute() {
        @Override
        public String getUrl() {
            return HostConfig2.getInstance().getAccountHost();
        }

        @Override
        public int getCode() {
            return 1000;
        }
    };

    public static final ApiRoute mailRoute = new ApiRoute() {
        @Override
        public String getUrl() {
            return HostConfig2.getInstance().getMailHost();
        }

        @Override
        public int getCode() {
            return 1002;
        }
    };

    public static final ApiRoute orderRoute = new ApiRoute() {
        @Override
        public String getUrl() {
            return HostConfig2.getInstance().getPayHost();
        }

        @Override
        public int getCode() {
            return 1001;
        }
    };

    public static final ApiRoute activityRoute = new ApiRoute() {
        @Override
        public String getUrl() {
            return HostConfig2.getInstance().getActivityHost();
        }

        @Override
        public int getCode() {
            return 1004;
        }
    };

    /**
     * Reached through the LoggerWrite, Statistics and MeshSpeed keys; the LoggerWrite key outranks
     * the shorter SundryInfo key in matchRoute.
     */
    public static final ApiRoute statisticsRoute = new ApiRoute() {
        @Override
        public String getUrl() {
            return HostConfig2.getInstance().getClogHost();
        }

        @Override
        public int getCode() {
            return 1003;
        }
    };

    public static final ApiRoute shopRoute = new ApiRoute() {
        @Override
        public String getUrl() {
            return HostConfig2.getInstance().getUsuallyActivityHost();
        }

        @Override
        public int getCode() {
            return 1005;
        }
    };

    /**
     * 请求路径 -> ApiRoute 路由表
     * 在此注册新的路径映射，便于维护
     */
    public static final Map<String, ApiRoute> routeTable = new HashMap<>();
    
    static {
        // Keys are matched as substrings of the URL, and several overlap. For example,
        // "/NorriraGame/V2/SundryInfo/" is contained in "/NorriraGame/V2/SundryInfo/LoggerWrite".
        routeTable.put("/YallaGame/V3/ShopItems/", shopRoute);
        routeTable.put("/YallaGame/V3/VideoAdvertise/", shopRoute);
        routeTable.put("/YallaGame/V2/BattlePass", shopRoute);
        routeTable.put("/YallaGame/V2/GameMail/", mailRoute);
        routeTable.put("/YallaGame/V2/VipDayReward/", activityRoute);
        routeTable.put("/YallaGame/V2/SkyLantern/", activityRoute);
        routeTable.put("/YallaGame/V2/Skin/", shopRoute);
        routeTable.put("/YallaGame/V2/SignIn/", shopRoute);
        routeTable.put("/YallaGame/V3/SignIn/", shopRoute);
        routeTable.put("/YallaGame/V2/OnLineActivity/", shopRoute);
        routeTable.put("/YallaGame/V2/Activity/ActivityModelsGet", activityRoute);
        routeTable.put("/YallaGame/V2/Activity/ActivityInfo", activityRoute);
        routeTable.put("/YallaGame/V2/NewActivity/ActivityInfos", activityRoute);
        routeTable.put("/YallaGame/V2/NewActivity/RemoveRedPoint", activityRoute);
        routeTable.put("/YallaGame/V2/JungleLudoEvent/Get", activityRoute);
        routeTable.put("/YallaGame/V2/Activity/AccountActivityTreasureBoxInfo", activityRoute);
        routeTable.put("/YallaGame/V2/Activity/LevelRewardModels", shopRoute);
        routeTable.put("/YallaGame/V2/Activity/LevelRewardReceive", shopRoute);
        routeTable.put("/YallaGame/V2/RankChart/", activityRoute);
        routeTable.put("/YallaGame/V2/Order/", orderRoute);
        routeTable.put("/YallaGame/V3/Order/", orderRoute);
        routeTable.put("/YallaGame/V2/AccountRelation/", mainRoute);
        routeTable.put("/YallaGame/V4/AccountRelation/", mainRoute);
        routeTable.put("/YallaGame/V2/SundryInfo/", mainRoute);
        routeTable.put("/YallaGame/V2/SundryInfo/LoggerWrite", statisticsRoute);
        routeTable.put("/YallaGame/V2/Logger/LoggerWrite", statisticsRoute);
        routeTable.put("/NorriraGame/AccountRelation/", mainRoute);
        routeTable.put("/NorriraGame/SundryInfo/", mainRoute);
        routeTable.put("/NorriraGame/GameMail/", mailRoute);
        routeTable.put("/NorriraGame/Order/", orderRoute);
        routeTable.put("/NorriraGame/Activity/", activityRoute);
        routeTable.put("/NorriraGame/OnLineActivity/", activityRoute);
        routeTable.put("/NorriraGame/SignIn/", activityRoute);
        routeTable.put("/NorriraGame/Skin/", activityRoute);
        routeTable.put("/NorriraGame/SkyLantern/", activityRoute);
        routeTable.put("/NorriraGame/VipDayReward/", activityRoute);
        routeTable.put("/NorriraGame/Statistics/", statisticsRoute);
        routeTable.put("/YallaGame/V2/Statistics", statisticsRoute);
        routeTable.put("/YallaGame/V2/MeshSpeed/", statisticsRoute);
        routeTable.put("/YallaGame/V2/Badge", activityRoute);
        routeTable.put("/YallaGame/V2/VipRelated/", shopRoute);
        routeTable.put("/YallaGame/V2/TradeRecord/", shopRoute);
        routeTable.put("/YallaGame/V2/Advert/", shopRoute);
        routeTable.put("/YallaGame/V2/Report/", shopRoute);
        routeTable.put("/YallaGame/V2/RoyalLevel/", shopRoute);
        routeTable.put("/YallaGame/V2/Self/", activityRoute);
        // Longer than the Skin key above, so matchRoute picks it for skin-version URLs, though
        // both keys point to activityRoute.
        routeTable.put("/NorriraGame/Skin/SkinVersionInfo",activityRoute);

    }

    /**
     * 根据请求 URL 匹配 ApiRoute
     *
     * @param url 请求 URL
     * @return 匹配的 ApiRoute，未匹配返回 null
     */
    public static ApiRoute matchRoute(String url) {
        // Null and empty input return null without scanning the table.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // The longest matching key wins, so a URL containing two keys gets the more specific one.
        ApiRoute best = null;
        int bestLength = -1;
        for (Map.Entry<String, ApiRoute> entry : routeTable.entrySet()) {
            // Only a strictly longer key replaces the current pick, so when two matching keys have
            // equal length the one met first in HashMap order, which is unspecified, is kept.
            // Example: a URL containing both the SundryInfo key and its LoggerWrite extension
            // returns statisticsRoute, because the second key is longer.
            if (url.contains(entry.getKey()) && entry.getKey().length() > bestLength) {
                best = entry.getValue();
                bestLength = entry.getKey().length();
            }
        }
        return best;
    }

    /**
     * getUrl must return a bare host for HeaderInterceptor's host swap, and getCode gives the
     * Integer tag put on the request.
     */
    public interface ApiRoute {
        String getUrl();

        int getCode();
    }

    /**
     * Adds X-Safty, X-Baggage and the shield signer's headers for a request without a body, using
     * the session token and signing the V4 form of the URL; the URL on the builder is not changed
     * here. A failure is printed, and only the headers added before it are kept.
     */
    public static void addSignedHeaders(HttpUrl url, Request.Builder builder, String app_name) {
        String host = url.host();
        String urlString = url.toString().replace("V2", "V4").replace("V3", "V4");

        builder.addHeader("X-Safty", "Zeus_2.0");
        try {
            String decryptContent = EncryptionHelper.getInstance().buildRequestParams("",ServiceRegistry.getInstance().getUserSession().getUserToken(),false);
            String xBaggage = Base64.encodeToString(decryptContent.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            builder.addHeader("X-Baggage", xBaggage);
            String message2 = DeviceInfo2.loadDeviceId() + urlString.replace("http://", "").replace("https://", "").replace(host, "")
                    + app_name + ServiceRegistry.getInstance().getUserSession().getPrettyId() + xBaggage;
            Logger2.info("SignTrace", "Hera........." + message2);
            ZeusEntity zeusEntity = Zeus.INSTANCE.signWithHmacAndEnableShield(message2.getBytes(StandardCharsets.UTF_8), ServiceRegistry.getInstance().getPreferences().getSecModelString().getBytes(StandardCharsets.UTF_8), null, ServerTimeUtils.currentServerTimeMillis(), false);
            Map<String, String> headers = zeusEntity.headers();
            if ((headers != null) && (!headers.isEmpty())) {
                for (Map.Entry<String, String> key : headers.entrySet()) {
                    builder.addHeader(key.getKey(), key.getValue());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
