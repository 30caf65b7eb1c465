/*
 * Receives credentials for a picture, builds the storage key and hands the bytes to uploadToCloud.
 */
package app.upload;

import android.text.TextUtils;

import com.norrira.games.common.utils.imguploader.model.FileUploadAuthInfo;

public class PicAuthCallback implements AuthInfoCallback {

    public final PicDataTask dataTask;

    public PicAuthCallback(PicDataTask dataTask) {
        this.dataTask = dataTask;
    }

    @Override
    public void onAuthInfo(FileUploadAuthInfo authInfo) {
        try {
            String bucket = authInfo.getAddress();
            String path = dataTask.task.param.getPath().replace(" ", "");
            // Space-stripped, case-insensitive GIF test, so the key's suffix matches the recorded
            // format.
            String suffix = !(!TextUtils.isEmpty(path) && path.toLowerCase().endsWith(".gif")) ? ".png" : ".gif";
            // With source 1 the address plus suffix is the whole key, for example "avatar.png".
            // Otherwise a millisecond timestamp is added, as in "img/<millis>.png".
            String key = authInfo.getSource() == 1 ? bucket + suffix : bucket + "/" + System.currentTimeMillis() + suffix;
            dataTask.task.base.uploadToCloud(authInfo, key, dataTask.data);
        } catch (final Exception e) {
            e.printStackTrace();
            dataTask.task.base.notifyFailure("upload onFetched exception: " + e.getMessage());
        }
    }
}
