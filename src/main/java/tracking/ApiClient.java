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
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.util2.AppContextHolder;
import app.util2.DeviceInfo2;
import app.util2.JsonUtils;
import app.util2.Logger2;
import app.util2.LocaleUtils;
import app.util2.ServerTimeUtils;

import net.rallaro.ProxyRetryInterceptor;

import app.game.ServiceRegistry;

import app.user2.UserManager;

import ui.FeatureFlags;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.FormBody;
import okhttp3.Interceptor;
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

public class ApiClient {

    /**
     * Fixed at class load from the feature flags, checked in the order D, C, A, with dev as the
     * default. The create methods take their base URL from ProxyHostManager, not from this.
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
     * Each number is also passed to getProxyHost in the matching create method, so the two must
     * stay paired.
     */
    public static ProxyRetryInterceptor primaryService = new ProxyRetryInterceptor(1006);
    public static ProxyRetryInterceptor secondaryService = new ProxyRetryInterceptor(1001);
    public static ProxyRetryInterceptor tertiaryService = new ProxyRetryInterceptor(5004);



    /**
     * A new Retrofit is built per call, so the host is read from ProxyHostManager each time. Only
     * this API uses the shared JsonUtils.gson; the others use a default Gson.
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




    public static <T> T createSecondaryApi(Class<T> clazz){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ProxyHostManager.getInstance().getProxyHost(1001))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(HttpClients.secondaryClient)
                .build();

        return retrofit.create(clazz);
    }


    public static <T> T createTertiaryApi(Class<T> clazz){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ProxyHostManager.getInstance().getProxyHost(5004))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(HttpClients.tertiaryClient)
                .build();

        return retrofit.create(clazz);
    }


    public static OkHttpClient getHttpClient(){
        return HttpClients.primaryClient;
    }




    public static class HttpClients {

        /**
         * Built on first use of HttpClients, so the app context and app config must be ready by
         * then.
         */
        public static final OkHttpClient primaryClient = buildClient(primaryService);
        public static final OkHttpClient secondaryClient = buildClient(secondaryService);
        public static final OkHttpClient tertiaryClient = buildClient(tertiaryService);


