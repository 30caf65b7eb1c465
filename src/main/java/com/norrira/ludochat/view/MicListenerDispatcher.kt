/*
 * Each dispatch function forwards to an extension on the nullable listener type whose body is
 * empty, so a call does nothing even when a listener is given.
 */
package com.norrira.ludochat.view

import com.norrira.ludochat.model.RoomUserModel

// 麦位监听的默认空实现，dispatch 方法转发到对应的默认实现
fun dispatchUserClick(listener: ItemMicView.OnMicListener?, model: RoomUserModel) = listener.handleUserClick(model)

fun dispatchPositionClick(listener: ItemMicView.OnMicListener?, position: Int) = listener.handlePositionClick(position)

fun ItemMicView.OnMicListener?.handleUserClick(model: RoomUserModel) {
}

fun ItemMicView.OnMicListener?.handlePositionClick(position: Int) {
}
