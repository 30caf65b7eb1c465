/*
 * Uses FileUploadAuthFetcher unchanged: its one override passes straight to the superclass.
 */
package app.upload;

import com.norrira.games.common.utils.imguploader.model.UploadFileParam;

public class DefaultFileUploader extends FileUploadAuthFetcher {

    @Override
    public void requestUploadAuth(final AuthInfoCallback callback, UploadFileParam param) {
        super.requestUploadAuth(callback, param);
    }
}
