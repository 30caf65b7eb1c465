/*
 * Runs on the cached thread started by upload. It prepares the image bytes and posts an
 * ImageBytesRunnable to the main thread; a null result calls fail directly on this thread.
 */
package app.upload2;

import com.norrira.games.common.utils.imguploader.model.UploadFileParam;

import app.util2.ThreadUtils;

public class ImageUploadTask implements Runnable {
    public final AbstractUploader outer;
    public final UploadFileParam param;

    public ImageUploadTask(AbstractUploader outer, UploadFileParam param) {
        this.outer = outer;
        this.param = param;
    }

    @Override
    public void run() {
        byte[] datas = outer.prepareNormalPic(param);
        if (datas != null) {
            ThreadUtils.postToMain(new ImageBytesRunnable(this, datas));
        } else {
            outer.fail("upload checkUploadNormalPic return null");
        }
    }
}
