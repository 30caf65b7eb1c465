/*
 * Plays a video through ExoPlayer onto a SurfaceView inside this FrameLayout, sizing the surface
 * so the video covers the view and centring any overflow. Player events become PlayState values
 * pushed to the registered PlayStateListener, and a player error also stores a message that
 * getUploadErrorMsg returns. When the surface is destroyed, the placeholder callback is told to
 * show and showPlaceholder is set. When the surface is recreated, the player is reattached and
 * resumes, and the next rendered frame hides the placeholder again. Calls go prepare, then play,
 * pause or stop, and release last; after release the player is null, so every player call does
 * nothing.
 */
package com.common.videoplayer.view

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import com.common.videoplayer.PlayState
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.video.VideoListener
import video.player.PlayStateListener
import video.player.VideoItem
import video.player.VideoPlayer

class VideoBackgroundSurfaceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), VideoPlayer {
    /**
     * Null if building the player failed in init or after release; every use goes through ?. so
     * calls then do nothing.
     */
    private var exoPlayer: SimpleExoPlayer? = null
    private var stateListener: PlayStateListener? = null
    private var placeholderAction: ((Boolean) -> Unit)? = null
    private var videoItem: VideoItem? = null
    /**
     * Null before the first state change and after release.
     */
    private var playState: PlayState? = null
    private var errorMessage: String? = null
    private var placeholderBitmap: Bitmap? = null

    /**
     * Zero until the first video size arrives; it is compared with each new ratio so that resizing
     * happens only when the ratio changes.
     */
    private var videoAspectRatio: Float = 0f
    private val surfaceView = SurfaceView(context)

    /**
     * Taken from the first onSurfaceSizeChanged only and never updated afterwards, so these form
     * the fixed box that updateSurfaceViewSize fills.
     */
    private var surfaceWidth = 0
    private var surfaceHeight = 0

    /**
     * Latest size from surfaceChanged, reused when the surface is recreated.
     */
    private var holderWidth = 0
    private var holderHeight = 0

