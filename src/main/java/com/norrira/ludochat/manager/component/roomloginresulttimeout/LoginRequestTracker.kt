/*
 * Holds the pending login request ids of one room until a matching response clears them or a
 * timeout drains them. After a drain, timeoutFired stays true and every later call is refused.
 * recordRequestSent returns true only for the first id of a batch, so the caller opens one timeout
 * window per batch.
 */
package com.norrira.ludochat.manager.component.roomloginresulttimeout

internal class LoginRequestTracker(
    private val roomId: Long
) {
    private val pendingRequestIds = LinkedHashSet<String>()

    var timeoutFired: Boolean = false
        private set

    fun recordRequestSent(requestRoomId: Long, requestId: String): Boolean {
        if (timeoutFired || requestRoomId != roomId) {
            return false
        }
        val shouldStartWindow = pendingRequestIds.isEmpty()
        pendingRequestIds.add(requestId)
        return shouldStartWindow
    }

    fun confirmResponse(responseRoomId: Long, requestId: String): Boolean {
        if (timeoutFired) {
            return false
        }

        val hasRoomId = responseRoomId > 0L
        if (hasRoomId && responseRoomId != roomId) {
            return false
        }

        // With a positive response room id, an empty id on either side matches any pending entry.
        // Without a positive room id, only an exact non-empty id confirms.
        val confirmed = if (hasRoomId) {
            pendingRequestIds.any { candidate ->
                candidate.isEmpty() || requestId.isEmpty() || candidate == requestId
            }
        } else {
            requestId.isNotEmpty() && pendingRequestIds.contains(requestId)
        }
        if (confirmed) {
            pendingRequestIds.clear()
        }
        return confirmed
    }

    fun drainTimedOut(): Set<String>? {
        if (timeoutFired || pendingRequestIds.isEmpty()) {
            return null
        }
        timeoutFired = true
        val timedOutIds = pendingRequestIds.toSet()
        pendingRequestIds.clear()
        return timedOutIds
    }
}
