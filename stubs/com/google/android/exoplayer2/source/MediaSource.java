// Replacement of ExoPlayer 2 (source.MediaSource), written from the project's calls: a source of media, by URI.
package com.google.android.exoplayer2.source;

import android.net.Uri;

public interface MediaSource {
    Uri getUri();

    /** Whether the source repeats itself without end. */
    default boolean isLooping() {
        return false;
    }
}
