/*
 * Sends GET requests and protobuf POST requests asynchronously through a shared OkHttp client,
 * trying each root URL in turn until one answers. getRequest and postRequest send to the first
 * root, record every root-plus-path in a map as tried or not, and pass the call to deliveryResult.
 * On a network failure or a non-2xx status, iterateRequest points the same builder at an untried
 * URL and enqueues it again, calling onError only when none remain. The map is the only state
 * carried across these retries, and callbacks run on OkHttp's dispatcher threads.
 */
package com.norrira.chatimlib.chathttp;

import com.norrira.games.common.manager.ServerOverride;

import android.os.Build;
import android.text.TextUtils;

import com.google.protobuf.GeneratedMessageV3;
import com.norrira.chatimlib.global.ChatData;
import com.norrira.yallagames.StringDecoder;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class ChatHttp {
    // 列举几个常用的异常
    public final int ERROR_CODE_FAILURE = -1;
    /**
     * Reported when the caller's onResponse throws; no retry follows this case.
     */
    public final int ERROR_CODE_RESPONSE = -2;
    private OkHttpClient okHttpClient;
    private static ChatHttp mInstance;
    private final String TAG = ChatHttp.class.getSimpleName();

    /**
     * The logging interceptor records full bodies, but its logger discards every message.
     * ServerOverride is added after it, so it sees the request second.
     */
    ChatHttp() {
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {

            @Override
            public void log(String message) {
                // 日志不输出
            }

        });
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        okHttpClient = new OkHttpClient.Builder().addInterceptor(logInterceptor).addInterceptor(ServerOverride.INSTANCE).build();
    }

    /**
     * Creates the client lazily on first use, with the class lock taken only while mInstance is
     * still null.
     */
    public static ChatHttp getInstance() {
        if (mInstance == null) {
            synchronized (ChatHttp.class) {
                if (mInstance == null) {
                    mInstance = new ChatHttp();
                }
            }
        }
        return mInstance;
    }

    /**
     * Replaces the client for later calls, including retries, because iterateRequest reads this
     * field each time it builds a call.
     */
    public void initClient(OkHttpClient client) {
        okHttpClient = client;
    }

    /**
     * An empty root list returns without any callback. Duplicate roots collapse into one map key,
     * so each distinct full URL is tried at most once.
     */
    private void getRequest(List<String> rootUrl, String url, ChatRequestCallback callback) {
        if (rootUrl.size() < 1) return;
        // Example: roots [a, b] with url "/x" give {a/x: true, b/x: false} once the first entry is
        // marked below.
        HashMap<String, Boolean> mHashMap = new HashMap<>();
        for (String rul : rootUrl) {
            mHashMap.put(rul + url, false);
        }
        String firstUrl = rootUrl.get(0);
        // Marked as tried so that iterateRequest never resends to the URL already in flight.
        mHashMap.put(firstUrl + url, true);
        // The builder, not the built request, is kept so that retries reuse the same headers: the
        // IM token, plus a value joining the app version name and the Android release.
        Request.Builder request = new Request.Builder()
                .url(firstUrl + url)
                .addHeader(StringDecoder.decode(""), ChatData.Companion.get().getImToken())
                .addHeader(StringDecoder.decode(""), StringDecoder.decode("") + ChatData.Companion.get().getAppVersionName() + StringDecoder.decode("") + Build.VERSION.RELEASE)
                .get();
        Call call = okHttpClient.newCall(request.build());
        deliveryResult(request, mHashMap, callback, call);
    }

    private void postRequest(List<String> rootUrl, String url, RequestBody body, ChatRequestCallback callback) {
        if (rootUrl.size() < 1) return;
        HashMap<String, Boolean> mHashMap = new HashMap<>();
        for (String rul : rootUrl) {
            mHashMap.put(rul + url, false);
        }
        String firstUrl = rootUrl.get(0);
        mHashMap.put(firstUrl + url, true);
        Request.Builder request = new Request.Builder()
                .url(firstUrl + url)
                .addHeader(StringDecoder.decode(""), ChatData.Companion.get().getImToken())
                .addHeader(StringDecoder.decode(""), StringDecoder.decode("") + ChatData.Companion.get().getAppVersionName() + StringDecoder.decode("") + Build.VERSION.RELEASE)
                .post(body);
        Call call = okHttpClient.newCall(request.build());
        deliveryResult(request, mHashMap, callback, call);

    }

    private void post(List<String> rootUrl, String url, RequestBody body, ChatRequestCallback callback) {
        postRequest(rootUrl, url, body, callback);
    }

    /**
     * Enqueues the call and routes its outcome: cancellation, retry through iterateRequest,
     * success to onResponse, or an exception to onError.
     */
    private void deliveryResult(final Request.Builder request, final HashMap<String, Boolean> mHashMap, final ChatRequestCallback realCallback, Call call) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                if (realCallback != null) {
                    // On this failure path a cancelled call gets only onCancel. The response path
                    // below also calls onAfter after onCancel.
                    if (call.isCanceled()) {
                        realCallback.onCancel();
                    } else {
                        iterateRequest(request, mHashMap, realCallback, ERROR_CODE_FAILURE, e.getMessage());
                        realCallback.onAfter();
                    }

                }

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                if (realCallback != null) {
                    if (call.isCanceled()) {
                        realCallback.onCancel();
                    } else {
                        // Any non-2xx status counts as a failed root and moves on to the next URL,
                        // with this status kept in case it is the last.
                        if (!response.isSuccessful()) {
                            iterateRequest(request, mHashMap, realCallback, response.code(), response.message());
                        } else {

                            // Exceptions thrown while the caller handles the body are reported as
                            // ERROR_CODE_RESPONSE instead of reaching OkHttp.
                            try {
                                realCallback.onResponse(response);
                            } catch (Exception e) {
                                realCallback.onError(ERROR_CODE_RESPONSE, e.getMessage());
                            }
                        }
                    }
                    realCallback.onAfter();

                }
            }
        });
    }

    /**
     * Takes the first unmarked entry in HashMap iteration order, which need not match the order of
     * the root list. It marks the entry before sending, so the loop ends once every URL is true.
     * Example: {a/x: true, b/x: false} retries b/x; if that fails too, none remain and onError
     * receives b's code and message.
     */
    private void iterateRequest(Request.Builder request, HashMap<String, Boolean> mHashMap, ChatRequestCallback realCallback, int code, String msg) {
        String requestUrl = "";
        for (Map.Entry<String, Boolean> m : mHashMap.entrySet()) {
            if (!m.getValue()) {
                requestUrl = m.getKey();
                mHashMap.put(requestUrl, true);
                break;
            }
        }
        if (TextUtils.isEmpty(requestUrl)) {
            try {
                // An IllegalArgumentException from the caller's onError is printed and swallowed;
                // other exceptions propagate to the dispatcher thread.
                realCallback.onError(code, msg);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        } else {
            // Only the URL changes; headers and, for POST, the body stay on the reused builder.
            request.url(requestUrl);
            Call call = okHttpClient.newCall(request.build());
            deliveryResult(request, mHashMap, realCallback, call);
        }
    }

    public void get(List<String> rootUrl, String url, ChatRequestCallback callback) {
        getRequest(rootUrl, url, callback);
    }

    /**
     * Serializes the protobuf message to bytes and sends them as the body, with a media type from
     * a decoded string.
     */
    public void post(List<String> rootUrl, String url, GeneratedMessageV3.Builder builder, ChatRequestCallback callback) {
        post(rootUrl, url, RequestBody.create(MediaType.parse(StringDecoder.decode("")), builder.build().toByteArray()), callback);
    }
}
