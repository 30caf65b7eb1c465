/*
 * Room lifecycle observer that holds a routing switch until the room's lifecycle is resumed. It
 * then runs the switch inside the room context, passing itself as the implementation.
 */
package com.norrira.ludochat.manager

import androidx.lifecycle.lifecycleScope
import com.norrira.games.service.entity.RoomRoutingModel
import com.norrira.ludochat.lifecycle.ext.runWithRoom
import app.room.SpecialRoom as LudoRoom
import room.RoomLifecycleObserver

/**
 * Room生命周期Impl
 * @param ludoRoom 房间 [LudoRoom]
 */
class RoutingStrategy(ludoRoom: LudoRoom) : RoomLifecycleObserver(ludoRoom) {

	private val room: LudoRoom = ludoRoom


	/**
	 * 当Lifecycle处于[Lifecycle.State.RESUMED]时处理路由跳转逻辑
	 */
	fun whenResumedSwitchToWhere(roomRoutingModel: RoomRoutingModel) {
		// The block stays suspended while the room is below the resumed state.
		room.lifecycleScope.launchWhenResumed {
			room.runWithRoom {
				switchToWhere(
					routingModel = roomRoutingModel,
					impl = this@RoutingStrategy
				)
			}
		}
	}

}
