/*
 * A FrameLayout that plays alpha-channel video through a PlayerController built on an
 * ExoVideoPlayer. initPlayer must run first, because play, pause and stop all go through the
 * nullable controller and do nothing without it. The controller's start and end callbacks, plus
 * explicit stop calls, reach a single registered listener as PlayState values. A volume set at any
 * time is remembered and reapplied whenever playback starts. release drops the controller, player
 * and listener, so initPlayer must run again before further playback.
 */
package com.common.videoplayer.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.common.videoplayer.PlayState
import com.common.videoplayer.player.PlayerType
import com.ss.ugc.android.alpha_player.model.AlphaVideoViewType
import com.ss.ugc.android.alpha_player.model.DataSource
import com.ss.ugc.android.alpha_player.model.ScaleType
import video.exoplayer.ExoVideoPlayer
import video.player.PlayStateListener
import video.player.VideoItem
import com.ss.ugc.android.alpha_player.IMonitor
import com.ss.ugc.android.alpha_player.IPlayerAction
import com.ss.ugc.android.alpha_player.controller.PlayerController
import com.ss.ugc.android.alpha_player.model.Configuration

class AlphaVideoView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  private var player: PlayerController? = null
  private var exoPlayer: ExoVideoPlayer? = null

  /**
   * Reading gives 0 when no ExoPlayer exists yet. Writing applies the value to the live player, if
   * any, and also stores it for startAction.
   */
  var volume: Float
    set(value) {
      exoPlayer?.getExoPlayer()?.apply {
        volume = value
      }
      savedVolume = value
      volumeSet = true
    }
    get() = exoPlayer?.getExoPlayer()?.volume ?: 0f

  private var savedVolume = 0f
  /**
   * Separates a volume that was never set from one deliberately set to 0, so startAction leaves
   * the player's own volume alone unless set.
   */
  private var volumeSet = false

  private var stateListener: PlayStateListener? = null

  fun setStateChangedListener(listener: PlayStateListener?) {
    stateListener = listener
  }

  fun initPlayer(lifecycleOwner: LifecycleOwner, playerType: PlayerType) {
    val ctx = context
    val builder = Configuration(ctx, lifecycleOwner)
    builder.alphaVideoViewType = AlphaVideoViewType.GL_TEXTURE_VIEW
    // Setup failures are swallowed; the view then simply stays without a player.
    runCatching {
        exoPlayer = ExoVideoPlayer(ctx)
        player = PlayerController.get(builder, exoPlayer!!)
        player?.apply {
          setPlayerAction(object : IPlayerAction {
            override fun endAction() {
              stateListener?.onStateChanged(PlayState.Stop)
            }

            override fun onVideoSizeChanged(
              videoWidth: Int,
              videoHeight: Int,
              scaleType: ScaleType
            ) {
            }

            // Reapplies the stored volume because a value set before initPlayer could not reach
            // any player.
            override fun startAction() {
              if (volumeSet) {
                exoPlayer?.getExoPlayer()?.volume = savedVolume
              }
              stateListener?.onStateChanged(PlayState.Playing)
            }
          })
          setMonitor(PlayErrorLogger())
          attachAlphaView(this@AlphaVideoView)
        }
      }

  }

  fun play(videoItem: VideoItem) {
    // Splits at the last slash, so "/a/b/clip.mp4" gives directory "/a/b" and filename "clip.mp4".
    // A path without a slash yields the whole path for both.
    val filename = videoItem.filePath.substringAfterLast("/")
    val directory = videoItem.filePath.substringBeforeLast("/")
    // The same file and scale-type ordinal are used for portrait and landscape, so orientation
    // does not change the video.
    val builder = DataSource()
      .setBaseDir(directory)
      .setPortraitPath(filename, videoItem.scaleType.ordinal)
      .setLandscapePath(filename, videoItem.scaleType.ordinal)
    // An invalid source or a missing player leaves playback and visibility unchanged.
    if (builder.isValid()) {
      player?.apply {
        start(builder)
        visibility = VISIBLE
      }
    }
  }

  private class PlayErrorLogger : IMonitor {
    override fun monitor(
      result: Boolean,
      playType: String,
      what: Int,
      extra: Int,
      errorInfo: String
    ) {
      // Only failed results are logged; errorInfo goes out under the tag "AlphaVideoView".
      if (!result) {
        Log.e("AlphaVideoView", errorInfo)
      }
    }
  }

  fun release() {
    // Detaching before release unhooks this view from the controller before it is torn down.
    player?.detachAlphaView(this)
    player?.release()
    player = null
    stateListener = null
    exoPlayer = null
  }

  fun stop() {
    player?.stop()
    visibility = INVISIBLE
    // Reports Stop directly instead of waiting for the controller's endAction.
    stateListener?.onStateChanged(PlayState.Stop)
  }

  fun pause(){
    // Pausing sends no state change to the listener.
    player?.pause()
  }


}
