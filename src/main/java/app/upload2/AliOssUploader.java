/*
 * Uploads a byte array or a file with plain OkHttp requests, described by an AliOssRequest carried
 * in the auth info. uploadWithConfig checks that config, then hands an AliOssUploadTask to a
 * worker thread. The task sends either a multipart form POST or a PUT synchronously, wraps the
 * status in an HttpResult, and posts one of three notifier runnables to the main thread. Failures
 * reach the callback with a status code and a key=value diagnostic string from buildLogMessage,
 * which includes the time elapsed since the upload started.
 */
package app.upload2;

import com.norrira.games.common.utils.imguploader.model.AliOssRequest;
import com.norrira.games.common.utils.imguploader.model.FileUploadAuthInfo;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import util.Logger;
import util.MainThreadHelper;
import tracking.ApiClient;

import app.upload.FileUploader;
import app.upload.UploadCallback;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;

public class AliOssUploader implements FileUploader {

    public final void uploadWithConfig(final FileUploadAuthInfo info, final String remotePath, final byte[] bytes, final File file, final UploadCallback callback) {
        // This is taken before any checks, so reported durations include the hand-off to the
        // worker thread as well as the request itself.
        final long uploadStartNanos = System.nanoTime();
        // A missing config fails without any network call: the callback gets error code 0 with
        // errorType upload_config_missing, still delivered on the main thread.
        if (info == null || info.getAliOssConfig() == null) {
            MainThreadHelper.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onError(0, "uploadMethod=" + "unknown" + ", uploadHost=" + "unknown" + ", dataSize=" + payloadSize(bytes, file) + ", errorType=" + "upload_config_missing");
                    }
                }
            });
            return;
        }

        final AliOssRequest request = info.getAliOssConfig();

        // postForm and putRequest block on the network, which is why they run inside the worker
        // task and not on the calling thread.
        MainThreadHelper.runOnBackground(new AliOssUploadTask(request, bytes, file, callback, uploadStartNanos));
    }

    @Override
    public void uploadBytes(FileUploadAuthInfo info, String remotePath, byte[] bytes, UploadCallback callback) {
        uploadWithConfig(info, remotePath, bytes, null, callback);

    }

    @Override
    public void uploadFile(FileUploadAuthInfo info, String remotePath, File file, UploadCallback callback) {
        uploadWithConfig(info, remotePath, null, file, callback);

    }

    /**
     * Bytes win when both are given, and -1 means neither was supplied. File.length() returns 0
     * for a file that does not exist.
     */
    public final long payloadSize(byte[] bytes, File file) {
        if (bytes != null) {
            return bytes.length;
        }
        if (file != null) {
            return file.length();
        }
        return -1;
    }

    public final String buildLogMessage(AliOssRequest request, byte[] bytes, File file, long startTime, String errorType, String responseMessage) {
        StringBuilder builder = new StringBuilder();
        try {
            String method = "unknown";
            String requestUrl = null;
            String uploadValue = null;
            if (request != null) {
                // Only codes 1 and 0 get a method name. Any other value is logged as unknown, even
                // though the task sends it as a PUT.
                if (request.getRequestMethod() == 1) {
                    method = "POST";
                } else if (request.getRequestMethod() == 0) {
                    method = "PUT";
                }
                requestUrl = request.getUploadUrl();
                uploadValue = request.getUploadValue();
            }

            builder.append("uploadMethod=").append(method)
                    .append(", uploadUrl=").append(requestUrl == null ? "null" : requestUrl)
                    .append(", uploadValue=").append(uploadValue == null ? "null" : uploadValue)
                    .append(", sdkDurationMs=").append((System.nanoTime() - startTime) / 1000000L)
                    .append(", dataSize=").append(payloadSize(bytes, file))
                    .append(", errorType=").append(errorType == null ? "null" : errorType)
                    .append(", responseMessage=").append(responseMessage == null ? "null" : responseMessage);
        } catch (Exception e) {
            // Any exception while formatting yields an empty string, so building the error text
            // does not itself throw.
            return "";
        }
        return builder.toString();
    }

    class AliOssUploadTask implements Runnable {
        private final AliOssRequest request;
        private final byte[] bytes;
        private final File file;
        private final UploadCallback callback;
        private final long uploadStartNanos;

        public AliOssUploadTask(AliOssRequest request, byte[] bytes, File file, UploadCallback callback, long uploadStartNanos) {
            this.request = request;
            this.bytes = bytes;
            this.file = file;
            this.callback = callback;
            this.uploadStartNanos = uploadStartNanos;
        }

        @Override
        public void run() {
            try {
                // Method code 1 selects the form POST; every other value, not only 0, goes through
                // putRequest.
                if (request.getRequestMethod() == 1) {
                    HttpResult httpResult = postForm(request.getFormData(), request.getUploadUrl(), request.getUploadValue(), request.getMimeType(), bytes, file);
                    MainThreadHelper.runOnMainThread(new PostFormSuccessNotifier(httpResult));
                } else {
                    HttpResult httpResult = putRequest(request.getHeaders(), request.getUploadUrl(), bytes, file);
                    MainThreadHelper.runOnMainThread(new PutSuccessNotifier(httpResult));
                }
            } catch (Exception e) {
                e.printStackTrace();
                MainThreadHelper.runOnMainThread(new UploadErrorNotifier(e));
            }
        }

        class PostFormSuccessNotifier implements Runnable {
            private final HttpResult httpResult;

            public PostFormSuccessNotifier(HttpResult result) {
                this.httpResult = result;
            }

            @Override
            public void run() {
                // The POST path accepts 200 or 201, while the PUT path below accepts only 200. A
                // code of 0 from a local pre-check in postForm lands in the error branch, carrying
                // that check's message.
                if (httpResult.code == 200 || httpResult.code == 201) {
                    if (callback != null) {
                        // Success reports the upload value from the request, not anything read
                        // from the server response.
                        callback.onSuccess(request.getUploadValue());
                    }
                } else {
                    if (callback != null) {
                        callback.onError(httpResult.code, buildLogMessage(request, bytes, file, uploadStartNanos, null, httpResult.message));
                    }
                }
            }
        }

        class PutSuccessNotifier implements Runnable {
            private final HttpResult httpResult;

            public PutSuccessNotifier(HttpResult result) {
                this.httpResult = result;
            }

            @Override
            public void run() {
                if (httpResult.code == 200) {
                    if (callback != null) {
                        callback.onSuccess(request.getUploadValue());
                    }
                } else {
                    if (callback != null) {
                        callback.onError(httpResult.code, buildLogMessage(request, bytes, file, uploadStartNanos, null, httpResult.message));
                    }
                }
            }
        }

        class UploadErrorNotifier implements Runnable {
            private final Exception exception;

            public UploadErrorNotifier(Exception e) {
                this.exception = e;
            }

            @Override
            public void run() {
                if (callback != null) {
                    // Exceptions use code -1 and put the exception's simple class name in
                    // errorType, with no response message.
                    callback.onError(-1, buildLogMessage(request, bytes, file, uploadStartNanos, exception.getClass().getSimpleName(), null));
                }
            }
        }
    }


    public HttpResult postForm(Map<String, String> form, String url, String filename, String mimeType, byte[] bytes, File file) throws IOException, JSONException {

        // An empty form returns code 0 without sending anything, so the callback sees onError with
        // code 0.
        if (form == null || form.size() == 0) {
            return new HttpResult(0, "form is null");
        }

        //上传表单
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Form fields are added before the file part, in the map's iteration order.
        for (Map.Entry<String, String> formItem : form.entrySet()) {
            multipartBuilder.addFormDataPart(formItem.getKey(), formItem.getValue());
        }


        RequestBody body = null;

        // Bytes take priority over the file, and the mimeType string is parsed into the part's
        // content type.
        if (bytes != null) {
            body = RequestBody.create(bytes, MediaType.parse(mimeType));
        } else {
            if (file != null) {
                body = RequestBody.create(file, MediaType.parse(mimeType));
            }
        }
        if (body == null) {
            return new HttpResult(0, "body is null");
        }

        // The file part is always named file and uses the request's upload value as its filename.
        multipartBuilder.addFormDataPart("file", filename, body);

        RequestBody requestBody = multipartBuilder.build();

        if (requestBody == null) {
            return new HttpResult(0, "requestBody is null");
        }

        Request request = new Request.Builder().url(url).post(requestBody).build();

        // execute is synchronous and blocks the calling thread until the response arrives, which
        // is why this runs on the worker thread.
        Response response = ApiClient.getCommonClient().newCall(request).execute();

        // Reading the body as a string consumes it; only the status code and message are kept in
        // the result.
        Logger.d("ali_ResponseBody", "=================>ttt: " + response.body().string());

        return new HttpResult(response.code(), response.message());

    }


    /**
     * 上传
     */
    public HttpResult putRequest(Map<String, String> headerMap, String url, byte[] bytes, File file) throws IOException, JSONException {
        // Headers are required for a PUT; null or empty headers return code 0 without making a
        // request.
        if (headerMap == null || headerMap.size() == 0) {
            return new HttpResult(0, "head is null");
        }
        Headers headers = Headers.of(headerMap);
        RequestBody body = null;
        if (bytes != null) {
            // The body is created without a media type, so any content type comes only from the
            // supplied headers.
            body = RequestBody.create(bytes);
        } else {
            if (file != null) {
                body = RequestBody.create(file, null);
            }
        }
        if (body == null) {
            return new HttpResult(0, "body is null");
        }

        Request request = new Request.Builder().url(url).put(body).headers(headers).build();

        try (Response response = ApiClient.getCommonClient().newCall(request).execute()) {
            return new HttpResult(response.code(), response.message());
        }
    }

    /**
     * Code 0 marks a local pre-check failure that never reached the network; otherwise the code
     * and message come from the HTTP response.
     */
    public static class HttpResult {
        public final int code;
        public final String message;

        public HttpResult(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }
}
