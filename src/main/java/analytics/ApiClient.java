/*
 * Builds the OkHttp clients and Retrofit services for three backend ids (1006, 1001, 5004) and
 * rewrites every outgoing request so that it carries identity, timing and signature headers. Each
 * client gets its own RequestSigningInterceptor holding that id's ProxyRetryInterceptor, and the
 * interceptor does the work per call. It finds the token, computes a baggage header, and adds
 * fixed headers. A POST body is turned into JSON with device parameters added, or kept as raw
 * protobuf bytes, then passed to Zeus, whose returned headers and encrypted body replace the
 * original. The proceeders must exist before HttpClients is first touched, which the static block
 * below ensures.
 */
package analytics;

import com.norrira.games.common.manager.ServerOverride;

import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import app.core.SessionHub;
import app.game.ServiceRegistry;
import app.session.UserManager;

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
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import config.AppConfig2;

import net.rallaro.ProxyRetryInterceptor;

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

import app.util2.AppContextHolder;
import app.util2.DeviceInfo2;
import app.util2.JsonUtils;
import util.Logger;
import app.util2.LocaleUtils;
import app.util2.ServerTimeUtils;
public class ApiClient {
    /**
     * Checked in order: isPre wins over isRelease, which wins over isFat; with none of the three
     * set, the dev gateway is used.
     */
    public static final String baseUrl = AppConfig2.isPre ? "https://pre-httpgateway.norrira.games" : AppConfig2.isRelease ? "https://httpgateway.norrira.games" : AppConfig2.isFat ? "https://fat-httpgateway.norrira.games" : "https://dev-httpgateway.norrira.games";
    /**
     * Set once in the static block; HttpClients reads these when it initialises, so each client's
     * interceptor is bound to the proceeder for the same id.
     */
    public static ProxyRetryInterceptor proceeder1006;
    public static ProxyRetryInterceptor proceeder1001;
    public static ProxyRetryInterceptor proceeder5004;

    /**
     * Nested so its static fields initialise only on first use; reading ApiClient.proceeder1006
     * here forces ApiClient's static block to run first, so the proceeders are non-null when
     * passed in.
     */
    public static class HttpClients {
        private static final Cache sharedCache = new Cache(new File(AppContextHolder.getContext().getCacheDir(), "HttpCache"), 10485760L);
        public static final OkHttpClient client1006 = buildClient(ApiClient.proceeder1006);
        public static final OkHttpClient client1001 = buildClient(ApiClient.proceeder1001);
        public static final OkHttpClient client5004 = buildClient(ApiClient.proceeder5004);

        /**
         * Application interceptors run in the order added, so the tracing and debug interceptors
         * see the request before the signing interceptor replaces its headers and body.
         */
        public static OkHttpClient buildClient(ProxyRetryInterceptor proceeder) {
            // All clients share one 10485760-byte (10 × 1024 × 1024, 10 MiB) response cache
            // under the app cache directory.
            Cache cache = sharedCache;
            OkHttpClient.Builder builderCache = new OkHttpClient.Builder().cache(cache);
            builderCache.addInterceptor(new OtlpInterceptor(SessionHub.getInstance().getLobbyView().getOtlpConfig()));
            if (Logger.isDebug()) {
                builderCache.addInterceptor(new DebugInterceptor());
            }
            builderCache.eventListenerFactory(OtlpHttpEventListener.INSTANCE.get(SessionHub.getInstance().getLobbyView().getOtlpConfig()));
            // When the lobby view disallows proxies, the client connects directly and ignores any
            // system proxy.
            if (!ServiceRegistry.getInstance().getPreferences().isProxyEnabled()) {
                builderCache.proxy(Proxy.NO_PROXY);
            }
            // The pool keeps at most 5 idle connections, each for 5 seconds; connect times out
            // after 10 seconds and reads and writes after 20.
            return builderCache.addInterceptor(new RequestSigningInterceptor(proceeder)).connectionPool(new ConnectionPool(5, 5L, TimeUnit.SECONDS)).retryOnConnectionFailure(true).connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(20L, TimeUnit.SECONDS).readTimeout(20L, TimeUnit.SECONDS).addInterceptor(ServerOverride.INSTANCE).build();
        }
    }

    /**
     * One instance per client; proceeder may be null, in which case requests go straight to the
     * chain.
     */
    public static class RequestSigningInterceptor implements Interceptor {
        public ProxyRetryInterceptor proceeder;

        public RequestSigningInterceptor(ProxyRetryInterceptor proceeder) {
            this.proceeder = proceeder;
        }

