/*
 * Represents a room API gateway call outcome: a response body, an invalid-request message, or a
 * failure carrying a code plus local and remote messages.
 */
package com.norrira.games.service.ludochat.data

sealed class RoomApiGatewayResult {
    data class Success(val responseBody: ByteArray) : RoomApiGatewayResult() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success) return false
            // Compares array identity, not contents, so equal bytes in separate arrays make
            // unequal results.
            return responseBody === other.responseBody
        }

        override fun hashCode(): Int = responseBody.hashCode()
    }

    data class InvalidRequest(val message: String) : RoomApiGatewayResult()
    data class Failure(
        val code: Int,
        val localMessage: String,
        val remoteMessage: String,
    ) : RoomApiGatewayResult()
}
