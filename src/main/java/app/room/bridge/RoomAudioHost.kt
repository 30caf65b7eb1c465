/*
 * Declares audio actions a room host offers: mute flags, stopping, resetting, and keyboard-height
 * updates.
 */
package app.room.bridge

interface RoomAudioHost : ControllerLocator {
    fun applyMuteState(isMuteRoomSound: Boolean, isMuteGiftSound: Boolean)

    fun stopAudioPlayback()

    fun onKeyboardChanged(keyboardShow: Boolean, height: Int)

    fun resetAudio()
}
