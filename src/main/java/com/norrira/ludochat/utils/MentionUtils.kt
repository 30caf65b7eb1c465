package com.norrira.ludochat.utils

/**
 * The "@name" mentions of chat text: an at sign and the name up to the next blank, as
 * AiteUserBean writes them.
 */
class MentionUtils private constructor() {
    val mentionRegex = Regex("@[^\\s@]+")

    companion object {
        val instance: MentionUtils by lazy { MentionUtils() }
    }
}
