/*
 * Asks the server where and how to upload the file described by an UploadFileParam, and turns the
 * reply into a FileUploadAuthInfo for the AuthInfoCallback. Which endpoint is used depends on
 * login state, and every outcome is also reported through EventReporter under tag. Failures never
 * reach the AuthInfoCallback. They go to the listener as an empty-message failure via
 * notifyDefaultFailure, so callers waiting for auth info must also watch the listener.
 */
package app.upload;

import com.norrira.games.common.api.Address;
import com.norrira.games.common.entity.FileUploadInfo;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.common.utils.imguploader.model.AliOssRequest;
import com.norrira.games.common.utils.imguploader.model.FileUploadAuthInfo;
import com.norrira.games.common.utils.imguploader.model.UploadFileParam;

import java.util.HashMap;

import app.util2.DeviceInfo2;
import tracking.ApiClient;
import tracking.EventReporter;
import app.session.UserManager;

public class FileUploadAuthFetcher extends BaseUploader {
    @Deprecated
    public void setDeprecatedFlag(boolean flag) {

    }

    @Override
    public void requestUploadAuth(final AuthInfoCallback callback, UploadFileParam param) {
        // 调用网络接口，请求上传地址
        if (param == null) {
            notifyDefaultFailure();
        } else {
            SimpleApiResultCallback fileCallback = new SimpleApiResultCallback<FileUploadInfo>() {
                @Override
                public void onSuccess(FileUploadInfo data) {
                    super.onSuccess(data);
                    String fileUpAddr = data.getFileUpAddr();
                    FileUploadAuthInfo authInfo = new FileUploadAuthInfo();
                    authInfo.setAddress(fileUpAddr);
                    authInfo.setToken(data.getFileUploadToken());
                    AliOssRequest aliOssConfig = data.getOssUploadInfo();
                    if (aliOssConfig != null) {
                        // The AliOssRequest from the reply is set to request method 0 before it is
                        // attached. Without one, the auth info simply carries none.
                        aliOssConfig.setRequestMethod(0);
                        authInfo.setAliOssConfig(aliOssConfig);
                    }
                    authInfo.setGameUploadInfo(data);
                    // ossType 1 maps to upload way 1, and any other value, including unknown ones,
                    // maps to 0.
                    authInfo.setUploadWay(data.getOssType() == 1 ? 1 : 0);
                    // The callback runs before the success event is reported, so an exception
                    // thrown inside it would stop that event from being sent.
                    if (callback != null) {
                        callback.onAuthInfo(authInfo);
                    }
                    HashMap<String, String> event = new HashMap<>();
                    event.put("FileUploadInfoSuccess", fileUpAddr);
                    EventReporter.reportEvent(tag, event);
                }

                @Override
                public void onError(int code) {
                    super.onError(code);
                    // Each failure path reports a failure to the listener and logs an event keyed
                    // by the kind of failure, together with its code. A network failure has no
                    // code and logs 0.
                    notifyDefaultFailure();
                    HashMap<String, String> event = new HashMap<>();
                    event.put("FileUploadInfoError", code + "");
                    EventReporter.reportEvent(tag, event);
                }

                @Override
                public void onHttpFail(int code) {
                    super.onHttpFail(code);
                    notifyDefaultFailure();
                    HashMap<String, String> event = new HashMap<>();
                    event.put("FileUploadInfoHttpFail", code + "");
                    EventReporter.reportEvent(tag, event);
                }

                @Override
                public void onNetWorkFailed() {
                    super.onNetWorkFailed();
                    notifyDefaultFailure();
                    HashMap<String, String> event = new HashMap<>();
                    event.put("FileUploadInfoNetWorkFailed", "0");
                    EventReporter.reportEvent(tag, event);
                }
            };
            // Logged-out users are identified by device id on the tertiary API and send no source.
            // Logged-in users go to the primary API with the source. Both send the video flag as 1
            // or 0 and the size narrowed to int by the cast.
            if (!UserManager.getInstance().isLoggedIn()){
                ApiClient.createTertiaryApi(Address.class).getFileUploadTokenInfoByDeviceId(DeviceInfo2.getDeviceId(),
                                param.getFormat(), param.isVideo() ? 1 : 0, (int)param.getSize())
                        .enqueue(fileCallback);
            }else {
                ApiClient.createPrimaryApi(Address.class).getFileUploadInfo(param.getFormat(),
                                param.isVideo() ? 1 : 0, (int)param.getSize(), param.getSource())
                        .enqueue(fileCallback);
            }
        }
    }
}
