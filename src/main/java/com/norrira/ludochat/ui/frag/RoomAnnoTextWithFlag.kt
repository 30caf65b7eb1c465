/*
 * Pairs the room id string with whether an announcement text is present, meaning neither null nor
 * empty.
 */
package com.norrira.ludochat.ui.frag

private suspend fun roomAnnoTextWithFlag(
    roomIdStrIn: String,
    firstAnnoText: String?
): Pair<String, Boolean> {
    val roomId = roomIdStrIn
    val existed = !firstAnnoText.isNullOrEmpty()
    return roomId to existed
}
