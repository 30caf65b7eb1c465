/*
 * Main-thread step that holds the compressed bytes until the credentials arrive.
 */
package app.upload;

public class PicDataTask implements Runnable {

    public final PicUploadTask task;

    public final byte[] data;

    public PicDataTask(PicUploadTask task, byte[] data) {
        this.task = task;
        this.data = data;
    }

    @Override
    public void run() {
        task.base.requestUploadAuth(new PicAuthCallback(this), task.param);
    }
}
