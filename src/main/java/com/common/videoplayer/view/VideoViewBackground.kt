/*
 * Plays a video with ExoPlayer onto a full-size SurfaceView child of this FrameLayout and serves
 * it through IPlayer. prepare loads the media without starting it, and play starts it. Player
 * callbacks become PlayState values that go to the state listener, and size callbacks resize the
 * surface so the video covers the view. When the surface is destroyed, the placeholder callback is
 * told to show, and playback resumes by itself once the surface returns. The placeholder is hidden
 * again when the next frame is rendered. release ends the cycle, and after it every player call
 * does nothing.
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
import com.hihonor.iap.sdk.IPlayer
import com.hihonor.iap.sdk.IPlayerStateChangedListener
import com.hihonor.iap.sdk.TilVideo

class VideoViewBackground @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IPlayer {

    /**
     * Added full-size in init; updateSurfaceViewSize later replaces its size and margins so the
     * video covers the view, with any overflow centred off-screen.
     */
    private val surfaceView = SurfaceView(context) // 播放视频的画布

    private val playerListener by lazy { PlayerEventListener() } // 播放器事件监听器

    private val videoListener by lazy { VideoSizeListener() } // 视频大小的变化监听器

    private val surfaceCallback by lazy { SurfaceCallback() } // surface的状态变化监听

    /**
     * Created in init and set to null only by release; every use is a safe call, so after release
     * all player operations do nothing.
     */
    private var player: SimpleExoPlayer? = null // 播放器对象

    private var videoItem: TilVideo? = null // 视频对象

    /**
     * Last state reported to stateListener; onRenderedFirstFrame checks it so Playing is not sent
     * twice in a row.
     */
    private var playState: PlayState? = null // 播放状态

    private var stateListener: IPlayerStateChangedListener? = null // 播放状态变化监听器

    private var placeholderAction: ((Boolean) -> Unit)? = null // 预览图回调

    private var placeholderBitmap: Bitmap? = null // 预览图

    @Volatile
    private var placeholderVisible = false // 预览图是否可见

    /**
     * Filled by onPlayerError from the exception that matches the error type; null for unknown
     * types and cleared by release.
     */
    var uploadErrorMsg: String? = null // 播放错误信息
        private set

    /**
     * Last aspect ratio seen in onVideoSizeChanged; starting at 0 makes the first real size report
     * always trigger a layout.
     */
    private var pixelRatio = 0.0f // 视频大小的比例

    /**
     * Captured once from the first onSurfaceSizeChanged; these are the bounds the video is fitted
     * into, and no layout happens while either is 0.
     */
    private var surfaceWidth = 0 // surface宽带

    private var surfaceHeight = 0 // surface高度

    private var holderWidth = 0 // holder宽带

    private var holderHeight = 0 // holder高度

    init {

        // 添加画布
        addView(surfaceView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        // 设置画布状态变化监听
        surfaceView.holder.addCallback(surfaceCallback)

        // The player is created with the view, so the view owns it until release is called.
        player = SimpleExoPlayer.Builder(context).build()
        player?.setVideoSurfaceView(surfaceView)
        player?.addListener(playerListener)
        player?.addVideoListener(videoListener)
    }

    override fun prepare(videoItem: TilVideo) {
        Log.e("videoPlay", "prepare")
        // Skips only when the same path is already playing; a paused or stopped item with the same
        // path is loaded again.
        if (this.videoItem?.filePath == videoItem.filePath && player?.isPlaying == true) {
            Log.e("videoPlay", "视频已经在播放，不重复准备")
            return
        }
        this.videoItem = videoItem
        val item = MediaItem.fromUri(Uri.parse(videoItem.filePath)) // 设置播放的视频
        player?.apply {
            // Prepares without auto-starting: Prepare is reported from STATE_READY and the caller
            // must call play; stop(true) first drops the previous media item.
            playWhenReady = false
            stop(true)
            // loopMode 0 plays once and ends with STATE_ENDED; any other value repeats the single
            // item.
            repeatMode = if (videoItem.loopMode == 0) Player.REPEAT_MODE_OFF
            else Player.REPEAT_MODE_ONE  // 设置循环播放
            setMediaItem(item)
            prepare()
        }
    }

    /**
     * 计算surface的大小
     */
    private fun updateSurfaceViewSize(videoWidth: Int, videoHeight: Int) {
        // Needs both video and surface sizes; until onSurfaceSizeChanged has stored a size, the
        // call leaves layout unchanged.
        if (videoWidth <= 0 || videoHeight <= 0 || surfaceWidth <= 0 || surfaceHeight <= 0) {
            return
        }
        Log.e("videoPlay", "updateSurfaceViewSize")
        val scale = videoWidth.toFloat() / videoHeight.toFloat()
        val screenScale = surfaceWidth.toFloat() / surfaceHeight.toFloat()
        val params: FrameLayout.LayoutParams = surfaceView.layoutParams as LayoutParams
        // Scales to cover: the short side is matched and the other overflows, centred by a
        // negative margin. Example: surface 1080x1920 (0.5625) and video 1920x1080 (1.778) give
        // width 1920*1.778 = 3413 and marginStart (1080-3413)/2 = -1166.
        if (scale > screenScale) {
            val width = (surfaceHeight * scale).toInt()
            params.width = width
            params.height = surfaceHeight
            params.marginStart = (surfaceWidth - width) / 2
            params.topMargin = 0
        } else {
            // Video narrower than the surface: a 1080x1920 surface and a 480x1080 video (0.444)
            // give height 1080/0.444 = 2430 and topMargin (1920-2430)/2 = -255.
            val height = (surfaceWidth / scale).toInt()
            params.width = surfaceWidth
            params.height = height
            params.marginStart = 0
            params.topMargin = (surfaceHeight - height) / 2
        }
        surfaceView.layoutParams = params
    }

    override fun pause() {
        Log.e("videoPlay", "pause")
        player?.pause()
        // State is set and reported here directly, not from a player callback, so this happens
        // even after release.
        playState = PlayState.Pause
        stateListener?.onStateChanged(PlayState.Pause)
    }


    override fun play() {
        Log.e("videoPlay", "play")
        // 播放视频
        if (surfaceView.visibility != VISIBLE) {
            surfaceView.visibility = VISIBLE
        }
        // An ended item starts again from the beginning.
        if (player?.playbackState == Player.STATE_ENDED) {
            player?.seekTo(0)
        }
        // Playing is reported here on resume from Pause; otherwise it comes from onRenderedFirstFrame.
        player?.play()
        if (playState == PlayState.Pause && player?.playbackState == Player.STATE_READY) {
            playState = PlayState.Playing
            stateListener?.onStateChanged(PlayState.Playing)
        }
    }

    override fun release() {
        // Listeners are removed before the player is released so no further events reach this view
        // or the old listener.
        placeholderBitmap?.recycle()
        placeholderBitmap = null
        playState = null
        uploadErrorMsg = null
        placeholderAction = null
        stateListener = null
        surfaceView.holder.removeCallback(surfaceCallback) // 移除监听
        player?.apply {
            removeListener(playerListener)
            removeVideoListener(videoListener)
            release()
        }
        player = null
    }

    override fun stop(reset: Boolean) {
        Log.e("videoPlay", "stop")
        player?.stop(reset)
        playState = PlayState.Stop
        stateListener?.onStateChanged(PlayState.Stop)
        // Clearing videoItem keeps the next prepare with the same path from being skipped.
        videoItem = null
        if (reset) {
            surfaceView.visibility = GONE
        }
    }

    fun setPlaceholderListener(placeholderAction: (Boolean) -> Unit) {
        this.placeholderAction = placeholderAction
    }

    override fun setStateChangedListener(listener: IPlayerStateChangedListener?) {
        stateListener = listener
    }

    /**
     * ExoPlayer volume runs from 0 (silent) to 1 (full).
     */
    fun setVolume(volume: Float) {
        player?.volume = volume
    }

    /**
     * 播放器事件监听
     */
    private inner class PlayerEventListener : Player.EventListener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            when (playbackState) {
                // STATE_READY also follows buffering during playback; Prepare is reported only
                // while the player is not set to play.
                Player.STATE_READY -> {
                    Log.e("videoPlay", " state：PlayState.Prepare")
                    // 准备完成
                    if (player?.playWhenReady != true) {
                        playState = PlayState.Prepare
                        stateListener?.onStateChanged(PlayState.Prepare)
                    }

                }
                // Reached only when the item does not repeat; playWhenReady is cleared so the
                // player stays idle until play is called.
                Player.STATE_ENDED -> {
                    Log.e("videoPlay", " state：PlayState.Stop")
                    // 播放完完成
                    playState = PlayState.Stop
                    stateListener?.onStateChanged(PlayState.Stop)
                    // 暂停播放
                    player?.playWhenReady = false
                }
                else -> {
                    // none
                }
            }
        }

        /**
         * The Error state is reported after uploadErrorMsg is filled, so a listener reading
         * uploadErrorMsg inside onStateChanged sees the current value.
         */
        override fun onPlayerError(error: ExoPlaybackException) {
            super.onPlayerError(error)
            //暂停播放
            player?.playWhenReady = false
            // 上传的错误信息
            uploadErrorMsg = when (error.type) {
                //内容加载错误
                ExoPlaybackException.TYPE_SOURCE -> {
                    Log.e("videoPlay", error.sourceException.message.toString())
                    error.sourceException.message
                }
                //Exoplayer渲染错误
                ExoPlaybackException.TYPE_RENDERER -> {
                    Log.e("videoPlay", error.rendererException.message.toString())
                    error.rendererException.message
                }
                //程序或runtime异常
                ExoPlaybackException.TYPE_UNEXPECTED -> {
                    Log.e("videoPlay", error.unexpectedException.message.toString())
                    error.unexpectedException.message
                }
                //远程组件错误
                ExoPlaybackException.TYPE_REMOTE -> {
                    Log.e("videoPlay", error.message.toString())
                    error.message
                }
                //内存不足错误
                ExoPlaybackException.TYPE_OUT_OF_MEMORY -> {
                    Log.e("videoPlay", error.message.toString())
                    error.message
                }
                else -> {
                    null
                }
            }
            Log.e("videoPlay", " state error：$uploadErrorMsg")
            playState = PlayState.Error
            stateListener?.onStateChanged(PlayState.Error)
        }

    }

    private inner class VideoSizeListener : VideoListener {
        override fun onRenderedFirstFrame() {
            super.onRenderedFirstFrame()
            Log.e("videoPlay", "onRenderedFirstFrame curPlayState：$playState")
            // 取第一帧画面
            if (playState != PlayState.Playing) {
                playState = PlayState.Playing
                stateListener?.onStateChanged(PlayState.Playing)
            }
            // 隐藏placeholderView
            if (placeholderVisible) {
                placeholderVisible = false
                Log.e("videoPlay", "placeholderView -> GONE")
                placeholderAction?.invoke(false)
                surfaceView.visibility = VISIBLE
                placeholderBitmap?.recycle()
                placeholderBitmap = null
            }
        }

        override fun onSurfaceSizeChanged(width: Int, height: Int) {
            super.onSurfaceSizeChanged(width, height)
            // Only the first reported size is kept; later reports are logged but do not move the
            // fit bounds.
            if (surfaceWidth == 0 && surfaceHeight == 0) {
                surfaceWidth = width
                surfaceHeight = height
            }
            Log.e("videoPlay", "onSurfaceSizeChanged, width:$width, height:$height")
        }

        override fun onVideoSizeChanged(
            width: Int,
            height: Int,
            unappliedRotationDegrees: Int,
            pixelWidthHeightRatio: Float
        ) {
            super.onVideoSizeChanged(
                width,
                height,
                unappliedRotationDegrees,
                pixelWidthHeightRatio
            )
            // Pixel aspect counts toward change detection, and zero sizes count as 1; for example,
            // 1920x1080 at pixel ratio 1.0 gives 1.778. Layout then uses the raw width and height.
            val ratio = if (height == 0 || width == 0) 1f else (width * pixelWidthHeightRatio) / height
            if (ratio != pixelRatio) {
                pixelRatio = ratio
                updateSurfaceViewSize(width, height)
            }
        }
    }

    /**
     * surface的状态变化监听
     */
    private inner class SurfaceCallback : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) {
            Log.e("videoPlay", "SurfaceHolder.Callback - surfaceCreated holder: $holder")
            // The new holder must be attached to the player before frames can be drawn again.
            player?.setVideoSurfaceHolder(holder)
            if (placeholderVisible) {
                // After a destroy, the surface is refitted from the last holder size seen in
                // surfaceChanged, and playback restarts without a play call.
                updateSurfaceViewSize(holderWidth, holderHeight)
                player?.playWhenReady = true
                Log.e("videoPlay", "SurfaceHolder.Callback - surfaceCreated -> playWhenReady")
            }
        }

        /**
         * surface变化， width和height分别是Surface宽和高
         */
        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            Log.e(
                "videoPlay",
                "SurfaceHolder.Callback - surfaceChanged  width:$width, height:$height"
            )
            holderWidth = width
            holderHeight = height
        }

        /**
         * surface被销毁
         */
        override fun surfaceDestroyed(holder: SurfaceHolder) {
            Log.e("videoPlay", "SurfaceHolder.Callback - surfaceDestroyed 获取最后一帧")
            // The placeholder is shown before the surface is detached, and the flag makes the next
            // surfaceCreated resume playback.
            placeholderAction?.invoke(true)
            placeholderVisible = true
            player?.clearVideoSurfaceHolder(holder)
        }
    }

}
