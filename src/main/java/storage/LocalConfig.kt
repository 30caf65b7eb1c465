/*
 * Room-screen values kept on the device between runs, in the room's "Room" preferences.
 */
package storage

import app.domain.config.SharedPrefs

object LocalConfig {
    /** The version of the prop tab with this id that the user has seen; 0 until one is stored. */
    fun propTagVersion(tagId: Int): PropTagVersion = PropTagVersion("propTagVersion$tagId")

    class PropTagVersion(private val key: String) {
        fun get(): Int = SharedPrefs.getValue("Room", key, 0)

        fun update(version: Int) {
            SharedPrefs.putValue("Room", key, version)
        }
    }
}
