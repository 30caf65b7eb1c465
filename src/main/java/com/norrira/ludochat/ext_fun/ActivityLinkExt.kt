package com.norrira.ludochat.ext_fun

/**
 * Activity ids flagged invalid (for example an activity taken down); a detail page opened for one
 * closes at once. Nothing flags an id yet, so the set starts empty.
 */
val invalidActivityIds: MutableSet<Long> = mutableSetOf()

fun isInvalidId(id: Long): Boolean = id in invalidActivityIds

/**
 * The deep link that opened a page and is still pending; a page entered from it clears it so that
 * it is not handled a second time.
 */
var pendingDeepLink: String? = null

fun clearDeepLink() {
    pendingDeepLink = null
}
