/*
 * Drives the LudoRoom stored in the platform's currentRoom. It creates, reuses, enters or tears
 * down that room, and forwards unhook, stop, login and reconnect calls to its controller. Calls
 * made while no room is attached do nothing.
 */
package room

import util.Logger

class RoomLifecycleDispatcher(val roomPlatform: RoomPlatform):RoomActionListener {
    val tag = "LudoRoomLifecycleDispatcher"
    /**
     * 解钩
     */
    override fun unHookRoom() {
        Logger.d(tag, "unHookRoom call")
        roomPlatform.currentRoom?.controller?.unHook()
    }
    /**
     * 进入房间
     */
    override fun enterRoom(roomId: Long) {
        Logger.d(tag, "enterRoom call roomId:$roomId")
        innerLeaveRoom()
        roomPlatform.currentRoom?.destroy()
        // The true flag marks a room built here to be entered at once; initRoom and
        // initializedRoom build theirs with false.
        val room = LudoRoom(roomPlatform,roomId,true)
        roomPlatform.currentRoom = room
        room.controller.enter(roomId)
    }
    /**
     * 进入房间
     */
    override fun initRoom(roomId: Long) {
        Logger.d(tag, "enterRoom call roomId:$roomId")
        innerLeaveRoom()
        // If the leave above failed, the old room is still attached and is entered again instead
        // of being rebuilt.
        val room = if (roomPlatform.currentRoom == null) LudoRoom(roomPlatform,roomId,false) else roomPlatform.currentRoom!!
        roomPlatform.currentRoom = room
        room.controller.enter(roomId)
    }

    /**
     * 初始化
     */
    override fun initializedRoom(roomId: Long) {
        Logger.d(tag, "initializedRoom call roomId:$roomId")
        // Does nothing when a room is already attached, and never calls enter.
        if (roomPlatform.currentRoom == null) {
            roomPlatform.currentRoom = LudoRoom(roomPlatform,roomId,false)
        }
    }

    /**
     * 内部离开房间
     */
    fun innerLeaveRoom(): Boolean {
        Logger.d(tag, "innerLeaveRoom call")
        return leaveRoom()
    }
    /**
     * 停止房间
     */
    override fun moveToStop() {
        Logger.d(tag, "moveToStop call")
        roomPlatform.currentRoom?.controller?.stop()
    }
    /**
     * 离开房间
     */
    override fun leaveRoom(): Boolean {
        Logger.d(tag, "leaveRoom call")
        // The room is destroyed and detached only when its controller agrees to leave; otherwise
        // it stays attached and false is returned.
        if( roomPlatform.currentRoom?.controller?.tryLeave() == true){
            roomPlatform.currentRoom?.destroy()
            roomPlatform.currentRoom = null
            return true
        }
        return false
    }
    /**
     * 登录 成功
     */
    override fun onLoginSuccess(roomId: Long) {
        Logger.d(tag, "onLoginSuccess call roomId:$roomId")
        roomPlatform.currentRoom?.controller?.onLoginSuccess(roomId)
    }
    /**
     * 重新连接
     */
    override fun reconnectRoom() {
        Logger.d(tag, "reconnectRoom call")
        roomPlatform.currentRoom?.controller?.reconnect()
    }
}
