package app.upload2;

import com.norrira.games.common.utils.imguploader.model.UploadFileParam;

/**
 * Overrides the upload only to delegate to FileUploader, so its behaviour is the same.
 */
public class ForwardingFileUploader extends FileUploader {
    @Override
    public void uploadWith(AuthCallback authCallback, UploadFileParam param) {
        super.uploadWith(authCallback, param);
    }
}
