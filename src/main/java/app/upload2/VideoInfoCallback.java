/*
 * Starts a video upload once auth info arrives. The key joins the address, '/', the file name,
 * '_', the current user's idx and the extension, so "v", "clip", 42 and ".mp4" give
 * "v/clip_42.mp4". The source URI is copied to the cache again, and uploadVideoFile sends that
 * file.
 */
package app.upload2;

import com.norrira.games.common.utils.imguploader.model.FileUploadAuthInfo;

import tracking.UriFileUtil;

import app.game.ServiceRegistry;

import app.session.UserManager;

public class VideoInfoCallback implements AuthCallback {
    public final VideoInfoRunnable runnable;

    public VideoInfoCallback(VideoInfoRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onAuthInfo(FileUploadAuthInfo authInfo) {
        runnable.task.outer.uploadVideoFile(runnable.task.param, authInfo.getAddress() + "/" + runnable.fileName + "_" + UserManager.getInstance().getBasicInfo().getIdx() + runnable.ext, authInfo,
                UriFileUtil.copyUriToCache(runnable.task.param.getUri(), ServiceRegistry.getInstance().getPreferences().getActivity()));
    }
}
