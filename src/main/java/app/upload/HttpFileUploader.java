/*
 * Uploads a file or byte array over plain HTTP, using the upload config taken from the auth info.
 * Both upload entry points feed into dispatchUpload. dispatchUpload fails fast on the main thread
 * when the config is missing; otherwise it runs an UploadTask on a cached background thread. That
 * task calls back into postMultipart or putRequest. Each of these blocks on the HTTP call and
 * returns its status code, or 0 when no request could be formed.
 */
package app.upload;

import com.norrira.games.common.utils.imguploader.model.FileUploadAuthInfo;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import app.util2.Logger2;
import app.util2.ThreadUtils;

import tracking.ApiClient;

import app.upload2.UploadStrategy;
import app.upload2.UploadCallback2;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;

public class HttpFileUploader implements UploadStrategy {
    public HttpFileUploader() {
    }

    @Override // app.upload2.UploadStrategy
    public void uploadFile(FileUploadAuthInfo fileUploadAuthInfo, String key, File file, UploadCallback2 uploadCallback) {
        // Null bytes make the request builders fall through to the file.
        dispatchUpload(fileUploadAuthInfo, key, null, file, uploadCallback);
    }

    @Override // app.upload2.UploadStrategy
    public void uploadBytes(FileUploadAuthInfo fileUploadAuthInfo, String key, byte[] bytes, UploadCallback2 uploadCallback) {
        dispatchUpload(fileUploadAuthInfo, key, bytes, null, uploadCallback);
    }

    /**
     * Builds a multipart form from every form entry plus a part named "file" that holds the
     * payload, posts it synchronously and returns the HTTP status. Returns 0 without sending when
     * the form is null or empty, or when both bytes and file are null. Bytes take precedence when
     * both are given.
     */
    public int postMultipart(Map<String, String> form, String url, String filename, String mimeType, byte[] bytes, File file) throws IOException, JSONException {
        if (form == null || form.size() == 0) {
            return 0;
        }
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : form.entrySet()) {
            multipartBuilder.addFormDataPart(entry.getKey(), entry.getValue());
        }
        RequestBody requestBody = null;
        if (bytes != null) {
            requestBody = RequestBody.create(bytes, MediaType.parse(mimeType));
        } else if (file != null) {
            requestBody = RequestBody.create(file, MediaType.parse(mimeType));
        }
        if (requestBody == null) {
            return 0;
        }
        multipartBuilder.addFormDataPart("file", filename, requestBody);
        MultipartBody multipartBody = multipartBuilder.build();
        if (multipartBody == null) {
            return 0;
        }
        Response response = ApiClient.getPlainClient().newCall(new Request.Builder().url(url).post(multipartBody).build()).execute();
        Logger2.info("ali_ResponseBody", "=================>ttt: " + response.body().string());
        return response.code();
    }

    /**
     * Sends the payload as a raw PUT body with the given headers and no content type, then returns
     * the status; try-with-resources closes the response. Returns 0 without sending when headers
     * are null or empty or there is no payload.
     */
    public int putRequest(Map<String, String> headerMap, String url, byte[] bytes, File file) throws IOException, JSONException {
        if (headerMap == null || headerMap.size() == 0) {
            return 0;
        }
        Headers headers = Headers.of(headerMap);
        RequestBody requestBody = null;
        if (bytes != null) {
            requestBody = RequestBody.create(bytes);
        } else if (file != null) {
            requestBody = RequestBody.create(file, (MediaType) null);
        }
        if (requestBody == null) {
            return 0;
        }
        try (Response response = ApiClient.getPlainClient().newCall(new Request.Builder().url(url).put(requestBody).headers(headers).build()).execute()) {
            return response.code();
        }
    }

    public final void dispatchUpload(FileUploadAuthInfo fileUploadAuthInfo, String key, byte[] bytes, File file, UploadCallback2 uploadCallback) {
        // Missing auth info or config is reported as error 0, posted to the main thread like the
        // task's own outcomes.
        if (fileUploadAuthInfo == null || fileUploadAuthInfo.getAliOssConfig() == null) {
            ThreadUtils.postToMain(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    UploadCallback2 callback = uploadCallback;
                    if (callback != null) {
                        callback.onError(0);
                    }
                }
            });
            return;
        }
        ThreadUtils.runOnCachedThread(new UploadTask(this, fileUploadAuthInfo.getAliOssConfig(), bytes, file, uploadCallback));
    }
}
