// Stand-in for the room's YouTube player controller, a player over YouTube's web player, which this machine cannot
// reach. It holds a plain black player view and the video it is told to show, and tells its listener what a player
// reports: ready once the view is attached to a window, and the state the room asks for (1 playing, 2 paused) at the
// position it gives. It plays nothing.
package player

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import com.norrira.ludochat.manager.component.game.youtube.Playback

class LudoYouTubePlayerController(context: Context) {

    interface LudoPlayerListener {
        fun onPlayerReady()
        fun onPlaybackProgress(currentTime: Float, duration: Float)
        fun onLoadingStateChanged(isLoading: Boolean)
        fun onStateChange(state: Int, currentTime: Float, duration: Float)
        fun onVideoInfo(title: String, durationSeconds: Float)
        fun onPlayerError(errorCode: Int)
        fun onPlayerInitFailed(reason: String)
    }

    private val playerView = FrameLayout(context).apply { setBackgroundColor(Color.BLACK) }
    private var listener: LudoPlayerListener? = null
    private var ready = false
    private var videoId: String? = null

    init {
        playerView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (!ready) {
                    ready = true
                    listener?.onPlayerReady()
                }
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
    }

    fun setPlayerListener(listener: LudoPlayerListener) {
        this.listener = listener
    }

    fun getPlayerView(): View = playerView

    /** Shows [videoId] in the given playback state at [positionSec]. */
    fun syncState(videoId: String, playback: Playback, positionSec: Int) {
        this.videoId = videoId
        val state = if (playback == Playback.Playing) 1 else 2
        listener?.onStateChange(state, positionSec.toFloat(), 0f)
    }

    fun clearVideo() {
        videoId = null
    }

    fun resetPlayer() {
        videoId = null
    }

    fun destroy() {
        listener = null
        videoId = null
    }
}
