// Replacement of ExoPlayer 2 (SimpleExoPlayer), written from the project's calls: plays one media item (by URI) on a surface
// with the platform MediaPlayer, and reports its states (idle, buffering, ready, ended), errors, video size and first frame
// to its listeners the way ExoPlayer does.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.video.VideoListener;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {
    private final Context context;
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final List<VideoListener> videoListeners = new CopyOnWriteArrayList<>();
    private MediaPlayer mediaPlayer;
    private Uri uri;
    private boolean sourceLooping;
    private boolean playWhenReady;
    private int repeatMode = REPEAT_MODE_OFF;
    private float volume = 1f;
    private int playbackState = STATE_IDLE;
    private Surface surface;
    private SurfaceHolder surfaceHolder;

    private final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            setSurface(holder.getSurface());
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            for (VideoListener listener : videoListeners) {
                listener.onSurfaceSizeChanged(width, height);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            setSurface(null);
        }
    };

    protected SimpleExoPlayer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer(context);
        }
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    public void addVideoListener(VideoListener listener) {
        videoListeners.add(listener);
    }

    public void removeVideoListener(VideoListener listener) {
        videoListeners.remove(listener);
    }

    public void setMediaItem(MediaItem mediaItem) {
        uri = mediaItem.uri;
        sourceLooping = false;
    }

    public void setMediaSource(MediaSource mediaSource) {
        uri = mediaSource.getUri();
        sourceLooping = mediaSource.isLooping();
    }

    /** Loads the media; it becomes READY (and starts when playWhenReady is set) once the platform player has it. */
    public void prepare() {
        releasePlayer();
        if (uri == null) {
            return;
        }
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            if (mp != mediaPlayer) {
                return;
            }
            setPlaybackState(STATE_READY);
            if (playWhenReady) {
                mp.start();
            }
        });
        player.setOnVideoSizeChangedListener((mp, width, height) -> {
            for (VideoListener listener : videoListeners) {
                // Rotation is always reported as 0 and the pixel ratio as 1 in this stub, unlike
                // ExoPlayer, which reports the media's own values.
                listener.onVideoSizeChanged(width, height, 0, 1f);
            }
        });
        player.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                for (VideoListener listener : videoListeners) {
                    listener.onRenderedFirstFrame();
                }
            }
            return false;
        });
        player.setOnCompletionListener(mp -> {
            if (!mp.isLooping()) {
                setPlaybackState(STATE_ENDED);
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            String message = "MediaPlayer error " + what + " (" + extra + ")";
            boolean source = extra == MediaPlayer.MEDIA_ERROR_IO || extra == MediaPlayer.MEDIA_ERROR_MALFORMED
                    || extra == MediaPlayer.MEDIA_ERROR_UNSUPPORTED || extra == MediaPlayer.MEDIA_ERROR_TIMED_OUT;
            fail(source ? ExoPlaybackException.createForSource(new IOException(message))
                    : ExoPlaybackException.createForRenderer(new Exception(message)));
            return true;
        });
        try {
            player.setDataSource(context, uri);
            player.setSurface(surface);
            player.setLooping(sourceLooping || repeatMode != REPEAT_MODE_OFF);
            player.setVolume(volume, volume);
            setPlaybackState(STATE_BUFFERING);
            player.prepareAsync();
        } catch (IOException e) {
            fail(ExoPlaybackException.createForSource(e));
        } catch (IllegalArgumentException | IllegalStateException | SecurityException e) {
            fail(ExoPlaybackException.createForUnexpected(e));
        }
    }

    private void fail(ExoPlaybackException error) {
        releasePlayer();
        setPlaybackState(STATE_IDLE);
        for (EventListener listener : listeners) {
            listener.onPlayerError(error);
        }
    }

    private void setPlaybackState(int state) {
        if (playbackState == state) {
            return;
        }
        playbackState = state;
        for (EventListener listener : listeners) {
            listener.onPlaybackStateChanged(state);
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        this.playWhenReady = playWhenReady;
        if (mediaPlayer != null && playbackState == STATE_READY) {
            if (playWhenReady) {
                mediaPlayer.start();
            } else if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        } else if (mediaPlayer != null && playbackState == STATE_ENDED && playWhenReady) {
            mediaPlayer.seekTo(0);
            mediaPlayer.start();
            setPlaybackState(STATE_READY);
        }
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    public void play() {
        setPlayWhenReady(true);
    }

    public void pause() {
        setPlayWhenReady(false);
    }

    public boolean isPlaying() {
        return mediaPlayer != null && playbackState == STATE_READY && mediaPlayer.isPlaying();
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(sourceLooping || repeatMode != REPEAT_MODE_OFF);
        }
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume, volume);
        }
    }

    public void stop() {
        stop(false);
    }

    /** Stops playback; with reset the media item is dropped as well. */
    public void stop(boolean reset) {
        releasePlayer();
        if (reset) {
            uri = null;
        }
        setPlaybackState(STATE_IDLE);
    }

    public void release() {
        releasePlayer();
        if (surfaceHolder != null) {
            surfaceHolder.removeCallback(surfaceCallback);
            surfaceHolder = null;
        }
        listeners.clear();
        videoListeners.clear();
        playbackState = STATE_IDLE;
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            MediaPlayer player = mediaPlayer;
            mediaPlayer = null;
            player.release();
        }
    }

    public void setVideoSurface(Surface surface) {
        setSurface(surface);
    }

    public void setVideoSurfaceHolder(SurfaceHolder holder) {
        if (surfaceHolder != null) {
            surfaceHolder.removeCallback(surfaceCallback);
        }
        surfaceHolder = holder;
        if (holder == null) {
            setSurface(null);
            return;
        }
        holder.addCallback(surfaceCallback);
        Surface holderSurface = holder.getSurface();
        setSurface(holderSurface != null && holderSurface.isValid() ? holderSurface : null);
    }

    public void clearVideoSurfaceHolder(SurfaceHolder holder) {
        if (holder != null && holder == surfaceHolder) {
            setVideoSurfaceHolder(null);
        }
    }

    public void setVideoSurfaceView(SurfaceView surfaceView) {
        setVideoSurfaceHolder(surfaceView == null ? null : surfaceView.getHolder());
    }

    private void setSurface(Surface surface) {
        this.surface = surface;
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }
}
