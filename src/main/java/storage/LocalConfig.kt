/*
 * Room-screen values kept on the device between runs, in the room's "Room" preferences.
 */
package storage

import app.domain.config.SharedPrefs

object LocalConfig {
    /** The version of the prop tab with this id that the user has seen; 0 until one is stored. */
    fun propTagVersion(tagId: Int): Setting = Setting("propTagVersion$tagId")

    /** The SVGA play levels chosen for the room (LiveRoomFragment.onLevelSelected); 0 until set. */
    fun primaryLevel(): Setting = Setting("svgaPrimaryLevel")

    fun secondaryLevel(): Setting = Setting("svgaSecondaryLevel")

    class Setting(private val key: String) {
        fun get(): Int = SharedPrefs.getValue("Room", key, 0)

        fun set(value: Int) {
            SharedPrefs.putValue("Room", key, value)
        }
    }
}
