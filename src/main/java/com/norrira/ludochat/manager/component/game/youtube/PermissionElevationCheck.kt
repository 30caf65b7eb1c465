/*
 * Allows elevation only when the component reports the position as owner and querying is
 * permitted.
 */
package com.norrira.ludochat.manager.component.game.youtube

internal class PermissionElevationCheck(private val component: YoutubeVideoGameComponent) {
    suspend fun canElevate(position: Int, canQuery: Boolean): Boolean {
        return component.isOwner(position) && canQuery
    }
}
