/*
 * Contract for sending data with granted auth info, either from a local file (path plus a File
 * copy) or from raw bytes with a format. The outcome is reported through UploadCallback2.
 */
package app.upload2;

import com.norrira.games.common.utils.imguploader.model.FileUploadAuthInfo;

import java.io.File;

public interface UploadStrategy {
    void uploadFile(FileUploadAuthInfo authInfo, String localPath, File fileCopy, UploadCallback2 callback);
    void uploadBytes(FileUploadAuthInfo authInfo, String format, byte[] bytes, UploadCallback2 callback);
}