        /**
         * SignInterceptor is added last, so Otlp and logging see the request before signing. The
         * cache is 10 * 1024 * 1024 = 10,485,760 bytes, and the pool keeps at most 5 idle
         * connections for 5 seconds.
         */
        public static OkHttpClient buildClient(ProxyRetryInterceptor interceptor) {

            File cacheDirectory = new File(AppContextHolder.getContext().getCacheDir(), "HttpCache");
            //设置缓存 10M
            long cacheSize = 10 * 1024 * 1024;
            Cache cache = new Cache(cacheDirectory, cacheSize);

            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .cache(cache);

            builder.addInterceptor(new OtlpInterceptor(ServiceRegistry.getInstance().getAppConfig().getOtlpConfig()));
            if (Logger2.isEnabled()) {
                builder.addInterceptor(new HttpLogInterceptor());
            }
            builder.eventListenerFactory(OtlpHttpEventListener.INSTANCE.get(ServiceRegistry.getInstance().getAppConfig().getOtlpConfig()));

            // When config disallows proxies, NO_PROXY makes connections ignore any system proxy.
            if (!ServiceRegistry.getInstance().getAppConfig().isProxyAllowed()) {
                builder.proxy(Proxy.NO_PROXY);
            }

            return builder.addInterceptor(new SignInterceptor(interceptor))
                    .connectionPool(new ConnectionPool(5, 5L, TimeUnit.SECONDS))
                    .retryOnConnectionFailure(true)
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(ServerOverride.INSTANCE)
                    .build();
        }
    }




    public static class SignInterceptor implements Interceptor {

        public ProxyRetryInterceptor delegate;

        public SignInterceptor(ProxyRetryInterceptor delegate) {
           this.delegate = delegate;
        }


        /**
         * Overwrites these keys in the body, except version, which keeps a caller-supplied value.
         * idfa is added only when featureC is off. A JSONException stops the remaining puts but
         * keeps the earlier ones.
         */
        public final void addCommonParams(JSONObject bodyJson) {

            try {
                bodyJson.put("simCountry", DeviceInfo2.getSimCountryCode(AppContextHolder.getContext()));
                if (bodyJson.opt("version") == null) {
                    bodyJson.put("version", ServiceRegistry.getInstance().getAppConfig().getVersionName());
                }
                bodyJson.put("deviceId", DeviceInfo2.loadDeviceId());
                bodyJson.put("deviceName", DeviceInfo2.getDeviceModelName());
                bodyJson.put("deviceType", 2);
                bodyJson.put("downloadChannelId",ServiceRegistry.getInstance().getAppConfig().getDownloadChannelId());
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

                if (!FeatureFlags.featureC){
                    bodyJson.put("idfa",DeviceInfo2.loadDeviceId());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }


        /**
         * The token comes only from a POST body: the first "token" form field, or the "token" key
         * of a JSON body. Returns "" otherwise, including when the body cannot be read or parsed.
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
            Request originalRequest = chain.request();

            // 检查是否是Protobuf请求
            boolean isProtobuf = false;
            // Only the subtype is compared, so any type ending in "/protobuf" counts.
            if (originalRequest.body() != null) {
                MediaType contentType = originalRequest.body().contentType();
                if (contentType != null) {
                    isProtobuf = "protobuf".equals(contentType.subtype());
                }
            }
            String token = "";
            //from body
            token = extractToken(originalRequest);

            // 生成X-Baggage
            String userAgent = "BoardApp-" +ServiceRegistry.getInstance().getAppConfig().getVersionName() +
                    "-(Build " + ServiceRegistry.getInstance().getAppConfig().getAppVersion()  + ")-Android " + Build.VERSION.SDK_INT;
            // The baggage uses only the token found in the body, before the fallback below. A
            // token taken from user info or the session tag goes into X-Access-Token and the
            // signature, but not into X-Baggage.
            String baggageJson = EncryptionHelper.getInstance().buildHeaderJson(token);
            String baggageEncoded = Base64.encodeToString(
                    baggageJson.getBytes(StandardCharsets.UTF_8),
                    Base64.NO_WRAP
            );

            if (TextUtils.isEmpty(token)){
                token = ServiceRegistry.getInstance().getUserInfo().getUserToken();
                if (TextUtils.isEmpty(token)){
                    token =  "" + UserManager.getInstance().getSessionTag();
                }
            }

            // "" + null yields the text "null", so a null session tag is caught here and sent as
            // an empty token.
            if (token == null || "null".equals(token) || TextUtils.isEmpty(token)) {
                token = "";
            }

            // Removing first ensures a single User-Agent is sent; addHeader alone would keep the
            // old one beside the new.
            Request.Builder requestBuilder = originalRequest.newBuilder()
                    .removeHeader("User-Agent")     // 先移除旧的
                    .addHeader("User-Agent",userAgent)
                    .addHeader("UserId",""  +ServiceRegistry.getInstance().getUserInfo().getPrettyId())
                    .addHeader("accessId",CodeUtil.encode(""+ServiceRegistry.getInstance().getUserInfo().getUserId()))
                    .addHeader("X-App-Id","ludo")
                    .addHeader("X-Baggage", baggageEncoded)
                    .addHeader("X-Access-Token", token)
                    .addHeader("X-Timestamp", ServerTimeUtils.currentServerTimeString())
                    .addHeader("versionString",ServiceRegistry.getInstance().getAppConfig().getVersionName());



            // 如果是protobuf，确保Content-Type被正确设置
            if (isProtobuf) {
                requestBuilder.addHeader("Content-Type", "application/protobuf");
            }


            try {
                Map<String, String> headers;
                // The signature covers the path, the final token, the User-Agent and the encoded
                // baggage, joined with no separator. Changing how any of them is built changes the
                // signature the server must reproduce.
                String pathToSign = originalRequest.url().encodedPath() + token + userAgent + baggageEncoded;
                if ("POST".equals(originalRequest.method())) {
                    JSONObject bodyJson = new JSONObject();
                    String postBody = "";
                    byte[] rawBytes = new byte[0];
                    boolean isJsonObject = true;
                    // Form fields become JSON keys, and a later field with the same name
                    // overwrites an earlier one. Values starting with "[" or "{" become nested
                    // arrays or objects, and stay plain strings if they fail to parse. Common
                    // params are always added here.
                    if (originalRequest.body() instanceof FormBody) {
                        FormBody formBody = (FormBody) originalRequest.body();

                        for (int i = 0; i < formBody.size(); i++) {
                            String key = formBody.name(i);
                            // Boolean.parseBoolean is true only for "true" in any case. Any other
                            // value turns off nested parsing for every field, and the isJsonObject
                            // field is still copied into the JSON.
                            if ("isJsonObject".equals(key)) {
                                String value = formBody.value(i);
                                if (!Boolean.parseBoolean(value)) {
                                    isJsonObject = false;
                                    break;
                                }
                            }
                        }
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

                        addCommonParams(bodyJson);
                    }else {
                        try {
                            Buffer buffer = new Buffer();
                            originalRequest.body().writeTo(buffer);

                            // Protobuf bodies are signed as raw bytes with no common params. A
                            // JSON body gets common params only when non-empty. A body that fails
                            // to parse as an object leaves bodyJson empty, so "{}" is signed.
                            if (isProtobuf){
                                rawBytes = buffer.readByteArray();
                            }else {
                                postBody = buffer.readUtf8();
                                bodyJson = new JSONObject(postBody);
                                if (bodyJson.length() > 0) {
                                    addCommonParams(bodyJson);

                                }
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }



                    // 如果是protobuf，使用原始字节；否则使用字符串
                    byte[] postBodyBytes = isProtobuf ? rawBytes : bodyJson.toString().getBytes(StandardCharsets.UTF_8);

                    // Signing uses server time from ServerTimeUtils, the same source as
                    // X-Timestamp, not the device clock.
                    ZeusEntity simpleSign = Zeus.INSTANCE.signWithHmac(pathToSign.getBytes(StandardCharsets.UTF_8), postBodyBytes, ServerTimeUtils.currentServerTimeMillis(), false);

                    // The X-Zeus value is sent as X-Sign, and every other header returned by
                    // signing passes through unchanged.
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

                    // The body sent is the encrypted output, not the original. It is raw for
                    // protobuf; otherwise it is wrapped as {"paramJsonString": ...}, so form
                    // requests also leave as JSON.
                    if (isProtobuf) {
                        MediaType mediaType = MediaType.parse("application/protobuf; charset=utf-8");
                        RequestBody newBody = RequestBody.create(mediaType, simpleSign.getEncryptedPostBody());
                        requestBuilder.post(newBody);
                    } else {
                        JSONObject newRequestBodyJson = new JSONObject();
                        newRequestBodyJson.put("paramJsonString", simpleSign.getEncryptedPostBody());

                        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
                        RequestBody newBody = RequestBody.create(mediaType, newRequestBodyJson.toString());
                        requestBuilder.post(newBody);
                    }
                } else {
                    // Requests other than POST are signed over the path string with no body, and
                    // keep their original body and query.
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
                e.printStackTrace(); // 打印异常以便调试
            }
            Logger2.infoWithDefaultTag( "请求路径。。。。。。。" + originalRequest.url().encodedPath());
            Request request = requestBuilder.build();

            Response response = null;
            // Clients from buildClient always pass a delegate; a null one falls back to
            // chain.proceed.
            if (delegate != null) {
                response = delegate.proceedRequest(chain, request);
            }else {
                response = chain.proceed(request);
            }

            // Responses are logged only under featureA or featureB.
            if (FeatureFlags.featureA || FeatureFlags.featureB) {
               Logger2.infoWithDefaultTag(
                            "ApiRequest Response " + originalRequest + " " + response);
            }
            return response;
        }
    }



}
