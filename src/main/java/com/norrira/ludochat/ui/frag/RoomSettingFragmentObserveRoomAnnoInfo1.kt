/*
 * Returns a Pair with id first and type second.
 */
package com.norrira.ludochat.ui.frag

internal suspend fun observeRoomAnnoInfo1(
    id: String,
    type: String
): Pair<String, String> = id to type
