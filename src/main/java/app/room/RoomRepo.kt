/*
 * Holds the one process-wide RoomPlatform and forwards app and room events to it, doing nothing
 * while none exists. The entry methods leave first, then reuse an existing platform or create and
 * activate a new one. leaveRoom drops the platform only when isPresenceActive returns true. The
 * field is volatile, so a write on one thread is seen by later reads on other threads.
 */
package app.room

import android.os.Bundle
import app.domain.config.CachePrefs
import app.room.control.RoomHookController
import app.util2.Logger2
import com.norrira.games.user.data.GameUser
import com.norrira.ludochat.service.RoomStateStore

object RoomRepo {
    @Volatile
    var platform: RoomPlatform? = null

    fun loseSurvive() {
        Logger2.info("RoomRepo","loseSurvive call")
        platform?.releaseRoomResources()
    }

    fun initializedRoom(roomId: Long,externalBundle: Bundle) {
        Logger2.info("RoomRepo","initializedRoom call roomId:$roomId")
        if(null == platform){
            val tempInstance = RoomPlatform(externalBundle = externalBundle)
            // The instance is activated before it is published to platform, so readers of the
            // field never get it unactivated.
            tempInstance.onRoomActivate(roomId)
            platform = tempInstance
        }
    }

    fun enterRoom(roomId: Long,externalBundle: Bundle) {
        Logger2.info("RoomRepo","enterRoom call roomId:$roomId")
        innerLeaveRoom()
        // If the leave failed, the kept platform is not activated again; only a newly created one
        // goes through onRoomActivate.
        val tempInstance = platform ?: RoomPlatform(externalBundle = externalBundle).apply {
            onRoomActivate(roomId)
        }
        platform = tempInstance
        tempInstance.onRoomLeave(roomId)
    }

    fun onLoginSuccess(roomId: Long) {
        Logger2.info("RoomRepo","onLoginSuccess call roomId:$roomId")
        platform?.onRoomRefresh(roomId)
    }


    fun changeRoom(roomId: Long,ignoreSameId:Boolean = false) {
        Logger2.info("RoomRepo","changeRoom call roomId:$roomId ignoreSameId:$ignoreSameId")
        //这里过滤重复进房
        if(ignoreSameId){
            // With a session on room 42, changeRoom(42, true) returns early. changeRoom(42) or any
            // call with no session (currentId 0) reaches onRoomEnter.
            val currentId = platform?.session?.roomId ?: 0L
            if(currentId > 0 && currentId == roomId){
                Logger2.info("RoomRepo","==> ignoreSameId currentId:$currentId")
                return
            }
        }
        platform?.onRoomEnter(roomId)
    }

    fun canEnterRoom(): Boolean {
        // True only when no platform exists, no gift animation is running and the hook controller
        // reports the room inactive.
        return platform == null && !RoomStateStore.giftAnimating && !RoomHookController.isRoomActive()
    }

    fun reconnectRoom() {
        Logger2.info("RoomRepo","reconnectRoom call")
        platform?.onAppBackground()
    }

    fun unHookRoom() {
        Logger2.info("RoomRepo","unHookRoom call")
        platform?.onAppDestroy()
    }

    fun leaveRoom(): Boolean {
        Logger2.info("RoomRepo","leaveRoom call")
        // This flag is reset on every call, even when the platform is kept and false is returned.
        CachePrefs.isBlockBroadcastsSp = false
        if (platform?.isPresenceActive() == true) {
            platform?.resetComponents()
            platform = null
            return true
        }
        return false
    }

    fun innerLeaveRoom(): Boolean {
        Logger2.info("RoomRepo","innerLeaveRoom call")
        return leaveRoom()
    }

    fun hookRoom() {
        Logger2.info("RoomRepo","hookRoom call")
        platform?.onRoomDeactivate()
    }

    fun userSwitch(user: GameUser?) {
        Logger2.info("RoomRepo","userSwitch call userIdx:${user?.userBasicInfo?.idx}")
        platform?.onUserSwitch(user)
    }

}
