/*
 * Sealed exception types for socket stops and reconnects that start on the local side, each with a
 * fixed message; ReconnectReason builds its default throwables from these types. The classes
 * without fields compare equal by type alone, so two reasons holding separately created defaults
 * still compare equal.
 */
package com.lanvorio.ws

sealed class LocalSocketException(
    override val message: String
) : Exception(
    /* message = */ message
) {

    class ManualCancel :
        LocalSocketException(message = "by manual cancel socket") {

        /**
         * Any two ManualCancel instances are equal, and hashCode uses the class's hash so equal
         * instances hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is ManualCancel
        }

        override fun hashCode(): Int = ManualCancel::class.java.hashCode()
    }

    /**
     * Equality comes from code and reason; the message is the same for every instance.
     */
    data class ManualClose(
        val code: Int,
        val reason: String,
    ) : LocalSocketException(message = "by manual close socket")

    class ManualStartReconnect :
        LocalSocketException(message = "by manual start reconnect") {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is ManualStartReconnect
        }

        override fun hashCode(): Int = ManualStartReconnect::class.java.hashCode()
    }

    class PongMissMaxCountLimit :
        LocalSocketException(message = "by pong miss max count limit") {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is PongMissMaxCountLimit
        }

        override fun hashCode(): Int = PongMissMaxCountLimit::class.java.hashCode()
    }

    data class ReconnectionFailedAtMaxRetry(
        val retry: Int,
        val original: ReconnectReason,
    ) : LocalSocketException(message = "by reconnection failed at max retry") {

        /**
         * Prints only retry and original, leaving out the message.
         */
        override fun toString(): String =
            "CauseReconnectionFailedAtMaxRetry(retry=$retry, original=$original)"
    }

}
