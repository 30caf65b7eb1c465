/*
 * Uploads a byte array or a file through the Qiniu Android SDK, using the token from the auth
 * info, and reports the outcome to an UploadCallback on the main thread. The byte path first
 * builds a fixed zone from configured proxy host URLs, falling back to two built-in hosts. The
 * file path uses an UploadManager with default configuration. Both paths treat only HTTP status
 * 200 as success.
 */
package app.upload2;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.norrira.games.common.manager.ProxyDomainManager;
import com.norrira.games.common.utils.imguploader.model.FileUploadAuthInfo;

import java.io.File;

import util.Logger;
import util.MainThreadHelper;
import app.upload.FileUploader;
import app.upload.UploadCallback;

import org.json.JSONObject;

public class QiniuUploader implements FileUploader {

    @Override
    public void uploadBytes(FileUploadAuthInfo info, String remotePath, byte[] bytes, UploadCallback callback) {

        String ip1 = "upload-as0.qiniup.com";
        String ip2 = "up-as0.qiniup.com";


        // An absent or empty list selects the two built-in hosts; otherwise every entry is turned
        // into a bare host name before it goes into the zone.
        String hostUrls[] = ProxyDomainManager.getInstance().getHostUrls(5006);
        String[] domains = null;
        if (hostUrls == null || hostUrls.length == 0) {
            domains = new String[]{ip1, ip2};
        } else {
            domains = new String[hostUrls.length];
            for (int i = 0; i < hostUrls.length; i++) {
                String host = hostUrls[i];
                Logger.log("七牛域名。。。。。"+host);
                if (host != null && host.startsWith("https://")) {
                    host = host.replace("https://", "");
                    host = host.replace("/", "");
                }
                if (host != null && host.startsWith("http://")) {
                    host = host.replace("http://", "");
                    host = host.replace("/", "");
                }
                domains[i] = host;

            }
        }

        FixedZone zone = new FixedZone(domains);
        Configuration configuration = new Configuration.Builder()
                .zone(zone)
                .build();

        // A new UploadManager is built on every call, so a change to the host list takes effect on
        // the next upload.
        UploadManager uploadManager = new UploadManager(configuration);

        uploadManager.put(bytes, remotePath, info.getToken(), new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info1, JSONObject response) {
                // Results always go through MainThreadHelper.runOnMainThread, so callback code
                // runs on the main thread whichever thread the SDK completes on.
                MainThreadHelper.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (info1.statusCode == 200) {
                            //上传成功
                            if (callback != null) {
                                callback.onSuccess(key);
                            }
                        } else {
                            if (callback != null) {
                                // Any non-200 status goes to onError with a null message. On
                                // success, the key passed to onSuccess is the one the SDK hands
                                // back.
                                callback.onError(info1.statusCode, null);
                            }
                        }
                    }
                });

            }
        }, null);
    }

    @Override
    public void uploadFile(FileUploadAuthInfo info, String remotePath, File file, UploadCallback callback) {
        // Unlike uploadBytes, no zone is configured here, so the proxy host list plays no part in
        // file uploads.
        UploadManager uploadManager = new UploadManager();
        uploadManager.put(file, remotePath, info.getToken(), new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info1, JSONObject response) {
                MainThreadHelper.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (info1.statusCode == 200) {
                            //上传成功

                            if (callback != null) {

                                callback.onSuccess(key);
                            }
                        } else {

                            if (callback != null) {

                                callback.onError(info1.statusCode, null);
                            }
                        }
                    }
                });


            }
        }, null);

    }
}
