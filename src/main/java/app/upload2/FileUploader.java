/*
 * Asks the server for permission to upload one file and turns the reply into a FileUploadAuthInfo
 * for the caller. When no user is logged in, it uses the device ID endpoint; otherwise it uses the
 * logged-in endpoint, which also sends the source. Both requests share one callback. Each outcome
 * is reported as a single-entry map keyed by its kind, under the inherited path. Failures also go
 * through the inherited failSilently.
 */
package app.upload2;

import com.norrira.games.common.api.Address;
import com.norrira.games.common.entity.FileUploadInfo;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.common.utils.imguploader.model.AliOssRequest;
import com.norrira.games.common.utils.imguploader.model.FileUploadAuthInfo;
import com.norrira.games.common.utils.imguploader.model.UploadFileParam;

import java.util.HashMap;

import app.session.UserManager;
import app.util2.DeviceInfo2;
import tracking.EventReporter;
import tracking.ApiClient;

/**
 * Requests upload authorization for one file and hands it to the AuthCallback. Every server
 * outcome is reported under path; errors, HTTP failures and network failures also call
 * failSilently.
 */
public class FileUploader extends AbstractUploader {

    @Override
    public void uploadWith(final AuthCallback authCallback, final UploadFileParam param) {
        // A null param fails at once, with no request and no report.
        if (param == null) {
            failSilently();
            return;
        }

        SimpleApiResultCallback<FileUploadInfo> callback = new SimpleApiResultCallback<FileUploadInfo>() {
            @Override
            public void onSuccess(FileUploadInfo fileUploadInfo) {
                super.onSuccess(fileUploadInfo);
                String fileUploadAddr = fileUploadInfo.getFileUpAddr();
                FileUploadAuthInfo authInfo = new FileUploadAuthInfo();
                authInfo.setAddress(fileUploadAddr);
                authInfo.setToken(fileUploadInfo.getFileUploadToken());
                // The OSS config is optional. When it is present, its request method is forced to
                // 0 before it is attached.
                AliOssRequest ossInfo = fileUploadInfo.getOssUploadInfo();
                if (ossInfo != null) {
                    ossInfo.setRequestMethod(0);
                    authInfo.setAliOssConfig(ossInfo);
                }
                authInfo.setGameUploadInfo(fileUploadInfo);
                // Only ossType 1 maps to upload way 1. Any other value, such as 0 or 2, gives way
                // 0.
                authInfo.setUploadWay(fileUploadInfo.getOssType() == 1 ? 1 : 0);
                // With a null callback the auth info is dropped, but the success is still
                // reported.
                if (authCallback != null) {
                    authCallback.onAuthInfo(authInfo);
                }
                HashMap<String, String> reportParams = new HashMap<>();
                reportParams.put("FileUploadInfoSuccess", fileUploadAddr);
                EventReporter.reportEvent(path, reportParams);
            }

            @Override
            public void onError(int errorCode) {
                super.onError(errorCode);
                failSilently();
                HashMap<String, String> reportParams = new HashMap<>();
                // The error code is sent as text, so 500 becomes "500".
                reportParams.put("FileUploadInfoError", "" + errorCode);
                EventReporter.reportEvent(path, reportParams);
            }

            @Override
            public void onHttpFail(int httpCode) {
                super.onHttpFail(httpCode);
                failSilently();
                HashMap<String, String> reportParams = new HashMap<>();
                reportParams.put("FileUploadInfoHttpFail", "" + httpCode);
                EventReporter.reportEvent(path, reportParams);
            }

            @Override
            public void onNetWorkFailed() {
                super.onNetWorkFailed();
                failSilently();
                HashMap<String, String> reportParams = new HashMap<>();
                // A network failure carries no code, so the fixed value "0" is reported.
                reportParams.put("FileUploadInfoNetWorkFailed", "0");
                EventReporter.reportEvent(path, reportParams);
            }
        };
        // Login state picks both the API client and the endpoint. Both calls send the video flag
        // as 1 or 0 and the size cast to int.
        boolean isLoggedIn = UserManager.getInstance().isLoggedIn();
        if (!isLoggedIn) {
            ApiClient.createTertiaryApi(Address.class)
                    .getFileUploadTokenInfoByDeviceId(DeviceInfo2.loadDeviceId(), param.getFormat(), param.isVideo() ? 1 : 0, (int) param.getSize())
                    .enqueue(callback);
        } else {
            ApiClient.createPrimaryApi(Address.class)
                    .getFileUploadInfo(param.getFormat(), param.isVideo() ? 1 : 0, (int) param.getSize(), param.getSource())
                    .enqueue(callback);
        }


    }


    /**
     * The body is empty, so calling this changes nothing.
     */
    @Deprecated
    public void setCancelled(boolean cancelled) {
    }
}
