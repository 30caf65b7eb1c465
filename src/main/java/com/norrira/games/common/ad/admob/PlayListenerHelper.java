/*
 * Supplies the default OnPlayListener behavior: every notification does nothing and canShowAd
 * always returns true, so a listener that overrides nothing never blocks an ad.
 */
package com.norrira.games.common.ad.admob;

public final class PlayListenerHelper {

    public static void showLoading(AdPlayer.OnPlayListener listener) {

    }

    public static void dismissLoading(AdPlayer.OnPlayListener listener) {

    }

    public static void onFailLoad(AdPlayer.OnPlayListener listener) {

    }

    public static void onCancel(AdPlayer.OnPlayListener listener) {

    }

    public static void onPlay(AdPlayer.OnPlayListener listener) {

    }

    public static boolean canShowAd(AdPlayer.OnPlayListener listener) {
        return true;
    }
}
