/*
 * Background step of a picture upload: it produces the compressed bytes and passes them to the
 * main thread for the auth request.
 */
package app.upload;

import com.norrira.games.common.utils.imguploader.model.UploadFileParam;

import util.MainThreadHelper;

public class PicUploadTask implements Runnable {

    public final BaseUploader base;

    public final UploadFileParam param;

    public PicUploadTask(BaseUploader base, UploadFileParam param) {
        this.base = base;
        this.param = param;
    }

    @Override
    public void run() {
        byte[] data = base.checkUploadNormalPic(param);
        if (data != null) {
            MainThreadHelper.runOnMainThread(new PicDataTask(this,data));
        } else {
            // May follow a failure that parseNormalPic already posted, so listeners can be told
            // twice.
            base.notifyFailure("upload checkUploadNormalPic return null");
        }
    }
}
