/*
 * Supplies a fixed rating tag when logging is on, otherwise an empty string.
 */
package com.norrira.ludochat.utils

import app.config2.LogFacade

object RatingTagProvider {
    fun getRatingTag(): String {
        return when (LogFacade.isLoggable()) {
            true -> "ClubRating"
            else -> ""
        }
    }
}
