/*
 * Main-thread step that asks the uploader for credentials and carries the file name and suffix on
 * to VideoAuthCallback.
 */
package app.upload;

public class VideoAuthTask implements Runnable {

    public final VideoUploadTask uploadTask;

    public final String fileName;

    public final String fileSuffix;

    public VideoAuthTask(VideoUploadTask uploadTask, String fileName, String fileSuffix) {
        this.uploadTask = uploadTask;
        this.fileName = fileName;
        this.fileSuffix = fileSuffix;
    }

    @Override
    public void run() {
        uploadTask.base.requestUploadAuth(new VideoAuthCallback(this), uploadTask.param);
    }
}
