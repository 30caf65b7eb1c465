// Replacement of ExoPlayer 2 (source.LoopingMediaSource), written from the project's calls: plays a source over and over.
package com.google.android.exoplayer2.source;

import android.net.Uri;

public final class LoopingMediaSource implements MediaSource {
    private final MediaSource childSource;

    public LoopingMediaSource(MediaSource childSource) {
        this.childSource = childSource;
    }

    @Override
    public Uri getUri() {
        return childSource.getUri();
    }

    @Override
    public boolean isLooping() {
        return true;
    }
}