    private val playerListener = object : Player.EventListener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            // Only READY and ENDED are mapped. READY reports Prepare, not Playing; Playing comes
            // from the first rendered frame or from play() resuming after a pause.
            when (playbackState) {
                Player.STATE_READY -> {
                    Log.i("videoPlay", " state：PlayState.Prepare")
                    playState = PlayState.Prepare
                    stateListener?.onStateChanged(playState!!)
                }

                Player.STATE_ENDED -> {
                    Log.i("videoPlay", " state：PlayState.Stop")
                    playState = PlayState.Stop
                    stateListener?.onStateChanged(playState!!)
                    // Clears playWhenReady so the ended player stays paused until play() is called
                    // again.
                    exoPlayer?.playWhenReady = false
                }
            }
        }

        override fun onPlayerError(error: ExoPlaybackException) {
            playState = PlayState.Error
            stateListener?.onStateChanged(playState!!)
            exoPlayer?.playWhenReady = false
            // Picks the wrapped exception's message by error type; any other type leaves the
            // message null.
            errorMessage = when (error.type) {
                ExoPlaybackException.TYPE_SOURCE -> error.sourceException.message
                ExoPlaybackException.TYPE_REMOTE -> error.message
                ExoPlaybackException.TYPE_RENDERER -> error.rendererException.message
                ExoPlaybackException.TYPE_UNEXPECTED -> error.unexpectedException.message
                else -> null
            }
            Log.e("videoPlay", " state error：$errorMessage")
        }

    }

    private val videoListener = object : VideoListener {
        override fun onRenderedFirstFrame() {
            Log.i("videoPlay", "onRenderedFirstFrame curPlayState：${playState}")
            // The guard keeps repeated first-frame callbacks from sending Playing more than once.
            if (playState != PlayState.Playing) {
                playState = PlayState.Playing
                stateListener?.onStateChanged(playState!!)
            }
            // The placeholder is hidden only once a real frame has reached the recreated surface,
            // and its bitmap is recycled then.
            if (showPlaceholder) {
                showPlaceholder = false
                Log.w("videoPlay", "placeholderView -> GONE")
                placeholderAction?.invoke(false)
                surfaceView.visibility = VISIBLE
                placeholderBitmap?.recycle()
                placeholderBitmap = null
            }
        }

        override fun onSurfaceSizeChanged(width: Int, height: Int) {
            // Stays at zero if the first report is 0×0, which makes updateSurfaceViewSize return
            // early.
            if (surfaceWidth == 0 && surfaceHeight == 0) {
                surfaceWidth = width
                surfaceHeight = height
            }
            Log.w("videoPlay", "onSurfaceSizeChanged, width:$width, height:$height")
        }

        override fun onVideoSizeChanged(
            width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float
        ) {
            // A zero dimension falls back to 1. For example, 1920×1080 with a pixel ratio of 1
            // gives about 1.778.
            val aspectRatio = when {
                height == 0 || width == 0 -> 1f
                else -> width * pixelWidthHeightRatio / height
            }
            if (aspectRatio != videoAspectRatio) {
                videoAspectRatio = aspectRatio
                updateSurfaceViewSize(width, height)
            }
        }
    }

    private val surfaceCallback = object : SurfaceHolder.Callback {
        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            Log.w("videoPlay", "SurfaceHolder.Callback - surfaceChanged  width:$width, height:$height")
            holderWidth = width
            holderHeight = height
        }

        // Detaches the player from the dying holder and marks the placeholder as shown, so
        // surfaceCreated knows to reattach the player and resume.
        override fun surfaceDestroyed(holder: SurfaceHolder) {
            Log.w("videoPlay", "SurfaceHolder.Callback - surfaceDestroyed 获取最后一帧")
            placeholderAction?.invoke(true)
            showPlaceholder = true
            exoPlayer?.clearVideoSurfaceHolder(holder)
        }

        override fun surfaceCreated(holder: SurfaceHolder) {
            Log.i("videoPlay", "SurfaceHolder.Callback - surfaceCreated holder: $holder")
            exoPlayer?.setVideoSurfaceHolder(holder)
            if (showPlaceholder) {
                updateSurfaceViewSize(holderWidth, holderHeight)
                exoPlayer?.playWhenReady = true
                Log.i("videoPlay", "SurfaceHolder.Callback - surfaceCreated -> playWhenReady")
            }
        }
    }
    /**
     * Written by surface callbacks and read by player callbacks, so it is marked volatile.
     */
    @Volatile private var showPlaceholder = false

    init {
        // -1, -1 are MATCH_PARENT for both width and height.
        addView(surfaceView, -1, -1)
        surfaceView.holder.addCallback(surfaceCallback)
        // Any failure while building the player is swallowed, leaving the view with no player.
        exoPlayer = try {
            SimpleExoPlayer.Builder(context).build().apply {
                setVideoSurfaceView(surfaceView)
                addListener(playerListener)
                addVideoListener(videoListener)
            }
        } catch (ignored: Throwable) {
            null
        }
    }

    override fun prepare(videoItem: VideoItem) {
        Log.i("videoPlay", "prepare")
        // Only the same path that is still playing is skipped; the same path while paused or
        // stopped is prepared again from the start.
        val isSame = this.videoItem?.filePath == videoItem.filePath
        if (isSame && exoPlayer?.isPlaying == true) {
            Log.w("videoPlay", "视频已经在播放，不重复准备")
            return
        }
        this.videoItem = videoItem
        val mediaItem = MediaItem.fromUri(Uri.parse(videoItem.filePath))
        exoPlayer?.run {
            playWhenReady = false
            // Resets the player before the new item is set. A loopCount of 0 plays once, and any
            // other value repeats the single item with no limit.
            stop(true)
            repeatMode = if (videoItem.loopCount == 0) Player.REPEAT_MODE_OFF else Player.REPEAT_MODE_ONE
            setMediaItem(mediaItem)
            prepare()
        }
    }

    override fun play() {
        Log.i("videoPlay", "play")
        if (surfaceView.visibility != VISIBLE) {
            surfaceView.visibility = VISIBLE
        }
        exoPlayer?.play()
        // A resume from Pause draws no new first frame, so Playing is reported here.
        if (playState == PlayState.Pause && exoPlayer?.playbackState == Player.STATE_READY) {
            playState = PlayState.Playing
            stateListener?.onStateChanged(playState!!)
        }
    }

    override fun pause() {
        Log.i("videoPlay", "pause")
        exoPlayer?.pause()
        playState = PlayState.Pause
        stateListener?.onStateChanged(playState!!)
    }

    /**
     * With clear true the surface is also hidden; play() makes it visible again.
     */
    override fun stop(clear: Boolean) {
        Log.i("videoPlay", "stop")
        exoPlayer?.stop(clear)
        playState = PlayState.Stop
        stateListener?.onStateChanged(playState!!)
        videoItem = null
        if (clear) {
            surfaceView.visibility = GONE
        }
    }

    /**
     * Listeners and the surface callback are removed before the player is released, so no callback
     * runs against a released player.
     */
    override fun release() {
        placeholderBitmap?.recycle()
        placeholderBitmap = null
        playState = null
        errorMessage = null
        placeholderAction = null
        stateListener = null
        surfaceView.holder.removeCallback(surfaceCallback)
        exoPlayer?.run {
            removeListener(playerListener)
            removeVideoListener(videoListener)
            release()
        }
        exoPlayer = null
    }

    fun setPlaceholderListener(placeholderAction: (Boolean) -> Unit) {
        this.placeholderAction = placeholderAction
    }

    override fun setVolume(volume: Float) {
        exoPlayer?.volume = volume
    }

    override fun setStateChangedListener(listener: PlayStateListener?) {
        stateListener = listener
    }

    /**
     * Scales the surface to cover the box and centres it with negative margins. For example, with
     * a 1080×1920 box and 1920×1080 video, height stays 1920, width becomes 3413, and marginStart
     * is (1080−3413)/2 = −1166.
     */
    private fun updateSurfaceViewSize(videoWidth: Int, videoHeight: Int) {
        if (videoWidth <= 0 || videoHeight <= 0 || surfaceWidth <= 0 || surfaceHeight <= 0) {
            return
        }
        Log.w("videoPlay", "updateSurfaceViewSize")
        val videoAspect = videoWidth.toFloat() / videoHeight
        val surfaceAspect = surfaceWidth.toFloat() / surfaceHeight

        (surfaceView.layoutParams as LayoutParams).apply {
            if (videoAspect > surfaceAspect) {
                val height = surfaceHeight
                val width = (height * videoAspect).toInt()
                this.width = width
                this.height = height
                this.marginStart = (surfaceWidth - width) / 2
                this.topMargin = 0
            } else {
                val width = surfaceWidth
                val height = (width / videoAspect).toInt()
                this.width = width
                this.height = height
                this.marginStart = 0
                this.topMargin = (surfaceHeight - height) / 2
            }
            // Reassigning the layout params makes the view lay out again with the new size.
            surfaceView.layoutParams = this
        }
    }

    /**
     * Holds the message from the last player error until release clears it.
     */
    override fun getUploadErrorMsg(): String? {
        return errorMessage
    }
}
