/*
 * Uploads a file or byte array through the Qiniu SDK's UploadManager, authorised by the token from
 * the auth info. Byte uploads first build a fixed upload zone from host URLs supplied by
 * ProxyHostManager, and fall back to two built-in hosts when none come back. File uploads use the
 * SDK's default configuration. In both paths the SDK's completion result is re-posted to the main
 * thread. There, status 200 becomes onSuccess with the key the SDK reports, and any other status
 * becomes onError with that status.
 */
package app.upload;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.common.utils.imguploader.model.FileUploadAuthInfo;

import java.io.File;

import app.util2.Logger2;
import app.util2.ThreadUtils;

import app.upload2.UploadStrategy;
import app.upload2.UploadCallback2;

import org.json.JSONObject;

public class QiniuUploader implements UploadStrategy {
    public QiniuUploader() {
    }

    @Override // app.upload2.UploadStrategy
    public void uploadFile(FileUploadAuthInfo fileUploadAuthInfo, final String key, File file, final UploadCallback2 uploadCallback) {
        // The SDK completes asynchronously; the handler only forwards its result to the main
        // thread before the callback is touched.
        new UploadManager().put(file, key, fileUploadAuthInfo.getToken(), new UpCompletionHandler() {
            @Override // com.qiniu.android.storage.UpCompletionHandler
            public void complete(String key, final ResponseInfo responseInfo, JSONObject response) {
                final String uploadedKey = key;
                ThreadUtils.postToMain(new Runnable() {
                    @Override // java.lang.Runnable
                    public void run() {
                        int statusCode = responseInfo.statusCode;
                        // Only exactly 200 counts as success; a null callback means the result is
                        // dropped.
                        if (statusCode == 200) {
                            UploadCallback2 callback = uploadCallback;
                            if (callback != null) {
                                callback.onSuccess(uploadedKey);
                                return;
                            }
                            return;
                        }
                        UploadCallback2 callback = uploadCallback;
                        if (callback != null) {
                            callback.onError(statusCode);
                        }
                    }
                });
            }
        }, null);
    }

    @Override // app.upload2.UploadStrategy
    public void uploadBytes(FileUploadAuthInfo fileUploadAuthInfo, final String key, byte[] bytes, final UploadCallback2 uploadCallback) {
        String[] hostUrls = ProxyHostManager.getInstance().getHostUrls(5006);
        if (hostUrls == null || hostUrls.length == 0) {
            hostUrls = new String[]{"upload-as0.qiniup.com", "up-as0.qiniup.com"};
        } else {
            String[] hosts = new String[hostUrls.length];
            for (int i = 0; i < hostUrls.length; i++) {
                String host = hostUrls[i];
                Logger2.infoWithDefaultTag("七牛域名。。。。。" + host);
                if (host != null && host.startsWith("https://")) {
                    host = host.replace("https://", "").replace("/", "");
                }
                if (host != null && host.startsWith("http://")) {
                    host = host.replace("http://", "").replace("/", "");
                }
                hosts[i] = host;
            }
            hostUrls = hosts;
        }
        // A fresh UploadManager is built on each call with this zone, so a changed host list
        // applies to the next upload.
        Configuration config = new Configuration.Builder().zone(new FixedZone(hostUrls)).build();
        new UploadManager(config).put(bytes, key, fileUploadAuthInfo.getToken(), new UpCompletionHandler() {
            @Override // com.qiniu.android.storage.UpCompletionHandler
            public void complete(String key, final ResponseInfo responseInfo, JSONObject response) {
                final String uploadedKey = key;
                ThreadUtils.postToMain(new Runnable() {
                    @Override // java.lang.Runnable
                    public void run() {
                        int statusCode = responseInfo.statusCode;
                        // Same mapping as file uploads: 200 passes the SDK's key to onSuccess, and
                        // any other status goes to onError.
                        if (statusCode == 200) {
                            UploadCallback2 callback = uploadCallback;
                            if (callback != null) {
                                callback.onSuccess(uploadedKey);
                                return;
                            }
                            return;
                        }
                        UploadCallback2 callback = uploadCallback;
                        if (callback != null) {
                            callback.onError(statusCode);
                        }
                    }
                });
            }
        }, null);
    }
}
