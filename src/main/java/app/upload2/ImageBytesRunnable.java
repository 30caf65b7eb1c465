/*
 * Carries the compressed bytes onto the main thread; run requests auth info via uploadWith, and
 * ImageInfoCallback later uploads these bytes.
 */
package app.upload2;

public class ImageBytesRunnable implements Runnable {
    public final ImageUploadTask task;
    public final byte[] bytes;

    public ImageBytesRunnable(ImageUploadTask task, byte[] bytes) {
        this.task = task;
        this.bytes = bytes;
    }

    @Override
    public void run() {
        task.outer.uploadWith(new ImageInfoCallback(this), task.param);
    }
}
