/*
 * Wraps one of two video player views behind the VideoPlayer interface and picks between a
 * TextureView-based and a SurfaceView-based player when it is constructed. The choice is made
 * once, from the device manufacturer and a OneUI version read from a system property. Only the
 * chosen player is created and added as the single child view. Every VideoPlayer call is passed
 * unchanged to that player, and the placeholder listener is routed by the player's concrete type.
 */
package com.common.videoplayer.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import video.player.PlayStateListener
import video.player.VideoItem
import video.player.VideoPlayer

class VideoBackgroundWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr), VideoPlayer {

    private val tag = "videoPlay"

    companion object {
        private val samsung: Boolean =
            Build.MANUFACTURER.equals("samsung", ignoreCase = true)

        /**
         * Computed once, on first access, by calling the hidden SystemProperties.get through
         * reflection. A missing, empty or non-numeric property, or any reflection failure, gives
         * 0, and 0 makes isOneUiSupported false.
         */
        private val ONE_UI_VERSION: Int by lazy {
            try {
                val c = Class.forName("android.os.SystemProperties")
                val method = c.getMethod("get", String::class.java)
                val version = method.invoke(null, "ro.build.version.oneui") as? String
                Log.w("videoPlay", "获取OneUI版本 : $version")
                version?.toIntOrNull() ?: 0
            } catch (e: Exception) {
                Log.w("videoPlay", "获取OneUI版本失败: ${e.message}")
                0
            }
        }

        fun getOneUiVersion(): Int = ONE_UI_VERSION

        // 三星设备且OneUI版本大于60000时使用TextureView
        fun isOneUiSupported(): Boolean = samsung && getOneUiVersion() > 60000
    }

    // 使用lazy按需创建实例
    private val textureViewLazy = lazy {
        VideoBackgroundTextureView(context, attrs, defStyleAttr).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        }
    }
    private val surfaceViewLazy = lazy {
        VideoBackgroundSurfaceView(context, attrs, defStyleAttr).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * Only the delegate that player reads is ever initialized, so the other view is never
     * constructed.
     */
    private val textureViewPlayer: VideoBackgroundTextureView by textureViewLazy
    private val surfaceViewPlayer: VideoBackgroundSurfaceView by surfaceViewLazy

    /**
     * Example: a Samsung device reporting 60100 gets the TextureView player. A version of exactly
     * 60000, or any other manufacturer, gets the SurfaceView player.
     */
    private val player: VideoPlayer =
        if (isOneUiSupported()) {
            Log.i(tag, "使用TextureView播放器实现")
            textureViewPlayer
        } else {
            Log.i(tag, "使用SurfaceView播放器实现")
            surfaceViewPlayer
        }

    /**
     * Must stay below the player declaration, because Kotlin runs property initializers and init
     * blocks in declaration order.
     */
    init {
        // 只添加一个视图
        addView(player as View)
    }

    override fun prepare(videoItem: VideoItem) {
        player.prepare(videoItem)
    }

    /**
     * 获取当前使用的播放器类型
     */
    fun getPlayerType(): String {
        // The else branch is unreachable as written, since player is always one of the two checked
        // types.
        return when (player) {
            is VideoBackgroundSurfaceView -> "SurfaceView"
            is VideoBackgroundTextureView -> "TextureView"
            else -> "Unknown"
        }
    }

    override fun getUploadErrorMsg(): String? {
        return player.getUploadErrorMsg()
    }

    override fun pause() {
        player.pause()
    }

    override fun play() {
        player.play()
    }

    override fun release() {
        player.release()
    }

    /**
     * Placeholder座位，用来控制什么时候开始播放动画
     */
    fun setPlaceholderListener(placeholderAction: (Boolean) -> Unit) {
        // Each branch smart-casts player to its concrete type to reach setPlaceholderListener. Any
        // other type would ignore the listener.
        when (player) {
            is VideoBackgroundSurfaceView -> {
                player.setPlaceholderListener(placeholderAction)
            }

            is VideoBackgroundTextureView -> {
                player.setPlaceholderListener(placeholderAction)
            }

            else -> {}
        }
    }

    override fun setStateChangedListener(listener: PlayStateListener?) {
        player.setStateChangedListener(listener)
    }

    override fun setVolume(volume: Float) {
        player.setVolume(volume)
    }

    override fun stop(reset: Boolean) {
        player.stop(reset)
    }
}
