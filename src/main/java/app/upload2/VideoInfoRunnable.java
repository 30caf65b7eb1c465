/*
 * Posted to the main thread with the name and extension from the cached video path; run asks for
 * auth info via uploadWith with a VideoInfoCallback.
 */
package app.upload2;

public class VideoInfoRunnable implements Runnable {
    public final VideoUploadTask task;
    public final String fileName;
    public final String ext;

    public VideoInfoRunnable(VideoUploadTask task, String fileName, String ext) {
        this.task = task;
        this.fileName = fileName;
        this.ext = ext;
    }

    @Override
    public void run() {
        task.outer.uploadWith(new VideoInfoCallback(this), task.param);
    }
}
