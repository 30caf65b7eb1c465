/*
 * Routes room events to the platform's current SpecialRoom session, and creates, replaces or drops
 * that session. The entry calls first run a leave, then install a session and call onRoomPrepare
 * on its lifecycleBridge. The other calls forward to that bridge only when a session exists. The
 * session is cleared only when tryDestroy returns true.
 */
package app.room

import app.util2.Logger2

class RoomLifecycleDispatcher(val roomPlatform: RoomPlatform) : RoomListener{

    private val tag = "LudoRoomLifecycleDispatcher"



    fun enterRoom(roomId: Long) {
        Logger2.info(tag,"enterRoom call roomId:$roomId")
        // The session is replaced below whatever this returns; the old one has been unhooked only
        // if the leave succeeded.
        innerLeaveRoom()
        //真正进房
        val tempInstance = SpecialRoom(roomPlatform, roomId,true)
        roomPlatform.session = tempInstance
        tempInstance.lifecycleBridge.onRoomPrepare(roomId)
    }

    fun initializedRoom(roomId: Long) {
        Logger2.info(tag,"initializedRoom call roomId:$roomId")
        if(null == roomPlatform.session){
            val tempInstance = SpecialRoom(roomPlatform, roomId,false)
            roomPlatform.session = tempInstance
        }
    }

    fun enterOrCreateRoom(roomId: Long) {
        Logger2.info(tag,"enterRoom call roomId:$roomId")
        innerLeaveRoom()
        // If the leave returned false, the old session is reused and keeps its own roomId, while
        // onRoomPrepare receives the new one.
        val tempInstance = roomPlatform.session ?: SpecialRoom(roomPlatform, roomId,false)
        roomPlatform.session = tempInstance
        tempInstance.lifecycleBridge.onRoomPrepare(roomId)
    }

    fun onLoginSuccess(roomId: Long) {
        Logger2.info(tag,"onLoginSuccess call roomId:$roomId")
        roomPlatform.session?.lifecycleBridge?.onRoomResume(roomId)
    }

    fun moveToStop() {
        Logger2.info(tag,"moveToStop call")
        roomPlatform.session?.lifecycleBridge?.onRoomStop()
    }



    fun reconnectRoom() {
        Logger2.info(tag,"reconnectRoom call")
        roomPlatform.session?.lifecycleBridge?.onRoomBackground()
    }

    fun unHookRoom() {
        Logger2.info(tag,"unHookRoom call")
        roomPlatform.session?.lifecycleBridge?.onRoomPause()
    }

    fun leaveRoom(): Boolean {
        Logger2.info(tag,"leaveRoom call")
        // With no session this comparison is false, so leaving returns false and changes nothing.
        if (roomPlatform.session?.lifecycleBridge?.tryDestroy() == true)
        {
            roomPlatform.session?.unhookRoom()
            roomPlatform.session = null
            return true
        }
        return false
    }

    fun innerLeaveRoom(): Boolean {
        Logger2.info(tag,"innerLeaveRoom call")
        return leaveRoom()
    }

}
