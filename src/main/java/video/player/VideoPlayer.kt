/*
 * Common contract for the players that VideoPlayerController drives, covering preparation,
 * playback, volume and listeners.
 */
package video.player

interface VideoPlayer {

    fun prepare(videoItem: VideoItem)
    fun pause()
    fun play()
    fun release()
    fun stop(reset: Boolean)
    fun getUploadErrorMsg(): String?
    fun setStateChangedListener(listener: PlayStateListener?)
    fun setVolume(volume: Float)
}
