/*
 * A process-wide OkHttp wrapper that POSTs a body to the first of several hosts. After a network
 * failure or a non-2xx reply, it re-sends the same request to a host not yet tried. postProtobuf
 * and postBody lead to postToHosts, which builds a shared Request.Builder and a map of tried
 * hosts. enqueueCall runs each attempt asynchronously, and retryWithNextHost either sends the next
 * attempt with that same builder and map or, once every host is used, reports the last error.
 */
package app.audio.net;

import com.norrira.games.common.manager.ServerOverride;

import android.os.Build;
import android.text.TextUtils;

import com.google.protobuf.GeneratedMessageV3;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.AppInfo;

import app.game.ServiceRegistry;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class NetworkClient {

    public final String className = NetworkClient.class.getSimpleName();
    /**
     * These are the codes passed to onError: -1 for an IOException and -2 when onSuccess throws.
     * HTTP failures pass their status code instead.
     */
    public final int networkErrorCode = -1;
    public final int parseErrorCode = -2;

    public OkHttpClient okHttpClient;

    public static volatile NetworkClient instance;


    public static NetworkClient getInstance() {
        if (instance == null) {
            synchronized (NetworkClient.class) {
                if (instance == null) {
                    instance = new NetworkClient();
                }
            }
        }
        return instance;
    }

    public NetworkClient() {
        // The logger body is empty, so BODY-level output is produced but discarded;
        // ServerOverride.INSTANCE runs second among the application interceptors.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
            }
        });
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .addInterceptor(ServerOverride.INSTANCE)
                .build();

    }

    /**
     * An OkHttpClient cannot be changed, so a copy with the extra interceptor replaces the field;
     * calls created earlier keep the old client.
     */
    public void addInterceptor2(Interceptor interceptor2) {
        if (okHttpClient != null)
            okHttpClient = okHttpClient.newBuilder().addInterceptor(interceptor2).build();
    }

    public final void enqueueCall(final Request.Builder builder, final HashMap<String, Boolean> hostMap, final RequestCallback callback, Call call) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    // A cancelled call ends with onCanceled only, with no retry, and onComplete is
                    // not called on this path.
                    if (call.isCanceled()) {
                        callback.onCanceled();
                    } else {
                        retryRequest(NetworkClient.this, builder, hostMap, callback, networkErrorCode, e.getMessage());
                        // onComplete fires after every failed attempt, even when another host has
                        // just been enqueued, so it can run several times per request.
                        callback.onComplete();
                    }
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (callback != null) {
                    if (call.isCanceled()) {
                        response.close();
                        callback.onCanceled();
                    } else {
                        // Any non-2xx status is treated as a failure and retried on the next host,
                        // and its code and message are kept for the final onError.
                        if (!response.isSuccessful()) {
                            response.close();
                            retryRequest(NetworkClient.this, builder, hostMap, callback, response.code(), response.message());
                        } else {
                            // An exception thrown from onSuccess is reported as parseErrorCode and
                            // is not retried.
                            try {
                                callback.onSuccess(response);
                            } catch (Exception e) {
                                callback.onError(parseErrorCode, e.getMessage());
                            }
                        }
                    }
                    // Unlike in onFailure, this runs on every path, including cancellation.
                    callback.onComplete();
                }
            }
        });
    }

    /**
     * 失败重试
     */
    public static void retryRequest(NetworkClient client, Request.Builder builder,
                                    HashMap<String, Boolean> hostMap, RequestCallback callback, int errorCode, String errorMessage) {
        client.retryWithNextHost(builder, hostMap, callback, errorCode, errorMessage);
    }

    /**
     * protobuf的post请求
     */
    public void postProtobuf(List<String> hostList, String path, GeneratedMessageV3.Builder paramBuilder, final RequestCallback callback) {
        // The message is built and serialised here, on the caller's thread, before the
        // asynchronous send.
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), paramBuilder.build().toByteArray());
        postBody(hostList, path, requestBody, callback);
    }

    /**
     * post请求
     *
     * @param hostList 接口请求域名列表
     * @param path     接口相对路径
     * @param callback 请求结果回调
     */
    public final void postBody(List<String> hostList, String path, RequestBody requestBody, final RequestCallback callback) {
        postToHosts(hostList, path, requestBody, callback);
    }

    public final void postToHosts(List<String> hostList, String path, RequestBody requestBody, final RequestCallback callback) {
        // An empty host list returns without enqueuing a call or invoking the callback.
        if (hostList.size() < 1) return;

        // A host is marked true once it has been tried. Duplicate hosts collapse into one entry,
        // so each distinct host is tried at most once.
        HashMap<String, Boolean> hostMap = new HashMap<>();
        for (String host : hostList) {
            hostMap.put(host, false);
        }
        String currentHost = hostList.get(0);
        hostMap.put(currentHost, true);

        // norrira-channel uses header(), which replaces any earlier value; the other headers use
        // addHeader().
        Request.Builder builder = new Request.Builder()
                .url(currentHost + path)
                .tag(path)
                .addHeader("Auth", AppInfo.Companion.getInstance().getDeviceId())
                .addHeader("norrira-clientVer", ServiceRegistry.getInstance().getPreferences().getVersionName())
                .addHeader("norrira-lang", ServiceRegistry.getInstance().getPreferences().getLanguageIndex() + "")
                .header("norrira-channel", ServiceRegistry.getInstance().getPreferences().getChannelType() + "")
                .addHeader("norrira-clientSource", "2")
                .addHeader("User-Agent", "Chat " + AppInfo.Companion.getInstance().getVersionName() + ";Android " + Build.VERSION.RELEASE)
                .post(requestBody);
        // The first attempt always uses hostList.get(0); later attempts follow HashMap iteration
        // order, not list order.
        Call call = okHttpClient.newCall(builder.build());
        enqueueCall(builder, hostMap, callback, call);
    }

    /**
     * 尝试使用下一个host发起请求
     */
    public final void retryWithNextHost(Request.Builder builder, HashMap<String, Boolean> hostMap,
                                        RequestCallback callback, int errorCode, String errorMessage) {
        // Picks the first untried host in map order and marks it before sending. For example, with
        // hosts [A, B, C] and A failing, B or C goes next and then the other; if that one fails
        // too, no false entry remains and onError gets the last error.
        String nextHost = "";
        for (Map.Entry<String, Boolean> entry : hostMap.entrySet()) {
            if (!entry.getValue()) {
                nextHost = entry.getKey();
                hostMap.put(nextHost, true);
                break;
            }
        }
        if (TextUtils.isEmpty(nextHost)) {
            // Any exception thrown by onError is caught and printed, so it does not escape the
            // OkHttp callback.
            try {
                callback.onError(errorCode, errorMessage);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The shared builder is changed in place. build() is called first only to read back
            // the tag, which postToHosts set to the relative path; the headers and body stay as
            // they were set.
            Request target = builder
                    .url(nextHost + builder.build().tag())
                    .build();
            Call call = okHttpClient.newCall(target);
            enqueueCall(builder, hostMap, callback, call);
        }
    }
}
