package com.norrira.ludochat.utils

import com.norrira.ludochat.ext_fun.logTagForTest

object LogTagModule {
    /**
     * This is a getter, so logTagForTest runs on every read.
     */
    val CLUB_RATING: String
        get() = logTagForTest { "ClubRating" }
}
