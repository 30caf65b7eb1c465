/*
 * Holds, in one shared instance, the upload options and result callback for an album flow; setup
 * stores both, then navigates to AlbumFragment, so both are set before that screen is opened.
 */
package com.norrira.games.common.album;

import androidx.annotation.NonNull;

import java.util.List;

import app.album.MediaInfo;

import app.upload2.UploadOptions2;

import app.game.ServiceRegistry;

public class AlbumSession {

    public AlbumSession() {}

    public AlbumSession(AlbumMarker marker) {
        this();
    }

    public static class SingletonHolder {
        /**
         * Created on first access to this holder, which in this code is getInstance.
         */
        public static AlbumSession INSTANCE = new AlbumSession(null);
    }

    public static AlbumSession getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public @NonNull UploadOptions2 config;

    public @NonNull UploadOptions2 getConfig() {
        return config;
    }

    public @NonNull Callback2 callback;

    public @NonNull Callback2 getCallback() {
        return callback;
    }

    public void setup(
            @NonNull UploadOptions2 config,
            @NonNull Callback2 callback) {
        this.config = config;
        this.callback = callback;

        // Navigation comes after both fields are stored because the album screens read them
        // through getInstance.
        ServiceRegistry.getInstance().getPreferences().navigateTo(AlbumFragment.class);
    }

    public interface Callback2 {
        void onResult(List<MediaInfo> mediaInfos);
    }
}
