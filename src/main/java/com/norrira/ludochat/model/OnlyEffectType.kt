/*
 * Maps each effect kind to an integer code; CLUB_WELCOME uses 1.
 */
package com.norrira.ludochat.model

enum class OnlyEffectType(val type: Int) {
    CLUB_WELCOME(1),
}
