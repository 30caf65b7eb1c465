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
    public void uploadFile(FileUploadAuthInfo fileUploadAuthInfo, final String str, File file, final UploadCallback2 uploadCallback) {
        new UploadManager().put(file, str, fileUploadAuthInfo.getToken(), new UpCompletionHandler() {
            @Override // com.qiniu.android.storage.UpCompletionHandler
            public void complete(String str, final ResponseInfo responseInfo, JSONObject jSONObject) {
                final String str2 = str;
                ThreadUtils.postToMain(new Runnable() {
                    @Override // java.lang.Runnable
                    public void run() {
                        // Only 200 counts as success. Every other status code goes to onError
                        // unchanged.
                        int i = responseInfo.statusCode;
                        if (i == 200) {
                            UploadCallback2 callback = uploadCallback;
                            if (callback != null) {
                                callback.onSuccess(str2);
                                return;
                            }
                            return;
                        }
                        UploadCallback2 uploadCallback2 = uploadCallback;
                        if (uploadCallback2 != null) {
                            uploadCallback2.onError(i);
                        }
                    }
                });
            }
        }, null);
    }

    @Override // app.upload2.UploadStrategy
    public void uploadBytes(FileUploadAuthInfo fileUploadAuthInfo, final String str, byte[] bArr, final UploadCallback2 uploadCallback) {
        // When no proxy hosts are returned, these two fixed upload hosts are used instead.
        String[] hostUrls = ProxyHostManager.getInstance().getHostUrls(5006);
        if (hostUrls == null || hostUrls.length == 0) {
            hostUrls = new String[]{"upload-as0.qiniup.com", "up-as0.qiniup.com"};
        } else {
            String[] strArr = new String[hostUrls.length];
            for (int i = 0; i < hostUrls.length; i++) {
                String str2 = hostUrls[i];
                Logger2.infoWithDefaultTag("七牛域名。。。。。" + str2);
                if (str2 != null && str2.startsWith("https://")) {
                    str2 = str2.replace("https://", "").replace("/", "");
                }
                if (str2 != null && str2.startsWith("http://")) {
                    str2 = str2.replace("http://", "").replace("/", "");
                }
                strArr[i] = str2;
            }
            hostUrls = strArr;
        }
        // The zone is built fresh on every call, so changes to the proxy host list take effect on
        // the next upload.
        Configuration build = new Configuration.Builder().zone(new FixedZone(hostUrls)).build();
        new UploadManager(build).put(bArr, str, fileUploadAuthInfo.getToken(), new UpCompletionHandler() {
            @Override // com.qiniu.android.storage.UpCompletionHandler
            public void complete(String str, final ResponseInfo responseInfo, JSONObject jSONObject) {
                final String str2 = str;
                ThreadUtils.postToMain(new Runnable() {
                    @Override // java.lang.Runnable
                    public void run() {
                        // The status handling matches uploadFile: 200 reports the key, and any
                        // other code reaches onError on the main thread.
                        int i = responseInfo.statusCode;
                        if (i == 200) {
                            UploadCallback2 callback = uploadCallback;
                            if (callback != null) {
                                callback.onSuccess(str2);
                                return;
                            }
                            return;
                        }
                        UploadCallback2 uploadCallback2 = uploadCallback;
                        if (uploadCallback2 != null) {
                            uploadCallback2.onError(i);
                        }
                    }
                });
            }
        }, null);
    }
}
