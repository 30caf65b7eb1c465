/*
 * Runnable that opens the profile of the given user id through roomChatApi, always passing 0L as
 * the second argument.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.games.navigation.ActivityTracker

internal class ProfilePageRunnable(private val userId: Int) : Runnable {
    override fun run() {
        ActivityTracker.getInstance().roomChatApi.openProfile(userId, 0L)
    }
}
