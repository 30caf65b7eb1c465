/*
 * A GiftInfo subtype that adds only an OnlyEffectType value.
 */
package com.norrira.ludochat.model

data class OnlyEffectGiftModel(
    val onlyEffectType: OnlyEffectType,
) : GiftInfo()
