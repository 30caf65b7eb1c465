/*
 * Gates and drives the room's YouTube video game: checkCreateVideoGame decides whether the current
 * user may start one, createVideoGame and closeVideoGame forward to the component, and every call
 * is logged.
 */
package com.norrira.ludochat.view_model.youtube

import app.util.log.YvTag
import com.norrira.ludochat.base.RoomViewModel2
import com.norrira.ludochat.model.RoomIdentity

class CreateVideoGameViewModel : RoomViewModel2() {
    val logTag = "YouTubeVideoGameCreateViewModel"

    fun createVideoGame() {
        val reason = "createVideoGame call"
        YvTag.logError(logTag, { "$reason" })
        getYoutubeComponent()?.createVideoGame()
    }

    /**
     * Host or sub-host role, read from the shared RoomIdentity, is the only permission checked
     * here.
     */
    fun hasHostPermission(): Boolean = RoomIdentity.isHost || RoomIdentity.isSubHost

    fun checkCreateVideoGame(): CreateVideoGameCheckResult {
        val result = when {
            // Permission is tested first, so a user without it gets NoPermission even while a game
            // is open.
            !hasHostPermission() -> CreateVideoGameCheckResult.NoPermission
            getYoutubeComponent()?.gameState?.value?.isOpened == true -> CreateVideoGameCheckResult.AlreadyStarted
            else -> CreateVideoGameCheckResult.Allowed
        }
        YvTag.logError(logTag, { "checkCreateVideoGame result:$result" })
        return result
    }

    fun closeVideoGame() {
        val reason = "closeVideoGame call"
        YvTag.logError(logTag, { "$reason" })
        getYoutubeComponent()?.closePanel()
    }
}
