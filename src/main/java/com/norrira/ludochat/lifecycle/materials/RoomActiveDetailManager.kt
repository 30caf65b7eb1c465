/*
 * Mirrors room announcement, club level and follow status from RoomStateStore LiveData into one
 * RoomDetailState per room. On creation it launches in the owner's lifecycleScope and, inside
 * withRoomInfoComplete, registers all observers bound to that owner, so updates stop when the
 * owner is destroyed. The update methods write to the same state directly, so whichever source
 * writes last wins.
 */
package com.norrira.ludochat.lifecycle.materials

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import room.RoomLifecycleObserver
import app.room.SpecialRoom
import app.util2.Logger2
import app.config2.LogFacade
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.lifecycle.ext.withRoomInfoComplete
import com.norrira.ludochat.service.RoomStateStore
import kotlinx.coroutines.launch

internal class RoomActiveDetailManager(
    private val ludoRoom: SpecialRoom,
) : RoomLifecycleObserver(ludoRoom) {

    /**
     * The tag is the class name only when LogFacade reports that logging is enabled.
     */
    private val logTag = if (LogFacade.isLoggable()) "RoomActiveDetailManager" else ""

    /**
     * This is the single state instance for this room; the observers and the update methods change
     * its fields in place rather than replacing it.
     */
    val roomState = RoomDetailState(ludoRoom.roomId)

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        owner.lifecycleScope.launch {
            ludoRoom.withRoomInfoComplete {
                observeAll(owner)
            }
        }
    }

    private fun observeFollowState(owner: LifecycleOwner) {
        LogTools.logError(logTag) { "loginInfoValueUpdate call" }
        RoomStateStore.followLive.observe(
            owner,
        ) { value ->
            Logger2.info(logTag,"RoomLiveDataSource.followRoom.observe value:$value")
            // Comparing with true maps both null and false to not following.
            roomState.followState.isFollow = value == true
        }

    }

    private fun observeRoomData(owner: LifecycleOwner) {
        LogTools.logError(logTag) { "loginSuccessValueUpdate call" }

        RoomStateStore.roomNoticeLive.observe(
            owner,
        ) { value ->
            Logger2.info(logTag,"RoomLiveDataSource.roomAnno.observe value:$value")
            roomState.roomInfo.roomAnno = value
        }

        RoomStateStore.roomTitleLive.observe(
            owner,
        ) { value ->
            Logger2.info(logTag,"RoomLiveDataSource.roomAnnoImageUrl.observe value:$value")
            roomState.roomInfo.roomAnnoImageUrl = value
        }

        RoomStateStore.clubLevelLive.observe(
            owner,
        ) { value ->
            Logger2.info(logTag,"RoomLiveDataSource.clubLevel.observe value:$value")
            roomState.roomInfo.clubLevel = value!!
        }
    }

    /**
     * Registers the room data observers before the follow observer; LiveData delivers any value it
     * already holds to each observer as it is added.
     */
    private fun observeAll(owner: LifecycleOwner) {
        LogTools.logError(logTag) { "roomInfoCompleteValueUpdate call" }
        observeRoomData(owner)
        observeFollowState(owner)
    }

    fun updateFollowState(successful: RoomFollowState) {
        roomState.applyFollowState(successful)
    }

    fun updateRoomInfo(successful: RoomAnnoInfo) {
        roomState.applyRoomInfo(successful)
    }
}
