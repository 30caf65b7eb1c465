package mic

/**
 * Keeps what its writer builds for the room being shown (the preview's theme data) until the room
 * data is reset.
 */
class RoomMicCache {
    @Volatile
    var value: Any? = null
        private set

    fun update(block: () -> Any?) {
        value = block()
    }

    fun clear() {
        value = null
    }
}
