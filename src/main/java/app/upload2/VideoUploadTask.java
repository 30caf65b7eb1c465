/*
 * Worker-thread half of a video upload. uploadVideo copies the file and fills param, then the
 * cached path is split into name and extension and a VideoInfoRunnable is posted to the main
 * thread. Any exception calls fail directly.
 */
package app.upload2;

import com.norrira.games.common.utils.imguploader.model.UploadFileParam;

import app.util2.ThreadUtils;

public class VideoUploadTask implements Runnable {
    public final AbstractUploader outer;
    public final UploadFileParam param;

    public VideoUploadTask(AbstractUploader outer, UploadFileParam param) {
        this.outer = outer;
        this.param = param;
    }

    @Override
    public void run() {
        try {
            outer.uploadVideo(param);
            String path = param.getPath();
            // For "/cache/clip.mp4" this gives "clip" and ".mp4"; a path with no '.' makes
            // substring throw, and the catch turns that into fail.
            String fileName = path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf("."));
            String ext = path.substring(path.lastIndexOf("."));
            ThreadUtils.postToMain(new VideoInfoRunnable(this, fileName, ext));
        } catch (Exception e) {
            e.printStackTrace();
            outer.fail("upload video exception: " + e.getMessage());
        }
    }
}
