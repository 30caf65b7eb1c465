package com.norrira.ludochat.utils

/**
 * The room's switch for entrance effects: while it is on, the runway shows no car animation for
 * users entering the room. No setting turns it on yet, so entrance effects play by default.
 */
object EffectSettings {

    @JvmStatic
    var enterEffectDisabled: Boolean = false

    @JvmStatic
    fun isEnterEffectDisabled(): Boolean = enterEffectDisabled
}
