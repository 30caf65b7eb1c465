// Replacement of AlphaPlayer (model.VideoInfo), written from the project's calls: the decoded video's size.
package com.ss.ugc.android.alpha_player.model;

public class VideoInfo {
    public final int videoWidth;
    public final int videoHeight;

    public VideoInfo(int videoWidth, int videoHeight) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }
}
