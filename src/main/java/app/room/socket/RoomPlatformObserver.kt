/*
 * Contract for a room component: a lifecycle observer that reports its RoomPlatform, can attach to
 * or detach from a lifecycle owner, and receives room-ID changes.
 */
package app.room.socket

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.room.RoomPlatform

interface RoomPlatformObserver:DefaultLifecycleObserver {

    fun getPlatform():RoomPlatform
    fun detachLifecycle(roomLifecycleOwner: LifecycleOwner)
    fun attachLifecycle(roomLifecycleOwner: LifecycleOwner)

    // 房间 ID 变化时回调
    fun onRoomIdChanged(oldRoomId: Long, newRoomId: Long)
}
