/*
 * Hooks that EnterRoomTracer2 forwards each room-entry phase to. Start hooks return an optional
 * string that is passed back to callers. For socket and login, the end hooks' Boolean decides
 * whether a failure closes the trace, and report emits the trace.
 */
package app.room.trace

interface EnterRoomTracerCallback {
    fun onStartPrepare(roomId: Long, isPreMode: Boolean): String?

    fun onEndPrepare(roomId: Long): Boolean

    fun onStartSocketConnect(
        roomId: Long, isProxy: Boolean,
        isPreMode: Boolean, currentState: String, url: String
    ): String?

    fun onEndSocketConnect(successState: Boolean): Boolean

    fun onStartRtc(roomId: Long, isPreMode: Boolean, audioType: Int): String?

    fun shouldFinishRtc(successState: Boolean, errorCode: Int): Boolean

    fun onStartLogin(roomId: Long, isProxy: Boolean, isPreMode: Boolean): String?

    fun onEndLogin(successState: Boolean, errorCode: Int): Boolean

    fun getTraceInfo(): String?

    fun report()
}
