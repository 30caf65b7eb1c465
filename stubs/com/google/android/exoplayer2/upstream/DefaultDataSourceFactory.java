// Replacement of ExoPlayer 2 (upstream.DefaultDataSourceFactory), written from the project's calls: reads local files and
// URLs; the stand-in player leaves the reading to the platform media player.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory {
    public DefaultDataSourceFactory(Context context, String userAgent) {
    }
}
