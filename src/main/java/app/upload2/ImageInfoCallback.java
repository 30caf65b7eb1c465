/*
 * Turns auth info into a storage key and sends the held bytes with uploadBytes. Any exception,
 * such as a null path, ends in fail with its message.
 */
package app.upload2;

import android.text.TextUtils;

import com.norrira.games.common.utils.imguploader.model.FileUploadAuthInfo;

public class ImageInfoCallback implements AuthCallback {
    public final ImageBytesRunnable runnable;

    public ImageInfoCallback(ImageBytesRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onAuthInfo(FileUploadAuthInfo authInfo) {
        final String suffix;
        try {
            String fileUrl = authInfo.getAddress();
            // Spaces are removed before the check, so only a path ending in ".gif" gets ".gif";
            // every other path gets ".png".
            String path = runnable.task.param.getPath().replace(" ", "");
            if (TextUtils.isEmpty(path) || !path.toLowerCase().endsWith(".gif")) {
                suffix = ".png";
            } else {
                suffix = ".gif";
            }

            String createPath;
            // Source 1 uses the address as the name, so "a/b" gives "a/b.png". Any other source
            // adds the current millisecond time as a name under the address, "a/b/<millis>.png".
            if (authInfo.getSource() == 1) {
                createPath = fileUrl + suffix;
            } else {
                createPath = fileUrl + "/" + System.currentTimeMillis() + suffix;
            }
            runnable.task.outer.uploadBytes(authInfo, createPath, runnable.bytes);
        } catch (Exception e) {
            e.printStackTrace();
            runnable.task.outer.fail("upload onFetched exception: " + e.getMessage());
        }
    }
}
