/*
 * Two value-like mic suit states, one wrapping a local style id and one wrapping a remote topic
 * suit value; each compares, hashes and prints by its single Int.
 */
package com.norrira.ludochat.service

interface MicSuitState {

    class TopicSuitLocal(val styleId: Int) : MicSuitState {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing exact runtime classes means a TopicSuitLocal never equals a
            // TopicSuitRemote, even when both hold the same number.
            if (other == null || this::class.java != other::class.java) return false
            return styleId == (other as TopicSuitLocal).styleId
        }

        override fun hashCode(): Int {
            return styleId
        }

        override fun toString(): String {
            return "TopicSuitLocal(styleId=$styleId)"
        }
    }

    class TopicSuitRemote(val topicSuit: Int) : MicSuitState {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class.java != other::class.java) return false
            return topicSuit == (other as TopicSuitRemote).topicSuit
        }

        override fun hashCode(): Int {
            return topicSuit
        }

        override fun toString(): String {
            return "TopicSuitRemote(topicSuit=$topicSuit)"
        }
    }
}
