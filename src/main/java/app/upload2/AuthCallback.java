/*
 * Receives the upload authorization info once the server grants it.
 */
package app.upload2;

import com.norrira.games.common.utils.imguploader.model.FileUploadAuthInfo;

public interface AuthCallback {
    void onAuthInfo(FileUploadAuthInfo authInfo);
}
