/*
 * Process-wide holder of at most one RoomPlatform, and the entry point for room actions. Each call
 * is logged and forwarded to the held platform; with no platform held it does nothing. Entering a
 * room always tries to leave first, and the platform is cleared only after a successful leave,
 * when loseSurvive has also run.
 */
package room

import android.os.Bundle
import com.norrira.games.user.data.GameUser
import com.norrira.ludochat.service.RoomService2
import guard.RoomGuard
import util.Logger
import app.domain.config.CachePrefs

/**
 * 房间管理
 * 唯一数据
 */
object RoomRepo {
    /**
     * 当前房间引用
     */
    @Volatile
    var currentRoom : RoomPlatform? =null
        private set

    fun loseSurvive(){
        Logger.d("RoomRepo", "loseSurvive call")
        currentRoom?.releaseRoom()
    }
    /**
     * 切换房间
     */
    fun changeRoom(roomId: Long,ignoreSameId: Boolean = false) {
        Logger.d("RoomRepo", "changeRoom call roomId:$roomId ignoreSameId:$ignoreSameId")
        if( ignoreSameId){
            // Example: with room 12 attached, changeRoom(12, true) returns early, while
            // changeRoom(12) still switches. Id 0 never counts as the same room.
            val old = currentRoom?.currentRoom?.roomId ?: 0L
            if(old>0 && old==roomId){
                Logger.d("RoomRepo", "==> ignoreSameId currentId:$old")
                return
            }
        }
        currentRoom?.changeRoom(roomId)
    }
    /**
     * 进入房间
     */
    fun enterRoom(roomId: Long, externalBundle: Bundle) {
        Logger.d("RoomRepo", "enterRoom call roomId:$roomId")
        innerLeaveRoom()
        // If the leave above failed, the old platform is reused. A new platform first builds an
        // unentered LudoRoom through enterRoom, and initRoom then creates its lifecycle and enters
        // the room.
        val trueRoom = (currentRoom?: RoomPlatform(externalBundle = externalBundle).apply {
            enterRoom(roomId)
        })
        currentRoom = trueRoom
        trueRoom.initRoom(roomId)
    }

    fun hookRoom(){
        Logger.d("RoomRepo", "hookRoom call")
        currentRoom?.hookRoom()
    }
    /**
     * 内部离开房间
     */
    fun innerLeaveRoom(): Boolean {
        Logger.d("RoomRepo", "innerLeaveRoom call")
        return leaveRoom()
    }

    /**
     * 初始化
     */
    fun initializedRoom(roomId:Long,externalBundle: Bundle) {
        Logger.d("RoomRepo", "initializedRoom call roomId:$roomId")
        if (currentRoom == null) {
            currentRoom = RoomPlatform(externalBundle = externalBundle).apply {
                enterRoom(roomId)
            }
        }
    }
    fun isRoomAbsent(): Boolean {
        // True only when no platform is held, RoomService2 is not running and RoomGuard is not
        // active.
        return currentRoom == null && !RoomService2.isRunning() && !RoomGuard.instance.isGuarded()
    }
    /**
     * 离开房间
     */
    fun leaveRoom(): Boolean {
        Logger.d("RoomRepo", "leaveRoom call")
        // Reset before the leave attempt, so it happens even when no platform is held or the leave
        // fails.
        CachePrefs.isBlockBroadcastsSp = false
        if( currentRoom?.leaveRoom() == true ){
            currentRoom ?.loseSurvive()
            currentRoom = null
            return true
        }
        return false
    }
    /**
     * 登录 成功
     */
    fun onLoginSuccess(roomId: Long) {
        Logger.d("RoomRepo", "onLoginSuccess call roomId:$roomId")
        currentRoom?.onLoginSuccess(roomId)
    }
    /**
     * 重新连接
     */
    fun reconnectRoom(){
        Logger.d("RoomRepo", "reconnectRoom call")
        currentRoom?.reconnectRoom()
    }

    fun onUserSwitch(user: GameUser?) {
        Logger.d("RoomRepo", "userSwitch call userIdx:${user?.userBasicInfo?.idx}")
        currentRoom?.onUserSwitch(user)
    }

    fun unHookRoom() {
        Logger.d("RoomRepo", "unHookRoom call")
        currentRoom?.unHookRoom()
    }


}
