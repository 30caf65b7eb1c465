/*
 * Observes the room platform's lifecycle and writes an info log line on each callback, after the
 * parent handler runs; on create it also writes a debug line with the pre-socket mode. On destroy
 * it first leaves the room, then clears the flow cache and closes the dispatcher. The destroy log
 * line is written last, so it shows the session as it stands after that teardown.
 */
package com.norrira.ludochat.manager

import androidx.lifecycle.LifecycleOwner
import analytics.RoomTag2 as RoomTag
import analytics.SailfishLogger
import room.RoomLifecycleObserver
import app.room.RoomPlatform
import com.norrira.ludochat.ext_fun.isDebugBuild

class PlatformLifecycleLogger(
    private val ludoRoomPlatform: RoomPlatform,
) : RoomLifecycleObserver(ludoRoomPlatform) {
    private val logTag = "Platform"

    /**
     * Falls back to 0 when there is no current session, so log lines still print a number.
     */
    private val roomId get() = currentRoom?.roomId ?: 0L

    /**
     * A getter, so each log message reads the platform's session at the moment the message is
     * built.
     */
    private val currentRoom get() = ludoRoomPlatform.session

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        SailfishLogger.debug(RoomTag.socketPre) { describePreSocketMode() }
        RlcTagProvider.logInfo(logTag) { describeOnCreate() }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Leaves the room before the parent's destroy handling and before the cache and dispatcher
        // are torn down.
        ludoRoomPlatform.roomSessionComponent.innerLeaveRoom()

        super.onDestroy(owner)

        ludoRoomPlatform.flowCache.clear()
        // Close the dispatcher if it was created; debug builds swallow failures while closing
        if (isDebugBuild()) {
            runCatching {
                // Checking the lazy first avoids creating a dispatcher only to close it.
                if (ludoRoomPlatform.dispatcherLazy.isInitialized()) {
                    ludoRoomPlatform.dispatcher.close()
                }
            }
        } else {
            if (ludoRoomPlatform.dispatcherLazy.isInitialized()) {
                ludoRoomPlatform.dispatcher.close()
            }
        }
        // Logged last, so the session and room id shown reflect the state after the teardown
        // above.
        RlcTagProvider.logInfo(logTag) { describeOnDestroy() }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        RlcTagProvider.logInfo(logTag) { describeOnPause() }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        RlcTagProvider.logInfo(logTag) { describeOnResume() }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        RlcTagProvider.logInfo(logTag) { describeOnStart() }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        RlcTagProvider.logInfo(logTag) { describeOnStop() }
    }

    /**
     * Unlike the other describe methods, this one appends the platform's pre-socket mode.
     */
    private fun describeOnCreate(): String {
        return "onCreate call on roomPlatform:$ludoRoomPlatform-" +
                "currentRoom:$currentRoom-" +
                "roomId:$roomId" +
                " preSocketMode:${ludoRoomPlatform.preSocketMode}"
    }

    private fun describeOnDestroy(): String {
        return "onDestroy call on roomPlatform:$ludoRoomPlatform-" +
                "currentRoom:$currentRoom-" +
                "roomId:$roomId\""
    }

    private fun describeOnPause(): String {
        return "onPause call on roomPlatform:$ludoRoomPlatform-" +
                "currentRoom:$currentRoom-" +
                "roomId:$roomId\""
    }

    private fun describeOnResume(): String {
        return "onResume call on roomPlatform:$ludoRoomPlatform-" +
                "currentRoom:$currentRoom-" +
                "roomId:$roomId\""
    }

    private fun describeOnStart(): String {
        return "onStart call on roomPlatform:$ludoRoomPlatform-" +
                "currentRoom:$currentRoom-" +
                "roomId:$roomId\""
    }

    private fun describeOnStop(): String {
        return "onStop call on roomPlatform:$ludoRoomPlatform-" +
                "currentRoom:$currentRoom-" +
                "roomId:$roomId\""
    }

    /**
     * Text for the debug line written under the socket pre-tag when the platform is created.
     */
    private fun describePreSocketMode(): String =
        "platform preSocketMode:${ludoRoomPlatform.preSocketMode}"
}
