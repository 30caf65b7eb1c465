/*
 * Wraps an optional VideoPlayer and publishes the current VideoItem through LiveData. Calls made
 * before setVideoPlayer or after release reach no player; only the LiveData updates still happen.
 */
package video.player

import androidx.lifecycle.MutableLiveData

class VideoPlayerController {

    private var player: VideoPlayer? = null

    private val videoItemLiveData = MutableLiveData<VideoItem>()

    /**
     * This is the same instance as videoItemLiveData, so observers get each posted item and the
     * null that stop posts.
     */
    val publicVideoItemLiveData = videoItemLiveData

    fun pause() {
        player?.pause()
    }

    fun play() {
        player?.play()
    }

    fun release() {
        player?.release()
        player = null
    }

    fun setStateChangedListener(listener: PlayStateListener?) {
        player?.setStateChangedListener(listener)
    }

    fun setVideoPlayer(videoPlayer: VideoPlayer) {
        player = videoPlayer
    }

    fun prepare(videoItem: VideoItem) {
        //player可能尚未设置，videoItem仍然先发布
        videoItemLiveData.postValue(videoItem)
        player?.prepare(videoItem)
    }

    fun stop(reset: Boolean) {
        player?.stop(reset)
        videoItemLiveData.postValue(null)
    }

}