        /**
         * Mutates the given object in place. A JSONException from any put is only printed, and
         * every key after the failing one is left out.
         */
        public final void addCommonParams(JSONObject jSONObject) {
            try {
                jSONObject.put("simCountry", DeviceInfo2.getSimCountry(AppContextHolder.getContext()));
                // opt returns null only when the key is absent, so a caller-supplied version is
                // kept and the app version name is only a fallback.
                if (jSONObject.opt("version") == null) {
                    jSONObject.put("version", SessionHub.getInstance().getLobbyView().getTitle());
                }
                jSONObject.put("deviceId", DeviceInfo2.getDeviceId());
                jSONObject.put("deviceName", DeviceInfo2.getDeviceModelName());
                jSONObject.put("deviceType", 2);
                jSONObject.put("downloadChannelId", ServiceRegistry.getInstance().getPreferences().getChannelType());
                jSONObject.put("shuMengId", Sputils.getString("ludo_shumeng_id", ""));
                jSONObject.put("nonce", EncryptionHelper.getInstance().getNonce());
                jSONObject.put("plateType", 0);
                jSONObject.put("languageId", LocaleUtils.getCurrentLanguageIndex());
                jSONObject.put("phoneModel", DeviceInfo2.getPhoneModel());
                jSONObject.put("X-Phone-Country", DeviceInfo2.getPhoneCountry(AppContextHolder.getContext()));
                jSONObject.put("X-Sim-Country", DeviceInfo2.getSimCountry(AppContextHolder.getContext()));
                jSONObject.put("AndroidId", DeviceInfo2.getAndroidId());
                jSONObject.put("IsSubpackages", 0);
                jSONObject.put("appType", 0);
                // Release builds return here, so idfa, a copy of deviceId, is only added in other
                // builds.
                if (AppConfig2.isRelease) {
                    return;
                }
                jSONObject.put("idfa", DeviceInfo2.getDeviceId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Reads the "token" field from a POST body, form or JSON.
        public final String getToken(Request request) {
            // Any other method, or a POST without a token field, yields the empty string, which
            // intercept treats as no token.
            if ("POST".equals(request.method())) {
                JSONObject jSONObject = new JSONObject();
                if (request.body() instanceof FormBody) {
                    FormBody formBody = (FormBody) request.body();
                    for (int i = 0; i < formBody.size(); i++) {
                        if ("token".equals(formBody.name(i))) {
                            return formBody.value(i);
                        }
                    }
                } else {
                    try {
                        Buffer buffer = new Buffer();
                        // Writing the body into a buffer reads it without consuming it for later
                        // use; a body that is not a JSON object throws and is caught below as "".
                        request.body().writeTo(buffer);
                        String strReadUtf8 = buffer.readUtf8();
                        JSONObject jSONObject2 = new JSONObject(strReadUtf8);
                        if (jSONObject2.has("token")) {
                            return jSONObject2.getString("token");
                        }
                    } catch (Exception unused) {
                        return "";
                    }
                }
            }
            return "";
        }

        /**
         * The request is rebuilt in full before it is sent. If any step from the path read onward
         * throws, the exception is only printed and the request goes out with the headers already
         * on the builder and its original body.
         */
        @Override // okhttp3.Interceptor
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Response response;
            JSONArray jsonArray;
            JSONObject jsonObject;
            Request request = chain.request();
            RequestBody requestBody = request.body();
            boolean isProtobuf = false;
            // Only the subtype is compared, so both application/protobuf and any other type with
            // subtype protobuf count as protobuf.
            if (requestBody != null) {
                MediaType contentType = requestBody.contentType();
                if (contentType != null) {
                    isProtobuf = TextUtils.equals("protobuf", contentType.subtype());
                }
            }
            // Only the token found in the body is used for baggage below; the fallbacks after it
            // affect the access-token header alone.
            String token = getToken(request);
            // For version name 1.2.3, app version 45 and SDK 33, the value ends in -1.2.3-(Build
            // 45)-Android 33.
            String userAgent = "NorriraLudo-" + SessionHub.getInstance().getLobbyView().getTitle() + "-(Build " + SessionHub.getInstance().getLobbyView().getAppVersion() + ")-Android " + Build.VERSION.SDK_INT;
            String encryptedToken = EncryptionHelper.getInstance().encrypt(token);
            Charset charset = StandardCharsets.UTF_8;
            // Flag 2 is Base64.NO_WRAP, keeping the encoded value on one line as a header value
            // must be.
            String baggage = Base64.encodeToString(encryptedToken.getBytes(charset), 2);
            // Order of fallback: body token, then the shop service user token, then the
            // UserManager access token.
            if (TextUtils.isEmpty(token)) {
                token = SessionHub.getInstance().getShopService().getUserToken();
                if (TextUtils.isEmpty(token)) {
                    token = "" + UserManager.getInstance().getAccessToken();
                }
            }
            // Concatenating "" with a null access token gives the text "null", so that text and
            // the empty string both become an empty header.
            String accessToken = ("null".equals(token) || TextUtils.isEmpty(token)) ? "" : token;
            String strEncodedPath = "";
            Request.Builder builder = request.newBuilder().removeHeader("User-Agent").addHeader("User-Agent", userAgent).addHeader("UserId", "" + SessionHub.getInstance().getShopService().getPrettyId()).addHeader("accessId", CodeUtil.encode("" + SessionHub.getInstance().getShopService().getAccessId())).addHeader("X-App-Id", "ludo").addHeader("X-Baggage", baggage).addHeader("X-Access-Token", accessToken).addHeader("X-Timestamp", ServerTimeUtils.getTimestampString()).addHeader("versionString", SessionHub.getInstance().getLobbyView().getTitle());
            if (isProtobuf) {
                builder.addHeader("Content-Type", "application/protobuf");
            }
            try {
                strEncodedPath = request.url().encodedPath();
                // The signed prefix is path, token, user agent and baggage joined with no
                // separator, for example "/a/b" + "tok" + the user agent + the baggage.
                byte[] signBytes = (strEncodedPath + accessToken + userAgent + baggage).getBytes(charset);
                if ("POST".equals(request.method())) {
                    // Rebuild the body as JSON with common device parameters, then sign and encrypt it.
                    JSONObject params = new JSONObject();
                    byte[] bodyBytes = new byte[0];
                    if (requestBody instanceof FormBody) {
                        FormBody formBody = (FormBody) requestBody;
                        // A form field isJsonObject=false turns off JSON parsing for every field;
                        // the flag field itself is still copied into params as a string.
                        boolean parseJsonValues = true;
                        for (int i = 0; i < formBody.size(); i++) {
                            if ("isJsonObject".equals(formBody.name(i)) && !Boolean.parseBoolean(formBody.value(i))) {
                                parseJsonValues = false;
                            }
                        }
                        for (int i2 = 0; i2 < formBody.size(); i2++) {
                            String strValue = formBody.value(i2);
                            // A value starting with [ or { that fails to parse falls back to being
                            // stored as the plain string.
                            if (parseJsonValues && strValue != null && strValue.startsWith("[")) {
                                try {
                                    jsonArray = new JSONArray(strValue);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    jsonArray = null;
                                }
                            } else {
                                jsonArray = null;
                            }
                            if (parseJsonValues && strValue != null && strValue.startsWith("{")) {
                                try {
                                    jsonObject = new JSONObject(strValue);
                                } catch (JSONException e2) {
                                    e2.printStackTrace();
                                    jsonObject = null;
                                }
                            } else {
                                jsonObject = null;
                            }
                            try {
                                if (jsonArray != null) {
                                    params.put(formBody.name(i2), jsonArray);
                                } else if (jsonObject != null) {
                                    params.put(formBody.name(i2), jsonObject);
                                } else {
                                    params.put(formBody.name(i2), formBody.value(i2));
                                }
                            } catch (Exception e3) {
                                e3.printStackTrace();
                            }
                        }
                        // Form posts always get the common device parameters, even when the form
                        // had no fields.
                        addCommonParams(params);
                    } else {
                        try {
                            Buffer buffer = new Buffer();
                            requestBody.writeTo(buffer);
                            // Protobuf bytes are signed as they are and never get common
                            // parameters.
                            if (isProtobuf) {
                                bodyBytes = buffer.readByteArray();
                            } else {
                                String rawBody = buffer.readUtf8();
                                try {
                                    params = new JSONObject(rawBody);
                                } catch (JSONException e6) {
                                    if (rawBody.length() > 0) {
                                        params = null;
                                        bodyBytes = rawBody.getBytes(charset);
                                    }
                                }
                                // An empty body or JSON object is left without common parameters
                                // and {} is signed; any other body that is not a JSON object is
                                // signed as it was sent.
                                if (params != null && params.length() > 0) {
                                    addCommonParams(params);
                                }
                            }
                        } catch (Exception e4) {
                            e4.printStackTrace();
                        }
                    }
                    // For JSON object and form posts, the bytes signed are the rewritten JSON, not
                    // the bytes the caller sent.
                    if (!isProtobuf && params != null) {
                        bodyBytes = params.toString().getBytes(charset);
                    }
                    // The last argument is always false here; the timestamp is read again, so it
                    // can differ from the X-Timestamp header added earlier.
                    ZeusEntity zeusEntity = Zeus.INSTANCE.signWithHmac(signBytes, bodyBytes, Long.valueOf(ServerTimeUtils.currentServerTimeMillis()), false);
                    Map<String, String> headers = zeusEntity.headers();
                    if (headers != null && !headers.isEmpty()) {
                        for (Map.Entry<String, String> entry : headers.entrySet()) {
                            // Zeus's X-Zeus header is sent as X-Sign; every other returned header
                            // is added under its own name.
                            if ("X-Zeus".equals(entry.getKey())) {
                                builder.addHeader("X-Sign", entry.getValue());
                            } else {
                                builder.addHeader(entry.getKey(), entry.getValue());
                            }
                        }
                    }
                    // The original body is replaced: protobuf posts carry the encrypted body
                    // directly, and JSON posts carry it inside a paramJsonString field.
                    if (isProtobuf) {
                        builder = builder.post(RequestBody.create(MediaType.parse("application/protobuf; charset=utf-8"), zeusEntity.getEncryptedPostBody()));
                    } else {
                        JSONObject wrapper = new JSONObject();
                        wrapper.put("paramJsonString", zeusEntity.getEncryptedPostBody());
                        builder = builder.post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), wrapper.toString()));
                    }
                } else {
                    // Non-POST requests are signed over the prefix only, with a null body, and
                    // keep their original body.
                    Map<String, String> getHeaders = Zeus.INSTANCE.signWithHmac(signBytes, null, Long.valueOf(ServerTimeUtils.currentServerTimeMillis()), false).headers();
                    if (getHeaders != null && !getHeaders.isEmpty()) {
                        for (Map.Entry<String, String> entry2 : getHeaders.entrySet()) {
                            if ("X-Zeus".equals(entry2.getKey())) {
                                builder.addHeader("X-Sign", entry2.getValue());
                            } else {
                                builder.addHeader(entry2.getKey(), entry2.getValue());
                            }
                        }
                    }
                }
            } catch (Exception e5) {
                e5.printStackTrace();
            }
            Logger.log("请求路径。。。。。。。" + strEncodedPath);
            Request signedRequest = builder.build();
            // The proceeder decides how the signed request is executed; without one, the chain
            // proceeds as usual.
            ProxyRetryInterceptor requestProceeder = this.proceeder;
            if (requestProceeder != null) {
                response = requestProceeder.proceedRequest(chain, signedRequest);
            } else {
                response = chain.proceed(signedRequest);
            }
            // Logs the original request, not the signed one, and only in fat or dev builds.
            if (AppConfig2.isFat || AppConfig2.isDev) {
                Logger.log("ApiRequest Response " + request + " " + response);
            }
            return response;
        }
    }

    static {
        // Runs after baseUrl is set and before any HttpClients field can be read.
        proceeder1006 = new ProxyRetryInterceptor(1006);
        proceeder1001 = new ProxyRetryInterceptor(1001);
        proceeder5004 = new ProxyRetryInterceptor(5004);
    }

    /**
     * Returns the shared 1006 client, the same instance createService1006 uses.
     */
    public static OkHttpClient getOkHttpClient() {
        return HttpClients.client1006;
    }

    /**
     * Builds a new Retrofit instance on each call; the base URL is looked up from
     * ProxyDomainManager at that moment, so later changes apply only to services created
     * afterwards.
     */
    public static <T> T createService1006(Class<T> cls) {
        return new Retrofit.Builder().baseUrl(ProxyDomainManager.getInstance().getHostUrl(1006)).addConverterFactory(GsonConverterFactory.create(JsonUtils.gson)).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(HttpClients.client1006).build().create(cls);
    }

    public static <T> T createService1001(Class<T> cls) {
        // Unlike the 1006 service, this one and the 5004 service use a default Gson rather than
        // JsonUtils.gson, so any custom adapters there do not apply.
        return new Retrofit.Builder().baseUrl(ProxyDomainManager.getInstance().getHostUrl(1001)).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(HttpClients.client1001).build().create(cls);
    }

    public static <T> T createService5004(Class<T> cls) {
        return new Retrofit.Builder().baseUrl(ProxyDomainManager.getInstance().getHostUrl(5004)).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(HttpClients.client5004).build().create(cls);
    }
}
