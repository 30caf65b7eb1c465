/*
 * Declares room-keyed loading of welcome effects, gift box resources and setup config: welcome
 * effects through a suspend call, the other two as Flows.
 */
package com.norrira.ludochat.manager.component.roomres

import com.norrira.ludochat.model.ClubWelcomeEffectResourceModel
import com.norrira.proto.GiftBoxResourceReply
import com.norrira.proto.RoomSetupConfigDetailReply

import kotlinx.coroutines.flow.Flow

interface RoomResourceRepository {
    suspend fun loadWelcomeEffects(roomId: Long): List<ClubWelcomeEffectResourceModel>
    fun getGiftBoxResources(roomId: Long): Flow<GiftBoxResourceReply?>
    fun getRoomSetupConfig(roomId: Long): Flow<Result<RoomSetupConfigDetailReply>>
}
