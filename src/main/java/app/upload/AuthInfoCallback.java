/*
 * Receives the upload auth info built after an upload-info request succeeds.
 */
package app.upload;

import com.norrira.games.common.utils.imguploader.model.FileUploadAuthInfo;

/**
 * 获取上传权限信息回调接口
 */
public interface AuthInfoCallback {
    void onAuthInfo(FileUploadAuthInfo authInfo);
}
