// Stand-in for AlphaPlayer's controller (controller.PlayerController), written from the project's calls. The GL renderer
// that blends the alpha channel is not rebuilt: the controller puts a plain view into the parent it is attached to,
// drives its decoder (prepare, start, pause, stop, release) and reports start, end and errors to the listeners.
package com.ss.ugc.android.alpha_player.controller;

import android.view.View;
import android.view.ViewGroup;

import com.ss.ugc.android.alpha_player.IMonitor;
import com.ss.ugc.android.alpha_player.IPlayerAction;
import com.ss.ugc.android.alpha_player.model.Configuration;
import com.ss.ugc.android.alpha_player.model.DataSource;
import com.ss.ugc.android.alpha_player.model.VideoInfo;
import com.ss.ugc.android.alpha_player.player.IMediaPlayer;

public class PlayerController {
    private final Configuration configuration;
    private final IMediaPlayer mediaPlayer;
    private final View alphaView;
    private IPlayerAction playerAction;
    private IMonitor monitor;
    private DataSource dataSource;

    public static PlayerController get(Configuration configuration, IMediaPlayer mediaPlayer) {
        return new PlayerController(configuration, mediaPlayer);
    }

    private PlayerController(Configuration configuration, IMediaPlayer mediaPlayer) {
        this.configuration = configuration;
        this.mediaPlayer = mediaPlayer;
        // Only the context is used here; the lifecycleOwner is never observed, unlike AlphaPlayer,
        // whose controller pauses, resumes and releases itself with the owner's lifecycle.
        this.alphaView = new View(configuration.context);
        mediaPlayer.initMediaPlayer();
        mediaPlayer.setOnPreparedListener(() -> {
            mediaPlayer.start();
            if (playerAction != null) {
                VideoInfo info = mediaPlayer.getVideoInfo();
                int orientation = configuration.context.getResources().getConfiguration().orientation;
                playerAction.onVideoSizeChanged(info.videoWidth, info.videoHeight, dataSource.getScaleType(orientation));
                playerAction.startAction();
            }
        });
        mediaPlayer.setOnCompletionListener(() -> {
            if (playerAction != null) {
                playerAction.endAction();
            }
        });
        mediaPlayer.setOnErrorListener((what, extra, desc) -> {
            if (monitor != null) {
                monitor.monitor(false, mediaPlayer.getPlayerType(), what, extra, desc);
            }
        });
    }

    public void setPlayerAction(IPlayerAction playerAction) {
        this.playerAction = playerAction;
    }

    public void setMonitor(IMonitor monitor) {
        this.monitor = monitor;
    }

    public void attachAlphaView(ViewGroup parentView) {
        if (alphaView.getParent() == null) {
            parentView.addView(alphaView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void detachAlphaView(ViewGroup parentView) {
        parentView.removeView(alphaView);
    }

    /** Plays the source's video for the current orientation. */
    public void start(DataSource dataSource) {
        this.dataSource = dataSource;
        int orientation = configuration.context.getResources().getConfiguration().orientation;
        // The decoder is driven directly on the caller's thread, unlike AlphaPlayer, which posts
        // these calls to its own playback thread.
        mediaPlayer.reset();
        mediaPlayer.setLooping(false);
        mediaPlayer.setDataSource(dataSource.getPath(orientation));
        mediaPlayer.prepareAsync();
        if (monitor != null) {
            monitor.monitor(true, mediaPlayer.getPlayerType(), 0, 0, "");
        }
    }

    public void pause() {
        mediaPlayer.pause();
    }

    public void resume() {
        mediaPlayer.start();
    }

    public void stop() {
        mediaPlayer.stop();
    }

    public void release() {
        mediaPlayer.release();
        playerAction = null;
        monitor = null;
    }

    public String getPlayerType() {
        return mediaPlayer.getPlayerType();
    }
}
