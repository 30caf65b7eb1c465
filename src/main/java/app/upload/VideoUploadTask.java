/*
 * Background step of a video upload: checkVideoUpload fills in the parameter, then the path is
 * split into a name and a suffix that go to the main thread for the auth request.
 */
package app.upload;

import com.norrira.games.common.utils.imguploader.model.UploadFileParam;

import util.MainThreadHelper;

public class VideoUploadTask implements Runnable {

    public final BaseUploader base;

    public final UploadFileParam param;

    public VideoUploadTask(BaseUploader base, UploadFileParam param) {
        this.base = base;
        this.param = param;
    }

    @Override
    public void run() {
        try {
            base.checkVideoUpload(param);
            String path = param.getPath();
            // Example: "/data/cache/clip.MP4" gives name "clip" and suffix ".MP4", keeping its
            // case, unlike the lowercased format. A path with no "." makes substring throw, which
            // the catch turns into a failure.
            String fileName = path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf("."));
            String fileSuffix = path.substring(path.lastIndexOf("."));
            MainThreadHelper.runOnMainThread(new VideoAuthTask(this, fileName, fileSuffix));
            return;
        } catch (final Exception e) {
            e.printStackTrace();
            // Called on the background thread, unlike the failures posted from BaseUploader.
            base.notifyFailure("upload video exception: " + e.getMessage());
            return;
        }
    }
}
