/*
 * Ties a RoomPlatform's teardown and logging to the Android lifecycle it observes. Every callback
 * first defers to the RoomLifecycleObserver base and then logs the platform, its current room and
 * the session id. onDestroy also does the cleanup: it releases the lifecycle dispatcher, empties
 * flowMap and closes the dispatcher if one was created.
 */
package com.norrira.ludochat.manager

import androidx.lifecycle.LifecycleOwner
import com.norrira.ludochat.ext_fun.shouldCatchException
import com.raldelor.logtools.LogTools
import updateRoomLevelProportion.LogTagProvider
import app.room.SpecialRoom as LudoRoom
import room.RoomLifecycleObserver
import room.RoomPlatform

class RoomPlatformObserver(private val ludoRoomPlatform: RoomPlatform) :
    RoomLifecycleObserver(ludoRoomPlatform) {

    private val tag = "Platform"

    private val currentRoom: LudoRoom? get() = ludoRoomPlatform.currentRoom

    /**
     * Falls back to 0 when there is no current room.
     */
    private val currentRoomId: Long get() = currentRoom?.session ?: 0L

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Creation is logged twice, once to the async room-tagged logger with the pre-socket mode
        // and once to RoomLogger with full room details.
        LogTools.logInfo(LogTagProvider.tag()) {
            "platform preSocketMode:${ludoRoomPlatform.isPreSocketMode}"
        }
        RoomLogger.logInfo(tag) {
            "onCreate call on roomPlatform:$ludoRoomPlatform-currentRoom:$currentRoom-roomId:$currentRoomId preSocketMode:${ludoRoomPlatform.isPreSocketMode}"
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The steps run in a set order: release before the base teardown, then flowMap is cleared,
        // then the dispatcher is closed.
        ludoRoomPlatform.lifecycleDispatcher.onRelease()
        super.onDestroy(owner)
        ludoRoomPlatform.flowMap.clear()
        // 开关开启时，关闭分发器过程中抛出的异常将被捕获
        if (shouldCatchException()) {
            // With the switch on, an exception from the check or from close is swallowed and the
            // log below still runs. With it off, the exception escapes onDestroy and the log is
            // skipped.
            runCatching {
                // close is skipped when dispatcherLazy was never initialized.
                if (ludoRoomPlatform.dispatcherLazy.isInitialized()) {
                    ludoRoomPlatform.dispatcher.close()
                }
            }
        } else {
            if (ludoRoomPlatform.dispatcherLazy.isInitialized()) {
                ludoRoomPlatform.dispatcher.close()
            }
        }
        RoomLogger.logInfo(tag) {
            "onDestroy call on roomPlatform:$ludoRoomPlatform-currentRoom:$currentRoom-roomId:$currentRoomId\""
        }
    }

    /**
     * This callback and the three that follow only forward to the base class and log.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        RoomLogger.logInfo(tag) {
            "onPause call on roomPlatform:$ludoRoomPlatform-currentRoom:$currentRoom-roomId:$currentRoomId\""
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        RoomLogger.logInfo(tag) {
            "onResume call on roomPlatform:$ludoRoomPlatform-currentRoom:$currentRoom-roomId:$currentRoomId\""
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        RoomLogger.logInfo(tag) {
            "onStart call on roomPlatform:$ludoRoomPlatform-currentRoom:$currentRoom-roomId:$currentRoomId\""
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        RoomLogger.logInfo(tag) {
            "onStop call on roomPlatform:$ludoRoomPlatform-currentRoom:$currentRoom-roomId:$currentRoomId\""
        }
    }
}
