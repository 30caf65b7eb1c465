/*
 * Extension helpers that attach a room component to a LifecycleOwner's lifecycle or detach it,
 * plus a no-op room-ID handler that components can delegate to.
 */
package app.room.socket

import androidx.lifecycle.LifecycleOwner

/** 将组件注册为房间生命周期的观察者 */
fun RoomPlatformObserver.addLifecycleObserver(roomLifecycleOwner: LifecycleOwner) {
    roomLifecycleOwner.lifecycle.addObserver(this)
}

/** 房间 ID 变化的默认空实现 */
fun RoomPlatformObserver.onRoomIdChangedDefault(oldRoomId: Long, newRoomId: Long) {}

fun RoomPlatformObserver.removeLifecycleObserver(roomLifecycleOwner: LifecycleOwner) {
    roomLifecycleOwner.lifecycle.removeObserver(this)
}
