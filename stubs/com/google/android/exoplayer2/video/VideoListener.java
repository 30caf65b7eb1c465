// Replacement of ExoPlayer 2 (video.VideoListener), written from the project's calls: the video's size, the size of the surface it is drawn on,
// and its first frame.
package com.google.android.exoplayer2.video;

public interface VideoListener {
    default void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }

    default void onSurfaceSizeChanged(int width, int height) {
    }

    default void onRenderedFirstFrame() {
    }
}
