/*
 * Receives credentials for a video, builds the storage key and starts uploadVideo.
 */
package app.upload;

import com.norrira.games.common.utils.imguploader.model.FileUploadAuthInfo;

import tracking.UriFileUtil;

import app.core.SessionHub;
import app.session.UserManager;

public class VideoAuthCallback implements AuthInfoCallback {

    public final VideoAuthTask authTask;

    public VideoAuthCallback(VideoAuthTask authTask) {
        this.authTask = authTask;
    }

    @Override
    public void onAuthInfo(FileUploadAuthInfo authInfo) {
        // Key is address/name_idx+suffix, e.g. "videos", "clip", 42 and ".mp4" give
        // "videos/clip_42.mp4". The File is resolved again from the Uri.
        authTask.uploadTask.base.uploadVideo(authTask.uploadTask.param, authInfo.getAddress() + "/" + authTask.fileName + "_" + UserManager.getInstance().getBasicInfo().getIdx() + authTask.fileSuffix, authInfo, UriFileUtil.copyUriToCache(authTask.uploadTask.param.getUri(), SessionHub.getInstance().getLobbyView().getHostActivity()));
    }
}
