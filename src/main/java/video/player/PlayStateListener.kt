/*
 * Callback interface that receives each playback PlayState change.
 */
package video.player

import com.common.videoplayer.PlayState

interface PlayStateListener {

    /**
     *当前状态发生变化
     */
    fun onStateChanged(state: PlayState)
}
