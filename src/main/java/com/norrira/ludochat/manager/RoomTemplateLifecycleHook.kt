/*
 * Connects a room to the Android lifecycle: every callback logs the platform, its current room and
 * the room id, and destroy also tears room state down. Destroy releases the component manager,
 * runs the base teardown, clears the room cache, then closes the room resource only if its lazy
 * holder is already initialized. When RuntimeSwitches.catchErrors is on, any failure in that close
 * step is swallowed.
 */
package com.norrira.ludochat.manager

import androidx.lifecycle.LifecycleOwner

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.lifecycle.LudoRoomLifecycleHook
import com.norrira.ludochat.lifecycle.LudoRoomPlatform

import config.RuntimeSwitches

import room.RoomContext

class RoomTemplateLifecycleHook(private val platform: LudoRoomPlatform) : LudoRoomLifecycleHook(platform) {

    private val logTag = "LudoRoomPlatform"
    
    val currentRoom: RoomContext? get() = platform.currentRoom()
    /**
     * With no current room this yields 0, so the logs show 0 rather than null.
     */
    val roomId: Long get() = currentRoom?.roomId() ?: 0L

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        LogTools.logDebug(logTag) { "onCreate call on ludoRoomPlatform:$platform-currentRoom:$currentRoom-roomId:$roomId" }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Components are released before the base teardown runs, and the cache is cleared only
        // after it.
        platform.componentManager().release()
        super.onDestroy(owner)
        platform.roomCache().clear()
        // 如果还没有初始化 Room 实例，在退出房间时也没必要初始化和析构
        if (RuntimeSwitches.catchErrors) {
            // runCatching discards any exception from the check or the close; the else branch lets
            // the same exception propagate to the caller.
            runCatching {
                if (platform.roomResourceLazy().isInitialized()) {
                    // 析构 Room 资源
                    platform.roomResource().close()
                }
            }
        } else {
            if (platform.roomResourceLazy().isInitialized()) {
                // 析构 Room 资源
                platform.roomResource().close()
            }
        }
        // This log runs after cleanup, so the room and id it prints are read from the platform
        // after teardown.
        LogTools.logDebug(logTag) {
            "onDestroy call on ludoRoomPlatform:$platform-currentRoom:$currentRoom-roomId:$roomId\""
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        LogTools.logDebug(logTag) {
            "onPause call on ludoRoomPlatform:$platform-currentRoom:$currentRoom-roomId:$roomId\""
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        LogTools.logDebug(logTag) { "onResume call on ludoRoomPlatform:$platform-currentRoom:$currentRoom-roomId:$roomId\"" }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        LogTools.logDebug(logTag) { "onStart call on ludoRoomPlatform:$platform-currentRoom:$currentRoom-roomId:$roomId\"" }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        LogTools.logDebug(logTag) { "onStop call on ludoRoomPlatform:$platform-currentRoom:$currentRoom-roomId:$roomId\"" }
    }
}
