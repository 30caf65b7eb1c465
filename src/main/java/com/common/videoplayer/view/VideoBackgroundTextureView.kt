/*
 * Plays a video with a MediaPlayer onto a child TextureView, and resizes that child so the video
 * covers the whole view with its aspect ratio kept and the overflow cropped. The player is created
 * once in init. prepare() resets it and loads a new source asynchronously, and the player
 * callbacks move playState through Prepare, Playing, Stop or Error, passing each change to the
 * listener. The Surface comes separately from the TextureView callbacks and is attached to the
 * player whenever it exists. Layout changes, video size callbacks and surface resizes all go
 * through updateTextureViewSize, which computes params on a background thread and applies them on
 * the main thread.
 */
package com.common.videoplayer.view

import android.content.Context
import android.content.res.Resources
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import com.common.videoplayer.PlayState
import video.player.PlayStateListener
import video.player.VideoItem
import video.player.VideoPlayer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class VideoBackgroundTextureView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), VideoPlayer {
    // 纹理视图
    private val textureView = TextureView(context)

    // 当前视频项
    private var videoItem: VideoItem? = null

    // 错误信息
    private var errorMessage: String? = null

    // 播放状态
    private var playState: PlayState? = null

    // 状态监听器
    private var stateListener: PlayStateListener? = null

    // 占位符显示事件
    private var placeholderAction: ((isShow: Boolean) -> Unit)? = null

    /**
     * Null if construction failed in initMediaPlayer or after release; every use goes through ?.
     * so calls then do nothing.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Wraps the TextureView's SurfaceTexture and exists only between the available and destroyed
     * callbacks.
     */
    private var surface: Surface? = null
    /**
     * Video size cached from onVideoSizeChanged so a later layout change can rescale; 0 means not
     * yet known.
     */
    private var videoWidth = 0
    private var videoHeight = 0
    /**
     * View size last seen by the layout listener; 0 until the first layout, which blocks any
     * scaling.
     */
    private var viewHeight = 0
    private var viewWidth = 0

    // 创建单线程执行器
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    // 创建主线程Handler
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * The texture view starts at full screen pixel size until both the video and view sizes are
     * known.
     */
    init {
        // 添加纹理视图
        addView(
            textureView,
            LayoutParams(
                Resources.getSystem().displayMetrics.widthPixels,
                Resources.getSystem().displayMetrics.heightPixels
            )
        )

        // 设置纹理视图监听器
        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            // The surface may arrive before or after prepare, so it is attached here too, and
            // playback that was already set to Playing is started again.
            override fun onSurfaceTextureAvailable(
                surface: SurfaceTexture, width: Int, height: Int
            ) {
                this@VideoBackgroundTextureView.surface = Surface(surface)
                mediaPlayer?.setSurface(this@VideoBackgroundTextureView.surface)

                // 如果处于播放状态，开始播放
                if (playState == PlayState.Playing) mediaPlayer?.start()
            }

            override fun onSurfaceTextureSizeChanged(
                surface: SurfaceTexture, width: Int, height: Int
            ) {
                // 仅在尺寸有效时更新视图大小
                if (width > 0 && height > 0) {
                    // 确保mediaPlayer不为null
                    val videoWidth = mediaPlayer?.videoWidth ?: 0
                    // Copied into a local so the null check holds for the smart cast; the
                    // surface's own width and height are not used, only the video's.
                    val player = mediaPlayer
                    if (videoWidth > 0 && player != null && player.videoHeight > 0) {
                        updateTextureViewSize(
                            videoWidth, player.videoHeight
                        )
                    }
                }
            }

            // The player is detached before the Surface is released so it stops drawing into it;
            // returning true lets the TextureView release the SurfaceTexture.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                // 添加显示占位符事件
                placeholderAction?.invoke(true)
                mediaPlayer?.setSurface(null)
                this@VideoBackgroundTextureView.surface?.release()
                this@VideoBackgroundTextureView.surface = null
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
        }

        // 初始化布局监听器
        initLayoutListener()

        // 初始化MediaPlayer
        initMediaPlayer()
    }

    /**
     * Skipped only when the same path is already playing; the same path while paused or stopped is
     * reloaded from the start.
     */
    override fun prepare(videoItem: VideoItem) {
        // 状态是否相同
        val sameState = this.videoItem?.filePath == videoItem.filePath && mediaPlayer?.isPlaying ?: false

        // 状态相同，不再继续准备
        if (sameState) return

        this.videoItem = videoItem

        try {
            // 重置播放器
            mediaPlayer?.reset()

            // Any positive loopCount loops without end; the count itself is never decremented.
            mediaPlayer?.apply {
                // 设置资源路径
                setDataSource(context, Uri.parse(videoItem.filePath))

                // 设置是否循环
                isLooping = videoItem.loopCount > 0

                // 异步准备
                prepareAsync()
            }
        } catch (e: Exception) {
            // Reached when reset, setDataSource or prepareAsync throws; no prepared callback
            // follows, so the error is reported here.
            errorMessage = "准备视频失败: ${e.message}"
            playState = PlayState.Error
            stateListener?.onStateChanged(PlayState.Error)
        }
    }

    /**
     * 异步准备监听
     */
    private fun onPrepared(mediaPlayer1: MediaPlayer) {
        // Called by the player once prepareAsync finishes; it starts playback at once, so
        // prepare() alone leads to Playing.
        playState = PlayState.Prepare
        stateListener?.onStateChanged(PlayState.Prepare)

        // 设置视频缩放模式
        mediaPlayer1.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)

        // 处理视频尺寸变化
        Log.i("videoPlay", "initMediaPlayer -> videoWidth:${mediaPlayer1.videoWidth}, videoHeight:${mediaPlayer1.videoHeight}")
        // May do nothing if the view has not been laid out yet; the layout listener catches up
        // once viewWidth and viewHeight are set.
        updateTextureViewSize(mediaPlayer1.videoWidth, mediaPlayer1.videoHeight)

        // 如果当前未在播放，开始播放
        if (!mediaPlayer1.isPlaying) {
            // Starts even if no surface is attached yet; the placeholder is hidden here and again
            // on the rendering-start info event.
            mediaPlayer1.start()
            playState = PlayState.Playing
            stateListener?.onStateChanged(PlayState.Playing)
            placeholderAction?.invoke(false)
        }
    }

    /**
     * 播放完成监听
     */
    private fun onPlaybackCompleted(player: MediaPlayer) {
        // 非循环，停止播放
        if (videoItem?.loopCount == 0) {
            // Only loopCount 0 ends in Stop; with a null videoItem (after stop) or a negative
            // count the check fails and playback restarts.
            playState = PlayState.Stop
            stateListener?.onStateChanged(PlayState.Stop)
            return
        }
        // 播放完成时重新开始
        Log.w("videoPlay", "setOnCompletionListener -> looping")
        player.start()
    }

    /**
     * 视频播放出错监听
     */
    private fun onPlaybackError(player: MediaPlayer, what: Int, extra: Int): Boolean {
        // Returning true marks the error as handled, so the player does not also call the
        // completion listener.
        playState = PlayState.Error
        stateListener?.onStateChanged(PlayState.Error)
        errorMessage = "MediaPlayer error: what=$what, extra=$extra"
        return true
    }

    /**
     * 视频播放信息监听
     */
    private fun onPlaybackInfo(player: MediaPlayer, what: Int, extra: Int): Boolean {
        when (what) {
            // The first rendered frame is the point where the placeholder can be hidden and the
            // view shown, including after stop(true) hid it.
            MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> {
                // 隐藏占位符
                placeholderAction?.invoke(false)
                // 显示视图
                textureView.visibility = View.VISIBLE
            }
        }
        return true
    }

    /**
     * 视频尺寸变化监听
     */
    private fun onVideoSizeChanged(mediaPlayer: MediaPlayer, width: Int, height: Int) {
        // Cached so initLayoutListener can rescale with these values after the view changes size.
        videoWidth = width
        videoHeight = height
        Log.i("videoPlay", "setOnVideoSizeChangedListener -> videoWidth:$width, videoHeight:$height")
        updateTextureViewSize(videoWidth, videoHeight)
    }

    /**
     * 初始化布局监听器
     */
    private fun initLayoutListener() {
        // Fires on every layout pass; rescaling runs only when the size actually changed and a
        // video size is known.
        addOnLayoutChangeListener { _, left, top, right, bottom, _, _, _, _ ->
            val width = right - left
            val height = bottom - top
            if (viewWidth != width || viewHeight != height) {
                viewWidth = width
                viewHeight = height
                if (videoWidth > 0 && videoHeight > 0) {
                    Log.i("videoPlay", "setOnLayoutChangeListener -> updateTextureViewSize")
                    // 更新TextureView大小
                    updateTextureViewSize(videoWidth, videoHeight)
                }
            }
        }
    }

    private fun updateTextureViewSize(videoWidth: Int, videoHeight: Int) {
        // Any zero or negative size would divide by zero or give an empty view in
        // scaleTextureView.
        if (videoWidth <= 0 || videoHeight <= 0 || viewWidth <= 0 || viewHeight <= 0) return

        // 在后台线程中计算布局参数
        Log.i("videoPlay", "updateTextureViewSize -> videoWidth:$videoWidth, videoHeight:$videoHeight")
        // A single-thread executor runs the calculations in the order they were queued, and their
        // posts reach the main thread in that order, so the newest size wins.
        executor.execute { scaleTextureView(videoWidth, videoHeight) }
    }

    /**
     * Runs on the executor thread and reads viewWidth and viewHeight as they are when it runs, not
     * when it was queued.
     */
    private fun scaleTextureView(videoWidth: Int, videoHeight: Int) {
        // 计算视频和视图的宽高比
        val videoAspect = videoWidth.toFloat() / videoHeight.toFloat()
        val holderAspect = viewWidth.toFloat() / viewHeight.toFloat()

        // 根据宽高比选择缩放策略
        val layoutParams = if (videoAspect > holderAspect) {
            // 视频较宽：以高度为基准，左右铺满
            val height = viewHeight
            // Example: view 1080x1920 (0.5625), video 1920x1080 (1.778): height 1920, width 3413,
            // marginStart (1080-3413)/2 = -1166, so the sides are cropped equally.
            val width = (height * videoAspect).toInt()
            LayoutParams(width, height).apply {
                // 设置水平偏移，确保居中显示
                marginStart = (viewWidth - width) / 2
                topMargin = 0
            }
        } else {
            // 视频较高：以宽度为基准，上下铺满
            val width = viewWidth
            // Example: view 1080x1080, video 720x1280 (0.5625): width 1080, height 1920, topMargin
            // (1080-1920)/2 = -420.
            val height = (width / videoAspect).toInt()
            LayoutParams(width, height).apply {
                marginStart = 0
                // 设置垂直偏移，确保居中显示
                topMargin = (viewHeight - height) / 2
            }
        }
        // 在主线程中更新UI
        mainHandler.post { textureView.layoutParams = layoutParams }
    }

    /**
     * 播放暂停
     */
    override fun pause() {
        // Only Playing or Prepare can pause; if pause throws, the state and listener are left
        // unchanged.
        if (playState == PlayState.Playing || playState == PlayState.Prepare) {
            try {
                mediaPlayer?.pause()
                playState = PlayState.Pause
                stateListener?.onStateChanged(PlayState.Pause)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * 播放
     */
    override fun play() {
        // Brings the view back after stop(true) set it to GONE.
        if (textureView.visibility != View.VISIBLE) textureView.visibility = View.VISIBLE
        try {
            if (mediaPlayer?.isPlaying == false) {
                mediaPlayer?.start()
                playState = PlayState.Playing
                stateListener?.onStateChanged(PlayState.Playing)
            }
        } catch (e: Exception) {
            // If start throws, only the message is stored; playState and the listener keep their
            // previous values.
            errorMessage = "播放失败: ${e.message}"
        }
    }

    /**
     * 释放
     */
    override fun release() {
        // Listeners are cleared first so none of the teardown below reaches callers.
        playState = null
        errorMessage = null
        placeholderAction = null
        stateListener = null
        // With the listener gone, onSurfaceTextureDestroyed no longer runs, so the Surface is
        // released here directly.
        textureView.surfaceTextureListener = null
        surface?.release()
        surface = null
        try {
            mediaPlayer?.apply {
                // stop() throws in some player states, so it is wrapped to let reset and release
                // still run.
                runCatching { stop() }
                reset()
                release()
            }
            mediaPlayer = null
        } catch (e: Exception) {
        }

        // 关闭线程池
        executor.shutdown()
    }

    /**
     * 设置占位符显示事件
     */
    fun setPlaceholderListener(placeholderAction: (isShow: Boolean) -> Unit) {
        this.placeholderAction = placeholderAction
    }

    /**
     * 设置状态监听器
     */
    override fun setStateChangedListener(listener: PlayStateListener?) {
        this.stateListener = listener
    }

    /**
     * 设置音量
     */
    override fun setVolume(volume: Float) {
        try {
            mediaPlayer?.setVolume(volume, volume)
        } catch (e: Exception) {
        }
    }

    /**
     * 获取错误信息
     */
    override fun getUploadErrorMsg(): String? = errorMessage

    /**
     * 初始化媒体播放器
     */
    private fun initMediaPlayer() {
        try {
            // Each callback is bound by method reference to the handlers above, which all run on
            // the player's callback thread.
            mediaPlayer = MediaPlayer().apply {
                // 设置准备监听器
                setOnPreparedListener(::onPrepared)

                // 设置播放完成监听器
                setOnCompletionListener(::onPlaybackCompleted)

                // 设置播放错误监听器
                setOnErrorListener(::onPlaybackError)

                // 设置视频尺寸变化监听器
                setOnVideoSizeChangedListener(::onVideoSizeChanged)

                // 设置媒体信息变化监听器
                setOnInfoListener(::onPlaybackInfo)
            }
        } catch (e: Exception) {
            // On failure mediaPlayer stays null and every later call does nothing; only this
            // message records why.
            errorMessage = "MediaPlayer初始化失败: ${e.message}"
        }
    }

    /**
     * 停止播放
     * @param reset 是否重置播放器并隐藏视图
     */
    override fun stop(reset: Boolean) {
        try {
            // Wrapped because stop() throws in states such as idle; the state change below must
            // still happen.
            runCatching { mediaPlayer?.stop() }
            if (reset) {
                // reset puts the player back to idle, so play() cannot resume it and prepare()
                // must be called again.
                mediaPlayer?.reset()
                textureView.visibility = View.GONE
            }
            playState = PlayState.Stop
            stateListener?.onStateChanged(PlayState.Stop)

            // Clearing the item makes the loopCount check in onPlaybackCompleted fail, and lets
            // the next prepare() with the same path proceed.
            videoItem = null
        } catch (e: Exception) {
        }
    }
}
