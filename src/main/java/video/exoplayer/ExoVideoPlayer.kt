/*
 * Adapts a SimpleExoPlayer to the AbsPlayer interface. setDataSource builds a looping or plain
 * media source and resets the player. prepareAsync loads that source and starts playback. Every
 * player call is posted to the main looper, so the calls run in the order they were made. Two
 * listeners set shared flags, and the prepared callback is raised only after both a playing-ready
 * state and a video size have arrived.
 */
package video.exoplayer

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Surface
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoListener
import com.ss.ugc.android.alpha_player.model.VideoInfo
import com.ss.ugc.android.alpha_player.player.AbsPlayer

class ExoVideoPlayer(private val context: Context) : AbsPlayer(context) {
    private var mediaSource: MediaSource? = null
    private var currVideoWidth = 0
    private var currVideoHeight = 0
    /**
     * Read only inside setDataSource, so setLooping must be called before setDataSource to take
     * effect.
     */
    private var isLooping = false
    /**
     * videoSizeReady is set by a size event, and prepared by a ready state while playWhenReady is
     * true; checkIfReadyToPlay clears both after it reports.
     */
    private var videoSizeReady = false
    private var prepared = false

    /**
     * All player calls are posted here and run in call order; for example, the stop posted by
     * setDataSource runs before the prepare posted by a later prepareAsync.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private val player = ExoPlayerFactory.newSimpleInstance(context)

    private val dataSourceFactory = DefaultDataSourceFactory(context, Util.getUserAgent(context, "player"))


    private val playerEventListener = object : Player.EventListener {
        override fun onPlayerError(error: ExoPlaybackException) {
            // Both integer codes are always 0, so only the message carries the error, as a full
            // stack trace string.
            errorListener?.onError(0, 0, "ExoPlayer on error: " + Log.getStackTraceString(error))
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            when (playbackState) {
                Player.STATE_READY -> {
                    // A ready state while paused (playWhenReady false) does not count as prepared.
                    if (playWhenReady) {
                        prepared = true
                        Log.i("AlphaVideoRenderer", "ExoPlayerImpl onPlayerStateChanged -> onPrepared(), " +
                                "thread: ${Thread.currentThread().name}")
                        checkIfReadyToPlay("onPlayerStateChanged")
                    }
                }
                Player.STATE_ENDED -> {
                    completionListener?.onCompletion()
                }
            }
        }
    }

    private val frameListener = object : VideoListener {
        override fun onRenderedFirstFrame() {
            firstFrameListener?.onFirstFrame()
        }

        override fun onVideoSizeChanged(width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {
            // These are the values getVideoInfo returns, and they stay 0 until the first size
            // event.
            currVideoWidth = width
            currVideoHeight = height
            videoSizeReady = true
            Log.i("AlphaVideoRenderer", "ExoPlayerImpl exoVideoListener: currVideoWidth: $currVideoWidth, " +
                    "currVideoHeight: $currVideoHeight, thread: ${Thread.currentThread().name}")
            checkIfReadyToPlay("exoVideoListener")
        }
    }

    /**
     * Works in either order. If the size event comes first, prepared is still false and nothing
     * happens; the later ready event then sees both flags and fires onPrepared once. Both flags
     * are then cleared, so the next load needs both events again.
     */
    private fun checkIfReadyToPlay(source: String) {
        if (prepared && videoSizeReady) {
            Log.i("AlphaVideoRenderer", "checkIfReadyToPlay source:$source -> 开始播放视频, thread: ${Thread.currentThread().name}")
            preparedListener?.onPrepared()
            prepared = false
            videoSizeReady = false
        }
    }

    fun getExoPlayer(): SimpleExoPlayer = player

    override fun getPlayerType() = "ExoPlayerImpl"

    override fun setSurface(surface: Surface) {
        mainHandler.post {
            player.setVideoSurface(surface)
        }
    }

    override fun setDataSource(dataPath: String) {
        // isLooping is read only here, so changing it later does not alter a source that is
        // already built.
        mediaSource = if (isLooping) {
            LoopingMediaSource(ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(dataPath)))
        } else {
            ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(dataPath))
        }
        // Posts stop(true) to drop the player's current media; prepareAsync must follow to load
        // this new source.
        reset()
    }

    override fun setScreenOnWhilePlaying(onWhilePlaying: Boolean) {

    }

    override fun setLooping(looping: Boolean) {
        isLooping = looping
    }

    override fun initMediaPlayer() {
        player.addListener(playerEventListener)
        player.addVideoListener(frameListener)
    }

    override fun getVideoInfo() = VideoInfo(currVideoWidth, currVideoHeight)

    override fun prepareAsync() {
        // The local copy allows the null check; if no data source was set, nothing is posted.
        val mediaSource = mediaSource
        mediaSource?.let {
            mainHandler.post {
                player.setMediaSource(it)
                player.prepare()
                // Starting with playWhenReady true lets the STATE_READY branch mark the player
                // prepared.
                player.playWhenReady = true
            }
        }
    }

    override fun pause() {
        mainHandler.post { player.playWhenReady = false }
    }

    override fun release() {
        mainHandler.post { player.release() }
    }

    override fun reset() {
        // Unlike stop(), which stop uses, this passes true, so the player's state is reset as
        // well.
        mainHandler.post { player.stop(true) }
    }

    override fun start() {
        mainHandler.post { player.playWhenReady = true }
    }

    override fun stop() {
        mainHandler.post { player.stop() }
    }
}
