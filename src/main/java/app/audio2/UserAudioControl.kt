/*
 * Declares per-user volume and mute reads and writes keyed by an integer uid.
 */
package app.audio2

interface UserAudioControl {

    fun setVolume(uid: Int, volume: Int)

    fun setMute(uid: Int, mute: Boolean)

    fun getVolume(uid: Int): Int?

    fun isMuted(uid: Int): Boolean
}
