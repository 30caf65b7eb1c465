/*
 * Stand-in for Google Play Games Services v2 (play-services-games-v2), which no registry serves:
 * there is no Play Games service on this machine, so there is nothing to set up.
 */
package com.google.android.gms.games;

import android.content.Context;

public final class PlayGamesSdk {
    private PlayGamesSdk() {
    }

    public static void initialize(Context context) {
    }
}
