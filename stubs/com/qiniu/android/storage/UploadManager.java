// Replacement of the Qiniu upload SDK (storage.UploadManager), written from the project's calls: a form upload (multipart POST
// of token, key and file) over HTTP to the address that the server settings give (server.http, through ServerOverride), as every
// other request of the app; the configuration's zone hosts are not contacted. The result goes to the completion
// handler on the main thread.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.norrira.games.common.manager.ServerOverride;
import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class UploadManager {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public UploadManager() {
    }

    /**
     * The configuration is dropped, so settings such as chunk size and retry count have no effect
     * here, unlike the Qiniu SDK.
     */
    public UploadManager(Configuration config) {
    }

    public void put(byte[] data, String key, String token, UpCompletionHandler complete, UploadOptions options) {
        if (data == null) {
            finish(complete, key, new ResponseInfo(ResponseInfo.InvalidArgument, "no data", null), null);
            return;
        }
        upload(RequestBody.create(data, mediaType(options)), key, token, complete, options);
    }

    public void put(File file, String key, String token, UpCompletionHandler complete, UploadOptions options) {
        if (file == null || !file.isFile()) {
            finish(complete, key, new ResponseInfo(ResponseInfo.InvalidFile, "no such file: " + file, null), null);
            return;
        }
        // Every file goes up whole in one form POST, unlike the Qiniu SDK, which switches to a
        // chunked resumable upload for files above its size threshold.
        upload(RequestBody.create(file, mediaType(options)), key, token, complete, options);
    }

    public void put(String filePath, String key, String token, UpCompletionHandler complete, UploadOptions options) {
        put(filePath == null ? null : new File(filePath), key, token, complete, options);
    }

    private static MediaType mediaType(UploadOptions options) {
        String mime = options != null && options.mimeType != null ? options.mimeType : "application/octet-stream";
        return MediaType.parse(mime);
    }

    private static String host() {
        return "http://" + ServerOverride.httpAddress;
    }

    private void upload(RequestBody fileBody, String key, String token, UpCompletionHandler complete, UploadOptions options) {
        String host = host();
        EXECUTOR.execute(() -> {
            if (options != null && options.cancellationSignal != null && options.cancellationSignal.isCancelled()) {
                finish(complete, key, new ResponseInfo(ResponseInfo.Cancelled, "cancelled by user", host), null);
                return;
            }
            MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
            form.addFormDataPart("token", token == null ? "" : token);
            if (key != null) {
                form.addFormDataPart("key", key);
            }
            if (options != null && options.params != null) {
                for (Map.Entry<String, String> param : options.params.entrySet()) {
                    form.addFormDataPart(param.getKey(), param.getValue());
                }
            }
            form.addFormDataPart("file", key == null ? "?" : key, fileBody);
            Request request = new Request.Builder().url(host).post(form.build()).build();
            // Only one attempt is made: a network failure is reported at once, where the Qiniu SDK
            // retries and can move on to another upload host.
            try (Response response = CLIENT.newCall(request).execute()) {
                String body = response.body() != null ? response.body().string() : "";
                JSONObject json = null;
                String error = null;
                try {
                    json = body.isEmpty() ? null : new JSONObject(body);
                    if (json != null && json.has("error")) {
                        error = json.optString("error");
                    }
                } catch (JSONException e) {
                    error = "not a JSON response";
                }
                if (!response.isSuccessful() && error == null) {
                    error = response.message();
                }
                finish(complete, key, new ResponseInfo(response.code(), error, host), response.isSuccessful() ? json : null);
            } catch (IOException e) {
                finish(complete, key, new ResponseInfo(ResponseInfo.NetworkError, e.getMessage(), host), null);
            }
        });
    }

    private static void finish(UpCompletionHandler complete, String key, ResponseInfo info, JSONObject response) {
        MAIN.post(() -> complete.complete(key, info, response));
    }
}
