/*
 * Exposes the YouTube component's game state to the UI: whether a game is open, whether the video
 * list is full, and whether the current rank from RoomStateStore owns the component. A missing
 * component or state yields false, null or an empty flow.
 */
package com.norrira.ludochat.view_model.youtube

import androidx.lifecycle.asFlow
import app.util.log.YvTag
import com.norrira.ludochat.base.RoomViewModel2
import com.norrira.ludochat.service.RoomStateStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

abstract class VideoViewModel:RoomViewModel2() {
    companion object {

    }

    /**
     * 达到上限时返回上限值，未达到上限时返回 null。
     */
    fun resolvePlayerLimit(): Int? {
        val gameState = getYoutubeComponent()?.gameState?.value ?: return null
        val maxPlayers = gameState.maxVideoCount
        // With maxVideoCount 5, five or more videos return 5 and four return null.
        return if (gameState.videos.size >= maxPlayers) {
            maxPlayers
        } else {
            null
        }
    }

    /**
     * Evaluated once at construction, so an absent component leaves this empty for the view
     * model's lifetime; it emits only when isOpened changes.
     */
    val canAddVideo = getYoutubeComponent()?.gameState
        ?.map { state -> state.isOpened }
        ?.distinctUntilChanged()
        ?: emptyFlow()

    fun refreshBanStatus() {

        val component = getYoutubeComponent() ?: return
        val identity = getCurrentIdentity()
        val openStatus = component.isOwner(identity)
        val queryInput = "queryBanStatus call identity:$identity canAddVideo:$openStatus"
        YvTag.logError("VideoViewModel", { queryInput })
        // Only an owner reaches openPanel; other identities just log.
        if (!openStatus) {
            return
        }
        component.openPanel()
    }

    fun getIdentityFlow(): Flow<Int> = RoomStateStore.rankLive.asFlow()
        .onStart { emit(RoomStateStore.rankLive.value) }
        .map { it ?: 0 }
        .distinctUntilChanged()

    fun canCurrentIdentityAddVideo(): Boolean = canIdentityAddVideo(getCurrentIdentity())

    fun getCanAddVideoFlow(): Flow<Boolean> = canAddVideo

    fun canIdentityAddVideo(identity: Int): Boolean {
        val component = getYoutubeComponent() ?: return false
        return component.isOwner(identity)
    }

    fun getCurrentIdentity(): Int = RoomStateStore.rankLive.value ?: 0

    fun hasStartedVideoGame(): Boolean {
        val gameState = getYoutubeComponent()?.gameState?.value ?: return false
        return gameState.isOpened
    }

}
